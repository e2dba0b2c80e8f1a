/*
 * Opens an HTTP connection for the model's URL, follows 3xx responses itself by resolving the
 * Location header against the current URL, and passes the 2xx body stream, or the IOException, to
 * the callback. The open connection and stream are kept in fields so release can close them;
 * cancel only sets a flag that is checked after connecting.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches an image model's URL over HTTP (UrlModelLoader2) and hands the response body to the
 * callback; redirects are followed up to five times, and timeout applies to connecting and
 * reading.
 */
public final class UrlStreamFetcher implements CancellableRequest {
    private static final int MAX_REDIRECTS = 5;

    public final UrlCacheKey model;
    public final int timeout;
    public HttpURLConnection connection;
    public InputStream stream;
    public volatile boolean cancelled;

    public UrlStreamFetcher(UrlCacheKey model, int timeout) {
        this.model = model;
        this.timeout = timeout;
    }

    @Override
    public void execute(Priority priority, Callback2 callback) {
        try {
            // Loading starts at zero redirects; a cancelled request reaches onSuccess with null
            // rather than onError.
            callback.onSuccess(load(this.model.toURL(), 0));
        } catch (IOException e) {
            callback.onError(e);
        }
    }

    private InputStream load(URL url, int redirects) throws IOException {
        // This allows the first request plus four redirects: the fifth redirect calls load with
        // redirects 5, which throws before connecting.
        if (redirects >= MAX_REDIRECTS) {
            throw new IOException("Too many redirects: " + url);
        }
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        this.connection = urlConnection;
        urlConnection.setConnectTimeout(this.timeout);
        urlConnection.setReadTimeout(this.timeout);
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
        // Redirects are handled here rather than by the connection so that each hop is counted and
        // its connection released.
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.connect();
        if (this.cancelled) {
            return null;
        }
        int status = urlConnection.getResponseCode();
        // Integer division groups the status by class: 204 gives 2, 302 gives 3, and 404 falls
        // through to the failure.
        if (status / 100 == 2) {
            this.stream = urlConnection.getInputStream();
            return this.stream;
        }
        if (status / 100 == 3) {
            String location = urlConnection.getHeaderField("Location");
            if (location == null || location.isEmpty()) {
                throw new IOException("Received empty or null redirect url");
            }
            // Resolving against url lets a relative Location such as "/img.png" work.
            URL target = new URL(url, location);
            // Frees the current connection before the next hop replaces the connection field.
            release();
            return load(target, redirects + 1);
        }
        throw new IOException("Request failed " + status + ": " + urlConnection.getResponseMessage());
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public Class getType() {
        return InputStream.class;
    }

    @Override
    public void release() {
        // Each field is nulled after closing, so a second call does nothing.
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException ignored) {
            }
            this.stream = null;
        }
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
    }

    @Override
    public DataSource getSource() {
        return DataSource.REMOTE;
    }
}
