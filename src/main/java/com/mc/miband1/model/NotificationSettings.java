/*
 * Takes a Serializable snapshot of a NotificationRule's delivery settings: vibration before and
 * after the alert, flash, display title, text and number, icons, remind and repeat values, app
 * name and band colour. copyOf fills it field by field. It also turns the rule's custom picture
 * file into Base64 PNG text, so the snapshot carries the image itself instead of a path.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

import unnamed.AppUtils2;
import unnamed.BackupPaths;

public class NotificationSettings implements Serializable {

    /**
     * Each field mirrors the same-named NotificationRule field and is set only in copyOf, so a
     * field added here also needs its assignment there.
     */
    boolean addCustomVibration_v2;

    boolean addCustomVibration_v2_before;

    int displayNumber_v2;

    boolean displayNumberEnabled_v2;

    String displayTitle_v2;

    boolean displayCustomTitleEnabled_v2;

    String displayText_v2;

    boolean displayTextEnabled_v2;

    int displayTextIconDuration_v2;

    int displayTextIconType_v2;

    int flashDelay;

    boolean flashFirst;

    int flashLength;

    int flashNumber;

    int flashMode;

    int icon_m2;

    int icon_m3;

    int textEffect_m4;

    int mode_v2;

    String mAppName;

    int mBandColour;

    int mRemindInterval;

    int remindFixed_v2;

    int remindMode_v2;

    int repeat;

    int repeat_v2;

    int iconRepeat;

    int vibrateDelay;

    int vibrateDelayBefore;

    int vibrateLength;

    int vibrateLengthBefore;

    int vibrateMode;

    int vibrateNumber;

    int vibrateNumberBefore;

    String vibratePatternCustom;

    String vibratePatternCustomBefore;

    int vibratePatternMode;

    int vibratePatternModeBefore;

    int vibrateRepeat;

    boolean vibrateWithLED;

    /**
     * Base64 text of a PNG, or null when the rule has no picture or loading it failed.
     */
    public String pictureCustom;


    /**
     * Primitives are copied by value and String fields share the rule's references; only the
     * picture is transformed.
     */
    public static NotificationSettings copyOf(Context context, NotificationRule rule) {
        NotificationSettings instance = new NotificationSettings();
        instance.addCustomVibration_v2 = rule.addCustomVibration_v2;
        instance.addCustomVibration_v2_before = rule.addCustomVibration_v2_before;
        instance.displayNumber_v2 = rule.displayNumber_v2;
        instance.displayNumberEnabled_v2 = rule.displayNumberEnabled_v2;
        instance.displayTitle_v2 = rule.displayTitle_v2;
        instance.displayCustomTitleEnabled_v2 = rule.displayCustomTitleEnabled_v2;
        instance.displayText_v2 = rule.displayText_v2;
        instance.displayTextEnabled_v2 = rule.displayTextEnabled_v2;
        instance.displayTextIconDuration_v2 = rule.displayTextIconDuration_v2;
        instance.displayTextIconType_v2 = rule.displayTextIconType_v2;
        instance.flashDelay = rule.flashDelay;
        instance.flashFirst = rule.flashFirst;
        instance.flashLength = rule.flashLength;
        instance.flashMode = rule.flashMode;
        instance.flashNumber = rule.flashNumber;
        instance.icon_m2 = rule.icon_m2;
        instance.iconRepeat = rule.iconRepeat;
        instance.mAppName = rule.mAppName;
        instance.mBandColour = rule.mBandColour;
        instance.mode_v2 = rule.mode_v2;
        instance.mRemindInterval = rule.mRemindInterval;
        instance.remindFixed_v2 = rule.remindFixed_v2;
        instance.remindMode_v2 = rule.remindMode_v2;
        instance.repeat = rule.repeat;
        instance.repeat_v2 = rule.repeat_v2;
        instance.vibrateDelay = rule.vibrateDelay;
        instance.vibrateDelayBefore = rule.vibrateDelayBefore;
        instance.vibrateLength = rule.vibrateLength;
        instance.vibrateLengthBefore = rule.vibrateLengthBefore;
        instance.vibrateMode = rule.vibrateMode;
        instance.vibrateNumber = rule.vibrateNumber;
        instance.vibrateNumberBefore = rule.vibrateNumberBefore;
        instance.vibratePatternCustom = rule.vibratePatternCustom;
        instance.vibratePatternCustomBefore = rule.vibratePatternCustomBefore;
        instance.vibratePatternMode = rule.vibratePatternMode;
        instance.vibratePatternModeBefore = rule.vibratePatternModeBefore;
        instance.vibrateRepeat = rule.vibrateRepeat;
        instance.vibrateWithLED = rule.vibrateWithLED;
        instance.icon_m3 = rule.icon_m3;
        instance.textEffect_m4 = rule.textEffect_m4;

        if(rule.pictureCustomUri != null) {
            try {
                // The stored picture path is resolved to a file and opened as a file URI through
                // the content resolver. If the decode yields null, compress throws, and the catch
                // below leaves pictureCustom null.
                Bitmap bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.fromFile(BackupPaths.getFile(rule.pictureCustomUri))));
                Charset DEFAULT_CHARSET = AppUtils2.DEFAULT_CHARSET;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                // Base64.DEFAULT inserts line breaks into the output, so a reader must decode with
                // a mode that accepts them.
                instance.pictureCustom = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            }
            catch (Exception e) {
                e.printStackTrace();
                instance.pictureCustom = null;
            }
        }
        else {
            // Without a picture path the snapshot carries no picture.
            instance.pictureCustom = null;
        }

        return instance;
    }
}
