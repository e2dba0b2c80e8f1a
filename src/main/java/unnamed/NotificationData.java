package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One navigation step read from a map app's notification: the notification's texts, the parts of
 * its distance, the turn and the turn's icon. NotificationService50 keeps the current and the
 * last sent step; the step is turned into a band notification (toNotification with the user's
 * Gmaps fields, toDistanceNotification for the other apps) or handed on as a parcel to draw it as
 * a picture.
 */
public class NotificationData implements Parcelable {
    /**
     * Field numbers of the Gmaps title and text choosers, as NavData labels them (4, the direction
     * symbol, and 10, the direction name, have no value here).
     */
    public static final int FIELD_DIRECTION_TEXT = 3;
    public static final int FIELD_ETA_TIME = 5;
    public static final int FIELD_ETA_DISTANCE = 6;
    public static final int FIELD_ETA_ARRIVAL_TIME = 8;
    public static final int FIELD_DESCRIPTION = 9;

    public static final Pattern DISTANCE_PATTERN = Pattern.compile("(\\d+(?:[.,]\\d+)?)\\s*(km|mi|ft|yd|m)\\b", Pattern.CASE_INSENSITIVE);

    public final String packageName;
    public final String title;
    public final String text;
    public final String subText;
    public final String amount;
    public final String amountValue;
    public final String amountUnit;
    public final String label;
    public final String detail;
    /**
     * The distance to the turn in metres, read from the title ("200 m"), else from the eta
     * distance; 0 when neither gives one.
     */
    public final long distance;
    public final FaceInfo direction;
    public final Bitmap iconBitmap;
    /** What is spoken for this step. */
    public final String instruction;

    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };

    public NotificationData(String packageName, NotificationData2 parts, TrackInfo2 track, String title, String text, String subText) {
        this.packageName = packageName;
        this.title = title != null ? title : "";
        this.text = text != null ? text : "";
        this.subText = subText != null ? subText : "";
        this.amount = emptyIfNull(track.amount);
        this.amountValue = emptyIfNull(track.amountValue);
        this.amountUnit = emptyIfNull(track.amountUnit);
        this.label = emptyIfNull(track.label);
        this.detail = emptyIfNull(track.detail);
        Matcher matcher = DISTANCE_PATTERN.matcher(this.title);
        this.distance = matcher.find() ? toMetres(matcher.group(1), matcher.group(2)) : toMetres(this.amountValue, this.amountUnit);
        this.direction = parts.face;
        this.iconBitmap = parts.icon;
        if (TextUtils.isEmpty(this.title)) {
            this.instruction = this.text;
        } else if (TextUtils.isEmpty(this.text)) {
            this.instruction = this.title;
        } else {
            this.instruction = this.title + ". " + this.text;
        }
    }

    public NotificationData(Parcel in) {
        packageName = in.readString();
        title = in.readString();
        text = in.readString();
        subText = in.readString();
        amount = in.readString();
        amountValue = in.readString();
        amountUnit = in.readString();
        label = in.readString();
        detail = in.readString();
        distance = in.readLong();
        int directionId = in.readInt();
        FaceInfo found = null;
        for (FaceInfo faceInfo : FaceInfo.values()) {
            if (faceInfo.id == directionId) {
                found = faceInfo;
            }
        }
        direction = found;
        iconBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        instruction = in.readString();
    }

    public static String emptyIfNull(String value) {
        return value != null ? value : "";
    }

    /**
     * The value in metres for the units the map apps show ("1,2 km", "300 ft"); a value that is
     * not a number, or another unit, gives 0.
     */
    public static long toMetres(String value, String unit) {
        double number;
        try {
            number = Double.parseDouble(value.trim().replace(',', '.'));
        } catch (Exception e) {
            return 0;
        }
        String u = unit.trim().toLowerCase();
        if (u.equals("km")) {
            number *= 1000.0;
        } else if (u.equals("mi")) {
            number *= 1609.344;
        } else if (u.equals("ft")) {
            number *= 0.3048;
        } else if (u.equals("yd")) {
            number *= 0.9144;
        } else if (!u.equals("m")) {
            return 0;
        }
        return Math.round(number);
    }

    /**
     * A turn other than the last one, or, when neither turn is known, another icon.
     */
    public final boolean isDirectionChanged(NotificationData last) {
        if (last == null) {
            return false;
        }
        if (direction != last.direction) {
            return true;
        }
        if ((direction == null || direction == FaceInfo.BLANK) && iconBitmap != null && last.iconBitmap != null
                && !iconBitmap.isRecycled() && !last.iconBitmap.isRecycled()) {
            return !iconBitmap.sameAs(last.iconBitmap);
        }
        return false;
    }

    /**
     * The text of one chooser field. The turn has no symbol or name of its own here, so those
     * fields, like unknown ones, are empty.
     */
    public final String getField(int field) {
        switch (field) {
            case FIELD_DIRECTION_TEXT:
                return title;
            case FIELD_ETA_TIME:
                return label;
            case FIELD_ETA_DISTANCE:
                return amount;
            case FIELD_ETA_ARRIVAL_TIME:
                return detail;
            case FIELD_DESCRIPTION:
                return text;
            default:
                return "";
        }
    }

    /**
     * The non-empty values of the listed fields ("9,5,6"), in the listed order, joined by " - ".
     */
    public final String buildText(String fields) {
        StringBuilder result = new StringBuilder();
        if (fields == null) {
            return "";
        }
        for (String token : fields.split(",")) {
            int field;
            try {
                field = Integer.parseInt(token.trim());
            } catch (Exception e) {
                continue;
            }
            String value = getField(field);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            if (result.length() > 0) {
                result.append(" - ");
            }
            result.append(value);
        }
        return result.toString();
    }

    /**
     * The Gmaps step as a band notification with the title and text fields the user chose. It
     * does not vibrate unless enableDirectionAlert is called.
     */
    public final NotificationRule toNotification(Context context, StatusBarNotification sbn) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        return buildRule(sbn, buildText(userPreferences.getGmapsTitleFields()), buildText(userPreferences.getGmapsTextFields()));
    }

    /**
     * The step of the other map apps as a band notification: the notification's title over its
     * text and sub text.
     */
    public final NotificationRule toDistanceNotification(Context context, StatusBarNotification sbn) {
        String body = TextUtils.isEmpty(subText) ? text : text + "\n" + subText;
        return buildRule(sbn, title, body);
    }

    public final NotificationRule buildRule(StatusBarNotification sbn, String ruleTitle, String ruleText) {
        NotificationRule rule = new NotificationRule(packageName);
        rule.setStatusBarNotification(sbn);
        rule.setDisplayTextEnabled(true);
        rule.setDisplayNotificationText(true);
        rule.setNotificationTitle(ruleTitle);
        rule.setNotificationText(ruleText);
        rule.setDisplayTitle(ruleTitle);
        rule.setDisplayText(ruleText);
        rule.setVibrateMode(0);
        if (direction != null) {
            rule.setIconBitmapType(NotificationRule.ICON_BITMAP_TYPE_DRAWABLE);
            rule.setIconBitmapPath(String.valueOf(direction.getDrawableRes()));
        }
        return rule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(subText);
        dest.writeString(amount);
        dest.writeString(amountValue);
        dest.writeString(amountUnit);
        dest.writeString(label);
        dest.writeString(detail);
        dest.writeLong(distance);
        dest.writeInt(direction != null ? direction.id : -1);
        dest.writeParcelable(iconBitmap, flags);
        dest.writeString(instruction);
    }
}
