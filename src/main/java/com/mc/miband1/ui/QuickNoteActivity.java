/*
 * Edits the quick note: its icon, title, text and an optional picture, starting from the values
 * saved in UserPreferences. onCreate fills the fields, wires the listeners and, for an ACTION_SEND
 * share, takes in the shared text or image. Images from a share or from the picker result both go
 * through saveImageFromUri. That method scales the image down, writes it as a PNG under a fixed
 * file name in the app's files directory, sets the picture flag and posts a reload. loadPicture
 * shows that file with Glide when the flag is set.
 */
package com.mc.miband1.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import unnamed.BandUtils;
import unnamed.BaseInsetsActivity;
import unnamed.ClickDispatcher2;
import unnamed.IconSpinnerAdapter;
import unnamed.LongClickActionListener;
import unnamed.Mode;
import unnamed.NotificationIcon;
import unnamed.PictureButtonListener;
import unnamed.ReloadAction;
import com.bumptech.glide.RequestBuilder;
import unnamed.StringUtils;
import unnamed.TaskRunnable9;
import unnamed.UiHelper;

public class QuickNoteActivity extends BaseInsetsActivity {

    public static final int defaultCode = 0;

    public long noteId = 0;

    /**
     * Assigned in onCreate, so it is null until onCreate has run.
     */
    public EditText noteEditText;

