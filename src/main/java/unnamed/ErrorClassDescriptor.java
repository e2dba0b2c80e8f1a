/*
 * Describes a class that could not be resolved. It is an open class in the error module with no
 * type parameters and a single constructor whose return type is an error type. Its member scope
 * and every scope asked for later are error scopes labelled with the class name. Substitution
 * requests return the same descriptor.
 */
package unnamed;

import java.util.Collections;

public final class ErrorClassDescriptor extends BaseClassDescriptor {
    public ErrorClassDescriptor(Name name) {
        super(ErrorFactory.errorModule, name, Owner2.OPEN, ClassKind2.CLASS, Collections.EMPTY_LIST, Origin.NONE, false, CacheProvider.DEFAULT);
        MemberKind declarationKind = MemberKind.DECLARATION;
        ConstructorMember constructorMember = new ConstructorMember(this, null, UiHelper.lockInstance, true, declarationKind, Origin.NONE);
        constructorMember.initialize(Collections.EMPTY_LIST, AccessLevel.DEFAULT);
        String str = constructorMember.getName().asString();
        // getClass() here works only as a null check: a null name throws before the scope is
        // built.
        str.getClass();
        ErrorScope scope = ErrorFactory.createErrorScope(ScopeKind.SCOPE_FOR_ERROR_CLASS, new String[]{str, ""});
        constructorMember.returnType = new ErrorDomain(ErrorFactory.createErrorTypeConstructor(ErrorCode.ERROR_CLASS, new String[0]), scope, ErrorCode.ERROR_CLASS, null, false, new String[0], 24, null);
        // The same error scope and constructor are passed in, so the scope given to the
        // constructor and the class members stay the same one.
        initializeMembers(scope, SetFactory.setOf(constructorMember), constructorMember);
    }

    @Override
    public final TypeScope P(BaseOption baseOption, Config config) {
        config.getClass();
        // Each call creates a new error scope labelled with the class name and the option's text.
        return ErrorFactory.createErrorScope(ScopeKind.SCOPE_FOR_ERROR_CLASS, new String[]{getName().asString(), baseOption.toString()});
    }

    @Override
    public final ActivitySession s0_2(ParamFilter paramFilter) {
        paramFilter.getClass();
        // An error class has nothing to substitute, so the filter is checked for null and the same
        // instance comes back.
        return this;
    }

    @Override
    public final SourceProvider2 c(ParamFilter paramFilter) {
        paramFilter.getClass();
        return this;
    }

    @Override
    public final String toString() {
        String c = getName().asString();
        c.getClass();
        return c;
    }
}
