/*
 * Declares no members, so all its behaviour comes from WorkerFactoryBase.
 */
package unnamed;

public final class NoOpHandler extends WorkerFactoryBase {
}
