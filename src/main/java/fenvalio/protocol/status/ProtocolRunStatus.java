package fenvalio.protocol.status;

/** The result of a protocol's run */
public interface ProtocolRunStatus {
}
