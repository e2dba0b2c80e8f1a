/*
 * Base for fragment strict-mode violations, built from the fragment and an optional id string.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FragmentBinding extends Violation {

    public FragmentBinding(Fragment fragment, String editorId) {
        super(fragment, editorId);
    }


    /**
     * Kotlin default-argument constructor. When bit 2 of the mask is set, the string argument is
     * replaced by null.
     */
    public /* synthetic */ FragmentBinding(Fragment fragment, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(fragment, (i & 2) != 0 ? null : str);
    }

}
