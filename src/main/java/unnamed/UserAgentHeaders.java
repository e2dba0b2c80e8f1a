/*
 * Holds request headers that start as a shared, unmodifiable default map with a sanitized system
 * User-Agent. The map is copied on the first write, so the defaults are never changed. The first
 * User-Agent added replaces the default list; later values for that key are appended.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserAgentHeaders {
    public static final Map DEFAULT_HEADERS;

    static {
        // http.agent may be null or empty; in that case no User-Agent default is added.
        String userAgent = System.getProperty("http.agent");

        if (!TextUtils.isEmpty(userAgent)) {
            int length = userAgent.length();
            StringBuilder sb = new StringBuilder(userAgent.length());

            for (int i = 0; i < length; ++i) {
                char c = userAgent.charAt(i);
                // Keeps tab and the printable ASCII range 32 to 126. Any other character, such as
                // a newline or é, becomes '?'.
                if ((c > 31 || c == 9) && c < 127) {
                    sb.append(c);
                } else {
                    sb.append('?');
                }
            }
            userAgent = sb.toString();
        }

        Map<String, List<StringHeaderFactory>> headers = new HashMap(2);
        if (!TextUtils.isEmpty(userAgent)) {
            headers.put("User-Agent", Collections.singletonList(new StringHeaderFactory(userAgent)));
        }

        DEFAULT_HEADERS = Collections.unmodifiableMap(headers);
    }

    /**
     * True while headers still points at DEFAULT_HEADERS; copyHeadersIfNeeded clears it after
     * making the private copy.
     */
    public boolean followRedirects = true;
    public Map headers;
    /**
     * True until a User-Agent is first added; while it is true, a User-Agent value clears the
     * existing list before being added.
     */
    public boolean headersCopy;

    public UserAgentHeaders() {
        this.headers = DEFAULT_HEADERS;
        this.headersCopy = true;
    }

    public final void addHeader(String key, String value) {
        StringHeaderFactory v = new StringHeaderFactory(value);
        // The key test ignores case, but the map lookup below uses the key as given.
        if (headersCopy && "User-Agent".equalsIgnoreCase(key)) {
            copyHeadersIfNeeded();
            List<StringHeaderFactory> list = (List<StringHeaderFactory>) headers.get(key);
            if (list == null) {
                list = new ArrayList<>();
                headers.put(key, list);
            }
            list.clear();
            list.add(v);
            if (headersCopy && "User-Agent".equalsIgnoreCase(key)) {
                headersCopy = false;
            }
        } else {
            copyHeadersIfNeeded();
            List<StringHeaderFactory> list = (List<StringHeaderFactory>) headers.get(key);
            if (list == null) {
                list = new ArrayList<>();
                headers.put(key, list);
            }
            list.add(v);
        }
    }

    /**
     * Replaces headers with a HashMap holding fresh ArrayList copies of each value list, so later
     * adds never touch the shared defaults. It copies at most once per instance.
     */
    public final void copyHeadersIfNeeded() {
        if (followRedirects) {
            followRedirects = false;
            HashMap<Object, List<StringHeaderFactory>> copy = new HashMap<>(headers.size());

            for (Object o : this.headers.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                List<StringHeaderFactory> values = new ArrayList<>((List<StringHeaderFactory>) entry.getValue());
                copy.put(entry.getKey(), values);
            }

            this.headers = copy;
        }
    }
}
