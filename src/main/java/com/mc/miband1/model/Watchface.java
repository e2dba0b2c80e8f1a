/*
 * Describes a band watch face from a remote catalog or a user's own upload, holding ids, picture
 * and binary locations, checksum, metadata and a last-seen time. TYPE_NOTIFY faces build URLs from
 * an optional base URL or a rewritten stored path, custom faces use local file names set by
 * createCustom, and other types return stored values as they are. Equality compares md5 between
 * two custom faces and id plus type otherwise. Many getters replace null with "" and keep it.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.util.Supplier;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.UUID;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.FieldName;

public class Watchface implements Serializable, Parcelable {
    private static final String TAG = "Watchface";
    /**
     * Values held in type; they select how URLs, remote ids, hosts and equality are computed.
     */
    public static final int TYPE_NOTIFY = 0;
    public static final int TYPE_BANDBBS = 1;
    public static final int TYPE_FREEMYBAND = 2;
    public static final int TYPE_CUSTOM = 3;
    public static final int TYPE_NOTIFY_CDN = 4;

    public static final Creator<Watchface> CREATOR = new ModelParcelCreator(5);

    String id;
    String picture;
    String bin;
    String md5;
    @SerializedName("lang")
    @FieldName(name = "lang")
    String lang;
    String author;
    String source;
    String uploaded;
    long added;
    int downloads;
    int type;
    long lastSeen;

    /**
     * Stored under the short key "bS", like pS below; neither is parceled, and this class only
     * reads or clears them.
     */
    @FieldName(name = "bS")
    @SerializedName("bS")
    String bS;

    @FieldName(name = "pS")
    @SerializedName("pS")
    String pS;

    /**
     * Optional prefix for TYPE_NOTIFY picture and binary paths; it is also parceled.
     */
    String baseUrl;

    public Watchface(int type, String id, String picture, String bin) {
        this.type = type;
        this.id = id;
        this.picture = picture;
        this.bin = bin;
    }

    private Watchface(){}

    /**
     * Ignores its argument and leaves every field at its default, so type is 0, TYPE_NOTIFY.
     */
    public Watchface(int i) {}

    public final String getId() {
        if(id == null) {
            id="";
        }
        return id;
    }

    public final String getLang() {
        if(lang == null) {
            lang="";
        }
        return lang;
    }

    public final String getMd5() {
        if (md5 == null) {
            md5 = "";
        }
        return md5;
    }

    public final String getPictureUrl() {
        if(picture == null) {
            picture="";
        }
        if(type == TYPE_NOTIFY) {
            if(!TextUtils.isEmpty(baseUrl)) {
                String urlTry = baseUrl + picture;
                if(isValidUrl(urlTry))
                    return urlTry;
            }
            String pictureTry = picture;
            if(pictureTry.contains(".com/"))
                pictureTry = pictureTry.substring(pictureTry.indexOf(".com/")+5);
            return AppStrings.buildSystemKeyO() + pictureTry;
        }
        if(type == TYPE_CUSTOM) {
            return "";
        }
        return picture;
    }

    public final int getType() {
        return type;
    }

    /**
     * Only TYPE_NOTIFY and TYPE_FREEMYBAND faces have a remote id; other types return null.
     */
    public final String getRemoteId() {
        if(type == TYPE_NOTIFY || type == TYPE_FREEMYBAND)
            return id;
        return null;
    }

    /**
     * Same rewriting as getPictureUrl, but a custom face returns its stored bin unchanged.
     */
    public final String getBinUrl() {
        if(bin == null) {
            bin="";
        }
        if(type == TYPE_NOTIFY) {
            if(!TextUtils.isEmpty(baseUrl)) {
                String urlTry = baseUrl + bin;
                if(isValidUrl(urlTry))
                    return urlTry;
            }
            String binTry = bin;
            if(binTry.contains(".com/"))
                binTry = binTry.substring(binTry.indexOf(".com/")+5);
            return AppStrings.buildSystemKeyO() + binTry;
        }
        return bin;
    }

    public final void setBin(String bin) {
        this.bin = bin;
    }

    public final boolean isPictureEmpty() {
        return TextUtils.isEmpty(picture);
    }

    public final boolean isBinEmpty() {
        return TextUtils.isEmpty(bin);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Downloads, bS and pS are not written; any reader must follow this order.
        dest.writeString(this.id);
        dest.writeString(this.picture);
        dest.writeString(this.bin);
        dest.writeString(this.md5);
        dest.writeString(this.lang);
        dest.writeString(this.author);
        dest.writeString(this.source);
        dest.writeString(this.uploaded);
        dest.writeLong(this.added);
        dest.writeInt(this.type);
        dest.writeLong(this.lastSeen);
        dest.writeString(this.baseUrl);
    }

    public final long getAdded() {
        return added;
    }

    public final String getAuthor() {
        if(author == null) {
            author="";
        }
        return author;
    }

    public final String getBS() {
        return bS;
    }

    public final int getDownloads() {
        return downloads;
    }

    public final String getPS() {
        return pS;
    }

    public final String getSource() {
        if(source == null) {
            source="";
        }
        return source;
    }

    public final String getUploaded() {
        if(uploaded == null) {
            uploaded="";
        }
        return uploaded;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void setLang(String language) {
        this.lang = language;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setUploaded(String date) {
        this.uploaded = date;
    }

    public final void clearBS() {
        this.bS = null;
    }

    public final void clearPS() {
        this.pS = null;
    }

    public final boolean hasLang() {
        return !TextUtils.isEmpty(lang);
    }

    public final void setPicture(String picture) {
        this.picture = picture;
    }

    public final String getBaseHost() {
        if(type == TYPE_NOTIFY) {
            if(baseUrl != null && !TextUtils.isEmpty(baseUrl)) {
                if(this.baseUrl.contains(".")) {
                    try {
                        URL url = new URL(this.baseUrl);
                        String urlTry = url.getProtocol() + "://" + url.getHost();
                        return urlTry;
                    } catch (MalformedURLException unused) {

                    }
                }
            }
        }
        if(type == TYPE_CUSTOM) {
            try {
                URL url = new URL(this.picture);
                String host = url.getProtocol() + "://" + url.getHost();
                return host;
            } catch (MalformedURLException unused) {
                return "";
            }
        }
        return "";
    }

    public final boolean isRecentlySeen() {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, so this is true only within one day of
        // updateLastSeen; a lastSeen of 0 gives false.
        return System.currentTimeMillis() - lastSeen < 24 * 60 * 60 * 1000L;
    }

    public final void updateLastSeen() {
        this.lastSeen = System.currentTimeMillis();
    }

    public final File getBinFile(Context context) {
        if(context == null)
            return null;
        // Resolves the stored name under the app's private files directory, where createCustom
        // names are meant to live.
        return new File(context.getFilesDir(), bin);
    }

    public final File getPictureFile(Context context) {
        if(context == null)
            return null;
        return new File(context.getFilesDir(), picture);
    }

    public static boolean isValidUrl(String url) {
        try {
            URL u = new URL(url);
            u.toURI();
            if(u.getHost().contains(".")) {
                return true;
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (URISyntaxException e) {
            return false;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Watchface)) {
            return (this == obj);
        }
        if (obj == this) {
            return true;
        }
        Watchface wf = (Watchface) obj;
        // Two custom faces are equal only when both carry the same non-empty md5, so a custom face
        // without a checksum never equals a different object.
        if(wf.type == this.type && this.type == TYPE_CUSTOM) {
            return !TextUtils.isEmpty(md5) && wf.getMd5().equals(md5);
        }
        return wf.id.equals(id) && wf.getType() == this.type;
    }

    /**
     * A random UUID gives the id, "wf_<id>.png" the picture and "wf_<id>" the binary, all relative
     * to the files directory.
     */
    public static Watchface createCustom() {
        Watchface watchface = new Watchface();
        watchface.type = TYPE_CUSTOM;
        watchface.id = UUID.randomUUID().toString();
        watchface.picture = "wf_" + watchface.id + ".png";
        watchface.bin = "wf_" + watchface.id;
        return watchface;
    }

    public final boolean isViewUrl() {
        String source = getSource().toLowerCase();
        Supplier supplier = AppStrings.supplier;
        // True only when the lower-cased source contains both the string from
        // AppUtils2.resolveString and "/view/".
        if(source.contains(AppUtils2.resolveString("")) && getSource().toLowerCase().contains("/view/")) {
            return true;
        }
        return false;
    }
}
