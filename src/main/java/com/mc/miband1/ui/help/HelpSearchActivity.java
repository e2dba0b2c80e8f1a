/*
 * Offers full-text search over help strings, with each hit leading to an app screen. On creation
 * it builds a map from instruction ids to destination screens, copies a bundled SQLite database
 * out of the assets when the stored copy is missing or its version is not 13, then opens it.
 * Search reads every (stringName, instructionId) row once, resolves each name to a string
 * resource, and keeps matches whose id is in the map. Matches are drawn as clickable rows. Voice
 * input results are written back into the search box.
 */
package com.mc.miband1.ui.help;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.appsettings.AppSettingsPaceActivity;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;
import com.mc.miband1.ui.main10.health.CaloriesActivity;
import com.mc.miband1.ui.main10.health.HeartActivity;
import com.mc.miband1.ui.main10.health.SleepActivity;
import com.mc.miband1.ui.main10.health.StepsActivity;
import com.mc.miband1.ui.main10.health.WeightActivity;
import com.mc.miband1.ui.main10.notif.AlarmsActivity;
import com.mc.miband1.ui.main10.notif.AlexaActivity;
import com.mc.miband1.ui.main10.notif.AppsActivity;
import com.mc.miband1.ui.main10.notif.GMapsActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.main10.tools.ToolsActivity;
import com.mc.miband1.ui.main10.tools.WatchfacesWrapperActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;
import com.mc.miband1.ui.tools.TriggersActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.AppStrings;
import unnamed.ClickCallback;
import unnamed.AppUtils2;
import unnamed.WorkoutsFragment2;
import unnamed.SearchEditorListener;
import unnamed.SearchTextWatcher;
import unnamed.FitnessFragment;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.HelpSearchClickListener;
import unnamed.HelpSearchDatabaseHelper;
import unnamed.SearchResultClickListener;
import unnamed.BackupPaths;

