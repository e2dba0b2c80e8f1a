/*
 * Wraps one projection and answers a fixed set of queries about it: a null return type, no
 * parameters, never varargs, and a one-element collection. That element is the projection's own
 * type when its variance is OUT_VARIANCE. Otherwise it is the default type of the provider reached
 * through that type's constructor, which getDefaultValue also returns.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CapturedTypeConstructor implements ProjectionProvider {


    public CapturedTypeConstructor2 upperBound;

    public final Configurable projection;

    public CapturedTypeConstructor(Configurable projection) {
        // Calling getClass throws NullPointerException at once for a null projection, so the
        // failure happens at construction instead of on a later query.
        projection.getClass();
        this.projection = projection;
        projection.getOptions();
    }

    @Override
    public final ClassifierDescriptor getReturnType() {
        return null;
    }

    @Override
    public final Collection getExceptionTypes() {
        KotlinType type;
        if (this.projection.getOptions() == Variance.OUT_VARIANCE) {
            type = this.projection.getType();
        } else {
            type = getDefaultValue().getDefaultType();
        }
        type.getClass();

        return (Collection) ProtoUtils.singletonListOf(type);
    }

    @Override
    public final boolean isVarArgs() {
        return false;
    }

    @Override
    public final List getParameters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final Configurable getProjection() {
        return this.projection;
    }

    @Override
    public final BuiltInsProvider getDefaultValue() {
        BuiltInsProvider t = this.projection.getType().getConstructor().getDefaultValue();
        t.getClass();

        return t;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
