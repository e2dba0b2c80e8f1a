package unnamed;

/**
 * A named logger of the module code (InvalidModuleLogHolder); it holds its name, which nothing
 * in the checkout logs under.
 */
public final class ModuleLogger {
    public final String name;

    public ModuleLogger(String name) {
        this.name = name;
    }
}
