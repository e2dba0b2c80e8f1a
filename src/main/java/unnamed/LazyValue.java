/*
 * Produces a value on request, chosen by mode. Mode 0 builds a scope from a LoadTask's upper
 * bounds, named after its session. Mode 1 collects every function and property for each of a
 * collector's member names. Any other mode returns the stored object cast to List.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LazyValue implements ValueSupplier {
    public final int mode;
    public final Object value;

    public LazyValue(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue2() {
        int i = this.mode;
        if (i == 0) {
            LoadTask task = (LoadTask) this.value;
            return SourceWrapper.Companion.create("Scope for type parameter " + task.session.asString(), task.owner.getUpperBounds());
        } else if (i != 1) {
            // Every mode other than 0 and 1 ends here, so the stored object for those modes must
            // be a List or the cast fails.
            return (List) this.value;
        } else {
            MemberScopeCollector collector = (MemberScopeCollector) this.value;
            // A HashSet drops a descriptor that comes back more than once. The value 16 is passed
            // unchanged to both lookups for every name.
            Collection<DeclarationDescriptor> hashSet = new HashSet();
            for (Name name : (Set<Name>) collector.owner.memberNames.get()) {
                hashSet.addAll(collector.getFunctions(name, 16));
                hashSet.addAll(collector.getProperties(name, 16));
            }
            return hashSet;
        }
    }
}
