/*
 * Holds one shared ClassDescriptor2 built from the experimental coroutines Continuation class
 * name.
 */
package unnamed;

public abstract class CoroutineConstants {
	public static final ClassDescriptor2 EXPERIMENTAL_CONTINUATION = new ClassDescriptor2("kotlin.coroutines.experimental.Continuation");
}
