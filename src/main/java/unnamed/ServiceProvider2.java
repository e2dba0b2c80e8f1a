package unnamed;

/**
 * A type that carries an enhanced form of itself: the type it was made from (getOrigin) and its
 * enhancement (getEnhancement), as EnhancedForwardingType implements them.
 */
public interface ServiceProvider2
{

	AbstractConfigBuilder getOrigin();

	KotlinType getEnhancement();

}
