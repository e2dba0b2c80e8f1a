/*
 * Printer that wraps another printer and left-pads its output to a fixed width with padChar.
 */
package unnamed;

public final class PaddingPrinter implements FormatPrinter {
    public final FormatPrinter delegate;
    public final char padChar;
    public final int padWidth;

    public PaddingPrinter(FormatPrinter delegate, int padWidth, char padChar) {
        this.delegate = delegate;
        this.padWidth = padWidth;
        this.padChar = padChar;
    }

    @Override
    public final boolean printTo(PrintInput context, StringBuilder buf) {
        // Remembers where the delegate starts, so only its own output is measured and padding goes
        // in front of it.
        int startLen = buf.length();
        if (this.delegate.printTo(context, buf)) {
            int len = buf.length() - startLen;
            // Output longer than the width throws DecodingException instead of being truncated.
            if (len > this.padWidth) {
                throw new DecodingException("Cannot print as output of " + len + " characters exceeds pad width of " + this.padWidth);
            }
            // With width 5 and the delegate writing "42", len is 2 and three padChars are inserted
            // at startLen; with '0' that gives "00042".
            for (int i = 0; i < this.padWidth - len; i++) {
                buf.insert(startLen, this.padChar);
            }
            return true;
        }
        // When the delegate fails, nothing is padded and false is passed on.
        return false;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Pad(");
        sb.append(this.delegate);
        sb.append(",");
        sb.append(this.padWidth);
        char ch = this.padChar;
        // A space pad is left out of the text, giving "Pad(x,5)" against "Pad(x,5,'0')".
        if (ch == ' ') {
            sb.append(")");
        } else {
            sb.append(",'");
            sb.append(ch);
            sb.append("')");
        }
        return sb.toString();
    }
}
