package unnamed;

/**
 * The base of a package fragment: the module that holds it and the package's fully qualified
 * name (target). What the fragment holds is left to its subclass.
 */
public abstract class AliasDescriptorImpl implements AliasDescriptor {
    public final ModuleDescriptor module;
    public final ClassDescriptor2 target;

    public AliasDescriptorImpl(ModuleDescriptor module, ClassDescriptor2 target) {
        this.module = module;
        this.target = target;
    }

    @Override
    public ModuleDescriptor getModule() {
        return this.module;
    }

    @Override
    public String toString() {
        return "package " + this.target;
    }
}
