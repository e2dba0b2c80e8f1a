package unnamed;

/**
 * String building helpers of the kind a compiler emits for string templates: each joins its
 * parts in the order a reader of the call sees them.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** prefix, first number, separator, second number: for example "key12_3". */
    public static String concatInts(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** prefix, the number, then suffix. */
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The text followed by the number. */
    public static String concat(int value, String text) {
        return text + value;
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** first text, first number, second text, second number, last text. */
    public static StringBuilder build(int first, String text1, String text2, String text3, int second) {
        StringBuilder sb = new StringBuilder();
        sb.append(text1);
        sb.append(first);
        sb.append(text2);
        sb.append(second);
        sb.append(text3);
        return sb;
    }

    public static StringBuilder builder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static String appendWithChar(StringBuilder sb, String text, char c) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    public static String wrap(String before, String text, String after) {
        return before + text + after;
    }
}
