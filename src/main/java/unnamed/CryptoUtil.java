/*
 * Hashes strings to short hex prefixes, and encrypts or decrypts text and raw blocks with the
 * javax.crypto API. The static block builds the charset name and the digest algorithm name from
 * byte arrays once, and both hashPrefix and crypt depend on them. crypt reuses this instance's
 * cipher and its key and IV buffers, so calls on one instance share that state. process is static
 * and builds a fresh cipher on each call. Checked exceptions in hashPrefix and crypt are rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    /**
     * Charset name used for every string-to-byte conversion in hashPrefix and crypt, assigned once
     * in the static block.
     */
    public static final String ENCODING;
    public static final String ALGORITHM;
    public final String textValue = new HelpPage(17).toString();
    /**
     * Cipher whose transformation name comes from HelpPage(19); it is created once per instance
     * and re-initialised on every crypt call.
     */
    public final Cipher cipher;
    /**
     * Fixed key and IV buffers of 32 and 16 bytes, which crypt fills from the front.
     */
    public final byte[] keyBytes = new byte[32];
    public final byte[] ivBytes = new byte[16];

    static {
        // Each entry is a shifted constant narrowed to a byte; both names are ready before any
        // static method can run.
        byte[] encodingBytes = {(byte) (1671342842 >>> 9), (byte) (1873450925 >>> 13), (byte) (1092110061 >>> 18),
                (byte) (385441164 >>> 23), (byte) (272163411 >>> 10)};
        ENCODING = new String(encodingBytes);
        byte[] algorithmBytes = {(byte) (165876957 >>> 6), (byte) (1546621463 >>> 6), (byte) (-1600583828 >>> 23),
                (byte) (-1026392746 >>> 20), (byte) (1285721198 >>> 22), (byte) (-1983589299 >>> 10),
                (byte) (-1965873471 >>> 5)};
        ALGORITHM = new String(algorithmBytes);
    }

    public CryptoUtil() throws NoSuchAlgorithmException, NoSuchPaddingException {
        this.cipher = Cipher.getInstance(new HelpPage(19).toString());
    }

    /**
     * Hex-encodes the digest of the input, two lowercase characters per byte, and keeps at most
     * the first 16 characters: a 32-byte digest gives 64 characters, cut to 16, while a digest
     * under 8 bytes is returned whole.
     */
    public static String hashPrefix(String in) {
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            md.update(in.getBytes(ENCODING));
            byte[] messageDigest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (byte aMessageDigest : messageDigest) {
                hexString.append(String.format("%02x", aMessageDigest));
            }
            return 16 > hexString.toString().length() ? hexString.toString() : hexString.toString().substring(0, 16);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final String crypt(int i, String str, String str2, String str3) {
        try {
            // Key and IV text are copied up to the buffer sizes: a 40-byte key string contributes
            // its first 32 bytes, and a 10-byte IV string fills positions 0 to 9.
            int length = str2.getBytes(ENCODING).length > this.keyBytes.length ? this.keyBytes.length : str2.getBytes(ENCODING).length;
            int length2 = str3.getBytes(ENCODING).length > this.ivBytes.length ? this.ivBytes.length : str3.getBytes(ENCODING).length;
            System.arraycopy(str2.getBytes(ENCODING), 0, this.keyBytes, 0, length);
            System.arraycopy(str3.getBytes(ENCODING), 0, this.ivBytes, 0, length2);
            SecretKeySpec secretKeySpec = new SecretKeySpec(this.keyBytes, new String(new byte[]{65, 69, 83}));
            IvParameterSpec ivParameterSpec = new IvParameterSpec(this.ivBytes);
            String str4 = "";
            // Mode 1 is Cipher.ENCRYPT_MODE; the ciphertext is returned as Base64 with default
            // flags (0).
            if (ColorMath.hasFlag(i, 1)) {
                this.cipher.init(1, secretKeySpec, ivParameterSpec);
                str4 = Base64.encodeToString(this.cipher.doFinal(str.getBytes(ENCODING)), 0);
            }
            // If both flags are set, the decryption branch wins and the encryption result is
            // discarded; with neither flag the method returns the empty string.
            if (ColorMath.hasFlag(i, 2)) {
                this.cipher.init(2, secretKeySpec, ivParameterSpec);
                return new String(this.cipher.doFinal(Base64.decode(str.getBytes(), 0)));
            }
            return str4;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs AES over whole 16-byte blocks (the callers pad the data with zeros): mode 1 encrypts,
     * mode 2 decrypts. The key comes without an IV, so each block is ciphered on its own. Returns
     * null when the cipher fails.
     */
    public static byte[] process(byte[] data, int mode, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, new String(new byte[]{65, 69, 83})));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
