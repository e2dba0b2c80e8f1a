package unnamed;

import android.view.View;

/**
 * Click on a TextListAdapter row: the row's position is its view's tag (set when bound); the
 * adapter's listener gets the position and the row's text.
 */
public final class TextItemClickListener implements View.OnClickListener {
    public final TextListAdapter adapter;

    public TextItemClickListener(TextListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = (Integer) view.getTag();
        if (this.adapter.listener != null) {
            this.adapter.listener.onTextItemClick(position, (String) this.adapter.items.get(position));
        }
    }
}
