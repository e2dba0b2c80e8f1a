package com.mc.miband1.ui.helper;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.mc.amazfit1.R;

import unnamed.ClickDispatcher;

/**
 * Shows the picture at the "imageURL" extra over the whole screen; a tap on it closes the
 * screen.
 */
public class ImageFullScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_screen);

        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        String imageURL = getIntent() != null ? getIntent().getStringExtra("imageURL") : null;
        if (imageURL != null) {
            Glide.with(this).load(imageURL).into(imageView);
        }
        imageView.setOnClickListener(new ClickDispatcher(this, 22));
    }
}
