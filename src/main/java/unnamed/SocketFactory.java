package unnamed;

import java.net.Socket;

/**
 * Opens a connected socket to the remote server.
 */
public interface SocketFactory {
    Socket createSocket() throws ConnectionException;
}
