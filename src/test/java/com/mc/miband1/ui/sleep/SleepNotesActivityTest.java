package com.mc.miband1.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Job 40 (sleep notes): a note ticked on a night is put on that night's info and handed to the data provider when the
 * screen closes; the provider stores nothing here, as its database never comes up (its file name is a hidden, blank text).
 */
@RunWith(RobolectricTestRunner.class)
public class SleepNotesActivityTest {

    @Test
    public void alcoholNoteGoesWithTheNightToTheProvider() {
        long start = 1700000000000L;
        SleepDayData night = new SleepDayData(start, Collections.singletonList(new SleepIntervalData(start, start + 7 * 3600000L, 4)));
        SleepNotesActivity screen = Robolectric.buildActivity(SleepNotesActivity.class, new Intent().putExtra("data", night)).setup().get();
        assertFalse(screen.sleepInfo.isFlagA());

        screen.findViewById(R.id.containerAlcohol).performClick();
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));

        assertTrue(screen.sleepDay.getInfo().isFlagA());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
