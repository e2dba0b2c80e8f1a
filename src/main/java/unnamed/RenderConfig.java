package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RenderConfig {
    public static final Companion COMPANION = new Companion(null);
    public final int columns;
    public final int rows;
    public final int spacing;
    public final StyleFunction style;

    public RenderConfig(int columns, int rows, int spacing, StyleFunction style, DefaultConstructorMarker defaultConstructorMarker) {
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
