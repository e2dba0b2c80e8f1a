package androidx.viewpager2.adapter;

/**
 * The end of a FragmentStateAdapter's grace period, for the app's DispatchTask2 kind 18. The flag
 * and the clean-up step are package-private in the library, so they are reached from its package.
 */
public final class FragmentStateAdapterAccess {
    private FragmentStateAdapterAccess() {
    }

    public static void setInGracePeriod(FragmentStateAdapter adapter, boolean inGracePeriod) {
        adapter.mIsInGracePeriod = inGracePeriod;
    }

    /** Removes the fragments of items that are gone. */
    public static void gcFragments(FragmentStateAdapter adapter) {
        adapter.gcFragments();
    }
}
