/*
 * Abstract base for call-related notification entries. It adds a call icon id and a
 * custom-incoming-call icon flag to Application and writes both after the superclass fields in the
 * parcel. shouldDisplayNotification swaps the generic check for a chain of early returns covering
 * disabled state, reminder timing, allowed day, ringer mode and zen level. It ignores every string
 * argument and the notification id. isEnabledFor calls it with nulls and -1, and also requires
 * voipCalls when voipOnly is set.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Parcel;

import unnamed.AppUtils2;

public abstract class ApplicationCall extends Application {
    public int icon_call;
    public boolean iconCustomIncomingCall;

    public ApplicationCall() {
    }

    /**
     * Reads the superclass fields first, then the int, then the byte. This must match
     * writeToParcel exactly.
     */
    public ApplicationCall(Parcel in) {
        super(in);
        icon_call = in.readInt();
        iconCustomIncomingCall = in.readByte() != 0;
    }

    public ApplicationCall(String packageName, String appName) {
        super(packageName, appName);
        // Each entry built from a package and a name starts with icon2 set to 998 through
        // setIcon2Only.
        setIcon2Only(998);
    }

    public int getIconCall() {
        return icon_call;
    }

    public abstract Drawable getIconDrawable(Context context);

    public boolean isEnabledFor(Context context, boolean voipOnly) {
        // With voipOnly false, voipCalls is ignored. With voipOnly true, an entry whose voipCalls
        // is false is reported as disabled even when the display checks pass.
        return shouldDisplayNotification(context, null, null, null, null, null, -1) && !(voipOnly && !voipCalls);
    }

    public boolean isIconCustomIncomingCall() {
        return iconCustomIncomingCall;
    }

    public void setIconCustomIncomingCall(boolean iconCustomIncomingCall) {
        this.iconCustomIncomingCall = iconCustomIncomingCall;
    }

    public void setIconCall(int iconCall) {
        this.icon_call = iconCall;
    }

    public void setDisplayName(String displayName) {
        setAppName(displayName);
    }

    @Override
    public boolean shouldDisplayNotification(Context context, String checkRemindLastAfter, String calSourceTitle, String calEventsTitle, String appTitle, String ticker, int notificationId) {

        if (isDisabled())
            return false;
        if (!isRemindNow())
            return false;
        if (!isDayAllowed())
            return false;

        // Each ignore flag suppresses the call only while the device ringer, as reported by
        // AppUtils2, is in the matching AudioManager mode.
        if (isIgnoreRingMode() && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_NORMAL)
            return false;
        if (isIgnoreVibrateMode() && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_VIBRATE)
            return false;
        if (isIgnoreSilenceMode() && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_SILENT)
            return false;

        // The zen check is skipped when zenMode is 0 or 1. For example, with zenMode 2 and
        // getZenModeLevel returning 3, the check 3 >= 2 holds and the notification is suppressed.
        if (isZenModeEnabled() && zenMode != 0 && zenMode != 1) {
            if (AppUtils2.getZenModeLevel(context, 0) >= zenMode)
                return false;
        }

        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(icon_call);
        dest.writeByte((byte) (iconCustomIncomingCall ? 1 : 0));
    }
}
