/*
 * Binds the power nap card on the home list. When a context is available, it attaches a click
 * animation and fills the minutes label from UserPreferences.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;

public class PowerNapViewHolder extends HomeAdapter.BaseViewHolder {
   public static final int loadCounter;

   static {
      loadCounter = 0;
   }

   public PowerNapViewHolder(View view, WeakReference<Context> contextReference, ResultCallback callback) {
      super(view, contextReference, callback);
   }

   @Override
   public final void bindContent() {
      Context context = this.getContext();
      // When getContext returns null, nothing is bound at all, not even the click action.
      if (context != null) {
         this.animateClick(this.itemView, new DelayedAction(this, 26));
         UserPreferences preferences = UserPreferences.getInstance(context);
         TextView textView = (TextView)this.itemView.findViewById(R.id.textViewPowerNapMinutes);
         // If this layout has no minutes label, only the click action is set.
         if (textView != null) {
            // For 20 stored minutes and a localized word "Minutes", the label reads "20 minutes".
            // Lower-casing uses the default locale.
            StringBuilder builder = new StringBuilder();
            builder.append("");
            builder.append(preferences.getPowerNapMinutes());
            builder.append(" ");
            String minutes = context.getString(R.string.minutes).toLowerCase();
            builder.append(minutes);
            String text = builder.toString();
            textView.setText(text);
         }
      }
   }
}
