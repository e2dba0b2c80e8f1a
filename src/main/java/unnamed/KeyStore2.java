package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The secure sessions' key material, by session key: each entry holds the XOR key and the
 * sequence and timestamp counters that PayloadCodec advances and checks.
 */
public final class KeyStore2 {
    public static final KeyStore2 instance = new KeyStore2();
    public static final Map<String, XorDecodedHeader> store = new ConcurrentHashMap<>();
}
