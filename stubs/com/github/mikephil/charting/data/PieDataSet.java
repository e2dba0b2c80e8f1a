// Stand-in for MPAndroidChart (not served by any registry here): a pie's slices with their spacing and selection shift.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float mSliceSpace;
    private float mShift = 18f;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    /**
     * Keeps the clamped value in dp, whereas MPAndroidChart also converts it to pixels.
     */
    public void setSliceSpace(float spaceDp) {
        this.mSliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    @Override
    public float getSelectionShift() {
        return mShift;
    }

    /**
     * Stores the shift as given, whereas MPAndroidChart converts it from dp to pixels.
     */
    public void setSelectionShift(float shift) {
        this.mShift = shift;
    }

    public ValuePosition getXValuePosition() {
        return mXValuePosition;
    }

    public void setXValuePosition(ValuePosition position) {
        this.mXValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        this.mYValuePosition = position;
    }
}
