/*
 * Holds one authentication challenge as a scheme plus parameters. The parameters are copied in
 * insertion order, with keys lower-cased under the US locale, into a read-only map. Because equals
 * and hashCode both use the scheme and that map, keys that differ only in case compare as the
 * same. The two-string constructor stores its second argument as the single "realm" parameter.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class AuthChallenge {
    public final String scheme;
    public final Map authParams;

    public AuthChallenge(final String scheme, final Map<String, String> authParams) {
        // These getClass calls throw NullPointerException for a null scheme or a null map before
        // any field is set.
        scheme.getClass();
        authParams.getClass();
        this.scheme = scheme;
        final Map<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        for (final Map.Entry<String, String> entry : authParams.entrySet()) {
            final String key = entry.getKey();
            // A null key stays null. When two keys differ only in case, the later one in iteration
            // order overwrites the earlier value.
            linkedHashMap.put((key != null) ? key.toLowerCase(Locale.US) : null , entry.getValue());
        }
        final Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        unmodifiableMap.getClass();
        this.authParams = unmodifiableMap;
    }

    public AuthChallenge(final String s, final String s2) {
        this(s, Collections.singletonMap("realm", s2));
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof AuthChallenge && Objects.equals(((AuthChallenge)o).scheme, this.scheme) && Objects.equals(((AuthChallenge)o).authParams, this.authParams);
    }

    @Override
    public final int hashCode() {
        return this.authParams.hashCode() + BundleFactory.combineHash(899, 31, this.scheme);
    }

    @Override
    public final String toString() {
        return this.scheme + " authParams=" + this.authParams;
    }
}
