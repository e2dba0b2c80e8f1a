/*
 * Copies the value of the item picked in one of two settings spinners into a workout-type field of
 * the activity. Index 0 updates the walking auto-sync type and any other index updates the
 * exercise type. Clearing the selection changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.mc.miband1.ui.settings.SettingsActivity;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	  public final SettingsActivity activity;
	  public final Spinner spinner;
      public final int index;

      public SpinnerSelectionListener(SettingsActivity activity, Spinner spinner, int id) {
    	  this.index=id;
    	  this.spinner=spinner;
    	  this.activity=activity;
      }

      private final void onFirstSelection(AdapterView parentView) {
      }

      private final void onSecondSelection(AdapterView parentView) {
      }

      @Override
      public final void onItemSelected(AdapterView parentView, View view, int position, long id) {
    	  switch(this.index) {
          case 0:
              // The value comes from the spinner's selected item, not from position, and a null
              // selection leaves the field at its previous value.
              IntKey selectedItem = (IntKey) this.spinner.getSelectedItem();
              if (selectedItem != null) {
                  int i = selectedItem.value;
                  this.activity.workoutTypeAutoSyncWalking = i;
              }
              break;
          default:
              // The spinner's items must be IntKey objects, or this cast throws
              // ClassCastException.
              IntKey i2 = (IntKey) this.spinner.getSelectedItem();
              if (i2 != null) {
                  int i = i2.value;
                  this.activity.workoutTypeAutoSyncExercise = i;
              }
              break;
          }
      }

      @Override
      public final void onNothingSelected(AdapterView parentView) {
    	  switch(this.index) {
          case 0:
              break;
          default:
              break;
          }
      }
}
