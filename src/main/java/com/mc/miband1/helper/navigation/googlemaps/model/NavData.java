/*
 * Holds one Google Maps navigation step, copied from NavInfo and NavEtaInfo, and turns it into an
 * Application set up as a one-time notification. toApplication reads UserPreferences and the
 * NavDirectionIconCustom entry looked up by the direction type's id to choose icon values,
 * vibration and symbols. It builds the title and text from comma-separated field-id lists through
 * formatFieldsWithSeparators, getFieldGroup and getFieldValue. buildFieldLabels and getFieldLabel
 * turn the same id lists into a readable label string. The object also travels as a Parcelable,
 * and isIconDifferent compares the turn bitmaps of two steps byte by byte.
 */
package com.mc.miband1.helper.navigation.googlemaps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Application;
import com.mc.miband1.model.UserPreferences;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.NavDirectionIconType;
import unnamed.NavEtaInfo;
import unnamed.NavInfo;
import unnamed.NavTransportType;

import unnamed.ViewUtils;

// Field ids: 3 direction text, 4 direction symbol, 5 eta time, 6 eta distance,
// 8 eta arrival time, 9 description, 10 direction name
public class NavData implements Parcelable{

    public String etaTime;
    public String etaDistance;
    public String etaText;
    public String etaSecondaryText;
    public String etaArrivalTime;

    /**
     * Fixed at construction; toApplicationWithBaseText sends title and description in place of the
     * field-built title and text.
     */
    public final String title;
    public final String description;
    public final String key;

    public long timestamp;

    public String directionIconKey;
    public String directionHint;
    public String directionText;
    /**
     * Never null after the NavInfo constructor, which falls back to BLANK; the Parcel constructor
     * leaves it null when -1 was written.
     */
    public NavDirectionIconType directionType;
    public NavTransportType transportType;

    /**
     * The same Bitmap reference as NavInfo.icon, not a copy, so recycleIcon recycles the bitmap
     * that NavInfo holds as well.
     */
    public Bitmap icon;

    public NavData(NavInfo navInfo, NavEtaInfo navEtaInfo, String title, String description, String key){
        this.etaTime = navEtaInfo.etaTime;
        this.etaDistance = navEtaInfo.etaDistance;
        this.etaText = navEtaInfo.etaText;
        this.etaSecondaryText = navEtaInfo.etaSecondaryText;
        this.etaArrivalTime = navEtaInfo.etaArrivalTime;
        this.title = title;
        this.description = description;
        this.key = key;

        this.timestamp = navInfo.timestamp;

        this.directionIconKey = navInfo.directionIconKey;
        this.directionHint = navInfo.directionHint;
        this.directionText = navInfo.directionText;
        this.directionType = navInfo.directionType;
        this.icon = navInfo.icon;
        this.transportType = navInfo.transportType;
        // The BLANK fallback keeps directionType.getId() in toApplication and getFieldValue from
        // hitting null, and BLANK selects icon bitmap type 0 in toApplication.
        if (this.directionType == null) directionType = NavDirectionIconType.BLANK;
    }

    /**
     * Example: "3,4" first builds "label3•label4•". The trailing bullet is cut and the result
     * trimmed, then each bullet is widened to " • ", giving "label3 • label4". If every id maps to
     * an empty label, the result is empty and the string resource in parentheses is returned
     * instead.
     */
    public static String buildFieldLabels(Context context, String fields){
        StringBuilder parsedFields = new StringBuilder();
        String labelSeparator = "•";
        for (String fieldId : fields.split(",")) {
            parsedFields.append(getFieldLabel(context,ViewUtils.parseInt(fieldId))).append(labelSeparator);
        }
        String result = parsedFields.toString();
        if (result.endsWith(labelSeparator))
            result = result.substring(0, result.length() - labelSeparator.length()).trim();

        if (TextUtils.isEmpty(result))
            result = "(" + context.getString(R.string.setting_import_backup_auto_none) + ")";
        else result = result.replaceAll(labelSeparator," " + labelSeparator + " ");
        return result;
    }

    /**
     * In this order the ids fall into groups 1,1,1,2,3,3,3. Outside compact mode,
     * formatFieldsWithSeparators therefore puts only two separators in the default layout: after
     * the direction name and after the description.
     */
    public static ArrayList<Integer> getDefaultFieldIds(){
        ArrayList<Integer> list = new ArrayList<>();
        list.add(3);
        list.add(4);
        list.add(10);
        list.add(9);
        list.add(5);
        list.add(6);
        list.add(8);
        return list;
    }

    /**
     * Maps each id named in the class comment to its string resource; any other id returns an
     * empty string.
     */
    public static String getFieldLabel(Context context, int fieldId){
        switch (fieldId){
            case 3:
                return context.getString(R.string.maps_field_direction_text);
            case 4:
                return context.getString(R.string.maps_field_direction_symbol);
            case 10:
                return context.getString(R.string.maps_field_direction_name);
            case 9:
                return context.getString(R.string.maps_field_description);
            case 5:
                return context.getString(R.string.maps_field_eta_time);
            case 6:
                return context.getString(R.string.maps_field_eta_distance);
            case 8:
                return context.getString(R.string.maps_field_eta_arrival_time);
        }
        return "";
    }

