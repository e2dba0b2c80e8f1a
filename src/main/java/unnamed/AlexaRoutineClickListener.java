/*
 * Handles clicks for one AlexaRoutineActivity using an action code fixed at construction, so one
 * class serves several buttons on that screen. The codes cover a login check, starting a recording
 * with or without a microphone permission check, playing back the recorded file, sending it
 * through an app intent, and opening a help page. Any other code shows a dialog with an
 * ActionRunnable6 follow-up.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class AlexaRoutineClickListener implements View.OnClickListener {
    public final int action;
    public final AlexaRoutineActivity activity;

    public AlexaRoutineClickListener(AlexaRoutineActivity alexaRoutineActivity, int i) {
        this.action = i;
        this.activity = alexaRoutineActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AlexaRoutineActivity alexaRoutineActivity = this.activity;
        switch (i) {
            // If a provider key is already stored, the login panel is hidden and the screen stays
            // open. Otherwise the activity finishes with result code 10106, which its caller
            // receives.
            case 0:
                AlexaAudioManager.INSTANCE.getClass();
                if (AlexaAudioManager.isProviderKeyPresent(alexaRoutineActivity.getApplicationContext())) {
                    Toast.makeText(alexaRoutineActivity, "Already logged!", 1).show();
                    alexaRoutineActivity.findViewById(R.id.relativeAlexaLogin).setVisibility(8);
                    break;
                } else {
                    alexaRoutineActivity.setResult(10106);
                    alexaRoutineActivity.finish();
                    break;
                }
            case 1:
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is allowed.
                // Otherwise permission is requested with request code 10100, and recording does
                // not start on this click.
                if (ContextCompat.checkSelfPermission(alexaRoutineActivity, "android.permission.RECORD_AUDIO") != 0) {
                    ActivityCompat.requestPermissions(alexaRoutineActivity, new String[]{"android.permission.RECORD_AUDIO"}, 10100);
                    break;
                } else {
                    int i2 = AlexaRoutineActivity.DEFAULT_VALUE;
                    alexaRoutineActivity.startRecording();
                    break;
                }
            // Starts recording with no permission check, so this code must only be used once
            // RECORD_AUDIO is already granted.
            case 2:
                int i3 = AlexaRoutineActivity.DEFAULT_VALUE;
                alexaRoutineActivity.startRecording();
                break;
            case 3:
                if (alexaRoutineActivity.audioFile == null) {
                    Toast.makeText(alexaRoutineActivity, "Record a voice command first", 0).show();
                    break;
                } else {
                    // The file is exposed as a content URI through GenericFileProvider. The new
                    // player replaces the activity's mediaPlayer field and plays the file once
                    // without looping.
                    MediaPlayer mediaPlayerCreate = MediaPlayer.create(alexaRoutineActivity, GenericFileProvider.getUriForFile(alexaRoutineActivity.getApplicationContext(), alexaRoutineActivity.audioFile));
                    alexaRoutineActivity.mediaPlayer = mediaPlayerCreate;
                    mediaPlayerCreate.setLooping(false);
                    alexaRoutineActivity.mediaPlayer.start();
                    break;
                }
            case 4:
                if (alexaRoutineActivity.audioFile == null) {
                    Toast.makeText(alexaRoutineActivity, "Record a voice command first", 0).show();
                    break;
                } else if (System.currentTimeMillis() - alexaRoutineActivity.recordStartTime >= 2000) {
                    alexaRoutineActivity.recordStartTime = System.currentTimeMillis();
                    Toast.makeText(alexaRoutineActivity, alexaRoutineActivity.getString(R.string.loading), 0).show();
                    // The recorded file goes as the "file" extra on an intent built by AppUtils2,
                    // sent from the application context.
                    Intent intentF0 = AppUtils2.createIntent("5c3ef9bc-0242-42c3-969f-9cf3ad509c1f");
                    intentF0.putExtra("file", alexaRoutineActivity.audioFile);
                    AppUtils2.sendIntent(alexaRoutineActivity.getApplicationContext(), intentF0);
                    break;
                } else {
                    break;
                }
            case 5:
                Intent intent = new Intent(alexaRoutineActivity, WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", alexaRoutineActivity.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The help URL joins the base URL, the language path for an empty argument, and
                // the URL parameters.
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getHelpBaseUrl() + AppUtils2.getLanguagePath("") + AppUtils2.getUrlParams());
                alexaRoutineActivity.startActivity(intent);
                break;
            default:
                // The dialog takes a title, a hint text and an ActionRunnable6 with code 14 as its
                // action.
                UiHelper.showSimpleDialog(alexaRoutineActivity, alexaRoutineActivity.getString(R.string.help_not_working_anymore), alexaRoutineActivity.getString(R.string.alexa_help_redo_login_hint), new ActionRunnable6(this, 14));
                break;
        }
    }
}
