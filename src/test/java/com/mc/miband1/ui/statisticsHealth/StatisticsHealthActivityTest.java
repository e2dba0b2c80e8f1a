/*
 * Saves a default profile and opens StatisticsHealthActivity with type set to TYPE_WEIGHT, then
 * checks the action bar title and the tab row. Each tab title is followed by a bar, so the
 * expected text lists week, month and year in that order. Any extra, missing or reordered tab,
 * such as a day tab, changes the string and fails the test.
 */
package com.mc.miband1.ui.statisticsHealth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 46 (health statistics): the screen opens on the asked metric with its period tabs (weight has no day tab). */
@RunWith(RobolectricTestRunner.class)
public class StatisticsHealthActivityTest {

    @Test
    public void weightStatisticsOpenWithPeriodTabs() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        Intent open = new Intent(app, StatisticsHealthActivity.class).putExtra("type", StatisticsHealthActivity.TYPE_WEIGHT);

        StatisticsHealthActivity screen = Robolectric.buildActivity(StatisticsHealthActivity.class, open).setup().get();

        // getTitle returns a CharSequence, so it is turned into a String before being compared
        // with the resource text.
        assertEquals(app.getString(R.string.main_tab_weight), screen.getSupportActionBar().getTitle().toString());
        TabLayout tabs = screen.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText()).append('|');
        assertEquals(app.getString(R.string.stats_tab_week) + "|" + app.getString(R.string.stats_tab_month) + "|"
                + app.getString(R.string.stats_tab_year) + "|", titles.toString());
    }
}
