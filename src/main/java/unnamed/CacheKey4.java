package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Cache key whose identity goes into a digest; equal keys must add the same bytes.
 */
public interface CacheKey4 {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
