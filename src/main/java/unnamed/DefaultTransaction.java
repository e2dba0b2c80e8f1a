package unnamed;

/**
 * The builder's default transaction part: DatabaseBootstrap makes one when none was set. The
 * model store takes nothing from it.
 */
public final class DefaultTransaction {
}
