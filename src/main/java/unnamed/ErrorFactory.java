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
        return new ErrorTypeScope(kind, throwExceptions, formatParams);
    }

    public static final class ErrorTypeScope implements TypeScope {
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
}
