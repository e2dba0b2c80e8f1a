/*
 * Models a user-defined action as a labeled list item that can be parceled and serialized, pairing
 * a display title with the name of a WAV audio file. The title and file name can be copied from an
 * AutomationAction, and getKey creates the file name on its first call if none is set.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

import unnamed.AutomationAction;
import unnamed.FieldName;
import unnamed.LabeledItem;
import unnamed.ParcelCreatorFactory;

public class AlexaAction implements LabeledItem, Parcelable, Serializable {
    public static final Creator<AlexaAction> CREATOR = new ParcelCreatorFactory(7);
    
    /**
     * Gson writes these fields under the short keys "e" and "h", so renaming the Java fields
     * leaves stored JSON readable, but changing the keys would not.
     */
    @SerializedName("e")
    @FieldName(name = "e")
    private String alexaTitle;
    
    @SerializedName("h")
    @FieldName(name = "h")
    private String alexaAudioFile;

    public AlexaAction() {
	}

    public AlexaAction(AutomationAction action) {
        this.alexaTitle = action.getLabel();
        this.alexaAudioFile = action.getAlexaAudioFile();
    }

    @Override
    public final boolean isRemovable() {
        return true;
    }

    @Override
    public final void setHidden(boolean b) {

    }

    @Override
    public final String getLabel() {
        return alexaTitle;
    }

    @Override
    public final String getKey() {
        // Generates and stores a name once, so later calls return the same file; e.g. null or ""
        // becomes "btn_a_<lowercase uuid>.wav".
        if(TextUtils.isEmpty(alexaAudioFile))
            alexaAudioFile = "btn_a_" + UUID.randomUUID().toString().toLowerCase() + ".wav";
        return alexaAudioFile;
    }

    @Override
    public final String getTitle() {
        return alexaTitle;
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    /**
     * Stores the audio file name, while setKey stores the title.
     */
    @Override
    public final void setValue(String alexaAudioFile) {
        this.alexaAudioFile = alexaAudioFile;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor, which reads the title and then the audio
        // file name.
        dest.writeString(this.alexaTitle);
        dest.writeString(this.alexaAudioFile);
    }

    public AlexaAction(Parcel in) {
        this.alexaTitle = in.readString();
        this.alexaAudioFile = in.readString();
    }

    @Override
    public final void setKey(String alexaTitle) {
        this.alexaTitle = alexaTitle;
    }
}
