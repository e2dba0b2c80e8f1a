package unnamed;

import org.osmdroid.config.Configuration;

import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Downloads one map tile for the downloader's loader task (DownloaderLoaderTask): fetches the
 * tile's address over HTTP with the user agent and extra headers of the osmdroid configuration,
 * follows up to three redirects, offers the bytes to the cache sink with their expiry time and
 * decodes them with the tile source. Any failure gives null, which the task answers with a backoff.
 */
public final class ImageFetcher {

    private static final int MAX_REDIRECTS = 3;

    /** Expiry of a tile whose server says nothing about it: one week. */
    private static final long DEFAULT_EXPIRY = 604800000L;

    private ImageFetcher() {
    }

    public static Drawable fetchImage(long tileIndex, int redirectCount, String url, DataSink cache, ThrottledChoice source) {
        if (redirectCount > MAX_REDIRECTS) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setUseCaches(true);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty(Configuration.getInstance().getUserAgentHttpHeader(), Configuration.getInstance().getUserAgentValue());
            for (Map.Entry<String, String> entry : Configuration.getInstance().getAdditionalHttpRequestProperties().entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            int code = connection.getResponseCode();
            if (code == 301 || code == 302 || code == 303 || code == 307 || code == 308) {
                String location = connection.getHeaderField("Location");
                if (location == null) {
                    return null;
                }
                return fetchImage(tileIndex, redirectCount + 1, location, cache, source);
            }
            if (code != 200) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            long now = System.currentTimeMillis();
            Long override = Configuration.getInstance().getExpirationOverrideDuration();
            long expiry;
            if (override != null) {
                expiry = now + override;
            } else if (connection.getExpiration() > now) {
                expiry = connection.getExpiration();
            } else {
                expiry = now + DEFAULT_EXPIRY;
            }
            expiry += Configuration.getInstance().getExpirationExtendedDuration();
            ByteArrayInputStream stream = new ByteArrayInputStream(out.toByteArray());
            if (cache != null) {
                cache.offer(source, tileIndex, stream, expiry);
                stream.reset();
            }
            return source.decode(stream);
        } catch (IOException | CachedImageDecoder.DecodeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
