/*
 * Glide target that keeps a loaded bitmap and posts itself to a handler as message 1 at a given
 * time, dropping the bitmap when the load is cleared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget2 extends CustomTarget<Bitmap> {
    public Bitmap resource;
    public final Handler handler;
    public final int frameIndex;
    public final long time;

    public BitmapTarget2(Handler handler, int frameIndex, long time) {
        this.handler = handler;
        this.frameIndex = frameIndex;
        this.time = time;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        this.resource = obj;
        Handler handler = this.handler;
        // sendMessageAtTime reads time on the uptime clock, so the message waits until that
        // uptime; the receiver gets this target as obj and can read resource from it.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.time);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.resource = null;
    }
}
