/*
 * PlatformBase subclass built from an SSLSocket class. Only that first class reaches the parent;
 * the factory class and third class arguments are not stored. Companion holds nothing.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SocketAdapter extends PlatformBase {
    public static final Companion companion = new Companion(null);

    public SocketAdapter(Class<? super SSLSocket> cls, Class<? super SSLSocketFactory> cls2, Class<?> cls3) throws NoSuchMethodException {
        super(cls);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
