package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A table row's list of cells: it keeps how far it has been scrolled sideways, so a row that is
 * bound again can be put back at the table's position.
 */
public class CellScrollListener extends RecyclerView {
    public int scrollOffsetX;

    public CellScrollListener(Context context) {
        super(context);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        scrollOffsetX += dx;
        super.onScrolled(dx, dy);
    }
}
