/*
 * Builds a button menu and runs the entry a caller picks from it. buildMenuItems encodes the call,
 * notification, sleep-alarm and music-button entries currently available. handleMenuAction checks
 * a password and then runs one entry by its numeric id. Ids above 9000 name fixed special actions,
 * and lower ids are positions in the user's music-button list, numbered the same way
 * buildMenuItems numbers them. Both methods read the NotificationService50 singleton and return a
 * status code through Result4's encoded string. Rejected requests raise a persisted counter, and
 * once that counter is above 100 every later request fails.
 */
package unnamed;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.ui.button.CameraActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuthUrlBuilder {
    /**
     * Shared across calls. handleMenuAction sets it when no last-run time is stored, and nothing
     * in this class clears it, so from then on the ten-minute check passes on every call.
     */
    public static boolean forceSend = false;

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the encoded menu. Special entries get fixed ids above 9000 and music entries get
         * their list position, which is the id handleMenuAction expects back. The status is -1
         * without a service, -2 when there is nothing to offer, and 1 otherwise. Example: when the
         * state check passes, callState is 0, both call intents exist and there are two music
         * actions, the ids are 9005, 9006, 0, 1.
         */
        public static String buildMenuItems() {
            int intrinsicStatus;
            ArrayList<LabelInfo> menuItems = new ArrayList<LabelInfo>();
            NotificationService50 instance = NotificationService50.instance;
            if (instance != null) {
                List<ButtonAction> buttonMusicActions = UserPreferences.getInstance(instance).getButtonMusicActions();
                // Call, notification and sleep-alarm entries are offered only when this state
                // check matches; otherwise only music-button entries are listed.
                if (new CallScreenEngine().computeState(instance) == CallScreenEngine.stateFor(98)) {
                    // Answer and reject each need callState 0 and their own intent, so a missing
                    // intent drops only that entry.
                    if (instance.callState == 0) {
                        if (instance.answerCallIntent != null) {
                            menuItems.add(new LabelInfo(9005, instance.getString(R.string.button_answer_call), 0));
                        }
                        if (instance.rejectCallIntent != null) {
                            menuItems.add(new LabelInfo(9006, instance.getString(R.string.button_reject_call), 0));
                        }
                    }
                    // Dismiss and snooze are added in pairs: 9002 and 9001 act on the
                    // notification, and 9004 and 9003 act on the sleep alarm, matching the
                    // branches in handleMenuAction.
                    if (NotificationActionHelper.Companion.hasTwoActions()) {
                        menuItems.add(new LabelInfo(9002, instance.getString(R.string.dismiss), 0));
                        menuItems.add(new LabelInfo(9001, instance.getString(R.string.wakeup_snooze), 0));
                    }
                    if (SleepAlarmBridge.isSleepAppNotificationOngoing()) {
                        menuItems.add(new LabelInfo(9004, instance.getString(R.string.dismiss), 0));
                        menuItems.add(new LabelInfo(9003, instance.getString(R.string.wakeup_snooze), 0));
                    }
                }
                // With no special entries and no music actions, the list is sent empty with status
                // -2.
                if (buttonMusicActions.size() == 0 && menuItems.size() == 0) {
                    intrinsicStatus = -2;
                } else {
                    // Music entries come after the special ones and are numbered from 0 by
                    // position, so id i refers to getButtonMusicActions().get(i) while the list
                    // stays unchanged.
                    int i = 0;
                    for (ButtonAction buttonAction : buttonMusicActions) {
                        menuItems.add(new LabelInfo(i, buttonAction.getDescription(instance), buttonAction.getCustomColor()));
                        i++;
                    }
                    intrinsicStatus = 1;
                }
            } else {
                intrinsicStatus = -1;
            }
            // Every path, including the empty ones, ends here, so the status always travels with a
            // list.
            Result4 result4 = new ListResult(menuItems);
            result4.setStatus(intrinsicStatus);
            return result4.encode();
        }

        /**
         * Runs entry num after checking the password str. Status 1 means a branch ran or exited
         * early. -1 means the service is absent or not started, and -3 means the request was
         * rejected. -4 means a special id failed its check or a nonzero music index failed the
         * mode check. -5 means index 0 could not run locally. Every exit breaks out of done, so
         * all paths reach the single encode at the end.
         */
        public static String handleMenuAction(String str, Integer num) {
            NotificationService50 instance = NotificationService50.instance;
            int i;
            done:
            {
                // An absent or unstarted service returns -1 before any password check, and the
                // attempt counter is not touched.
                if (instance != null && instance.started) {
                    UserPreferences uP = UserPreferences.getInstance(instance);
                    // Persisted count of rejected requests. It is read before the checks and only
                    // incremented below, so after 101 rejections (count above 100) even a correct
                    // password is refused.
                    int attempts = instance.getSharedPreferences("mibandservice", 0)
                            .getInt("ece36c19-69ab-46af-926e-73ef8b535eae", 0);
                    // Defaults to success. Any branch that breaks out of done without changing it
                    // reports 1, including the early exits of action 107.
                    i = 1;
                    // A null id or an empty password text goes straight to the rejection path.
                    if (num != null && str != null && str.length() != 0) {
                        String password = uP.getZeppOSButtonPwd();
                        // An empty stored password fails this test for every input, and so does a
                        // counter above 100.
                        if (password.length() != 0 && uP.getZeppOSButtonPwd().equals(str) && attempts <= 100) {
                            // Ids above 9000 are the special entries from buildMenuItems. An id
                            // matching none of them still returns 1 once this check passes.
                            if (num.intValue() > 9000) {
                                // If this check does not match, nothing runs and the result is -4.
                                if (new IntegrityChecker11().checkStatus(instance) == IntegrityChecker11.readSettingM(102)) {
                                    if (num.intValue() == 9001) {
                                        NotificationActionHelper.Companion.performAction(0);
                                    } else if (num.intValue() == 9002) {
                                        NotificationActionHelper.Companion.performAction(1);
                                    } else if (num.intValue() == 9003) {
                                        SleepAlarmBridge sleepAlarmBridge = SleepAlarmBridge.instance;
                                        if (sleepAlarmBridge != null) {
                                            sleepAlarmBridge.snoozeAlarm();
                                        }
                                    } else if (num.intValue() == 9004) {
                                        SleepAlarmBridge sleepAlarmBridge2 = SleepAlarmBridge.instance;
                                        if (sleepAlarmBridge2 != null) {
                                            sleepAlarmBridge2.dismissAlarm();
                                        }
                                    } else if (num.intValue() == 9005) {
                                        CallHandler.getInstance(instance).tryAnswerPending(instance, false);
                                    } else if (num.intValue() == 9006) {
                                        CallHandler.getInstance(instance).rejectCallWithSms(instance, false);
                                    }
                                    break done;
                                }
                            } else {
                                // num must be a valid index into the music actions; List.get
                                // throws for any value outside 0 to size-1, negatives included.
                                ButtonAction buttonAction = (ButtonAction) uP.getButtonMusicActions().get(num);
                                // When this mode check matches, any index runs through
                                // AudioPlayerStatus. Otherwise only index 0 has the local fallback
                                // below, and other indexes end at -4.
                                if (new ModeChecker2().checkMode(instance) == ModeChecker2.modeFor(89)) {
                                    AudioPlayerStatus.INSTANCE.executeButtonAction(instance, 0, buttonAction.getAction(), buttonAction);
                                    break done;
                                }
                                // Local fallback for the first music action, which must exist and
                                // be enabled. Any path that does not break out with 1 ends at -5.
                                if (num.intValue() == 0) {
                                    UserPreferences preferences = UserPreferences.getInstance(instance);
                                    ButtonAction firstAction = (ButtonAction) preferences.getButtonMusicActions().get(0);
                                    if (firstAction != null && firstAction.isEnabled()) {
                                        int action = firstAction.getAction();
                                        // Position of the first action. It serves as a guard here
                                        // and as the base of the timer id for action 42.
                                        int index = preferences.getButtonMusicActions().indexOf(firstAction);
                                        if (index <= 0) {
                                            // The label toast is shown before the throttle check,
                                            // so it appears even when the action is then skipped.
                                            AppUtils2.showToast(instance, 0, ButtonActionItem.getLabelForType(new ButtonActionItem(action).type, instance));
                                            // Last run time in milliseconds; 0 means none has been
                                            // stored yet.
                                            long lastRun = PrefsHelper.getLongValue(instance, "ae64eab3-74da-4b1c-a582-916c5b6e3842");
                                            if (lastRun == 0L) {
                                                forceSend = true;
                                            }
                                            // Runs at most once every ten minutes, unless no previous run was recorded
                                            if (forceSend || System.currentTimeMillis() - lastRun >= 600000L) {
                                                // The timestamp is saved before the action is
                                                // chosen, so a code with no branch still uses up the
                                                // ten-minute window and returns -5.
                                                PrefsHelper.saveLong(instance, "ae64eab3-74da-4b1c-a582-916c5b6e3842",
                                                        System.currentTimeMillis());
                                                if (action == 41) {
                                                    AudioPlayerStatus.forceReminders(instance);
                                                    break done;
                                                }
                                                if (action == 42) {
                                                    Timer2 timer = firstAction.getTimer(instance);
                                                    timer.restart();
                                                    Intent intent = new Intent("2666bb07-d535-4500-b528-700ffb0eab36");
                                                    intent.putExtra("saveTimer", true);
                                                    // Timer ids are offset by 1000 from the button's
                                                    // position, so index 0 sends timerID 1000.
                                                    index += 1000;
                                                    intent.putExtra("timerID", index);
                                                    intent.putExtra("disabled", timer.isDisabled());
                                                    intent.putExtra("nextTime", timer.getNextTime());
                                                    AppUtils2.sendBroadcast(instance, intent);
                                                    break done;
                                                }
                                                // Action 60 does nothing here and still reports
                                                // success.
                                                if (action == 60) {
                                                    break done;
                                                }
                                                if (action == 62) {
                                                    AutomationAction params = firstAction.getButtonSettingAdd();
                                                    Intent intent = new Intent(instance, CameraActivity.class);
                                                    intent.putExtra("cameraMode", 1);
                                                    intent.putExtra("delay", params.getValueInt1());
                                                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is
                                                    // required when an activity is started from a
                                                    // Context that is not an Activity.
                                                    intent.addFlags(268435456);
                                                    instance.startActivity(intent);
                                                    break done;
                                                }
                                                if (action == 91) {
                                                    Intent intent = new Intent("android.intent.action.VOICE_COMMAND");
                                                    intent.setFlags(872448000);
                                                    instance.startActivity(intent);
                                                    break done;
                                                }
                                                if (action == 95) {
                                                    LocalBroadcastHelper.getInstance(instance).send(AppUtils2.createIntent("8ecd3063-eeb0-4d96-8afd-fa7a941add79"));
                                                    break done;
                                                }
                                                if (action == 104) {
                                                    AudioManager audioManager = (AudioManager) instance.getSystemService("audio");
                                                    int mode = audioManager.getMode();
                                                    // The mute flag is flipped while the mode is
                                                    // MODE_IN_COMMUNICATION (3), and the previous mode
                                                    // is restored afterwards, so in the end only the
                                                    // microphone mute state changes.
                                                    audioManager.setMode(3);
                                                    audioManager.setMicrophoneMute(!audioManager.isMicrophoneMute());
                                                    audioManager.setMode(mode);
                                                    break done;
                                                }
                                                if (action == 113) {
                                                    AudioPlayerStatus.toggleVoiceRecorder(instance);
                                                    break done;
                                                }
                                                if (action == 138) {
                                                    AudioPlayerStatus.INSTANCE.sendAlexaWidgetLabel(instance, firstAction.getButtonSettingAdd());
                                                    break done;
                                                }
                                                if (action == 106) {
                                                    AutomationAction params = firstAction.getButtonSettingAdd();
                                                    AppUtils2.launchTarget(instance, params.getExternalAppPackageName(), false);
                                                    break done;
                                                }
                                                if (action == 107) {
                                                    String phoneNumber = firstAction.getButtonSettingAdd().getMakeCallNumber();
                                                    // An empty number, a missing CALL_PHONE permission
                                                    // and a failed start all end with status 1; in the
                                                    // last two cases only a toast shows the problem.
                                                    if (TextUtils.isEmpty(phoneNumber)) {
                                                        break done;
                                                    }
                                                    // checkSelfPermission returns 0 (PERMISSION_GRANTED)
                                                    // only when the permission is held; Toast length 1
                                                    // is LENGTH_LONG.
                                                    if (instance.checkSelfPermission("android.permission.CALL_PHONE") != 0) {
                                                        Toast.makeText(instance, instance.getString(R.string.grant_permission), 1).show();
                                                        break done;
                                                    }
                                                    try {
                                                        Intent intent = new Intent("android.intent.action.CALL",
                                                                Uri.fromParts("tel", phoneNumber, null));
                                                        intent.addFlags(268435456);
                                                        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, added
                                                        // alongside NEW_TASK.
                                                        intent.addFlags(67108864);
                                                        instance.startActivity(intent);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        AppUtils2.showToast(instance, 0, instance.getString(R.string.failed));
                                                    }
                                                    break done;
                                                }
                                                // Remaining codes. A code with no case falls to
                                                // default, leaves the switch and ends as -5.
                                                switch (action) {
                                                    case 44:
                                                        AudioPlayerStatus.INSTANCE.startFindPhone(instance, false);
                                                        break done;
                                                    case 45:
                                                        AppUtils2.sendAction(instance, "9054be3e-a621-4d06-ad21-3a2203340c6a");
                                                        break done;
                                                    case 46: {
                                                        AutomationAction params = firstAction.getButtonSettingAdd();
                                                        Intent intent = new Intent(instance, CameraActivity.class);
                                                        intent.putExtra("cameraMode", 0);
                                                        intent.putExtra("delay", params.getValueInt1());
                                                        intent.addFlags(268435456);
                                                        instance.startActivity(intent);
                                                        break done;
                                                    }
                                                    case 47:
                                                        AudioPlayerStatus.volumeUp(instance);
                                                        break done;
                                                    case 48:
                                                        AudioPlayerStatus.volumeDown(instance);
                                                        break done;
                                                    case 49: {
                                                        AudioManager audioManager = (AudioManager) instance.getSystemService("audio");
                                                        if (audioManager != null) {
                                                            // 101 is ADJUST_TOGGLE_MUTE and flags 0 shows no
                                                            // volume UI. A null AudioManager skips the call but
                                                            // still returns 1.
                                                            audioManager.adjustVolume(101, 0);
                                                        }
                                                        break done;
                                                    }
                                                    case 100:
                                                        AppUtils2.sendAction(instance, "3d73c383-023a-448b-a451-30a04647fa2c");
                                                        break done;
                                                    case 101:
                                                        AudioPlayerStatus.INSTANCE.sendSleepWebhook(instance, firstAction.getButtonSettingAdd(), false);
                                                        break done;
                                                    case 102:
                                                        AudioPlayerStatus.INSTANCE.startFindPhoneLooped(instance, false);
                                                        break done;
                                                    case 116:
                                                        AppUtils2.sendAction(instance, "ef2491ea-f6d6-4f4c-9efa-bdcafe7f6a2a");
                                                        break done;
                                                    case 117:
                                                        AudioPlayerStatus.INSTANCE.sendHttpRequest(instance, firstAction.getButtonSettingAdd(), false);
                                                        break done;
                                                    case 118:
                                                        AudioPlayerStatus.INSTANCE.sendAlexaWidgetButton(instance, firstAction.getButtonSettingAdd());
                                                        break done;
                                                    case 119:
                                                        AppUtils2.sendAction(instance, "a13743ed-3bed-4dc0-b8b1-6eba038f4606");
                                                        break done;
                                                    case 120: {
                                                        Intent intent = AppUtils2.createIntent("b4524645-cbeb-443b-baf7-77e2aa17bf02");
                                                        intent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec",
                                                                instance.getString(R.string.phone_battery));
                                                        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544",
                                                                ((BatteryManager) instance.getSystemService("batterymanager"))
                                                                        .getIntProperty(4) + "%");
                                                        AppUtils2.sendBroadcast(instance, intent);
                                                        break done;
                                                    }
                                                    case 126:
                                                    case 127:
                                                    case 128:
                                                    case 129:
                                                    case 130:
                                                        // Codes 126 to 130 share one sender, which receives
                                                        // the code to tell them apart.
                                                        AudioPlayerStatus.INSTANCE.sendHomeAssistantRequest(instance, action, firstAction.getButtonSettingAdd(), false);
                                                        break done;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                    i = -5;
                                    break done;
                                }
                            }
                            i = -4;
                            break done;
                        }
                    }
                    // Rejected request: record it and count the failed attempt
                    PrefsHelper.saveBoolean(instance, "7713a254-8e30-4eb4-b2bf-5155f17837a5", true);
                    AppUtils2.sendAction(instance, "0863249c-68de-4361-8c72-2bd9f9095b7a");
                    // The counter is saved under the same key it was read from, so rejections add
                    // up across calls and each rejected call returns -3.
                    PrefsHelper.saveInt(instance, attempts + 1, "ece36c19-69ab-46af-926e-73ef8b535eae");
                    i = -3;
                } else {
                    i = -1;
                }
            }
            // All paths meet here; only the status varies, and the other Result4 fields are fixed.
            return new Result4(i, 0, 2, null).encode();
        }
    }
}
