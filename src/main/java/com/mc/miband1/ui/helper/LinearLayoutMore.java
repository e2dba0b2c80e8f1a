package com.mc.miband1.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section of a settings page that is folded away behind a "show more" row. The section stays
 * folded until setVisibilityMore(View.VISIBLE) opens it.
 */
public class LinearLayoutMore extends LinearLayout {

    public LinearLayoutMore(Context context) {
        super(context);
    }

    public LinearLayoutMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVisibilityMore(int visibility) {
        setVisibility(visibility);
    }
}
