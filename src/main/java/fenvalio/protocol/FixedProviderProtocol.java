package fenvalio.protocol;

import fenvalio.protocol.status.ProtocolInitStatus;
import fenvalio.protocol.status.ProtocolRunStatus;
import fenvalio.protocol.status.ProtocolShutdownStatus;

/**
 * This is the base class of the protocols that answer the container
 * descriptors of the client that the host service sets on them.
 */
public abstract class FixedProviderProtocol {

    public static final ProtocolInitStatus PROTOCOL_INIT_SUCCESS = new ProtocolInitStatus() {
    };

    public static final ProtocolRunStatus PROTOCOL_RUN_SUCCESS = new ProtocolRunStatus() {
    };

    public static final ProtocolShutdownStatus PROTOCOL_SHUTDOWN_SUCCESS = new ProtocolShutdownStatus() {
    };

    /** The name of the protocol, kept for tracing */
    protected final String _name;

    /** Whether the protocol is initialized and may run */
    protected boolean _initialized = false;

    private ProtocolClient _client = null;

    public FixedProviderProtocol(String name) {
        _name = name;
    }

    public boolean isInitialized() {
        return _initialized;
    }

    public ProtocolClient getClient() {
        return _client;
    }

    public void setClient(ProtocolClient client) {
        _client = client;
    }
}
