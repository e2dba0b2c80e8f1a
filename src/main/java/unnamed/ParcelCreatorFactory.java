/*
 * Rebuilds app objects from a Parcel and makes typed arrays for them, choosing the class by the
 * type number fixed at construction. Most types hand the Parcel to their own Parcel constructor.
 * UserMessage and CropResult are read field by field here, and Timer2 is built empty and then
 * filled by its readFromParcel. A type number with no case throws IllegalArgumentException in both
 * methods, so a creator is only usable with one of the listed numbers.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.miband1.model.AlexaAction;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.CustomNotification;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.AppStatistics;

/**
 * One creator serves several parcelable types, picked by type. createFromParcel and newArray must
 * agree for each type; each type reads its fields in the order its writeToParcel wrote them.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Selects the case in both switches; the accepted numbers are 0, 5 to 12, 20 and 25 to 28,
     * with gaps between them.
     */
    public final int type;

    public ParcelCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // The three reads take a string, a long and a byte in that order; the byte stands
                // for a boolean, any non-zero value meaning dismissed.
                UserMessage userMessage = new UserMessage();
                userMessage.message = parcel.readString();
                userMessage.added = parcel.readLong();
                userMessage.dismissed = parcel.readByte() != 0;
                return userMessage;
            case 5:
                return new ActivityData(parcel);
            case 6:
                return new ActivityResult(parcel);
            case 7:
                return new AlexaAction(parcel);
            case 8:
                return new AppStatistics(parcel);
            case 9:
                return new NotificationRule(parcel);
            case 10:
                return new CustomCall(parcel);
            case 11:
                return new IncomingCall(parcel);
            case 12:
                return new PlainNotification(parcel);
            case 20:
                return new ButtonAction(parcel);
            case 25:
                // CropResult's own class loader serves every nested readParcelable in this case,
                // so the Uri and Rect reads do not depend on the caller's loader.
                ClassLoader loader = CropResult.class.getClassLoader();
                Uri originalUri = (Uri) parcel.readParcelable(loader);
                Uri resultUri = (Uri) parcel.readParcelable(loader);
                Exception error = (Exception) parcel.readSerializable();
                float[] cropPoints = parcel.createFloatArray();
                Rect cropRect = (Rect) parcel.readParcelable(loader);
                Rect wholeImageRect = (Rect) parcel.readParcelable(loader);
                int rotation = parcel.readInt();
                int sampleSize = parcel.readInt();
                // The constructor takes rotation before wholeImageRect, although the parcel holds
                // wholeImageRect first; the locals keep the read order and only the argument list
                // reorders them.
                return new CropResult(originalUri, resultUri, error, cropPoints, cropRect, rotation, wholeImageRect, sampleSize);
            case 26: {
                // Built with 0 and then filled from the parcel, so Timer2's readFromParcel alone
                // decides what is read for this type.
                Timer2 timer = new Timer2(0);
                timer.readFromParcel(parcel);
                return timer;
            }
            case 27:
                return new CustomNotification(parcel);
            case 28:
                return new SmartAlarmTrigger(parcel);
            default:
                throw new IllegalArgumentException("Unknown parcel type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must list the same type numbers as createFromParcel, each with an array of the class
        // that case returns, so typed-array reads get arrays of the right element type.
        switch (this.type) {
            case 0:
                return new UserMessage[size];
            case 5:
                return new ActivityData[size];
            case 6:
                return new ActivityResult[size];
            case 7:
                return new AlexaAction[size];
            case 8:
                return new AppStatistics[size];
            case 9:
                return new NotificationRule[size];
            case 10:
                return new CustomCall[size];
            case 11:
                return new IncomingCall[size];
            case 12:
                return new PlainNotification[size];
            case 20:
                return new ButtonAction[size];
            case 25:
                return new CropResult[size];
            case 26:
                return new Timer2[size];
            case 27:
                return new CustomNotification[size];
            case 28:
                return new SmartAlarmTrigger[size];
            default:
                throw new IllegalArgumentException("Unknown parcel type " + this.type);
        }
    }
}