    /**
     * Applies the current preferences on each call, so the same step can produce different icons
     * or text after a settings change. The title and text set here are the ones
     * toApplicationWithBaseText later overwrites.
     */
    public Application toApplication(Context mContext, StatusBarNotification sbn) {
        UserPreferences userPreferences = UserPreferences.getInstance(mContext);

        // Null when the map has no entry for this direction type; every use below checks for that.
        NavDirectionIconCustom navDirectionIconCustom = userPreferences.getNavDirectionIconCustomMap().get(directionType.getId());
        Application application = new Application(sbn.getPackageName());
        // The entry's own icon (the value the icon screen's picker stores in its vibrationPattern
        // field) is used only when the entry is enabled and compact or secondary symbols are on.
        // Otherwise the fixed icon values 999 or -1 apply.
        if (userPreferences.isNavigationCompactMode() || userPreferences.isNavigationSecondarySymbols()){
            if (navDirectionIconCustom != null && navDirectionIconCustom.isEnabled()) application.setIcon2AndIcon3(navDirectionIconCustom.getVibrationPattern());
            else application.setIcon2AndIcon3(999);
        }
        else application.setIcon2AndIcon3(-1);
        application.setRepeat(-1);
        application.setDisabled(false);
        application.setDisplayCustomTitleEnabled(true);
        application.setDisplayTextEnabled(true);
        // Title and text come from the two stored field-id lists. normalizeSpaces then turns
        // non-breaking spaces into plain ones and null into an empty string.
        application.setNotificationTitle(normalizeSpaces(formatFieldsWithSeparators(mContext, userPreferences.getGmapsTitleFields())));
        application.setNotificationText(normalizeSpaces(formatFieldsWithSeparators(mContext, userPreferences.getGmapsTextFields())));

        application.setDisplayEntireTextMode(userPreferences.getNavigationDisplayMode());

        // BLANK sends bitmap type 0 and no custom icon; any other type sends type 3 with its
        // numeric value, as a string, as the custom icon.
        if (directionType == NavDirectionIconType.BLANK)
            application.setIconBitmapType(0);
        else {
            application.setIconBitmapType(3); //Custom
            application.setIconCustom(String.valueOf(directionType.getValue()));
        }
        // The vibration is attached only when the entry already has one and it is enabled. Passing
        // true cannot create a new one here, because hasVibration has already confirmed it exists.
        if (navDirectionIconCustom != null && navDirectionIconCustom.hasVibration()) {
            application.setBandVibration(navDirectionIconCustom.getOrCreateVibration(true));
        }
        application.setFilterMode(0);
        application.setOneTimeNotification(true);
        application.setStatusBarNotification(sbn);

        return application;
    }

    /**
     * Keeps every icon, vibration and flag choice of toApplication and replaces only the title and
     * text with the raw title and description.
     */
    public Application toApplicationWithBaseText(Context context, StatusBarNotification sbn) {
        Application application = toApplication(context, sbn);
        application.setNotificationTitle(normalizeSpaces(title));
        application.setNotificationText(normalizeSpaces(description));
        return application;
    }

    /**
     * Example, not in compact mode, for "3,10,5": groups are 1, 1, 3, giving "text name - eta". In
     * compact mode the same list gives "text name eta".
     */
    public final String formatFieldsWithSeparators(Context context, String fields){
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // A null or empty list returns early, so an unset preference gives an empty title or text.
        if (TextUtils.isEmpty(fields)) return "";
        StringBuilder parsedFields = new StringBuilder();
        // lastGroup starts at -1 so nothing is placed before the first field; after that it always
        // holds the previous field's group.
        int lastGroup = -1;
        int fieldGroup = 0;
        String leftSpacing = " ";
        String rightSpacing = " ";
        String separator = "-";
        for (String fieldId : fields.split(",")) {
            int fieldIdInt = ViewUtils.parseInt(fieldId);
            fieldGroup = getFieldGroup(fieldIdInt);
            if (lastGroup >= 0){
                // Compact mode joins every field with one space and ignores the groups.
                if (userPreferences.isNavigationCompactMode() || lastGroup == fieldGroup) parsedFields.append(leftSpacing);
                else parsedFields.append(leftSpacing).append(separator).append(rightSpacing);
            }
            parsedFields.append(getFieldValue(context, fieldIdInt));
            lastGroup = fieldGroup;
        }
        // The text is trimmed, passed with the separator to ViewUtils.trimCharacter, then trimmed
        // again.
        String result = parsedFields.toString().trim();
        result = ViewUtils.trimCharacter(result, separator);

        return result.trim();
    }

    // Fields of the same group are joined without a separator
    public final int getFieldGroup(int fieldId){
        // Direction fields 3, 4 and 10 form group 1, the description group 2, and the ETA ids 5,
        // 6, 8 and 7 group 3. Unknown ids return 0, and 0 still counts as a group when compared
        // with its neighbour.
        switch (fieldId){
            case 3:
            case 4:
                return 1;
            case 10:
                return 1;
            case 9:
                return 2;
            case 5:
            case 6:
            case 8:
            case 7:
                return 3;
        }
        return 0;
    }

