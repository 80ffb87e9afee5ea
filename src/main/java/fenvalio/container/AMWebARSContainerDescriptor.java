package fenvalio.container;

/**
 * This is a request for a container, pending with a protocol's client until
 * a container answers it.
 */
public class AMWebARSContainerDescriptor {

    /** The name of the container asked for */
    private final String _name;

    public AMWebARSContainerDescriptor(String name) {
        _name = name;
    }
}
