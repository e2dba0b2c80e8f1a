package unnamed;

import kotlin.text.Regex;

/**
 * The first value of a regex match sequence: kind 3 is the pattern's first match in the input,
 * from its start (null when there is none).
 */
public final class SuppliedValue implements ValueSupplier {
    public final Regex pattern;
    public final int kind;
    public final CharSequence input;

    public SuppliedValue(Regex pattern, int kind, CharSequence input) {
        this.pattern = pattern;
        this.kind = kind;
        this.input = input;
    }

    @Override
    public Object getValue() {
        return this.pattern.find(this.input, 0);
    }
}
