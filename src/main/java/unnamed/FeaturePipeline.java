package unnamed;

/**
 * A pipeline that features are installed into.
 */
public interface FeaturePipeline {
}
