/*
 * Checks HealthDataExporter.summarizeSpo2, which returns five numbers: the highest reading, the
 * rounded average, the lowest non-zero reading, the time of that lowest reading and the time of
 * that highest reading. Ties keep the first reading's time, zero readings are left out of the
 * minimum, and no usable readings give five zeros.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import com.mc.miband1.model2.Spo2Data;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The SpO2 summary behind the sleep and SpO2 charts: max, average, min and when they were read. */
public class HealthDataExporterRulesTest {

    private static Spo2Data reading(long timestamp, int value) {
        Spo2Data data = new Spo2Data();
        data.setTimestamp(timestamp);
        data.setValue(value);
        return data;
    }

    @Test
    public void tiesKeepTheFirstReadingsTimeAndTheAverageRoundsHalfUp() {
        // 99 appears first at 2000 and 96 first at 3000, so those times are kept; the average of
        // 97.5 rounds up to 98.
        long[] summary = HealthDataExporter.summarizeSpo2(Arrays.asList(
                reading(1000, 97), reading(2000, 99), reading(3000, 96), reading(4000, 99), reading(5000, 96), reading(6000, 98)));
        // 585 / 6 = 97.5
        assertArrayEquals(new long[]{99, 98, 96, 3000, 2000}, summary);
    }

    @Test
    public void zeroReadingsAreNeverTheMinimumAndNoReadingsGiveZeros() {
        // The zeros at 1000 and 3000 are skipped, so the lowest reading is 95, read at 2000.
        long[] summary = HealthDataExporter.summarizeSpo2(Arrays.asList(reading(1000, 0), reading(2000, 95), reading(3000, 0)));
        assertArrayEquals(new long[]{95, 2000}, new long[]{summary[2], summary[3]});

        // A list holding only a zero reading, an empty list and null all give five zeros.
        assertArrayEquals(new long[5], HealthDataExporter.summarizeSpo2(Arrays.asList(reading(1000, 0))));
        assertArrayEquals(new long[5], HealthDataExporter.summarizeSpo2(new ArrayList<>()));
        assertArrayEquals(new long[5], HealthDataExporter.summarizeSpo2(null));
    }
}
