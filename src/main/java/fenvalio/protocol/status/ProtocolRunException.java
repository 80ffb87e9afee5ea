package fenvalio.protocol.status;

/**
 * This status is returned when run fails; its cause tells why.
 */
public class ProtocolRunException extends Exception implements ProtocolRunStatus {

    public ProtocolRunException(Throwable cause) {
        super(cause);
    }
}
