package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.button.AlexaRoutinesListActivity;
import com.mc.miband1.ui.button.ButtonAmazfitGTRHelpActivity;
import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;
import com.mc.miband1.ui.button.ButtonHttpRequestActivity;
import com.mc.miband1.ui.button.ButtonMiBand2HelpActivity;
import com.mc.miband1.ui.button.ButtonMiBand4HelpActivity;
import com.mc.miband1.ui.button.ButtonPaceHelpActivity;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.button.IFTTTWebhookActivity;
import com.mc.miband1.ui.button.QuickRepliesActivity;
import com.mc.miband1.ui.button.QuickReplyAiSettingsActivity;
import com.mc.miband1.ui.timer.TimerSettingsV2Activity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ButtonSettingsFragment extends BaseFragment implements ActivityHost {
    /**
     * Row view of an inflated per-action row whose editor result is awaited. When both this and
     * pendingAction are non-null, onActivityResult redraws this row for request codes 10099 and
     * 10101 and writes the returned label into pendingAction for 10145; those branches reset it to
     * null afterwards, so each value serves a single round trip.
     */
    public View pendingActionView;
    /**
     * Action model paired with pendingActionView. It is only consulted together with that view; if
     * either of the two is null, the result branches fall back to pendingButtonAction instead.
     */
    public ButtonAction pendingAction;
    /**
     * Slot number whose editor was launched, the same numbers setupButtonRow accepts (1, 2, 3, 90
     * to 92, 101 to 103) or a music row number. openActionEditor sets it just before starting the
     * editor so the result branch can find the slot again; 0 means no slot is pending, and the
     * result branches reset it to 0 when done.
     */
    public int pendingButtonAction;
    // The page variant, from the fragment's arguments (see newInstance).
    public int mode;
    /**
     * Launcher registered in onCreate with the StartActivityForResult contract and a
     * CallbackAdapter2 with selector 12 as its callback. The AndroidX activity result API requires
     * registration while the fragment is being created, which is why it is set up there rather
     * than at click time.
     */
    public androidx.activity.result.ActivityResultLauncher activityLauncher;

    /**
     * The host activity, cast in onAttach and cleared in onDetach, so it is null whenever the
     * fragment is detached; the 10099/10101 result branch checks for null before calling
     * openAlexaActivity on it.
     */
    public ButtonFragmentListener listener;
    /**
     * Computed once in onCreate from MiFitConflictHelper.isOfficialAppInstalled. It gates both
     * notification-conflict containers, the quick-reply send-alt row (whose preference is also
     * switched off when this is false) and the music-player-force row. It is not recomputed in
     * onResume, so a change on the device shows only after the fragment is created again.
     */
    public boolean miFitConflictPossible;

    /**
     * Click handler shared by the default quick-reply row and its two edit buttons;
     * refreshContactList replaces it with a new instance on every rebuild.
     */
    public SettingsClickListener5 defaultContactListener;

    /**
     * Receiver with selector 19, registered in onResume and unregistered in onPause. Being final,
     * the very same instance reaches both calls, which unregisterReceiver needs in order to match
     * the earlier registration.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 19);

    /**
     * One listener instance shared by every help button for the automation-app action type, on the
     * fixed slot rows and on the inflated music rows alike.
     */
    public final SettingsClickListener5 taskerHelpListener = new SettingsClickListener5(this, 0);

    /**
     * Asks for the phone and contact permissions the call actions use, through the shared
     * FileRequest. The list grows with the API level: below 26 it holds three entries, on 26 and
     * 27 four, and from 28 on five. A null context makes it return without asking anything.
     */
    public static void requestCallPermissions(Context context) {
        if (context == null) {
            return;
        }
        ArrayList<String> perms = new ArrayList<>();
        perms.add("android.permission.READ_PHONE_STATE");
        perms.add("android.permission.CALL_PHONE");
        // ANSWER_PHONE_CALLS exists only from API 26 on, so it is only added on those levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            perms.add("android.permission.ANSWER_PHONE_CALLS");
        }
        // READ_CALL_LOG is only requested on API 28 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            perms.add("android.permission.READ_CALL_LOG");
        }
        perms.add("android.permission.READ_CONTACTS");
        // The request comes from FileRequest.getInstance, and every field is set before execute so
        // the request runs with this list, the two ChartController hooks built with selectors 6
        // and 5, and isActive set to true.
        FileRequest request = FileRequest.getInstance(context);
        request.setItems(perms);
        request.flags = new ChartController(context, 6);
        request.owner = new ChartController(context, 5);
        request.isActive = true;
        request.execute();
    }

    /**
     * Asks for sending SMS and reading contacts. The outcome goes to a CycleChartData built with
     * the launcher, the callback, false and selector 17, so the caller's callback is reached
     * through that object rather than called here. Returns without asking when context is null.
     */
    public static void requestSmsPermissions(ActivityResultLauncher launcher, PairAction callback, Context context) {
        if (context == null) {
            return;
        }
        FileRequest request = FileRequest.getInstance(context);
        request.items = Arrays.asList(new String[]{
                "android.permission.SEND_SMS",
                "android.permission.READ_CONTACTS"
        });
        request.flags = new CycleChartData(context, launcher, callback, false, 17);
        request.execute();
    }

    /**
     * The picker that the send-message screen opens for its action when it starts (BackgroundTask
     * 24); what it offers is not in the checkout, so nothing is shown and the callback is not
     * called.
     */
    public static void showPicker(AutomationAction action, PairAction callback, android.app.Activity activity) {
    }

    /**
     * Creates the page for one mode. The mode is stored in the fragment arguments under the same
     * key onCreate reads back; the framework restores arguments when it recreates a fragment, so
     * the mode survives rotation. Values with their own layout in applyButtonModeLayout are 1,
     * 1002, 1003, 1004 and 1005; any other value keeps the full page as bindButtonSettings leaves
     * it.
     */
    public static ButtonSettingsFragment newInstance(int mode){
        ButtonSettingsFragment fragment = new ButtonSettingsFragment();
        Bundle args = new Bundle();
        args.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", mode);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Opens the in-app browser on the help page for the automation-app action. The URL is the
     * system tag followed by a fixed path and a lang parameter from AppUtils2.getLanguage; the
     * title extra is the localized help string and the int extra is 2, the same pair every help
     * intent in this class sends. A null context does nothing.
     */
    public static void openTaskerHelp(Context context){
        if (context == null) {
            return;
        }
        Intent browserIntent = new Intent(context, WebBrowserActivity.class);
        browserIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.help));
        browserIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        browserIntent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", new StringBuilder(AppStrings.getSystemTag()).append("help/miband2_button_tasker.php?lang=").append(AppUtils2.getLanguage()).toString());
        context.startActivity(browserIntent);
    }
    /**
     * Opens the in-app browser on the button help page. Only the path differs by band: isMiBand4
     * picks the path from BarLabelFormatter(22), any other band the one from
     * BarLabelFormatter(23). TextHelpers.putExtraWithSuffix receives the system tag, that path,
     * the lang suffix, the intent and the URL extra key.
     */
    public static void openButtonHelp(Context context){
        if (context == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        Intent browserIntent = new Intent(context, WebBrowserActivity.class);
        browserIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.help));
        browserIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        if (!userPreferences.isMiBand4()) {
            TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), new BarLabelFormatter(23).toString(), "?lang=", browserIntent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
        } else {
            TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), new BarLabelFormatter(22).toString(), "?lang=", browserIntent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
        }
        context.startActivity(browserIntent);
    }
    /**
     * Shows the vibrate-before settings button only while its switch exists and is checked; an
     * absent switch counts as unchecked. It is static so listeners can call it with just a root
     * view. The button itself is used without a null check, so the layout must contain it.
     */
    public static void setVibrateBeforeVisibility(View rootView){
        if (rootView == null) {
            return;
        }
        CompoundButton switchVibrateBefore = rootView.findViewById(R.id.switchVibrateBefore);
        Button buttonVibrateBefore2 = rootView.findViewById(R.id.buttonVibrateBefore);
        if(switchVibrateBefore != null && switchVibrateBefore.isChecked()) {
            buttonVibrateBefore2.setVisibility(View.VISIBLE);
        } else {
            buttonVibrateBefore2.setVisibility(View.GONE);
        }
    }
    /**
     * Binds everything and then narrows the page to the current mode, working on the rootView
     * field. The order matters: bindButtonSettings and updateButtonLayoutByMode first set the
     * visibility of the full page, and each mode branch then hides the children of containerMain
     * and reveals only its own sections; running the mode step first would have its changes undone
     * by the binding.
     */
    @Override
    public void applyButtonModeLayout(View view) {
        bindButtonSettings();
        updateButtonLayoutByMode();
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Mode 1 strips the page down to the quick-reply toggle and either the first two button
        // rows or the music play row.
        if (mode == 1) {
            UiFormatter.hideChildren(rootView.findViewById(R.id.containerMain));
            UiFormatter.clearMargins(rootView.findViewById(R.id.containerButtonMusicMode));

            // With music mode the quick-reply container stays, but its title, header hint, icon,
            // reply buttons and send-alt row are hidden, leaving the main toggle row and its hint.
            if (userPreferences.isMusicModeSupported()) {
                rootView.findViewById(R.id.containerButtonMusicQuickReply).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.containerButtonMusicQuickReplyTitle).setVisibility(View.GONE);
                rootView.findViewById(R.id.textViewMusicQuickReplyHeaderHint).setVisibility(View.GONE);
                rootView.findViewById(R.id.imageViewMusicQuickReplyCool).setVisibility(View.GONE);
                rootView.findViewById(R.id.containerQuickreplyButtons).setVisibility(View.GONE);
                View sendAltRow = rootView.findViewById(R.id.relativeMusicQuickReplySendAlt);
                if (sendAltRow != null) {
                    sendAltRow.setVisibility(View.GONE);
                    ViewParent parentRow = sendAltRow.getParent();
                    if (parentRow instanceof ViewGroup) {
                        // findNextSibling with 1 returns the view right after the row in its
                        // parent; it is hidden only when tagged "line" or "lineSection", so a
                        // divider disappears with its row while any other neighbour is left as it
                        // is. The same pattern recurs throughout this class.
                        View line = StringUtils.findNextSibling(1, sendAltRow, (ViewGroup) parentRow);
                        if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                            line.setVisibility(View.GONE);
                        }
                    }
                }
                // In this mode a tap on the quick-reply row goes to SettingsClickListener5
                // selector 12 instead of the checkbox listener bound in setupQuickReplySection,
                // and the hint switches to its second text.
                rootView.findViewById(R.id.relativeMusicQuickReply).setOnClickListener(new SettingsClickListener5(this, 12));
                ((TextView) rootView.findViewById(R.id.textViewQuickReplyHint)).setText(getString(R.string.button_music_quick_reply_hint2));
            }

            // Bands with heart-rate support, or without music mode, get the button actions
            // container showing only the first two button rows; otherwise the music container is
            // shown with only its action list and the play row with its divider.
            if (BandUtils.hasHeartRateSupport(userPreferences) || !userPreferences.isMusicModeSupported()) {
                rootView.findViewById(R.id.containerButtonActions).setVisibility(View.VISIBLE);
                UiFormatter.hideChildren(rootView.findViewById(R.id.containerButtonActions));
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeButton));
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeButton2));
            } else {
                if (userPreferences.isMusicModeSupported()) {
                    rootView.findViewById(R.id.containerButtonMusicMode).setVisibility(View.VISIBLE);
                    UiFormatter.hideChildren(rootView.findViewById(R.id.containerButtonMusicMode));
                    View musicActionsContainer = rootView.findViewById(R.id.containerMusicModeActions);
                    if (musicActionsContainer != null) {
                        musicActionsContainer.setVisibility(View.VISIBLE);
                    }
                    UiFormatter.hideChildren(rootView.findViewById(R.id.containerMusicModeActions));
                    // The play row carries the id relativeButtonMusicPlayRow only because
                    // setupMusicModeButtons assigns it when inflating; if that setup threw inside
                    // the catch in bindButtonSettings, the row is absent, hence the null check.
                    View musicPlayRow = rootView.findViewById(R.id.relativeButtonMusicPlayRow);
                    if (musicPlayRow != null) {
                        musicPlayRow.setVisibility(View.VISIBLE);
                        ViewParent parentRow = musicPlayRow.getParent();
                        if (parentRow instanceof ViewGroup) {
                            View line = StringUtils.findNextSibling(1, musicPlayRow, (ViewGroup) parentRow);
                            if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                                line.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } else if (mode == 1002) {
            UiFormatter.hideChildren(rootView.findViewById(R.id.containerMain));
            rootView.findViewById(R.id.containerMain).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
            rootView.findViewById(R.id.containerTitleButtonMusicMode).setVisibility(View.GONE);
            rootView.findViewById(R.id.textViewButtonMusicHeaderHint).setVisibility(View.GONE);
            rootView.findViewById(R.id.lineButtonMusicMode).setVisibility(View.GONE);
            rootView.findViewById(R.id.containerButtonMusicMode).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.containerButtonMusicMode).setBackground(null);
        } else if (mode == 1003) {
            UiFormatter.hideChildren(rootView.findViewById(R.id.containerMain));
            rootView.findViewById(R.id.containerMain).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
            rootView.findViewById(R.id.containerButtonMusicQuickReplyTitle).setVisibility(View.GONE);
            rootView.findViewById(R.id.textViewMusicQuickReplyHeaderHint).setVisibility(View.GONE);
            rootView.findViewById(R.id.lineButtonMusicQuickReply).setVisibility(View.GONE);
            rootView.findViewById(R.id.containerButtonMusicQuickReply).setVisibility(View.VISIBLE);
        } else if (mode == 1004) {
            UiFormatter.hideChildren(rootView.findViewById(R.id.containerMain));
            rootView.post(new FragmentActionRunnable2(this, 1));
        } else if (mode == 1005) {
            UiFormatter.hideChildren(rootView.findViewById(R.id.containerMain));
            if (!userPreferences.isHuanghePaceWatch()) {
                rootView.findViewById(R.id.containerButtonCalls).setVisibility(View.VISIBLE);
            }
            if (userPreferences.isSimplifiedMode()) {
                rootView.findViewById(R.id.containerButtonCalls).setVisibility(View.GONE);
                rootView.findViewById(R.id.textViewButtonSettings).setVisibility(View.GONE);
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeVoiceMessages));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeDisplaySongTitle));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeVibrateBefore));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeButtonMode));
            }
            rootView.findViewById(R.id.containerButtonSettings).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds the page again from the stored settings, so a changed preference shows at once. Does
     * nothing before the page has its views.
     */
    public final void refresh() {
        if (this.rootView != null) {
            applyButtonModeLayout(this.rootView);
        }
    }

    /**
     * Launches the editor for one action. buttonAction is the action type and value is the slot,
     * the same numbers bindButtonSettings passes to setupButtonRow or the music row numbers 201 to
     * 215. A type with no branch does nothing. Every branch except the timer and the app picker
     * stores value in pendingButtonAction first, so onActivityResult can later update and redraw
     * that slot.
     */
    public final void openActionEditor(int buttonAction, int value) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Type 42 edits a timer. It starts from button 1's timer and replaces it when value names
        // another source: value 82 selects getButton3Timer, for example, and 213 selects the timer
        // of getButtonMusicPrevious2. A value without a branch, such as 1, keeps button 1's timer.
        if (buttonAction == 42) {
            Intent intent = new Intent(getContext(), TimerSettingsV2Activity.class);
            Timer2 timer2 = userPreferences.getButtonTimer();
            if (value == 2 || value == 81) {
                timer2 = userPreferences.getButton2Timer();
            } else if (value == 3 || value == 82) {
                timer2 = userPreferences.getButton3Timer();
            } else if (value == 90) {
                timer2 = userPreferences.getLiftTimer();
            } else if (value == 91) {
                timer2 = userPreferences.getLift2Timer();
            } else if (value == 92) {
                timer2 = userPreferences.getLift3Timer();
            } else if (value == 201) {
                timer2 = userPreferences.getButtonMusicPlay().getTimer(null);
            } else if (value == 202) {
                timer2 = userPreferences.getButtonMusicNext().getTimer(null);
            } else if (value == 203) {
                timer2 = userPreferences.getButtonMusicPrevious().getTimer(null);
            } else if (value == 204) {
                timer2 = userPreferences.getButtonMusicVolumeUp().getTimer(null);
            } else if (value == 205) {
                timer2 = userPreferences.getButtonMusicVolumeDown().getTimer(null);
            } else if (value == 211) {
                timer2 = userPreferences.getButtonMusicPlay2().getTimer(null);
            } else if (value == 212) {
                timer2 = userPreferences.getButtonMusicNext2().getTimer(null);
            } else if (value == 213) {
                timer2 = userPreferences.getButtonMusicPrevious2().getTimer(null);
            } else if (value == 214) {
                timer2 = userPreferences.getButtonMusicVolumeUp2().getTimer(null);
            } else if (value == 215) {
                timer2 = userPreferences.getButtonMusicVolumeDown2().getTimer(null);
            }
            // The timer is handed over as whatever putTransientObject returns. The editor starts
            // without a request code, so onActivityResult does not redraw any row after the timer
            // editor closes.
            intent.putExtra("timer", userPreferences.putTransientObject(timer2));
            startActivity(intent);
        } else if (buttonAction == 101) {
            pendingButtonAction = value;
            Intent intent = new Intent(getContext(), IFTTTWebhookActivity.class);
            // AudioPlayerStatus.getButtonAction resolves the slot to its stored action
            // configuration, which the editor receives through putTransientObject; the result
            // comes back under request code 10099.
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", userPreferences.putTransientObject(AudioPlayerStatus.getButtonAction(userPreferences, value)));
            startActivityForResult(intent, 10099);
        } else if(buttonAction == 117){
            pendingButtonAction = value;
            Intent intent = new Intent(getContext(), ButtonHttpRequestActivity.class);
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", userPreferences.putTransientObject(AudioPlayerStatus.getButtonAction(userPreferences, value)));
            startActivityForResult(intent, 10099);
        } else if(ButtonActionItem.isHomeAssistantType(buttonAction)){
            pendingButtonAction = value;
            Intent intent = new Intent(getContext(), ButtonHomeAssistantActivity.class);
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", userPreferences.putTransientObject(AudioPlayerStatus.getButtonAction(userPreferences, value)));
            intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", buttonAction);
            startActivityForResult(intent, 10099);
        } else if (buttonAction == 114) {
            pendingButtonAction = value;
            Intent intent = new Intent(getContext(), AlexaRoutineActivity.class);
            intent.putExtra("alexa", userPreferences.putTransientObject(AudioPlayerStatus.getButtonAction(userPreferences, value)));
            startActivityForResult(intent, 10101);
        } else if (buttonAction == 115) {
            pendingButtonAction = value;
            Intent intent = new Intent(getContext(), AlexaRoutinesListActivity.class);
            intent.putExtra("title", getString(R.string.alexa_list));
            startActivityForResult(intent, 10101);
        } else if (buttonAction == 118 || buttonAction == 138) {
            pendingButtonAction = value;
            if (buttonAction == 138) {
                AlexaSupport.startForResult(this, "com.mc.alexawidget.tasker.TaskerLabelActivity", 103);
            } else {
                AlexaSupport.startForResult(this, AppUtils2.getTaskerPackage(""), 50);
            }
        } else if (buttonAction == 106) {
            Intent intent = new Intent(getContext(), AddAppActivity.class);
            intent.putExtra("extra", value);
            startActivityForResult(intent, 10082);
        } else if (buttonAction == 107) {
            // Type 107 opens the system contact picker; the 10083 branch turns the picked contact
            // into a phone number for the pending slot.
            pendingButtonAction = value;
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 10083);
        } else if (buttonAction == 123) {
            pendingButtonAction = value;
            Intent intent = new Intent(getContext(), ButtonQrCodeActivity.class);
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", userPreferences.putTransientObject(AudioPlayerStatus.getButtonAction(userPreferences, value)));
            startActivityForResult(intent, 10099);
        } else if (buttonAction == 121 || buttonAction == 122) {
            pendingButtonAction = value;
            Intent intent = new Intent(getContext(), ButtonSendMessageActivity.class);
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", userPreferences.putTransientObject(AudioPlayerStatus.getButtonAction(userPreferences, value)));
            if (buttonAction == 122) {
                intent.putExtra("a98c4c93-e5c1-468c-88ad-9f82ef8906c3", true);
            }
            startActivityForResult(intent, 10099);
        }
    }

    /**
     * Shows the one-time tip identified by its key through AppUtils2.showTipOnce, and only when
     * the preferences exist and report shouldShowHint.
     */
    public final void showSetupHint() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if(userPreferences != null && userPreferences.shouldShowHint()){
            AppUtils2.showTipOnce(getContext(), "e2264656-9d46-458b-9968-29c2b169a17a");
        }
    }

    /**
     * Makes sure a folder is granted for each messaging app whose package is checked here. It
     * stops at the first app without a usable folder and shows a dialog whose runnable carries on
     * (selector 2 or 3). The 10129 and 10130 result branches store the picked folder under the
     * same keys and call this again with false, so one call per picked folder walks through the
     * apps in order. Returns at once when detached.
     */
    public final void checkAudioFolders(boolean resetFolders){
        if(getContext() == null){
            return;
        }

        // resetFolders clears both stored folder URIs first, so both checks below fail and the
        // user is asked to pick again. apply writes to disk asynchronously, but the in-memory
        // preferences already reflect the removal for the reads that follow.
        if(resetFolders){
            SharedPreferences.Editor editor = getContext().getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", Context.MODE_PRIVATE).edit();
            editor.remove("0bb1bb6b-c91a-449f-aecd-1448b551c378");
            editor.remove("e534200f-f255-4597-aab1-301eefaa1a01");
            editor.apply();
        }

        // The first check applies only when the package held in AppStrings.whatsappPackage is
        // installed; a URI that was never stored, one SafDocuments cannot resolve, or a folder
        // whose d() returns false all lead to the dialog.
        if(AppUtils2.isPackageInstalled(getContext(), (String) AppStrings.whatsappPackage.get())){
            Context context = getContext();
            String folderUri = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", Context.MODE_PRIVATE).getString("0bb1bb6b-c91a-449f-aecd-1448b551c378", null);
            SafDocumentFile folder = folderUri == null ? null : SafDocuments.fromUri(context, Uri.parse(folderUri));
            if(folder == null || !folder.d()){
                UiHelper.showSimpleDialog(getContext(), getString(R.string.notice_alert_title), getString(R.string.whatsapp_audio_folder), new FragmentActionRunnable2(this, 2));
                return;
            }
        }

        Context context = getContext();
        // Any one of these five package names is enough to require the second folder; the check
        // then works like the first, with its own key and dialog text.
        if(AppUtils2.isPackageInstalled(context, (String) AppStrings.telegramPackage.get()) || AppUtils2.isPackageInstalled(context, (String) AppStrings.telegramAltPackage1.get()) || AppUtils2.isPackageInstalled(context, (String) AppStrings.telegramAltPackage2.get()) || AppUtils2.isPackageInstalled(context, (String) AppStrings.telegramAltPackage3.get()) || AppUtils2.isPackageInstalled(context, (String) AppStrings.telegramAltPackage4.get())){
            Context folderContext = getContext();
            String folderUri = folderContext.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", Context.MODE_PRIVATE).getString("e534200f-f255-4597-aab1-301eefaa1a01", null);
            SafDocumentFile folder = null;
            if (folderUri != null) {
                folder = SafDocuments.fromUri(folderContext, Uri.parse(folderUri));
            }
            if(folder == null || !folder.d()){
                UiHelper.showSimpleDialog(getContext(), getString(R.string.notice_alert_title), getString(R.string.telegram_audio_folder), new FragmentActionRunnable2(this, 3));
                return;
            }
        }
    }

    /**
     * Chooses the quick-reply editor screen from the current preference:
     * QuickReplyAiSettingsActivity when isQuickReplyAI is on, QuickRepliesActivity otherwise. The
     * 10113 branch opens whichever this returns.
     */
    public final Class getQuickReplyActivity(){
        if(UserPreferences.getInstance(getContext()).isQuickReplyAI()){
            return QuickReplyAiSettingsActivity.class;
        } else {
            return QuickRepliesActivity.class;
        }
    }

    /**
     * Binds one inflated action row to the ButtonAction supplied by modelSource: the switch shows
     * isEnabled, the chooser lists ButtonActionItem.getActions and reports a new pick through
     * TypeSelectListener, and the buttons follow the type through updateActionRowVisibility.
     * showHint is false, so binding alone does not send the delayed request in updateActionRows.
     * The listeners receive rootView and actionRow so they can redraw this same row later.
     */
    public final void setupActionRow(View rootView, View actionRow, ModelSource modelSource) {
        ButtonAction currentAction = modelSource.getModel();
        CompoundButton actionSwitch = actionRow.findViewById(R.id.switchButtonAction);
        actionSwitch.setChecked(currentAction.isEnabled());
        actionSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, modelSource, rootView, 1));
        UiHelper.INSTANCE.bindChooserDefault(getContext(), actionRow, new FormulaSelectListener(modelSource, 7), ButtonActionItem.getActions(getContext()), actionRow.findViewById(R.id.textViewButtonActionValue), new TypeSelectListener(this, modelSource, rootView, actionRow));
        updateActionRowVisibility(rootView, actionRow, currentAction, currentAction.getType(), false);
        actionRow.findViewById(R.id.buttonActionSettingsButton).setOnClickListener(new ActionClickListener2(2, this, modelSource, actionRow));
        actionRow.findViewById(R.id.buttonActionTaskerHelp).setOnClickListener(taskerHelpListener);
    }

    /**
     * Rebuilds the ten music-mode action rows and binds the music options. The action list is
     * emptied first, so a rebind adds fresh rows instead of appending a second set after the old
     * ones.
     */
    public final void setupMusicModeButtons(View rootView){
        Integer prevIcon = R.drawable.ic_skip_previous_black_24dp;
        Integer nextIcon = R.drawable.ic_skip_next_black_24dp;
        Integer playIcon = R.drawable.ic_play_arrow_black_24dp;
        Integer volumeupIcon = R.drawable.ic_volume_up_black_24dp;
        Integer volumedownIcon = R.drawable.ic_volume_down_black_24dp;
        Context context = getContext();
        if (rootView == null || context == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        ViewGroup containerMusicModeActions = rootView.findViewById(R.id.containerMusicModeActions);
        containerMusicModeActions.removeAllViews();

        // For watches flagged by isHuanghePaceWatch, only the do-not-disturb and find-my-phone
        // rows stay among the action rows, while the lift rows, call rows and most setting rows
        // are hidden. These lookups go through the rootView field, which is what
        // bindButtonSettings passes as the parameter.
        if(userPreferences.isHuanghePaceWatch()){
            UiHelper.setVisibilityWithLine(View.VISIBLE, this.rootView.findViewById(R.id.relativeButtonDND));
            UiHelper.setVisibilityWithLine(View.VISIBLE, this.rootView.findViewById(R.id.relativeButtonFindMyPhone));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeButtonSilentPhone));
            this.rootView.findViewById(R.id.containerButtonShowAll).setVisibility(View.GONE);
            this.rootView.findViewById(R.id.containerButtonActions).setVisibility(View.GONE);
            this.rootView.findViewById(R.id.textViewButtonActionsTitle).setVisibility(View.GONE);
            this.rootView.findViewById(R.id.buttonActionsHelp).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeButton));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeButton2));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeButton3));
            this.rootView.findViewById(R.id.textViewButtonLift).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeLift));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeLift2));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeLift3));
            this.rootView.findViewById(R.id.textViewButtonCall).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeCallHangup));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeCallIgnore));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeCallOptions));
            this.rootView.findViewById(R.id.containerButtonCalls).setVisibility(View.GONE);
            this.rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.GONE);
            this.rootView.findViewById(R.id.textViewButtonSettings).setVisibility(View.VISIBLE);
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeAnswerCallSpeakerMode));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeButtonMode));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeContinueReadNotification));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeVibrateBefore));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeHeartModeZeroOnly));
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeVoiceMessages));
        }

        // More options is wired before the music check, so it responds even when the method
        // returns early below.
        rootView.findViewById(R.id.relativeMoreOptions).setOnClickListener(new SettingsClickListener5(this, 2));

        // Without music mode the music container is hidden and no rows are inflated; the early
        // return also skips the custom action, call, settings and conflict containers below,
        // leaving them as earlier steps set them.
        if(!userPreferences.isMusicModeSupported()){
            rootView.findViewById(R.id.containerButtonMusicMode).setVisibility(View.GONE);
            return;
        } else {
            rootView.findViewById(R.id.containerButtonShowAll).setVisibility(View.VISIBLE);
        }

        // With heart-rate support the button actions container is shown in place of the music
        // container; without it the button actions container is hidden and the music container
        // keeps its current visibility.
        if (BandUtils.hasHeartRateSupport(userPreferences)) {
            MiscUtils.setVisibilities(rootView, R.id.containerButtonActions, View.VISIBLE, R.id.containerButtonMusicMode, View.GONE);
        } else {
            rootView.findViewById(R.id.containerButtonActions).setVisibility(View.GONE);
        }

        // In music mode the custom actions container is shown, while the call and general settings
        // containers are hidden.
        MiscUtils.setVisibilities(rootView, R.id.containerButtonCustomActions, View.VISIBLE, R.id.containerButtonCalls, View.GONE);
        rootView.findViewById(R.id.containerButtonSettings).setVisibility(View.GONE);


        // The first conflict notice needs all three conditions: not simplified mode,
        // miFitConflictPossible, and the notification listener check in MiFitConflictHelper. Its
        // two buttons go to SettingsClickListener5 selectors 3 and 4.
        rootView.findViewById(R.id.containerMiFitNotificationConflict).setVisibility((!userPreferences.isSimplifiedMode() && miFitConflictPossible && MiFitConflictHelper.isNotificationListenerEnabled(context)) ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.buttonNotificationConflict).setOnClickListener(new SettingsClickListener5(this, 3));
        rootView.findViewById(R.id.buttonNotificationConflict2).setOnClickListener(new SettingsClickListener5(this, 4));
        // The music warning shows for bands with isBandSourceGtr until the boolean under its key
        // reads true; WarningClickListener selector 1 handles its button.
        boolean shouldShowWarning = userPreferences.isBandSourceGtr() && !PreferenceStore.getBoolean(getContext(), "c4be8957-ade7-43a6-9b9a-666f750e1aa0");
        rootView.findViewById(R.id.containerButtonMusicWarning).setVisibility(shouldShowWarning ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.buttonMusicWarning).setOnClickListener(new WarningClickListener(this, rootView, 1));

        // Music Player Play
        View relativePlay = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        // Each row is inflated with the container as parent but attachToRoot false, so it gets the
        // container's layout parameters and is then added explicitly. The play row also gets the
        // id relativeButtonMusicPlayRow, which applyButtonModeLayout looks up in mode 1.
        relativePlay.setId(R.id.relativeButtonMusicPlayRow);
        Glide.with(getContext()).load(playIcon).into((ImageView) relativePlay.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativePlay.findViewById(R.id.textViewTitle)).setText(R.string.tool_button_music_play);
        containerMusicModeActions.addView(relativePlay);
        // SettingsProvider selectors run 0 to 9 in row order: play, play double, next, next
        // double, previous, previous double, volume up, volume up double, volume down, volume down
        // double. Reordering the rows without their selectors would bind a row to another action's
        // settings.
        setupActionRow(rootView, relativePlay, new SettingsProvider(this, 0));

        // Music Player Play Double Click
        View relativePlayDouble = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        // Every double-press row gets this same tag, which is how the block further down finds all
        // five and hides them together.
        relativePlayDouble.setTag("7f8565de-7e56-41e6-aca1-2e1fc431fb82");
        Glide.with(getContext()).load(playIcon).into((ImageView) relativePlayDouble.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativePlayDouble.findViewById(R.id.textViewTitle)).setText(getString(R.string.button_2x_title_prepend) + " - " + getString(R.string.tool_button_music_play));
        ((TextView) relativePlayDouble.findViewById(R.id.textViewSubTitle)).setText(R.string.tool_button_music_double_hint);
        containerMusicModeActions.addView(relativePlayDouble);
        setupActionRow(rootView, relativePlayDouble, new SettingsProvider(this, 1));

        // Music Player Next
        View relativeNext = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        Glide.with(getContext()).load(nextIcon).into((ImageView) relativeNext.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativeNext.findViewById(R.id.textViewTitle)).setText(R.string.tool_button_music_next);
        containerMusicModeActions.addView(relativeNext);
        setupActionRow(rootView, relativeNext, new SettingsProvider(this, 2));

        // Music Player Next Double Click
        View relativeNextDouble = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        relativeNextDouble.setTag("7f8565de-7e56-41e6-aca1-2e1fc431fb82");
        Glide.with(getContext()).load(nextIcon).into((ImageView) relativeNextDouble.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativeNextDouble.findViewById(R.id.textViewTitle)).setText(getString(R.string.button_2x_title_prepend) + " - " + getString(R.string.tool_button_music_next));
        ((TextView) relativeNextDouble.findViewById(R.id.textViewSubTitle)).setText(R.string.tool_button_music_double_hint);
        containerMusicModeActions.addView(relativeNextDouble);
        setupActionRow(rootView, relativeNextDouble, new SettingsProvider(this, 3));

        // Music Player Prev
        View relativePrev = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        Glide.with(getContext()).load(prevIcon).into((ImageView) relativePrev.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativePrev.findViewById(R.id.textViewTitle)).setText(R.string.tool_button_music_previous);
        containerMusicModeActions.addView(relativePrev);
        setupActionRow(rootView, relativePrev, new SettingsProvider(this, 4));

        // Music Player Prev Double Click
        View relativePrevDouble = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        relativePrevDouble.setTag("7f8565de-7e56-41e6-aca1-2e1fc431fb82");
        Glide.with(getContext()).load(prevIcon).into((ImageView) relativePrevDouble.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativePrevDouble.findViewById(R.id.textViewTitle)).setText(getString(R.string.button_2x_title_prepend) + " - " + getString(R.string.tool_button_music_previous));
        ((TextView) relativePrevDouble.findViewById(R.id.textViewSubTitle)).setText(R.string.tool_button_music_double_hint);
        containerMusicModeActions.addView(relativePrevDouble);
        setupActionRow(rootView, relativePrevDouble, new SettingsProvider(this, 5));

        // Music Player Volume Up
        View relativeVolumeup = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        Glide.with(getContext()).load(volumeupIcon).into((ImageView) relativeVolumeup.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativeVolumeup.findViewById(R.id.textViewTitle)).setText(R.string.tool_button_music_volumeup);
        containerMusicModeActions.addView(relativeVolumeup);
        setupActionRow(rootView, relativeVolumeup, new SettingsProvider(this, 6));

        // Music Player Volume Up Double Click
        View relativeVolumeupDouble = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        relativeVolumeupDouble.setTag("7f8565de-7e56-41e6-aca1-2e1fc431fb82");
        Glide.with(getContext()).load(volumeupIcon).into((ImageView) relativeVolumeupDouble.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativeVolumeupDouble.findViewById(R.id.textViewTitle)).setText(getString(R.string.button_2x_title_prepend) + " - " + getString(R.string.tool_button_music_volumeup));
        ((TextView) relativeVolumeupDouble.findViewById(R.id.textViewSubTitle)).setText(R.string.tool_button_music_double_hint);
        containerMusicModeActions.addView(relativeVolumeupDouble);
        setupActionRow(rootView, relativeVolumeupDouble, new SettingsProvider(this, 7));

        // Music Player Volume Down
        View relativeVolumedown = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        Glide.with(getContext()).load(volumedownIcon).into((ImageView) relativeVolumedown.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativeVolumedown.findViewById(R.id.textViewTitle)).setText(R.string.tool_button_music_volumedown);
        containerMusicModeActions.addView(relativeVolumedown);
        setupActionRow(rootView, relativeVolumedown, new SettingsProvider(this, 8));

        // Music Player Volume Down Double Click
        View relativeVolumedownDouble = LayoutInflater.from(context).inflate(R.layout.button_action_row, containerMusicModeActions, false);
        relativeVolumedownDouble.setTag("7f8565de-7e56-41e6-aca1-2e1fc431fb82");
        Glide.with(getContext()).load(volumedownIcon).into((ImageView) relativeVolumedownDouble.findViewById(R.id.imageViewIconButtonAction));
        ((TextView) relativeVolumedownDouble.findViewById(R.id.textViewTitle)).setText(getString(R.string.button_2x_title_prepend) + " - " + getString(R.string.tool_button_music_volumedown));
        ((TextView) relativeVolumedownDouble.findViewById(R.id.textViewSubTitle)).setText(R.string.tool_button_music_double_hint);
        containerMusicModeActions.addView(relativeVolumedownDouble);
        setupActionRow(rootView, relativeVolumedownDouble, new SettingsProvider(this, 9));

        // Load more goes to SettingsClickListener5 selector 6; its visibility is decided just
        // below.
        rootView.findViewById(R.id.buttonMusicLoadMore).setOnClickListener(new SettingsClickListener5(this, 6));

        // Without a selected player, every view under scrollViewButtonMain carrying the
        // double-press tag is hidden and load more is shown; with a player, all five double rows
        // stay visible and load more is hidden.
        if(!AudioPlayerStatus.hasSelectedPlayer(userPreferences)){
            ArrayList<View> extraViews = AppUtils2.findViewsByTag(rootView.findViewById(R.id.scrollViewButtonMain), "7f8565de-7e56-41e6-aca1-2e1fc431fb82");
            for(View extraView : extraViews){
                if (extraView != null) {
                    extraView.setVisibility(View.GONE);
                }
            }
            rootView.findViewById(R.id.buttonMusicLoadMore).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.buttonMusicLoadMore).setVisibility(View.GONE);
        }

        // Each bindCheckBoxWithRunnable call ties a row, its switch and the stored value to a
        // SettingsCheckedListener whose selector decides which preference it writes; selectors 0
        // to 3 belong to exit, running, force and ignore notifications.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeMusicExit), rootView.findViewById(R.id.switchMusicExit), userPreferences.isButtonMusicExit(), new SettingsCheckedListener(this, 0), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeMusicRunning), rootView.findViewById(R.id.switchMusicRunning), userPreferences.isButtonMusicRunning(), new SettingsCheckedListener(this, 1), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeMusicModeForce), rootView.findViewById(R.id.switchMusicModeForce), userPreferences.isButtonForceMode(), new SettingsCheckedListener(this, 2), null);
        // Runs after the force switch is bound, because updateMusicForceRow reads the switch's
        // checked state rather than the preference.
        updateMusicForceRow(rootView);
        // The preference is stored as a disable flag, so the switch shows its negation: a stored
        // false appears checked.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeIgnoreNotifications), rootView.findViewById(R.id.switchIgnoreNotifications), !userPreferences.isButtonMusicIgnoreNotificationsDisable(), new SettingsCheckedListener(this, 3), null);

    }
    /**
     * Sets up the quick-reply section: the optional tutorial, the main toggle and the rows that
     * depend on it, the AI options, the timeout, adding contacts and the send-alt option. Without
     * music mode the container is hidden and nothing else is bound. Returns when detached or when
     * rootView is null.
     */
    public final void setupQuickReplySection(View rootView){
        Context context = getContext();
        if (rootView == null || context == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if(!userPreferences.isMusicModeSupported()){
            rootView.findViewById(R.id.containerButtonMusicQuickReply).setVisibility(View.GONE);
            return;
        }

        // The tutorial appears only in simplified mode, and only until the flag under its key is
        // true; in normal mode its container is hidden.
        if(userPreferences.isSimplifiedMode()){
            boolean tutorialDone = PreferenceStore.getBoolean(getContext(), "650b3793-b785-4bea-8ee5-533d4355ff41", false);
            if(tutorialDone){
                View container = rootView.findViewById(R.id.containerTutorial);
                container.setVisibility(View.GONE);
            } else {
                // The tutorial page runs with JavaScript and DOM storage on; zoom controls and
                // both scroll bars are turned off.
                WebView webView = rootView.findViewById(R.id.webViewTutorial);
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setDisplayZoomControls(false);
                webSettings.setSupportZoom(false);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                // The four step texts are URL-encoded into query parameters; a step reading "Tap
                // twice" becomes step1=Tap+twice, for example. Java always supports UTF-8, so the
                // catch only satisfies the checked exception; it would load the base page without
                // parameters.
                String baseUrl = AppStrings.getWebBaseUrl().concat(new BarLabelFormatter(16).toString());
                try {
                    webView.loadUrl(baseUrl + "?step1=" + URLEncoder.encode(getString(R.string.quick_reply_tutorial_step1), "utf-8") +
                                          "&step2=" + URLEncoder.encode(getString(R.string.quick_reply_tutorial_step2), "utf-8") +
                                          "&step3=" + URLEncoder.encode(getString(R.string.quick_reply_tutorial_step3), "utf-8") +
                                          "&step4=" + URLEncoder.encode(getString(R.string.quick_reply_tutorial_step4), "utf-8"));
                } catch (UnsupportedEncodingException ignored) {
                    webView.loadUrl(baseUrl);
                }
                // The close button goes to WarningClickListener selector 2 with this root view.
                rootView.findViewById(R.id.fabTutorialClose).setOnClickListener(new WarningClickListener(this, rootView, 2));
            }

        } else {
            rootView.findViewById(R.id.containerTutorial).setVisibility(View.GONE);
        }

        UiHelper uiHelper = UiHelper.INSTANCE;
        // The main toggle's listener also receives the context. updateQuickReplyRow then runs with
        // fromProvider false, so the SMS availability warning stays hidden on first binding.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeMusicQuickReply), rootView.findViewById(R.id.switchMusicQuickReply), userPreferences.isButtonMusicQuickReply(),  new QuickReplyToggleListener(this, rootView, context), null);
        updateQuickReplyRow(rootView, false);

        // The AI toggle and its static variant use QuickReplyToggleListener selectors 1 and 2.
        // updateQuickReplyAiRow reads the AI switch just bound and ends by rebuilding the contact
        // list.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeQuickReplyAi), rootView.findViewById(R.id.switchQuickReplyAi), userPreferences.isQuickReplyAI(), new QuickReplyToggleListener(this, rootView, 1), null);
        updateQuickReplyAiRow(this.rootView);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeQuickReplyAiStatic), rootView.findViewById(R.id.switchQuickReplyAiStatic), userPreferences.isQuickReplyAIStatic(), new QuickReplyToggleListener(this, rootView, 2), null);
        rootView.findViewById(R.id.buttonQuickReplyAiSettings).setOnClickListener(new SettingsClickListener5(this, 8));
        // Timeout is a numeric picker whose value comes from SettingsIntProvider selector 0 and is
        // written by SettingsChoiceListener selector 0, shown with the seconds unit.
        uiHelper.bindCountClickDefault(rootView.findViewById(R.id.relativeQuickReplyTimeout), getContext(), getString(R.string.quick_reply_timeout_title), new SettingsIntProvider(this, 0), new SettingsChoiceListener(this, 0), rootView.findViewById(R.id.textViewQuickReplyTimeoutValue), getString(R.string.seconds));
        ((Button) rootView.findViewById(R.id.buttonQuickreplyAddContact)).setOnClickListener(new SettingsClickListener5(this, 9));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeMusicQuickReplySendAlt), rootView.findViewById(R.id.switchMusicQuickReplySendAlt), userPreferences.isButtonMusicQuickReplySendAlt(), new SettingsCheckedListener(this, 5), null);
        // When no conflict is possible the send-alt row is hidden and its stored flag forced off,
        // saving only when it was on, so an enabled value cannot remain behind a hidden row.
        if(!miFitConflictPossible){
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMusicQuickReplySendAlt));
            if(userPreferences.isButtonMusicQuickReplySendAlt()) {
                userPreferences.setButtonMusicQuickReplySendAlt(false);
                userPreferences.savePreferences(getContext());
            }
        }
    }
    /**
     * Binds every fixed row of the page from UserPreferences and attaches listeners. Each trigger
     * slot (buttons 1 to 3, lifts 90 to 92, find my phone 101, silent phone 102, DND 103) gets the
     * same steps: switch from its enabled flag, chooser over ButtonActionItem.getActions,
     * setupButtonRow with the slot number and stored type, then the settings button. Band-specific
     * hiding comes last, so it overrides visibility set earlier in the method.
     */
    public final void bindButtonSettings(){
        UiHelper uiHelper = UiHelper.INSTANCE;
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // This method only hides the disabled-buttons warning; when buttons are disabled, the
        // container keeps whatever visibility it already has.
        if (!userPreferences.isButtonsDisabled()) {
            rootView.findViewById(R.id.containerButtonsDisabledWarning).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.buttonTurnOnButtons).setOnClickListener(new SettingsClickListener5(this, 17));

        // The band warning is shown only for isMiBandVersion3 and only until the
        // miband3ButtonWarningRead flag is true; every other band hides it.
        if (userPreferences.isMiBandVersion3()) {
            boolean warningRead = PreferenceStore.getBoolean(getContext(), "miband3ButtonWarningRead");
            if (!warningRead) {
                rootView.findViewById(R.id.relativeBandWarning).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.relativeBandWarning).setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.relativeBandWarning).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.buttonBandWarning).setOnClickListener(new SettingsClickListener5(this, 20));
        final CompoundButton button1Switch = rootView.findViewById(R.id.switchButton);
        button1Switch.setChecked(userPreferences.isButtonActionEnabled());
        button1Switch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 19));
        // The chooser reads the current type through SettingsIntProvider selector 15 and writes
        // through PreferenceSetter selector 8; every slot has its own selector pair, so copying a
        // row means choosing the pair that points to the new slot.
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeButton), new SettingsIntProvider(this, 15), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewButtonValue), new PreferenceSetter(this, 8));
        // showHint is false for every slot during binding. Slot 1 also decides the tap hint, which
        // setupButtonRow shows only while button 1's type is 0.
        setupButtonRow(false, rootView, 1, userPreferences.getButtonAction());
        rootView.findViewById(R.id.buttonSettingsButton1).setOnClickListener(new PreferenceClickListener(this, userPreferences, 8));
        rootView.findViewById(R.id.buttonAlert).setOnClickListener(new SettingsClickListener5(this, 1));
        rootView.findViewById(R.id.buttonMusicHelp).setOnClickListener(new SettingsClickListener5(this, 5));
        rootView.findViewById(R.id.buttonMusicQuickReplyHelp).setOnClickListener(new SettingsClickListener5(this, 7));
        CompoundButton button2Switch = rootView.findViewById(R.id.switchButton2);
        button2Switch.setChecked(userPreferences.isButton2ActionEnabled());
        button2Switch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 4));
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeButton2), new SettingsIntProvider(this, 1), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewButton2Value), new PreferenceSetter(this, 0));
        setupButtonRow(false, rootView, 2, userPreferences.getButton2Action());
        rootView.findViewById(R.id.buttonSettingsButton2).setOnClickListener(new PreferenceClickListener(this, userPreferences, 0));
        rootView.findViewById(R.id.buttonAlert2).setOnClickListener(new SettingsClickListener5(this, 11));
        CompoundButton button3Switch = rootView.findViewById(R.id.switchButton3);
        button3Switch.setChecked(userPreferences.isButton3ActionEnabled());
        button3Switch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 6));
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeButton3), new SettingsIntProvider(this, 2), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewButton3Value), new PreferenceSetter(this, 1));
        setupButtonRow(false, rootView, 3, userPreferences.getButton3Action());
        rootView.findViewById(R.id.buttonSettingsButton3).setOnClickListener(new PreferenceClickListener(this, userPreferences, 1));
        CompoundButton liftSwitch = rootView.findViewById(R.id.switchLift);
        liftSwitch.setChecked(userPreferences.isLiftActionEnabled());
        liftSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 7));
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeLift), new SettingsIntProvider(this, 3), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewLiftValue), new PreferenceSetter(this, 2));
        setupButtonRow(false, rootView, 90, userPreferences.getLiftAction());
        rootView.findViewById(R.id.buttonSettingsLift).setOnClickListener(new PreferenceClickListener(this, userPreferences, 2));
        rootView.findViewById(R.id.liftAlert1).setOnClickListener(new SettingsClickListener5(this, 13));
        CompoundButton liftSwitch2 = rootView.findViewById(R.id.switchLift2);
        liftSwitch2.setChecked(userPreferences.getLift2ActionEnabled());
        liftSwitch2.setOnCheckedChangeListener(new SettingsCheckedListener(this, 8));
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeLift2), new SettingsIntProvider(this, 4), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewLift2Value), new PreferenceSetter(this, 3));
        setupButtonRow(false, rootView, 91, userPreferences.getLift2Action());
        rootView.findViewById(R.id.buttonSettingsLift2).setOnClickListener(new PreferenceClickListener(this, userPreferences, 3));
        CompoundButton liftSwitch3 = rootView.findViewById(R.id.switchLift3);
        liftSwitch3.setChecked(userPreferences.getLift3ActionEnabled());
        liftSwitch3.setOnCheckedChangeListener(new SettingsCheckedListener(this, 9));
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeLift3), new SettingsIntProvider(this, 5), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewLift3Value), new PreferenceSetter(this, 4));
        setupButtonRow(false, rootView, 92, userPreferences.getLift3Action());
        rootView.findViewById(R.id.buttonSettingsLift3).setOnClickListener(new PreferenceClickListener(this, userPreferences, 4));
        CompoundButton findMyPhoneSwitch = rootView.findViewById(R.id.switchButtonFindMyPhone);
        findMyPhoneSwitch.setChecked(userPreferences.isButtonFindMyPhoneActionEnabled());
        findMyPhoneSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 10));
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeButtonFindMyPhone), new SettingsIntProvider(this, 6), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewButtonFindMyPhoneValue), new PreferenceSetter(this, 5));
        setupButtonRow(false, rootView, 101, userPreferences.getButtonFindMyPhoneAction());
        rootView.findViewById(R.id.buttonSettingsFindMyPhone).setOnClickListener(new PreferenceClickListener(this, userPreferences, 5));
        rootView.findViewById(R.id.buttonFindMyPhoneRingtone).setOnClickListener(new SettingsClickListener5(this, 14));
        rootView.findViewById(R.id.buttonAlertFindMyPhone).setOnClickListener(new SettingsClickListener5(this, 15));
        CompoundButton silentPhoneSwitch = rootView.findViewById(R.id.switchButtonSilentPhone);
        silentPhoneSwitch.setChecked(userPreferences.isButtonSilentPhoneActionEnabled());
        silentPhoneSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 11));
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeButtonSilentPhone), new SettingsIntProvider(this, 7), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewButtonSilentPhoneValue), new PreferenceSetter(this, 6));
        setupButtonRow(false, rootView, 102, userPreferences.getButtonSilentPhoneAction());
        rootView.findViewById(R.id.buttonSettingsSilentPhone).setOnClickListener(new PreferenceClickListener(this, userPreferences, 6));
        rootView.findViewById(R.id.buttonAlertSilentPhone).setOnClickListener(new SettingsClickListener5(this, 16));
        CompoundButton dndSwitch = rootView.findViewById(R.id.switchButtonDND);
        dndSwitch.setChecked(userPreferences.getButtonDNDActionEnabled());
        dndSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 12));
        uiHelper.bindChooserDefault(getContext(), rootView.findViewById(R.id.relativeButtonDND), new SettingsIntProvider(this, 8), ButtonActionItem.getActions(getContext()), rootView.findViewById(R.id.textViewButtonDNDValue), new PreferenceSetter(this, 7));
        setupButtonRow(false, rootView, 103, userPreferences.getButtonDNDAction());
        CompoundButton checkBoxButtonDNDModeOff = rootView.findViewById(R.id.checkBoxButtonDNDModeOff);
        checkBoxButtonDNDModeOff.setChecked(!userPreferences.getButtonDNDModeOffDisabled());
        checkBoxButtonDNDModeOff.setOnCheckedChangeListener(new SettingsCheckedListener(this, 13));
        rootView.findViewById(R.id.buttonSettingsDND).setOnClickListener(new PreferenceClickListener(this, userPreferences, 7));
        rootView.findViewById(R.id.buttonAlertDND).setOnClickListener(new SettingsClickListener5(this, 18));
        // Once all slots are bound, the music-dependent rows are recalculated once with showHint
        // true; -999 joins the stored types of the enabled slots, and when the music rows end up
        // visible the delayed request in updateActionRows is sent.
        updateActionRows(rootView, -999, true);
        // Call rows are reset first and then chosen by band family, first match wins:
        // isBipFamilyBand2 without isBipFamilyBand shows all three rows, isMiBand5 shows hangup
        // and ignore, NotificationCommandBuilder.supportsNewFormat shows hangup and options plus a
        // hint, and any other band hides the call heading and rows and shows the more-options
        // container directly.
        rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.GONE);
        rootView.findViewById(R.id.textViewHangupAnswerCallHint).setVisibility(View.GONE);
        if (userPreferences.isBipFamilyBand2() && !userPreferences.isBipFamilyBand()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCallHangup));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCallIgnore));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCallOptions));
        } else if (userPreferences.isMiBand5()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCallHangup));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCallIgnore));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCallOptions));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.containerCallMoreOptions));
        } else if (NotificationCommandBuilder.supportsNewFormat(getContext())) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCallHangup));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCallIgnore));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCallOptions));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.textViewHangupAnswerCallHint));
        } else {
            rootView.findViewById(R.id.textViewButtonCall).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCallHangup));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCallIgnore));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCallOptions));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.containerCallMoreOptions));
        }
        // When the options entry or the container is showing, the container replaces the entry if
        // it is already visible or any of answer, reject, speaker or mute is on. Example: a band
        // on the supportsNewFormat branch with isButtonAnswerCall true ends with the container
        // shown and the options row hidden; with all four off, the options row stays as the way
        // in.
        if (rootView.findViewById(R.id.relativeCallOptions).getVisibility() == View.VISIBLE || rootView.findViewById(R.id.containerCallMoreOptions).getVisibility() == View.VISIBLE) {
            if (rootView.findViewById(R.id.containerCallMoreOptions).getVisibility() == View.VISIBLE || userPreferences.isButtonAnswerCall() || userPreferences.isButtonRejectCall() || userPreferences.isButtonAnswerCallSpeaker() || userPreferences.isButtonMuteCall()) {
                rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.VISIBLE);
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCallOptions));
            } else {
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCallOptions));
                rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.GONE);
            }
        }
        // isMiBand7 overrides the above for those two families and hides both the options row and
        // the container.
        if (userPreferences.isMiBand7() && (userPreferences.isBipFamilyBand2() || NotificationCommandBuilder.supportsNewFormat(getContext()))) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCallOptions));
            rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.buttonMoreCallOptions).setOnClickListener(new SettingsClickListener5(this, 19));
        // Order matters here: with the 1 passed alongside this array, the answer entry at index 2
        // lines up with mode 3, which updateHangupWarning and setupAnswerCallRows react to, and
        // the SMS entry at index 4 with mode 5, which updateCallHangupSmsRow reacts to. Inserting
        // an entry would change which entry each stored mode shows.
        String[] actions = {getString(R.string.button_call_hangup), getString(R.string.button_call_ignore), getString(R.string.button_call_answer), getString(R.string.button_nothing), getString(R.string.button_call_hangup_sms), getString(R.string.button_action_tasker)};
        UiHelper.bindOptionPicker(getContext(), rootView.findViewById(R.id.relativeCallHangup), new SettingsIntProvider(this, 9), actions, 1, rootView.findViewById(R.id.textViewHangupCallValue), new SettingsChoiceListener(this, 1));
        // Each warning or dependent row is updated right after its picker, since it depends on the
        // mode just bound.
        updateHangupWarning(rootView);
        UiHelper.bindOptionPicker(getContext(), rootView.findViewById(R.id.relativeCallIgnore), new SettingsIntProvider(this, 10), actions, 1, rootView.findViewById(R.id.textViewIgnoreCallValue), new SettingsChoiceListener(this, 2));
        updateIgnoreWarning(rootView);
        // The hangup SMS text is edited through a text picker: LabelProvider selector 7 supplies
        // the current value and StringResultHandler selector 6 stores the new one.
        uiHelper.bindTextPickerDefault(rootView.findViewById(R.id.relativeCallHangupSMS), getContext(), getString(R.string.button_call_hangup_sms), new LabelProvider(this, 7), new StringResultHandler(this, 6), rootView.findViewById(R.id.textViewHangupCallSMSValue));
        updateCallHangupSmsRow(rootView);
        CompoundButton answerCallSwitch = rootView.findViewById(R.id.switchAnswerCall);
        answerCallSwitch.setChecked(userPreferences.isButtonAnswerCall());
        answerCallSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 14));
        // setupAnswerCallRows reads switchAnswerCall, so it must run after setChecked above.
        setupAnswerCallRows(rootView);
        CompoundButton answerCallMethodMedia = rootView.findViewById(R.id.checkboxAnswerCallMethodMedia);
        answerCallMethodMedia.setChecked(userPreferences.isButtonAnswerCallMethodMedia());
        answerCallMethodMedia.setOnCheckedChangeListener(new SettingsCheckedListener(this, 15));
        rootView.findViewById(R.id.textViewAnswerCallSpeakerWarning).setVisibility(View.GONE);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeAnswerCallSpeakerMode), rootView.findViewById(R.id.switchAnswerCallSpeaker), userPreferences.isButtonAnswerCallSpeaker(), new SettingsCheckedListener(this, 16), null);
        // Answer, reject and mute each pick from button_action_array and pass 0 where the call
        // pickers above pass 1.
        UiHelper.bindOptionPicker(getContext(), rootView.findViewById(R.id.relativeAnswerCall), new SettingsIntProvider(this, 11), getResources().getStringArray(R.array.button_action_array), 0, rootView.findViewById(R.id.textViewAnswerCallValue), new SettingsChoiceListener(this, 3));
        rootView.findViewById(R.id.textViewRejectCallWarning).setVisibility(View.GONE);
        CompoundButton rejectCallSwitch = rootView.findViewById(R.id.switchRejectCall);
        rejectCallSwitch.setChecked(userPreferences.isButtonRejectCall());
        rejectCallSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 17));
        UiHelper.bindOptionPicker(getContext(), rootView.findViewById(R.id.relativeRejectCall), new SettingsIntProvider(this, 12), getResources().getStringArray(R.array.button_action_array), 0, rootView.findViewById(R.id.textViewRejectCallValue), new SettingsChoiceListener(this, 4));
        CompoundButton muteCallSwitch = rootView.findViewById(R.id.switchMuteCall);
        muteCallSwitch.setChecked(userPreferences.isButtonMuteCall());
        muteCallSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 18));
        UiHelper.bindOptionPicker(getContext(), rootView.findViewById(R.id.relativeMuteCall), new SettingsIntProvider(this, 13), getResources().getStringArray(R.array.button_action_array), 0, rootView.findViewById(R.id.textViewMuteCallValue), new SettingsChoiceListener(this, 5));
        // Mode names are assembled as standard, then modes[1], then modes[0]; isMiBandVersion6
        // drops the last one and standardModeOnly leaves only standard. Example: a known band
        // source with performance mode not allowed gets one entry, and its picker is not bound at
        // all, since the condition below is the exact negation of the second half of
        // standardModeOnly.
        String[] modes = getResources().getStringArray(R.array.button_mode_array);
        String[] buttonModes = new String[3];
        buttonModes[0] = getString(R.string.button_mode_standard);
        buttonModes[1] = modes[1];
        buttonModes[2] = modes[0];
        if (userPreferences.isMiBandVersion6()) {
            buttonModes = new String[]{getString(R.string.button_mode_standard), modes[1]};
        }
        boolean standardModeOnly = userPreferences.isHuanghePaceWatch() || (!userPreferences.isButtonPerformanceModeAllow() && userPreferences.isKnownBandSource());
        if (standardModeOnly) {
            buttonModes = new String[]{getString(R.string.button_mode_standard)};
        }
        if (userPreferences.isButtonPerformanceModeAllow() || !userPreferences.isKnownBandSource()) {
            UiHelper.bindOptionPicker(getContext(), rootView.findViewById(R.id.relativeButtonMode), new SettingsIntProvider(this, 14), buttonModes, 0, rootView.findViewById(R.id.textViewButtonModeValue), new SettingsChoiceListener(this, 6));
        }
        // Button mode decides which lift and alert rows exist, so the layout by mode is reapplied
        // after the picker is bound.
        updateButtonLayoutByMode();
        rootView.findViewById(R.id.buttonModeAlert).setOnClickListener(new SettingsClickListener5(this, 21));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeContinueReadNotification), rootView.findViewById(R.id.switchContinueReadNotificationText), userPreferences.isButtonContinueShowNotification(), new SettingsCheckedListener(this, 20), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeHeartModeZeroOnly), rootView.findViewById(R.id.switchModeHeartZeroOnly), userPreferences.isButtonHeartModeZeroOnly(), new SettingsCheckedListener(this, 21), null);
        rootView.findViewById(R.id.textViewCheckMusicPlayerOpenedWarning).setVisibility(View.GONE);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeCheckMusicPlayerOpened), rootView.findViewById(R.id.switchCheckMusicPlayerOpened), userPreferences.isButtonCheckMusicPlayerOpen(), new SettingsCheckedListener(this, 22), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeVoiceMessages), rootView.findViewById(R.id.switchVoiceMessages), userPreferences.isButtonVoiceMessages2(), new SettingsCheckedListener(this, 23), null);
        // The not-supported note shows on API 31 and later, or when the version code of the
        // package in AppStrings.telegramPackage is at least the number compared here.
        rootView.findViewById(R.id.textViewVoiceMessagesNotSupported).setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || AppUtils2.getVersionCode(getContext(), (String) AppStrings.telegramPackage.get()) >= 25517 ? View.VISIBLE : View.GONE);
        View voiceMessagesReset = rootView.findViewById(R.id.buttonVoiceMessagesReset);
        // The reset button is visible only while voice messages are on; setVisibleOnly receives
        // that flag.
        UiHelper.setVisibleOnly(voiceMessagesReset, userPreferences.isButtonVoiceMessages2());
        voiceMessagesReset.setOnClickListener(new SettingsClickListener5(this, 22));
        rootView.findViewById(R.id.buttonVoiceMessageHelp).setOnClickListener(new SettingsClickListener5(this, 23));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeMusicPlayerForce), rootView.findViewById(R.id.switchMusicPlayerForce), userPreferences.isButtonMusicPlayerForce(), new SettingsCheckedListener(this, 24), null);
        // With music player force on, its row gets the highlight colour; otherwise the
        // player-opened warning is hidden, as it already was a few steps earlier.
        if (userPreferences.isButtonMusicPlayerForce()) {
            rootView.findViewById(R.id.relativeMusicPlayerForce).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.heartBg));
        } else {
            rootView.findViewById(R.id.textViewCheckMusicPlayerOpenedWarning).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.textViewCheckHeadphonesConnectedWarning).setVisibility(View.GONE);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeCheckHeadphonesConnected), rootView.findViewById(R.id.switchCheckHeadphonesConnected), userPreferences.isButtonCheckMusicHeadphonesConnected(), new SettingsCheckedListener(this, 25), null);
        rootView.findViewById(R.id.textViewDisplaySongTitleWarning).setVisibility(View.GONE);
        rootView.findViewById(R.id.checkboxButtonSongTitleIncludeNotificationTitle).setVisibility(View.GONE);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeDisplaySongTitle), rootView.findViewById(R.id.switchDisplaySongTitle), userPreferences.getButtonDisplaySongTitle(), new SettingsCheckedListener(this, 26), null);
        CompoundButton switchDisplaySongTitle = rootView.findViewById(R.id.switchDisplaySongTitle);
        CompoundButton includeNotificationTitle = rootView.findViewById(R.id.checkboxButtonSongTitleIncludeNotificationTitle);
        includeNotificationTitle.setChecked(userPreferences.isButtonDisplaySongTitleIncludeNotifTitle());
        includeNotificationTitle.setOnCheckedChangeListener(new SettingsCheckedListener(this, 27));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeVibrateBefore), rootView.findViewById(R.id.switchVibrateBefore), userPreferences.getButtonVibrateBefore().isEnabled(), new SettingsCheckedListener(this, 28), null);
        // setVibrateBeforeVisibility reads the switch bound just before, so it must follow that
        // binding.
        setVibrateBeforeVisibility(rootView);
        ((Button) rootView.findViewById(R.id.buttonVibrateBefore)).setOnClickListener(new SettingsClickListener5(this, 24));
        rootView.findViewById(R.id.relativeDisableButton).setOnClickListener(new SettingsClickListener5(this, 25));
        rootView.findViewById(R.id.buttonTutorial).setOnClickListener(new SettingsClickListener5(this, 26));
        rootView.findViewById(R.id.buttonStandardSettings).setOnClickListener(new SettingsClickListener5(this, 27));
        rootView.findViewById(R.id.buttonTaskerHelp1).setOnClickListener(taskerHelpListener);
        rootView.findViewById(R.id.buttonTaskerHelp2).setOnClickListener(taskerHelpListener);
        rootView.findViewById(R.id.buttonTaskerHelp3).setOnClickListener(taskerHelpListener);
        rootView.findViewById(R.id.buttonTaskerHelpFindMyPhone).setOnClickListener(taskerHelpListener);
        rootView.findViewById(R.id.buttonTaskerHelpSilentPhone).setOnClickListener(taskerHelpListener);
        rootView.findViewById(R.id.buttonTaskerHelpDND).setOnClickListener(taskerHelpListener);
        // The music rows are built inside a catch of Throwable, so a failure there is printed and
        // the quick-reply section, the contact list and the band-specific hiding below still run.
        try {
            setupMusicModeButtons(rootView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        setupQuickReplySection(rootView);
        refreshContactList(rootView);

        // For these band families the continue-reading row and its divider are hidden.
        if (userPreferences.isBipFamilyBand2() || userPreferences.isKnownBandSource() || userPreferences.isAmazfitBand5() || userPreferences.isBipFamilyBand()) {
            View continueReadNotificationRow = rootView.findViewById(R.id.relativeContinueReadNotification);
            if (continueReadNotificationRow != null) {
                continueReadNotificationRow.setVisibility(View.GONE);
                ViewParent parentRow = continueReadNotificationRow.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, continueReadNotificationRow, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Bands flagged by isFindMyPhoneUnsupported lose the find-my-phone row and its divider.
        if (userPreferences.isFindMyPhoneUnsupported()) {
            View relativeButtonFindMyPhone = rootView.findViewById(R.id.relativeButtonFindMyPhone);
            if (relativeButtonFindMyPhone != null) {
                relativeButtonFindMyPhone.setVisibility(View.GONE);
                ViewParent parentRow = relativeButtonFindMyPhone.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, relativeButtonFindMyPhone, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Silent phone is hidden for unknown band sources and for isAmazfitBand5.
        if (!userPreferences.isKnownBandSource() || userPreferences.isAmazfitBand5()) {
            View relativeButtonSilentPhone = rootView.findViewById(R.id.relativeButtonSilentPhone);
            if (relativeButtonSilentPhone != null) {
                relativeButtonSilentPhone.setVisibility(View.GONE);
                ViewParent parentRow = relativeButtonSilentPhone.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, relativeButtonSilentPhone, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
        rootView.findViewById(R.id.buttonActionsHelp).setOnClickListener(new SettingsClickListener5(this, 28));
        // isMiBand5 hides DND, continue-reading and the mode alert; for isMiBandVersion6 it also
        // hides the heart-zero row and sets that preference false in memory, without saving it in
        // this method. The mode value text stays visible only when performance mode is allowed or
        // heart rate is supported.
        if (userPreferences.isMiBand5()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeButtonDND));
            if (userPreferences.isMiBandVersion6()) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeHeartModeZeroOnly));
                userPreferences.setButtonHeartModeZeroOnly(false);
            }
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeContinueReadNotification));
            if (!userPreferences.isButtonPerformanceModeAllow() && !BandUtils.hasHeartRateSupport(userPreferences)) {
                rootView.findViewById(R.id.textViewButtonModeValue).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.textViewButtonModeValue).setVisibility(View.VISIBLE);
            }
            rootView.findViewById(R.id.buttonModeAlert).setVisibility(View.GONE);
        }
        // The music-player-force row needs both music mode and a possible conflict; otherwise it
        // is hidden with its divider.
        if (!userPreferences.isMusicModeSupported() || !miFitConflictPossible) {
            View relativeMusicPlayerForce = rootView.findViewById(R.id.relativeMusicPlayerForce);
            if (relativeMusicPlayerForce != null) {
                relativeMusicPlayerForce.setVisibility(View.GONE);
                ViewParent parentRow = relativeMusicPlayerForce.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, relativeMusicPlayerForce, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
        // isMiBand7 hides a long list of rows last, overriding anything shown earlier in this
        // method, including rows shown by updateButtonLayoutByMode.
        if (userPreferences.isMiBand7()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeButton3));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift2));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift3));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeAnswerCall));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeAnswerCallSpeakerMode));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeRejectCall));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMuteCall));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeButtonMode));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeHeartModeZeroOnly));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCheckMusicPlayerOpened));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMusicPlayerForce));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeDisplaySongTitle));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCheckHeadphonesConnected));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeVibrateBefore));
        }

    }

    /**
     * Rebuilds the quick-reply contact rows from getQuickRepliesCustom. The default row is rebound
     * with a fresh listener, then the container is emptied and one row per stored name is added in
     * the order of CaseInsensitiveComparator. AI edit buttons appear only while
     * isQuickReplyAIStatic is on. Ends by reapplying the layout by mode; returns when detached or
     * rootView is null.
     */
    public final void refreshContactList(View rootView) {
        Context context = getContext();
        if (rootView == null || context == null) {
            return;
        }
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        defaultContactListener = new SettingsClickListener5(this, context);
        View defaultContainer = rootView.findViewById(R.id.containerQuickreplyDefault);
        ((TextView) defaultContainer.findViewById(R.id.textViewName)).setText(getString(R.string.caller_name_field_default));
        defaultContainer.setOnClickListener(defaultContactListener);
        defaultContainer.findViewById(R.id.buttonEdit).setOnClickListener(defaultContactListener);
        defaultContainer.findViewById(R.id.buttonAiEdit).setOnClickListener(defaultContactListener);
        View defaultAiEditView = defaultContainer.findViewById(R.id.buttonAiEdit);
        boolean isQuickReplyAi = userPreferences.isQuickReplyAIStatic();
        if (defaultAiEditView != null) {
            defaultAiEditView.setVisibility(isQuickReplyAi ? View.VISIBLE : View.GONE);
        }
        ViewGroup contactViewGroup = rootView.findViewById(R.id.containerQuickreplyContacts);
        contactViewGroup.removeAllViews();
        ArrayList<String> names = new ArrayList<>();
        names.addAll(userPreferences.getQuickRepliesCustom().keySet());
        Collections.sort(names, new CaseInsensitiveComparator(userPreferences));
        for (final String name : names) {
            // Open, edit and AI edit share one listener per name with selector 0, while remove
            // gets selector 1. Example: with three stored names the container ends with three
            // rows; with none it stays empty and only the default row remains.
            QuickReplyContactListener contactListener = new QuickReplyContactListener(this, name, 0);
            // Rows are inflated without a parent and then added, so they take the container's
            // default layout parameters.
            View contactRow = View.inflate(context, R.layout.quick_reply_contact_row, null);
            ((TextView) contactRow.findViewById(R.id.textViewName)).setText(name);
            contactRow.setOnClickListener(contactListener);
            contactRow.findViewById(R.id.buttonEdit).setOnClickListener(contactListener);
            contactRow.findViewById(R.id.buttonAiEdit).setOnClickListener(contactListener);
            View aiEditView = contactRow.findViewById(R.id.buttonAiEdit);
            boolean contactViewAi = userPreferences.isQuickReplyAIStatic();
            if (aiEditView != null) {
                aiEditView.setVisibility(contactViewAi ? View.VISIBLE : View.GONE);
            }
            contactRow.findViewById(R.id.buttonRemove).setOnClickListener(new QuickReplyContactListener(this, name, 1));
            contactViewGroup.addView(contactRow);
        }
        updateButtonLayoutByMode();
    }

    /**
     * Shows the rows that belong to the resolved button mode. Values 1, 2 and 0 each give the same
     * set of views a full set of states; any other value leaves them as they were. Mode 1 shows
     * the three lift rows and highlights the mode row; 2 hides the lifts and shows the alerts,
     * heart-zero row, tutorial and standard settings; 0 hides lifts, alerts and heart-zero and
     * shows the tutorial only for the listed band families.
     */
    public final void updateButtonLayoutByMode(){
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Returns early when preferences are null; rootView must already be set, as it is used
        // without a check.
        if(userPreferences == null){
            return;
        }
        // resolveButtonMode is called again for each branch rather than kept in a local, so it is
        // read up to three times.
        if(userPreferences.resolveButtonMode() == 1){
            rootView.findViewById(R.id.textViewButtonLift).setVisibility(View.VISIBLE);
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeLift));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeLift2));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeLift3));
            rootView.findViewById(R.id.buttonAlert).setVisibility(View.GONE);
            rootView.findViewById(R.id.buttonAlert2).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeHeartModeZeroOnly));
            rootView.findViewById(R.id.buttonTutorial).setVisibility(View.GONE);
            rootView.findViewById(R.id.buttonStandardSettings).setVisibility(View.GONE);
            rootView.findViewById(R.id.relativeButtonMode).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.heartBg));
        } else if(userPreferences.resolveButtonMode() == 2){
            rootView.findViewById(R.id.textViewButtonLift).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift2));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift3));
            rootView.findViewById(R.id.buttonAlert).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.buttonAlert2).setVisibility(View.VISIBLE);
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeHeartModeZeroOnly));
            rootView.findViewById(R.id.buttonTutorial).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.buttonStandardSettings).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.relativeButtonMode).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundCardColor));
        } else if(userPreferences.resolveButtonMode() == 0){
            rootView.findViewById(R.id.textViewButtonLift).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift2));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeLift3));
            rootView.findViewById(R.id.buttonAlert).setVisibility(View.GONE);
            rootView.findViewById(R.id.buttonAlert2).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeHeartModeZeroOnly));
            if(userPreferences.isAmazfitGtr() || userPreferences.isBandSource40Or41() || userPreferences.isGts2() || userPreferences.isEverestBand() || userPreferences.isRexBand()) {
                rootView.findViewById(R.id.buttonTutorial).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.buttonTutorial).setVisibility(View.GONE);
            }
            rootView.findViewById(R.id.buttonStandardSettings).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.relativeButtonMode).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundCardColor));
        }

    }
    /**
     * Suggests the band-only mode: OK goes to DialogClickAction selector 2, cancel to
     * CancelClickListener selector 8.
     */
    public final void showBandOnlyDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext()).setMessage(getString(R.string.miband_mode_band_only_button_suggest)).setTitle(getString(R.string.notice_alert_title)).setPositiveButton(getString(android.R.string.ok), new DialogClickAction(this, 2)).setNegativeButton(getString(R.string.cancel), new CancelClickListener(8));
        builder.show();
    }
    /**
     * Opens help matching the band; the first true check wins, in this order:
     * ButtonMiBand4HelpActivity for isMiBand4, isAmazfitBand5 or isBipFamilyBand, then three
     * browser pages, then native screens for isHuanghePaceWatch and the GTR-like checks, and
     * ButtonMiBand2HelpActivity otherwise. Example: a band where both isMiBand4 and
     * isBandSourceSupported hold gets ButtonMiBand4HelpActivity. The fourth page's path comes from
     * AppUtils2.getTaskerPackage rather than a formatter.
     */
    public void showHelpPage(){
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        if (userPreferences.isMiBand4() || userPreferences.isAmazfitBand5() || userPreferences.isBipFamilyBand()) {
            startActivity(new Intent(getContext(), ButtonMiBand4HelpActivity.class));
        } else if (userPreferences.isSmartwatchTheme() || userPreferences.isAmazfitCorOrBand() || userPreferences.isBandSource40Or41()) {
            Intent browserIntent = new Intent(getContext(), WebBrowserActivity.class);
            browserIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
            browserIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
            TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), new BarLabelFormatter(20).toString(), "?lang=", browserIntent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
            startActivity(browserIntent);
        } else if (userPreferences.isBandSourceSupported()) {
            Intent browserIntent = new Intent(getContext(), WebBrowserActivity.class);
            browserIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
            browserIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
            TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), new BarLabelFormatter(21).toString(), "?lang=", browserIntent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
            startActivity(browserIntent);
        } else if (userPreferences.isBandSupportingFeatureD()) {
            Intent browserIntent = new Intent(getContext(), WebBrowserActivity.class);
            browserIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
            browserIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
            TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), AppUtils2.getTaskerPackage(""), "?lang=", browserIntent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
            startActivity(browserIntent);
        } else if (userPreferences.isHuanghePaceWatch()) {
            startActivity(new Intent(getContext(), ButtonPaceHelpActivity.class));
        } else if (userPreferences.isAmazfitGtr() || userPreferences.isGts2() || userPreferences.isEverestBand() || userPreferences.isRexBand() || userPreferences.isBandSourceGtr()) {
            startActivity(new Intent(getContext(), ButtonAmazfitGTRHelpActivity.class));
        } else {
            startActivity(new Intent(getContext(), ButtonMiBand2HelpActivity.class));
        }
    }

    /**
     * Per-row counterpart of setupButtonRow for inflated action rows: sets the row's own settings,
     * help and warning views from actionType, runs the permission and one-time checks, relabels
     * the value text for types that carry a label, and finally recalculates the music rows.
     * actionType decides every step; actionModel only supplies the label text.
     */
    public final void updateActionRowVisibility(View rootView, View actionRow, ButtonAction actionModel, int actionType, boolean showHint) {
        View settingsButton = actionRow.findViewById(R.id.buttonActionSettingsButton);
        View taskerHelp = actionRow.findViewById(R.id.buttonActionTaskerHelp);
        View warningText = actionRow.findViewById(R.id.textViewButtonActionWarning);

        // These types have an editor, so only the settings button shows; type 40 shows only the
        // help button, and 47 to 49 only the warning text. Any other type hides all three, so the
        // buttons of a previous type do not linger. setupButtonRow repeats these groups and must
        // stay in step with them.
        if (actionType == 42 || actionType == 101 || actionType == 117 || actionType == 114 || actionType == 115 || actionType == 118 || actionType == 138 || actionType == 106 || actionType == 107 || actionType == 121 || actionType == 122 || actionType == 123 || actionType == 127 || actionType == 128 || actionType == 126 || actionType == 129 || actionType == 130) {
            settingsButton.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.GONE);
            if (taskerHelp != null) {
                taskerHelp.setVisibility(View.GONE);
            }
        } else if (actionType == 40) {
            settingsButton.setVisibility(View.GONE);
            warningText.setVisibility(View.GONE);
            if (taskerHelp != null) {
                taskerHelp.setVisibility(View.VISIBLE);
            }
        } else if (actionType == 47 || actionType == 48 || actionType == 49) {
            settingsButton.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            if (taskerHelp != null) {
                taskerHelp.setVisibility(View.GONE);
            }
        } else {
            settingsButton.setVisibility(View.GONE);
            warningText.setVisibility(View.GONE);
            if (taskerHelp != null) {
                taskerHelp.setVisibility(View.GONE);
            }
        }

        // Types 91, 106, 118 and 138 show the overlay permission notice each time the row is drawn
        // with them.
        if (actionType == 91 || actionType == 106 || actionType == 118 || actionType == 138) {
            UiFormatter.showOverlayPermissionNotice(getContext(), false);
        }
        // For 46, 62 and 99 the camera permission is requested through FileRequest, and only when
        // it has not been granted yet.
        if (actionType == 46 || actionType == 62 || actionType == 99) {
            if (getContext() != null && ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                FileRequest request = FileRequest.getInstance(getContext());
                request.items = Collections.singletonList("android.permission.CAMERA");
                request.setListener(new BarLabelFormatter(15));
                request.execute();
            }
        }
        // The photo test dialog shows only the first time either photo type is drawn, since the
        // flag is stored before the dialog appears; the dialog cannot be cancelled, so it ends
        // through yes (DialogClickAction selector 1) or no.
        if (actionType == 46 || actionType == 62) {
            boolean showedTest = PreferenceStore.getBoolean(getContext(), "buttonTakePhotoTest", false);
            if (!showedTest) {
                PreferenceStore.putBoolean(getContext(), "buttonTakePhotoTest", true);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext()).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(R.string.button_take_photo_test)).setCancelable(false).setPositiveButton(getString(android.R.string.yes), new DialogClickAction(this, 1)).setNegativeButton(getString(android.R.string.no), new DialogOkListener(27));
                builder.show();
            }
        }

        // The label is the first view tagged "value" inside the row. Types 101, 117 and 126 to 130
        // show a prefix, then " - ", then the label from getButtonSettingAdd; with a stored label
        // of Lights and the HTTP request prefix, the text becomes that prefix followed by " -
        // Lights". Nothing changes when no tagged TextView is found.
        if (actionType == 101 && actionRow instanceof ViewGroup) {
            ArrayList<View> labelViews = AppUtils2.findViewsWithTag(getContext(), (ViewGroup) actionRow, "value");
            if (!labelViews.isEmpty() && labelViews.get(0) instanceof TextView) {
                TextView label = (TextView) labelViews.get(0);
                label.setText(getString(R.string.ifttt_webhook) + " - " + actionModel.getButtonSettingAdd().getLabel());
            }
        } else if (actionType == 117 && actionRow instanceof ViewGroup) {
            ArrayList<View> labelViews = AppUtils2.findViewsWithTag(getContext(), (ViewGroup) actionRow, "value");
            if (!labelViews.isEmpty() && labelViews.get(0) instanceof TextView) {
                TextView label = (TextView) labelViews.get(0);
                label.setText(getString(R.string.button_action_http_request) + " - " + actionModel.getButtonSettingAdd().getLabel());
            }
        } else if ((actionType == 127 || actionType == 128 || actionType == 126 || actionType == 129 || actionType == 130) && actionRow instanceof ViewGroup) {
            ArrayList<View> labelViews = AppUtils2.findViewsWithTag(getContext(), (ViewGroup) actionRow, "value");
            if (!labelViews.isEmpty() && labelViews.get(0) instanceof TextView) {
                TextView label = (TextView) labelViews.get(0);
                label.setText(ButtonActionItem.getLabelForType(actionType, getContext()) + " - " + actionModel.getButtonSettingAdd().getLabel());
            }
        }

        updateActionRows(rootView, actionType, showHint);
    }
    /**
     * Sets the settings, help and warning views of one fixed slot from its type, then runs the
     * same permission, one-time, label and music-row steps as updateActionRowVisibility.
     * buttonValue picks the views; 1 and any unrecognised value fall to button 1's views. Lift
     * slots have no help button, so taskerHelp is null for them and is skipped below.
     */
    public final void setupButtonRow(boolean showHint, View rootView, int buttonValue, int actionType) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        View settingsButton;
        View taskerHelp;
        View warningText;
        if(buttonValue == 2){
            settingsButton = rootView.findViewById(R.id.buttonSettingsButton2);
            taskerHelp = rootView.findViewById(R.id.buttonTaskerHelp2);
            warningText = rootView.findViewById(R.id.textViewButton2Warning);
        } else if(buttonValue == 3){
            settingsButton = rootView.findViewById(R.id.buttonSettingsButton3);
            taskerHelp = rootView.findViewById(R.id.buttonTaskerHelp3);
            warningText = rootView.findViewById(R.id.textViewButton3Warning);
        } else if(buttonValue == 90){
            settingsButton = rootView.findViewById(R.id.buttonSettingsLift);
            taskerHelp = null;
            warningText = rootView.findViewById(R.id.textViewButtonLift1Warning);
        } else if(buttonValue == 91){
            settingsButton = rootView.findViewById(R.id.buttonSettingsLift2);
            taskerHelp = null;
            warningText = rootView.findViewById(R.id.textViewButtonLift2Warning);
        } else if(buttonValue == 92){
            settingsButton = rootView.findViewById(R.id.buttonSettingsLift3);
            taskerHelp = null;
            warningText = rootView.findViewById(R.id.textViewButtonLift3Warning);
        } else if(buttonValue == 101){
            settingsButton = rootView.findViewById(R.id.buttonSettingsFindMyPhone);
            taskerHelp = rootView.findViewById(R.id.buttonTaskerHelpFindMyPhone);
            warningText = rootView.findViewById(R.id.textViewButtonFindMyPhoneWarning);
        } else if(buttonValue == 102){
            settingsButton = rootView.findViewById(R.id.buttonSettingsSilentPhone);
            taskerHelp = rootView.findViewById(R.id.buttonTaskerHelpSilentPhone);
            warningText = rootView.findViewById(R.id.textViewButtonSilentPhoneWarning);
        } else if(buttonValue == 103){
            settingsButton = rootView.findViewById(R.id.buttonSettingsDND);
            taskerHelp = rootView.findViewById(R.id.buttonTaskerHelpDND);
            warningText = rootView.findViewById(R.id.textViewButtonDNDWarning);
            // The DND slot also shows its mode-off checkbox only while DND is enabled.
            rootView.findViewById(R.id.checkBoxButtonDNDModeOff).setVisibility(userPreferences.getButtonDNDActionEnabled() ? View.VISIBLE : View.GONE);
        } else {
            settingsButton = rootView.findViewById(R.id.buttonSettingsButton1);
            taskerHelp = rootView.findViewById(R.id.buttonTaskerHelp1);
            warningText = rootView.findViewById(R.id.textViewButton1Warning);
        }

        // Same type groups as updateActionRowVisibility; a type needs to be added to both lists to
        // get a settings button on every kind of row.
        if(actionType == 42
                || actionType == 101
                || actionType == 117 || actionType == 114 || actionType == 115 || actionType == 118 || actionType == 138
                || actionType == 106 || actionType == 107
                || actionType == 121
                || actionType == 122
                || actionType == 123
                || actionType == 127
                || actionType == 128
                || actionType == 126
                || actionType == 129
                || actionType == 130){
            settingsButton.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.GONE);
            if(taskerHelp != null ){
                taskerHelp.setVisibility(View.GONE);
            }
        } else if(actionType == 40){
            settingsButton.setVisibility(View.GONE);
            warningText.setVisibility(View.GONE);
            if(taskerHelp != null ){
                taskerHelp.setVisibility(View.VISIBLE);
            }
        } else if(actionType == 47 || actionType == 48 || actionType == 49){
            settingsButton.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            if(taskerHelp != null ){
                taskerHelp.setVisibility(View.GONE);
            }
        } else {
            settingsButton.setVisibility(View.GONE);
            warningText.setVisibility(View.GONE);
            if(taskerHelp != null ){
                taskerHelp.setVisibility(View.GONE);
            }
        }

        if(actionType == 91
                || actionType == 106 || actionType == 118
                || actionType == 138){
            UiFormatter.showOverlayPermissionNotice(getContext(), false);
        }

        if(actionType == 46 || actionType == 62 || actionType == 99){
            if(getContext() != null && ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                FileRequest request = FileRequest.getInstance(getContext());
                request.items = Collections.singletonList("android.permission.CAMERA");
                request.setListener(new BarLabelFormatter(24));
                request.execute();
            }
        }
        if(actionType == 46 || actionType == 62){
            boolean showedTest = PreferenceStore.getBoolean(getContext(), "buttonTakePhotoTest", false);
            if(!showedTest){
                PreferenceStore.putBoolean(getContext(), "buttonTakePhotoTest", true);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext()).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(R.string.button_take_photo_test)).setCancelable(false).setPositiveButton(getString(android.R.string.yes), new DialogClickAction(this, 0)).setNegativeButton(getString(android.R.string.no), new DialogOkListener(26));
                builder.show();
            }
        }
        if(showHint && actionType == 113) {
            AppUtils2.isPackageInstalled(getContext(), "com.coffeebeanventures.easyvoicerecorder");
        }

        // Unlike the row version, the tagged label is searched in the settings button's parent and
        // its text comes from AudioPlayerStatus.getButtonAction for the slot, so the value label
        // must share that parent with the settings button.
        if(actionType == 101 && settingsButton.getParent() instanceof ViewGroup) {
            ArrayList<View> labelViews = AppUtils2.findViewsWithTag(getContext(),(ViewGroup)settingsButton.getParent(), "value");
            if(!labelViews.isEmpty() && labelViews.get(0) instanceof TextView){
                TextView label = (TextView) labelViews.get(0);
                label.setText(getString(R.string.ifttt_webhook) + " - " + AudioPlayerStatus.getButtonAction(userPreferences, buttonValue).getLabel());
            }
        } else if(actionType == 117 && settingsButton.getParent() instanceof ViewGroup) {
            ArrayList<View> labelViews = AppUtils2.findViewsWithTag(getContext(),(ViewGroup)settingsButton.getParent(), "value");
            if(!labelViews.isEmpty() && labelViews.get(0) instanceof TextView){
                TextView label = (TextView) labelViews.get(0);
                label.setText(getString(R.string.button_action_http_request) + " - " + AudioPlayerStatus.getButtonAction(userPreferences, buttonValue).getLabel());
            }
        } else if((actionType == 127 || actionType == 128 || actionType == 126 || actionType == 129 || actionType == 130) && settingsButton.getParent() instanceof ViewGroup) {
            ArrayList<View> labelViews = AppUtils2.findViewsWithTag(getContext(),(ViewGroup)settingsButton.getParent(), "value");
            if(!labelViews.isEmpty() && labelViews.get(0) instanceof TextView){
                TextView label = (TextView) labelViews.get(0);
                label.setText(ButtonActionItem.getLabelForType(actionType, getContext()) + " - " + AudioPlayerStatus.getButtonAction(userPreferences, buttonValue).getLabel());
            }
        }

        // The tap hint under button 1 is visible only while button 1's type is 0; other slots
        // leave it untouched.
        if(buttonValue == 1){
            if(actionType == 0){
                rootView.findViewById(R.id.textViewButtonHintTap).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.textViewButtonHintTap).setVisibility(View.GONE);
            }
        }

        // The music rows depend on all slots together, so they are recalculated after any single
        // slot changes.
        updateActionRows(rootView, actionType, showHint);
    }
    /**
     * Recalculates the music rows with -1 as the extra type and showHint true.
     */
    public final void refreshButtonWarnings(View rootView){
        updateActionRows(rootView, -1, true);
    }
    /**
     * Decides the three music-check rows. It gathers actionType plus the stored type of every
     * enabled slot among buttons 1 to 3, lifts 1 and 2, find my phone, silent phone, DND and the
     * five single-press music actions, and shows the rows when any of them passes
     * AudioPlayerStatus.isKnownAction. Example: only button 2 enabled, with a type that passes,
     * shows the rows even if actionType itself does not pass.
     */
    public final void updateActionRows(final View rootView, final int actionType, final boolean showHint){
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if(userPreferences == null){
            return;
        }
        ArrayList<Integer> actionsList = new ArrayList<>();

        // actionType goes in first, so a type that was just picked counts even while the
        // preference still holds the previous value.
        actionsList.add(actionType);

        // Each enabled slot adds its stored type; a disabled slot is skipped whatever its type is.
        if(userPreferences.isButtonActionEnabled()){
            actionsList.add(userPreferences.getButtonAction());
        }

        if(userPreferences.isButton2ActionEnabled()){
            actionsList.add(userPreferences.getButton2Action());

        }

        if(userPreferences.isButton3ActionEnabled()){
            actionsList.add(userPreferences.getButton3Action());
        }

        if(userPreferences.isLiftActionEnabled()){
            actionsList.add(userPreferences.getLiftAction());
        }

        if(userPreferences.getLift2ActionEnabled()){
            actionsList.add(userPreferences.getLift2Action());
        }

        if(userPreferences.isButtonFindMyPhoneActionEnabled()){
            actionsList.add(userPreferences.getButtonFindMyPhoneAction());
        }
        if(userPreferences.isButtonSilentPhoneActionEnabled()){
            actionsList.add(userPreferences.getButtonSilentPhoneAction());
        }
        if(userPreferences.getButtonDNDActionEnabled()){
            actionsList.add(userPreferences.getButtonDNDAction());
        }

        // Music actions contribute through their ButtonAction models: isEnabled decides inclusion
        // and getType supplies the value.
        if(userPreferences.getButtonMusicPlay().isEnabled()){
            actionsList.add(userPreferences.getButtonMusicPlay().getType());
        }

        if(userPreferences.getButtonMusicNext().isEnabled()){
            actionsList.add(userPreferences.getButtonMusicNext().getType());
        }
        if(userPreferences.getButtonMusicPrevious().isEnabled()){
            actionsList.add(userPreferences.getButtonMusicPrevious().getType());
        }
        if(userPreferences.getButtonMusicVolumeUp().isEnabled()){
            actionsList.add(userPreferences.getButtonMusicVolumeUp().getType());
        }
        if(userPreferences.getButtonMusicVolumeDown().isEnabled()){
            actionsList.add(userPreferences.getButtonMusicVolumeDown().getType());
        }

        View musicPlayerOpenedRow = rootView.findViewById(R.id.relativeCheckMusicPlayerOpened);
        View displaySongRow = rootView.findViewById(R.id.relativeDisplaySongTitle);
        View headphonesRow = rootView.findViewById(R.id.relativeCheckHeadphonesConnected);

        // The rows are hidden first and shown again on the first match, so they end hidden when
        // nothing matches and the loop can stop at that match.
        UiHelper.setVisibilityWithLine(View.GONE, musicPlayerOpenedRow);
        UiHelper.setVisibilityWithLine(View.GONE, displaySongRow);
        UiHelper.setVisibilityWithLine(View.GONE, headphonesRow);
        for(Integer buttonAction : actionsList){
            int intValue = buttonAction;
            if(AudioPlayerStatus.isKnownAction(intValue)) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, musicPlayerOpenedRow);
                UiHelper.setVisibilityWithLine(View.VISIBLE, displaySongRow);
                UiHelper.setVisibilityWithLine(View.VISIBLE, headphonesRow);
                break;
            }
        }

        // The failed-notification button gets a new WarningClickListener with selector 0 on every
        // call.
        rootView.findViewById(R.id.buttonWarningNotificationFailed).setOnClickListener(new WarningClickListener(this, rootView, 0));

        // With showHint set and the rows visible, AppUtils2.sendRequest is called with two keys,
        // the number 1000 and a SleepNotifyCallback with selector 2 holding this root view.
        if (showHint && musicPlayerOpenedRow.getVisibility() == View.VISIBLE) {
            AppUtils2.sendRequest(getContext(), "adef7e89-3ced-4877-913c-60ca78202524", "66098c72-321b-46ac-9223-0261aacdaa51", new SleepNotifyCallback(2, this, rootView), 1000);
        }

    }

    /**
     * Shows the speaker-mode row, the answer-call warning and the media-method checkbox when
     * hangup or ignore mode is 3 or the answer switch is checked, and hides them all otherwise.
     * Example: hangup mode 5, ignore mode 0 and the switch off hide them; changing ignore to 3
     * shows them. It reads the switch, not the answer preference.
     */
    public final void setupAnswerCallRows(View rootView) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        CompoundButton switchAnswerCall = rootView.findViewById(R.id.switchAnswerCall);

        if(userPreferences.getButtonCallHangupMode() == 3 || userPreferences.getButtonCallIgnoreMode() == 3 || switchAnswerCall.isChecked()){
            View answerCallSpeakerModeRow = rootView.findViewById(R.id.relativeAnswerCallSpeakerMode);
            if(answerCallSpeakerModeRow != null) {
                answerCallSpeakerModeRow.setVisibility(View.VISIBLE);
                ViewParent parentRow = answerCallSpeakerModeRow.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, answerCallSpeakerModeRow, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.VISIBLE);
                    }
                }
            }
            MiscUtils.setVisibilities(rootView, R.id.textViewAnswerCallWarning, View.VISIBLE, R.id.checkboxAnswerCallMethodMedia, View.VISIBLE);
        } else {
            View answerCallSpeakerModeRow = rootView.findViewById(R.id.relativeAnswerCallSpeakerMode);
            if (answerCallSpeakerModeRow != null) {
                answerCallSpeakerModeRow.setVisibility(View.GONE);
                ViewParent parentRow = answerCallSpeakerModeRow.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, answerCallSpeakerModeRow, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
            MiscUtils.setVisibilities(rootView, R.id.textViewAnswerCallWarning, View.GONE, R.id.checkboxAnswerCallMethodMedia, View.GONE);
        }
    }
    /**
     * Highlights the force row and hides the exit and running rows while the force switch is
     * checked; unchecking restores the card colour and both rows. It reads the switch, so the rows
     * follow the UI state. Returns when rootView or the context is null.
     */
    public final void updateMusicForceRow(View rootView){
        if(rootView == null || getContext() == null){
            return;
        }
        View relativeRow = rootView.findViewById(R.id.relativeMusicModeForce);
        boolean currentlyChecked = ((CompoundButton) rootView.findViewById(R.id.switchMusicModeForce)).isChecked();
        if(currentlyChecked){
            relativeRow.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.heartBg));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMusicExit));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMusicRunning));
        } else {
            relativeRow.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundCardColor));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeMusicExit));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeMusicRunning));
        }
    }

    /**
     * Lets code holding this fragment as an ActivityHost get the fragment itself.
     */
    @Override
    public final Fragment asFragment() {
        return this;
    }

    /**
     * Shows the AI hints and the static AI row while the AI switch is checked and hides them
     * otherwise. MiscUtils.setPairVisibility receives both ids and the visibility; the view it
     * returns, if any, gets the same visibility along with its divider. Ends by rebuilding the
     * contact list; returns when rootView is null.
     */
    public final void updateQuickReplyAiRow(View rootView){
        if(rootView == null){
            return;
        }
        boolean currentlyChecked = ((CompoundButton) rootView.findViewById(R.id.switchQuickReplyAi)).isChecked();
        if(currentlyChecked){
            View containerAIHintsStatic = MiscUtils.setPairVisibility(R.id.containerAIHints, View.VISIBLE, R.id.relativeQuickReplyAiStatic, rootView);
            if(containerAIHintsStatic != null) {
                containerAIHintsStatic.setVisibility(View.VISIBLE);
                ViewParent parentRow = containerAIHintsStatic.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, containerAIHintsStatic, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            View containerAIHintsStatic = MiscUtils.setPairVisibility(R.id.containerAIHints, View.GONE, R.id.relativeQuickReplyAiStatic, rootView);
            if (containerAIHintsStatic != null) {
                containerAIHintsStatic.setVisibility(View.GONE);
                ViewParent parentRow = containerAIHintsStatic.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, containerAIHintsStatic, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
        refreshContactList(rootView);
    }
    /**
     * While the quick-reply switch is checked, shows the reply buttons, and the second conflict
     * notice when a conflict is possible and the listener check passes. fromProvider true also
     * checks the SMS sender and shows the warning when it is not available; setupQuickReplySection
     * passes false. Unchecked hides all three.
     */
    public final void updateQuickReplyRow(View rootView, boolean fromProvider){
        if(rootView == null){
            return;
        }
        boolean currentlyChecked = ((CompoundButton) rootView.findViewById(R.id.switchMusicQuickReply)).isChecked();
        if(currentlyChecked){
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            boolean conflict = miFitConflictPossible && MiFitConflictHelper.isNotificationListenerEnabled(getContext());
            rootView.findViewById(R.id.containerMiFitNotificationConflict2).setVisibility(conflict ? View.VISIBLE : View.GONE);
            rootView.findViewById(R.id.containerQuickreplyButtons).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.textViewQuickReplySMSWarning).setVisibility(fromProvider && !userPreferences.getSmsSender(getContext()).isAvailable() ? View.VISIBLE : View.GONE);
        } else {
            MiscUtils.setVisibilities(rootView, R.id.containerMiFitNotificationConflict2, View.GONE, R.id.containerQuickreplyButtons, View.GONE);
            rootView.findViewById(R.id.textViewQuickReplySMSWarning).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles every editor and picker this page starts, dispatched by request code; some
        // branches need data and RESULT_OK, others run on any result, as each condition shows.
        super.onActivityResult(requestCode, resultCode, data);
        // 10077 with data: a true buttonPerformanceSet switches to button mode 1 and saves it,
        // shows the setup tip and redraws by mode; in page mode 0 the whole page is rebound either
        // way. Nothing happens when the view is gone.
        if(data != null && requestCode == 10077){
            boolean buttonPerformance = data.getBooleanExtra("buttonPerformanceSet", false);
            if(rootView != null) {
                if (buttonPerformance) {
                    UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                    userPreferences.setButtonMode(1);
                    userPreferences.savePreferences(getContext());
                    showSetupHint();
                    updateButtonLayoutByMode();
                }
                if (mode == 0) {
                    bindButtonSettings();
                }
            }
        } else if(data != null && requestCode == 10082 && resultCode == Activity.RESULT_OK){
            NotificationRule appInfo = data.getParcelableExtra("app");
            if(appInfo == null){
                return;
            }
            String packageName = appInfo.getPackageNameSafe();
            int buttonAction = data.getIntExtra("extra", 0);
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            AutomationAction actionConfig = AudioPlayerStatus.getButtonAction(userPreferences, buttonAction);
            if(actionConfig != null) {
                actionConfig.setExternalAppPackageName(packageName);
            }
            userPreferences.savePreferences(getContext());
        } else if(data != null && requestCode == 10091 && resultCode == Activity.RESULT_OK){
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            userPreferences.setQuickReplies(data.getParcelableArrayListExtra("dataList"));
            userPreferences.savePreferences(getContext());
        } else if(data != null && requestCode == 10114){
            String contactName = data.getStringExtra("contactName");
            if(!TextUtils.isEmpty(contactName)) {
                UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                if (resultCode == Activity.RESULT_OK) {
                    // put replaces any list already stored for the same name, so editing a contact
                    // again overwrites its entry rather than adding a second one.
                    userPreferences.getQuickRepliesCustom().put(contactName, data.getParcelableArrayListExtra("dataList"));
                }
                userPreferences.savePreferences(getContext());
                refreshContactList(rootView);
            }
        } else if(data != null && requestCode == 10083 && resultCode == Activity.RESULT_OK){
            requestCallPermissions(getContext());
            String phoneNo = null;
            try {
                Uri uri = data.getData();
                if (uri == null || getContext() == null) {
                    return;
                }
                Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                    ContentResolver cr = getContext().getContentResolver();
                    // The second query matches DISPLAY_NAME through a bound argument and takes the
                    // _ID of its first row.
                    Cursor phones = cr.query(ContactsContract.Contacts.CONTENT_URI, null, "DISPLAY_NAME = ?", new String[]{String.valueOf(name)}, null);
                    if (phones != null && phones.moveToFirst()) {
                        String contactId = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID));//This is the contact id

                        Cursor cursorPhone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                        // Only the first phone row is read; a contact with several numbers yields
                        // whichever row the provider returns first.
                        if (cursorPhone != null && cursorPhone.moveToNext()) {
                            phoneNo = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                        }
                        if(cursorPhone != null) {
                            cursorPhone.close();
                        }
                    }
                    if(phones != null) {
                        phones.close();
                    }
                }
                if(cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // A found number is shown as a toast and stored in the pending slot's action
            // configuration; otherwise a fixed message is shown and nothing is stored.
            if(phoneNo != null) {
                Toast.makeText(getContext(), phoneNo, Toast.LENGTH_LONG).show();
                UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                AutomationAction actionConfig = AudioPlayerStatus.getButtonAction(userPreferences, pendingButtonAction);
                if(actionConfig != null) {
                    actionConfig.setMakeCallNumber(phoneNo);
                }
                userPreferences.savePreferences(getContext());
            } else {
                Toast.makeText(getContext(), "Unable to find the phone number", Toast.LENGTH_LONG).show();
            }
        } else if(requestCode == 10099 || requestCode == 10101){
            View root = rootView;
            if(root != null) {
                if (pendingActionView != null && pendingAction != null) {
                    updateActionRowVisibility(root, pendingActionView, pendingAction, pendingAction.getType(), false);
                } else if (pendingButtonAction != 0) {
                    UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                    setupButtonRow(false, root, pendingButtonAction, AudioPlayerStatus.getButtonValue(userPreferences, pendingButtonAction));
                }
            }
            pendingActionView = null;
            pendingAction = null;
            pendingButtonAction = 0;
            if(resultCode == 10106) {
                ButtonFragmentListener callback = listener;
                if (callback != null) {
                    callback.openAlexaActivity();
                }
            }
        } else if(requestCode == 10145) {
            // 10145 on RESULT_OK with data: the returned bundle goes through
            // LocaleIntentHelper.sanitizeBundle and its label is stored. Type 138 reads the
            // com.mc.alexawidget label key, other types the key from AppUtils2.getExtraLabelKey;
            // for a pending slot the type comes from its stored value. Preferences are saved and
            // pending fields reset even when the bundle is null.
            if (resultCode == Activity.RESULT_OK && data != null) {
                UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                Bundle bundle = data.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
                LocaleIntentHelper.sanitizeBundle(bundle);
                if (rootView != null && bundle != null) {
                    if (pendingActionView != null && pendingAction != null) {
                        if (pendingAction.getType() == 138) {
                            pendingAction.getButtonSettingAdd().setAlexaWidgetIdS(bundle.getString("com.mc.alexawidget.extra.LABEL"));
                        } else {
                            pendingAction.getButtonSettingAdd().setAlexaWidgetIdS(bundle.getString(AppUtils2.getExtraLabelKey("")));
                        }
                    } else if (pendingButtonAction != 0) {
                        AutomationAction actionConfig = AudioPlayerStatus.getButtonAction(userPreferences, pendingButtonAction);
                        if (actionConfig != null) {
                            actionConfig.setAlexaWidgetIdS(
                                    bundle.getString(AudioPlayerStatus.getButtonValue(userPreferences, pendingButtonAction) != 138 ? AppUtils2.getExtraLabelKey("") : "com.mc.alexawidget.extra.LABEL"));
                        }
                    }
                }
                userPreferences.savePreferences(getContext());
                pendingActionView = null;
                pendingAction = null;
                pendingButtonAction = 0;
                UiFormatter.showOverlayPermissionNotice(getContext(), false);
            }
        } else if(requestCode == 10102){
            if (rootView != null) {
                boolean conflict = miFitConflictPossible && MiFitConflictHelper.isNotificationListenerEnabled(getContext());
                rootView.findViewById(R.id.containerMiFitNotificationConflict).setVisibility(conflict ? View.VISIBLE : View.GONE);
                if(!conflict) {
                    rootView.findViewById(R.id.containerMiFitNotificationConflict2).setVisibility(View.GONE);
                }
            }
        } else if(data != null && requestCode == 10113 && resultCode == Activity.RESULT_OK){
            Context context = getContext();
            Uri uri = data.getData();
            String name = "";
            if (context != null && uri != null) {
                uri.getLastPathSegment();
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int nameId = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
                    name = cursor.getString(nameId);
                    cursor.close();
                }
            }
            if(!TextUtils.isEmpty(name)) {
                Intent replyIntent = new Intent(getContext(), getQuickReplyActivity());
                replyIntent.putExtra("title", name);
                replyIntent.putExtra("dataList", new ArrayList<>());
                replyIntent.putExtra("contactName", name);
                startActivityForResult(replyIntent, 10114);
            }
        } else if(requestCode == 10129){
            if(resultCode == Activity.RESULT_OK && data != null){
                Uri uri = data.getData();
                Context context = getContext();
                if(uri != null && context != null) {
                    SafDocuments.fromUri(context, uri);
                    // grantUriPermission to the app's own package comes first; the persistable
                    // grant on the next line is what outlasts a restart.
                    context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    SharedPreferences.Editor editor = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", Context.MODE_PRIVATE).edit();
                    editor.putString("0bb1bb6b-c91a-449f-aecd-1448b551c378", uri.toString());
                    editor.apply();
                    checkAudioFolders(false);
                }
            }
        } else if(requestCode == 10130){
            if(resultCode == Activity.RESULT_OK && data != null){
                Uri uri = data.getData();
                Context context = getContext();
                if(uri != null && context != null) {
                    SafDocuments.fromUri(context, uri);
                    context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    SharedPreferences.Editor editor = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", Context.MODE_PRIVATE).edit();
                    editor.putString("e534200f-f255-4597-aab1-301eefaa1a01", uri.toString());
                    editor.apply();
                    checkAudioFolders(false);
                }
            }
        } else if(requestCode == 10203 && resultCode == 10204){
            UiFormatter.runOnActivityUi(getActivity(), new FragmentActionRunnable2(this, 0));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ButtonFragmentListener; any other context is handed to
        // Preconditions2.throwRuntime.
        if (context instanceof ButtonFragmentListener) {
            listener = (ButtonFragmentListener) context;
            return;
        }
        Preconditions2.throwRuntime(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the page mode from the arguments, leaving 0 when there are none, then registers
        // the result launcher and computes the conflict flag once for the fragment's lifetime.
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            mode = getArguments().getInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca");
        }
        this.activityLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CallbackAdapter2(this, 12));
        miFitConflictPossible = MiFitConflictHelper.isOfficialAppInstalled(getContext(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the shared button layout and hides the notification warning; all binding is
        // done by applyButtonModeLayout, not here.
        View rootView = inflater.inflate(R.layout.main_fragment_button, container, false);
        rootView.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // unregisterReceiver throws for a receiver that is not registered, which happens when
        // onResume found no context, so the exception is swallowed.
        try {
            getContext().unregisterReceiver(receiver);
        } catch (Exception e){
            // receiver may not be registered
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The receiver listens for the action given to ColorMath.createFilter, only from senders
        // holding the permission in AppStrings.broadcastPermission. ContextCompat.registerReceiver
        // needs an export flag; RECEIVER_EXPORTED lets other apps that hold that permission reach
        // it.
        if(getContext() != null) {
            IntentFilter filter = ColorMath.createFilter("e8c95da2-e1de-4e05-a51a-e48a0202b824");
            Context context = getContext();
            String permission = (String) AppStrings.broadcastPermission.get();
            ContextCompat.registerReceiver(context, receiver, filter, permission, null, ContextCompat.RECEIVER_EXPORTED);
        }
    }

    /**
     * The SMS text row and its divider show when either hangup or ignore mode is 5, the SMS entry
     * of the call pickers, and are hidden otherwise.
     */
    public final void updateCallHangupSmsRow(View rootView){
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if(userPreferences.getButtonCallHangupMode() != 5 && userPreferences.getButtonCallIgnoreMode() != 5){
            View smsRow = rootView.findViewById(R.id.relativeCallHangupSMS);
            if(smsRow != null) {
                smsRow.setVisibility(View.GONE);
                ViewParent parentRow = smsRow.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, smsRow, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            View smsRow = rootView.findViewById(R.id.relativeCallHangupSMS);
            if(smsRow != null) {
                smsRow.setVisibility(View.VISIBLE);
                ViewParent parentRow = smsRow.getParent();
                if (parentRow instanceof ViewGroup) {
                    View line = StringUtils.findNextSibling(1, smsRow, (ViewGroup) parentRow);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * The answer warning under hangup shows only for mode 3, the answer entry; null preferences
     * hide it.
     */
    public final void updateHangupWarning(View rootView){
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if(userPreferences != null && userPreferences.getButtonCallHangupMode() == 3){
            rootView.findViewById(R.id.textViewHangupAnswerCallWarning).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.textViewHangupAnswerCallWarning).setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the ignore picker: mode 3 shows its answer warning, anything else or null
     * preferences hides it.
     */
    public final void updateIgnoreWarning(View rootView){
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if(userPreferences != null && userPreferences.getButtonCallIgnoreMode() == 3){
            rootView.findViewById(R.id.textViewIgnoreAnswerCallWarning).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.textViewIgnoreAnswerCallWarning).setVisibility(View.GONE);
        }
    }

}
