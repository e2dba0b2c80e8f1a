/*
 * Listens to the device step-counter sensor and records counts in StepDatabase when enough steps
 * or time have passed. The constructor registers a shutdown broadcast receiver and calls
 * registerSensor. registerSensor attaches the listener, records once and schedules an alarm;
 * unregisterSensor detaches the listener, removes the receiver and cancels that alarm. When the
 * band source is S4, each record also passes a step total to BLEManager.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.core.content.ContextCompat;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

public class StepCounterListener implements SensorEventListener {
    /**
     * Sensor value at the last record, used as the baseline for the 50-step threshold.
     */
    public int lastSteps;
    /**
     * Latest cumulative sensor value, truncated to int.
     */
    public int steps;
    /**
     * Time of the last record in milliseconds; 0 until the first one, so the hourly path fires at
     * once once steps is positive.
     */
    public long lastUpdateTime;
    public final BLEManager bleManager;
    public final BootReceiver shutdownReceiver = new BootReceiver();

    public StepCounterListener(BLEManager bleManager) {
        this.bleManager = bleManager;

        IntentFilter shutdownFilter = ColorMath.createIntentFilter("android.intent.action.ACTION_SHUTDOWN");
        ContextCompat.registerReceiver(bleManager.context, shutdownReceiver, shutdownFilter,
                ContextCompat.RECEIVER_EXPORTED);

        registerSensor();
    }

    public final void registerSensor() {
        SensorManager sensorManager = (SensorManager) this.bleManager.context.getSystemService(Context.SENSOR_SERVICE);
        try {
            // Removing the listener first keeps repeated calls from adding a second registration.
            sensorManager.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // The last argument is the maximum report latency in microseconds: 300000000 lets the
        // sensor batch events for up to 300 seconds.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, 300000000);

        try {
            updateSteps();
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure resets the StepDatabase singleton and its open counter.
            StepDatabase.instance = null;
            StepDatabase.openCount = new AtomicInteger();
        }

        // Schedule the next alarm shortly after midnight, at most one hour from now
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, 1);
        // At 22:30 the next 00:00:01 is about 1.5 hours away, so the alarm is set for 23:30. At
        // 23:40 it is set for 00:00:01.
        long nextReset = Math.min(calendar.getTimeInMillis(), System.currentTimeMillis() + 60 * 60 * 1000);

        Intent intent = AppUtils2.createIntent(this.bleManager.context, RemindReceiver.class);
        intent.putExtra("type", 57);
        intent.setAction("c92e59af-2d25-4ffa-92e6-274ccf35da7b");
        // Request code 57, the action and the type extra match unregisterSensor, so that method
        // builds an equal PendingIntent and can cancel this alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.bleManager.context, 57, intent, AppUtils2.getPendingIntentFlags());
        AppUtils2.setAlarm(this.bleManager.context, nextReset, pendingIntent);
    }

    public final void unregisterSensor() {
        SensorManager sensorManager = (SensorManager) this.bleManager.context.getSystemService(Context.SENSOR_SERVICE);
        try {
            sensorManager.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.bleManager.context.unregisterReceiver(this.shutdownReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancel the scheduled alarm
        Intent intent = AppUtils2.createIntent(this.bleManager.context, RemindReceiver.class);
        intent.putExtra("type", 57);
        intent.setAction("c92e59af-2d25-4ffa-92e6-274ccf35da7b");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.bleManager.context, 57, intent, AppUtils2.getPendingIntentFlags());
        AppUtils2.cancelAlarm(this.bleManager.context, pendingIntent);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Null or empty events and values above Integer.MAX_VALUE are skipped. The float reading
        // is truncated to an int.
        if (event != null
                && event.values != null
                && event.values.length != 0
                && !(event.values[0] > Integer.MAX_VALUE)) {
            steps = (int) event.values[0];

            try {
                updateSteps();
            } catch (Throwable e) {
                e.printStackTrace();
                StepDatabase.instance = null;
                StepDatabase.openCount = new AtomicInteger();
            }
        }
    }

    public final void updateSteps() {
        // Records only when steps is more than 50 above the last record, or when steps is positive
        // and more than an hour has passed. With lastSteps at 1000, a reading of 1051 records now,
        // while 1050 waits for the hourly path.
        if (steps > lastSteps + 50 || (steps > 0 && System.currentTimeMillis() > lastUpdateTime + 60 * 60 * 1000)) {
            Context context = bleManager.context;
            Context applicationContext = context;
            StepDatabase stepDatabase = StepDatabase.getInstance(context);
            // When today has no row (MIN_VALUE), the row is filled with the counter value saved in
            // preferences. With 8000 saved and a reading of 8300, the row gets 8000 and 8300 is
            // saved. With nothing saved, the row gets the current reading and nothing is saved.
            if (stepDatabase.getSteps(AppUtils2.startOfDay(System.currentTimeMillis())) == Integer.MIN_VALUE) {
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("4f7ba6dc-8bd5-422d-9238-88ade69e2ffc", Context.MODE_PRIVATE);
                int lastSteps = sharedPreferences.getInt("d6fe2a28-9006-4c52-be23-ddee0bf67dee", steps);
                int diffSteps = steps - lastSteps;
                stepDatabase.insertSteps(steps - diffSteps, AppUtils2.startOfDay(System.currentTimeMillis()));
                if (diffSteps > 0) {
                    sharedPreferences.edit().putInt("d6fe2a28-9006-4c52-be23-ddee0bf67dee", steps).apply();
                }
            }
            // The current value is stored and the database closed before the baselines move, so a
            // throw leaves lastSteps unchanged and the next event retries.
            stepDatabase.setCurrentSteps(steps);
            stepDatabase.close();
            lastSteps = steps;
            lastUpdateTime = System.currentTimeMillis();

            if (UserPreferences.getInstance(applicationContext).isBandSourceS4()) {
                StepDatabase stepDatabase2 = StepDatabase.getInstance(applicationContext);
                int todayStep = stepDatabase2.getSteps(AppUtils2.startOfDay(System.currentTimeMillis()));
                // When steps is 0, the value stored under key -1 is used instead, or 0 if that row
                // is missing.
                if (this.steps == 0) {
                    int storedSteps = stepDatabase2.getSteps(-1L);
                    this.steps = storedSteps == Integer.MIN_VALUE ? 0 : storedSteps;
                }
                stepDatabase2.close();
                // Clamped at 0: a missing today row (MIN_VALUE) plus any positive steps stays
                // negative, so 0 is sent.
                bleManager.onStepsUpdated(Math.max(0, todayStep + this.steps), true);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
