package unnamed;

/**
 * The text that the Strava manual login picker starts from: empty, since the code to paste comes
 * from the browser each time.
 */
public final class InputFilterHandler extends BasePreferenceItem {

    public InputFilterHandler(int kind) {
    }

    @Override
    public final String getValue() {
        return "";
    }
}
