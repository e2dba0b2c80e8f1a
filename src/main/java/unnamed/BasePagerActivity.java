/*
 * Base state for a paged activity: its page adapter, its view pager and a selected-page index that
 * starts at -1.
 */
package unnamed;

import com.mc.miband1.ui.CustomViewPager;

public class BasePagerActivity extends BaseActivity2 {

    public PageAdapterBase pageAdapter;
    public CustomViewPager viewPager;
    public int selectedPage = -1;

    public void navigateTo(Class<?> targetClass) {

    }
}
