/*
 * Rebuilds many unrelated parcelable types from a Parcel, choosing the type by the int given at
 * construction. createFromParcel either delegates to a type's Parcel constructor or CREATOR, or
 * reads fields one by one. Fields read one by one come in a fixed order that must match how that
 * type writes itself. newArray returns an array typed for the same kind. Any kind outside 0 to 28
 * falls to the default branch in both methods and yields ParcelableEvent.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.mc.miband1.helper.pace.notification.data.NotificationData;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;

public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray and stays fixed for the object's
     * lifetime.
     */
    public final int type;

    public ParcelCreator2(int type)
    {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int type;
        type = this.type;
        switch(type) {
            // Reads a long, an int, a string, an int, two strings, an int, a string and two ints,
            // in that order; swapping any two reads shifts every later field.
            default:
                ParcelableEvent parcelableevent = new ParcelableEvent(0);
                parcelableevent.timestamp = parcel.readLong();
                parcelableevent.type = parcel.readInt();
                parcelableevent.title = parcel.readString();
                parcelableevent.count = parcel.readInt();
                parcelableevent.text = parcel.readString();
                parcelableevent.subText = parcel.readString();
                parcelableevent.value = parcel.readInt();
                parcelableevent.extra = parcel.readString();
                parcelableevent.flags = parcel.readInt();
                parcelableevent.status = parcel.readInt();
                return parcelableevent;

            case 0:
                // A length prefix comes first. A negative value returns null and reads nothing
                // more; otherwise the bundle constructor reads the rest using that length.
                int length = parcel.readInt();
                if(length >= 0)
                    return new ParcelableBundle(parcel, length);
                else
                    return null;

            case 1:
                return new DataDay(parcel);

            case 2:
                DataDayParcel datadayparcel = new DataDayParcel(0);
                // date is read before moreJson, the order writeToParcel writes them.
                datadayparcel.date = parcel.readString();
                datadayparcel.moreJson = parcel.readString();
                return datadayparcel;

            case 3:
                return new SelectedItem(parcel);

            case 4:
                // A string name followed by an int count.
                NameCountPair namecountpair = new NameCountPair();
                namecountpair.name = parcel.readString();
                namecountpair.count = parcel.readInt();
                return namecountpair;

            case 5:
                return new RecordItem(parcel);

            case 6:
                // androidx.fragment.app.v is an obfuscated name that the served library lacks;
                // Fragment.SavedState is its public parcelable state. Nothing creates kind 6.
                return androidx.fragment.app.Fragment.SavedState.CREATOR.createFromParcel(parcel);

            case 7:
                TaggedRecord taggedrecord = new TaggedRecord(parcel);
                // The tag follows whatever the TaggedRecord constructor consumes, so it is read
                // last.
                taggedrecord.tag = parcel.readString();
                return taggedrecord;

            case 8:
                return new GPSData(parcel);

            case 9:
                // Three doubles in the order latitude, longitude, altitude.
                GeoPoint geopoint = new GeoPoint();
                geopoint.latitude = parcel.readDouble();
                geopoint.longitude = parcel.readDouble();
                geopoint.altitude = parcel.readDouble();
                return geopoint;

            case 10:
                return new ReportEntry(parcel);

            case 11:
                return new FirmwareVersion(parcel);

            case 12:
                return new HeartMonitorData(parcel);

            case 13:
                return new ProfileEntry(parcel);

            case 14:
                // Eight fields: an int id, four strings, two ints and a final string.
                AppRecord apprecord = new AppRecord();
                apprecord.id = parcel.readInt();
                apprecord.name = parcel.readString();
                apprecord.title = parcel.readString();
                apprecord.text = parcel.readString();
                apprecord.url = parcel.readString();
                apprecord.type = parcel.readInt();
                apprecord.flags = parcel.readInt();
                apprecord.extra = parcel.readString();
                return apprecord;

            case 15:
                return new FitnessItem(parcel);

            case 16:
                return new PendingIntentParcel(parcel);

            case 17:
                // Reads nothing from the parcel and returns a pair of zeros.
                return new CoordinatePair(0.0D, 0.0D);

            case 18:
                // Also reads nothing; the pair holds two nulls.
                return new OptionalPair(null, null);

            case 19:
                LekuPoi placeEntry = new LekuPoi();
                placeEntry.poiId = parcel.readString();
                // The nested Location is rebuilt with the Location class loader and is null if
                // null was written.
                placeEntry.location = (Location) parcel.readParcelable(Location.class.getClassLoader());
                placeEntry.title = parcel.readString();
                placeEntry.address = parcel.readString();
                return placeEntry;

            case 20:
                // Reads a platform MediaDescription and wraps it in the compat type.
                return MediaDescriptionCompat.fromMediaDescription(android.media.MediaDescription.CREATOR.createFromParcel(parcel));

            case 21:
                // Delegates entirely to the compat type's own CREATOR.
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);

            case 22:
                return new ParcelableItem(parcel);

            case 23:
                return new ItemContainer(parcel);

            case 24:
                return new NotificationData(parcel);

            case 25:
                return new NotificationRuleEntry(parcel);

            case 26:
                // Channel id, then name, then importance as an int.
                ChannelInfo channelinfo1 = new ChannelInfo(0);
                channelinfo1.id = parcel.readString();
                channelinfo1.name = parcel.readString();
                channelinfo1.importance = parcel.readInt();
                return channelinfo1;

            case 27:
                // Read in the order of NotificationData(Parcel), CoreTypes' twin; each value lands in
                // the CoreTypes field that its constructor gives that position.
                CoreTypes coretypes = new CoreTypes(0);
                // The leading byte is read and discarded only to advance past it.
                parcel.readByte();
                coretypes.infoText = parcel.readString();
                coretypes.priority = parcel.readInt();
                coretypes.tag = parcel.readString();
                coretypes.payload = parcel.createByteArray();
                // Each boolean arrives as a byte, and any non-zero value means true.
                coretypes.dismissible = parcel.readByte() != 0;
                coretypes.hasNotification = parcel.readByte() != 0;
                // Library types are rebuilt through ParcelUtils.readParcelable; Bitmap and
                // Notification use plain readParcelable with their platform class loaders.
                coretypes.extraTypes = (ExtraTypes)ParcelUtils.readParcelable(parcel, coretypes, ExtraTypes.class);
                coretypes.largeIcon = (Bitmap)parcel.readParcelable(Bitmap.class.getClassLoader());
                coretypes.notification = (Notification)parcel.readParcelable(Notification.class.getClassLoader());
                coretypes.flags = parcel.readInt();
                coretypes.icon = (Bitmap)parcel.readParcelable(Bitmap.class.getClassLoader());
                coretypes.style = (CoreTypes.StyleData)ParcelUtils.readParcelable(parcel, coretypes, CoreTypes.StyleData.class);
                coretypes.text = parcel.readString();
                coretypes.title = parcel.readString();
                coretypes.wearable = (CoreTypes.WearableData)ParcelUtils.readParcelable(parcel, coretypes, CoreTypes.WearableData.class);
                coretypes.timestamp = parcel.readLong();
                return coretypes;

            case 28:
                ExtraTypes extratypes = new ExtraTypes(0);
                // Key, id, package name, name, then value.
                extratypes.key = parcel.readString();
                extratypes.id = parcel.readInt();
                extratypes.packageName = parcel.readString();
                extratypes.name = parcel.readString();
                extratypes.value = parcel.readString();
                return extratypes;
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Follows the same kinds as createFromParcel, so each kind yields arrays of its own type.
        switch(type) {
            default:
                // Matches the ParcelableEvent default branch of createFromParcel.
                return new ParcelableEvent[i];

            case 0:
                return new ParcelableBundle[i];

            case 1:
                return new DataDay[i];

            case 2:
                return new DataDayParcel[i];

            case 3:
                return new SelectedItem[i];

            case 4:
                return new NameCountPair[i];

            case 5:
                return new RecordItem[i];

            case 6:
                return new androidx.fragment.app.Fragment.SavedState[i];

            case 7:
                return new TaggedRecord[i];

            case 8:
                return new GPSData[i];

            case 9:
                return new GeoPoint[i];

            case 10:
                return new ReportEntry[i];

            case 11:
                return new FirmwareVersion[i];

            case 12:
                return new HeartMonitorData[i];

            case 13:
                return new ProfileEntry[i];

            case 14:
                return new AppRecord[i];

            case 15:
                return new FitnessItem[i];

            case 16:
                return new PendingIntentParcel[i];

            case 17:
                return new CoordinatePair[0];

            case 18:
                return new OptionalPair[0];

            case 19:
                return new LekuPoi[i];

            case 20:
                return new MediaDescriptionCompat[i];

            case 21:
                return new MediaMetadataCompat[i];

            case 22:
                return new ParcelableItem[i];

            case 23:
                return new ItemContainer[i];

            case 24:
                return new NotificationData[i];

            case 25:
                return new NotificationRuleEntry[i];

            case 26:
                return new ChannelInfo[i];

            case 27:
                return new CoreTypes[i];

            case 28:
                return new ExtraTypes[i];
        }
    }
}
