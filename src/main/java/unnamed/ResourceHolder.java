/*
 * Supplies a ResourceProvider whose only state is a ResourceLoader created for each instance.
 */
package unnamed;

public final class ResourceHolder implements ResourceProvider {
   public final ResourceLoader resourceLoader = new ResourceLoader();
}
