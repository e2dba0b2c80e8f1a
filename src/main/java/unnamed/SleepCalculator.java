/*
 * Labels a list of activity samples with numeric calc types, turns labelled runs into sleep
 * sessions, and joins sessions separated by short gaps. One of assignBaseCalcTypes,
 * classifySleepStates or classifyActivity writes the calc types in place. findSleepBlocks or
 * groupSleepRuns then reads those types and replaces sleepData, which mergeSleepSessions combines.
 * classifyGap reads stored step counts for a gap, so the merge can join, split or keep sessions
 * apart. addInterval depends on intervals and minGapMs, which only classifyActivity sets, so it
 * must not run before that method.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Instances keep state between calls, so the order of method calls decides what each method sees.
 */
public class SleepCalculator {
    /**
     * The labelling methods overwrite each sample's calc type here, and classifyActivity also
     * removes samples from whatever list it is given.
     */
    public final List<ActivityData> activities;
    /**
     * findSleepBlocks and groupSleepRuns replace this list; mergeSleepSessions edits and prunes it
     * in place.
     */
    public ArrayList<SleepData> sleepData;
    public ArrayList intervals;
    /**
     * Minimum length in milliseconds an interval needs to be kept by addInterval, except mapped
     * type 7; set from the sensitivity preference in classifyActivity.
     */
    public int minGapMs;

    /**
     * The interval most recently appended or extended by addInterval, used to merge the next one
     * of the same type; classifyActivity does not reset it.
     */
    public SleepIntervalData lastInterval;

    /**
     * Keeps the caller's list itself, so label changes made here show up in it; intervals stays
     * null until classifyActivity runs.
     */
    public SleepCalculator(List<ActivityData> samples) {
        this.activities = samples;
        this.sleepData = new ArrayList<>();
    }

    /**
     * Returns 1, 2 or 3 from the steps stored in the gap, with intensity measured as steps per ten
     * minutes: a 30-minute gap with 60 steps gives 60 / 3.0 = 20. With sleep split enabled, an
     * intensity of at least 10 in a gap under 60 minutes gives 3, otherwise 2. Without it, or
     * without preferences, that intensity in a gap over 10 minutes gives 1, otherwise 2. The
     * example thus gives 3 or 1 depending on the setting.
     */
    public static int classifyGap(long gapStart, long gapEnd, Context context) {
        int i = 0;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.greaterThan(gapStart - 1000, "timestamp");
        queryBuilder.and();
        queryBuilder.lessThan(1000 + gapEnd, "timestamp");
        ArrayList rows = ContentProviderDB.queryAll(context, "eda1409b-f397-4155-8ee0-1d6ae9c1e388", queryBuilder, ActivityData.class);
        int totalSteps = 0;
        while (i < rows.size()) {
            totalSteps += ((ActivityData) rows.get(i)).getSteps();
            i++;
        }
        // Minutes are truncated. A gap under one minute divides by zero, giving infinity, or NaN
        // when there are no steps; NaN fails every comparison and yields 2.
        int minutes = (int) ((gapEnd - gapStart) / 60000);
        float intensity = (totalSteps * 1.0f) / (minutes / 10.0f);
        if (userPreferences != null && userPreferences.isSleepSplitEnabled()) {
            if (intensity >= 10.0f && minutes < 60) {
                return 3;
            }
        } else if (minutes > 10 && intensity >= 10.0f) {
            return 1;
        }
        return 2;
    }

    /**
     * Maps input type 3 to 7, 2 to 5 and anything else to 4. It returns false without change when
     * a non-7 interval is shorter than minGapMs, or any interval reaches 16,200,000 ms (4.5
     * hours). Otherwise it extends lastInterval when the types match and the new start is at most
     * 61 s after its end, or else appends a new entry. For example, type 2 from 0 to 200,000 with
     * minGapMs 121,000 is kept as type 5.
     */
    public final boolean addInterval(long start, long end, short type) {
        SleepIntervalData current;
        int intervalType;
        if (type == 3) {
            intervalType = 7;
        } else {
            intervalType = type == 2 ? 5 : 4;
        }
        if ((intervalType != 7 && end - start < ((long) this.minGapMs)) || end - start >= 16200000) {
            return false;
        }
        SleepIntervalData newInterval = new SleepIntervalData(start, end, intervalType);
        SleepIntervalData previous = this.lastInterval;
        if (previous == null || previous.getType() != newInterval.getType() || newInterval.getStartDateTime() - this.lastInterval.getEndDateTime() > 61000) {
            this.intervals.add(newInterval);
            current = newInterval;
        } else {
            current = this.lastInterval;
            current.mergeInterval(newInterval);
        }
        this.lastInterval = current;
        return true;
    }

