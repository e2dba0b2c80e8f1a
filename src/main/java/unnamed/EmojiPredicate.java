package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import net.fellbaum.jemoji.Emoji;
import net.fellbaum.jemoji.Fitzpatrick;
import net.fellbaum.jemoji.HairStyle;

/**
 * Kind 0 tests Emoji, kind 1 Fitzpatrick, any other kind HairStyle. The object tested must be of
 * that kind's type, or the cast throws.
 */
public final class EmojiPredicate implements Predicate {
    public final int kind;
    public final String text;

    public EmojiPredicate(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        int kind = this.kind;
        // Composition uses the desugaring library's companion defaults, so and, or and negate work
        // even where the platform Predicate has no default methods.
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        int kind = this.kind;
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        int kind = this.kind;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        String text = this.text;
        switch (kind) {
            case 0:
                return Emoji.b(text, (Emoji) obj);
            case 1:
                return Fitzpatrick.b(text, (Fitzpatrick) obj);
            default:
                return HairStyle.b(text, (HairStyle) obj);
        }
    }
}
