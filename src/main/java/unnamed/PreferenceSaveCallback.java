/*
 * Receives entered text and saves it as the supporter nickname in the user preferences. Once
 * saved, it runs the purchase check through the helper with the two stored strings and the
 * helper's current supporter level.
 */
package unnamed;

import android.app.Activity;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceSaveCallback extends TextHandler {

    public final Activity activity;

    public final String key;

    public final String name;
    public final SupporterNotifier helper;

    public PreferenceSaveCallback(SupporterNotifier iabHelper, Activity activity, String name, String key) {
        this.activity = activity;
        this.key = name;
        this.name = key;
        this.helper = iabHelper;
    }

    @Override
    public final void handleText(String str) {
        Activity activity = this.activity;
        UserPreferences instance = UserPreferences.getInstance(activity);
        instance.setSupporterNickname(str);
        instance.savePreferences(activity);
        helper.runPurchaseCheck(activity, this.key, this.name, helper.supporterLevel);
    }
}
