package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a text with a key into lower-case hex, so the result can name a file: the same text
 * and key always give the same name. AES with a 128-bit key taken from the key's SHA-256.
 */
public final class StringCrypto {

    /**
     * A null text is treated as empty. Returns "" when the platform lacks AES or SHA-256.
     */
    public static String encrypt(String text, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(digest, 0, 16, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] data = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
            return HexAesCipher.toHex(cipher.doFinal(data));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
