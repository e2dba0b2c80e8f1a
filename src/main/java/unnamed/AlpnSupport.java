/*
 * Sets up and reads TLS application-layer protocol negotiation through the standard SSLSocket and
 * SSLParameters methods. A static probe decides once, at class load, whether the running Java
 * platform offers those methods, and keeps the answer in SUPPORTED.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AlpnSupport extends Alpn {
    public static final Companion Companion = new Companion(null);
    public static final boolean SUPPORTED;

    static {
        String property = System.getProperty("java.specification.version");
        Integer num = null;
        if (property != null) {
            // A plain integer version such as "11" parses to 11. A dotted form such as "1.8" gives
            // null and falls through to the reflection probe.
            num = kotlin.text.StringsKt.toIntOrNull(property);
        }
        boolean supported = false;
        if (num != null) {
            if (num.intValue() >= 9) {
                supported = true;
            }
        } else {
            try {
                // The method's presence alone marks support, and its absence leaves the flag
                // false.
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                supported = true;
            } catch (NoSuchMethodException e) {
            }
        }
        SUPPORTED = supported;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List list) {
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        // The shared Alpn helper turns the protocol list into names, which are set as an array and
        // replace any earlier list on these parameters.
        sslParameters.setApplicationProtocols((String[]) Alpn.Companion.alpnProtocolNames(list).toArray(new String[0]));
        // getSSLParameters returns a copy, so the parameters must be written back for the change
        // to take effect.
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            // An empty string means no protocol was negotiated, so it is reported as null, like a
            // missing value.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
