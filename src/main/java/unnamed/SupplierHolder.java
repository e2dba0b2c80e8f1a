/*
 * Holds one shared static Supplier and one shared instance of this class.
 */
package unnamed;

import androidx.core.util.Supplier;

public final class SupplierHolder {
    public static Supplier supplier = new Logger2(15);
    public static SupplierHolder instance = new SupplierHolder();
}