public class HelpSearchActivity extends BaseInsetsActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Opened at the end of onCreate and closed in onDestroy; loadSearchIndex reads from it.
     */
    public SQLiteDatabase database;
    public ViewGroup resultsContainer;
    public EditText searchEdit;
    /**
     * Search index built lazily on the first search and reused for all later ones.
     */
    public ArrayList<SearchResult> results;
    /**
     * Maps instruction id to HelpSearchInstruction. Index rows whose id has no entry here are
     * never shown.
     */
    public SparseArray activityIndex;
    public Handler handler;

    /**
     * Rebuilds the index from the "strings" table. Each stringName is looked up as a string
     * resource of this package; getIdentifier returns 0 when no such resource exists, so that row
     * gets empty text and can never match a search.
     */
    public void loadSearchIndex() {
        results = new ArrayList<>();
        ArrayList<Integer> added = new ArrayList<>();
        ApplicationMC application = ApplicationMC.instance;

        Cursor cursor = database.rawQuery("SELECT stringName, instructionId FROM strings", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int stringNameIndex = cursor.getColumnIndex("stringName");
                int instructionIdIndex = cursor.getColumnIndex("instructionId");
                do {
                    String stringName = cursor.getString(stringNameIndex);
                    int instructionId = cursor.getInt(instructionIdIndex);

                    // The "added" list is checked here for ids.
                    if (!added.contains(instructionId)) {
                        int stringId = getResources().getIdentifier(stringName, "string", getPackageName());
                        String string = stringId > 0 ? getResources().getString(stringId) : "";
                        results.add(new SearchResult(stringName, string, instructionId));
                    }
                } while (cursor.moveToNext());

            }
            cursor.close();
        }
    }

    /**
     * Synchronized so that the lazy index load and the rebuild of the result views do not overlap
     * between callers.
     */
    public synchronized void runSearch() {
        // Trims and lowercases the query and splits it on single spaces, so "Band  Pair" becomes
        // ["band", "", "pair"]. An empty term matches any text.
        String[] terms = searchEdit.getText().toString().trim().toLowerCase().split(" ");
        // A blank query exits early, leaving the previous results on screen.
        if (terms.length == 0 || TextUtils.isEmpty(terms[0])) {
            return;
        }

        ArrayList<SearchResult> added = new ArrayList<>();

        if (results == null) {
            loadSearchIndex();
        }

        //      loop all results from index
        for (SearchResult entry : results) {

            //      check if matched search
            String text = entry.text.toLowerCase();
            // A result matches only if it contains every term. For example, "heart rate" matches
            // "Heart rate monitoring" but not "Heart zones".
            boolean found = true;
            for (String term : terms) {
                found = found && text.contains(term);
            }
            if (found) {
                // The title comes from the instruction entry and overwrites the title on the
                // shared SearchResult, so it always reflects the current map.
                HelpSearchInstruction entry2 = ((HelpSearchInstruction) activityIndex.get(entry.instructionId));

                //      only entries with a known activity are shown
                if (entry2 != null) {

                    //      set entry title
                    entry.title = entry2.title;

                    //      add result once
                    if (!added.contains(entry)) {
                        // Duplicates are dropped through SearchResult.equals, meaning the same
                        // instructionId with the same stringName.
                        added.add(entry);
                    }
                }
            }
        }

        // Old rows are cleared before adding new ones, and the "no result" panel shows only when
        // nothing matched.
        resultsContainer.removeAllViews();

        if (added.size() == 0) {

            findViewById(R.id.containerNoResult).setVisibility(View.VISIBLE);

        } else {

            findViewById(R.id.containerNoResult).setVisibility(View.GONE);
            for (SearchResult addedEntry : added) {
                View view = LayoutInflater.from(HelpSearchActivity.this).inflate(R.layout.help_search_item, resultsContainer, false);
                ((TextView) view.findViewById(R.id.textViewTitle)).setText(addedEntry.title);
                ((TextView) view.findViewById(R.id.textViewText)).setText(addedEntry.text);
                // Each row keeps its SearchResult, so the click listener can use its instructionId
                // and title.
                view.setOnClickListener(new SearchResultClickListener(HelpSearchActivity.this, addedEntry));

                view.findViewById(R.id.buttonContinueRead).setVisibility(View.GONE);
                resultsContainer.addView(view);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request code 10089 carries speech recognizer results. Only the first and most likely
            // phrase is used, and setText fires the text watcher registered in onCreate.
            case 10089: {
                if (resultCode == RESULT_OK && data != null) {

                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (text != null && !text.isEmpty()) {
                        String proposed = text.get(0);
                        searchEdit.setText(proposed);
                    }
                }
                break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_help_search);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.fixit_step2_search));
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);
        final UserPreferences userPreferences = UserPreferences.getInstance(this);

        // The map is filled before any search can run, since runSearch reads it and the search
        // listeners are attached only at the end of onCreate.
        activityIndex = new SparseArray();

        // The five settings entries share a title and a screen and differ only in their fourth
        // argument.
        activityIndex.put(100, new HelpSearchInstruction(100, getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "0", "-1"));
        activityIndex.put(101, new HelpSearchInstruction(101, getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "1", "-1"));
        activityIndex.put(102, new HelpSearchInstruction(102, getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "2", "-1"));
        activityIndex.put(103, new HelpSearchInstruction(103, getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "3", "-1"));
        activityIndex.put(104, new HelpSearchInstruction(104, getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "4", "-1"));

        // Entries with two extra view ids pass layout ids from the target screen along with the
        // destination.
        activityIndex.put(200, new HelpSearchInstruction(200, getString(R.string.main_tab_steps), StepsActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeStepsMoreOptions, R.id.stepsMoreOptionsContainer));

        activityIndex.put(201, new HelpSearchInstruction(201, getString(R.string.main_tab_sleep), SleepActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeSleepMoreOptions, R.id.sleepMoreOptionsContainer));
        activityIndex.put(202, new HelpSearchInstruction(202, getString(R.string.main_tab_heart_monitor), HeartActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeHeartMoreOptions, R.id.heartMoreOptionsContainer));
        activityIndex.put(203, new HelpSearchInstruction(203, getString(R.string.settings_miband2_display_calories), CaloriesActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeCaloriesMoreOptions, R.id.caloriesMoreOptionsContainer));
        activityIndex.put(204, new HelpSearchInstruction(204, getString(R.string.main_tab_weight), WeightActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeWeightMoreOptions, R.id.weightMoreOptionsContainer));
        // These two entries point to the main activity and pass a fragment class name instead of a
        // "-1" placeholder.
        activityIndex.put(205, new HelpSearchInstruction(205, getString(R.string.fitness_data), MainAppActivity.class.getCanonicalName(), FitnessFragment.class.getCanonicalName(), ""));
        activityIndex.put(210, new HelpSearchInstruction(210, getString(R.string.main_tab_workouts), MainAppActivity.class.getCanonicalName(), WorkoutsFragment2.class.getCanonicalName(), ""));
        activityIndex.put(220, new HelpSearchInstruction(220, getString(R.string.main_notif_more_options_title), AppsActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(221, new HelpSearchInstruction(221, getString(R.string.google_maps), GMapsActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(222, new HelpSearchInstruction(222, getString(R.string.alexa), AlexaActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(224, new HelpSearchInstruction(224, getString(R.string.main_tab_alarms), AlarmsActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(240, new HelpSearchInstruction(240, getString(R.string.main_tab_button), ButtonActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeMoreOptions, R.id.containerButtonSettings));
        activityIndex.put(241, new HelpSearchInstruction(241, getString(R.string.main_tab_watchfaces), WatchfacesWrapperActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(242, new HelpSearchInstruction(242, getString(R.string.main_tab_tools), ToolsActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(243, new HelpSearchInstruction(243, getString(R.string.band_settings), BandSettingsActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(244, new HelpSearchInstruction(244, getString(R.string.tasker_locale_plugin_title), TaskerSettingsActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(245, new HelpSearchInstruction(245, getString(R.string.home_assistant), HomeAssistantActivity.class.getCanonicalName(), "-1", "-1"));
        activityIndex.put(246, new HelpSearchInstruction(246, getString(R.string.custom_triggers), TriggersActivity.class.getCanonicalName(), "-1", "-1"));
        // Ids 301 and 311 exist only for this band family, and the concrete screen depends on
        // further preference flags. For other bands their help strings never show up in results.
        if (userPreferences.isMiBandVersion6()) {
            if (userPreferences.isSpecialBand()) {
                activityIndex.put(311, new HelpSearchInstruction(311, getString(R.string.app_incoming_call), AppIncomingCallSettingsPaceActivity.class.getCanonicalName(), "-1", "-1"));
            } else {
                activityIndex.put(311, new HelpSearchInstruction(311, getString(R.string.app_incoming_call), AppIncomingCallSettingsV2Activity.class.getCanonicalName(), "-1", "-1"));
            }
            if (userPreferences.isNotificationCustomizedEverest()) {
                activityIndex.put(301, new HelpSearchInstruction(301, getString(R.string.main_tab_apps), AppSettingsPaceActivity.class.getCanonicalName(), "-1", "-1"));
            } else {
                activityIndex.put(301, new HelpSearchInstruction(301, getString(R.string.main_tab_apps), AppSettingsV2Activity.class.getCanonicalName(), "-1", "-1"));
            }
        }

        int databaseVersion = HelpSearchDatabaseHelper.DATABASE_VERSION;

        SQLiteDatabase oldDb = null;
        int oldDbVersion = -1;
        try {
            // Opens read-only just to read user_version. If the file does not exist,
            // SQLiteException is caught and oldDb stays null, which forces the copy below.
            oldDb = SQLiteDatabase.openDatabase(this.getApplicationContext().getDatabasePath("helpSearchLast.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
            if (oldDb != null) {
                oldDbVersion = oldDb.getVersion();
                oldDb.close();
            }
        } catch (SQLiteException ignored) {

        }

        // copy the bundled database when missing or outdated
        if (oldDb == null || oldDbVersion != 13) {

            Context context = this.getApplicationContext();

            InputStream assets = null;
            try {
                // Any existing file is deleted and replaced with the bundled asset copied in 1 KB
                // chunks until read returns -1.
                String outFileName = context.getDatabasePath("helpSearchLast.db").getPath();

                File f = BackupPaths.getFile(outFileName);
                if (f.exists()) {
                    f.delete();
                }

                assets = context.getAssets().open("helpSearchLast.db");
                OutputStream output = new FileOutputStream(outFileName);

                // transfer bytes from the input file to the output file
                byte[] buffer = new byte[1024];
                int length;
                while ((length = assets.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }

                output.flush();
                output.close();

                // Stamps user_version 13 on the copy so the check above skips copying on the next
                // launch. The literal must match the value compared against there.
                SQLiteDatabase database2 = SQLiteDatabase.openDatabase(outFileName, null, SQLiteDatabase.OPEN_READWRITE);
                database2.execSQL("PRAGMA user_version = 13");
                database2.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw new Error("uj2" + " Error copying database");
            } finally {
                if (assets != null) {
                    try {
                        assets.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The helper opens the copied file read-only; the handle stays open until onDestroy.
        database = new HelpSearchDatabaseHelper(getApplicationContext()).getReadableDatabase();

        new Thread(new ClickCallback(this, 9)).start();

        resultsContainer = (ViewGroup) findViewById(R.id.containerResults);
        findViewById(R.id.containerNoResult).setVisibility(View.GONE);
        findViewById(R.id.containerNoResult).setOnClickListener(new HelpSearchClickListener(this, 0));

        // Bound to the main looper so work can be posted to the UI thread, where the result views
        // must be changed.
        handler = new Handler(Looper.getMainLooper());

        searchEdit = (EditText) findViewById(R.id.editTextSearch);

        // The query box gets an editor action listener and a text watcher, each built with index
        // 1, and the voice icon gets click listener index 1.
        searchEdit.setOnEditorActionListener(new SearchEditorListener(this, 1));

        searchEdit.addTextChangedListener(new SearchTextWatcher(this, 1));

        findViewById(R.id.imageViewVoice).setOnClickListener(new HelpSearchClickListener(this, 1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_helpsearch, menu);

        return (true);
    }

    /**
     * Closes the database opened in onCreate. The null check covers an onCreate that ended before
     * the database was assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (database != null) {
            database.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Opens the address returned by AppUtils2.getUrl in an external viewer and closes the
            // search screen.
            case R.id.action_open_forum: {
                Supplier supplier = AppStrings.supplierA;
                Uri uri = Uri.parse(AppUtils2.getUrl(""));
                startActivity(new Intent("android.intent.action.VIEW", uri));
                finish();
                return (true);
            }

            // Switches to the help center and finishes this screen, so back does not return here.
            case R.id.action_help:
                Intent intent = new Intent(HelpSearchActivity.this, HelpCenterActivity.class);
                startActivity(intent);
                finish();
                return (true);

            case android.R.id.home:
                finish();
                return (true);
        }

        return (super.onOptionsItemSelected(item));
    }

    /**
     * One index row: the resource name, its resolved text, its instruction id, and a title filled
     * in during search.
     */
    public class SearchResult {
        public final String stringName;
        public String title;
        public final String text;
        public final int instructionId;

        public SearchResult(String stringName, String text, int instructionId) {
            this.stringName = stringName;
            this.text = text;
            this.instructionId = instructionId;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj)
                return true;
            if (!(obj instanceof SearchResult))
                return false;

            SearchResult searchEntry = (SearchResult) obj;

            // Identity is the pair (instructionId, stringName); title and text are not compared.
            return this.instructionId == searchEntry.instructionId && this.stringName.equals(searchEntry.stringName);
        }
    }
}
