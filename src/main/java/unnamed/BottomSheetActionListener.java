package unnamed;

/**
 * Action from a bottom sheet that resets the tab preferences.
 */
public interface BottomSheetActionListener {
    void onPrefsReset();
}
