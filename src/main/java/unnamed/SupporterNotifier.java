/*
 * Manages supporter status kept in user preferences as entries of the form level;sku;timestamp.
 * notifySupporters takes one of three paths: it asks for a nickname first, runs a remote check
 * behind a progress dialog, or opens the notify-supporter screen when supporterLevel is not
 * positive. buildSupportInfo scores the entries by SKU and age. getSupporterInfo turns a positive
 * score into the user's supporter entry. getInstance hands out one shared instance, created on
 * first call.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.util.Supplier;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.ls.NotifySupporterActivity;

import java.util.ArrayList;

public class SupporterNotifier {
    public static Supplier factory = new IndexedSupplier(12);
    public static SupporterNotifier instance;
    /**
     * A positive value enables the nickname and purchase-check path in notifySupporters; zero or
     * less opens the notify-supporter screen instead.
     */
    public int supporterLevel;

    /**
     * Replaces every entry for one level with a single new entry stamped with the current time;
     * e.g. level 2 removes each entry whose first part is "2" and appends "2;sku;now".
     */
    public static void replaceEntry(Object o, int level, String projectSku) {
        UserPreferences prefs = (UserPreferences) o;
        ArrayList<String> rawEntries = prefs.getSupporterProjectsSku();
        ArrayList<String> toRemove = new ArrayList<>();
        for (String raw : rawEntries) {
            if (raw.split(";")[0].equals(String.valueOf(level))) {
                toRemove.add(raw);
            }
        }
        // Matches are gathered during the loop and removed afterwards, not while iterating.
        prefs.getSupporterProjectsSku().removeAll(toRemove);
        prefs.getSupporterProjectsSku().add(level + ";" + projectSku + ";" + System.currentTimeMillis());
    }

    public static SupporterNotifier getInstance() {
        if (instance == null) {
            instance = new SupporterNotifier();
        }
        return instance;
    }

    public final void notifySupporters(Activity activity, String message, String photoUri) {
        if (this.supporterLevel > 0) {
            UserPreferences prefs = UserPreferences.getInstance(activity);
            // Without a saved nickname, a text input dialog asks for one; PreferenceSaveCallback
            // receives this notifier, the activity, the message and the photo URI.
            if (TextUtils.isEmpty(prefs.getSupporterNickname())) {
                // Dialog text keys are built from byte arrays and resolved to strings through
                // AppUtils2.
                String firstLineKey = new String(new byte[]{115, 117, 112, 112, 111, 114, 116, 101, 114, 95, 112, 105, 99, 107,
                        95, 110, 105, 99, 107, 110, 97, 109, 101});
                String secondLineKey = new String(new byte[]{65, 108, 112, 104, 97, 110, 117, 109, 101, 114, 105, 99, 95, 99, 104,
                        97, 114, 97, 99, 116, 101, 114, 115});
                String titleKey = new String(new byte[]{110, 111, 116, 105, 99, 101, 95, 97, 108, 101, 114, 116, 95, 116, 105,
                        116, 108, 101});
                UiHelper.KIND_24.showTextInputDialog(activity, AppUtils2.resolveString(activity, titleKey), AppUtils2.resolveString(activity, firstLineKey) + "\n" + AppUtils2.resolveString(activity, secondLineKey), "", new PreferenceSaveCallback(this, activity, message, photoUri));
            } else {
                runPurchaseCheck(activity, message, photoUri, this.supporterLevel);
            }
        } else {
            Intent intent = new Intent(activity, NotifySupporterActivity.class);
            // These are Intent.FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP, so an
            // existing instance of the screen is brought forward instead of stacked.
            intent.addFlags(67108864);
            intent.addFlags(536870912);
            activity.startActivity(intent);
        }
    }

    public final void runPurchaseCheck(Activity activity, String message, String photoUri, int level) {
        String titleKey = new String(new byte[]{112, 117, 114, 99, 104, 97, 115, 101, 95, 99, 104, 101, 99, 107, 105, 110,
                103});
        String messageKey = new String(new byte[]{112, 117, 114, 99, 104, 97, 115, 101, 95, 99, 104, 101, 99, 107, 105, 110,
                103, 95, 119, 97, 105, 116});
        // The indeterminate dialog is shown through a DialogRunnable only if the activity is still
        // alive, and is also handed to CycleChartData with the task.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setTitle(AppUtils2.resolveString(activity, titleKey));
        dialog.setMessage(AppUtils2.resolveString(activity, messageKey));
        UiFormatter.runOnActivityUiIfAlive(activity, new DialogRunnable(dialog, 2));
        UserPreferences prefs = UserPreferences.getInstance(activity);
        // The remote task receives the client id, the check label, the message, the photo, the
        // level and the saved nickname; execute starts it with no parameters.
        new RemoteAuthTask(activity, ClientInfo.getId(), "g", prefs, AppStrings.getCheckLabel(), message, photoUri, level, prefs.getSupporterNickname(), new CycleChartData(this, activity, dialog, photoUri)).execute(new Void[0]);
    }

    /**
     * The user's own entry for the supporter list, or null without a recent support purchase.
     */
    public final SupporterInfo getSupporterInfo(UserPreferences prefs) {
        SupportInfo info = buildSupportInfo(prefs);
        if (info == null) {
            return null;
        }
        // Copies the nickname, score and enabled flag from the scored info.
        return new SupporterInfo(info.nickname, info.score, info.enabled);
    }

    /**
     * Sums a score over the stored entries: 2 for each short-term SKU entry under 90 days old and
     * 5 for each long-term one under 180 days old. For example, one recent entry of each gives 7.
     * Returns null when the score stays 0.
     */
    public static SupportInfo buildSupportInfo(UserPreferences prefs) {
        SupportInfo info = new SupportInfo();
        info.nickname = prefs.getSupporterNickname();
        info.score = 0;
        info.enabled = true;
        for (String raw : prefs.getSupporterProjectsSku()) {
            String[] parts = raw.split(";");
            // Entries with fewer than three parts are skipped; a non-numeric timestamp on an entry
            // whose SKU matches throws NumberFormatException.
            if (parts.length > 2) {
                // entries count only while younger than 90 and 180 days respectively
                if (parts[1].equals(AppStrings.shortTermSku.get()) && System.currentTimeMillis() - Long.parseLong(parts[2]) < 86400000L * 90) {
                    info.score += 2;
                }
                if (parts[1].equals(AppStrings.longTermSku.get()) && System.currentTimeMillis() - Long.parseLong(parts[2]) < 86400000L * 180) {
                    info.score += 5;
                }
            }
        }
        if (info.score > 0) {
            return info;
        }
        return null;
    }
}
