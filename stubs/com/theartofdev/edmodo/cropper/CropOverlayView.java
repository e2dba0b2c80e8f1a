// Stand-in for edmodo image cropper (not served by any registry here): the crop window drawn over the image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's overlay, this one handles no touch, so the crop window cannot be moved or
 * resized, and it draws only a white border, without the dimmed outside, guidelines or corner
 * handles.
 */
public class CropOverlayView extends View {
    private final RectF mCropWindowRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(3f);
    }

    private final float[] mBoundsPoints = new float[8];
    private int mViewWidth;
    private int mViewHeight;

    /** Keeps the image's corner points on screen and the view size, and fits the crop window to them. */
    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        if (boundsPoints != null) {
            System.arraycopy(boundsPoints, 0, mBoundsPoints, 0, Math.min(8, boundsPoints.length));
        }
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;
        float left = Math.min(Math.min(mBoundsPoints[0], mBoundsPoints[2]), Math.min(mBoundsPoints[4], mBoundsPoints[6]));
        float top = Math.min(Math.min(mBoundsPoints[1], mBoundsPoints[3]), Math.min(mBoundsPoints[5], mBoundsPoints[7]));
        float right = Math.max(Math.max(mBoundsPoints[0], mBoundsPoints[2]), Math.max(mBoundsPoints[4], mBoundsPoints[6]));
        float bottom = Math.max(Math.max(mBoundsPoints[1], mBoundsPoints[3]), Math.max(mBoundsPoints[5], mBoundsPoints[7]));
        setCropWindowRect(new RectF(left, top, right, bottom));
    }

    public RectF getCropWindowRect() {
        return mCropWindowRect;
    }

    public void setCropWindowRect(RectF rect) {
        mCropWindowRect.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mCropWindowRect.isEmpty()) {
            canvas.drawRect(mCropWindowRect, mBorderPaint);
        }
    }
}
