package com.mc.miband1.ui.settings;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SyncClickListener;
import unnamed.UiFormatter;

/** Job 38 (sync from the band): a picked last-sync time is kept for the next sync and shown on its row. */
@RunWith(RobolectricTestRunner.class)
public class BandLastSyncActivityTest {

    @Test
    public void pickedWorkoutSyncTimeIsStoredAndShown() {
        BandLastSyncActivity screen = Robolectric.buildActivity(BandLastSyncActivity.class).setup().get();
        long picked = 1700000000000L;

        new SyncClickListener(screen, 1).onTick(picked);

        assertEquals(picked, screen.workoutLastSyncTime);
        assertEquals(UiFormatter.formatDateTimeCombined(screen, picked),
                ((TextView) screen.findViewById(R.id.textViewWorkoutLastSync)).getText().toString());
    }
}
