package unnamed;

import java.util.List;

/**
 * An array constant: its value is the list of element constants, and its type is worked out for
 * a module by computeType.
 */
public class ArrayConstant extends BaseHolder2 {
    public final Function1 computeType;

    public ArrayConstant(List<? extends BaseHolder2> value, Function1 computeType) {
        super(value);
        this.computeType = computeType;
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        return (KotlinType) this.computeType.invoke(module);
    }
}
