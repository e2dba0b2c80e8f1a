/*
 * Shows the body-composition details of one weight record: the weight and date in the toolbar,
 * then a value and a segmented bar for BMI, body water and body fat, plus muscle, bone and
 * visceral fat when the record has them. onCreate takes the Weight from the "weight" extra, sets
 * up the toolbar, and calls refreshDetails, which fills every section in the same way. Each
 * section computes a value, shows it as text, gets range entries from a provider, converts them
 * into bar segments with toSegmentList, and colors the value sign with the entry that contains the
 * value. Sections without data hide their container and the divider line above it. The menu offers
 * edit, screenshot sharing and back.
 */
package com.mc.miband1.ui.weight;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;

import mobi.gspd.segmentedbarview.SegmentedBarView;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.BmiRangeProvider;
import unnamed.LastSyncClickListener;
import unnamed.MuscleRangeProvider;
import unnamed.PositionedText;
import unnamed.PositionedTextSegment;
import unnamed.StringUtils;
import unnamed.TextHelpers;
import unnamed.UiFormatter;
import unnamed.VisceralFatRangeProvider;
import unnamed.WeightListAdapter;
import unnamed.WeightRangeProvider;
import unnamed.WeightResultRanges;
import unnamed.WeightResultRanges2;

public class WeightDetailsActivity extends BaseInsetsActivity {

    /**
     * Set in onCreate and read by refreshDetails and the edit action, so refreshDetails must not
     * run before it is assigned.
     */
    public Weight weight;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        UiFormatter.applyOrientationAndLocale(this);
        
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        
        Intent intent = getIntent();
        // When there is no intent, the record is built from the profile weight in the user's unit,
        // so the screen still has something to show.
        if (intent != null) {
            Weight weightParcelable = getIntent().getParcelableExtra("weight");
            weight = weightParcelable;
        } else {
            weight = new Weight(userPreferences.getWeightInProfileUnit());
        }
        
        setContentView(R.layout.activity_weight_details);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        toolbar.setBackgroundColor(toolbarColor);

