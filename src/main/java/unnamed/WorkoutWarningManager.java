/*
 * Coordinates a workout between the app and the band over BLE. One cached instance is kept per
 * BLEManager through getInstance and dropped by a. g maps the workout type to a pace zone and GPS
 * use, then calls f, which stores the workout state, checks location permission and the GPS
 * provider, and reports a status byte through d. g then sends a START record through messenger. d
 * sends either a capability 25 command or a SHOW record, depending on the workout service
 * preference. h ends the workout, and e posts a warning notification. workoutActive,
 * currentWorkout, locationPending and handler are state shared across these calls.
 */
package unnamed;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkoutWarningManager {

    /**
     * Cached instance shared process-wide; getInstance and a synchronize on the class, but the
     * instance's own fields are not guarded.
     */
    public static WorkoutWarningManager instance;

    public final BLEManager bleManager;
    public final RequestObserver messenger;

    /**
     * Created lazily in f on the main looper; a and getInstance clear its pending callbacks before
     * dropping an instance, so a delayed task does not outlive it.
     */
    public Handler handler;
    public final AtomicBoolean locationPending;
    public boolean workoutActive;
    public ConfigPayload currentWorkout;

    public WorkoutWarningManager(final BLEManager bleManager) {
        this.bleManager = bleManager;
        locationPending = new AtomicBoolean(true);
        // The messenger is fixed at construction: capability 25 cast to LocationCommandHandler
        // when the workout service preference is on, otherwise a new BandCommandController. d
        // reads the preference afresh on each call.
        messenger = UserPreferences.getInstance(bleManager.context).isWorkoutServiceEnabled()
                ? (LocationCommandHandler) bleManager.pairingState.getCapability(25)
                : new BandCommandController(bleManager);
    }

    public static synchronized void a() {
        if (instance != null && instance.handler != null) {
            instance.handler.removeCallbacksAndMessages(null);
        }
        instance = null;
    }

    public static synchronized WorkoutWarningManager getInstance(BLEManager manager) {
        // A null manager returns null and leaves the cache untouched.
        if (manager == null) return null;

        // Managers are compared by identity, so a different BLEManager object replaces the cached
        // instance.
        if (instance == null || instance.bleManager != manager) {
            if (instance != null && instance.handler != null) {
                instance.handler.removeCallbacksAndMessages(null);
            }
            instance = new WorkoutWarningManager(manager);
        }
        return instance;
    }

    public static void e(final Context context) {
        Intent intent = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("action", "56e9f0ca-d0fa-46f1-ad3a-4a06fc7fd1e4");

        // Request code 52; the same PendingIntent serves both tap and dismiss.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 52, intent, AppUtils2.getPendingIntentFlags());

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        Notification notification = new NotificationCompat.Builder(context, "WorkoutWarning")
                .setContentTitle(context.getString(R.string.notice_alert_title))
                .setContentText(context.getString(R.string.workout_band_not_working_warning))
                .setDeleteIntent(pendingIntent)
                .setContentIntent(pendingIntent)
                .setSmallIcon(2131231438)
                .build();

        // Channels are required from API 26; the channel id is read from the built notification,
        // which is WorkoutWarning.
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelApiHelper.prepare();
            NotificationChannel channel = new NotificationChannel(
                    notification.getChannelId(), "WorkoutWarning",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 51 makes a repeated warning replace the previous one rather than stack.
        notificationManager.notify(51, notification);
    }

    public final void c() {
        BLEManager manager = this.bleManager;
        byte[] payload = {0x06, 0x01, 0x00, 0x00, 0x00, 0x03};

        // When not connected nothing is sent.
        if (!manager.connected) {
            return;
        }

        ArrayList packets = new ArrayList<>();
        packets.addAll(BandDataHandler.buildPackets(manager, BleUuids.uuid20,
                6, payload, true));
        manager.runQueue(packets);
    }

    public final void d(byte mode) {
        BLEManager manager = this.bleManager;
        boolean useLocationCommand = UserPreferences.getInstance(manager.context).isWorkoutServiceEnabled();

        if (useLocationCommand) {
            byte[] locationPayload = LocationCommandHandler.buildLocationPayload(mode, null);
            // The command is the payload plus two leading bytes, 4 and 0; for example, a 3-byte
            // location payload yields a 5-byte command.
            ByteBuffer buffer = ByteBuffer.allocate(locationPayload.length + 2);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.put((byte) 4);
            buffer.put((byte) 0);
            buffer.put(locationPayload);
            BleCommands.send(manager, 25, buffer.array());
        } else {
            // The mode takes the record's one-byte header slot (flag 1), where the location
            // payload of the other branch carries it too.
            PacketRecord record = new PacketRecord();
            record.header = mode;
            this.messenger.onRequestStarted(BandCommand.SHOW, record);
        }
    }

    public final void f(ConfigPayload config) {
        Context context = bleManager.context;

        UserPreferences.getInstance(context);
        // The read is followed by a 500 ms sleep on the calling thread, so f blocks; an interrupt
        // only shortens the wait.
        bleManager.readByUuid(BleUuids.uuid21);

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // Ignore
        }

        // The workout is marked active and stored before the messenger and d are used.
        workoutActive = true;
        locationPending.set(true);
        currentWorkout = config;

        // Registration happens only for mode 0; g always passes 0.
        if (config.mode == 0) {
            this.messenger.register(config);
        }

        // Status bytes sent to d: 3 without fine location permission, 4 when GPS is off or no
        // LocationManager exists, and 2 when GPS is usable.
        if (config.useGps) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                d((byte) 3);
            } else {
                LocationManager locationManager = (LocationManager) context
                        .getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnabled = locationManager != null &&
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (!gpsEnabled) {
                    d((byte) 4);
                } else {
                    d((byte) 2);

                    if (handler == null) {
                        handler = new Handler(context.getMainLooper());
                    }
                    // Earlier callbacks are cleared so that only one DispatchTask2 is pending,
                    // running 10 seconds later on the main looper.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new DispatchTask2(this, 9), 10000);

                    locationPending.getAndSet(true);

                    // Sent with mode 90 and checkRunning false; h sends a different action with
                    // the same mode.
                    Intent workoutIntent = AppUtils2.createIntent("d4586e7f-5f60-4052-9af7-f3fe682a242d");
                    workoutIntent.putExtra("checkRunning", false);
                    workoutIntent.putExtra("mode", 90);
                    AppUtils2.sendIntent(context, workoutIntent);
                }
            }
        }
    }

    public final void g(BLEManager manager, int workoutType) {
        UserPreferences prefs = UserPreferences.getInstance(manager.context);

        PaceZone paceZone;
        boolean useGps = true;

        // Examples: type 11 gives RIDING with GPS, 44 gives POOL_SWIM without GPS, and an unlisted
        // type such as 1 gives WALK with GPS.
        switch (workoutType) {
            case 4:
            case 81:
            case 102:
                paceZone = PaceZone.OUTDOOR;
                break;
            case 11:
            case 12:
            case 96:
                paceZone = PaceZone.RIDING;
                break;
            case 15:
                paceZone = PaceZone.EXERCISE;
                useGps = false;
                break;
            case 44:
                paceZone = PaceZone.POOL_SWIM;
                useGps = false;
                break;
            case 49:
            case 55:
            case 56:
                paceZone = PaceZone.INDOOR;
                useGps = false;
                break;
            default:
                paceZone = PaceZone.WALK;
                break;
        }

        // A user override replaces the per-type choice; for example, type 4 with the override set
        // to no GPS gives OUTDOOR without GPS.
        if (prefs.isWorkoutGpsOverridden()) {
            useGps = prefs.isWorkoutGPS();
        }

        f(new ConfigPayload(paceZone, 0, useGps));

        long startTimeMs = prefs.getLastWorkoutStart();
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        // Adds seconds since the epoch, DST savings in seconds and the offset in minutes times 60.
        // For example, 1,000,000,000,000 ms, 3,600,000 ms DST and an offset of 5 give
        // 1,000,000,000 + 3,600 + 300 = 1,000,003,900. The int holds values only up to
        // 2,147,483,647.
        int adjustedTime = (int) (startTimeMs / 1000 +
                timeZone.getDSTSavings() / 1000 +
                prefs.getWorkoutTimeOffset() * 60);

        PacketRecord record = new PacketRecord();
        record.timestamp = adjustedTime;
        // The elapsed seconds (none yet) follow the start time in the record (flag 4).
        record.sequence = 0;
        // f has already stored the workout state when START is sent.
        this.messenger.onRequestStarted(BandCommand.START, record);
    }

    public final void h() {
        workoutActive = false;

        // If f never ran, currentWorkout is null and no intent is sent, but workoutActive is still
        // cleared.
        if (currentWorkout != null && currentWorkout.useGps) {
            Intent intent = AppUtils2.createIntent("a7cbd353-79b9-4dd7-ab92-431be2f27fdb");
            intent.putExtra("mode", 90);
            AppUtils2.sendIntent(bleManager.context, intent);
        }
    }
}
