package fenvalio.protocol.status;

/** The result of a protocol's initialize */
public interface ProtocolInitStatus {
}
