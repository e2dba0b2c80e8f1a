/*
 * Handles BLE command notifications whose value starts with a command byte and a sub-header byte;
 * values shorter than two bytes are ignored. Command 4 with sub-header 1 or 2 sets or clears the
 * CommandState's active flag and the notifier's lastEventTime. Command 5 covers sub-headers 0 to
 * 6. Each branch first checks isTriggered. It then tracks an event, sends an audio command, calls
 * the call handler, or broadcasts a local intent whose action extra tells receivers which
 * sub-header arrived.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

public class MiBandCommandHandler extends BleCommandHandler {

    public MiBandCommandHandler(BLEManager manager) {
        super(manager);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void handleCommand(CommandState info, int status, byte[] value) {
        Context context = bleManager.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        NotificationService50 svc = NotificationService50.instance;
        // isTriggered needs handlerState enabled, notification listener access, and handlerState
        // not paused. It is computed before the length check, so it is evaluated even for values
        // that are then ignored.
        boolean isTriggered = AppContext.handlerState.enabled && MiFitConflictHelper.isNotificationListenerEnabled(context) && !AppContext.handlerState.paused;

        if (value == null || value.length < 2) return;

        // Java bytes are signed, so a raw byte of 0x80 or above becomes negative and matches no
        // branch.
        int command = value[0];
        int subHeader = value[1];

        // Any command other than 4 or 5, and any sub-header not listed below, has no effect.
        if (command == 4) {
            if (subHeader == 1) {
                info.active = true;
                QuickReplyNotifier.getInstance().lastEventTime = System.currentTimeMillis();
                if (svc != null) svc.suppressed = false;

                if (isTriggered) {
                    if (!userPreferences.isButtonsDisabled() && svc != null) {
                        // Posts a task when no session is found or the service is not listening;
                        // posting to the main looper runs it on the main thread whatever thread
                        // handleCommand is called on.
                        if (svc.findSession(true) == null || !svc.isListening()) {
                            Context appContext = bleManager.context;
                            new Handler(appContext.getMainLooper()).post(new MainThreadContextTask(appContext));
                        }
                    }
                } else {
                    QuickReplyNotifier.getInstance().updateNotification(bleManager.context);
                }
            } else if (subHeader == 2) {
                info.active = false;
                QuickReplyNotifier.getInstance().lastEventTime = 0L;
                // Reads suppressed before clearing it, so a suppressed service still gets the
                // main-thread action even when isTriggered is false.
                boolean wasSuppressed = false;
                if (svc != null) {
                    wasSuppressed = svc.suppressed;
                    svc.suppressed = false;
                }
                if (isTriggered || wasSuppressed) {
                    Context appContext = bleManager.context;
                    if (appContext != null) {
                        new Handler(appContext.getMainLooper()).post(new ActionRunnable5(appContext, 10));
                    }
                }
            }
        } else if (command == 5) {
            // Read once up front; sub-headers 3 and 4 use it to choose between tracking an event
            // and forwarding the press.
            boolean recentlyActive = bleManager.isRecentlyActive(false);
            // True only when the service exists and isListening returns true.
            boolean isCalling = false;
            if (svc != null && svc.isListening()) {
                isCalling = true;
            }

            // Sub-headers 0, 1 and 2 share one path. The press is tracked when triggered, or sent
            // as an alarm-mode audio command when listening with music buttons enabled. Otherwise
            // it is broadcast with action 1.
            if (subHeader == 2 || subHeader == 1 || subHeader == 0) {
                if (isTriggered) {
                    AppUtils2.trackEvent(bleManager.context, "b6fbe007-2aba-48c8-a6c0-f4af4e837ae4");
                } else if (!userPreferences.isButtonMusicDisable() && isCalling) {
                    AudioPlayerStatus.INSTANCE.sendAlarmMode(1, context);
                } else {
                    Intent intent = AppUtils2.createIntent("36ff5a27-66ef-4cb8-b2e6-7500d84cb333");
                    intent.putExtra("action", 1);
                    LocalBroadcastHelper.getInstance(bleManager.context).sendBroadcast(intent);
                }
            } else if (subHeader == 4) {
                if (isTriggered) {
                    AppUtils2.trackEvent(bleManager.context, "4bb8576b-c01e-407c-8081-05b1f4e2f648");
                } else {
                    info.active = true;
                    QuickReplyNotifier.getInstance().lastEventTime = System.currentTimeMillis();
                    if (recentlyActive) {
                        AppUtils2.trackEvent(bleManager.context, "53702d5c-90b2-4770-9156-1b1c19ca77d9");
                        info.lastEventTime = System.currentTimeMillis();
                    } else if (!userPreferences.isButtonMusicDisable() && isCalling) {
                        AudioPlayerStatus.INSTANCE.sendPowerNapMode(28, context);
                    } else {
                        Intent intent = AppUtils2.createIntent("36ff5a27-66ef-4cb8-b2e6-7500d84cb333");
                        intent.putExtra("action", 3);
                        LocalBroadcastHelper.getInstance(bleManager.context).sendBroadcast(intent);
                    }
                }
            } else if (subHeader == 3) {
                if (isTriggered) {
                    AppUtils2.trackEvent(bleManager.context, "c9b0e179-86be-4785-a510-e9152619ba98");
                } else {
                    info.active = true;
                    QuickReplyNotifier.getInstance().lastEventTime = System.currentTimeMillis();
                    if (recentlyActive) {
                        AppUtils2.trackEvent(bleManager.context, "2d47be8c-a3a7-4e01-bb48-a3895874ece1");
                        info.lastEventTime = System.currentTimeMillis();
                    } else if (!userPreferences.isButtonMusicDisable() && isCalling) {
                        AudioPlayerStatus.INSTANCE.sendMediaModeOne(0, context);
                    } else {
                        Intent intent = AppUtils2.createIntent("36ff5a27-66ef-4cb8-b2e6-7500d84cb333");
                        intent.putExtra("action", 2);
                        LocalBroadcastHelper.getInstance(bleManager.context).sendBroadcast(intent);
                    }
                }
            } else if (subHeader == 5) {
                if (!isTriggered) {
                    Intent intent = AppUtils2.createIntent("36ff5a27-66ef-4cb8-b2e6-7500d84cb333");
                    intent.putExtra("action", 4);
                    LocalBroadcastHelper.getInstance(bleManager.context).sendBroadcast(intent);
                } else if (CallHandler.getInstance(bleManager.context).wasRecentlyActive() && DeviceRegistry.getInstance().getMode(bleManager.context) == DeviceRegistry.getStatus(106)) {
                    CallHandler.getInstance(bleManager.context).tryAnswerPending(bleManager.context, true);
                }
            } else if (subHeader == 6) {
                if (!isTriggered) {
                    Intent intent = AppUtils2.createIntent("36ff5a27-66ef-4cb8-b2e6-7500d84cb333");
                    intent.putExtra("action", 5);
                    LocalBroadcastHelper.getInstance(bleManager.context).sendBroadcast(intent);
                } else if (CallHandler.getInstance(bleManager.context).wasRecentlyActive() && DeviceRegistry.getInstance().getMode(bleManager.context) == DeviceRegistry.getStatus(106)) {
                    CallHandler.getInstance(bleManager.context).rejectCallWithSms(bleManager.context, false);
                }
            }
        }
    }
}
