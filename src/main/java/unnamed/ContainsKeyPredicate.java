/*
 * One-argument function that ignores its argument and reports whether ClassRegistry.classes has
 * the name ClassNameReader reads from the stored key.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ContainsKeyPredicate extends Lambda implements Function1 {
    public final ZoneMarker key;

    public ContainsKeyPredicate(ZoneMarker zoneMarker) {
        super(1);
        this.key = zoneMarker;
    }

    @Override
    public final Object invoke(Object obj) {
        return ClassRegistry.classes.containsKey(ClassNameReader.read(this.key));
    }
}
