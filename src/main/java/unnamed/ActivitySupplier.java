package unnamed;

import android.app.Activity;

import androidx.core.util.Supplier;

/**
 * Hidden string table of a screen: each kind stands for one stored text of the screen it was made
 * for, built from its bytes. The bytes are blanked in this checkout, so every kind gives the empty
 * string.
 */
public final class ActivitySupplier implements Supplier {
    public final Activity activity;
    public final int kind;

    public ActivitySupplier(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new String(new byte[]{});
    }
}
