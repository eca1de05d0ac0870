package server;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;

/**
 * Rule: the replacement server in-process on 127.0.0.1:80, where the tests' hosts file puts
 * dsc.example. Started once (per test class loader) and left running; its state is shared, so each
 * test uses its own phone numbers.
 */
public final class TestServer extends ExternalResource {

    private static Server server;

    @Override
    protected void before() throws IOException {
        synchronized (TestServer.class) {
            if (server != null) return;
            try {
                // where the hosts file puts dsc.example (127.0.0.1 here; a parallel run may use another loopback address)
                server = Server.start(InetAddress.getByName("dsc.example").getHostAddress(), 80);
            } catch (BindException e) {
                throw new IllegalStateException("port 80 on 127.0.0.1 is taken (another server or test run?): "
                        + "the tests reach the server as http://dsc.example/ there", e);
            }
        }
    }

    /** The picture code last sent to the phone, as a person reads it off the picture */
    public static String graphCode(String phone) {
        return server.state.graphCodes.get(phone);
    }

    /** What the server keeps under that name of its state (orders, complaints, chats, alarms, …), as JSON */
    public static String kept(String name) {
        try {
            return Server.GSON.toJson(State.class.getDeclaredField(name).get(server.state));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
