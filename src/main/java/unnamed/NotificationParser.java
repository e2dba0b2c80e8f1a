/*
 * Turns a posted Android notification into a NotificationData record that holds a title, text, sub
 * text, an icon bitmap, a FaceInfo and a TrackInfo2 filled from regex matches on the sub text.
 * parseStandard, parseBigContentList and parseRemoteView each fill the shared public fields title,
 * text, subText and icon from a different source: the notification extras, the action list of the
 * big content RemoteViews read by reflection, or views inflated from the RemoteViews layout and
 * walked by collectViewText. Each then hands off to buildResult, which picks a face by comparing
 * the icon with candidate images. parseNavigation handles notifications in the "navigation"
 * category on its own and picks a face by matching part of the title against string resources.
 * Both face lookups share FaceInfo's static cache map and last-hit fields, and any field a path
 * does not set keeps the value left by an earlier call on the same instance.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.mc.miband1.NotificationService50;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NotificationParser {
    /**
     * Two separate shared instances, each with its own title, text, subText and icon, so a parse
     * on one never overwrites the other's state.
     */
    public static final NotificationParser instance = new NotificationParser();
    public static final NotificationParser altInstance = new NotificationParser();
    /**
     * Parse state written by the parse methods and read by buildResult; it is not reset between
     * calls.
     */
    public Bitmap icon;
    public String subText;
    public String text;
    public String title;

    /**
     * Scans only the fields declared on the object's exact runtime class, not those of its
     * superclasses, and makes each one accessible so private fields can be read. It returns the
     * value of the first field whose name equals str. It returns null when no field matches or
     * when reading the matching field throws, because each exception is swallowed and the scan
     * moves on.
     */
    public static Object getFieldValue(Object obj, String str) {
        for (Field field : obj.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.getName().equals(str)) {
                    return field.get(obj);
                }
            } catch (Exception unused) {
            }
        }
        return null;
    }

    /**
     * Checks the two packages in a fixed order, stringThirteen first, and returns the info of the
     * first one installed. Flag 128 is PackageManager.GET_META_DATA, so the meta-data bundle is
     * included. Any failure from the package manager gives null rather than falling through to the
     * second package.
     */
    public static ApplicationInfo getKnownAppInfo(Context context) {
        if (AppUtils2.isPackageInstalled(context, AppStrings.stringThirteen)) {
            try {
                return context.getPackageManager().getApplicationInfo(AppStrings.stringThirteen, 128);
            } catch (Throwable unused) {
                return null;
            }
        }
        if (!AppUtils2.isPackageInstalled(context, AppStrings.stringFourteen)) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationInfo(AppStrings.stringFourteen, 128);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static boolean isKnownPackage(String str) {
        // Null-safe, because the null check runs before either equals call.
        return str != null && (AppStrings.stringThirteen.equals(str) || AppStrings.stringFourteen.equals(str));
    }

    /**
     * Acts only on notifications in the "navigation" category that carry at least one action;
     * every other notification gives null.
     */
    public NotificationData parseNavigation(NotificationService50 notificationService, String str, Notification notification) {
        if ("navigation".equals(notification.category)) {
            Notification.Action[] actions = notification.actions;
            if (actions != null && actions.length != 0) {
                try {
                    // get(...).toString() throws when the extra is missing. The outer catch then
                    // makes the whole method return null, and the same happens when getLargeIcon
                    // returns null, since only NameNotFoundException is caught around the icon
                    // load.
                    this.title = notification.extras.get("android.title").toString();
                    this.text = notification.extras.get("android.bigText").toString();
                    Icon largeIcon = notification.getLargeIcon();
                    try {
                        // The icon is loaded in the posting package's context, created with flag 2
                        // (CONTEXT_IGNORE_SECURITY), so resource-based icons resolve against that
                        // app. If the package is not found, icon keeps its previous value.
                        this.icon = AppUtils2.drawableToBitmap(largeIcon.loadDrawable(notificationService.createPackageContext(str, 2)));
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                // Both title and text must be non-empty; otherwise the method falls through to
                // return null.
                if (!TextUtils.isEmpty(this.title) && !TextUtils.isEmpty(this.text)) {
                    this.title = this.title.replace("", "");
                    this.text = this.text.replace("", "");
                    // The last line of the big text becomes the sub text
                    if (this.text.contains("\n")) {
                        String[] lines = this.text.split("\n");
                        // For example, text "Turn left\nMain St\n5 min" gives subText "5 min" and
                        // text "Turn left\nMain St".
                        this.subText = lines[lines.length - 1];
                        // This removes every occurrence of the line break followed by subText, not
                        // only the last one.
                        this.text = this.text.replace("\n" + this.subText, "");
                    }
                    NotificationData2 notificationData2 = new NotificationData2();
                    try {
                        ApiHelper.setNotificationTitle(notificationData2, this.title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // subText is set above only when text has a line break. Otherwise the value
                    // from an earlier call on this instance is used, and a null value makes trim
                    // throw to the caller.
                    String str2 = this.subText;
                    TrackInfo2 trackInfo2 = new TrackInfo2();
                    Matcher matcher = Pattern.compile("").matcher(str2.trim());
                    // The track fields are filled only when the match has exactly four groups.
                    // Here group 1 is the amount, group 2 the label and group 3 the detail.
                    if (matcher.find() && matcher.groupCount() == 4) {
                        trackInfo2.amount = TextCleaner.trimEdges(matcher.group(1));
                        trackInfo2.label = TextCleaner.trimEdges(matcher.group(2));
                        // The amount is split on a space first, and on the second separator only
                        // if that yields one piece. Only an exact two-piece result sets value and
                        // unit, so "2.5 km" gives value "2.5" and unit "km".
                        String[] split = trackInfo2.amount.trim().split(" ");
                        if (split.length == 1) {
                            split = trackInfo2.amount.trim().split("");
                        }
                        if (split.length == 2) {
                            trackInfo2.amountValue = split[0];
                            trackInfo2.amountUnit = split[1];
                        }
                        trackInfo2.detail = TextCleaner.trimEdges(matcher.group(3));
                        // When the second pattern matches, the detail is narrowed to its first
                        // group.
                        Matcher matcher2 = Pattern.compile("").matcher(trackInfo2.detail);
                        if (matcher2.find()) {
                            trackInfo2.detail = TextCleaner.trimEdges(matcher2.group(1));
                        }
                        trackInfo2.detail = trackInfo2.detail.replace("", "").trim();
                        try {
                            // The return value is not used here; any exception is printed and
                            // parsing goes on.
                            NotificationData.toMetres(trackInfo2.amountValue, trackInfo2.amountUnit);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    notificationData2.icon = this.icon;
                    String str3 = this.title;
                    ConcurrentHashMap concurrentHashMap = FaceInfo.CACHE_MAP;
                    System.currentTimeMillis();
                    // A null title, or a title without the separator, gives a null key, which
                    // skips the face lookup and leaves face null. A title that contains the
                    // separator but splits into one part keeps the empty key.
                    String key = "";
                    if (str3 != null) {
                        String cleaned = str3.replace("", "");
                        if (cleaned.contains("")) {
                            String[] parts = cleaned.split("");
                            if (parts.length != 1) {
                                key = parts[parts.length - 1];
                            }
                        } else {
                            key = null;
                        }
                    } else {
                        key = null;
                    }
                    FaceInfo faceInfo = null;
                    // The label lets a failure to load the app's resources jump past caching and
                    // the final assignment. That leaves faceInfo null and LAST_FACE and LAST_TEXT
                    // unchanged.
                    lookup:
                    if (key != null) {
                        FaceInfo found;
                        // Fast path: a key equal to the last resolved one reuses the last face
                        // without scanning the map.
                        if (FaceInfo.LAST_TEXT != null && FaceInfo.LAST_TEXT.equals(key)) {
                            found = FaceInfo.LAST_FACE;
                        } else {
                            found = null;
                        }
                        if (found == null) {
                            // Only String keys are checked, because the same map also holds Bitmap
                            // keys stored by buildResult. Map keys are unique, so at most one
                            // entry can equal key.
                            Iterator iterator = concurrentHashMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (entry.getKey() instanceof String) {
                                    String entryKey = (String) entry.getKey();
                                    FaceInfo value = (FaceInfo) entry.getValue();
                                    if (value != null && key.equals(entryKey)) {
                                        FaceInfo.LAST_FACE = value;
                                        FaceInfo.LAST_TEXT = key;
                                        found = value;
                                    }
                                }
                            }
                            if (found == null) {
                                Resources resourcesForApplication;
                                try {
                                    resourcesForApplication = notificationService.getPackageManager().getResourcesForApplication(str);
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    resourcesForApplication = null;
                                }
                                if (resourcesForApplication == null) {
                                    break lookup;
                                }
                                // Match the key against the app's own string resources of each face
                                FaceInfo[] values = FaceInfo.values();
                                // The outer loop stops once a face is found, but the inner loop
                                // still runs through the rest of that face's names.
                                for (int i = 0; i < values.length && found == null; i++) {
                                    FaceInfo candidate = values[i];
                                    String[] stringNames = candidate.getStringNames();
                                    for (int j = 0; j < stringNames.length; j++) {
                                        String stringName = stringNames[j];
                                        try {
                                            // A fully qualified "package:string/name" lookup is
                                            // used, so the type and package arguments are null; 0
                                            // means the app has no such string.
                                            int identifier = resourcesForApplication.getIdentifier(str + ":string/" + stringName, null, null);
                                            if (identifier != 0) {
                                                String arg;
                                                int number;
                                                // Format arguments are parallel to the names by
                                                // index. An integer-looking arg is passed as Integer
                                                // so a numeric format works, any other arg is passed
                                                // as text, and a missing arg uses the plain string.
                                                // Integer.MIN_VALUE marks "no number", so an arg of
                                                // "-2147483648" is passed as text.
                                                if (candidate.getStringArgs().length > j) {
                                                    arg = candidate.getStringArgs()[j];
                                                    if (AppUtils2.isInteger(arg)) {
                                                        number = Integer.parseInt(arg);
                                                    } else {
                                                        number = Integer.MIN_VALUE;
                                                    }
                                                } else {
                                                    number = Integer.MIN_VALUE;
                                                    arg = null;
                                                }
                                                String string;
                                                if (number != Integer.MIN_VALUE) {
                                                    string = resourcesForApplication.getString(identifier, Integer.valueOf(number));
                                                } else if (arg != null) {
                                                    string = resourcesForApplication.getString(identifier, arg);
                                                } else {
                                                    string = resourcesForApplication.getString(identifier);
                                                }
                                                // Matching ignores case, so "Turn Left" matches a
                                                // resource string "turn left".
                                                if (string != null && string.equalsIgnoreCase(key)) {
                                                    found = candidate;
                                                }
                                            }
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                        }
                                    }
                                }
                                // An empty key that matches nothing defaults to STRAIGHT. Only
                                // non-null results are cached, so a miss repeats the resource scan
                                // when a different key comes in.
                                if (found == null && TextUtils.isEmpty(key)) {
                                    found = FaceInfo.STRAIGHT;
                                }
                                if (found != null) {
                                    concurrentHashMap.put(key, found);
                                }
                            }
                        }
                        // An unmatched key becomes BLANK and is stored as the last face. Repeating
                        // the same key then hits the fast path and returns BLANK without another
                        // scan.
                        faceInfo = found == null ? FaceInfo.BLANK : found;
                        FaceInfo.LAST_FACE = faceInfo;
                        FaceInfo.LAST_TEXT = key;
                    }
                    notificationData2.face = faceInfo;
                    // The result is tagged with the posting package str, unlike buildResult, which
                    // uses a fixed package.
                    return new NotificationData(str, notificationData2, trackInfo2, this.title, this.text, this.subText);
                }
            }
        }
        return null;
    }

    /**
     * Each missing extra defaults to "", so title, text and subText are never null on this path.
     */
    public NotificationData parseStandard(NotificationService50 notificationService, Notification notification) {
        String string;
        String charSequence = "";
        String charSequence2 = "";
        Bundle extras = notification.extras;
        if (extras != null) {
            string = extras.getCharSequence("android.title") != null ? notification.extras.getCharSequence("android.title").toString() : "";
            charSequence2 = notification.extras.getCharSequence("android.subText") != null ? notification.extras.getCharSequence("android.subText").toString() : "";
            if (notification.extras.getCharSequence("android.text") != null) {
                charSequence = notification.extras.getCharSequence("android.text").toString();
            }
        } else {
            string = "";
        }
        // A title containing " - " is split at its first occurrence. For example, "Turn left - 200
        // m" gives title "Turn left" and text "200 m", which replaces any android.text value.
        String[] split = string.split(" - ", 2);
        if (split.length >= 2) {
            string = split[0];
            charSequence = split[1];
        }
        this.text = charSequence;
        this.subText = charSequence2;
        this.title = string;
        if (notification.getLargeIcon() != null) {
            Icon largeIcon = notification.getLargeIcon();
            try {
                // The icon is loaded in the context of the AppStrings.stringEleven package,
                // whichever app posted the notification. A null large icon leaves icon at its
                // previous value.
                this.icon = AppUtils2.drawableToBitmap(largeIcon.loadDrawable(notificationService.createPackageContext(AppStrings.stringEleven, 2)));
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // buildResult gives null when both text and subText are empty.
        NotificationData buildResult = buildResult(notificationService);
        return buildResult;
    }

    /**
     * Reads the RemoteViews' private list of actions by reflection. Each action's tag field is
     * compared with two tags: one selects a bitmap value that becomes icon, the other adds a text
     * value to an ordered list.
     */
    public NotificationData parseBigContentList(NotificationService50 notificationService, Notification notification) {
        Object actions;
        String str = new String(new byte[0]);
        String str2 = new String(new byte[0]);
        String str3 = new String(new byte[0]);
        String str4 = new String(new byte[0]);
        String str5 = new String(new byte[0]);
        String str6 = new String(new byte[0]);
        // The field names and tags used below are the strings built above; a missing field gives
        // null and the action is skipped.
        if (notification != null && notification.bigContentView != null && (actions = getFieldValue(notification.bigContentView, str)) instanceof ArrayList) {
            ArrayList arrayList2 = (ArrayList) actions;
            ArrayList<String> arrayList3 = new ArrayList<>();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Object action = it.next();
                Object fieldValue = getFieldValue(action, str2);
                if (fieldValue != null) {
                    if (fieldValue.toString().equals(str3)) {
                        Object fieldValue2 = getFieldValue(action, str4);
                        if (fieldValue2 instanceof Bitmap) {
                            this.icon = (Bitmap) fieldValue2;
                        }
                    } else if (fieldValue.toString().equals(str5)) {
                        Object fieldValue3 = getFieldValue(action, str6);
                        if (fieldValue3 != null) {
                            arrayList3.add(fieldValue3.toString());
                        }
                    }
                }
            }
            // Fields are picked by how many texts were collected. Two set text and subText and
            // leave title as it was. Three set title, text and subText from positions 0 to 2. Four
            // or more skip the first, so ["A","B","C","D","E"] gives title B, text C and subText
            // D. Fewer than two give null, though icon may already have been replaced.
            if (arrayList3.size() >= 2) {
                if (arrayList3.size() == 2) {
                    this.text = arrayList3.get(0);
                    this.subText = arrayList3.get(1);
                } else {
                    if (arrayList3.size() >= 4) {
                        this.title = arrayList3.get(1);
                        this.text = arrayList3.get(2);
                        this.subText = arrayList3.get(3);
                    } else {
                        this.title = arrayList3.get(0);
                        this.text = arrayList3.get(1);
                        this.subText = arrayList3.get(2);
                    }
                }
                NotificationData buildResult = buildResult(notificationService);
                return buildResult;
            }
        }
        return null;
    }

    /**
     * Inflates the RemoteViews layout inside the posting app's context, reapplies the
     * notification's actions to the new view so it shows real content, and then reads text from
     * the view tree.
     */
    public NotificationData parseRemoteView(NotificationService50 notificationService, String str, Notification notification) {
        Context createPackageContext;
        LayoutInflater layoutInflater;
        RemoteViews remoteViews;
        View view;
        try {
            // Any failure while creating the package context or the inflater makes the method
            // return null.
            createPackageContext = notificationService.createPackageContext(str, 2);
            layoutInflater = (LayoutInflater) createPackageContext.getSystemService("layout_inflater");
            remoteViews = notification.bigContentView;
            if (remoteViews == null) {
                view = null;
            } else {
                try {
                    view = layoutInflater.inflate(remoteViews.getLayoutId(), (ViewGroup) null);
                } catch (Exception unused) {
                    remoteViews = null;
                    view = null;
                }
            }
        } catch (Throwable unused2) {
            return null;
        }
        // contentView is the fallback when there is no bigContentView or its layout failed to
        // inflate.
        if (remoteViews == null) {
            try {
                remoteViews = notification.contentView;
            } catch (Throwable unused3) {
                return null;
            }
        }
        // Whichever RemoteViews remains is inflated again here and below, and the view from the
        // last successful inflation is used.
        if (remoteViews != null) {
            try {
                view = layoutInflater.inflate(remoteViews.getLayoutId(), (ViewGroup) null);
            } catch (Exception unused4) {
                remoteViews = null;
            }
        } else {
            view = null;
        }
        if (remoteViews != null) {
            try {
                view = layoutInflater.inflate(remoteViews.getLayoutId(), (ViewGroup) null);
            } catch (Exception unused5) {
                remoteViews = null;
            }
        }
        if (remoteViews != null) {
            try {
                if (view == null) {
                    // A missing view is turned into an exception so the catch below returns null.
                    throw new Exception("Failed to inflate RemoteView");
                }
                // reapply must run before the walk; a freshly inflated layout holds only its
                // default texts and images.
                remoteViews.reapply(createPackageContext, view);
                // A root view that is not a ViewGroup fails the cast, and the catch returns null.
                collectViewText(createPackageContext, (ViewGroup) view);
                return buildResult(notificationService);
            } catch (Throwable unused6) {
            }
        }
        return null;
    }

    public NotificationData buildResult(NotificationService50 notificationService) {
        // Returns null when both text and subText are empty; a title alone is not enough.
        if (TextUtils.isEmpty(this.text) && TextUtils.isEmpty(this.subText)) {
            return null;
        }
        NotificationData2 notificationData2 = new NotificationData2();
        try {
            ApiHelper.setNotificationTitle(notificationData2, this.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str4 = this.subText;
        TrackInfo2 trackInfo22 = new TrackInfo2();
        // subText must be non-null here. A null value, possible when only text was set, makes trim
        // throw to the caller.
        Matcher matcher = Pattern.compile("").matcher(str4.trim());
        // This pattern needs exactly three groups and reads them in the order label, amount,
        // detail, unlike the navigation path.
        if (matcher.find() && matcher.groupCount() == 3) {
            trackInfo22.label = TextCleaner.trimEdges(matcher.group(1));
            trackInfo22.amount = TextCleaner.trimEdges(matcher.group(2));
            String[] split = trackInfo22.amount.trim().split(" ");
            if (split.length == 1) {
                split = trackInfo22.amount.trim().split("");
            }
            if (split.length == 2) {
                trackInfo22.amountValue = split[0];
                trackInfo22.amountUnit = split[1];
            }
            trackInfo22.detail = TextCleaner.trimEdges(matcher.group(3));
            Matcher matcher2 = Pattern.compile("").matcher(trackInfo22.detail);
            if (matcher2.find()) {
                trackInfo22.detail = TextCleaner.trimEdges(matcher2.group(1));
            }
            trackInfo22.detail = trackInfo22.detail.replace("", "").trim();
            try {
                NotificationData.toMetres(trackInfo22.amountValue, trackInfo22.amountUnit);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // A recycled bitmap is dropped before it is stored or compared, because drawing or scaling
        // a recycled bitmap throws.
        if (this.icon != null && this.icon.isRecycled()) {
            this.icon = null;
        }
        notificationData2.icon = this.icon;
        if (this.icon != null && this.icon.isRecycled()) {
            this.icon = null;
        }
        Bitmap icon = this.icon;
        ConcurrentHashMap concurrentHashMap = FaceInfo.CACHE_MAP;
        System.currentTimeMillis();
        FaceInfo faceInfo;
        if (icon != null && !icon.isRecycled()) {
            // The icon is scaled to 70 by 70 so that it can be compared pixel by pixel with cached
            // bitmaps and rendered candidates of the same size.
            Bitmap bitmap = BitmapCompare.scaleBitmap(icon, 70, 70);
            Bitmap lastBitmap = FaceInfo.LAST_BITMAP;
            FaceInfo found;
            // sameAs compares dimensions, config and pixel data. An icon identical to the last one
            // reuses the last face.
            if (lastBitmap != null && bitmap.sameAs(lastBitmap)) {
                found = FaceInfo.LAST_FACE;
            } else {
                found = null;
            }
            if (found == null) {
                // Only Bitmap keys are checked, because the same map also holds String keys from
                // parseNavigation. The stored keys are the scaled 70 by 70 bitmaps.
                for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                    if (entry.getKey() instanceof Bitmap) {
                        Bitmap key = (Bitmap) entry.getKey();
                        FaceInfo value = (FaceInfo) entry.getValue();
                        if (value != null && bitmap.sameAs(key)) {
                            FaceInfo.LAST_FACE = value;
                            FaceInfo.LAST_BITMAP = bitmap;
                            found = value;
                        }
                    }
                }
                if (found == null) {
                    String str5 = AppStrings.stringEleven;
                    FaceInfo[] values = FaceInfo.values();
                    Resources resourcesForApplication;
                    try {
                        resourcesForApplication = notificationService.getPackageManager().getResourcesForApplication(str5);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        resourcesForApplication = null;
                    }
                    // Double.MIN_VALUE is the smallest positive double, not the most negative one.
                    // A similarity of 0 or below never selects a face, and a candidate must score
                    // above about 4.9e-324.
                    double d = Double.MIN_VALUE;
                    found = null;
                    if (resourcesForApplication != null) {
                        // Compare the icon against each face's drawables in the source app
                        for (int i = 0; i < values.length; i++) {
                            FaceInfo faceInfo7 = values[i];
                            for (String str6 : faceInfo7.getDrawableNames()) {
                                try {
                                    // Looks up each drawable name in the source app by name, the
                                    // "drawable" type and the package; 0 means the app has no such
                                    // drawable.
                                    int identifier = resourcesForApplication.getIdentifier(str6, "drawable", str5);
                                    if (identifier == 0) {
                                        continue;
                                    }
                                    Drawable drawable = ResourcesCompat.getDrawable(resourcesForApplication, identifier, null);
                                    if (drawable == null) {
                                        continue;
                                    }
                                    // Each candidate is rendered at 70 by 70, the same size as the
                                    // scaled icon, so the two bitmaps line up for the comparison.
                                    Bitmap createBitmap = Bitmap.createBitmap(70, 70, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(createBitmap);
                                    // Clearing to transparent keeps only the drawable's own pixels
                                    // on the canvas.
                                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                    // Draw the drawable tinted white
                                    drawable.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
                                    drawable.setBounds(0, 0, 70, 70);
                                    drawable.draw(canvas);
                                    double neighborhoodSimilarity = BitmapCompare.neighborhoodSimilarity(bitmap, createBitmap);
                                    // The strict comparison keeps the first candidate on a tie.
                                    if (neighborhoodSimilarity > d) {
                                        found = faceInfo7;
                                        d = neighborhoodSimilarity;
                                    }
                                    createBitmap.recycle();
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                        }
                    }
                    // Compare the icon against this app's own face images
                    for (int i3 = 0; i3 < values.length; i3++) {
                        // The best score d carries over from the first pass, so this app's images
                        // must beat the source app's drawables to win. This pass runs even when
                        // the source app's resources could not be loaded.
                        FaceInfo faceInfo4 = values[i3];
                        for (int i4 : faceInfo4.getDrawableIds()) {
                            Bitmap decodeResource = BitmapFactory.decodeResource(notificationService.getResources(), i4);
                            double neighborhoodSimilarity2 = BitmapCompare.neighborhoodSimilarity(bitmap, decodeResource);
                            if (neighborhoodSimilarity2 > d) {
                                found = faceInfo4;
                                d = neighborhoodSimilarity2;
                            }
                            // Each decoded image is recycled once scored, since it is not used
                            // again.
                            decodeResource.recycle();
                        }
                    }
                    // Only matches are cached, keyed by the scaled bitmap, so a later identical
                    // icon is found in the map scan.
                    if (found != null) {
                        concurrentHashMap.put(bitmap, found);
                    }
                }
            }
            // No match gives BLANK, which is stored as the last face, so the same bitmap returns
            // BLANK by the fast path without another scan.
            faceInfo = found == null ? FaceInfo.BLANK : found;
            FaceInfo.LAST_FACE = faceInfo;
            FaceInfo.LAST_BITMAP = bitmap;
        } else {
            // Without a usable icon, face is null and the last-face state stays unchanged.
            faceInfo = null;
        }
        notificationData2.face = faceInfo;
        // The result is always tagged with AppStrings.stringEleven, whichever path filled the
        // fields.
        return new NotificationData(AppStrings.stringEleven, notificationData2, trackInfo22, this.title, this.text, this.subText);
    }

    /**
     * Walks the view tree depth first and assigns icon, text, title and subText from views picked
     * by their resource entry names. A later matching view overwrites an earlier one because the
     * walk always visits every child.
     */
    public void collectViewText(Context context, ViewGroup viewGroup) {
        View view = null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            try {
                view = viewGroup.getChildAt(i);
                if (view == null) {
                    continue;
                }
            } catch (Exception unused) {
            }
            String resourceEntryName;
            try {
                // A view without a resource id makes getResourceEntryName throw, and the name
                // becomes null so the icon check fails.
                resourceEntryName = context.getResources().getResourceEntryName(view.getId());
            } catch (Throwable unused2) {
                resourceEntryName = null;
            }
            if ((view instanceof ImageView) && "nav_notification_icon".equals(resourceEntryName)) {
                // The drawable is cast to BitmapDrawable. Any other drawable type throws out of
                // the walk, and parseRemoteView then returns null.
                this.icon = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            }
            if (view instanceof ViewStub) {
                // A ViewStub is replaced by the view it inflates, so the text checks and the
                // recursion below see the real content.
                view = ((ViewStub) view).inflate();
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.getText();
                // Unlike the guarded lookup above, this lookup throws out of the walk for a
                // TextView without an id.
                String resourceEntryName2 = context.getResources().getResourceEntryName(textView.getId());
                String charSequence = textView.getText() != null ? textView.getText().toString() : "";
                // matchesLabel decides from the entry name which field, if any, receives the text.
                // The three checks are independent, so one view could set more than one field.
                if (ColorMath.matchesLabel(resourceEntryName2, new byte[0])) {
                    this.text = charSequence;
                    if (textView.getText() instanceof Spanned) {
                        Html.toHtml((Spanned) textView.getText());
                    }
                }
                if (ColorMath.matchesLabel(resourceEntryName2, new byte[0])) {
                    this.title = charSequence;
                }
                if (ColorMath.matchesLabel(resourceEntryName2, new byte[0])) {
                    this.subText = charSequence;
                }
            }
            // Recursion follows the ViewStub step, so a stub that inflates into a group is walked
            // as well.
            if (view instanceof ViewGroup) {
                collectViewText(context, (ViewGroup) view);
            }
        }
    }
}
