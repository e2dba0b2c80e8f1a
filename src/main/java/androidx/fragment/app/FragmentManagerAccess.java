package androidx.fragment.app;

import android.content.res.Configuration;

import unnamed.NameCountPair;

/**
 * A FragmentManager's dispatch of host events to its fragments, for the app's
 * FragmentLifecycleConsumer. The steps are package-private in the library, so they are reached
 * from its package.
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {
    }

    /** True when the manager has no parent fragment, or its parent and all above it are added. */
    public static boolean isParentAdded(FragmentManager manager) {
        Fragment parent = manager.getParent();
        if (parent == null) {
            return true;
        }
        return parent.isAdded() && isParentAdded(parent.getParentFragmentManager());
    }

    /**
     * Takes the oldest fragment that waits for an activity or permission result, as its who and
     * request code; null when none waits.
     */
    public static NameCountPair pollLaunchedFragment(FragmentManager manager) {
        FragmentManager.LaunchedFragmentInfo info = manager.mLaunchedFragments.pollFirst();
        return info == null ? null : new NameCountPair(info.mWho, info.mRequestCode);
    }

    /** The manager's fragment with that who, or null. */
    public static Fragment findFragmentByWho(FragmentManager manager, String who) {
        return manager.findFragmentByWho(who);
    }

    public static void dispatchConfigurationChanged(FragmentManager manager, Configuration newConfig, boolean recursive) {
        manager.dispatchConfigurationChanged(newConfig, recursive);
    }

    public static void dispatchLowMemory(FragmentManager manager, boolean recursive) {
        manager.dispatchLowMemory(recursive);
    }

    public static void dispatchMultiWindowModeChanged(FragmentManager manager, boolean isInMultiWindowMode, boolean recursive) {
        manager.dispatchMultiWindowModeChanged(isInMultiWindowMode, recursive);
    }

    public static void dispatchPictureInPictureModeChanged(FragmentManager manager, boolean isInPictureInPictureMode, boolean recursive) {
        manager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode, recursive);
    }
}
