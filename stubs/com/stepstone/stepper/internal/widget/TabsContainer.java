// Stand-in for stepstone material-stepper (not served by any registry here): a horizontal strip holding the step tabs, with their colours and divider width.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

public class TabsContainer extends LinearLayout {
    private int mSelectedColor;
    private int mUnselectedColor;
    private int mErrorColor;
    private int mDividerWidth;
    private StepperLayout mListener;

    public TabsContainer(Context context) {
        this(context, null);
    }

    public TabsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setUnselectedColor(int color) {
        mUnselectedColor = color;
    }

    public int getUnselectedColor() {
        return mUnselectedColor;
    }

    public void setErrorColor(int color) {
        mErrorColor = color;
    }

    public int getErrorColor() {
        return mErrorColor;
    }

    public void setDividerWidth(int width) {
        mDividerWidth = width;
    }

    public int getDividerWidth() {
        return mDividerWidth;
    }

    /** The stepper that a tap on a tab moves to that tab's step. */
    public void setListener(StepperLayout listener) {
        mListener = listener;
    }

    /** One tab per step, numbered from 1; a step that is a text gives the tab its title. */
    public void setSteps(List<?> steps) {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            final int position = i;
            StepTab tab = new StepTab(getContext());
            tab.setStepNumber(String.valueOf(i + 1));
            Object step = steps.get(i);
            if (step instanceof CharSequence) {
                tab.setStepTitle((CharSequence) step);
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.setCurrentStepPosition(position);
                    }
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0 && mDividerWidth > 0) {
                params.leftMargin = mDividerWidth;
            }
            addView(tab, params);
        }
    }

    /**
     * Shows the steps before the current one as done, the current one as selected and the rest as
     * not reached; a step with an error in errors is shown in the error colour, with its message
     * as the subtitle when showErrorMessage is set.
     */
    public void updateSteps(int current, SparseArray<?> errors, boolean showErrorMessage) {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof StepTab)) {
                continue;
            }
            StepTab tab = (StepTab) getChildAt(i);
            Object error = errors == null ? null : errors.get(i);
            tab.C = mSelectedColor;
            tab.B = mUnselectedColor;
            tab.D = mErrorColor;
            if (error != null) {
                tab.x.setVisibility(View.GONE);
                tab.f.setVisibility(View.GONE);
                tab.y.setColorFilter(mErrorColor, PorterDuff.Mode.SRC_IN);
                tab.q.setTextColor(mErrorColor);
                tab.a(showErrorMessage && error instanceof VerificationError
                        ? ((VerificationError) error).getErrorMessage() : tab.z);
                continue;
            }
            boolean done = i < current;
            tab.x.setVisibility(done ? View.GONE : View.VISIBLE);
            tab.f.setVisibility(done ? View.VISIBLE : View.GONE);
            tab.y.setColorFilter(i <= current ? mSelectedColor : mUnselectedColor, PorterDuff.Mode.SRC_IN);
            tab.q.setTextColor(tab.E);
            tab.q.setAlpha(i == current ? 0.87f : 0.54f);
            tab.a(tab.z);
        }
    }
}
