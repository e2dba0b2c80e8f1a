// Stand-in for toptas FancyShowCaseView (not served by any registry here): a showcase overlay with its title, shown once per id.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FancyShowCaseView extends FrameLayout {
    private static final String PREF_NAME = "PrefShowCaseView";
    private final Activity mActivity;
    private View mFocusView;
    private String mTitle;
    private String mShowOnceId;
    private boolean mCloseOnTouch = true;

    private FancyShowCaseView(Activity activity) {
        super(activity);
        mActivity = activity;
        setBackgroundColor(Color.argb(187, 0, 0, 0));
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCloseOnTouch) {
                    hide();
                }
            }
        });
    }

    public View getFocusView() {
        return mFocusView;
    }

    public String getTitle() {
        return mTitle;
    }

    private SharedPreferences prefs() {
        return mActivity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Shows the overlay with its title over the activity, unless its show-once id was shown before. */
    public void show() {
        if (mShowOnceId != null) {
            if (prefs().getBoolean(mShowOnceId, false)) {
                return;
            }
            prefs().edit().putBoolean(mShowOnceId, true).apply();
        }
        TextView title = new TextView(mActivity);
        title.setText(mTitle);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ViewGroup root = (ViewGroup) mActivity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public static class Builder {
        private final FancyShowCaseView mView;

        public Builder(Activity activity) {
            mView = new FancyShowCaseView(activity);
        }

        public Builder focusOn(View view) {
            mView.mFocusView = view;
            return this;
        }

        public Builder title(String title) {
            mView.mTitle = title;
            return this;
        }

        /** Whether a touch on the overlay hides it (it does unless set otherwise). */
        public Builder closeOnTouch(boolean closeOnTouch) {
            mView.mCloseOnTouch = closeOnTouch;
            return this;
        }

        /** The stand-in draws its overlay without animation, so there is none to turn off. */
        public Builder disableFocusAnimation() {
            return this;
        }

        public Builder showOnce(String id) {
            mView.mShowOnceId = id;
            return this;
        }

        public FancyShowCaseView build() {
            return mView;
        }
    }
}
