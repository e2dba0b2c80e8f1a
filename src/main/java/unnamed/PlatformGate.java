/*
 * Base for feature gates named by a primary key and a developer key. Every instance is added to a
 * shared registry when constructed.
 */
package unnamed;

public abstract class PlatformGate {
    public static final java.util.HashSet REGISTRY = new java.util.HashSet();
    public final java.lang.String primaryKey;
    public final java.lang.String devKey;

    public PlatformGate(java.lang.String primaryKey, java.lang.String devKey) {
        this.primaryKey = primaryKey;
        this.devKey = devKey;
        // Registration runs before subclass constructors finish, so registry entries may be partly
        // initialised.
        REGISTRY.add(this);
    }

    public abstract boolean checkAvailable();

    /**
     * Accepts devKey itself, or on eng and userdebug builds also devKey plus ":dev"; "foo" matches
     * "foo:dev" only on such builds.
     */
    public boolean isWhitelisted() {
        java.util.HashSet whitelist = KnownTypes.knownTypes;
        java.lang.String key = this.devKey;
        if (whitelist.contains(key)) {
            return true;
        }
        java.lang.String type = android.os.Build.TYPE;
        if (("eng".equals(type) || "userdebug".equals(type)) && whitelist.contains(key.concat(":dev"))) {
            return true;
        }
        return false;
    }
}
