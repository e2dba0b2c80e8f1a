/*
 * Interface constant that gives every implementer direct access to the shared
 * PackageViewDescriptorFactory instance.
 */
package unnamed;

public interface SharedDefaults {
    PackageViewDescriptorFactory defaults = PackageViewDescriptorFactory.INSTANCE;
}
