package unnamed;

public final class DefaultOptions extends Flagged {
    public static final DefaultOptions DEFAULT = new DefaultOptions(false, null);

    public DefaultOptions(boolean z, OptionSet options) {
        super(z, options);
    }
}
