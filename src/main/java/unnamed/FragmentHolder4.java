package unnamed;

// Holds the screen of a steps date-range dialog (ClickActionListener4 0/1, TaskRunnable10 1); nothing in the checkout creates it, so it only holds the screen.
public final class FragmentHolder4 {
    public final LoadingFragment fragment;

    public FragmentHolder4(LoadingFragment fragment) {
        this.fragment = fragment;
    }
}
