package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;
import com.mc.miband1.model3.WorkoutInfo;

/**
 * Parcelable.Creator shared by the workout models: kind 1 builds a Workout, 4 a WorkoutData, 5 a
 * WorkoutInfo, and any other kind (6) a SchemeData, each through its Parcel constructor.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 1:
                return new Workout(in);
            case 4:
                return new WorkoutData(in);
            case 5:
                return new WorkoutInfo(in);
            default:
                return new SchemeData(in);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new Workout[size];
            case 4:
                return new WorkoutData[size];
            case 5:
                return new WorkoutInfo[size];
            default:
                return new SchemeData[size];
        }
    }
}
