package unnamed;

/**
 * URL helpers for links read from server lists (the games list of TaskRunnable2), which are later
 * opened with Uri.parse in a custom tab or the browser.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * Trims the link and gives it a scheme when it has none: "//host/path" becomes
     * "https://host/path" and "host/path" becomes "https://host/path". Links with a scheme, and
     * null or blank ones, come back trimmed but otherwise unchanged.
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.isEmpty() || trimmed.contains("://")) {
            return trimmed;
        }
        if (trimmed.startsWith("//")) {
            return "https:" + trimmed;
        }
        return "https://" + trimmed;
    }
}
