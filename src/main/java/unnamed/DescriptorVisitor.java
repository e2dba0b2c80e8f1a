package unnamed;

/**
 * Visits declarations; each declaration calls the method for its kind, passing data through, and
 * returns what the visitor returns.
 */
public interface DescriptorVisitor {
    Object visitPackageFragment(BaseRenderer fragment, Object data);
}
