package unnamed;

import java.util.Locale;

public final class TextPrinterParser implements r51 {

    public final c87 textStyle;
    public final j61 printer;
    public final w77 field;
    public volatile v51 fallbackPrinter;

    public TextPrinterParser(w77 field, c87 textStyle, j61 printer) {
        this.field = field;
        this.textStyle = textStyle;
        this.printer = printer;
    }

    @Override
    public final boolean b(i9 session, StringBuilder buf) {
        Long value = session.h(field);
        if (value != null) {
            String text = printer.a(field, value, textStyle, (Locale)session.w);
            if (text == null) {
                // No text available for this value, print it as a number instead
                if (fallbackPrinter == null) {
                    fallbackPrinter = new v51(field, 1, 19, 1);
                }
                return fallbackPrinter.b(session, buf);
            } else {
                buf.append(text);
                return true;
            }
        } else
            return false;
    }

    @Override
    public final String toString() {
        if (textStyle == c87.FULL)
            return "Text(" + field + ")";
        else
            return "Text(" + field + "," + textStyle + ")";
    }
}
