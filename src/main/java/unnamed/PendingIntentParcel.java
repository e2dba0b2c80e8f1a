/*
 * Carries an IntentSender, an Intent, a flags value and a request code through a Parcel, writing
 * and reading the four fields in the same order. PendingIntentBuilder gathers these values,
 * starting from an IntentSender or a PendingIntent, and then builds the instance. The constructor
 * that takes a bit mask puts null or 0 in place of each argument whose bit is set.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PendingIntentParcel implements Parcelable {

    public static final Parcelable.Creator<PendingIntentParcel> CREATOR;

    public final Intent intent;

    public final int intentRequestCode;

    public final int intentSetFlags;

    public final IntentSender intentSender;

    static {
        new Companion((DefaultConstructorMarker) null);
        // The Companion instance is created and thrown away, and only CREATOR is kept.
        CREATOR = new ParcelCreator2(16);
    }

    public PendingIntentParcel(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them (sender, intent, flags, request
        // code), and changing one order without the other misreads the parcel.
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        this.intentSender = (IntentSender) readParcelable;
        Intent intentCast = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.intent = intentCast;
        this.intentSetFlags = parcel.readInt();
        this.intentRequestCode = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class PendingIntentBuilder {

        public Intent intent;

        public final IntentSender intentSender;

        public int intentSetFlags;

        public int requestCode;

        public PendingIntentBuilder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }

        /**
         * Builder fields that were never set reach the instance as a null intent and zero flags
         * and request code.
         */
        public final PendingIntentParcel build() {
            Intent intent2 = this.intent;
            int flags = this.intentSetFlags;
            int requestCode2 = this.requestCode;
            IntentSender intentSender2 = this.intentSender;
            return new PendingIntentParcel(intentSender2, intent2, flags, requestCode2);
        }

        /**
         * Only the sender is taken from the PendingIntent, and the PendingIntent itself is not
         * kept.
         */
        public PendingIntentBuilder(PendingIntent pendingIntent) {
            IntentSender intentSender2 = pendingIntent.getIntentSender();
            this.intentSender = intentSender2;
        }
    }

    public PendingIntentParcel(IntentSender intentSender2, Intent intent2, int i, int i2) {
        this.intentSender = intentSender2;
        this.intent = intent2;
        this.intentSetFlags = i;
        this.intentRequestCode = i2;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(this.intentSender, i);
        dest.writeParcelable(this.intent, i);
        dest.writeInt(this.intentSetFlags);
        dest.writeInt(this.intentRequestCode);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public PendingIntentParcel(IntentSender intentSender, Intent intent2, int i, int i2, int i3, DefaultConstructorMarker marker) {
        // Mask bit 2 turns intent2 into null, bit 4 zeroes the flags and bit 8 zeroes the request
        // code. Mask 6 therefore keeps only the sender and the request code.
        this(intentSender, (i3 & 2) != 0 ? null : intent2, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }
}
