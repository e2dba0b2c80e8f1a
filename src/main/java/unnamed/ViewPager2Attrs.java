package unnamed;

/**
 * Styleable array holding only android:orientation, with its index for reading TypedArray results.
 */
public abstract class ViewPager2Attrs {
    public static final int[] ViewPager2 = {android.R.attr.orientation};
    public static final int ViewPager2_android_orientation = 0;
}
