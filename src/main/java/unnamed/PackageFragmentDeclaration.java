package unnamed;

/**
 * The part of a package that one module holds: its module and the scope of its members.
 */
public interface PackageFragmentDeclaration extends DeclarationDescriptor {
    ModuleDescriptor getModule();

    KeyedDataSource getTheme();

    Object accept(DescriptorVisitor visitor, Object data);
}
