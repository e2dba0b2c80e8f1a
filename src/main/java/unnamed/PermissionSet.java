package unnamed;

import java.util.Set;

/**
 * The permissions a feature needs, may use and must not have; EmptyPermissionSet is the one with
 * none.
 */
public abstract class PermissionSet {
    public abstract Set getRequiredPermissions();

    public abstract Set getOptionalPermissions();

    public abstract Set getExcludedPermissions();
}
