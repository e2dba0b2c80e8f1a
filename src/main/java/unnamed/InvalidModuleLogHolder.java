/*
 * Holds one shared ModuleLogger named InvalidModuleNotifier.
 */
package unnamed;

public abstract class InvalidModuleLogHolder {
    public static final ModuleLogger logger = new ModuleLogger("InvalidModuleNotifier");
}
