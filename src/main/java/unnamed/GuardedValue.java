package unnamed;

/**
 * A value that TextHelpers.releaseIfNotNull takes to release. It holds nothing of its own and is
 * no closeable kind, so releasing a non-null one fails with a ClassCastException there.
 */
public final class GuardedValue {
}
