/*
 * Holds identification data read from a band: system id bytes, serial number, hardware and
 * software revisions, and PnP id. It is stored through Gson under short field names and passed
 * between components as a Parcelable. The getters replace null strings and arrays with empty
 * values and store them, so callers never see null. writeToParcel and copyFrom use the raw fields,
 * which may still be null.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

public class DeviceBandInfo implements Parcelable {

    /**
     * The SerializedName values are the JSON keys Gson reads and writes. Changing them means JSON
     * saved under the old key no longer fills the field, while renaming the Java field alone
     * changes nothing.
     */
    @SerializedName("a2")
    @AlternateName(name = "a2")
    public byte[] systemId;

    @SerializedName("b")
    @AlternateName(name = "b")
    public String serialNumber;

    @SerializedName("c")
    @AlternateName(name = "c")
    public String hardwareRevision;

    @SerializedName("d")
    @AlternateName(name = "d")
    public String softwareRevision;

    @SerializedName("e")
    @AlternateName(name = "e")
    public String pnpId;



    public DeviceBandInfo()
    {

    }

    /**
     * Reads in the order writeToParcel writes: the systemId array, then the serial, hardware,
     * software and PnP strings.
     */
    public DeviceBandInfo(Parcel in) {
        systemId = in.createByteArray();
        serialNumber = in.readString();
        hardwareRevision = in.readString();
        softwareRevision = in.readString();
        pnpId = in.readString();
    }

    /**
     * Returns byte 5 as an unsigned value from 0 to 255, so a stored -1 gives 255. It returns 0
     * when the array is null or shorter than 7 bytes. Bytes 4 and 6 use the same 7-byte
     * requirement.
     */
    public int getSystemIdByte5()
    {
        return systemId != null && systemId.length > 6 ? (int)systemId[5] & 0xFF : 0;
    }


    public int getSystemIdByte4()
    {
        return systemId != null && systemId.length > 6 ? (int)systemId[4] & 0xFF : 0;
    }

    public String getHardwareRevision() {
        if (hardwareRevision == null)
            hardwareRevision = "";
        return hardwareRevision;
    }

    /**
     * Upper-cases the revision, removes every V and trims the result, so "v1.0.3 " becomes "1.0.3"
     * and null becomes "".
     */
    public String getHardwareVersion() {
        return getHardwareRevision().toUpperCase().replace("V", "").trim();
    }

    public int describeContents() {
        return 0;
    }

    public int getSystemIdByte6()
    {
        return systemId != null && systemId.length > 6 ? (int)systemId[6] & 0xFF : 0;
    }

    public String getPnpId() {
        if (pnpId == null)
            pnpId = "";
        return pnpId;
    }

    public String getSerialNumber() {
        if (serialNumber == null)
            serialNumber = "";
        return serialNumber;
    }

    /**
     * Replaces null with an empty array and stores it. isSystemIdEmpty checks the length of this
     * array.
     */
    public byte[] getSystemId() {
        if (systemId == null) {
            systemId = new byte[]{};
        }
            return systemId;
    }

    public boolean isHardwareRevisionEmpty()
    {
        return getHardwareRevision().trim().isEmpty();
    }

    public boolean isPnpIdEmpty()
    {
        return getPnpId().trim().isEmpty();
    }

    public boolean isSystemIdEmpty()
    {
        return getSystemId().length == 0;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public void setPnpId(String pnpId) {
        this.pnpId = pnpId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    public void setSystemId(byte[] systemId) {
        this.systemId = systemId;
    }

    /**
     * Copies references only, so both instances end up holding the same systemId array, and
     * changes to its bytes show in both.
     */
    public void copyFrom(DeviceBandInfo deviceBandInfo) {
        systemId = deviceBandInfo.systemId;
        serialNumber = deviceBandInfo.serialNumber;
        hardwareRevision = deviceBandInfo.hardwareRevision;
        softwareRevision = deviceBandInfo.softwareRevision;
        pnpId = deviceBandInfo.pnpId;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeByteArray accepts null and createByteArray reads it back as null, so a null
        // systemId survives parcelling.
        dest.writeByteArray(systemId);
        dest.writeString(serialNumber);
        dest.writeString(hardwareRevision);
        dest.writeString(softwareRevision);
        dest.writeString(pnpId);
    }

    public static final Creator<DeviceBandInfo> CREATOR = new Creator<DeviceBandInfo>() {
        @Override
        public DeviceBandInfo createFromParcel(Parcel in) {
            return new DeviceBandInfo(in);
        }

        @Override
        public DeviceBandInfo[] newArray(int size) {
            return new DeviceBandInfo[size];
        }
    };
}
