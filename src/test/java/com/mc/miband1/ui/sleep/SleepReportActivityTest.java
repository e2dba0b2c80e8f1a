/*
 * Builds SleepReportActivity and checks that setup shows the loading toast and that
 * createSleepDataSet takes its fill colour from the interval's type. Two one-minute intervals are
 * passed in: type 5 must get the deep-sleep colour and type 7 the awake colour. The second
 * interval starts at 60000 ms, so its set is labelled sleep_60000.
 */
package com.mc.miband1.ui.sleep;

import static org.junit.Assert.assertEquals;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepIntervalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Job 40 (sleep reports): the report starts loading the nights and colours each phase of a night by its type. */
@RunWith(RobolectricTestRunner.class)
public class SleepReportActivityTest {

    @Test
    public void reportLoadsAndColoursPhasesByType() {
        SleepReportActivity screen = Robolectric.buildActivity(SleepReportActivity.class).setup().get();
        assertEquals(screen.getString(R.string.loading), ShadowToast.getTextOfLatestToast());

        // An empty raw ArrayList serves as the entry list, because only the colour and the label
        // are checked.
        LineDataSet deep = screen.createSleepDataSet(new ArrayList(), new SleepIntervalData(0L, 60000L, 5));
        LineDataSet awake = screen.createSleepDataSet(new ArrayList(), new SleepIntervalData(60000L, 120000L, 7));

        assertEquals(ContextCompat.getColor(screen, R.color.deep_sleep), deep.getFillColor());
        assertEquals(ContextCompat.getColor(screen, R.color.awake_sleep), awake.getFillColor());
        assertEquals("sleep_60000", awake.getLabel());
    }
}
