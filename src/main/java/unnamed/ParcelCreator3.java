/*
 * Rebuilds objects from Parcels for many of the app's Parcelable types; the integer given at
 * construction picks the type, and createFromParcel and newArray switch on the same value. Most
 * cases delegate to a Parcel constructor or another CREATOR. Several cases read fields in place,
 * and case 10 rebuilds a Bluetooth scan filter through a builder, returning null when the data is
 * inconsistent. Parcels are read strictly in sequence, so every in-place read order must match the
 * order the matching type writes its fields.
 */
package unnamed;

import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.versionedparcelable.ParcelImpl;

import com.mc.miband1.model.Timer2;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StatLogs;
import com.mc.miband1.model2.Statistics;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;

/**
 * One creator serves many Parcelable types, chosen by the type passed at construction.
 * createFromParcel and newArray must use the same numbering. Any type outside 0 to 28 falls
 * through to WatchfaceBuilder.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
    /**
     * Selects the target type; fixed for the creator's lifetime.
     */
    public final int type;

    public ParcelCreator3(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 1:
                return new ParcelableVolumeInfo(parcel);
            case 2:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 3:
                ThreeIntSavedState threeIntSavedState = new ThreeIntSavedState(parcel);
                // The three ints are read after the constructor has taken whatever it reads from
                // the parcel.
                threeIntSavedState.firstValue = parcel.readInt();
                threeIntSavedState.secondValue = parcel.readInt();
                threeIntSavedState.thirdValue = parcel.readInt();
                return threeIntSavedState;
            case 4:
                // Six ints, read in field order rank, level, score, width, offsetX, offsetY.
                SettingsParcel settingsParcel = new SettingsParcel(0);
                settingsParcel.rank = parcel.readInt();
                settingsParcel.level = parcel.readInt();
                settingsParcel.score = parcel.readInt();
                settingsParcel.width = parcel.readInt();
                settingsParcel.offsetX = parcel.readInt();
                settingsParcel.offsetY = parcel.readInt();
                return settingsParcel;
            case 5:
                return new ReplySettings(parcel);
            case 6:
                return RatingCompat.CREATOR.createFromParcel(parcel);
            case 7:
                TaggedItem taggedItem = new TaggedItem(0);
                parcel.writeString(taggedItem.key);
                parcel.writeString(taggedItem.label);
                parcel.writeStringArray(taggedItem.values);
                return taggedItem;
            case 8:
                return new ResultReceiver2(parcel);
            case 9:
                return new ParcelRecord(parcel);
            case 10:
                // Scan filter layout: each optional part is preceded by an int flag, where 1 means
                // present. The order is device name, device address, service UUID with optional
                // mask, service data, then manufacturer id and data.
                BleScanFilterBuilder filterBuilder = new BleScanFilterBuilder();
                if (parcel.readInt() == 1) {
                    filterBuilder.deviceName = parcel.readString();
                }
                if (parcel.readInt() == 1) {
                    filterBuilder.setDeviceAddress(parcel.readString());
                }
                if (parcel.readInt() == 1) {
                    // The mask's presence flag is nested inside the service UUID block, so it
                    // exists only when a UUID was written.
                    ParcelUuid serviceUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    filterBuilder.serviceUuid = serviceUuid;
                    filterBuilder.serviceUuidMask = null;
                    if (parcel.readInt() == 1) {
                        ParcelUuid uuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        // A mask without a UUID is rejected: the whole result is null, not a
                        // partial filter.
                        if (uuidMask != null && serviceUuid == null) {
                            Logger2.log("uuid is null while uuidMask is not null!");
                            return null;
                        }
                        filterBuilder.serviceUuid = serviceUuid;
                        filterBuilder.serviceUuidMask = uuidMask;
                    }
                }
                // Service data block: UUID, a presence flag, length-prefixed data, then a mask
                // flag where 0 means no mask.
                if (parcel.readInt() == 1) {
                    ParcelUuid serviceDataUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    if (parcel.readInt() == 1) {
                        // The length comes first; readByteArray then expects exactly that many
                        // bytes, for example a length of 3 consumes three data bytes.
                        byte[] serviceData = new byte[parcel.readInt()];
                        parcel.readByteArray(serviceData);
                        if (parcel.readInt() == 0) {
                            // Without a mask, a missing service data UUID aborts with null.
                            if (serviceDataUuid != null) {
                                filterBuilder.serviceDataUuid = serviceDataUuid;
                                filterBuilder.serviceData = serviceData;
                                filterBuilder.serviceDataMask = null;
                            } else {
                                Logger2.log("serviceDataUuid is null!");
                                return null;
                            }
                        } else {
                            byte[] serviceDataMask = new byte[parcel.readInt()];
                            parcel.readByteArray(serviceDataMask);
                            // With a mask, the UUID, data and mask are handed to the builder's
                            // setter together.
                            filterBuilder.setServiceData(serviceDataUuid, serviceData, serviceDataMask);
                        }
                    }
                }
                // The manufacturer id is read every time, even when no manufacturer data follows.
                int manufacturerId = parcel.readInt();
                if (parcel.readInt() == 1) {
                    byte[] manufacturerData = new byte[parcel.readInt()];
                    parcel.readByteArray(manufacturerData);
                    if (parcel.readInt() == 0) {
                        // Without a mask, a negative id aborts with null; 0 and above are
                        // accepted.
                        if (manufacturerId >= 0) {
                            filterBuilder.manufacturerId = manufacturerId;
                            filterBuilder.manufacturerData = manufacturerData;
                            filterBuilder.manufacturerDataMask = null;
                        } else {
                            Logger2.log("invalid manufacture id");
                            return null;
                        }
                    } else {
                        byte[] manufacturerDataMask = new byte[parcel.readInt()];
                        parcel.readByteArray(manufacturerDataMask);
                        filterBuilder.setManufacturerData(manufacturerData, manufacturerId, manufacturerDataMask);
                    }
                }
                // The builder returns the filter object, which is why newArray builds
                // BleScanFilter arrays for this type.
                return filterBuilder.build();
            case 11:
                return new ScanPayload(parcel);
            case 12:
                return new ParcelableWeatherSettings(parcel);
            case 13:
                return new SensorSnapshot(parcel);
            case 14:
                return new CardItem(parcel);
            case 15:
                return new SleepData(parcel);
            case 16:
                return new SleepDayData(parcel);
            case 17:
                return new SleepIntervalData(parcel);
            case 18:
                return new Spo2Data(parcel);
            case 19:
                IntValuesRecord intValuesRecord = new IntValuesRecord();
                intValuesRecord.firstInt = parcel.readInt();
                intValuesRecord.secondInt = parcel.readInt();
                intValuesRecord.flag = parcel.readInt() == 1;
                // A count of 0 or less reads no array and leaves values unset; a count of 3 reads
                // three ints.
                int valueCount = parcel.readInt();
                if (valueCount > 0) {
                    int[] values = new int[valueCount];
                    intValuesRecord.values = values;
                    parcel.readIntArray(values);
                }
                return intValuesRecord;
            case 20:
                return new StatLogs(parcel);
            case 21:
                return new Statistics(parcel);
            case 22:
                // Strings, the type int, an optional nested CoreTypes, a byte array and an int
                // flag are read in a fixed order that must match the writer.
                ParcelablePayload parcelablePayload = new ParcelablePayload(0);
                parcelablePayload.primaryText = parcel.readString();
                parcelablePayload.type = parcel.readInt();
                parcelablePayload.secondaryText = parcel.readString();
                parcelablePayload.label = parcel.readString();
                parcelablePayload.title = parcel.readString();
                CoreTypes coreTypes = (CoreTypes) parcel.readParcelable(CoreTypes.class.getClassLoader());
                parcelablePayload.extra = coreTypes;
                parcelablePayload.subtitle = parcel.readString();
                parcelablePayload.payload = parcel.createByteArray();
                // Any nonzero int means enabled, and the flag is copied into the nested object
                // when one is present.
                parcelablePayload.enabled = parcel.readInt() != 0;
                if (coreTypes != null) {
                    coreTypes.enabled = parcelablePayload.enabled;
                }
                parcelablePayload.tertiaryText = parcel.readString();
                if (coreTypes != null) {
                    // When a nested object exists, it receives a PayloadInfo built from the fields
                    // just read; an empty label keeps the PayloadInfo default, and needsUpdate is
                    // cleared.
                    PayloadInfo payloadInfo = new PayloadInfo();
                    payloadInfo.primaryText = parcelablePayload.primaryText;
                    payloadInfo.type = parcelablePayload.type;
                    payloadInfo.secondaryText = parcelablePayload.secondaryText;
                    if (!TextUtils.isEmpty(parcelablePayload.label)) {
                        payloadInfo.label = parcelablePayload.label;
                    }
                    payloadInfo.tertiaryText = parcelablePayload.tertiaryText;
                    coreTypes.payloadInfo = payloadInfo;
                    coreTypes.needsUpdate = false;
                }
                return parcelablePayload;
            case 23:
                return new StepsData(parcel);
            case 24:
                return new StressData(parcel);
            case 25:
                return new ScrollSavedState(parcel);
            case 26:
                Timer2 timer2 = new Timer2(0);
                // Timer2 reads its own fields from the parcel after construction.
                timer2.readFromParcel(parcel);
                return timer2;
            case 27:
                return new UriRecord(parcel);
            case 28:
                try {
                    // Any exception while reading preferences yields null instead of propagating.
                    return new UserPreferences(parcel);
                } catch (Exception e) {
                    return null;
                }
            default:
                // Every value outside 0 to 28 lands here.
                return new WatchfaceBuilder(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array element types follow the same numbering as createFromParcel.
        switch (this.type) {
            case 0:
                return new ParcelImpl[i];
            case 1:
                return new ParcelableVolumeInfo[i];
            case 2:
                return new PlaybackStateCompat[i];
            case 3:
                return new ThreeIntSavedState[i];
            case 4:
                return new SettingsParcel[i];
            case 5:
                return new ReplySettings[i];
            case 6:
                return new RatingCompat[i];
            case 7:
                return new TaggedItem[i];
            case 8:
                return new ResultReceiver2[i];
            case 9:
                return new ParcelRecord[i];
            case 10:
                // Matches the object built by the case 10 builder, not the builder itself.
                return new BleScanFilter[i];
            case 11:
                return new ScanPayload[i];
            case 12:
                return new ParcelableWeatherSettings[i];
            case 13:
                return new SensorSnapshot[i];
            case 14:
                return new CardItem[i];
            case 15:
                return new SleepData[i];
            case 16:
                return new SleepDayData[i];
            case 17:
                return new SleepIntervalData[i];
            case 18:
                return new Spo2Data[i];
            case 19:
                return new IntValuesRecord[i];
            case 20:
                return new StatLogs[i];
            case 21:
                return new Statistics[i];
            case 22:
                return new ParcelablePayload[i];
            case 23:
                return new StepsData[i];
            case 24:
                return new StressData[i];
            case 25:
                return new ScrollSavedState[i];
            case 26:
                return new Timer2[i];
            case 27:
                return new UriRecord[i];
            case 28:
                return new UserPreferences[i];
            default:
                return new WatchfaceBuilder[i];
        }
    }
}
