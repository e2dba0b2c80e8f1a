package unnamed;

// A local that SuspendingTransform keeps across a suspension; the routine that fills it (Objects2.appendAll) is not in the checkout, so the class holds nothing.
public final class TransformHandler {
}
