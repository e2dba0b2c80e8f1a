/*
 * Receives a downloaded gallery icon into the target file, shrinks it to at most 192 px wide and
 * rewrites it in place as PNG. It then posts to the main thread either ApplyDownloadedIconRunnable
 * on success or one of two failure toasts.
 */
package com.mc.miband1.ui.customNotification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;

public class ImageDownloadHandler extends FileAsyncHttpResponseHandler {
    public final CustomNotificationBaseActivity activity;
    public final String fileName;

    /**
     * fileName is the bare name inside the pictures directory, which ApplyDownloadedIconRunnable
     * stores as iconPath.
     */
    public ImageDownloadHandler(CustomNotificationBaseActivity activity, File f, String fileName) {
        super(f);
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, File f) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Limit the width to 192 px, keeping the aspect ratio
            if (width > 192) {
                // Example: 384x256 gives a factor of 0.5, so the result is 192x128; narrower
                // images keep their size.
                height = (int) (height * (192.0f / bitmap.getWidth()));
                width = 192;
            }
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

            // The PNG overwrites the downloaded file but keeps its name and extension.
            FileOutputStream fOut = new FileOutputStream(f);
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            final Handler handler = new Handler(Looper.getMainLooper());
            // An undecodable file also ends here, because decodeFile returns null and getWidth
            // then throws.
            handler.post(new DecodeFailedToast(this));
            return;
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ApplyDownloadedIconRunnable(this));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DownloadFailedToast(this));
    }
}
