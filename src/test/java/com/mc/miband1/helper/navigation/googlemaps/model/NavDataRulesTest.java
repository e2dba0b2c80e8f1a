/*
 * Checks how NavData turns a comma-separated list of field numbers into text. buildFieldLabels
 * maps the numbers to string resources joined by " • ". formatFieldsWithSeparators fills values
 * from a sample step, joining fields of one group with spaces and groups with " - ". Tests that
 * format values install a fresh UserPreferences, and the @After hook clears the shared instance so
 * later tests do not inherit it.
 */
package com.mc.miband1.helper.navigation.googlemaps.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.NavEtaInfo;
import unnamed.NavInfo;

/** How the chosen navigation fields become the label list and the text sent to the band. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavDataRulesTest {

    /**
     * A fixed step: direction "Turn left", ETA "10 min" and "2 km", with the description passed
     * in.
     */
    private static NavData step(String description) {
        NavInfo info = new NavInfo();
        info.directionText = "Turn left";
        NavEtaInfo eta = new NavEtaInfo();
        eta.etaTime = "10 min";
        eta.etaDistance = "2 km";
        return new NavData(info, eta, "Maps", description, "key");
    }

    @After
    public void forgetPreferences() {
        UserPreferences.setInstance(null);
    }

    @Test
    public void fieldLabelsAreJoinedByBulletsAndUnknownOnlyListsShowNone() {
        Context context = RuntimeEnvironment.getApplication();
        // Fields 3 and 5 are the direction text and the ETA time labels.
        assertEquals(context.getString(R.string.maps_field_direction_text) + " • " + context.getString(R.string.maps_field_eta_time),
                NavData.buildFieldLabels(context, "3,5"));
        // 99 matches no field, so the result is the none label in parentheses.
        assertEquals("(" + context.getString(R.string.setting_import_backup_auto_none) + ")", NavData.buildFieldLabels(context, "99"));
    }

    @Test
    public void fieldsOfOneGroupShareASpaceAndGroupsAreSeparatedByADash() {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences.setInstance(new UserPreferences(context, true));
        NavData data = step("Main St");
        // a missing direction type is read as BLANK, whose title is the name field
        String blank = context.getString(R.string.setting_import_backup_auto_none);
        // Fields 3 and 10 form the first group, 9 gives the description on its own, and 5 and 6
        // join the ETA time and distance. An empty list gives an empty string.
        assertEquals("Turn left " + blank + " - Main St - 10 min 2 km", data.formatFieldsWithSeparators(context, "3,10,9,5,6"));
        assertEquals("", data.formatFieldsWithSeparators(context, ""));
    }

    @Test
    public void anEmptyFirstOrLastValueLeavesNoDanglingDash() {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences.setInstance(new UserPreferences(context, true));
        // With an empty description, field 9 adds nothing, and "10 min" is left alone in either
        // order, with no leading or trailing dash.
        assertEquals("10 min", step("").formatFieldsWithSeparators(context, "9,5"));
        assertEquals("10 min", step("").formatFieldsWithSeparators(context, "5,9"));
    }
}