    public QuickNoteActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_note);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.quick_note) );

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        final Spinner spinnerIcon = (Spinner) findViewById(R.id.spinnerIcon);
        final List<NotificationIcon> icons = NotificationIcon.getAvailableIcons(userPreferences);
        final IconSpinnerAdapter spinnerAdapter = new IconSpinnerAdapter(this, R.layout.list_row_workout_type, icons);
        spinnerIcon.setAdapter(spinnerAdapter);
        // view.post queues the task on the UI thread, so it runs after onCreate returns and the
        // spinner already has its adapter.
        spinnerIcon.post(new TaskRunnable9(0, spinnerIcon, userPreferences));

        final EditText editTextCustomTitle = (EditText) findViewById(R.id.editTextCustomTitle);
        editTextCustomTitle.setText(userPreferences.getQuickNoteTitle());

        findViewById(R.id.imageViewIconTitle).setOnLongClickListener(new LongClickActionListener(editTextCustomTitle, 2));

        noteEditText = (EditText) findViewById(R.id.editTextCustomText);
        noteEditText.setText(userPreferences.getQuickNoteText());
        // The note text is capped at 960 characters when isAnyBandFeatureSupportedAlt() is true and at 260
        // otherwise; typed or pasted text beyond that is cut off.
        if(userPreferences.isAnyBandFeatureSupportedAlt()){
            noteEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(960)});
        }else{
            noteEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(260)});
        }


        findViewById(R.id.imageViewIconText).setOnLongClickListener(new LongClickActionListener(this, 3));

        findViewById(R.id.buttonPictureChoose).setOnClickListener(new PictureButtonListener(this, 0));

        findViewById(R.id.buttonPictureRemove).setOnClickListener(new PictureButtonListener(this, 1));

        // The image view is set from the saved flag before the feature check below, which may then
        // hide the whole picture section.
        loadPicture();

        // When isLimitedByFeatures is false, the picture section and its separator are hidden; the
        // same check later rejects shared images.
        if (!BandUtils.isLimitedByFeatures(userPreferences)) {
            View view = findViewById(R.id.relativePicture);
            if(view != null) {
                view.setVisibility(View.GONE);
                // Hide the separator line next to the picture section
                ViewParent viewParent = view.getParent();
                if(viewParent instanceof ViewGroup){
                    ViewGroup viewGroup = (ViewGroup) viewParent;
                    View line = StringUtils.getSiblingView(1, view, viewGroup);
                    // A separator is hidden only if its tag is "line" or "lineSection", so a
                    // neighbouring view with another tag stays visible.
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag())))
                        line.setVisibility(View.GONE);
                }
            }
        }

        final View buttonSave = findViewById(R.id.fabButton);
        buttonSave.setOnClickListener(new ClickDispatcher2(14, this, editTextCustomTitle));

        //Intent
        if(getIntent() != null){
            String type = getIntent().getType();
            String action = getIntent().getAction();
            // Only ACTION_SEND with a MIME type is handled; any other launch keeps the values
            // loaded from preferences.
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                if ("text/plain".equals(type)) {
                    String data = getIntent().getStringExtra(Intent.EXTRA_TEXT);
                    if (data != null){
                        // Posted to the text box's queue, so the shared text is applied after
                        // onCreate has set the saved text.
                        noteEditText.post(new TaskRunnable9(this, data, false, 1));
                    }
                }else if (type.toLowerCase().startsWith("image/")) {

                    if (BandUtils.isLimitedByFeatures(userPreferences)) {
                        Uri data = (Uri) getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
                        saveImageFromUri(data);
                    }else{
                        UiHelper.showNotice(this, getString(R.string.band_feature_not_supported));
                    }

                }
            }
        }
    }


    /**
     * Shows the saved picture when the flag is set and hides the image view otherwise.
     */
    public final void loadPicture(){

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        ImageView imageView = (ImageView) findViewById(R.id.imageViewPicture);

        if (userPreferences.isQuickNotePicture()) {
            imageView.setVisibility(View.VISIBLE);
            File id = new File(getApplicationContext().getFilesDir(), "466dc523-b0c6-4141-b184-64a77463f28c");
            // Disk and memory caching are off because the picture always uses the same file name;
            // a cached copy would keep showing the old image after it is replaced.
            RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this)
                    .load(id)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            requestBuilder.into(imageView);
            imageView.invalidate();
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        switch (requestCode) {
            // Only request code 10074 is handled; a cancelled pick or a result without data leaves
            // the stored picture as it is.
            case 10074:
                if(resultCode == RESULT_OK && imageReturnedIntent != null){
                    Uri data = imageReturnedIntent.getData();
                    saveImageFromUri(data);
                }
                break;
        }
    }

    /**
     * Reads, scales and stores the image at the given Uri. Any failure is shown as a "failed"
     * toast.
     */
    public final void saveImageFromUri(Uri data){
        try {

            // A null Uri returns here, before the reload post at the end, so nothing on screen
            // changes.
            if (data == null)
                return;

            InputStream inputStream = getContentResolver().openInputStream(data);
            Bitmap loadedImage = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            // An image with a zero width or height is routed to the same toast as a read error,
            // through the thrown exception.
            if (loadedImage.getWidth() > 0 && loadedImage.getHeight() > 0) {
                // Only the width is capped, and the aspect ratio is kept. For example, 1600x1200
                // gives a ratio of 1.333 and a new size of 800x600. A 1000x3000 image becomes
                // 800x2400.
                if (loadedImage.getWidth() > 800) {
                    float mImageRatio = loadedImage.getWidth();
                    mImageRatio = mImageRatio / loadedImage.getHeight();
                    Bitmap forScale =
                            Bitmap.createScaledBitmap(loadedImage, 800, Math.round(800 / mImageRatio), false);
                    // The original is recycled once the scaled copy exists, to free its pixels;
                    // loadedImage then refers to the scaled bitmap.
                    loadedImage.recycle();
                    loadedImage = forScale;
                }

                File id = new File(getApplicationContext().getFilesDir(), "466dc523-b0c6-4141-b184-64a77463f28c");
                FileOutputStream fileOutputStream = new FileOutputStream(id);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                loadedImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();

                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                // The flag is set only after the file has been written and closed, so loadPicture
                // never turns on the picture for a file that failed to save.
                userPreferences.setQuickNotePicture(true);
                userPreferences.savePreferences(getApplicationContext());
            }else{
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
        // Posted to the main looper after both success and failure, so the screen reloads either
        // way.
        new Handler(Looper.getMainLooper()).post(new ReloadAction(QuickNoteActivity.this, 3));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The toolbar's up arrow just closes the screen; it does not save the note.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
