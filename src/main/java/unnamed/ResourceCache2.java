/*
 * Holds a HashMap of resource references, created empty in the constructor.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public class ResourceCache2 {

    public final HashMap resourceRefs;

    public ResourceCache2() {
        new SparseIntArray();
        resourceRefs = new HashMap<>();
    }

}
