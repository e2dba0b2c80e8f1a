// Stand-in for stepstone material-stepper (not served by any registry here): one step's tab: its number, title and subtitle.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StepTab extends LinearLayout {
    private final TextView mStepNumber;
    private final TextView mStepTitle;
    private final TextView mStepSubtitle;

    public StepTab(Context context) {
        this(context, null);
    }

    public StepTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mStepNumber = new TextView(context);
        mStepTitle = new TextView(context);
        mStepSubtitle = new TextView(context);
        addView(mStepNumber);
        addView(mStepTitle);
        addView(mStepSubtitle);
    }

    public void setStepNumber(CharSequence number) {
        mStepNumber.setText(number);
    }

    public void setStepTitle(CharSequence title) {
        mStepTitle.setText(title);
    }

    public void setStepSubtitle(CharSequence subtitle) {
        mStepSubtitle.setText(subtitle);
    }
}
