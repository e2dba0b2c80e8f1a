/*
 * Encrypts or decrypts a string with key and IV bytes taken from caller strings, returning
 * encrypted output as Base64 text and decrypted output as a plain string. The static block builds
 * the charset name used to turn the key, IV and plaintext into bytes. crypt copies up to 32 key
 * bytes and 16 IV bytes into instance buffers, builds the key and IV specs, and runs the
 * instance's Cipher in the mode the flags select. The Cipher and both buffers are fields reused by
 * every call, so calls on one instance must not overlap.
 */
package unnamed;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final String charsetName;
    public final String text = new HelpPage(16).toString();
    public final Cipher cipher = Cipher.getInstance(new HelpPage(18).toString());
    /**
     * The buffers are filled in place on each call, so bytes past the copied length keep what
     * earlier calls left: a 10-byte key after a 32-byte one reuses bytes 10 to 31 of the old key.
     */
    public final byte[] keyBytes = new byte[32];
    public final byte[] ivBytes = new byte[16];

    static {
        int c = 1671342842 >>> 9;
        int c2 = 1873450925 >>> 13;
        int c3 = 1092110061 >>> 18;
        int c4 = 385441164 >>> 23;
        int c5 = 272163411 >>> 10;
        charsetName = new String(new byte[]{(byte) c, (byte) c2, (byte) c3, (byte) c4, (byte) c5});

        int c6 = 165876957 >>> 6;
        int c7 = 1546621463 >>> 6;
        int c8 = -1600583828 >>> 23;
        int c9 = -1026392746 >>> 20;
        int c10 = 1285721198 >>> 22;
        int c11 = -1983589299 >>> 10;
        int c12 = -1965873471 >>> 5;
        new String(new byte[]{(byte) c6, (byte) c7, (byte) c8, (byte) c9, (byte) c10, (byte) c11, (byte) c12});
    }

    public AesCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    }

    public final String crypt(int flags, String input, String key, String iv) {
        String result = "";
        try {
            int keyNum = 0;

            // The copy length is clamped to the buffer size: a 40-byte key copies 32 bytes, and a
            // 10-byte key copies 10.
            if (key.getBytes(charsetName).length > keyBytes.length) {
                keyNum = keyBytes.length;
            } else {
                keyNum = key.getBytes(charsetName).length;
            }
            int ivNum = 0;

            if (iv.getBytes(charsetName).length > ivBytes.length) {
                ivNum = ivBytes.length;
            } else {
                ivNum = iv.getBytes(charsetName).length;
            }
            System.arraycopy(key.getBytes(charsetName), 0, keyBytes, 0, keyNum);
            System.arraycopy(iv.getBytes(charsetName), 0, ivBytes, 0, ivNum);

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, new String(new byte[]{65, 69, 83}));
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);


            String data = input;

            // If both flag checks pass, the input is encrypted first, but the decrypt branch
            // returns and the Base64 result is dropped. If neither passes, the empty string is
            // returned.
            if (ColorMath.hasFlag(flags, 1)) {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                byte[] encrypted = cipher.doFinal(data.getBytes(charsetName));
                result = Base64.encodeToString(encrypted, Base64.DEFAULT);
            }

            if (ColorMath.hasFlag(flags, 2)) {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                // This path reads the input as Base64 and converts bytes with the platform default
                // charset, not charsetName.
                byte[] decrypted = cipher.doFinal(Base64.decode(data.getBytes(), Base64.DEFAULT));
                return new String(decrypted);
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, is rethrown unchanged, so callers get the
            // original exception without crypt declaring it.
            throw sneakyThrow(thrown);
        }
        return result;
    }

    /**
     * The unchecked cast to T lets the compiler treat the throw as unchecked. The method never
     * returns; its return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
