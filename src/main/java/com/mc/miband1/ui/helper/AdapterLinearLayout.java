package com.mc.miband1.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import unnamed.AdapterClickHandler;
import unnamed.DataObserver;

/**
 * A LinearLayout that shows every item of its adapter as a child row, for lists that sit inside
 * a scrolling page. It rebuilds its rows whenever the adapter reports a change, and a row click
 * goes to onItemClickListener (with a null parent and an id of 0).
 */
public class AdapterLinearLayout extends LinearLayout {
    public Adapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;
    public final DataObserver observer = new DataObserver(this, 1);

    public AdapterLinearLayout(Context context) {
        super(context);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(Adapter adapter) {
        Adapter previous = this.adapter;
        if (previous != null) {
            previous.unregisterDataSetObserver(this.observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(this.observer);
        }
        refreshLayout();
    }

    public void refreshLayout() {
        removeAllViews();
        Adapter current = this.adapter;
        if (current == null) {
            return;
        }
        for (int i = 0; i < current.getCount(); i++) {
            android.view.View row = current.getView(i, null, this);
            if (this.onItemClickListener != null) {
                row.setOnClickListener(new AdapterClickHandler(this, row, i));
            }
            addView(row);
        }
    }
}
