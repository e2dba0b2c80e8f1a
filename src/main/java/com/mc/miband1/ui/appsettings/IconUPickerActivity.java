package com.mc.miband1.ui.appsettings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import unnamed.StringResultHandler;
import unnamed.UiHelper;

/**
 * Asks for the text icon (a symbol or emoji) to show on the band. The chosen text goes back in the
 * "icon" extra with RESULT_OK (StringResultHandler kind 3); cancelling closes the screen with no
 * result. The optional "forceType" extra is kept in forceType.
 */
public class IconUPickerActivity extends AppCompatActivity {

    public int forceType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            forceType = getIntent().getIntExtra("forceType", 0);
        }
        final EditText editText = UiHelper.createEditText(this, "");
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.choose))
                .setView(UiHelper.wrapInLayout(this, editText))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new StringResultHandler(IconUPickerActivity.this, 3).handleText(editText.getText().toString());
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
