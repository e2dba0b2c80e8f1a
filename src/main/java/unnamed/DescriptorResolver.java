package unnamed;

/**
 * Finds the fully qualified name and the module of a declaration by walking up the declarations
 * that contain it.
 */
public final class DescriptorResolver {
    private DescriptorResolver() {
    }

    /**
     * The name when it is known without walking up: the root for a module, the package name for a
     * package fragment; else null.
     */
    public static ClassDescriptor2 findDescriptor(DeclarationDescriptor declaration) {
        if (declaration instanceof ModuleDescriptor) {
            return ClassDescriptor2.ROOT;
        }
        if (declaration instanceof PackageFragmentDeclaration) {
            return ((BaseRenderer) declaration).fqName;
        }
        return null;
    }

    // The parent's name and this declaration's name; a name with special segments stays unsafe.
    public static UnsafeQualifiedName resultOf(DeclarationDescriptor declaration) {
        ClassDescriptor2 known = findDescriptor(declaration);
        if (known != null) {
            return new UnsafeQualifiedName(known.asString());
        }
        DeclarationDescriptor containing = declaration.getContainingDeclaration();
        if (containing == null) {
            throw new IllegalStateException("Not package|module and has no container: " + declaration);
        }
        return resultOf(containing).child(declaration.getName());
    }

    public static ModuleDescriptor getContainingModule(DeclarationDescriptor declaration) {
        for (DeclarationDescriptor current = declaration; current != null; current = current.getContainingDeclaration()) {
            if (current instanceof ModuleDescriptor) {
                return (ModuleDescriptor) current;
            }
        }
        throw new IllegalStateException("Declaration without a containing module: " + declaration);
    }

    // A declared non-null result was null; index names the place.
    public static void reportNull(int index) {
        throw new IllegalStateException("Result " + index + " must not be null");
    }
}
