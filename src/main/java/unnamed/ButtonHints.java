package unnamed;

/**
 * Holder of the band button's hints; SettingsClickListener5 takes its single instance before it
 * shows the button-mode hint.
 */
public final class ButtonHints {
    public static final ButtonHints INSTANCE = new ButtonHints();

    private ButtonHints() {
    }
}
