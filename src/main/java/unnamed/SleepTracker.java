/*
 * Turns timestamped activity entries into typed sleep intervals and sessions and hands them to the
 * content provider. analyzeSleep queries and thins the entries, posts an encrypted payload to a
 * remote service to get a calc type per entry, smooths those types, and walks them to build
 * intervals through addInterval, which reads minDuration and lastInterval. It then groups
 * intervals into sessions for saveSession, which reads allowAnyHour, skippedDays and
 * sessionIntervals and fills sleepRecords. Finally it merges night records that lie close together
 * and recalculates the affected days. These methods share state only through the instance fields,
 * so analyzeSleep must set them before the other two run.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;

// Builds sleep intervals and sleep sessions from the stored activity data.
public final class SleepTracker {
	/**
	 * Shared instance whose fields keep the state of the most recent analyzeSleep run.
	 */
	public static final SleepTracker INSTANCE = new SleepTracker();
	
	/**
	 * Shortest accepted interval in milliseconds; the extra second means a streak must run past
	 * the round figure, e.g. level 3 needs at least 121000 ms.
	 */
	public int minDuration;
	/**
	 * When true, saveSession keeps the short afternoon sessions it would otherwise drop.
	 */
	public boolean allowAnyHour;
	/**
	 * Records saved in the current run, evening parts before their morning part; null until
	 * analyzeSleep creates it, and saveSession skips collecting while it is null.
	 */
	public LinkedList<SleepData> sleepRecords;
	/**
	 * Intervals of the session being built; saveSession stores each one, and analyzeSleep replaces
	 * the list after every session.
	 */
	public ArrayList<SleepIntervalData> sessionIntervals;
	public ArrayList<SleepIntervalData> intervals;
	public SleepIntervalData lastInterval;
	/**
	 * Day timestamps whose day data is user-modified; saveSession stores nothing for sessions
	 * falling on them.
	 */
	public ArrayList<Long> skippedDays;
	
	/**
	 * Sums intensity over the last count entries when top is true, otherwise the first count;
	 * count is clamped to the size, and an empty list or a count of zero or less gives 0. Example:
	 * intensities [1,2,3,4] with count 2 give 7 when top and 3 otherwise.
	 */
	public static int sumIntensity(LinkedList<ActivityData> items, int count, boolean top) {
        int sum = 0;
        if (top) {
            int minIndex = items.size() - Math.min(count, items.size());
            for (int i = items.size() - 1; i >= minIndex; i--)
                sum += (items.get(i)).getIntensity();
        } else {
            count = Math.min(count, items.size());
            for (int i = 0; i < count; i++)
                sum += (items.get(i)).getIntensity();
        }
        return sum;
    }

    /**
     * Same selection as sumIntensity, but each += on the int sum casts the running total, so
     * fractions are cut at every step. Example: intensities [1,4], avg 2.5: 0+2.25 gives 2, then
     * 2+2.25 gives 4, not 4.5.
     */
    public static int sumSquaredDeviation(LinkedList<ActivityData> items, int count, double avg, boolean top) {
        int sum = 0;
        if (top) {
            int minIndex = items.size() - Math.min(count, items.size());
            for (int i = items.size() - 1; i >= minIndex; i--)
                sum += Math.pow((items.get(i)).getIntensity() - avg, 2);
        } else {
            count = Math.min(count, items.size());
            for (int i = 0; i < count; i++)
                sum += Math.pow((items.get(i)).getIntensity() - avg, 2);
        }
        return sum;
    }
	
    // Records a sleep interval of the type derived from the calc type,
    // merging it into the previous interval when both have the same type and are adjacent.
	public final boolean addInterval(long tsStart, long tsEnd, short typeOriginal) {
        long duration = tsEnd - tsStart;
        // Rejects streaks shorter than minDuration or of 4.5 hours (16200000 ms) and longer; false
        // tells the caller to keep its streak start.
        if ((duration < minDuration) || (duration >= (4 * 3600 + 30 * 60) * 1000L))
            return false;
        // Calc type 3 becomes interval type 7, type 2 becomes 5, and any other value becomes 4;
        // the session loop sums 4, 5 and 7 into typeLight, typeDeep and typeREM.
        SleepIntervalData data = new SleepIntervalData(tsStart, tsEnd, typeOriginal == 3 ? 7 : typeOriginal == 2 ? 5 : 4);
        // A same-type interval starting at most 61 s after the previous end is folded into
        // lastInterval, so intervals keeps one entry for the joined streak.
        if ((lastInterval != null) && (lastInterval.getType() == data.getType()) && ((data.getStartDateTime() - lastInterval.getEndDateTime()) <= 61000)) {
            lastInterval.mergeInterval(data);
        } else {
            this.intervals.add(data);
            lastInterval = data;
        }
        // True means the streak was used, so the caller moves its streak start forward.
        return true;
    }
	
	// Saves the intervals of a session and its SleepData to the database,
	// splitting the SleepData in an evening and a morning part when needed.
    public final void saveSession(Context context, long tsStart, long tsEnd, int typeLight, int typeDeep, int typeREM) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(tsStart);

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(tsEnd);

        // Example: start 14:10, end 15:50 is 100 minutes, under 2 h 1 s, and is dropped; start
        // 13:00, end 20:30 is kept because the end hour is not below 20.
        if (!allowAnyHour) {
            // evening sleep, ignore
            if ((startDate.get(Calendar.HOUR_OF_DAY) > 12)
                    && (endDate.get(Calendar.HOUR_OF_DAY) > startDate.get(Calendar.HOUR_OF_DAY))
                    && (endDate.get(Calendar.HOUR_OF_DAY) < 20)
                    && (tsEnd - tsStart < 2 * 3600 * 1000L + 1000))
                return;
        }

        // Sessions ending more than 4 minutes after the current time are left for a later run.
        if (new Date().getTime() + 4 * 60 * 1000 < tsEnd)
            // data not being processed for sessions ending in the future.
            return;
        if ((typeLight + typeDeep) == 0)
            // no sessions without light and deep sleep
            return;

        long duration = tsEnd - tsStart;
        // Minutes are truncated; awake is whatever the light and REM arguments do not cover, e.g.
        // 480 total, 200 light, 60 REM gives 220.
        int totalMinutes = (int) ((tsEnd - tsStart) / 60000);
        int awake = totalMinutes - typeLight - typeREM;

        SleepData sleep = new SleepData(
                tsStart,
                tsEnd,
                awake,
                typeLight, typeREM
        );

        // skip sleep intervals on days user-edited asleep data
        if (skippedDays == null || !skippedDays.contains(sleep.getSleepDayDataTime())) {
            // Requires a valid record, more than 20 minutes and 1 second of duration, and more
            // than 20 typed minutes in total.
            if ((!sleep.isInvalid()) &&
                    (duration > (20 * 60 + 1) * 1000L)
                    && typeLight + typeDeep + typeREM > 20) {

                // Iterates over a copy; each interval of the session is sent before the SleepData
                // itself.
                for (SleepIntervalData intervalData : new ArrayList<>(sessionIntervals)) {
                    ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(intervalData));
                }

                // Splits when the session starts before hour 20 and either ends in hour 21 or
                // later or ends in an hour before its start hour; e.g. 19:30 to 06:30 splits
                // because 6 is below 19.
                if ((endDate.get(Calendar.HOUR_OF_DAY) > 20 && startDate.get(Calendar.HOUR_OF_DAY) < 20) || (endDate.get(Calendar.HOUR_OF_DAY) < startDate.get(Calendar.HOUR_OF_DAY) && startDate.get(Calendar.HOUR_OF_DAY) < 20)) {
                    // split sleep in evening and morning
                    SleepData sleepEvening = sleep.split21(context);
                    // The remaining morning part starts 20 s after the evening part ends, and its
                    // totals are reduced by the evening totals below.
                    sleep.setStartDateTime(sleepEvening.getEndDateTime() + 20 * 1000);

                    sleep.setTotalNREM(sleep.getTotalDeep() - sleepEvening.getTotalDeep());
                    sleep.setTotalREM(sleep.getTotalLight() - sleepEvening.getTotalLight());
                    sleep.setTotalMinutes(sleep.getTotalMinutes(true) - sleepEvening.getTotalMinutes(true));
                    sleep.setAwake(sleep.getAwake() - sleepEvening.getAwake());

                    // The evening part is recorded before the morning part, keeping sleepRecords
                    // in time order for the merge pass.
                    if (sleepRecords != null)
                        sleepRecords.add(sleepEvening);

                    ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(sleepEvening));
                }

                if (sleepRecords != null)
                    sleepRecords.add(sleep);
                ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(sleep));
            }
        }
    }
	
	/* Calculates sleep from the stored activity data between tsPrev and tsEnd (tsEnd may be 0 for no upper bound).
	Entries closer than 50 seconds to the previously kept entry are skipped.
	The activity data is sent to the server, which returns a calc type for each entry.
	
	Returns: 1 if today's data reaches the hours 0, 3 and 5, 2 otherwise,
	-1 if there is too little data or no sleep interval, -2 if the server calculation failed.
	*/
	public final int analyzeSleep(long tsPrev, long tsEnd, final Context context) {
	
		QueryBuilder2 query = new QueryBuilder2();
		// Strict comparisons shifted by one millisecond make both bounds inclusive.
		query.greaterThan(tsPrev - 1, "timestamp");
		if (tsEnd > 0) {
			query.and();
			query.lessThan(tsEnd + 1, "timestamp");
		}
		query.orderBy("timestamp");
		ArrayList<ActivityData> items = ContentProviderDB.queryAll(context, "", query, ActivityData.class);
		ArrayList<ActivityData> items2 = new ArrayList<>();
		Calendar cal = Calendar.getInstance();
		
		// Starting at 0 keeps the first entry; gaps are measured from the last kept entry, so
		// entries at t, t+30s, t+60s, t+100s keep only t and t+60s.
		long tsPrev2 = 0;
		for (ActivityData i : items) {
			if (i.getTimestamp() - tsPrev2 < 50000)
				continue;
			
			cal.setTimeInMillis(i.getTimestamp());
			items2.add(i);
			tsPrev2 = i.getTimestamp();
		}
		
		int countAll = items2.size();
		// At least 11 kept entries are needed; this also makes get(0) and the smoothing window
		// valid.
		if (countAll <= 10)
			return -1; // Not enough data for calculation
			
		UserPreferences up = UserPreferences.getInstance(context);
		int typeSleepCalculation = 8;
		if (up != null)
			typeSleepCalculation = up.getSleepParserVersion();
		ArrayList<ActivityData> removedItems = new ArrayList<>();
		// the server returns a calc type for every entry after the first one
		if (typeSleepCalculation == 1) {
			try{
				// Four bytes per entry; the byte cast keeps the low 8 bits, so 200 is sent as -56.
				ArrayList<Byte> data = new ArrayList<>();
				for (ActivityData i : items2) {
					data.add((byte)i.getCategory());
					data.add((byte)i.getIntensity());
					data.add((byte)i.getSteps());
					data.add((byte)i.getHeartValue());
				}
				// Turns "[1, 2, 3]" into "1,2,3".
				String postData = Arrays.toString(data.toArray()).replace(" ", "").replace("[", "").replace("]", "");
				// Fields joined by underscores: gender flag, age, raw time zone offset without
				// daylight saving, current time, then the entry bytes.
				String api = (up.isGender() ? 1 : 0) + "_" + up.getAge(false) + "_" + new GregorianCalendar().getTimeZone().getRawOffset() + "_" + System.currentTimeMillis() + "_" + postData;
				HexAesCipher aesCipher = HexAesCipher.createDefault();
				// The payload is encrypted, hex-encoded and sent as the only form field.
				String br = HexAesCipher.toHex(aesCipher.encrypt(api));
				HttpClient client = HttpRequests.newClient(40000);
				FormBody2.Builder requestBodyBuilder = new FormBody2.Builder();
				requestBodyBuilder.add("", br);
				FormBody2 requestBody = requestBodyBuilder.build();
				HttpRequest2 request = HttpRequests.postRequest(AppStrings.getSdkLabel().concat(new String(new byte[]{})), requestBody);
				HttpResponse response = new HttpCall(client, request, false).execute();
				boolean flag = false;
				try {
					// A non-success response throws after the finally closes it, and the outer
					// catch returns -2.
					if(!response.isSuccessful()) throw new Exception("failed: " + response.code + " " + response.toString());
					final HttpResponseBody body = response.body;
					if (body != null) {
						try {
							final int[] count = {0};
							String resp = body.string();
							// Value k is applied to entry k+1, so the first entry keeps its
							// earlier calc type; extra values throw and give -2, while missing
							// values leave the later entries unchanged.
							Integer[] responseVal = (Integer[]) new Gson().fromJson(resp, Integer[].class);
							for(Integer value: responseVal){
								ActivityData ad = items2.get(count[0] + 1);
								ad.setCalcType(value);
								count[0]++;
							}
							flag = true;
						}
						catch (Exception e) { flag = false; }
					}
				}
				finally {
					// A failing close also makes the run fail with -2.
					try { response.close(); }
					catch (Exception e) {
						flag = false;
						e.printStackTrace();
					}
				}
				if(!flag) return -2;
			} catch (Exception e) { e.printStackTrace(); return -2; }
		}
		else {
			try{
				ArrayList<Byte> data = new ArrayList<>();
				for (ActivityData i : items2) {
					data.add((byte)i.getCategory());
					data.add((byte)i.getIntensity());
					data.add((byte)i.getSteps());
					data.add((byte)i.getHeartValue());
				}
				String postData = Arrays.toString(data.toArray()).replace(" ", "").replace("[", "").replace("]", "");
				String api = (up.isGender() ? 1 : 0) + "_" + up.getAge(false) + "_" + new GregorianCalendar().getTimeZone().getRawOffset() + "_" + System.currentTimeMillis() + "_" + postData;
				HexAesCipher aesCipher = HexAesCipher.createDefault();
				String br = HexAesCipher.toHex(aesCipher.encrypt(api));
				HttpClient client = HttpRequests.newClient(40000);
				FormBody2.Builder requestBodyBuilder = new FormBody2.Builder();
				requestBodyBuilder.add("", br);
				FormBody2 requestBody = requestBodyBuilder.build();
				HttpRequest2 request = HttpRequests.postRequest(AppStrings.getSdkLabel().concat(new String(new byte[]{})), requestBody);
				HttpResponse response = new HttpCall(client, request, false).execute();
				boolean flag = false;
				try {
					if(!response.isSuccessful()) throw new Exception("failed: " + response.code + " " + response.toString());
					final HttpResponseBody body = response.body;
					if (body != null) {
						try {
							final int[] count = {0};
							String resp = body.string();
							Integer[] responseVal = (Integer[]) new Gson().fromJson(resp, Integer[].class);
							for(Integer value: responseVal){
								ActivityData ad = items2.get(count[0] + 1);
								ad.setCalcType(value);
								count[0]++;
							}
							flag = true;
						}
						catch (Exception e) { flag = false; }
					}
				}
				finally {
					try { response.close(); }
					catch (Exception e) {
						flag = false;
						e.printStackTrace();
					}
				}
				if(!flag) return -2;
			} catch (Exception e) { e.printStackTrace(); return -2; }
		}	

		// smooths single entries whose calc type disagrees with both neighbouring groups of five
		for (int i = 5; i < countAll - 5; i++) {
			ActivityData temp = items2.get(i);

			int sleepBefore = items2.get(i - 1).getCalcType01()
				+ items2.get(i - 2).getCalcType01()
				+ items2.get(i - 3).getCalcType01()
				+ items2.get(i - 4).getCalcType01()
				+ items2.get(i - 5).getCalcType01();
			int sleepAfter = items2.get(i + 1).getCalcType01()
				+ items2.get(i + 2).getCalcType01()
				+ items2.get(i + 3).getCalcType01()
				+ items2.get(i + 4).getCalcType01()
				+ items2.get(i + 5).getCalcType01();

			if (temp.getCalcType() == 0) {
				if (sleepBefore > 2 && sleepAfter > 2) {
					int typeBefore = items2.get(i - 1).getCalcType()
						+ items2.get(i - 2).getCalcType()
						+ items2.get(i - 3).getCalcType()
						+ items2.get(i - 4).getCalcType()
						+ items2.get(i - 5).getCalcType();
					int typeAfter = items2.get(i + 1).getCalcType()
						+ items2.get(i + 2).getCalcType()
						+ items2.get(i + 3).getCalcType()
						+ items2.get(i + 4).getCalcType()
						+ items2.get(i + 5).getCalcType();
					// Example: five 2s on each side give typeBefore 10 and typeAfter 10, so
					// floor(10/10 + 10/5) = 3.
					temp.setCalcType((short) (Math.floor(typeAfter / 5.0 / 2.0 + typeBefore / 5.0)));
				}
			} else if (sleepBefore < 2 && sleepAfter < 2) {
				int typeBefore = items2.get(i - 1).getCalcType()
					+ items2.get(i - 2).getCalcType()
					+ items2.get(i - 3).getCalcType()
					+ items2.get(i - 4).getCalcType()
					+ items2.get(i - 5).getCalcType();
				int typeAfter = items2.get(i + 1).getCalcType()
					+ items2.get(i + 2).getCalcType()
					+ items2.get(i + 3).getCalcType()
					+ items2.get(i + 4).getCalcType()
					+ items2.get(i + 5).getCalcType();
				// With all ten neighbours at calc type 0 both sums are 0, so the entry becomes 0.
				temp.setCalcType((short) (Math.floor(typeAfter / 5.0 / 2.0 + typeBefore / 5.0)));
			}
		}

		// Defaults used when there are no preferences or the level is unknown.
		minDuration = 2 * 60 * 1000 + 1000;
		allowAnyHour = false;
		
		if (up != null) {
			allowAnyHour = up.isSleepParseAllDay();
			int sleepParseDuration = up.getSleepParseLevel();
			switch (sleepParseDuration) {
				case 1: minDuration = 30 * 1000 + 1000;
					break;
				case 2: minDuration = 60 * 1000 + 1000;
					break;
				case 3: minDuration = 2 * 60 * 1000 + 1000;
					break;
				case 4: minDuration = 3 * 60 * 1000 + 1000;
					break;
				case 5: minDuration = 4 * 60 * 1000 + 1000;
					break;
				default: minDuration = 2 * 60 * 1000 + 1000;
			}
		}
		
		items2.removeAll(removedItems);
		
		int count = items2.size();
		
		// calendar1 keeps the creation time, so the hour flags are set only by entries on the
		// current day.
		Calendar calendar1 = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		
		// Finds streaks of entries with the same calc type.
		// Sleep streaks of at least minDuration become sleep intervals.
		boolean hasHour0 = false;
		boolean hasHour3 = false;
		boolean hasHour5 = false;
		
		intervals = new ArrayList<>();
		
		long tsStart = (items2).get(0).getTimestamp();
		short typeOriginal = (items2).get(0).getCalcType();
		
		for (int i = 1; i < count; i++) {
			ActivityData data = items2.get(i);
			// calendar2 is updated only while some hour flag is still missing.
			if ((!hasHour0) || (!hasHour3) || (!hasHour5)) {
				calendar2.setTimeInMillis(data.getTimestamp());
			}
			if ((!hasHour0) && AppUtils2.isSameDay(calendar2, calendar1) && calendar2.get(Calendar.HOUR_OF_DAY) == 0) {
				hasHour0 = true;
			}
			if (!hasHour3 && AppUtils2.isSameDay(calendar2, calendar1) && calendar2.get(Calendar.HOUR_OF_DAY) == 3) {
				hasHour3 = true;
			}
			if (!hasHour5 && AppUtils2.isSameDay(calendar2, calendar1) && calendar2.get(Calendar.HOUR_OF_DAY) == 5) {
				hasHour5 = true;
			}
			// Type 0 to positive opens a streak; any change out of a positive type closes it
			// through addInterval. If the interval is rejected, tsStart stays, so e.g. a 60 s
			// type-2 streak followed by type 1 is absorbed into the type-1 streak measured from
			// its start.
			if (typeOriginal != data.getCalcType()) {
				if ((typeOriginal == 0) && (data.getCalcType() > 0)) {
					tsStart = data.getTimestamp();
				} else if ((typeOriginal > 0) && (data.getCalcType() == 0)) {
					boolean merged = addInterval(tsStart, data.getTimestamp(), typeOriginal);
					if (merged)
						tsStart = data.getTimestamp();
				} else if ((typeOriginal > 0) && (data.getCalcType() > 0)) {
					boolean merged = addInterval(tsStart, data.getTimestamp(), typeOriginal);
					if (merged)
						tsStart = data.getTimestamp();
				}
				typeOriginal = data.getCalcType();
			}
		}

		// Closes the streak still open after the loop at the timestamp of the entry taken from the
		// end of items2, if it spans more than 2 min 1 s; addInterval still applies minDuration.
		if ((typeOriginal > 0) && (((ActivityData)TextHelpers.getFromEnd(1,items2)).getTimestamp() - tsStart) > 2 * 60 * 1000 + 1000) {
			addInterval(tsStart, ((ActivityData)TextHelpers.getFromEnd(1,items2)).getTimestamp(), typeOriginal);
		}

		// 1 only when entries of today were seen in hours 0, 3 and 5.
		int ret = (hasHour0 && hasHour3 && hasHour5) ? 1 : 2;
		
		// Clears the stored sleep of the affected days, saves the sessions,
		// merges sessions close to each other and recalculates the affected days.
		if (ret != -1 && ret != -2) {
			// Reset each run so earlier skipped days do not carry over.
			skippedDays = new ArrayList<>();
			ArrayList<Long> daysToReCalc = new ArrayList<>();
			if (intervals.size() > 0) {
				// Consecutive intervals on the same day share one lookup; a day coming back after
				// a different day is handled again.
				long sleepDayDataTimestamp = 0;
				for (SleepIntervalData intervalItem : intervals) {
					if (intervalItem.getSleepDayDataTime() != sleepDayDataTimestamp) {
						sleepDayDataTimestamp = intervalItem.getSleepDayDataTime();

						QueryBuilder2 dayQuery = new QueryBuilder2();
						dayQuery.equalTo(sleepDayDataTimestamp, "dayDate");
						SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.buildQueryBundle(dayQuery)), SleepDayData.class);

						// Days with user-edited data are neither reset nor recalculated, and
						// saveSession skips them.
						if (sleepDayData != null && sleepDayData.isUserModified()) {
							// do not reset data for days user-edited asleep data
							skippedDays.add(sleepDayDataTimestamp);
						} else {
							QueryBuilder2 rangeQuery = new QueryBuilder2();
							// Range runs from 10 minutes before this day's first interval to the
							// end of the day and is sent twice with the same bounds.
							rangeQuery.greaterThan(intervalItem.getStartDateTime() - 10 * 60 * 1000, "startDateTime");
							rangeQuery.and();
							rangeQuery.lessThan(AppUtils2.endOfDay(sleepDayDataTimestamp), "endDateTime");
							ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.buildQueryBundle(rangeQuery));
							QueryBuilder2 rangeQuery2 = new QueryBuilder2();
							rangeQuery2.greaterThan(intervalItem.getStartDateTime() - 10 * 60 * 1000, "startDateTime");
							rangeQuery2.and();
							rangeQuery2.lessThan(AppUtils2.endOfDay(sleepDayDataTimestamp), "endDateTime");
							ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.buildQueryBundle(rangeQuery2));
							daysToReCalc.add(sleepDayDataTimestamp);
						}

					}
				}
				// A gap of more than 5 min 1 s starts a new session: an interval ending 01:00:00
				// followed by one at 01:06:00 (360000 ms) splits, one at 01:05:00 (300000 ms) does
				// not.
				tsStart = intervals.get(0).getStartDateTime();
				sessionIntervals = new ArrayList<>();
				sleepRecords = new LinkedList<>();
				long sessionEnd = 0;
				int typeLight = 0;
				int typeDeep = 0;
				int typeREM = 0;
				for (SleepIntervalData intervalItem : intervals) {
					if (sessionEnd > 0 && intervalItem.getStartDateTime() - sessionEnd > 5 * 60 * 1000L + 1000) {
						saveSession(context, tsStart, sessionEnd, typeDeep, typeLight, typeREM);
						sessionIntervals = new ArrayList<>();
						tsStart = intervalItem.getStartDateTime();
						typeLight = 0;
						typeDeep = 0;
						typeREM = 0;
					}
					// The session end follows the latest interval so the next gap is measured from
					// it.
					sessionEnd = intervalItem.getEndDateTime();
					if (intervalItem.getType() == 4) {
						typeLight += intervalItem.getDurationMinutes();
					} else if (intervalItem.getType() == 5) {
						typeDeep += intervalItem.getDurationMinutes();
					} else if (intervalItem.getType() == 7) {
						typeREM += intervalItem.getDurationMinutes();
					}
					sessionIntervals.add(intervalItem);
				}
				// The last session is still open after the loop and is saved here.
				saveSession(context, tsStart, sessionEnd, typeDeep, typeLight, typeREM);
				
				Calendar sleepEndTime = new GregorianCalendar();
				Calendar sleepStartTime = new GregorianCalendar();
				for (int i = 0; i < sleepRecords.size(); i++) {
					SleepData sd = sleepRecords.get(i);
					if (i < (sleepRecords.size() - 1)) {
						SleepData sdNext = sleepRecords.get(i + 1);
						// Neighbours less than 90 minutes apart merge when the gap lies at night,
						// e.g. an end at 02:10 and a start at 03:00 are both in hour 8 or earlier.
						if ((sdNext.getStartDateTime() - sd.getEndDateTime()) < (90 * 60 * 1000)) {
							sleepEndTime.setTimeInMillis(sd.getEndDateTime());
							sleepStartTime.setTimeInMillis(sdNext.getStartDateTime());
							if (((sleepEndTime.get(Calendar.HOUR_OF_DAY) <= 8) && (sleepStartTime.get(Calendar.HOUR_OF_DAY) <= 8))
									|| ((sleepEndTime.get(Calendar.HOUR_OF_DAY) >= 21) && (sleepStartTime.get(Calendar.HOUR_OF_DAY) >= sleepEndTime.get(Calendar.HOUR_OF_DAY)))
									|| ((sleepEndTime.get(Calendar.HOUR_OF_DAY) >= 21) && (sleepStartTime.get(Calendar.HOUR_OF_DAY) <= 8))) {
								// A type-4 interval fills the gap before both records are sent and
								// sdNext absorbs sd; sdNext is then compared with its own
								// successor, so chains merge forward.
								ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(new SleepIntervalData(sd.getEndDateTime(), sdNext.getStartDateTime(), 4)));
								ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(sd));
								ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(sdNext));
								sdNext.mergeSleepData(sd);
								ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(sdNext));
								// The merged record's day is added once to the recalculation list.
								if (!daysToReCalc.contains(sdNext.getSleepDayDataTime()))
									daysToReCalc.add(sdNext.getSleepDayDataTime());
							}
						}
					}
				}
				
				for (long value : daysToReCalc) {
					QueryBuilder2 dayQuery = new QueryBuilder2();
					dayQuery.equalTo(value, "dayDate");
					SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.buildQueryBundle(dayQuery)), SleepDayData.class);
					// Days with no stored data get a fresh SleepDayData, so every affected day is
					// recalculated.
					if (sleepDayData == null) {
						sleepDayData = new SleepDayData(value);
					}
					sleepDayData.reCalc(context);
					if (sleepDayData.getTotalMinutes(true) == 0)
						ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(sleepDayData));
				}
			} else {
				// No intervals were found, so the run reports too little data.
				ret = -1;
			}
		}
		return ret;
	}
}
