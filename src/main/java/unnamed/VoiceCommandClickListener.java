/*
 * Handles clicks for a recorded voice command on AlexaFragment, chosen by mode. Mode 0 plays the
 * WAV file, mode 1 sends the file to another activity, and any other mode opens
 * TriggerSettingsActivity for the command. The fragment's startTime field rate-limits mode 1
 * across clicks.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.TriggerSettingsActivity;

final public class VoiceCommandClickListener implements View.OnClickListener {

    public final int mode;
    public final SmartAlarmTrigger voiceCommand;
    public final AlexaFragment fragment;

    public VoiceCommandClickListener(AlexaFragment fragment, SmartAlarmTrigger voiceCommand, int mode) {
        this.mode = mode;
        this.voiceCommand = voiceCommand;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SmartAlarmTrigger voiceCommand = this.voiceCommand;
        AlexaFragment fragment = this.fragment;

        switch (this.mode) {

            case 0:
                // Modes 0 and 1 need a recording; without a wavFile they only show a short toast.
                if (voiceCommand.wavFile == null) {
                    Toast.makeText(fragment.getContext(), "Record a voice command first", 0).show();
                } else {
                    // The file is exposed through GenericFileProvider as a URI. The new player
                    // replaces the fragment's mediaPlayer field and plays once without looping.
                    fragment.mediaPlayer = MediaPlayer.create(fragment.getContext(), GenericFileProvider.getUriForFile(fragment.getContext(), voiceCommand.wavFile));
                    fragment.mediaPlayer.setLooping(false);
                    fragment.mediaPlayer.start();
                }
                break;

            case 1:
                if (voiceCommand.wavFile == null) {
                    Toast.makeText(fragment.getContext(), "Record a voice command first", 0).show();
                } else if (System.currentTimeMillis() - fragment.startTime >= 2000) {
                    fragment.startTime = System.currentTimeMillis();
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.loading), 0).show();
                    Intent vtIntent = AppUtils2.createIntent("5c3ef9bc-0242-42c3-969f-9cf3ad509c1f");
                    vtIntent.putExtra("file", voiceCommand.wavFile);
                    AppUtils2.startActivitySafely(fragment.getContext(), vtIntent);
                }
                break;

            default:
                UserPreferences instance = UserPreferences.getInstance(fragment.getContext());
                Intent intent = new Intent(fragment.getContext(), TriggerSettingsActivity.class);
                // The command is stored with putTransientObject, and the returned value travels as
                // the alexaTrigger extra.
                intent.putExtra("alexaTrigger", instance.putTransientObject(voiceCommand));
                fragment.startActivity(intent);
                break;
        }
    }
}
