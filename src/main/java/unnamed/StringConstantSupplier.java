/*
 * Serves two roles. As a Firebase ComponentRegistrarProcessor it returns a registrar's components
 * unchanged. As a Supplier, get builds a string chosen by type, stores it in the matching
 * AppStrings field wrapped in a StringHolder, and returns it. The static helpers throw
 * IllegalArgumentException, IllegalStateException or ClassCastException with assembled messages,
 * or log an error.
 */
package unnamed;

import androidx.core.util.Supplier;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;

public final class StringConstantSupplier implements ComponentRegistrarProcessor, Supplier {
    /**
     * Selects the branch in get; processRegistrar ignores it.
     */
    public final int type;
    public StringConstantSupplier(int n) {
        this.type = n;
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The registrar's own list is returned with no filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public Object get() {
        // Each case writes a different AppStrings field, so repeated calls replace that field's
        // holder; every holder is built with 2 as its second argument.
        switch (this.type) {
            // Covers every type other than 6 to 28, including negative values and 0 to 5.
            default: {
                String string = new String(new byte[0]);
                AppStrings.supplierF0 = new StringHolder(string, 2);
                return string;
            }
            case 28: {
                String string = new String(new byte[0]);
                AppStrings.lowerSupplierV = new StringHolder(string, 2);
                return string;
            }
            case 27: {
                String string = new String(new byte[0]);
                AppStrings.supplierE0 = new StringHolder(string, 2);
                return string;
            }
            case 26: {
                String string = new KeyStringTable(10).toString();
                AppStrings.supplierD0 = new StringHolder(string, 2);
                return string;
            }
            case 25: {
                String string = new KeyStringTable(9).toString();
                AppStrings.supplierC0 = new StringHolder(string, 2);
                return string;
            }
            case 24: {
                String string = AppUtils2.convert("");
                AppStrings.supplierUpperW = new StringHolder(string, 2);
                return string;
            }
            case 23: {
                String string = AppUtils2.convert("");
                AppStrings.supplierUpperV = new StringHolder(string, 2);
                return string;
            }
            case 22: {
                String string = AppUtils2.convert("");
                AppStrings.supplierUpperU = new StringHolder(string, 2);
                return string;
            }
            case 21: {
                String string = new String(new byte[0]);
                AppStrings.supplierUpperT = new StringHolder(string, 2);
                return string;
            }
            case 20: {
                String string = new KeyStringTable(7).toString();
                AppStrings.supplierUpperS = new StringHolder(string, 2);
                return string;
            }
            case 19: {
                String string = new String(new byte[0]);
                AppStrings.lowerSupplierM = new StringHolder(string, 2);
                return string;
            }
            case 18: {
                String string = new String(new byte[0]);
                AppStrings.supplierUpperR = new StringHolder(string, 2);
                return string;
            }
            case 17: {
                String string = new String(new byte[0]);
                AppStrings.lowerSupplierU = new StringHolder(string, 2);
                return string;
            }
            case 16: {
                String string = AppUtils2.convert("");
                AppStrings.supplierUpperQ = new StringHolder(string, 2);
                return string;
            }
            case 15: {
                String string = new KeyStringTable(6).toString();
                AppStrings.supplierUpperP = new StringHolder(string, 2);
                return string;
            }
            case 14: {
                String string = new String(new byte[0]);
                AppStrings.supplierUpperO = new StringHolder(string, 2);
                return string;
            }
            case 13: {
                String string = new String(new byte[0]);
                AppStrings.supplierUpperN = new StringHolder(string, 2);
                return string;
            }
            case 12: {
                String string = new String(new byte[0]);
                AppStrings.supplierUpperM = new StringHolder(string, 2);
                return string;
            }
            case 11: {
                String string = new String(new byte[0]);
                AppStrings.supplierUpperL = new StringHolder(string, 2);
                return string;
            }
            case 10: {
                String string = new String(new byte[]{99, 111, 109, 46, 102, 109});
                AppStrings.supplierUpperK = new StringHolder(string, 2);
                return string;
            }
            case 9: {
                String string = AppUtils2.convert("");
                AppStrings.supplierUpperJ = new StringHolder(string, 2);
                return string;
            }
            case 8: {
                String string = new String(new byte[0]);
                AppStrings.supplierUpperI = new StringHolder(string, 2);
                return string;
            }
            case 7: {
                String string = new String(new byte[0]);
                AppStrings.supplierK = new StringHolder(string, 2);
                return string;
            }
            // Case 6 has no body, so it leaves the switch; 6 is the only type that reaches the
            // code after it.
            case 6: 
        }
        String string = StringDefaults.value;
        String string2 = AppStrings.getLabelD();
        // Stores the holder in supplierA and returns the label itself.
        AppStrings.supplierA = new StringHolder(string2, 2);
        return string2;
    }

    /**
     * Thrown without a message.
     */
    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    /**
     * The message is prefix + obj1 + obj2 + obj3 + ch as a char; for example, (')', "bad(", 1,
     * ",", 2) gives "bad(1,2)".
     */
    public static void throwFormattedException(int ch, String prefix, Object obj1, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj1);
        sb.append(obj2);
        sb.append(obj3);
        sb.append((char) ch);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends the value to the caller's builder, so that builder is changed before the throw.
     */
    public static void throwWithBuilder(int value, StringBuilder sb) {
        sb.append(value);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    /**
     * The message is the prefix followed by the value, e.g. ("x", "Unknown: ") gives "Unknown: x".
     */
    public static void throwWithMessage(Object value, String prefix) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(msg);
    }

    public static void reportError(String msg) {
        // Logs at error level under the RandomTokens.TOKEN tag and returns without throwing.
        android.util.Log.e(RandomTokens.TOKEN, msg);
    }

    public static void throwIllegalState(String msg) {
        // DeferredLauncher calls this when launching with no delegate set.
        throw new IllegalStateException(msg);
    }

    /** Fails where the caller reached a state it does not handle. */
    public static void throwError() {
        throw new IllegalStateException();
    }
}
