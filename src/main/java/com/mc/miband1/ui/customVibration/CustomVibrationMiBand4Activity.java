/*
 * Edits a vibration pattern held as a list of millisecond durations, where even indexes are
 * vibrations and odd indexes are pauses. onCreate fetches the VibrationPattern from
 * UserPreferences by a key passed in the intent and loads its values into vibrationValues. Every
 * editing path changes that list and then calls refresh to redraw the chart, the rows and the add
 * button label. The paths are the add button, the menu actions and the row dialogs handled by the
 * sibling listener classes. Nothing is written back to the pattern until saveAndFinish, which runs
 * from the up button, the back key or the back-key dialog.
 */
package com.mc.miband1.ui.customVibration;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import com.bumptech.glide.Glide;
import unnamed.ScreenHelper;
import com.mc.miband1.model.VibrationPattern;
import unnamed.UiFormatter;
import unnamed.AppUtils2;
import unnamed.IntAction;
import unnamed.PrefilledList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import unnamed.UiHelper;

public class CustomVibrationMiBand4Activity extends AppCompatActivity {
    /**
     * Pattern being edited. It receives the edited values only in saveAndFinish.
     */
    public VibrationPattern customVibration;
    /**
     * Working durations in ms, alternating vibration (even index) and pause (odd index). The row
     * listeners read and change it by index.
     */
    public List<Integer> vibrationValues;

