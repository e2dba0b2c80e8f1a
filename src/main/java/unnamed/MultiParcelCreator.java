/*
 * Serves as the Parcel creator for two parcelable types, chosen by kind. Kind 1 builds a
 * BundleParcelable from the parcel and class loader, and every other kind reads a SmartAlarm field
 * by field. Both createFromParcel overloads end in the two-argument one, and newArray makes an
 * array of the type that kind selects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.mc.miband1.model.VibrationPattern;

/**
 * Parcel creator shared by several parcelables; kind 1 restores a BundleParcelable, kind 3 a
 * SmartAlarm, read in the order its writeToParcel writes.
 */
public final class MultiParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The one-argument overload passes a null class loader, so a BundleParcelable made this
        // way gets null.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 1:
                return new BundleParcelable(parcel, classLoader);
            default:
                return readSmartAlarm(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new BundleParcelable[size];
            default:
                return new SmartAlarm[size];
        }
    }

    /**
     * Each read must match the writer's order and type exactly, because one read out of step
     * shifts every later field. Booleans travel as bytes, and any nonzero byte means true.
     */
    private static SmartAlarm readSmartAlarm(Parcel parcel) {
        SmartAlarm alarm = new SmartAlarm();
        alarm.title = parcel.readString();
        alarm.alarmNumber = parcel.readByte();
        alarm.time = parcel.readLong();
        alarm.enabled = parcel.readByte() != 0;
        alarm.repeatDays = parcel.readInt();
        alarm.smartAlarm = parcel.readByte() != 0;
        alarm.smartAlarmManual = parcel.readByte() != 0;
        alarm.snooze = parcel.readByte() != 0;
        alarm.hideOnMiBandMenu = parcel.readByte() != 0;
        alarm.smartAlarmMinutes = parcel.readInt();
        alarm.nextAlarmSet = parcel.readLong();
        alarm.nextAlarmSetWrote = parcel.readLong();
        // The vibration pattern is read with VibrationPattern's own class loader, not the loader
        // passed to createFromParcel.
        alarm.earlyBirdVibr = parcel.readParcelable(VibrationPattern.class.getClassLoader());
        alarm.earlyBirdRing = parcel.readByte() != 0;
        alarm.earlyBirdRingtone = parcel.readString();
        alarm.nextSmartAlarmNextCheckSaved = parcel.readLong();
        alarm.lastAlarmRunned = parcel.readLong();
        alarm.timeHour = parcel.readInt();
        alarm.timeMinute = parcel.readInt();
        return alarm;
    }
}
