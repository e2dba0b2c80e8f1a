/*
 * Dialog click handler for WorkoutDetailsActivity whose mode, fixed at construction, picks one of
 * four actions on the activity's workout. Mode 0 sends the workout in a sync request, and mode 1
 * runs the item chosen from the workout options menu. Mode 2 starts a background
 * WorkoutDetailsRunnable2 task, and any other mode queries the content provider over the workout's
 * time span, then resets its distance. Several asynchronous paths pass this listener to
 * WorkoutActionRunnable callbacks with different codes.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.List;

public final class WorkoutDetailsClickListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 sends the workout, 1 handles a menu item, 2 starts a background task, and any other value
     * runs the timestamp query.
     */
    public final int mode;
    public final WorkoutDetailsActivity activity;

    public WorkoutDetailsClickListener2(WorkoutDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.mode;
        WorkoutDetailsActivity activity = this.activity;
        switch (i) {
            case 0:
                // Shows a loading progress indicator before the request goes out.
                AppUtils2.showProgress(activity, 0, activity.getString(R.string.loading));
                WorkoutHelper helper = WorkoutHelper.getInstance();
                Workout workout2 = activity.workout;
                // getClass() throws NullPointerException here if getInstance returned null, before
                // any request is built.
                helper.getClass();
                Bundle bundle = new Bundle();
                // The workout is sent as a Parcelable under a fixed key string, and the request is
                // addressed by a second fixed string.
                bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", workout2);
                // The result is delivered through a ResultCallbackAdapter to WorkoutActionRunnable
                // with code 2.
                DataSyncReceiver.sendRequest(activity, "eb144f0a-f1cc-46c8-aabd-0117066202ca", bundle, new ResultCallbackAdapter(new WorkoutActionRunnable(this, 2)));
                break;
            case 1:
                // The options dialog is closed first; after that, a null workout makes every item
                // do nothing.
                dialog.dismiss();
                Workout currentWorkout = activity.workout;
                if (currentWorkout != null) {
                    // Items 3 to 8 all warn when the workout lacks data, but the warning does not
                    // stop the chosen action below.
                    if (which == 3 || which == 4 || which == 5 || which == 6 || which == 7 || which == 8) {
                        if (currentWorkout.isMissingData(activity)) {
                            new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.externalsync_sync_missingdata)).setPositiveButton(activity.getString(android.R.string.ok), new DialogOptionClickListener2(10)).show();
                        }
                    }
                    if (which == 0) {
                        // With the map enabled, the first request only switches to page 1 and
                        // shows the loading notice. Once mapLoadNoticeShown is set, later requests
                        // fall through to showMap.
                        if (activity.mapEnabled) {
                            activity.viewPager.setCurrentItem(1, false);
                            activity.replayIndex = 0;
                            if (!activity.mapLoadNoticeShown) {
                                Toast.makeText(activity, R.string.wait_map_loading, 1).show();
                                activity.mapLoadNoticeShown = true;
                                return;
                            }
                        }
                        Thread thread = activity.mapLoadThread;
                        if (thread != null && thread.isAlive()) {
                            activity.replayIndex = 0;
                        }
                        ServiceController serviceController = activity.mapEnabled ? activity.serviceController : null;
                        Thread thread2 = activity.mapLoadThread;
                        // The service controller is passed only when the map is enabled. The last
                        // flag says whether the map load thread is still running.
                        WorkoutDetailsActivity.showMap(activity, currentWorkout, serviceController, thread2 != null && thread2.isAlive());
                    } else if (which == 1) {
                        // Replay needs at least five GPS points; four or fewer show the
                        // missing-data toast.
                        if (activity.workout.getLastGPSDataListCached(activity).size() <= 4) {
                            Toast.makeText(activity, R.string.externalsync_sync_missingdata, 1).show();
                        } else {
                            Thread thread3 = activity.mapLoadThread;
                            // A running map load blocks replay with a short toast.
                            if (thread3 != null && thread3.isAlive()) {
                                Toast.makeText(activity, R.string.wait_map_loading, 0).show();
                            } else {
                                if (activity.mapEnabled) {
                                    if (activity.viewPager.getCurrentItem() != 1) {
                                        // replayPending marks that replay was requested while
                                        // switching to the map page. As with item 0, the first
                                        // request stops after the loading notice.
                                        activity.replayPending = true;
                                        activity.viewPager.setCurrentItem(1, false);
                                    }
                                    activity.replayIndex = 0;
                                    if (!activity.mapLoadNoticeShown) {
                                        Toast.makeText(activity, R.string.wait_map_loading, 1).show();
                                        activity.mapLoadNoticeShown = true;
                                        return;
                                    }
                                }
                                activity.replayIndex = 0;
                                // Enters replay view by hiding the app bar, play and stop buttons
                                // and overlay (8 is GONE) and showing the map footer (0 is
                                // VISIBLE).
                                View findViewById = activity.findViewById(R.id.appbar);
                                if (findViewById != null) {
                                    findViewById.setVisibility(8);
                                }
                                View findViewById2 = activity.findViewById(R.id.containerMapFooter);
                                if (findViewById2 != null) {
                                    findViewById2.setVisibility(0);
                                }
                                View externalsync_sync_button_stop4 = activity.findViewById(R.id.fabGPSButtonStop);
                                if (externalsync_sync_button_stop4 != null) {
                                    externalsync_sync_button_stop4.setVisibility(8);
                                }
                                View externalsync_sync_button_stop5 = activity.findViewById(R.id.fabGPSButtonPlay);
                                if (externalsync_sync_button_stop5 != null) {
                                    externalsync_sync_button_stop5.setVisibility(8);
                                }
                                View externalsync_sync_button_stop6 = activity.overlayView;
                                if (externalsync_sync_button_stop6 != null) {
                                    externalsync_sync_button_stop6.setVisibility(8);
                                }
                                Toast.makeText(activity, activity.getString(R.string.gift_delete_alert), 1).show();
                                ServiceController serviceController2 = activity.serviceController;
                                List list = activity.gpsDataList;
                                WorkoutActionRunnable WorkoutActionRunnable2 = new WorkoutActionRunnable(this, 6);
                                // getClass() throws NullPointerException if the activity has no
                                // service controller, before anything is dispatched.
                                serviceController2.getClass();
                                View externalsync_sync_button_stop7 = activity.findViewById(R.id.fabGPSButtonStop);
                                if (externalsync_sync_button_stop7 != null) {
                                    externalsync_sync_button_stop7.setVisibility(8);
                                }
                                View externalsync_sync_button_stop8 = activity.findViewById(R.id.fabGPSButtonPlay);
                                if (externalsync_sync_button_stop8 != null) {
                                    externalsync_sync_button_stop8.setVisibility(8);
                                }
                                // Starts the batch over gpsDataList, passing WorkoutActionRunnable
                                // with code 6 as the last argument.
                                serviceController2.dispatchBatch(activity, false, list, true, WorkoutActionRunnable2);
                            }
                        }
                    } else if (which == 2) {
                        int reportColor = WorkoutPdfReport.colorBlue;
                        if (currentWorkout != null) {
                            Toast.makeText(activity, R.string.report_pdf_generating, 0).show();
                            // The PDF report is built on a new thread, off the UI thread.
                            new Thread(new WorkoutFileRunnable(activity, currentWorkout)).start();
                        }
                    } else if (which == 3) {
                        ResultCallback3 callbackHTTP3 = new ResultCallback3(activity, currentWorkout, 17);
                        // Fewer than 300 steps asks first. With 250 steps the dialog appears: yes
                        // and no go to DialogChoiceListener3 with 1 and 0, and cancel goes to
                        // DialogOptionClickListener2. With 300 or more, handle(FALSE) runs at
                        // once.
                        if (currentWorkout.getStepsOnly() < 300) {
                            new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(R.string.gfit_sync_steps_ignore)).setCancelable(false).setTitle(activity.getString(R.string.notice_alert_title)).setPositiveButton(activity.getString(android.R.string.yes), new DialogChoiceListener3(callbackHTTP3, 1)).setNeutralButton(activity.getString(R.string.no), new DialogChoiceListener3(callbackHTTP3, 0)).setNegativeButton(activity.getString(android.R.string.cancel), new DialogOptionClickListener2(9)).show();
                        } else {
                            callbackHTTP3.handle(Boolean.FALSE);
                        }
                    } else if (which == 4) {
                        // Items 4, 5 and 9 start WorkoutFileRunnable with variants 1, 2 and 0,
                        // each only when its status check differs from the given code; otherwise
                        // showNotAvailable is called.
                        if (new InstallVerifier3().computeStatus(activity, false) != InstallVerifier3.lookupByteAt(80)) {
                            UiFormatter.runOnActivityUiIfAlive(activity, new ActivityTask2(activity, 16));
                            new Thread(new WorkoutFileRunnable(1, activity, currentWorkout)).start();
                        } else {
                            WorkoutDetailsActivity.showNotAvailable(activity);
                        }
                    } else if (which == 5) {
                        if (new HeartRatePermissionChecker().checkStatus(activity, false) != HeartRatePermissionChecker.statusCode(83)) {
                            // Unlike items 4 and 9, this UI task is posted with runOnUiThread
                            // directly.
                            activity.runOnUiThread(new ActivityTask2(activity, 17));
                            new Thread(new WorkoutFileRunnable(2, activity, currentWorkout)).start();
                        } else {
                            WorkoutDetailsActivity.showNotAvailable(activity);
                        }
                    } else if (which == 6) {
                        WorkoutDetailsActivity.startExternalSync(activity.workout, activity);
                    } else if (which == 7) {
                        WorkoutDetailsActivity.startExternalUpload(activity.workout, activity);
                    } else if (which == 8) {
                        WorkoutDetailsActivity.startExternalExport(activity.workout, activity);
                    } else if (which == 9) {
                        if (new SleepPermissionChecker().checkStatus(activity, false) != SleepPermissionChecker.statusCode(29)) {
                            UiFormatter.runOnActivityUiIfAlive(activity, new ActivityTask2(activity, 15));
                            new Thread(new WorkoutFileRunnable(0, activity, currentWorkout)).start();
                        } else {
                            WorkoutDetailsActivity.showNotAvailable(activity);
                        }
                    } else if (which == 10) {
                        // Here the task runs only when the status equals the given code, the
                        // reverse of the checks for items 4, 5 and 9.
                        if (new GpsPermissionChecker().checkStatus(activity, false) == GpsPermissionChecker.statusCode(23)) {
                            new Thread(new WorkoutSyncTask(activity, currentWorkout, 0)).start();
                        } else {
                            WorkoutDetailsActivity.showNotAvailable(activity);
                        }
                    }
                }
                break;
            case 2:
                // Mode 2 runs WorkoutDetailsRunnable2 with code 4 on a new thread.
                new Thread(new WorkoutDetailsRunnable2(activity, 4)).start();
                break;
            default:
                Context applicationContext = activity.getApplicationContext();
                QueryBuilder2 QueryBuilder2 = new QueryBuilder2();
                // Widens the workout span by 100 at each end: start 1000 and end 5000 select
                // timestamps above 900 and below 5100.
                QueryBuilder2.greaterThan(activity.workout.getStartDateTime() - 100, "timestamp");
                QueryBuilder2.and();
                QueryBuilder2.lessThan(activity.workout.getEndDateTime() + 100, "timestamp");
                // The query bundle goes to the content provider under a fixed method key through
                // callProviderWithRetry.
                ContentProviderDB.callProviderWithRetry(applicationContext, "59101ce5-ba24-4571-b2f0-2ff82ab20760", ContentProviderDB.buildQueryBundle(QueryBuilder2));
                // Afterwards the distance is reset to 0, and the details view and map items are
                // redrawn from the activity's data.
                activity.workout.setDistanceForce(0);
                WorkoutDetailsActivity.refreshDetails(activity, activity.findViewById(R.id.workoutDetailsRoot), activity.workout, true);
                activity.serviceController.updateItems(activity, activity.gpsDataList, false);
                break;
        }
    }
}
