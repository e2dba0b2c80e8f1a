/*
 * Holds the configuration of one button action: a numeric type and action code, an enabled flag,
 * an optional timer, an extra-settings object, reply text, and a custom title and color. Instances
 * move between components through a Parcel and are stored through Gson under the serialized keys
 * below. The static helpers build the preset button list from which packages are installed, and
 * rebuild the user's music button list from the enabled music buttons. The timer and extra
 * settings are created lazily by their getters, so building a title can fill in those fields.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;

import unnamed.StoragePaths;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;

import unnamed.DefaultPackages;

import unnamed.ButtonActionItem;

public class ButtonSetting implements Serializable, Parcelable {

    @AlternateName(name = "type")
    @SerializedName("type")
    private int type;

    @AlternateName(name = "enabled")
    @SerializedName("enabled")
    private boolean enabled;

    @AlternateName(name = "action")
    @SerializedName("action")
    private int action;

    @AlternateName(name = "timer")
    @SerializedName("timer")
    private Timer timer;

    /**
     * The key is IFTTTWebhook even though the field holds all of the button's extra settings;
     * changing the key would stop saved JSON from being read back into this field.
     */
    @AlternateName(name = "IFTTTWebhook")
    @SerializedName("IFTTTWebhook")
    private ButtonSettingAdd buttonSettingAdd;

    @AlternateName(name = "reply")
    @SerializedName("reply")
    private String reply;

    @AlternateName(name = "cT")
    @SerializedName("cT")
    private String customTitle;

    @AlternateName(name = "cC")
    @SerializedName("cC")
    private int customColor;

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * A button setting that carries the given timer.
     */
    public static ButtonSetting withTimer(Timer timer) {
        // All other fields keep their defaults, so the result is disabled and has action 0 until
        // they are set.
        ButtonSetting setting = new ButtonSetting();
        setting.timer = timer;
        return setting;
    }

    public ButtonSetting() {
    }

    public ButtonSetting(int action) {
        setAction(action);
        enabled = true;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding or reordering a field
     * in one place without the other shifts every later read.
     */
    public ButtonSetting(Parcel in) {
        type = in.readInt();
        enabled = in.readByte() != 0;
        action = in.readInt();
        // A null timer is written and read back as null, so a timer that was never created stays
        // null after the round trip and getTimer creates it later.
        timer = in.readParcelable(Timer.class.getClassLoader());
        buttonSettingAdd = in.readParcelable(ButtonSettingAdd.class.getClassLoader());
        reply = in.readString();
        customTitle = in.readString();
        customColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(action);
        dest.writeParcelable(timer, flags);
        dest.writeParcelable(buttonSettingAdd, flags);
        dest.writeString(reply);
        dest.writeString(customTitle);
        dest.writeInt(customColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ButtonSetting> CREATOR = new Creator<ButtonSetting>() {
        @Override
        public ButtonSetting createFromParcel(Parcel in) {
            return new ButtonSetting(in);
        }

        @Override
        public ButtonSetting[] newArray(int size) {
            return new ButtonSetting[size];
        }
    };

    /**
     * Builds the preset list in display order. With no optional packages it yields five buttons:
     * 91, 45, 42, 116, 40. The extra-action package or the default package adds 118. Tasker or the
     * automation package adds seven more after 40, so the list holds at most thirteen.
     */
    public static List<ButtonSetting> buildDefaultButtons(Context context) {
        List<ButtonSetting> buttonSettings = new ArrayList<>();

        buttonSettings.add(new ButtonSetting(91));
        buttonSettings.add(new ButtonSetting(45));
        buttonSettings.add(new ButtonSetting(42));
        buttonSettings.add(new ButtonSetting(116));

        if (AppUtils2.isPackageInstalled(context, StoragePaths.EXTRA_ACTION_PACKAGE)
                || AppUtils2.isPackageInstalled(context, DefaultPackages.getDefaultPackage())) {
            buttonSettings.add(new ButtonSetting(118));
        }

        // Action 40 is added in both branches; only the else branch appends 101, 117 and 126 to
        // 130 after it.
        if(!TaskerSettingsActivity.isTaskerInstalled(context) && !AppUtils2.isPackageInstalled(context, StoragePaths.AUTOMATION_PACKAGE)) {
            buttonSettings.add(new ButtonSetting(40));
        }else{
            buttonSettings.add(new ButtonSetting(40));
            buttonSettings.add(new ButtonSetting(101));
            buttonSettings.add(new ButtonSetting(117));
            buttonSettings.add(new ButtonSetting(126));
            buttonSettings.add(new ButtonSetting(127));
            buttonSettings.add(new ButtonSetting(128));
            buttonSettings.add(new ButtonSetting(129));
            buttonSettings.add(new ButtonSetting(130));
        }


        return buttonSettings;
    }


    /**
     * Returns the custom title when it is set. Otherwise it joins the action's description, then
     * the event name if one exists, then the timer summary for action 42, each separated by a
     * space. For example, with event name "door" the result is the description followed by "
     * door". This call creates the extra-settings object, and the timer for action 42, if they
     * were null.
     */
    public String getDisplayTitle(Context context) {
        if (!TextUtils.isEmpty(customTitle))
            return customTitle;

        String result = new ButtonActionItem(action).describe(context);
        ButtonSettingAdd buttonSettingAdd = getButtonSettingAdd();
        if(!TextUtils.isEmpty(buttonSettingAdd.getEventName())){
            result += " " + buttonSettingAdd.getEventName();
        }

        if(action == 42){
            result += " " + getTimer(context).getSummary();
        }


        return result;
    }

    public int getType() {
        return type;
    }

    public int getAction() {
        return action;
    }

    /**
     * Creates an empty extra-settings object on first access and keeps it, so changes that callers
     * make to the returned object stay with this button.
     */
    public ButtonSettingAdd getButtonSettingAdd() {
        if (buttonSettingAdd == null) {
            buttonSettingAdd = new ButtonSettingAdd();
        }
        return buttonSettingAdd;
    }

    /**
     * Builds the Timer from the context only on the first call; later calls return that same
     * instance and ignore the context.
     */
    public Timer getTimer(Context context) {
        if (timer == null) {
            timer = new Timer(context);
        }
        return timer;
    }

    public int getCustomColor() {
        return customColor;
    }

    public void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    /**
     * Replaces buttonMusicActions with a new list of the enabled music buttons in fixed order:
     * play, next, previous, volume up, volume down, then the second set of the same five. The old
     * list is discarded, not merged.
     */
    public static void populateMusicButtons(UserPreferences userPreferences) {
        userPreferences.buttonMusicActions = new ArrayList<>();
        if (userPreferences.getButtonMusicPlay().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicPlay());
        }
        if (userPreferences.getButtonMusicNext().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicNext());
        }
        if (userPreferences.getButtonMusicPrevious().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicPrevious());
        }
        if (userPreferences.getButtonMusicVolumeUp().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicVolumeUp());
        }
        if (userPreferences.getButtonMusicVolumeDown().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicVolumeDown());
        }
        if (userPreferences.getButtonMusicPlay2().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicPlay2());
        }
        if (userPreferences.getButtonMusicNext2().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicNext2());
        }
        if (userPreferences.getButtonMusicPrevious2().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicPrevious2());
        }
        if (userPreferences.getButtonMusicVolumeUp2().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicVolumeUp2());
        }
        if (userPreferences.getButtonMusicVolumeDown2().isEnabled()) {
            userPreferences.buttonMusicActions.add(userPreferences.getButtonMusicVolumeDown2());
        }

        // When no music button is enabled, the list falls back to the ButtonAction defaults, built
        // from the application context held by ApplicationMC.
        if (userPreferences.buttonMusicActions.isEmpty()) {
            userPreferences.buttonMusicActions = ButtonAction.getDefaultActions(ApplicationMC.appContextRef.get());
        }
    }
}
