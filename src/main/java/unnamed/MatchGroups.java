package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroups extends h1 {
    public final oi4 matchResult;

    public MatchGroups(oi4 matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public final int a() {
        // Group 0 is the whole match, so a pattern with two groups gives a size of 3.
        return this.matchResult.a.groupCount() + 1;
    }

    public final ji4 getGroup(int i) {
        Matcher matcher = this.matchResult.a;
        fv2 range = jq5.d(matcher.start(i), matcher.end(i));
        // Matcher.start returns -1 for a group that took no part in the match; such a group yields
        // null.
        if (range.f < 0) {
            return null;
        }
        String group = matcher.group(i);
        Objects.requireNonNull(group);
        return new ji4(group, range);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null ? false : !(obj instanceof ji4)) {
            return false;
        }
        return super.contains((ji4) obj);
    }

    @Override
    public final boolean isEmpty() {
        // Never empty, because group 0 always exists.
        return false;
    }

    // Walks the group indices and maps each one to its group.
    @Override
    public final Iterator iterator() {
        fv2 range = new fv2(0, size() - 1);
        iq0 indices = new iq0(range);
        LambdaFunction toGroup = new LambdaFunction(this, 1);
        gf7 groups = new gf7(indices, toGroup);
        return new pa1(groups);
    }
}
