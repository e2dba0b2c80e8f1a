/*
 * Models one configurable button action: an action code, an enabled flag, an optional Timer2,
 * AutomationAction extras, and a custom title and colour, saved under Gson names and through
 * Android Parcel. updateMusicButtonActions rebuilds a UserPreferences list from the enabled music
 * buttons and falls back to getDefaultActions, whose contents depend on which packages are
 * installed. getDescription builds display text from the custom title, the ButtonActionItem label
 * and extras for some actions, and may create the timer and AutomationAction on first use. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.ButtonActionItem;
import unnamed.FieldName;
import unnamed.ParcelCreatorFactory;
import unnamed.StringUtils;

public class ButtonAction implements Serializable, Parcelable {

    public static final Parcelable.Creator<ButtonAction> CREATOR = new ParcelCreatorFactory(20);

    @SerializedName("type")
    @FieldName(name = "type")
    private int type;

    @SerializedName("enabled")
    @FieldName(name = "enabled")
    private boolean enabled;

    @SerializedName("action")
    @FieldName(name = "action")
    private int action;

    @SerializedName("timer")
    @FieldName(name = "timer")
    private Timer2 timer;

    @SerializedName("")
    @FieldName(name = "")
    private AutomationAction buttonSettingAdd;

    @SerializedName("reply")
    @FieldName(name = "reply")
    private String reply;

    @SerializedName("cT")
    @FieldName(name = "cT")
    private String customTitle;

    @SerializedName("cC")
    @FieldName(name = "cC")
    private int customColor;

    /**
     * Assigns a new list instead of clearing the old one, so anyone still holding the previous
     * list keeps its old contents. The ten music buttons are checked in a fixed order: play, next,
     * previous, volume up and volume down, then the second set. Only enabled buttons are added.
     */
    public static void updateMusicButtonActions(UserPreferences sharedPreferences) {

        sharedPreferences.buttonMusicActions = new ArrayList<>();

        if (sharedPreferences.getButtonMusicPlay().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicPlay());
        }

        if (sharedPreferences.getButtonMusicNext().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicNext());
        }

        if (sharedPreferences.getButtonMusicPrevious().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicPrevious());
        }

        if (sharedPreferences.getButtonMusicVolumeUp().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicVolumeUp());
        }

        if (sharedPreferences.getButtonMusicVolumeDown().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicVolumeDown());
        }

        if (sharedPreferences.getButtonMusicPlay2().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicPlay2());
        }

        if (sharedPreferences.getButtonMusicNext2().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicNext2());
        }

        if (sharedPreferences.getButtonMusicPrevious2().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicPrevious2());
        }

        if (sharedPreferences.getButtonMusicVolumeUp2().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicVolumeUp2());
        }

        if (sharedPreferences.getButtonMusicVolumeDown2().enabled) {
            sharedPreferences.buttonMusicActions.add(sharedPreferences.getButtonMusicVolumeDown2());
        }

        // If empty, use the default actions
        if (sharedPreferences.buttonMusicActions.isEmpty()) {
            // With no music button enabled, the list becomes the default set, and every default
            // action is created enabled by the one-argument constructor.
            sharedPreferences.buttonMusicActions = getDefaultActions(ApplicationMC.getAppContext());
        }
    }

    /**
     * Builds the defaults in a fixed order. The first five are always present, and two more are
     * added when either of two packages is installed. If both the isTaskerInstalled check and the
     * stringSeventeen package check fail, action 40 ends the list early. Otherwise action 40 is
     * followed by eight more. For example, with no optional package installed the result has 6
     * entries, and with every optional package present it has 15.
     */
    public static ArrayList getDefaultActions(Context context) {

        ArrayList defaultActions = new ArrayList<>();

        defaultActions.add(new ButtonAction(136));
        defaultActions.add(new ButtonAction(91));
        defaultActions.add(new ButtonAction(45));
        defaultActions.add(new ButtonAction(42));
        defaultActions.add(new ButtonAction(116));

        if (AppUtils2.isPackageInstalled(context, AppStrings.stringSixteen)
                || AppUtils2.isPackageInstalled(context, AppUtils2.decode(""))) {
            defaultActions.add(new ButtonAction(118));
            defaultActions.add(new ButtonAction(138));
        }
        if (!TaskerSettingsActivity.isTaskerInstalled(context) && !AppUtils2.isPackageInstalled(context, AppStrings.stringSeventeen)) {
            defaultActions.add(new ButtonAction(40));
            return defaultActions;
        }
        defaultActions.add(new ButtonAction(40));
        defaultActions.add(new ButtonAction(101));
        defaultActions.add(new ButtonAction(117));
        defaultActions.add(new ButtonAction(126));
        defaultActions.add(new ButtonAction(127));
        defaultActions.add(new ButtonAction(128));
        defaultActions.add(new ButtonAction(129));
        defaultActions.add(new ButtonAction(130));

        return defaultActions;
    }

    public ButtonAction() {
    }

    /**
     * Creates an enabled action. The type and customColor stay 0, and the timer, extras and
     * customTitle stay null.
     */
    public ButtonAction(int action) {
        this.action = action;
        this.enabled = true;
    }

    /**
     * Reads type, then enabled as a byte where any non-zero value means true, then action, the two
     * nested parcelables and the three trailing fields. If this order changes without
     * writeToParcel changing too, every later read shifts.
     */
    public ButtonAction(Parcel in) {
        type = in.readInt();
        enabled = in.readByte() != 0;
        action = in.readInt();
        timer = in.readParcelable(Timer2.class.getClassLoader());
        buttonSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        reply = in.readString();
        customTitle = in.readString();
        customColor = in.readInt();
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final int getAction() {
        return action;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    /**
     * Creates an empty AutomationAction on the first call and keeps it, so callers never get null
     * and later edits to it are saved with this action.
     */
    public final AutomationAction getButtonSettingAdd() {
        if (buttonSettingAdd == null)
            buttonSettingAdd = new AutomationAction();
        return buttonSettingAdd;
    }

    public final void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public final String getCustomTitle() {
        return customTitle;
    }

    public final void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    public final int getCustomColor() {
        return customColor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Creates the Timer2 from the given context on the first call. Later calls ignore the context
     * and return the stored instance.
     */
    public final Timer2 getTimer(Context context) {
        if (timer == null) {
            timer = new Timer2(context);
        }
        return timer;
    }

    /**
     * A non-empty custom title is returned as is. Otherwise the label comes from the
     * ButtonActionItem built for this action code, and the event name is appended when it is set.
     * Action 42 always appends the timer summary. Action 138 appends the widget id only when it is
     * non-empty. For example, action 42 with no custom title and an empty event name gives the
     * label followed by the timer summary.
     */
    public final String getDescription(Context context) {

        if (!TextUtils.isEmpty(customTitle)) {
            return customTitle;
        }

        String description = ButtonActionItem.getLabelForType(new ButtonActionItem(action).type, context);

        AutomationAction add = getButtonSettingAdd();
        if (!TextUtils.isEmpty(add.getEventName())) {
            description = StringUtils.newBuilder(description, " ").append(add.getEventName()).toString();
        }

        if (action == 42) {
            description = StringUtils.newBuilder(description, " ").append(getTimer(context).getSummary()).toString();
        } else if (action == 138) {
            if (!TextUtils.isEmpty(add.getAlexaWidgetIdS())) {
                description = StringUtils.newBuilder(description, " ").append(add.getAlexaWidgetIdS()).toString();
            }
        }

        return description;
    }

    /**
     * Must stay in step with the Parcel constructor. The timer and AutomationAction are still null
     * if their getters were never called, and readParcelable then returns null for them.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(action);
        dest.writeParcelable(timer, flags);
        dest.writeParcelable(buttonSettingAdd, flags);
        dest.writeString(reply);
        dest.writeString(customTitle);
        dest.writeInt(customColor);
    }
}
