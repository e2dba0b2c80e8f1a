/*
 * Runs one of two jobs, picked by the mode set at construction: for modes 0 and 1 it builds and
 * shows a new-version dialog whose positive button depends on the update flags, the install source
 * and the download link; for every other mode it turns a NotificationRule into a timed list of
 * band commands. The notification path first checks the Bluetooth state, then chooses a route by
 * band model and preferences: a plan handed straight to the manager, a picture transfer, a
 * call-specific sequence, a basic-alert sequence or a legacy vibrate-and-flash sequence. Command
 * routes collect steps in an ActivityPlan, and the closing loop decides whether that plan is
 * handed to BLEManager.handleTask. The fields are shared untyped slots whose meaning changes with
 * the mode.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the new-version dialog (modes 0 and 1) or builds and sends the band commands for a notification (mode 2).
 */
public final class AlertTask implements Runnable {
    /**
     * 0 and 1 select the two dialog variants; any other value, including the 2 set by the
     * notification constructor, takes the default branch of run.
     */
    public final int mode;
    /**
     * Holds the NewAppVersionClickListener in dialog modes, whose owner supplies the host
     * activity, and the command builder in the notification mode.
     */
    public final Object source;
    /**
     * Holds the manual download URL in dialog modes and the NotificationRule in the notification
     * mode; run casts it back for each mode.
     */
    public final Serializable other;
    /**
     * Holds the dialog message text in dialog modes and the BLEManager in the notification mode.
     */
    public final Object payload;
    /**
     * In dialog modes this is the store-update flag; in the notification mode it is passed on to
     * the ActivityPlan and the picture callbacks.
     */
    public final boolean isWarning;
    /**
     * In dialog modes this is the direct-update flag; in the notification mode, true skips the
     * picture transfer branch.
     */
    public final boolean isInfo;

    /**
     * Dialog constructor: the caller chooses the mode, so it should pass 0 or 1; other values send
     * run into the notification branch, whose casts expect a BLEManager and a NotificationRule.
     */
    public AlertTask(View.OnClickListener listener, String message, boolean storeUpdate, boolean directUpdate, String downloadUrl, int mode) {
        this.mode = mode;
        this.payload = message;
        this.isWarning = storeUpdate;
        this.isInfo = directUpdate;
        this.other = downloadUrl;
        this.source = listener;
    }

    /**
     * Notification constructor; mode is fixed at 2, so run always takes its default branch for
     * objects built here.
     */
    public AlertTask(NotificationCommandBuilder commandBuilder, BLEManager bleManager, NotificationRule notification, boolean isWarning, boolean isInfo) {
        this.mode = 2;
        this.payload = bleManager;
        this.other = notification;
        this.isWarning = isWarning;
        this.isInfo = isInfo;
        this.source = commandBuilder;
    }

    /**
     * Dialog for mode 1, hosted by a BaseActivity, with cancel bound to DialogOkListener(2) and
     * manual download to handler code 15. The positive button is picked in priority order: store
     * update when isWarning is set and the app is a store install, direct update when isInfo is
     * set and it is a store install, and a manual download only when the URL is non-empty and it
     * is not a store install. If none match, the dialog has just cancel and read-more.
     */
    private final void showUpdateDialog() {
        String url = (String) this.other;
        NewAppVersionUpdater checker = ((NewAppVersionClickListener) this.source).owner;
        MaterialAlertDialogBuilder neutralButton = new MaterialAlertDialogBuilder((BaseActivity) checker.host).setMessage((String) this.payload).setTitle(((BaseActivity) checker.host).getString(R.string.dialog_new_version_title)).setIconAttribute(android.R.attr.alertDialogIcon).setNegativeButton(android.R.string.cancel, new DialogOkListener(2)).setNeutralButton(((BaseActivity) checker.host).getString(R.string.read_more), new PlayStoreDialogListener(this, 0));
        // isStoreInstall is asked again in each condition, so the three tests are independent
        // calls.
        if (this.isWarning && ThemeHelper.isStoreInstall(((BaseActivity) checker.host).getApplicationContext(), false)) {
            neutralButton.setPositiveButton(R.string.update, new PlayStoreDialogListener(this, 1));
        } else if (this.isInfo && ThemeHelper.isStoreInstall(((BaseActivity) checker.host).getApplicationContext(), false)) {
            neutralButton.setPositiveButton(R.string.update, new PlayStoreDialogListener(this, 2));
        } else if (!TextUtils.isEmpty(url) && !ThemeHelper.isStoreInstall(((BaseActivity) checker.host).getApplicationContext(), false)) {
            // The URL is handed to the download handler here; an empty or null URL never reaches
            // it because of the isEmpty test.
            neutralButton.setPositiveButton(R.string.new_version_manual_download, new DialogClickHandler5(this, url, false, 15));
        }
        neutralButton.show();
    }

