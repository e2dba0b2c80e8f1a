package unnamed;

import android.text.TextUtils;

/**
 * What ActionClickListener5's renewal of a stored value reads (kind 14): the preferences file and
 * key of the value, the class whose factory makes a new one, and the counter and limits that guard
 * its filler blocks. The names are hidden and not in the checkout, so they are blank; with no
 * class name nothing can be made, and the renewal reports that it failed. The counter starts at 0
 * and the limits are 0, so the filler blocks do not run.
 */
public final class StoredValueLookup {
    public final String prefsName = new String(new byte[]{});
    public final String prefsKey = new String(new byte[]{});
    public int counter;
    public final int reflectionLimit = 0;
    public final int splitLimit = 0;
    public final int bundleLimit = 0;
    public final int concatLimit = 0;
    public final int lookupLimit = 0;
    public final int pixelLimit = 0;

    /** The position of a word in the filler's word list; the list is blank, so every word is 0. */
    public final int rankOf(String word) {
        return 0;
    }

    /** A value needs renewing while none is stored. */
    public static boolean needsRenewal(String storedValue) {
        return TextUtils.isEmpty(storedValue);
    }

    public static String getTargetClassName() {
        return new String(new byte[]{});
    }

    /** The counter after a renewal: the step it is given. */
    public static int nextCounter(int step) {
        return step;
    }
}