        // Runs after setContentView because refreshDetails looks up every view by ID.
        refreshDetails();
    }

    /**
     * Every section is rebuilt from weight on each call, so calling the method again redraws the
     * whole screen.
     */
    public final void refreshDetails() {
        getSupportActionBar().setTitle(weight.getValueFormatted()+ " " + UserPreferences.getInstance(this).getWeightUnitLabel(this));
        getSupportActionBar().setSubtitle(weight.getDateTimeShort(this));

        UserPreferences userPreferences;
        double smallWeightValue;
        userPreferences = UserPreferences.getInstance(getApplicationContext());

        smallWeightValue = weight.calcBMI(userPreferences);
        TextView textViewBMI = (TextView) findViewById(R.id.textViewBMI);
        textViewBMI.setText(UiFormatter.formatDecimal(smallWeightValue, 1));

        SegmentedBarView barBMI = (SegmentedBarView) findViewById(R.id.barBMI);
        BmiRangeProvider weightRangeProvider = new BmiRangeProvider(weight);

        // The bar and the entry lookup both use the one-decimal value, so the sign sits in the
        // same segment the text describes.
        float value = (float)AppUtils2.roundDecimals(smallWeightValue, 1);
        barBMI.setValue(value);
        barBMI.setSegments(toSegmentList(weightRangeProvider.loadEntries(this)));
        barBMI.setValueSegmentText(textViewBMI.getText().toString());
        // The size field of the entry that contains the value is used as the sign color.
        barBMI.setValueSignColor(weightRangeProvider.findEntryAt(this, value).size);

        // On narrow screens the segment descriptions shrink to 8dp, converted to pixels for this
        // display.
        if (!UiFormatter.isWideScreen(this)) {
            barBMI.setDescriptionTextSize(AppUtils2.dpToPx(this, 8.0f));
        }

        userPreferences = UserPreferences.getInstance(getApplicationContext());
        smallWeightValue = weight.getBodyWater(userPreferences);
        TextView textViewBodyWater = (TextView) findViewById(R.id.textViewBodyWater);
        textViewBodyWater.setText(UiFormatter.formatDecimal(smallWeightValue, 1) + "%");

        SegmentedBarView barBodyWater = (SegmentedBarView) findViewById(R.id.barBodyWater);
        WeightRangeProvider weightRangeProvider3 = new WeightRangeProvider(weight);

        value = (float)AppUtils2.roundDecimals(smallWeightValue, 1);
        barBodyWater.setValue(value);
        barBodyWater.setSegments(toSegmentList(weightRangeProvider3.loadEntries(this)));
        barBodyWater.setValueSegmentText(textViewBodyWater.getText().toString());
        barBodyWater.setValueSignColor(weightRangeProvider3.findEntryAt(this, value).size);

        userPreferences = UserPreferences.getInstance(getApplicationContext());
        smallWeightValue = weight.getBodyFat(userPreferences);
        TextView textViewBodyFat = (TextView) findViewById(R.id.textViewBodyFat);
        textViewBodyFat.setText(UiFormatter.formatDecimal(smallWeightValue, 1) + "%");

        SegmentedBarView barBodyFat = (SegmentedBarView) findViewById(R.id.barBodyFat);
        WeightResultRanges2 weightRangeProvider4 = new WeightResultRanges2(weight);

        // For example, if the last range ends at 45 and the body fat is 52.3, the bar gets 44.99,
        // so findEntryAt still finds an entry and the sign stays inside the bar. The text keeps
        // showing 52.3%.
        value = (float)AppUtils2.roundDecimals(smallWeightValue, 1);
        // Keep the value just below the upper bound of the last range
        if (value > ((PositionedText)TextHelpers.getFromEnd(1, weightRangeProvider4.loadEntries(getApplicationContext()))).y) {
            value = ((PositionedText)TextHelpers.getFromEnd(1, weightRangeProvider4.loadEntries(getApplicationContext()))).y - 0.01f;
        }
        barBodyFat.setValue(value);
        barBodyFat.setSegments(toSegmentList(weightRangeProvider4.loadEntries(this)));
        barBodyFat.setValueSegmentText(textViewBodyFat.getText().toString());
        barBodyFat.setValueSignColor(weightRangeProvider4.findEntryAt(this, value).size);

        userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (weight.hasBodyMuscle()) {
            smallWeightValue = weight.getBodyMuscle();
            // Muscle is shown on the bar as a percentage of body weight; for example, 30 kg of
            // muscle in a 75 kg record gives 40.0.
            float muscleCalculated = (float) AppUtils2.roundDecimals((smallWeightValue / weight.getValue()) * 100, 1);
            TextView textViewBodyMuscle = (TextView) findViewById(R.id.textViewBodyMuscle);
            // The text shows the muscle mass rather than the percentage. Unit 1 converts it at
            // 2.20462 per kilogram, so 30 becomes 66.1.
            textViewBodyMuscle.setText(UiFormatter.formatDecimal(
                    (userPreferences.getWeightUnit() == 1) ?
                            smallWeightValue * 2.20462 :
                            smallWeightValue
                    , 1) + userPreferences.getWeightUnitLabel(getApplicationContext()));

            SegmentedBarView barBodyMuscle = (SegmentedBarView) findViewById(R.id.barBodyMuscle);
            MuscleRangeProvider weightRangeProvider5 = new MuscleRangeProvider(weight);

            float value1 = muscleCalculated;
            barBodyMuscle.setValue(value1);
            barBodyMuscle.setSegments(toSegmentList(weightRangeProvider5.loadEntries(this)));
            barBodyMuscle.setValueSegmentText(UiFormatter.formatDecimal(muscleCalculated, 1) + "%");
            barBodyMuscle.setValueSignColor(weightRangeProvider5.findEntryAt(this, value1).size);

        } else {
            // The divider is hidden only when the sibling view next to the container is tagged
            // "line" or "lineSection", so no unrelated view is hidden by mistake.
            View containerBodyMuscle = findViewById(R.id.containerBodyMuscle);
            if (containerBodyMuscle != null) {
                containerBodyMuscle.setVisibility(View.GONE);
                ViewParent parent = containerBodyMuscle.getParent();
                if (parent instanceof ViewGroup) {
                    View lineAbove = StringUtils.getSiblingView(1, containerBodyMuscle, (ViewGroup) parent);
                    if (lineAbove != null && ("line".equals(lineAbove.getTag()) || "lineSection".equals(lineAbove.getTag()))) {
                        lineAbove.setVisibility(View.GONE);
                    }
                }
            }
        }

        userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (weight.hasBodyBone()) {
            smallWeightValue = weight.getBodyBone();
            TextView textViewBodyBone = (TextView) findViewById(R.id.textViewBodyBone);
            textViewBodyBone.setText(UiFormatter.formatDecimal(
                    (userPreferences.getWeightUnit() == 1) ?
                            2.20462 * smallWeightValue :
                            smallWeightValue
                    , 1) + userPreferences.getWeightUnitLabel(getApplicationContext()));

            SegmentedBarView barBodyBone = (SegmentedBarView) findViewById(R.id.barBodyBone);
            WeightResultRanges weightRangeProvider6 = new WeightResultRanges(weight);

            // The bar value is capped at 10, so 12.3 is drawn as 10, while the text above still
            // shows the uncapped mass.
            float bodyBoneCalculated = (float) AppUtils2.roundDecimals(smallWeightValue, 1);
            if (bodyBoneCalculated > 10) {
                bodyBoneCalculated = 10;
            }

            float value1 = bodyBoneCalculated;
            barBodyBone.setValue(value1);
            barBodyBone.setSegments(toSegmentList(weightRangeProvider6.loadEntries(this)));
            barBodyBone.setValueSegmentText(textViewBodyBone.getText().toString());
            barBodyBone.setValueSignColor(weightRangeProvider6.findEntryAt(this, value1).size);

        } else {
            View containerBodyBone = findViewById(R.id.containerBodyBone);
            if (containerBodyBone != null) {
                containerBodyBone.setVisibility(View.GONE);
                ViewParent parent = containerBodyBone.getParent();
                if (parent instanceof ViewGroup) {
                    View lineAbove = StringUtils.getSiblingView(1, containerBodyBone, (ViewGroup) parent);
                    if (lineAbove != null && ("line".equals(lineAbove.getTag()) || "lineSection".equals(lineAbove.getTag()))) {
                        lineAbove.setVisibility(View.GONE);
                    }
                }
            }
        }

        userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (weight.hasVisceralFat()) {
            int visceralFat = weight.getWeightInfo().getVisceralFat();
            TextView textViewVisceralFat = (TextView) findViewById(R.id.textViewVisceralFat);
            textViewVisceralFat.setText(String.valueOf(visceralFat));

            SegmentedBarView barVisceralFat = (SegmentedBarView) findViewById(R.id.barVisceralFat);
            VisceralFatRangeProvider weightRangeProvider7 = new VisceralFatRangeProvider(weight);

            // Visceral fat is an integer, so it is passed to the bar without rounding.
            float value1 = (float)visceralFat;
            barVisceralFat.setValue(value1);
            barVisceralFat.setSegments(toSegmentList(weightRangeProvider7.loadEntries(this)));
            barVisceralFat.setValueSegmentText(textViewVisceralFat.getText().toString());
            barVisceralFat.setValueSignColor(weightRangeProvider7.findEntryAt(this, value1).size);

        } else {
            View containerVisceralFat = findViewById(R.id.containerVisceralFat);
            if (containerVisceralFat != null) {
                containerVisceralFat.setVisibility(View.GONE);
                ViewParent parent = containerVisceralFat.getParent();
                if (parent instanceof ViewGroup) {
                    View lineAbove = StringUtils.getSiblingView(1, containerVisceralFat, (ViewGroup) parent);
                    if (lineAbove != null && ("line".equals(lineAbove.getTag()) || "lineSection".equals(lineAbove.getTag()))) {
                        lineAbove.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_weightdetails, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.action_edit:
                WeightListAdapter.showEditDialog(this, weight, new LastSyncClickListener(this, 18));
                return true;
            case R.id.action_share:
                Toast.makeText(this, getString(R.string.send_app_logreport_generating), Toast.LENGTH_SHORT).show();
                AppUtils2.shareViewScreenshot(this, (ViewGroup) findViewById(R.id.containerMain));
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Copies x, y, text, name and size from each entry into a bar segment, keeping the list order.
     * An empty list gives an empty list, and the raw types mean any element that is not a
     * PositionedText fails at the cast.
     */
    public static ArrayList toSegmentList(ArrayList positionedTextList) {
        ArrayList segmentList = new ArrayList<>();
        for (PositionedText text : (ArrayList<PositionedText>) positionedTextList) {
            segmentList.add(new PositionedTextSegment(text.x, text.y, text.text, text.name, text.size));
        }
        return segmentList;
    }
}
