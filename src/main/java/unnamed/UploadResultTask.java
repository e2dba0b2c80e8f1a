package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * Ends the refresh of the watchface preview on the upload screen (ResultCallback3 mode 1): with
 * flag 0 no picture address came and a failure notice shows; with flag 1 the watchface holds the
 * new address and the preview loads it.
 */
public final class UploadResultTask implements Runnable {
    public final ResultCallback3 owner;
    public final int flag;

    public UploadResultTask(ResultCallback3 owner, int flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        AmazfitWatchfaceUploadActivity activity = (AmazfitWatchfaceUploadActivity) ((UiActionRunnable) this.owner.arg2).second;
        if (this.flag == 0) {
            Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
            return;
        }
        activity.noPreviewView.setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(activity).load(activity.watchface.getPictureUrl()).into(activity.imagePreview);
    }
}
