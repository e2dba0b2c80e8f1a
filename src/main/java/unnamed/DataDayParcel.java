/*
 * Carries a day's date and its extra workout data through a Parcel, keeping the extra data as a
 * JSON string. The DataDay constructor turns the data into JSON with Gson. getMore parses that
 * JSON only when first asked and caches the result in a transient field. writeToParcel therefore
 * only ever writes the two strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.WorkoutSegment;

public class DataDayParcel implements Parcelable {
    public static final Parcelable.Creator<DataDayParcel> CREATOR = new ParcelCreator2(2);
    public String date;
    /**
     * Parsed copy of moreJson, filled by the first getMore call. It is transient, so Gson skips it
     * by default and it is never written to a Parcel.
     */
    public transient WorkoutSegment cachedMore;
    public String moreJson;

    public DataDayParcel() {
    }

    /**
     * A null DataDay leaves date and moreJson null; getMore then hands back an empty
     * WorkoutSegment instead of null.
     */
    public DataDayParcel(DataDay dataDay) {
        if (dataDay != null) {
            this.date = dataDay.getDate();
            // A null getMore() stores null instead of the JSON text "null", so the empty-string
            // check in getMore catches it.
            this.moreJson = dataDay.getMore() != null ? new Gson().toJson(dataDay.getMore()) : null;
        }
    }

    public final WorkoutSegment getMore() {
        String str = this.moreJson;
        if (this.cachedMore == null) {
            if (TextUtils.isEmpty(str)) {
                this.cachedMore = new WorkoutSegment();
            } else {
                this.cachedMore = (WorkoutSegment) new Gson().fromJson(str, WorkoutSegment.class);
            }
        }
        // Gson.fromJson returns null for the text "null", so this second check keeps the result
        // non-null even when parsing succeeds.
        if (this.cachedMore == null) {
            this.cachedMore = new WorkoutSegment();
        }
        return this.cachedMore;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        parcel.writeString(this.moreJson);
    }

    public DataDayParcel(int i) {
    }
}
