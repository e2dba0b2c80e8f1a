package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

/**
 * Click on a row of the watchfaces page (WatchfacesFragment): 0 resets my list and 1 restores the
 * stock watchface, each after a confirmation (ClickActionListener2 21 and 22); 2 builds a
 * watchface from a picture cropped to the band's screen (result 203, then the gallery builder);
 * 3 and 4 pick a custom watchface file, public or private (results 10037 and 10097); 5 opens the
 * upload screen on the watchfaces site.
 */
public final class FragmentHolder implements View.OnClickListener {
    public final WatchfacesFragment fragment;
    public final int kind;

    public FragmentHolder(WatchfacesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WatchfacesFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
            case 1:
                new MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(R.string.notice_alert_title))
                        .setMessage(context.getString(R.string.are_you_sure))
                        .setPositiveButton(context.getString(android.R.string.yes), new ClickActionListener2(this, this.kind == 0 ? 21 : 22))
                        .setNegativeButton(context.getString(android.R.string.cancel), null)
                        .show();
                return;
            case 2: {
                ImageSource protocol = ResourceUtils.createProtocol(UserPreferences.getInstance(context));
                // The crop is locked to the band's screen ratio; without a known screen the band
                // is not supported.
                if (protocol == null || protocol.width <= 0) {
                    Toast.makeText(context, context.getString(R.string.firmware_device_not_supported), Toast.LENGTH_LONG).show();
                    return;
                }
                CropOptions options = new CropOptions();
                options.guidelines = TouchMode.ON;
                options.aspectRatioX = protocol.width;
                options.aspectRatioY = protocol.height;
                options.fixAspectRatio = true;
                options.validate();
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                fragment.startActivityForResult(intent, 203);
                return;
            }
            case 3:
                fragment.openFilePicker(10037, context.getString(R.string.firmware_custom_watchface));
                return;
            case 4:
                fragment.openFilePicker(10097, context.getString(R.string.watchface_private));
                return;
            default: {
                Intent intent = new Intent(context, AmazfitWatchfaceUploadActivity.class);
                intent.putExtra("customAction", "firmwareWatchFacesCom");
                fragment.startActivity(intent);
            }
        }
    }
}
