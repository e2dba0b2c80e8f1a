/*
 * Holds a view together with a map of captured values, and compares instances by view identity
 * plus map contents.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class TransitionValues {

    public final HashMap values = new HashMap();

    public View view;

    public final ArrayList items = new ArrayList();

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        // The view is compared by reference and the map by content. The items list takes no part,
        // so equal objects may hold different items.
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        // This needs view to be set. The no-argument constructor leaves it null, and then both
        // hashCode and toString throw NullPointerException.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ");
        builder.append(this.view);
        builder.append("\n");
        String concat = builder.toString().concat("    values:");
        HashMap hashMap = this.values;
        // Each entry is appended as a four-space-indented "key: value" line, in HashMap iteration
        // order, which is unspecified.
        for (String str : (Set<String>) hashMap.keySet()) {
            concat = new StringBuilder(concat).append("    ").append(str).append(": ").append(hashMap.get(str)).append("\n").toString();
        }
        return concat;
    }
}
