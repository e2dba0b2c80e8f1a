// Stand-in for edmodo image cropper (not served by any registry here): shows an image with a crop window covering all of it (no cropping gesture here).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Gravity;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class CropImageView extends FrameLayout {
    /** Told when a crop task of this view ends (the crop screen is one). */
    public interface OnCropImageCompleteListener {
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public static class CropResult {
        private final Uri mOriginalUri;
        private final Uri mUri;
        private final Exception mError;
        private final float[] mCropPoints;
        private final Rect mCropRect;
        private final Rect mWholeImageRect;
        private final int mRotation;

        public CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int rotation) {
            mOriginalUri = originalUri;
            mUri = uri;
            mError = error;
            mCropPoints = cropPoints;
            mCropRect = cropRect;
            mWholeImageRect = wholeImageRect;
            mRotation = rotation;
        }

        public boolean isSuccessful() {
            return mError == null;
        }

        public Uri getOriginalUri() {
            return mOriginalUri;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }

        public float[] getCropPoints() {
            return mCropPoints;
        }

        public Rect getCropRect() {
            return mCropRect;
        }

        public Rect getWholeImageRect() {
            return mWholeImageRect;
        }

        public int getRotation() {
            return mRotation;
        }
    }

    private final ImageView mImageView;
    private final CropOverlayView mCropOverlayView;
    private Uri mImageUri;
    private int mImageWidth;
    private int mImageHeight;
    private int mDegreesRotated;
    private Guidelines mGuidelines = Guidelines.ON_TOUCH;
    private int mAspectRatioX;
    private int mAspectRatioY;
    private final ProgressBar mProgressBar;
    /** The crop task that runs now; null when none runs. */
    public AsyncTask<?, ?, ?> e0;
    /** Told when the crop task ends; null when none is set. */
    public OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setAdjustViewBounds(true);
        mCropOverlayView = new CropOverlayView(context);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mCropOverlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the progress while a crop task runs, and hides it when none runs. */
    public void h() {
        mProgressBar.setVisibility(e0 != null ? VISIBLE : GONE);
    }

    public void setImageUriAsync(Uri uri) {
        // The image is decoded at once through the ImageView on the calling thread, unlike the
        // library, which loads it in a background task.
        mImageUri = uri;
        mImageView.setImageURI(uri);
        if (mImageView.getDrawable() != null) {
            mImageWidth = mImageView.getDrawable().getIntrinsicWidth();
            mImageHeight = mImageView.getDrawable().getIntrinsicHeight();
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
        mImageWidth = bitmap == null ? 0 : bitmap.getWidth();
        mImageHeight = bitmap == null ? 0 : bitmap.getHeight();
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public void setGuidelines(Guidelines guidelines) {
        // Only stored here: the overlay draws no guidelines, unlike the library's, which follows
        // this setting.
        mGuidelines = guidelines;
    }

    public Guidelines getGuidelines() {
        return mGuidelines;
    }

    public int getRotatedDegrees() {
        return mDegreesRotated;
    }

    public void rotateImage(int degrees) {
        // Only the view is turned, with the angle kept in 0 to 359 (270 plus 180 gives 90), while
        // the library rotates the image itself and its crop window.
        mDegreesRotated = ((mDegreesRotated + degrees) % 360 + 360) % 360;
        mImageView.setRotation(mDegreesRotated);
    }

    public Rect getWholeImageRect() {
        return new Rect(0, 0, mImageWidth, mImageHeight);
    }

    /** Fixes the crop window to this width to height ratio. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
    }

    /** The crop covers the whole image, or its largest centred part of the fixed aspect ratio. */
    public Rect getCropRect() {
        // The crop comes from the image size and aspect ratio alone, never from the overlay
        // window, whereas the library maps its crop window into image coordinates.
        Rect whole = getWholeImageRect();
        if (mAspectRatioX <= 0 || mAspectRatioY <= 0 || whole.isEmpty()) {
            return whole;
        }
        int width = whole.width();
        int height = width * mAspectRatioY / mAspectRatioX;
        if (height > whole.height()) {
            height = whole.height();
            width = height * mAspectRatioX / mAspectRatioY;
        }
        int left = (whole.width() - width) / 2;
        int top = (whole.height() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    public float[] getCropPoints() {
        Rect r = getCropRect();
        return new float[]{r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
    }

    public CropOverlayView getCropOverlayView() {
        return mCropOverlayView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCropOverlayView.setCropWindowRect(new RectF(0, 0, w, h));
    }
}
