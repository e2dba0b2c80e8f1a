package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item-click listener that writes the clicked position into slot 0 of a shared array, so the code
 * that created it can read the last selection later.
 */
public final class SelectionListener implements AdapterView.OnItemClickListener {
    public final int[] selectedTmp;

    /**
     * The array must have at least one element, or the click throws.
     */
    public SelectionListener(int[] selectedTmp) {
        this.selectedTmp = selectedTmp;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        selectedTmp[0] = i;
    }
}
