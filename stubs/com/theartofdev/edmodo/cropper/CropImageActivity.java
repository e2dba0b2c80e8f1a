// Stand-in for edmodo image cropper (not served by any registry here): shows the image; OK returns it whole as the crop, back cancels.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class CropImageActivity extends AppCompatActivity implements CropImageView.OnCropImageCompleteListener {
    private CropImageView mCropImageView;
    private Uri mCropImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCropImageUri = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCropImageView = new CropImageView(this);
        // A crop task of the view reports its end to this screen (CropImageTask), as cropImage does.
        mCropImageView.onCropImageCompleteListener = this;
        String guidelines = getIntent().getStringExtra(CropImage.EXTRA_GUIDELINES);
        if (guidelines != null) {
            mCropImageView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        }
        if (getIntent().getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
            mCropImageView.setAspectRatio(getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 1),
                    getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
        }
        root.addView(mCropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImage();
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (mCropImageUri != null) {
            mCropImageView.setImageUriAsync(mCropImageUri);
        }
    }

    protected void cropImage() {
        e0(mCropImageUri, null, 1);
    }

    /** A crop ended with the image at uri, or with the error: the screen returns it and closes. */
    public void e0(Uri uri, Exception error, int sampleSize) {
        Intent result = new Intent();
        result.putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(mCropImageUri, uri, error,
                mCropImageView.getCropRect(), mCropImageView.getRotatedDegrees()));
        setResult(uri != null && error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        finish();
    }
}
