/*
 * Cache key for an image URL, given either as a string or as a URL object, together with its
 * headers. Each constructor sets exactly one of url and urlString. getCacheKey returns whichever
 * one is set, as text. That text drives equality, hashing and toString, always combined with the
 * headers, and it alone feeds the digest. toURL lazily percent-encodes the text and parses it,
 * caching both the encoded string and the resulting URL.
 */
package unnamed;

import android.net.Uri;
import com.bumptech.glide.load.model.Headers;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public class UrlCacheKey implements CacheKey4 {
    public final URL url;
    public final String urlString;
    public final Headers options;
    public String encodedUrl;
    public URL parsedUrl;
    public volatile byte[] cacheKeyBytes;
    public int hash;

    public UrlCacheKey(String url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(URL url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(String url, Headers options) {
        this.url = null;
        // A null or empty string is rejected. After logging, throw null raises a
        // NullPointerException.
        if (TextUtils.isEmpty(url)) {
            Logger2.log("Must not be null or empty");
            throw null;
        }
        this.urlString = url;
        ActivityImageUtils.checkNotNullMessage(options, "Argument must not be null");
        this.options = options;
    }

    public UrlCacheKey(URL url, Headers options) {
        ActivityImageUtils.checkNotNullMessage(url, "Argument must not be null");
        this.url = url;
        this.urlString = null;
        ActivityImageUtils.checkNotNullMessage(options, "Argument must not be null");
        this.options = options;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The key bytes are computed on the first digest and then reused. Concurrent first calls
        // may each compute them, but they get identical bytes.
        if (cacheKeyBytes == null) {
            cacheKeyBytes = getCacheKey().getBytes(CacheKey4.CHARSET);
        }
        messageDigest.update(cacheKeyBytes);
    }

    public final String getCacheKey() {
        String obj;
        if (urlString != null) {
            obj = urlString;
        } else {
            URL url = this.url;
            ActivityImageUtils.checkNotNullMessage(url, "Argument must not be null");
            obj = url.toString();
        }
        return obj;
    }

    public final URL toURL() throws MalformedURLException {
        if (parsedUrl == null) {
            if (TextUtils.isEmpty(this.encodedUrl)) {
                String obj = this.urlString;
                if (TextUtils.isEmpty(obj)) {
                    URL url = this.url;
                    ActivityImageUtils.checkNotNullMessage(url, "Argument must not be null");
                    obj = url.toString();
                }
                // The listed characters stay unencoded, so URL structure and existing percent
                // escapes survive, while a space, for example, becomes %20.
                this.encodedUrl = Uri.encode(obj, "@#&=*+-_.,:!?()/~'%;$");
            }
            this.parsedUrl = new URL(this.encodedUrl);
        }
        return this.parsedUrl;
    }

    @Override
    public final boolean equals(Object o) {
        // A string-built key and a URL-built key are equal when their texts match and their
        // headers are equal.
        return o instanceof UrlCacheKey && getCacheKey().equals(((UrlCacheKey) o).getCacheKey()) && options.equals(((UrlCacheKey) o).options);
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so a combined value of exactly 0 is recomputed
        // on every call. The value is the key's hash times 31 plus the headers' hash.
        if (hash == 0) {
            hash = getCacheKey().hashCode();
            hash = (hash * 31) + options.hashCode();
        }
        return hash;
    }

    public final String toString() {
        return getCacheKey();
    }
}
