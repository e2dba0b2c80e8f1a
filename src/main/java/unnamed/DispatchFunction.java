/*
 * One-argument function object whose invoke does one of two unrelated jobs, picked by the kind
 * fixed in the constructor. Built from a DispatchOwner it is kind 0 and answers whether a type's
 * declaration has a class id listed in JavaNameMapping.MAPPINGS. Built from an arity, as DEFAULT
 * is, it is kind 1 and returns its string argument with the first character upper-cased. The
 * argument type invoke expects therefore depends on how the instance was made, and a wrong one
 * fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class DispatchFunction extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the owner constructor, 1 for the arity constructor.
     */
    public final int kind;
    /**
     * Shared kind-1 instance with arity 1, used for the capitalising behaviour.
     */
    public static final DispatchFunction DEFAULT = new DispatchFunction(1);

    /**
     * The owner argument is not stored; only the kind and a fixed arity of 1 are set.
     */
    public DispatchFunction(DispatchOwner owner) {
        super(1);
        this.kind = 0;
    }

    /**
     * Any arity passed here yields kind 1.
     */
    public DispatchFunction(int arity) {
        super(arity);
        this.kind = 1;
    }

    @Override
    public Object invoke(Object obj) {
        boolean matched = false;
        // Every kind other than 0 falls to the default branch, and the constructors only ever set
        // 0 or 1.
        switch(this.kind) {
            case 0:
                TypeWithArguments type = (TypeWithArguments)obj;
                // Types of any other SymbolKind answer false without looking at their descriptor.
                if (type.getKind() == SymbolKind.DECLARATION) {
                    DescriptorNode declarationDescriptor = type.getDeclarationDescriptor();
                    // The cast assumes a declaration descriptor is an ActivitySession; any other
                    // subtype throws ClassCastException.
                    ActivitySession descriptor = (ActivitySession)declarationDescriptor;
                    String baseName = JavaNameMapping.BASE_NAME;
                    f42 classId = ClassIds.classIdOf(descriptor);
                    // Only the presence of the class id as a key counts; the mapped value is not
                    // read.
                    if (JavaNameMapping.MAPPINGS.containsKey(classId)) {
                        matched = true;
                    }
                }
                return matched;
            default:
                String str = (String)obj;
                // An empty string is returned as is, since substring(0, 1) would throw on it.
                if (str.length() != 0) {
                    String substring = str.substring(0, 1);
                    // Locale.ROOT keeps the result the same on every device locale; for example
                    // "battery" becomes "Battery" and "a" becomes "A".
                    String upperCase = substring.toUpperCase(Locale.ROOT);
                    return upperCase + str.substring(1);
                }
                return str;
        }
    }
}
