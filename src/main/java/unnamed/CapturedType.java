/*
 * An immutable captured type that holds a type constructor, a projection provider, a nullability
 * flag and an attribute selector. Every "with" or refine method returns a new instance, or this
 * when nothing would change, and never mutates fields. Its member scope is an error scope, and it
 * has no type arguments. toString prints the wrapped constructor as "Captured(...)", with a
 * trailing "?" when the type is nullable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CapturedType extends AnnotatedType implements SettingsItem {
    /**
     * This is the value toString prints and the only field that withConfig refines; the other
     * three fields are copied unchanged.
     */
    public final Configurable typeConstructor;
    /**
     * getConstructor returns this field, not typeConstructor.
     */
    public final ProjectionProvider projection;
    public final boolean nullable;
    public final ChainedSelector attributes;

    @Override
    public final ChainedSelector getAttributes() {
        return this.attributes;
    }

    public final TypeScope getMemberScope() {
        // Builds a new error scope of kind CAPTURED_TYPE_SCOPE with no extra strings on every
        // call.
        return ErrorFactory.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }

    @Override
    public final List getArguments() {
        // A captured type carries no arguments, so the shared immutable empty list is returned.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final ProjectionProvider getConstructor() {
        return this.projection;
    }

    // Bits set in i pick the default value for each omitted argument.
    public CapturedType(Configurable typeConstructor, ProjectionProvider projection, boolean nullable, ChainedSelector chainedSelector, int i, DefaultConstructorMarker marker) {
        // Bit 2 replaces projection with a new CapturedTypeConstructor wrapping typeConstructor,
        // bit 4 forces nullable to false, and bit 8 uses ChainedSelector.EMPTY. For example, i = 6
        // gives a fresh constructor and a non-null type and keeps the passed selector.
        // typeConstructor is always used as passed.
        this(typeConstructor, (i & 2) != 0 ? new CapturedTypeConstructor(typeConstructor) : projection, (i & 4) != 0 ? false : nullable, (i & 8) != 0 ? ChainedSelector.EMPTY : chainedSelector);
    }

    @Override
    public final AnnotatedType withNullability(boolean z) {
        // When the flag is unchanged, the same instance is returned, so callers may get back an
        // identical reference.
        if (z == this.nullable) {
            return this;
        }
        return new CapturedType(this.typeConstructor, this.projection, z, this.attributes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Captured(");
        sb.append(this.typeConstructor);
        sb.append(')');
        // For example, a nullable type over X prints "Captured(X)?".
        sb.append(this.nullable ? "?" : "");
        return sb.toString();
    }

    public final KotlinType refineType(Config config) {
        // Only the constructor is refined against the config; projection, nullability and
        // attributes carry over as they are.
        Configurable configurable = this.typeConstructor.withConfig(config);
        boolean z = this.nullable;
        ProjectionProvider projectionProvider = this.projection;
        ChainedSelector chainedSelector = this.attributes;
        return new CapturedType(configurable, projectionProvider, z, chainedSelector);
    }


    @Override
    public final AnnotatedType withAnnotationsOf(ChainedSelector chainedSelector) {
        Configurable configurable = this.typeConstructor;
        ProjectionProvider projectionProvider = this.projection;
        boolean z = this.nullable;
        return new CapturedType(configurable, projectionProvider, z, chainedSelector);
    }

    public CapturedType(Configurable configurable, ProjectionProvider projectionProvider, boolean z, ChainedSelector chainedSelector) {
        super();
        this.typeConstructor = configurable;
        this.projection = projectionProvider;
        this.nullable = z;
        this.attributes = chainedSelector;
    }

    @Override
    public final AbstractConfigBuilder withPolicy(Config policy) {
        var newConfigurable = typeConstructor.withConfig(policy);
        return new CapturedType(newConfigurable, projection, nullable, attributes);
    }

    @Override
    public final AbstractConfigBuilder withEnabled(boolean isEnabled) {
        // The enabled flag is mapped onto nullability, with the same same-instance shortcut as
        // withNullability.
        if (isEnabled == nullable) return this;
        return new CapturedType(typeConstructor, projection, isEnabled, attributes);
    }

}
