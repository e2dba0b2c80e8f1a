package unnamed;

import java.util.Set;

/**
 * Stateless; share INSTANCE. All three getters return the same SetConstants.EMPTY object.
 */
public final class EmptyPermissionSet extends PermissionSet {
    public static final EmptyPermissionSet INSTANCE = new EmptyPermissionSet();

    @Override
    public final Set getRequiredPermissions() {
        return SetConstants.EMPTY;
    }

    @Override
    public final Set getOptionalPermissions() {
        return SetConstants.EMPTY;
    }

    @Override
    public final Set getExcludedPermissions() {
        return SetConstants.EMPTY;
    }
}
