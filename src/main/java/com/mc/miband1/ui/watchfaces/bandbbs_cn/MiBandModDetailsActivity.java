/*
 * Shows the details of one watchface mod: onCreate reads a key from the "bandbbs_item" intent
 * extra and fetches the BandBbsItem stored under it in UserPreferences' transient object store. It
 * closes the screen at once if there is no intent or no item for that key. Otherwise it fills the
 * title, author and description, loads up to three preview images with Glide, and gives click
 * listeners to the previews, the upload button and the author line. The up arrow closes the
 * screen.
 */
package com.mc.miband1.ui.watchfaces.bandbbs_cn;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.List;

import unnamed.AppUtils2;
import unnamed.BandBbsImage;
import unnamed.BandBbsItem;
import unnamed.BaseInsetsActivity;
import unnamed.ModDetailsClickListener;
import unnamed.PreviewClickListener;
import unnamed.UiFormatter;

public class MiBandModDetailsActivity extends BaseInsetsActivity {

    /**
     * Set in onCreate from the transient store; if the lookup yields null the activity finishes
     * before any view is filled.
     */
    public BandBbsItem bbsItem;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so whatever it applies is already in effect when the layout
        // is inflated.
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_mi_band_mod_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        {
            // The same color goes to the status bar and the toolbar background, so the two match.
            int primaryDarkColor = ContextCompat.getColor(this, R.color.toolbarTab);
            AppUtils2.setStatusBarColor(getWindow(), primaryDarkColor, false);
            toolbar.setBackgroundColor(primaryDarkColor);
        }

        if (getIntent() == null) {
            finish();
            return;
        }

        // The extra holds only a lookup key; the object itself comes from UserPreferences and is
        // cast to BandBbsItem.
        bbsItem = (BandBbsItem) UserPreferences.getInstance(getApplicationContext()).getTransientObj(getIntent().getStringExtra("bandbbs_item"));

        if (bbsItem == null) {
            finish();
            return;
        }

        getSupportActionBar().setTitle(bbsItem.getTitle());

        List<BandBbsImage> bbsImages = bbsItem.getModule().getImages();

        ImageView imageViewPreview1 = findViewById(R.id.imageViewPreview1);
        ImageView imageViewPreview2 = findViewById(R.id.imageViewPreview2);
        ImageView imageViewPreview3 = findViewById(R.id.imageViewPreview3);

        // Each slot is loaded only if the list is long enough; for example, with two images the
        // third view gets nothing.
        if (bbsImages.size() > 0)
            com.bumptech.glide.Glide.with(this).load(bbsImages.get(0).getUrl()).into(imageViewPreview1);
        if (bbsImages.size() > 1)
            com.bumptech.glide.Glide.with(this).load(bbsImages.get(1).getUrl()).into(imageViewPreview2);
        if (bbsImages.size() > 2)
            com.bumptech.glide.Glide.with(this).load(bbsImages.get(2).getUrl()).into(imageViewPreview3);

        // All three slots get a listener whatever the image count; each receives the full list and
        // its own index, 0 to 2.
        imageViewPreview1.setOnClickListener(new PreviewClickListener(this, bbsImages, 0));
        imageViewPreview2.setOnClickListener(new PreviewClickListener(this, bbsImages, 1));
        imageViewPreview3.setOnClickListener(new PreviewClickListener(this, bbsImages, 2));

        // The upload button and the author line use the same listener class, told apart by the
        // second argument, 0 and 1.
        findViewById(R.id.buttonUpload).setOnClickListener(new ModDetailsClickListener(this, 0));
        ((TextView)findViewById(R.id.textViewTitle)).setText("@" + bbsItem.getModule().getAuthor());
        findViewById(R.id.textViewTitle).setOnClickListener(new ModDetailsClickListener(this, 1));
        ((TextView)findViewById(R.id.textViewDescription)).setText(bbsItem.getDescription());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
