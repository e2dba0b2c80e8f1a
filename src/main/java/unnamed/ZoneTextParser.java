package unnamed;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAccessor;

/**
 * Prints the temporal's time-zone name in the given style (the pattern letter z), in the
 * formatter's locale, as java.time names zones. kind is the caller's variant number; the one
 * caller passes 1.
 */
public final class ZoneTextParser implements ZoneFormatter {
    public final TextStyle style;
    public final int kind;

    public ZoneTextParser(TextStyle style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final boolean appendTo(SessionHandler context, StringBuilder sb) {
        Object zone = context.extractValue(BlockTableS.ZONE_ID);
        if (zone == null) {
            return false;
        }
        sb.append(new DateTimeFormatterBuilder().appendZoneText(this.style).toFormatter((java.util.Locale) context.owner).format((TemporalAccessor) context.state));
        return true;
    }

    @Override
    public final String toString() {
        return "ZoneText(" + this.style + ")";
    }
}
