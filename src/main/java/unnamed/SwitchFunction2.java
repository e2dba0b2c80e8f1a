/*
 * A single-argument lambda bound to a Resolver. It casts its argument to Name and returns the
 * result of lookupPrimary for mode 0 or lookupSecondary for any other mode.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SwitchFunction2 extends Lambda implements Function1 {
    public final int mode;
    public final Resolver owner;

    public SwitchFunction2(Resolver resolver, int i) {
        super(1);
        this.mode = i;
        this.owner = resolver;
    }

    @Override
    public final Object invoke(Object manager) {
        int mode = this.mode;
        Resolver owner = this.owner;
        switch (mode) {
            case 0:
                Name it = (Name) manager;
                int size = Resolver.version;
                return owner.lookupPrimary(it);
            // Every mode other than 0 falls through to this branch.
            default:
                Name it2 = (Name) manager;
                int size2 = Resolver.version;
                return owner.lookupSecondary(it2);
        }
    }
}
