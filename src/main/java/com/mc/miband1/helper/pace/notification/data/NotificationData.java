/*
 * Turns an Android Notification into a flat, parcelable snapshot of what it shows: its title, its
 * chosen body text, its icons, style details, actions and wearable extension pages.
 * fromNotification is the entry point. It reads the notification's extras bundle and hands parts
 * of it to StyleData.fromTemplate, ActionData.fromAction and WearableExtrasData.fromBundle. Those
 * builders receive the parent snapshot so they can reuse its key and includeNotification flag.
 * That flag decides whether icons come from the notification's small icon or from the app icon,
 * and whether the raw Notification is written when parcelling. Wearable pages are converted by
 * calling fromNotification again for each page.
 */
package com.mc.miband1.helper.pace.notification.data;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import unnamed.DataTypes;

import java.util.ArrayList;

import unnamed.ParcelHelper;
import unnamed.TypedParcelable;

public class NotificationData implements Parcelable,
        TypedParcelable {

    public final static String TAG = NotificationData.class.getSimpleName();

    /**
     * Defaults to true and stays true whenever no IconInfo is found; otherwise it is copied from
     * IconInfo.adaptive alongside the bitmap.
     */
    public boolean iconAdaptive = true;

    public Bitmap appIcon;
    public Bitmap largeIcon;
    public String title;
    public String text;
    public String infoText;
    public StyleData style;

    public ActionData[] actions;

    public WearableExtrasData wearableExtras;
    public int priority;
    public int flags;
    public NotificationKeyData key;

    /**
     * When false, fromNotification uses the package's app icon instead of the small icon, and
     * writeToParcel writes null in the notification's slot.
     */
    public boolean includeNotification;
    public Notification notification;
    public long when;

    public String ticker;
    public byte[] iconData;
    public boolean ongoing;

    public NotificationData() {
        super();
    }

    /**
     * Restores a snapshot field by field. The nested key, style and wearable extras are read
     * through ParcelHelper.readObject with this instance passed in; actions are not read here and
     * stay null.
     */
    public NotificationData(Parcel in) {
        iconAdaptive = in.readByte() != 0;
        infoText = in.readString();
        flags = in.readInt();
        ticker = in.readString();
        iconData = in.createByteArray();
        ongoing = in.readByte() != 0;
        includeNotification = in.readByte() != 0;
        key = (NotificationKeyData) ParcelHelper.readObject(in, this, NotificationKeyData.class);
        largeIcon = in.readParcelable(Bitmap.class.getClassLoader());
        notification = in.readParcelable(Notification.class.getClassLoader());
        priority = in.readInt();
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        style = (StyleData) ParcelHelper.readObject(in, this, StyleData.class);
        text = in.readString();
        title = in.readString();
        wearableExtras = (WearableExtrasData) ParcelHelper.readObject(in, this, WearableExtrasData.class);
        when = in.readLong();
    }

    /**
     * Assigns every argument as given with no checks; actions is not among the arguments and stays
     * null.
     */
    public NotificationData(boolean iconAdaptive, String infoText, int flags, String ticker, byte[] iconData,
                            boolean ongoing, boolean includeNotification, NotificationKeyData key, Bitmap largeIcon,
                            Notification notification, int priority, Bitmap appIcon, StyleData style, String text,
                            String title, WearableExtrasData wearableExtras, long when) {
        super();
        this.iconAdaptive = iconAdaptive;
        this.infoText = infoText;
        this.flags = flags;
        this.ticker = ticker;
        this.iconData = iconData;
        this.ongoing = ongoing;
        this.includeNotification = includeNotification;
        this.key = key;
        this.largeIcon = largeIcon;
        this.notification = notification;
        this.priority = priority;
        this.appIcon = appIcon;
        this.style = style;
        this.text = text;
        this.title = title;
        this.wearableExtras = wearableExtras;
        this.when = when;
    }

    /**
     * The key must be non-null because key.packageName is used for the icon lookup. Text falls
     * back through the extras until one is non-empty: for example, an empty EXTRA_TEXT and a
     * filled EXTRA_BIG_TEXT give text equal to the big text. If all five fields are empty, text
     * keeps whatever the summary-text conversion returned. Priority, flags and when are copied
     * last, straight from the Notification fields.
     */
    public static NotificationData fromNotification(Context context, final NotificationKeyData key, Notification notification, boolean includeNotification) {
        NotificationData data = new NotificationData();
        data.includeNotification = includeNotification;
        data.notification = notification;
        data.key = key;
        Bundle extras = NotificationCompat.getExtras(notification);
        data.title = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_TITLE));
        // Use the first non-empty text field as the notification text
        if (TextUtils.isEmpty(data.text = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_TEXT))))
            if (TextUtils.isEmpty(data.text = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_BIG_TEXT))))
                if (TextUtils.isEmpty(data.text = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_INFO_TEXT))))
                    if (TextUtils.isEmpty(data.text = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_SUB_TEXT))))
                        TextUtils.isEmpty(data.text = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT)));
        // Read separately from the text chain, so when text fell back to EXTRA_INFO_TEXT, infoText
        // and text hold the same string.
        data.infoText = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_INFO_TEXT));

        // With includeNotification, the icon is resolved from the EXTRA_SMALL_ICON resource id
        // inside the posting package; otherwise the package's launcher icon is used. A null
        // IconInfo leaves appIcon null.
        if (includeNotification) {
            NotificationDataUtils.IconInfo iconData = NotificationDataUtils.getIcon(context, key.packageName, extras.getInt(Notification.EXTRA_SMALL_ICON));
            if (iconData != null) {
                data.appIcon = iconData.bitmap;
                data.iconAdaptive = iconData.adaptive;
            }
        } else {
            NotificationDataUtils.IconInfo iconData = NotificationDataUtils.getAppIcon(context, key.packageName);
            if (iconData != null) {
                data.appIcon = iconData.bitmap;
                data.iconAdaptive = iconData.adaptive;
            }
        }
        // style stays null when the notification names no template.
        String template = extras.getString(Notification.EXTRA_TEMPLATE);
        if (!TextUtils.isEmpty(template)) {
            data.style = StyleData.fromTemplate(template, extras);
        }
        // A null or empty actions array leaves data.actions null rather than an empty array. Each
        // ActionData records its position j and gets data so that it can check includeNotification
        // and key.packageName when resolving its icon.
        Notification.Action[] actions = notification.actions;
        if (actions != null && actions.length > 0) {
            data.actions = new ActionData[actions.length];
            for (int j = 0; j < actions.length; j++) {
                Notification.Action action = actions[j];
                data.actions[j] = ActionData.fromAction(context, data, action, j, false);
            }
        }
        // Only a non-empty wearable extender bundle is converted; otherwise wearableExtras stays
        // null.
        Bundle wearableExtras = extras.getBundle("android.wearable.EXTENSIONS");
        if (wearableExtras != null && wearableExtras.size() > 0) {
            data.wearableExtras = WearableExtrasData.fromBundle(context, data, wearableExtras);
        }

        data.priority = notification.priority;
        data.flags = notification.flags;
        data.when = notification.when;
        return data;
    }

    /**
     * Style details taken from the notification template. styleType is 1 for inbox, 2 for big
     * text, 3 for big picture, and keeps its default 0 for any other template.
     */
    public static class StyleData implements Parcelable,
            TypedParcelable {
        public int styleType;
        public String styleName;

        public String[] textLines;
        public String bigTitle;
        public String bigText;
        public String summaryText;

        public Bitmap picture;

        public final Parcelable.Creator<StyleData> creator = new Parcelable.Creator<StyleData>() {
            public StyleData createFromParcel(Parcel in) {
                return new StyleData(in);
            }

            public StyleData[] newArray(int size) {
                return new StyleData[size];
            }

        };

        public StyleData() {

        }

        /**
         * Fills the style fields from a parcel in the order shown here; the fields not read keep
         * their defaults.
         */
        public StyleData(Parcel in) {
            bigTitle = in.readString();
            picture = in.readParcelable(Bitmap.class.getClassLoader());
            bigText = in.readString();
            styleType = in.readInt();
            styleName = in.readString();
            summaryText = in.readString();
            textLines = in.createStringArray();
        }

        /**
         * The template is split on '$' and the last piece becomes styleName: for example,
         * "android.app.Notification$BigTextStyle" gives "BigTextStyle". The type checks compare
         * the full template with Class.getName, which also writes nested classes with '$'. A
         * template made only of '$' characters splits into an empty array, so every field stays
         * unset.
         */
        public static StyleData fromTemplate(String template, Bundle extras) {
            StyleData data = new StyleData();
            String[] split = template.split("\\$");
            if (split.length > 0) {
                data.styleName = split[split.length - 1];
                if (Notification.InboxStyle.class.getName().equals(template)) {
                    data.styleType = 1;
                    data.textLines = NotificationDataUtils.charSequencesToStrings(extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES));
                } else if (Notification.BigTextStyle.class.getName().equals(template)) {
                    data.styleType = 2;
                    data.bigText = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
                } else if (Notification.BigPictureStyle.class.getName().equals(template)) {
                    data.styleType = 3;
                }
                // bigTitle and summaryText are read for every template, including ones that match
                // no known style.
                data.bigTitle = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_TITLE_BIG));
                data.summaryText = NotificationDataUtils.charSequenceToString(extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT));
            }
            return data;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes type, name, text lines, bigTitle, bigText and summaryText in that order, then the
         * picture through NotificationDataUtils.writeBitmap.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(styleType);
            dest.writeString(styleName);
            dest.writeStringArray(textLines);
            dest.writeString(bigTitle);
            dest.writeString(bigText);
            dest.writeString(summaryText);
            NotificationDataUtils.writeBitmap(dest, picture);
        }

        public String getTypeName() {
            return DataTypes.STYLE_DATA;
        }

    }

    /**
     * Contents of the wearable extender: extra pages as nested NotificationData snapshots, and
     * wearable-only actions.
     */
    public static class WearableExtrasData implements Parcelable,
            TypedParcelable {

        public Bitmap background;
        public NotificationData[] pages;

        public ActionData[] actions;

        public final Parcelable.Creator<WearableExtrasData> creator = new Parcelable.Creator<WearableExtrasData>() {
            public WearableExtrasData createFromParcel(Parcel in) {
                return new WearableExtrasData(in);
            }

            public WearableExtrasData[] newArray(int size) {
                return new WearableExtrasData[size];
            }

        };

        /**
         * Private, so instances come only from fromBundle or the parcel constructor.
         */
        private WearableExtrasData() {

        }

        public WearableExtrasData(Parcel in) {
            background = NotificationDataUtils.readBitmap(in);
            pages = NotificationDataUtils.readArray(in, NotificationData[].class);
            actions = NotificationDataUtils.readArray(in, ActionData[].class);
        }

        /**
         * Each entry of "pages" is cast to Notification, and converting it with the parent's key
         * and includeNotification makes every page share the parent's identity. Actions are read
         * as Notification.Action objects on API 20 and above, and as raw bundles below that. Null
         * or empty lists leave the array null.
         */
        public static WearableExtrasData fromBundle(Context context, NotificationData data, Bundle extras) {
            WearableExtrasData wearableExtras = new WearableExtrasData();
            Parcelable[] arr = extras.getParcelableArray("pages");
            if (arr != null && arr.length > 0) {
                wearableExtras.pages = new NotificationData[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    wearableExtras.pages[i] = fromNotification(context, data.key, (Notification) arr[i], data.includeNotification);
                }
            }

            if (android.os.Build.VERSION.SDK_INT >= 20) {
                ArrayList<Notification.Action> actions = extras.getParcelableArrayList("actions");
                if (actions != null && actions.size() > 0) {
                    wearableExtras.actions = new ActionData[actions.size()];
                    for (int j = 0; j < actions.size(); j++) {
                        Notification.Action action = actions.get(j);
                        wearableExtras.actions[j] = ActionData.fromAction(context, data, action, j, true);
                    }
                }
            } else {
                // Before API 20 the wearable actions are stored as bundles
                ArrayList<Bundle> actionBundles = extras.getParcelableArrayList("actions");
                if (actionBundles != null && actionBundles.size() > 0) {
                    wearableExtras.actions = new ActionData[actionBundles.size()];
                    for (int j = 0; j < actionBundles.size(); j++) {
                        Bundle bundle = actionBundles.get(j);
                        // Each legacy action bundle gives an icon resource id, a title and an
                        // optional array of remote-input bundles, whose resultKey, label and
                        // choices are copied into LegacyRemoteInput holders.
                        int icon = bundle.getInt("icon");
                        String title = bundle.getString("title");
                        Parcelable[] parcelableRemoteInputs = bundle.getParcelableArray("remoteInputs");
                        if (parcelableRemoteInputs != null && parcelableRemoteInputs.length > 0) {
                            LegacyRemoteInput[] remoteInputs = new LegacyRemoteInput[parcelableRemoteInputs.length];
                            for (int i = 0; i < parcelableRemoteInputs.length; i++) {
                                Bundle remoteInputBundle = (Bundle) parcelableRemoteInputs[i];
                                LegacyRemoteInput remoteInput = new LegacyRemoteInput();
                                remoteInputs[i] = remoteInput;
                                remoteInput.resultKey = remoteInputBundle.getString("resultKey");
                                remoteInput.label = remoteInputBundle.getString("label");
                                remoteInput.choices = remoteInputBundle.getStringArray("choices");
                            }
                            // No Notification.Action exists on this path, so action is null. build
                            // reads the legacy inputs only below API 20, which is the branch taken
                            // here.
                            wearableExtras.actions[j] = ActionData.build(context, data, icon, title, null, remoteInputs, null, j, true);
                        } else {
                            wearableExtras.actions[j] = ActionData.build(context, data, icon, title, null, null, null, j, true);
                        }
                    }
                }
            }
            return wearableExtras;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the background bitmap, then pages and actions, both with flags 0.
         */
        public void writeToParcel(Parcel dest, int flags) {
            NotificationDataUtils.writeBitmap(dest, background);
            ParcelHelper.writeArrayWithFlags(dest, pages, 0);
            ParcelHelper.writeArrayWithFlags(dest, actions, 0);
        }

        public String getTypeName() {
            return DataTypes.WEARABLE_EXTRAS_DATA;
        }

    }

    /**
     * One notification action. It keeps a link to its parent snapshot, its index in the source
     * array and whether it came from the wearable extender. Only icon, title and remote inputs are
     * parcelled.
     */
    public static class ActionData implements Parcelable,
            TypedParcelable {

        public RemoteInputData[] remoteInputs;
        public String title;
        public Bitmap icon;
        public boolean iconAdaptive = true;

        public boolean wearable;

        public NotificationData notification;
        public int index;
        public Notification.Action action;

        public final Parcelable.Creator<ActionData> creator = new Parcelable.Creator<ActionData>() {
            public ActionData createFromParcel(Parcel in) {
                return new ActionData(in);
            }

            public ActionData[] newArray(int size) {
                return new ActionData[size];
            }

        };

        public ActionData() {

        }

        /**
         * Rebuilds only icon, title and remote inputs; notification, index, action and wearable
         * keep their defaults, and iconAdaptive stays true.
         */
        public ActionData(Parcel in) {
            icon = NotificationDataUtils.readBitmap(in);
            title = in.readString();
            remoteInputs = NotificationDataUtils.readArray(in, RemoteInputData[].class);
        }

        /**
         * On API 20 and above the action's remote inputs are passed on. Below that none are
         * passed, because Notification.Action.getRemoteInputs exists only from API 20. The
         * original action is stored in either case.
         */
        @TargetApi(19)
        public static ActionData fromAction(Context context, NotificationData data, Notification.Action action, int index, boolean wearable) {
            ActionData actionData;
            if (Build.VERSION.SDK_INT >= 20) {
                actionData = build(context, data, action.icon, NotificationDataUtils.charSequenceToString(action.title), action.getRemoteInputs(), null, action, index, wearable);
            } else {
                actionData = build(context, data, action.icon, NotificationDataUtils.charSequenceToString(action.title), null, null, action, index, wearable);
            }
            return actionData;
        }

        /**
         * The icon is resolved only when the parent has includeNotification set; otherwise icon
         * stays null and iconAdaptive stays true. The SDK level decides which input array is used:
         * from API 20 only remoteInputs is used, and below it only legacyRemoteInputs. Each
         * resulting RemoteInputData links back to this ActionData.
         */
        public static ActionData build(Context context, NotificationData notificationData, int icon, String title, RemoteInput[] remoteInputs, LegacyRemoteInput[] legacyRemoteInputs, Notification.Action action, int index, boolean wearable) {
            ActionData ad = new ActionData();
            ad.action = action;
            ad.notification = notificationData;
            ad.index = index;
            ad.wearable = wearable;
            if (notificationData.includeNotification) {
                NotificationDataUtils.IconInfo iconData = NotificationDataUtils.getIcon(context, notificationData.key.packageName, icon);
                if (iconData != null) {
                    ad.icon = iconData.bitmap;
                    ad.iconAdaptive = iconData.adaptive;
                }
            }

            ad.title = title;
            if (android.os.Build.VERSION.SDK_INT >= 20) {
                if (remoteInputs != null && remoteInputs.length > 0) {
                    ad.remoteInputs = new RemoteInputData[remoteInputs.length];
                    for (int i = 0; i < remoteInputs.length; i++) {
                        RemoteInput remoteInput = remoteInputs[i];
                        ad.remoteInputs[i] = RemoteInputData.fromRemoteInput(ad, remoteInput);
                    }
                }
            } else {
                if (legacyRemoteInputs != null && legacyRemoteInputs.length > 0) {
                    ad.remoteInputs = new RemoteInputData[legacyRemoteInputs.length];
                    for (int i = 0; i < legacyRemoteInputs.length; i++) {
                        LegacyRemoteInput remoteInput = legacyRemoteInputs[i];
                        ad.remoteInputs[i] = RemoteInputData.create(ad, remoteInput.resultKey, remoteInput.label, remoteInput.choices);
                    }
                }
            }
            return ad;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes icon, title and remote inputs in that order, passing the caller's flags on to the
         * remote inputs.
         */
        public void writeToParcel(Parcel dest, int flags) {
            NotificationDataUtils.writeBitmap(dest, icon);
            dest.writeString(title);
            ParcelHelper.writeArrayWithFlags(dest, remoteInputs, flags);
        }

        public String getTypeName() {
            return DataTypes.ACTION_DATA;
        }

    }

    /**
     * Holder for remote-input values read from pre-API 20 action bundles, used as input to
     * ActionData.build.
     */
    public static class LegacyRemoteInput {
        public String resultKey;
        public String[] choices;
        public String label;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Writes the icons, the texts, style, actions, wearable extras, priority, flags, when, the
     * notification slot, ticker, iconData and ongoing. When includeNotification is false, null is
     * still written so the slot stays in the stream. The includeNotification flag, the key and
     * iconAdaptive are not written, and ongoing goes out as the int 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        NotificationDataUtils.writeBitmap(dest, appIcon);
        NotificationDataUtils.writeBitmap(dest, largeIcon);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(infoText);
        ParcelHelper.writeObject(dest, style, style);

        ParcelHelper.writeArray(dest, actions);

        ParcelHelper.writeObject(dest, wearableExtras, wearableExtras);

        dest.writeInt(priority);
        dest.writeInt(this.flags);
        dest.writeLong(when);
        if (includeNotification) {
            dest.writeParcelable(notification, 0);
        } else {
            dest.writeParcelable(null, 0);
        }
        dest.writeString(ticker);
        dest.writeByteArray(iconData);
        dest.writeInt(ongoing ? 1 : 0);
    }

    /**
     * Rebuilds snapshots through the Parcel constructor and makes typed arrays for Parcel array
     * reads.
     */
    public final static Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }

    };

    public String getTypeName() {
        return DataTypes.NOTIFICATION_DATA;
    }

}
