/*
 * Parcelable message with a creation time and a dismissed flag, written as message, time, then the
 * flag as one byte; reading back must follow that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class UserMessage implements Parcelable {
    public static final Parcelable.Creator<UserMessage> CREATOR = new ParcelCreatorFactory(0);

   String message;
   long added;
   boolean dismissed;

    public UserMessage() {

    }

    public final String getMessage() {
        if (message == null) {
            // A null message becomes an empty string and is stored, so later calls return the same
            // value.
            message = "";
        }
        return message;
    }

    public UserMessage(String message) {
        this.message = message;
        // Records the creation time in epoch milliseconds.
        this.added = System.currentTimeMillis();
        this.dismissed = false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeLong(added);
        dest.writeByte((byte) (dismissed ? 1 : 0));
    }
}
