/*
 * Holds a shared singleton instance and a tagged logger, and has no other members.
 */
package unnamed;

public final class PackageViewDescriptorFactory {

    public static final PackageViewDescriptorFactory INSTANCE = new PackageViewDescriptorFactory();

    public static final TagLogger LOGGER = new TagLogger("PackageViewDescriptorFactory");

}
