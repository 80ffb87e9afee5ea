package fenvalio.protocol.status;

/**
 * This status is returned when initialize fails; its cause tells why.
 */
public class ProtocolInitException extends Exception implements ProtocolInitStatus {

    public ProtocolInitException(Throwable cause) {
        super(cause);
    }
}
