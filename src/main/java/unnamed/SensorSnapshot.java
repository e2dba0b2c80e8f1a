package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One accelerometer sample (x, y, z in milli-g) with the time it was taken. It is sent between
 * the service and the screens as a parcel, and to Tasker as time and axis values.
 */
public final class SensorSnapshot implements Parcelable {
    public static final Parcelable.Creator<SensorSnapshot> CREATOR = new ParcelCreator3(13);

    public final long time;
    public final double x;
    public final double y;
    public final double z;

    public SensorSnapshot(double x, double y, double z) {
        this.time = System.currentTimeMillis();
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public SensorSnapshot(RawVector3 raw) {
        this((double) raw.x, (double) raw.y, (double) raw.z);
    }

    public SensorSnapshot(Parcel parcel) {
        this.time = parcel.readLong();
        this.x = parcel.readDouble();
        this.y = parcel.readDouble();
        this.z = parcel.readDouble();
    }

    public long getTime() {
        return this.time;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    /**
     * A record of three zero axes carries no reading.
     */
    public boolean hasData() {
        return this.x != 0.0 || this.y != 0.0 || this.z != 0.0;
    }

    /**
     * Length of the difference vector between this sample and the previous one.
     */
    public double magnitudeDelta(SensorSnapshot previous) {
        double dx = this.x - previous.x;
        double dy = this.y - previous.y;
        double dz = this.z - previous.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Largest change of a single axis between this sample and the previous one.
     */
    public double peakDelta(SensorSnapshot previous) {
        return Math.max(Math.abs(this.x - previous.x), Math.max(Math.abs(this.y - previous.y), Math.abs(this.z - previous.z)));
    }

    public String toLogLine() {
        return this.time + "," + this.x + "," + this.y + "," + this.z;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.time);
        parcel.writeDouble(this.x);
        parcel.writeDouble(this.y);
        parcel.writeDouble(this.z);
    }
}
