package unnamed;

/**
 * Pairs a Java class with a way to turn one of its instances into a StreamRewinder.
 */
public interface BoxedTypeResolver {
    Class getJavaClass();

    StreamRewinder toWrapper(Object instance);
}
