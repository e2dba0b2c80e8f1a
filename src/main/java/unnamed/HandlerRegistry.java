/*
 * Returns the adapter of the first registered entry, in list order, whose type equals the given
 * class or is a supertype of it, or null when none matches.
 */
package unnamed;

import java.util.ArrayList;

public class HandlerRegistry {

    public final ArrayList entries = new ArrayList();

    public final IntSelector findHandler(Class type){
        synchronized(this) {
            int n = entries.size();

            for(int i = 0; i < n; ++i) {
                TypeAdapterEntry entry = (TypeAdapterEntry)entries.get(i);
                if(entry.type.isAssignableFrom(type)) {
                    return entry.adapter;
                }
            }

            return null;
        }
    }
}
