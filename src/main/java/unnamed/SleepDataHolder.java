/*
 * Serializable holder for a list of sleep records, named "sleepData" for both Gson and JsonName.
 * processSleepData computes each record's intervals and then copies the holder's turnOverPresent
 * flag onto it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model2.SleepData;

import java.io.Serializable;
import java.util.ArrayList;

public class SleepDataHolder
implements Serializable {
    @SerializedName(value="sleepData")
    @JsonName(name="sleepData")
    private ArrayList<SleepData> sleepData = new ArrayList();
    public boolean turnOverPresent = false;

    public SleepDataHolder() {
        this.sleepData = new ArrayList();
    }

    public SleepDataHolder(ArrayList<SleepData> arrayList) {
        this.turnOverPresent = false;
        this.sleepData = arrayList;
    }

    public final ArrayList<SleepData> getSleepData() {
        // The list constructor can store null, so the list is recreated on demand and callers
        // always get a non-null list.
        if (this.sleepData == null) {
            this.sleepData = new ArrayList();
        }
        return this.sleepData;
    }

    public final void processSleepData() {
        // A null list is skipped here rather than replaced, so processing then does nothing.
        ArrayList<SleepData> arrayList = this.sleepData;
        if (arrayList != null) {
            for (SleepData sleepData : arrayList) {
                sleepData.calcIntervalsFromLightData();
                sleepData.setTurnOverPresent(this.turnOverPresent);
            }
        }
    }
}
