/*
 * A NotificationRule with no fields of its own, whose constructors each forward to the parent, so
 * its Parcel format is exactly the parent's.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorFactory;

public class PlainNotification extends NotificationRule {
	protected static final String TAG = "g";
	
	public static final Parcelable.Creator<PlainNotification> CREATOR;
	
	static {
		CREATOR = new ParcelCreatorFactory(12);
	}

	
	public PlainNotification() {
		super();
	}

	public PlainNotification(String name) {
		super(name);
	}

	public PlainNotification(String packageName, String appName) {
		super(packageName, appName);
	}
	
	public PlainNotification(Parcel in) {
		super(in);
	}
	
}
