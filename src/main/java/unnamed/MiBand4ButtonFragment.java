/*
 * Android fragment for button settings that inflates its layout in onCreateView and then, in
 * applyButtonModeLayout, shows or hides warnings. It hides the disabled-buttons warning from
 * UserPreferences and shows a band warning until a stored flag is set. It also binds a
 * vibrate-before switch whose companion button is visible only while the switch is on. The hosting
 * context must implement ButtonFragmentListener; it is kept from onAttach until onDetach.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.ButtonMiBand3HelpActivity;

public class MiBand4ButtonFragment extends ButtonSettingsFragment {
   public ButtonFragmentListener listener2;

   /**
    * Visibility 0 is View.VISIBLE and 8 is View.GONE; a null view, or a missing or unchecked
    * switch, is handled without showing the button.
    */
   public static void updateVibrateButtonVisibility(View view) {
      if (view != null) {
         CompoundButton vibrateSwitch = (CompoundButton)view.findViewById(R.id.switchVibrateBefore);
         Button vibrateButton = (Button)view.findViewById(R.id.buttonVibrateBefore);
         if (vibrateSwitch != null && vibrateSwitch.isChecked()) {
            vibrateButton.setVisibility(0);
         } else {
            vibrateButton.setVisibility(8);
         }

      }
   }

   @Override
   public final void applyButtonModeLayout(View view) {
      UserPreferences preferences = UserPreferences.getInstance(this.getContext());
      // The disabled-buttons warning is hidden only when buttons are enabled; otherwise it keeps
      // its layout visibility.
      if (!preferences.isButtonsDisabled()) {
         this.rootView.findViewById(R.id.containerButtonsDisabledWarning).setVisibility(8);
      }

      // The three SettingsClickListener2 instances built here differ only by their second
      // argument: 0, 1 and 2.
      this.rootView.findViewById(R.id.buttonTurnOnButtons).setOnClickListener(new SettingsClickListener2(this, 0));
      PreferenceStore store = PreferenceStore.INSTANCE;
      Context context = this.getContext();
      store.getClass();
      // The band warning stays visible until the "miband4ButtonWarningRead" flag reads true.
      if (!PreferenceStore.getBoolean(context, "miband4ButtonWarningRead")) {
         this.rootView.findViewById(R.id.relativeBandWarning).setVisibility(0);
      } else {
         this.rootView.findViewById(R.id.relativeBandWarning).setVisibility(8);
      }

      this.rootView.findViewById(R.id.buttonBandWarning).setOnClickListener(new SettingsClickListener2(this, 1));
      // The switch starts from the stored vibrate-before setting, and its changes go to a
      // CheckedChangeHandler with code 13.
      UiHelper.bindCheckBoxWithRunnable(this.rootView.findViewById(R.id.relativeVibrateBefore), this.rootView.findViewById(R.id.switchVibrateBefore), preferences.getButtonVibrateBefore().isEnabled(), new CheckedChangeHandler(this, 13), (Runnable)null);
      // Run after binding so the button's visibility matches the switch's initial state.
      updateVibrateButtonVisibility(this.rootView);
      this.rootView.findViewById(R.id.buttonVibrateBefore).setOnClickListener(new SettingsClickListener2(this, 2));
      this.finishViewSetup();
   }

   @Override
   public final void showHelpPage() {
      Intent intent = new Intent(this.getContext(), ButtonMiBand3HelpActivity.class);
      this.startActivity(intent);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // A context that does not implement ButtonFragmentListener is passed to
      // Preconditions2.throwRuntime instead of being stored.
      if (context instanceof ButtonFragmentListener) {
         this.listener2 = (ButtonFragmentListener)context;
      } else {
         Preconditions2.throwRuntime(context);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getArguments();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.main_fragment_button_miband4, container, false);
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // Dropping the reference keeps the fragment from holding its former context after detaching.
      this.listener2 = null;
   }
}
