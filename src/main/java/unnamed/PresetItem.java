package unnamed;

import android.content.Context;

/**
 * One vibration preset in a choice dialog; its type is the preset's position in the patterns
 * array.
 */
public final class PresetItem implements Selectable {

    public final String title;
    public final int type;

    public PresetItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String toString() {
        return title;
    }

    @Override
    public final String describe(Context context) {
        return title;
    }

    @Override
    public final CharSequence getSummary() {
        return title;
    }

    @Override
    public final int getType() {
        return type;
    }
}
