/*
 * Handles the clicks of the weight screen. One class serves many views, and actionId, fixed per
 * instance, selects what a click does: import a file, share an example CSV, edit the weight goal,
 * start a scan, finish, show a hint, open a web page or statistics, pick a chart interval, or
 * toggle the extra options. All view lookups go through the fragment's rootView, so most actions
 * do nothing or fail if the fragment has no view. The chart-interval action runs
 * selectChartInterval before saving the chosen interval and starting a background DelayedAction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class WeightChartClickListener implements View.OnClickListener {
  /**
   * Case value that onClick switches on; values other than 0 to 8 take the default branch, which
   * toggles the extra options.
   */
  public final int actionId;
  
  public final WeightFragment fragment;
  
  public WeightChartClickListener(WeightFragment fragment, int actionId) {
    this.actionId = actionId;
    this.fragment = fragment;
  }
  
  /**
   * Clears the background of all three interval buttons and resets their text style. It then
   * highlights only the view passed in, so exactly one button looks selected. A null view leaves
   * none highlighted, and a null rootView skips the whole method. Casting a non-TextView view to
   * TextView fails.
   */
  public void selectChartInterval(View view) {
    WeightFragment lazyLoadFragment = this.fragment;
    if (lazyLoadFragment.rootView != null) {
      lazyLoadFragment.rootView.findViewById(R.id.weight_chart_interval_1w).setBackgroundResource(0);
      this.fragment.rootView.findViewById(R.id.weight_chart_interval_1m).setBackgroundResource(0);
      this.fragment.rootView.findViewById(R.id.weight_chart_interval_3m).setBackgroundResource(0);
      if (view != null)
        view.setBackgroundResource(R.drawable.weight_graph_time_interval_back); 
      ((TextView)this.fragment.rootView.findViewById(R.id.weight_chart_interval_1w)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);

      ((TextView)this.fragment.rootView.findViewById(R.id.weight_chart_interval_1m)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);

      ((TextView)this.fragment.rootView.findViewById(R.id.weight_chart_interval_3m)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);

      if (view != null)
        ((TextView)view).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextHighlighted); 
    } 
  }

  @Override
  public final void onClick(View view) {
    // default is written first but returns. case 0 alone reaches the GET_CONTENT code after the
    // switch.
    switch (this.actionId) {
      default:
        if (this.fragment.rootView != null) {
          // GONE is the collapsed state. A click expands the container and points the arrow down,
          // and any other visibility collapses it and points the arrow left.
          if (this.fragment.rootView.findViewById(R.id.weightMoreOptionsContainer).getVisibility() == View.GONE) {
            this.fragment.rootView.findViewById(R.id.weightMoreOptionsContainer).setVisibility(View.VISIBLE);
            ((ImageView)this.fragment.rootView.findViewById(R.id.imageViewIconWeightMoreArrow)).setImageResource(R.drawable.drawer_down);
            // The clicked view is replaced by the options row. The post below then hands the row
            // and its scrolling parent to a ContinuationTask, which runs after the layout change
            // is queued.
            view = this.fragment.rootView.findViewById(R.id.relativeWeightMoreOptions);
            View scrollView = UiFormatter.findScrollParent(view);
            if (scrollView != null)
              scrollView.post(new ContinuationTask(28, view, scrollView)); 
          } else {
            this.fragment.rootView.findViewById(R.id.weightMoreOptionsContainer).setVisibility(View.GONE);
            ((ImageView)this.fragment.rootView.findViewById(R.id.imageViewIconWeightMoreArrow)).setImageResource(R.drawable.drawer_left);
          } 
        } 
        return;
      case 8:
        // The interval is stored as 0, 3 or 5 for 1w, 1m and 3m. Any other view id stores nothing.
        // The DelayedAction thread starts even when view is null.
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.loading), Toast.LENGTH_SHORT).show();
        selectChartInterval(view);
        if (view != null)
          if (view.getId() == R.id.weight_chart_interval_1w) {
            UserPreferences.getInstance(this.fragment.getContext()).setWeightGraphInterval(0);
          } else if (view.getId() == R.id.weight_chart_interval_1m) {
            UserPreferences.getInstance(this.fragment.getContext()).setWeightGraphInterval(3);
          } else if (view.getId() == R.id.weight_chart_interval_3m) {
            UserPreferences.getInstance(this.fragment.getContext()).setWeightGraphInterval(5);
          }  
        (new Thread(new DelayedAction(this, 5))).start();
        return;
      case 7: {
        // Extra "type" 3 tells the statistics screen what to show.
        Intent intent = new Intent(this.fragment.getContext(), StatisticsHealthActivity.class);
        intent.putExtra("type", 3);
        this.fragment.startActivity(intent);
        return;
      }
      case 6: {
        // The page address comes from AskHealthScaleSupport's toString and is passed under the
        // third key together with the title and the value 2.
        String url = new AskHealthScaleSupport(15).toString();
        String title = this.fragment.getString(R.string.scales_supported);
        Intent intent = new Intent(this.fragment.getContext(), WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", title);
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", url);
        this.fragment.startActivity(intent);
        return;
      }
      case 5:
        (new MaterialAlertDialogBuilder(this.fragment.getContext())).setTitle(this.fragment.getString(R.string.notice_alert_title)).setMessage(this.fragment.getString(R.string.connect_hint2)).setPositiveButton(this.fragment.getString(android.R.string.ok), new ClickDispatcher3(this, 23)).show();
        return;
      case 4:
        // Finishing is reported only when a listener is set; otherwise the click does nothing.
        if (this.fragment.listener != null)
          this.fragment.listener.onFinished(); 
        return;
      case 3:
        this.fragment.startScan();
        return;
      case 2: {
        UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
        LayoutInflater layoutInflater = LayoutInflater.from(this.fragment.getContext());
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View dialogView = layoutInflater.inflate(R.layout.weight_goal_dialog, null);
        CompoundButton radioLose = (AppCompatRadioButton)dialogView.findViewById(R.id.radioLose);
        CompoundButton radioGain = (AppCompatRadioButton)dialogView.findViewById(R.id.radioGain);
        // Pre-selects the radio button that matches the saved goal direction, so the dialog opens
        // in the current state.
        if (userPreferences.getWeightGoalGain()) {
          radioGain.setChecked(true);
        } else {
          radioLose.setChecked(true);
        } 
        EditText editText = (EditText)dialogView.findViewById(R.id.editTextGoal);
        editText.setText(Float.toString((float)userPreferences.getWeightGoal()));
        // 8194 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_DECIMAL (8192), which allows decimal
        // numbers such as 72.5 but no sign.
        editText.setInputType(8194);
        AlertDialog alertDialog = (new MaterialAlertDialogBuilder(this.fragment.getContext())).create();
        alertDialog.setTitle(this.fragment.getString(R.string.weight_goal_title) + " (" + userPreferences.getWeightUnitLabel(this.fragment.getContext()) + ")");
        alertDialog.setView(dialogView);
        // -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE. The OK listener gets the EditText and
        // the gain button so it can read the values entered.
        alertDialog.setButton(-1, this.fragment.getString(android.R.string.ok), new ClickActionListener4(2, this, editText, radioGain));
        alertDialog.setButton(-2, this.fragment.getString(android.R.string.cancel), new DialogClickHandler(4));
        alertDialog.show();
        return;
      }
      case 1:
        if (this.fragment.getContext() != null) {
          CacheHelper.getInstance();
          Context context = this.fragment.getContext();
          File file = new File(context.getCacheDir(), "weightExample.csv");
          // The timestamp is two hours (7,200,000 ms) before now, in whole seconds. For example,
          // now = 1,000,007,200,000 ms gives 1,000,000,000.
          long timestampSeconds = (System.currentTimeMillis() - 7200000L) / 1000L;
          UserPreferences preferences = UserPreferences.getInstance(context);
          // Eleven semicolon-separated fields matching the header: timestamp, the weight in the
          // profile unit, then nine zeros for the remaining columns.
          String line = timestampSeconds + ";" + preferences.getWeightInProfileUnit() + ";0;0;0;0;0;0;0;0;0";
          try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write("timestamp;weight;height;bmi;fatRate;bodyWaterRate;boneMass;metabolism;muscleRate;visceralFat;impedance".getBytes());
            fileOutputStream.write("\n".getBytes());
            fileOutputStream.write(line.getBytes());
            fileOutputStream.close();
          } catch (Exception exception) {
            exception.toString();
          } 
          AppUtils2.shareFile(this.fragment.getContext(), "weightExample.csv", file, "text/plain");
        } 
        return;
      case 0:
        break;
    } 
    // Opens a chooser for any MIME type; the picked file comes back to the fragment's
    // onActivityResult under request code 10167.
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.setType("*/*");
    this.fragment.startActivityForResult(Intent.createChooser(intent, this.fragment.getString(R.string.choose)), 10167);
  }
}
