package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Job 56 (PDF reports): the heart report gathers one row a day, and without a licence its locked
 * values read as the purchase title. (The PDF page itself needs the platform's native PdfDocument.)
 */
@RunWith(RobolectricTestRunner.class)
public class HeartReportPdfTest {

    @Test
    public void weekGivesSevenDailyRowsAndUnlicensedValuesAreLocked() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        long now = System.currentTimeMillis();

        ArrayList days = HeartReportPdf.buildDailySamples(now, now - 6 * 86400000L, app);

        assertEquals(7, days.size());
        assertEquals(app.getString(R.string.in_app_purchase_3rd_app_title), HeartReportPdf.textOrLocked(app, "72 bpm"));
    }
}
