/*
 * Immutable holder of three ints, named columns, rows and spacing, plus a Function1 style, all set
 * once in the constructor; the companion holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RenderConfig {
    public static final Companion COMPANION = new Companion(null);
    public final int columns;
    public final int rows;
    public final int spacing;
    /**
     * Stored as given; the constructor does not check it for null.
     */
    public final Function1 style;

    public RenderConfig(int columns, int rows, int spacing, Function1 style, DefaultConstructorMarker defaultConstructorMarker) {
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.style = style;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
