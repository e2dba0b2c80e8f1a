package unnamed;

/**
 * A page of the main screen that holds sub-pages of its own; a help search result can open one of
 * them (HelpSearchInstruction.openInstruction).
 */
public interface ContainerFragment {
    /** Shows a new instance of fragmentClass in this page, on the back stack when addToBackStack. */
    void openFragment(Class fragmentClass, boolean addToBackStack);
}
