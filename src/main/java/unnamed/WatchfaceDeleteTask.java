/*
 * Deletes the stored picture in run on the calling thread, then posts the UI steps to the main
 * looper, since dismissing a dialog, loading into an ImageView and showing a toast must happen
 * there.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mc.amazfit1.R;
import com.mc.miband1.model.Watchface;

import java.io.File;

/**
 * Refreshes a watchface's picture: the stored copy is deleted off the UI thread, then the wait
 * dialog closes and the row loads the picture again from its address.
 */
public final class WatchfaceDeleteTask implements Runnable {
    public final WatchfaceAdapter.ItemHolder holder;
    public final ProgressDialog progressDialog;
    public final Context context;
    public final Watchface watchface;

    public WatchfaceDeleteTask(WatchfaceAdapter.ItemHolder holder, ProgressDialog progressDialog, Context context, Watchface watchface) {
        this.holder = holder;
        this.progressDialog = progressDialog;
        this.context = context;
        this.watchface = watchface;
    }

    @Override
    public final void run() {
        // A null or missing file skips deletion; delete's result is ignored, so a failed delete
        // still ends in a reload.
        File pictureFile = this.watchface.getPictureFile(this.context);
        if (pictureFile != null && pictureFile.exists()) {
            pictureFile.delete();
        }
        // Posting to a new main-looper Handler works whichever thread runs this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A dismiss failure is swallowed so the reload and toast still happen.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
                // A null holder or preview skips the reload, but the toast still shows.
                if (holder != null && holder.preview != null) {
                    Glide.with(context).load(watchface.getPictureUrl()).into(holder.preview);
                }
                Toast.makeText(context, R.string.done, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
