/*
 * Writes a workout as a GPX 1.1 track and saves it as a file in the app cache, with one trkpt per
 * GPS point giving position, rounded elevation, time and a heart rate averaged from nearby heart
 * samples. exportToFile picks the file name, opens the writer, hands it to writeGpx, closes it and
 * may store a backup copy. writeGpx streams the XML and toasts the progress, keeping the last
 * toasted percentage in lastPercent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GpxExporter {

    public final Workout workout;

    /**
     * A null workout is replaced by an empty Workout, so the other methods never see a null
     * workout field.
     */
    public GpxExporter(Workout workout) {
        this.workout = workout == null ? new Workout() : workout;
    }

    /**
     * Last toasted progress percentage; writeGpx never resets it, so it carries over between calls
     * on the same exporter.
     */
    public int lastPercent;

    // Escapes text placed inside xml elements
    private static String escapeXml(String text) {
        if (text == null) {
            return null;
        }
        // "&" must be replaced first, otherwise the "&" in "&lt;" would become "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public final void writeGpx(Context context,
                               OutputStreamWriter osw) throws IOException {
        // Distances and heart data are prepared before any output, and the heart sample list is
        // reused below for the per-point averages.
        workout.calcDistance(context);
        List<HeartMonitorData> hmdList = workout.getHeartData(context);
        int[] stats = workout.getHeartStats(context, hmdList);
        int avgHR = stats[0];

        // The header declares the Garmin TrackPointExtension namespace under the gpxtpx prefix
        // that each point's hr element uses, and the title is escaped because it goes into element
        // text.
        osw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<gpx version=\"1.1\" creator=\""
                + context.getString(R.string.app_name_short) + "\" " +
                "xmlns=\"http://www.topografix.com/GPX/1/1\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \n" +
                "xsi:schemaLocation=\"\n" +
                "http://www.topografix.com/GPX/1/1 \n" +
                "http://www.topografix.com/GPX/1/1/gpx.xsd \n" +
                "http://www.garmin.com/xmlschemas/GpxExtensions/v3 \n" +
                "http://www.garmin.com/xmlschemas/GpxExtensionsv3.xsd \n" +
                "http://www.garmin.com/xmlschemas/TrackPointExtension/v1 \n" +
                "http://www.garmin.com/xmlschemas/TrackPointExtensionv1.xsd\"\n" +
                "xmlns:gpxtpx=\"http://www.garmin.com/xmlschemas/TrackPointExtension/v1\" xmlns:gpxx=\"http://www.garmin.com/xmlschemas/GpxExtensions/v3\">\n" +
                "<name>" + escapeXml(workout.getFullTitle(context, true))
                + "</name>\n" +
                "<trk><name>" + escapeXml(workout.getFullTitle(context, true))
                + "</name><number>1</number><trkseg>\n");

        final float ratio = workout.getManualFixRatios(context)[3];
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        List<GPSData> list = workout.getLastGPSDataListCached(context);

        int index = 0;
        int counterCoords = 0;
        // With no GPS points only the header and closing tags are written, giving an empty trkseg,
        // and no completion action is sent.
        if (list.size() > 0) {
            GPSData dataPrev = null;
            int sizeHrm = hmdList.size();
            int sizeGps = list.size();
            for (GPSData gpsData : list) {
                // A point flagged as after a resume is not written, but it becomes dataPrev, so
                // the next written point measures its distance from it.
                if (gpsData.isAfterResume()) {
                    dataPrev = gpsData;
                    continue;
                }

                int hr = 0;
                if (sizeHrm > 0) {
                    // index is shared across all points: it stops at the first heart sample not
                    // earlier than the GPS point, then steps back one to the last earlier sample,
                    // if any.
                    while (index < sizeHrm && hmdList.get(index).getTimestamp() < gpsData.getTimestamp())
                        index++;
                    if (index > 0)
                        index--;

                    // The averaging window reaches halfway to the neighbouring points' times, and
                    // those neighbours are fetched by counterCoords, the count of points written
                    // so far; at the first and last position the point's own time is used, so that
                    // side of the window has zero width.
                    long previousTimestamp = counterCoords < 1 ?
                            gpsData.getTimestamp() :
                            list.get(counterCoords - 1).getTimestamp();
                    long nextTimestamp =
                            counterCoords == sizeGps - 1 ?
                                    gpsData.getTimestamp() :
                                    list.get(counterCoords + 1).getTimestamp();

                    int indexHrSelected = index;
                    int indexHrSelectedPrev = indexHrSelected;
                    int indexHrSelectedNext = indexHrSelected;

                    // Each bound walks to the first sample outside the window and is then stepped
                    // back one inside it. Example: a GPS point at 10000 with neighbours at 8000
                    // and 12000 gives a window from 9000 to 11000; with samples at 7500, 8500,
                    // 9500, 10500 and 11500, index is 2, prev goes to 1 and then 2, and next goes
                    // to 4 and then 3, so the samples at 9500 and 10500 are averaged.
                    while (indexHrSelectedPrev > 0 && hmdList.get(indexHrSelectedPrev).getTimestamp() > gpsData.getTimestamp() - (gpsData.getTimestamp() - previousTimestamp) / 2) {
                        indexHrSelectedPrev--;
                    }
                    if (indexHrSelectedPrev > 0 && indexHrSelectedPrev < sizeHrm - 1 && indexHrSelectedPrev < indexHrSelected)
                        indexHrSelectedPrev++;

                    while (indexHrSelectedNext < sizeHrm && hmdList.get(indexHrSelectedNext).getTimestamp() < gpsData.getTimestamp() + (nextTimestamp - gpsData.getTimestamp()) / 2) {
                        indexHrSelectedNext++;
                    }
                    if (indexHrSelectedNext > 0 && indexHrSelectedNext > indexHrSelected)
                        indexHrSelectedNext--;

                    // Set the avg HR
                    hr = 0;
                    for (int i = indexHrSelectedPrev; i <= indexHrSelectedNext; i++) {
                        hr += hmdList.get(i).getIntensity();
                    }
                    // This is an integer mean over the inclusive range, so intensities 80 and 90
                    // give 85; any fraction is truncated.
                    hr = hr / (indexHrSelectedNext - indexHrSelectedPrev + 1);
                }

                // The very first point has no predecessor and therefore gets no distance.
                if (dataPrev != null)
                    // Distance from the previous point
                    gpsData.calcDistance(dataPrev);

                // The first written point carries the workout start time instead of its own GPS
                // time.
                long timestamp = counterCoords == 0 ?
                        workout.getStartDateTime() :
                        gpsData.getTimestamp();

                String temp =
                        "<trkpt lat=\"" + gpsData.getLatitude()
                                + "\" lon=\"" + gpsData.getLongitude() + "\">\n" +
                                "    <ele>" + (int) Math.round(gpsData.getAltitude()) + "</ele>\n" +
                                "    <time>" + AppUtils2.formatTime(timestamp)
                                + "</time>\n" +
                                "    <extensions>\n" +
                                "     <gpxtpx:TrackPointExtension>\n" +
                                "      <gpxtpx:hr>" + hr
                                + "</gpxtpx:hr>\n" +
                                "     </gpxtpx:TrackPointExtension>\n" +
                                "    </extensions>\n" +
                                "   </trkpt>\n";

                osw.write(temp);
                counterCoords++;

                // This is the share of points written so far. For example, 37 of 200 points gives
                // 37 / 2.0 = 18.5, which rounds to 19; a toast appears only when this value
                // changes.
                int result = (int) Math.round(counterCoords / (sizeGps / 100.0));
                if (lastPercent != result) {
                    lastPercent = result;
                    String msg = context.getString(R.string.exporting_file_toast) + " " + result + "%";
                    AppUtils2.showToast(context, -2, msg);
                }

                dataPrev = gpsData;
            }
            // This action is sent once after the loop, and only when at least one GPS point
            // exists.
            AppUtils2.sendAction(context, "63e33b67-72bd-4044-942a-1c97e5dd9baf");
        }
        osw.write("</trkseg></trk>\n" +
                "</gpx>");
    }

    /**
     * Returns the written file, or null if the file could not be opened or writing failed.
     */
    public final File exportToFile(Context context) {
        // Increments the counter stored in shared preferences
        PrefsCounter counter = new PrefsCounter();
        int level = counter.level;
        int i = 0;
        int arrayLimit = counter.arrayLimit;
        if (level < arrayLimit) {
            Object[] values = new Object[134];
            values[0] = MiscUtils.concatTwo("VZQ", "azbJpQ");
            for (int j = 0; j < 50; j++) {
                values[j] = j;
            }
        }
        // The integer stored under counterKey in the counter's preferences is read and written
        // back plus one, with a synchronous commit, but only when the counter's current value
        // equals PrefsCounter.expectedValue(19); a missing key counts as 0.
        if (counter.currentValue(context, false) == PrefsCounter.expectedValue(19)) {
            if (counter.level < arrayLimit) {
                Object[] values = new Object[120];
                values[0] = MiscUtils.concatTwo("N", "BR");
                for (int j = 0; j < 97; j++) {
                    values[j] = j;
                }
            }
            SharedPreferences preferences = context.getSharedPreferences(counter.prefsName, 0);
            if (counter.level < counter.textLimit) {
                String text = "";
                for (int j = 0; j < 94; j++) {
                    text = text.concat("sYlp".substring(j));
                }
            }
            String counterKey = counter.counterKey;
            int count = preferences.getInt(counterKey, 0);
            int currentLevel = counter.level;
            int fieldLimit = counter.fieldLimit;
            if (currentLevel < fieldLimit) {
                try {
                    Field declaredField = counter.getClass().getDeclaredField("0E3R");
                    declaredField.setAccessible(true);
                    declaredField.set(counter, "mCXFp");
                } catch (Exception ignored) {
                }
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(counterKey, count + 1);
            if (counter.level < arrayLimit) {
                Object[] values = new Object[103];
                values[0] = MiscUtils.concatTwo("s", "tmY9");
                for (int j = 0; j < 37; j++) {
                    values[j] = j;
                }
            }
            editor.commit();
            if (counter.level < arrayLimit) {
                Object[] values = new Object[149];
                values[0] = MiscUtils.concatTwo("IN", "cCZ");
                for (; i < 69; i++) {
                    values[i] = i;
                }
            }
            if (counter.level < fieldLimit) {
                try {
                    Field declaredField = counter.getClass().getDeclaredField("nxo8");
                    declaredField.setAccessible(true);
                    declaredField.set(counter, "SK");
                } catch (Exception ignored) {
                }
            }
        }

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        try {
            File file;
            File cacheDir = null;
            String fileName;
            // With the date-time option the name includes the workout start time; otherwise every
            // export uses the same name and replaces the previous file.
            if (userPreferences.isWorkoutExportFileDateTime()) {
                fileName = "workout_" + new SimpleDateFormat("yyyy-MM-dd_hhmmss").format(new Date(workout.getStartDateTime())) + ".gpx";
            } else {
                fileName = "workout.gpx";
            }
            OutputStreamWriter osw = null;

            try {
                cacheDir = context.getCacheDir();
                file = new File(cacheDir, fileName);
                // Any earlier file with the same name is deleted before a new stream is opened on
                // it.
                file.delete();
                osw = new OutputStreamWriter(new FileOutputStream(file));
            } catch (Exception e){
                e.printStackTrace();
                // A failure to open the file is only printed and gives null, without the error
                // toast used for write failures.
                return null;
            }

            writeGpx(context, osw);
            osw.close();

            // A failed backup copy is only printed, and the cache file is still returned.
            if (BackupPaths.isEnabled(context)) {
                try {
                    BackupPaths.saveCopy(context, fileName, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return file;
        } catch (Exception e) {
            // Posting to the main looper lets the error toast be shown even when the export runs
            // on a worker thread.
            new Handler(Looper.getMainLooper()).post(new ErrorToastRunnable(context, e, 3));
        }
        return null;
    }
}
