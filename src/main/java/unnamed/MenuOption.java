package unnamed;

/**
 * One choice of an action menu: the label that it shows and the code of its action.
 */
public class MenuOption {
    public final CharSequence label;
    public final int code;

    public MenuOption(CharSequence label, int code) {
        this.label = label;
        this.code = code;
    }

    public boolean useLabel() {
        return label != null;
    }

    public CharSequence getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
