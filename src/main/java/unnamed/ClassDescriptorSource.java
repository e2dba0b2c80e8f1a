package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * What type erasure carries along (TypeParameterEraser): the type parameters already being erased
 * (null while none is), which are not expanded again, and the default type that stands for them
 * (null when there is none). Two sources with the same parts are equal.
 */
public class ClassDescriptorSource {
    public final Set visitedTypeParameters;
    public final AnnotatedType defaultType;

    public ClassDescriptorSource(Set visitedTypeParameters, AnnotatedType defaultType) {
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    public Set getVisitedTypeParameters() {
        return this.visitedTypeParameters;
    }

    public AnnotatedType getDefaultType() {
        return this.defaultType;
    }

    /** The same source with the type parameter added to the visited ones. */
    public ClassDescriptorSource withNewVisitedTypeParameter(TypeParameterDescriptor typeParameter) {
        Set visited = new LinkedHashSet();
        if (this.visitedTypeParameters != null) {
            visited.addAll(this.visitedTypeParameters);
        }
        visited.add(typeParameter);
        return new ClassDescriptorSource(Collections.unmodifiableSet(visited), this.defaultType);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassDescriptorSource)) {
            return false;
        }
        ClassDescriptorSource source = (ClassDescriptorSource) other;
        return Objects.equals(source.defaultType, this.defaultType) && Objects.equals(source.visitedTypeParameters, this.visitedTypeParameters);
    }

    @Override
    public int hashCode() {
        int hash = Objects.hashCode(this.defaultType);
        return hash + hash * 31 + Objects.hashCode(this.visitedTypeParameters);
    }
}
