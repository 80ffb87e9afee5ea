/*
 * Checks the example protocol against an XML data file that each test writes in the working
 * directory and deletes afterwards. Setup leaves two descriptors pending with the client and sets
 * that client on the protocol, so each test starts with two pending descriptors and no containers.
 * The tests expect initialize and run to return failures as status objects whose cause tells why,
 * rather than throwing them.
 */
package fenvalio.protocol;

import static org.junit.Assert.*;

import fenvalio.container.AMWebARSContainer;
import fenvalio.container.AMWebARSContainerDescriptor;
import fenvalio.protocol.status.ProtocolInitException;
import fenvalio.protocol.status.ProtocolRunException;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

import org.jdom.JDOMException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sun.io.MalformedInputException;

/** Runs in target/, where each test writes the test data it needs and removes it. */
public class exampleProtocolTest {

    private static final Path DATA = Path.of("exampleContainer.xml");

    /**
     * The spaces around north let the expected value show that text is trimmed, and site before
     * role fixes the order in the expected map string.
     */
    private static final String GOOD = "<data><example_protocol_test_container>"
            + "<site> north </site><role>manager</role>"
            + "</example_protocol_test_container></data>";

    private final ProtocolClient _client = new ProtocolClient();

    private final exampleProtocol _protocol = new exampleProtocol("test");

    @Before
    public void setUp() {
        _client.addDescriptor(new AMWebARSContainerDescriptor("alice"));
        _client.addDescriptor(new AMWebARSContainerDescriptor("bob"));
        _protocol.setClient(_client);
    }

    @After
    public void tearDown() throws Exception {
        // deleteIfExists lets teardown pass for tests that never wrote the file.
        Files.deleteIfExists(DATA);
    }

    private int pending() {
        int count = 0;
        // The loop steps with next and never calls remove, so counting leaves the pending
        // descriptors in place.
        for (Iterator iter = _client.elements(); iter.hasNext(); iter.next()) {
            count++;
        }
        return count;
    }

    @Test
    public void initializeReadsTheTestData() throws Exception {
        Files.writeString(DATA, GOOD);
        assertSame(exampleProtocol.PROTOCOL_INIT_SUCCESS, _protocol.initialize());
    }

    @Test
    public void initializeFailsOnMissingOrMalformedFile() throws Exception {
        // Deleting first makes the missing case hold even if an earlier run left the file behind.
        Files.deleteIfExists(DATA);
        // The cast is itself a check, because a success constant would throw ClassCastException
        // here.
        Exception missing = (ProtocolInitException) _protocol.initialize();
        assertTrue(missing.getCause() instanceof FileNotFoundException);

        // The unclosed root element makes the parse fail.
        Files.writeString(DATA, "<data>");
        Exception malformed = (ProtocolInitException) _protocol.initialize();
        assertTrue(malformed.getCause() instanceof JDOMException);
    }

    @Test
    public void runAnswersEveryPendingDescriptor() throws Exception {
        Files.writeString(DATA, GOOD);
        _protocol.initialize();
        assertSame(exampleProtocol.PROTOCOL_RUN_SUCCESS, _protocol.run());

        assertEquals(2, _client.getContainers().size());
        for (AMWebARSContainer container : _client.getContainers()) {
            // Both containers equal this string because the one test element answers both
            // descriptors.
            assertEquals("{site=north, role=manager}", container.getAttributes().toString());
        }
        assertEquals(0, pending());
    }

    @Test
    public void runRefusedBeforeInitializeAndAfterShutdown() throws Exception {
        assertTrue(_protocol.run() instanceof ProtocolRunException);

        Files.writeString(DATA, GOOD);
        _protocol.initialize();
        assertSame(exampleProtocol.PROTOCOL_SHUTDOWN_SUCCESS, _protocol.shutdown());
        assertTrue(_protocol.run() instanceof ProtocolRunException);
    }

    @Test
    public void runWithoutTestElementAddsNothing() throws Exception {
        Files.writeString(DATA, "<data/>");
        _protocol.initialize();
        Exception failure = (ProtocolRunException) _protocol.run();

        assertTrue(failure.getCause() instanceof MalformedInputException);
        assertTrue(_client.getContainers().isEmpty());
        // Both descriptors stay pending, so a failed run consumed neither.
        assertEquals(2, pending());
    }
}
