/*
 * Holds one per-app notification rule: the package it applies to, how the band should vibrate,
 * flash and show text, and the filters that decide whether a phone notification is forwarded. The
 * same object also carries the live notification being handled (title, text, key, picture,
 * counters), filled in through setters and setStatusBarNotification. shouldDisplayNotification
 * checks the rule's own state, the global UserPreferences and the phone's state in a fixed order,
 * and returns false at the first check that blocks. writeToParcel and readFromParcel share one
 * field order, which copy, toCustom and toCallIncoming reuse to clone the rule into this class or
 * a subclass, so the two methods must always change together. Many getters replace null or
 * out-of-range values with defaults and store the result back into the field.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BaseService;

import unnamed.BandUtils;
import unnamed.FilterModeCheck;

import unnamed.TextModeCheck;

import unnamed.StoragePaths;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AppUtils2;

import unnamed.FileUtils;

/**
 * Parcelable is used for in-process copies through a Parcel, and Serializable for Java
 * serialization. The transient fields are skipped only by Java serialization: oneTimeNotification,
 * mixTextVibration, notificationTextOriginal, notificationTextLastCleanTransient and
 * notificationPictureUri are still written to the parcel, so they survive copy() but not
 * serialization.
 */
public class Application implements Parcelable, Serializable {

    public static final String TAG = Application.class.getSimpleName();

    /**
     * Values for the type field. The field is only stored, returned by getType and carried through
     * the parcel; no method in this class branches on it.
     */
    public static final int TYPE_UNDEFINED = 0;
    public static final int TYPE_APPNOTIFICATION = 1;

    /**
     * Minutes assigned to mRemindInterval by the no-arg constructor. setRemindInterval with checks
     * on raises any value from 1 to 4 up to 5, so this default of 30 passes through unchanged.
     */
    public static final int DEFAULT_REMIND = 30;

    /**
     * This MODE_* set and the *_V2 set below use different numbers for the same names: FIRST_ONLY
     * is 1 here and 0 in V2, and ALWAYS is 3 here and 1 in V2, while FIXED is 2 in both. The
     * constructor stores MODE_ALWAYS in flashMode and MODE_NEVER in mode_v2 and remindMode_v2, so
     * constants from one set cannot be compared against fields filled from the other.
     */
    public static final int MODE_NEVER = 0;
    public static final int MODE_FIRST_ONLY = 1;
    public static final int MODE_FIXED = 2;
    public static final int MODE_ALWAYS = 3;
    public static final int MODE_UNDEFINED = -1;

    public static final int MODE_ALWAYS_V2 = 1;
    public static final int MODE_FIRST_ONLY_V2 = 0;
    public static final int MODE_FIXED_V2 = 2;
    public static final int MODE_UNDEFINED_V2 = -1;

    public static final int V2_MODE_VIBRATE_FLASH = 0;
    public static final int V2_MODE_VIBRATE_ONE_FLASH = 1;
    public static final int V2_MODE_VIBRATE_ONLY = 2;

    /**
     * vibrateMode starts as VIBRATION_MODE_CUSTOM in the no-arg constructor, and
     * applyCustomVibration forces the same value whenever it copies a pattern in.
     */
    public static final int VIBRATION_MODE_DEFAULT = 0;
    public static final int VIBRATION_MODE_CUSTOM = 1;

    /**
     * Values for iconBitmapType. This class only stores the field, returns it and parcels it.
     */
    public static final int ICON_BITMAP_TYPE_DEFAULT = 0;
    public static final int ICON_BITMAP_TYPE_GALLERY = 1;
    public static final int ICON_BITMAP_TYPE_CUSTOM = 2;
    public static final int ICON_BITMAP_TYPE_DRAWABLE = 3;
    public static final int ICON_BITMAP_TYPE_CONTACT = 4;

    /**
     * Values meant for textEffect_m4, which is set through setTextEffect and read through
     * getTextEffect.
     */
    public static final int TEXT_EFFECT_NONE = 0;
    public static final int TEXT_EFFECT_ONECHAR = 1;
    public static final int TEXT_EFFECT_ONEWORD = 2;
    public static final int TEXT_EFFECT_ONEROW = 3;
    public static final int TEXT_EFFECT_ONEROW_COLLAPSED = 4;

    /**
     * The first value written to and read from the parcel. Every field in writeToParcel and
     * readFromParcel must appear at the same position, so reordering either list shifts every
     * later value.
     */
    public boolean workoutNotification = false;


    /**
     * Transient, so Java serialization drops it, but it is still parceled, so copy() and the to*
     * conversions keep it.
     */
    public transient boolean mixTextVibration = false;

    public int type;

    //general data
    public String mAppName;
    public String mPackageName;
    public String contactName;

    public boolean disabled;
    /**
     * Transient for Java serialization, yet written to the parcel just before notificationColor,
     * so a parcel copy keeps the one-time flag.
     */
    public transient boolean oneTimeNotification;
    /** Set on a contact entry picked for missed calls (the lite screen's request 10061); not stored. */
    public transient boolean dialerMode;
    /**
     * The three preview fields are not written by writeToParcel, so copy(), toCustom() and
     * toCallIncoming() return them as null or false.
     */
    public transient String previewTitle;
    public transient String previewText;
    public transient boolean previewEnabled;

    public int vibrateMode;
    public int icon_m2;
    public int icon_m3;
    public int iconRepeat;

    public int flashMode;
    public int mRemindInterval;
    public int vibrateNumber;
    public int vibrateNumberBefore;
    public int flashNumber;
    public int flashLength;
    public int flashDelay;
    public int vibrateRepeat;
    public int vibrateLength;
    public int vibrateLengthBefore;
    public int vibrateDelay;
    public int vibrateDelayBefore;
    public int vibratePatternMode;
    public String vibratePatternCustom;
    public int vibratePatternModeBefore;
    public String vibratePatternCustomBefore;
    public boolean vibrateWithLED;

    /**
     * Private, unlike most fields, and reached only through isRepeatUntilRead and
     * setRepeatUntilRead. The no-arg constructor sets it to true, and it is parceled right after
     * iconBitmapPath.
     */
    private boolean repeatUntilRead;
    public int repeat;

    public String notificationText;
    public String notificationTextLast;
    /**
     * Transient but parceled, as the very last value, so later writes and reads must be appended
     * after it in both methods to keep the order aligned.
     */
    public transient String notificationTextOriginal;
    public String notificationSummaryText;
    public transient String notificationTextLastCleanTransient;

    public String notificationTitle;
    public String notificationTitleLast;

    public String notificationSummaryTextLast;
    public boolean hideNotificationSummaryText_v2;
    public boolean hideNotificationTitle_v2;
    public boolean onlyNotificationTitle_v2;
    public boolean preventWordTruncated_v2;
    public boolean reverseStringsOrder2_v2;
    /**
     * An int field paired with the boolean displayTitleShowAppName below. Both are stored
     * independently and parceled one after the other, with the int first.
     */
    public int displayTitleShowAppNameField;
    public boolean displayTitleShowAppName;
    public boolean displayCallNumberEnabled_v2;
    public boolean displayCallTextEnabled_v2;

    public long notificationSentLast;

    public boolean flashFirst;

    /**
     * Not parceled, so a copy loses it; notificationId, notificationKey and notificationColor,
     * which setStatusBarNotification derives from it, are parceled and survive.
     */
    public transient StatusBarNotification statusBarNotification;
    public String notificationKey;
    public int notificationColor;

    public int notificationId;
    public boolean remindOnlyVibrate_v2;
    public boolean displayTextIgnoreWordsLine_v2;

    public boolean clearNotificationPhone;

    /**
     * Transient but written with writeParcelable, so a null value round-trips as null.
     * setNotificationPictureUri only overwrites it with null when forced, while
     * clearNotificationPicture always does.
     */
    public transient Uri notificationPictureUri;
    public boolean notifPicture;


    public String uuid;
    public String pictureCustomUri;

    public int notifUniqueId;

    /**
     * May be null after construction or after reading a parcel that held none; getBandVibration
     * creates a default pattern on first access.
     */
    public VibrationPattern bandVibration;

    public boolean filterContentIgnoreWeb;
    public boolean displayUppercaseText;

    public boolean notificationRecentOnlyDisabled;
    public boolean forceAllNotifications;

    public boolean beepBefore;

    /**
     * Neither serialized nor parceled, so a copy starts with 0 here.
     */
    public transient long created;

    public boolean filterContentSmartDisable;
    public boolean filterContentIgnoreGroups;
    public boolean filterContentInclusive;
    public String filterContentInclusiveWords;
    public boolean filterContentExclusive;
    public String filterContentExclusiveWords;

    /**
     * Private; getMainFilterText turns null into an empty string and stores it back.
     */
    private String mainFilterText;

    /**
     * Filled by loadAppInfo from the app icon's palette when the icon is a bitmap; otherwise it
     * keeps its previous value, 0 for a new rule.
     */
    public int mBandColour;


    public boolean keepBandScreenOn;
    public boolean keepBandScreenOnNew;
    public int keepBandScreenOnTimeout;

    /**
     * Empty or null lists mean no channel or importance filter in shouldDisplayNotification.
     * readFromParcel always builds new lists, so a copy never shares them with the source.
     */
    public List<NotificationChannelInfo> filterNotificationChannels;
    public List<Integer> filterNotificationImportance;



    //icon custom
    public String iconBitmapPath;
    public String iconCustom;
    public boolean iconCustomEnabled;

    public boolean voipCalls;


    public boolean ignoreTransliteration;

    //new data format
    public int mode_v2;
    public int repeat_v2;
    public int remindMode_v2;
    public int remindFixed_v2;
    public int displayNumber_v2;
    public boolean displayNumberEnabled_v2;
    /**
     * Defaults to 1 in the no-arg constructor; a parcel-built instance takes whatever value was
     * written.
     */
    public int displayTextIconType_v2;
    /**
     * getDisplayTextIconDuration raises anything below 4 to 4 and stores it back, so 0 from a
     * fresh parcel reads as 4.
     */
    public int displayTextIconDuration_v2;
    public boolean displayTextEnabled_v2;
    public boolean displayTextSmartWords_v2;
    public boolean displayTextShowAppName_v2;
    public boolean displayTextContactName_v2;
    public boolean displayTextContactNameOnly_v2;
    public boolean displayTextCompact_v2;
    public int displayEntireTextMode_v2;
    public int displayNotificationLimitText_v2;
    public boolean displayEntireText_v2;
    public boolean displayNotificationText_v2;
    public boolean displayInvertNotificationTitleText_v2;
    public int skipInitialNotificationText_v2;
    public int notificationCounter;
    public int iconBitmapType;
    public String displayTitle_v2;
    public String displayText_v2;
    public String displayTextIgnoreWords_v2;
    public boolean addCustomVibration_v2;
    public boolean displayNotificationCounter_v2;
    public boolean addCustomVibration_v2_before;
    public boolean displayCustomTitleEnabled_v2;
    public boolean displayCustomTextEnabled_v2;
    public boolean displayLastNotificationMode_v2;
    public boolean displayLastNotificationBulkMode_v2;
    /**
     * A stored 0 is replaced by 6 in getDisplayLastNotificationBulkModeDelay; only the getter
     * applies that default, and the setter stores any value as given.
     */
    public int displayLastNotificationBulkModeDelay_v2;
    public boolean displayLastNotificationGroupedMode_v2;
    public boolean displayLastNotificationAlternativeMode_v2;
    public boolean displayNotificationPrivacy_v2;

    public boolean notificationTextSmartChangeWords;
    /**
     * Read through getNotificationTextSmartChangeWordsCount, which turns 0 into 3; loadAppInfo
     * also sets 3 explicitly for one package.
     */
    public int notificationTextSmartChangeWordsCount;

    public int textEffect_m4;

    //ignore zones
    public String ruleName;

    public boolean ignoreGlobalMode;
    public boolean ignoreUnknownNumbers;
    public boolean displayUnknownNumbers;
    public boolean ignoreSameNotification;
    public boolean ignoreRepeatedNotification;
    public boolean ignoreRingMode;
    public boolean ignoreVibrateMode;
    public boolean ignoreSilenceMode;
    public boolean ignoreSleepingTime;
    public boolean ignoreNotificationsScreenForce;
    public boolean ignoreNotificationsScreenOn;
    public boolean ignoreNotificationsScreenUnlocked;

