/*
 * Call rule for a single contact, whose package name is treated as an image URI, whose app name is
 * the contact name and whose id holds a call identifier. getIcon shows that image when it loads
 * and otherwise a default contact drawable; parceling appends the id after the CallNotification
 * fields.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import unnamed.AppUtils2;
import unnamed.ParcelCreatorFactory;

public class CustomCall extends CallNotification {

    public static final String PACKAGE_NAME = "com.mc.miband.customCall";
    private String id;

    @Override
    public final Drawable getIcon(Context context) {
        Bitmap bitmap = getBitmap2(context);
        if(bitmap != null)
            return new BitmapDrawable(context.getResources(), bitmap);
        return ContextCompat.getDrawable(context, R.drawable.call_contact);
    }

    public CustomCall(String packageIdentifierNumber, String callId, String contactName) {
        super(packageIdentifierNumber, contactName);
        this.id = callId;
    }

    public final String getId () {
        return id;
    }

    public final Bitmap getBitmap2(Context context) {
        try {
            // Any exception while parsing or loading yields null, which makes getIcon fall back to
            // the default drawable.
            return AppUtils2.loadBitmap(context, Uri.parse(getPackageNameSafe()));
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public CustomCall(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<CustomCall> CREATOR = new ParcelCreatorFactory(10);
}
