/*
 * Tests whether an emoji or an emoji subgroup belongs to one EmojiGroup fixed at construction. The
 * kind picks which of the two types each tested object is cast to before its group is compared.
 */
package unnamed;

import java.util.function.Predicate;

import net.fellbaum.jemoji.Emoji;
import net.fellbaum.jemoji.EmojiGroup;
import net.fellbaum.jemoji.EmojiManager;
import net.fellbaum.jemoji.EmojiSubGroup;

public final class EmojiGroupFilter implements Predicate {
    /**
     * 0 means tested objects are EmojiSubGroup; any other value means Emoji.
     */
    public final int kind;
    public final EmojiGroup group;

    public EmojiGroupFilter(EmojiGroup emojiGroup, int kind) {
        this.kind = kind;
        this.group = emojiGroup;
    }

    /**
     * and, negate and or only forward to the Predicate defaults.
     */
    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // An object of the other type throws ClassCastException instead of returning false.
        switch (this.kind) {
            case 0:
                return ((EmojiSubGroup) obj).getGroup() == this.group;
            default:
                return ((Emoji) obj).getGroup() == this.group;
        }
    }
}
