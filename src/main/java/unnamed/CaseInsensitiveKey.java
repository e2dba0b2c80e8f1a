/*
 * Wraps a string so lookups ignore case: equals uses equalsIgnoreCase and hashCode is the hash of
 * the lower-cased text, so "Foo" and "FOO" are equal and land in one bucket, while toString
 * returns the text as given.
 */
package unnamed;

public final class CaseInsensitiveKey {
    public final int lowerHash;
    public final String text;

    public CaseInsensitiveKey(String str) {
        this.text = str;
        String lowerCase = str.toLowerCase();
        this.lowerHash = lowerCase.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CaseInsensitiveKey ? (CaseInsensitiveKey) obj : null) != null && ((CaseInsensitiveKey) obj).text.equalsIgnoreCase(this.text);
    }

    @Override
    public final int hashCode() {
        return this.lowerHash;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
