/*
 * PermissionSet that has no required, optional or excluded permissions, so anything consulting it
 * finds no permission constraints at all.
 */
package unnamed;

import java.util.Collections;

import java.util.Set;

/**
 * Stateless; share INSTANCE. All three getters return the same Collections.EMPTY_SET object.
 */
public final class EmptyPermissionSet extends PermissionSet {
    public static final EmptyPermissionSet INSTANCE = new EmptyPermissionSet();

    @Override
    public final Set getRequiredPermissions() {
        // Collections.EMPTY_SET is immutable, so callers that try to add to the returned set get
        // UnsupportedOperationException.
        return Collections.EMPTY_SET;
    }

    @Override
    public final Set getOptionalPermissions() {
        return Collections.EMPTY_SET;
    }

    @Override
    public final Set getExcludedPermissions() {
        return Collections.EMPTY_SET;
    }
}