    public void recycleIcon(){
        // Exceptions from recycle are printed and not rethrown. icon still points at the recycled
        // bitmap afterwards, so getIcon returns it in that state.
        try {
            if (icon != null && !icon.isRecycled())
                icon.recycle();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Text fields are returned as stored, so they can be null. Unknown ids return an empty string.
     */
    public String getFieldValue(Context context, int fieldId){
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // If a custom entry exists, its symbol and label are used whether or not it is enabled,
        // unlike the icon choice in toApplication.
        NavDirectionIconCustom navDirectionIconCustom = userPreferences.getNavDirectionIconCustomMap().get(directionType.getId());

        switch (fieldId){
            case 3:
                return directionText;
            case 4:
                if (navDirectionIconCustom != null) return navDirectionIconCustom.getSymbol();
                // The symbol order matches the NavDirectionIconCustom constructor: compact or
                // secondary mode first, then alternate, then default.
                if (userPreferences.isNavigationCompactMode() || userPreferences.isNavigationSecondarySymbols()) return directionType.getSymbolSecondary();
                else if (userPreferences.isNavigationAlternateSymbols())
                    return directionType.getSymbolAlternate();
                else return directionType.getSymbolDefault();
            case 10:
                if (navDirectionIconCustom != null) return navDirectionIconCustom.getLabel();
                else return context.getString(directionType.getTitleRes());
            case 9:
                return description;

            case 5:
                return etaTime;
            case 6:
                return etaDistance;
            case 8:
                return etaArrivalTime;
        }
        return "";
    }

    //Return true if the other is null
    public boolean isIconDifferent(NavData anotherNavData){
        if (anotherNavData == null) return true;

        // With no icon of its own this returns false, even if the other step has an icon.
        if (icon == null) return false;

        // The buffer holds height times row-stride bytes, which is what copyPixelsToBuffer writes
        // for this bitmap. Bitmaps that differ in size or stride produce arrays of different
        // length, and Arrays.equals reports those as unequal.
        ByteBuffer buffer1 = ByteBuffer.allocate(icon.getHeight() * icon.getRowBytes());
        icon.copyPixelsToBuffer(buffer1);

        if (anotherNavData.icon == null) return true;
        ByteBuffer buffer2 = ByteBuffer.allocate(anotherNavData.icon.getHeight() * anotherNavData.icon.getRowBytes());
        anotherNavData.icon.copyPixelsToBuffer(buffer2);

        return !Arrays.equals(buffer1.array(), buffer2.array());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in NavData(Parcel); adding or moving a
        // field means changing both.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(key);
        dest.writeString(etaTime);
        dest.writeString(etaDistance);
        dest.writeString(etaText);
        dest.writeString(etaSecondaryText);
        dest.writeString(etaArrivalTime);
        dest.writeLong(timestamp);
        dest.writeString(directionIconKey);
        dest.writeString(directionHint);
        dest.writeString(directionText);
        // Enums are written as ordinals, with -1 for null, so reordering the constants of
        // NavDirectionIconType or NavTransportType changes what an existing parcel decodes to.
        dest.writeInt(directionType == null ? -1 : directionType.ordinal());
        dest.writeInt(transportType != null ? transportType.ordinal() : -1);
        dest.writeParcelable(icon, 0);
    }

    public NavData(Parcel in) {
        title = in.readString();
        description = in.readString();
        key = in.readString();
        etaTime = in.readString();
        etaDistance = in.readString();
        etaText = in.readString();
        etaSecondaryText = in.readString();
        etaArrivalTime = in.readString();
        timestamp = in.readLong();
        directionIconKey = in.readString();
        directionHint = in.readString();
        directionText = in.readString();
        int tmpDirectionType = in.readInt();
        // Unlike the NavInfo constructor, this one applies no BLANK fallback.
        directionType = tmpDirectionType == -1 ? null : NavDirectionIconType.values()[tmpDirectionType];
        int tmpTransportType = in.readInt();
        transportType = tmpTransportType != -1 ? NavTransportType.values()[tmpTransportType] : null;
        // Bitmap's class loader is passed so readParcelable can rebuild the bitmap.
        icon = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<NavData> CREATOR = new Creator<NavData>() {
        @Override
        public NavData createFromParcel(Parcel in) {
            return new NavData(in);
        }

        @Override
        public NavData[] newArray(int size) {
            return new NavData[size];
        }
    };

    @Override
    public String toString() {
        // Returns Object's identity string, not the field values.
        return super.toString();
    }

    public final String normalizeSpaces(String in){
        if (in == null) return "";
        // The non-breaking space has no special meaning in the replaceAll pattern, so each one
        // simply becomes a plain space.
        return in.replaceAll("\u00A0"," ");
    }

    public String getDescription() {
        return description;
    }

    public NavDirectionIconType getDirectionType() {
        return directionType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getDirectionText() {
        return directionText;
    }

    public String getKey() {
        return key;
    }
}
