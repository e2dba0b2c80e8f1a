/*
 * Lets the user turn stress, SpO2 and sleep-breathing monitoring on or off, and delete stored
 * stress or SpO2 readings by value range. onCreate binds each switch to a UserPreferences flag
 * that is saved the moment it changes, then hides rows based on feature checks and an optional
 * intent extra. Each clean-data row opens a RangePickerDialog, stores the chosen pair in
 * PreferenceStore, then starts deleteStressData or deleteSpo2Data. Those methods build a
 * QueryBuilder filter on a worker thread and pass it to a content-provider call. finish()
 * broadcasts the heart-monitor configuration on every exit, including the Up button.
 */
package com.mc.miband1.ui.stress;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;

import unnamed.PreferenceStore;
import unnamed.QueryBuilder;
import unnamed.UiFormatter;
import unnamed.RangePickerDialog;
import unnamed.UiHelper;
import unnamed.AppUtils2;

/**
 * Keeps no state of its own between calls; every handler reads UserPreferences or PreferenceStore
 * fresh through the application context.
 */
public class StressSettingsActivity extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();

    @Override
    public void finish() {
        // Every close path ends here, so the heart-monitor settings are broadcast whenever the
        // screen is left. The Up button reaches this through onOptionsItemSelected.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        Intent configIntent = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
        // The "enabled" extra is 10 when the heart monitor is off and 11 when it is on. These
        // values are passed through as they stand.
        if (!userPreferences.isHeartMonitorEnabled())
            configIntent.putExtra("enabled", 10);
        else
            configIntent.putExtra("enabled", 11);
        configIntent.putExtra("userPresence", true);
        // The interval is read from preferences at finish time, so it reflects any change made
        // while the screen was open.
        configIntent.putExtra("interval", userPreferences.getHeartMonitorInterval());
        configIntent.putExtra("fd42ad05-8a17-4fc8-94c5-25df804e66d4", true);
        AppUtils2.sendBroadcast(getApplicationContext(), configIntent);

        // Called last so the broadcast is sent before the activity is torn down.
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after these settings are applied.
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_stress_settings);

        // set up the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // show the Up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.settings));
        // The same color is used for the status bar and the toolbar so they match.
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color);
        toolbar.setBackgroundColor(color);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // Each listener fetches the preferences again and saves at once, so every toggle is
        // persisted without waiting for finish. Switching SpO2 on shows both warnings joined by a
        // newline.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeSpo2), findViewById(R.id.switchSpo2), userPreferences.isMonitorSpo2(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                userPreferences.setMonitorSpo2(isChecked);
                userPreferences.savePreferences(getApplicationContext());
                if (isChecked) {
                    UiHelper.showDialogCancelable(StressSettingsActivity.this, getString(R.string.notice_alert_title), getString(R.string.spo2_monitor_warning) + "\n" + getString(R.string.spo2_monitor_allday_warning), new Runnable() {
                        @Override
                        public void run() {
                            // The dialog's runnable scrolls to the stress-all-day row's parent and
                            // then checks the sleep-breathing switch in code.
                            UiFormatter.scrollIntoViewParent(findViewById(R.id.relativeStressAllDay));
                            ((CompoundButton) findViewById(R.id.switchSleepBreathing)).setChecked(true);
                        }
                    });
                }
            }
        }, null);

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeStressAllDay), findViewById(R.id.switchStressAllDay), userPreferences.isStressAllDay(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                userPreferences.setStressAllDay(isChecked);
                userPreferences.savePreferences(getApplicationContext());
            }
        }, null);

        // Hides the SpO2 row and its hint when the feature check fails. The check at 167 can also
        // hide the same row, so it stays hidden if either check fails.
        if (!userPreferences.isFeatureBSupported(null)) {
            findViewById(R.id.textViewSpo2AllDayHint).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeSpo2));
        }

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeSleepBreathing), findViewById(R.id.switchSleepBreathing), userPreferences.isSleepBreathing(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                userPreferences.setSleepBreathing(isChecked);
                userPreferences.savePreferences(getApplicationContext());
            }
        }, null);

        // Opens a picker preset with the last confirmed stress range. On first use the defaults
        // are 4 and 100.
        findViewById(R.id.relativeCleanDataStress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RangePickerDialog picker = new RangePickerDialog(StressSettingsActivity.this, R.style.AppThemeNotify);

                picker.setPositiveButton(getText(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing is stored or deleted unless the picker reports a valid
                        // selection.
                        if (picker.hasValidSelection()) {
                            int value1 = picker.getFirstValue();
                            int value2 = picker.getSecondValue();

                            // Saved before deletion starts, so the next time the picker opens it
                            // shows this range even while deletion is still running.
                            PreferenceStore.putInt(getApplicationContext(), value1, "47bc2826-3ccb-462a-95cc-019fc63f90ac");
                            PreferenceStore.putInt(getApplicationContext(), value2, "06a7b337-49c6-4b93-aba5-df63d1143bea");
                            // from and to are 0, so no timestamp clause is added. Non-negative
                            // picker values take the branch that combines both values, and the
                            // null runnable means nothing runs after deletion.
                            deleteStressData(value1, value2, 0, 0, null);
                        }
                    }
                });
                picker.setNegativeButton(getText(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
                // Reads back the keys written at 119 and 120. The keys must stay in step or the
                // preset breaks.
                picker.setFirstValue(PreferenceStore.getInt(StressSettingsActivity.this.getApplicationContext(), 4, "47bc2826-3ccb-462a-95cc-019fc63f90ac"));
                picker.setSecondValue(PreferenceStore.getInt(StressSettingsActivity.this.getApplicationContext(), 100, "06a7b337-49c6-4b93-aba5-df63d1143bea"));
                picker.show();
            }
        });

        // Same flow as the stress row, but with separate keys and the SpO2 deletion call.
        findViewById(R.id.relativeCleanDataSpo2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RangePickerDialog picker = new RangePickerDialog(StressSettingsActivity.this, R.style.AppThemeNotify);

                picker.setPositiveButton(getText(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (picker.hasValidSelection()) {
                            int value1 = picker.getFirstValue();
                            int value2 = picker.getSecondValue();

                            PreferenceStore.putInt(getApplicationContext(), value1, "e4460829-c1dc-4eed-b0ef-077b3bcade31");
                            PreferenceStore.putInt(getApplicationContext(), value2, "334959d3-4210-4fdc-8e74-d797842e9508");
                            deleteSpo2Data(value1, value2, 0, 0, null);
                        }
                    }
                });
                picker.setNegativeButton(getText(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
                // The SpO2 picker defaults to 80 and 100 on first use.
                picker.setFirstValue(PreferenceStore.getInt(StressSettingsActivity.this.getApplicationContext(), 80, "e4460829-c1dc-4eed-b0ef-077b3bcade31"));
                picker.setSecondValue(PreferenceStore.getInt(StressSettingsActivity.this.getApplicationContext(), 100, "334959d3-4210-4fdc-8e74-d797842e9508"));
                picker.show();
            }
        });

        // Runs after all the bindings, so when all-day monitoring is unavailable these three rows
        // are hidden whatever their saved state.
        if (!userPreferences.isSpo2AllDayAvailable()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeSpo2));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeStressAllDay));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeSleepBreathing));
        }

        if (getIntent() != null) {
            // Only a value of exactly 1 hides the clean-data rows. With the extra absent the
            // default of -1 leaves them visible.
            if (getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1) == 1) {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeCleanDataStress));
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeCleanDataSpo2));
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is routed through finish() so the configuration broadcast still goes out. Any other
        // item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must be called on the main thread because it shows a Toast before starting the worker. The
     * provider call, the action and the runnable all run on the worker thread, so a runnable that
     * touches views must post to the main thread itself.
     */
    public void deleteSpo2Data(final int value1, final int value2, final long from, final long to, final Runnable runnable) {
        Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // build the filter for the rows to delete
                QueryBuilder q = new QueryBuilder();
                // A timestamp bound is added only when it is positive, so 0 means no bound on that
                // side. Example: from=0 and to=5000 adds only the "timestamp" less-than clause.
                if (from > 0 || to > 0) {
                    if (from > 0)
                        q = q.whereGreaterThan("timestamp", from).chain();
                    if (to > 0)
                        q = q.whereLessThan("timestamp", to).chain();
                }

                // A negative value means that value is not used. Example: value1=80 and value2=-1
                // filters on 80 alone. 80 and 100 joins both clauses with andWhere. When both are
                // negative, no value clause is added.
                if (value1 >= 0 || value2 >= 0) {
                    if (value1 >= 0 && value2 < 0) {
                        q = q.whereEquals("value", value1);
                    } else if (value2 >= 0 && value1 < 0) {
                        q = q.whereEqualsValue("value", value2);
                    } else if (value2 >= 0 && value1 >= 0) {
                        q = q
                                .whereEquals("value", value1)
                                .andWhere()
                                .whereEqualsValue(
                                        "value",
                                        value2);
                    }
                }
                // Sends the built filter as a bundle to the provider method named by this key. The
                // call blocks the worker until it returns.
                ContentProviderDB.callProviderWithRetry(getApplicationContext(), "0d409b07-95a7-4ac2-82f9-ea37591549c9", ContentProviderDB.buildQueryBundle(q));

                // The worker thread has no looper, so the "done" Toast is posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(StressSettingsActivity.this, getString(R.string.done), Toast.LENGTH_LONG).show();
                    }
                });

                // Sent after the provider call returns, so this action comes after the deletion
                // request.
                AppUtils2.sendAction(getApplicationContext(), "cb9e12d7-d7c1-44ee-b98a-73d9a210db3c");
                if (runnable != null) {
                    runnable.run();
                }
            }
        }).start();
    }

    /**
     * Mirrors deleteSpo2Data step for step; only the provider method key and the follow-up action
     * differ. Edits to the filter logic need to be made in both methods.
     */
    public void deleteStressData(final int value1, final int value2, final long from, final long to, final Runnable runnable) {
        Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // build the filter for the rows to delete
                QueryBuilder q = new QueryBuilder();
                // Timestamp bounds are used only when positive; the picker path passes 0 for both.
                if (from > 0 || to > 0) {
                    if (from > 0)
                        q = q.whereGreaterThan("timestamp", from).chain();
                    if (to > 0)
                        q = q.whereLessThan("timestamp", to).chain();
                }

                // Same value cases as the SpO2 path: one value, the other value, or both joined
                // with andWhere.
                if (value1 >= 0 || value2 >= 0) {
                    if (value1 >= 0 && value2 < 0) {
                        q = q.whereEquals("value", value1);
                    } else if (value2 >= 0 && value1 < 0) {
                        q = q.whereEqualsValue("value", value2);
                    } else if (value2 >= 0 && value1 >= 0) {
                        q = q
                                .whereEquals("value", value1)
                                .andWhere()
                                .whereEqualsValue(
                                        "value",
                                        value2);
                    }
                }
                // Uses the stress-specific provider method key, so the same filter applies to the
                // stress data.
                ContentProviderDB.callProviderWithRetry(getApplicationContext(), "2547959e-1ba5-4bb7-b668-de4012c4986e", ContentProviderDB.buildQueryBundle(q));

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(StressSettingsActivity.this, getString(R.string.done), Toast.LENGTH_LONG).show();
                    }
                });

                // Runs on the worker thread after the provider call, before the optional runnable.
                AppUtils2.sendAction(getApplicationContext(), "ac25eabe-86d6-41d8-838d-252f41657e2c");
                if (runnable != null) {
                    runnable.run();
                }
            }
        }).start();
    }

}
