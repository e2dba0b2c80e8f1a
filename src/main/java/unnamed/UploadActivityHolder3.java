package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * Receives the uri of a watchface file that AmazfitWatchfaceUploadActivity.downloadFirmwareFile
 * saved. Kind 2 (shareWatchface) shares the file; kinds 0 (a file picked in the web browser) and
 * 3 (a listed watchface sent to the band) keep it as the screen's file, which the download's
 * follow-up then validates.
 */
public final class UploadActivityHolder3 extends ResultHandler {
    public final AmazfitWatchfaceUploadActivity activity;
    public final int kind;

    public UploadActivityHolder3(AmazfitWatchfaceUploadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handle(Object obj) {
        AmazfitWatchfaceUploadActivity activity = this.activity;
        Uri uri = (Uri) obj;
        if (uri == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.watchfaceUri = uri;
        if (this.kind == 2) {
            String extension = UserPreferences.getInstance(activity.getApplicationContext()).isSpecialBand() ? "watchface.wfz" : "watchface.bin";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/bin");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setClipData(ClipData.newRawUri(extension, uri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.main_tab_watchfaces) + " - " + activity.getString(R.string.app_name_short));
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_watchface)));
        }
    }
}
