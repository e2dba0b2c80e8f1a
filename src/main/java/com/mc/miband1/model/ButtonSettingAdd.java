/*
 * Holds the extra parameters of a button action. These are an event name and key pair, an external
 * package, a call number, HTTP request settings with parallel header lists, a message text with
 * encoded contact entries, an integer value, a timer, and a title and audio file pair exposed
 * through the IAlexaAction interface. Each field is stored through Gson under a short serialized
 * key and copied through a Parcel in a fixed order. Many string getters replace null with an empty
 * string and store it, and the list and timer getters create empty instances on first use, so
 * reading can change the object.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.SendMessageContact;

import unnamed.StringCrypto;

public class ButtonSettingAdd implements IAlexaAction, Serializable, Parcelable {
    /**
     * The one- and two-letter serialized names are the stored keys; renaming them would leave
     * previously saved values unread.
     */
    @AlternateName(name = "a")
    @SerializedName("a")
    private String eventName;

    @AlternateName(name = "b")
    @SerializedName("b")
    private String apikey;

    @AlternateName(name = "c")
    @SerializedName("c")
    private String externalAppPackageName;

    @AlternateName(name = "d")
    @SerializedName("d")
    private String makeCallNumber;

    @AlternateName(name = "e")
    @SerializedName("e")
    private String alexaTitle;

    @AlternateName(name = "h")
    @SerializedName("h")
    private String alexaAudioFile;

    @AlternateName(name = "hb")
    @SerializedName("hb")
    private String httpRequestUrl;

    @AlternateName(name = "hc")
    @SerializedName("hc")
    private int httpRequestMethod;

    @AlternateName(name = "hd")
    @SerializedName("hd")
    private int httpRequestBodyContentType;

    @AlternateName(name = "he")
    @SerializedName("he")
    private String httpRequestBody;

    @AlternateName(name = "ia")
    @SerializedName("ia")
    private String alexaWidgetIdS;

    /**
     * Keys and values are parallel lists: entry i of one pairs with entry i of the other, and
     * addHttpHeader keeps that pairing by appending to both.
     */
    @AlternateName(name = "hf")
    @SerializedName("hf")
    private List<String> httpHeadersKey;

    @AlternateName(name = "hh")
    @SerializedName("hh")
    private List<String> httpHeadersValue;

    @AlternateName(name = "mt")
    @SerializedName("mt")
    private String sendMessageText;

    /**
     * Each entry is one contact encoded as a string by SendMessageContact.create and decoded by
     * SendMessageContact.fromString.
     */
    @AlternateName(name = "ma")
    @SerializedName("ma")
    private List<String> sendMessageContacts;

    /**
     * Unlike the other fields, vi1 has no AlternateName; getValueInt1 and getValueInt both read
     * this field.
     */
    @SerializedName("vi1")
    private int valueInt1;

    @AlternateName(name = "timer")
    @SerializedName("timer")
    private Timer timer;

    @AlternateName(name = "hi")
    @SerializedName("hi")
    private boolean httpOutputForward;

    @AlternateName(name = "hl")
    @SerializedName("hl")
    private String httpToken;

    @AlternateName(name = "hm")
    @SerializedName("hm")
    private String httpUrlId;


    public void setAlexaWidgetIdS(String alexaWidgetIdS) {
        this.alexaWidgetIdS = alexaWidgetIdS;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setValueInt1(int valueInt1) {
        this.valueInt1 = valueInt1;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setExternalAppPackageName(String externalAppPackageName) {
        this.externalAppPackageName = externalAppPackageName;
    }

    public void setHttpOutputForward(boolean httpOutputForward) {
        this.httpOutputForward = httpOutputForward;
    }

    /**
     * The IAlexaAction flags are fixed: the action is never hidden, removable or checkable, and
     * setHidden ignores its argument.
     */
    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public boolean isCheckable() {
        return false;
    }

    @Override
    public void setHidden(boolean hidden) {

    }

    /**
     * Both the IAlexaAction title and value come from alexaTitle, while the name is the audio
     * file; setName writes alexaTitle and setValue writes alexaAudioFile.
     */
    @Override
    public String getTitle() {
        return getValue();
    }

    @Override
    public void setName(String name) {
        alexaTitle = name;
    }

    @Override
    public void setValue(String value) {
        alexaAudioFile = value;
    }

    @Override
    public String getValue() {
        if (alexaTitle == null) {
            alexaTitle = "";
        }
        return alexaTitle;
    }

    /**
     * When no audio file is set, this generates a name made of btn_a_, a lowercase random UUID and
     * .wav, then stores it so every later call returns the same name.
     */
    @Override
    public String getName() {
        if (TextUtils.isEmpty(alexaAudioFile)) {
            alexaAudioFile = "btn_a_" + UUID.randomUUID().toString().toLowerCase() + ".wav";
        }
        return alexaAudioFile;
    }

    public ButtonSettingAdd() {

    }

    /**
     * Fields are read in the same order writeToParcel writes them. The three string lists are
     * always read into new ArrayLists, so the header and contact lists are non-null after
     * unparceling.
     */
    public ButtonSettingAdd(Parcel in) {
        eventName = in.readString();
        apikey = in.readString();
        externalAppPackageName = in.readString();
        makeCallNumber = in.readString();
        alexaTitle = in.readString();
        alexaAudioFile = in.readString();
        httpRequestUrl = in.readString();
        httpRequestMethod = in.readInt();
        httpRequestBodyContentType = in.readInt();
        httpRequestBody = in.readString();
        alexaWidgetIdS = in.readString();
        httpHeadersKey = new ArrayList<>();
        in.readStringList(httpHeadersKey);
        httpHeadersValue = new ArrayList<>();
        in.readStringList(httpHeadersValue);
        sendMessageText = in.readString();
        sendMessageContacts = new ArrayList<>();
        in.readStringList(sendMessageContacts);
        valueInt1 = in.readInt();
        timer = in.readParcelable(Timer.class.getClassLoader());
        httpOutputForward = in.readByte() != 0;
        httpToken = in.readString();
        httpUrlId = in.readString();
    }

    /**
     * The field order here is the Parcel format, so any new field must go in the same position in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventName);
        dest.writeString(apikey);
        dest.writeString(externalAppPackageName);
        dest.writeString(makeCallNumber);
        dest.writeString(alexaTitle);
        dest.writeString(alexaAudioFile);
        dest.writeString(httpRequestUrl);
        dest.writeInt(httpRequestMethod);
        dest.writeInt(httpRequestBodyContentType);
        dest.writeString(httpRequestBody);
        dest.writeString(alexaWidgetIdS);
        dest.writeStringList(httpHeadersKey);
        dest.writeStringList(httpHeadersValue);
        dest.writeString(sendMessageText);
        dest.writeStringList(sendMessageContacts);
        dest.writeInt(valueInt1);
        dest.writeParcelable(timer, flags);
        dest.writeByte((byte) (httpOutputForward ? 1 : 0));
        dest.writeString(httpToken);
        dest.writeString(httpUrlId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ButtonSettingAdd> CREATOR = new Creator<ButtonSettingAdd>() {
        @Override
        public ButtonSettingAdd createFromParcel(Parcel in) {
            return new ButtonSettingAdd(in);
        }

        @Override
        public ButtonSettingAdd[] newArray(int size) {
            return new ButtonSettingAdd[size];
        }
    };

    /**
     * Replaces null with an empty string and stores it, so callers need no null check; several
     * string getters below follow the same pattern.
     */
    public String getEventName() {
        if (eventName == null) {
            eventName = "";
        }
        return eventName;
    }

    public String getApikey() {
        if (apikey == null) {
            apikey = "";
        }
        return apikey;
    }

    public String getExternalAppPackageName() {
        if (externalAppPackageName == null) {
            externalAppPackageName = "";
        }
        return externalAppPackageName;
    }

    public int getValueInt1() {
        return valueInt1;
    }

    public int getValueInt() {
        return valueInt1;
    }

    public void setValueInt(int valueInt) {
        valueInt1 = valueInt;
    }

    /**
     * Checks the raw fields rather than the getters, so it returns false when either the event
     * name or the key is null or empty, and it does not change either field.
     */
    public boolean isEventConfigured() {
        return !TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(apikey);
    }

    public boolean isHttpOutputForward() {
        return httpOutputForward;
    }

    public String getHttpRequestUrl() {
        return httpRequestUrl;
    }

    public void setHttpRequestUrl(String httpRequestUrl) {
        this.httpRequestUrl = httpRequestUrl;
    }

    public int getHttpRequestMethod() {
        return httpRequestMethod;
    }

    public void setHttpRequestMethod(int httpRequestMethod) {
        this.httpRequestMethod = httpRequestMethod;
    }

    public int getHttpRequestBodyContentType() {
        return httpRequestBodyContentType;
    }

    public void setHttpRequestBodyContentType(int httpRequestBodyContentType) {
        this.httpRequestBodyContentType = httpRequestBodyContentType;
    }

    public String getHttpRequestBody() {
        if (httpRequestBody == null) {
            httpRequestBody = "";
        }
        return httpRequestBody;
    }

    public void setHttpRequestBody(String httpRequestBody) {
        this.httpRequestBody = httpRequestBody;
    }

    public String getAlexaAudioFile() {
        return alexaAudioFile;
    }

    public String getAlexaWidgetIdS() {
        return alexaWidgetIdS;
    }

    public List<String> getHttpHeadersKey() {
        if (httpHeadersKey == null) {
            httpHeadersKey = new ArrayList<>();
        }
        return httpHeadersKey;
    }

    public List<String> getHttpHeadersValue() {
        if (httpHeadersValue == null) {
            httpHeadersValue = new ArrayList<>();
        }
        return httpHeadersValue;
    }

    /**
     * Appends to both lists so a key and its value share an index; for example, after two calls,
     * index 1 of the keys and index 1 of the values form the second header.
     */
    public void addHttpHeader(String key, String value) {
        getHttpHeadersKey().add(key);
        getHttpHeadersValue().add(value);
    }

    public String getSendMessageText() {
        return sendMessageText;
    }

    public void setSendMessageText(String sendMessageText) {
        this.sendMessageText = sendMessageText;
    }

    public void setMessageText(String messageText) {
        this.sendMessageText = messageText;
    }

    public String getMessageText() {
        return sendMessageText;
    }

    /**
     * The list is created even when baseKey is empty, but an entry is added only when baseKey has
     * text.
     */
    public void addSendMessageContact(String displayName, String phoneLabel, String phoneNumber, String baseKey) {
        if (sendMessageContacts == null) {
            sendMessageContacts = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(baseKey))
            sendMessageContacts.add(SendMessageContact.create(displayName, phoneLabel, phoneNumber, baseKey));
    }

    /**
     * Finds the entry whose string contains the contact's key; if several entries match, only the
     * last one found is removed. When none match, removeString stays null, and remove(null) leaves
     * the list unchanged unless it holds a null entry.
     */
    public void removeSendMessageContact(SendMessageContact sendMessageContactRemove) {
        if (sendMessageContacts == null || sendMessageContactRemove == null)
            return;
        String removeString = null;
        for (String sendMessageContactString : sendMessageContacts) {
            if (sendMessageContactString.contains(sendMessageContactRemove.key)) {
                removeString = sendMessageContactString;
            }
        }
        sendMessageContacts.remove(removeString);
    }

    /**
     * Builds a new list on every call. Entries that fromString turns into null are skipped, and a
     * null stored list gives an empty result.
     */
    public List<SendMessageContact> getSendMessageContactList() {
        List<SendMessageContact> sendMessageContactList = new ArrayList<>();
        List<String> sendMessageContactsTemp = sendMessageContacts;
        if (sendMessageContactsTemp == null)
            return sendMessageContactList;
        for (String sendMessageContactString : sendMessageContactsTemp) {
            SendMessageContact sendMessageContact = SendMessageContact.fromString(sendMessageContactString);
            if (sendMessageContact != null) {
                sendMessageContactList.add(sendMessageContact);
            }
        }
        return sendMessageContactList;
    }

    /**
     * The file name is qr_ plus the message text encrypted by StringCrypto with a fixed key,
     * placed in the app's private files directory; the file is only located here, not created.
     */
    public File getQrFile(Context context) {
        String qrImageName = "qr_" + StringCrypto.encrypt(sendMessageText, "YOUR_QR_IMAGE_KEY");
        File fileQr = new File(context.getFilesDir(), qrImageName);
        return fileQr;
    }

    public String getHttpToken() {
        if (httpToken == null) {
            httpToken = "";
        }
        return httpToken;
    }

    public void setHttpToken(String httpToken) {
        this.httpToken = httpToken;
    }

    public String getHttpUrlId() {
        if (httpUrlId == null) {
            httpUrlId = "";
        }
        return httpUrlId;
    }

    public void setHttpUrlId(String httpUrlId) {
        this.httpUrlId = httpUrlId;
    }

    /**
     * Strips one leading slash from the URL id: /abc becomes abc, //abc becomes /abc, and a null
     * or empty id gives an empty string.
     */
    public String getHttpUrlPath() {
        String httpUrlIdPath = getHttpUrlId();
        if (httpUrlIdPath.startsWith("/")) {
            httpUrlIdPath = httpUrlIdPath.substring(1);
        }
        return httpUrlIdPath;
    }

    public String getMakeCallNumber() {
        if (makeCallNumber == null) {
            makeCallNumber = "";
        }
        return makeCallNumber;
    }

    public void setMakeCallNumber(String makeCallNumber) {
        this.makeCallNumber = makeCallNumber;
    }

    /**
     * Creates the Timer lazily with its no-argument constructor, unlike ButtonSetting, which
     * builds its timer from a Context.
     */
    public Timer getTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        return timer;
    }

    /**
     * Reads the raw fields, so it does not trigger the file name generation in getName; it returns
     * true when either the title or the audio file is null or empty.
     */
    public boolean hasMissingAlexaFields() {
        return TextUtils.isEmpty(alexaTitle) || TextUtils.isEmpty(alexaAudioFile);
    }
}
