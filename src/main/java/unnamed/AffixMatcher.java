/*
 * Matches one path segment that must start with an optional prefix and end with an optional
 * suffix, and captures the rest under a parameter name. match reads the segment at the given index
 * from the RouteMatcher's segment list and checks the prefix, then the suffix. On success it
 * returns a MatchResult of quality 0.8 with a single-value ParameterList for the key. equals,
 * hashCode and toString all use the same three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AffixMatcher extends PathSegment {
    public final String key;
    public final String prefix;
    public final String suffix;

    /**
     * In the flag mask, bit 2 replaces the prefix with null and bit 4 does the same for the
     * suffix. With mask 6, both are dropped and only the key is kept.
     */
    public AffixMatcher(String key, String str, String str2, int i, DefaultConstructorMarker constructorMarker) {
        this(key, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2);
    }

    public AffixMatcher(String key, String prefix, String suffix) {
        // 0.8 is the quality passed to PathSegment. match reports the same figure in its result.
        super(0.8d);
        this.key = key;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final MatchResult match(RouteMatcher input, int index) {
        List items = input.segments;
        // An index at or past the end of the segment list never matches, so a route shorter than
        // the pattern fails here.
        if (index >= items.size()) {
            return MatchResult.NO_MATCH;
        }
        String value = (String) items.get(index);
        String prefix = this.prefix;
        if (prefix != null) {
            if (!StringUtilsKt.startsWith(value, prefix, false)) {
                return MatchResult.NO_MATCH;
            }
            // The prefix is removed before the suffix test, so the suffix is checked against the
            // remainder only.
            value = StringSlicesKt.dropFirst(prefix.length(), value);
        }
        String suffix = this.suffix;
        if (suffix != null) {
            if (!StringUtilsKt.endsWith(value, suffix)) {
                return MatchResult.NO_MATCH;
            }
            value = StringSlicesKt.takeLast(suffix.length(), value);
        }
        String key = this.key;
        // The captured value is wrapped as a one-element list under the key. The trailing 1 is
        // passed to MatchResult.
        return new MatchResult(true, 0.8d, new ParameterList(key, ProtoUtils.singletonListOf(value)), 1);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity first. Otherwise all three fields must be equal, and null fields count as equal
        // to null.
        if (this != other) {
            if (other instanceof AffixMatcher) {
                AffixMatcher affixMatcher = (AffixMatcher) other;
                if (ObjectUtils.areEqual(this.key, affixMatcher.key) && ObjectUtils.areEqual(this.prefix, affixMatcher.prefix) && ObjectUtils.areEqual(this.suffix, affixMatcher.suffix)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // A null field adds 0. Each step multiplies by 31 before the next field is added, so the
        // same strings in different fields give different hashes.
        int result = (key != null ? key.hashCode() : 0) * 31;
        String prefix = this.prefix;
        int result2 = (result + (prefix != null ? prefix.hashCode() : 0)) * 31;
        String suffix = this.suffix;
        return result2 + (suffix != null ? suffix.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null prefix or suffix prints as empty. Prefix "a", key "id" and suffix ".json" give
        // "a{id?}.json".
        StringBuilder append = new StringBuilder(this.prefix == null ? "" : this.prefix).append('{').append(this.key).append("?}");
        return append.append(this.suffix != null ? this.suffix : "").toString();
    }
}
