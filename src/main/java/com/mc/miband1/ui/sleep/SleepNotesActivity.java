/*
 * Lets the user annotate one night's sleep with a mood, free-text notes and six on/off flags, then
 * writes the result back when the screen closes. onCreate reads a SleepDayData parcel from the
 * "data" extra and takes its SleepInfo. It then wires a mood spinner, a notes picker and six
 * toggle containers to helper objects built with this activity. setIconTint and loadMoodImage
 * redraw a flag icon or the mood image from the current state. finish puts sleepInfo back into
 * sleepDay, prepares it, saves it through the content provider and returns RESULT_OK, so any close
 * after a successful load also saves.
 */
package com.mc.miband1.ui.sleep;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.SleepDayData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlcoholToggleListener;
import unnamed.AnalyticsLogger;
import unnamed.AppUtils2;
import unnamed.AteLateToggleListener;
import unnamed.BaseInsetsActivity;
import unnamed.BlockedNoseToggleListener;
import unnamed.CaffeineToggleListener;
import unnamed.PreferenceStore;
import unnamed.SleepMood;
import unnamed.SleepNotesClickListener;
import unnamed.SleepNotesTextListener;
import unnamed.SleepNotesValueProvider;
import unnamed.SmokingToggleListener;
import unnamed.TaskRunnable9;
import unnamed.TooltipHelper;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class SleepNotesActivity extends BaseInsetsActivity {
    public static final int defaultValue = 0;
    /**
     * Notes being edited; they reach sleepDay only when finish copies them back.
     */
    public SleepDayData.SleepInfo sleepInfo;
    /**
     * Night record from the intent; while it is null, finish skips the save.
     */
    public SleepDayData sleepDay;

    /**
     * Tints the icon red when its flag is set and with the low-contrast tint colour otherwise; a
     * view id not found in the layout is ignored.
     */
    public final void setIconTint(int viewId, boolean isSet) {
        ImageView imageView = findViewById(viewId);
        if (imageView != null) {
            if (isSet) {
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red)));
            } else {
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.drawableTintColorLowContrast)));
            }
        }
    }

    /**
     * Loads the drawable for the current mood id into the mood image with Glide; sleepInfo must
     * already be loaded.
     */
    public final void loadMoodImage() {
        int moodId = sleepInfo.getMood();
        ImageView imageView = findViewById(R.id.imageViewMood);
        com.bumptech.glide.Glide.with(this).load(SleepMood.getMoodDrawable(moodId)).into(imageView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_sleep_notes);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.sleep_notes));
        int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        toolbar.setBackgroundColor(toolbarColor);

        String className = "SleepNotesActivity";
        AnalyticsLogger.logEventWithValue(getApplicationContext(), className, null);

        // Without an intent there is nothing to edit; sleepDay is still null here, so finish
        // closes without saving.
        if (getIntent() == null) {
            finish();
            return;
        }

        sleepDay = getIntent().getParcelableExtra("data");

        // A missing "data" parcel also closes the screen, and again nothing is saved.
        if (sleepDay == null) {
            finish();
            return;
        }

        sleepInfo = sleepDay.getInfo();

        final Spinner spinnerIcon = findViewById(R.id.moodIcon);
        if (spinnerIcon != null) {
            // Moods are added in id order 0 to 7, so each spinner position equals its mood id,
            // which the setSelection call below relies on.
            List<SleepMood> sleepMoods = new ArrayList<>();

            String mood0 = SleepMood.getMoodText(this, 0);
            sleepMoods.add(new SleepMood(0, mood0));
            String mood1 = SleepMood.getMoodText(this, 1);
            sleepMoods.add(new SleepMood(1, mood1));
            String mood2 = SleepMood.getMoodText(this, 2);
            sleepMoods.add(new SleepMood(2, mood2));
            String mood3 = SleepMood.getMoodText(this, 3);
            sleepMoods.add(new SleepMood(3, mood3));
            String mood4 = SleepMood.getMoodText(this, 4);
            sleepMoods.add(new SleepMood(4, mood4));
            String mood5 = SleepMood.getMoodText(this, 5);
            sleepMoods.add(new SleepMood(5, mood5));
            String mood6 = SleepMood.getMoodText(this, 6);
            sleepMoods.add(new SleepMood(6, mood6));
            String mood7 = SleepMood.getMoodText(this, 7);
            sleepMoods.add(new SleepMood(7, mood7));

            SleepNotesActivity.MoodSpinnerAdapter customAdapter = new SleepNotesActivity.MoodSpinnerAdapter(this, R.layout.list_row_workout_type, sleepMoods);
            spinnerIcon.setAdapter(customAdapter);

            // The stored mood is used directly as a position; any exception from this is ignored
            // and the spinner keeps its default selection.
            try {
                spinnerIcon.setSelection(sleepInfo.getMood());
            } catch (Exception e) {
            }

            // Posted so it runs on the UI thread after the current pass, once the spinner already
            // has its adapter and selection.
            spinnerIcon.post(new TaskRunnable9(SleepNotesActivity.this, spinnerIcon, false, 25));
        }

        // The notes row opens a text picker titled with the notes string; the value provider and
        // text listener are built from this activity, and the current value is shown in
        // textViewNotesValue.
        UiHelper.INSTANCE.bindTextPickerDefault(findViewById(R.id.relativeNotes), this, getString(R.string.notes), new SleepNotesValueProvider(this), new SleepNotesTextListener(SleepNotesActivity.this), findViewById(R.id.textViewNotesValue));

        // Each container gets its own listener built from this activity, and each icon is tinted
        // from its flag so the saved state shows on open; flags A to F go with alcohol, caffeine,
        // smoking, ate late, workout and blocked nose in that order.
        findViewById(R.id.containerAlcohol).setOnClickListener(new AlcoholToggleListener(this));
        setIconTint(R.id.imageViewAlcohol, sleepInfo.isFlagA());

        findViewById(R.id.containerCaffeine).setOnClickListener(new CaffeineToggleListener(SleepNotesActivity.this));
        setIconTint(R.id.imageViewCaffeine, sleepInfo.isFlagB());

        findViewById(R.id.containerSmoking).setOnClickListener(new SmokingToggleListener(this));
        setIconTint(R.id.imageViewSmoking, sleepInfo.isFlagC());

        findViewById(R.id.containerAteLate).setOnClickListener(new AteLateToggleListener(this));
        setIconTint(R.id.imageViewAteLate, sleepInfo.isFlagD());

        findViewById(R.id.containerWorkout).setOnClickListener(new SleepNotesClickListener(SleepNotesActivity.this));
        setIconTint(R.id.imageViewWorkout, sleepInfo.isFlagE());

        findViewById(R.id.containerBlockedNose).setOnClickListener(new BlockedNoseToggleListener(this));
        setIconTint(R.id.imageViewBlockedNose, sleepInfo.isFlagF());

        // The tooltip on the alcohol icon appears only on the first visit: the boolean under this
        // key is false until it is set right after showing.
        if (!PreferenceStore.getBoolean(this, "c72803ce-f435-446c-981d-3918f438682a", false)) {
            TooltipHelper.showTooltip(this, findViewById(R.id.imageViewAlcohol), getString(R.string.choose), null);
            PreferenceStore.putBoolean(this, "c72803ce-f435-446c-981d-3918f438682a", true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        // The toolbar up arrow closes through finish, so it also saves.
        if (menuId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void finish() {
        // Only a loaded night is saved; sleepInfo is copied back before prepareSave and the
        // provider call so the stored record carries the edits, and it is sent wrapped as a
        // parcelable through the retrying provider call.
        if (sleepDay != null) {
            sleepDay.setInfo(sleepInfo);
            sleepDay.prepareSave();
            ContentProviderDB.callProviderWithRetry(getApplicationContext(), "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDay));
        }
        // An empty result intent with RESULT_OK is set on every close, even when nothing was
        // loaded.
        Intent returnIntent = new Intent();
        setResult(SleepNotesActivity.RESULT_OK, returnIntent);
        super.finish();
    }

    /**
     * Spinner adapter that draws the closed spinner and its drop-down rows with the same layout:
     * the mood text plus its icon.
     */
    public static class MoodSpinnerAdapter extends ArrayAdapter {
        public final int rowLayoutId;

        public final List moods;

        public MoodSpinnerAdapter(Context context, int rowId, List<SleepMood> sleepMoods) {
            super(context, rowId, sleepMoods);
            this.moods = sleepMoods;
            this.rowLayoutId = rowId;
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end fall back to the first mood, so the list must not be empty.
            if (position < moods.size())
                return moods.get(position);
            else
                return moods.get(0);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getRowView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getRowView(position, convertView, parent);
        }

        /**
         * Reuses convertView when given and inflates rowLayoutId only otherwise. A failing image
         * load is ignored so the text still shows. Any other failure is printed, and the row is
         * returned as it is.
         */
        public final View getRowView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                rowView = inflater.inflate(rowLayoutId, parent, false);
            }

            try {
                SleepMood sleepMood = (SleepMood) moods.get(position);
                TextView mainText = rowView.findViewById(R.id.workoutTypeRowMain);
                mainText.setText(String.valueOf(sleepMood.note));
                ImageView imageView = rowView.findViewById(R.id.imageViewIcon);
                try {
                    com.bumptech.glide.Glide.with(getContext()).load(SleepMood.getMoodDrawable(sleepMood.moodId)).into(imageView);
                } catch (Exception e) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return rowView;
        }
    }
}