    public int initialDelay;
    public int ignoreRepeatedNotificationTime;
    public int ignoreSameNotificationSeconds;
    public int zenMode;
    public boolean onlyClearable;
    public boolean zenModeEnabled;

    /**
     * Only the hour and minute of these calendars matter to isWithinTimeRange, because it
     * reformats each date as HH:mm; the date part is still parceled as full milliseconds.
     */
    public Calendar mStartPeriod;
    public Calendar mEndPeriod;
    /**
     * When true, isRemindNow returns true without looking at the time window at all; the no-arg
     * constructor sets it to true.
     */
    public boolean mRemindAlways;
    public boolean mFilterMondayIgnore;
    public boolean mFilterTuesdayIgnore;
    public boolean mFilterWednesdayIgnore;
    public boolean mFilterThursdayIgnore;
    public boolean mFilterFridayIgnore;
    public boolean mFilterSaturdayIgnore;
    public boolean mFilterSundayIgnore;

    public boolean contactNameFilter;
    /**
     * Stored only through setFilterMode and not written by writeToParcel, so a parcel copy resets
     * it to 0.
     */
    public int filterMode;

    /**
     * Sets the defaults that the other public constructors rely on by calling this(). The Parcel
     * constructor does not call it, so every default here must also reach a parcel-built instance
     * through the written values.
     */
    public Application() {
        //general options
        vibrateMode = VIBRATION_MODE_CUSTOM;
        flashMode = MODE_ALWAYS;
        mRemindAlways = true;
        mRemindInterval = DEFAULT_REMIND;


        vibrateNumber = 1;
        vibrateNumberBefore = 1;


        //flash options
        flashNumber = 1;

        repeatUntilRead = true;
        repeat = 10;
        disabled = false;

        vibrateLength = 500;
        vibrateLengthBefore = 500;
        flashLength = 500;
        flashDelay = 200;

        vibrateDelay = 200;
        vibrateDelayBefore = 200;

        // Each calendar starts at the current date and time in the default zone; only the hour and
        // minute are overwritten, so seconds and milliseconds stay at creation time, which
        // isWithinTimeRange ignores because it compares HH:mm only.
        mStartPeriod = new GregorianCalendar();
        mEndPeriod = new GregorianCalendar();

        mStartPeriod.set(Calendar.HOUR_OF_DAY, 8);
        mStartPeriod.set(Calendar.MINUTE, 0);
        mEndPeriod.set(Calendar.HOUR_OF_DAY, 23);
        mEndPeriod.set(Calendar.MINUTE, 0);

        contactName = "";

        //new format defaults
        mode_v2 = MODE_NEVER;
        remindMode_v2 = MODE_NEVER;
        repeat_v2 = 1;
        remindFixed_v2 = 1;
        displayNumber_v2 = 1;
        displayNotificationText_v2 = true;
        displayTextIconType_v2 = 1;

        displayLastNotificationMode_v2 = true;

        ruleName = "";
        onlyClearable = true;
    }

