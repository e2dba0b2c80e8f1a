package unnamed;

import java.util.function.Function;

import net.fellbaum.jemoji.Emoji;
import net.fellbaum.jemoji.EmojiManager;

// Applies one of three EmojiManager calls, chosen by mode, to the given string and an emoji.
public final class EmojiFunction implements Function {
    public final int mode;
    public final String query;

    public EmojiFunction(String str, int mode) {
        this.mode = mode;
        this.query = str;
    }

    /**
     * Every mode falls back to the same default composition. The switch selects nothing here.
     */
    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function function) {
        switch (this.mode) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // EmojiManager.replaceEmojis' replacers: each emoji is replaced by the given text.
                return this.query;
            case 1:
                return this.query;
            default:
                return this.query;
        }
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function function) {
        switch (this.mode) {
            default:
                return Function.super.compose(function);
        }
    }
}
