/*
 * A user-defined call entry that adds an id string to the inherited call settings. Its package
 * name holds a URI string, and the icon bitmap is loaded from that URI; the contact-call drawable
 * stands in when no bitmap loads. The Parcel constructor reads the inherited fields and then the
 * id, mirroring writeToParcel.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;

import com.mc.amazfit1.R;

import androidx.core.content.ContextCompat;

import unnamed.AppUtils2;

public class ApplicationCallCustom extends ApplicationCall {

    public static final String PACKAGE_NAME = "com.mc.miband.customCall";

    private String id;

    public ApplicationCallCustom(Parcel in) {
        super(in);
        id = in.readString();
    }

    public ApplicationCallCustom(String packageName, String id, String displayName) {
        super(packageName, displayName);
        this.id = id;
    }

    public static final Creator<ApplicationCallCustom> CREATOR = new Creator<ApplicationCallCustom>() {
        @Override
        public ApplicationCallCustom createFromParcel(Parcel in) {
            return new ApplicationCallCustom(in);
        }

        @Override
        public ApplicationCallCustom[] newArray(int size) {
            return new ApplicationCallCustom[size];
        }
    };

    @Override
    public Drawable getIconDrawable(Context context) {
        // A null bitmap falls back to the bundled call_contact drawable, so this method still
        // returns an icon when loading fails.
        Bitmap bitmap = getIconBitmap(context);
        if (bitmap == null)
            return ContextCompat.getDrawable(context, R.drawable.call_contact);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public Bitmap getIconBitmap(Context context) {
        // Any exception from parsing or loading is swallowed and becomes null. Callers see a
        // failure only as the fallback icon.
        try {
            // The package name is treated as a URI pointing at the icon image, not as an Android
            // package.
            return AppUtils2.loadBitmap(context, Uri.parse(getPackageName()));
        } catch (Exception e) {
        }
        return null;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

}
