/*
 * Shows the exercise catalog filtered by muscle and search text, lets the user select one exercise
 * and mark favourites, and returns a result to the caller. onCreate reads the starting muscle and
 * stored favourites, wires the views, then calls loadExercises. loadExercises uses the shared
 * catalog cache in ExerciseCatalogLoader if it is filled, or queues a callback and starts at most
 * one background load. onCatalogLoaded copies the catalog into exercises, and
 * refreshExercises/refreshList rebuild the shown list. A tap records the catalog index and shows
 * the add button; the result from request 10080 is passed through unchanged.
 */
package com.mc.miband1.ui.workouts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AppUtils2;
import unnamed.BackPressedCallback;
import unnamed.BackgroundTask3;
import unnamed.BaseInsetsActivity;
import unnamed.ExerciseClickListener;
import unnamed.ExerciseItem;
import unnamed.ExerciseListAdapter;
import unnamed.ExerciseLoader;
import unnamed.FunctionDispatcher2;
import unnamed.MuscleGroup;
import unnamed.PreferenceStore;
import unnamed.SearchTextWatcher;
import unnamed.WorkoutExerciseClickListener;

/**
 * The exercise library: lists the catalog's exercises that pass the list filter
 * (FunctionDispatcher2), holds the muscle and search filters the user picks, and adds the selected
 * exercise to the running workout. The exercise edited in WorkoutAddExerciseActivity is handed back
 * to the caller under request code 10080.
 */
public class WorkoutExercisesActivity extends BaseInsetsActivity implements ExerciseClickListener {

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int classInitMarker = 0;
    /**
     * Same value as the literal request code checked in onActivityResult.
     */
    public static final int filterRequestCode = 10080;

    /**
     * The whole catalog; the list shows the part of it that passes the filters.
     */
    public final ArrayList<ExerciseItem> exercises = new ArrayList<>();
    public final Set<String> selectedNames = new HashSet<>();
    /**
     * Copy of the stored favourites; the whole set is written back on every toggle.
     */
    public HashSet<String> favorites = new HashSet<>();
    /**
     * Empty means no muscle filter, shown as the all-muscles label.
     */
    public String muscleFilter = "";
    public String selectedMuscleKey = "";
    /**
     * The search text, trimmed, as last read by refreshExercises.
     */
    public String searchFilter = "";
    public String selectedFilter = "";
    public boolean filterEnabled;
    public boolean unsavedChanges;
    public boolean hasChanges;
    /**
     * Index into exercises, the full catalog, not into the shown list; -1 means nothing is
     * selected and the add button stays hidden.
     */
    public int selectedIndex = -1;
    public ExerciseListAdapter listAdapter;
    public RecyclerView recyclerView;
    public TextView textViewMuscle;
    public EditText searchView;
    public View filterButton;
    public View addButton;
    public View loadingView;
    public View errorView;
    public TextView errorTextView;
    public View errorActionView;

    /** Localized name of a muscle key, or the key itself when no muscle group has it. */
    public static String getMuscleName(Context context, String key) {
        // Linear scan where the first group with an equal key wins; a null key throws, since
        // equals is called on the group's key with it.
        for (MuscleGroup muscleGroup : MuscleGroup.getAll(context)) {
            if (muscleGroup.key.equals(key)) {
                return muscleGroup.localizedName;
            }
        }
        // Unknown keys fall back to the raw key, so a label is always produced.
        return key;
    }

    /** The muscles' localized names joined by commas. */
    public static String formatMuscles(Context context, String... muscles) {
        StringBuilder sb = new StringBuilder();
        for (String muscle : muscles) {
            // Null and empty entries are skipped, so ("chest", null, "back") yields the two names
            // joined as "A, B" with no stray separator.
            if (TextUtils.isEmpty(muscle)) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(getMuscleName(context, muscle));
        }
        return sb.toString();
    }

    public static String getEquipmentLabel(Context context, String equipment) {
        return tagLabel(equipment);
    }

    public static String getLevelLabel(Context context, String... levels) {
        // Only the first level is shown; an empty varargs array gives "".
        return levels.length == 0 ? "" : tagLabel(levels[0]);
    }

    public static String chipLabel(Context context, String category) {
        return tagLabel(category);
    }

    public static String defaultChipLabel(Context context, String... values) {
        return values.length == 0 ? "" : tagLabel(values[0]);
    }

