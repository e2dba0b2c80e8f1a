/*
 * A predicate over emojis whose test depends on the id given at construction. Id 0 keeps emojis
 * that are not equal to the stored object, and any other id keeps emojis whose subgroup is that
 * very object.
 */
package unnamed;

import java.util.function.Predicate;

import net.fellbaum.jemoji.Emoji;
import net.fellbaum.jemoji.EmojiManager;
import net.fellbaum.jemoji.EmojiSubGroup;

public final class EmojiPredicate2 implements Predicate {
    public final int id;
    public final Object subGroup;

    public EmojiPredicate2(Object obj, int i) {
        this.id = i;
        this.subGroup = obj;
    }

    /**
     * The combinators use the Predicate interface defaults, so they work the same whatever the id.
     */
    public final Predicate and(Predicate predicate) {
        int i = this.id;
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        int i = this.id;
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        int i = this.id;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.id) {
            case 0:
                // For id 0 the stored object is compared with the whole emoji through equals, so
                // it acts as an emoji to exclude.
                return !((Emoji) obj).equals(this.subGroup);
            default:
                // This compares by identity, not by equals.
                return ((Emoji) obj).getSubgroup() == this.subGroup;
        }
    }
}
