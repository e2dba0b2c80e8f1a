/*
 * Edits one routine item: a LabeledItem looked up in the UserPreferences transient-object store by
 * the "alexa" extra, or a new AlexaAction when that lookup gives null. The screen has a title
 * picker and a voice recording that AudioRecordTask writes into recordDir, named after the item's
 * key. startRecording works as a toggle: it cancels a running task, or else deletes the old file
 * and starts a task. updateRecordButtons shows buttons that match the task status and whether
 * audioFile exists on disk. Back and home both end in saveAndFinish, which returns isNew and the
 * item to the caller. One receiver is registered locally and system-wide in onCreate and removed
 * from both in onDestroy.
 */
package com.mc.miband1.ui.button;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.AlexaAction;
import com.mc.miband1.model.UserPreferences;

import java.io.File;

import unnamed.AlexaAudioManager;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AudioRecordTask;
import unnamed.BackupPaths;
import unnamed.BaseInsetsActivity;
import unnamed.ColorMath;
import unnamed.DispatchReceiver;
import unnamed.LabeledItem;
import unnamed.LabelProvider;
import unnamed.AlexaRoutineClickListener;
import unnamed.ActionRunnable6;
import unnamed.LocalBroadcastHelper;
import unnamed.StringResultHandler;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class AlexaRoutineActivity extends BaseInsetsActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Registered with the same filter on both the local broadcast helper and the system in
     * onCreate, and unregistered from both in onDestroy.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 2);

    /**
     * Folder from BackupPaths that holds the recordings; each recording's file name is the item's
     * key.
     */
    public File recordDir;
    public MediaPlayer mediaPlayer;
    public LabeledItem alexaAction;
    public long recordStartTime;
    public boolean isNew;
    /**
     * Null when no recording was found on disk. startRecording sets it before the task writes
     * anything, so every reader also checks exists().
     */
    public File audioFile;
    /**
     * Kept only while PENDING and not cancelled, otherwise replaced, because an AsyncTask can be
     * executed only once.
     */
    public AudioRecordTask recordTask;

    /**
     * Called from the back key and the home button. While a recording runs it shows a toast and
     * stays open, so a half-written file is never saved. Otherwise the value becomes the file
     * name, which equals the key: key "r1" with recordDir/r1 present gives value "r1", and a
     * missing file gives "".
     */
    public final void saveAndFinish() {

        if (recordTask != null && recordTask.getStatus() == AsyncTask.Status.RUNNING) {
            Toast.makeText(AlexaRoutineActivity.this, "Stop recording!", Toast.LENGTH_LONG).show();
            return;
        }

        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());

        if (audioFile != null && audioFile.exists()) {
            alexaAction.setValue(audioFile.getName());
        } else {
            alexaAction.setValue("");
        }

        // The caller reads isNew from this result to decide whether to append the item it created.
        Intent intent = new Intent();
        intent.putExtra("isNew", isNew);
        intent.putExtra("data", alexaAction);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The callback is created on every call, even when the call only stops a running task.
     */
    public final void startRecording() {

        ActionRunnable6 callback = new ActionRunnable6(this, 13);

        if (recordTask == null) {
            recordTask = new AudioRecordTask(callback);
        } else if (recordTask.getStatus() == AsyncTask.Status.PENDING) {
            // A pending task that was already cancelled can't be started, so a fresh one replaces
            // it.
            if (recordTask.isCancelled()) {
                recordTask = new AudioRecordTask(callback);
            }
        } else if (recordTask.getStatus() == AsyncTask.Status.RUNNING) {
            // stop
            recordTask.cancel(false);
            // Returns before any file is touched, so the file written so far is kept and the
            // buttons stay as they are until the next refresh.
            return;
        } else if (recordTask.getStatus() == AsyncTask.Status.FINISHED) {
            recordTask = new AudioRecordTask(callback);
        }

        // Both deletes are needed: the first removes the old file when the key changed, and the
        // second clears stale audio at the new path.
        if (audioFile != null) {
            audioFile.delete();
        }
        audioFile = new File(recordDir, alexaAction.getKey());
        audioFile.delete();

        // execute marks the task RUNNING before it returns, so the following updateRecordButtons
        // already shows only Stop.
        recordTask.execute(audioFile);
        Toast.makeText(AlexaRoutineActivity.this, getString(R.string.alexa_routine_say), Toast.LENGTH_LONG).show();
        updateRecordButtons();
    }

    /**
     * While the task runs, only Stop is visible and it takes focus. Otherwise Record is shown, and
     * Play appears only when the recording file exists.
     */
    public final void updateRecordButtons() {

        if (recordTask != null && recordTask.getStatus() == AsyncTask.Status.RUNNING) {
            findViewById(R.id.buttonAudioRecord).setVisibility(View.GONE);
            findViewById(R.id.buttonAudioStop).setVisibility(View.VISIBLE);
            findViewById(R.id.buttonAudioPlay).setVisibility(View.GONE);
            findViewById(R.id.buttonAudioStop).requestFocusFromTouch();
        } else {
            findViewById(R.id.buttonAudioRecord).setVisibility(View.VISIBLE);
            findViewById(R.id.buttonAudioStop).setVisibility(View.GONE);
            if (audioFile != null && audioFile.exists()) {
                findViewById(R.id.buttonAudioPlay).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.buttonAudioPlay).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_alexa_routine);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        String pageTitle = getResources().getString(R.string.alexa);
        actionBar.setTitle(pageTitle);

        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);


        // Must be set before the key-based lookup of audioFile below.
        recordDir = BackupPaths.getRecordingsDir(getApplicationContext());

        isNew = getIntent().getBooleanExtra("isNew", false);

        // The extra is a key into the transient store filled by the caller, for example through
        // putTransientObject in the list screen.
        alexaAction = (LabeledItem) UserPreferences.getInstance(getApplicationContext()).getTransientObj(
                getIntent().getStringExtra("alexa"));
        if (alexaAction == null) {
            alexaAction = new AlexaAction();
        }

        // An empty key gives no file name, and a key with no file on disk also leaves audioFile
        // null, so Play starts hidden.
        if (!TextUtils.isEmpty(alexaAction.getKey())) {
            audioFile = new File(recordDir, alexaAction.getKey());
            if (!audioFile.exists()) {
                audioFile = null;
            }
        }

        // The login row stays visible unless AlexaAudioManager reports a provider key.
        if (AlexaAudioManager.isProviderKeyPresent(getApplicationContext())) {
            findViewById(R.id.relativeAlexaLogin).setVisibility(View.GONE);
        }
        findViewById(R.id.buttonAlexaLogin).setOnClickListener(new AlexaRoutineClickListener(this, 0));

        UiHelper.KIND_24.bindTextPickerDefault(
                findViewById(R.id.relativeTitle),
                this,
                getString(R.string.title),
                new LabelProvider(this, 0),
                new StringResultHandler(this, 0),
                findViewById(R.id.textViewTitleValue));

        findViewById(R.id.buttonAudioRecord).setOnClickListener(new AlexaRoutineClickListener(this, 1));

        findViewById(R.id.buttonAudioStop).setOnClickListener(new AlexaRoutineClickListener(this, 2));

        findViewById(R.id.buttonAudioPlay).setOnClickListener(new AlexaRoutineClickListener(this, 3));

        // Runs after audioFile is resolved, so the first button set matches the stored recording.
        updateRecordButtons();

        findViewById(R.id.relativeTest).setOnClickListener(new AlexaRoutineClickListener(this, 4));

        findViewById(R.id.buttonHelpHowWorks).setOnClickListener(new AlexaRoutineClickListener(this, 5));

        findViewById(R.id.buttonHelpNotWorking).setOnClickListener(new AlexaRoutineClickListener(this, 6));

        // A failure while loading the icons is only logged, so the screen still opens.
        try {
            Button buttonRecord = findViewById(R.id.buttonAudioRecord);
            Button buttonStop = findViewById(R.id.buttonAudioStop);
            Button buttonPlay = findViewById(R.id.buttonAudioPlay);

            buttonRecord.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_mic_black_24dp), null, null, null);
            buttonStop.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_stop_black_24dp), null, null, null);
            buttonPlay.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_play_arrow_black_24dp), null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The system registration is exported but only accepts senders that hold the permission
        // taken from AppStrings.
        IntentFilter filter = ColorMath.createIntentFilter("f4f955f2-5ab9-467a-b22a-6c78ffac493d");
        LocalBroadcastHelper.getInstance(getApplicationContext()).registerReceiver(receiver, filter);
        ContextCompat.registerReceiver(this, receiver, filter, (String) AppStrings.broadcastPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws for a receiver that is not registered; catching it keeps
        // destroy from crashing.
        try {
            unregisterReceiver(receiver);
            LocalBroadcastHelper.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        } catch (Exception e) {
            // Nothing
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // The key is consumed even when saveAndFinish stays open because a recording is
                // running.
                saveAndFinish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);  // Determine whether the event is consumed in the parent method of the program.
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // A grant for request 10100 starts recording at once; a denial or an empty result does
            // nothing.
            case 10100: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startRecording();

                }
                break;
            }
            default:
                // nothing to do
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Same path as the back key, so the running-recording check applies here too.
        if (id == android.R.id.home) {
            saveAndFinish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
