package unnamed;

import java.util.Arrays;

/**
 * Builds the stand-ins for types and scopes that cannot be resolved.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /**
     * A scope with no members for the given kind. throwExceptions says that looking a member up
     * in it is a fault of the caller; the format arguments describe the type it stands for.
     */
    public static TypeScope createScope(ScopeKind kind, boolean throwExceptions, String... formatParams) {
        return throwExceptions ? new ThrowingScope(kind, formatParams) : new ErrorTypeScope(kind, false, formatParams);
    }

    public static class ErrorTypeScope implements TypeScope, ErrorTypeMarker {
        public final ScopeKind kind;
        public final boolean throwExceptions;
        public final String[] formatParams;

        public ErrorTypeScope(ScopeKind kind, boolean throwExceptions, String[] formatParams) {
            this.kind = kind;
            this.throwExceptions = throwExceptions;
            this.formatParams = formatParams;
        }

        @Override
        public String toString() {
            return (throwExceptions ? "ThrowingScope{" : "ErrorScope{") + kind + Arrays.toString(formatParams) + '}';
        }
    }

    /** The error scope whose lookups are a fault of the caller. */
    public static final class ThrowingScope extends ErrorTypeScope implements PermittedErrorType {
        public ThrowingScope(ScopeKind kind, String[] formatParams) {
            super(kind, true, formatParams);
        }
    }
}
