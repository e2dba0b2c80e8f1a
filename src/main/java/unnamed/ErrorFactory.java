package unnamed;

/**
 * Builds the stand-ins for types and scopes that cannot be resolved.
 */
public final class ErrorFactory {
    /** The declaration that holds the error class. */
    public static final DeclarationDescriptor errorModule = new ErrorModule();

    /** The one class that stands for every class that could not be resolved. */
    public static final ErrorClassDescriptor errorClass = new ErrorClassDescriptor(Name.special("<" + ErrorCode.ERROR_CLASS.format + ">"));

    private ErrorFactory() {
    }

    /**
     * Whether the declaration stands for something that could not be resolved: the error class,
     * a declaration inside it, or the error module.
     */
    public static boolean isError(Object declaration) {
        if (declaration instanceof ErrorClassDescriptor || declaration == errorModule) {
            return true;
        }
        return declaration instanceof DeclarationDescriptor && ((DeclarationDescriptor) declaration).getContainingDeclaration() instanceof ErrorClassDescriptor;
    }

    /** A scope with no members that does not throw on lookups. */
    public static ErrorScope createErrorScope(ScopeKind kind, String[] formatParams) {
        return new ErrorScope(kind, false, formatParams);
    }

    /** The constructor of a type that could not be resolved. */
    public static ErrorType createErrorTypeConstructor(ErrorCode kind, String[] formatParams) {
        return new ErrorType(kind, formatParams);
    }

    /**
     * A scope with no members for the given kind. throwExceptions says that looking a member up
     * in it is a fault of the caller; the format arguments describe the type it stands for.
     */
    public static TypeScope createScope(ScopeKind kind, boolean throwExceptions, String... formatParams) {
        return throwExceptions ? new ThrowingScope(kind, formatParams) : new ErrorScope(kind, false, formatParams);
    }

    /**
     * A type that could not be resolved, for the given kind; the format arguments fill the kind's
     * debug text.
     */
    public static AnnotatedType create(ErrorCode kind, String... formatParams) {
        ErrorType constructor = new ErrorType(kind, formatParams);
        return new ErrorDomain(constructor, createScope(ScopeKind.ERROR_TYPE_SCOPE, false, constructor.toString()), kind, null, false, formatParams);
    }

    /** The error scope whose lookups are a fault of the caller. */
    public static final class ThrowingScope extends ErrorScope implements PermittedErrorType {
        public ThrowingScope(ScopeKind kind, String[] formatParams) {
            super(kind, true, formatParams);
        }
    }

    /** The module that the error class belongs to; it has no container of its own. */
    public static final class ErrorModule implements DeclarationDescriptor {
        private final Name name = Name.special("<error module>");

        @Override
        public Name getName() {
            return name;
        }

        @Override
        public DeclarationDescriptor getContainingDeclaration() {
            return null;
        }
    }
}
