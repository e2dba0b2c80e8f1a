/*
 * Exports one workout to a file chosen by mode and hands the outcome to the UI. Modes 0, 1 and 2
 * use the FIT, TCX and GPX exporter classes. Mode 3, which the two-argument constructor sets, or
 * any other value builds a PDF report. An export counts as done only when the file is non-null and
 * exists. In that case a TaskRunnable5 with the exporter and file goes to the UI thread; otherwise
 * an ActivityTask2 with a per-format code goes there.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;

import java.io.File;

final public class WorkoutFileRunnable implements Runnable {

    public final Activity activity;
    public final Workout workout;
    public final int mode;

    public WorkoutFileRunnable(Activity activity, Workout workout) {
        this.mode = 3;
        this.activity = activity;
        this.workout = workout;
    }

    public WorkoutFileRunnable(int mode, Activity activity, Workout workout) {
        this.mode = mode;
        this.workout = workout;
        this.activity = activity;
    }

    @Override
    public void run() {

        switch (mode) {
            case 0:
                final WorkoutFitExporter workoutFitExporter = new WorkoutFitExporter(workout);
                AnalyticsLogger.logItem(activity, new String(new byte[]{}), null);

                final File fileFit = workoutFitExporter.createFitFile(activity);
                // Success runnables carry 27, 29 and 28 for FIT, TCX and GPX, and failure
                // runnables carry 1, 3 and 2.
                if (fileFit != null && fileFit.exists()) {
                    activity.runOnUiThread(new TaskRunnable5(27, workoutFitExporter, activity, fileFit));
                } else {
                    activity.runOnUiThread(new ActivityTask2(activity, 1));
                }
                break;
            case 1:
                final TcxExporter tcxExporter = new TcxExporter(workout);
                AnalyticsLogger.logItem(activity, new String(new byte[]{}), null);
                final File fileTcx = tcxExporter.exportTcx(activity);
                if (fileTcx != null && fileTcx.exists()) {
                    activity.runOnUiThread(new TaskRunnable5(29, tcxExporter, activity, fileTcx));
                } else {
                    activity.runOnUiThread(new ActivityTask2(activity, 3));
                }
                break;
            case 2:
                final GpxExporter gpxExporter = new GpxExporter(workout);
                AnalyticsLogger.logItem(activity, new String(new byte[]{}), null);

                // A result of 2 from isDistanceFromGPS stops the GPX export before any file is
                // made, and shows a message directly rather than through runOnUiThread.
                if (gpxExporter.workout.isDistanceFromGPS(activity) == 2) {
                    AppUtils2.showMessage(activity, -1, activity.getString(R.string.workout_gps_data_not_found));
                } else {

                    final File fileGpx = gpxExporter.exportToFile(activity);
                    if (fileGpx != null && fileGpx.exists()) {
                        activity.runOnUiThread(new TaskRunnable5(28, gpxExporter, activity, fileGpx));
                    } else {
                        activity.runOnUiThread(new ActivityTask2(activity, 2));
                    }
                }
                break;
            case 3:
            default:
                // Any Throwable, errors included, ends in the same failure text as a null report.
                try {
                    WorkoutSummary2 workoutSummary2 = WorkoutSummary2.create(workout, activity.getApplicationContext());
                    final File fileReport = WorkoutPdfReport.buildReport(activity.getApplicationContext(), workoutSummary2);
                    if (fileReport == null) {
                        final String text = activity.getString(R.string.failed);
                        // A Handler on the main looper runs the runnable on the UI thread,
                        // whichever thread run was called on.
                        new Handler(activity.getMainLooper()).post(new ActivityPoster(activity, text, 7));
                    } else {
                        new Handler(activity.getMainLooper()).post(new FileShareRunnable(activity, fileReport, 5));
                    }
                } catch (Throwable th) {
                    final String text = activity.getString(R.string.failed);
                    new Handler(activity.getMainLooper()).post(new ActivityPoster(activity, text, 7));
                }
                break;
        }
    }
}
