/*
 * A parcelable subclass of Application that adds no fields or behavior of its own; every
 * constructor passes its arguments straight to the matching Application constructor.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationCustom extends Application {

    public static final String TAG = ApplicationCustom.class.getSimpleName();

    public ApplicationCustom() {
    }

    public ApplicationCustom(String packageName) {
        super(packageName);
    }

    public ApplicationCustom(String packageName, String name) {
        super(packageName, name);
    }

    public ApplicationCustom(Parcel in) {
        super(in);
    }

    /**
     * Because this class has its own CREATOR, unparceling rebuilds an ApplicationCustom rather
     * than the base type.
     */
    public static final Parcelable.Creator<ApplicationCustom> CREATOR = new Parcelable.Creator<ApplicationCustom>() {
        @Override
        public ApplicationCustom createFromParcel(Parcel in) {
            return new ApplicationCustom(in);
        }

        @Override
        public ApplicationCustom[] newArray(int size) {
            return new ApplicationCustom[size];
        }
    };


}
