/*
 * Binds a home-list card: when a context is available, it attaches a click animation to the whole
 * card and a click listener to its open button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;

public class SummaryViewHolder extends HomeAdapter.BaseViewHolder {
    public SummaryViewHolder(View itemView, WeakReference<Context> context, ResultCallback itemClickListener) {
        super(itemView, context, itemClickListener);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        // Without a context, binding stops here and the card gets no new listeners.
        if (context == null) {
            return;
        }
        UserPreferences.getInstance(context);
        animateClick(this.itemView, new UiTaskRunnable(this, 3));
        ViewClickListener clickListener = new ViewClickListener(this, 26);
        this.itemView.findViewById(R.id.buttonOpen).setOnClickListener(clickListener);
        TextView textView = (TextView)this.itemView.findViewById(R.id.textViewStatsWeeklySubTitle);
    }
}
