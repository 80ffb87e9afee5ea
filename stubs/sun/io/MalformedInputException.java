/* Stand-in for a JDK-internal class that Java 8 and later no longer ship. */
package sun.io;

public class MalformedInputException extends java.io.CharConversionException {

    public MalformedInputException(String message) {
        super(message);
    }
}
