/*
 * Runs one of many small deferred jobs (UI, database, notification and Bluetooth work), chosen by
 * the integer mode fixed at construction. The payload must have the type that mode expects. Most
 * modes make a single call on the payload. Mode 10 instead performs a blocking firmware upload
 * over Bluetooth GATT, waiting on latches held in its payload that nothing in this class counts
 * down.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evrencoskun.tableview.layoutmanager.CellLayoutManager;
import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.ContentFilterWizardActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationTaskerActivity;
import com.mc.miband1.ui.health.HealthMeasurementActivity;
import com.mc.miband1.ui.health.HealthReminderEditActivity;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.help.HelpAppTranslateActivity;
import com.mc.miband1.ui.tasker.CustomVibrationTaskerActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask2 implements Runnable {
    public final int mode;
    public final Object payload;

    /**
     * Shorthand that always selects mode 3 and keeps only the bundle as the payload.
     */
    public DispatchTask2(ContentProviderDB db, Bundle bundle) {
        this.mode = 3;
        this.payload = bundle;
    }

    public DispatchTask2(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The payload is cast to the type each mode expects; pairing a mode with the wrong payload
        // type fails with ClassCastException at run time.
        int i = this.mode;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ((CellLayoutManager) obj).B(true);
                return;
            case 1:
                ((ContentFilterWizardActivity) obj).findViewById(R.id.buttonPickContactName).performClick();
                return;
            case 2:
                DatabaseBootstrap.getInstance().init(((ContentProviderDB) obj).getContext(), true);
                return;
            case 3:
                // Any Throwable raised while reading the battery level or updating the stat logs
                // is printed and swallowed, so this mode never lets a failure escape.
                try {
                    ContentProviderDB.updateStatLogs(((Bundle) obj).getInt(AppStateStore.batteryLevelKey));
                    return;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return;
                }
            case 4: {
                // The payload here is a TaskRunnable12 that wraps the CustomNotificationActivity2,
                // not the activity itself.
                CustomNotificationActivity2 customNotificationActivity = (CustomNotificationActivity2) ((TaskRunnable12) obj).payload;
                Uri uri = Uri.fromFile(BackupPaths.getFile(customNotificationActivity.picturePath));
                CropOptions cropOptions = new CropOptions();
                cropOptions.guidelines = TouchMode.ON;
                cropOptions.fixAspectRatio = true;
                ImageSource screenRatio = ResourceUtils.createProtocol(UserPreferences.getInstance(customNotificationActivity.getApplicationContext()));
                // When the user preferences yield no screen ratio, a fixed 120:240 (that is, 1:2)
                // aspect ratio is used instead.
                if (screenRatio != null) {
                    cropOptions.aspectRatioX = screenRatio.width;
                    cropOptions.aspectRatioY = screenRatio.height;
                    cropOptions.fixAspectRatio = true;
                } else {
                    cropOptions.aspectRatioX = 120;
                    cropOptions.aspectRatioY = 240;
                    cropOptions.fixAspectRatio = true;
                }
                cropOptions.validate();
                cropOptions.validate();
                Intent intent = new Intent();
                intent.setClass(customNotificationActivity, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // Request code 203 is the value the activity's result handling must match to
                // receive the cropped image.
                customNotificationActivity.startActivityForResult(intent, 203);
                return;
            }
            case 5:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText((CustomNotificationTaskerActivity) obj, AppStrings.proOnlyMessage, 1).show();
                return;
            case 6:
                Toast.makeText((CustomVibrationTaskerActivity) obj, AppStrings.proOnlyMessage, 1).show();
                return;
            case 7: {
                FragmentAnimationListener listener = (FragmentAnimationListener) obj;
                // The view transition is ended before the effect is reported complete.
                listener.container.endViewTransition(listener.view);
                listener.effect.complete();
                return;
            }
            case 8:
                EventDispatcher.dispatch(4, (ArrayList) obj);
                return;
            case 9: {
                WorkoutWarningManager workoutWarningManager = (WorkoutWarningManager) obj;
                // The flag is cleared only after d(), and only when it was set, so each
                // pending request sends at most once.
                AtomicBoolean pending = workoutWarningManager.locationPending;
                if (pending.get()) {
                    workoutWarningManager.d((byte) 1);
                    pending.getAndSet(false);
                    return;
                }
                return;
            }
            case 10: {
                BleFirmwareTransfer bl14 = (BleFirmwareTransfer) obj;
                FileInfo2 fileInfo2 = bl14.command;
                AtomicBoolean cancelled = bl14.cancelled;
                // The boolean write mode is passed on to the write calls as 1 or 0.
                int withResponse = bl14.withResponse ? 1 : 0;
                byte[] data = fileInfo2.getData();
                int length = data.length;
                BLEManager bleManager = bl14.gatt;
                int packetSize;
                // Packets are 244 bytes when canUseExtendedScan allows it, and 20 bytes otherwise.
                if (BleScanManager.canUseExtendedScan(bleManager)) {
                    packetSize = 244;
                } else {
                    packetSize = 20;
                }
                new File(bleManager.context.getExternalFilesDir(null), "dfutrace.trace");
                try {
                    // An invalid file is turned into an exception so that it reaches the same
                    // failure broadcast as write errors do.
                    if (!fileInfo2.isValid(bl14.silent)) {
                        throw new Exception("invalid firmware");
                    }
                    BluetoothGattCharacteristic characteristic = bleManager.getCharacteristic(BleUuids.uuid32);
                    Intent progressIntent = AppUtils2.createIntent("2bc128ac-7a29-4a68-aad1-f9684058b77f");
                    // Example: a 1000-byte image with a blockSize of 512 and 20-byte packets gives
                    // blockCount = ceil(1000/512) = 2 and packetsPerBlock = ceil(512/20) = 26.
                    int blockSize = bl14.pendingInfo.id;
                    int blockCount = (int) Math.ceil(length * 1.0 / blockSize);
                    int packetsPerBlock = (int) Math.ceil(blockSize * 1.0 / packetSize);
                    int sent = 0;
                    // Send the firmware block by block; the device acknowledges each block through dataLatch
                    for (int block = 0; block < blockCount; block++) {
                        bl14.dataLatch = new CountDownLatch(1);
                        for (int packet = 0; packet < packetsPerBlock; packet++) {
                            // Checked before every packet, so a failure or cancellation stops the
                            // upload within one packet; this path returns without a failure
                            // broadcast.
                            if (bl14.failed || cancelled.get()) {
                                return;
                            }
                            int blockStart = block * blockSize;
                            int offset = packet * packetSize + blockStart;
                            // Chunks never cross a block boundary or the end of the data.
                            // Continuing the example, block 0 packet 25 starts at offset 500 and
                            // ends at min(520, 512, 1000) = 512, a 12-byte chunk; block 1 packet
                            // 25 starts at offset 1012, which exceeds 1000, so it is skipped.
                            if (offset <= length) {
                                byte[] chunk = Arrays.copyOfRange(data, offset, Math.min(Math.min(offset + packetSize, blockStart + blockSize), length));
                                if (chunk.length != 0) {
                                    if (!bleManager.writeFirmwareChunk(characteristic, chunk, withResponse)) {
                                        throw new Exception("failed data 1");
                                    }
                                    sent += chunk.length;
                                    // Progress is broadcast only after the first block, and only
                                    // when the block or packet index is a multiple of 10; for
                                    // example, 600 of 1000 bytes sent gives 60.
                                    if (block > 0 && (block % 10 == 0 || packet % 10 == 0)) {
                                        progressIntent.putExtra("progress", (int) ((float) sent / length * 100.0f));
                                        AppUtils2.sendIntent(bleManager.context, progressIntent);
                                    }
                                }
                            }
                        }
                        // Each block waits on its own new latch for up to 4 seconds; a timeout
                        // ends the upload with a failure broadcast.
                        if (!bl14.dataLatch.await(4L, TimeUnit.SECONDS)) {
                            bl14.sendFailureBroadcast();
                            return;
                        }
                    }
                    // Catches a failure or cancellation signalled during the last block's wait,
                    // before any control command is sent.
                    if (bl14.failed || cancelled.get()) {
                        return;
                    }
                    BluetoothGattCharacteristic controlCharacteristic = bleManager.getCharacteristic(BleUuids.uuid31);
                    // Each control command gets a new latch, so its wait starts from its own
                    // count; this first wait is capped at 4 seconds and its outcome is not
                    // checked.
                    bl14.responseLatch = new CountDownLatch(1);
                    bleManager.writeWithRetry(controlCharacteristic, new byte[]{-43}, withResponse);
                    try {
                        bl14.responseLatch.await(4L, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    bl14.responseLatch = new CountDownLatch(1);
                    bleManager.writeWithRetry(controlCharacteristic, new byte[]{-47}, withResponse);
                    try {
                        bl14.responseLatch.await(40L, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // An interrupt during this 40-second wait restores the thread's interrupt
                        // flag and reports failure, unless the transfer was cancelled.
                        if (!cancelled.get()) {
                            Thread.currentThread().interrupt();
                            bl14.sendFailureBroadcast();
                            return;
                        }
                    }
                    // With a count of 2, this wait ends early only after two count-downs, one for
                    // each of the two commands written next; otherwise it gives up after 40
                    // seconds.
                    bl14.responseLatch = new CountDownLatch(2);
                    bleManager.writeWithRetry(controlCharacteristic, new byte[]{-42}, withResponse);
                    bleManager.writeWithRetry(controlCharacteristic, new byte[]{-47}, withResponse);
                    try {
                        bl14.responseLatch.await(40L, TimeUnit.SECONDS);
                        return;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    // Any exception, including an invalid file or a failed chunk write, ends in a
                    // single failure broadcast.
                    bl14.sendFailureBroadcast();
                    return;
                }
            }
            case 11: {
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) obj;
                // onDismiss is called only when a dialog exists.
                if (dialogFragment.getDialog() != null) dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
            case 12: {
                androidx.drawerlayout.widget.b peekRunnable = (androidx.drawerlayout.widget.b) obj;
                DrawerLayout drawerLayout = peekRunnable.d;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT. The peek position leaves
                // edgeSize pixels of the drawer on screen: a 300-px left drawer with a 20-px edge
                // moves to left = -280, and a right drawer in a 1080-px layout moves to left =
                // 1060.
                int edgeSize = peekRunnable.b.getEdgeSize();
                int gravity = peekRunnable.a;
                boolean leftEdge = gravity == 3;
                View drawerView;
                int childLeft;
                if (leftEdge) {
                    drawerView = androidx.drawerlayout.widget.b.findDrawer(drawerLayout, 3);
                    childLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = androidx.drawerlayout.widget.b.findDrawer(drawerLayout, 5);
                    childLeft = drawerLayout.getWidth() - edgeSize;
                }
                // The drawer is slid only if it is less exposed than the peek position and its
                // lock mode is 0, DrawerLayout.LOCK_MODE_UNLOCKED.
                if (drawerView != null
                        && (leftEdge && drawerView.getLeft() < childLeft || !leftEdge && drawerView.getLeft() > childLeft)
                        && drawerLayout.getDrawerLockMode(drawerView) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
                    peekRunnable.b.smoothSlideViewTo(drawerView, childLeft, drawerView.getTop());
                    androidx.drawerlayout.widget.b.setPeeking(layoutParams);
                    drawerLayout.invalidate();
                    // The opposite drawer is closed, so only the peeking one stays out.
                    View otherDrawer = androidx.drawerlayout.widget.b.findDrawer(drawerLayout, gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer, true);
                    }
                    // The children's touch gesture is cancelled once (action 3, MotionEvent.ACTION_CANCEL)
                    // before the drawer takes over; the layout keeps whether it already was.
                    androidx.drawerlayout.widget.b.cancelChildViewTouch(drawerLayout);
                }
                return;
            }
            case 13:
                ((ValueSupplier) obj).getValue2();
                return;
            case 14: {
                ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) obj;
                ExerciseDetailAdapter exerciseDetailAdapter = exerciseViewHolder.adapter;
                if (exerciseDetailAdapter.isActive && exerciseViewHolder.rotating && exerciseViewHolder.item != null && Collections.emptyList().size() >= 2) {
                    int nextIndex = exerciseViewHolder.imageIndex + 1;
                    exerciseViewHolder.item.getClass();
                    exerciseViewHolder.imageIndex = nextIndex % Collections.emptyList().size();
                    exerciseDetailAdapter.bindImage(exerciseViewHolder);
                    exerciseViewHolder.itemView.postDelayed(this, 2000L);
                    return;
                }
                return;
            }
            case 15: {
                Object fastScroller = obj;
                ValueAnimator valueAnimator = androidx.recyclerview.widget.FastScrollerAccess.animator(fastScroller);
                int animationState = androidx.recyclerview.widget.FastScrollerAccess.state(fastScroller);
                // From state 1 the running animation is cancelled first, from state 2 it starts
                // directly, and any other state is left alone; the animation then runs from the
                // current animated value down to 0 over 500 ms, with state 3 recorded.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                androidx.recyclerview.widget.FastScrollerAccess.setState(fastScroller, 3);
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 16:
                ((androidx.fragment.app.b0) obj).c();
                return;
            case 17:
                ((androidx.fragment.app.FragmentManager) obj).executePendingTransactions();
                return;
            case 18: {
                androidx.viewpager2.adapter.FragmentStateAdapter fragmentAdapter = (androidx.viewpager2.adapter.FragmentStateAdapter) obj;
                // The grace-period flag is cleared before the stale fragments are collected.
                androidx.viewpager2.adapter.FragmentStateAdapterAccess.setInGracePeriod(fragmentAdapter, false);
                androidx.viewpager2.adapter.FragmentStateAdapterAccess.gcFragments(fragmentAdapter);
                return;
            }
            case 19:
                ((PostRunner) obj).owner.snackbarHolder = null;
                return;
            case 20: {
                PostRunner postRunner = (PostRunner) obj;
                AdManager adManager = postRunner.owner.adManager;
                if (adManager != null) {
                    adManager.setBannerVisibility(0);
                }
                return;
            }
            case 21:
                ((GSheetsHolder) obj).activity.findViewById(R.id.buttonStep1).performClick();
                return;
            case 22: {
                GuardedRunnable guardedRunnable = (GuardedRunnable) obj;
                AtomicBoolean running = guardedRunnable.running;
                // The finally clears the running flag even when the task throws, so the guard is
                // released in every outcome.
                try {
                    guardedRunnable.task.run();
                    return;
                } finally {
                    running.set(false);
                }
            }
            case 23: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                int defaultType = ItemViewHolder.DEFAULT_TYPE;
                itemViewHolder.listener.onIntEvent(itemViewHolder.position);
                return;
            }
            case 24:
                ((HealthConnectClickHandler) obj).activity.findViewById(R.id.buttonStep1).performClick();
                return;
            case 25: {
                HealthMeasurementActivity healthMeasurementActivity = (HealthMeasurementActivity) obj;
                // Each record is saved only when present, and the save runs through the database
                // executor rather than on this thread.
                if (healthMeasurementActivity.pressureRecord != null) {
                    StatsHolder statsHolder = NotifyDb.getInstance().getRecordDao();
                    PressureRecord pressureRecord = healthMeasurementActivity.pressureRecord;
                    DbExecutor.execute(statsHolder.config, false, true, new PressureSaveTask(statsHolder, pressureRecord, 2));
                }
                if (healthMeasurementActivity.glucoseRecord != null) {
                    QueueHolder queueHolder = NotifyDb.getInstance().getStatsDao();
                    BloodGlucoseRecord glucoseRecord = healthMeasurementActivity.glucoseRecord;
                    DbExecutor.execute(queueHolder.context, false, true, new GlucoseSaveTask(2, queueHolder, glucoseRecord));
                }
                AppUtils2.sendAction(healthMeasurementActivity, "576ce601-bf29-4a5d-a821-acd95abf0f10");
                // Result -1 is Activity.RESULT_OK.
                healthMeasurementActivity.setResult(-1);
                healthMeasurementActivity.finish();
                return;
            }
            case 26: {
                HealthReminderEditActivity healthReminderEditActivity = (HealthReminderEditActivity) obj;
                // The reminder is scheduled, then saved through the database executor, and only
                // then is the screen closed.
                HealthReminders.schedule(healthReminderEditActivity, healthReminderEditActivity.reminder.id);
                ImageCacheHolder imageCacheHolder = NotifyDb.getInstance().getProfileDao();
                HealthReminder healthReminder = healthReminderEditActivity.reminder;
                DbExecutor.execute(imageCacheHolder.loader, false, true, new GroupedInvoker(imageCacheHolder, healthReminder, 2));
                healthReminderEditActivity.finish();
                return;
            }
            case 27:
                UiFormatter.scrollIntoViewParent(((HeartMonitorSettingsActivity) obj).findViewById(R.id.relativeSleepHeart));
                return;
            // Mode 28 runs a wrapped Runnable on the same thread.
            case 28:
                ((Runnable) obj).run();
                return;
            default: {
                // Any mode outside 0 to 28 treats the payload as a ScrollTask whose holder target
                // is a HelpAppTranslateActivity, and scrolls its scroll view to the contributors
                // title.
                TargetHolder holder = ((ScrollTask) obj).holder;
                ((HelpAppTranslateActivity) holder.target).findViewById(R.id.scrollView).scrollTo(0, ((HelpAppTranslateActivity) holder.target).findViewById(R.id.textViewContributorsTitle).getTop());
                return;
            }
        }
    }
}
