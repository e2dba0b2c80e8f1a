package unnamed;

import java.lang.reflect.Method;

/**
 * The reflective lookups that Constants keeps: Constants.EMPTY holds none of them (all null), and
 * Constants.current holds the lookups found on this runtime.
 */
public final class Snapshot {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method nameMethod;

    public Snapshot(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
