/*
 * Packs one of six jobs into a Runnable. The task number picks the job, and two ints, a target and
 * a payload carry its inputs, which are cast to the types that job needs. The jobs are: a workout
 * notification with a step-goal update and spoken distance, handing a band command's bytes to its
 * handler, a workout reminder check, passing on a resize event, a delayed location search from
 * typed text, and starting a foreground service. The three constructors differ only in argument
 * order and payload type.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.core.app.ServiceCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;

import java.io.Serializable;
import java.util.Locale;

public final class MultiTaskRunnable2 implements Runnable {

    public final int first;
    public final Object target;
    public final int second;
    public final int task;
    public final Object payload;

    public MultiTaskRunnable2(Object target, int first, int second, Cloneable payload, int task) {
        this.task = task;
        this.first = first;
        this.second = second;
        this.payload = payload;
        this.target = target;
    }

    public MultiTaskRunnable2(int first, int second, int task, Object target, Object payload) {
        this.task = task;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    public MultiTaskRunnable2(Object target, int first, Parcelable payload, int second, int task) {
        this.task = task;
        this.first = first;
        this.payload = payload;
        this.second = second;
        this.target = target;
    }

    // The task number given at construction selects which job runs.
    @Override
    public final void run() {
        switch (task) {
            case 0: {
                // Here first is the step count used below, and second goes to the distance
                // formatter.
                int weatherDay = first;
                String appPackageName = "";
                Intent intent = AppUtils2.createIntent(appPackageName);
                intent.putExtra("customVibration", (Serializable) ((UserPreferences) payload).getWorkoutAutoPauseVibr());
                intent.putExtra("workoutNotification", true);
                BLEManager blem = ((ProtocolHandler) target).bleManager;
                AppUtils2.sendIntent(blem.context, intent);
                UserPreferences instance = UserPreferences.getInstance(blem.context);

                // Rounds the goal down to the last multiple of stepInterval counted from the
                // workout's starting steps. With start 100, interval 500 and 1350 steps, the
                // result is 1350 - (1250 % 500) = 1100. A zero interval skips this and so avoids
                // division by zero.
                if (blem.stepInterval > 0) {
                    blem.stepGoal = (weatherDay - ((weatherDay - instance.getWorkoutStepsStart()) % blem.stepInterval));
                }

                if (instance.isWorkoutAssistanceRunnerTTS()) {
                    TtsManager.instance.speak(blem.context, StepsHelper2.getInstance().formatDistance(blem.context, (weatherDay - instance.getWorkoutStepsStart()), instance.getWorkoutType(), second), false);
                }
                return;
            }
            case 1: {
                // Here first selects the command handler, and second is passed to it as the time
                // value.
                int currentTime = second;
                BandSyncCommandHandler syncHandler = (BandSyncCommandHandler) target;
                BLEManager blem0 = syncHandler.bleManager;
                // Any exception from the handler is printed and not rethrown, so it does not leave
                // the runnable.
                try {
                    BleCommandHandler commandHandler = syncHandler.getHandler(first);
                    if (commandHandler != null) {
                        // A handler that needs a reset first gets an empty write to uuid24 before
                        // its data is handled.
                        if (commandHandler.needsReset()) {
                            blem0.writeUuid(BleUuids.uuid24, new byte[]{});
                        }

                        byte[] data = (byte[]) payload;
                        // A null or empty payload is never handed to the handler.
                        if (data != null && data.length > 0) {
                            commandHandler.handle(syncHandler, currentTime, data);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                boolean busy = syncHandler.busy;
                return;
            }
            case 2: {
                // The reminder check gets the workout's starting steps plus the steps in first,
                // along with second.
                int steps = first;
                ((BLEManager) target).protocolHandler.checkReminders(((UserPreferences) payload).getWorkoutStepsStart() + steps, second);
                return;
            }
            // The two ints and the Bundle payload are passed straight to the resize callback.
            case 3:
                ((ActivityCallbacks3) target).callback.onActivityResized(first, second, (Bundle) payload);
                return;
            case 4: {
                CharSequence s = (CharSequence) payload;
                // A search runs only when the text is longer than two characters and first is
                // greater than second.
                if (s.length() <= 2 || first <= second) {
                    return;
                }

                LocationPickerMCActivity owner2 = (LocationPickerMCActivity) ((SearchTextWatcher) target).owner;
                final String query = s.toString();

                try {
                    // When a locale code is set and a region centre is known for it, the bounded
                    // SearchTask runs; in every other case a plain ListLoadTask runs.
                    if (owner2.localeCode != null && !owner2.localeCode.isEmpty()) {
                        Locale locale = new Locale(owner2.localeCode);
                        GeoBounds regionCenter = RegionCenters.getRegionCenter(locale);
                        LocationHelper helper = owner2.searchHelper;
                        if (regionCenter != null) {
                            GeoBounds province = RegionCenters.getRegionCenter(locale);
                            GeoBounds county = RegionCenters.getRegionCenterAlt(locale);
                            helper.listener.onSearchStarted();
                            Handler handler = helper.mainHandler;
                            // Clearing every pending callback before posting with a 400 ms delay
                            // means only the last query typed within that window runs.
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new SearchTask(helper, query, province, county, 1), 400L);
                        } else {
                            helper.listener.onSearchStarted();
                            Handler handler = helper.mainHandler;
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new ListLoadTask(helper, query, 1), 400L);
                        }
                    } else {
                        LocationHelper handler5 = owner2.searchHelper;
                        handler5.listener.onSearchStarted();
                        Handler handler = handler5.mainHandler;
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new ListLoadTask(handler5, query, 1), 400L);
                    }

                } catch (Exception ignore) {}

                return;
            }
            default: {
                int number = second;
                Service service = (SystemForegroundService) target;
                Notification notification = (Notification) payload;
                int id = first;
                // From SDK 29 up, the service type in second is passed to ServiceCompat; older
                // versions use the two-argument Service call.
                int sdk = android.os.Build.VERSION.SDK_INT;
                if (sdk >= 31) {
                    ServiceCompat.startForeground(service, id, notification, number);
                } else if (sdk >= 29) {
                    ServiceCompat.startForeground(service, id, notification, number);
                } else {
                    service.startForeground(id, notification);
                }
                return;
            }
        }
    }
}
