/*
 * Opens a TCP data socket with keep-alive, read and linger timeouts, connecting to a fixed port on
 * the given host. A system property read once at construction sets the address flag.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class FtpPassiveConnection {
    public int connectTimeout = 10;
    public int readTimeout = 10;
    public int lingerTimeout = 10;
    public Socket dataSocket = null;
    public final boolean useSuggestedAddress;

    public FtpPassiveConnection() {
        String s = System.getProperty("ftp4j.passiveDataTransfer.useSuggestedAddress");
        // Only "true" or "yes" in any case, or exactly "1", make the flag true; any other value,
        // or no property, leaves it false.
        if (!"true".equalsIgnoreCase(s) && !"yes".equalsIgnoreCase(s) && !"1".equals(s)) {
            if (!"false".equalsIgnoreCase(s) && !"no".equalsIgnoreCase(s) && !"0".equals(s)) {
                this.useSuggestedAddress = false;
            } else {
                this.useSuggestedAddress = false;
            }
        } else {
            this.useSuggestedAddress = true;
        }

    }

    public final Socket openDataConnection(String host) throws IOException {
        try {
            this.dataSocket = new Socket();
            this.dataSocket.setKeepAlive(true);
            // The timeouts are kept in seconds, so the read and connect timeouts are multiplied by
            // 1000 for the socket's milliseconds; linger already takes seconds.
            this.dataSocket.setSoTimeout(this.readTimeout * 1000);
            this.dataSocket.setSoLinger(true, this.lingerTimeout);
            this.dataSocket.connect(new InetSocketAddress(host, 5210), this.connectTimeout * 1000);
            Socket socket = this.dataSocket;
            return socket;
        } finally {
            // The field holds the socket only while it is set up; the caller owns the returned
            // socket.
            this.dataSocket = null;
        }
    }
}
