/*
 * Presents the groups of the matcher held in a MatchHolder as a list of strings, indexed by group
 * number.
 */
package unnamed;

public final class MatchGroupList extends GroupListBase {
    public final MatchHolder matcher;

    public MatchGroupList(MatchHolder matcher) {
        super(0);
        this.matcher = matcher;
    }

    @Override
    public final int getSize() {
        // Group 0 is the whole match, so a pattern with one group gives size 2.
        return matcher.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-string queries answer false or -1 without searching, since every element is a
        // String.
        if (obj instanceof String) {
            return super.contains((String) obj);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        String group = this.matcher.matcher.group(i);
        // A group that took no part in the match yields an empty string rather than null.
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }
}
