package unnamed;

import androidx.fragment.app.Fragment;

// Holds the screen that ClickDispatcher3 16 reports a click for; nothing in the checkout creates that kind, so it only holds the screen.
public final class FragmentContainer {
    public final Fragment fragment;

    public FragmentContainer(Fragment fragment) {
        this.fragment = fragment;
    }
}
