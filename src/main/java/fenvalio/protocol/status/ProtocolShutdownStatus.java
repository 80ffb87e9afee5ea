package fenvalio.protocol.status;

/** The result of a protocol's shutdown */
public interface ProtocolShutdownStatus {
}
