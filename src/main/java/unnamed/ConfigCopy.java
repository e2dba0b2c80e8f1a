/*
 * Concrete PathDataHolder with an empty constructor and a constructor that passes an existing
 * holder to the superclass.
 */
package unnamed;

public final class ConfigCopy extends PathDataHolder {
    public ConfigCopy() {
    }

    public ConfigCopy(PathDataHolder pathDataHolder) {
        super(pathDataHolder);
    }
}
