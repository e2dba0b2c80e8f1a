/*
 * Callback receiving a pager host together with its old and new adapter.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

public interface AdapterChangeListener {
    void onAdapterChanged(CustomViewPagerHost customViewPagerHost, PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
