package unnamed;

import android.content.Context;

/**
 * Builds the Tab of a step from the title and subtitle set on it.
 */
public final class TabBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence subtitle;

    public TabBuilder(Context context) {
        this.context = context;
    }

    public Tab build() {
        return new Tab(this.title, this.subtitle);
    }
}
