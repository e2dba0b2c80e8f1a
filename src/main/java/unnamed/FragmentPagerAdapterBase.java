/*
 * Pager adapter for a stepper. The pager asks getItem for each page, and getItem delegates to the
 * subclass's createStep and casts the result. The adapter hands itself back as the stepper's pager
 * adapter. findFragmentByPosition finds an already attached page through the tag format that the
 * fragment pager uses for its pages.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.stepstone.stepper.adapter.StepAdapter;

public abstract class FragmentPagerAdapterBase extends FragmentPagerAdapter implements StepAdapter {
    public final FragmentManager fragmentManager;

    public final Context context;

    public FragmentPagerAdapterBase(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final Fragment getItem(int i) {
        // Throws ClassCastException if createStep returns a Controller that is not a Fragment.
        return (Fragment) createStep(i);
    }

    /**
     * The step shown at the given position, made anew on each call.
     */
    public abstract Controller createStep(int position);

    @Override
    public final PagerAdapter getPagerAdapter() {
        return this;
    }

    /**
     * Returns null when no page has been added at that position; the tag matches only if the
     * pager's view id equals ViewIds.ms_stepPager.
     */
    public final Controller findFragmentByPosition(int position) {
        return (Controller) fragmentManager.findFragmentByTag(
                "android:switcher:" + ViewIds.ms_stepPager + ":" + position);
    }
}