    /**
     * Fill and icon tint for vibration steps, in both the chart and the rows.
     */
    public int vibrateColor = Color.parseColor("#0088ff");
    /**
     * Fill and icon tint for pause steps, in both the chart and the rows.
     */
    public int pauseColor = Color.parseColor("#ff5900");
    /**
     * refresh keeps its label in step with the parity of vibrationValues.
     */
    public Button addButton;
    public LineChart previewChart;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_custom_vibration_mi_band4);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ScreenHelper.apply(this, ScreenHelper.getDefault());

        if (getIntent() == null) {
            finish();
            return;
        }

        // The intent carries only a key; the pattern object itself comes from the preferences'
        // transient store. A missing entry closes the screen before any view is wired.
        customVibration = (VibrationPattern) (UserPreferences.getInstance(getApplicationContext()).getTransientObj(getIntent().getStringExtra("customVibration")));
        if (customVibration == null) {
            finish();
            return;
        }

        // From here on, edits go to vibrationValues; customVibration changes only on save.
        vibrationValues = AppUtils2.toIntList(customVibration.getPattern());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.custom_vibration_title));

        int colorToolbar = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorToolbar);
        toolbar.setBackgroundColor(colorToolbar);

        addButton = (Button) findViewById(R.id.buttonAdd);
        previewChart = (LineChart) findViewById(R.id.previewChart);
        // refresh uses both addButton and previewChart, so they must be looked up before this
        // first call.
        setupChart();
        refresh();


        findViewById(R.id.buttonAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String question;
                // An even count means the next entry lands on an even index, which is a vibration.
                // For example, [300] has size 1, so the next value is a pause.
                if (vibrationValues.size() % 2 == 0) {
                    question = getString(R.string.add_new_vibration);
                } else {
                    question = getString(R.string.add_new_pause);
                }

                // Opens a number prompt prefilled with 0. The entered value goes through addValue,
                // which drops anything outside 0..6000 ms; any exception from it is caught and
                // ignored.
                UiHelper.KIND_24.showNumberInputDialog(CustomVibrationMiBand4Activity.this,
                        question,
                        getString(R.string.msec),
                        0,
                        new IntAction() {
                            @Override
                            public void run2(final int i) {
                                try {
                                    addValueFrom(CustomVibrationMiBand4Activity.this, i);
                                } catch (Exception e) {
                                }
                            }
                        });
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customvibration_mb4, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When save confirmation is turned off in preferences, back saves at once. Otherwise a
        // dialog asks: yes saves and closes via saveFrom, and no closes without writing the edits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveAndFinish();
                finish();
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                alertDialogBuilder.setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveFrom(CustomVibrationMiBand4Activity.this);
                            }
                        })
                        .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                finish();
                            }
                        });
                alertDialogBuilder.show();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the whole pattern with a single 10 ms vibration and no pause.
     */
    public void setDisabled() {
        vibrationValues.clear();
        vibrationValues.add(10);
        refresh();
    }

    /**
     * Sends a copy of the current values for a test run without touching customVibration. An
     * odd-length copy is padded with a 0 ms pause, so [200, 100, 300] is sent as [200, 100, 300,
     * 0].
     */
    public void sendTestVibration() {
        List<Integer> list = new ArrayList<>(vibrationValues);
        if (list.size() % 2 != 0) {
            //must be even
            list.add(0);
        }
        Intent intent = AppUtils2.createIntent("e2cadd4c-959a-4a1b-914c-2a69aeb1bda7");
        intent.putExtra("data", AppUtils2.toIntArray(list));
        AppUtils2.sendIntent(this, intent);
    }

    /**
     * The only place the working list is copied into the pattern.
     */
    public final void saveAndFinish() {
        customVibration.setPatternValues(AppUtils2.toIntArray(vibrationValues));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow saves without asking, unlike the back key.
            case android.R.id.home:
                saveAndFinish();
                return true;
            case R.id.action_disable:
                setDisabled();
                return true;
            case R.id.action_app_test:
                sendTestVibration();
                return true;
            case R.id.action_random_short:
                generateShortRandom();
                return true;
            case R.id.action_random_long:
                generateLongRandom();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before overwriting a non-empty pattern; with an empty list, the fill runs at once.
     */
    public final void generateLongRandom() {
        if (vibrationValues.size() > 0) {
            //Ask for confirmation
            UiHelper.showDialogCancelable(this,
                    getString(R.string.notice_alert_title),
                    getString(R.string.custom_vibration_generate_random),
                    new Runnable() {
                        @Override
                        public void run() {
                            fillLongRandom();
                        }
                    }
            );
        } else {
            fillLongRandom();
        }
    }

    public void fillLongRandom() {
        //Random pattern of at least 8 seconds total, ending with a pause
        vibrationValues.clear();
        Random random = new Random();
        int vibrationTotal = 0;
        int counter = 0;
        // Steps keep coming until the summed durations of vibrations and pauses reach 8000 ms and
        // the count is even. For example, reaching 8100 after 5 steps forces one more step, a
        // pause.
        while (vibrationTotal < 8000 || counter % 2 == 1) {
            // 10 + nextInt(1200) gives 10..1209, and truncating to tens yields 10..1200; for
            // example, 547 becomes 540.
            int time = 10 + random.nextInt(1200);
            time = time - (time % 10); //normalize to 10 msec
            vibrationTotal += time;
            vibrationValues.add(time);
            counter++;
        }

        refresh();
    }

    /**
     * Same confirm-then-fill flow as generateLongRandom, but for the shorter random pattern.
     */
    public final void generateShortRandom() {
        if (vibrationValues.size() > 0) {
            //Ask for confirmation
            UiHelper.showDialogCancelable(this,
                    getString(R.string.notice_alert_title),
                    getString(R.string.custom_vibration_generate_random),
                    new Runnable() {
                        @Override
                        public void run() {
                            fillShortRandom();
                        }
                    }
            );
        } else {
            fillShortRandom();
        }
    }

    public void fillShortRandom() {
        //Random pattern of at least 3 seconds total, ending with a pause
        vibrationValues.clear();
        Random random = new Random();
        int vibrationTotal = 0;
        int counter = 0;
        // Same loop as fillLongRandom with a 3000 ms floor. Here 10 + nextInt(800) spans 10..809,
        // which truncates to 10..800 ms.
        while (vibrationTotal < 3000 || counter % 2 == 1) {
            int time = 10 + random.nextInt(800);
            time = time - (time % 10); //normalize to 10 msec
            vibrationTotal += time;
            vibrationValues.add(time);
            counter++;
        }

        refresh();
    }

    /**
     * Sets up a static preview: touch, drag, zoom, legend and description are off and all axes are
     * hidden, so only the filled step blocks show.
     */
    public final void setupChart() {
        previewChart.getDescription().setEnabled(false);
        previewChart.setNoDataText(getString(R.string.no_sleep_data_available));
        previewChart.setTouchEnabled(false);
        previewChart.setDragEnabled(false);
        previewChart.setScaleEnabled(false);
        previewChart.setDrawGridBackground(false);
        previewChart.setHighlightPerDragEnabled(false);
        previewChart.setPinchZoom(false);
        previewChart.setDoubleTapToZoomEnabled(false);
        previewChart.setExtraBottomOffset(4);

        previewChart.getLegend().setEnabled(false);

        int primaryTextColor = ContextCompat.getColor(this, R.color.primaryTextColor);

        XAxis xAxis = previewChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(primaryTextColor);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(4, true);

        YAxis leftAxis = previewChart.getAxisLeft();
        leftAxis.setEnabled(false);
        // updateChart replaces these 1..200 bounds with 0..height on every call.
        leftAxis.setAxisMinimum(1f);
        leftAxis.setAxisMaximum(200f);

        YAxis rightAxis = previewChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(1f);
        rightAxis.setAxisMaximum(200f);
    }

    /**
     * Builds one filled shape for a single step. counter 0 gets the vibrate fill and any other
     * value gets the pause fill. Line and circle colors are transparent and fill alpha is 255, so
     * each step shows as a solid block.
     */
    public final LineDataSet createDataSet(PrefilledList<Entry> values, int counter) {
        LineDataSet d = new LineDataSet(values, "interval" + counter);
        d.setLineWidth(2.0f);
        d.setCircleRadius(4f);
        d.setValueTextSize(0f);
        d.setDrawCircleHole(false);

        d.setDrawValues(false);
        d.setDrawFilled(true);
        d.setFillAlpha(255);
        d.setCircleColor(Color.TRANSPARENT);
        d.setHighLightColor(ContextCompat.getColor(this, R.color.primaryTextHighContrastColor));
        d.setColor(Color.TRANSPARENT);
        if (counter == 0) {
            d.setFillColor(vibrateColor);
        } else {
            d.setFillColor(pauseColor);
        }
        return d;
    }

    public final void updateChart() {
        LineData data = new LineData();
        data.setDrawValues(false);

        int counter = 0;
        // Every block has the same height, 100 dp in pixels. The left axis is later set to exactly
        // 0..height, so the blocks fill the chart vertically.
        int height = AppUtils2.dpToPx(this, 100);
        long beginTimestamp = 0;

        // Each step is drawn as a filled rectangle from its start to its end time
        for (Integer value : vibrationValues) {
            // The four points trace a rectangle going up, across and down. For [200, 300], the
            // first step spans x 0..200 in the vibrate color and the second spans 200..500 in the
            // pause color.
            PrefilledList<Entry> lineValues = new PrefilledList<>(new Entry());
            lineValues.add(new Entry((int) beginTimestamp, 0));
            lineValues.add(new Entry((int) beginTimestamp, height));
            lineValues.add(new Entry((int) (beginTimestamp + value), height));
            lineValues.add(new Entry((int) (beginTimestamp + value), 0));

            // Running end time of all steps so far, which is where the next step starts.
            beginTimestamp += value;

            LineDataSet lineDataSet = createDataSet(lineValues, counter % 2);
            data.addDataSet(lineDataSet);
            counter++;
        }

        // After this step, counter is odd whether the pattern length was even or odd, so the
        // filler below is always drawn in the pause color.
        if (counter % 2 == 0) {
            //This should be pause and will add filler
            counter++;
        }

        // A pattern shorter than 12000 ms gets a trailing block up to 12000. This gives all short
        // patterns the same x range, so their blocks are drawn to the same scale.
        if (beginTimestamp < 12000) {
            //Add filler global
            PrefilledList<Entry> lineValues = new PrefilledList<>(new Entry());
            lineValues.add(new Entry((int) beginTimestamp, 0));
            lineValues.add(new Entry((int) beginTimestamp, height));
            int maxX = 12000;
            lineValues.add(new Entry((int) maxX, height));
            lineValues.add(new Entry((int) maxX, 0f));

            LineDataSet lineDataSet = createDataSet(lineValues, counter % 2);
            data.addDataSet(lineDataSet);
        }

        XAxis xAxis = previewChart.getXAxis();
        AxisBase axisLeft = previewChart.getAxisLeft();
        axisLeft.setAxisMaximum(height);
        axisLeft.setAxisMinimum(0);

        // Clears any highlight before swapping data, then notifies the chart and resets zoom so
        // the new data is laid out from scratch.
        previewChart.highlightValues(null);
        previewChart.setData(data);
        previewChart.notifyDataSetChanged();
        previewChart.fitScreen();
    }

    /**
     * Recreates one row per step on every refresh. Each row's stored index therefore matches its
     * current position in vibrationValues, even after a delete shifts later items.
     */
    public final void updateRows() {
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.containerInfo);
        viewGroup.removeAllViews();
        int counter = 0;
        for (Integer value : vibrationValues) {
            View view = LayoutInflater.from(this).inflate(R.layout.custom_vibration2_row, viewGroup, false);

            String title = "";

            ImageView icon = (ImageView) view.findViewById(R.id.imageViewIcon);
            TextView title_txt = (TextView) view.findViewById(R.id.textViewTitle);
            TextView value_txt = (TextView) view.findViewById(R.id.textViewValue);

            value_txt.setText(String.valueOf(value) + " " + getString(R.string.msec));

            // An even index makes a vibration row and an odd index a pause row, matching the chart
            // colors.
            if (counter % 2 == 0) {
                Glide
                        .with(CustomVibrationMiBand4Activity.this)
                        .load(R.drawable.app_vibrationmode)
                        .into(icon);
                icon.setColorFilter(vibrateColor, PorterDuff.Mode.SRC_ATOP);
                title = getString(R.string.vibrate_for_title);
            } else {
                Glide
                        .with(CustomVibrationMiBand4Activity.this)
                        .load(R.drawable.time_duration)
                        .into(icon);
                icon.setColorFilter(pauseColor, PorterDuff.Mode.SRC_ATOP);
                title = getString(R.string.pause_for_title);
            }
            title_txt.setText(title);


            // The listener keeps this index and title, and edits or deletes through it act on
            // vibrationValues at that index.
            view.setOnClickListener(new VibrationRowClickListener(this, counter,title));

            viewGroup.addView(view);
            counter++;
        }
    }

    /**
     * Runs after every change to vibrationValues. The button label follows the same parity rule as
     * the add handler, so it names the kind of step the next add creates.
     */
    public final void refresh() {
        updateChart();
        updateRows();
        if (vibrationValues.size()%2==0){
            addButton.setText(getString(R.string.add_new_vibration));
        }else{
            addButton.setText(getString(R.string.add_new_pause));
        }
    }

    /**
     * Static entry point for the row dialog listeners, which hold the activity and call back into
     * it.
     */
    public static void refreshFrom(CustomVibrationMiBand4Activity activity) {
        activity.refresh();
    }

    /**
     * Used by the yes button of the back-key dialog.
     */
    public static void saveFrom(CustomVibrationMiBand4Activity activity) {
        activity.saveAndFinish();
    }

    /**
     * Accepts 0..6000 ms inclusive and silently ignores anything else; for example, 7000 leaves
     * the list and screen unchanged. Accepted values are appended, so the new index decides
     * whether they are a vibration or a pause.
     */
    public final void addValue(int i) {
        if (i < 0 || i > 6000) {
            return;
        }
        vibrationValues.add(i);
        refresh();
    }

    public static void addValueFrom(CustomVibrationMiBand4Activity customVibrationMiBand4Activity, int i) {
        customVibrationMiBand4Activity.addValue(i);
    }
}
