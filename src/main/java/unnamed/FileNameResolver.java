package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Text of the menstrual screens with values in it. The string resId is formatted with the
 * values; if that string cannot be formatted with them, the app's own localResId string is used.
 */
public final class FileNameResolver {
    private FileNameResolver() {
    }

    public static String formatString(Context context, int resId, int localResId, Object... values) {
        try {
            return context.getString(resId, values);
        } catch (RuntimeException ex) {
            return context.getString(localResId, values);
        }
    }

    /**
     * The name of the file behind a URI: the display name its provider gives, or the URI's last
     * path segment when the provider gives none (a file URI, for example).
     */
    public static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            }
        }
        return uri.getLastPathSegment();
    }

    /** Hands each name of the values and its list of values to the operation. */
    public static void forEach(ParametersList values, FoldOperation operation) {
        values.forEachHeader(operation);
    }

    /**
     * Adds the handler to the route of the path under routing, making the route's nodes as
     * needed: each "/"-separated part is one node, "{name}" takes that path segment as the
     * parameter name and any other part must equal the segment.
     */
    public static void addRoute(PathNode routing, String path, Function3 handler) {
        PathNode node = routing;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            PathSegment segment = part.length() > 2 && part.startsWith("{") && part.endsWith("}") ? new PrefixSuffixMatcher(part.substring(1, part.length() - 1), null, null) : new ListItemMatcher(part);
            node = node.getOrAddChild(segment);
        }
        node.entries.add(handler);
    }

    /**
     * Whether the property is a plain Java field: one without a getter (getStatus is the
     * property's getter, as ResultResolver2 reads it).
     */
    public static boolean isPreferred(SleepSessionData property) {
        return property.getStatus() == null;
    }

    /** The first value under the name, or null when the name holds none. */
    public static String get(ParametersList values, String name) {
        java.util.List all = values.getAll(name);
        return all == null || all.isEmpty() ? null : (String) all.get(0);
    }
}
