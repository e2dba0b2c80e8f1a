/*
 * Each button of the no-data dialog gets its own instance, built with the dialog and the
 * SleepDataClickListener that opened it, and onClick reaches the sleep card through that owner's
 * fragment field. Modes 0 and 1 log the button's resource id and pass an int event to the card's
 * listener. Any other mode builds a WebBrowserActivity intent from the card's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * The buttons of the compact sleep card's no-data dialog: 0 re-syncs (home event 18), 1
 * re-calculates (home event 19) and 2 opens the help page. Each closes the dialog first.
 */
public final class SleepNoDataButtonListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final SleepDataClickListener owner;

    public SleepNoDataButtonListener(SleepDataClickListener owner, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The owner's fragment field holds the card, whose context and listener every mode uses.
        SleepViewHolder holder = this.owner.fragment;
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        switch (this.mode) {
            case 0:
                AnalyticsLogger.logResource(R.id.buttonSleepNoDataReSync, holder.getContext());
                holder.listener.onIntEvent(18);
                return;
            case 1:
                AnalyticsLogger.logResource(R.id.buttonSleepNoDataReCalc, holder.getContext());
                holder.listener.onIntEvent(19);
                return;
            default: {
                Context context = holder.getContext();
                // A card with no context opens nothing, so a tap then only closes the dialog.
                if (context == null) {
                    return;
                }
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // putExtraWithSuffix builds the third extra from the system tag, the
                // MultiKindFormatter(11) text and the "?lang=" suffix.
                TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.getSystemTag()), new MultiKindFormatter(11).toString(), "?lang=", intent,
                        "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                context.startActivity(intent);
                return;
            }
        }
    }
}
