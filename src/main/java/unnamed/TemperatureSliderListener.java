/*
 * Stores the AI quick-reply temperature when the user moves the slider and refreshes its label;
 * programmatic changes are ignored.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.button.QuickReplyAiSettingsActivity;

public final class TemperatureSliderListener implements Slider.OnChangeListener {
   public final QuickReplyAiSettingsActivity activity;

   public TemperatureSliderListener(QuickReplyAiSettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onValueChange(Slider slider, float value, boolean fromUser) {
      if(fromUser) {
         QuickReplyAiSettingsActivity activity = this.activity;
         // The cast truncates, so 0.9 is stored as 0; the label then shows the value read back
         // from settings, not the raw slider value.
         activity.settings.setTemperature((int)value);
         ((TextView)activity.findViewById(R.id.textViewTemperatureValue)).setText(activity.formatTemperature(activity.settings.getTemperature()));
      }

   }
}
