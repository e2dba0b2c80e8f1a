/*
 * Holds a TaskWrapper as its delegate. The Companion carries no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModelHolder2 {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public final TaskWrapper delegate;

    public ModelHolder2(TaskWrapper modelHolderSource) {
        // getClass() throws a NullPointerException on a null argument before anything is stored.
        modelHolderSource.getClass();
        this.delegate = modelHolderSource;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker arg) {
        }
    }
}
