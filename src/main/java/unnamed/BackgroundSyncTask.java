package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.mc.miband1.model.UserPreferences;

/**
 * Work that the main screen starts off the UI thread, chosen by mode:
 * 0 - on start, with a band paired: loads the apps whose notifications are forwarded;
 * 1 - when a workout is stopped: ends the session (WorkoutHelper.resetWorkout).
 * It runs as a Runnable on a thread, or as an AsyncTask.
 */
public final class BackgroundSyncTask extends AsyncTask<String, Void, Void> implements Runnable {
    public final Context context;
    public final UserPreferences userPreferences;
    public final int mode;

    public BackgroundSyncTask(Context context, UserPreferences userPreferences, int mode) {
        this.context = context.getApplicationContext();
        this.userPreferences = userPreferences;
        this.mode = mode;
    }

    public BackgroundSyncTask(Context context) {
        this(context, UserPreferences.getInstance(context.getApplicationContext()), 0);
    }

    @Override
    public void run() {
        try {
            switch (mode) {
                case 0:
                    userPreferences.loadAppsToNotify(context);
                    break;
                case 1:
                    WorkoutHelper.resetWorkout(context);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Void doInBackground(String... params) {
        run();
        return null;
    }
}