    /**
     * Lists of ten or fewer samples are left untouched. Otherwise each sample is labelled from its
     * own data and from sliding neighbour windows, and labels are smoothed against five samples on
     * each side. Samples outside the time range are then dropped, and the remaining list is cut
     * into typed intervals through addInterval.
     */
    public final void classifyActivity(Context context, List<ActivityData> activities, long startTime, long endTime) {
        int size = activities.size();
        if (size <= 10) {
            return;
        }
        boolean hasRange = startTime > 0 && endTime > 0;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        new DecisionTreeClassifier();
        Double[] features = new Double[20];
        ArrayList removeList = new ArrayList();
        // pastSamples holds up to 60 earlier samples and futureSamples up to 20 later ones; the
        // features are computed from these windows.
        LinkedList pastSamples = new LinkedList();
        LinkedList futureSamples = new LinkedList();
        for (int i = 2; i < 21; i++) {
            if (i < size) {
                futureSamples.add((ActivityData) activities.get(i));
            }
        }
        long tsLast = 0;
        for (int i = 1; i < size; i++) {
            ActivityData ad = (ActivityData) activities.get(i);
            // The windows slide only when the timestamp has moved more than 50,000 ms since the
            // last slide. tsLast starts at 0, so the first sample always slides, and closer
            // samples reuse the previous windows.
            if (ad.getTimestamp() - tsLast > 50000) {
                if (pastSamples.size() >= 60) {
                    pastSamples.removeFirst();
                }
                // The previous sample enters the past window and the sample 20 ahead enters the
                // future window, keeping both aligned with index i.
                pastSamples.add((ActivityData) activities.get(i - 1));
                if (futureSamples.size() >= 20) {
                    futureSamples.removeFirst();
                }
                if (i + 20 < size) {
                    futureSamples.add((ActivityData) activities.get(i + 20));
                }
                tsLast = ad.getTimestamp();
            }
            // An exception in any feature computation skips the rest of this sample, so its calc
            // type is not set in this loop.
            try {
                features[0] = (double) ad.getCategory();
                // Each slot holds a window result divided by the window length: sums over the last
                // 20, 15 and 10 samples and the next 10 and 20, then squared-deviation sums around
                // those values.
                features[2] = SleepTracker.sumIntensity(pastSamples, 20, true) / 20.0;
                features[3] = SleepTracker.sumIntensity(pastSamples, 15, true) / 15.0;
                features[4] = SleepTracker.sumIntensity(pastSamples, 10, true) / 10.0;
                features[5] = SleepTracker.sumIntensity(futureSamples, 10, false) / 10.0;
                features[6] = SleepTracker.sumIntensity(futureSamples, 20, false) / 20.0;
                features[7] = SleepTracker.sumSquaredDeviation(pastSamples, 20, features[2].doubleValue(), true) / 20.0;
                features[8] = SleepTracker.sumSquaredDeviation(pastSamples, 15, features[3].doubleValue(), true) / 15.0;
                features[9] = SleepTracker.sumSquaredDeviation(pastSamples, 10, features[4].doubleValue(), true) / 10.0;
                features[10] = SleepTracker.sumSquaredDeviation(futureSamples, 10, features[5].doubleValue(), false) / 10.0;
                features[11] = SleepTracker.sumSquaredDeviation(futureSamples, 20, features[6].doubleValue(), false) / 20.0;
                // Samples outside [startTime, endTime] get type 9 and are queued for removal. Ten
                // or more steps gives type 3 without consulting the classifier.
                if (ad.getTimestamp() < startTime || ad.getTimestamp() > endTime) {
                    ad.setCalcType(9);
                    removeList.add(ad);
                } else if (ad.getSteps() >= 10) {
                    ad.setCalcType(3);
                } else {
                    ad.setCalcType((short) DecisionTreeClassifier.classify(features));
                    if (hasRange && ad.getCalcType() == 0) {
                        ad.setCalcType(1);
                    }
                }
            } catch (Exception e) {
            }
        }
        // smooth each sample against the five samples before and after it
        int center = 5;
        // Smoothing runs in place from index 5 to size - 6, so each sample sees left neighbours
        // that were already relabelled; the first and last five samples keep their labels.
        while (center < size - 5) {
            ActivityData current = (ActivityData) activities.get(center);
            int pastSum = ((ActivityData) activities.get(center - 1)).getCalcType01() + ((ActivityData) activities.get(center - 2)).getCalcType01() + ((ActivityData) activities.get(center - 3)).getCalcType01() + ((ActivityData) activities.get(center - 4)).getCalcType01() + ((ActivityData) activities.get(center - 5)).getCalcType01();
            int futureSum = ((ActivityData) activities.get(center + 1)).getCalcType01() + ((ActivityData) activities.get(center + 2)).getCalcType01() + ((ActivityData) activities.get(center + 3)).getCalcType01() + ((ActivityData) activities.get(center + 4)).getCalcType01() + ((ActivityData) activities.get(center + 5)).getCalcType01();
            // When both sides have getCalcType01 sums below 2, a non-zero label becomes
            // floor(futureTypeSum / 10 + pastTypeSum / 5). For example, past types summing to 0
            // and future types summing to 5 give floor(0.5) = 0.
            if (current.getCalcType() != 0) {
                if (pastSum < 2 && futureSum < 2) {
                    int pastTypeSum = ((ActivityData) activities.get(center - 1)).getCalcType() + ((ActivityData) activities.get(center - 2)).getCalcType() + ((ActivityData) activities.get(center - 3)).getCalcType() + ((ActivityData) activities.get(center - 4)).getCalcType() + ((ActivityData) activities.get(center - 5)).getCalcType();
                    int futureTypeSum = ((ActivityData) activities.get(center + 1)).getCalcType() + ((ActivityData) activities.get(center + 2)).getCalcType() + ((ActivityData) activities.get(center + 3)).getCalcType() + ((ActivityData) activities.get(center + 4)).getCalcType() + ((ActivityData) activities.get(center + 5)).getCalcType();
                    current.setCalcType((short) ((int) Math.floor((((double) futureTypeSum) / 5.0d) / 2.0d + (((double) pastTypeSum) / 5.0d))));
                } else if (current.getCalcType() == 3 && ((ActivityData) activities.get(center - 1)).getCalcType() != 3 && ((ActivityData) activities.get(center + 1)).getCalcType() != 3 && current.getSteps() < 10) {
                    if (((ActivityData) activities.get(center - 1)).getCalcType() == 2 || ((ActivityData) activities.get(center + 1)).getCalcType() == 2) {
                        current.setCalcType(1);
                    } else {
                        current.setCalcType(2);
                    }
                }
            } else if (pastSum > 2 && futureSum > 2) {
                int pastTypeSum = ((ActivityData) activities.get(center - 1)).getCalcType() + ((ActivityData) activities.get(center - 2)).getCalcType() + ((ActivityData) activities.get(center - 3)).getCalcType() + ((ActivityData) activities.get(center - 4)).getCalcType() + ((ActivityData) activities.get(center - 5)).getCalcType();
                int futureTypeSum = ((ActivityData) activities.get(center + 1)).getCalcType() + ((ActivityData) activities.get(center + 2)).getCalcType() + ((ActivityData) activities.get(center + 3)).getCalcType() + ((ActivityData) activities.get(center + 4)).getCalcType() + ((ActivityData) activities.get(center + 5)).getCalcType();
                current.setCalcType((short) ((int) Math.floor((((double) futureTypeSum) / 5.0d) / 2.0d + (((double) pastTypeSum) / 5.0d))));
            }
            center++;
        }
        // Sensitivity values 1 to 5 give 31, 61, 121, 181 and 241 seconds; any other value, or
        // missing preferences, keeps 121,000 ms.
        this.minGapMs = 121000;
        if (userPreferences != null) {
            switch (userPreferences.getSleepIntervalSensitivity()) {
                case 1:
                    this.minGapMs = 31000;
                    break;
                case 2:
                    this.minGapMs = 61000;
                    break;
                case 3:
                    break;
                case 4:
                    this.minGapMs = 181000;
                    break;
                case 5:
                    this.minGapMs = 241000;
                    break;
                default:
                    this.minGapMs = 121000;
                    break;
            }
        }
        if (((ActivityData) activities.get(0)).getTimestamp() < startTime) {
            removeList.add((ActivityData) activities.get(0));
        }
        // removeAll matches by equals. The list must still hold a sample afterwards, because index
        // 0 is read next.
        activities.removeAll(removeList);
        int remainingSize = activities.size();
        this.intervals = new ArrayList();
        // startTs advances only when addInterval accepts, so a rejected short piece is absorbed
        // into the span of the next interval.
        long startTs = ((ActivityData) activities.get(0)).getTimestamp();
        short lastType = ((ActivityData) activities.get(0)).getCalcType();
        for (int i = 1; i < remainingSize; i++) {
            ActivityData activity = (ActivityData) activities.get(i);
            // A change from 0 to positive opens an interval. Positive to 0 closes one with the old
            // label, and positive to a different positive closes one and opens the next at the
            // same timestamp. Changes involving negative labels only update lastType.
            if (lastType != activity.getCalcType()) {
                if (lastType == 0 && activity.getCalcType() > 0) {
                    startTs = activity.getTimestamp();
                } else if (lastType <= 0 || activity.getCalcType() != 0) {
                    if (lastType > 0 && activity.getCalcType() > 0 && addInterval(startTs, activity.getTimestamp(), lastType)) {
                        startTs = activity.getTimestamp();
                    }
                } else if (addInterval(startTs, activity.getTimestamp(), lastType)) {
                    startTs = activity.getTimestamp();
                }
                lastType = activity.getCalcType();
            }
        }
        // A trailing positive run is closed at the last sample if it lasts more than 121,000 ms.
        if (((int) lastType) > 0 && ((ActivityData) TextHelpers.getFromEnd(1, activities)).getTimestamp() - startTs > 121000) {
            addInterval(startTs, ((ActivityData) TextHelpers.getFromEnd(1, activities)).getTimestamp(), lastType);
        }
    }

