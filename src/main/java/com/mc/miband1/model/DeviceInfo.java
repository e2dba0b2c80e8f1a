/*
 * Holds the device information a band reports: system id bytes, serial number, hardware and
 * software revisions, PnP id and three notification-module integers. The same fields travel
 * through an Android Parcel and through Gson JSON under short keys. Getters for the string and
 * byte-array fields turn null into an empty value and store it back, so callers never receive
 * null. isAvailable and getModelName build on those getters.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.FieldName;

public class DeviceInfo implements Parcelable {

    /**
     * Parcel creator built from ModelParcelCreator with the code 2; it has to read values in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new ModelParcelCreator(2);

    /**
     * Gson reads and writes by the SerializedName keys, so renaming a Java field is harmless, but
     * changing a key stops previously stored JSON from matching.
     */
    @SerializedName("a2")
    @FieldName(name="a2")
    byte[] systemId;

    @SerializedName("b")
    @FieldName(name="b")
    String serialNumber;

    @SerializedName("c")
    @FieldName(name="c")
    String hardwareRevision;

    @SerializedName("d")
    @FieldName(name="d")
    String softwareRevision;

    @SerializedName("e")
    @FieldName(name="e")
    String pnpId;

    @SerializedName("f")
    @FieldName(name="f")
    int notificationModuleVersion;

    @SerializedName("g")
    @FieldName(name="g")
    int notificationModulePictures;

    @SerializedName("h")
    @FieldName(name="h")
    int notificationModuleNotificationKey;

    public DeviceInfo() {
    }

    public DeviceInfo(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flag) {
        // Parcel values carry no names, so the order (byte array, four strings, three ints) is the
        // format itself; reordering here without the same change in the reader shifts every later
        // value.
        destination.writeByteArray(systemId);
        destination.writeString(serialNumber);
        destination.writeString(hardwareRevision);
        destination.writeString(softwareRevision);
        destination.writeString(pnpId);
        destination.writeInt(notificationModuleVersion);
        destination.writeInt(notificationModulePictures);
        destination.writeInt(notificationModuleNotificationKey);
    }

    public final int getNotificationModuleNotificationKey() {
        return notificationModuleNotificationKey;
    }

    public final int getNotificationModulePictures() {
        return notificationModulePictures;
    }

    public final int getNotificationModuleVersion() {
        return notificationModuleVersion;
    }

    public final String getPnpId() {
        // A null field is replaced by an empty string and kept, so after any getter call a later
        // writeToParcel or Gson write stores an empty value rather than null.
        if (pnpId == null)
            pnpId = "";
        return pnpId;
    }

    public final String getSerialNumber() {
        if (serialNumber == null)
            serialNumber = "";
        return serialNumber;
    }

    /**
     * Whether the band has reported its device information: a serial number that is not blank,
     * as UserPreferences.isDeviceSetupIncomplete reads it.
     */
    public final boolean isAvailable() {
        // Example: a serial of three spaces trims to an empty string and gives false; a null
        // serial becomes an empty string through getSerialNumber and also gives false; " X1 "
        // gives true.
        return !getSerialNumber().trim().isEmpty();
    }

    public final byte[] getSystemId() {
        // A null system id becomes a zero-length array and is stored, so callers can read its
        // length without a null check.
        if (systemId == null)
            systemId = new byte[0];
        return systemId;
    }

    public final void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public final void setNotificationModuleNotificationKey(int notificationModuleNotificationKey) {
        this.notificationModuleNotificationKey = notificationModuleNotificationKey;
    }

    public final void setNotificationModulePictures(int notificationModulePictures) {
        this.notificationModulePictures = notificationModulePictures;
    }

    public final void setNotificationModuleVersion(int notificationModuleVersion) {
        this.notificationModuleVersion = notificationModuleVersion;
    }

    public final void setPnpId(String pnpId) {
        this.pnpId = pnpId;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    public final void setSystemId(byte[] systemId) {
        this.systemId = systemId;
    }

    // Single unsigned bytes of the system id; 0 unless it holds more than six bytes.

    public final int getSystemIdByte6() {
        // The mask maps the signed byte to 0..255: a stored byte of -96 (0xA0) returns 160.
        if (systemId != null && systemId.length > 6)
            return systemId[6] & 0xff;
        else
            return 0;
    }


    public final int getSystemIdByte5() {
        if (systemId != null && systemId.length > 6)
            return systemId[5] & 0xff;
        else
            return 0;
    }

    public final int getSystemIdByte4() {
        if (systemId != null && systemId.length > 6)
            return systemId[4] & 0xff;
        else
            return 0;
    }



    public final String getHardwareRevision() {
        if (hardwareRevision == null)
            hardwareRevision = "";
        return hardwareRevision;
    }

    /**
     * The band's model as its device information reports it: the hardware revision string (the
     * same field that DeviceBandInfo.isHardwareRevisionEmpty tests for a band whose model is unread).
     */
    public final String getModelName() {
        return getHardwareRevision();
    }


}
