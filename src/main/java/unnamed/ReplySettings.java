/*
 * Holds reply settings for one titled item: tone, reply length, emoji use, temperature, language
 * code and name, and guidance text. Each field has one-letter keys for both FieldName and Gson.
 * The class is also Parcelable, and the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. As an AlarmItem it is always visible and never checkable or checked,
 * and its text is the title.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReplySettings implements AlarmItem {
    /**
     * Parcel decoding is done by ParcelCreator3.
     */
    public static final Parcelable.Creator<ReplySettings> CREATOR = new ParcelCreator3(5);

    /**
     * The one-letter keys are the stored names, so changing any of them stops data saved under the
     * old key from being read back.
     */
    @FieldName(name = "a")
    @SerializedName("a")
    private String title;

    @FieldName(name = "b")
    @SerializedName("b")
    private int tone;

    @FieldName(name = "c")
    @SerializedName("c")
    private int replyLength;

    @FieldName(name = "d")
    @SerializedName("d")
    private int emojiUse;

    @FieldName(name = "e")
    @SerializedName("e")
    private int temperature;

    @FieldName(name = "f")
    @SerializedName("f")
    private String langCode;
    
    @FieldName(name = "g")
    @SerializedName("g")
    private String langName;

    @FieldName(name = "h")
    @SerializedName("h")
    private String guidance;

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isCheckable() {
        return false;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    /**
     * The checked state is not stored, so this call has no effect.
     */
    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public String getText() {
        return title;
    }

    public int getTone() {
        return tone;
    }

    public int getReplyLength() {
        return replyLength;
    }

    public int getEmojiUse() {
        return emojiUse;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getLangCode() {
        // A null language code is replaced by an empty string and kept, so later calls and
        // writeToParcel see the empty value. langName and guidance follow the same rule.
        return langCode != null ?  langCode : (langCode = "");
    }
    
    public String getLangName() {
        return langName != null ?  langName : (langName = "");
    }

    public String getGuidance() {
        return guidance != null ?  guidance : (guidance = "");
    }

    public void setTone(int tone) {
        this.tone = tone;
    }

    public void setReplyLength(int replyLength) {
        this.replyLength = replyLength;
    }

    public void setEmojiUse(int emojiUse) {
        this.emojiUse = emojiUse;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    /**
     * Leaves strings null and numbers 0 until they are set.
     */
    public ReplySettings() {
    }

    /**
     * Must read fields in the same order writeToParcel writes them, or values land in the wrong
     * fields.
     */
    public ReplySettings(Parcel in) {
        title = in.readString();
        tone = in.readInt();
        replyLength = in.readInt();
        emojiUse = in.readInt();
        temperature = in.readInt();
        langCode = in.readString();
        langName = in.readString();
        guidance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(tone);
        dest.writeInt(replyLength);
        dest.writeInt(emojiUse);
        dest.writeInt(temperature);
        dest.writeString(langCode);
        dest.writeString(langName);
        dest.writeString(guidance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets only the title, so the other fields keep their defaults.
     */
    public ReplySettings(String title) {
        this.title = title;
    }
}
