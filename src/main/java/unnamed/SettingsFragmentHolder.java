package unnamed;

/**
 * Holds the button settings page for a dialog answer that acts on it.
 */
public class SettingsFragmentHolder {
    public final ButtonSettingsFragment fragment;

    public SettingsFragmentHolder(ButtonSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
