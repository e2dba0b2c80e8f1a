/*
 * Extends a steps sample with a window running interval before and after its timestamp, in the
 * same units as dateTime.
 */
package com.mc.miband1.model2;

import com.mc.miband1.ApplicationMC;

public class StepsDataInterval extends StepsData{
    long startDateTime;
    long endDateTime;

    public StepsDataInterval(long dateTime, int steps, int interval) {
        this(dateTime, steps, false, interval);
    }

    /**
     * Unlike StepsData, only counts at or above maxDigits become 0, and negatives are kept. For
     * example, dateTime 1000 with interval 300 gives a window from 700 to 1300.
     */
    public StepsDataInterval(long dateTime, int steps, boolean last, int interval) {
        this.dateTime = dateTime;
        this.steps = steps;
        if(steps >= ApplicationMC.maxDigits)
            this.steps = 0;
        this.last = last;
        startDateTime = dateTime - interval;
        endDateTime = dateTime + interval;
    }

    /**
     * Copies time, steps and the last flag but not hidden or syncedGFit.
     */
    public StepsDataInterval(StepsData stepsData, int interval) {
        this(stepsData.getDateTime(), stepsData.getSteps(), stepsData.isLast(), interval);
    }

    public StepsDataInterval() {
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
