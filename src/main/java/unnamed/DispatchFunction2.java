package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.Lambda;

/**
 * Deferred value selected by kind: owner is the object that creates it and arg what it hands on.
 * Kind 6: runs MainThreadFunction's block with the exception it was given, on the main thread it is posted to.
 * Kind 22: the values of a StringValuesImpl, in a map whose name lookups ignore case when the values are case
 * insensitive. Kind 19: the parameters of a RoutingApplicationCall, those of the call it routes followed by
 * the ones its route took from the path. Kind 13: the package fragment of a LazyPackageProvider (owner) for
 * a Java package (arg). The other kinds that callers create (1, 7, 9, 16, 17) build
 * values that nothing in the checkout shows the form of; they supply null.
 */
public final class DispatchFunction2 extends Lambda implements ValueSupplier {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchFunction2(int kind, Object owner, Object arg) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 6:
                ((MainThreadFunction) this.owner).block.invoke(this.arg);
                return kotlin.Unit.INSTANCE;
            case 22: {
                Map values = (Map) this.arg;
                if (((StringValuesImpl) this.owner).caseInsensitive) {
                    TreeMap caseInsensitive = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                    caseInsensitive.putAll(values);
                    return caseInsensitive;
                }
                return new LinkedHashMap(values);
            }
            case 13:
                return new PackageFragment(((LazyPackageProvider) this.owner).context, (AnnotationWrapper) this.arg);
            case 19:
                return RouteMatcher.combine(((RoutingApplicationCall) this.owner).origin.getParameters(), (Parameters) this.arg);
            default:
                return null;
        }
    }
}
