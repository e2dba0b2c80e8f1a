package unnamed;

/**
 * A named tag. createTag gives the "WM-" prefixed log tag for a name, cut to fit the 23-character
 * log tag limit.
 */
public final class TagLogger {
    public final String name;

    public TagLogger(String name) {
        this.name = name;
    }

    public static String createTag(String tag) {
        int length = tag.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(tag.substring(0, 20));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
