package unnamed;

/**
 * A function that stands for another one, the underlying declaration that DeclarationUtils
 * unwraps it to.
 */
public interface CompositeMarkerImpl extends CompositeMarker {
    TypeWithArguments getUnderlying();
}
