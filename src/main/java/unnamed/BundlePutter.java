/*
 * Stores one value into a captured Bundle under a captured key and answers Boolean.TRUE for every
 * kind. The kind, fixed at construction, picks both the cast applied to the argument and the
 * Bundle put method.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the given value into the bundle under the key; the kind selects the value type.
 */
public final class BundlePutter extends Lambda implements Function1 {

    public final String key;

    public final Bundle bundle;

    /**
     * 0 String, 1 int, 2 long, 3 float, 4 double, 5 boolean, 6 String array, and any other value
     * an ArrayList of String. Kinds 1 to 4 accept any Number and convert it, so kind 1 given 3.9
     * stores 3.
     */
    public final int kind;

    public BundlePutter(String key, int kind, Bundle bundle) {
        super(1);
        this.kind = kind;
        this.bundle = bundle;
        this.key = key;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument of the wrong type throws ClassCastException. Null throws
        // NullPointerException for kinds 1 to 5, while kind 0, kind 6 and the default hand it to
        // the Bundle.
        switch (kind) {
            case 0:
                bundle.putString(key, (String) p1);
                return Boolean.TRUE;

            case 1:
                bundle.putInt(key, ((Number) p1).intValue());
                return Boolean.TRUE;

            case 2:
                bundle.putLong(key, ((Number) p1).longValue());
                return Boolean.TRUE;

            case 3:
                bundle.putFloat(key, ((Number) p1).floatValue());
                return Boolean.TRUE;

            case 4:
                bundle.putDouble(key, ((Number) p1).doubleValue());
                return Boolean.TRUE;

            case 5:
                bundle.putBoolean(key, (Boolean) p1);
                return Boolean.TRUE;

            case 6:
                bundle.putStringArray(key, (String[]) p1);
                return Boolean.TRUE;

            default:
                bundle.putStringArrayList(key, (ArrayList<String>) p1);
                return Boolean.TRUE;
        }
    }

}
