// Resource a Provider4 hands out; its callers only pass it through, so it is plain.
package unnamed;

public class ProvidedResource {
}
