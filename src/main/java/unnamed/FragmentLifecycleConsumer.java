/*
 * Consumer that forwards one kind of host event to a FragmentManager, chosen by the eventType
 * fixed at construction. The type of obj must match that kind, or the cast throws
 * ClassCastException. Each forward passes false as the last argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerAccess;

public final class FragmentLifecycleConsumer implements Consumer {

    public final int eventType;
    public final FragmentManager fragment;

    public FragmentLifecycleConsumer(
            FragmentManager fragment,
            int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int eventType = this.eventType;
        final FragmentManager fragment = this.fragment;
        // Values 0, 1 and 2 are configuration, memory-level and multi-window events; any other
        // value is treated as a picture-in-picture change.
        switch (eventType) {
            case 0:
                Configuration newConfig = (Configuration) obj;
                // Every branch forwards only while FragmentManagerAccess.isParentAdded(fragment) is true. Otherwise the event is
                // dropped.
                if (FragmentManagerAccess.isParentAdded(fragment)) {
                    FragmentManagerAccess.dispatchConfigurationChanged(fragment, newConfig, false);
                }
                break;
            case 1:
                // obj is an Integer level, and only the value 80 triggers dispatchLowMemory; any
                // other level is ignored.
                if (FragmentManagerAccess.isParentAdded(fragment) && ((Integer) obj).intValue() == 80) {
                    FragmentManagerAccess.dispatchLowMemory(fragment, false);
                }
                break;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (FragmentManagerAccess.isParentAdded(fragment)) {
                    FragmentManagerAccess.dispatchMultiWindowModeChanged(fragment, multiWindowModeChangedInfo.isInMultiWindowMode(), false);
                }
                break;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                if (FragmentManagerAccess.isParentAdded(fragment)) {
                    FragmentManagerAccess.dispatchPictureInPictureModeChanged(fragment, pictureInPictureModeChangedInfo.isInPictureInPictureMode(), false);
                }
                break;
        }
    }
}
