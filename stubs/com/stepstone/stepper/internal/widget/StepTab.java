// Stand-in for stepstone material-stepper (not served by any registry here): one step's tab: its number, title and subtitle.
// The app's tab states drive it through the fields below.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StepTab extends LinearLayout {
    /** The step's number, shown while the step is not done. */
    public final TextView x;
    /** The done mark, shown instead of the number once the step is done. */
    public final ImageView f;
    /** The circle behind the number or the done mark, tinted by state. */
    public final ImageView y;
    /** The step's title. */
    public final TextView q;
    /** The step's subtitle, or the error message while the step shows one. */
    public final TextView w;
    /** The subtitle that the tab shows when it shows no error. */
    public CharSequence z;
    /** The tab's current state object (the app's own); each transition installs the next one. */
    public Object A;
    /** Colour of an unselected step. */
    public int B = Color.GRAY;
    /** Colour of the selected or done step. */
    public int C = Color.BLUE;
    /** Colour of a step in error. */
    public int D = Color.RED;
    /** Title colour. */
    public int E = Color.BLACK;
    /** Subtitle colour. */
    public int F = Color.DKGRAY;
    /** Interpolator of the icon animations. */
    public final Interpolator I = new AccelerateInterpolator();

    public StepTab(Context context) {
        this(context, null);
    }

    public StepTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        y = new ImageView(context);
        x = new TextView(context);
        f = new ImageView(context);
        f.setVisibility(View.GONE);
        q = new TextView(context);
        w = new TextView(context);
        w.setVisibility(View.GONE);
        addView(y);
        addView(x);
        addView(f);
        addView(q);
        addView(w);
    }

    public void setStepNumber(CharSequence number) {
        x.setText(number);
    }

    public void setStepTitle(CharSequence title) {
        q.setText(title);
    }

    public void setStepSubtitle(CharSequence subtitle) {
        z = subtitle;
        a(subtitle);
    }

    /** Shows the given text as the subtitle, or hides the subtitle when it is empty. */
    public void a(CharSequence text) {
        w.setText(text);
        w.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
