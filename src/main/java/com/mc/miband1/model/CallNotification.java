/*
 * Base rule for call alerts that adds a call icon id and a custom-icon flag to NotificationRule
 * and decides whether a call may alert. shouldNotify applies the disabled flag, the ignored-app
 * shortcut, the time window, allowed days, ringer modes and do-not-disturb level in that order,
 * stopping at the first decisive check. Subclasses must parcel the parent fields first, then the
 * icon id and flag.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Parcel;

import unnamed.AppIntegrityChecker;
import unnamed.AppUtils2;

public abstract class CallNotification extends NotificationRule {

    int icon_call;

    boolean iconCustomIncomingCall;

    public CallNotification() {

    }

    public CallNotification(String packageName, String appName) {
        super(packageName, appName);
        icon_m2 = 998;
    }

    public final int getIconCall () {
        return icon_call;
    }

    public final boolean isIconCustomIncomingCall () {
        return iconCustomIncomingCall;
    }

    /**
     * Passes placeholder arguments because this shouldNotify never reads them; VoIP alerts also
     * need the inherited voipCalls flag.
     */
    public final boolean isCallEnabled(Context context) {
        return shouldNotify(context, null, null, null, -1) && voipCalls;
    }

    public abstract Drawable getIcon(Context context);

    public final void setIconCustomIncomingCall(boolean iconCustomIncomingCall) {
        this.iconCustomIncomingCall = iconCustomIncomingCall;
    }

    public final void setIconCall(int icon_call) {
        this.icon_call = icon_call;
    }

    @Override
    public final boolean shouldNotify(Context context, String packageCaller, String notificationTitle, String currentContent, int type) {
        if (disabled)
            return false;

        AppIntegrityChecker integrityChecker = new AppIntegrityChecker();
        int integrity = integrityChecker.checkEnvironment(context);
        // When the environment check does not match and the app is ignored, the filters below are skipped
        if (integrity != AppIntegrityChecker.getCodeAt(81) && isIgnoredApp(context))
            return true;

        if(!isInTimeWindow())
            return false;

        if (!isDayAllowed()) {
            return false;
        }

        // Each ringer filter returns false only when its ignore flag is set and the phone is
        // currently in that mode.
        if (ignoreRingMode && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_NORMAL) {
            return false;
        }
        if (ignoreVibrateMode && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_VIBRATE) {
            return false;
        }
        if (ignoreSilenceMode && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_SILENT) {
            return false;
        }
        // Levels 0 and 1 skip the check; otherwise a current level at or above the configured one
        // suppresses the call, e.g. zenMode 3 with level 3 returns false, with level 2 returns
        // true.
        if (zenModeEnabled && zenMode != 0 && zenMode != 1) {
            int currentMode = AppUtils2.getZenModeLevel(context);
            if (currentMode >= zenMode) {
                return false;
            }
        }

        return true;
    }

    public CallNotification(Parcel in) {
        super(in);

        // Read after the parent fields, in the order writeToParcel writes them.
        icon_call = in.readInt();
        iconCustomIncomingCall = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.icon_call);
        dest.writeByte(this.iconCustomIncomingCall ? (byte) 1 : (byte) 0);
    }
}
