/*
 * Copies a RemoteInput's result key, label and choices into plain strings, linked back to the
 * ActionData that owns it. Instances come either from a platform RemoteInput on API 20 and above,
 * or from legacy bundle values through create. Only the three strings are parcelled.
 */
package com.mc.miband1.helper.pace.notification.data;

import android.annotation.TargetApi;
import android.app.RemoteInput;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataTypes;

import unnamed.TypedParcelable;

public class RemoteInputData implements Parcelable,
	TypedParcelable {

	public static final String TAG = RemoteInputData.class.getSimpleName();

	public String resultKey;
	public String label;
	public String[] choices;

	/**
	 * Set only by create; it is not parcelled, so it is null after reading from a parcel.
	 */
	public NotificationData.ActionData action;

	public static final Creator<RemoteInputData> CREATOR = new Creator<RemoteInputData>() {
		public RemoteInputData createFromParcel(Parcel in) {
			return new RemoteInputData(in);
		}

		public RemoteInputData[] newArray(int size) {
			return new RemoteInputData[size];
		}

	};

	public RemoteInputData() {

	}

	public RemoteInputData(Parcel in) {
		 resultKey = in.readString();
		 label = in.readString();
		 choices = in.createStringArray();
	}

	/**
	 * Label and choices are turned from CharSequence into String through NotificationDataUtils
	 * before being passed on to create.
	 */
	@TargetApi(20)
	public static RemoteInputData fromRemoteInput(NotificationData.ActionData action, RemoteInput remoteInput) {
		return create(action, remoteInput.getResultKey(), NotificationDataUtils.charSequenceToString(remoteInput.getLabel()), NotificationDataUtils.charSequencesToStrings(remoteInput.getChoices()));
	}

	/**
	 * Stores every argument as given, with no checks.
	 */
	public static RemoteInputData create(NotificationData.ActionData action, String resultKey, String label, String[] choices) {
		RemoteInputData remoteInput = new RemoteInputData();
		remoteInput.action = action;
		remoteInput.resultKey = resultKey;
		remoteInput.label = label;
		remoteInput.choices = choices;
		return remoteInput;
	}

	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(resultKey);
		dest.writeString(label);
		dest.writeStringArray(choices);
	}

	@Override
	public String getTypeName() {
		return DataTypes.REMOTE_INPUT_DATA;
	}

}
