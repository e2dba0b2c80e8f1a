/*
 * Holds a notification's contents as parcelable plain data: a record with texts, icons, flags, a
 * tag and a payload, plus nested action, style and wearable records. The static create methods on
 * the nested classes read notification extras and actions, and load bitmaps from the posting app's
 * package. They recurse for wearable pages, each of which is itself a full CoreTypes record. Each
 * class writes its fields to a Parcel in a fixed order that a reader must follow, and nested
 * records are written inline through ParcelUtils.
 */
package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class CoreTypes implements Parcelable, Labeled {
    /**
     * The Parcel reader for this class; it must read fields in exactly the order writeToParcel
     * writes them.
     */
    public static final Creator<CoreTypes> CREATOR = new ParcelCreator2(27);
    public int priority;
    public int flags;
    public String text;
    public String title;
    public String infoText;
    public StyleData style;
    public Bitmap icon;
    public Bitmap largeIcon;
    /**
     * Written with a count prefix, and a null array is written as count -1 so a reader can tell
     * null from empty.
     */
    public ActionData[] actions;
    public WearableData wearable;
    /**
     * Decides whether notification is parcelled and whether icons are loaded as resources of
     * extraTypes.packageName; the flag itself is not written to the Parcel.
     */
    public boolean hasNotification;
    public Notification notification;
    public String tag;
    public long timestamp;
    public byte[] payload;
    /**
     * Supplies packageName for icon loading in the create methods and is shared by reference with
     * wearable pages; writeToParcel does not write it.
     */
    public ExtraTypes extraTypes;
    public boolean dismissible;
    // Set when a ParcelablePayload that holds this extra is read (ParcelCreator3).
    public boolean enabled;
    public PayloadInfo payloadInfo;
    public boolean needsUpdate;

    /**
     * Fills every field except actions, enabled, payloadInfo and needsUpdate, which keep their
     * defaults.
     */
    public CoreTypes(boolean ignored, String infoText, int priority, String tag, byte[] payload, boolean dismissible, boolean hasNotification, ExtraTypes extraTypes, Bitmap largeIcon, Notification notification, int flags, Bitmap icon, StyleData style, String text, String title, WearableData wearable, long timestamp) {
        this.infoText = infoText;
        this.priority = priority;
        this.tag = tag;
        this.payload = payload;
        this.dismissible = dismissible;
        this.hasNotification = hasNotification;
        this.extraTypes = extraTypes;
        this.largeIcon = largeIcon;
        this.notification = notification;
        this.flags = flags;
        this.icon = icon;
        this.style = style;
        this.text = text;
        this.title = title;
        this.wearable = wearable;
        this.timestamp = timestamp;
    }

    @Override
    public final String getLabel() {
        return StringConstants.notificationLabel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: two bitmaps, three strings, style, counted actions,
     * wearable, flags, priority, timestamp, notification, tag, payload, then dismissible. Adding
     * or reordering a field needs the same change in the reader.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DrawableUtils.writeBitmap(parcel, this.icon);
        DrawableUtils.writeBitmap(parcel, this.largeIcon);
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.infoText);
        ParcelUtils.writeParcelable(parcel, this.style, this.style);
        int i = 0;
        int i2;
        // For example, three actions write the count 3 followed by three entries.
        if (this.actions != null) {
            i2 = this.actions.length;
            parcel.writeInt(i2);
            while (i < i2) {
                ActionData action = this.actions[i];
                if (action != null) {
                    ParcelUtils.writeParcelable(parcel, action, action);
                } else {
                    // A null slot is still written, as a null Parcelable, so the entries stay in
                    // step with the count already written.
                    parcel.writeParcelable(action, 0);
                }
                i++;
            }
        } else {
            // -1 marks a null array, distinct from 0 for an empty one.
            i2 = -1;
            parcel.writeInt(i2);
        }
        ParcelUtils.writeParcelable(parcel, this.wearable, this.wearable);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.priority);
        parcel.writeLong(this.timestamp);
        // Only hasNotification decides the content of this slot; without it a null is written even
        // when notification is set, so the reader finds exactly one Parcelable here in both cases.
        if (this.hasNotification) {
            parcel.writeParcelable(this.notification, 0);
        } else {
            parcel.writeParcelable(null, 0);
        }
        parcel.writeString(this.tag);
        parcel.writeByteArray(this.payload);
        // The boolean goes as an int, 1 for true and 0 for false.
        parcel.writeInt(this.dismissible ? 1 : 0);
    }

    public CoreTypes() {}

    public CoreTypes(int i) {}

    /**
     * One notification action: its title, an optional icon and the reply inputs it offers, each
     * held as a TaggedItem.
     */
    public static class ActionData implements Parcelable, Labeled {
        public Bitmap icon;
        public TaggedItem[] inputs;
        public String title;

        public ActionData(TaggedItem[] inputs, String title, Bitmap icon) {
            this.icon = icon;
            this.inputs = inputs;
            this.title = title;
        }

        /**
         * Copies a Notification.Action. The icon bitmap is loaded only when core.hasNotification
         * is set, and core.extraTypes must then be non-null. inputs stays null when the action has
         * no remote inputs.
         */
        public static ActionData create(Context context, CoreTypes core, Notification.Action action) {
            int icon = action.icon;
            String title = DrawableUtils.toStringOrNull(action.title);
            RemoteInput[] remoteInputs = action.getRemoteInputs();
            ActionData actionData = new ActionData();
            if (core.hasNotification) {
                // action.icon is a resource id in the posting app's package, so it is resolved
                // against extraTypes.packageName; a null result leaves the icon unset.
                DrawableUtils.BitmapResult loadDrawableBitmap = DrawableUtils.loadDrawableBitmap(context, icon, core.extraTypes.packageName);
                if (loadDrawableBitmap != null) {
                    actionData.icon = loadDrawableBitmap.bitmap;
                }
            }
            actionData.title = title;
            if (remoteInputs != null && remoteInputs.length > 0) {
                actionData.inputs = new TaggedItem[remoteInputs.length];
                // The icon variable is reused as the loop index once the resource id has been
                // used.
                for (icon = 0; icon < remoteInputs.length; icon++) {
                    RemoteInput remoteInput = remoteInputs[icon];
                    TaggedItem[] taggedItemArr = actionData.inputs;
                    String key = remoteInput.getResultKey();
                    String label = DrawableUtils.toStringOrNull(remoteInput.getLabel());
                    String[] stringArray = DrawableUtils.toStringArray(remoteInput.getChoices());
                    // Each remote input maps to key from its result key, its label, and values
                    // from its offered choices converted to strings.
                    TaggedItem taggedItem = new TaggedItem();
                    taggedItem.key = key;
                    taggedItem.label = label;
                    taggedItem.values = stringArray;
                    taggedItemArr[icon] = taggedItem;
                }
            }
            return actionData;
        }

        @Override
        public final String getLabel() {
            return StringConstants.actionLabel;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            DrawableUtils.writeBitmap(parcel, this.icon);
            parcel.writeString(this.title);
            ParcelUtils.writeParcelableArray(parcel, this.inputs, i);
        }

        public ActionData() {}
    }

    /**
     * Expanded-layout data of a notification: styleType is 1 for inbox, 2 for big text, 3 for big
     * picture and 0 for any other template.
     */
    public static class StyleData implements Parcelable, Labeled {
        public String bigTitle;
        public Bitmap picture;
        public String bigText;
        public int styleType;
        public String styleName;
        public String summary;
        public String[] textLines;

        public StyleData(String bigTitle, Bitmap picture, String bigText, int styleType, String styleName, String summary, String[] textLines) {
            this.bigTitle = bigTitle;
            this.picture = picture;
            this.bigText = bigText;
            this.styleType = styleType;
            this.styleName = styleName;
            this.summary = summary;
            this.textLines = textLines;
        }

        @Override
        public final String getLabel() {
            return StringConstants.styleLabel;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.styleType);
            parcel.writeString(this.styleName);
            parcel.writeStringArray(this.textLines);
            parcel.writeString(this.bigTitle);
            parcel.writeString(this.bigText);
            parcel.writeString(this.summary);
            DrawableUtils.writeBitmap(parcel, this.picture);
        }

        /**
         * Built from the template class name found in android.template and from the notification
         * extras; picture is not set here.
         */
        public static StyleData create(Bundle extras, String styleName) {
            StyleData styleData = new StyleData();
            // '$' is escaped because split takes a regex; 'android.app.Notification$InboxStyle'
            // splits into two parts and styleName becomes 'InboxStyle'.
            String[] split = styleName.split("\\$");
            // Split yields no parts only when the name consists of '$' characters alone, and the
            // style is then returned empty.
            if (split.length > 0) {
                styleData.styleName = split[split.length - 1];
                // Matching uses the full class name, so a template not named exactly after one of
                // the three platform styles keeps styleType 0 but still gets bigTitle and summary.
                if (Notification.InboxStyle.class.getName().equals(styleName)) {
                    styleData.styleType = 1;
                    styleData.textLines = DrawableUtils.toStringArray(extras.getCharSequenceArray("android.textLines"));
                } else if (Notification.BigTextStyle.class.getName().equals(styleName)) {
                    styleData.styleType = 2;
                    styleData.bigText = DrawableUtils.toStringOrNull(extras.getCharSequence("android.bigText"));
                } else if (Notification.BigPictureStyle.class.getName().equals(styleName)) {
                    styleData.styleType = 3;
                }
                styleData.bigTitle = DrawableUtils.toStringOrNull(extras.getCharSequence("android.title.big"));
                styleData.summary = DrawableUtils.toStringOrNull(extras.getCharSequence("android.summaryText"));
            }
            return styleData;
        }

        public StyleData() {}
    }

    /**
     * Wearable extension data: a bitmap, extra pages that are each a full CoreTypes, and extra
     * actions.
     */
    public static class WearableData implements Parcelable, Labeled {
        public ActionData[] actions;
        public Bitmap bitmap;
        public CoreTypes[] pages;

        public WearableData(ActionData[] actions, Bitmap bitmap, CoreTypes[] pages) {
            this.actions = actions;
            this.bitmap = bitmap;
            this.pages = pages;
        }

        @Override
        public final String getLabel() {
            return StringConstants.wearableLabel;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Pages are written before actions, each as a nested Parcelable array; the reader must
            // follow this order.
            DrawableUtils.writeBitmap(parcel, this.bitmap);
            ParcelUtils.writeParcelableArray(parcel, this.pages, 0);
            ParcelUtils.writeParcelableArray(parcel, this.actions, 0);
        }

        /**
         * Reads the pages array and the actions list from a wearable extensions bundle. Pages take
         * hasNotification and extraTypes from core, and each page's own actions and nested
         * extensions are built against that page, so the method recurses once per nesting level of
         * extensions.
         */
        public static WearableData create(Context context, CoreTypes core, Bundle extras) {
            WearableData wearableData = new WearableData();
            int i = 0;
            Parcelable[] parcelableArray = extras.getParcelableArray("pages");
            if (parcelableArray != null && parcelableArray.length > 0) {
                wearableData.pages = new CoreTypes[parcelableArray.length];
                for (int i2 = 0; i2 < parcelableArray.length; i2++) {
                    CoreTypes[] pages = wearableData.pages;
                    ExtraTypes extraTypes = core.extraTypes;
                    // Every entry in pages must be a Notification; any other Parcelable makes this
                    // cast throw ClassCastException.
                    Notification notification = (Notification) parcelableArray[i2];
                    boolean hasNotification = core.hasNotification;
                    CoreTypes page = new CoreTypes();
                    page.hasNotification = hasNotification;
                    page.notification = notification;
                    page.extraTypes = extraTypes;
                    // The page's texts, icon and template come from this Notification's own
                    // extras, not from core.
                    Bundle pageExtras = NotificationCompat.getExtras(notification);
                    page.title = DrawableUtils.toStringOrNull(pageExtras.getCharSequence("android.title"));
                    // page.text takes the first non-empty value among text, bigText, infoText and
                    // subText; if all four are empty it keeps the summaryText value, which may
                    // itself be empty or null.
                    if (TextUtils.isEmpty(page.text = DrawableUtils.toStringOrNull(pageExtras.getCharSequence("android.text")))
                            && TextUtils.isEmpty(page.text = DrawableUtils.toStringOrNull(pageExtras.getCharSequence("android.bigText")))
                            && TextUtils.isEmpty(page.text = DrawableUtils.toStringOrNull(pageExtras.getCharSequence("android.infoText")))
                            && TextUtils.isEmpty(page.text = DrawableUtils.toStringOrNull(pageExtras.getCharSequence("android.subText")))) {
                        TextUtils.isEmpty(page.text = DrawableUtils.toStringOrNull(pageExtras.getCharSequence("android.summaryText")));
                    }
                    page.infoText = DrawableUtils.toStringOrNull(pageExtras.getCharSequence("android.infoText"));
                    // With hasNotification the page icon is the android.icon resource of the
                    // package; otherwise it is the package's application icon.
                    if (hasNotification) {
                        DrawableUtils.BitmapResult bitmapResult = DrawableUtils.loadDrawableBitmap(context, pageExtras.getInt("android.icon"), extraTypes.packageName);
                        if (bitmapResult != null) {
                            page.icon = bitmapResult.bitmap;
                        }
                    } else {
                        String packageName = extraTypes.packageName;
                        DrawableUtils.BitmapResult bitmapResult = null;
                        Bitmap bitmap = null;
                        // Without a context or a package name no result is made, and page.icon
                        // stays null.
                        if (context != null && packageName != null) {
                            bitmapResult = new DrawableUtils.BitmapResult();
                            PackageManager packageManager = context.getPackageManager();
                            // A missing package, a NoClassDefFoundError or any other exception is
                            // printed and leaves bitmap null; the result is still created but
                            // holds null.
                            try {
                                Drawable applicationIcon = packageManager.getApplicationIcon(packageName);
                                if (applicationIcon instanceof BitmapDrawable) {
                                    // A BitmapDrawable already holds a bitmap, so it is used
                                    // directly without conversion.
                                    bitmap = ((BitmapDrawable) applicationIcon).getBitmap();
                                } else {
                                    bitmap = DrawableUtils.drawableToBitmap(applicationIcon);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            } catch (NoClassDefFoundError e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // App icons wider than 96px are scaled down to 96x96.
                            if (bitmap != null && bitmap.getWidth() > 96) {
                                // For example, a 192x144 icon becomes 96x96 and loses its aspect
                                // ratio, while a 96-wide icon is kept as it is.
                                bitmap = Bitmap.createScaledBitmap(bitmap, 96, 96, false);
                            }
                            bitmapResult.bitmap = bitmap;
                        }
                        if (bitmapResult != null) {
                            page.icon = bitmapResult.bitmap;
                        }
                    }
                    String string = pageExtras.getString("android.template");
                    if (!TextUtils.isEmpty(string)) {
                        page.style = StyleData.create(pageExtras, string);
                    }
                    Notification.Action[] notificationActions = notification.actions;
                    if (notificationActions != null && notificationActions.length > 0) {
                        int length = notificationActions.length;
                        page.actions = new ActionData[length];
                        for (int i3 = 0; i3 < length; i3++) {
                            Notification.Action action = notificationActions[i3];
                            // A page's actions are built with the page as core, so icon loading
                            // follows the page's flag and extraTypes.
                            page.actions[i3] = ActionData.create(context, page, action);
                        }
                    }
                    // Nested wearable extensions recurse into create with the page as core.
                    Bundle bundle = pageExtras.getBundle("android.wearable.EXTENSIONS");
                    if (bundle != null && bundle.size() > 0) {
                        page.wearable = WearableData.create(context, page, bundle);
                    }
                    page.flags = notification.priority;
                    page.priority = notification.flags;
                    page.timestamp = notification.when;
                    pages[i2] = page;
                }
            }
            // Top-level actions of the bundle are built against the outer core, and every element
            // must be a Notification.Action.
            ArrayList parcelableArrayList = extras.getParcelableArrayList("actions");
            if (parcelableArrayList != null && parcelableArrayList.size() > 0) {
                wearableData.actions = new ActionData[parcelableArrayList.size()];
                while (i < parcelableArrayList.size()) {
                    Notification.Action action2 = (Notification.Action) parcelableArrayList.get(i);
                    wearableData.actions[i] = ActionData.create(context, core, action2);
                    i++;
                }
            }
            return wearableData;
        }

        public WearableData() {}
    }
}
