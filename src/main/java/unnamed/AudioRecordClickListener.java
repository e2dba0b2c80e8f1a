package unnamed;

import android.os.AsyncTask;
import android.view.View;

/**
 * Record and Stop buttons of one voice command row: mode 0 starts a recording into the command's
 * wav file, any other mode stops the recording that runs. Both go through the fragment's
 * record/stop toggle, which also refreshes the row's buttons.
 */
public final class AudioRecordClickListener implements View.OnClickListener {

    public final int mode;
    public final AlexaFragment fragment;
    public final View row;
    public final SmartAlarmTrigger voiceCommand;

    public AudioRecordClickListener(AlexaFragment fragment, View row, SmartAlarmTrigger voiceCommand, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.row = row;
        this.voiceCommand = voiceCommand;
    }

    @Override
    public final void onClick(View view) {
        AudioRecordTask task = this.fragment.voiceRecordTask;
        boolean recording = task != null && task.getStatus() == AsyncTask.Status.RUNNING;
        // Record while a recording runs, or Stop while none runs, would flip the toggle the
        // wrong way, so those clicks are ignored.
        if ((this.mode == 0) != recording) {
            this.fragment.recordAudio(this.row, this.voiceCommand);
        }
    }
}
