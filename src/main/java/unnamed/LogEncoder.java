package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lowercase hex text, of a string or of a whole stream.
 */
public final class LogEncoder {

    private LogEncoder() {
    }

    /**
     * The digest of the text's UTF-8 bytes.
     */
    public static String encode(String text) {
        MessageDigest md5 = newDigest();
        md5.update(text.getBytes(StandardCharsets.UTF_8));
        return toHex(md5.digest());
    }

    /**
     * Reads the stream to its end and closes it. Null when it cannot be read.
     */
    public static String digest(InputStream stream) {
        MessageDigest md5 = newDigest();
        byte[] buffer = new byte[8192];
        try {
            int read;
            while ((read = stream.read(buffer)) != -1) {
                md5.update(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        return toHex(md5.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] hash) {
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }
}
