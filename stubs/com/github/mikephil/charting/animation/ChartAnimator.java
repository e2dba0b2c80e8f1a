// Stand-in for MPAndroidChart (not served by any registry here): the animation phases (shown at once: both stay at 1 unless set).
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        this.mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        this.mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    /**
     * The duration is ignored and the phase jumps to 1, whereas MPAndroidChart animates it from 0
     * to 1.
     */
    public void animateX(int durationMillis) {
        mPhaseX = 1f;
    }

    public void animateY(int durationMillis) {
        mPhaseY = 1f;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mPhaseX = 1f;
        mPhaseY = 1f;
    }
}
