// Stand-in for stepstone material-stepper (not served by any registry here): a plain vertical container whose pager shows the adapter's steps; it keeps the position, colours and listener.
package com.stepstone.stepper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.stepstone.stepper.adapter.StepAdapter;
import com.stepstone.stepper.internal.widget.StepViewPager;

public class StepperLayout extends LinearLayout {
    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private StepViewPager mPager;
    private StepAdapter mStepAdapter;
    private StepperListener mListener;
    private int mCurrentStepPosition;
    private int mSelectedColor = Color.rgb(0, 150, 136);
    private int mUnselectedColor = Color.rgb(189, 189, 189);
    private int mErrorColor = Color.rgb(244, 67, 54);
    private int mTabStepDividerWidth = -1;
    private boolean mShowErrorStateEnabled;
    private boolean mShowErrorMessageEnabled;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mPager = new StepViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setListener(StepperListener listener) {
        mListener = listener;
    }

    public StepperListener getListener() {
        return mListener;
    }

    public void setAdapter(StepAdapter stepAdapter) {
        mStepAdapter = stepAdapter;
        mPager.setAdapter(stepAdapter == null ? null : stepAdapter.getPagerAdapter());
        mCurrentStepPosition = 0;
    }

    public StepAdapter getAdapter() {
        return mStepAdapter;
    }

    public int getCurrentStepPosition() {
        return mCurrentStepPosition;
    }

    public void setCurrentStepPosition(int currentStepPosition) {
        mCurrentStepPosition = currentStepPosition;
        mPager.setCurrentItem(currentStepPosition, true);
        if (mListener != null) {
            mListener.onStepSelected(currentStepPosition);
        }
    }

    /** Moves to the next step, or reports completion after the last one. */
    public void proceed() {
        int count = mStepAdapter == null ? 0 : mStepAdapter.getCount();
        if (mCurrentStepPosition + 1 < count) {
            setCurrentStepPosition(mCurrentStepPosition + 1);
        } else if (mListener != null) {
            mListener.onCompleted(this);
        }
    }

    /** Moves to the previous step, or reports a return from the first one. */
    public void onBackClicked() {
        if (mCurrentStepPosition > 0) {
            setCurrentStepPosition(mCurrentStepPosition - 1);
        } else if (mListener != null) {
            mListener.onReturn();
        }
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public int getUnselectedColor() {
        return mUnselectedColor;
    }

    public int getErrorColor() {
        return mErrorColor;
    }

    public int getTabStepDividerWidth() {
        return mTabStepDividerWidth;
    }

    /** Whether the tabs keep showing a step's error state; off, as nothing here switches it on. */
    public boolean isShowErrorStateEnabled() {
        return mShowErrorStateEnabled;
    }

    /** Whether a step's error message is shown under its tab; off, as nothing here switches it on. */
    public boolean isShowErrorMessageEnabled() {
        return mShowErrorMessageEnabled;
    }
}
