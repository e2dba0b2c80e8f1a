/*
 * Tile source whose URLs carry an access token that is fetched over HTTP and kept in
 * AuthTokenCache.token. formatValue fetches the token on first use, while it is still empty. It
 * then fills the format string from compute() with the version, quality, zoom, x, y, suffix and
 * token. getKey appends the version to the key, so a version above 1 yields a different key.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.MapTileIndex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public class UrlTileSource extends ThrottledChoice {
    public Integer version = 1;

    public UrlTileSource(String pName, int pZoomMinLevel, int pZoomMaxLevel, int pTileSizePixels,
                         String pImageFilenameEnding, String[] pBaseUrls) {
        super(pName, pZoomMinLevel, pZoomMaxLevel, pTileSizePixels, pImageFilenameEnding, pBaseUrls);
    }

    @Override
    public final String getKey() {
        // With key "tiles" and version 2 the result is "tiles2"; version 1 or null leaves the key
        // as it is.
        String c = this.key;
        if (version != null && version > 1)
            c += version;
        return c;
    }

    @Override
    public final String formatValue(final long pZoom) {
        // Checked before locking so the lock is skipped once a token exists, and checked again
        // inside it so waiting callers do not repeat the request.
        if (AuthTokenCache.token.length() == 0) {
            synchronized (AuthTokenCache.token) {
                if (AuthTokenCache.token.length() == 0) {
                    BufferedReader reader = null;
                    HttpURLConnection connection = null;
                    InputStreamReader streamReader = null;
                    try {
                        connection = (HttpURLConnection) new URL("https://auth.cloudmade.com/token/?userid=android_id")
                                .openConnection();
                        connection.setDoOutput(true);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        Configuration.getInstance();
                        // Configuration supplies the User-Agent and any extra headers.
                        // setRequestProperty replaces earlier values, so an extra header with the
                        // same name overrides these.
                        connection.setRequestProperty("User-Agent", Configuration.getInstance().getUserAgentValue());
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) Configuration.getInstance().getAdditionalHttpRequestProperties())
                                .entrySet()) {
                            connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                        connection.connect();
                        // Any status other than 200 leaves the token empty, so the next call tries
                        // the request again.
                        if (connection.getResponseCode() == 200) {
                            streamReader = new InputStreamReader(connection.getInputStream(), "UTF-8");
                            reader = new BufferedReader(streamReader, 8192);
                            AuthTokenCache.token = reader.readLine().trim();
                            if (AuthTokenCache.token.length() > 0) {
                                // always ends in a NullPointerException once a token was read
                                throw null;
                            }
                        }
                    } catch (IOException e) {
                        // the error is otherwise ignored
                        e.toString();
                    } finally {
                        // Each resource is closed in its own try so that one failing close does
                        // not skip the others.
                        if (connection != null) {
                            try {
                                connection.disconnect();
                            } catch (Exception ignored) {}
                        }
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (Exception ignored) {}
                        }
                        if (streamReader != null) {
                            try {
                                streamReader.close();
                            } catch (Exception ignored) {}
                        }
                    }
                }
            }
        }
        // The tile index packs zoom from bit 58 upward and x and y below it. For index
        // (12<<58)+(5<<29)+7 this passes zoom 12, x 5 and y 7. The arguments are used by position
        // in the format string that compute() returns.
        return String.format(this.compute(), "", version, Integer.valueOf(this.quality),
                Integer.valueOf((int) (pZoom >> 58)), Integer.valueOf(MapTileIndex.getX(pZoom)), Integer.valueOf(MapTileIndex.getY(pZoom)),
                this.suffix, AuthTokenCache.token);
    }
}
