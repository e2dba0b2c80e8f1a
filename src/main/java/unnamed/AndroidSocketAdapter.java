/*
 * Adapts TLS sockets through Android's platform SSLSockets API. It recognizes supported sockets,
 * turns on session tickets and sets the ALPN protocol names on a socket, and afterwards reads back
 * the negotiated protocol. isSupported limits its use to a Dalvik VM at API level 29 or higher.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AndroidSocketAdapter implements TlsSocketHelper {
    public static final Companion Companion2 = new Companion((DefaultConstructorMarker) null);

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // getApplicationProtocol can give null or an empty string when no protocol is available,
        // and both are reported to callers as null.
        String alpnProtocol = sslSocket.getApplicationProtocol();
        if (alpnProtocol == null || alpnProtocol.equals("")) {
            return null;
        }
        String result = alpnProtocol;
        return result;
    }

    @Override
    public void configureSocket(SSLSocket socket, String str, List protocols) throws IOException {
        // A null protocol list fails here with NullPointerException before the socket is changed.
        protocols.getClass();
        try {
            SSLSockets.setUseSessionTickets(socket, true);
            SSLParameters sslParameters = socket.getSSLParameters();
            Alpn.Companion2.getClass();
            // The protocol list is turned into ALPN names by Alpn, then copied into the String
            // array that SSLParameters needs.
            Object[] array = Alpn.Companion.alpnProtocolNames(protocols).toArray(new String[0]);
            sslParameters.setApplicationProtocols((String[]) array);
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public final boolean isSupported() {
        boolean supported = true;
        Companion2.getClass();
        Alpn.Companion2.getClass();
        // Both checks must pass: a non-Dalvik VM or an SDK level below 29 gives false.
        if (!"Dalvik".equals(System.getProperty("java.vm.name")) || Build.VERSION.SDK_INT < 29) {
            supported = false;
        }
        return supported;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
