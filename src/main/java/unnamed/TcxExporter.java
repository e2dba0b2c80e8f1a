/*
 * Builds a Training Center Database (TCX) XML document for one workout and saves it as a file in
 * the app cache directory. writeTcx writes the opening tags and the lap totals, then picks one way
 * to build the track: segment entries, GPS fixes, minute-by-minute or step-sample distances, or
 * heart-rate samples. It then closes the document. exportTcx picks the file name, opens a writer
 * on a new cache file, calls writeTcx, closes the writer and may save a backup copy. On failure it
 * shows an error toast and returns null. lastPercent carries the last progress percentage across
 * calls on the same instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TcxExporter {
   /**
    * Never null: the constructor puts an empty Workout in place of a null argument, so writeTcx
    * can call it without checks.
    */
   public final Workout workout;
   /**
    * The last export percentage shown in a toast; it starts at 0, so a rounded 0% never produces a
    * toast.
    */
   public int lastPercent;

   public TcxExporter(Workout workout) {
      this.workout = workout != null?workout:new Workout();
   }

   /**
    * Rounds the time down to a whole minute, then asks the content provider for the single
    * activity record stamped exactly at that minute. Returns its step count, or 0 when there is no
    * such record.
    */
   public static int getStepsAt(Context context, long dateTime) {
      // For example, 125,000 ms minus (125,000 % 60,000 = 5,000) gives 120,000 ms.
      long time = dateTime - dateTime % 60000L;
      QueryBuilder qb = new QueryBuilder();
      qb.equalTo(time, "timestamp");
      qb.limit = 1;
      ActivityData activityData = (ActivityData)ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "fcc60680-d130-4b21-8df1-4a92bdf3749a", ContentProviderDB.buildQueryBundle(qb)), ActivityData.class);
      return activityData != null?activityData.getSteps():0;
   }

   /**
    * Writes the whole document to out but never closes it; the caller owns the writer and must
    * close it.
    */
   public final void writeTcx(Context context, OutputStreamWriter out) throws IOException {
      // This runs before any distance is read below, including the lap DistanceMeters and the
      // closing-trackpoint comparison.
      this.workout.calcDistance(context);
      List heartData = this.workout.getHeartData(context);
      // Element 0 of the heart stats is used as the maximum heart rate; when it is 0 or less, the
      // lap heart-rate summary is left out.
      int maxHR = this.workout.getHeartStats(context, heartData)[0];
      String strOut = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>\n<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2 http://www.garmin.com/xmlschemas/TrainingCenterDatabasev2.xsd\">\n  <Activities>\n    <Activity ";
      String sportName = "Other";
      // Type code 4 maps to Running, codes 12 and 96 map to Biking, and every other code keeps
      // "Other".
      switch(this.workout.getType()) {
      case 4:
         sportName = "Running";
         break;
      case 12:
      case 96:
         sportName = "Biking";
      }

      // The title goes into XML text, so markup characters are escaped
      String notes = String.valueOf(this.workout.getFullTitle(context, true)).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
      // The Activity tag was left open by the header string, so this line completes it with the
      // Sport attribute. Id and the lap StartTime are both the workout start time.
      strOut = strOut + "Sport=\"" + sportName + "\">\n" + "      <Id>" + AppUtils2.formatDateTime(this.workout.getStartDateTime()) + "</Id>\n" + "      <Notes>" + notes + "</Notes>\n" + "      <Lap StartTime=\"" + AppUtils2.formatDateTime(this.workout.getStartDateTime()) + "\">\n" + "        <TotalTimeSeconds>" + this.workout.getSeconds() + "</TotalTimeSeconds>\n" + "        <DistanceMeters>" + this.workout.getDistance() + "</DistanceMeters>\n" + "        <Calories>" + this.workout.getCalories(context) + "</Calories>\n";
      if(maxHR > 0) {
         strOut = strOut + "        <AverageHeartRateBpm>\n          <Value>" + this.workout.getHeartAvg() + "</Value>" + "\n" + "        </AverageHeartRateBpm>" + "\n" + "        <MaximumHeartRateBpm>\n          <Value>" + maxHR + "</Value>" + "\n" + "        </MaximumHeartRateBpm>" + "\n";
      }

      // The Lap element stays open so that whichever track is chosen below lands inside it; it is
      // closed at the end of the method.
      strOut = strOut + "        <Intensity>Active</Intensity>\n        <TriggerMethod>Manual</TriggerMethod>";
      out.write(strOut);

      // Segment export is used only when the workout type supports segments and the first segment
      // list exists and is not empty. Otherwise one of the GPS, step or heart-rate strategies runs
      // instead.
      boolean hasExportSegmentData = this.workout.hasSegmentData(this.workout.getType());
      if(hasExportSegmentData) {
         List cache = (List)this.workout.getWorkoutData(context).getInfo().getSegmentLists().get(0);
         if(cache == null || cache.isEmpty()) {
            hasExportSegmentData = false;
         }
      }

      if(hasExportSegmentData) {
         ArrayList iGPSFix = (ArrayList)this.workout.getWorkoutData(context).getInfo().getSegmentLists().get(0);
         UserPreferences.getInstance(context);
         // With more heart samples than segments, one trackpoint is written per heart sample, with
         // its distance interpolated from the segments. Otherwise one trackpoint is written per
         // segment at its cumulative length.
         if(heartData.size() > iGPSFix.size()) {
            out.write("\t  <Track>\n");
            Iterator it = heartData.iterator();

            label418:
            while(true) {
               while(true) {
                  if(!it.hasNext()) {
                     break label418;
                  }

                  HeartMonitorData distance = (HeartMonitorData)it.next();
                  int hr = distance.getIntensity();
                  // Seconds since the workout start, truncated toward zero by the integer
                  // division.
                  int seconds = ((int) ((distance.getDateTime() - this.workout.getStartDateTime()) / 1000L));
                  double distance1 = 0.0D;
                  int segment;
                  if(iGPSFix.size() == 0) {
                     distance1 = 0.0D;
                  } else {
                     // Interpolate the distance inside the segment that contains this sample
                     for (segment = 0; (((SegmentEntry) iGPSFix.get(segment)).position < seconds); segment++) ;

                     double prevDistance = 0.0D;
                     int prevSeconds = 0;
                     // For the first segment there is no earlier one, so interpolation starts from
                     // 0 m at 0 s.
                     if (segment > 0) {
                        prevDistance = ((SegmentEntry) iGPSFix.get((segment - 1))).cumulativeLength;
                        prevSeconds = ((SegmentEntry) iGPSFix.get((segment - 1))).position;
                     }
                     distance1 = prevDistance + (double) (seconds - prevSeconds) * ((SegmentEntry) iGPSFix.get(segment)).length / (double) ((SegmentEntry) iGPSFix.get(segment)).positionDelta;
                  }

                  // Distance is formatted with one decimal place.
                  String strOut1 = "        <Trackpoint>\n" + "          <Time>" + AppUtils2.formatDateTime(distance.getDateTime()) + "</Time>\n" + "          <DistanceMeters>" + AppUtils2.formatNumber(distance1, 1) + "</DistanceMeters>\n";
                  // The heart-rate element is written only for a positive intensity.
                  if (hr > 0) {
                     strOut1 = strOut1 + "          <HeartRateBpm>\n            <Value>" + hr + "</Value>" + "\n" + "          </HeartRateBpm>" + "\n";
                  }

                  strOut1 = strOut1 + "          <SensorState>Absent</SensorState>" + "\n" + "        </Trackpoint>\n";
                  out.write(strOut1);
               }
            }

            out.write("\t  </Track>\n");
         } else {
            out.write("\t  <Track>\n");
            Iterator iterator = iGPSFix.iterator();

            while(iterator.hasNext()) {
               SegmentEntry segmentEntry = (SegmentEntry) iterator.next();

               // Segment positions count seconds from the start, so they are scaled to
               // milliseconds before being added to the start time.
               long dateTime = this.workout.getStartDateTime() + segmentEntry.position * 1000;
               double distance = segmentEntry.cumulativeLength;
               String strOut1 = "        <Trackpoint>\n" + "          <Time>" + AppUtils2.formatDateTime(dateTime) + "</Time>\n" + "          <DistanceMeters>" + AppUtils2.formatNumber(distance, 1) + "</DistanceMeters>\n";
               strOut1 = strOut1 + "          <SensorState>Absent</SensorState>" + "\n" + "        </Trackpoint>\n";
               out.write(strOut1);
            }

            out.write("\t  </Track>\n");
         }
      } else {
         int lastPointTiming;
         // GPS-based branch: the track follows the cached GPS fixes when the workout reports its
         // distance as coming from GPS (value 1).
         if(this.workout.isDistanceFromGPS(context) == 1) {
            float distance1 = 1.0F;
            // Element 3 of the manual fix ratios scales every GPS distance written; a value of 0
            // or less keeps the factor at 1.
            float iGPSFix1 = this.workout.getManualFixRatios(context)[3];
            if(iGPSFix1 > 0.0F) {
               distance1 = iGPSFix1;
            }

            // Looks for the first activity record at or after the start. If it falls within
            // 180,000 ms (3 minutes) of the start, cadence is later read per minute with
            // getStepsAt, not derived from the steps list.
            QueryBuilder tol = new QueryBuilder();
            tol.greaterOrEqual(this.workout.getStartDateTime(), "timestamp");
            tol.limit = 1;
            boolean seconds1 = false;
            ActivityData hr1 = (ActivityData)ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "fcc60680-d130-4b21-8df1-4a92bdf3749a", ContentProviderDB.buildQueryBundle(tol)), ActivityData.class);
            if(hr1 != null && hr1.getTimestamp() - this.workout.getStartDateTime() <= 180000L) {
               seconds1 = true;
            }

            UserPreferences userPreferences1 = UserPreferences.getInstance(context);
            List stepsList = this.workout.getStepsList(context);
            // When the last step sample holds fewer steps than the workout total, a closing sample
            // at the end time is added so later searches can reach the end of the workout.
            if(stepsList.size() > 0 && ((StepsData)TextHelpers.getFromEnd(1, stepsList)).getSteps() < this.workout.getSteps(context)) {
               stepsList.add(new StepsData(this.workout.getEndDateTime(), this.workout.getStepsOnly(), false));
            }

            List list = this.workout.getLastGPSDataListCached(context);
            if(list.size() > 0) {
               out.write("\t  <Track>\n");
               int hrSize = heartData.size();
               int stepSize = stepsList.size();
               int gpsLocationSize = list.size();
               int totalDistance = 0;
               GPSData lastGPSData = null;
               int hr2 = 0;
               int steps = 0;
               int gpsLocationIndex = 0;
               Iterator location = list.iterator();

               while(location.hasNext()) {
                  GPSData gpsLocation = (GPSData)location.next();
                  // A fix marked as after a resume is not written. It only becomes the reference
                  // point for the next fix, so the distance across the pause is never added to the
                  // total.
                  if(gpsLocation.isAfterResume()) {
                     lastGPSData = gpsLocation;
                  } else {
                     int heartIndex;
                     int cadence;
                     if(hrSize > 0) {
                        // Moves hr2 forward to the first heart sample at or after this fix, then
                        // steps back one so it points at the last sample before the fix (or at
                        // index 0).
                        while(hr2 < hrSize && ((HeartMonitorData)heartData.get(hr2)).getTimestamp() < gpsLocation.getTimestamp()) {
                           ++hr2;
                        }

                        if(hr2 > 0) {
                           --hr2;
                        }

                        heartIndex = 0;
                        boolean long1 = false;
                        int halfTimingSpan = 0;

                        // The steps index moves the same way, but it steps back only when it
                        // actually advanced on this fix.
                        while(steps < stepSize && ((StepsData)stepsList.get(steps)).getDateTime() < gpsLocation.getTimestamp()) {
                           ++steps;
                           long1 = true;
                        }

                        if(long1 && steps > 0) {
                           --steps;
                        }

                        int initialHR;
                        // Neighbouring indices are clamped at both ends of the list. At the first
                        // or last fix, the start or end time is the fix's own time, so that side
                        // of the window has zero width.
                        if(gpsLocationIndex < 1) {
                           initialHR = 0;
                        } else {
                           initialHR = gpsLocationIndex - 1;
                        }

                        int gapDistance;
                        if(gpsLocationIndex == gpsLocationSize - 1) {
                           gapDistance = gpsLocationIndex;
                        } else {
                           gapDistance = gpsLocationIndex + 1;
                        }

                        long startTiming = gpsLocation.getTimestamp();
                        long endTiming = gpsLocation.getTimestamp();
                        if(gpsLocationIndex >= 1) {
                           startTiming = ((GPSData)list.get(initialHR)).getTimestamp();
                        }

                        if(gpsLocationIndex != gpsLocationSize - 1) {
                           endTiming = ((GPSData)list.get(gapDistance)).getTimestamp();
                        }

                        // Average the heart rate over the half-way points to the neighbouring locations
                        for(halfTimingSpan = hr2; halfTimingSpan > 0 && ((HeartMonitorData)heartData.get(halfTimingSpan)).getTimestamp() > gpsLocation.getTimestamp() - (gpsLocation.getTimestamp() - startTiming) / 2L; --halfTimingSpan) {
                           ;
                        }

                        // Steps forward one so the window starts at the first sample inside the
                        // bound, unless it is already at an edge or at hr2.
                        if(halfTimingSpan > 0 && halfTimingSpan < hrSize - 1 && halfTimingSpan < hr2) {
                           ++halfTimingSpan;
                        }

                        // Walks forward to the midpoint toward the next fix, then steps back one
                        // so the window ends inside it.
                        for(lastPointTiming = hr2; lastPointTiming < hrSize && ((HeartMonitorData)heartData.get(lastPointTiming)).getTimestamp() < gpsLocation.getTimestamp() + (endTiming - gpsLocation.getTimestamp()) / 2L; ++lastPointTiming) {
                           ;
                        }

                        if(lastPointTiming > 0 && lastPointTiming > hr2) {
                           --lastPointTiming;
                        }

                        // Averages the intensities in the inclusive window with integer division.
                        // Example: window 3..5 holding 120, 130 and 140 gives 390 / 3 = 130.
                        for(int heartReduction = halfTimingSpan; heartReduction <= lastPointTiming; ++heartReduction) {
                           heartIndex += ((HeartMonitorData)heartData.get(heartReduction)).getIntensity();
                        }

                        heartIndex /= lastPointTiming - halfTimingSpan + 1;
                        // Without per-minute activity records, cadence is the step count gained
                        // over the last 60 s of the steps list. Example: index 10 holds 500 steps
                        // and the earliest sample inside the minute (index 8) holds 420, which
                        // gives 80. When both indices are the same, the raw count at that sample
                        // is used.
                        if(!seconds1) {
                           int stepsReduction = steps;
                           if(stepSize > 0) {
                              while(stepsReduction > 0 && ((StepsData)stepsList.get(stepsReduction)).getDateTime() > gpsLocation.getTimestamp() - 60000L) {
                                 --stepsReduction;
                              }

                              if(stepsReduction > 0 && stepsReduction < stepSize - 1 && stepsReduction < steps) {
                                 ++stepsReduction;
                              }
                           }

                           if(stepSize > 0) {
                              if(stepsReduction == steps) {
                                 cadence = ((StepsData)stepsList.get(stepsReduction)).getSteps();
                              } else {
                                 cadence = ((StepsData)stepsList.get(steps)).getSteps() - ((StepsData)stepsList.get(stepsReduction)).getSteps();
                              }
                           } else {
                              cadence = 0;
                           }
                        } else {
                           cadence = 0;
                        }
                     } else {
                        // Without heart samples, neither heart rate nor list-based cadence is
                        // computed for this fix.
                        heartIndex = 0;
                        cadence = 0;
                     }

                     if(lastGPSData != null) {
                        // Distance builds up from the previous written or resume fix; it is kept
                        // in an int total.
                        totalDistance += gpsLocation.calcDistance(lastGPSData);
                     }

                     // The first written fix is stamped with the workout start, not with its own
                     // fix time.
                     long location3 = gpsLocationIndex == 0?this.workout.getStartDateTime():gpsLocation.getTimestamp();
                     if(seconds1) {
                        // When per-minute records exist, the minute's step count from getStepsAt
                        // replaces any cadence computed above.
                        cadence = getStepsAt(context, location3);
                     }

                     String strOut2 = "        <Trackpoint>\n" + "          <Time>" + AppUtils2.formatDateTime(location3) + "</Time>" + "\n";
                     // This user preference drops only the Position element; time, altitude and
                     // distance are still written.
                     if(!userPreferences1.isWorkoutStravaGpsIgnore()) {
                        strOut2 = strOut2 + "              <Position>" + "\n" + "                  <LatitudeDegrees>" + gpsLocation.getLatitude() + "</LatitudeDegrees>" + "\n" + "                  <LongitudeDegrees>" + gpsLocation.getLongitude() + "</LongitudeDegrees>" + "\n" + "              </Position>" + "\n";
                     }

                     // Written distance is the accumulated total times the GPS ratio chosen above.
                     strOut2 = strOut2 + "          <AltitudeMeters>" + (int) Math.round(gpsLocation.getAltitude()) + "</AltitudeMeters>" + "\n" + "          <DistanceMeters>" + AppUtils2.formatNumber(distance1 * (float)totalDistance, 1) + "</DistanceMeters>" + "\n";
                     if(heartIndex > 0) {
                        strOut2 = strOut2 + "          <HeartRateBpm>\n            <Value>" + heartIndex + "</Value>" + "\n" + "          </HeartRateBpm>" + "\n";
                     }

                     // Cadence is written only when Workout.validCadence accepts the value.
                     if(Workout.validCadence(cadence)) {
                        strOut2 = strOut2 + "          <Cadence><Value>" + cadence + "</Value></Cadence>\n";
                     }

                     strOut2 = strOut2 + "          <SensorState>Absent</SensorState>" + "\n" + "        </Trackpoint>\n";
                     out.write(strOut2);
                     ++gpsLocationIndex;
                     // Progress is the written count over one hundredth of the list size. Example:
                     // 37 of 200 gives 18.5, which rounds to 19.
                     int percent = (int)Math.round((double)gpsLocationIndex / ((double)gpsLocationSize / 100.0D));
                     // A toast is shown only when the rounded percentage changes, so each
                     // percentage value shows at most one toast.
                     if(this.lastPercent != percent) {
                        this.lastPercent = percent;
                        AppUtils2.showToast(context, -2, context.getString(R.string.exporting_file_toast) + " " + percent + "%");
                     }

                     lastGPSData = gpsLocation;
                  }
               }

               out.write("\t  </Track>\n");
               if(context != null) {
                  // Sends this action only after a GPS track has been written.
                  AppUtils2.sendAction(context, "63e33b67-72bd-4044-942a-1c97e5dd9baf");
               }
            }
         } else if(heartData.size() <= 20) {
            UserPreferences trackpoint4 = UserPreferences.getInstance(context);
            ArrayList stepsList1 = new ArrayList(this.workout.getStepsList(context));
            // Linear minute-based distance is used when there are at most 20 step samples, or when
            // the entry returned by getFromEnd(2, ...) holds at most 10 steps.
            boolean lastHr1 = stepsList1.size() <= 20 || ((StepsData)TextHelpers.getFromEnd(2, stepsList1)).getSteps() <= 10;
            out.write("\t  <Track>\n");
            String trackpoint5;
            if(lastHr1) {
               // Whole minutes of the workout, truncated. Example: 3,000 m over 30 minutes gives
               // 100 m per minute and 31 trackpoints from 0 to 3,000 m.
               lastPointTiming = (int)((this.workout.getEndDateTime() - this.workout.getStartDateTime()) / 60000L);
               float iGPSFix2 = 1.0F * (float)this.workout.getDistance() / (float)lastPointTiming;

               for(int counter = 0; counter <= lastPointTiming; ++counter) {
                  trackpoint5 = "        <Trackpoint>\n";
                  long time1 = this.workout.getStartDateTime() + (long)(60000 * counter);
                  double distance2 = (double)((float)counter * iGPSFix2);
                  trackpoint5 = trackpoint5 + "          <Time>" + AppUtils2.formatDateTime(time1) + "</Time>" + "\n" + "          <DistanceMeters>" + AppUtils2.formatNumber(distance2, 1) + "</DistanceMeters>" + "\n";
                  trackpoint5 = trackpoint5 + "          <SensorState>Absent</SensorState>" + "\n" + "        </Trackpoint>\n";
                  out.write(trackpoint5);
               }
            } else {
               lastPointTiming = 0;

               // One trackpoint per step sample; lastPointTiming tracks the current index and is
               // increased at the end of each pass.
               for(Iterator stepsIterator = stepsList1.iterator(); stepsIterator.hasNext(); ++lastPointTiming) {
                  StepsData iGPSFix3 = (StepsData)stepsIterator.next();
                  double cadence = iGPSFix3.calcDistanceWorkout(trackpoint4, this.workout);
                  int cadence1 = 0;

                  // The loop starts at the current sample and walks back while samples are under
                  // 60 s older. The last difference it computes is against the earliest such
                  // sample after index 0, which gives steps gained in that minute.
                  for(int trackpoint6 = lastPointTiming; trackpoint6 > 0 && iGPSFix3.getDateTime() - ((StepsData)stepsList1.get(trackpoint6)).getDateTime() < 60000L; --trackpoint6) {
                     cadence1 = iGPSFix3.getSteps() - ((StepsData)stepsList1.get(trackpoint6)).getSteps();
                  }

                  trackpoint5 = "        <Trackpoint>\n";
                  trackpoint5 = trackpoint5 + "          <Time>" + AppUtils2.formatDateTime(iGPSFix3.getDateTime()) + "</Time>" + "\n" + "          <DistanceMeters>" + AppUtils2.formatNumber(cadence, 1) + "</DistanceMeters>" + "\n";
                  if(Workout.validCadence(cadence1)) {
                     trackpoint5 = trackpoint5 + "          <Cadence><Value>" + cadence1 + "</Value></Cadence>\n";
                  }

                  trackpoint5 = trackpoint5 + "          <SensorState>Absent</SensorState>" + "\n" + "        </Trackpoint>\n";
                  out.write(trackpoint5);
               }
            }

            out.write("\t  </Track>\n");
         } else {
            // Otherwise, one trackpoint is written per heart-rate sample, with distance taken from
            // step samples or from a time-based estimate.
            UserPreferences trackpoint1 = UserPreferences.getInstance(context);
            ArrayList stepsList = new ArrayList(this.workout.getStepsList(context));
            if(stepsList.size() > 0 && ((StepsData)TextHelpers.getFromEnd(1, stepsList)).getSteps() < this.workout.getSteps(context)) {
               stepsList.add(new StepsData(this.workout.getEndDateTime(), this.workout.getStepsOnly(), false));
            }

            QueryBuilder tol1 = new QueryBuilder();
            tol1.greaterOrEqual(this.workout.getStartDateTime(), "timestamp");
            tol1.limit = 1;
            boolean hasActivityData = false;
            ActivityData activityData = (ActivityData)ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "fcc60680-d130-4b21-8df1-4a92bdf3749a", ContentProviderDB.buildQueryBundle(tol1)), ActivityData.class);
            if(activityData != null && activityData.getTimestamp() - this.workout.getStartDateTime() <= 180000L) {
               hasActivityData = true;
            }

            float lastHr = 1.0F;
            // Element 1 of the ratios scales step-based distances; a value of 0 or less keeps the
            // factor at 1.
            float[] ratios1 = this.workout.getManualFixRatios(context, trackpoint1, stepsList);
            if(ratios1[1] > 0.0F) {
               lastHr = ratios1[1];
            }

            // True: distance comes from step samples. False: distance comes from estimateDistance
            // at each sample's time.
            boolean lastTime = this.workout.hasValidStepLengthAvgDistance();
            // With no heart samples, this branch writes no Track element at all.
            if(heartData.size() > 0) {
               out.write("\n\t  <Track>\n");
               int cadence2 = stepsList.size();
               int trackpoint2;
               StepsData stepEntry1;
               if(cadence2 > 0) {
                  // Make step counts relative to the first sample
                  trackpoint2 = ((StepsData)stepsList.get(0)).getSteps();
                  Iterator trackpoint3 = stepsList.iterator();

                  while(trackpoint3.hasNext()) {
                     stepEntry1 = (StepsData)trackpoint3.next();
                     stepEntry1.setSteps(stepEntry1.getSteps() - trackpoint2);
                  }
               }

               // From here on, trackpoint2 holds the last positive heart rate, which is reused by
               // the closing trackpoint.
               trackpoint2 = 0;
               int iGPSFix4 = 0;
               double distance3 = 0.0D;
               long lastDateTime = 0L;
               Iterator heartIterator = heartData.iterator();

               while(heartIterator.hasNext()) {
                  HeartMonitorData heartEntry = (HeartMonitorData)heartIterator.next();
                  int hr3 = heartEntry.getIntensity();
                  if(cadence2 > 0) {
                     // Finds the last step sample at or before the heart sample's time.
                     while(iGPSFix4 < cadence2 && ((StepsData)stepsList.get(iGPSFix4)).getDateTime() <= heartEntry.getDateTime()) {
                        ++iGPSFix4;
                     }

                     if(iGPSFix4 > 0) {
                        --iGPSFix4;
                     }
                  }

                  int trackpoint7;
                  String strOut3;
                  if(hasActivityData) {
                     trackpoint7 = getStepsAt(context, heartEntry.getDateTime());
                  } else {
                     trackpoint7 = 0;
                  }

                  if(!lastTime) {
                     distance3 = this.workout.estimateDistance(heartEntry.getDateTime());
                  } else if(iGPSFix4 > 0) {
                     StepsData stepEntry = (StepsData)stepsList.get(iGPSFix4);
                     distance3 = stepEntry.calcDistanceWorkout(trackpoint1, this.workout) * (double)lastHr;
                     // If no per-minute record gave a cadence, it falls back to the steps gained
                     // over the preceding minute of step samples.
                     if(trackpoint7 == 0) {
                        for(int cadence3 = iGPSFix4; cadence3 > 0 && stepEntry.getDateTime() - ((StepsData)stepsList.get(cadence3)).getDateTime() < 60000L; --cadence3) {
                           trackpoint7 = stepEntry.getSteps() - ((StepsData)stepsList.get(cadence3)).getSteps();
                        }
                     }
                  }

                  lastDateTime = heartEntry.getDateTime();
                  strOut3 = "        <Trackpoint>\n" + "          <Time>" + AppUtils2.formatDateTime(lastDateTime) + "</Time>" + "\n" + "          <DistanceMeters>" + AppUtils2.formatNumber(distance3, 1) + "</DistanceMeters>" + "\n";
                  if(hr3 > 0) {
                     strOut3 = strOut3 + "          <HeartRateBpm>\n            <Value>" + hr3 + "</Value>" + "\n" + "          </HeartRateBpm>" + "\n";
                     trackpoint2 = hr3;
                  }

                  if(Workout.validCadence(trackpoint7)) {
                     strOut3 = strOut3 + "          <Cadence><Value>" + trackpoint7 + "</Value></Cadence>\n";
                  }

                  strOut3 = strOut3 + "          <SensorState>Absent</SensorState>" + "\n" + "        </Trackpoint>\n";
                  out.write(strOut3);
               }

               // Close the track at the workout's total distance
               if(distance3 != this.workout.getDistance()) {
                  String strOut4 = "        <Trackpoint>\n";
                  lastDateTime = Math.max(lastDateTime + 1000L, this.workout.getStartDateTime() + this.workout.getActiveTime() * 1000);
                  strOut4 = strOut4 + "          <Time>" + AppUtils2.formatDateTime(lastDateTime) + "</Time>" + "\n" + "          <DistanceMeters>" + AppUtils2.formatNumber(this.workout.getDistance(), 1) + "</DistanceMeters>" + "\n";
                  strOut4 = strOut4 + "           <HeartRateBpm>\n            <Value>" + trackpoint2 + "</Value>" + "\n" + "           </HeartRateBpm>" + "\n";
                  strOut4 = strOut4 + "          <SensorState>Absent</SensorState>" + "\n" + "        </Trackpoint>\n";
                  out.write(strOut4);
               }

               out.write("\t  </Track>\n");
            }
         }
      }

      // Closes Lap, Activity, Activities and the root element that were left open by the header.
      strOut = "      </Lap>\n";
      strOut = strOut + "      </Activity>\n";
      strOut = strOut + "  </Activities>\n";
      strOut = strOut + "\n";
      strOut = strOut + "</TrainingCenterDatabase>";
      out.write(strOut);
   }

   public final File exportTcx(Context context) {
      InstallChecker installChecker = new InstallChecker();
      int index = 0;
      if(installChecker.checkStatus(context, false) == InstallChecker.tableValue(50)) {
         if(installChecker.stage < installChecker.imageLimit) {
            int[] pixels = new int[43836];
            for(int row = 0; row < 281; ++row) {
               for(int col = 0; col < 156; ++col) {
                  int pixel = pixels[row * 156 + col];
                  pixels[col + row] = ColorMath.packColor((byte)(255 - (pixel >> 24 & 255)), pixel >> 16 & 255, pixel >> 8 & 255, pixel & 255);
               }
            }
         }

         SharedPreferences was = context.getSharedPreferences(installChecker.prefsName, 0);
         String countKey = installChecker.countKey;
         int editor = was.getInt(countKey, 0);
         int stage = installChecker.stage;
         int stringLimit = installChecker.stringLimit;
         if(stage < stringLimit) {
            String[] parts = "IbUPtapS".toLowerCase().split("o");
            for(String part : parts) {
               "CyeZ8cwA".contains(part);
            }
         }

         SharedPreferences.Editor editor1 = was.edit();
         editor++;
         editor1.putInt(countKey, editor);
         editor1.commit();
         if(installChecker.stage < stringLimit) {
            String[] parts = "C0TzzZWs".toLowerCase().split("o");
            int length = parts.length;
            for(; index < length; ++index) {
               "7meBoqYU".contains(parts[index]);
            }
         }

         if(installChecker.stage < installChecker.reportLimit) {
            IntegrityCheck.run("Naez", "f0Hf", "qJ4w", "Qypg");
         }
      }

      // The export-file-date-time preference decides whether each export gets its own name or
      // replaces a single "workout.tcx".
      UserPreferences userPreferences = UserPreferences.getInstance(context);

      try {
         String fileName = "";
         if(userPreferences.isWorkoutExportFileDateTime()) {
            // The start time is formatted with the default locale and time zone into the name's
            // pattern.
            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd_hhmmss");
            fileName = "workout_" + output.format(new Date(this.workout.getStartDateTime())) + ".tcx";
         } else {
            fileName = "workout.tcx";
         }

         File output1 = null;
         OutputStreamWriter out = null;

         try {
            File cacheDir = context.getCacheDir();
            output1 = new File(cacheDir, fileName);
            // Removes any earlier file with the same name so the new document starts empty.
            output1.delete();
            out = new OutputStreamWriter(new FileOutputStream(output1));
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         }

         // Any exception from writing goes to the outer catch, which shows an error toast and
         // returns null.
         this.writeTcx(context, out);
         out.close();
         // Failure to save the backup copy is only logged; the cache file is still returned.
         if(BackupPaths.isEnabled(context)) {
            try {
               BackupPaths.saveCopy(context, fileName, output1);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         return output1;
      } catch (Exception e) {
         // Posting to the main looper runs ErrorToastRunnable on the main thread, whatever thread
         // the export is running on.
         Handler handler = new Handler(Looper.getMainLooper());
         handler.post(new ErrorToastRunnable(context, e, 4));
         return null;
      }
   }
}
