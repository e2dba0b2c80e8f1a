/*
 * Wraps a Bundle so it can be written to and read back from a Parcel, passing both directions to
 * the Parcel's own bundle methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable
{
    public static final Parcelable.Creator<BundleParcelable> CREATOR;
    public final Bundle bundle;
    
    static {
        CREATOR = new MultiParcelCreator(1);
    }
    
    public BundleParcelable(final Bundle bundle) {
        this.bundle = bundle;
    }
    
    /**
     * When a class loader is given and the read bundle is non-null, the loader is attached so
     * values later unparcelled from the bundle are resolved through it.
     */
    public BundleParcelable(final Parcel parcel, final ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        if (classLoader != null) {
            final Bundle bundle = this.bundle;
            if (bundle != null) {
                bundle.setClassLoader(classLoader);
            }
        }
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeBundle(this.bundle);
    }
}
