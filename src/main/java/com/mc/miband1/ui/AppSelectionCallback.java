/*
 * Turns the app picked in the list into a notification rule and returns it to the calling
 * activity, then closes the picker. The rule type depends on whether the package already has a
 * saved entry. Two flags are set on the rule before it goes into the result intent: one from the
 * package name and one from the settings check.
 */
package com.mc.miband1.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;

import unnamed.ResultHandler;
import unnamed.SettingsResolver;

/**
 * Builds the notification entry for the chosen app and returns it to the caller.
 */
public final class AppSelectionCallback extends ResultHandler {

    public final AddAppActivity activity;

    public AppSelectionCallback(AddAppActivity a) {
        activity = a;
    }

    @Override
    public final void handle(Object resultObj) {
        AddAppActivity.AppEntry selected = (AddAppActivity.AppEntry) resultObj;
        AddAppActivity self = activity;

        Toast.makeText(self, self.getString(R.string.loading), Toast.LENGTH_SHORT).show();

        Intent resultIntent = new Intent();
        int defaultCode = AddAppActivity.defaultCode;

        UserPreferences prefs = UserPreferences.getInstance(self.getApplicationContext());
        String pkg = selected.packageName;
        String appName = selected.appName;

        NotificationRule rule;
        // A null from getAppToNotify means the package has no saved entry, so a NotificationRule
        // is built; a package that already has one gets a PlainNotification instead.
        if (prefs.getAppToNotify(pkg) == null) {
            rule = new NotificationRule(pkg, appName);
        } else {
            rule = new PlainNotification(pkg, appName);
        }

        rule.initFromPackage(self.getApplicationContext());

        // Lowercasing makes the match case-insensitive, so "Com.Xiaomi.SmartHome.Plugin" also sets
        // the flag.
        String safePkg = rule.getPackageNameSafe().toLowerCase();
        if (safePkg.contains("com.xiaomi.smarthome")) {
            rule.setSmartHomeApp(true);
        }

        SettingsResolver resolver = new SettingsResolver();
        int currentSettings = resolver.resolveSettings(self.getApplicationContext());
        // Any value from resolveSettings other than expectedSettings(70) marks the rule, including
        // values on either side of it.
        if (currentSettings != SettingsResolver.expectedSettings(70)) {
            rule.setSettingsMismatch(true);
        }

        // The cast lets putExtra take the Parcelable overload; it throws at run time if the rule
        // type does not implement Parcelable.
        resultIntent.putExtra("app", (Parcelable) rule);
        resultIntent.putExtra("extra", self.extra);
        // The caller gets the rule under "app" and the activity's extra under "extra" only with
        // RESULT_OK, then the picker finishes.
        self.setResult(Activity.RESULT_OK, resultIntent);
        self.finish();
    }
}
