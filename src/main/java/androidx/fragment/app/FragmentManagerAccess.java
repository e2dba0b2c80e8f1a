package androidx.fragment.app;

import android.content.res.Configuration;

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
