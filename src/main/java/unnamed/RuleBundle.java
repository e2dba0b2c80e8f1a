/*
 * Snapshots an AttributeCollection in source order. Its profileId becomes the version, each
 * attribute becomes a CacheKey rule and each report becomes a LeveledRecord entry. Equality and
 * hashing use only the version and rules.
 */
package unnamed;

import java.util.ArrayList;

public class RuleBundle {
    public final int version;
    public final ArrayList rules;
    public final ArrayList entries;

    public RuleBundle(AttributeCollection attributeCollection) {
        this.version = attributeCollection.profileId;
        this.rules = new ArrayList<>();
        this.entries = new ArrayList<>();
        for (RouteData routeData : (ArrayList<RouteData>) attributeCollection.attributes) {
            this.rules.add(new CacheKey(routeData));
        }
        for (TagValueReader reader : (ArrayList<TagValueReader>) attributeCollection.reports) {
            this.entries.add(new LeveledRecord(reader));
        }
    }

    // Equality compares the version and the rules only.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleBundle)) {
            return false;
        }
        RuleBundle ruleBundle = (RuleBundle) obj;
        ArrayList otherRules = ruleBundle.rules;
        if (this.version != ruleBundle.version || this.rules.size() != otherRules.size()) {
            return false;
        }
        // Rules are compared position by position, so the same rules in another order are not
        // equal.
        for (int i = 0; i < this.rules.size(); i++) {
            if (!((CacheKey) this.rules.get(i)).equals(otherRules.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer versionValue = new Integer(this.version);
        Integer zero = new Integer(0);
        // With version 3 this gives ((3 + 31) * 47 + 0) * 19 = 30362, plus the list hash of the
        // rules; entries are left out here as in equals.
        return ((zero.hashCode() + ((versionValue.hashCode() + 31) * 47)) * 19) + this.rules.hashCode();
    }
}
