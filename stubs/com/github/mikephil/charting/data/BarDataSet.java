// Stand-in for MPAndroidChart (not served by any registry here): a bar series' entries with its shadow, border, highlight and stack settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    /**
     * Stack labels start as an empty array in this stub, while the library starts them with the
     * single label "Stack".
     */
    private String[] mStackLabels = new String[0];

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        mStackSize = 1;
        for (BarEntry e : mValues) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) {
                mStackSize = vals.length;
            }
        }
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        if (e == null || Float.isNaN(e.getY())) {
            return;
        }
        if (e.getYVals() == null) {
            super.calcMinMax(e);
            return;
        }
        mYMin = Math.min(mYMin, -e.getNegativeSum());
        mYMax = Math.max(mYMax, e.getPositiveSum());
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarShadowColor(int color) {
        this.mBarShadowColor = color;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        this.mBarBorderWidth = width;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        this.mBarBorderColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        this.mHighLightColor = color;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        this.mHighLightAlpha = alpha;
    }

    @Override
    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setStackLabels(String[] labels) {
        this.mStackLabels = labels;
    }
}
