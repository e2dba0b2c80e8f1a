package unnamed;

/**
 * Joins texts one after another (NotificationStateProvider's integrity padding).
 */
public final class CharSequenceLength0 {

    private CharSequenceLength0() {
    }

    public static String join(CharSequence... parts) {
        StringBuilder builder = new StringBuilder();
        for (CharSequence part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
