/*
 * Wraps another Appendable and writes two spaces before the first character of each line it
 * receives. atLineStart records whether the last character written was a newline.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public final Appendable append(CharSequence value, int startIndex, int endIndex) throws IOException {
        // A null chunk counts as empty. An empty chunk at a line start still emits the indent and
        // clears the flag.
        if (value == null) {
            value = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Only a chunk that ends in '\n' arms the next indent, and newlines inside a chunk pass
        // through unindented. For example, append("a\nb\n") followed by append("c") writes "
        // a\nb\n  c".
        atLineStart = value.length() > 0 && value.charAt(endIndex - 1) == '\n';
        delegate.append(value, startIndex, endIndex);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }
}
