package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * A sequence of formatter elements printed in order. An optional sequence looks its values up
 * optionally and leaves no output when one of its elements finds no value.
 */
public final class DateTimePrinterParser implements ZoneFormatter {
    public final ZoneFormatter[] printerParsers;
    public final boolean optional;

    public DateTimePrinterParser(List<ZoneFormatter> printerParsers, boolean optional) {
        this.printerParsers = printerParsers.toArray(new ZoneFormatter[0]);
        this.optional = optional;
    }

    public final void print(SessionHandler context, StringBuilder sb) throws IOException {
        appendTo(context, sb);
    }

    @Override
    public final boolean appendTo(SessionHandler context, StringBuilder sb) {
        int length = sb.length();
        // The print context's retryCount counts the open optional sections.
        if (this.optional) {
            context.retryCount++;
        }
        try {
            for (ZoneFormatter printerParser : this.printerParsers) {
                if (!printerParser.appendTo(context, sb)) {
                    sb.setLength(length);
                    return true;
                }
            }
        } finally {
            if (this.optional) {
                context.retryCount--;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.optional ? "[" : "(");
        for (ZoneFormatter printerParser : this.printerParsers) {
            sb.append(printerParser);
        }
        sb.append(this.optional ? "]" : ")");
        return sb.toString();
    }
}
