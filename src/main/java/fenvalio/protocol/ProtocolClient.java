package fenvalio.protocol;

import fenvalio.container.AMWebARSContainer;
import fenvalio.container.AMWebARSContainerDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is the client that a protocol serves: the host service leaves
 * container descriptors with it and reads back the containers that answer
 * them.
 */
public class ProtocolClient {

    private final List<AMWebARSContainerDescriptor> _pending = new ArrayList<>();

    private final List<AMWebARSContainer> _containers = new ArrayList<>();

    public void addDescriptor(AMWebARSContainerDescriptor descriptor) {
        _pending.add(descriptor);
    }

    /**
     * @return Iterator - over the pending descriptors; its remove takes one
     *         out of the pending set.
     */
    public Iterator<AMWebARSContainerDescriptor> elements() {
        return _pending.iterator();
    }

    public void addContainer(AMWebARSContainer container) {
        _containers.add(container);
    }

    public List<AMWebARSContainer> getContainers() {
        return _containers;
    }
}
