/*
 * Runs one of several actions when a dialog button is clicked, and the mode fixed at construction
 * picks the action while the clicked button index is ignored. Modes 0, 1 and 6 open a help page in
 * WebBrowserActivity. Mode 2 starts a logout through AlexaAudioManager, mode 3 restores the stock
 * watchface preference, mode 4 opens the system notification-listener settings and mode 5 launches
 * the intent built by MiFitConflictHelper. Any other mode stores a boolean flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Only values 0 to 6 have their own action; any other value, negative ones included, falls
     * through to the default branch.
     */
    public final int mode;
    public final Context context;

    public DialogOptionClickListener(Context context, int n) {
        this.mode = n;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        switch (this.mode) {
            case 0: {
                // HelpPage(28) gives the page string, which putExtraWithSuffix combines with the
                // builder's starting text and a "?lang=" suffix and stores on the intent.
                String page = new HelpPage(28).toString();
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("", context.getString(R.string.help));
                intent.putExtra("", 2);
                TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.buildSystemKeyZ()), page, "?lang=", intent, "");
                context.startActivity(intent);
                break;
            }
            case 1: {
                // Same steps as mode 0 with page id 29.
                String page = new HelpPage(29).toString();
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("", context.getString(R.string.help));
                intent.putExtra("", 2);
                TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.buildSystemKeyZ()), page, "?lang=", intent, "");
                context.startActivity(intent);
                break;
            }
            case 2: {
                // The two boolean flags are passed as false then true, with no callback.
                AlexaAudioManager.INSTANCE.prepareLogout(context, false, true, null);
                break;
            }

            case 3: {
                UserPreferences preferences = UserPreferences.getInstance(context);
                // The change stays in memory until savePreferences writes it, so both calls are
                // needed for it to last.
                preferences.setWatchfaceStock(true);
                preferences.savePreferences(context);
                break;
            }
            case 4: {
                Activity activity = null;
                // startActivityForResult exists only on an Activity; a plain Context falls back to
                // startActivity, and then no result comes back under request code 10048.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }

                if (activity != null) {
                    activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10048);
                } else {
                    context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                }
                break;
            }

            case 5: {
                context.startActivity(MiFitConflictHelper.buildHelpIntent(context));
                break;
            }

            case 6: {
                // Unlike modes 0 and 1, the page comes from MultiKindFormatter(17) and the builder
                // starts from AppStrings.getSystemTag().
                String page = new MultiKindFormatter(17).toString();
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("", context.getString(R.string.help));
                intent.putExtra("", 2);
                TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), page, "?lang=", intent, "");
                context.startActivity(intent);
                break;
            }
            default: {
                // Fallback for any unlisted mode.
                PreferenceStore.putBoolean(context, "officialAppNotificationCheckDisable", true);
                break;
            }
        }
    }
}
