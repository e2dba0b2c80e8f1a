/*
 * Handles a dialog button click for number entry. It chooses a value, passes it to the callback,
 * optionally updates a label and hides the keyboard. The value starts from the provider's current
 * count and is replaced by the typed number when that text parses.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class NumberInputDialogListener implements android.content.DialogInterface.OnClickListener {
   public final CountProvider valueSource;
   public final EditText inputField;
   public final IntAction callback;
   public final View targetView;
   public final String emptyText;
   public final String suffixText;
   public final Context context;

   public NumberInputDialogListener(UiHelper builder, CountProvider valueSource, EditText inputField, IntAction callback, View targetView, String emptyText, String suffixText, Context context) {
      super();
      this.valueSource = valueSource;
      this.inputField = inputField;
      this.callback = callback;
      this.targetView = targetView;
      this.emptyText = emptyText;
      this.suffixText = suffixText;
      this.context = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EditText input = this.inputField;
      CountProvider source = this.valueSource;
      int defaultValue = 0;

      try {
         // If the provider throws, the starting value falls back to 0.
         defaultValue = source.getCount();
      } catch (Exception e) {
         defaultValue = 0;
      }

      try {
         // Typed text wins if it parses after trimming. Empty or non-numeric text keeps the
         // earlier value, so blank input with a count of 5 sends 5.
         defaultValue = Integer.parseInt(input.getText().toString().trim());
      } catch (Exception e) {
      }

      this.callback.run2(defaultValue);
      View view = this.targetView;
      if (view != null) {
         // A value of 0 with emptyText set shows emptyText. Otherwise a suffix gives text such as
         // "12 min" for 12 with suffix "min", and with neither the label is unchanged. targetView
         // must be a TextView for these casts.
         if (defaultValue == 0 && this.emptyText != null) {
            ((TextView)this.targetView).setText(this.emptyText);
         } else if (this.suffixText != null) {
            ((TextView)this.targetView).setText(defaultValue + " " + this.suffixText);
         }
      }

      // The keyboard is hidden after the callback and label update, even when parsing failed.
      UiHelper.hideKeyboard(this.context, input);
   }
}
