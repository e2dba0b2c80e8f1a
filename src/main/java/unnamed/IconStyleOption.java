/*
 * Describes one choice of notification-icon style for a selection list. It holds a numeric type
 * that callers read back, a title shown as the row's text and a summary shown under it.
 */
package unnamed;

import android.content.Context;

/**
 * A style of the app's notification icon, with its title and hint.
 */
public final class IconStyleOption implements Selectable {
    public final int type;
    public final String title;
    public final String summary;

    public IconStyleOption(int type, String title, String summary) {
        this.type = type;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public final String describe(Context context) {
        return this.title;
    }

    @Override
    public final CharSequence getSummary() {
        return this.summary;
    }

    /**
     * Every style can be picked.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    /**
     * Lists that print their items with toString show the same title.
     */
    @Override
    public final String toString() {
        return this.title;
    }
}
