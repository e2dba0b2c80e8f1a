/*
 * Binds a home-screen card holding a switch and a chooser for the button action, reading and
 * showing the current setting from UserPreferences.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;

public class SwitchItemHolder extends HomeAdapter.BaseViewHolder {
    public static final int DEFAULT_ITEM_TYPE = 0;

    public SwitchItemHolder(View view, WeakReference<Context> weakReference, ResultCallback sleepCardListener) {
        super(view, weakReference, sleepCardListener);
    }

    /**
     * Returns before any binding when the holder has no context, because every later step needs
     * one.
     */
    @Override
    public final void bindContent() {
        if (getContext() == null) {
            return;
        }
        // Gives the whole card a click animation that is tied to a BackgroundTask built with 25.
        animateClick(this.itemView, new BackgroundTask(this, 25));
        UserPreferences instance = UserPreferences.getInstance(getContext());
        CompoundButton switchCompat = (CompoundButton) this.itemView.findViewById(R.id.switchButton);
        // The switch starts from the stored button-action flag; changes are handled by
        // CheckedChangeHandler.
        switchCompat.setChecked(instance.isButtonActionEnabled());
        switchCompat.setOnCheckedChangeListener(new CheckedChangeHandler(this, 10));
        // Sets up the default chooser on the value text, using the actions from
        // ButtonActionItem.getActions and two listeners bound to this holder.
        UiHelper.KIND_24.bindChooserDefault(getContext(), this.itemView.findViewById(R.id.textViewButtonValue), new FormulaSelectListener(this, 3), ButtonActionItem.getActions(getContext()), this.itemView.findViewById(R.id.textViewButtonValue), new ChoiceSelectionHandler(this, 3));
        // A tap on the value text is handed to a listener that holds the switch.
        this.itemView.findViewById(R.id.textViewButtonValue).setOnClickListener(new PulsoidClickListener(switchCompat, 10));
    }
}
