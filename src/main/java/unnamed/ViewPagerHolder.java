// Owner of the ViewPager2 that ViewPagerNextCommand pages forward.
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerHolder {
    public ViewPager2 viewPager;
}
