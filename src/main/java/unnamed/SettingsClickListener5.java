/*
 * A single click listener type for the button settings screen. Its mode field picks the action run
 * on each click: opening help pages or dialogs, starting settings screens, changing which rows of
 * the fragment's rootView are shown, or refreshing the fragment. The mode is fixed at
 * construction. Screens started with startActivityForResult use fixed request codes, and results
 * come back to the fragment under those codes. Any mode without a case falls back to refresh().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.AppConfig;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.button.ButtonModeSettingsActivity;
import com.mc.miband1.ui.button.ButtonPaceHelpActivity;
import com.mc.miband1.ui.button.QuickRepliesActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.ArrayList;

public final class SettingsClickListener5 implements View.OnClickListener {
    /**
     * Chooses the onClick branch; 0 to 27 have their own actions, and every other value refreshes
     * the fragment.
     */
    public final int mode;
    public final ButtonSettingsFragment fragment;

    /**
     * Always uses mode 10, the quick-reply editor; the context argument is not stored.
     */
    public SettingsClickListener5(ButtonSettingsFragment buttonSettingsFragment, Context context) {
        this.mode = 10;
        this.fragment = buttonSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Mode 0 opens a help screen through the fragment's static helper, using the
                // fragment's context.
                ButtonSettingsFragment.openTaskerHelp(this.fragment.getContext());
                return;
            case 1:
                this.fragment.refresh();
                return;
            // Reveals the full button settings: hides the show-all row, shows the action
            // containers, then trims the call rows and the lift and button rows when the
            // preferences require it. Visibility 8 is View.GONE and 0 is View.VISIBLE.
            case 2: {
                UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
                // The toast is only a notice; the containers below are revealed either way.
                if (userPreferences.isMusicModdedFirmwareRequired()) {
                    Toast.makeText(this.fragment.getContext(), "Music player requires BipOs modded fw version installed", 1)
                            .show();
                }
                this.fragment.rootView.findViewById(R.id.containerButtonShowAll).setVisibility(8);
                this.fragment.rootView.findViewById(R.id.containerButtonMusicMode).setVisibility(0);
                this.fragment.rootView.findViewById(R.id.containerButtonActions).setVisibility(0);
                this.fragment.rootView.findViewById(R.id.containerButtonCustomActions).setVisibility(0);
                this.fragment.rootView.findViewById(R.id.containerButtonCalls).setVisibility(0);
                // On reduced call options, the hang-up, ignore and options rows are hidden and
                // containerCallMoreOptions is shown in their place.
                if (userPreferences.hasReducedCallOptions()) {
                    this.fragment.rootView.findViewById(R.id.relativeCallHangup).setVisibility(8);
                    this.fragment.rootView.findViewById(R.id.relativeCallIgnore).setVisibility(8);
                    UiHelper.setVisibilityInt(8, this.fragment.rootView.findViewById(R.id.relativeCallOptions));
                    UiHelper.setVisibilityInt(0, this.fragment.rootView.findViewById(R.id.containerCallMoreOptions));
                }
                this.fragment.rootView.findViewById(R.id.containerButtonSettings).setVisibility(0);
                // The DND row is hidden in every case on this path.
                UiHelper.setVisibilityInt(8, this.fragment.rootView.findViewById(R.id.relativeButtonDND));
                // This flag hides the lift section and the button-mode and vibrate-before rows
                // together.
                if (userPreferences.hidesLiftSettings()) {
                    this.fragment.rootView.findViewById(R.id.textViewButtonLift).setVisibility(8);
                    UiHelper.setVisibilityInt(8, this.fragment.rootView.findViewById(R.id.relativeLift));
                    UiHelper.setVisibilityInt(8, this.fragment.rootView.findViewById(R.id.relativeLift2));
                    UiHelper.setVisibilityInt(8, this.fragment.rootView.findViewById(R.id.relativeLift3));
                    this.fragment.rootView.findViewById(R.id.textViewButtonSettings).setVisibility(8);
                    UiHelper.setVisibilityInt(8, this.fragment.rootView.findViewById(R.id.relativeButtonMode));
                    UiHelper.setVisibilityInt(8, this.fragment.rootView.findViewById(R.id.relativeVibrateBefore));
                }
                return;
            }
            // Modes 3 and 4 both open the system notification-access settings with request code
            // 10102.
            case 3:
                this.fragment.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10102);
                return;
            case 4:
                this.fragment.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10102);
                return;
            case 5:
                ButtonSettingsFragment.openButtonHelp(this.fragment.getContext());
                return;
            case 6:
                // Hides the load-more button, then shows every view under scrollViewButtonMain
                // that carries the given tag; null entries in the result are skipped.
                this.fragment.rootView.findViewById(R.id.buttonMusicLoadMore).setVisibility(8);
                for (View hiddenView : (ArrayList<View>) AppUtils2.findViewsByTag(
                        (ViewGroup) this.fragment.rootView.findViewById(R.id.scrollViewButtonMain),
                        "7f8565de-7e56-41e6-aca1-2e1fc431fb82")) {
                    if (hiddenView != null) {
                        hiddenView.setVisibility(0);
                    }
                }
                return;
            case 7: {
                // Opens the in-app browser with the help title and the value 2. The URL is the
                // AppConfig server URL with the page name built from the byte array appended.
                Intent intent = new Intent(this.fragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.fragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                String page = new String(new byte[]{110, 111, 116, 105, 102, 121, 95, 113, 117, 105, 99, 107, 114, 101,
                        112, 108, 121, 95, 109, 117, 115, 105, 99, 46, 112, 104, 112});
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppConfig.getServerUrl().concat(page));
                this.fragment.startActivity(intent);
                return;
            }
            case 8:
                // Opens the AI settings screen; its result returns under request code 10203.
                this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), AiSettingsActivity.class), 10203);
                return;
            case 9:
                // Lets the user pick a contact from the system contacts list; the picked contact
                // returns under request code 10113.
                this.fragment.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI),
                        10113);
                return;
            case 10: {
                UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
                // The fragment decides which quick-reply screen opens by default.
                Intent intentQuickReplyActivity = new Intent(this.fragment.getContext(), (Class<?>) this.fragment.getQuickReplyActivity());
                // The edit button switches to QuickRepliesActivity only when the static AI
                // quick-reply preference is set; a null view keeps the default screen.
                if (v != null && v.getId() == R.id.buttonEdit && userPreferences.isQuickReplyAIStatic()) {
                    intentQuickReplyActivity = new Intent(this.fragment.getContext(), (Class<?>) QuickRepliesActivity.class);
                }
                intentQuickReplyActivity.putExtra("title", this.fragment.getString(R.string.button_quick_reply_title));
                // The current quick replies are passed in, and the edited result returns under
                // request code 10091.
                intentQuickReplyActivity.putExtra("dataList", userPreferences.getQuickReplies(null, false));
                this.fragment.startActivityForResult(intentQuickReplyActivity, 10091);
                return;
            }
            case 11: {
                int buttonMode = UserPreferences.getInstance(this.fragment.getContext()).resolveButtonMode();
                ButtonHints hints = ButtonHints.INSTANCE;
                // Resolved button mode 2 selects the heart-mode hint; every other mode shows the
                // general hint.
                String message = buttonMode == 2 ? this.fragment.getString(R.string.miband2_button2_hint_heartmode)
                        : this.fragment.getString(R.string.miband2_button2_hint1);
                new MaterialAlertDialogBuilder(this.fragment.getContext()).setMessage(message)
                        .setTitle(this.fragment.getString(R.string.notice_alert_title))
                        .setPositiveButton(this.fragment.getString(android.R.string.ok), new DismissClickListener(1)).show();
                return;
            }
            case 12: {
                // Opens ButtonActivity with value 1 under the same extra key that mode 14 sets to
                // 3 for BandSettingsActivity; the result returns under 10126.
                Intent intent = new Intent(this.fragment.getContext(), ButtonActivity.class);
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                this.fragment.startActivityForResult(intent, 10126);
                return;
            }
            case 13: {
                // Shows the lift hint in a dialog whose OK button only dismisses it.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.getContext());
                builder.setMessage(this.fragment.getString(R.string.miband2_lift_hint1))
                        .setTitle(this.fragment.getString(R.string.notice_alert_title))
                        .setPositiveButton(this.fragment.getString(android.R.string.ok), new DismissClickListener(2));
                builder.create().show();
                return;
            }
            case 14: {
                Intent intent = new Intent(this.fragment.getContext(), BandSettingsActivity.class);
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 3);
                this.fragment.startActivity(intent);
                return;
            }
            case 15:
                // Modes 15 and 16 show the find-phone and silent-phone help dialogs; they differ
                // only in message and dismiss listener id.
                new MaterialAlertDialogBuilder(this.fragment.getContext()).setTitle(R.string.help)
                        .setMessage(this.fragment.getString(R.string.tool_button_find_phone_help))
                        .setPositiveButton(android.R.string.ok, new DismissClickListener(3)).show();
                return;
            case 16:
                new MaterialAlertDialogBuilder(this.fragment.getContext()).setTitle(R.string.help)
                        .setMessage(this.fragment.getString(R.string.tool_button_silent_phone_help))
                        .setPositiveButton(android.R.string.ok, new DismissClickListener(4)).show();
                return;
            case 17:
                // Sends this action through AppUtils2.sendAction, then hides the buttons-disabled
                // warning.
                AppUtils2.sendAction(this.fragment.getContext(), "8d055475-0959-4f27-9b1d-3539a2313c63");
                this.fragment.rootView.findViewById(R.id.containerButtonsDisabledWarning).setVisibility(8);
                return;
            case 18:
                // When this preference check passes, a help screen opens; otherwise a toast
                // explains how to trigger the action from the band.
                if (UserPreferences.getInstance(this.fragment.getContext()).isHuanghePaceWatch()) {
                    this.fragment.startActivity(new Intent(this.fragment.getContext(), ButtonPaceHelpActivity.class));
                } else {
                    Toast.makeText(this.fragment.getContext(), "Press DND band button to fire this action", 1).show();
                }
                return;
            case 19: {
                // The click is logged and call permissions requested first (as on SettingsCallFragment).
                // The rows are changed only if
                // relativeCallOptions exists, and containerCallMoreOptions is shown in either
                // case.
                AnalyticsLogger.logResource(R.id.buttonMoreCallOptions, this.fragment.getContext());
                ButtonSettingsFragment.requestCallPermissions(this.fragment.getContext());
                View callOptions = this.fragment.rootView.findViewById(R.id.relativeCallOptions);
                if (callOptions != null) {
                    callOptions.setVisibility(8);
                    ViewParent parent = callOptions.getParent();
                    if (parent instanceof ViewGroup) {
                        // Hide the separator line that follows the hidden row
                        View sibling = StringUtils.getSiblingView(1, callOptions, (ViewGroup) parent);
                        // Only siblings tagged "line" or "lineSection" are treated as separators;
                        // any other sibling stays visible.
                        if (sibling != null && ("line".equals(sibling.getTag()) || "lineSection".equals(sibling.getTag()))) {
                            sibling.setVisibility(8);
                        }
                    }
                }
                this.fragment.rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(0);
                return;
            }
            case 20: {
                Context context = this.fragment.getContext();
                // Stores the read flag for the band warning, hides the warning and refreshes the
                // fragment.
                PreferenceStore.putBoolean(context, "miband3ButtonWarningRead", true);
                this.fragment.rootView.findViewById(R.id.relativeBandWarning).setVisibility(8);
                this.fragment.refresh();
                return;
            }
            case 21:
                // The three button-mode hints are shown in the order 3, 2, 1, separated by blank
                // lines.
                new MaterialAlertDialogBuilder(this.fragment.getContext())
                        .setMessage(this.fragment.getString(R.string.tool_button_mode_hint_3) + "\n\n"
                                + this.fragment.getString(R.string.tool_button_mode_hint_2) + "\n\n"
                                + this.fragment.getString(R.string.tool_button_mode_hint_1))
                        .setTitle(this.fragment.getString(R.string.notice_alert_title))
                        .setPositiveButton(this.fragment.getString(android.R.string.ok), new DialogCallback(28)).show();
                return;
            case 22:
                // Mode 22 asks the fragment to check its audio folders, passing true.
                this.fragment.checkAudioFolders(true);
                return;
            case 23: {
                // Opens help page 17 in the in-app browser; putExtraWithSuffix builds the URL from
                // the help base URL, the page path and a language suffix.
                String path = new HelpPage(17).toString();
                Intent intent = new Intent(this.fragment.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.fragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                TextHelpers.putExtraWithSuffix(new StringBuilder(AppConfig.getHelpBaseUrl()), path, "?lang=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                this.fragment.startActivity(intent);
                return;
            }
            case 24:
                // Skips the action when the fragment has no activity or context, as when it is
                // detached.
                if (this.fragment.getActivity() != null && this.fragment.getContext() != null) {
                    UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
                    Intent intent = CustomVibrationBaseActivity.getVibrationActivityIntent(this.fragment.getContext(), UserPreferences.getInstance(this.fragment.getContext()));
                    // The current before-button vibration is handed to the editor through
                    // putTransientObject instead of being placed in the intent directly.
                    intent.putExtra("customVibration", userPreferences.putTransientObject(userPreferences.getButtonVibrateBefore()));
                    this.fragment.getActivity().startActivity(intent);
                }
                return;
            case 25:
                // Asks for confirmation. Cancel only dismisses, and yes hands the click to
                // ClickDispatcher3 with this listener and action 12.
                new MaterialAlertDialogBuilder(this.fragment.getContext()).setTitle(this.fragment.getString(R.string.notice_alert_title))
                        .setMessage(this.fragment.getString(R.string.are_you_sure))
                        .setNegativeButton(this.fragment.getString(android.R.string.cancel), new DismissClickListener(7))
                        .setPositiveButton(this.fragment.getString(android.R.string.yes), new ClickDispatcher3(this, 12)).show();
                return;
            case 26:
                // With button help skipped, the fragment just refreshes; otherwise help page 18 or
                // 19 opens, depending on usesAlternateButtonHelp.
                if (UserPreferences.getInstance(this.fragment.getContext()).isButtonHelpSkipped()) {
                    this.fragment.refresh();
                } else {
                    Intent intent = new Intent(this.fragment.getContext(), WebBrowserActivity.class);
                    intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.fragment.getString(R.string.help));
                    intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                    if (UserPreferences.getInstance(this.fragment.getContext()).usesAlternateButtonHelp()) {
                        String path = new HelpPage(18).toString();
                        TextHelpers.putExtraWithSuffix(new StringBuilder(AppConfig.getHelpBaseUrl()), path, "?lang=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                    } else {
                        String path = new HelpPage(19).toString();
                        TextHelpers.putExtraWithSuffix(new StringBuilder(AppConfig.getHelpBaseUrl()), path, "?lang=", intent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                    }
                    this.fragment.startActivity(intent);
                }
                return;
            case 27:
                // Opens the button mode settings screen; its result returns under request code
                // 10077.
                this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), ButtonModeSettingsActivity.class), 10077);
                return;
            default:
                this.fragment.refresh();
                return;
        }
    }

    /**
     * Main constructor; mode chooses the branch that onClick runs.
     */
    public SettingsClickListener5(ButtonSettingsFragment buttonSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = buttonSettingsFragment;
    }
}
