package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mc.miband1.ui.sleep.SleepNotesActivity;

/**
 * The mood picker of the sleep notes screen: the picked position is the mood id (the spinner lists
 * the moods in id order), which is kept in the night's notes and shown as the mood picture.
 */
public final class SleepNotesSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TaskRunnable9 task;

    public SleepNotesSpinnerListener(TaskRunnable9 task) {
        this.task = task;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SleepNotesActivity activity = (SleepNotesActivity) this.task.target;
        activity.sleepInfo.setMood(position);
        activity.loadMoodImage();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
