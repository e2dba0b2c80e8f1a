/*
 * Shows a supporter information screen. The toolbar and status bar get the toolbarTab colour, and
 * four images are loaded with Glide from a base path plus a fixed file name. A single upgrade
 * button is wired to ClickHandler3 with code 18, and the Up arrow finishes the activity.
 */
package com.mc.miband1.ui.ls;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.mc.amazfit1.R;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ClickHandler3;
import unnamed.ImageBasePath;
import unnamed.UiFormatter;

public class NotifySupporterActivity extends BaseInsetsActivity {

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_notify_supporter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.notify_supporter));

        int appColor = ContextCompat.getColor(this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(
                getWindow(),
                appColor,
                false);

        toolbar.setBackgroundColor(appColor);

        Supplier supplier = AppStrings.stringSupplier;

        // Glide.with(this) ties each request to this activity's lifecycle, so pending loads stop
        // when it is destroyed.
        com.bumptech.glide.Glide.with(this)
                .load(new ImageBasePath(3).toString().concat("supporter_forum.jpg"))
                .into((AppCompatImageView) findViewById(R.id.imageViewForum));

        // Each load builds a fresh ImageBasePath(3) and appends the file name directly with
        // concat.
        com.bumptech.glide.Glide.with(this)
                .load(new ImageBasePath(3).toString().concat("supporter_fan.jpg"))
                .into((AppCompatImageView) findViewById(R.id.imageViewAppFan));

        // The cast throws ClassCastException if the layout's view is not an AppCompatImageView.
        com.bumptech.glide.Glide.with(this)
                .load(new ImageBasePath(3).toString().concat("supporter_support.jpg"))
                .into((AppCompatImageView) findViewById(R.id.imageViewPrioritySupport));

        com.bumptech.glide.Glide.with(this)
                .load(new ImageBasePath(3).toString().concat("supporter_suggestion.jpg"))
                .into((AppCompatImageView) findViewById(R.id.imageViewSubmitSuggestion));

        findViewById(R.id.buttonUpgradeNotifySupporter).setOnClickListener(new ClickHandler3(this, 18));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled; it simply finishes the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
