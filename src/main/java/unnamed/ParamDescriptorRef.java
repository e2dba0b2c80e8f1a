package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A value parameter of a callable: its position (index), its element type when it is a vararg
 * (null otherwise), the parameters it overrides (getChildren: the parameter at the same index of
 * each callable that its callable overrides) and the declaration it was copied from (getValue).
 */
public abstract class ParamDescriptorRef implements StepBuilder {
    public final CallableMember containingDeclaration;
    public final ParamDescriptorRef original;
    public final int index;
    public final KotlinType varargElementType;

    public ParamDescriptorRef(CallableMember containingDeclaration, ParamDescriptorRef original, int index, KotlinType varargElementType) {
        this.containingDeclaration = containingDeclaration;
        this.original = original;
        this.index = index;
        this.varargElementType = varargElementType;
    }

    public Collection<StepBuilder> getChildren() {
        ArrayList<StepBuilder> overridden = new ArrayList<>();
        for (Object member : containingDeclaration.getOverriddenDescriptors()) {
            overridden.add((StepBuilder) ((CallableMember) member).getValueParameters().get(index));
        }
        return overridden;
    }

    /** Whether this parameter itself declares a default value; subclasses that have one say so. */
    public boolean declaresDefaultValue() {
        return false;
    }

    /** The first declaration of this parameter, following copies back to it. */
    public Object getValue() {
        return original == null || original == this ? this : original.getValue();
    }
}
