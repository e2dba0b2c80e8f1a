package unnamed;

/**
 * The main screen's page switcher, as a help search result uses it to open the page it points
 * to (HelpSearchInstruction.openInstruction).
 */
public interface FragmentNavigator {
    /** Shows the page of fragmentClass, on the back stack when addToBackStack. */
    void openFragment(Class fragmentClass, boolean addToBackStack);
}
