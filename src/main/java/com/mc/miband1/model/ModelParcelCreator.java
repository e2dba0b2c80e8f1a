/*
 * Builds model objects from a Parcel, choosing the type by the kind given at construction: 0 for
 * MissedCallSettings, 1 for VibrationPattern, 2 for DeviceInfo, 3 for NotificationIcon, 4 for
 * Reminder, and any other value for Watchface. Each branch reads fields in a fixed order that must
 * match how that type was written. newArray uses the same mapping to create typed arrays.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModelParcelCreator implements Parcelable.Creator {
	
    /**
     * The kind is fixed at construction, and MissedCallSettings passes 0.
     */
    public ModelParcelCreator(int creatorKind) {
        kind = creatorKind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch(kind) {
            
            // The Parcel constructor reads the parent's data, and the customCall byte that
            // writeToParcel appends is read here, with non-zero meaning true.
            case 0:
                MissedCallSettings mcs = new MissedCallSettings(in);
                mcs.customCall = in.readByte() == 0 ? false : true;
                return mcs;
                
            case 1:
                // Starts from VibrationPattern(0) and overwrites each field in turn. The three
                // booleans and the pattern type are each read as a single byte.
                VibrationPattern vibrationPattern = new VibrationPattern(0);
                vibrationPattern.vibrateRepeat = in.readInt();
                vibrationPattern.vibrateNumber = in.readInt();
                vibrationPattern.vibrateLength = in.readInt();
                vibrationPattern.vibrateDelay = in.readInt();
                vibrationPattern.vibratePatternMode = in.readInt();
                vibrationPattern.vibratePatternCustom = in.readString();
                vibrationPattern.vibrateWithLED = in.readByte() == 0 ? false : true;
                vibrationPattern.addCustomVibration_v2 = in.readByte() == 0 ? false : true;
                vibrationPattern.enabled = in.readByte() == 0 ? false : true;
                vibrationPattern.vibratePattern2 = in.createIntArray();
                vibrationPattern.vibrationPatternType = in.readByte();
                vibrationPattern.textInfo = in.readString();
                vibrationPattern.parcelableId = in.readLong();
                return vibrationPattern;
                
            case 2:
                DeviceInfo deviceInfo = new DeviceInfo(0);
                deviceInfo.systemId = in.createByteArray();
                deviceInfo.serialNumber = in.readString();
                deviceInfo.hardwareRevision = in.readString();
                deviceInfo.softwareRevision = in.readString();
                deviceInfo.pnpId = in.readString();
                deviceInfo.notificationModuleVersion = in.readInt();
                deviceInfo.notificationModulePictures = in.readInt();
                deviceInfo.notificationModuleNotificationKey = in.readInt();
                return deviceInfo;
                
            case 3:
                NotificationIcon notificationIcon = new NotificationIcon(0, 0);
                notificationIcon.icon = in.readInt();
                notificationIcon.name = in.readString();
                notificationIcon.updated = in.readLong();
                return notificationIcon;
                
            // The two native reminder ids are set before readFromParcel, so they stay -1 and 0
            // unless that call assigns them.
            case 4:
                Reminder reminder = new Reminder(0);
                reminder.nativeReminderID = -1;
                reminder.nativeReminderIDAlt = 0;
                reminder.readFromParcel(in);
                return reminder;
                
            // Any kind outside 0 to 4, including negative values, builds a Watchface.
            default:
                Watchface watchface = new Watchface(0);
                watchface.id = in.readString();
                watchface.picture = in.readString();
                watchface.bin = in.readString();
                watchface.md5 = in.readString();
                watchface.lang = in.readString();
                watchface.author = in.readString();
                watchface.source = in.readString();
                watchface.uploaded = in.readString();
                watchface.added = in.readLong();
                watchface.type = in.readInt();
                watchface.lastSeen = in.readLong();
                watchface.baseUrl = in.readString();
                return watchface;
        }
    }

    @Override
    public final Object[] newArray(int size) {
    	
        // Must map kinds exactly as createFromParcel does, so that arrays have the element type
        // this creator returns.
        switch(kind) {
            case 0:
                return (MissedCallSettings[]) new MissedCallSettings[size];
                
            case 1:
                return (VibrationPattern[]) new VibrationPattern[size];
                
            case 2:
                return (DeviceInfo[]) new DeviceInfo[size];
                
            case 3:
                return (NotificationIcon[]) new NotificationIcon[size];
                
            case 4:
            	return (Reminder[]) new Reminder[size];
            	
            default:
            	return (Watchface[]) new Watchface[size];
        }
    }

    // Selects which model type this creator builds
    public final int kind;

}
