/*
 * Parcelable pair of an activity result code and an optional Intent, with a readable toString. The
 * parcel layout is the result code, then a presence flag, then the Intent only when that flag is
 * 1, and the Parcel constructor reads exactly what writeToParcel writes, in the same order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreatorFactory(6);
    public static final Companion Companion = new Companion(null);
    public final Intent data;
    public final int resultCode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    public ActivityResult(Parcel parcel) {
        // Reads the code first, then the flag; a flag of 0 yields a null Intent without reading
        // anything further from the parcel.
        this(parcel.readInt(), parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        Companion.getClass();
        int i = this.resultCode;
        // Maps -1 to "RESULT_OK" and 0 to "RESULT_CANCELED"; any other code, for example 5, prints
        // as its plain number "5".
        String strValueOf = i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK";
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult{resultCode=");
        sb.append(strValueOf);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // Writes 0 for a null Intent and 1 otherwise, so the reading constructor knows whether
        // Intent data follows.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
