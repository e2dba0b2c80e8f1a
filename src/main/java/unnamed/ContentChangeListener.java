package unnamed;

import android.widget.BaseAdapter;

/**
 * An adapter over changing content. mDataValid says whether its data may be shown; a content
 * change reaches onContentChanged.
 */
public abstract class ContentChangeListener extends BaseAdapter {
    public boolean mDataValid;

    public abstract void onContentChanged();
}
