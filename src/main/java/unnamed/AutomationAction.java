/*
 * Holds the settings of one automation action: an event name and key, an external package, a call
 * number, a labeled audio entry, HTTP request parts, message text and contacts, an int and a
 * Timer2. Each field is mapped to a short JSON key, and the object moves between Android
 * components as a Parcel, whose constructor and writeToParcel must list fields in the same order.
 * Many getters swap a null field for an empty string, list or new Timer2 and store it, so reading
 * can change state. Contacts are kept as delimited strings and parsed back into ContactInfo
 * objects on demand.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.modelVirtual.ContactInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class AutomationAction implements LabeledItem, Serializable, Parcelable {
    /**
     * Android reads this static creator to rebuild instances from a Parcel; it is a
     * SharedParcelCreator built with 21.
     */
    public static final Creator<AutomationAction> CREATOR = new SharedParcelCreator(21);
    @JsonName(name = "a")
    @SerializedName("a")
    private String eventName;
    @JsonName(name = "b")
    @SerializedName("b")
    private String apikey;
    @JsonName(name = "c")
    @SerializedName("c")
    private String externalAppPackageName;
    @JsonName(name = "d")
    @SerializedName("d")
    private String makeCallNumber;
    /**
     * Serves as the LabeledItem label: setKey writes it, and getLabel and getTitle read it.
     */
    @JsonName(name = "e")
    @SerializedName("e")
    private String alexaTitle;
    /**
     * Serves as the LabeledItem key: setValue writes it, and getKey fills it with a generated name
     * when it is empty.
     */
    @JsonName(name = "h")
    @SerializedName("h")
    private String alexaAudioFile;
    @JsonName(name = "hb")
    @SerializedName("hb")
    private String httpRequestUrl;
    @JsonName(name = "hc")
    @SerializedName("hc")
    private int httpRequestMethod;
    @JsonName(name = "hd")
    @SerializedName("hd")
    private int httpRequestBodyContentType;
    @JsonName(name = "he")
    @SerializedName("he")
    private String httpRequestBody;
    @JsonName(name = "ia")
    @SerializedName("ia")
    private String alexaWidgetIdS;
    /**
     * Kept as a list separate from httpHeadersValue; this class does not tie their sizes together.
     */
    @JsonName(name = "hf")
    @SerializedName("hf")
    private List<String> httpHeadersKey;
    @JsonName(name = "hh")
    @SerializedName("hh")
    private List<String> httpHeadersValue;
    @JsonName(name = "mt")
    @SerializedName("mt")
    private String sendMessageText;
    /**
     * Each entry is four contact parts joined by "_||_", written by addContact and parsed by
     * getSendMessageContacts.
     */
    @JsonName(name = "ma")
    @SerializedName("ma")
    private List<String> sendMessageContacts;
    /**
     * Unlike the other fields, it carries only SerializedName and no JsonName.
     */
    @SerializedName("vi1")
    private int valueInt1;
    @JsonName(name = "timer")
    @SerializedName("timer")
    private Timer2 timer;
    @JsonName(name = "hi")
    @SerializedName("hi")
    private boolean httpOutputForward;
    @JsonName(name = "hl")
    @SerializedName("hl")
    private String httpToken;
    @JsonName(name = "hm")
    @SerializedName("hm")
    private String httpUrlId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either side alone
     * makes every later field read the wrong data.
     */
    public AutomationAction(Parcel parcel) {
        this.eventName = parcel.readString();
        this.apikey = parcel.readString();
        this.externalAppPackageName = parcel.readString();
        this.makeCallNumber = parcel.readString();
        this.alexaTitle = parcel.readString();
        this.alexaAudioFile = parcel.readString();
        this.httpRequestUrl = parcel.readString();
        this.httpRequestMethod = parcel.readInt();
        this.httpRequestBodyContentType = parcel.readInt();
        this.httpRequestBody = parcel.readString();
        this.alexaWidgetIdS = parcel.readString();
        // readStringList appends into the list it is given, so each list is created and assigned
        // before it is filled.
        ArrayList arrayList = new ArrayList();
        this.httpHeadersKey = arrayList;
        parcel.readStringList(arrayList);
        arrayList = new ArrayList();
        this.httpHeadersValue = arrayList;
        parcel.readStringList(arrayList);
        this.sendMessageText = parcel.readString();
        arrayList = new ArrayList();
        this.sendMessageContacts = arrayList;
        parcel.readStringList(arrayList);
        this.valueInt1 = parcel.readInt();
        this.timer = (Timer2) parcel.readParcelable(Timer2.class.getClassLoader());
        // The flag travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        this.httpOutputForward = parcel.readByte() != (byte) 0;
        this.httpToken = parcel.readString();
        this.httpUrlId = parcel.readString();
    }

    public final boolean hasEventAndApikey() {
        // True only when both are non-empty; TextUtils.isEmpty treats null and "" alike, so
        // eventName "x" with a null apikey gives false.
        return (TextUtils.isEmpty(this.eventName) || TextUtils.isEmpty(this.apikey)) ? false : true;
    }

    /**
     * Creates the list on demand, but stores a contact only when str4 is non-empty; for example
     * "a","b","c","d" becomes "a_||_b_||_c_||_d". A part that itself holds "_||_" yields more than
     * four pieces later and is skipped when parsed.
     */
    public final void addContact(String str, String str2, String str3, String str4) {
        if (this.sendMessageContacts == null) {
            this.sendMessageContacts = new ArrayList();
        }
        if (!TextUtils.isEmpty(str4)) {
            this.sendMessageContacts.add(str + "_||_" + str2 + "_||_" + str3 + "_||_" + str4);
        }
    }

    /**
     * Scans every entry and keeps the last one whose text contains the contact's identifier as a
     * substring, then removes that single entry; with no match, remove is called with null.
     */
    public final void removeContact(ContactInfo contactInfo) {
        if (this.sendMessageContacts != null && contactInfo != null) {
            String str = null;
            for (String str2 : this.sendMessageContacts) {
                if (str2.contains(contactInfo.identifier)) {
                    str = str2;
                }
            }
            this.sendMessageContacts.remove(str);
        }
    }

    public final void setAlexaWidgetIdS(String str) {
        this.alexaWidgetIdS = str;
    }

    public final void setApikey(String str) {
        this.apikey = str;
    }

    public final void setValueInt1(int i) {
        this.valueInt1 = i;
    }

    public final void setEventName(String str) {
        this.eventName = str;
    }

    public final void setExternalAppPackageName(String str) {
        this.externalAppPackageName = str;
    }

    public final void setHttpOutputForward(boolean z) {
        this.httpOutputForward = z;
    }

    public final void setHttpRequestBody(String str) {
        this.httpRequestBody = str;
    }

    public final void setHttpRequestBodyContentType(int i) {
        this.httpRequestBodyContentType = i;
    }

    public final void setHttpRequestMethod(int i) {
        this.httpRequestMethod = i;
    }

    public final void setHttpRequestUrl(String str) {
        this.httpRequestUrl = str;
    }

    public final void setHttpToken(String str) {
        this.httpToken = str;
    }

    public final void setHttpUrlId(String str) {
        this.httpUrlId = str;
    }

    public final void setMakeCallNumber(String str) {
        this.makeCallNumber = str;
    }

    /**
     * Writes the same valueInt1 field as setValueInt1; getValueInt12 likewise reads it.
     */
    public final void setValueInt12(int i) {
        this.valueInt1 = i;
    }

    public final void setSendMessageText(String str) {
        this.sendMessageText = str;
    }

    /**
     * Leaves all fields at their defaults of null, 0 and false; the lazy getters fill the nulls
     * later.
     */
    public AutomationAction() {
    }

    public final String getAlexaAudioFile() {
        return this.alexaAudioFile;
    }

    public final String getAlexaWidgetIdS() {
        return this.alexaWidgetIdS;
    }

    public final String getApikey() {
        // Stores "" so later reads and writeToParcel see an empty string rather than null.
        if (this.apikey == null) {
            this.apikey = "";
        }
        return this.apikey;
    }

    public final int getValueInt1() {
        return this.valueInt1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getEventName() {
        if (this.eventName == null) {
            this.eventName = "";
        }
        return this.eventName;
    }

    public final String getExternalAppPackageName() {
        if (this.externalAppPackageName == null) {
            this.externalAppPackageName = "";
        }
        return this.externalAppPackageName;
    }

    /**
     * Returns the live list, so a caller's additions change this object and are written by
     * writeToParcel.
     */
    public final List getHttpHeadersKey() {
        if (this.httpHeadersKey == null) {
            this.httpHeadersKey = new ArrayList();
        }
        return this.httpHeadersKey;
    }

    public final String getHttpRequestBody() {
        if (this.httpRequestBody == null) {
            this.httpRequestBody = "";
        }
        return this.httpRequestBody;
    }

    public final int getHttpRequestBodyContentType() {
        return this.httpRequestBodyContentType;
    }

    public final int getHttpRequestMethod() {
        return this.httpRequestMethod;
    }

    /**
     * Unlike most getters here, this may return null.
     */
    public final String getHttpRequestUrl() {
        return this.httpRequestUrl;
    }

    public final String getHttpToken() {
        if (this.httpToken == null) {
            this.httpToken = "";
        }
        return this.httpToken;
    }

    public final String getHttpUrlId() {
        if (this.httpUrlId == null) {
            this.httpUrlId = "";
        }
        return this.httpUrlId;
    }

    public final String getMakeCallNumber() {
        if (this.makeCallNumber == null) {
            this.makeCallNumber = "";
        }
        return this.makeCallNumber;
    }

    public final int getValueInt12() {
        return this.valueInt1;
    }

    public final String getSendMessageText() {
        return this.sendMessageText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.eventName);
        parcel.writeString(this.apikey);
        parcel.writeString(this.externalAppPackageName);
        parcel.writeString(this.makeCallNumber);
        parcel.writeString(this.alexaTitle);
        parcel.writeString(this.alexaAudioFile);
        parcel.writeString(this.httpRequestUrl);
        parcel.writeInt(this.httpRequestMethod);
        parcel.writeInt(this.httpRequestBodyContentType);
        parcel.writeString(this.httpRequestBody);
        parcel.writeString(this.alexaWidgetIdS);
        parcel.writeStringList(this.httpHeadersKey);
        parcel.writeStringList(this.httpHeadersValue);
        parcel.writeString(this.sendMessageText);
        parcel.writeStringList(this.sendMessageContacts);
        parcel.writeInt(this.valueInt1);
        parcel.writeParcelable(this.timer, i);
        parcel.writeByte(this.httpOutputForward ? (byte) 1 : (byte) 0);
        parcel.writeString(this.httpToken);
        parcel.writeString(this.httpUrlId);
    }

    @Override
    public final String getKey() {
        // Reading the key may create it: when the audio file name is empty, a name of the form
        // "btn_a_<lowercase random UUID>.wav" is generated and stored, so later calls return the
        // same value.
        if (TextUtils.isEmpty(this.alexaAudioFile)) {
            this.alexaAudioFile = "btn_a_" + UUID.randomUUID().toString().toLowerCase() + ".wav";
        }
        return this.alexaAudioFile;
    }

    @Override
    public final String getLabel() {
        if (this.alexaTitle == null) {
            this.alexaTitle = "";
        }
        return this.alexaTitle;
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    public final boolean isHttpOutputForward() {
        return this.httpOutputForward;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    public final String getRelativeHttpUrlId() {
        // Strips one leading slash only: "/hook" gives "hook", "//x" gives "/x", and a null id
        // becomes "".
        String httpUrlId = getHttpUrlId();
        if (httpUrlId.startsWith("/")) {
            return httpUrlId.substring(1);
        }
        return httpUrlId;
    }

    /**
     * Writes alexaAudioFile, the field getKey returns.
     */
    @Override
    public final void setValue(String str) {
        this.alexaAudioFile = str;
    }

    /**
     * Writes alexaTitle, the field getLabel and getTitle return, not the key that getKey returns.
     */
    @Override
    public final void setKey(String str) {
        this.alexaTitle = str;
    }

    public final File getQrCodeFile(Context context) {
        // The file lives in the app's private files directory and is named "qr_" plus
        // LogEncoder.encode of the message text followed by a fixed string, or of that string
        // alone when the text is null; equal texts give the same file.
        String hash;
        String sendMessageText = getSendMessageText();
        if (sendMessageText == null) {
            hash = LogEncoder.encode("5b9e4afd-0d07-4bf9-abcf-a8ab4a248370");
        } else {
            hash = LogEncoder.encode(String.valueOf(sendMessageText) + "5b9e4afd-0d07-4bf9-abcf-a8ab4a248370");
        }
        return new File(context.getFilesDir(), "qr_".concat(hash));
    }

    public final String getSendMessageText2() {
        return this.sendMessageText;
    }

    public final void setSendMessageText2(String str) {
        this.sendMessageText = str;
    }

    @Override
    public final boolean isRemovable() {
        return false;
    }

    @Override
    public final void setHidden(boolean z) {
    }

    public final List getHttpHeadersValue() {
        if (this.httpHeadersValue == null) {
            this.httpHeadersValue = new ArrayList();
        }
        return this.httpHeadersValue;
    }

    @Override
    public final String getTitle() {
        return getLabel();
    }

    public final Timer2 getTimer() {
        // Creates and stores a default Timer2 on first access, so callers never get null.
        if (this.timer == null) {
            this.timer = new Timer2();
        }
        return this.timer;
    }

    public final boolean isAlexaMissingData() {
        // True when either the title or the audio file name is null or empty.
        if (!TextUtils.isEmpty(this.alexaTitle) && !TextUtils.isEmpty(this.alexaAudioFile)) {
            return false;
        }
        return true;
    }

    public final ArrayList getSendMessageContacts() {
        Object contactInfo;
        // Builds a new list on each call; editing it leaves sendMessageContacts unchanged.
        ArrayList arrayList = new ArrayList();
        List<String> list = this.sendMessageContacts;
        if (list != null) {
            for (String entry : list) {
                // Pattern.quote makes "_||_" a literal, since | is a regex operator. String.split
                // drops trailing empty strings, so "a_||_b_||_c_||_" gives three pieces and is
                // skipped like any entry without exactly four.
                String[] split = entry.split(Pattern.quote("_||_"));
                if (split == null || split.length != 4) {
                    contactInfo = null;
                } else {
                    contactInfo = new ContactInfo(split[0], split[1], split[2], split[3]);
                }
                if (contactInfo != null) {
                    arrayList.add(contactInfo);
                }
            }
        }
        return arrayList;
    }
}
