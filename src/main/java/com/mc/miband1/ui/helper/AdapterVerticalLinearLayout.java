package com.mc.miband1.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Adapter;
import android.widget.LinearLayout;

import unnamed.DataObserver;

/**
 * A vertical LinearLayout that shows every item of its adapter, one under the other, with the
 * layoutResId separator between two items (none when it is 0). It rebuilds its rows whenever the
 * adapter reports a change through observer.
 */
public class AdapterVerticalLinearLayout extends LinearLayout {
    public Adapter adapter;
    public int layoutResId;
    public final DataObserver observer = new DataObserver(this, 2);

    public AdapterVerticalLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AdapterVerticalLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public void refreshLayout() {
        refreshViews();
    }

    public void refreshViews() {
        removeAllViews();
        Adapter current = this.adapter;
        if (current == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < current.getCount(); i++) {
            if (i > 0 && this.layoutResId != 0) {
                addView(inflater.inflate(this.layoutResId, this, false));
            }
            addView(current.getView(i, null, this));
        }
    }
}