    /**
     * Does not chain to the no-arg constructor, so every field comes from the parcel; fields
     * absent from the parcel layout keep Java defaults (0, false, null) rather than the values set
     * above.
     */
    public Application(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Starts from the no-arg defaults, then hides the summary text for every package and turns on
     * grouped last-notification mode for packages that match the special or chat sets.
     */
    public Application(String packageName) {
        this();
        mPackageName = packageName;

        hideNotificationSummaryText_v2 = true;

        // isChatPackage and isSpecialPackage call equals on the argument, so a null packageName
        // throws NullPointerException here.
        boolean isChatPackage = isChatPackage(packageName);
        if (isSpecialPackage(packageName) || isChatPackage) {
            displayLastNotificationMode_v2 = true;
            displayLastNotificationGroupedMode_v2 = true;
        }
    }

    /**
     * Runs the package-based setup first and only then stores the display name, which nothing in
     * that setup reads.
     */
    public Application(String packageName, String appName) {
        this(packageName);
        this.mAppName = appName;
    }

    public Calendar getStartCalendar() {
        return mStartPeriod;
    }

    public void setStartCalendar(Calendar start) {
        mStartPeriod = start;
    }

    /**
     * Returns the full date and time of the stored calendar; callers such as isRemindNow pass it
     * to isWithinTimeRange, which keeps only its time of day.
     */
    public Date getStartDate() {
        return mStartPeriod.getTime();
    }

    public Date getEndDate() {
        return mEndPeriod.getTime();
    }

    public Calendar getEndCalendar() {
        return mEndPeriod;
    }

    public void setEndCalendar(Calendar end) {
        mEndPeriod = end;
    }

    /**
     * Both ends are inclusive and the comparison uses minutes only. Start equal to end is handled
     * by the same-day branch and matches only that exact minute.
     */
    public static boolean isWithinTimeRange(final Date startTime, final Date endTime) {
        try {
            final DateFormat sdf = new SimpleDateFormat("HH:mm");
            Date d = new Date();

            // Formatting to HH:mm and parsing back moves all three values onto the same reference
            // day in the default zone, which drops the date, seconds and milliseconds so that
            // before and after compare times of day only.
            final Date currentTime = sdf.parse(sdf.format(d));
            Date start = sdf.parse(sdf.format(startTime));
            Date end = sdf.parse(sdf.format(endTime));

            //are we talking about today and tomorrow?
            if (end.before(start)) {
                if (currentTime.after(start) || currentTime.before(end) || currentTime.equals(start) || currentTime.equals(end))
                    return true;
            } else {
                //No - are we talking about just today?
                if ((currentTime.after(start) && currentTime.before(end)) || currentTime.equals(start) || currentTime.equals(end))
                    return true;
            }

        } catch (Exception e) {
        }
        // Reached when no branch matched or when formatting or parsing threw, for example on a
        // null argument.
        return false;
    }

    /**
     * Returns null when decoding fails or when the argument is null, since the
     * NullPointerException from contains is caught. BitmapFactory.decodeFile itself returns null
     * for a missing or undecodable file.
     */
    public static Bitmap loadIconBitmap(Context context, String bitmapFile) {
        try {
            // A name containing a slash is used as a path as given; a bare file name is resolved
            // inside the app storage directory through FileUtils.
            if (bitmapFile.contains("/")) {
                return BitmapFactory.decodeFile(bitmapFile);
            } else {
                return BitmapFactory.decodeFile(FileUtils.resolveFile(FileUtils.getStorageDir(context), bitmapFile).getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a new mutable list on each call, so callers may change it freely. It holds 20
     * entries, mixing StoragePaths values with literal package names, in insertion order.
     */
    public static List<String> getDefaultNotificationPackages() {
        List<String> packages = new ArrayList<>();

        packages.add(StoragePaths.SPECIAL_PRIMARY.get());
        packages.add(StoragePaths.CHAT_PRIMARY.get());
        packages.add(StoragePaths.CHAT_QUINARY.get());
        packages.add(StoragePaths.VIBER.get());
        packages.add(StoragePaths.ICON_SIX_APP.get());
        packages.add("com.kakao.talk");
        packages.add("com.google.android.gm");
        packages.add("com.facebook.katana");
        packages.add("com.twitter.android");
        packages.add(StoragePaths.SOCIAL.get());
        packages.add(StoragePaths.GROUPED_LAST_NOTIFICATION.get());
        packages.add("com.skype.raider");
        packages.add("com.instagram.android");
        packages.add("com.ebay.mobile");
        packages.add(StoragePaths.SPECIAL_SECONDARY.get());
        packages.add(StoragePaths.SPECIAL_TERTIARY.get());
        packages.add(StoragePaths.SPECIAL_QUATERNARY.get());
        packages.add(StoragePaths.SPECIAL_QUINARY.get());
        packages.add(StoragePaths.CHAT_TERTIARY.get());
        packages.add(StoragePaths.CHAT_QUATERNARY.get());

        return packages;
    }

    /**
     * Exact, case-sensitive match against the five CHAT_* package names; the argument must be
     * non-null because equals is called on it.
     */
    public static boolean isChatPackage(String packageName) {
        return packageName.equals(StoragePaths.CHAT_PRIMARY.get())
                || packageName.equals(StoragePaths.CHAT_SECONDARY.get())
                || packageName.equals(StoragePaths.CHAT_TERTIARY.get())
                || packageName.equals(StoragePaths.CHAT_QUATERNARY.get()) || packageName.equals(StoragePaths.CHAT_QUINARY.get());
    }

    /**
     * Short-circuits on the first installed package, checking the same five CHAT_* names that
     * isChatPackage matches.
     */
    public static boolean isAnyChatAppInstalled(Context context) {
        return AppUtils2.isPackageInstalled(context, StoragePaths.CHAT_PRIMARY.get())
                || AppUtils2.isPackageInstalled(context, StoragePaths.CHAT_SECONDARY.get())
                || AppUtils2.isPackageInstalled(context, StoragePaths.CHAT_TERTIARY.get())
                || AppUtils2.isPackageInstalled(context, StoragePaths.CHAT_QUATERNARY.get()) || AppUtils2.isPackageInstalled(context, StoragePaths.CHAT_QUINARY.get());
    }

    /**
     * Exact match against the five SPECIAL_* names; as with isChatPackage a null argument throws,
     * so the String constructor and loadAppInfo both need a non-null package.
     */
    public static boolean isSpecialPackage(String packageName) {
        return packageName.equals(StoragePaths.SPECIAL_PRIMARY.get())
                || packageName.equals(StoragePaths.SPECIAL_SECONDARY.get())
                || packageName.equals(StoragePaths.SPECIAL_TERTIARY.get())
                || packageName.equals(StoragePaths.SPECIAL_QUATERNARY.get())
                || packageName.equals(StoragePaths.SPECIAL_QUINARY.get());
    }

    /**
     * Unlike the chat and special checks, null or empty input returns false through
     * TextUtils.isEmpty before any comparison with the three literal package names.
     */
    public static boolean isYoutubePackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            return packageName.equals("com.google.android.youtube")
                    || packageName.equals("com.google.android.apps.youtube.music")
                    || packageName.equals("com.vanced.android.youtube");
        }
    }

    /**
     * The getter writes the default back, so after one call a 0 stored by
     * setDisplayLastNotificationBulkModeDelay(0) becomes 6 and is parceled as 6.
     */
    public int getDisplayLastNotificationBulkModeDelay() {
        if (displayLastNotificationBulkModeDelay_v2 == 0) {
            displayLastNotificationBulkModeDelay_v2 = 6;
        }
        return displayLastNotificationBulkModeDelay_v2;
    }

    public int getNotificationCounter() {
        return notificationCounter;
    }

    public int getBandColour() {
        return mBandColour;
    }

    public boolean isDisplayTextShowAppName() {
        return displayTextShowAppName_v2;
    }

    public boolean isFilterSaturdayIgnore() {
        return mFilterSaturdayIgnore;
    }

    public void setFilterContentIgnoreGroups(boolean filterContentIgnoreGroups) {
        this.filterContentIgnoreGroups = filterContentIgnoreGroups;
    }

    public void setNotificationTextOriginal(String notificationTextOriginal) {
        this.notificationTextOriginal = notificationTextOriginal;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public boolean isDisplayTextSmartWords() {
        return displayTextSmartWords_v2;
    }

    public boolean isFilterSundayIgnore() {
        return mFilterSundayIgnore;
    }

    public void setFilterContentIgnoreWeb(boolean filterContentIgnoreWeb) {
        this.filterContentIgnoreWeb = filterContentIgnoreWeb;
    }

    public void setNotificationTextSmartChangeWords(boolean notificationTextSmartChangeWords) {
        this.notificationTextSmartChangeWords = notificationTextSmartChangeWords;
    }

    public int getDisplayNotificationLimitText() {
        return displayNotificationLimitText_v2;
    }

    public String getNotificationKey() {
        return notificationKey;
    }

    public boolean isDisplayTitleShowAppName() {
        return displayTitleShowAppName;
    }

    public boolean isFilterThursdayIgnore() {
        return mFilterThursdayIgnore;
    }

    public void setFilterContentInclusive(boolean filterContentInclusive) {
        this.filterContentInclusive = filterContentInclusive;
    }

    public void setNotificationTextSmartChangeWordsCount(int notificationTextSmartChangeWordsCount) {
        this.notificationTextSmartChangeWordsCount = notificationTextSmartChangeWordsCount;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isDisplayUnknownNumbers() {
        return displayUnknownNumbers;
    }

    public boolean isFilterTuesdayIgnore() {
        return mFilterTuesdayIgnore;
    }

    public void setFilterContentInclusiveWords(String filterContentInclusiveWords) {
        this.filterContentInclusiveWords = filterContentInclusiveWords;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    /**
     * Zero or negative values become 1 and are stored back, because the field is public and parcel
     * reads assign it directly without the check. setDisplayNumber itself applies no floor.
     */
    public int getDisplayNumber() {
        if (displayNumber_v2 <= 0) {
            displayNumber_v2 = 1;
        }
        return displayNumber_v2;
    }

    public Uri getNotificationPictureUri() {
        return notificationPictureUri;
    }

    /**
     * Null becomes an empty string and is stored back, so loadAppInfo and getAppNameOrLabel never
     * see null; the String constructor stores whatever it is given.
     */
    public String getPackageName() {
        if (mPackageName == null) {
            mPackageName = "";
        }
        return mPackageName;
    }

    public boolean isDisplayUppercaseText() {
        return displayUppercaseText;
    }

    public boolean isFilterWednesdayIgnore() {
        return mFilterWednesdayIgnore;
    }

    public void setFilterContentSmartDisable(boolean filterContentSmartDisable) {
        this.filterContentSmartDisable = filterContentSmartDisable;
    }

    public void setNotificationTitleLast(String notificationTitleLast) {
        this.notificationTitleLast = notificationTitleLast;
    }

    public long getNotificationSentLast() {
        return notificationSentLast;
    }

    public int getRemindInterval() {
        return mRemindInterval;
    }

    public boolean isFilterContentExclusive() {
        return filterContentExclusive;
    }

    public boolean isRemindAlways() {
        return mRemindAlways;
    }

    /**
     * With ignoreCheck false a negative delay becomes 0; with it true any value, including
     * negatives, is stored as given.
     */
    public void setFlashDelay(int flashDelay, boolean ignoreCheck) {
        if (!ignoreCheck && flashDelay < 0) {
            flashDelay = 0;
        }
        this.flashDelay = flashDelay;
    }

    public void setOneTimeNotification(boolean oneTimeNotification) {
        this.oneTimeNotification = oneTimeNotification;
    }

    public void setDialerMode(boolean dialerMode) {
        this.dialerMode = dialerMode;
    }

    public String getNotificationSummaryText() {
        if (notificationSummaryText == null) {
            notificationSummaryText = "";
        }
        return notificationSummaryText;
    }

    public boolean isFilterContentIgnoreGroups() {
        return filterContentIgnoreGroups;
    }

    /**
     * Required by Parcelable; createFromParcel goes through the Parcel constructor, so the no-arg
     * defaults are not applied to the result.
     */
    public static final Creator<Application> CREATOR = new Creator<Application>() {
        @Override
        public Application createFromParcel(Parcel in) {
            return new Application(in);
        }

        @Override
        public Application[] newArray(int size) {
            return new Application[size];
        }
    };

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setFlashFirst(boolean flashFirst) {
        this.flashFirst = flashFirst;
    }

    public void setOnlyClearable(boolean onlyClearable) {
        this.onlyClearable = onlyClearable;
    }

    /**
     * The floor of 4 is written back into the field, so it also applies to values set through
     * setDisplayTextIconDuration or read from a parcel.
     */
    public int getDisplayTextIconDuration() {
        if (displayTextIconDuration_v2 < 4) {
            displayTextIconDuration_v2 = 4;
        }
        return displayTextIconDuration_v2;
    }

    public boolean isFilterContentIgnoreWeb() {
        return filterContentIgnoreWeb;
    }

    public void setAddCustomVibration(boolean addCustomVibration) {
        this.addCustomVibration_v2 = addCustomVibration;
    }

    /**
     * With checks on, lengths under 100 become 100; with ignoreCheck true even 0 or negative
     * values are stored.
     */
    public void setFlashLength(int flashLength, boolean ignoreCheck) {
        if (!ignoreCheck && flashLength < 100) {
            flashLength = 100;
        }
        this.flashLength = flashLength;
    }

    public void setOnlyNotificationTitle(boolean onlyNotificationTitle_v2) {
        this.onlyNotificationTitle_v2 = onlyNotificationTitle_v2;
    }

    /**
     * Null becomes an empty string and is stored back, which keeps countWordsInText,
     * countNewWordsInText and getNotificationTextSingleLine free of null checks.
     */
    public String getNotificationText() {
        if (notificationText == null) {
            notificationText = "";
        }
        return notificationText;
    }

    public boolean hasNotificationPicture() {
        return notificationPictureUri != null;
    }

    public boolean isFilterContentInclusive() {
        return filterContentInclusive;
    }

    public void setAddCustomVibrationBefore(boolean addCustomVibration_v2_before) {
        this.addCustomVibration_v2_before = addCustomVibration_v2_before;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void setPictureCustomUri(String pictureCustomUri) {
        this.pictureCustomUri = pictureCustomUri;
    }

    /**
     * Only line feeds become spaces; carriage returns and other whitespace stay as they are.
     */
    public String getNotificationTextSingleLine() {
        return getNotificationText().replace("\n", " ");
    }

    /**
     * True only when getPictureCustomFileUri can build a file Uri, so an empty path or one that
     * makes FileUtils throw counts as absent.
     */
    public boolean hasPictureCustomUri() {
        return getPictureCustomFileUri() != null;
    }

    public boolean isFilterContentSmartDisable() {
        return filterContentSmartDisable;
    }

    public void setBandVibration(VibrationPattern vibration) {
        this.bandVibration = vibration;
    }

    /**
     * Zero or negative counts become 1. getFlashNumber repeats this floor because parcel reads set
     * the public field directly.
     */
    public void setFlashNumber(int flashNumber) {
        if (flashNumber <= 0) {
            flashNumber = 1;
        }
        this.flashNumber = flashNumber;
    }

    public void setPreventWordTruncated(boolean preventWordTruncated) {
        this.preventWordTruncated_v2 = preventWordTruncated;
    }

    public String getNotificationTextLast() {
        if (notificationTextLast == null) {
            notificationTextLast = "";
        }
        return notificationTextLast;
    }

    public boolean isAddCustomVibration() {
        return addCustomVibration_v2;
    }

    public void setBeepBefore(boolean beepBefore) {
        this.beepBefore = beepBefore;
    }

    public void setForceAllNotifications(boolean forceAllNotifications) {
        this.forceAllNotifications = forceAllNotifications;
    }

    public void setRemindFixed(int remindFixed) {
        this.remindFixed_v2 = remindFixed;
    }

    /**
     * Transient, yet the value is parceled; the getter only turns null into an empty string and
     * stores it back.
     */
    public String getNotificationTextLastCleanTransient() {
        if (notificationTextLastCleanTransient == null) {
            notificationTextLastCleanTransient = "";
        }
        return notificationTextLastCleanTransient;
    }

    public boolean isAddCustomVibrationBefore() {
        return addCustomVibration_v2_before;
    }

    public void setClearNotificationPhone(boolean clearNotificationPhone) {
        this.clearNotificationPhone = clearNotificationPhone;
    }

    public void setHideNotificationSummaryText(boolean hideNotificationSummaryText) {
        this.hideNotificationSummaryText_v2 = hideNotificationSummaryText;
    }

    public void setRemindMode(int remindMode) {
        remindMode_v2 = remindMode;
    }

    public int getDisplayTextIconType() {
        return displayTextIconType_v2;
    }

    public String getNotificationTextOriginal() {
        if (notificationTextOriginal == null) {
            notificationTextOriginal = "";
        }
        return notificationTextOriginal;
    }

    public boolean isFlashFirst() {
        return flashFirst;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setHideNotificationTitle(boolean hideNotificationTitle) {
        this.hideNotificationTitle_v2 = hideNotificationTitle;
    }

    public void setRemindOnlyVibrate(boolean remindOnlyVibrate) {
        this.remindOnlyVibrate_v2 = remindOnlyVibrate;
    }

    /**
     * 0 is the unset value and becomes 3, while a negative count is returned unchanged.
     */
    public int getNotificationTextSmartChangeWordsCount() {
        if (notificationTextSmartChangeWordsCount == 0) {
            notificationTextSmartChangeWordsCount = 3;
        }
        return notificationTextSmartChangeWordsCount;
    }

    public boolean isForceAllNotifications() {
        return forceAllNotifications;
    }

    public void setContactNameFilter(boolean contactNameFilter) {
        this.contactNameFilter = contactNameFilter;
    }

    /**
     * Sets both icon fields to one value; setIcon2Only and setIcon3 exist for rules that need them
     * to differ, as loadAppInfo does for StoragePaths.CUSTOM_ICONS.
     */
    public void setIcon2AndIcon3(int icon) {
        this.icon_m2 = icon;
        this.icon_m3 = icon;
    }

    /**
     * A count of 0 or below becomes 1, so at least one repeat is stored; getRepeat applies no
     * floor to values read from a parcel.
     */
    public void setRepeat(int repeat) {
        if (repeat <= 0) {
            repeat = 1;
        }
        this.repeat = repeat;
    }

    /**
     * Passes false, so the ignore words come back empty whenever displayTextIgnoreWordsLine_v2 is
     * on.
     */
    public String getDisplayTextIgnoreWords() {
        return getDisplayTextIgnoreWordsFiltered(false);
    }

    public boolean isHideNotificationSummaryText() {
        return hideNotificationSummaryText_v2;
    }

    /**
     * Splits both texts on single spaces and counts each word of the current text missing from the
     * last one, duplicates included. Example: text "a b b c" against last "b" counts a and c,
     * giving 2; two empty texts give 0 because each splits to one empty token.
     */
    public int countNewWordsInText() {
        String[] words = getNotificationText().split(" ");
        String[] wordsLast = getNotificationTextLast().split(" ");

        int count = 0;
        for (String word : words) {
            if (!AppUtils2.containsString(wordsLast, word)) {
                count++;
            }
        }

        return count;
    }

    /**
     * The always flag short-circuits, so with mRemindAlways true the calendars are never read.
     */
    public boolean isRemindNow() {
        return mRemindAlways || isWithinTimeRange(getStartDate(), getEndDate());
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setIconBitmapPath(String iconBitmapPath) {
        this.iconBitmapPath = iconBitmapPath;
    }

    public void setRepeatUntilRead(boolean repeatUntilRead) {
        this.repeatUntilRead = repeatUntilRead;
    }

    /**
     * The stored words are returned when the caller asks to ignore the line flag or when that flag
     * is off; only flag on with ignoreLine false yields an empty string. Null is turned into an
     * empty string and stored back first.
     */
    public String getDisplayTextIgnoreWordsFiltered(boolean ignoreLine) {
        if (displayTextIgnoreWords_v2 == null) {
            displayTextIgnoreWords_v2 = "";
        }
        if (ignoreLine || !displayTextIgnoreWordsLine_v2) {
            return displayTextIgnoreWords_v2;
        } else {
            return "";
        }
    }

    /**
     * An empty text still counts as 1, because splitting an empty string yields one empty token;
     * two spaces in a row add an empty token that is counted too.
     */
    public int countWordsInText() {
        String[] words = getNotificationText().split(" ");
        return words.length;
    }

    public void setNotifUniqueId(int notifUniqueId) {
        this.notifUniqueId = notifUniqueId;
    }

    /**
     * The weekday comes from a Calendar in the default zone and locale at call time; each day maps
     * to one ignore flag, and any day whose flag is off passes.
     */
    public boolean isDayAllowed() {
        int day = GregorianCalendar.getInstance().get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY:
                if (isFilterSundayIgnore()) {
                    return false;
                }
                break;
            case Calendar.MONDAY:
                if (isFilterMondayIgnore()) {
                    return false;
                }
                break;
            case Calendar.TUESDAY:
                if (isFilterTuesdayIgnore()) {
                    return false;
                }
                break;
            case Calendar.WEDNESDAY:
                if (isFilterWednesdayIgnore()) {
                    return false;
                }
                break;
            case Calendar.THURSDAY:
                if (isFilterThursdayIgnore()) {
                    return false;
                }
                break;
            case Calendar.FRIDAY:
                if (isFilterFridayIgnore()) {
                    return false;
                }
                break;
            case Calendar.SATURDAY:
                if (isFilterSaturdayIgnore()) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * The write order here is a contract with readFromParcel and with the Parcel constructors of
     * ApplicationCustom and ApplicationCallIncoming, which copy, toCustom and toCallIncoming feed
     * from this method. Fields not written here (dialerMode, the preview fields,
     * statusBarNotification, created and filterMode) come back as Java defaults after any of those
     * round trips.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as a single byte, 1 or 0, and read back as true for any non-zero
        // byte.
        dest.writeByte(workoutNotification ? (byte) 0x01 : (byte) 0x00);

        dest.writeInt(type);
        dest.writeString(mAppName);
        dest.writeString(mPackageName);
        dest.writeInt(mRemindInterval);

        dest.writeInt(mBandColour);

        dest.writeInt(flashMode);
        dest.writeInt(repeat);
        dest.writeInt(flashNumber);
        dest.writeInt(flashLength);
        dest.writeInt(flashDelay);
        dest.writeByte(flashFirst ? (byte) 0x01 : (byte) 0x00);

        dest.writeInt(vibrateMode);
        dest.writeInt(vibrateRepeat);
        dest.writeInt(vibrateNumber);
        dest.writeInt(vibrateLength);
        dest.writeInt(vibrateDelay);
        dest.writeInt(vibratePatternMode);
        dest.writeString(vibratePatternCustom);

        dest.writeInt(vibrateNumberBefore);
        dest.writeInt(vibrateLengthBefore);
        dest.writeInt(vibrateDelayBefore);
        dest.writeInt(vibratePatternModeBefore);
        dest.writeString(vibratePatternCustomBefore);

        dest.writeByte(vibrateWithLED ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(disabled ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreRepeatedNotification ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(ignoreRepeatedNotificationTime);
        dest.writeByte(ignoreRingMode ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreVibrateMode ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreSilenceMode ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(initialDelay);
        dest.writeInt(zenMode);
        dest.writeInt(ignoreSameNotificationSeconds);
        dest.writeByte(ignoreNotificationsScreenForce ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreNotificationsScreenOn ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreNotificationsScreenUnlocked ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreSleepingTime ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(onlyClearable ? (byte) 0x01 : (byte) 0x00);

        dest.writeByte(zenModeEnabled ? (byte) 0x01 : (byte) 0x00);

        dest.writeByte(ignoreGlobalMode ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreUnknownNumbers ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayUnknownNumbers ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreSameNotification ? (byte) 0x01 : (byte) 0x00);

        dest.writeByte(filterContentSmartDisable ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(filterContentIgnoreGroups ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(filterContentInclusive ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(filterContentInclusiveWords);
        dest.writeByte(filterContentExclusive ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(filterContentExclusiveWords);


        dest.writeByte(contactNameFilter ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(contactName);
        dest.writeString(ruleName);
        // A null calendar is written as 0 milliseconds, so readFromParcel rebuilds it as a
        // calendar at the epoch instead of null.
        if (mStartPeriod == null) {
            dest.writeLong(0);
        } else {
            dest.writeLong(mStartPeriod.getTimeInMillis());
        }
        if (mEndPeriod == null) {
            dest.writeLong(0);
        } else {
            dest.writeLong(mEndPeriod.getTimeInMillis());
        }
        dest.writeByte(mRemindAlways ? (byte) 0x01 : (byte) 0x00);

        dest.writeByte(mFilterMondayIgnore ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(mFilterTuesdayIgnore ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(mFilterWednesdayIgnore ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(mFilterThursdayIgnore ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(mFilterFridayIgnore ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(mFilterSaturdayIgnore ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(mFilterSundayIgnore ? (byte) 0x01 : (byte) 0x00);

        // icon_m3 is written before icon_m2, and readFromParcel reads them in that same order, so
        // the pair stays matched.
        dest.writeInt(icon_m3);
        dest.writeInt(icon_m2);
        dest.writeInt(iconRepeat);

        dest.writeInt(mode_v2);
        dest.writeInt(repeat_v2);
        dest.writeInt(remindMode_v2);
        dest.writeInt(remindFixed_v2);
        dest.writeInt(displayNumber_v2);
        dest.writeInt(displayTextIconType_v2);
        dest.writeInt(displayTextIconDuration_v2);
        dest.writeInt(displayEntireTextMode_v2);
        dest.writeInt(displayNotificationLimitText_v2);
        dest.writeInt(skipInitialNotificationText_v2);
        dest.writeInt(notificationCounter);
        dest.writeInt(iconBitmapType);
        dest.writeByte(addCustomVibration_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(addCustomVibration_v2_before ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayNumberEnabled_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayTextEnabled_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayTextSmartWords_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayTextShowAppName_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayTextContactName_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayTextContactNameOnly_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayEntireText_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(hideNotificationTitle_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(onlyNotificationTitle_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(preventWordTruncated_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(reverseStringsOrder2_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(hideNotificationSummaryText_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayTextCompact_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayCallNumberEnabled_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayCallTextEnabled_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayNotificationCounter_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayNotificationText_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayCustomTitleEnabled_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayCustomTextEnabled_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayLastNotificationMode_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayLastNotificationGroupedMode_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayInvertNotificationTitleText_v2 ? (byte) 0x01 : (byte) 0x00);

        dest.writeString(displayTitle_v2);
        dest.writeString(displayText_v2);
        dest.writeString(displayTextIgnoreWords_v2);
        dest.writeString(notificationTitle);
        dest.writeString(notificationText);
        dest.writeString(notificationSummaryText);
        dest.writeString(notificationTitleLast);
        dest.writeString(notificationTextLast);
        dest.writeString(notificationSummaryTextLast);
        dest.writeString(notificationTextLastCleanTransient);
        dest.writeString(iconBitmapPath);
        dest.writeByte(repeatUntilRead ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(notificationId);
        dest.writeLong(notificationSentLast);
        dest.writeByte(displayLastNotificationBulkMode_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(displayLastNotificationBulkModeDelay_v2);

        dest.writeString(iconCustom);
        dest.writeByte(iconCustomEnabled ? (byte) 0x01 : (byte) 0x00);

        dest.writeByte(notificationTextSmartChangeWords ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(notificationTextSmartChangeWordsCount);

        dest.writeByte(voipCalls ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(keepBandScreenOn ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(keepBandScreenOnNew ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(ignoreTransliteration ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(keepBandScreenOnTimeout);
        dest.writeByte(remindOnlyVibrate_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayTextIgnoreWordsLine_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(notificationKey);
        dest.writeByte(clearNotificationPhone ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(textEffect_m4);
        // writeParcelable writes a null marker when the Uri or the pattern is null, and
        // readParcelable returns null for it, so both optional objects round-trip.
        dest.writeParcelable(notificationPictureUri, 0);
        dest.writeByte(notifPicture ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(uuid);
        dest.writeString(pictureCustomUri);
        dest.writeInt(notifUniqueId);
        dest.writeParcelable(bandVibration, 0);
        dest.writeByte(displayLastNotificationAlternativeMode_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayNotificationPrivacy_v2 ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(filterContentIgnoreWeb ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(mainFilterText);
        dest.writeByte(mixTextVibration ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(beepBefore ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(displayUppercaseText ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(forceAllNotifications ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(notificationRecentOnlyDisabled ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(displayTitleShowAppNameField);
        dest.writeByte(displayTitleShowAppName ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(oneTimeNotification ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(notificationColor);
        // writeList writes each element with the generic Parcel value encoding; readFromParcel
        // supplies class loaders for NotificationChannelInfo and Integer so the elements can be
        // rebuilt.
        dest.writeList(filterNotificationChannels);
        dest.writeList(filterNotificationImportance);

        // Last value of the layout; a new field has to be appended after this line and after the
        // matching read at the end of readFromParcel.
        dest.writeString(notificationTextOriginal);
    }

    /**
     * Overwrites every parceled field in the order writeToParcel wrote them; reading from a parcel
     * with another layout would shift every later value.
     */
    public void readFromParcel(Parcel in) {
        workoutNotification = in.readByte() != 0x00;

        type = in.readInt();
        mAppName = in.readString();
        mPackageName = in.readString();
        mRemindInterval = in.readInt();

        mBandColour = in.readInt();

        flashMode = in.readInt();
        repeat = in.readInt();
        flashNumber = in.readInt();
        flashLength = in.readInt();
        flashDelay = in.readInt();
        flashFirst = in.readByte() != 0x00;

        vibrateMode = in.readInt();
        vibrateRepeat = in.readInt();
        vibrateNumber = in.readInt();
        vibrateLength = in.readInt();
        vibrateDelay = in.readInt();
        vibratePatternMode = in.readInt();
        vibratePatternCustom = in.readString();

        vibrateNumberBefore = in.readInt();
        vibrateLengthBefore = in.readInt();
        vibrateDelayBefore = in.readInt();
        vibratePatternModeBefore = in.readInt();
        vibratePatternCustomBefore = in.readString();

        vibrateWithLED = in.readByte() != 0x00;
        disabled = in.readByte() != 0x00;
        ignoreRepeatedNotification = in.readByte() != 0x00;
        ignoreRepeatedNotificationTime = in.readInt();
        ignoreRingMode = in.readByte() != 0x00;
        ignoreVibrateMode = in.readByte() != 0x00;
        ignoreSilenceMode = in.readByte() != 0x00;
        initialDelay = in.readInt();
        zenMode = in.readInt();
        ignoreSameNotificationSeconds = in.readInt();
        ignoreNotificationsScreenForce = in.readByte() != 0x00;
        ignoreNotificationsScreenOn = in.readByte() != 0x00;
        ignoreNotificationsScreenUnlocked = in.readByte() != 0x00;
        ignoreSleepingTime = in.readByte() != 0x00;
        onlyClearable = in.readByte() != 0x00;

        zenModeEnabled = in.readByte() != 0x00;

        ignoreGlobalMode = in.readByte() != 0x00;
        ignoreUnknownNumbers = in.readByte() != 0x00;
        displayUnknownNumbers = in.readByte() != 0x00;
        ignoreSameNotification = in.readByte() != 0x00;

        filterContentSmartDisable = in.readByte() != 0x00;
        filterContentIgnoreGroups = in.readByte() != 0x00;
        filterContentInclusive = in.readByte() != 0x00;
        filterContentInclusiveWords = in.readString();
        filterContentExclusive = in.readByte() != 0x00;
        filterContentExclusiveWords = in.readString();

        contactNameFilter = in.readByte() != 0x00;
        contactName = in.readString();
        ruleName = in.readString();
        // Fresh calendars are created, so the instance never shares a Calendar with the source; a
        // written 0 becomes the epoch in the default zone.
        mStartPeriod = new GregorianCalendar();
        mStartPeriod.setTimeInMillis(in.readLong());
        mEndPeriod = new GregorianCalendar();
        mEndPeriod.setTimeInMillis(in.readLong());
        mRemindAlways = in.readByte() != 0x00;
        mFilterMondayIgnore = in.readByte() != 0x00;
        mFilterTuesdayIgnore = in.readByte() != 0x00;
        mFilterWednesdayIgnore = in.readByte() != 0x00;
        mFilterThursdayIgnore = in.readByte() != 0x00;
        mFilterFridayIgnore = in.readByte() != 0x00;
        mFilterSaturdayIgnore = in.readByte() != 0x00;
        mFilterSundayIgnore = in.readByte() != 0x00;

        icon_m3 = in.readInt();
        icon_m2 = in.readInt();
        iconRepeat = in.readInt();

        mode_v2 = in.readInt();
        repeat_v2 = in.readInt();
        remindMode_v2 = in.readInt();
        remindFixed_v2 = in.readInt();
        displayNumber_v2 = in.readInt();
        displayTextIconType_v2 = in.readInt();
        displayTextIconDuration_v2 = in.readInt();
        displayEntireTextMode_v2 = in.readInt();
        displayNotificationLimitText_v2 = in.readInt();
        skipInitialNotificationText_v2 = in.readInt();
        notificationCounter = in.readInt();
        iconBitmapType = in.readInt();
        addCustomVibration_v2 = in.readByte() != 0x00;
        addCustomVibration_v2_before = in.readByte() != 0x00;
        displayNumberEnabled_v2 = in.readByte() != 0x00;
        displayTextEnabled_v2 = in.readByte() != 0x00;
        displayTextSmartWords_v2 = in.readByte() != 0x00;
        displayTextShowAppName_v2 = in.readByte() != 0x00;
        displayTextContactName_v2 = in.readByte() != 0x00;
        displayTextContactNameOnly_v2 = in.readByte() != 0x00;
        displayEntireText_v2 = in.readByte() != 0x00;
        hideNotificationTitle_v2 = in.readByte() != 0x00;
        onlyNotificationTitle_v2 = in.readByte() != 0x00;
        preventWordTruncated_v2 = in.readByte() != 0x00;
        reverseStringsOrder2_v2 = in.readByte() != 0x00;
        hideNotificationSummaryText_v2 = in.readByte() != 0x00;
        displayTextCompact_v2 = in.readByte() != 0x00;
        displayCallNumberEnabled_v2 = in.readByte() != 0x00;
        displayCallTextEnabled_v2 = in.readByte() != 0x00;
        displayNotificationCounter_v2 = in.readByte() != 0x00;
        displayNotificationText_v2 = in.readByte() != 0x00;
        displayCustomTitleEnabled_v2 = in.readByte() != 0x00;
        displayCustomTextEnabled_v2 = in.readByte() != 0x00;
        displayLastNotificationMode_v2 = in.readByte() != 0x00;
        displayLastNotificationGroupedMode_v2 = in.readByte() != 0x00;
        displayInvertNotificationTitleText_v2 = in.readByte() != 0x00;

        displayTitle_v2 = in.readString();
        displayText_v2 = in.readString();
        displayTextIgnoreWords_v2 = in.readString();
        notificationTitle = in.readString();
        notificationText = in.readString();
        notificationSummaryText = in.readString();
        notificationTitleLast = in.readString();
        notificationTextLast = in.readString();
        notificationSummaryTextLast = in.readString();
        notificationTextLastCleanTransient = in.readString();
        iconBitmapPath = in.readString();
        repeatUntilRead = in.readByte() != 0x00;
        notificationId = in.readInt();
        notificationSentLast = in.readLong();
        displayLastNotificationBulkMode_v2 = in.readByte() != 0x00;
        displayLastNotificationBulkModeDelay_v2 = in.readInt();
        iconCustom = in.readString();
        iconCustomEnabled = in.readByte() != 0x00;
        notificationTextSmartChangeWords = in.readByte() != 0x00;
        notificationTextSmartChangeWordsCount = in.readInt();
        voipCalls = in.readByte() != 0x00;
        keepBandScreenOn = in.readByte() != 0x00;
        keepBandScreenOnNew = in.readByte() != 0x00;
        ignoreTransliteration = in.readByte() != 0x00;
        keepBandScreenOnTimeout = in.readInt();
        remindOnlyVibrate_v2 = in.readByte() != 0x00;
        displayTextIgnoreWordsLine_v2 = in.readByte() != 0x00;
        notificationKey = in.readString();
        clearNotificationPhone = in.readByte() != 0x00;
        textEffect_m4 = in.readInt();
        // readParcelable needs a class loader to rebuild Uri and VibrationPattern, so each read
        // passes the loader of the expected class.
        notificationPictureUri = in.readParcelable(Uri.class.getClassLoader());
        notifPicture = in.readByte() != 0x00;
        uuid = in.readString();
        pictureCustomUri = in.readString();
        notifUniqueId = in.readInt();
        bandVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        displayLastNotificationAlternativeMode_v2 = in.readByte() != 0x00;
        displayNotificationPrivacy_v2 = in.readByte() != 0x00;
        filterContentIgnoreWeb = in.readByte() != 0x00;
        mainFilterText = in.readString();
        mixTextVibration = in.readByte() != 0x00;
        beepBefore = in.readByte() != 0x00;
        displayUppercaseText = in.readByte() != 0x00;
        forceAllNotifications = in.readByte() != 0x00;
        notificationRecentOnlyDisabled = in.readByte() != 0x00;
        displayTitleShowAppNameField = in.readInt();
        displayTitleShowAppName = in.readByte() != 0x00;
        oneTimeNotification = in.readByte() != 0x00;
        notificationColor = in.readInt();
        // New lists are created before readList fills them, so a copy never aliases the source
        // object's lists.
        filterNotificationChannels = new ArrayList<>();
        in.readList(filterNotificationChannels, NotificationChannelInfo.class.getClassLoader());
        filterNotificationImportance = new ArrayList<>();
        in.readList(filterNotificationImportance, Integer.class.getClassLoader());
        notificationTextOriginal = in.readString();
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAppName() {
        if (mAppName == null) {
            mAppName = "";
        }
        return mAppName;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void clearNotificationPicture() {
        notificationPictureUri = null;
    }

    public int getIcon2() {
        return icon_m2;
    }

    public boolean isDisplayNumberEnabled() {
        return displayNumberEnabled_v2;
    }

    public boolean isRepeatUntilRead() {
        return repeatUntilRead;
    }

    public void setDisplayTextIgnoreWordsLine(boolean displayTextIgnoreWordsLine) {
        this.displayTextIgnoreWordsLine_v2 = displayTextIgnoreWordsLine;
    }

    public void setNotifPicture(boolean notifPicture) {
        this.notifPicture = notifPicture;
    }

    public void setBandColour(int bandColour) {
        this.mBandColour = bandColour;
    }

    /**
     * Converts through a parcel: this object writes its layout and ApplicationCallIncoming's
     * Parcel constructor reads it back, so fields outside the layout take that class's Java
     * defaults. The parcel is rewound first because writing leaves the position at the end.
     */
    public ApplicationCallIncoming toCallIncoming() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ApplicationCallIncoming call = new ApplicationCallIncoming(parcel);
        // Recycled only after the constructor has consumed the data; recycling earlier would hand
        // the constructor an emptied parcel.
        parcel.recycle();

        return call;
    }

    public int getVibrateNumber() {
        if (vibrateNumber < 1) {
            vibrateNumber = 1;
        }
        return vibrateNumber;
    }

    public boolean isReverseStringsOrder() {
        return reverseStringsOrder2_v2;
    }

    public void setDisplayTextIgnoreWords(String displayTextIgnoreWords) {
        this.displayTextIgnoreWords_v2 = displayTextIgnoreWords;
    }

    /**
     * Fills the name and colour from PackageManager, then applies package-specific defaults. A
     * package that is not installed makes getApplicationInfo throw; the exception is caught and
     * printed, so name and colour stay as they were, but the defaults below still run.
     */
    public void loadAppInfo(Context context) {
        String packageName = getPackageName();
        PackageManager manager = context.getPackageManager();
        try {
            ApplicationInfo i = manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            setAppName(manager.getApplicationLabel(i).toString());
            Drawable iconDrawable = manager.getApplicationIcon(i);
            // Only BitmapDrawable icons are sampled; any other Drawable type leaves mBandColour
            // unchanged.
            if (iconDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) iconDrawable).getBitmap();
                androidx.palette.graphics.Palette palette = androidx.palette.graphics.Palette.from(bitmap).generate();
                // Colour fallback chain: vibrant swatch, else the dominant swatch, else white. An
                // icon with no dominant colour and no vibrant colour therefore gives Color.WHITE.
                int defaultColour = palette.getDominantColor(Color.WHITE);
                setBandColour(palette.getVibrantColor(defaultColour));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Text display is forced on for the secondary build or when TextModeCheck reports the
        // listed mode, before the package defaults below, which leave these two text flags
        // untouched.
        if (ApplicationMC.isSecondaryBuild() || new TextModeCheck().getMode(context) == TextModeCheck.mode(78)) {
            setDisplayTextEnabled(true);
            setDisplayNotificationText(true);
        }

        // An if-else chain, so only the first matching package branch applies; a name that
        // appeared in two of the checked sets would get only the earlier branch's settings.
        if (packageName.equals("com.facebook.katana")) {
            setIcon2AndIcon3(3);
        } else if (packageName.equals(StoragePaths.SOCIAL.get())) {
            setIcon2AndIcon3(3);
        } else if (isSpecialPackage(packageName)) {
            setIcon2AndIcon3(7);
            setOnlyClearable(true);
            setHideNotificationSummaryText(true);
        } else if (packageName.equals(StoragePaths.ICON_SIX_APP.get())) {
            setIcon2AndIcon3(6);
        } else if (isChatPackage(packageName)) {
            setIcon2AndIcon3(25);
            setHideNotificationSummaryText(true);
        } else if (packageName.equals("com.twitter.android")) {
            setIcon2AndIcon3(4);
        } else if (packageName.equals(StoragePaths.SMART_WORDS)) {
            setNotificationTextSmartChangeWords(true);
            setNotificationTextSmartChangeWordsCount(3);
            setOnlyClearable(false);
        } else if (packageName.equals(StoragePaths.VIBER.get())) {
            setIcon2AndIcon3(23);
            setFilterContentExclusive(true);
            // The exclusive word list for this package comes from a localized string resource, so
            // what it filters follows the device language.
            setFilterContentExclusiveWords(context.getString(R.string.viber_filter_call));
            setOnlyClearable(true);
            setDisplayLastNotificationMode(true);
            setDisplayLastNotificationGroupedMode(true);
            setHideNotificationSummaryText(true);
        } else if (packageName.equals("com.citymapper.app.release")) {
            setOnlyClearable(false);
        } else if (packageName.equals(StoragePaths.GROUPED_LAST_NOTIFICATION.get())) {
            setDisplayLastNotificationMode(true);
            setDisplayLastNotificationGroupedMode(true);
            setHideNotificationSummaryText(true);
            setOnlyClearable(true);
        } else if (packageName.equals(StoragePaths.HIDDEN_SUMMARY.get())) {
            setHideNotificationSummaryText(true);
        } else if (packageName.equals(StoragePaths.CUSTOM_ICONS.get())) {
            // The only branch that gives the two icon fields different values.
            setIcon2Only(996);
            setIcon3(995);
        }
    }

    public String getDisplayText() {
        if (displayText_v2 == null) {
            displayText_v2 = "";
        }
        return displayText_v2;
    }

    public boolean isIconCustomEnabled() {
        return iconCustomEnabled;
    }

    public void setDisplayCallNumberEnabled(boolean displayCallNumberEnabled) {
        this.displayCallNumberEnabled_v2 = displayCallNumberEnabled;
    }

    public void setIconCustom(String iconCustom) {
        this.iconCustom = iconCustom;
    }

    public void setReverseStringsOrder(boolean reverseStringsOrder) {
        this.reverseStringsOrder2_v2 = reverseStringsOrder;
    }

    public int getDisplayTitleShowAppNameField() {
        return displayTitleShowAppNameField;
    }

    public String getNotificationTitle() {
        if (notificationTitle == null) {
            notificationTitle = "";
        }
        return notificationTitle;
    }

    /**
     * Returns false at the first blocking check, in this order: disabled, time window, weekday,
     * contact, inclusive and exclusive words, channel, importance, ringer, zen, then the global
     * and screen checks that Reminder instances skip. Only title and text take part in word and
     * contact matching.
     */
    public boolean shouldDisplayNotification(Context context, String notificationTitle, String notificationText, String notificationSubText, String notificationBigText, String notificationChannelId, int notificationImportance) {
        // A null title or text counts as empty; the single space keeps the last word of the title
        // from joining the first word of the text in substring matches.
        String searchText = (notificationTitle == null ? "" : notificationTitle) + " " + (notificationText == null ? "" : notificationText);

        // Without preferences every notification is dropped.
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences == null) {
            return false;
        }

        FilterModeCheck check = new FilterModeCheck();
        // When FilterModeCheck reports the listed mode, only the disabled flag and the global
        // screen settings apply; the time, day, content, channel, ringer and zen filters are
        // skipped entirely.
        if (check.getMode(context) == FilterModeCheck.mode(81)) {
            if (this.isDisabled()) {
                return false;
            }

            if (userPreferences.isIgnoreNotificationsScreenOn() && userPreferences.isIgnoreNotificationsScreenUnlocked() && AppUtils2.isScreenUnlocked(context)) {
                // BaseService.lastNotifyTime is static and shared by every rule and every
                // Application, so at most one "Ignored task" line is logged per 20000 ms in total.
                // Blocking happens whether or not the line is logged.
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, "Ignored task - Phone screen is unlocked");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                return false;
            }

            // Reached only when the unlocked option is off, so screen on alone blocks; with both
            // options on, the unlocked check above decides instead.
            if (userPreferences.isIgnoreNotificationsScreenOn() && !userPreferences.isIgnoreNotificationsScreenUnlocked() && AppUtils2.isScreenOn(context)) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, "Ignored task - Phone screen is on");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                return false;
            }
            return true;
        }

        // From here the full filter chain applies, each check returning false on its own.
        if (this.isDisabled()) {
            return false;
        }

        if (!this.isRemindNow()) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                AppUtils2.writeLog(context, "Ignored task - Time filter");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        if (!this.isDayAllowed()) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                AppUtils2.writeLog(context, "Ignored task - Days filter");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        // The contact, inclusive and exclusive filters each pass automatically when their flag is
        // off, and block without writing a log line.
        if (!this.matchesContactNameFilter(searchText)) {
            return false;
        }

        if (!this.matchesInclusiveFilter(searchText)) {
            return false;
        }

        if (!this.matchesExclusiveFilter(searchText)) {
            return false;
        }

        // A channel filter applies only when the notification has a channel ID and the list is
        // non-empty; membership relies on NotificationChannelInfo.equals for a new instance built
        // from that ID.
        if (!TextUtils.isEmpty(notificationChannelId)) {
            if (!this.getFilterNotificationChannels().isEmpty()) {
                if (!this.getFilterNotificationChannels().contains(new NotificationChannelInfo(notificationChannelId))) {
                    return false;
                }
            }
        }

        // -1 skips the importance filter, as does an empty list; otherwise the importance must be
        // in the list. Example: list [3, 4] with importance 2 returns false.
        if (notificationImportance != -1) {
            if (!this.getFilterNotificationImportance().isEmpty()) {
                if (!this.getFilterNotificationImportance().contains(new Integer(notificationImportance))) {
                    return false;
                }
            }
        }

        // The three ringer checks compare against 2, 1 and 0, which the log text pairs with ring,
        // vibrate and silence mode.
        if (this.isIgnoreRingMode() && AppUtils2.getRingerMode(context) == 2) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                AppUtils2.writeLog(context, "Ignored task - Ring mode");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        if (this.isIgnoreVibrateMode() && AppUtils2.getRingerMode(context) == 1) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                AppUtils2.writeLog(context, "Ignored task - Vibrate mode");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        if (this.isIgnoreSilenceMode() && AppUtils2.getRingerMode(context) == 0) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                AppUtils2.writeLog(context, "Ignored task - Silence mode");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        // zenMode 0 disables this check even when zenModeEnabled is true. Otherwise it blocks when
        // the level reported by AppUtils2.getZenMode is at least the stored one; for example a
        // stored 2 blocks at levels 2 and 3 and passes at 1.
        if (this.isZenModeEnabled() && this.zenMode != 0 && AppUtils2.getZenMode(context, 0) >= this.zenMode) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                AppUtils2.writeLog(context, "Ignored task - DND mode");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        // Reminder instances skip everything below and return true once the earlier checks pass.
        if (!((Object) this instanceof Reminder)) {
            // The two special-mode checks query NotificationService50, so they run only when
            // notification access is granted; they are also bypassed when the rule has
            // ignoreGlobalMode set.
            if (BandUtils.isNotificationAccessOk(context)) {
                // Special mode for Android Auto
                if (!this.isIgnoreGlobalMode() && userPreferences.isIgnoreNotificationsAndroidAuto() && NotificationService50.getInstance() != null && NotificationService50.getInstance().isAndroidAutoRunning()) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, "Ignored task - Android Auto running");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                    }
                    return false;
                }
                // Special mode for Digital Wellbeing
                if (!this.isIgnoreGlobalMode() && userPreferences.isIgnoreNotificationsDigitalWellbeing() && NotificationService50.getInstance() != null && NotificationService50.getInstance().isDigitalWellbeingRunning()) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, "Ignored task - Digital Wellbeing running");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                    }
                    return false;
                }
            }

            // && binds tighter than ||, so this is two cases: a rule without the force flag blocks
            // when both global screen options are on and the phone is unlocked; a forced rule
            // blocks when its own unlocked flag is on and the phone is unlocked, whatever the
            // global options say.
            if (!this.isIgnoreNotificationsScreenForce() && userPreferences.isIgnoreNotificationsScreenOn() && userPreferences.isIgnoreNotificationsScreenUnlocked() && AppUtils2.isScreenUnlocked(context)
                    || this.isIgnoreNotificationsScreenForce() && this.isIgnoreNotificationsScreenUnlocked() && AppUtils2.isScreenUnlocked(context)) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, "Ignored task - Screen is unlocked");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                return false;
            }

            // Same two-way split as the unlocked check. In both cases a global
            // isNotifyWhenScreenOn() turns the screen-on block off. The forced case
            // still needs the global unlocked option to be off, because otherwise the unlocked
            // rule above covers it.
            if (!this.isIgnoreNotificationsScreenForce() && userPreferences.isIgnoreNotificationsScreenOn() && !userPreferences.isIgnoreNotificationsScreenUnlocked() && !userPreferences.isNotifyWhenScreenOn() && AppUtils2.isScreenOn(context)
                    || this.isIgnoreNotificationsScreenForce() && !userPreferences.isNotifyWhenScreenOn() && !userPreferences.isIgnoreNotificationsScreenUnlocked() && this.isIgnoreNotificationsScreenOn() && AppUtils2.isScreenOn(context)) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                    AppUtils2.writeLog(context, "Ignored task - Screen is on");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                return false;
            }
        }


        // Reached only when no check returned false.
        return true;
    }

    public boolean isIgnoreGlobalMode() {
        return ignoreGlobalMode;
    }

    public void setDisplayCallTextEnabled(boolean displayCallTextEnabled) {
        this.displayCallTextEnabled_v2 = displayCallTextEnabled;
    }

    public void setIconCustomEnabled(boolean iconCustomEnabled) {
        this.iconCustomEnabled = iconCustomEnabled;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getNotificationTitleSingleLine() {
        return getNotificationTitle().replace("\n", " ");
    }

    public boolean isBeepBefore() {
        return beepBefore;
    }

    public boolean isIgnoreNotificationsScreenForce() {
        return ignoreNotificationsScreenForce;
    }

    public void setDisplayCustomTextEnabled(boolean displayCustomTextEnabled) {
        this.displayCustomTextEnabled_v2 = displayCustomTextEnabled;
    }

    public void setIconRepeat(int iconRepeat) {
        this.iconRepeat = iconRepeat;
    }

    public void setSkipInitialNotificationText(int skipInitialNotificationText) {
        this.skipInitialNotificationText_v2 = skipInitialNotificationText;
    }

    public String getDisplayTitle() {
        if (displayTitle_v2 == null) {
            displayTitle_v2 = "";
        }
        return displayTitle_v2;
    }

    public String getNotificationTitleLast() {
        if (notificationTitleLast == null) {
            notificationTitleLast = "";
        }
        return notificationTitleLast;
    }

    public boolean isIgnoreNotificationsScreenOn() {
        return ignoreNotificationsScreenOn;
    }

    public void setDisplayCustomTitleEnabled(boolean displayCustomTitleEnabled) {
        this.displayCustomTitleEnabled_v2 = displayCustomTitleEnabled;
    }

    public void setIcon2Only(int icon2) {
        this.icon_m2 = icon2;
    }

    /**
     * A null argument is ignored and leaves the earlier notification and its derived fields in
     * place. The key needs API 20 and the colour API 21, so on older versions those fields keep
     * their previous values.
     */
    public void setStatusBarNotification(StatusBarNotification statusBarNotification) {
        if (statusBarNotification != null) {
            this.statusBarNotification = statusBarNotification;
            notificationId = statusBarNotification.getId();
            if (android.os.Build.VERSION.SDK_INT >= 20) {
                notificationKey = statusBarNotification.getKey();
            }
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                notificationColor = statusBarNotification.getNotification().color;
            }
        }
    }

    public String getFilterContentExclusiveWords() {
        if (filterContentExclusiveWords == null) {
            filterContentExclusiveWords = "";
        }
        return filterContentExclusiveWords;
    }

    /**
     * Same counting as countNewWordsInText, applied to the title and the last title. Example:
     * title "New mail" against last "mail" counts only "New", giving 1.
     */
    public int countNewWordsInTitle() {
        String[] words = getNotificationTitle().split(" ");
        String[] wordsLast = getNotificationTitleLast().split(" ");

        int count = 0;
        for (String word : words) {
            if (!AppUtils2.containsString(wordsLast, word)) {
                count++;
            }
        }

        return count;
    }

    public boolean isIgnoreNotificationsScreenUnlocked() {
        return ignoreNotificationsScreenUnlocked;
    }

    public void setDisplayEntireTextMode(int displayEntireTextMode) {
        this.displayEntireTextMode_v2 = displayEntireTextMode;
    }

    public void setIcon3(int icon3) {
        this.icon_m3 = icon3;
    }

    public void setTextEffect(int textEffect) {
        this.textEffect_m4 = textEffect;
    }

    public boolean isClearNotificationPhone() {
        return clearNotificationPhone;
    }

    public boolean isIgnoreRepeatedNotification() {
        return ignoreRepeatedNotification;
    }

    public void setDisplayEntireText(boolean displayEntireText) {
        this.displayEntireText_v2 = displayEntireText;
    }

    public void setIgnoreGlobalMode(boolean ignoreGlobalMode) {
        this.ignoreGlobalMode = ignoreGlobalMode;
    }

    public String getFilterContentInclusiveWords() {
        if (filterContentInclusiveWords == null) {
            filterContentInclusiveWords = "";
        }
        return filterContentInclusiveWords;
    }

    public String getPictureCustomUri() {
        return pictureCustomUri;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isIgnoreRingMode() {
        return ignoreRingMode;
    }

    public void setDisplayInvertNotificationTitleText(boolean displayInvertNotificationTitleText) {
        this.displayInvertNotificationTitleText_v2 = displayInvertNotificationTitleText;
    }

    public void setIgnoreNotificationsScreenForce(boolean ignoreNotificationsScreenForce) {
        this.ignoreNotificationsScreenForce = ignoreNotificationsScreenForce;
    }

    /**
     * With checks on, delays under 200 become 200; the Before, length and LengthBefore setters
     * below use the same 200 floor.
     */
    public void setVibrateDelay(int vibrateDelay, boolean ignoreCheck) {
        if (!ignoreCheck && vibrateDelay < 200) {
            vibrateDelay = 200;
        }
        this.vibrateDelay = vibrateDelay;
    }

    public boolean isContactNameFilter() {
        return contactNameFilter;
    }

    public boolean isIgnoreSameNotification() {
        return ignoreSameNotification;
    }

    public void setDisplayLastNotificationAlternativeMode(boolean displayLastNotificationAlternativeMode) {
        this.displayLastNotificationAlternativeMode_v2 = displayLastNotificationAlternativeMode;
    }

    public void setIgnoreNotificationsScreenOn(boolean ignoreNotificationsScreenOn) {
        this.ignoreNotificationsScreenOn = ignoreNotificationsScreenOn;
    }

    public void setVibrateDelayBefore(int vibrateDelayBefore, boolean ignoreCheck) {
        if (!ignoreCheck && vibrateDelayBefore < 200) {
            vibrateDelayBefore = 200;
        }
        this.vibrateDelayBefore = vibrateDelayBefore;
    }

    /**
     * Creates and stores an empty list on first access, so shouldDisplayNotification can call
     * isEmpty and contains without null checks.
     */
    public List<NotificationChannelInfo> getFilterNotificationChannels() {
        if (filterNotificationChannels == null) {
            filterNotificationChannels = new ArrayList<>();
        }

        return filterNotificationChannels;
    }

    /**
     * Returns null for an empty path and also when FileUtils.fileFromPath or Uri.fromFile throws,
     * after printing the stack trace.
     */
    public Uri getPictureCustomFileUri() {
        if (TextUtils.isEmpty(pictureCustomUri)) {
            return null;
        } else {
            try {
                return Uri.fromFile(FileUtils.fileFromPath(pictureCustomUri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean isDisplayCallNumberEnabled() {
        return displayCallNumberEnabled_v2;
    }

    public boolean isIgnoreSilenceMode() {
        return ignoreSilenceMode;
    }

    public void setDisplayLastNotificationBulkModeDelay(int displayLastNotificationBulkModeDelay) {
        this.displayLastNotificationBulkModeDelay_v2 = displayLastNotificationBulkModeDelay;
    }

    public void setIgnoreNotificationsScreenUnlocked(boolean ignoreNotificationsScreenUnlocked) {
        this.ignoreNotificationsScreenUnlocked = ignoreNotificationsScreenUnlocked;
    }

    public void setVibrateLength(int vibrateLength, boolean ignoreCheck) {
        if (!ignoreCheck && vibrateLength < 200) {
            vibrateLength = 200;
        }
        this.vibrateLength = vibrateLength;
    }

    public int getRemindFixed() {
        return remindFixed_v2;
    }

    public boolean isDisplayCallTextEnabled() {
        return displayCallTextEnabled_v2;
    }

    public boolean isIgnoreSleepingTime() {
        return ignoreSleepingTime;
    }

    public void setDisplayLastNotificationBulkMode(boolean displayLastNotificationBulkMode) {
        this.displayLastNotificationBulkMode_v2 = displayLastNotificationBulkMode;
    }

    public void setIgnoreRepeatedNotification(boolean ignoreRepeatedNotification) {
        this.ignoreRepeatedNotification = ignoreRepeatedNotification;
    }

    public void setVibrateLengthBefore(int vibrateLengthBefore, boolean ignoreCheck) {
        if (!ignoreCheck && vibrateLengthBefore < 200) {
            vibrateLengthBefore = 200;
        }
        this.vibrateLengthBefore = vibrateLengthBefore;
    }

    /**
     * A null pattern changes nothing. Only the after-notification vibration fields are copied; the
     * Before fields and vibrateRepeat's getter floor are not applied here.
     */
    public void applyCustomVibration(VibrationPattern customVibration) {
        if (customVibration == null) {
            return;
        }

        this.addCustomVibration_v2 = customVibration.isAddCustomVibration();
        this.vibrateMode = VIBRATION_MODE_CUSTOM;

        // Direct assignment skips the setter floors, so a pattern delay of 50 stays 50 here, while
        // setVibrateDelay(50, false) would store 200.
        this.vibrateDelay = customVibration.vibrateDelay;
        this.vibrateLength = customVibration.vibrateLength;
        this.vibrateRepeat = customVibration.vibrateRepeat;
        this.vibrateNumber = customVibration.vibrateNumber;
        this.vibratePatternMode = customVibration.vibratePatternMode;
        this.vibratePatternCustom = customVibration.vibratePatternCustom;
        this.vibrateWithLED = customVibration.vibrateWithLED;
    }

    public List<Integer> getFilterNotificationImportance() {
        if (filterNotificationImportance == null) {
            filterNotificationImportance = new ArrayList<>();
        }

        return filterNotificationImportance;
    }

    public int getRemindMode() {
        return remindMode_v2;
    }

    public boolean isDisplayCustomTextEnabled() {
        return displayCustomTextEnabled_v2;
    }

    public boolean isIgnoreTransliteration() {
        return ignoreTransliteration;
    }

    public void setDisplayLastNotificationGroupedMode(boolean displayLastNotificationGroupedMode) {
        this.displayLastNotificationGroupedMode_v2 = displayLastNotificationGroupedMode;
    }

    public void setIgnoreRepeatedNotificationTime(int ignoreRepeatedNotificationTime) {
        this.ignoreRepeatedNotificationTime = ignoreRepeatedNotificationTime;
    }

    public void setVibrateMode(int vibrateMode) {
        this.vibrateMode = vibrateMode;
    }

    public int getFlashDelay() {
        return flashDelay;
    }

    public int getRepeat() {
        return repeat;
    }

    public boolean isDisplayCustomTitleEnabled() {
        return displayCustomTitleEnabled_v2;
    }

    public boolean isIgnoreUnknownNumbers() {
        return ignoreUnknownNumbers;
    }

    public void setDisplayLastNotificationMode(boolean displayLastNotificationMode) {
        this.displayLastNotificationMode_v2 = displayLastNotificationMode;
    }

    public void setIgnoreRingMode(boolean ignoreRingMode) {
        this.ignoreRingMode = ignoreRingMode;
    }

    public void setVibrateNumber(int vibrateNumber) {
        if (vibrateNumber < 1) {
            vibrateNumber = 1;
        }
        this.vibrateNumber = vibrateNumber;
    }

    public int getFlashLength() {
        return flashLength;
    }

    /**
     * Values of 0 or below become 1 and are stored back; setRepeatV2 stores any value unchanged.
     */
    public int getRepeatV2() {
        if (repeat_v2 <= 0) {
            repeat_v2 = 1;
        }
        return repeat_v2;
    }

    public boolean isDisplayEntireText() {
        return displayEntireText_v2;
    }

    public boolean isIgnoreVibrateMode() {
        return ignoreVibrateMode;
    }

    public void setDisplayNotificationCounter(boolean displayNotificationCounter) {
        this.displayNotificationCounter_v2 = displayNotificationCounter;
    }

    public void setIgnoreSameNotification(boolean ignoreSameNotification) {
        this.ignoreSameNotification = ignoreSameNotification;
    }

    public void setVibrateNumberBefore(int vibrateNumberBefore) {
        if (vibrateNumberBefore < 1) {
            vibrateNumberBefore = 1;
        }
        this.vibrateNumberBefore = vibrateNumberBefore;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public String getRuleName() {
        if (ruleName == null) {
            ruleName = "";
        }
        return ruleName;
    }

    public boolean isDisplayInvertNotificationTitleText() {
        return displayInvertNotificationTitleText_v2;
    }

    public void setDisplayNotificationLimitText(int displayNotificationLimitText) {
        this.displayNotificationLimitText_v2 = displayNotificationLimitText;
    }

    public void setIgnoreSameNotificationSeconds(int ignoreSameNotificationSeconds) {
        this.ignoreSameNotificationSeconds = ignoreSameNotificationSeconds;
    }

    public void setVibratePatternCustom(String vibratePatternCustom) {
        this.vibratePatternCustom = vibratePatternCustom;
    }

    public int getFlashNumber() {
        if (flashNumber <= 0) {
            flashNumber = 1;
        }
        return flashNumber;
    }

    public int getSkipInitialNotificationText() {
        return skipInitialNotificationText_v2;
    }

    public boolean isDisplayLastNotificationAlternativeMode() {
        return displayLastNotificationAlternativeMode_v2;
    }

    public boolean isKeepBandScreenOn() {
        return keepBandScreenOn;
    }

    public void setDisplayNotificationPrivacy(boolean displayNotificationPrivacy) {
        this.displayNotificationPrivacy_v2 = displayNotificationPrivacy;
    }

    public void setIgnoreSilenceMode(boolean ignoreSilenceMode) {
        this.ignoreSilenceMode = ignoreSilenceMode;
    }

    public void setVibratePatternCustomBefore(String vibratePatternCustomBefore) {
        this.vibratePatternCustomBefore = vibratePatternCustomBefore;
    }

    public String getIconBitmapPath() {
        if (iconBitmapPath == null) {
            iconBitmapPath = "";
        }
        return iconBitmapPath;
    }

    public StatusBarNotification getStatusBarNotification() {
        return statusBarNotification;
    }

    public boolean isDisplayLastNotificationBulkMode() {
        return displayLastNotificationBulkMode_v2;
    }

    public boolean isKeepBandScreenOnNew() {
        return keepBandScreenOnNew;
    }

    public void setDisplayNotificationText(boolean displayNotificationText) {
        this.displayNotificationText_v2 = displayNotificationText;
    }

    public void setIgnoreSleepingTime(boolean ignoreSleepingTime) {
        this.ignoreSleepingTime = ignoreSleepingTime;
    }

    public void setVibratePatternMode(int vibratePatternMode) {
        this.vibratePatternMode = vibratePatternMode;
    }

    public int getTextEffect() {
        return textEffect_m4;
    }

    public boolean isDisplayLastNotificationGroupedMode() {
        return displayLastNotificationGroupedMode_v2;
    }

    public boolean hasNotifPicture() {
        return notifPicture;
    }

    public void setDisplayNumberEnabled(boolean displayNumberEnabled) {
        this.displayNumberEnabled_v2 = displayNumberEnabled;
    }

    public void setIgnoreTransliteration(boolean ignoreTransliteration) {
        this.ignoreTransliteration = ignoreTransliteration;
    }

    public void setVibratePatternModeBefore(int vibratePatternModeBefore) {
        this.vibratePatternModeBefore = vibratePatternModeBefore;
    }

    public int getType() {
        return type;
    }

    public boolean isDisplayLastNotificationMode() {
        return displayLastNotificationMode_v2;
    }

    public boolean isNotificationRecentOnlyDisabled() {
        return notificationRecentOnlyDisabled;
    }

    public void setDisplayNumber(int displayNumber) {
        this.displayNumber_v2 = displayNumber;
    }

    public void setIgnoreUnknownNumbers(boolean ignoreUnknownNumbers) {
        this.ignoreUnknownNumbers = ignoreUnknownNumbers;
    }

    /**
     * A count under 1 becomes 1; getVibrateRepeat applies the same floor to values that arrive
     * through the parcel or applyCustomVibration.
     */
    public void setVibrateRepeat(int vibrateRepeat) {
        if (vibrateRepeat < 1) {
            vibrateRepeat = 1;
        }
        this.vibrateRepeat = vibrateRepeat;
    }

    public int getVibrateDelay() {
        return vibrateDelay;
    }

    public boolean isNotificationTextSmartChangeWords() {
        return notificationTextSmartChangeWords;
    }

    public void setDisplayTextCompact(boolean displayTextCompact) {
        this.displayTextCompact_v2 = displayTextCompact;
    }

    public void setIgnoreVibrateMode(boolean ignoreVibrateMode) {
        this.ignoreVibrateMode = ignoreVibrateMode;
    }

    public void setVibrateWithLED(boolean vibrateWithLED) {
        this.vibrateWithLED = vibrateWithLED;
    }

    public int getVibrateDelayBefore() {
        return vibrateDelayBefore;
    }

    public boolean isDisplayNotificationCounter() {
        return displayNotificationCounter_v2;
    }

    public boolean isOneTimeNotification() {
        return oneTimeNotification;
    }

    public void setDisplayTextContactNameOnly(boolean displayTextContactNameOnly) {
        this.displayTextContactNameOnly_v2 = displayTextContactNameOnly;
    }

    public void setInitialDelay(int initialDelay) {
        this.initialDelay = initialDelay;
    }

    public void setVoipCalls(boolean voipCalls) {
        this.voipCalls = voipCalls;
    }

    /**
     * Passes whenever the filter is off. Otherwise the contact name is split on single spaces and
     * any one part found anywhere in the lower-cased text is enough. Example: name "Red Fox"
     * matches "message from fox", because "fox" is a substring of it.
     */
    public boolean matchesContactNameFilter(String text) {
        if (!this.contactNameFilter) {
            return true;
        }
        boolean matched = false;
        text = text.toLowerCase();
        for (String name : getContactName().toLowerCase().split(" ")) {
            if (text.contains(name)) {
                matched = true;
                break;
            }
        }
        return matched;
    }

    public int getIconBitmapType() {
        return iconBitmapType;
    }

    public boolean isDisplayNotificationPrivacy() {
        return displayNotificationPrivacy_v2;
    }

    public boolean isOnlyClearable() {
        return onlyClearable;
    }

    public void setDisplayTextContactName(boolean displayTextContactName) {
        this.displayTextContactName_v2 = displayTextContactName;
    }

    public void setKeepBandScreenOn(boolean keepBandScreenOn) {
        this.keepBandScreenOn = keepBandScreenOn;
    }

    public void setWorkoutNotification(boolean workoutNotification) {
        this.workoutNotification = workoutNotification;
    }

    /**
     * Passes when the filter is off; otherwise it returns false as soon as any listed entry is a
     * substring of the lower-cased text. Example: entries "ad;;;||;;;promo" block "Big PROMO
     * today".
     */
    public boolean matchesExclusiveFilter(String text) {
        if (!this.filterContentExclusive) {//skip filter if disabled
            return true;
        }
        text = text.toLowerCase();

        boolean matched = false;
        // Pattern.quote makes the separator literal, so the pipes in ";;;||;;;" are not read as
        // regex alternation; the entries are lower-cased together with the text, so matching
        // ignores case.
        for (String entry : filterContentExclusiveWords.toLowerCase().split(Pattern.quote(";;;||;;;"))) {
            if (text.contains(entry)) {
                matched = true;
                break;
            }
        }
        return !matched;
    }

    public String getIconCustom() {
        if (iconCustom == null) {
            iconCustom = "";
        }
        return iconCustom;
    }

    public int getVibrateLength() {
        return vibrateLength;
    }

    public boolean isOnlyNotificationTitle() {
        return onlyNotificationTitle_v2;
    }

    public void setDisplayTextEnabled(boolean displayTextEnabled) {
        this.displayTextEnabled_v2 = displayTextEnabled;
    }

    public void setKeepBandScreenOnNew(boolean keepBandScreenOnNew) {
        this.keepBandScreenOnNew = keepBandScreenOnNew;
    }

    public void setZenMode(int zenMode) {
        this.zenMode = zenMode;
    }

    /**
     * The mirror of matchesExclusiveFilter: when enabled it passes only if at least one entry is a
     * substring of the lower-cased text. Example: entries "otp;;;||;;;bank" accept "Your OTP is
     * ready" and reject "Lunch at noon".
     */
    public boolean matchesInclusiveFilter(String text) {
        if (!this.filterContentInclusive) {//skip filter if disabled
            return true;
        }
        text = text.toLowerCase();

        boolean matched = false;
        for (String entry : filterContentInclusiveWords.toLowerCase().split(Pattern.quote(";;;||;;;"))) {
            if (text.contains(entry)) {
                matched = true;
                break;
            }
        }
        return matched;
    }

    /**
     * When the custom icon is disabled, returns an empty string without touching the stored name;
     * otherwise behaves like getIconCustom.
     */
    public String getIconCustomOrEmpty() {
        if (!isIconCustomEnabled()) {
            return "";
        }
        if (iconCustom == null) {
            iconCustom = "";
        }
        return iconCustom;
    }

    public int getVibrateLengthBefore() {
        return vibrateLengthBefore;
    }

    public boolean isPreventWordTruncated() {
        return preventWordTruncated_v2;
    }

    public void setDisplayTextIconDuration(int displayTextIconDuration) {
        this.displayTextIconDuration_v2 = displayTextIconDuration;
    }

    public void setMainFilterText(String mainFilterText) {
        this.mainFilterText = mainFilterText;
    }

    public void setZenModeEnabled(boolean zenModeEnabled) {
        this.zenModeEnabled = zenModeEnabled;
    }

    /**
     * Only 0 is treated as unset and becomes 1; a negative value is returned unchanged.
     */
    public int getIconRepeat() {
        if (iconRepeat == 0) {
            iconRepeat = 1;
        }
        return iconRepeat;
    }

    public int getVibrateMode() {
        return vibrateMode;
    }

    public boolean isDisplayNotificationText() {
        return displayNotificationText_v2;
    }

    public boolean isRemindOnlyVibrate() {
        return remindOnlyVibrate_v2;
    }

    public void setDisplayTextIconType(int displayTextIconType) {
        this.displayTextIconType_v2 = displayTextIconType;
    }

    public void setMode(int mode) {
        this.mode_v2 = mode;
    }

    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
    }

    public int getMode() {
        return mode_v2;
    }

    public int getZenMode() {
        return zenMode;
    }

    public boolean isZenModeEnabled() {
        return zenModeEnabled;
    }

    public void setDisplayUppercaseText(boolean displayUppercaseText) {
        this.displayUppercaseText = displayUppercaseText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public long getCreated() {
        return created;
    }

    public int getNotifUniqueId() {
        return notifUniqueId;
    }

    public boolean isHideNotificationTitle() {
        return hideNotificationTitle_v2;
    }

    public void setIconBitmapType(int iconBitmapType) {
        this.iconBitmapType = iconBitmapType;
    }

    public void setRepeatV2(int repeatV2) {
        this.repeat_v2 = repeatV2;
    }

    /**
     * Same parcel round trip as toCallIncoming, here into ApplicationCustom, whose Parcel
     * constructor must read the layout written by writeToParcel.
     */
    public ApplicationCustom toCustom() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ApplicationCustom custom = new ApplicationCustom(parcel);
        parcel.recycle();

        return custom;
    }

    public int getIcon3() {
        return icon_m3;
    }

    public int getVibrateNumberBefore() {
        if (vibrateNumberBefore < 1) {
            vibrateNumberBefore = 1;
        }
        return vibrateNumberBefore;
    }

    public boolean isDisplayTextCompact() {
        return displayTextCompact_v2;
    }

    public void setDisplayTextShowAppName(boolean displayTextShowAppName) {
        this.displayTextShowAppName_v2 = displayTextShowAppName;
    }

    public void setNotificationCounter(int notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    public void setFilterFridayIgnore(boolean filterFridayIgnore) {
        this.mFilterFridayIgnore = filterFridayIgnore;
    }

    public void setDisplayTextSmartWords(boolean displayTextSmartWords) {
        this.displayTextSmartWords_v2 = displayTextSmartWords;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setFilterMondayIgnore(boolean filterMondayIgnore) {
        this.mFilterMondayIgnore = filterMondayIgnore;
    }

    public int getIgnoreRepeatedNotificationTime() {
        return ignoreRepeatedNotificationTime;
    }

    /**
     * Slashes and semicolons are rewritten as commas in the returned string only; the stored field
     * keeps its original separators. Example: "100/200;300" is returned as "100,200,300".
     */
    public String getVibratePatternCustom() {
        if (vibratePatternCustom == null) {
            vibratePatternCustom = "";
        }
        return vibratePatternCustom.replace("/", ",").replace(";", ",");
    }

    public boolean isDisplayTextContactNameOnly() {
        return displayTextContactNameOnly_v2;
    }

    public boolean isVibrateWithLED() {
        return vibrateWithLED;
    }

    public void setDisplayText(String displayText) {
        this.displayText_v2 = displayText;
    }

    /**
     * Without force a null is ignored, so an earlier picture survives a notification that has
     * none; force true lets a caller clear it.
     */
    public void setNotificationPictureUri(Uri notificationPictureUri, boolean force) {
        if (force || notificationPictureUri != null) {
            this.notificationPictureUri = notificationPictureUri;
        }
    }

    public void setFilterSaturdayIgnore(boolean filterSaturdayIgnore) {
        this.mFilterSaturdayIgnore = filterSaturdayIgnore;
    }

    /**
     * Deep copy through a parcel: lists and calendars are rebuilt, and fields outside the parcel
     * layout come back as Java defaults. The parcel is rewound before reading and recycled after.
     */
    public Application copy() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Application application = new Application(parcel);
        parcel.recycle();

        return application;
    }

    /**
     * Only 0 becomes 1; a negative value set through the setter or read from a parcel is returned
     * unchanged.
     */
    public int getIgnoreSameNotificationSeconds() {
        if (ignoreSameNotificationSeconds == 0) {
            ignoreSameNotificationSeconds = 1;
        }
        return ignoreSameNotificationSeconds;
    }

    public String getVibratePatternCustomBefore() {
        if (vibratePatternCustomBefore == null) {
            vibratePatternCustomBefore = "";
        }
        return vibratePatternCustomBefore;
    }

    public boolean isVoipCalls() {
        return voipCalls;
    }

    public void setDisplayTitleShowAppName(boolean displayTitleShowAppName) {
        this.displayTitleShowAppName = displayTitleShowAppName;
    }

    public void setNotificationRecentOnlyDisabled(boolean notificationRecentOnlyDisabled) {
        this.notificationRecentOnlyDisabled = notificationRecentOnlyDisabled;
    }

    public void setFilterSundayIgnore(boolean filterSundayIgnore) {
        this.mFilterSundayIgnore = filterSundayIgnore;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Creates a default VibrationPattern on first use, so this never returns null. A zero or
     * negative vibration type, which is possible because it is a byte, is set to 0.
     */
    public VibrationPattern getBandVibration() {
        if (bandVibration == null) {
            bandVibration = new VibrationPattern();
        }
        if (bandVibration.getPatternType() <= 0) {
            bandVibration.setPatternType((byte) 0);
        }
        return bandVibration;
    }

    public int getInitialDelay() {
        return initialDelay;
    }

    public int getVibratePatternMode() {
        return vibratePatternMode;
    }

    public void setDisplayTitleShowAppNameField(int displayTitleShowAppNameField) {
        this.displayTitleShowAppNameField = displayTitleShowAppNameField;
    }

    public void setNotificationSentLast(long notificationSentLast) {
        this.notificationSentLast = notificationSentLast;
    }

    public void setFilterThursdayIgnore(boolean filterThursdayIgnore) {
        this.mFilterThursdayIgnore = filterThursdayIgnore;
    }

    public int getKeepBandScreenOnTimeout() {
        return keepBandScreenOnTimeout;
    }

    public int getVibratePatternModeBefore() {
        return vibratePatternModeBefore;
    }

    public boolean isDisplayTextContactName() {
        return displayTextContactName_v2;
    }

    public boolean isWorkoutNotification() {
        return workoutNotification;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle_v2 = displayTitle;
    }

    public void setNotificationSummaryText(String notificationSummaryText) {
        this.notificationSummaryText = notificationSummaryText;
    }

    public void setFilterTuesdayIgnore(boolean filterTuesdayIgnore) {
        this.mFilterTuesdayIgnore = filterTuesdayIgnore;
    }

    public String getContactName() {
        if (contactName == null) {
            contactName = "";
        }
        return contactName;
    }

    public String getMainFilterText() {
        if (mainFilterText == null) {
            mainFilterText = "";
        }
        return mainFilterText;
    }

    /**
     * Also writes the floor back, so a rule whose vibrateRepeat arrived as 0 from a parcel stores
     * 1 after the first call.
     */
    public int getVibrateRepeat() {
        if (vibrateRepeat < 1) {
            vibrateRepeat = 1;
        }
        return vibrateRepeat;
    }

    public boolean isDisplayTextEnabled() {
        return displayTextEnabled_v2;
    }

    public void setDisplayUnknownNumbers(boolean displayUnknownNumbers) {
        this.displayUnknownNumbers = displayUnknownNumbers;
    }

    public void setNotificationSummaryTextLast(String notificationSummaryTextLast) {
        this.notificationSummaryTextLast = notificationSummaryTextLast;
    }

    public void setFilterWednesdayIgnore(boolean filterWednesdayIgnore) {
        this.mFilterWednesdayIgnore = filterWednesdayIgnore;
    }

    public boolean isDisplayTextIgnoreWordsLine() {
        return displayTextIgnoreWordsLine_v2;
    }

    public boolean isFilterFridayIgnore() {
        return mFilterFridayIgnore;
    }

    public void setFilterContentExclusive(boolean filterContentExclusive) {
        this.filterContentExclusive = filterContentExclusive;
    }

    public void setNotificationTextLast(String notificationTextLast) {
        this.notificationTextLast = notificationTextLast;
    }

    public void setRemindAlways(boolean remindAlways) {
        this.mRemindAlways = remindAlways;
    }

    public int getDisplayEntireTextMode() {
        return displayEntireTextMode_v2;
    }

    public int getNotificationColor() {
        return notificationColor;
    }

    /**
     * getAppName has already turned null into an empty string, so an empty or missing stored name
     * falls back to the label that AppUtils2.getAppLabel returns for the package.
     */
    public String getAppNameOrLabel(Context context) {
        String appName = getAppName();
        return TextUtils.isEmpty(appName) ? AppUtils2.getAppLabel(context, getPackageName()) : appName;
    }

    public boolean isFilterMondayIgnore() {
        return mFilterMondayIgnore;
    }

    public void setFilterContentExclusiveWords(String filterContentExclusiveWords) {
        this.filterContentExclusiveWords = filterContentExclusiveWords;
    }

    public void setNotificationTextLastCleanTransient(String notificationTextLastCleanTransient) {
        this.notificationTextLastCleanTransient = notificationTextLastCleanTransient;
    }

    /**
     * With checks on, only 1 to 4 are raised to 5; 0 and negative values pass through. Example: 3
     * becomes 5, 0 stays 0, and -2 stays -2.
     */
    public void setRemindInterval(int remindInterval, boolean ignoreCheck) {
        if (!ignoreCheck && remindInterval < 5 && remindInterval > 0) {
            remindInterval = 5;
        }
        this.mRemindInterval = remindInterval;
    }

    /**
     * Preview text is neither parceled nor serialized, so it lives only on this instance.
     */
    public void setPreviewTitle(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public void setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
    }

}
