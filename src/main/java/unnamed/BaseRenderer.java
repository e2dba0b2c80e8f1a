/*
 * Package-fragment declaration for one fully qualified name inside a module; it sends visitors to
 * visitPackageFragment and always reports Origin.NONE as its source.
 */
package unnamed;

public abstract class BaseRenderer extends NamedDeclarationBase implements PackageFragmentDeclaration {
    public final ClassDescriptor2 fqName;
    public final String debugName;

    public BaseRenderer(ModuleDescriptor module, ClassDescriptor2 fqName) {
        super(module, UiHelper.lockInstance, fqName.shortName(), Origin.NONE);
        this.fqName = fqName;
        // Built once here, e.g. "package a.b of " followed by the module's own toString, and
        // returned unchanged by toString.
        this.debugName = "package " + fqName + " of " + module;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitPackageFragment(this, data);
    }

    @Override
    public final ModuleDescriptor getModule() {
        DeclarationDescriptor containing = super.getModule();
        // The cast assumes the declaration returned by the superclass is a ModuleDescriptor.
        return (ModuleDescriptor) containing;
    }

    @Override
    public Origin getSource() {
        return Origin.NONE;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
