package io.fotoapparat.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.concurrent.CountDownLatch;

import unnamed.CameraPreview;
import unnamed.ImageScaleMode;
import unnamed.PreviewConfigurable;
import unnamed.Resolution;
import unnamed.TaskRunnable12;

/**
 * The camera library's preview view, the one class of the app's copy of that library that kept its
 * own name: a TextureView whose surface the camera draws its preview on (getPreview waits until
 * the surface exists), laid out again for the preview's resolution.
 */
public class CameraView extends FrameLayout implements PreviewConfigurable {
    /** The preview's resolution that the view lays itself out for (set by a posted layout step). */
    public Resolution i;
    /** How the preview fills the view. */
    public ImageScaleMode scaleType;
    public final TextureView textureView;
    public final CountDownLatch textureLatch = new CountDownLatch(1);
    public SurfaceTexture surfaceTexture;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                surfaceTexture = surface;
                textureLatch.countDown();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        addView(textureView);
    }

    /** The preview surface, once the view's texture exists (the camera thread waits for it). */
    @Override
    public CameraPreview getPreview() {
        try {
            textureLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new CameraPreview(surfaceTexture);
    }

    /** Lays the view out for the resolution, on the view's thread (TaskRunnable12 kind 10). */
    @Override
    public void setPreviewResolution(Resolution resolution) {
        post(new TaskRunnable12(10, resolution, this));
    }

    @Override
    public void setScaleType(ImageScaleMode scaleType) {
        this.scaleType = scaleType;
    }
}
