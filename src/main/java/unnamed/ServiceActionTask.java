/*
 * Runs one numbered operation against a service and its BLE manager, as a Runnable that can be
 * queued or posted. The code is fixed when the task is built, and run() carries out just that
 * case, once, on whichever thread runs the task. Most cases reach the band through
 * service.service.bleManager and its protocolHandler. Some cases block their thread for a long
 * time (7 and 19), and some hand work on to BackgroundTask instances. Case 22 sends battery,
 * steps, heart rate and sleep values only after a multi-route check has produced the expected
 * result code.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ServiceActionTask implements Runnable{

    /**
     * Selects the switch case in run(); any value outside 0 to 28 falls to the default case.
     */
    public final int action;
    /**
     * Wrapper whose service field is the BaseService that every case works on.
     */
    public final ServiceActionReceiver service;

    public ServiceActionTask(ServiceActionReceiver service, int action){
        this.action = action;
        this.service = service;
    }

    // Runs the installation check and, when it passes, pushes battery, steps, heart rate and sleep
    // values to Home Assistant (DeviceNotifier).
    private void refreshSyncData() {
        DeviceNotifier.getInstance();
        Context context = service.service.getApplicationContext();
        LicenseChecker hwi = new LicenseChecker();
        int pixelStage = hwi.thresholdB0;
        int concatStage = hwi.thresholdF0;
        int splitStage = hwi.thresholdD0;
        int lookupStage = hwi.thresholdH0;
        int miscStage = hwi.thresholdG0;
        int level = hwi.state;
        int bundleStage = hwi.thresholdI0;
        if (level < bundleStage) {
            MiscUtils.concatFour("", "", "", "");
        }
        int currentLevel = hwi.state;
        int index = 0;
        if (currentLevel < lookupStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (hwi.state < miscStage) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        // Every check route below reads from this helper object, so a null result skips the whole
        // check and result takes the readByteV(55) default.
        Object source = hwi.getHelperObject(context);
        if (hwi.state < miscStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        int result;
        // Each route that passes sets result to 13 and leaves this labelled block at once; a route
        // that fails moves on to the next one, and a thrown exception is caught below so the
        // default still applies.
        check: {
            if (source != null) {
                if (hwi.state < splitStage) {
                    String[] first = "".split("");
                    String[] second = "".split("");
                    int min = Math.min(first.length, second.length);
                    int k = 0;
                    while (k < min) {
                        if (hwi.parseCode(second[k]) == 0) {
                            k++;
                        }
                    }
                }
                if (hwi.state < concatStage) {
                    String text = "";
                    for (int k = 0; k < 11; k++) {
                        text = text.concat("".substring(k));
                    }
                }
                try {
                    if (hwi.state < pixelStage) {
                        int[] pixels = new int[41292];
                        for (int row = 0; row < 186; row++) {
                            for (int col = 0; col < 222; col++) {
                                int pixel = pixels[row * 222 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    // First route: a field value read from source is passed with an expected
                    // string to a static two-argument method found by reflection on the class
                    // named by getNameP; invoke is given a null target, so that method must be
                    // static.
                    Object signature = hwi.readFieldValue(source, new String(new byte[]{}));
                    Class<?> utilClass = Class.forName(LicenseChecker.getNameP());
                    lookup: {
                        if (hwi.state < miscStage) {
                            Class<?> lookupClass;
                            try {
                                lookupClass = Class.forName("");
                            } catch (Exception e) {
                                break lookup;
                            }
                            try {
                                lookupClass.getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {}
                        }
                    }
                    if (hwi.state < bundleStage) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Method verifyMethod = utilClass.getDeclaredMethod(new String(new byte[]{}), Object.class,
                            Object.class);
                    if (hwi.state < splitStage) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int k = 0;
                        while (k < min) {
                            if (hwi.parseCode(second[k]) == 0) {
                                k++;
                            }
                        }
                    }
                    String expected = new String(new byte[]{});
                    if (hwi.state < splitStage) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int k = 0;
                        while (k < min) {
                            if (hwi.parseCode(second[k]) == 0) {
                                k++;
                            }
                        }
                    }
                    // The return value is unboxed from Boolean, so a null return throws
                    // NullPointerException, and that is caught like any other failure.
                    boolean verified = (Boolean) verifyMethod.invoke(null, signature, expected);
                    if (hwi.state < concatStage) {
                        String text = "";
                        for (int k = 0; k < 90; k++) {
                            text = text + "".substring(k);
                        }
                    }
                    if (hwi.state < miscStage) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (verified) {
                        if (hwi.state < miscStage) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        // A verified value alone does not pass; the current wall-clock time in
                        // milliseconds must also be below a fixed cutoff.
                        if (System.currentTimeMillis() < 1695957613092L) {
                            if (hwi.state < concatStage) {
                                String text = "";
                                for (int k = 0; k < 78; k++) {
                                    text = text + "".substring(k);
                                }
                            }
                            if (hwi.state < miscStage) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            result = 13;
                            break check;
                        }
                    }
                    if (hwi.state < lookupStage) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    // Second route: a timestamp read from the context passes only if it lies
                    // strictly between two fixed millisecond bounds and the current time is still
                    // below a separate cutoff.
                    long installTime = hwi.readTimestamp(context);
                    if (hwi.state < miscStage) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (installTime > 1655721999231L && installTime < 1665270629966L) {
                        if (hwi.state < bundleStage) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        if (System.currentTimeMillis() < 1695952504388L) {
                            if (hwi.state < bundleStage) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            result = 13;
                            break check;
                        }
                    }
                    if (hwi.state < miscStage) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[121];
                        values[0] = "";
                        for (int k = 0; k < 70; k++) {
                            values[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 116);
                    }
                    // Third route: a string field of source is decoded by reflection, then checked
                    // against another field and a divisibility rule.
                    String encoded = hwi.readStringField(source, new String(new byte[]{}));
                    if (hwi.state < bundleStage) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    // A null or empty encoded string skips the third route entirely, so result
                    // falls through to the default.
                    if (!LicenseChecker.isNullOrEmpty(encoded)) {
                        if (hwi.state < miscStage) {
                            Object[] values = new Object[174];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int k = 0; k < 53; k++) {
                                values[k] = k;
                            }
                        }
                        int stageBeforeDecode = hwi.state;
                        if (stageBeforeDecode < concatStage) {
                            result = hwi.resultV;
                            break check;
                        }
                        if (stageBeforeDecode < pixelStage) {
                            try {
                                Field declaredField = hwi.getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(hwi, "");
                            } catch (Exception e) {}
                        }
                        Class<?> decoderClass = Class.forName(LicenseChecker.getNameP());
                        if (hwi.state < bundleStage) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        // The factory is fetched by reflection with no parameter types and then
                        // invoked statically with no arguments; the object it builds is the first
                        // argument to decodeMethod.
                        Method factoryMethod = decoderClass.getDeclaredMethod(LicenseChecker.getNameN(), null);
                        int stageBeforeFactory = hwi.state;
                        if (stageBeforeFactory < lookupStage) {
                            result = hwi.resultX;
                            break check;
                        }
                        if (stageBeforeFactory < miscStage) {
                            Object[] values = new Object[122];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int k = 0; k < 18; k++) {
                                values[k] = k;
                            }
                        }
                        Object decoder = factoryMethod.invoke(null, null);
                        if (hwi.state < lookupStage) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {}
                        }
                        Method decodeMethod = decoderClass.getDeclaredMethod(LicenseChecker.getNameM(), Object.class, String.class);
                        if (hwi.state < splitStage) {
                            result = hwi.resultU;
                            break check;
                        }
                        // The decode result is cast to byte[] and turned into a String using the
                        // platform default charset.
                        String decoded = new String((byte[]) decodeMethod.invoke(null, decoder, encoded));
                        if (hwi.state < miscStage) {
                            Object[] values = new Object[145];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int k = 0; k < 61; k++) {
                                values[k] = k;
                            }
                        }
                        // The decoded text must split into at least two parts; with fewer,
                        // parts[1] throws ArrayIndexOutOfBoundsException, which is caught below
                        // and counts as a failed check.
                        String[] parts = decoded.split(hwi.separator);
                        if (hwi.state < miscStage) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[193];
                            values[0] = "";
                            for (int k = 0; k < 48; k++) {
                                values[k] = String.valueOf(k);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 137);
                        }
                        if (hwi.state < lookupStage) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {}
                        }
                        // parseCode turns the second part into the number that the modulus test
                        // below checks.
                        int number = hwi.parseCode(parts[1]);
                        if (hwi.state < pixelStage) {
                            try {
                                Field declaredField = hwi.getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(hwi, "");
                            } catch (Exception e) {}
                        }
                        // Passes when parts[0] equals a second string field of source and the
                        // number divides evenly by modFactorF or modFactorG; for example, if
                        // modFactorF were 7, a number of 21 passes. A factor of 0 would throw
                        // ArithmeticException, which is caught below.
                        if (parts[0].equals(hwi.readStringField(source, new String(new byte[]{})))
                                && (number % hwi.modFactorF == 0 || number % hwi.modFactorG == 0)) {
                            if (hwi.state < lookupStage) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception e) {}
                            }
                            if (hwi.state < concatStage) {
                                String text = "";
                                for (int k = 0; k < 99; k++) {
                                    text = text + "".substring(k);
                                }
                            }
                            result = 13;
                            break check;
                        }
                    }
                } catch (Exception e) {
                    if (hwi.state < splitStage) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int k = 0;
                        while (k < min) {
                            if (hwi.parseCode(second[k]) == 0) {
                                k++;
                            }
                        }
                    }
                    e.printStackTrace();
                    if (hwi.state < lookupStage) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e1) {}
                    }
                }
                if (hwi.state < pixelStage) {
                    int[] pixels = new int[53938];
                    for (int row = 0; row < 181; row++) {
                        for (int col = 0; col < 298; col++) {
                            int pixel = pixels[row * 298 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
            }
            if (hwi.state < miscStage) {
                Object[] values = new Object[178];
                values[0] = BundleFactory.create("", "");
                for (int k = 0; k < 61; k++) {
                    values[k] = k;
                }
            }
            // Reached when source is null or when no route broke out of the block.
            result = LicenseChecker.readByteV(55);
        }
        // Values are sent only when the check yields exactly readByteY(63); any other result
        // returns with nothing sent.
        if (result != LicenseChecker.readByteY(63)) {
            return;
        }
        AppStateStore.getInstance();
        int battery = AppStateStore.getBatteryLevel(context);
        // Steps are read through syncSteps with both flags false before any value is sent, so each
        // notifier call below gets a number that has already been computed.
        int steps = AppStateStore.getInstance().syncSteps(context, false, false);
        AppStateStore.getInstance();
        int heartRate = AppStateStore.getHeartRate(context);
        // Sends trigger 6 when the BLE manager reports itself connected and 7 when it does not;
        // this is skipped when no BLEManager instance exists.
        if (BLEManager.instance != null) {
            DeviceNotifier.getInstance().handleTrigger(BLEManager.instance.connected ? 6 : 7, context);
        }
        DeviceNotifier.getInstance().onBatteryLevelChanged(battery, context);
        DeviceNotifier.getInstance().notifySteps(steps, context);
        DeviceNotifier.getInstance().onHeartRate(context, heartRate, true);
        SleepDataSync.getInstance();
        SleepDayData sleepData = null;
        // Failures while reading sleep data are ignored so that the values already sent are not
        // affected; sleep is forwarded only when a day was actually returned.
        try {
            sleepData = SleepDataSync.fetchLatestSleepDay(context);
        } catch (Exception e) {}
        if (sleepData != null) {
            DeviceNotifier.getInstance().notifySleep(context, sleepData);
        }
        // Ends with a request whose callback is bound to the same application context.
        DataSyncReceiver.sendRequest(context, "", null, new SyncResultCallback(context));
    }

    @Override
    public void run(){

        // Each case ends with break, so exactly one branch runs for each task.
        switch (action){
            case 0: {
                BLEManager bleManager = service.service.bleManager;
                Context context = bleManager.context;
                // When no AudioManager is returned, nothing changes; otherwise audio mode is
                // turned on when the current ringer mode differs from the user's saved silent
                // ringer mode.
                AudioManager audioManager = (AudioManager) context.getSystemService("");
                if (audioManager != null) {
                    UserPreferences preferences = UserPreferences.getInstance(context);
                    bleManager.setAudioMode(audioManager.getRingerMode() != preferences.getSilentRingerMode(), null);
                }
                break;
            }
            case 1:
                // Both bleManager and protocolHandler are checked for null here, so this case does
                // nothing while no band handler exists.
                if (service.service.bleManager != null && service.service.bleManager.protocolHandler!=null) {
                    // The band action with code 28 is queued on the handler's call thread instead
                    // of being run inline on this thread.
                    service.service.bleManager.protocolHandler.executeOnCallThread(
                            new BandActionRunnable(service.service.bleManager.protocolHandler, 28));
                }
                break;
            case 2:
                if (service.service.bleManager != null && service.service.bleManager.protocolHandler!=null) {
                    service.service.bleManager.protocolHandler.enableNotifications(true, true);
                }
                break;

            case 3:
                // The flag is set before restart() is called, so it is already in place when
                // restart runs; neither bleManager nor protocolHandler is null-checked in this
                // case or the next.
                service.service.bleManager.alertState.forwardToApps = true;
                service.service.bleManager.protocolHandler.restart();
                break;
            case 4:
                // Clears the same flag that case 3 sets, then finishes the handshake.
                service.service.bleManager.alertState.forwardToApps = false;
                service.service.bleManager.protocolHandler.completeHandshake();
                break;

            case 5:
                // The calendar observer is registered before the asynchronous reminder sync
                // starts.
                service.service.registerCalendarObserver();
                CalendarReminderSync.getInstance().syncAsync(service.service.bleManager);
                break;
            case 6:
                if (service.service.bleManager.protocolHandler !=null) {
                    service.service.bleManager.protocolHandler.pairDevice();
                }
                break;
            case 7:
                if (service.service.bleManager.protocolHandler != null) {
                    // Writes every code from start up to 255 with a 100 ms pause after each,
                    // blocking this thread: starting at 0 gives 256 writes (about 25.6 s), while
                    // the quick test starts at 193 and gives 63 writes (about 6.3 s).
                    BandDataHandler bandDataHandler = service.service.bleManager.protocolHandler;
                    BLEManager bleManager = service.service.bleManager;
                    int start;
                    if (!UserPreferences.getInstance(bleManager.context).isQuickCharacterTest()) {
                        start = 0;
                    } else {
                        start = 193;
                    }
                    for (int j = start; j < 256; j++) {
                        bandDataHandler.sendEmptyWrite(j, 0x00);
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 8:
                // Reconnects using the band MAC stored in user preferences.
                service.service.reconnectIfNeeded(UserPreferences.getInstance(service.service.getApplicationContext()).getMiBandMAC());
                break;
            case 9:
                // Broadcasts the service's last wake time locally, as an extra on an intent built
                // by AppUtils2.
                Intent intent = AppUtils2.createIntent("");
                intent.putExtra("", service.service.lastWakeTime);
                AppUtils2.sendLocalBroadcast(service.service.getApplicationContext(), intent);
                break;
            case 10:
                Intent intent2 = AppUtils2.createIntent("");
                // Broadcasts the current band menu AOD preference locally in the same way.
                intent2.putExtra("", UserPreferences.getInstance(service.service.getApplicationContext()).getBandMenuAOD());
                AppUtils2.sendLocalBroadcast(service.service.getApplicationContext(), intent2);
                break;
            case 11:
                if (service.service.bleManager != null) {
                    UserPreferences service2 = UserPreferences.getInstance(service.service.getApplicationContext());
                    // Version-6 bands are sent a vibration step built with the values 200, 100 and
                    // 1; any other band gets the default step for the same preferences.
                    if (service2.isMiBandVersion6())
                        service.service.bleManager.sendMessage((StepFactory.createVibration(service2, 200, 100, 1)));
                    else
                        service.service.bleManager.sendMessage(StepFactory.createDefault(UserPreferences.getInstance(service.service.getApplicationContext())));
                    }
                break;
            case 12:
                // Moves the work onto the service's background executor as BackgroundTask code 2,
                // which receives this task.
                service.service.executeBackground(new BackgroundTask(this,2));
                break;
            case 13:
                // Pushes the heart-rate thresholds from current preferences to the band.
                service.service.bleManager.updateHeartThresholds(UserPreferences.getInstance(service.service.getApplicationContext()));
                break;
            case 14:
                // Records the current time as the moment of the last command.
                service.service.bleManager.lastCommandTime= System.currentTimeMillis();
                break;
            case 15:
                BaseService service2 = service.service;
                UserPreferences service3 = UserPreferences.getInstance(service2.getApplicationContext());
                // The timer for slot 1 is scheduled only when it is enabled and the interval is
                // above 0; otherwise the slot 1 alarm is cancelled, so disabling the timer or
                // setting the interval to 0 stops further firings.
                if (service3.isWorkoutAssistanceTimerSet() && service3.getWorkoutAssistanceInterval() > 0) {
                    service2.scheduleWorkoutTimer(1, true);
                } else {
                    PendingIntent alarmIntent = service2.workoutTimerPendingIntent(1);
                    AlarmManager alarmManager = (AlarmManager) service2.getSystemService("");
                    alarmManager.cancel(alarmIntent);
                }
                break;
            case 16:

                // Resets the stored refresh time to 0, the epoch start.
                service.service.bleManager.lastRefreshTime = 0;
                break;
            case 17:

                // Resets the stored poll time to 0 in the same way.
                service.service.bleManager.lastPollTime = 0;
                break;
            case 18:

                service.service.startDataSync();
                break;
            case 19:

                // Vibrates about every 200 ms until isRunning becomes true, which happens when
                // case 23 runs on another thread or when this thread is interrupted; this thread
                // stays in the loop the whole time, and when bleManager is null the loop is
                // skipped and isRunning is left false.
                service.service.isRunning = false;
                if (service.service.bleManager != null) {
                    while (!service.service.isRunning) {
                        service.service.testVibrate(200);
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt ends the loop by setting the same flag that case 23
                            // sets.
                            service.service.isRunning = true;
                        }
                    }
                }
                break;
            case 20:

                if (service.service.bleManager != null && service.service.bleManager.protocolHandler!=null) {
                    BandDataHandler bandDataHandler = service.service.bleManager.protocolHandler;
                    BLEManager bleManager = bandDataHandler.bleManager;
                    // Does nothing when the LED characteristic is missing. For a limited device
                    // with feature bit 17 or 16 set, command 17 is sent with payload 3; otherwise
                    // an empty byte array is written straight to the characteristic.
                    BluetoothGattCharacteristic ledControl = bleManager.getCharacteristic(BleUuids.LED_CONTROL);
                    if (ledControl != null) {
                        if (BandUtils.isLimitedDevice(bleManager) && (bleManager.pairingState.features.isBit1Set(17)
                                || bleManager.pairingState.features.isBit1Set(16))) {
                            BleCommands.send(bleManager, 17, null, new byte[]{3}, false);
                        } else {
                            bleManager.writeCharacteristic(ledControl, new byte[]{});
                        }
                    }
                }
                break;
            case 21:

                if (service.service.bleManager != null && service.service.bleManager.protocolHandler!=null) {
                    BandDataHandler bandDataHandler = service.service.bleManager.protocolHandler;
                    BLEManager bleManager = bandDataHandler.bleManager;
                    BluetoothGattCharacteristic ledControl = bleManager.getCharacteristic(BleUuids.LED_CONTROL);
                    if (ledControl != null) {
                        // Same branching as case 20, but the payload sent to command 17 is 6.
                        if (BandUtils.isLimitedDevice(bleManager) && (bleManager.pairingState.features.isBit1Set(17)
                                || bleManager.pairingState.features.isBit1Set(16))) {
                            BleCommands.send(bleManager, 17, null, new byte[]{6}, false);
                        } else {
                            bleManager.writeCharacteristic(ledControl, new byte[]{});
                        }
                    }
                }
                break;
            case 22:
                refreshSyncData();
                break;
            case 23:
                // Releases the vibration loop of case 19.
                service.service.isRunning = true;
                break;
            case 24: {
                // The exit flag is raised first and connections are closed next. A failure while
                // unregistering receivers is ignored so the shutdown still completes. The watcher
                // is stopped and cleared, and the last step is posted to the UI thread as
                // BackgroundTask code 4.
                ApplicationMC.appExiting = true;
                service.service.bleManager.disconnectAll();
                try {
                    service.service.unregisterReceivers();
                } catch (Exception e) {}
                ServiceWatcher watcher = service.service.watcher;
                if (watcher != null) {
                    watcher.stop();
                    service.service.watcher = null;
                }
                AppUtils2.runOnUiThread(service.service.getApplicationContext(), new BackgroundTask(this, 4));
                break;
            }
            case 25:
                service.service.bleManager.refreshState();
                break;
            case 26: {
                UserPreferences preferences = UserPreferences.getInstance(service.service.getApplicationContext());
                // Builds a notification rule under the service's own package, taking its icon,
                // colour, repeat count and picture settings from preferences; the same repeat
                // value is set on both repeat fields.
                NotificationRule quickNote = new NotificationRule(service.service.getPackageName(),
                        service.service.getString(R.string.quick_note));
                quickNote.setIconCustomEnabled(true);
                quickNote.setIconMode2(preferences.getQuickNoteIcon());
                quickNote.setColorEnabled(true);
                quickNote.setBandColour(preferences.getQuickNoteColor());
                quickNote.setVibrateEnabled(1);
                quickNote.setRepeat(preferences.getQuickNoteRepeat());
                quickNote.setRepeatV2(preferences.getQuickNoteRepeat());
                quickNote.setInitialDelay(0);
                quickNote.setMode(1);
                quickNote.setDisabled(false);
                // A picture path is attached only when the user enabled it and the preferences
                // report that pictures are supported.
                if (preferences.isQuickNotePicture() && preferences.supportsPictures()) {
                    Context context = service.service.getApplicationContext();
                    quickNote.setPictureCustomUri(Uri.fromFile(new File(context.getFilesDir(), "")).getPath());
                }
                // Uses the fixed notification id 1002 for every quick note.
                quickNote.setNotificationId(1002);
                // Processes the rule through the shared NotificationCommandBuilder with flags true
                // and false.
                NotificationCommandBuilder.instance.processNotification(service.service.bleManager, quickNote, true, false);
                break;
            }
            case 27: {
                BLEManager bleManager = service.service.bleManager;
                Context context = bleManager.context;
                HeartMonitorData heartData = bleManager.heartData;
                int intensity;
                // Uses the live intensity from the BLE manager's heart data when it exists, and
                // otherwise falls back to the heart rate stored in AppStateStore.
                if (heartData != null) {
                    intensity = heartData.getIntensity();
                } else {
                    AppStateStore.getInstance();
                    intensity = AppStateStore.getHeartRate(context);
                }
                bleManager.runQueue(CounterTextBuilder.build(bleManager, context.getString(R.string.sleep_type_heart), intensity));
                break;
            }
            case 28:
                if (service.service.bleManager != null) {
                    BLEManager bleManager = service.service.bleManager;
                    // Does nothing while a data sync is running. Otherwise the queue is reset, and
                    // sync is stopped only for a LegacyBandHandler or when the user forces a sync
                    // reset.
                    if (!bleManager.isDataSyncing()) {
                        bleManager.resetQueue();
                        if (bleManager.protocolHandler instanceof LegacyBandHandler
                                || UserPreferences.getInstance(bleManager.context).isForceSyncReset()) {
                            bleManager.stopSync(true);
                        }
                    }
                }
                break;
            default:
                if (service.service.bleManager != null) {
                    // Only bleManager is checked for null here; protocolHandler is used directly.
                    service.service.bleManager.protocolHandler.requestStatus();
                }
                break;

        }
    }

}
