/*
 * Mutable holder for one enabled flag, false until set.
 */
package unnamed;

public class PackageFlags {
    public boolean enabled;
}
