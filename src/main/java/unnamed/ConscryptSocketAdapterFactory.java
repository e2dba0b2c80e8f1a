/*
 * Recognises SSL sockets whose class lives under the Google Play services Conscrypt package and
 * builds a GmsSocketAdapter for them. createAdapter walks the socket's superclasses until it
 * reaches one whose simple name is OpenSSLSocketImpl.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The prefix test is case-sensitive (the false argument), so only exact package-name
        // matches are accepted.
        return kotlin.text.StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final TlsSocketHelper createAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> cls = sslSocket.getClass();
        Class<?> cls2 = cls;
        // Walk up the class hierarchy to the OpenSSLSocketImpl class
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            // getSuperclass returns null past Object, so a hierarchy without OpenSSLSocketImpl
            // ends here. The error is logged and null is returned instead of an exception being
            // thrown.
            if (cls2 == null) {
                Logger2.reportError(StringUtils.withPrefix(cls, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        // The adapter gets the matched superclass, not the socket's concrete class.
        return new GmsSocketAdapter(cls2);
    }
}
