/*
 * Describes one text replacement rule: the text to find, the text that replaces it, and whether to
 * match whole words only. It can be passed in a Parcel or stored by Gson under short keys. The
 * getters turn null fields into empty strings. A rule is usable only when both texts are
 * non-empty.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

public class ReplaceText implements Parcelable {
    /**
     * The serialized keys "a", "b" and "c" are the stored form of find, replace and wholeWord.
     */
    @SerializedName("a")
    @AlternateName(name = "a")
    public String find;
    @SerializedName("b")
    @AlternateName(name = "b")
    public String replace;
    @SerializedName("c")
    @AlternateName(name = "c")
    public boolean wholeWord;

    public static final Creator<ReplaceText> CREATOR = new Creator<ReplaceText>() {
        @Override
        public ReplaceText createFromParcel(Parcel source) {
            return new ReplaceText(source);
        }

        @Override
        public ReplaceText[] newArray(int size) {
            return new ReplaceText[size];
        }
    };

    /**
     * A new rule starts with empty texts and whole-word matching turned on, so isValid is false
     * until both texts are set.
     */
    public ReplaceText() {
        find = "";
        replace = "";
        wholeWord = true;
    }

    /**
     * The read order of find, replace and the wholeWord byte must match writeToParcel.
     */
    public ReplaceText(Parcel in) {
        find = in.readString();
        replace = in.readString();
        wholeWord = in.readByte() != 0;
    }

    /**
     * A null value is replaced by an empty string and stored, and getReplace does the same. This
     * lets equals compare without null checks.
     */
    public String getFind() {
        if (find == null) find = "";
        return find;
    }

    public String getReplace() {
        if (replace == null) replace = "";
        return replace;
    }

    /**
     * Both texts must be non-empty, so a rule that replaces text with nothing is treated as
     * invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(find) && !TextUtils.isEmpty(replace);
    }

    public boolean isWholeWord() {
        return wholeWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(find);
        dest.writeString(replace);
        dest.writeByte(wholeWord ? (byte) 1 : (byte) 0);
    }

    public void setFind(String find) {
        this.find = find;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }

    public void setWholeWord(boolean wholeWord) {
        this.wholeWord = wholeWord;
    }

    /**
     * Compares find and replace through the getters, so a null field equals an empty one. The
     * wholeWord flag is ignored, so two rules that differ only in that flag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplaceText)) return false;
        ReplaceText that = (ReplaceText) o;
        return getFind().equals(that.getFind()) && getReplace().equals(that.getReplace());
    }
}
