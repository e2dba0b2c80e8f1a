package unnamed;

import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

/**
 * Settings of the cipher that hides the app's stored strings (read by CallbackDispatcher kind 23,
 * which StringConstants builds). create() keeps the secret, IV and salt it is given; the algorithm
 * names and key sizes are hidden texts that are blanked in this checkout, so they stay blank and no
 * cipher can be built from them.
 */
public final class CipherParams {
    public final String secret;
    public final byte[] iv;
    public final String salt;
    public final String charset = new String(new byte[]{});
    public final String digestAlgorithm = new String(new byte[]{});
    public final String keyFactoryAlgorithm = new String(new byte[]{});
    public final String keyAlgorithm = new String(new byte[]{});
    public final String transformation = new String(new byte[]{});
    public final String randomAlgorithm = new String(new byte[]{});
    public int iterationCount;
    public int keyLength;
    // Set by the creator once the algorithms are known.
    public SecureRandom random;
    public IvParameterSpec ivSpec;

    private CipherParams(String secret, byte[] iv, String salt) {
        this.secret = secret;
        this.iv = iv;
        this.salt = salt;
    }

    public static CipherParams create(String secret, byte[] iv, String salt) {
        return new CipherParams(secret, iv, salt);
    }
}
