/*
 * Matches one path segment against an optional literal prefix and suffix and, on success, captures
 * the segment as a named parameter with weight 0.8.
 */
package unnamed;

public final class PrefixSuffixMatcher extends PathSegment {
    public final String key;
    public final String prefix;
    public final String suffix;

    /**
     * Kotlin default-argument bridge: bit 2 of i nulls the prefix and bit 4 nulls the suffix, so a
     * mask of 6 leaves both null.
     */
    public PrefixSuffixMatcher(String key, String prefix, String suffix, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(key, (i & 2) != 0 ? null : prefix, (i & 4) != 0 ? null : suffix);
    }

    public PrefixSuffixMatcher(String key, String prefix, String suffix) {
        super(0.8d);
        this.key = key;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final MatchResult match(RouteMatcher input, int index) {
        // Fails when the index is past the last segment.
        if (index >= input.segments.size()) {
            return MatchResult.NO_MATCH;
        }
        String value = (String) input.segments.get(index);
        String prefix = this.prefix;
        if (prefix != null) {
            if (!StringUtilsKt.startsWith(value, prefix, false)) {
                return MatchResult.NO_MATCH;
            }
            // Strips the prefix from the captured value; segment "api-42" with prefix "api-"
            // leaves "42".
            value = StringSlicesKt.dropFirst(prefix.length(), value);
        }
        String suffix = this.suffix;
        if (suffix != null) {
            if (!StringUtilsKt.endsWith(value, suffix)) {
                return MatchResult.NO_MATCH;
            }
            value = StringSlicesKt.takeLast(suffix.length(), value);
        }
        String matchKey = this.key;
        // The key maps to a one-element list holding the captured value.
        return new MatchResult(true, 0.8d, new ParameterList(matchKey, ProtoUtils.singletonListOf(value)), 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrefixSuffixMatcher)) {
            return false;
        }
        PrefixSuffixMatcher prefixSuffixMatcher = (PrefixSuffixMatcher) other;
        return ObjectUtils.areEqual(this.key, prefixSuffixMatcher.key) && ObjectUtils.areEqual(this.prefix, prefixSuffixMatcher.prefix) && ObjectUtils.areEqual(this.suffix, prefixSuffixMatcher.suffix);
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // Combines the key, prefix and suffix hashes with multiplier 31, treating null as 0, so
        // matchers equal by field also share a hash.
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        String prefix = this.prefix;
        int prefixHash = (keyHash + (prefix != null ? prefix.hashCode() : 0)) * 31;
        String suffix = this.suffix;
        return prefixHash + (suffix != null ? suffix.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the pattern text; prefix "v", key "id" and no suffix give "v{id}".
        StringBuilder sb = new StringBuilder();
        String prefix = this.prefix;
        if (prefix == null) {
            prefix = "";
        }
        sb.append(prefix);
        sb.append('{');
        sb.append(this.key);
        sb.append('}');
        String suffix = this.suffix;
        sb.append(suffix != null ? suffix : "");
        return sb.toString();
    }
}
