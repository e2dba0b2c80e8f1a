/*
 * One click listener shared by several views of the fragment, with actionId fixed at construction
 * choosing the action. Some branches open in-app help pages in WebBrowserActivity, and one opens a
 * page in an external browser. Others start the fragment's loginHelper, or open the settings
 * screen for the existing notification or for a new rule and wait for the result. The rest hide
 * the old-login panel and start logout preparation, show a hint dialog, or open the app picker.
 */
package unnamed;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class SettingsClickListener7 implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own cases. Any other value falls to the default, which builds the
     * same help page as cases 0, 4 and 11.
     */
    public final int actionId;
    /**
     * Every branch uses this fragment for its context, strings and activity launches, so the
     * listener must only be clicked while the fragment is attached.
     */
    public final AlexaFragment fragment;

    public SettingsClickListener7(AlexaFragment alexaFragment, int i) {
        this.actionId = i;
        this.fragment = alexaFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        AlexaFragment alexaFragment = this.fragment;
        switch (i) {
            case 0:
                // Each help intent carries a title, the value 2 and a page URL under fixed extra
                // keys. The builder holds the base URL plus "help/", and it is passed with the
                // decoded text and "?lang=" to putExtraWithSuffix, which sets the URL extra.
                Intent intent = new Intent(alexaFragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", alexaFragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                StringBuilder stringBuilder = new StringBuilder(AppStrings.getBaseUrl());
                stringBuilder.append("help/");
                String str = "";
                byte[] decode = Base64.decode(str, 0);
                TextHelpers.putExtraWithSuffix(stringBuilder, new String(decode), "?lang=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                alexaFragment.startActivity(intent);
                return;
            case 1:
                // Starts the login flow held by the fragment's loginHelper; nothing else happens
                // on this click.
                alexaFragment.loginHelper.start();
                return;
            case 2:
                UserPreferences instance = UserPreferences.getInstance(alexaFragment.getContext());
                Intent settingsActivityIntent = AppSettingsBaseActivity.getSettingsActivityIntent(alexaFragment.getContext(), instance);
                // The notification object itself is not put in the intent; the value
                // putTransientObject returns travels under the "app" extra instead.
                settingsActivityIntent.putExtra("app", instance.putTransientObject(instance.getAlexaAppNotification()));
                // Request code 10104 lets the fragment tell this result apart from those started
                // with 10105 and 10165.
                alexaFragment.startActivityForResult(settingsActivityIntent, 10104);
                return;
            case 3:
                // Builds a fresh rule that is enabled and has its repeat flag set, then opens the
                // same settings screen with isNew and appAlexaCustom set to true.
                NotificationRule notificationRule = new NotificationRule(AppStrings.stringSixteen);
                notificationRule.setDisabled(false);
                notificationRule.setRepeatFlag(true);
                UserPreferences instance2 = UserPreferences.getInstance(alexaFragment.getContext());
                settingsActivityIntent = AppSettingsBaseActivity.getSettingsActivityIntent(alexaFragment.getContext(), instance2);
                settingsActivityIntent.putExtra("isNew", true);
                settingsActivityIntent.putExtra("appAlexaCustom", true);
                settingsActivityIntent.putExtra("app", instance2.putTransientObject(notificationRule));
                alexaFragment.startActivityForResult(settingsActivityIntent, 10105);
                return;
            case 4:
                intent = new Intent(alexaFragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", alexaFragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                stringBuilder = new StringBuilder(AppStrings.getBaseUrl());
                stringBuilder.append("help/");
                str = "";
                decode = Base64.decode(str, 0);
                TextHelpers.putExtraWithSuffix(stringBuilder, new String(decode), "?lang=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                alexaFragment.startActivity(intent);
                return;
            case 5:
                // Logs the click, then turns the setting on and saves it before the help page
                // opens, so the change is stored even if the user leaves the page at once.
                AnalyticsLogger.logResource(R.id.relativeHelpTaskerIntegration, alexaFragment.getContext());
                UserPreferences instance3 = UserPreferences.getInstance(alexaFragment.getContext());
                instance3.setTaskerEnable(true);
                instance3.savePreferences(alexaFragment.getContext());
                intent = new Intent(alexaFragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", alexaFragment.getString(R.string.help_solution_tasker_integration_title));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                String helpPath = new BarLabelFormatter(11).toString();
                // The help path is appended directly to the base URL here, without the "help/"
                // prefix or language suffix used by the other help branches.
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getBaseUrl().concat(helpPath));
                alexaFragment.startActivity(intent);
                return;
            case 6:
                // Opens a cancelable dialog whose message joins two hint strings with a newline; a
                // ClickCallback built from this listener with id 20 is passed as its callback.
                UiHelper.showDialogCancelable(alexaFragment.getContext(), alexaFragment.getString(R.string.help_not_working_anymore), new StringBuilder().append(alexaFragment.getString(R.string.alexa_help_redo_login_hint)).append("\n").append(alexaFragment.getString(R.string.alexa_help_redo_login_hint2)).toString(), new ClickCallback(this, 20));
                return;
            case 7:
                // Visibility 8 is View.GONE, so the old-login panel disappears before logout
                // preparation starts. Cases 7 and 8 differ only in the callback id passed (19 or
                // 21).
                alexaFragment.rootView.findViewById(R.id.relativeAlexaOldLogin).setVisibility(8);
                AlexaAudioManager.INSTANCE.prepareLogout(alexaFragment.getContext(), false, false, new ClickCallback(this, 19));
                return;
            case 8:
                alexaFragment.rootView.findViewById(R.id.relativeAlexaOldLogin).setVisibility(8);
                AlexaAudioManager.INSTANCE.prepareLogout(alexaFragment.getContext(), false, false, new ClickCallback(this, 21));
                return;
            case 9:
                // The picker opens only when showOverlayPermissionNotice returns false; otherwise
                // this click does nothing further.
                if (!UiFormatter.showOverlayPermissionNotice(alexaFragment.getContext(), false)) {
                    settingsActivityIntent = new Intent(alexaFragment.getContext(), AddAppActivity.class);
                    settingsActivityIntent.putExtra("extra", 11);
                    alexaFragment.startActivityForResult(settingsActivityIntent, 10165);
                    return;
                }
                return;
            case 10:
                // Opens the page in an outside browser instead of WebBrowserActivity.
                WebBrowserActivity.openInExternalBrowser(alexaFragment.getContext(), AppStrings.getBaseUrl().concat(AppUtils2.decode("")));
                return;
            case 11:
                intent = new Intent(alexaFragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", alexaFragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                stringBuilder = new StringBuilder(AppStrings.getBaseUrl());
                stringBuilder.append("help/");
                str = "";
                decode = Base64.decode(str, 0);
                TextHelpers.putExtraWithSuffix(stringBuilder, new String(decode), "?lang=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                alexaFragment.startActivity(intent);
                return;
            default:
                intent = new Intent(alexaFragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", alexaFragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                StringBuilder stringBuilder3 = new StringBuilder(AppStrings.getBaseUrl());
                stringBuilder3.append("help/");
                String str2 = "";
                byte[] decode2 = Base64.decode(str2, 0);
                TextHelpers.putExtraWithSuffix(stringBuilder3, new String(decode2), "?lang=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                alexaFragment.startActivity(intent);
                return;
        }
    }
}
