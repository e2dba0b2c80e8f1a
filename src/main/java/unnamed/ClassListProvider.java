/*
 * Lazily builds the list of KClassImpl wrappers for the class declarations found in a class
 * descriptor's inner scope. getValue2 queries the scope, drops declarations for which
 * DescriptorUtils.m returns true, keeps those that are ActivitySession instances with a resolvable
 * Java class, and wraps each in a new KClassImpl, keeping the scope's order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class ClassListProvider extends Lambda implements ValueSupplier {
    public final KClassImpl.KClassData provider;

    public ClassListProvider(KClassImpl.KClassData provider) {
        // The 0 given to Lambda marks this as a function taking no arguments.
        super(0);
        this.provider = provider;
    }

    // Wraps the Java classes of the scope's class declarations that are not hidden
    @Override
    public final Object getValue2() {
        KeyedDataSource scope = this.provider.getDescriptor().getInnerScope();
        Iterable declarations = (Iterable) DocumentQueryUtils.query(scope, null, 3);
        ArrayList visible = new ArrayList<>();
        for (Object declaration : declarations) {
            if (!DescriptorUtils.m((DeclarationDescriptor) declaration)) {
                visible.add(declaration);
            }
        }
        ArrayList classes = new ArrayList<>();
        for (DeclarationDescriptor declaration : (ArrayList<DeclarationDescriptor>) visible) {
            // Declarations that are not ActivitySession, or whose Java class resolves to null, are
            // skipped rather than added as null.
            ActivitySession classDeclaration = declaration instanceof ActivitySession ? (ActivitySession) declaration : null;
            Class javaClass = classDeclaration != null ? ReflectionUtils.toJavaClass(classDeclaration) : null;
            KClassImpl classReference = javaClass != null ? new KClassImpl(javaClass) : null;
            if (classReference != null) {
                classes.add(classReference);
            }
        }
        return classes;
    }
}
