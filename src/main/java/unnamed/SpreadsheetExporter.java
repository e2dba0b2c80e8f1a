/*
 * Writes a table of rows to the app cache directory as semicolon-separated CSV or as an XLSX
 * workbook, as the user's export format preference chooses. It then shares the file, or posts a
 * callback with it on the main thread. The preference is read again for the extension, the writer
 * and the share MIME type.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class SpreadsheetExporter {

    public final void exportTable(Context context, ArrayList<Object[]> data, boolean isShare, String fileName) throws IOException {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        String fileFormatPostfix;
        // Format 1 means CSV and any other value gives XLSX, so for fileName report both 0 and 2
        // produce report.xlsx.
        if(userPreferences.getDataExportFileFormat() == 1) {
            fileFormatPostfix = ".csv";
        } else {
            fileFormatPostfix = ".xlsx";
        }

        fileName = MiscUtils.concatTwo(fileName, fileFormatPostfix);

        File path = context.getCacheDir();
        File outputFile = new File(path,fileName);
        // Any earlier export with the same name is removed first, so the new output starts from an
        // empty file.
        outputFile.delete();

        if(userPreferences.getDataExportFileFormat() == 1) {
            StringBuilder toWrite = new StringBuilder();
            for(Object[] objects: data) {
                for (Object object : objects) {
                    if (object instanceof Double) {
                        toWrite.append(Double.toString((Double) object));
                    } else {
                        // A null cell throws NullPointerException here, whereas the XLSX branch
                        // writes it as the text null.
                        toWrite.append(object.toString());
                    }
                    toWrite.append(";");
                }
                // Removes the separator after the last cell, so the row {1, "a"} becomes 1;a
                // followed by CRLF.
                toWrite.setLength(toWrite.length() - 1);
                toWrite.append("\r\n");
            }

            FileOutputStream fos = new FileOutputStream(outputFile);
            fos.write(toWrite.toString().getBytes());
            fos.flush();
            fos.close();
        } else {
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                Workbook w = new Workbook(out, context.getString(R.string.app_name_short), "1.0");
                Worksheet sheetWriter = w.newWorksheet("Sheet1");
                int rowNumber = 0;
                for(Object[] objects: data) {
                    int col = 0;
                    for (Object data2 : objects) {
                        // Integer, Long and Double go in as numeric cells; anything else is
                        // written as its String.valueOf text.
                        if(data2 instanceof Integer) {
                            sheetWriter.value(rowNumber, col, (Integer) data2);
                        } else if(data2 instanceof Long) {
                            sheetWriter.value(rowNumber, col, (Long) data2);
                        } else if(data2 instanceof Double) {
                            sheetWriter.value(rowNumber, col, (Double) data2);
                        } else {
                            sheetWriter.value(rowNumber, col, String.valueOf(data2));
                        }
                        col++;
                    }
                    rowNumber++;
                }
                w.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            out.close();
        }

        if(outputFile.exists()) {
            if(isShare) {
                AppUtils2.shareFile(context, fileName, outputFile, userPreferences.getDataExportFileFormat() == 1 ? "text/csv" : "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            } else {
                // Posting to the main looper makes the callback run on the UI thread whatever
                // thread did the export.
                new Handler(context.getMainLooper()).post(new ExportCallback(this, context, outputFile));
            }
        }
    }
}
