package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * The data read from a Java class for its member lookup: the class itself, and the entry names it
 * declares plus those added from elsewhere. LazyEnumEntries computes its values from it.
 */
public abstract class ReflectedClassData {
    public final Object classHandle;

    public ReflectedClassData(Object classHandle) {
        this.classHandle = classHandle;
    }

    public abstract Set getEntries();

    public abstract Collection getExtraEntries();
}
