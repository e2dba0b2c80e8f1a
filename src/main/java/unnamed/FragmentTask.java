/*
 * Abstract strict-mode Violation tied to a fragment and a message string.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FragmentTask extends Violation {

    /**
     * When bit 2 of n is set, the message is replaced by null.
     */
    public FragmentTask(Fragment fragment, String string, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(fragment, (n & 2) != 0 ? null : string);
    }

    public FragmentTask(Fragment fragment, String string) {
        super(fragment, string);
    }

}
