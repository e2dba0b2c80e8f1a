/*
 * Click handler for the steps screen, one instance per control, with actionId choosing the action.
 * It can open the goal-vibration editor, edit goals or the daily maximum in number dialogs, or
 * confirm a step reset. It can also pick a range for yesterday, share, open statistics, switch the
 * chart interval, edit the shown step value or expand the extra options panel. All actions go
 * through the stored fragment, its rootView and UserPreferences.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

import java.util.Date;

public final class StepsViewClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Values outside 0 to 10 fall to the default goal dialog.
    */
   public final int actionId;
   public final StepsFragment fragment;

   public StepsViewClickListener(StepsFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   /**
    * Marks one of the three interval buttons as selected. Each button first gets a cleared
    * background and the normal text style. Then the given view gets the highlighted background and
    * style. The view is cast to TextView, and a null view leaves all three unselected.
    */
   public void highlightIntervalButton(View view) {
      StepsFragment stepsFragment = this.fragment;
      if (stepsFragment.rootView != null) {
         stepsFragment.rootView.findViewById(R.id.steps_chart_interval_1w).setBackgroundResource(0);
         this.fragment.rootView.findViewById(R.id.steps_chart_interval_2w).setBackgroundResource(0);
         this.fragment.rootView.findViewById(R.id.steps_chart_interval_1m).setBackgroundResource(0);
         if (view != null) {
            view.setBackgroundResource(R.drawable.steps_graph_time_interval_back);
         }

         ((TextView)this.fragment.rootView.findViewById(R.id.steps_chart_interval_1w)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);
         ((TextView)this.fragment.rootView.findViewById(R.id.steps_chart_interval_2w)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);
         ((TextView)this.fragment.rootView.findViewById(R.id.steps_chart_interval_1m)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);
         if (view != null) {
            ((TextView)view).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextHighlighted);
         }
      }

   }

   @Override
   public final void onClick(View view) {
      int action = this.actionId;
      StepsFragment stepsFragment = this.fragment;
      switch (action) {
         case 0: {
            Intent intent = AppUtils2.createIntent(stepsFragment.getContext(), CustomVibrationBandActivity.class);
            // The vibration object goes through UserPreferences.putTransientObject, and that
            // call's return value is what goes in the extra.
            intent.putExtra("customVibration", UserPreferences.getInstance(stepsFragment.getContext()).putTransientObject(UserPreferences.getInstance(stepsFragment.getContext()).getStepsGoalVibration()));
            // The result returns to the fragment under request code 10084.
            stepsFragment.startActivityForResult(intent, 10084);
            return;
         }
         case 1:
            // The current progressive goal prefills the dialog, and SettingsChangeListener kind 16
            // is handed to it.
            UiHelper.KIND_24.showNumberInputDialog(stepsFragment.getContext(), stepsFragment.getString(R.string.setting_steps_goal_progressive), stepsFragment.getString(R.string.steps), UserPreferences.getInstance(stepsFragment.getContext()).getStepsGoalProgressiveValue(), new SettingsChangeListener(this, 16));
            return;
         case 2: {
            // The positive "only band" button gets OnlyBandClickListener kind 1, the neutral "all"
            // button gets kind 0, and cancel gets only a DismissClickListener.
            new MaterialAlertDialogBuilder(stepsFragment.getContext())
                  .setMessage(stepsFragment.getString(R.string.steps_reset_confirmation))
                  .setTitle(stepsFragment.getString(R.string.are_you_sure))
                  .setPositiveButton(stepsFragment.getString(R.string.only_band), new OnlyBandClickListener(this, 1))
                  .setNeutralButton(stepsFragment.getString(R.string.all), new OnlyBandClickListener(this, 0))
                  .setNegativeButton(stepsFragment.getString(android.R.string.cancel), new DismissClickListener(2)).show();
            return;
         }
         case 3: {
            // 86400000 ms is one day, so the initial range runs from the start to the end of
            // yesterday. At noon on a Tuesday, that is Monday's start to Monday's end.
            Date startDate = new Date();
            startDate.setTime(AppUtils2.startOfDay(System.currentTimeMillis() - 86400000L));
            Date endDate = new Date();
            endDate.setTime(AppUtils2.endOfDay(System.currentTimeMillis() - 86400000L));
            DateRangeDialog dialog = new DateRangeDialog(stepsFragment.getContext(), R.style.AppThemeNotify, startDate, endDate);
            // The same Date objects go to the dialog and to the listener. Kind 0 here versus 1 in
            // case 4 is the only difference between the two actions.
            dialog.positiveListener = new DateRangeSelectedListener(0, this, startDate, endDate);
            dialog.show();
            return;
         }
         case 4: {
            Date startDate = new Date();
            startDate.setTime(AppUtils2.startOfDay(System.currentTimeMillis() - 86400000L));
            Date endDate = new Date();
            endDate.setTime(AppUtils2.endOfDay(System.currentTimeMillis() - 86400000L));
            DateRangeDialog dialog = new DateRangeDialog(stepsFragment.getContext(), R.style.AppThemeNotify, startDate, endDate);
            dialog.positiveListener = new DateRangeSelectedListener(1, this, startDate, endDate);
            dialog.show();
            return;
         }
         case 5:
            UiHelper.KIND_24.showNumberInputDialog(stepsFragment.getContext(), stepsFragment.getString(R.string.steps_max_daily_title), stepsFragment.getString(R.string.steps), UserPreferences.getInstance(stepsFragment.getContext()).getStepsMaxDaily(), new SettingsChangeListener(this, 17));
            return;
         case 6: {
            // Shares the steps list container through the fragment's static share helper.
            ViewGroup container = (ViewGroup)stepsFragment.rootView.findViewById(R.id.containerStepsList);
            StepsFragment.showShareOptions(stepsFragment.getActivity(), container);
            return;
         }
         case 7: {
            Intent intent = new Intent(stepsFragment.getContext(), StatisticsHealthActivity.class);
            intent.putExtra("type", 0);
            stepsFragment.startActivity(intent);
            return;
         }
         case 8:
            // Length 0 is Toast.LENGTH_SHORT.
            Toast.makeText(stepsFragment.getContext(), stepsFragment.getString(R.string.loading), 0).show();
            if (stepsFragment.rootView != null) {
               this.highlightIntervalButton(view);
               // Ids map to stored interval values: 1w is 5, 2w is 6, 1m is 7. Another id keeps
               // the old value, but the preferences are still saved.
               if (view != null) {
                  if (view.getId() == R.id.steps_chart_interval_1w) {
                     UserPreferences.getInstance(stepsFragment.getContext()).setStepsGraphInterval(5);
                  } else if (view.getId() == R.id.steps_chart_interval_2w) {
                     UserPreferences.getInstance(stepsFragment.getContext()).setStepsGraphInterval(6);
                  } else if (view.getId() == R.id.steps_chart_interval_1m) {
                     UserPreferences.getInstance(stepsFragment.getContext()).setStepsGraphInterval(7);
                  }

                  UserPreferences.getInstance(stepsFragment.getContext()).savePreferences(stepsFragment.getContext());
               }

               // The follow-up work runs on a new background thread, started only after the
               // interval is saved.
               new Thread(new MapInitRunnable(this, 1)).start();
            }
            return;
         case 9:
            // Without step data no dialog is shown.
            if (stepsFragment.stepsData != null) {
               MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(stepsFragment.getContext());
               builder.setTitle(stepsFragment.getContext().getString(R.string.main_edit_value));
               EditText input = UiHelper.createEditText(stepsFragment.getContext(), String.valueOf(stepsFragment.stepsData.getSteps()));
               // 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits.
               input.setInputType(2);
               builder.setView(UiHelper.wrapInLayout(stepsFragment.getContext(), input));
               // The OK handler receives the EditText to read the typed value.
               builder.setPositiveButton(stepsFragment.getContext().getString(android.R.string.ok), new DialogClickHandler5(this, input, false, 27));
               builder.setNegativeButton(stepsFragment.getContext().getString(android.R.string.cancel), new DismissClickListener(3));
               builder.show();
            }
            return;
         case 10: {
            View root = stepsFragment.rootView;
            if (root != null) {
               int visibility = root.findViewById(R.id.stepsMoreOptionsContainer).getVisibility();
               View currentRoot = stepsFragment.rootView;
               // 8 is View.GONE and 0 is View.VISIBLE. The panel toggles, with the arrow pointing
               // down when open and left when closed.
               if (visibility == 8) {
                  currentRoot.findViewById(R.id.stepsMoreOptionsContainer).setVisibility(0);
                  ((ImageView)stepsFragment.rootView.findViewById(R.id.imageViewIconStepsMoreArrow)).setImageResource(R.drawable.drawer_down);
                  View optionsView = stepsFragment.rootView.findViewById(R.id.relativeStepsMoreOptions);
                  // When expanding inside a scrolling parent, a task with both the options view
                  // and the scroll parent is posted, so it runs after the new layout pass.
                  View scrollParent = UiFormatter.findScrollParent(optionsView);
                  if (scrollParent != null) {
                     scrollParent.post(new ContinuationTask(28, optionsView, scrollParent));
                  }
               } else {
                  currentRoot.findViewById(R.id.stepsMoreOptionsContainer).setVisibility(8);
                  ((ImageView)stepsFragment.rootView.findViewById(R.id.imageViewIconStepsMoreArrow)).setImageResource(R.drawable.drawer_left);
               }
            }
            return;
         }
         default:
            // A Button reaching the default branch does nothing, and any other view opens the
            // daily-goal dialog.
            if (!(view instanceof Button)) {
               UiHelper.KIND_24.showNumberInputDialog(stepsFragment.getContext(), stepsFragment.getString(R.string.setting_steps_goal), stepsFragment.getString(R.string.steps), UserPreferences.getInstance(stepsFragment.getContext()).getStepsGoal(), new SettingsChangeListener(this, 18));
            }
            return;
      }
   }
}
