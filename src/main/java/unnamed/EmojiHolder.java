package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * The editable factory of the emoji-aware text fields. Where the platform's layout change
 * watcher class was found, new editables are built so that the watcher sees the emoji spans
 * change together with the text; otherwise they are the platform's own.
 */
public final class EmojiHolder extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiHolder instance;
    public static Class<?> changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (changeWatcherClass != null) {
            return SpannableBuilder.create(changeWatcherClass, source);
        }
        return super.newEditable(source);
    }
}
