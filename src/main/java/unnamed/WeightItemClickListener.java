/*
 * Handles a click on one Weight entry of a WeightListAdapter, with the action chosen at
 * construction. Action 0 opens WeightDetailsActivity for that entry, and any other value opens an
 * action dialog. All contexts, strings and layouts come from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.weight.WeightDetailsActivity;

public final class WeightItemClickListener implements View.OnClickListener {
    public final int action;
    public final Weight weight;
    public final WeightListAdapter adapter;

    public WeightItemClickListener(WeightListAdapter weightListAdapter, Weight weight, int i) {
        this.action = i;
        this.weight = weight;
        this.adapter = weightListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(this.adapter.getContext(), WeightDetailsActivity.class);
                // The Weight is attached under the key "weight", and any reader of the intent must
                // use the same key.
                intent.putExtra("weight", this.weight);
                this.adapter.getContext().startActivity(intent);
                return;
            default:
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this.adapter.getContext());
                materialAlertDialogBuilder.setTitle(this.adapter.getContext().getString(R.string.main_choose_action));
                ArrayAdapter arrayAdapter = new ArrayAdapter(this.adapter.getContext(), R.layout.select_dialog_item_compact);
                // Items are added in a fixed order, so open details, edit value, remove and remove
                // range occupy positions 0 to 3 in the list the dialog's item listener sees.
                arrayAdapter.add(this.adapter.getContext().getString(R.string.main_open_details));
                arrayAdapter.add(this.adapter.getContext().getString(R.string.main_edit_value));
                arrayAdapter.add(this.adapter.getContext().getString(R.string.main_heart_monitor_remove));
                arrayAdapter.add(this.adapter.getContext().getString(R.string.main_data_remove_range));
                materialAlertDialogBuilder.setNegativeButton(this.adapter.getContext().getString(android.R.string.cancel), new DialogClickListener9(25));
                // The item listener is built with this listener and the same Weight, so the chosen
                // action applies to the clicked entry.
                materialAlertDialogBuilder.setAdapter(arrayAdapter, new DialogClickListener(this, this.weight, false, 22));
                materialAlertDialogBuilder.show();
                return;
        }
    }
}
