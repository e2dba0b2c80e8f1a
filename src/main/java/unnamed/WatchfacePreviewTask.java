/*
 * Runnable that either shows a preview image of the upload or reports a preview error on the
 * host's activity, chosen by mode. Mode 0 skips the preview when developer mode or either private
 * flag is on. Otherwise it loads the cached upload file with Glide, bypassing both the disk and
 * memory caches so a rewritten file at the same path is shown fresh. Any other mode shows an error
 * toast and hides the loading view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class WatchfacePreviewTask implements Runnable
{
  public final int mode;
  public final WatchfaceUploadTask2 host;

  public WatchfacePreviewTask(WatchfaceUploadTask2 host, int mode)
  {
    this.mode = mode;
    this.host = host;
  }

@Override
public final void run()
{
  AmazfitWatchfaceUploadActivity activity;
  com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request;
  switch(mode)
  {
    case 0:
      activity = host.activity;
      if (UserPreferences.getInstance(activity.getApplicationContext()).isWatchfaceDeveloperMode() || activity.privateMode || activity.privateSwitch.isChecked())
      {
        // 8 is View.GONE; the loading view is hidden and showLoading cleared without any image
        // being loaded.
        activity.loadingView.setVisibility(8);
        activity.showLoading = false;
        break;
      }
      if (AmazfitWatchfaceUploadActivity.getUploadCacheFile(activity.getApplicationContext()).exists())
      {
        request = com.bumptech.glide.Glide.with(activity)
                .load(AmazfitWatchfaceUploadActivity
                .getUploadCacheFile(activity.getApplicationContext()))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        request = request.skipMemoryCache(true);
        ImageView preview = (ImageView)activity.findViewById(R.id.imageViewPreview);
        request.into(preview);
        activity.loadingView.setVisibility(8);
      }
      else
      {
        // No cached file yet: a long toast is shown and the loading view stays visible.
        Toast.makeText(activity, activity.getString(R.string.loading), 1).show();
      }
      break;
    default:
      activity = host.activity;
      Toast.makeText(activity, R.string.watchface_preview_error, 1).show();
      activity.loadingView.setVisibility(8);
      break;
  }

}
}
