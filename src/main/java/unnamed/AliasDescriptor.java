package unnamed;

/**
 * A package fragment as UiHelper compares declarations: two fragments are the same package when
 * their fully qualified names (AliasDescriptorImpl.target) are equal.
 */
public interface AliasDescriptor extends PackageFragmentDeclaration {
}
