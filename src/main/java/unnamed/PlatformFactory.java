/*
 * Static helpers that construct Android platform objects directly: a media session with caller
 * extras, empty or copied window insets builders, touch delegate info from a map, and an
 * inspection-companion exception. Each method only calls the constructor and returns the new
 * object. These classes and constructors require newer Android API levels, so the device version
 * must be checked before calling them.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;

import java.util.Map;

public abstract class PlatformFactory {
    public static MediaSession createMediaSession(Context context, String clientName, Bundle callerExtras) {
        MediaSession sessionOf = new MediaSession(context, clientName, callerExtras);
        return sessionOf;
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        WindowInsets.Builder builderOf = new WindowInsets.Builder();
        return builderOf;
    }

    /**
     * The builder starts from the values of the given insets instead of empty ones.
     */
    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets windowInsets) {
        WindowInsets.Builder builderOf = new WindowInsets.Builder(windowInsets);
        return builderOf;
    }

    /**
     * The map pairs screen regions with the views that receive touches inside them.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map touchDelegates) {
        AccessibilityNodeInfo.TouchDelegateInfo infoOf = new AccessibilityNodeInfo.TouchDelegateInfo(touchDelegates);
        return infoOf;
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        InspectionCompanion.UninitializedPropertyMapException exception = new InspectionCompanion.UninitializedPropertyMapException();
        return exception;
    }
}
