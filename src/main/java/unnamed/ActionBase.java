package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

/**
 * A click or task that runs one action. The actions are written under one of the names perform,
 * performAction, execute or run; each name answers through the others, so a subclass overrides
 * exactly one of them.
 */
public abstract class ActionBase implements View.OnClickListener, Runnable {
    public void perform() {
        performAction();
    }

    public void performAction() {
        execute();
    }

    public void execute() {
        run();
    }

    @Override
    public void run() {
        perform();
    }

    @Override
    public void onClick(View view) {
        perform();
    }

    /**
     * Marks a fragment's card as the one just switched on and tints its icon with the accent
     * colour. Nothing happens once the fragment has lost its context or views.
     */
    public static void highlightCard(BaseFragment fragment, View icon, int cardId) {
        Context context = fragment.getContext();
        if (context == null || fragment.rootView == null) {
            return;
        }
        View card = fragment.rootView.findViewById(cardId);
        if (card != null) {
            card.setActivated(true);
        }
        if (icon instanceof ImageView) {
            ((ImageView) icon).setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
