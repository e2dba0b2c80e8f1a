package unnamed;

// The FTP connection whose passive data socket SessionHandler.createSocket opens (nothing in the checkout creates that role): the connection's timeouts and the host it is configured for.
public final class ConnectionConfig {
    public final FtpPassiveConnection settings;
    public final String host;

    public ConnectionConfig(FtpPassiveConnection settings, String host) {
        this.settings = settings;
        this.host = host;
    }
}
