/*
 * Builds storage paths for a named watchface and encodes log data plus a base bitmap into a
 * watchface file in the app cache, which is exposed through a content URI. The constructor fixes
 * three paths under a device-specific folder chosen from user preferences. saveWatchface picks an
 * encoder from the same preferences and writes the bytes through createCacheFile, which records
 * cacheUri as a side effect. The builder travels between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.mc.miband1.ui.watchfaces.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;

import unnamed.StoragePaths;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppUtils2;

import unnamed.DefaultWatchfaceEncoder;
import unnamed.PfWatchfaceEncoder;
import unnamed.RfWatchfaceEncoder;

import unnamed.FileUtils;

public class WatchfaceBuilder implements Parcelable {

    public final String prefix = AppUtils2.decodeString("");
    public final String folder = AppUtils2.decodeString("");
    public final String extension = AppUtils2.decodeString("");
    public final String baseExtension = AppUtils2.decodeString("");
    public final String fileName = AppUtils2.decodeString("");
    public final String createTempFile = AppUtils2.decodeString("");

    public String watchfaceName;

    /**
     * Milliseconds since the epoch as text, set once per constructed builder so temp file names
     * from different builders differ; it is not written to the parcel.
     */
    public String timestamp;

    public String filePath;

    public String hiddenFilePath;

    public String basePath;

    public Uri tempUri;
    public Uri cacheUri;

    public WatchfaceBuilder(Context context, String watchfaceName){
        this.watchfaceName = watchfaceName;
        this.timestamp = System.currentTimeMillis() + "";
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // All three paths share the base dir, folder, device folder and watchface name; when
        // getDeviceFolder returns an empty string the path holds two adjacent slashes.
        filePath = StoragePaths.getBaseDir() + folder + "/" + getDeviceFolder(userPreferences) + "/" + this.watchfaceName + "/" + fileName + "." + extension;
        // Same directory as filePath, but the file name is only a dot and the extension, which
        // makes it a dot-file.
        hiddenFilePath = StoragePaths.getBaseDir() + folder + "/" + getDeviceFolder(userPreferences) + "/" + this.watchfaceName + "/." + extension;
        basePath = StoragePaths.getBaseDir() + folder + "/" + getDeviceFolder(userPreferences) + "/" + this.watchfaceName + "/base." + baseExtension;
    }

    /**
     * The alternate-folder setting is checked first, so it wins when the large-layout setting is
     * also on.
     */
    public final String getDeviceFolder(UserPreferences userPreferences){
        if (userPreferences.usesAlternateWatchfaceFolder()){
            return AppUtils2.decodeString("");
        } else if (userPreferences.usesLargeWatchfaceLayout()) {
            return AppUtils2.decodeString("");
        }

        return "";
    }

    /**
     * Reads must follow the exact order of writeToParcel; timestamp is not among them.
     */
    public WatchfaceBuilder(Parcel in) {
        watchfaceName = in.readString();
        filePath = in.readString();
        hiddenFilePath = in.readString();
        basePath = in.readString();
        tempUri = in.readParcelable(Uri.class.getClassLoader());
        cacheUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public boolean saveWatchface(Context context, byte[] logData, Bitmap base) {
        try {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            byte[] fileData = null;
            // RF format is tested before large layout, so a user with both settings on gets the RF
            // encoder.
            if (userPreferences.usesRfWatchfaceFormat()) {
                RfWatchfaceEncoder rfWatchfaceEncoder = new RfWatchfaceEncoder();
                fileData = rfWatchfaceEncoder.encode(logData, base);
            } else if (userPreferences.usesLargeWatchfaceLayout()) {
                PfWatchfaceEncoder pfWatchfaceEncoder = new PfWatchfaceEncoder();
                fileData = pfWatchfaceEncoder.encode(logData, base);
            } else {
                DefaultWatchfaceEncoder defaultWatchfaceEncoder = new DefaultWatchfaceEncoder();
                fileData = defaultWatchfaceEncoder.encode(logData, base);
            }
            final BufferedOutputStream output;
            // createCacheFile also stores cacheUri, so getCacheUri returns the URI of this write
            // only after this call.
            output = new BufferedOutputStream(new FileOutputStream(createCacheFile(context)));
            output.write(fileData);
            output.flush();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public Bitmap scaleBitmap(Context context, Bitmap base){
        int width = 0, height = 0;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Large layout scales to 126x294 and any other layout to 120x240; filtering is off, so
        // pixels are sampled without smoothing.
        if (userPreferences.usesLargeWatchfaceLayout()) {
            width = 126;
            height = 294;
        } else {
            width = 120;
            height = 240;
        }
        return Bitmap.createScaledBitmap(base, width, height, false);
    }

    public File createCacheFile(Context context){
        // The name has no timestamp, so each save for the same watchface replaces the previous
        // cache file.
        File f = FileUtils.getFile(context.getCacheDir(), prefix + "_" + this.watchfaceName + "." + baseExtension);
        this.cacheUri = GenericFileProvider.getUriForFile(context, f);
        return f;
    }

    public Uri getCacheUri() {
        return cacheUri;
    }
    public static final Creator<WatchfaceBuilder> CREATOR = new Creator<WatchfaceBuilder>() {
        @Override
        public WatchfaceBuilder createFromParcel(Parcel in) {
            return new WatchfaceBuilder(in);
        }

        @Override
        public WatchfaceBuilder[] newArray(int size) {
            return new WatchfaceBuilder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBasePath() {
        return basePath;
    }

    public File createTempWatchfile(Context context){
        // Unlike createCacheFile, the timestamp in the name keeps temp files from different
        // builders of the same watchface apart.
        File f = FileUtils.getFile(context.getCacheDir(), prefix + "_" + this.watchfaceName + "_" + this.timestamp + "." + extension);
        this.tempUri = GenericFileProvider.getUriForFile(context, f);
        return f;
    }

    public Uri getTempUri(){
        // Null until createTempWatchfile has run on this instance, or on the instance this one was
        // parcelled from.
        return this.tempUri;
    }

    public String getFilePath(){
        return this.filePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(watchfaceName);
        dest.writeString(filePath);
        dest.writeString(hiddenFilePath);
        dest.writeString(basePath);
        // Null URIs can be written here; readParcelable gives them back as null.
        dest.writeParcelable(tempUri, 0);
        dest.writeParcelable(cacheUri, 0);
    }
}
