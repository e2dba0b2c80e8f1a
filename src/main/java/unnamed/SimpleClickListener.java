package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.health.HealthConnectActivity;

/**
 * A click listener without state; kind picks the behaviour. As a dialog button it closes the
 * dialog (kind 16, a picker's cancel button). On a view it takes the click, so that a tap on the
 * view (kind 5, a card's official-app warning) does not reach the card below. Kind 4, the settings
 * screen's Health Connect sync row, opens the Health Connect screen.
 */
public final class SimpleClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 4) {
            view.getContext().startActivity(new Intent(view.getContext(), HealthConnectActivity.class));
        }
    }
}
