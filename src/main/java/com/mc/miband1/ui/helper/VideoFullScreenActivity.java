package com.mc.miband1.ui.helper;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.mc.amazfit1.R;

/**
 * Plays the video at the "videoURL" extra over the whole screen, with the system controls; the
 * screen closes when the video ends.
 */
public class VideoFullScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_full_screen);

        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        String videoURL = getIntent() != null ? getIntent().getStringExtra("videoURL") : null;
        if (videoURL == null) {
            finish();
            return;
        }
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(videoURL));
        videoView.setOnCompletionListener(mp -> finish());
        videoView.start();
    }
}
