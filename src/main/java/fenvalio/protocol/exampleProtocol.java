package fenvalio.protocol;

import fenvalio.container.AMWebARSContainer;
import fenvalio.container.AMWebARSContainerDescriptor;
import fenvalio.protocol.status.ProtocolInitException;
import fenvalio.protocol.status.ProtocolInitStatus;
import fenvalio.protocol.status.ProtocolRunException;
import fenvalio.protocol.status.ProtocolRunStatus;
import fenvalio.protocol.status.ProtocolShutdownStatus;
import fenvalio.support.SharedSaxBuilder;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.JDOMException;

import sun.io.MalformedInputException;

public class exampleProtocol extends FixedProviderProtocol {

    // this ASCII string is used for source file identification in version data
    private final String exampleProtocol_java_sourceCodeID =
    "$Id: @(#)80  1.3.1.1 src/pdwebars/webapp/WEB-INF/classes/fenvalio/protocol/exampleProtocol.java, pdweb.dynadi, amweb510, 031011a 03/09/25 13:11:02 $";

    /**
     * This is the name of the element in the container test data that
     * will be used by this protocol to spawn a container
     */
    private static final String TEST_CONTAINER_ID = "example_protocol_test_container";

    /**
     * This is used as a local file name
     */
    private static final String XML_TEST_DATA_FILE = "exampleContainer.xml";

    /**
     * The parsed test data, shared by all instances of the example protocol.
     * It is read again each time a protocol instance is initialized.
     */
    private static Document _xml_test_data = null;

    /**
     * This method is used to construct the example protocol
     * 
     * @param name
     *            This parameter is the name to be assigned to the protocol.
     *            Basically, this value can be used for tracing.
     */
    public exampleProtocol(String name) {
        super(name);
    }

    /**
     * This method is called to do any necessary initialization that must be
     * performed before the protocol can be used to process actions.
     * 
     * @return ProtocolInitStatus - a value that signals the result of this
     *         operation.
     */
    public ProtocolInitStatus initialize() {
        try (
            // The relative file name is resolved against the working directory of the process, not
            // against this class's location.
            BufferedInputStream bistream = new BufferedInputStream(
                    new FileInputStream(XML_TEST_DATA_FILE))) {

            // parse the XML file and convert it into a Document XMLObject
            _xml_test_data = SharedSaxBuilder.getInstance().build(bistream);
            bistream.close();

            // indicate good startup
            this._initialized = true;

            // return the status code
            return PROTOCOL_INIT_SUCCESS;
        }

        catch (FileNotFoundException fnf) {
            // FileNotFoundException is a subclass of IOException, so this catch must stay ahead of
            // the IOException one.
            fnf.printStackTrace();

            // indicate bad startup
            this._initialized = false;

            // return the status code
            return new ProtocolInitException(fnf);
        }
        catch (IOException ioe) {
            ioe.printStackTrace();

            // indicate bad startup
            this._initialized = false;

            // return the status code
            return new ProtocolInitException(ioe);
        }
        catch (JDOMException jde) {
            // On any failure the flag stays false, so run refuses to work until initialize
            // succeeds.
            jde.printStackTrace();

            // indicate bad startup
            this._initialized = false;

            // return the status code
            return new ProtocolInitException(jde);
        }
    }

    /**
     * This method is called to perform the protocols routine processing.
     * 
     * @return ProtocolRunStatus - a value that signals the result of this
     *         operation.
     */
    public ProtocolRunStatus run() {
        // Shutdown also clears the flag, so run fails after shutdown as well as before initialize.
        if (!this.isInitialized()) {
            return new ProtocolRunException(
                    new UnsupportedOperationException(
                            "Protocol not initialized correctly."));
        }

        // every pending descriptor is answered with the test container
        for (Iterator iter = getClient().elements(); iter.hasNext();) {
            AMWebARSContainerDescriptor cdesc = (AMWebARSContainerDescriptor) iter
                    .next();
            try {
                // Every descriptor gets a container built from the same test element; the
                // descriptor's own contents are never read.
                AMWebARSContainer acontainer = new AMWebARSContainer(
                        _xml_test_data.getRootElement().getChild(
                                TEST_CONTAINER_ID));

                if (acontainer != null) {
                    getClient().addContainer(acontainer);
                    // Removing through the iterator keeps the loop over the client's pending
                    // descriptors valid, and a descriptor leaves the set only after its container
                    // has been added.
                    iter.remove();
                }
            }
            catch (MalformedInputException mfie) {
                // Returning here leaves this descriptor and all later ones pending, while
                // containers added for earlier descriptors stay added.
                return new ProtocolRunException(mfie);
            }
        }

        // indicate good completion
        return PROTOCOL_RUN_SUCCESS;
    }

    /**
     * This method is is called to do any necessary cleanup that must be
     * performed after the protocol ends the processing of protocol actions.
     * 
     * @return ProtocolShutdownStatus - a value that signals the result of this
     *         operation.
     */
    public ProtocolShutdownStatus shutdown() {
        // indicate shutdown
        this._initialized = false;

        return PROTOCOL_SHUTDOWN_SUCCESS;
    }

}
