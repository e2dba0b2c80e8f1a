package unnamed;

/**
 * A navigation entry naming the fragment class to open (FragmentClassNotifier reads className).
 * Nothing in the checkout creates one; it holds the name it is given.
 */
public class NavigationItem {
    public final String className;

    public NavigationItem(String className) {
        this.className = className;
    }
}
