package unnamed;

import java.util.List;

/**
 * A substitution that maps a declaration's type parameters to type arguments by position
 * (TypeMapper2's buildSubstitution): a type that is one of the parameters gets the argument at
 * the parameter's index; any other type is not substituted (null).
 */
public final class ParameterArgumentMapping extends BaseOption {
    public final List parameters;
    public final List arguments;

    public ParameterArgumentMapping(List parameters, List arguments) {
        this.parameters = parameters;
        this.arguments = arguments;
    }

    /** Empty when there are no arguments to put in. */
    @Override
    public final boolean isDefault() {
        return this.arguments.isEmpty();
    }

    @Override
    public final Configurable createHandler(KotlinType key) {
        ClassifierDescriptor descriptor = key.getConstructor().getReturnType();
        if (!(descriptor instanceof TypeParameterDescriptor)) {
            return null;
        }
        TypeParameterDescriptor parameter = (TypeParameterDescriptor) descriptor;
        int index = parameter.getIndex();
        if (index < this.parameters.size() && index < this.arguments.size()
                && ObjectUtils.areEqual(((TypeParameterDescriptor) this.parameters.get(index)).getDeclaration(), parameter.getDeclaration())) {
            return (Configurable) this.arguments.get(index);
        }
        return null;
    }
}
