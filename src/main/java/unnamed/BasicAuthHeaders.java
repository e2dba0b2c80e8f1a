/*
 * Builds an HTTP Basic Authorization value: "Basic " plus the Base64 of username:password, encoded
 * in the given charset.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class BasicAuthHeaders {

    public static final String basicAuth(String username, String password, Charset charset) {
        return "Basic " + okio.ByteString.of(new StringBuilder(username).append(':').append(password).toString().getBytes(charset)).base64();
    }
}
