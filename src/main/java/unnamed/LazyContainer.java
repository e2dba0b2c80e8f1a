/*
 * Holds a value built through TrackerFactory from a supplier that captures all seven constructor
 * arguments. The ActivityValueHolder is created only when that supplier's getValue runs.
 */
package unnamed;

import android.app.Activity;

public final class LazyContainer {
    public final LazyValue2 lazyValue;

    public LazyContainer(final Activity activity, final int count, final float scale, final boolean enabled, final ValueSupplier supplierA, final ValueSupplier supplierB, final ValueSupplier supplierC) {
        // A null activity throws NullPointerException here, at construction, rather than later
        // when the supplier runs.
        activity.getClass();
        this.lazyValue = TrackerFactory.createDefaultTracker(new ValueSupplier() {
            @Override
            public Object getValue() {
                return new ActivityValueHolder(activity, count, scale, enabled, supplierA, supplierB, supplierC);
            }
        });
    }
}
