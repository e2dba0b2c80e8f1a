/*
 * Tests an object against one stored string, and the kind chosen at construction sets both the
 * expected type and the rule. Kind 0 takes an Emoji and matches its base form against the text.
 * Kind 1 takes a Fitzpatrick modifier and any other kind takes a HairStyle modifier, and each asks
 * whether that modifier appears inside the text.
 */
package unnamed;

import java.util.function.Predicate;

import net.fellbaum.jemoji.Emoji;
import net.fellbaum.jemoji.Fitzpatrick;
import net.fellbaum.jemoji.HairStyle;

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
        // Composition uses the interface's default methods, so and, or and negate work as the
        // standard Predicate ones.
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        int kind = this.kind;
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        String text = this.text;
        switch (kind) {
            case 0:
                // Skin tone is stripped first, then hair style, so an emoji with either variant
                // matches its plain base text.
                return HairStyle.removeHairStyle(Fitzpatrick.removeFitzpatrick(((Emoji) obj).getEmoji())).equals(text);
            case 1:
                // A text that is only the modifier does not match: the modifier must appear
                // together with other characters.
                return text.contains(((Fitzpatrick) obj).getUnicode()) && !text.equals(((Fitzpatrick) obj).getUnicode());
            default:
                return text.contains(((HairStyle) obj).getUnicode()) && !text.equals(((HairStyle) obj).getUnicode());
        }
    }
}
