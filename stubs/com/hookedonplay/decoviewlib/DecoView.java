// Stand-in for hookedonplay decoview (not served by any registry here): a plain View with its arc's total angle and start rotation.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DecoView extends View {
    private int mTotalAngle = 360;
    private int mRotateAngle;

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the arc's total angle and its start rotation, in degrees. */
    public void b(int totalAngle, int rotateAngle) {
        mTotalAngle = totalAngle;
        mRotateAngle = rotateAngle;
        invalidate();
    }

    public int getTotalAngle() {
        return mTotalAngle;
    }

    public int getRotateAngle() {
        return mRotateAngle;
    }
}
