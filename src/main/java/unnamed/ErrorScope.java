package unnamed;

import java.util.Arrays;

/**
 * The empty member scope of a type or class that could not be resolved. throwExceptions says that
 * looking a member up in it is a fault of the caller; the format arguments describe what it stands
 * for.
 */
public class ErrorScope implements TypeScope, ErrorTypeMarker {
    public final ScopeKind kind;
    public final boolean throwExceptions;
    public final String[] formatParams;

    public ErrorScope(ScopeKind kind, boolean throwExceptions, String[] formatParams) {
        this.kind = kind;
        this.throwExceptions = throwExceptions;
        this.formatParams = formatParams;
    }

    @Override
    public String toString() {
        return (throwExceptions ? "ThrowingScope{" : "ErrorScope{") + kind + Arrays.toString(formatParams) + '}';
    }
}
