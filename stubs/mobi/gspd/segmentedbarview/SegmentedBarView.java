// Stand-in for gspd SegmentedBarView (not served by any registry here): a bar of equal segments with the value's text under its sign.
package mobi.gspd.segmentedbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SegmentedBarView extends View {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> mSegments = new ArrayList<>();
    private Float mValue;
    private String mValueSegmentText;
    private int mValueSignColor = Color.GRAY;
    private float mDescriptionTextSize;

    public SegmentedBarView(Context context) {
        this(context, null);
    }

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
        mDescriptionTextSize = mTextPaint.getTextSize();
    }

    public void setSegments(List<?> segments) {
        mSegments = segments == null ? new ArrayList<>() : segments;
        invalidate();
    }

    public List<?> getSegments() {
        return mSegments;
    }

    public void setValue(Float value) {
        mValue = value;
        invalidate();
    }

    public Float getValue() {
        return mValue;
    }

    public void setValueSegmentText(String text) {
        mValueSegmentText = text;
        invalidate();
    }

    public void setValueSignColor(int color) {
        mValueSignColor = color;
        invalidate();
    }

    public void setDescriptionTextSize(float size) {
        mDescriptionTextSize = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mSegments.size();
        float barTop = getHeight() / 2f;
        float barBottom = barTop + getHeight() / 6f;
        if (count > 0) {
            float width = getWidth() / (float) count;
            for (int i = 0; i < count; i++) {
                // Segments are drawn equally wide in alternating greys, ignoring each segment's
                // own range and colour, unlike the library, which draws each from its segment.
                mBarPaint.setColor(i % 2 == 0 ? Color.LTGRAY : Color.GRAY);
                canvas.drawRect(i * width, barTop, (i + 1) * width - 2f, barBottom, mBarPaint);
            }
        }
        if (mValueSegmentText != null) {
            mTextPaint.setTextSize(mDescriptionTextSize);
            mTextPaint.setColor(mValueSignColor);
            // The value text is centred whatever mValue holds, while the library places its sign
            // over the segment containing the value.
            canvas.drawText(mValueSegmentText, getWidth() / 2f, barTop - mTextPaint.descent() - 4f, mTextPaint);
        }
    }
}
