/*
 * Settings screen for the Alexa integration, built from UserPreferences: login state, voice plugin
 * status, speech options, language, one row per voice trigger with record, play and test buttons,
 * and a list of custom notification rules. onCreate resolves the recordings folder and registers
 * an authorize listener on a fresh RequestContext, onResume hands that context to any pending
 * interactive state, and setupViews then wires every view. All trigger rows share one
 * AudioRecordTask, so recordAudio and updateButtonStates both read its status to decide which
 * buttons a row shows. Activity results for codes 10104 and 10105 save preferences and rebuild the
 * custom notification list, while 10165 stores a chosen voice plugin package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.amazon.identity.auth.device.interactive.InteractiveState;
import com.amazon.identity.auth.device.interactive.RequestSourceActivityWrapper;
import com.amazon.identity.auth.device.interactive.RequestSourceContextWrapper;
import com.amazon.identity.auth.device.interactive.RequestSourceFragmentActivityWrapper;
import com.amazon.identity.auth.map.device.utils.MAPLog;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AlexaFragment extends BaseFragment implements ScreenRole4, ScreenRole5 {

    /**
     * Set in onAttach only when the host implements Refreshable3 and cleared in onDetach, so it is
     * null whenever the fragment is detached or the host lacks the interface.
     */
    public Refreshable3 callback;
    // The sign-in step that the Alexa app row's button starts (SettingsClickListener7 1).
    public final AlexaSignIn loginHelper = new AlexaSignIn();
    /**
     * Built by registerAuthListener during onCreate and read back in onResume; it stays null if no
     * context was available at creation.
     */
    public RequestContext requestContext;
    /**
     * One task shared by every trigger row; recordAudio replaces it only once it can no longer be
     * executed, and a second tap while it runs cancels it instead of starting another.
     */
    public AudioRecordTask voiceRecordTask;
    /**
     * Resolved in onCreate before setupViews runs, since both the trigger rows and recordAudio
     * build each wav path against this folder.
     */
    public File wavDirectory;
    public MediaPlayer mediaPlayer;
    public long startTime = 0;

    /**
     * Any exception while building or showing the dialog is swallowed, so a null or unusable
     * context just shows nothing; the neutral button hands off to DialogOptionClickListener
     * variant 2.
     */
    public static void showLoginError(Context context, String error){
        if (context != null){
            try {
                new MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(R.string.alexa))
                        .setMessage(context.getString(R.string.assistant_login_failed) + "\n" +
                                "Alexa error: " + error + "\n\n" +
                                context.getString(R.string.alexa_help_redo_login_hint3) + "\n\n" +
                                context.getString(R.string.alexa_help_redo_login_hint2))
                        .setPositiveButton(android.R.string.ok, new CancelListener(27))
                        .setNeutralButton(context.getString(R.string.setting_reset_accounts), new DialogOptionClickListener(context, 2))
                        .show();
            }catch (Exception e){
            }
        }
    }

    @Override
    public final void setupViews(View view) {

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // The voice container stays visible only when a supported band is present and
        // BandUtils.isNotLinked returns true; otherwise it is hidden along with the separator
        // after it.
        if (!BandUtils.hasSupportedBand(userPreferences) || !BandUtils.isNotLinked(getContext())) {
            View containerAlexaVoice = rootView.findViewById(R.id.containerAlexaVoice);
            if (containerAlexaVoice != null) {
                containerAlexaVoice.setVisibility(View.GONE);
                // Also hide the separator line that follows the hidden view
                ViewParent parent = containerAlexaVoice.getParent();
                if (parent instanceof ViewGroup) {
                    // Only a sibling tagged "line" or "lineSection" is hidden, so an unrelated
                    // neighbouring view is never hidden by mistake.
                    View line = StringUtils.getSiblingView(1, containerAlexaVoice, (ViewGroup) parent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }

        rootView.findViewById(R.id.buttonAlexaOldLogin).setOnClickListener(new SettingsClickListener7(this, 7));
        rootView.findViewById(R.id.buttonAlexaNewLogin).setOnClickListener(new SettingsClickListener7(this, 8));

        // Decides which of the two login rows just wired stay visible, based on the stored profile
        // number.
        updateOldLoginVisibility();

        // A single listener instance serves both the row and its choose button, so either tap runs
        // the same variant 9 action.
        SettingsClickListener7 voicePluginListener = new SettingsClickListener7(this, 9);
        rootView.findViewById(R.id.relativeAlexaVoicePlugin).setOnClickListener(voicePluginListener);
        rootView.findViewById(R.id.buttonVoicePluginChoose).setOnClickListener(voicePluginListener);
        updateVoicePluginView();

        rootView.findViewById(R.id.buttonVoicePluginTutorial).setOnClickListener(new SettingsClickListener7(this, 10));
        rootView.findViewById(R.id.buttonAlexaLogin).setOnClickListener(new AlexaLoginClickListener(this));

        rootView.findViewById(R.id.relativeButtonTutorial).setOnClickListener(new SettingsClickListener7(this, 11));

        UiHelper uiHelper = UiHelper.INSTANCE;
        // Each switch starts from its stored preference; the SwitchChangeListener variant number
        // (2, 0, 1) tells the shared listener class which preference a change belongs to.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeBackgroundMode), rootView.findViewById(R.id.switchBackgroundMode), userPreferences.isAlexaBackground(), new SwitchChangeListener(this, 2), null);
        rootView.findViewById(R.id.buttonBackgroundModeHelp).setOnClickListener(new SettingsClickListener7(this, 12));


        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativePlaySpeech), rootView.findViewById(R.id.switchPlaySpeech), userPreferences.isAlexaPlaySpeech(), new SwitchChangeListener(this, 0), null);

        // The stored flag means "disabled", so the switch shows its inverse: checked means speech
        // forwarding is on.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeForwardSpeech), rootView.findViewById(R.id.switchForwardSpeech), !userPreferences.isAlexaForwardSpeechDisable(), new SwitchChangeListener(this, 1), null);

        // Must follow the forward switch setup, since the notifications section is shown or hidden
        // from that same flag.
        updateNotificationsVisibility(rootView);


        // Language choices as code-to-label pairs; the label is the text listed in the picker, and
        // the list order is the order shown.
        ArrayList<StringKeyValue> data = new ArrayList<>();

        data.add(new StringKeyValue("", "Default"));
        data.add(new StringKeyValue("en-US", "English (United States)"));
        data.add(new StringKeyValue("en-CA", "English (Canada)"));
        data.add(new StringKeyValue("en-GB", "English (United Kingdom)"));
        data.add(new StringKeyValue("en-AU", "English (Australia)"));
        data.add(new StringKeyValue("en-IN", "English (India)"));
        data.add(new StringKeyValue("de-DE", "German (Germany)"));
        data.add(new StringKeyValue("es-ES", "Spanish (Spain)"));
        data.add(new StringKeyValue("es-MX", "Spanish (Mexico)"));
        data.add(new StringKeyValue("es-US", "Spanish (United States)"));
        data.add(new StringKeyValue("fr-FR", "French (France)"));
        data.add(new StringKeyValue("fr-CA", "French (Canada)"));
        data.add(new StringKeyValue("it-IT", "Italian (Italy)"));
        data.add(new StringKeyValue("ja-JP", "Japanese (Japan)"));
        data.add(new StringKeyValue("pt-BR", "Portuguese (Brazil)"));
        data.add(new StringKeyValue("pt-PT", "Portuguese (Portugal)"));
        data.add(new StringKeyValue("hi-IN", "Hindi (India)"));

        uiHelper.bindIndexPicker(getContext(), view.findViewById(R.id.relativeAlexaLanguage), new LabelProvider(this, 5),
        getString(R.string.settings_language), data, view.findViewById(R.id.textViewAlexaLanguage), new PreferenceChangeHandler(this, 0));

        rootView.findViewById(R.id.buttonForwardHelp).setOnClickListener(new SettingsClickListener7(this, 0));




        //App icon
        try {
            ImageView appIcon = rootView.findViewById(R.id.alexaAppIcon);
            TextView appName = rootView.findViewById(R.id.alexaAppName);

            Context appContext = getContext();
            // A null context counts as not installed, which falls through to the generic mic icon
            // and the Alexa string.
            boolean isInstalled = appContext != null && AppUtils2.isPackageInstalled(appContext, AppStrings.ALEXA_PACKAGE);
            if (isInstalled){
                Drawable appIconFile;
                CharSequence appNameLabel;

                PackageManager pm = getContext().getPackageManager();
                // Throws NameNotFoundException if the package disappears after the install check;
                // the catch below leaves the icon and name as inflated.
                ApplicationInfo ai = pm.getApplicationInfo(AppStrings.ALEXA_PACKAGE, PackageManager.GET_META_DATA);
                appIconFile = pm.getApplicationIcon(ai);
                appNameLabel = pm.getApplicationLabel(ai);

                Glide.with(getContext())
                        .load(appIconFile)
                        .into(appIcon);

                appName.setText(appNameLabel);
            }else{
                Glide.with(getContext())
                        .load(R.drawable.ic_mic_black_24dp)
                        .into(appIcon);
                appName.setText(R.string.alexa);
            }
        }catch (Exception e){

        }

        rootView.findViewById(R.id.buttonRemoveAlexaAppList).setOnClickListener(new SettingsClickListener7(this, 1));

        rootView.findViewById(R.id.relativeAlexaNotification).setOnClickListener(new SettingsClickListener7(this, 2));

        rootView.findViewById(R.id.relativeAlexaNotificationCustomAdd).setOnClickListener(new SettingsClickListener7(this, 3));

        // Builds the custom notification rows now so the section is filled on first display.
        refreshNotificationsList();

        rootView.findViewById(R.id.buttonCustomNotificationHelp).setOnClickListener(new SettingsClickListener7(this, 4));

        //Generate trigger list views
        Context context = getContext();
        if (context != null) {
            ViewGroup containerAlexaTriggers = rootView.findViewById(R.id.containerAlexaTriggers);
            // The container is cleared first, so running setupViews again rebuilds the trigger
            // rows instead of appending duplicates.
            containerAlexaTriggers.removeAllViews();

            UserPreferences contextPreferences = UserPreferences.getInstance(context);

            boolean isInstalled = AppUtils2.isPackageInstalled(context, AppStrings.ALEXA_PACKAGE);

            ArrayList<SmartAlarmTrigger> triggers = contextPreferences.getAlexaTriggersList();
            // For a known band source the triggers equal to SmartAlarmTrigger(1) and
            // SmartAlarmTrigger(4) are dropped; List.remove relies on equals and removes only the
            // first match of each.
            if (contextPreferences.isKnownBandSource()) {
                triggers.remove(new SmartAlarmTrigger(1));
                triggers.remove(new SmartAlarmTrigger(4));
            }
            for (SmartAlarmTrigger smartAlarmTrigger : triggers) {
                // Inflated without attaching so the row can be filled in first; it is added
                // explicitly at the end of the loop together with its separator.
                View row = LayoutInflater.from(getContext()).inflate(R.layout.list_row_alexa, containerAlexaTriggers, false);
                TextView appName = row.findViewById(R.id.appName);
                appName.setText(smartAlarmTrigger.getTriggerName(context));

                try {
                    ImageView appIcon = row.findViewById(R.id.appIcon);

                    if (isInstalled) {
                        Drawable appIconFile;

                        PackageManager pm = getContext().getPackageManager();
                        ApplicationInfo ai = pm.getApplicationInfo(AppStrings.ALEXA_PACKAGE, PackageManager.GET_META_DATA);
                        appIconFile = pm.getApplicationIcon(ai);

                        Glide.with(getContext())
                                .load(appIconFile)
                                .into(appIcon);
                    } else {
                        Glide.with(getContext())
                                .load(R.drawable.ic_mic_black_24dp)
                                .into(appIcon);
                    }
                } catch (Exception e) {

                }

                File wavFile = new File(wavDirectory, smartAlarmTrigger.getFileName());
                // A missing recording is stored as null so updateButtonStates hides the Play
                // button for this trigger.
                if (!wavFile.exists())
                    wavFile = null;
                smartAlarmTrigger.wavFile = wavFile;

                if (new DeviceInfo5().getStatusCode(getContext()) == DeviceInfo5.statusCode(86)) {
                    row.findViewById(R.id.imageViewPROBand).setVisibility(View.GONE);
                }

                CompoundButton compoundButton = row.findViewById(R.id.switchEnable);
                // The checked state is set before the listener is attached, so restoring the saved
                // value does not fire the change handler.
                compoundButton.setChecked(smartAlarmTrigger.isEnabled());
                compoundButton.setOnCheckedChangeListener(new CheckedChangeListener(this, smartAlarmTrigger, row, 0));

                TextView appHint = row.findViewById(R.id.appDetails);
                appHint.setText(smartAlarmTrigger.getTriggerHint(context));

                // Record and Stop share one listener class, and Play, Test and Settings another;
                // the trailing number picks the action and the row is passed so the handler can
                // refresh these buttons.
                row.findViewById(R.id.buttonAudioRecord).setOnClickListener(new AudioRecordClickListener(this, row, smartAlarmTrigger, 0));
                row.findViewById(R.id.buttonAudioStop).setOnClickListener(new AudioRecordClickListener(this, row, smartAlarmTrigger, 1));
                row.findViewById(R.id.buttonAudioPlay).setOnClickListener(new VoiceCommandClickListener(this, smartAlarmTrigger, 0));
                row.findViewById(R.id.buttonAudioTest).setOnClickListener(new VoiceCommandClickListener(this, smartAlarmTrigger, 1));
                row.findViewById(R.id.buttonSettings).setOnClickListener(new VoiceCommandClickListener(this, smartAlarmTrigger, 2));


                try {
                    Button audioRecordButton = row.findViewById(R.id.buttonAudioRecord);
                    Button audioStopButton = row.findViewById(R.id.buttonAudioStop);
                    Button audioPlayButton = row.findViewById(R.id.buttonAudioPlay);

                    Drawable micIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_mic_black_24dp);
                    Drawable stopIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_stop_black_24dp);
                    Drawable playIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_play_arrow_black_24dp);


                    audioRecordButton.setCompoundDrawablesWithIntrinsicBounds(micIcon, null, null, null);
                    audioStopButton.setCompoundDrawablesWithIntrinsicBounds(stopIcon, null, null, null);
                    audioPlayButton.setCompoundDrawablesWithIntrinsicBounds(playIcon, null, null, null);
                }catch (Exception e){
                    // Failure only leaves the buttons without icons; the row is still added.
                    e.printStackTrace();
                }

                // Runs after the switch is restored, because visibility is derived from the
                // switch's checked state.
                updateButtonStates(row, smartAlarmTrigger);

                containerAlexaTriggers.addView(row);
                containerAlexaTriggers.addView(LayoutInflater.from(getContext()).inflate(R.layout.line_separator_8dp, containerAlexaTriggers, false));
            }
        }

        // With Tasker absent the help row and its following separator are hidden; the click
        // listener below is still attached.
        if (!TaskerSettingsActivity.isTaskerInstalled(getContext())) {
            View taskerHelpRelative = rootView.findViewById(R.id.relativeHelpTaskerIntegration);
            if (taskerHelpRelative != null) {
                taskerHelpRelative.setVisibility(View.GONE);
                ViewParent parent = taskerHelpRelative.getParent();
                if (parent instanceof ViewGroup) {
                    View line = StringUtils.getSiblingView(1, taskerHelpRelative, (ViewGroup) parent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }

        rootView.findViewById(R.id.relativeHelpTaskerIntegration).setOnClickListener(new SettingsClickListener7(this, 5));
        rootView.findViewById(R.id.relativeHelp).setOnClickListener(new SettingsClickListener7(this, 6));

        // Both login containers were hidden in onCreateView; this shows exactly one of them now
        // that the provider key can be checked.
        updateLoginVisibility(rootView);
        finishViewSetup();
    }


    /**
     * Derives visibility from the row's switch rather than the trigger object, so it reflects what
     * the user sees.
     */
    public final void updateButtonStates(View row, SmartAlarmTrigger smartAlarmTrigger) {

        boolean switchEnabled = ((CompoundButton) row.findViewById(R.id.switchEnable)).isChecked();

        if (switchEnabled == false) {
            // A disabled trigger hides all five action buttons.
            MiscUtils.setVisibilities(row, R.id.buttonAudioRecord, View.GONE, R.id.buttonAudioStop, View.GONE);
            MiscUtils.setVisibilities(row, R.id.buttonAudioPlay, View.GONE, R.id.buttonAudioTest, View.GONE);
            row.findViewById(R.id.buttonSettings).setVisibility(View.GONE);
        } else {

            MiscUtils.setVisibilities(row, R.id.buttonSettings, View.VISIBLE, R.id.buttonAudioTest, View.VISIBLE);

            // The check is on the shared task, not on this row, so any row refreshed while another
            // row is recording also shows Stop.
            if (voiceRecordTask != null && voiceRecordTask.getStatus() == AsyncTask.Status.RUNNING) {
                MiscUtils.setVisibilities(row, R.id.buttonAudioRecord, View.GONE, R.id.buttonAudioStop, View.VISIBLE);
                row.findViewById(R.id.buttonAudioPlay).setVisibility(View.GONE);

                row.findViewById(R.id.buttonAudioStop).requestFocusFromTouch();
            } else {
                MiscUtils.setVisibilities(row, R.id.buttonAudioRecord, View.VISIBLE, R.id.buttonAudioStop, View.GONE);

                // Play appears only when the file is on disk right now; a recording deleted
                // elsewhere hides it on the next refresh.
                if (smartAlarmTrigger.wavFile != null && smartAlarmTrigger.wavFile.exists()) {
                    row.findViewById(R.id.buttonAudioPlay).setVisibility(View.VISIBLE);
                } else {
                    row.findViewById(R.id.buttonAudioPlay).setVisibility(View.GONE);
                }
            }
        }
    }

    public final void registerAuthListener() {
        Context context = getContext();
        if (context != null) {
            RequestContext requestContext;
            // FragmentActivity is tested before Activity because it is a subclass, and the most
            // specific wrapper is wanted; any other context gets the plain context wrapper.
            if (context instanceof FragmentActivity) {
                requestContext = RequestContext.a(new RequestSourceFragmentActivityWrapper((FragmentActivity) context));
            } else if (context instanceof Activity) {
                requestContext = RequestContext.a(new RequestSourceActivityWrapper((Activity) context));
            } else {
                requestContext = RequestContext.a(new RequestSourceContextWrapper(context));
            }
            this.requestContext = requestContext;
            // The listener receives both the fragment and the context captured here, not a context
            // looked up later.
            AuthorizeListener authorizeListener = new AuthorizeListener(this, context);
            MAPLog.b("com.amazon.identity.auth.device.api.workflow.RequestContext",
                    "RequestContext " + requestContext.a
                    + ": registerListener for of request type com.amazon.identity.auth.device.authorization.request.authorize",
                    "listener=" + authorizeListener, null);
            // Register the listener for authorize requests
            synchronized (requestContext.c) {
                // Listeners are kept per request type in the context's map; the set for the
                // authorize type is created on first use, inside the lock so concurrent
                // registrations share one set.
                Set listeners = (Set) requestContext.c.get("com.amazon.identity.auth.device.authorization.request.authorize");
                if (listeners == null) {
                    listeners = new HashSet<>();
                    requestContext.c.put("com.amazon.identity.auth.device.authorization.request.authorize", listeners);
                }
                // HashSet ignores the same instance twice, but each call builds a new listener, so
                // every call adds one more entry.
                listeners.add(authorizeListener);
            }
        }
    }

    public final void refreshNotificationsList(){
        View root = this.rootView;
        // Without a root view there is nothing to rebuild, so calls made before onCreateView or
        // after the view is gone do nothing.
        if (root != null){
            ViewGroup containerAlexaNotificationsCustom = root.findViewById(R.id.containerAlexaNotificationsCustom);
            containerAlexaNotificationsCustom.removeAllViews();

            UserPreferences userPreferences = UserPreferences.getInstance(getContext());

            Context context = getContext();
            boolean isInstalled = context != null && AppUtils2.isPackageInstalled(context, AppStrings.ALEXA_PACKAGE);

            // Each custom rule becomes a trigger-style row that shows the Alexa icon and label,
            // with the rule's app name as its detail text.
            for (NotificationRule notificationRule : (ArrayList<NotificationRule>) userPreferences.getAlexaAppNotificationsCustom(getContext())) {
                View row = LayoutInflater.from(getContext()).inflate(R.layout.list_row_alexa, containerAlexaNotificationsCustom, false);

                try {
                    ImageView appIcon = row.findViewById(R.id.appIcon);
                    TextView appName = row.findViewById(R.id.appName);

                    if (isInstalled){
                        Drawable appIconFile;

                        PackageManager pm = getContext().getPackageManager();
                        ApplicationInfo ai = pm.getApplicationInfo(AppStrings.ALEXA_PACKAGE, PackageManager.GET_META_DATA);
                        appIconFile = pm.getApplicationIcon(ai);

                        Glide.with(getContext())
                                .load(appIconFile)
                                .into(appIcon);

                        appName.setText(pm.getApplicationLabel(ai));
                    }else{
                        Glide.with(getContext())
                                .load(R.drawable.ic_mic_black_24dp)
                                .into(appIcon);
                        appName.setText(R.string.alexa);
                    }
                }catch (Exception e){

                }

                // Notification rows reuse the trigger layout, so the PRO badge and the audio
                // button bar are hidden.
                MiscUtils.setVisibilities(row, R.id.imageViewPROBand, View.GONE, R.id.containerButtons, View.GONE);
                ((TextView) MiscUtils.setPairVisibility(R.id.switchEnable, View.GONE, R.id.appDetails, row)).setText(notificationRule.getAppName());

                // Tap and long press are each bound to this rule, so the handlers act on the
                // clicked entry without a list lookup.
                row.setOnClickListener(new ClickActionListener(12, this, notificationRule));
                row.setOnLongClickListener(new ActivityWrapper2(this, notificationRule, 1));

                containerAlexaNotificationsCustom.addView(row);

                containerAlexaNotificationsCustom.addView(LayoutInflater.from(getContext()).inflate(R.layout.line_separator_8dp, containerAlexaNotificationsCustom, false));
            }
        }
    }

    @Override
    public final void refreshView(View view) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 10104 and 10105 are handled the same way: RESULT_OK or the custom code 10001 saves
        // the shared preferences instance and rebuilds the list to show the edited rules.
        if (requestCode == 10104) {
            if (resultCode == Activity.RESULT_OK || resultCode == 10001) {
                UserPreferences.getInstance(getContext()).savePreferences(getContext());
                refreshNotificationsList();
            }
        }else if (requestCode == 10105) {
            if (resultCode == Activity.RESULT_OK || resultCode == 10001) {
                UserPreferences.getInstance(getContext()).savePreferences(getContext());
                refreshNotificationsList();
            }
        }else if (requestCode == 10165) {
            // Code 10165 returns the picked app as a NotificationRule under the "app" extra; a
            // cancelled result or missing extra leaves the plugin setting unchanged.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    NotificationRule rule = data.getParcelableExtra("app");
                    if (rule != null) {
                        // Choosing the Alexa app itself as the voice plugin is refused with a
                        // notice, and nothing is saved.
                        if (rule.getPackageNameSafe().equals(AppStrings.ALEXA_PACKAGE)){
                            UiHelper.showNotice(getContext(), "Invalid app, please read the tutorial!");
                        }else {
                            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                            userPreferences.setAlexaVoicePlugin(rule.getPackageNameSafe());
                            userPreferences.savePreferences(getContext());
                            updateVoicePluginView();
                        }
                    }
                }
            }
        }
    }

    public final void updateLoginVisibility(View root){
        if (root != null) {
            // Exactly one of the two containers ends up visible, chosen by whether
            // AlexaAudioManager finds a provider key; missing views are skipped.
            if (AlexaAudioManager.isProviderKeyPresent(getContext())){
                View login = root.findViewById(R.id.containerAlexaLogin);
                if (login != null){
                    login.setVisibility(View.GONE);
                }

                View logged = root.findViewById(R.id.containerAlexaLogged);
                if (logged != null){
                    logged.setVisibility(View.VISIBLE);
                }

            }else{
                View login = root.findViewById(R.id.containerAlexaLogin);
                if (login != null){
                    login.setVisibility(View.VISIBLE);
                }

                View logged = root.findViewById(R.id.containerAlexaLogged);
                if (logged != null){
                    logged.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void updateOldLoginVisibility(){
        Context context = getContext();

        if (getContext() == null){
            rootView.findViewById(R.id.relativeAlexaOldLogin).setVisibility(View.GONE);
            rootView.findViewById(R.id.relativeAlexaNewLogin).setVisibility(View.GONE);
            return;
        }

        int profile = -1;

        if (context != null) {
            // The profile number comes from the private "amzn_mc" preferences and defaults to -1
            // when it is absent.
            SharedPreferences sharedPreferences = context.getSharedPreferences("amzn_mc", Context.MODE_PRIVATE);
            profile = sharedPreferences.getInt("profile", -1);
        }

        // Missing (-1), 0 and 1 all show the old-login row; 2 or higher hides it. The new-login
        // row is set GONE in every branch here.
        if (profile < 2) {
            rootView.findViewById(R.id.relativeAlexaOldLogin).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.relativeAlexaNewLogin).setVisibility(View.GONE);

        } else {
            rootView.findViewById(R.id.relativeAlexaOldLogin).setVisibility(View.GONE);
            rootView.findViewById(R.id.relativeAlexaNewLogin).setVisibility(View.GONE);

        }
    }

    public final void recordAudio(View row, SmartAlarmTrigger smartAlarmTrigger){
        // Handed to the task so this row's buttons are refreshed when recording ends, flipping
        // Stop back to Record and Play.
        Runnable finishedCallback = new Runnable() {
            @Override
            public void run() {
                updateButtonStates(row, smartAlarmTrigger);
            }
        };

        if (voiceRecordTask == null){
            voiceRecordTask = new AudioRecordTask(finishedCallback);
        }else{
            // An AsyncTask can execute only once, so a new task is made when the old one is
            // finished or cancelled before it started; an untouched pending task is reused as is.
            switch (voiceRecordTask.getStatus()) {
                case RUNNING: {
                    // Cancelling with false does not interrupt the worker; the task ends on its
                    // own, and the status stays RUNNING until then, so another tap just cancels
                    // again.
                    voiceRecordTask.cancel(false);
                    return;
                }
                case FINISHED:
                    voiceRecordTask = new AudioRecordTask(finishedCallback);
                    break;
                case PENDING:
                    if (voiceRecordTask.isCancelled()) {
                        voiceRecordTask = new AudioRecordTask(finishedCallback);
                    }
                    break;
                default:
                    break;
            }
        }

        // The previous recording is deleted first. The target path is then rebuilt and deleted
        // too, which also clears a stale file when wavFile was null.
        if (smartAlarmTrigger.wavFile != null){
            smartAlarmTrigger.wavFile.delete();
        }

        smartAlarmTrigger.wavFile = new File(wavDirectory, smartAlarmTrigger.getFileName());
        smartAlarmTrigger.wavFile.delete();

        voiceRecordTask.execute(smartAlarmTrigger.wavFile);
        Toast.makeText(getContext(), getString(R.string.alexa_routine_say), Toast.LENGTH_LONG).show();

        // execute has already switched the task to RUNNING, so this refresh shows Stop and hides
        // Record and Play straight away.
        updateButtonStates(row, smartAlarmTrigger);
    }

    public final void updateVoicePluginView(){
        Context context = getContext();

        if (context != null) {
            View back = rootView.findViewById(R.id.relativeAlexaVoicePlugin);
            Button buttonVoicePluginTutorial = rootView.findViewById(R.id.buttonVoicePluginTutorial);
            View buttonVoicePluginChoose = rootView.findViewById(R.id.buttonVoicePluginChoose);
            TextView textView = rootView.findViewById(R.id.textViewAlexaVoicePlugin);
            String voicePluginPackage = UserPreferences.getInstance(getContext()).getAlexaVoicePlugin();

            // Both failure cases throw into the catch below, so an empty setting and an app that
            // is not installed share the "missing" styling.
            try {
                if (TextUtils.isEmpty(voicePluginPackage)) {
                    throw new Exception("missing");
                }

                String appName = AppUtils2.getAppLabel(getContext(), voicePluginPackage, voicePluginPackage);
                // The package name is passed as the fallback label, so getting it back unchanged
                // means no label was resolved, and the plugin is treated as missing.
                if (appName != null && !appName.equals(voicePluginPackage)) {
                    textView.setText(appName);

                    back.setBackgroundColor(ContextCompat.getColor(context, R.color.background));
                    buttonVoicePluginTutorial.setVisibility(View.GONE);
                    buttonVoicePluginChoose.setVisibility(View.GONE);

                    int status = AppUtils2.getAppVersionCode(getContext(), voicePluginPackage);
                    // An installed plugin whose version code is below 3 shows the tutorial button
                    // relabelled as a red Update button; version 3 or above leaves both buttons
                    // hidden.
                    if (status < 3){
                        buttonVoicePluginTutorial.setVisibility(View.VISIBLE);
                        buttonVoicePluginTutorial.setText(getString(R.string.update));
                        buttonVoicePluginTutorial.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red)));
                    }

                } else {
                    throw new Exception("missing");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Missing state: yellow background, and both the tutorial and choose buttons shown
                // so the user can install or pick a plugin.
                textView.setText(getString(R.string.missing));
                back.setBackgroundColor(ContextCompat.getColor(context, R.color.weight_result_yellow));
                buttonVoicePluginTutorial.setVisibility(View.VISIBLE);
                buttonVoicePluginChoose.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host without Refreshable3 is only logged, and callback stays null.
        if (context instanceof Refreshable3){
            callback = (Refreshable3) context;
        }else{
            Logger5.error(context.toString(), Refreshable3.class.getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = this.getArguments();

        if (getContext() != null) {
            // Set before setupViews builds the trigger rows, which resolve their wav files against
            // this folder.
            wavDirectory = BackupPaths.getRecordingsDir(getContext());
        }

        // Registered here so the request context exists by the time onResume looks for pending
        // interactive state.
        registerAuthListener();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached activity from being held by this fragment.
        callback = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_alexa, container, false);

        // Both login containers start hidden; updateLoginVisibility in setupViews shows the right
        // one.
        MiscUtils.setVisibilities(v, R.id.containerAlexaLogin, View.GONE, R.id.containerAlexaLogged, View.GONE);

        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        RequestContext requestContext = this.requestContext;
        if (requestContext != null) {
            UUID requestId = requestContext.a;
            Objects.toString(requestId);
            boolean logEnabled = MAPLog.a;
            // Resume any pending interactive authorization
            InteractiveState state = requestContext.b.a();
            if (state != null) {
                state.a(requestContext);
            } else {
                Objects.toString(requestId);
            }
        }
        // Re-evaluated on every resume so changes to the forward setting or the Alexa notify entry
        // show up without rebuilding the screen.
        updateNotificationsVisibility(rootView);
    }

    public final void updateNotificationsVisibility(View root) {
        if (root == null)
            return;

        UserPreferences prefs = UserPreferences.getInstance(getContext());

        // With forwarding on, the section is shown, and the remove row appears only when the
        // preferences hold a notify entry for the Alexa package.
        if (!prefs.isAlexaForwardSpeechDisable()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, root.findViewById(R.id.containerAlexaNotifications));
            UiHelper.setVisibilityWithLine(prefs.getAppToNotify(AppStrings.ALEXA_PACKAGE) != null ? View.VISIBLE : View.GONE, root.findViewById(R.id.relativeRemoveAlexaAppList));
        } else {
            // With forwarding off, the section is hidden along with its following separator line,
            // matched by the same "line" or "lineSection" tag rule used in setupViews.
            View containerAlexaNotifications = root.findViewById(R.id.containerAlexaNotifications);
            if (containerAlexaNotifications != null) {
                containerAlexaNotifications.setVisibility(View.GONE);
                ViewParent parent = containerAlexaNotifications.getParent();
                if (parent instanceof ViewGroup) {
                    View line = StringUtils.getSiblingView(1, containerAlexaNotifications, (ViewGroup) parent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
