package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A client of the FTP server that files are uploaded to: it opens the control connection
 * (FtpConnection) through its connector (FtpPassiveConnection, whose timeouts getConfig gives),
 * logs in, and moves data over passive-mode connections. A keep-alive thread may send NOOP while
 * it is idle.
 */
public final class FtpClient {
    private static final Pattern PASSIVE_ADDRESS = Pattern.compile("(\\d+),(\\d+),(\\d+),(\\d+),(\\d+),(\\d+)");

    public final Object lock = new Object();
    public final FtpPassiveConnection config = new FtpPassiveConnection();
    public FtpConnection connection;
    public String host;
    public boolean connected;
    public boolean loggedIn;
    public boolean passive;
    public Thread keepAliveThread;
    public long keepAliveInterval;
    public long nextKeepAlive;

    public FtpPassiveConnection getConfig() {
        return this.config;
    }

    public boolean isConnected() {
        return this.connected;
    }

    /** Opens the control connection to the host and reads the server's greeting. */
    public void changeDirectory(String host) throws IOException {
        synchronized (this.lock) {
            Socket socket = this.config.openDataConnection(host);
            this.connection = new FtpConnection(socket, "UTF-8");
            this.host = host;
            this.connected = true;
            expect(this.connection.readReply(), 2);
        }
    }

    /** Data transfers from now on go over connections that the server opens for them (PASV). */
    public void enterPassiveMode() {
        this.passive = true;
    }

    /** Logs in as the given user; a server that asks for a password gets an empty one. */
    public void login(String user) throws IOException {
        synchronized (this.lock) {
            FtpReply reply = command("USER " + user);
            if (reply.code == 331) {
                reply = command("PASS ");
            }
            expect(reply, 2);
            this.loggedIn = true;
            touch();
        }
    }

    public void noop() throws IOException {
        synchronized (this.lock) {
            expect(command("NOOP"), 2);
            touch();
        }
    }

    /** The transfer type (TYPE command). */
    public void setType(String type) throws IOException {
        synchronized (this.lock) {
            expect(command("TYPE " + type), 2);
            touch();
        }
    }

    /** The names of the files that match the pattern (NLST). */
    public FtpFile[] listFiles(String pattern) throws IOException {
        synchronized (this.lock) {
            Socket data = openPassive();
            ArrayList<FtpFile> files = new ArrayList<>();
            try {
                expect(command("NLST " + pattern), 1);
                LineReader reader = new LineReader(data.getInputStream(), "UTF-8");
                String line;
                while ((line = reader.readLine()) != null) {
                    String name = line.trim();
                    int slash = name.lastIndexOf('/');
                    if (slash >= 0) {
                        name = name.substring(slash + 1);
                    }
                    if (name.length() > 0) {
                        files.add(new FtpFile(name));
                    }
                }
            } finally {
                data.close();
            }
            FtpReply end = this.connection.readReply();
            // 450/550: no file matches the pattern.
            if (end.code != 450 && end.code != 550) {
                expect(end, 2);
            }
            touch();
            return files.toArray(new FtpFile[0]);
        }
    }

    public void deleteFile(String name) throws IOException {
        synchronized (this.lock) {
            expect(command("DELE " + name), 2);
            touch();
        }
    }

    /**
     * Stores the stream's bytes as the named file (STOR) and closes the stream. Once the server
     * has confirmed the transfer, the listener goes on with the upload's next step.
     */
    public void uploadFile(String name, InputStream input, CycleChartData listener) throws IOException {
        synchronized (this.lock) {
            try {
                Socket data = openPassive();
                try {
                    expect(command("STOR " + name), 1);
                    OutputStream output = data.getOutputStream();
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                    output.flush();
                } finally {
                    data.close();
                }
                expect(this.connection.readReply(), 2);
                touch();
            } finally {
                input.close();
            }
        }
        if (listener != null) {
            listener.sendPairingCommand();
        }
    }

    private FtpReply command(String command) {
        this.connection.sendCommand(command);
        return this.connection.readReply();
    }

    /** Asks the server for a passive data connection (PASV) and opens it. */
    private Socket openPassive() throws IOException {
        FtpReply reply = command("PASV");
        expect(reply, 2);
        Matcher matcher = PASSIVE_ADDRESS.matcher(String.join(" ", reply.lines));
        if (!matcher.find()) {
            throw new FtpProtocolException("Bad PASV reply");
        }
        String address = matcher.group(1) + "." + matcher.group(2) + "." + matcher.group(3) + "." + matcher.group(4);
        int port = Integer.parseInt(matcher.group(5)) * 256 + Integer.parseInt(matcher.group(6));
        String dataHost = this.config.useSuggestedAddress ? address : this.host;
        Socket socket = new Socket();
        socket.setSoTimeout(this.config.readTimeout * 1000);
        socket.setSoLinger(true, this.config.lingerTimeout);
        socket.connect(new InetSocketAddress(dataHost, port), this.config.connectTimeout * 1000);
        return socket;
    }

    private void touch() {
        if (this.keepAliveInterval > 0L) {
            this.nextKeepAlive = System.currentTimeMillis() + this.keepAliveInterval;
        }
    }

    /** Fails unless the reply's code is of the given class (1xx, 2xx, ...). */
    private static void expect(FtpReply reply, int codeClass) throws FtpProtocolException {
        if (reply == null || reply.code / 100 != codeClass) {
            throw new FtpProtocolException(reply == null ? "No reply" : reply.code + " " + String.join(" ", reply.lines));
        }
    }
}