    /**
     * A block needs a run of at least three non-zero samples, followed within the next 40 samples
     * by more than 17 zeros. It ends at the first zero sample whose next 15 samples are all
     * non-zero, or at the list end if fewer than 15 remain. Blocks spanning under 20 indices are
     * discarded.
     */
    public final void findSleepBlocks() {
        this.sleepData = new ArrayList<>();
        int i = 0;
        while (i < this.activities.size()) {
            if (this.activities.get(i).getCalcType() != 0) {
                int j = 1;
                // j ends as the run length, so i + j is the first zero after the run, or the list
                // size.
                while (i + j < this.activities.size() && this.activities.get(i + j).getCalcType() != 0) {
                    j++;
                }
                if (j > 2) {
                    int sleepCt = 0;
                    int wakeMin = Integer.MAX_VALUE;
                    int k = 1;
                    while (k <= 40 && i + j + k < this.activities.size()) {
                        if (this.activities.get(i + j + k).getCalcType() == 0) {
                            sleepCt++;
                        } else if (this.activities.get(i + j + k).getCalcType() == 2 && k < wakeMin) {
                            wakeMin = k;
                        }
                        k++;
                    }
                    if (sleepCt > 17) {
                        // Start is the run's last index, moved forward by wakeMin when a type-2
                        // sample lies within 19 offsets. For example, i 40 and j 10 with wakeMin 5
                        // give 49 + 5 = 54.
                        int start = (i + j) - 1;
                        if (wakeMin < 20) {
                            start += wakeMin;
                        }
                        for (int m = start; m < this.activities.size(); m++) {
                            if (this.activities.get(m).getCalcType() == 0) {
                                boolean atEnd;
                                // sleepCt is reused here to count non-zero samples among the next
                                // 15.
                                if (m + 15 >= this.activities.size()) {
                                    sleepCt = 0;
                                    atEnd = true;
                                } else {
                                    sleepCt = 0;
                                    atEnd = false;
                                    for (int k1 = 1; k1 <= 15; k1++) {
                                        if (this.activities.get(m + k1).getCalcType() != 0) {
                                            sleepCt++;
                                        }
                                    }
                                }
                                if (sleepCt == 15 || atEnd) {
                                    if (atEnd) {
                                        m = this.activities.size() - 1;
                                    }
                                    int end = m;
                                    // move start and end back by zero or one minute at random
                                    int startOffset = new Random().nextInt(2) - 1;
                                    int endOffset = new Random().nextInt(2) - 1;
                                    int startT = (startOffset * 60) + this.activities.get(start).getTimestampUnix();
                                    int endT = (endOffset * 60) + this.activities.get(end).getTimestampUnix();
                                    if (end - start >= 20) {
                                        this.sleepData.add(new SleepData(startT, endT, start, end));
                                    }
                                    i = end;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Also reached when no block end was found; the scan then moves on by one sample.
            i++;
        }
    }

    /**
     * Replaces sleepData with one session per maximal run of calc type 1. A session runs from the
     * first sample's unix timestamp to 60 before the timestamp of the sample that ends the run. A
     * run reaching the list end has no ending sample and is not recorded, and lastType -1 makes
     * index 0 count as a change.
     */
    public final void groupSleepRuns() {
        this.sleepData = new ArrayList<>();
        int startIndex = 0;
        short lastType = -1;
        for (int i = 0; i < this.activities.size(); i++) {
            ActivityData activity = this.activities.get(i);
            if (lastType != activity.getCalcType()) {
                if (activity.getCalcType() == 1) {
                    startIndex = i;
                } else if (lastType == 1) {
                    this.sleepData.add(new SleepData(this.activities.get(startIndex).getTimestampUnix(), activity.getTimestampUnix() - 60, startIndex, i - 1));
                }
                lastType = activity.getCalcType();
            }
        }
    }

    /**
     * Joins neighbouring sessions whose gap meets the hour rules below and that classifyGap does
     * not rate as 1. Gaps rated 3 are returned as separate SleepData entries instead. An absorbed
     * session is marked with end -1 and removed afterwards. Unless all-day parsing is on, same-day
     * sessions between hour 9 and hour 21 are then dropped.
     */
    public final ArrayList mergeSleepSessions(Context context) {
        ArrayList splitSleepItems = new ArrayList();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        for (int i = 0; i < this.sleepData.size() - 1; i++) {
            SleepData toItem = this.sleepData.get(i);
            int j = i;
            // step back to the session this one was already merged into
            while (toItem.getEndDateTime() == -1) {
                // Only the later item of a pair is ever marked, so item 0 never is and this walk
                // always stops.
                j--;
                toItem = this.sleepData.get(j);
            }
            SleepData toItem2 = this.sleepData.get(i + 1);
            Calendar from = Calendar.getInstance();
            from.setTimeInMillis(toItem.getEndDateTime());
            Calendar to = Calendar.getInstance();
            to.setTimeInMillis(toItem2.getStartDateTime());
            // Calendar field 11 is the hour of day. A same-day gap qualifies when both ends are
            // before 08:00 or both after 21:59. Failing that, both must be at hour 10 or earlier
            // with the pair spanning at most 20 indices. With all-day parsing, a span of at most
            // 40 indices also qualifies.
            if (AppUtils2.isSameDay(from, to)) {
                if ((from.get(11) < 8 && to.get(11) < 8) || (from.get(11) > 21 && to.get(11) > 21)) {
                    int type = classifyGap(from.getTimeInMillis(), to.getTimeInMillis(), context);
                    // Type 1 keeps the sessions apart, type 3 records the gap with its
                    // whole-minute length in the returned list, and any other type merges the
                    // later session into toItem.
                    if (type != 1) {
                        if (type == 3) {
                            int minutes = (int) (to.getTimeInMillis() - from.getTimeInMillis()) / 60000;
                            splitSleepItems.add(new SleepData(from.getTimeInMillis(), to.getTimeInMillis(), 0, 0, minutes));
                        } else {
                            toItem.getIntervals().add(new SleepIntervalData(from.getTimeInMillis(), to.getTimeInMillis(), 4));
                            toItem.getIntervals().addAll(toItem2.getIntervals());
                            toItem.setEndDateTime(toItem2.getEndDateTime());
                            toItem.setEndIndex(toItem2.getEndIndex());
                            toItem.setTotalREM(toItem2.getTotalLight() + (j - 1) + toItem.getTotalLight());
                            toItem.setTotalNREM(toItem2.getTotalDeep() + toItem.getTotalDeep());
                            toItem.setAwake(toItem2.getAwake() + toItem.getAwake());
                            // End -1 marks the later session as absorbed; the next iteration walks
                            // back past it and the loop below removes it.
                            toItem2.setEndDateTime(-1);
                        }
                    }
                } else if (from.get(11) <= 10 && to.get(11) <= 10) {
                    // For example, a start index of 100 and an end index of 115 give a span of 15,
                    // within the limit of 20.
                    int indexSpan = toItem2.getEndIndex() - toItem.getStartIndex();
                    if (indexSpan <= 20) {
                        int type = classifyGap(from.getTimeInMillis(), to.getTimeInMillis(), context);
                        if (type != 1) {
                            if (type == 3) {
                                int minutes = (int) (to.getTimeInMillis() - from.getTimeInMillis()) / 60000;
                                splitSleepItems.add(new SleepData(from.getTimeInMillis(), to.getTimeInMillis(), 0, 0, minutes));
                            } else {
                                indexSpan--;
                                toItem.getIntervals().add(new SleepIntervalData(from.getTimeInMillis(), to.getTimeInMillis(), 4));
                                toItem.getIntervals().addAll(toItem2.getIntervals());
                                toItem.setEndDateTime(toItem2.getEndDateTime());
                                toItem.setEndIndex(toItem2.getEndIndex());
                                toItem.setTotalREM(toItem2.getTotalLight() + indexSpan + toItem.getTotalLight());
                                toItem.setTotalNREM(toItem2.getTotalDeep() + toItem.getTotalDeep());
                                toItem.setAwake(toItem2.getAwake() + toItem.getAwake());
                                toItem2.setEndDateTime(-1);
                            }
                        }
                    }
                } else if (userPreferences != null && userPreferences.isSleepParseAllDay()) {
                    int indexSpan = toItem2.getEndIndex() - toItem.getStartIndex();
                    if (indexSpan <= 40) {
                        int type = classifyGap(from.getTimeInMillis(), to.getTimeInMillis(), context);
                        if (type != 1) {
                            if (type == 3) {
                                int minutes = (int) (to.getTimeInMillis() - from.getTimeInMillis()) / 60000;
                                splitSleepItems.add(new SleepData(from.getTimeInMillis(), to.getTimeInMillis(), 0, 0, minutes));
                            } else {
                                indexSpan--;
                                toItem.getIntervals().add(new SleepIntervalData(from.getTimeInMillis(), to.getTimeInMillis(), 4));
                                toItem.getIntervals().addAll(toItem2.getIntervals());
                                toItem.setEndDateTime(toItem2.getEndDateTime());
                                toItem.setEndIndex(toItem2.getEndIndex());
                                toItem.setTotalREM(toItem2.getTotalLight() + indexSpan + toItem.getTotalLight());
                                toItem.setTotalNREM(toItem2.getTotalDeep() + toItem.getTotalDeep());
                                toItem.setAwake(toItem2.getAwake() + toItem.getAwake());
                                toItem2.setEndDateTime(-1);
                            }
                        }
                    }
                }
            } else if (to.getTimeInMillis() - from.getTimeInMillis() < 21600000 && from.get(11) > 21 && to.get(11) < 8) {
                int type = classifyGap(from.getTimeInMillis(), to.getTimeInMillis(), context);
                if (type != 1) {
                    if (type == 3) {
                        int minutes = (int) (to.getTimeInMillis() - from.getTimeInMillis()) / 60000;
                        splitSleepItems.add(new SleepData(from.getTimeInMillis(), to.getTimeInMillis(), 0, 0, minutes));
                    } else {
                        toItem.getIntervals().add(new SleepIntervalData(from.getTimeInMillis(), to.getTimeInMillis(), 4));
                        toItem.getIntervals().addAll(toItem2.getIntervals());
                        toItem.setEndDateTime(toItem2.getEndDateTime());
                        toItem.setEndIndex(toItem2.getEndIndex());
                        toItem.setTotalREM(toItem2.getTotalLight() + (j - 1) + toItem.getTotalLight());
                        toItem.setTotalNREM(toItem2.getTotalDeep() + toItem.getTotalDeep());
                        toItem.setAwake(toItem2.getAwake() + toItem.getAwake());
                        toItem2.setEndDateTime(-1);
                    }
                }
            }
        }
        // Walking backwards keeps each removal from shifting entries not yet visited.
        for (int i = this.sleepData.size() - 1; i >= 0; i--) {
            SleepData toItem3 = this.sleepData.get(i);
            if (toItem3.getEndDateTime() == -1) {
                this.sleepData.remove(toItem3);
            }
        }
        ArrayList removeList = new ArrayList();
        if (userPreferences != null && userPreferences.isSleepParseAllDay()) {
            return splitSleepItems;
        }
        for (int i = 0; i < this.sleepData.size(); i++) {
            SleepData toItem4 = this.sleepData.get(i);
            Calendar dayStart = Calendar.getInstance();
            dayStart.setTimeInMillis(toItem4.getStartDateTime());
            Calendar dayEnd = Calendar.getInstance();
            dayEnd.setTimeInMillis(toItem4.getEndDateTime());
            // For example, a session from 13:00 to 15:30 on one day is dropped.
            if (AppUtils2.isSameDay(dayStart, dayEnd) && dayStart.get(11) >= 9 && dayEnd.get(11) <= 21) {
                removeList.add(toItem4);
            }
        }
        this.sleepData.removeAll(removeList);
        return splitSleepItems;
    }

    /**
     * Positive steps give 2, categories 3 and 6 give 3, and the listed categories with zero
     * intensity and steps give 0; anything else gives 1. Runs of 0 longer than 90 samples then
     * become 3, after which runs of 3 shorter than 15 become 0. This order keeps the long runs
     * created by the second pass, while short runs from categories 3 and 6 turn into 0.
     */
    public final void assignBaseCalcTypes() {
        int i = 0;
        while (i < this.activities.size()) {
            ActivityData activity = this.activities.get(i);
            if (activity.getSteps() > 0) {
                activity.setCalcType(2);
            } else if (activity.getCategory() == 3 || activity.getCategory() == 6) {
                activity.setCalcType(3);
            } else if ((activity.getCategory() == 112 || activity.getCategory() == 5 || activity.getCategory() == 11 || activity.getCategory() == 0 || activity.getCategory() == -16 || activity.getCategory() == 240 || activity.getCategory() == 115) && activity.getIntensity() == 0 && activity.getSteps() == 0) {
                activity.setCalcType(0);
            } else {
                activity.setCalcType(1);
            }
            i++;
        }
        int i2 = 0;
        while (i2 < this.activities.size()) {
            if (this.activities.get(i2).getCalcType() == 0) {
                int sleepCt = 1;
                while (true) {
                    if (i2 + sleepCt >= this.activities.size()) {
                        break;
                    } else if (this.activities.get(i2 + sleepCt).getCalcType() != 0) {
                        break;
                    } else {
                        sleepCt++;
                    }
                }
                // For example, 100 consecutive zeros become 3, while a run of 90 stays 0; i2 then
                // skips past the run.
                if (sleepCt > 90) {
                    for (int k = i2; k < i2 + sleepCt; k++) {
                        this.activities.get(k).setCalcType(3);
                    }
                }
                i2 += sleepCt;
            } else {
                i2++;
            }
        }
        int i3 = 0;
        while (i3 < this.activities.size()) {
            if (this.activities.get(i3).getCalcType() == 3) {
                int sleepCt2 = 1;
                while (true) {
                    if (i3 + sleepCt2 >= this.activities.size()) {
                        break;
                    } else if (this.activities.get(i3 + sleepCt2).getCalcType() != 3) {
                        break;
                    } else {
                        sleepCt2++;
                    }
                }
                // For example, a run of 10 samples labelled 3 becomes 0, while a run of 15 stays
                // 3.
                if (sleepCt2 < 15) {
                    for (int k2 = i3; k2 < i3 + sleepCt2; k2++) {
                        this.activities.get(k2).setCalcType(0);
                    }
                }
                i3 += sleepCt2;
            } else {
                i3++;
            }
        }
    }

    /**
     * Each sample gets AWAKE or SLEEP from thresholds on smoothed heart values, a local intensity
     * minimum, a weighted intensity gradient and the category. Lists of 20 or fewer become all
     * AWAKE. Longer ones get five AWAKE samples at each end, and interior runs of up to 30 samples
     * are replaced; AWAKE then becomes 3 and SLEEP 1.
     */
    public final void classifySleepStates() {
        ArrayList heartValues = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= this.activities.size()) {
                break;
            }
            heartValues.add(Double.valueOf((double) this.activities.get(i).getHeartValue()));
            i++;
        }
        ArrayList hrValueSmooth = SmoothingUtil.smoothSeries(heartValues);
        ArrayList activityValueSmooth = new ArrayList();
        for (int j = 0; j < this.activities.size(); j++) {
            activityValueSmooth.add(Double.valueOf((double) this.activities.get(j).getIntensity()));
        }
        ArrayList minMovingNearbySmooth = new ArrayList();
        int activityValueSmoothSize = activityValueSmooth.size();
        ArrayList paddedActivityValues = SmoothingUtil.padEdges(activityValueSmooth);
        // Each entry is the minimum of five consecutive padded values starting at index j - 2, so
        // the padded list must hold at least size + 4 values.
        for (int j = 2; j < activityValueSmoothSize + 2; j++) {
            Double min = Double.MAX_VALUE;
            Iterator it = paddedActivityValues.subList(j - 2, j + 3).iterator();
            while (true) {
                if (it.hasNext()) {
                    Double value = (Double) it.next();
                    if (value.doubleValue() < min.doubleValue()) {
                        min = value;
                    }
                } else {
                    break;
                }
            }
            minMovingNearbySmooth.add(min);
        }
        ArrayList movingJumpGradiant = new ArrayList();
        int activityValueCount = activityValueSmooth.size();
        // Four leading and two trailing zeros mean sample s is weighted over samples s - 4 to s +
        // 2, with zeros outside the list.
        ArrayList movingNoLeadAndEnd = new ArrayList();
        movingNoLeadAndEnd.add(Double.valueOf(0.0d));
        movingNoLeadAndEnd.add(Double.valueOf(0.0d));
        movingNoLeadAndEnd.add(Double.valueOf(0.0d));
        movingNoLeadAndEnd.add(Double.valueOf(0.0d));
        movingNoLeadAndEnd.addAll(activityValueSmooth);
        movingNoLeadAndEnd.add(Double.valueOf(0.0d));
        movingNoLeadAndEnd.add(Double.valueOf(0.0d));
        for (int j = 4; j < activityValueCount + 4; j++) {
            List<Double> subList = movingNoLeadAndEnd.subList(j - 4, j + 3);
            double movingJumpGradiantVal = 0.0d;
            for (int k = 0; k < 7; k++) {
                movingJumpGradiantVal += subList.get(k).doubleValue() * (SmoothingUtil.scaleFactors[k] * 0.001d);
            }
            movingJumpGradiant.add(Double.valueOf(movingJumpGradiantVal));
        }
        ArrayList movingJumpGradiantSmooth = SmoothingUtil.smoothSeries(movingJumpGradiant);
        ArrayList categorySmooth = new ArrayList();
        for (int j = 0; j < this.activities.size(); j++) {
            categorySmooth.add(Integer.valueOf(this.activities.get(j).getCategory()));
        }
        ArrayList sleepStates = new ArrayList();
        // Every series is read at index j, so each must be at least as long as the heart list.
        // Heart at least 7.0 gives SLEEP only when minMoving is below 0.5. Otherwise minMoving
        // below 0.5 with a gradient in [0.0067, 7.7) gives SLEEP, and a smaller gradient decides
        // by category.
        for (int j = 0; j < hrValueSmooth.size(); j++) {
            Double hrValue = (Double) hrValueSmooth.get(j);
            Double minMoving = (Double) minMovingNearbySmooth.get(j);
            Double movingSmooth = (Double) movingJumpGradiantSmooth.get(j);
            Integer category = (Integer) categorySmooth.get(j);
            SleepState hrState = SleepState.AWAKE;
            if (hrValue.doubleValue() >= 7.0d) {
                if (minMoving.doubleValue() < 0.5d) {
                    hrState = SleepState.SLEEP;
                }
            } else if (minMoving.doubleValue() < 0.5d) {
                if (movingSmooth.doubleValue() >= 0.0067d) {
                    if (movingSmooth.doubleValue() < 7.7d) {
                        hrState = SleepState.SLEEP;
                    }
                } else {
                    if (category.intValue() == 0 || category.intValue() == 11 || category.intValue() == 4) {
                        hrState = SleepState.SLEEP;
                    }
                    if (category.intValue() == 112 || category.intValue() == 12 || category.intValue() == 123 || category.intValue() == 91) {
                        hrState = SleepState.AWAKE;
                    }
                }
            }
            // These overrides run after the thresholds, and the AWAKE list is applied last, so it
            // wins.
            for (int k = 0; k < 4; k++) {
                if (category.intValue() == SmoothingUtil.kindIds[k]) {
                    hrState = SleepState.SLEEP;
                }
            }
            for (int k = 0; k < 32; k++) {
                if (category.intValue() == SmoothingUtil.sensorIds[k]) {
                    hrState = SleepState.AWAKE;
                }
            }
            sleepStates.add(hrState);
        }
        ArrayList smoothedStates = new ArrayList();
        Iterator it2 = sleepStates.iterator();
        while (it2.hasNext()) {
            smoothedStates.add((SleepState) it2.next());
        }
        if (sleepStates.size() <= 20) {
            for (int j = 0; j < sleepStates.size(); j++) {
                smoothedStates.set(j, SleepState.AWAKE);
            }
        } else {
            for (int j = 0; j < 5; j++) {
                smoothedStates.set(j, SleepState.AWAKE);
                smoothedStates.set((sleepStates.size() - 1) - j, SleepState.AWAKE);
            }
            // lengths of the runs of equal states
            ArrayList countState;
            // countState lists run lengths in order; for example, AWAKE×5, SLEEP×20, AWAKE×200
            // gives [5, 20, 200].
            if (smoothedStates.size() == 0) {
                countState = null;
            } else {
                countState = new ArrayList();
                countState.add(Integer.valueOf(0));
                SleepState runState = (SleepState) smoothedStates.get(0);
                int runIndex = 0;
                for (Object item : smoothedStates) {
                    SleepState state = (SleepState) item;
                    if (state == runState) {
                        countState.set(runIndex, ((Integer) countState.get(runIndex)).intValue() + 1);
                        continue;
                    }
                    runIndex++;
                    countState.add(Integer.valueOf(1));
                    runState = state;
                }
            }
            if (countState.size() > 1) {
                // countIn1 and countIn2 bound the run under test, end exclusive. With [5, 20,
                // 200], indices 5 to 24 form a run of length 20 and take the state at index 4,
                // becoming AWAKE. The first and last runs are never replaced.
                int countIn1 = ((Integer) countState.get(0)).intValue();
                int countIn2 = ((Integer) countState.get(0)).intValue() + ((Integer) countState.get(1)).intValue();
                // runs of up to 30 samples take the state of the run before them
                for (int run = 1; run < countState.size() - 1; run++) {
                    if (((Integer) countState.get(run)).intValue() <= 30) {
                        SleepState among = (SleepState) smoothedStates.get(countIn1 - 1);
                        for (int k = countIn1; k < countIn2; k++) {
                            smoothedStates.set(k, among);
                        }
                    }
                    int nextStart = countIn2;
                    countIn2 = nextStart + ((Integer) countState.get(run + 1)).intValue();
                    countIn1 = nextStart;
                }
            }
        }
        for (int j = 0; j < this.activities.size(); j++) {
            this.activities.get(j).setCalcType(smoothedStates.get(j) == SleepState.AWAKE ? (short) 3 : 1);
        }
    }
}
