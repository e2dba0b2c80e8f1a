/*
 * Represents a user-defined notification rule aimed at the watch or the phone. A rule is built
 * either with fixed defaults, starting disabled, or from a NotificationSettings through
 * createFromSettings. That factory copies settings, caps counts and durations, saves any base64
 * picture as a PNG file whose path it stores, and resets the remind fields. Parceling adds values1
 * after the parent's data, and copy() clones through a Parcel, carrying notificationDestination
 * across by hand because it is not parceled.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

import unnamed.AppUtils2;
import unnamed.BackupPaths;
import unnamed.ImageSource;
import unnamed.ParcelCreatorFactory;
import unnamed.ResourceUtils;

public class CustomNotification extends NotificationRule implements Serializable, Parcelable {

    public static final Parcelable.Creator<CustomNotification> CREATOR = new ParcelCreatorFactory(27);

    public static final int NOTIFICATION_DESTINATION_WATCH = 0;
    public static final int NOTIFICATION_DESTINATION_PHONE = 1;

    /**
     * Holds either NOTIFICATION_DESTINATION_WATCH, the default, or NOTIFICATION_DESTINATION_PHONE.
     * It is not written to the Parcel.
     */
    private int notificationDestination = NOTIFICATION_DESTINATION_WATCH;

    String values1;

    boolean limitationWarningShown;

    public CustomNotification() {

        super("com.mc.amazfit1", "CustomNotification");

        flashMode = 1;
        mBandColour = -14917889;
        flashNumber = 1;
        vibrateMode = 1;
        vibrateNumber = 1;
        repeat = 1;
        vibrateRepeat = 1;
        mRemindInterval = 0;
        vibrateLength = 400;
        repeat_v2 = 1;
        mode_v2 = 2;
        remindMode_v2 = 0;
        addCustomVibration_v2 = false;
        vibratePatternMode = 0;
        vibrateWithLED = true;
        icon_m2 = 0;
        iconRepeat = 1;

        displayTextIconType_v2 = 1;
        // Rules built by this constructor start disabled, and createFromSettings switches them on.
        disabled = true;
    }

    public CustomNotification(String appName) {
        this();
        mAppName = appName;
    }

    /**
     * Reads the parent's data and then values1, matching the order writeToParcel uses.
     */
    public CustomNotification(Parcel in) {
        super(in);
        values1 = in.readString();
    }

    public final int getNotificationDestination() {
        return notificationDestination;
    }

    public final void setNotificationDestination(int notificationDestination) {
        this.notificationDestination = notificationDestination;
    }

    /**
     * A null value is replaced by an empty string and stored, so callers never see null.
     */
    public final String getValues1() {
        if (values1 == null) {
            values1 = "";
        }
        return values1;
    }

    public final void setValues1(String values1) {
        this.values1 = values1;
    }

    /**
     * Marks that the firmware-limitation toast was shown instead of opening the band settings; it
     * is stored with the preferences.
     */
    public final void setLimitationWarningShown(boolean limitationWarningShown) {
        this.limitationWarningShown = limitationWarningShown;
    }

    /**
     * Copies each setting across, capping counts at 10 and delays and lengths at 999 with
     * Math.min. For example, a flashNumber of 25 becomes 10 and a vibrateLength of 1500 becomes
     * 999. Only the upper bound is enforced, so negative values pass through unchanged. The
     * display title and text also fill notificationTitle and notificationText, and the result is
     * always enabled.
     */
    public static CustomNotification createFromSettings(Context context, NotificationSettings cn) {

        CustomNotification c = new CustomNotification(cn.mAppName);

        c.addCustomVibration_v2 = cn.addCustomVibration_v2;
        c.addCustomVibration_v2_before = cn.addCustomVibration_v2_before;
        c.displayNumber_v2 = cn.displayNumber_v2;
        c.displayNumberEnabled_v2 = cn.displayNumberEnabled_v2;

        c.displayTitle_v2 = cn.displayTitle_v2;
        c.displayCustomTitleEnabled_v2 = cn.displayCustomTitleEnabled_v2;

        c.displayText_v2 = cn.displayText_v2;
        c.displayTextEnabled_v2 = cn.displayTextEnabled_v2;

        c.notificationTitle = cn.displayTitle_v2;
        c.notificationText = cn.displayText_v2;

        c.displayTextIconDuration_v2 = cn.displayTextIconDuration_v2;
        c.displayTextIconType_v2 = cn.displayTextIconType_v2;

        c.flashDelay = Math.min(cn.flashDelay, 999);
        c.flashFirst = cn.flashFirst;
        c.flashLength = Math.min(cn.flashLength, 999);
        c.flashMode = cn.flashMode;
        c.flashNumber = Math.min(cn.flashNumber, 10);

        c.icon_m2 = cn.icon_m2;
        c.iconRepeat = Math.min(cn.iconRepeat, 10);

        c.mAppName = cn.mAppName;
        c.mBandColour = cn.mBandColour;
        c.mode_v2 = cn.mode_v2;
        c.mRemindInterval = cn.mRemindInterval;

        c.remindFixed_v2 = cn.remindFixed_v2;
        c.remindMode_v2 = cn.remindMode_v2;
        c.repeat = Math.min(cn.repeat, 10);
        c.repeat_v2 = cn.repeat_v2;

        c.vibrateDelay = Math.min(cn.vibrateDelay, 999);
        c.vibrateDelayBefore = Math.min(cn.vibrateDelayBefore, 999);
        c.vibrateLength = Math.min(cn.vibrateLength, 999);
        c.vibrateLengthBefore = Math.min(cn.vibrateLengthBefore, 999);
        c.vibrateMode = cn.vibrateMode;
        c.vibrateNumber = Math.min(cn.vibrateNumber, 10);
        c.vibrateNumberBefore = Math.min(cn.vibrateNumberBefore, 10);
        c.vibratePatternCustom = cn.vibratePatternCustom;
        c.vibratePatternCustomBefore = cn.vibratePatternCustomBefore;
        c.vibratePatternMode = cn.vibratePatternMode;
        c.vibratePatternModeBefore = cn.vibratePatternModeBefore;
        c.vibrateRepeat = cn.vibrateRepeat;
        c.vibrateWithLED = cn.vibrateWithLED;

        c.disabled = false;

        c.icon_m3 = cn.icon_m3;
        c.textEffect_m4 = cn.textEffect_m4;
        if (TextUtils.isEmpty(cn.pictureCustom)) {
            c.pictureCustomUri = null;
        } else {
            // Store the picture file
            try {
                String b64Pic = cn.pictureCustom;
                Charset charset = AppUtils2.DEFAULT_CHARSET;
                // Drops everything up to the first comma, such as a data-URI header. With no
                // comma, indexOf gives -1, so the whole string is decoded.
                String base64Image = b64Pic.substring(b64Pic.indexOf(",") + 1);

                byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                Bitmap img = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                ImageSource codec = ResourceUtils.createProtocol(UserPreferences.getInstance(context));
                // When an ImageSource is available, a bitmap wider or taller than its width and
                // height is trimmed, and the original bitmap is recycled.
                if (codec != null) {
                    if (img.getWidth() > codec.width || img.getHeight() > codec.height) {
                        ResourceUtils.CropResult cropResult = ResourceUtils.trimBitmap(img, true);
                        img.recycle();
                        img = cropResult.bitmap;
                    }
                }

                File pictureDir = BackupPaths.getPicturesDir(context);
                File fileWithinProjectDirectory = new File(pictureDir, AppUtils2.decode(""));
                FileOutputStream fileOutputStream = new FileOutputStream(fileWithinProjectDirectory);
                // PNG is lossless, so the quality argument of 100 does not change the output.
                img.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();

                c.pictureCustomUri = Uri.fromFile(fileWithinProjectDirectory).getPath();

            } catch (Exception ex) {
                ex.printStackTrace();
                c.pictureCustomUri = null;
            }
        }

        // Reset value
        c.mRemindInterval = 0;
        // These lines overwrite the values copied above, so a converted rule never keeps the
        // source's remind interval, remind mode or repeat count.
        c.remindMode_v2 = 0;
        c.repeat_v2 = 1;

        return c;
    }

    /**
     * Clones by writing to a pooled Parcel, rewinding to position 0 so reading starts at the first
     * field, and reading back through the Parcel constructor. notificationDestination is copied by
     * hand because the Parcel does not carry it, and the Parcel is recycled afterwards.
     */
    public final CustomNotification copy() {

        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        CustomNotification n = new CustomNotification(p);
        n.notificationDestination = notificationDestination;
        p.recycle();
        return n;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Appends values1 after the parent's fields, and the Parcel constructor reads it last.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(values1);
    }
}
