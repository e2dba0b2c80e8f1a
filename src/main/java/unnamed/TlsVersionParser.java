/*
 * Maps a Java TLS protocol name such as TLSv1.2 to its TlsVersion constant, and logs and returns
 * null for any name it does not know.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TlsVersionParser {

    public static TlsVersion parseTlsVersion(String javaName) {
        // A null name throws NullPointerException here instead of being logged.
        javaName.getClass();
        // The case labels are String.hashCode values, and the equals check in each case rejects
        // other strings with the same hash, which then fall through to the log.
        switch (javaName.hashCode()) {
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
        }
        // Unknown names end here, for example TLSv1.4 or lowercase tlsv1, since the comparison is
        // case-sensitive.
        Logger2.log("Unexpected TLS version: ".concat(javaName));
        return null;
    }

    public TlsVersionParser(DefaultConstructorMarker marker) {
    }
}
