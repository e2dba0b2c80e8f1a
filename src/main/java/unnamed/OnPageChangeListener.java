/*
 * Callbacks for page scroll progress, page selection and changes of scroll state.
 */
package unnamed;

public interface OnPageChangeListener {
    void onPageScrolled(float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
