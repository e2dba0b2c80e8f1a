/*
 * Kotlin four-argument lambda that slices a string and, when the slice is non-empty, appends it
 * with a value as a HeaderValueParam to the list held by a Tracker2.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EntryCollector extends Lambda implements Function4 {
    public final Tracker2 items;

    public EntryCollector(Tracker2 tracker2) {
        super(4);
        this.items = tracker2;
    }

    public final void addEntry(int i, int i2, String str, String str2) {
        // getClass() acts as a null check here, throwing before any slicing.
        str.getClass();
        str2.getClass();
        String part = CommonUtils2.slice(i, i2, str);
        if (part.length() != 0) {
            ((ArrayList) this.items.getValue()).add(new HeaderValueParam(part, str2));
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        addEntry(((Number) obj2).intValue(), ((Number) obj3).intValue(), (String) obj, (String) obj4);
        return Unit.INSTANCE;
    }
}
