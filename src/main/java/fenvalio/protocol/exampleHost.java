package fenvalio.protocol;

import fenvalio.container.AMWebARSContainer;
import fenvalio.container.AMWebARSContainerDescriptor;

/**
 * This class does the host service's part: it asks the example protocol for
 * one container for each argument and prints each status and container.
 */
public class exampleHost {

    public static void main(String[] args) {
        ProtocolClient client = new ProtocolClient();
        for (String name : args) {
            client.addDescriptor(new AMWebARSContainerDescriptor(name));
        }

        exampleProtocol protocol = new exampleProtocol("example");
        protocol.setClient(client);
        print("initialize", protocol.initialize());
        print("run", protocol.run());
        print("shutdown", protocol.shutdown());

        for (AMWebARSContainer container : client.getContainers()) {
            System.out.println("container: " + container.getAttributes());
        }
    }

    /** Prints success, or the failure with its cause */
    private static void print(String step, Object status) {
        System.out.println(step + ": " + (status instanceof Exception
                ? "failed, " + ((Exception) status).getCause() : "success"));
    }
}
