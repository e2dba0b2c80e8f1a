/*
 * Long-click handler for one weight entry. Both mode branches open the edit dialog for that weight
 * using the adapter's context.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.mc.miband1.model2.Weight;

public final class WeightLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final Weight weight;
    public final WeightListAdapter owner;

    public WeightLongClickListener(WeightListAdapter owner, Weight weight, int i) {
        this.mode = i;
        this.weight = weight;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        Weight weight = this.weight;
        ArrayAdapter adapter = this.owner;
        switch (mode) {
            case 0:
                WeightListAdapter.showEditDialog(adapter.getContext(), weight, null);
                // Returning true consumes the long press, so Android does not also deliver a
                // regular click for it.
                return true;
            default:
                WeightListAdapter.showEditDialog(adapter.getContext(), weight, null);
                return true;
        }
    }
}
