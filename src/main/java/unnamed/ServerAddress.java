package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ServerAddress implements Endpoint {
    public String host;
    public int port;
    public final ConnectorType settings;

    public ServerAddress(ConnectorType connectionSettings) {
        super();
        this.settings = connectionSettings;
        this.host = "0.0.0.0";
        this.port = 80;
    }

    /**
     * Passes mask 1, so the instance gets ConnectorType.DEFAULT.
     */
    public ServerAddress() {
        this(null, 1, null);
    }

    // Bit 0 of the mask selects the default settings
    public ServerAddress(ConnectorType connectionSettings, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? ConnectorType.DEFAULT : connectionSettings);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append(this.settings.name);
        stringBuilder = stringBuilder.append(' ');
        stringBuilder = stringBuilder.append(this.host);
        stringBuilder = stringBuilder.append(':');
        return stringBuilder.append(this.port).toString();
    }
}
