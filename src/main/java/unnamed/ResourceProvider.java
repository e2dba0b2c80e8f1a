// Marker of a holder of a ResourceLoader (ResourceHolder); its callers call nothing on it.
package unnamed;

public interface ResourceProvider {
}
