package unnamed;

/**
 * The configuration that the embedded server reads its settings from; PropertyMap holds it as
 * flat dotted keys.
 */
public interface PropertyLookup {
}
