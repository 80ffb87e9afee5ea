package fenvalio.support;

import org.jdom.input.SAXBuilder;

/**
 * This is the one JDOM builder shared by all that parse XML.
 */
public class SharedSaxBuilder extends SAXBuilder {

    private static final SharedSaxBuilder _instance = new SharedSaxBuilder();

    public static SharedSaxBuilder getInstance() {
        return _instance;
    }
}
