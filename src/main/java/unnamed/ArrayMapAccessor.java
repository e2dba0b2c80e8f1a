package unnamed;

import kotlin.reflect.KClass;

/**
 * The key of one attribute kind in an attribute array map: the attribute's class and the index
 * it was registered under (TypeAttributeProperties looks the attribute up by index).
 */
public abstract class ArrayMapAccessor {
    public final KClass key;
    public final int index;

    public ArrayMapAccessor(KClass key, int index) {
        this.key = key;
        this.index = index;
    }
}
