/*
 * Runs SpreadsheetExporter.exportTable with Robolectric's application context and reads back the
 * file it leaves in the cache directory, named from the given base name plus the format's
 * extension. The format comes from a UserPreferences instance installed as the shared instance
 * before each export. The instance is cleared after each test, so one test's format does not reach
 * the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipFile;

/** The export file format setting picks CSV rows or an XLSX workbook. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpreadsheetExporterRulesTest {

    /**
     * Two rows that mix an int, a double, a string and a long, so both numeric and text cells are
     * exercised.
     */
    private static ArrayList<Object[]> rows() {
        ArrayList<Object[]> rows = new ArrayList<>();
        rows.add(new Object[]{1, 2.5});
        rows.add(new Object[]{"day", 3L});
        return rows;
    }

    /**
     * Installs preferences holding the given export format for the exporter to read. Returns the
     * application context whose cache directory receives the file.
     */
    private static Context withFormat(int format) {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(context, true);
        prefs.setDataExportFileFormat(format);
        UserPreferences.setInstance(prefs);
        return context;
    }

    @After
    public void forgetPreferences() {
        // Clears the shared preferences instance so the next test starts without the stored
        // format.
        UserPreferences.setInstance(null);
    }

    @Test
    public void csvCellsAreJoinedBySemicolonsWithCrlfRows() throws Exception {
        Context context = withFormat(1);
        new SpreadsheetExporter().exportTable(context, rows(), false, "steps");
        File csv = new File(context.getCacheDir(), "steps.csv");
        // Format 1 joins each cell's string form with ';' and ends every row, the last one
        // included, with CRLF. So 2.5 and 3L print as "2.5" and "3".
        assertEquals("1;2.5\r\nday;3\r\n", new String(Files.readAllBytes(csv.toPath())));
        // The export writes only the file for the chosen format.
        assertFalse(new File(context.getCacheDir(), "steps.xlsx").exists());
    }

    @Test
    public void anyOtherFormatWritesAnXlsxWorkbook() throws Exception {
        Context context = withFormat(0);
        new SpreadsheetExporter().exportTable(context, rows(), false, "steps");
        File file = new File(context.getCacheDir(), "steps.xlsx");
        String sheet;
        try (ZipFile zip = new ZipFile(file)) {
            // An XLSX file is a zip archive, and the first worksheet is read as its own entry.
            sheet = new String(zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), "UTF-8");
        }
        // numbers keep their cell type; text goes to the shared strings
        assertTrue(sheet.contains("<c r=\"B1\" t=\"n\"><v>2.5</v></c>"));
        // "day" sits in A2 with type s, meaning an index into the shared strings, so only the
        // cell's opening tag is matched.
        assertTrue(sheet.contains("<c r=\"A2\" t=\"s\">"));
        // The long 3L is written as a numeric cell too, not as text.
        assertTrue(sheet.contains("<c r=\"B2\" t=\"n\"><v>3</v></c>"));
        assertFalse(new File(context.getCacheDir(), "steps.csv").exists());
    }
}
