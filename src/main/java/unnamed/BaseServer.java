package unnamed;

import java.util.ArrayList;

/**
 * The embedded server that BaseService keeps for the official app's link, as the service checks
 * it: the engine that hosts it, the engine's environment and the connections it holds open.
 */
public abstract class BaseServer {
    public ServerHost host;
    // The open connections; empty until the server has bound its channels.
    public ArrayList entries = new ArrayList();

    public final Environment getEnvironment() {
        return new Environment(this);
    }

    /**
     * The environment the server runs in; config is the server it belongs to.
     */
    public static final class Environment {
        public final BaseServer config;

        public Environment(BaseServer config) {
            this.config = config;
        }
    }
}
