package fenvalio.container;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jdom.Element;

import sun.io.MalformedInputException;

/**
 * This is a container of attributes: each child element of the element it is
 * built from gives one, its name mapped to its trimmed text, in document
 * order.
 */
public class AMWebARSContainer {

    private final Map<String, String> _attributes = new LinkedHashMap<>();

    /**
     * @throws MalformedInputException
     *             when the element is null
     */
    public AMWebARSContainer(Element element) throws MalformedInputException {
        if (element == null) {
            throw new MalformedInputException("no container element");
        }
        for (Iterator iter = element.getChildren().iterator(); iter.hasNext();) {
            Element attribute = (Element) iter.next();
            _attributes.put(attribute.getName(), attribute.getTextTrim());
        }
    }

    public Map<String, String> getAttributes() {
        return _attributes;
    }
}
