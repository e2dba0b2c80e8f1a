/*
 * Zero-argument lambda whose every getValue2 call creates a new inner Element bound to the host
 * Container.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NewInstanceSupplier extends Lambda implements ValueSupplier {
    public final Container host;

    public NewInstanceSupplier(Container host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object getValue2() {
        return this.host.new Element();
    }
}