    /** Catalog values are lower case; the first letter is capitalised for display. */
    public static String tagLabel(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // For example "barbell" becomes "Barbell"; the rest of the string is left as it is.
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_exercises);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.exercise_library_title));
        int c = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), c, false);
        toolbar.setBackgroundColor(c);
        toolbar.setNavigationOnClickListener(new WorkoutExerciseClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 17));

        // The muscle the caller asked for, if any, is the first filter.
        String muscle = getIntent() != null ? getIntent().getStringExtra("exerciseLibraryMuscle") : null;
        // A missing extra becomes "", so the screen opens with every muscle.
        muscleFilter = muscle != null ? muscle : "";
        selectedMuscleKey = muscleFilter;

        textViewMuscle = findViewById(R.id.textViewExerciseMuscle);
        searchView = findViewById(R.id.editTextExerciseSearch);
        filterButton = findViewById(R.id.buttonExerciseFilter);
        addButton = findViewById(R.id.buttonExerciseAdd);
        loadingView = findViewById(R.id.progressBarExercises);
        errorView = findViewById(R.id.layoutExercisesError);
        errorTextView = findViewById(R.id.textViewExercisesError);
        errorActionView = findViewById(R.id.buttonExercisesRetry);
        recyclerView = findViewById(R.id.recyclerViewExercises);

        findViewById(R.id.buttonMuscleChoose).setOnClickListener(new WorkoutExerciseClickListener(this, 1));
        filterButton.setOnClickListener(new WorkoutExerciseClickListener(this, 2));
        errorActionView.setOnClickListener(new WorkoutExerciseClickListener(this, 3));
        addButton.setOnClickListener(new WorkoutExerciseClickListener(this, 4));
        searchView.addTextChangedListener(new SearchTextWatcher(this, 5));

        listAdapter = new ExerciseListAdapter(this);
        recyclerView.setAdapter(listAdapter);
        // The set returned by SharedPreferences must not be modified, so a new HashSet is made
        // before any toggle edits it.
        favorites = new HashSet<>(getSharedPreferences(PreferenceStore.PREFS_NAME, MODE_PRIVATE).getStringSet("exerciseFavorites", new HashSet<>()));
        listAdapter.setFavorites(favorites);

        // The label shows the all-muscles text when there is no muscle filter, otherwise the
        // localized muscle name.
        textViewMuscle.setText(TextUtils.isEmpty(muscleFilter) ? getString(R.string.exercise_library_all_muscles) : getMuscleName(this, muscleFilter));
        // Syncs the filter button and search box with the fields before the first load fills the
        // list.
        updateFilterViews();
        loadExercises();
    }

    /** Takes the cached catalog, or queues this screen for the catalog load. */
    public final void loadExercises() {
        // The loading view shows until onCatalogLoaded hides it, including when the cache answers
        // synchronously.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // Fast path: once a catalog is cached, no background work or locking is needed.
        List<ExerciseItem> cached = ExerciseCatalogLoader.cachedCatalog;
        if (cached != null) {
            onCatalogLoaded(cached);
            return;
        }
        // The lock makes the queue-and-check-loading step atomic, so concurrent screens share one
        // load instead of each starting its own.
        synchronized (ExerciseCatalogLoader.lock) {
            ExerciseCatalogLoader.pendingCallbacks.add(new ExerciseLoader(this));
            // Only the first caller starts the task; later callers just join pendingCallbacks.
            if (!ExerciseCatalogLoader.loading) {
                ExerciseCatalogLoader.loading = true;
                ExerciseCatalogLoader.executor.execute(new BackgroundTask3(getApplicationContext(), 2));
            }
        }
    }

    public final void onCatalogLoaded(List<ExerciseItem> list) {
        // The load can finish after the screen has closed; views are not touched then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // The catalog is replaced, not appended, so reloading after an error does not duplicate
        // entries.
        exercises.clear();
        exercises.addAll(list);
        refreshExercises(true);
    }

    /** Takes the search text as the text filter, then rebuilds the list. */
    public final void refreshExercises(boolean scrollToTop) {
        // Reads the box directly, so the list always matches what is typed.
        searchFilter = searchView.getText().toString().trim();
        refreshList(scrollToTop);
    }

    public final void refreshList(boolean scrollToTop) {
        // Each catalog item is kept when this predicate returns TRUE; a null result would throw on
        // unboxing.
        FunctionDispatcher2 filter = new FunctionDispatcher2(this, 4);
        ArrayList<ExerciseItem> shown = new ArrayList<>();
        for (ExerciseItem item : exercises) {
            if ((Boolean) filter.apply(item)) {
                shown.add(item);
            }
        }
        // The list changes under the selection, so it is cleared and the add button hidden until
        // the next tap.
        selectedIndex = -1;
        addButton.setVisibility(View.GONE);
        listAdapter.submitList(shown);
        if (scrollToTop) {
            recyclerView.scrollToPosition(0);
        }
    }

    public final void updateFilterViews() {
        selectedMuscleKey = muscleFilter;
        filterButton.setSelected(filterEnabled);
        // setText fires the EditText's TextWatcher, so it is skipped when the text already
        // matches.
        if (!searchFilter.equals(searchView.getText().toString())) {
            searchView.setText(searchFilter);
        }
    }

    /** The error view's action: loads the catalog again. */
    public final void onToolbarAction() {
        loadExercises();
    }

    public final void onWorkoutEnded() {
        selectedIndex = -1;
        addButton.setVisibility(View.GONE);
    }

    public final void confirmExit() {
        showSaveChangesDialog();
    }

    public final void showSaveChangesDialog() {
        // OK closes the screen; Cancel only dismisses the dialog.
        new MaterialAlertDialogBuilder(this).setMessage(R.string.exit_confirmation).setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) (dialog, which) -> finish()).setNegativeButton(android.R.string.cancel, (DialogInterface.OnClickListener) null).show();
    }

    @Override
    public void onClick(ExerciseItem item) {
        // indexOf uses ExerciseItem.equals and returns the first match, or -1 when the item is not
        // in the catalog, which keeps the button hidden.
        selectedIndex = exercises.indexOf(item);
        addButton.setEnabled(true);
        addButton.setVisibility(selectedIndex >= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFavoriteClick(ExerciseItem item) {
        // The list adapter keys favourites the same way.
        String key = "";
        if (!favorites.remove(key)) {
            favorites.add(key);
        }
        // A fresh copy is stored, so the saved set is not the one later toggles change; apply
        // writes asynchronously.
        getSharedPreferences(PreferenceStore.PREFS_NAME, MODE_PRIVATE).edit().putStringSet("exerciseFavorites", new HashSet<>(favorites)).apply();
        listAdapter.setFavorites(favorites);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The exercise edited in WorkoutAddExerciseActivity goes back to the caller as it came.
        if (requestCode == 10080) {
            // The add button is re-enabled whatever the outcome; only RESULT_OK with data closes
            // this screen.
            addButton.setEnabled(true);
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }
}
