package com.mc.miband1.ui.helper.iconsgallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import unnamed.UiHelper;

/**
 * Picks an icon image from the web. The address of the image goes back in the "image" extra and
 * its file extension in "imageType", with RESULT_OK; the caller downloads it. Cancelling closes the
 * screen with no result.
 */
public class IconsGalleryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText editText = UiHelper.createEditText(this, "");
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.gallery))
                .setView(UiHelper.wrapInLayout(this, editText))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String image = editText.getText().toString().trim();
                        String imageType = MimeTypeMap.getFileExtensionFromUrl(image);
                        if (imageType == null || imageType.isEmpty()) {
                            imageType = "png";
                        }
                        Intent intent = new Intent();
                        intent.putExtra("image", image);
                        intent.putExtra("imageType", imageType);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
