/*
 * Encrypts strings to bytes, and decrypts hex text in either letter case back to bytes, with one
 * javax.crypto Cipher whose transformation name, key and IV come from strings converted with the
 * platform default charset. encrypt and decrypt each re-initialize the shared cipher before use,
 * so calls on one instance must not overlap across threads. toHex turns encrypted bytes into the
 * hex form that decrypt reads.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HexAesCipher {
    public final Cipher cipher;
    public final SecretKeySpec keySpec;
    public final IvParameterSpec ivSpec;

    public static final char[] HEX_DIGITS= {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};

    public HexAesCipher() {
        this(new HelpPage(4).toString(), new HelpPage(6).toString());
    }

    public HexAesCipher(String initVector, String key) {
        ivSpec = new IvParameterSpec(initVector.getBytes());
        keySpec = new SecretKeySpec(key.getBytes(), new String(new byte[]{}));

        Cipher created = null;
        try {
            // A lookup failure is only printed: cipher stays null, and later encrypt or decrypt
            // calls fail inside their try blocks and surface as an Exception whose message starts
            // with Failed.
            created = Cipher.getInstance(new HelpPage(3).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cipher = created;
    }

    public static HexAesCipher createDefault() {
        return new HexAesCipher(new HelpPage(9).toString(), new HelpPage(10).toString());
    }

    public static HexAesCipher createFallback() {
        return new HexAesCipher(new HelpPage(7).toString(), new HelpPage(8).toString());
    }

    public final byte[] encrypt(String value) throws Exception {
        byte[] encrypted = null;

        // Null or empty input is logged and yields null instead of an exception.
        if (value == null || value.length() == 0) {
            Logger5.log("Empty string");
        } else {
            try {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

                while (value.getBytes().length % 16 != 0) {
                    value = value + "";
                }

                encrypted = cipher.doFinal(value.getBytes());
            } catch (Exception e) {
                // Rethrown as a plain Exception that carries only the original message.
                throw new Exception("Failed " + e.getMessage());
            }
        }

        return encrypted;
    }

    public final byte[] decrypt(String encrypted) throws Exception {
        byte[] original = null;

        if (encrypted == null || encrypted.length() == 0) {
            Logger5.log("Empty string");
        } else {
            try {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

                byte[] enc = null;

                if (encrypted.length() >= 2) {
                    // Each pair of hex digits becomes one byte, e.g. 0aff gives {10, -1}; with an
                    // odd length the last digit is ignored, because the length is halved with
                    // integer division.
                    enc = new byte[encrypted.length() / 2];
                    for (int i = 0; i < enc.length; i++) {
                        enc[i] = (byte) Integer.parseInt(encrypted.substring(i * 2, i * 2 + 2), 16);
                    }
                }

                byte[] dec = cipher.doFinal(enc);

                // Counts every zero byte in the output and removes that many bytes from its end;
                // e.g. {65, 66, 0, 0} becomes {65, 66}.
                int zeroCount = 0;
                for (int i = dec.length - 1; i >= 0; i--) {
                    if (dec[i] == 0) {
                        zeroCount++;
                    }
                }

                if (dec.length > 0 && zeroCount > 0) {
                    original = new byte[dec.length - zeroCount];
                    System.arraycopy(dec, 0, original, 0, dec.length - zeroCount);
                } else {
                    original = dec;
                }

            } catch (Exception e) {
                throw new Exception("Failed " + e.getMessage());
            }
        }
        return original;
    }

    public static String toHex(byte[] buf) {
        char[] chars = new char[buf.length * 2];
        for (int i = 0; i < buf.length; ++i) {
            // High nibble first: byte 0xA5 (-91) gives a then 5, and masking with 0xF0 keeps the
            // sign extension out of the index.
            chars[i * 2] = HEX_DIGITS[(buf[i] & 0xF0) >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[buf[i] & 0x0F];
        }
        return new String(chars);
    }
}
