package unnamed;

import com.mc.miband1.ui.CustomViewPager;

/**
 * A pager adapter that can move its pager to a page, without animation.
 */
public interface PagerRefreshable {
    void selectPage(CustomViewPager viewPager, int position);
}
