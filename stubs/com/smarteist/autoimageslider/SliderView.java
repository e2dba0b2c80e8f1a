// Stand-in for smarteist autoimageslider (not served by any registry here): a plain pager showing the adapter's pages; each run moves to the next page and, while the slider is shown, queues the next run after the scroll time.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout implements Runnable {
    private final ViewPager mPager;
    private SliderViewAdapter<?> mAdapter;
    /** The handler on which the slider queues its runs. */
    public final Handler f = new Handler(Looper.getMainLooper());
    /** The time between two slides, in milliseconds. */
    public long x = 2000;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(generateViewId());
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        mAdapter = adapter;
        mPager.setAdapter(adapter);
    }

    /** The page-change animation asked for; the stand-in keeps it and scrolls plainly. */
    public SliderAnimations sliderAnimation;
    /** The indicator animation asked for; the stand-in keeps it and shows no indicator. */
    public com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType indicatorAnimation;

    public void setSliderTransformAnimation(SliderAnimations animation) {
        sliderAnimation = animation;
    }

    public void setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return mAdapter;
    }

    public int getCurrentPagePosition() {
        return mPager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        mPager.setCurrentItem(position, true);
    }

    @Override
    public void run() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mAdapter.getCount(), true);
        if (isAttachedToWindow()) {
            f.postDelayed(this, x);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        f.removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