    /**
     * Dispatches on mode; the dialog branches return after show, and the default branch returns at
     * once when Bluetooth is off or the connection check reports alive.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Default number of number-display rounds; it stays 2 only for packages starting with
        // incomingCallTest, since other calls copy callRepeatCount into it.
        int repeatCount = 2;
        // Number-display rounds for real calls; it stays 1 when the stop-vibration time divides to
        // zero, for example 2 seconds / 2.5 = 0.8, truncated to 0.
        int callRepeatCount = 1;
        // Shared counter for the number-display loop and the 20-round text loop; only one of those
        // loops runs in a single call, so starting at 0 holds for whichever runs.
        int index = 0;
        switch (this.mode) {
            // Same dialog as showUpdateDialog but hosted by MainAppActivity, with cancel bound to
            // ChoiceClickListener(15) and manual download to handler code 12.
            case 0:
                String url = (String) this.other;
                NewAppVersionUpdater checker = ((NewAppVersionClickListener) this.source).owner;
                MaterialAlertDialogBuilder neutralButton = new MaterialAlertDialogBuilder((MainAppActivity) checker.host).setMessage((String) this.payload).setTitle(((MainAppActivity) checker.host).getString(R.string.dialog_new_version_title)).setIconAttribute(android.R.attr.alertDialogIcon).setNegativeButton(android.R.string.cancel, new ChoiceClickListener(15)).setNeutralButton(((MainAppActivity) checker.host).getString(R.string.read_more), new PlayStoreDialogListener(this, 0));
                // Same positive-button priority as showUpdateDialog: store update, then direct
                // update, then manual download.
                if (this.isWarning && ThemeHelper.isStoreInstall(((MainAppActivity) checker.host).getApplicationContext(), false)) {
                    neutralButton.setPositiveButton(R.string.update, new PlayStoreDialogListener(this, 1));
                } else if (this.isInfo && ThemeHelper.isStoreInstall(((MainAppActivity) checker.host).getApplicationContext(), false)) {
                    neutralButton.setPositiveButton(R.string.update, new PlayStoreDialogListener(this, 2));
                } else if (!TextUtils.isEmpty(url) && !ThemeHelper.isStoreInstall(((MainAppActivity) checker.host).getApplicationContext(), false)) {
                    neutralButton.setPositiveButton(R.string.new_version_manual_download, new DialogClickHandler5(this, url, false, 12));
                }
                neutralButton.show();
                return;
            case 1:
                showUpdateDialog();
                return;
            // Covers mode 2 and any other unknown mode.
            default:
                if (BleScanManager.isBluetoothEnabled()) {
                    BLEManager bleManager = (BLEManager) this.payload;
                    // When the connection check reports alive, the notification is dropped without
                    // building anything.
                    if (bleManager.isConnectionAlive()) {
                        return;
                    }
                    Context context = bleManager.context;
                    UserPreferences instance = UserPreferences.getInstance(context);
                    // Sport watches, and Everest or Stratos models with a customized notification
                    // mode, get a plan with only the notification, warning flag and call repeat;
                    // the command list below is never built for them.
                    if (instance.isAmazfitSportWatch() || (instance.isEverestOrStratos() && instance.isModeNotificationCustomized())) {
                        ActivityPlan activityPlan = new ActivityPlan((NotificationRule) this.other, this.isWarning);
                        activityPlan.callAlertRepeat = ((NotificationRule) this.other).getRepeatV2();
                        bleManager.handleTask(activityPlan);
                        return;
                    }
                    // Code for the notification's package; it is compared below only against
                    // CodeTable.code and CodeTable.legacyCode values to pick special handling.
                    int lookup = CodeTable.instance().lookup(context, ((NotificationRule) this.other).getPackageNameSafe());
                    // Picture branch, taken only when isInfo is false, the band is feature-limited
                    // and the package code equals CodeTable.code(48).
                    if (!this.isInfo && BandUtils.isLimitedByFeatures(instance) && lookup == CodeTable.code(48)) {
                        if (((NotificationRule) this.other).isNotifPicture() && ((NotificationRule) this.other).hasNotificationPictureUri()) {
                            BandDataHandler bandDataHandler = bleManager.protocolHandler;
                            boolean sendImageFromUri = bandDataHandler.sendImageFromUri(((NotificationRule) this.other).getNotificationPictureUri(), new ImageSentCallback(this, context, (NotificationRule) this.other, bleManager, this.isWarning, 0));
                            ((NotificationRule) this.other).clearNotificationPictureUri();
                            // When the image send is accepted the method ends here and leaves any
                            // further steps to the callback it passed; when it is refused, the
                            // code falls through to the normal command build below.
                            if (sendImageFromUri) {
                                return;
                            }
                        } else if (((NotificationRule) this.other).getPictureCustomUri() != null) {
                            // No encoder for these preferences, or a null encoding, makes the code
                            // fall through to the normal command build.
                            ImageSource encoder = ResourceUtils.createProtocol(instance);
                            if (encoder != null) {
                                byte[] encodeUri = encoder.encodeUri(bleManager.context, ((NotificationRule) this.other).getPictureCustomUri());
                                if (encodeUri != null) {
                                    BandDataHandler bandDataHandler2 = bleManager.protocolHandler;
                                    // The transfer is stored on the protocol handler as
                                    // currentSync, and the finish task is attached before
                                    // startTransfer so it is in place when the transfer ends.
                                    bandDataHandler2.currentSync = FirmwareStorage.create(bleManager, encodeUri, false, false, false, ResourceType.UNKNOWN);
                                    bandDataHandler2.currentSync.runOnFinish(new ChartUpdateTask(this, bleManager, (NotificationRule) this.other, this.isWarning, 9));
                                    try {
                                        bandDataHandler2.currentSync.startTransfer(true);
                                        return;
                                    } catch (Exception e) {
                                        // A failing transfer start shows a watch action on the UI
                                        // thread and ends the method; no commands are built in
                                        // that case.
                                        AppUtils2.runOnUiThread(context, new WatchActionRunnable(context, 13));
                                        e.printStackTrace();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Preference pauses: minDelay follows vibration and flash blocks, and
                    // snoozeDelay separates call alert rounds.
                    long minDelay = instance.getMinDelay();
                    long snoozeDelay = instance.getSnoozeDelay();
                    // Packages matching CodeTable.legacyCode(20) get their notification icon set
                    // to 0 before the plan is built; the same code later shortens the flash
                    // sequence.
                    if (lookup == CodeTable.legacyCode(20)) {
                        ((NotificationRule) this.other).setNotificationIcon(0, true);
                    }
                    // This list is handed to the plan; the basic-alert and legacy branches append
                    // to it directly, while the version 6 branch appends through
                    // activityPlan2.items.
                    ArrayList<Refreshable4> commands = new ArrayList<>();
                    ActivityPlan activityPlan2 = new ActivityPlan((NotificationRule) this.other, commands, this.isWarning);
                    activityPlan2.vibrateRepeat = ((NotificationRule) this.other).getVibrateRepeat();
                    activityPlan2.flashRepeat = ((NotificationRule) this.other).getRepeat();
                    activityPlan2.callAlertRepeat = ((NotificationRule) this.other).getRepeatV2();
                    // Firmware version string, compared against fixed versions below to pick
                    // command formats.
                    String firmwareVersion2 = instance.getFirmwareVersion2();
                    // Passed to parseIntArray when a custom vibration pattern is parsed.
                    boolean isCustomValuesEnabled = instance.isCustomValuesEnabled();
                    if (instance.isMiBandVersion6()) {
                        NotificationRule current = (NotificationRule) this.other;
                        // Call path: a call that is not in notification mode, or any call when
                        // advanced features are on or the package code is not CodeTable.code(81),
                        // plus any incomingCallTest package; a call in notification mode on a code
                        // 81 package without advanced features goes to the notification path
                        // instead.
                        if ((current instanceof IncomingCall) && (!((IncomingCall) current).isNotificationMode() || BandUtils.hasAdvancedFeatures(instance) || lookup != CodeTable.code(81)) || ((NotificationRule) this.other).getPackageNameSafe().startsWith("incomingCallTest")) {
                            // With advanced features the call name is the contact name, falling
                            // back to the app_incoming_call string when the rule is not an
                            // IncomingCall or the name is empty.
                            if (BandUtils.hasAdvancedFeatures(instance)) {
                                String string = context.getString(R.string.app_incoming_call);
                                NotificationRule callNotification = (NotificationRule) this.other;
                                if (callNotification instanceof IncomingCall) {
                                    string = ((IncomingCall) callNotification).getContactName();
                                }
                                if (TextUtils.isEmpty(string)) {
                                    string = context.getString(R.string.app_incoming_call);
                                }
                                // Known band sources are sent the name message right away, before
                                // the profile connection step below.
                                if (instance.isKnownBandSource()) {
                                    bleManager.sendMessage(TextCommand.buildMessagePacket(context, string, (NotificationRule) this.other, true));
                                }
                                ProfileConnectListener profileConnectListener = new ProfileConnectListener(bleManager, string, instance, context, (NotificationRule) this.other);
                                TaskRunnable10 taskRunnable10 = new TaskRunnable10(this, (NotificationRule) this.other, instance, bleManager, activityPlan2);
                                BluetoothProfileConnector bluetoothProfileConnector = new BluetoothProfileConnector(context, taskRunnable10, instance, profileConnectListener);
                                NotificationRule connectNotification = (NotificationRule) this.other;
                                // Direct calls, and native calls mode 2, run the call task at
                                // once; otherwise a bonded but disconnected band gets nothing, and
                                // any other state goes through the profile connector with TRUE.
                                if ((connectNotification instanceof IncomingCall) && ((IncomingCall) connectNotification).isDirect()) {
                                    taskRunnable10.run();
                                    return;
                                } else if (instance.getWatchNativeCallsMode() == 2) {
                                    taskRunnable10.run();
                                    return;
                                } else {
                                    BandState pairingState = bleManager.pairingState;
                                    if (pairingState.bonded && !pairingState.connected) {
                                        return;
                                    }
                                    bluetoothProfileConnector.handle(Boolean.TRUE);
                                    return;
                                }
                            }
                            // Build the incoming call commands for the band
                            NotificationRule notification = (NotificationRule) this.other;
                            Context bandContext = bleManager.context;
                            List commandList = activityPlan2.items;
                            if (notification instanceof IncomingCall) {
                                UserPreferences preferences = UserPreferences.getInstance(bandContext);
                                IncomingCall call = (IncomingCall) notification;
                                // A custom vibration is sent up front only when the FeatureTable
                                // code is not FeatureTable.code(61), the rule has a custom
                                // vibration and the caller name is shown; customVibrationSent
                                // records that on the manager.
                                if (new FeatureTable().lookup(bandContext) != FeatureTable.code(61) && notification.getBandVibration().isCustomVibration() && preferences.isShowCallerName()) {
                                    bleManager.customVibrationSent = true;
                                    bleManager.protocolHandler.sendCustomVibration(activityPlan2.account.getBandVibration().getPattern(), false, activityPlan2.account.getBandVibration().getRepeat());
                                }
                                // Initial delay is scaled by 1000 for the DelayStep, so a delay of
                                // 3 becomes 3000.
                                if (call.getInitialDelay() > 0) {
                                    commandList.add(new DelayStep(call.getInitialDelay() * 1000));
                                }
                                // Three-number display route: not legacy call mode, caller name
                                // not shown, three-number display on, number or text display
                                // enabled, and a ModelTable code other than ModelTable.code(19).
                                if (!preferences.isLegacyCallMode() && !preferences.isShowCallerName() && call.isDisplay3Number() && (call.isDisplayNumberEnabled() || call.isDisplayTextEnabled()) && new ModelTable().lookup(bandContext) != ModelTable.code(19)) {
                                    commandList.add(new CallVibrationCommand(preferences));
                                    commandList.add(new DelayStep(1500L));
                                    if (call.isStopVibration()) {
                                        // Each display round lasts 2.5 s, so the stop time divided
                                        // by 2.5 gives the round count: a 10 s stop gives 4 rounds
                                        // of about 2.5 s each.
                                        int timeoutRepeats = (int) (call.getStopVibrationSeconds() / 2.5);
                                        if (timeoutRepeats != 0) {
                                            callRepeatCount = timeoutRepeats;
                                        }
                                    } else {
                                        // Without a stop-vibration time the number is shown 20
                                        // times, about 50 s of 2.5 s rounds.
                                        callRepeatCount = 20;
                                    }
                                    if (!notification.getPackageNameSafe().startsWith("incomingCallTest")) {
                                        repeatCount = callRepeatCount;
                                    }
                                    // Each round adds the number display commands for the
                                    // formatted number, then a 2.5 s pause.
                                    for (; index < repeatCount; index++) {
                                        commandList.addAll(NumberDisplayCommand.build(bleManager, bandContext.getString(R.string.number), PhoneNumberFormatter.format(call.getNumber())));
                                        commandList.add(new DelayStep(2500L));
                                    }
                                } else if (call.isDisplayTextName() && (call.isDisplayNumberEnabled() || call.isDisplayTextEnabled())) {
                                    String contactName = call.getContactName();
                                    if (preferences.isKnownBandSource()) {
                                        // When not connected, the app name is appended to the
                                        // contact name unless it already appears, compared
                                        // case-insensitively, and the result replaces the title or
                                        // the text depending on isOnlyNotificationTitle.
                                        if (!bleManager.pairingState.connected) {
                                            String packageName = notification.getPackageNameSafe();
                                            String appName = AppUtils2.getAppName(bandContext, packageName, packageName);
                                            if (contactName != null) {
                                                if (!contactName.toLowerCase().contains(appName.toLowerCase())) {
                                                    contactName = TextHelpers.concat(contactName, " - ", appName);
                                                }
                                                if (notification.isOnlyNotificationTitle()) {
                                                    notification.setNotificationTitle(contactName);
                                                } else {
                                                    notification.setNotificationText(contactName);
                                                }
                                            } else if (notification.isOnlyNotificationTitle()) {
                                                if (!notification.getNotificationTitle().toLowerCase().contains(appName.toLowerCase())) {
                                                    notification.setNotificationTitle(notification.getNotificationTitle() + " - " + appName);
                                                }
                                            } else if (!notification.getText().toLowerCase().contains(appName.toLowerCase())) {
                                                notification.setNotificationText(notification.getText() + " - " + appName);
                                            }
                                            ArrayList textCommands = new ArrayList<>();
                                            // 20 rounds, each sending the notification, waiting 2
                                            // s, cancelling it and waiting 0.4 s, about 48 s in
                                            // total; ids run from 1203 to 1222.
                                            for (; index < 20; index++) {
                                                notification.setNotificationId(index + 1203);
                                                textCommands.add(new WearNotificationSender(notification, null, contactName));
                                                textCommands.add(new DelayStep(2000L));
                                                // The canceller receives the id read just after it
                                                // was set, so each cancel carries that round's id.
                                                textCommands.add(new NotificationCanceller(notification.getNotificationId()));
                                                textCommands.add(new DelayStep(400L));
                                            }
                                            commandList.addAll(textCommands);
                                        } else {
                                            // When connected, a single message packet with the
                                            // contact name replaces the 20-round sequence.
                                            commandList.add(TextCommand.buildMessagePacket(bandContext, contactName, notification, true));
                                        }
                                    } else if (preferences.isAltCallProtocol() && preferences.isCallDisplayExtended() && BandUtils.isDeviceCompatible(bleManager) && bleManager.pairingState.features.isBit1Set(19)) {
                                        String nameText = TextCommand.prepareText(bandContext, contactName, null, true, notification.getPrefix(), notification);
                                        String numberText = TextCommand.prepareText(bandContext, call.getNumber(), null, true, notification.getPrefix(), notification);
                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                        try {
                                            // Payload layout: byte 3, five zero bytes, the UTF-8
                                            // name, three zero bytes, the UTF-8 number and a
                                            // closing zero byte.
                                            stream.write(3);
                                            stream.write(0);
                                            stream.write(0);
                                            stream.write(0);
                                            stream.write(0);
                                            stream.write(0);
                                            stream.write(nameText.getBytes("UTF-8"));
                                            stream.write(0);
                                            stream.write(0);
                                            stream.write(0);
                                            stream.write(numberText.getBytes("UTF-8"));
                                            stream.write(0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        commandList.add(new SchemeData(BleUuids.uuidCall, AppUtils2.concat(new byte[]{}, stream.toByteArray())));
                                    } else if (!preferences.isLegacyCallMode() && !preferences.isAltCallProtocol()) {
                                        commandList.add(TextCommand.createTextCommand(bandContext, 0, TextCommand.prepareTextSimple(bandContext, contactName, true)));
                                    } else {
                                        String nameText = TextCommand.prepareText(bandContext, contactName, null, true, notification.getPrefix(), notification);
                                        // Legacy route: two header bytes followed by the name; if
                                        // encoding fails, only the two header bytes are sent.
                                        byte[] bytes = {3, 1};
                                        // Pad short names to five characters
                                        if (nameText.length() < 5) {
                                            StringBuilder builder = new StringBuilder(nameText);
                                            // The loop starts at length - 1 and stops before 4, so
                                            // a 3-character name gains 2 spaces and an empty name
                                            // gains 5, giving 5 in both cases.
                                            for (int i = builder.length() - 1; i < 4; i++) {
                                                builder.append(" ");
                                            }
                                            nameText = builder.toString();
                                        }
                                        // The limit counts characters, not bytes, so a
                                        // 40-character name with multi-byte characters yields more
                                        // than 40 payload bytes.
                                        String trimmed = nameText.length() > 40 ? nameText.substring(0, 40) : nameText;
                                        try {
                                            byte[] textBytes = trimmed.getBytes("UTF-8");
                                            // The array is rebuilt with two leading slots; the
                                            // header bytes are written again below because the new
                                            // array starts zeroed.
                                            bytes = new byte[textBytes.length + 2];
                                            System.arraycopy(textBytes, 0, bytes, 2, textBytes.length);
                                        } catch (Exception e) {}
                                        bytes[0] = 3;
                                        bytes[1] = 1;
                                        commandList.add(new TextCommand(bytes));
                                    }
                                    if (call.isStopVibration()) {
                                        // With a stop time, the band waits that many seconds plus
                                        // 200 ms before the end-call command, so 10 s gives 10200
                                        // ms.
                                        commandList.add(new DelayStep(call.getStopVibrationSeconds() * 1000 + 200));
                                        commandList.add(new EndCallCommand());
                                    } else {
                                        commandList.add(new DelayStep(1500L));
                                    }
                                } else {
                                    // Plain call route: one vibration command, and when a positive
                                    // stop time is set, a wait and two end markers 1 s apart.
                                    commandList.add(new CallVibrationCommand(preferences));
                                    if (call.isStopVibration() && call.getStopVibrationSeconds() > 0) {
                                        commandList.add(new DelayStep(call.getStopVibrationSeconds() * 1000));
                                        commandList.add(EndMarkerStep.create(preferences));
                                        commandList.add(new DelayStep(1000L));
                                        commandList.add(EndMarkerStep.create(preferences));
                                    }
                                }
                            }
                        } else {
                            NotificationRule callNotification = (NotificationRule) this.other;
                            // A call in notification mode is reshaped into a repeating
                            // notification: the call icon, 20 repeats and no single vibration.
                            if ((callNotification instanceof IncomingCall) && ((IncomingCall) callNotification).isNotificationMode()) {
                                IncomingCall incomingCall = (IncomingCall) callNotification;
                                callNotification.setIconMode2(incomingCall.getIconCall());
                                ((NotificationRule) this.other).setRepeat(20);
                                ((NotificationRule) this.other).setVibrateOnce(false);
                                if (incomingCall.isStopVibration()) {
                                    ((NotificationRule) this.other).setRepeat((int) (incomingCall.getStopVibrationSeconds() / 2.5));
                                    if (((NotificationRule) this.other).getRepeat() == 0) {
                                        ((NotificationRule) this.other).setRepeat(1);
                                    }
                                }
                                if (instance.isShowCallerName()) {
                                    ((NotificationRule) this.other).setDisplayTextEnabled(true);
                                    ((NotificationRule) this.other).setDisplayText(incomingCall.getContactName());
                                }
                                // For package code CodeTable.code(81), the rule gets the call's
                                // vibration as returned by clone, then reset is applied to that
                                // value.
                                if (lookup == CodeTable.code(81)) {
                                    ((NotificationRule) this.other).setBandVibration(incomingCall.getBandVibration().clone());
                                    ((NotificationRule) this.other).getBandVibration().reset();
                                }
                            }
                            // The command builder fills the plan from the rule; the text it
                            // returns is stored as the rule's last notification text.
                            String text = NotificationCommandBuilder.instance.buildNotificationCommands(bleManager, (NotificationRule) this.other, activityPlan2);
                            ((NotificationRule) this.other).setNotificationTextLast(text);
                        }
                    } else if (instance.usesBasicAlerts() || instance.usesSimpleAlerts()) {
                        // Incoming call alerts and test calls in basic or simple alert mode repeat
                        // an alert command, separated by snoozeDelay.
                        if (((NotificationRule) this.other).getPackageNameSafe().equals("com.mc.miband.incomingCall") || ((NotificationRule) this.other).getPackageNameSafe().startsWith("incomingCallTest")) {
                            if (((NotificationRule) this.other).getInitialDelay() > 0) {
                                commands.add(new LeadingStep(((NotificationRule) this.other).getInitialDelay() * 1000));
                            }
                            // Test calls get one round; real calls can get up to 25.
                            int count = ((NotificationRule) this.other).getPackageNameSafe().startsWith("incomingCallTest") ? 1 : 25;
                            for (int i = 0; i < count; i++) {
                                // Remind mode 0 allows only the first round, mode 1 runs every
                                // round up to the count, mode 2 runs repeatV2 rounds capped by the
                                // count, and any other mode breaks before the first round.
                                if ((((NotificationRule) this.other).getRemindMode() != 2 || i >= ((NotificationRule) this.other).getRepeatV2()) && ((((NotificationRule) this.other).getRemindMode() != 0 || i > 0) && ((NotificationRule) this.other).getRemindMode() != 1)) {
                                    break;
                                }
                                // Alert type 1 sends the zero-payload command, type 2 the
                                // default-payload command, and any other type the three-byte
                                // request.
                                if (((NotificationRule) this.other).getAlertType() == 1) {
                                    commands.add(new ZeroPayloadCommand());
                                } else if (((NotificationRule) this.other).getAlertType() == 2) {
                                    commands.add(new DefaultPayloadCommand());
                                } else {
                                    commands.add(new ThreeByteRequest());
                                }
                                commands.add(new DelayStep(snoozeDelay));
                            }
                        } else {
                            if (((NotificationRule) this.other).getInitialDelay() > 0) {
                                commands.add(new LeadingStep(((NotificationRule) this.other).getInitialDelay() * 1000));
                            }
                            // Icon rounds are skipped for alert type 2; type 1 rounds wait 12 s
                            // after each command, other types 2 s.
                            if (((NotificationRule) this.other).getAlertType() != 2) {
                                for (int i = 0; i < ((NotificationRule) this.other).getIconRepeat(); i++) {
                                    if (((NotificationRule) this.other).getAlertType() == 1) {
                                        commands.add(new ZeroPayloadCommand());
                                        commands.add(new DelayStep(12000L));
                                    } else {
                                        commands.add(new ThreeByteRequest());
                                        commands.add(new DelayStep(2000L));
                                    }
                                }
                            }
                            // Vibration is added only when the vibrate mode is not 0 and the
                            // package code is not CodeTable.legacyCode(1).
                            if (((NotificationRule) this.other).getVibrateMode() != 0 && lookup != CodeTable.legacyCode(1)) {
                                if (((NotificationRule) this.other).getVibratePatternMode() == 1) {
                                    try {
                                        int[] array = NotificationCommandBuilder.parseIntArray(((NotificationRule) this.other).getVibratePatternCustomNormalized(), isCustomValuesEnabled);
                                        // The pattern is read in on/off pairs: array[i] is the
                                        // vibration time and array[i + 1] the pause. An odd-length
                                        // array throws at array[i + 1], which lands in the catch
                                        // after the earlier pairs were added.
                                        for (int i = 0; i < array.length; i += 2) {
                                            commands.add(SettingsCommandFactory.startVibrationWithIntensity(instance, 100, ((NotificationRule) this.other).isVibrationBoosted()));
                                            commands.add(new DelayStep(array[i]));
                                            commands.add(EndMarkerStep.create(instance));
                                            commands.add(new DelayStep(array[i + 1]));
                                        }
                                    } catch (Exception e) {
                                        // Toast duration 0 is Toast.LENGTH_SHORT; a parse failure
                                        // leaves vibration out but keeps any commands already
                                        // added.
                                        Toast.makeText(context, "Invalid custom vibration pattern", 0).show();
                                    }
                                } else {
                                    // Fixed pulses: each start is followed by the vibrate length
                                    // and an end marker, with the vibrate delay only between
                                    // pulses, so 3 pulses get 2 delays.
                                    for (int i = 0; i < ((NotificationRule) this.other).getVibrateNumber(); i++) {
                                        commands.add(SettingsCommandFactory.startVibrationWithIntensity(instance, 100, ((NotificationRule) this.other).isVibrationBoosted()));
                                        commands.add(new DelayStep(((NotificationRule) this.other).getVibrateLength()));
                                        commands.add(EndMarkerStep.create(instance));
                                        if (i < ((NotificationRule) this.other).getVibrateNumber() - 1) {
                                            commands.add(new DelayStep(((NotificationRule) this.other).getVibrateDelay()));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Legacy band route; only the first three color bytes are used, inside a
                        // five-byte command that starts with 14 and ends with 1.
                        byte[] color = AppUtils2.colorToBytes(((NotificationRule) this.other).getBandColour());
                        if (((NotificationRule) this.other).getPackageNameSafe().equals("com.mc.miband.incomingCall")) {
                            // Incoming call alerts run 25 rounds; whether a round vibrates depends
                            // on the vibrate mode: 2 for the first getVibrateRepeat rounds, 1 for
                            // the first round only, 3 for every round.
                            for (int i = 0; i < 25; i++) {
                                int comparison = AppUtils2.compareVersions(firmwareVersion2, "5.15.1.1");
                                NotificationRule callNotification = (NotificationRule) this.other;
                                if (comparison >= 0) {
                                    if (callNotification.getVibrateMode() != 0 && (((NotificationRule) this.other).getVibrateMode() == 2 && i < ((NotificationRule) this.other).getVibrateRepeat() || ((NotificationRule) this.other).getVibrateMode() == 1 && i <= 0 || ((NotificationRule) this.other).getVibrateMode() == 3)) {
                                        commands.add(StepFactory.createDefault(instance));
                                        commands.add(new DelayStep(1600L));
                                        commands.add(VersionedInitData.createForVersion(firmwareVersion2, new byte[]{14, color[0], color[1], color[2], 1}));
                                        commands.add(new DelayStep(snoozeDelay));
                                    }
                                } else {
                                    if (callNotification.getVibrateMode() != 0 && (((NotificationRule) this.other).getVibrateMode() == 2 && i < ((NotificationRule) this.other).getVibrateRepeat() || ((NotificationRule) this.other).getVibrateMode() == 1 && i <= 0 || ((NotificationRule) this.other).getVibrateMode() == 3)) {
                                        commands.add(StepFactory.createDefault(instance));
                                        commands.add(new DelayStep(1000L));
                                    }
                                    commands.add(VersionedInitData.createForVersion(firmwareVersion2, new byte[]{14, color[0], color[1], color[2], 1}));
                                    commands.add(new DelayStep(1600L));
                                }
                            }
                        } else {
                            if (((NotificationRule) this.other).getInitialDelay() > 0) {
                                commands.add(new LeadingStep(((NotificationRule) this.other).getInitialDelay() * 1000));
                            }
                            // Vibration runs when the vibrate mode is not 0, except mode 2 with a
                            // vibrate repeat of 0.
                            if (((NotificationRule) this.other).getVibrateMode() != 0 && (((NotificationRule) this.other).getVibrateMode() != 2 || activityPlan2.vibrateRepeat != 0)) {
                                // With flash-first set, one color flash and minDelay come before
                                // the vibration.
                                if (((NotificationRule) this.other).isFlashFirst()) {
                                    commands.add(VersionedInitData.createForVersion(firmwareVersion2, new byte[]{14, color[0], color[1], color[2], 1}));
                                    commands.add(new DelayStep(minDelay));
                                }
                                // Custom patterns are not used for package code
                                // CodeTable.legacyCode(25); those packages fall through to fixed
                                // pulses.
                                if (((NotificationRule) this.other).getVibratePatternMode() == 1 && lookup != CodeTable.legacyCode(25)) {
                                    try {
                                        int[] array2 = NotificationCommandBuilder.parseIntArray(((NotificationRule) this.other).getVibratePatternCustomNormalized(), isCustomValuesEnabled);
                                        for (int i = 0; i < array2.length; i += 2) {
                                            commands.add(StepFactory.createDefault(instance));
                                            commands.add(new DelayStep(array2[i]));
                                            commands.add(EndMarkerStep.create(instance));
                                            commands.add(new DelayStep(array2[i + 1]));
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(context, "Invalid custom vibration pattern", 0).show();
                                    }
                                } else {
                                    for (int i = 0; i < ((NotificationRule) this.other).getVibrateNumber(); i++) {
                                        // Package code CodeTable.legacyCode(63) gets bare start
                                        // commands 2 s apart, with no length wait or end marker.
                                        if (lookup == CodeTable.legacyCode(63)) {
                                            commands.add(StepFactory.createDefault(instance));
                                            if (i < ((NotificationRule) this.other).getVibrateNumber() - 1) {
                                                commands.add(new DelayStep(2000L));
                                            }
                                        } else {
                                            if (i == 0) {
                                                if (AppUtils2.compareVersions(firmwareVersion2, "").intValue() >= 0) {
                                                    if (AppUtils2.compareVersions(firmwareVersion2, "5.15.8.1").intValue() >= 0) {
                                                        commands.add(new DefaultUuidBytes(BleUuids.uuid06, new byte[]{4}));
                                                    } else if (AppUtils2.compareVersions(firmwareVersion2, "5.15.1.1").intValue() >= 0) {
                                                        commands.add(new DefaultUuidBytes());
                                                    } else {
                                                        commands.add(new DefaultUuidBytes(BleUuids.uuid06, new byte[]{4}));
                                                    }
                                                } else {
                                                    commands.add(new DefaultUuidBytes());
                                                }
                                            } else {
                                                // Later pulses use the default start command.
                                                commands.add(StepFactory.createDefault(instance));
                                            }
                                            commands.add(new DelayStep(((NotificationRule) this.other).getVibrateLength()));
                                            commands.add(EndMarkerStep.create(instance));
                                            if (i < ((NotificationRule) this.other).getVibrateNumber() - 1) {
                                                commands.add(new DelayStep(((NotificationRule) this.other).getVibrateDelay()));
                                            }
                                        }
                                    }
                                    // minDelay is added after the fixed-pulse block only; the
                                    // custom-pattern branch does not add it.
                                    commands.add(new DelayStep(minDelay));
                                }
                            }
                            // Flash runs when the flash mode is not 0, except mode 2 with a flash
                            // repeat of 0.
                            if (((NotificationRule) this.other).getFlashMode() != 0 && (((NotificationRule) this.other).getFlashMode() != 2 || activityPlan2.flashRepeat != 0)) {
                                for (int i = 0; i < ((NotificationRule) this.other).getFlashNumber(); i++) {
                                    commands.add(VersionedInitData.createForVersion(firmwareVersion2, new byte[]{14, color[0], color[1], color[2], 1}));
                                    int k = CodeTable.legacyCode(20);
                                    NotificationRule flashNotification = (NotificationRule) this.other;
                                    // Package code CodeTable.legacyCode(20) gets flashes 2.4 s
                                    // apart with no length wait or trailing step; the last flash
                                    // has no pause after it.
                                    if (lookup == k) {
                                        if (i < flashNotification.getFlashNumber() - 1) {
                                            commands.add(new DelayStep(2400L));
                                        }
                                    } else {
                                        commands.add(new DelayStep(flashNotification.getFlashLength()));
                                        if (AppUtils2.compareVersions(firmwareVersion2, "5.15.1.1").intValue() >= 0) {
                                            commands.add(new TrailingStep(BleUuids.uuid02, new byte[]{19}));
                                        } else {
                                            commands.add(new TrailingStep(BleUuids.uuid02, new byte[0]));
                                        }
                                        if (i < ((NotificationRule) this.other).getFlashNumber() - 1) {
                                            commands.add(new DelayStep(((NotificationRule) this.other).getFlashDelay()));
                                        }
                                    }
                                }
                                commands.add(new DelayStep(minDelay));
                            }
                        }
                    }
                    // Send the plan only when it carries a scheme data command
                    Iterator iterator = activityPlan2.items.iterator();
                    // Stops at the first SchemeData in activityPlan2.items and hands the plan over
                    // once; an exception from handleTask is dropped and the method ends either
                    // way.
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof SchemeData) {
                            try {
                                bleManager.handleTask(activityPlan2);
                                return;
                            } catch (Exception e) {
                                return;
                            }
                        }
                    }
                    // With no SchemeData item in the plan, the built commands are not handed to
                    // the manager.
                    return;
                }
                // Reached only when Bluetooth is reported off; nothing is sent.
                return;
        }
    }
}
