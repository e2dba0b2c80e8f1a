/*
 * Immutable, parcelable record of one crop operation: the source and result URIs, any error, the
 * crop corner points, the crop rectangle and whole-image rectangle, rotation and sample size. Both
 * constructors fill the same final fields, and writeToParcel flattens them in one fixed order.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropResult implements Parcelable {
    public static final Parcelable.Creator<CropResult> CREATOR = new ParcelCreatorFactory(25);
    public final float[] cropPoints;
    public final Rect cropRect;
    public final Exception error;
    public final Uri originalUri;
    public final Rect wholeImageRect;
    public final int rotation;
    public final Uri resultUri;
    public final int sampleSize;

    /**
     * Takes rotation before the whole-image rectangle; the other constructor takes them the other
     * way round and forwards here.
     */
    public CropResult(Uri uri, Uri uri2, Exception exc, float[] fArr, Rect rect, int i, Rect rect2, int i2) {
        this.originalUri = uri;
        this.resultUri = uri2;
        this.error = exc;
        this.cropPoints = fArr;
        this.cropRect = rect;
        this.wholeImageRect = rect2;
        this.rotation = i;
        this.sampleSize = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.originalUri, i);
        parcel.writeParcelable(this.resultUri, i);
        parcel.writeSerializable(this.error);
        parcel.writeFloatArray(this.cropPoints);
        parcel.writeParcelable(this.cropRect, i);
        parcel.writeParcelable(this.wholeImageRect, i);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.sampleSize);
    }

    /**
     * Accepts both rectangles side by side and reorders the arguments for the main constructor.
     */
    public CropResult(Uri uri, Uri uri2, Exception exc, float[] fArr, Rect rect, Rect rect2, int i, int i2) {
        this(uri, uri2, exc, fArr, rect, i, rect2, i2);
    }
}
