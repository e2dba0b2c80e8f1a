/*
 * Checks two Spo2Data computations. getSpo2BarX splits a day's low and high readings into bar
 * segments, and getZonesPerc shares the time between readings across zones. The manual readings
 * are built with makeSpo2Manual from a time and a value.
 */
package com.mc.miband1.model2;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.ChartDataEntry;

/** The SpO2 day bars and zone shares behind the blood-oxygen card and report (job 43). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain computations, no app start
public class Spo2DataRulesTest {

    @Test
    public void dayBarFillsFromTheLowReadingAndIsTrimmedAtTheHighOne() {
        ChartDataEntry day = new ChartDataEntry(0);
        day.setStats(88, 97, 185, 2);
        // The segments after the starting 88 add 0 + 2 + 5 + 2 = 9, reaching exactly the high
        // reading of 97.
        assertArrayEquals(new float[]{88, 0, 2, 5, 2}, Spo2Data.getSpo2BarX(day), 0f);
    }

    @Test
    public void aZoneChangeCreditsTheGapByTheRoundedMidpointAndATieToTheNewerZone() {
        // The two readings are one minute apart. The expected array splits slots 1 and 3 at 50
        // each and puts 60 in the last slot.
        int[] rising = Spo2Data.getZonesPerc(Arrays.asList(
                Spo2Data.makeSpo2Manual(0, 84), Spo2Data.makeSpo2Manual(60000, 91)));
        assertArrayEquals(new int[]{0, 50, 0, 50, 0, 0, 0, 60}, rising);

        int[] even = Spo2Data.getZonesPerc(Arrays.asList(
                Spo2Data.makeSpo2Manual(0, 84), Spo2Data.makeSpo2Manual(60000, 90)));
        // Lowering the second reading from 91 to 90 moves the midpoint from 87.5 to 87, and the 60
        // moves from slot 7 to slot 5.
        assertArrayEquals(new int[]{0, 50, 0, 50, 0, 60, 0, 0}, even);
    }
}
