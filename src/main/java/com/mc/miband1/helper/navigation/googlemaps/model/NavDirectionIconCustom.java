/*
 * Stores one user's override for one navigation direction type: a label, a symbol, an enabled
 * flag, an int that NavData uses as an icon value, and an optional vibration. Instances are
 * persisted with Gson under short keys and can also be parcelled. NavData finds an entry by
 * direction-type id and prefers its label and symbol over the type's defaults. The constructor
 * seeds those defaults, and isCustomized reports whether the entry departs from them under the
 * current symbol mode.
 */
package com.mc.miband1.helper.navigation.googlemaps.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model.UserPreferences;

import java.io.Serializable;
import java.util.Locale;

import unnamed.SavedField;

import unnamed.NavDirectionIconType;

public class NavDirectionIconCustom implements Serializable, Parcelable{
    /**
     * Gson reads and writes these fields under the keys a to f, which SavedField also names.
     * Renaming a Java field keeps stored data readable; changing a key does not. typeId holds a
     * NavDirectionIconType id.
     */
    @SerializedName("a")
    @SavedField(name = "a")
    private final int typeId;

    @SerializedName("b")
    @SavedField(name = "b")
    private String label;
    @SerializedName("c")
    @SavedField(name = "c")
    private String symbol;

    @SerializedName("d")
    @SavedField(name = "d")
    private boolean enabled;

    /**
     * Despite its name, NavData.toApplication passes this int to setIcon2AndIcon3 when the entry
     * is enabled and compact or secondary symbols are on.
     */
    @SerializedName("e")
    @SavedField(name = "e")
    private int vibrationPattern;

    /**
     * Stays null until getOrCreateVibration(true) allocates it.
     */
    @SerializedName("f")
    @SavedField(name = "f")
    private VibrationPattern vibration;

    /**
     * With create true, a missing pattern is allocated and kept, so later calls return the same
     * instance. With false, the result may be null.
     */
    public VibrationPattern getOrCreateVibration(boolean create){
        if (create){
            if (vibration == null){
                 vibration = new VibrationPattern();
            }
            return vibration;
        }
        else return vibration;
    }

    /**
     * Scans the types linearly for the one whose id equals typeId and returns that type's value,
     * or 0 when no type has this id.
     */
    public int findMatchingValue(){
        for (NavDirectionIconType navDirectionIconType : NavDirectionIconType.values()){
            if (navDirectionIconType.getId() == typeId) return navDirectionIconType.getValue();
        }
        return 0;
    }

    public String getSymbol() {
        // A null symbol or label, for example after Gson loads an entry without that key, is
        // replaced by an empty string and stored.
        if (symbol == null) symbol = "";
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getLabel() {
        if (label == null) label = "";
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Seeds the label from the type's title resource and the symbol with the same order
     * NavData.getFieldValue uses. enabled stays false, vibrationPattern 0 and vibration null.
     */
    public NavDirectionIconCustom(Context context, NavDirectionIconType navDirectionIconType){
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        typeId = navDirectionIconType.getId();
        label = context.getString(navDirectionIconType.getTitleRes());
        if (userPreferences.isNavigationCompactMode() || userPreferences.isNavigationSecondarySymbols()) symbol = navDirectionIconType.getSymbolSecondary();
        else if (userPreferences.isNavigationAlternateSymbols())
            symbol = navDirectionIconType.getSymbolAlternate();
        else symbol = navDirectionIconType.getSymbolDefault();
    }

    /**
     * Being enabled, or having an enabled vibration, counts as customized before any label or
     * symbol check.
     */
    public boolean isCustomized(Context context){
        if (isEnabled()) return true;
        if (hasVibration()) return true;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        for (NavDirectionIconType navDirectionIconType : NavDirectionIconType.values()){
            if (navDirectionIconType.getId() == typeId){
                boolean isDefaultEnglishLabel = false;
                // Outside English only: a label equal to the English title resource counts as not
                // customized, and the checks below then return false.
                if (!Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage()))
                    isDefaultEnglishLabel = getLabel().equals(context.getString(navDirectionIconType.getEnglishTitleRes()));
                // Otherwise the entry is customized when its label is non-empty and either the
                // label or the symbol differs from the defaults of the current symbol mode.
                if (userPreferences.isNavigationCompactMode() || userPreferences.isNavigationSecondarySymbols()) return !isDefaultEnglishLabel && !TextUtils.isEmpty(getLabel()) && (!context.getString(navDirectionIconType.getTitleRes()).equals(getLabel()) || !navDirectionIconType.getSymbolSecondary().equals(getSymbol()));
                else if (userPreferences.isNavigationAlternateSymbols())
                    return !isDefaultEnglishLabel && !TextUtils.isEmpty(getLabel()) &&  (!context.getString(navDirectionIconType.getTitleRes()).equals(getLabel()) || !navDirectionIconType.getSymbolAlternate().equals(getSymbol())) ;
                else return !isDefaultEnglishLabel && !TextUtils.isEmpty(getLabel()) && (!context.getString(navDirectionIconType.getTitleRes()).equals(getLabel()) || !navDirectionIconType.getSymbolDefault().equals(getSymbol()));
            }
        }
        // Reached only when typeId matches no type and neither the enabled flag nor a vibration
        // applies.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the read order in NavDirectionIconCustom(Parcel); enabled is
        // written as a byte, 1 or 0.
        dest.writeInt(this.typeId);
        dest.writeString(this.label);
        dest.writeString(this.symbol);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.vibrationPattern);
        dest.writeParcelable(this.vibration, 0);
    }

    public NavDirectionIconCustom(Parcel in) {
        this.typeId = in.readInt();
        this.label = in.readString();
        this.symbol = in.readString();
        this.enabled = in.readByte() != 0;
        this.vibrationPattern = in.readInt();
        this.vibration = in.readParcelable(VibrationPattern.class.getClassLoader());
    }

    public static final Creator<NavDirectionIconCustom> CREATOR = new Creator<NavDirectionIconCustom>() {
        @Override
        public NavDirectionIconCustom createFromParcel(Parcel source) {
            return new NavDirectionIconCustom(source);
        }

        @Override
        public NavDirectionIconCustom[] newArray(int size) {
            return new NavDirectionIconCustom[size];
        }
    };

    public int getVibrationPattern() {
        return vibrationPattern;
    }

    public void setVibrationPattern(int vibrationPattern) {
        this.vibrationPattern = vibrationPattern;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean hasVibration() {
        // Uses create false so a check never allocates a pattern. True only when a pattern exists
        // and reports itself enabled.
        return getOrCreateVibration(false) != null && getOrCreateVibration(false).isEnabled();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
