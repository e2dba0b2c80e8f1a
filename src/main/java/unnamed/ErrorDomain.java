package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A type that could not be resolved: its error constructor, a scope with no members, why it
 * failed (kind) and the texts that describe it. Its attributes are the empty ones, and refining
 * or re-annotating it gives itself.
 */
public final class ErrorDomain extends AnnotatedType implements ErrorTypeMarker {
    public final CallableMember2 constructor;
    public final TypeScope memberScope;
    public final ErrorCode kind;
    public final List arguments;
    public final boolean nullable;
    public final String[] formatParams;

    public ErrorDomain(CallableMember2 constructor, TypeScope memberScope, ErrorCode kind, List arguments, boolean nullable, String[] formatParams) {
        super();
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments == null ? Collections.EMPTY_LIST : arguments;
        this.nullable = nullable;
        this.formatParams = formatParams;
    }

    /**
     * The form with defaults: each bit of mask that is set leaves that parameter (counted from 0)
     * at its default, the arguments empty and the type not nullable.
     */
    public ErrorDomain(CallableMember2 constructor, TypeScope memberScope, ErrorCode kind, List arguments, boolean nullable, String[] formatParams, int mask, Object marker) {
        this(constructor, memberScope, kind, (mask & 8) != 0 ? null : arguments, (mask & 16) == 0 && nullable, formatParams);
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    @Override
    public ChainedSelector getAttributes() {
        return ChainedSelector.EMPTY;
    }

    @Override
    public CallableMember2 getConstructor() {
        return this.constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public AnnotatedType withNullability(boolean nullable) {
        return new ErrorDomain(this.constructor, this.memberScope, this.kind, this.arguments, nullable, this.formatParams);
    }

    @Override
    public AnnotatedType withAnnotationsOf(ChainedSelector attributes) {
        return this;
    }

    @Override
    public AbstractConfigBuilder withPolicy(Config config) {
        return this;
    }

    @Override
    public String toString() {
        return this.constructor + (this.nullable ? "?" : "");
    }
}
