package unnamed;

import android.os.IInterface;

/**
 * The custom-tabs callback binder interface, named by its descriptor.
 */
public interface ep2 extends IInterface {
    String c = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
