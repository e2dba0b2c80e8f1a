/*
 * Drives GIF playback by loading decoded frames one at a time through Glide and handing each
 * finished frame to the registered GifDrawables. loadNextFrame moves the decoder's frame index
 * forward, creates a target whose deadline is now plus the current frame's delay, and starts a
 * request that decodes from the decoder itself. onFrameReady installs the delivered frame,
 * invalidates or stops each drawable and counts loops, sends the replaced frame to the main-looper
 * handler, then calls loadNextFrame again, so the two methods form the playback loop. The ready,
 * loading and paused flags and pendingFrame gate that loop so only one request is in flight at a
 * time.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class GifFrameLoader {
    /**
     * Receives the initial bitmap once the first real frame replaces it.
     */
    public final BitmapPool2 bitmapPool;
    /**
     * GifDrawables notified on each new frame, walked from last to first.
     */
    public final ArrayList callbacks;
    public Bitmap bitmap;
    public int byteSize;
    public BitmapTarget2 currentFrame;
    public boolean ready;
    public RequestBuilder requestBuilder;
    /**
     * Main-looper Handler; frames that are replaced, or that arrive while paused, are sent to it
     * with message code 2.
     */
    public final Handler requestManager;
    public boolean loading;
    public boolean paused;
    public BitmapTarget2 nextFrame;
    public BitmapTarget2 pendingFrame;
    public int width;
    public int height;
    public final GifRequestOptions requests;
    public final FrameDecoder frameSource;

    public GifFrameLoader(Glide glide, FrameDecoder frameSource, int targetWidth, int targetHeight, ResourceTransformer resourceTransformer, Bitmap bitmap) {
        BitmapPool2 pool = glide.getBitmapPool();
        ContextWrapper context = glide.glideContext;
        GifRequestOptions requests = Glide.with(context.getBaseContext());
        // Frames are decoded as Bitmaps at the target size with no disk cache and with the memory
        // cache skipped, so every frame is a fresh decode.
        RequestBuilder builder = Glide.with(context.getBaseContext()).as(Bitmap.class).apply(GifRequestOptions.BITMAP_DECODE_OPTIONS)
                .apply(((LoadOptions) ((LoadOptions) LoadOptions.diskCacheStrategyOf(DiskCacheMode.NONE).withAnimationPool()).skipMemoryCache()).override(targetWidth, targetHeight));
        this.callbacks = new ArrayList();
        this.requests = requests;
        // Handler is bound to the main looper, so frame messages are processed on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FocusMessageHandler(this, 1));
        this.bitmapPool = pool;
        this.requestManager = handler;
        this.requestBuilder = builder;
        this.frameSource = frameSource;
        // Stores the starting bitmap and its transformation, which also fills byteSize, width and
        // height.
        setFrameTransformation(resourceTransformer, bitmap);
    }

    public final void loadNextFrame() {
        // Nothing starts while not ready or while a request is already in flight, which keeps at
        // most one load outstanding.
        if (this.ready && !this.loading) {
            // A frame parked by onFrameReady while not ready is delivered now instead of starting
            // a new load.
            BitmapTarget2 pending = this.pendingFrame;
            if (pending != null) {
                this.pendingFrame = null;
                onFrameReady(pending);
                return;
            }
            this.loading = true;
            FrameDecoder decoder = this.frameSource;
            FrameDecoderImpl decoderImpl = (FrameDecoderImpl) decoder;
            ScanState header = decoderImpl.header;
            int frameCount = header.tail;
            int index;
            int delay;
            // delay of the current frame; -1 when the index is out of range
            if (frameCount > 0 && (index = decoderImpl.frameIndex) >= 0) {
                delay = index >= 0 && index < frameCount ? ((GifFrame) header.frames.get(index)).delay : -1;
            } else {
                delay = 0;
            }
            // Deadline is the current frame's delay past now; for example, index 2 with a 100 ms
            // delay targets uptime plus 100. With no frames the delay is 0.
            long uptimeMillis = SystemClock.uptimeMillis() + delay;
            // Index wraps past the last frame: at index 4 of 5 frames the next index is 0.
            int nextIndex = decoderImpl.frameIndex = (decoderImpl.frameIndex + 1) % decoderImpl.header.tail;
            this.nextFrame = new BitmapTarget2(this.requestManager, nextIndex, uptimeMillis);
            RequestBuilder requestBuilder = this.requestBuilder;
            // A random signature gives every request a distinct cache key, so Glide does not reuse
            // an earlier frame's result.
            ObjectKey objectKey = new ObjectKey(Math.random());
            RequestBuilder request = requestBuilder.apply((LoadOptions) new LoadOptions().signature(objectKey)).load(decoder);
            request.into(this.nextFrame, request);
        }
    }

    public final void onFrameReady(BitmapTarget2 frame) {
        // Clears the in-flight flag first so the loadNextFrame call at the end can start the next
        // request.
        loading = false;
        // While paused the frame goes straight to the handler and no further load is started.
        if (this.paused) {
            this.requestManager.obtainMessage(2, frame).sendToTarget();
            return;
        }
        // Not ready yet: the frame is parked and delivered by the next loadNextFrame.
        if (!this.ready) {
            this.pendingFrame = frame;
            return;
        }
        // A frame with no decoded bitmap is not shown, but the loop still continues to the next
        // load.
        if (frame.resource != null) {
            // The bitmap from setFrameTransformation goes back to the pool once a decoded frame
            // takes over.
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.bitmap = null;
            }
            BitmapTarget2 previousFrame = this.currentFrame;
            this.currentFrame = frame;
            ArrayList arrayList = this.callbacks;
            for (int position = arrayList.size() - 1; position >= 0; position--) {
                GifDrawable gifDrawable = (GifDrawable) arrayList.get(position);
                Drawable.Callback callback = gifDrawable.getCallback();
                // Climbs through nested drawables to the outermost callback; null means the
                // drawable is not attached to anything, so it is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    gifDrawable.stop();
                    gifDrawable.invalidateSelf();
                } else {
                    gifDrawable.invalidateSelf();
                    GifFrameLoader gifFrameLoader = gifDrawable.state.frameLoader;
                    BitmapTarget2 shownFrame = gifFrameLoader.currentFrame;
                    // A loop is counted when the shown frame is the last one; with 10 frames,
                    // reaching index 9 adds one. The check reads the drawable's own frame loader.
                    if ((shownFrame != null ? shownFrame.index : -1) == ((FrameDecoderImpl) gifFrameLoader.frameSource).header.tail - 1) {
                        gifDrawable.loopCount++;
                    }
                    int maxLoopCount = gifDrawable.maxLoopCount;
                    // A maxLoopCount of -1 means loop forever; otherwise the drawable stops once
                    // loopCount reaches it.
                    if (maxLoopCount != -1 && gifDrawable.loopCount >= maxLoopCount) {
                        gifDrawable.stop();
                    }
                }
            }
            // The replaced frame goes to the handler only after the new frame is installed and
            // every drawable has been handled.
            if (previousFrame != null) {
                this.requestManager.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        loadNextFrame();
    }

    /**
     * Rejects null arguments, adds the transformation to every later frame request, and takes
     * byteSize, width and height from the given bitmap.
     */
    public final void setFrameTransformation(ResourceTransformer resourceTransformer, Bitmap bitmap) {
        ActivityImageUtils.checkNotNullMessage(resourceTransformer, "Argument must not be null");
        ActivityImageUtils.checkNotNullMessage(bitmap, "Argument must not be null");
        this.bitmap = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new LoadOptions().transform(resourceTransformer, true));
        this.byteSize = MainThread.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
