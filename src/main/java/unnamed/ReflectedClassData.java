package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The data read from a Java class for its member lookup: the class itself, and the entry names it
 * declares plus those added from elsewhere. LazyEnumEntries computes its values from it.
 */
public abstract class ReflectedClassData {
    public final Object classHandle;
    // What a lookup of a class by name in this scope reads (SwitchLambda kinds 3 and 4): the class
    // that owns the scope, the Java class it was read from, and the names of its nested classes,
    // of the nested classes generated for it and of its enum entries (each read on demand).
    public ActivitySession owner;
    public ClassSource source;
    public InstanceSupplier classNames;
    public InstanceSupplier generatedClassNames;
    public InstanceSupplier filesByClassName;

    public ReflectedClassData(Object classHandle) {
        this.classHandle = classHandle;
    }

    /**
     * The classifiers of that name declared in this scope, and those reached from the scopes
     * around it.
     */
    public abstract List findLocal(Name name);

    public abstract List findOuter(Name name);

    public abstract Set getEntries();

    public abstract Collection getExtraEntries();
}
