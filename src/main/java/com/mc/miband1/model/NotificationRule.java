/*
 * Represents one per-app notification rule together with the notification currently bound to it.
 * It holds settings for vibration, flash, icon and display text, filter settings, and copies of
 * the bound notification's title, text, key, id and post time. New rules start from the
 * no-argument constructor's defaults, and the package constructors and initFromPackage layer
 * per-package defaults on top. shouldNotify is the decision path: it checks the disabled state,
 * always-allowed names, the contact, word, channel and importance filters, the time window,
 * weekdays, ringer and do-not-disturb modes and screen state in that order, and returns false at
 * the first check that rejects. writeToParcel and readFromParcel move the persistent fields in one
 * fixed sequence that both must share, and copyViaParcel and setWeekendOnly reuse that pair to
 * clone a rule. Many getters replace a null or out-of-range field with a default and store the
 * replacement back into the field.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BaseService;

import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppIntegrityChecker;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BackupPaths;
import unnamed.ChannelInfo;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import unnamed.ColorPalette;
import unnamed.EnvironmentChecker;
import unnamed.MiscUtils;
import unnamed.ParcelCreatorFactory;
import unnamed.StringUtils;

/**
 * Both Parcelable and Serializable, but transient only affects Java serialization. Fields such as
 * oneTimeNotification, notificationPictureUri and mixTextVibration are left out of Java
 * serialization yet still written by writeToParcel. Others, such as created and
 * statusBarNotification, are carried by neither format.
 */
public class NotificationRule implements Parcelable, Serializable {
    /**
     * Starting value of mRemindInterval. At 30 it lies above the 1-to-4 range that
     * setRemindInterval raises to 5, so it is stored unchanged.
     */
    public static final int DEFAULT_REMIND = 30;
    /**
     * Values kept in iconBitmapType through setIconBitmapType. No constructor assigns that field,
     * so a new rule holds ICON_BITMAP_TYPE_DEFAULT (0).
     */
    public static final int ICON_BITMAP_TYPE_CONTACT = 4;
    public static final int ICON_BITMAP_TYPE_CUSTOM = 2;
    public static final int ICON_BITMAP_TYPE_DEFAULT = 0;
    public static final int ICON_BITMAP_TYPE_DRAWABLE = 3;
    public static final int ICON_BITMAP_TYPE_GALLERY = 1;
    public static final int ICON_BITMAP_TYPE_VIBRATE_ONLY = 5;
    /**
     * Two numbering schemes share these names and give different numbers to the same mode:
     * first-only is 1 in the plain scheme and 0 in the _V2 scheme. mode_v2 starts at
     * MODE_FIRST_ONLY_V2, and 0 in the plain scheme is MODE_NEVER. A stored value must therefore
     * only be compared with constants of the scheme it was written in.
     */
    public static final int MODE_ALWAYS = 3;
    public static final int MODE_ALWAYS_V2 = 1;
    public static final int MODE_FIRST_ONLY = 1;
    public static final int MODE_FIRST_ONLY_V2 = 0;
    public static final int MODE_FIXED = 2;
    public static final int MODE_FIXED_V2 = 2;
    public static final int MODE_NEVER = 0;
    public static final int MODE_UNDEFINED = -1;
    public static final int MODE_UNDEFINED_V2 = -1;
    protected static final String TAG = "a";
    /**
     * Values for textEffect_m4 through setTextEffect. The numbers do not follow the order of
     * declaration: ONEWORD is 2 and ONEROW is 3.
     */
    public static final int TEXT_EFFECT_NONE = 0;
    public static final int TEXT_EFFECT_ONECHAR = 1;
    public static final int TEXT_EFFECT_ONEROW = 3;
    public static final int TEXT_EFFECT_ONEROW_COLLAPSED = 4;
    public static final int TEXT_EFFECT_ONEWORD = 2;
    /**
     * Values of the type field. setTypeAppNotification stores TYPE_APPNOTIFICATION, while a new
     * rule keeps TYPE_UNDEFINED until something sets it.
     */
    public static final int TYPE_APPNOTIFICATION = 1;
    public static final int TYPE_UNDEFINED = 0;
    public static final int V2_MODE_VIBRATE_FLASH = 0;
    public static final int V2_MODE_VIBRATE_ONE_FLASH = 1;
    public static final int V2_MODE_VIBRATE_ONLY = 2;
    /**
     * applyVibrationPattern stores VIBRATION_MODE_CUSTOM into vibrateMode whenever it receives a
     * non-null pattern.
     */
    public static final int VIBRATION_MODE_CUSTOM = 1;
    public static final int VIBRATION_MODE_DEFAULT = 0;
    /**
     * The Creator the platform needs to rebuild instances read from a Parcel. It is built by
     * ParcelCreatorFactory rather than declared in this class.
     */
    public static final Parcelable.Creator<NotificationRule> CREATOR = new ParcelCreatorFactory(9);
    /**
     * Copied from VibrationPattern.enabled by applyVibrationPattern and read back through
     * isAddCustomVibration.
     */
    boolean addCustomVibration_v2;
    boolean addCustomVibration_v2_before;
    VibrationPattern bandVibration;
    boolean beepBefore;
    boolean clearNotificationPhone;
    boolean contactNameFilter;
    /**
     * Set only through setCreated. Java serialization skips it and writeToParcel does not write
     * it, so copies start it at 0.
     */
    transient long created;
    boolean displayCallNumberEnabled_v2;
    boolean displayCallTextEnabled_v2;
    boolean displayCustomTextEnabled_v2;
    boolean displayCustomTitleEnabled_v2;
    int displayEntireTextMode_v2;
    boolean displayEntireText_v2;
    boolean displayInvertNotificationTitleText_v2;
    boolean displayLastNotificationAlternativeMode_v2;
    int displayLastNotificationBulkModeDelay_v2;
    boolean displayLastNotificationBulkMode_v2;
    boolean displayNotificationCounter_v2;
    int displayNotificationLimitText_v2;
    boolean displayNotificationPrivacy_v2;
    boolean displayNumberEnabled_v2;
    boolean displayTextCompact_v2;
    boolean displayTextContactNameOnly_v2;
    boolean displayTextContactName_v2;
    boolean displayTextEnabled_v2;
    int displayTextIconDuration_v2;
    boolean displayTextIgnoreWordsLine_v2;
    /**
     * Read through getDisplayTextIgnoreWordsFiltered, which hides it while
     * displayTextIgnoreWordsLine_v2 is set unless the caller overrides that.
     */
    String displayTextIgnoreWords_v2;
    boolean displayTextShowAppName_v2;
    boolean displayTextSmartWords_v2;
    String displayText_v2;
    boolean displayTitleShowAppName;
    int displayTitleShowAppNameField;
    String displayTitle_v2;
    boolean displayUnknownNumbers;
    boolean displayUppercaseText;
    boolean filterContentExclusive;
    /**
     * Entries joined by the literal separator ";;;||;;;". Each entry is a plain substring, a
     * /regex/ or a group starting with "*", as passesExclusiveFilter shows. The inclusive list
     * uses the same format.
     */
    String filterContentExclusiveWords;
    boolean filterContentIgnoreGroups;
    boolean filterContentIgnoreMe;
    boolean filterContentIgnoreWeb;
    boolean filterContentInclusive;
    String filterContentInclusiveWords;
    boolean filterContentSmartDisable;
    /**
     * Channel and importance allow-lists for shouldNotify, where an empty list turns that filter
     * off. Their getters create an empty list on first access, so callers get a non-null list.
     */
    List<ChannelInfo> filterNotificationChannels;
    List<Integer> filterNotificationImportance;
    boolean flashFirst;
    boolean forceAllNotifications;
    boolean hideNotificationTitle_v2;
    /**
     * Either a full path (any value containing "/") or a bare file name looked up in the icons
     * folder; loadIconBitmap makes that choice.
     */
    String iconBitmapPath;
    int iconBitmapType;
    String iconCustom;
    boolean iconCustomEnabled;
    /**
     * getIconRepeat reads 0 as 1, and getIconRepeatDelay reads a zero or negative delay as 4000.
     */
    int iconRepeat;
    int iconRepeatDelay;
    /**
     * Two icon codes that setIconMode2 and most branches of initFromPackage keep equal.
     * setIconMode2Only and setIconMode3 change just one of them, and the special-icon branch in
     * initFromPackage gives them different values.
     */
    int icon_m2;
    int icon_m3;
    /**
     * Set on the rules of alarms, which reach the band even while do-not-disturb is on.
     */
    boolean ignoreDnd;
    boolean ignoreGlobalMode;
    boolean ignoreNotificationsScreenForce;
    boolean ignoreNotificationsScreenOn;
    boolean ignoreNotificationsScreenUnlocked;
    boolean ignoreRepeatedNotification;
    int ignoreRepeatedNotificationTime;
    boolean ignoreRingMode;
    boolean ignoreSameNotification;
    int ignoreSameNotificationSeconds;
    boolean ignoreSilenceMode;
    boolean ignoreSleepingTime;
    boolean ignoreTransliteration;
    boolean ignoreUnknownNumbers;
    boolean ignoreVibrateMode;
    /**
     * Stored as given by setInitialDelay, with no range check.
     */
    int initialDelay;
    boolean keepBandScreenOn;
    boolean keepBandScreenOnNew;
    int keepBandScreenOnTimeout;
    /**
     * Filled by initFromPackage from the app icon's palette when the icon is a bitmap; otherwise
     * it keeps its previous value.
     */
    int mBandColour;
    /**
     * Weekday skip flags checked by isDayAllowed. A true flag makes shouldNotify reject
     * notifications on that day.
     */
    boolean mFilterFridayIgnore;
    boolean mFilterMondayIgnore;
    boolean mFilterSaturdayIgnore;
    boolean mFilterSundayIgnore;
    boolean mFilterThursdayIgnore;
    boolean mFilterTuesdayIgnore;
    boolean mFilterWednesdayIgnore;
    /**
     * Private and read only through getMainFilterText, which turns null into "" and stores it.
     */
    private String mainFilterText;
    boolean notifPicture;
    int notifUniqueId;
    int notificationColor;
    int notificationCounter;
    int notificationId;
    String notificationKey;
    /**
     * Transient, so Java serialization drops it, but writeToParcel still writes it.
     * setNotificationPictureUri ignores null, so only clearNotificationPictureUri empties it.
     */
    transient Uri notificationPictureUri;
    /**
     * Copied from the bound StatusBarNotification's post time by setStatusBarNotification, and
     * exposed through getTimestamp and setTimestamp.
     */
    long notificationPostTime;
    boolean notificationRecentOnlyDisabled;
    long notificationSentLast;
    String notificationSummaryText;
    String notificationSummaryTextLast;
    String notificationText;
    String notificationTextLast;
    /**
     * These transient strings are still written to and read from the Parcel; only Java
     * serialization leaves them out.
     */
    transient String notificationTextLastCleanTransient;
    transient String notificationTextOriginal;
    boolean notificationTextSmartChangeWords;
    int notificationTextSmartChangeWordsCount;
    String notificationTitle;
    String notificationTitleLast;
    /**
     * Set by enableOneTimeNotification. Like the strings above, it survives a Parcel copy despite
     * being transient.
     */
    transient boolean oneTimeNotification;
    boolean onlyNotificationTitle_v2;
    String pictureCustomUri;
    boolean preventWordTruncated_v2;
    boolean remindOnlyVibrate_v2;
    boolean reverseStringsOrder2_v2;
    int skipInitialNotificationText_v2;
    /**
     * Neither serialized nor parceled. A copy made through copyViaParcel therefore has none, and
     * getTag and getStatusBarNotification return null on it.
     */
    transient StatusBarNotification statusBarNotification;
    int textEffect_m4;
    int type;
    String uuid;
    String vibratePatternCustom;
    String vibratePatternCustomBefore;
    int vibratePatternMode;
    int vibratePatternModeBefore;
    int vibrateRepeat;
    boolean vibrateWithLED;
    boolean voipCalls;
    int zenMode;
    boolean zenModeEnabled;
    /**
     * Field initializers like this one run before the Parcel constructor's readFromParcel, which
     * then overwrites the value from the Parcel.
     */
    boolean workoutNotification = false;
    /**
     * Public and transient, yet written to the Parcel like the persistent fields.
     */
    public transient boolean mixTextVibration = false;
    int vibrateMode;
    int flashMode;
    /**
     * While true, isInTimeWindow accepts every time of day and ignores the start and end
     * calendars.
     */
    boolean mRemindAlways;
    /**
     * Set through setRemindInterval, which raises values from 1 to 4 to 5 unless forceUser is
     * true.
     */
    int mRemindInterval;
    int vibrateNumber;
    int vibrateNumberBefore;
    int flashNumber;
    /**
     * Private, with accessors isRepeatUntilRead and setRepeatUntilRead; the no-argument
     * constructor sets it to true.
     */
    private boolean repeatUntilRead;
    int repeat;
    boolean disabled;
    int vibrateLength;
    int vibrateLengthBefore;
    int flashLength;
    int flashDelay;
    int vibrateDelay;
    int vibrateDelayBefore;
    /**
     * Only the hour and minute of these calendars matter, because isInTimeWindow formats them as
     * HH:mm and drops the date. writeToParcel writes a null calendar as 0.
     */
    Calendar mStartPeriod;
    Calendar mEndPeriod;
    String contactName;
    String ruleName;
    /**
     * Holds a value from the _V2 mode scheme. Both setMode overloads store their argument
     * unchanged.
     */
    int mode_v2;
    int remindMode_v2;
    int repeat_v2;
    int remindFixed_v2;
    int displayNumber_v2;
    boolean displayNotificationText_v2;
    int displayTextIconType_v2;
    boolean displayLastNotificationMode_v2;
    boolean onlyClearable;
    /**
     * May be null after readFromParcel. getPackageNameSafe turns that into "" and stores it, which
     * initFromPackage relies on before its equals calls.
     */
    String mPackageName;
    boolean hideNotificationSummaryText_v2;
    boolean displayLastNotificationGroupedMode_v2;
    String mAppName;
    /**
     * How the band is alerted: 1 and 2 pick the two alert commands, anything else the default one.
     */
    int alertType;
    /**
     * alertType, prefix and every field below form the tail of the Parcel sequence, in the order
     * they appear in writeToParcel.
     */
    String prefix;
    boolean prefixEnabled;
    String fixedText;
    String replaceText;
    String keywordFilter;
    String subtitle;
    String textToSubtract;
    boolean subtractText;
    String matchTitle;
    String matchText;
    int matchOptions;
    String sampleText;
    String value;
    boolean silent;
    boolean systemNotification;
    boolean systemNotificationOnly;
    boolean additionalSilentTimeMode;
    boolean cycleAll;
    boolean flagged;
    boolean flashAlternate;
    boolean formatTextAsTitle;
    boolean genericMessage;
    boolean genericMessageEnabled;
    boolean hasBigTextFallback;
    boolean keepNotificationId;
    boolean renewNotificationId;
    boolean noRepeat;
    boolean preTextStepEnabled;
    boolean screenOnRequired;
    boolean skipNoHit;
    boolean skipSilent;
    boolean smartSender;
    boolean textTruncated;
    boolean useBigText;
    boolean useBigTextExtra;
    boolean upperCaseOverride;
    boolean vibrationBoosted;
    boolean wordFilterEnabled;
    int displayMode;
    int vibrateEnabled;
    int flashEnabled;
    boolean hidden;
    boolean addToHistory;
    boolean colorEnabled;
    int colorType;
    int contentMode;
    int delayMode;
    int extraMode;
    int flashModeSecondary;
    int minDelay;
    int notifyMode;
    int priority;
    int sourceType;
    int textMode;
    int times;
    int trackingFlag;
    int callbackMode;
    int vibratePower;
    boolean marked;
    boolean missedCall;
    boolean muteAll;
    boolean muteIncoming;
    boolean muteMissed;
    boolean muteRing;
    boolean muteVibrate;
    boolean remindEnabled;
    boolean reminderNativeFixMode;
    boolean repeatEnabled;
    boolean repeatFlag;
    boolean settingsMismatch;
    boolean showOnBand;
    boolean smartHomeApp;
    boolean vibrateOnce;
    /**
     * Runtime-only state: none of the fields in this group is written to the Parcel. Copies made
     * by copyViaParcel and setWeekendOnly therefore start them at false, null or 0.
     */
    transient boolean customTextUsed;
    transient boolean test;
    transient boolean preview;
    transient String previewTitle;
    transient String previewText;
    transient String bigText;
    transient Object packageData;
    transient boolean delayedClear;
    transient long lastUsed;
    /**
     * The last field in the Parcel sequence. setRepeatTimeSlot raises negative values to 0 unless
     * forceUser is true.
     */
    int repeatTimeSlot;

    /**
     * Defaults for a rule built from scratch: one 500 ms vibration with 200 ms gaps, one 500 ms
     * flash, ten repeats, a 30-minute remind interval, and only clearable notifications. The
     * Parcel constructor does not call this one, so a rule read from a Parcel gets only the values
     * the Parcel holds.
     */
    public NotificationRule() {
        vibrateMode = 1;
        flashMode = 3;
        mRemindAlways = true;
        mRemindInterval = DEFAULT_REMIND;
        vibrateNumber = 1;
        vibrateNumberBefore = 1;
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
        // The calendars keep today's date and the current seconds; only hour and minute are set,
        // because isInTimeWindow compares HH:mm. With mRemindAlways true, the 08:00 to 23:00
        // window stays inactive until it is switched off.
        mStartPeriod = new GregorianCalendar();
        mEndPeriod = new GregorianCalendar();
        mStartPeriod.set(Calendar.HOUR_OF_DAY, 8);
        mStartPeriod.set(Calendar.MINUTE, 0);
        mEndPeriod.set(Calendar.HOUR_OF_DAY, 23);
        mEndPeriod.set(Calendar.MINUTE, 0);
        contactName = "";
        ruleName = "";
        // repeat_v2, remindFixed_v2 and displayNumber_v2 start at 1, which is also the floor that
        // getRepeatV2 and getDisplayNumber enforce when reading.
        mode_v2 = MODE_FIRST_ONLY_V2;
        remindMode_v2 = 0;
        repeat_v2 = 1;
        remindFixed_v2 = 1;
        displayNumber_v2 = 1;
        displayNotificationText_v2 = true;
        displayTextIconType_v2 = 1;
        displayLastNotificationMode_v2 = true;
        onlyClearable = true;
    }

    /**
     * Starts from the no-argument defaults, then hides the summary text for every package.
     * packageName must be non-null, because the list lookups call equals on it.
     */
    public NotificationRule(String packageName) {
        this();
        this.mPackageName = packageName;
        hideNotificationSummaryText_v2 = true;
        boolean messenger = isMessengerPackage(packageName);
        // Packages in neither list keep the remaining defaults.
        if (!isMediaPackage(packageName) && !messenger) {
            return;
        }
        // Messenger and media packages are switched to grouped last-notification display.
        displayLastNotificationMode_v2 = true;
        displayLastNotificationGroupedMode_v2 = true;
    }

    public NotificationRule(String packageName, String appName) {
        this(packageName);
        this.mAppName = appName;
    }

    /**
     * Does not chain to the no-argument constructor. Every field in the Parcel sequence comes from
     * readFromParcel; any other field keeps its Java default or its field initializer.
     */
    public NotificationRule(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Resolves an icon file and decodes it with BitmapFactory. Returns null when the file is
     * missing or cannot be decoded.
     */
    public static Bitmap loadIconBitmap(Context context, String iconBitmapPath) {
        try {
            // A value containing "/" is taken as a full path. A bare name such as "icon1.png" is
            // looked up inside BackupPaths.getIconsFolder.
            if (iconBitmapPath.contains("/")) {
                return BitmapFactory.decodeFile(iconBitmapPath);
            } else {
                File f = BackupPaths.getIconsFolder(context);
                return BitmapFactory.decodeFile(new File(f, iconBitmapPath).getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Exact, case-sensitive comparison against the five package names held in AppStrings. A null
     * packageName throws because equals is called on it.
     */
    public static boolean isMessengerPackage(String packageName) {
        return packageName.equals(AppStrings.messengerApp.get()) || packageName.equals(AppStrings.messengerAppVariant2.get())
                || packageName.equals(AppStrings.messengerAppVariant3.get()) || packageName.equals(AppStrings.messengerAppVariant4.get())
                || packageName.equals(AppStrings.messengerAppVariant5.get());
    }

    /**
     * Same shape as isMessengerPackage, over the five media package names in AppStrings.
     */
    public static boolean isMediaPackage(String packageName) {
        return packageName.equals(AppStrings.mediaApp.get()) || packageName.equals(AppStrings.mediaAppVariant2.get())
                || packageName.equals(AppStrings.mediaAppVariant3.get()) || packageName.equals(AppStrings.mediaAppVariant4.get())
                || packageName.equals(AppStrings.mediaAppVariant5.get());
    }

    /**
     * True only for one of the five fixed package names below, and only when its media metadata
     * reports a positive duration. An empty package name or missing metadata gives false.
     */
    public static boolean isYoutubePlayingWithDuration(String packageName, MediaMetadata metadataCompat) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (packageName.equals("com.google.android.youtube")
                || packageName.equals("com.google.android.apps.youtube.music")
                || packageName.equals("com.vanced.android.youtube")
                || packageName.equals("app.revanced.android.youtube")
                || packageName.equals("app.rvx.android.youtube")) {
            if (metadataCompat == null) {
                return false;
            } else {
                // MediaMetadata.getLong returns 0 when no duration is set, so a missing duration
                // counts the same as a zero one.
                return metadataCompat.getLong(MediaMetadata.METADATA_KEY_DURATION) > 0L;
            }
        }
        return false;
    }

    /**
     * Builds a new list of twenty package names in a fixed order, mixing AppStrings lookups with
     * literal names. Callers can change the returned list without affecting later calls.
     */
    public static ArrayList getDefaultAppPackages() {
        ArrayList<String> defaultsApp = new ArrayList<>();
        defaultsApp.add((String) AppStrings.mediaApp.get());
        defaultsApp.add((String) AppStrings.messengerApp.get());
        defaultsApp.add((String) AppStrings.messengerAppVariant5.get());
        defaultsApp.add((String) AppStrings.viberApp.get());
        defaultsApp.add((String) AppStrings.iconSixApp.get());
        defaultsApp.add("com.kakao.talk");
        defaultsApp.add("com.google.android.gm");
        defaultsApp.add("com.facebook.katana");
        defaultsApp.add("com.twitter.android");
        defaultsApp.add((String) AppStrings.iconThreeApp.get());
        defaultsApp.add((String) AppStrings.groupedApp.get());
        defaultsApp.add("com.skype.raider");
        defaultsApp.add("com.instagram.android");
        defaultsApp.add("com.ebay.mobile");
        defaultsApp.add((String) AppStrings.mediaAppVariant2.get());
        defaultsApp.add((String) AppStrings.mediaAppVariant3.get());
        defaultsApp.add((String) AppStrings.mediaAppVariant4.get());
        defaultsApp.add((String) AppStrings.mediaAppVariant5.get());
        defaultsApp.add((String) AppStrings.messengerAppVariant3.get());
        defaultsApp.add((String) AppStrings.messengerAppVariant4.get());
        return defaultsApp;
    }

    public static boolean containsAlwaysAllowedName(Context context, String notificationKey) {
        // True when the text contains one of the always allowed contact names
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Without a preferences instance nothing can be allowed, so the method falls through to
        // false; an empty key gives false as well.
        if (userPreferences != null) {
            if (!TextUtils.isEmpty(notificationKey)) {
                // Both sides are lower-cased with Locale.ROOT, so the match ignores case and does
                // not depend on the device language.
                String notificationKeyLower = notificationKey.toLowerCase(Locale.ROOT);
                ArrayList<String> alwaysAllowedContactNames = (ArrayList<String>) userPreferences.getAlwaysAllowedContactNames();
                for (String alwaysAllowedContactName : alwaysAllowedContactNames) {
                    // Empty entries are skipped, because an empty string is contained in every
                    // text and would allow everything.
                    if (!TextUtils.isEmpty(alwaysAllowedContactName)) {
                        // Each stored name is trimmed first: a stored " Team Lead " becomes "team
                        // lead" and matches the key "Team Lead: meeting moved".
                        if (notificationKeyLower.contains(alwaysAllowedContactName.trim().toLowerCase(Locale.ROOT))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Created on first access, so callers may add to the returned list directly; later calls
     * return the same list object.
     */
    public final List getFilterNotificationImportance() {
        if (filterNotificationImportance == null) {
            filterNotificationImportance = new ArrayList<>();
        }
        return filterNotificationImportance;
    }

    public final int getRepeat() {
        return repeat;
    }

    public final boolean isDisplayCallTextEnabled() {
        return displayCallTextEnabled_v2;
    }

    public final boolean isNotificationTextSmartChangeWords() {
        return notificationTextSmartChangeWords;
    }

    public final void setDisplayTextContactNameOnly(boolean enabled) {
        this.displayTextContactNameOnly_v2 = enabled;
    }

    public final void setIgnoreUnknownNumbers(boolean enabled) {
        this.ignoreUnknownNumbers = enabled;
    }

    public final void setVibratePatternModeBefore(int type) {
        this.vibratePatternModeBefore = type;
    }

    /**
     * Values of 0 or below are replaced with 1 and stored back. setRepeatV2 can hold 0, but reads
     * give at least 1.
     */
    public final int getRepeatV2() {
        if (repeat_v2 <= 0) {
            repeat_v2 = 1;
        }
        return repeat_v2;
    }

    public final boolean isDisplayCustomTextEnabled() {
        return displayCustomTextEnabled_v2;
    }

    public final boolean isOneTimeNotification() {
        return oneTimeNotification;
    }

    public final void setDisplayTextContactName(boolean enabled) {
        this.displayTextContactName_v2 = enabled;
    }

    public final void setIgnoreVibrateMode(boolean enabled) {
        this.ignoreVibrateMode = enabled;
    }

    /**
     * Values below 1 are stored as 1. getVibrateRepeat applies the same floor to values that
     * arrive through the Parcel or applyVibrationPattern.
     */
    public final void setVibrateRepeat(int vibrateRepeat) {
        this.vibrateRepeat = (vibrateRepeat >= 1) ? vibrateRepeat : 1;
    }

    public final int getFlashDelay() {
        return flashDelay;
    }

    public final boolean isDisplayCustomTitleEnabled() {
        return displayCustomTitleEnabled_v2;
    }

    public final boolean isOnlyClearable() {
        return onlyClearable;
    }

    public final void setDisplayTextEnabled(boolean enable) {
        this.displayTextEnabled_v2 = enable;
    }

    public final void setInitialDelay(int initialDelay) {
        this.initialDelay = initialDelay;
    }

    public final void setVibrateWithLED(boolean vibrateWithLED) {
        this.vibrateWithLED = vibrateWithLED;
    }

    public final int getFlashLength() {
        return flashLength;
    }

    public final boolean isDisplayEntireText() {
        return displayEntireText_v2;
    }

    public final boolean isOnlyNotificationTitle() {
        return onlyNotificationTitle_v2;
    }

    public final void setDisplayTextIconDuration(int displayTextIconDuration) {
        this.displayTextIconDuration_v2 = displayTextIconDuration;
    }

    public final void setKeepBandScreenOn(boolean keepBandScreenOn) {
        this.keepBandScreenOn = keepBandScreenOn;
    }

    public final void setVoipCalls(boolean voipCalls) {
        this.voipCalls = voipCalls;
    }

    public final int getFlashMode() {
        return flashMode;
    }

    /**
     * Null, which a Parcel can deliver, becomes "" and is stored, so later reads skip the check.
     */
    public final String getRuleName() {
        if (ruleName == null) {
            ruleName = "";
        }
        return ruleName;
    }

    public final boolean isDisplayInvertNotificationTitleText() {
        return displayInvertNotificationTitleText_v2;
    }

    public final boolean isPreventWordTruncated() {
        return preventWordTruncated_v2;
    }

    public final void setDisplayTextIconType(int displayTextIconType) {
        this.displayTextIconType_v2 = displayTextIconType;
    }

    public final void enableKeepBandScreenOnNew() {
        this.keepBandScreenOnNew = true;
    }

    public final void setWorkoutNotification(boolean workoutNotification) {
        this.workoutNotification = workoutNotification;
    }

    /**
     * Applies the same floor of 1 as setFlashNumber, for values that came in through the Parcel.
     */
    public final int getFlashNumber() {
        if (flashNumber <= 0) {
            flashNumber = 1;
        }
        return flashNumber;
    }

    public final int getSkipInitialNotificationText() {
        return skipInitialNotificationText_v2;
    }

    public final boolean isDisplayLastNotificationAlternativeMode() {
        return displayLastNotificationAlternativeMode_v2;
    }

    public final boolean isRemindOnlyVibrate() {
        return remindOnlyVibrate_v2;
    }

    public final void setDisplayTextIgnoreWordsLine(boolean displayTextIgnoreWordsLine) {
        this.displayTextIgnoreWordsLine_v2 = displayTextIgnoreWordsLine;
    }

    public final void setMainFilterText(String mainFilterText) {
        this.mainFilterText = mainFilterText;
    }

    public final void setZenMode(int zenMode) {
        this.zenMode = zenMode;
    }

    /**
     * Turns null into "" and stores it, so callers can call string methods on the result.
     */
    public final String getIconBitmapPath() {
        if (iconBitmapPath == null) {
            iconBitmapPath = "";
        }
        return iconBitmapPath;
    }

    public final boolean isDisplayLastNotificationBulkMode() {
        return displayLastNotificationBulkMode_v2;
    }

    public final boolean isRepeatUntilRead() {
        return repeatUntilRead;
    }

    public final void setDisplayTextIgnoreWords(String displayTextIgnoreWords) {
        this.displayTextIgnoreWords_v2 = displayTextIgnoreWords;
    }

    public final void setMode(int mode) {
        this.mode_v2 = mode;
    }

    /**
     * The mode as the user's setting screens set it; forceUser is accepted like the other
     * setters' and the mode has no range to correct, so it is stored as given.
     */
    public final void setMode(int mode, boolean forceUser) {
        this.mode_v2 = mode;
    }

    public final void setZenModeEnabled(boolean zenModeEnabled) {
        this.zenModeEnabled = zenModeEnabled;
    }

    /**
     * Null for a rule not yet bound to a notification, and for any copy built from a Parcel, since
     * this field is not written there.
     */
    public final StatusBarNotification getStatusBarNotification() {
        return statusBarNotification;
    }

    /**
     * The tag of the notification this rule currently carries, or null when it carries none.
     */
    public final String getTag() {
        return statusBarNotification != null ? statusBarNotification.getTag() : null;
    }

    public final boolean isDisplayLastNotificationGroupedMode() {
        return displayLastNotificationGroupedMode_v2;
    }

    public final boolean isReverseStringsOrder2() {
        return reverseStringsOrder2_v2;
    }

    public final void setDisplayTextShowAppName(boolean displayTextShowAppName) {
        this.displayTextShowAppName_v2 = displayTextShowAppName;
    }

    public final void setNotifPicture(boolean notifPicture) {
        this.notifPicture = notifPicture;
    }

    public final void setAppName(String appName) {
        this.mAppName = appName;
    }

    public final int getIconBitmapType() {
        return iconBitmapType;
    }

    public final int getTextEffect() {
        return textEffect_m4;
    }

    public final boolean isDisplayLastNotificationMode() {
        return displayLastNotificationMode_v2;
    }

    public final void setDisplayTextSmartWords(boolean displayTextSmartWords) {
        this.displayTextSmartWords_v2 = displayTextSmartWords;
    }

    public final void setNotifUniqueId(int iconId) {
        this.notifUniqueId = iconId;
    }

    public final void setBandColour(int bandColour) {
        this.mBandColour = bandColour;
    }

    /**
     * Uses the custom title only when it is enabled and non-empty. Otherwise it returns the raw
     * notificationTitle field, which can be null because this path skips getNotificationTitle's
     * null replacement.
     */
    public final String getEffectiveTitle() {
        return (displayCustomTitleEnabled_v2 && !TextUtils.isEmpty(displayTitle_v2)) ? displayTitle_v2 : notificationTitle;
    }

    public final boolean isDisplayNotificationCounter() {
        return displayNotificationCounter_v2;
    }

    public final boolean isVibrateWithLED() {
        return vibrateWithLED;
    }

    public final void setDisplayText(String text) {
        this.displayText_v2 = text;
    }

    public final void setNotificationCounter(int notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    /**
     * Keeps the caller's calendar object itself, so later changes the caller makes to it also move
     * this rule's window end; setStartPeriod behaves the same.
     */
    public final void setEndPeriod(GregorianCalendar end) {
        this.mEndPeriod = end;
    }

    public final String getIconCustom() {
        if (iconCustom == null) {
            iconCustom = "";
        }
        return iconCustom;
    }

    public final boolean isDisplayNotificationPrivacy() {
        return displayNotificationPrivacy_v2;
    }

    public final boolean isVoipCalls() {
        return voipCalls;
    }

    public final void setDisplayTitleShowAppName(boolean displayTitleShowAppName) {
        this.displayTitleShowAppName = displayTitleShowAppName;
    }

    public final void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public final void setFilterFridayIgnore(boolean filterFridayIgnore) {
        this.mFilterFridayIgnore = filterFridayIgnore;
    }

    /**
     * Not final, unlike most accessors here. shouldNotify calls isDisabled rather than reading the
     * field, so an override in a subclass takes effect there.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public final boolean isDisplayNotificationText() {
        return displayNotificationText_v2;
    }

    public final void setDisplayTitleShowAppNameField(int displayTitleShowAppNameField) {
        this.displayTitleShowAppNameField = displayTitleShowAppNameField;
    }

    public final void setNotificationKey(String key) {
        this.notificationKey = key;
    }

    public final void setFilterMondayIgnore(boolean filterMondayIgnore) {
        this.mFilterMondayIgnore = filterMondayIgnore;
    }

    public final int getType() {
        return type;
    }

    public final boolean isDisplayNumberEnabled() {
        return displayNumberEnabled_v2;
    }

    public final boolean isWorkoutNotification() {
        return workoutNotification;
    }

    public final void setDisplayTitle(String displayTitle) {
        this.displayTitle_v2 = displayTitle;
    }

    /**
     * A null argument is ignored and keeps the current picture; clearNotificationPictureUri is the
     * way to empty it.
     */
    public final void setNotificationPictureUri(Uri notificationPictureUri) {
        if (notificationPictureUri != null) {
            this.notificationPictureUri = notificationPictureUri;
        }
    }

    public final void setFilterSaturdayIgnore(boolean filterSaturdayIgnore) {
        this.mFilterSaturdayIgnore = filterSaturdayIgnore;
    }

    /**
     * Returns "" whenever the custom icon is switched off, whatever iconCustom holds. Otherwise it
     * returns the stored value, with null turned into "" and stored.
     */
    public final String getIconCustomOrEmpty() {
        if (!iconCustomEnabled) {
            return "";
        }
        if (iconCustom == null) {
            iconCustom = "";
        }
        return iconCustom;
    }

    public final int getVibrateDelay() {
        return vibrateDelay;
    }

    public final boolean isDisplayTextCompact() {
        return displayTextCompact_v2;
    }

    public final void setDisplayUnknownNumbers(boolean displayUnknownNumbers) {
        this.displayUnknownNumbers = displayUnknownNumbers;
    }

    public final void setNotificationRecentOnlyDisabled(boolean notificationRecentOnlyDisabled) {
        this.notificationRecentOnlyDisabled = notificationRecentOnlyDisabled;
    }

    public final void setFilterSundayIgnore(boolean filterSundayIgnore) {
        this.mFilterSundayIgnore = filterSundayIgnore;
    }

    public final int getVibrateDelayBefore() {
        return vibrateDelayBefore;
    }

    public final boolean isDisplayTextContactNameOnly() {
        return displayTextContactNameOnly_v2;
    }

    public final boolean isZenModeEnabled() {
        return zenModeEnabled;
    }

    public final void setDisplayUppercaseText(boolean displayUppercaseText) {
        this.displayUppercaseText = displayUppercaseText;
    }

    public final void setNotificationSentLast(long notificationSentLast) {
        this.notificationSentLast = notificationSentLast;
    }

    public final void setFilterThursdayIgnore(boolean filterThursdayIgnore) {
        this.mFilterThursdayIgnore = filterThursdayIgnore;
    }

    /**
     * Only 0 is replaced, by 1; a negative value read from a Parcel is returned unchanged.
     */
    public final int getIconRepeat() {
        if (iconRepeat == 0) {
            iconRepeat = 1;
        }
        return iconRepeat;
    }

    public final int getVibrateLength() {
        return vibrateLength;
    }

    public final boolean isDisplayTextContactName() {
        return displayTextContactName_v2;
    }

    public final boolean isFilterFridayIgnore() {
        return mFilterFridayIgnore;
    }

    public final void setFilterContentExclusive(boolean filterContentExclusive) {
        this.filterContentExclusive = filterContentExclusive;
    }

    public final void setNotificationSummaryText(String notificationSummaryText) {
        this.notificationSummaryText = notificationSummaryText;
    }

    public final void setFilterTuesdayIgnore(boolean filterTuesdayIgnore) {
        this.mFilterTuesdayIgnore = filterTuesdayIgnore;
    }

    /**
     * Zero or negative delays become 4000 and are stored back.
     */
    public final int getIconRepeatDelay() {
        if (iconRepeatDelay <= 0) {
            iconRepeatDelay = 4000;
        }
        return iconRepeatDelay;
    }

    public final int getVibrateLengthBefore() {
        return vibrateLengthBefore;
    }

    public final boolean isDisplayTextEnabled() {
        return displayTextEnabled_v2;
    }

    public final boolean isFilterMondayIgnore() {
        return mFilterMondayIgnore;
    }

    public final void setFilterContentExclusiveWords(String filterContentExclusiveWords) {
        this.filterContentExclusiveWords = filterContentExclusiveWords;
    }

    public final void setNotificationSummaryTextLast(String notificationSummaryTextLast) {
        this.notificationSummaryTextLast = notificationSummaryTextLast;
    }

    public final void setFilterWednesdayIgnore(boolean filterWednesdayIgnore) {
        this.mFilterWednesdayIgnore = filterWednesdayIgnore;
    }

    public final int getIconMode2() {
        return icon_m2;
    }

    /** The drawable of the rule's icon code, for the icon preview. */
    public final int getIconResId() {
        return unnamed.NotificationIcon.getIconResource(icon_m2);
    }

    public final int getVibrateMode() {
        return vibrateMode;
    }

    public final boolean isDisplayTextIgnoreWordsLine() {
        return displayTextIgnoreWordsLine_v2;
    }

    public final boolean isFilterSaturdayIgnore() {
        return mFilterSaturdayIgnore;
    }

    public final void setFilterContentIgnoreGroups(boolean filterContentIgnoreGroups) {
        this.filterContentIgnoreGroups = filterContentIgnoreGroups;
    }

    public final void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public final void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public final int getIconMode3() {
        return icon_m3;
    }

    /**
     * Floor of 1, stored back, covering values read from a Parcel or set by applyVibrationPattern.
     */
    public final int getVibrateNumber() {
        if (vibrateNumber < 1) {
            vibrateNumber = 1;
        }
        return vibrateNumber;
    }

    public final boolean isDisplayTextShowAppName() {
        return displayTextShowAppName_v2;
    }

    public final boolean isFilterSundayIgnore() {
        return mFilterSundayIgnore;
    }

    public final void setFilterContentIgnoreMe(boolean filterContentIgnoreMe) {
        this.filterContentIgnoreMe = filterContentIgnoreMe;
    }

    public final int getAlertType() {
        return alertType;
    }

    public final void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public final void setNotificationTextLast(String notificationTextLast) {
        this.notificationTextLast = notificationTextLast;
    }

    public final void setRemindAlways(boolean remindAlways) {
        this.mRemindAlways = remindAlways;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Same floor of 1 for the vibration that comes before, stored back.
     */
    public final int getVibrateNumberBefore() {
        if (vibrateNumberBefore < 1) {
            vibrateNumberBefore = 1;
        }
        return vibrateNumberBefore;
    }

    public final boolean isDisplayTextSmartWords() {
        return displayTextSmartWords_v2;
    }

    public final boolean isFilterThursdayIgnore() {
        return mFilterThursdayIgnore;
    }

    public final void setFilterContentIgnoreWeb(boolean filterContentIgnoreWeb) {
        this.filterContentIgnoreWeb = filterContentIgnoreWeb;
    }

    public final void setNotificationTextLastCleanTransient(String notificationTextLastCleanTransient) {
        this.notificationTextLastCleanTransient = notificationTextLastCleanTransient;
    }

    /**
     * Unless forceUser is true, intervals from 1 to 4 are raised to 5, so 3 becomes 5. 0 and
     * negative values fall outside that range and are stored unchanged.
     */
    public final void setRemindInterval(int remindTime, boolean forceUser) {
        if (!forceUser && remindTime < 5 && remindTime > 0) {
            remindTime = 5;
        }
        this.mRemindInterval = remindTime;
    }

    public final int getIgnoreRepeatedNotificationTime() {
        return ignoreRepeatedNotificationTime;
    }

    /**
     * Turns null into "" and stores it, then unifies the separators: "200/100;300" becomes
     * "200,100,300". The stored field keeps its original separators.
     */
    public final String getVibratePatternCustomNormalized() {
        if (vibratePatternCustom == null) {
            vibratePatternCustom = "";
        }
        return vibratePatternCustom.replace("/", ",").replace(";", ",");
    }

    public final boolean isDisplayTitleShowAppName() {
        return displayTitleShowAppName;
    }

    public final boolean isFilterTuesdayIgnore() {
        return mFilterTuesdayIgnore;
    }

    public final void setFilterContentInclusive(boolean filterContentInclusive) {
        this.filterContentInclusive = filterContentInclusive;
    }

    public final void setNotificationTextOriginal(String notificationTextOriginal) {
        this.notificationTextOriginal = notificationTextOriginal;
    }

    public final void setStartPeriod(GregorianCalendar start) {
        this.mStartPeriod = start;
    }

    /**
     * Only 0 is replaced, by 1; negative values are returned as stored.
     */
    public final int getIgnoreSameNotificationSeconds() {
        if (ignoreSameNotificationSeconds == 0) {
            ignoreSameNotificationSeconds = 1;
        }
        return ignoreSameNotificationSeconds;
    }

    public final String getVibratePatternCustomBefore() {
        if (vibratePatternCustomBefore == null) {
            vibratePatternCustomBefore = "";
        }
        return vibratePatternCustomBefore;
    }

    public final boolean isDisplayUnknownNumbers() {
        return displayUnknownNumbers;
    }

    public final boolean isFilterWednesdayIgnore() {
        return mFilterWednesdayIgnore;
    }

    public final void setFilterContentInclusiveWords(String filterContentInclusiveWords) {
        this.filterContentInclusiveWords = filterContentInclusiveWords;
    }

    public final void setNotificationTextSmartChangeWords(boolean notificationTextSmartChangeWords) {
        this.notificationTextSmartChangeWords = notificationTextSmartChangeWords;
    }

    public final boolean isDisplayUppercaseText() {
        return displayUppercaseText;
    }

    public final boolean isRemindAlways() {
        return mRemindAlways;
    }

    public final void setFilterContentSmartDisable(boolean filterContentSmartDisable) {
        this.filterContentSmartDisable = filterContentSmartDisable;
    }

    public final void setNotificationTextSmartChangeWordsCount(int notificationTextSmartChangeWordsCount) {
        this.notificationTextSmartChangeWordsCount = notificationTextSmartChangeWordsCount;
    }

    public final int getInitialDelay() {
        return initialDelay;
    }

    public final int getVibratePatternMode() {
        return vibratePatternMode;
    }

    public final boolean isFilterContentExclusive() {
        return filterContentExclusive;
    }

    /**
     * Must read exactly the same fields, types and order that writeToParcel writes. Adding,
     * removing or reordering one entry on only one side shifts every later read and corrupts the
     * rest of the rule.
     */
    public void readFromParcel(Parcel in) {
        // Booleans travel as one byte each, with any non-zero byte meaning true.
        workoutNotification = in.readByte() != 0;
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
        flashFirst = in.readByte() != 0;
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
        vibrateWithLED = in.readByte() != 0;
        disabled = in.readByte() != 0;
        ignoreRepeatedNotification = in.readByte() != 0;
        ignoreRepeatedNotificationTime = in.readInt();
        ignoreRingMode = in.readByte() != 0;
        ignoreVibrateMode = in.readByte() != 0;
        ignoreSilenceMode = in.readByte() != 0;
        initialDelay = in.readInt();
        zenMode = in.readInt();
        ignoreSameNotificationSeconds = in.readInt();
        ignoreNotificationsScreenForce = in.readByte() != 0;
        ignoreNotificationsScreenOn = in.readByte() != 0;
        ignoreNotificationsScreenUnlocked = in.readByte() != 0;
        ignoreSleepingTime = in.readByte() != 0;
        onlyClearable = in.readByte() != 0;
        zenModeEnabled = in.readByte() != 0;
        ignoreGlobalMode = in.readByte() != 0;
        ignoreUnknownNumbers = in.readByte() != 0;
        displayUnknownNumbers = in.readByte() != 0;
        ignoreSameNotification = in.readByte() != 0;
        filterContentSmartDisable = in.readByte() != 0;
        filterContentIgnoreGroups = in.readByte() != 0;
        filterContentInclusive = in.readByte() != 0;
        filterContentInclusiveWords = in.readString();
        filterContentExclusive = in.readByte() != 0;
        filterContentExclusiveWords = in.readString();
        contactNameFilter = in.readByte() != 0;
        contactName = in.readString();
        ruleName = in.readString();
        // New calendars take the written millisecond values. A calendar that was null when written
        // arrives as one set to time 0, not as null.
        mStartPeriod = new GregorianCalendar();
        mStartPeriod.setTimeInMillis(in.readLong());
        mEndPeriod = new GregorianCalendar();
        mEndPeriod.setTimeInMillis(in.readLong());
        mRemindAlways = in.readByte() != 0;
        mFilterMondayIgnore = in.readByte() != 0;
        mFilterTuesdayIgnore = in.readByte() != 0;
        mFilterWednesdayIgnore = in.readByte() != 0;
        mFilterThursdayIgnore = in.readByte() != 0;
        mFilterFridayIgnore = in.readByte() != 0;
        mFilterSaturdayIgnore = in.readByte() != 0;
        mFilterSundayIgnore = in.readByte() != 0;
        // icon_m3 comes before icon_m2 here, matching the order in writeToParcel.
        icon_m3 = in.readInt();
        icon_m2 = in.readInt();
        iconRepeat = in.readInt();
        iconRepeatDelay = in.readInt();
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
        addCustomVibration_v2 = in.readByte() != 0;
        addCustomVibration_v2_before = in.readByte() != 0;
        displayNumberEnabled_v2 = in.readByte() != 0;
        displayTextEnabled_v2 = in.readByte() != 0;
        displayTextSmartWords_v2 = in.readByte() != 0;
        displayTextShowAppName_v2 = in.readByte() != 0;
        displayTextContactName_v2 = in.readByte() != 0;
        displayTextContactNameOnly_v2 = in.readByte() != 0;
        displayEntireText_v2 = in.readByte() != 0;
        hideNotificationTitle_v2 = in.readByte() != 0;
        onlyNotificationTitle_v2 = in.readByte() != 0;
        preventWordTruncated_v2 = in.readByte() != 0;
        reverseStringsOrder2_v2 = in.readByte() != 0;
        hideNotificationSummaryText_v2 = in.readByte() != 0;
        displayTextCompact_v2 = in.readByte() != 0;
        displayCallNumberEnabled_v2 = in.readByte() != 0;
        displayCallTextEnabled_v2 = in.readByte() != 0;
        displayNotificationCounter_v2 = in.readByte() != 0;
        displayNotificationText_v2 = in.readByte() != 0;
        displayCustomTitleEnabled_v2 = in.readByte() != 0;
        displayCustomTextEnabled_v2 = in.readByte() != 0;
        displayLastNotificationMode_v2 = in.readByte() != 0;
        displayLastNotificationGroupedMode_v2 = in.readByte() != 0;
        displayInvertNotificationTitleText_v2 = in.readByte() != 0;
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
        repeatUntilRead = in.readByte() != 0;
        notificationId = in.readInt();
        notificationSentLast = in.readLong();
        displayLastNotificationBulkMode_v2 = in.readByte() != 0;
        displayLastNotificationBulkModeDelay_v2 = in.readInt();
        iconCustom = in.readString();
        iconCustomEnabled = in.readByte() != 0;
        notificationTextSmartChangeWords = in.readByte() != 0;
        notificationTextSmartChangeWordsCount = in.readInt();
        voipCalls = in.readByte() != 0;
        keepBandScreenOn = in.readByte() != 0;
        keepBandScreenOnNew = in.readByte() != 0;
        ignoreTransliteration = in.readByte() != 0;
        keepBandScreenOnTimeout = in.readInt();
        remindOnlyVibrate_v2 = in.readByte() != 0;
        displayTextIgnoreWordsLine_v2 = in.readByte() != 0;
        notificationKey = in.readString();
        clearNotificationPhone = in.readByte() != 0;
        textEffect_m4 = in.readInt();
        // The class loaders let the Parcel instantiate Uri and VibrationPattern; values written as
        // null come back as null.
        notificationPictureUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
        notifPicture = in.readByte() != 0;
        uuid = in.readString();
        pictureCustomUri = in.readString();
        notifUniqueId = in.readInt();
        bandVibration = (VibrationPattern) in.readParcelable(VibrationPattern.class.getClassLoader());
        displayLastNotificationAlternativeMode_v2 = in.readByte() != 0;
        displayNotificationPrivacy_v2 = in.readByte() != 0;
        filterContentIgnoreWeb = in.readByte() != 0;
        mainFilterText = in.readString();
        mixTextVibration = in.readByte() != 0;
        beepBefore = in.readByte() != 0;
        displayUppercaseText = in.readByte() != 0;
        forceAllNotifications = in.readByte() != 0;
        notificationRecentOnlyDisabled = in.readByte() != 0;
        displayTitleShowAppNameField = in.readInt();
        displayTitleShowAppName = in.readByte() != 0;
        oneTimeNotification = in.readByte() != 0;
        notificationColor = in.readInt();
        // The lists are created first because readList adds into an existing list. Their contents
        // are read with the ChannelInfo and Integer class loaders.
        filterNotificationChannels = new ArrayList();
        in.readList(filterNotificationChannels, ChannelInfo.class.getClassLoader());
        filterNotificationImportance = new ArrayList();
        in.readList(filterNotificationImportance, Integer.class.getClassLoader());
        notificationTextOriginal = in.readString();
        notificationPostTime = in.readLong();
        filterContentIgnoreMe = in.readByte() != 0;
        // alertType and the fields after it form the tail of the sequence; repeatTimeSlot comes
        // last here, as in writeToParcel.
        alertType = in.readInt();
        prefix = in.readString();
        prefixEnabled = in.readByte() != 0;
        fixedText = in.readString();
        replaceText = in.readString();
        keywordFilter = in.readString();
        subtitle = in.readString();
        textToSubtract = in.readString();
        subtractText = in.readByte() != 0;
        matchTitle = in.readString();
        matchText = in.readString();
        matchOptions = in.readInt();
        sampleText = in.readString();
        value = in.readString();
        silent = in.readByte() != 0;
        systemNotification = in.readByte() != 0;
        systemNotificationOnly = in.readByte() != 0;
        additionalSilentTimeMode = in.readByte() != 0;
        cycleAll = in.readByte() != 0;
        flagged = in.readByte() != 0;
        flashAlternate = in.readByte() != 0;
        formatTextAsTitle = in.readByte() != 0;
        genericMessage = in.readByte() != 0;
        genericMessageEnabled = in.readByte() != 0;
        hasBigTextFallback = in.readByte() != 0;
        keepNotificationId = in.readByte() != 0;
        renewNotificationId = in.readByte() != 0;
        noRepeat = in.readByte() != 0;
        preTextStepEnabled = in.readByte() != 0;
        screenOnRequired = in.readByte() != 0;
        skipNoHit = in.readByte() != 0;
        skipSilent = in.readByte() != 0;
        smartSender = in.readByte() != 0;
        textTruncated = in.readByte() != 0;
        useBigText = in.readByte() != 0;
        useBigTextExtra = in.readByte() != 0;
        upperCaseOverride = in.readByte() != 0;
        vibrationBoosted = in.readByte() != 0;
        wordFilterEnabled = in.readByte() != 0;
        displayMode = in.readInt();
        vibrateEnabled = in.readInt();
        flashEnabled = in.readInt();
        hidden = in.readByte() != 0;
        addToHistory = in.readByte() != 0;
        colorEnabled = in.readByte() != 0;
        colorType = in.readInt();
        contentMode = in.readInt();
        delayMode = in.readInt();
        extraMode = in.readInt();
        flashModeSecondary = in.readInt();
        minDelay = in.readInt();
        notifyMode = in.readInt();
        priority = in.readInt();
        sourceType = in.readInt();
        textMode = in.readInt();
        times = in.readInt();
        trackingFlag = in.readInt();
        callbackMode = in.readInt();
        vibratePower = in.readInt();
        marked = in.readByte() != 0;
        missedCall = in.readByte() != 0;
        muteAll = in.readByte() != 0;
        muteIncoming = in.readByte() != 0;
        muteMissed = in.readByte() != 0;
        muteRing = in.readByte() != 0;
        muteVibrate = in.readByte() != 0;
        remindEnabled = in.readByte() != 0;
        reminderNativeFixMode = in.readByte() != 0;
        repeatEnabled = in.readByte() != 0;
        repeatFlag = in.readByte() != 0;
        settingsMismatch = in.readByte() != 0;
        showOnBand = in.readByte() != 0;
        smartHomeApp = in.readByte() != 0;
        vibrateOnce = in.readByte() != 0;
        repeatTimeSlot = in.readInt();
    }

    /**
     * Negative delays become 0 unless forceUser is true; 0 and positive values are stored
     * unchanged.
     */
    public final void setFlashDelay(int flashDelay, boolean forceUser) {
        if (!forceUser && flashDelay < 0) {
            flashDelay = 0;
        }
        this.flashDelay = flashDelay;
    }

    public final void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public final int getKeepBandScreenOnTimeout() {
        return keepBandScreenOnTimeout;
    }

    public final boolean isFilterContentIgnoreGroups() {
        return filterContentIgnoreGroups;
    }

    public final void setAddCustomVibration(boolean addCustomVibration) {
        this.addCustomVibration_v2 = addCustomVibration;
    }

    public final void setFlashFirst(boolean firstOnly) {
        this.flashFirst = firstOnly;
    }

    public final void setNotificationTitleLast(String notificationTitleLast) {
        this.notificationTitleLast = notificationTitleLast;
    }

    public final int getVibratePatternModeBefore() {
        return vibratePatternModeBefore;
    }

    public final boolean isFilterContentIgnoreMe() {
        return filterContentIgnoreMe;
    }

    public final void setAddCustomVibrationBefore(boolean addCustomVibrationBefore) {
        this.addCustomVibration_v2_before = addCustomVibrationBefore;
    }

    /**
     * Unless forceUser is true, lengths below 100 become 100, so 40 is stored as 100.
     */
    public final void setFlashLength(int flashLength, boolean forceUser) {
        if (!forceUser && flashLength < 100) {
            flashLength = 100;
        }
        this.flashLength = flashLength;
    }

    public final void enableOneTimeNotification() {
        this.oneTimeNotification = true;
    }

    /**
     * A null pattern leaves the rule untouched. Otherwise it copies eight pattern values and
     * forces custom vibration mode. Values are assigned directly, so setter floors such as the 200
     * ms delay and length limits do not apply; only getters like getVibrateNumber and
     * getVibrateRepeat correct values below 1 when read.
     */
    public final void applyVibrationPattern(VibrationPattern vibrationPattern) {
        if (vibrationPattern == null) {
            return;
        }
        this.addCustomVibration_v2 = vibrationPattern.enabled;
        this.vibrateMode = VIBRATION_MODE_CUSTOM;
        this.vibrateDelay = vibrationPattern.vibrateDelay;
        this.vibrateLength = vibrationPattern.vibrateLength;
        this.vibrateRepeat = vibrationPattern.vibrateRepeat;
        this.vibrateNumber = vibrationPattern.vibrateNumber;
        this.vibratePatternMode = vibrationPattern.vibratePatternMode;
        this.vibratePatternCustom = vibrationPattern.vibratePatternCustom;
        this.vibrateWithLED = vibrationPattern.vibrateWithLED;
    }

    /**
     * Turns null into "" and stores it before returning.
     */
    public final String getMainFilterText() {
        String ret = mainFilterText;
        if (ret == null) {
            mainFilterText = "";
            ret = mainFilterText;
        }
        return ret;
    }

    public final boolean isFilterContentIgnoreWeb() {
        return filterContentIgnoreWeb;
    }

    /**
     * Stores the caller's object itself; getBandVibration later edits that same object in place.
     */
    public final void setBandVibration(VibrationPattern bandVibration) {
        this.bandVibration = bandVibration;
    }

    public final boolean isIgnoreDnd() {
        return ignoreDnd;
    }

    public final void setIgnoreDnd(boolean ignoreDnd) {
        this.ignoreDnd = ignoreDnd;
    }

    /**
     * The post time of the bound notification; a replacing rule takes over the time of the rule it
     * replaces.
     */
    public final long getTimestamp() {
        return notificationPostTime;
    }

    /**
     * Overwrites the post time copied by setStatusBarNotification.
     */
    public final void setTimestamp(long timestamp) {
        this.notificationPostTime = timestamp;
    }

    public final void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public final void setOnlyClearable(boolean onlyClearable) {
        this.onlyClearable = onlyClearable;
    }

    public final int getMode() {
        return mode_v2;
    }

    public final boolean isFilterContentInclusive() {
        return filterContentInclusive;
    }

    public final void setBeepBefore(boolean beepBefore) {
        this.beepBefore = beepBefore;
    }

    public final void setFlashNumber(int flashNumber) {
        if (flashNumber <= 0) {
            flashNumber = 1;
        }
        this.flashNumber = flashNumber;
    }

    public final void setOnlyNotificationTitle(boolean onlyNotificationTitle) {
        this.onlyNotificationTitle_v2 = onlyNotificationTitle;
    }

    /**
     * With the contact-name filter off, every key matches. With it on, the stored name is
     * lower-cased and split on single spaces, and the key passes if it contains any one word: the
     * name "alpha beta" accepts the key "Beta: hello". The key must not be null while the filter
     * is on.
     */
    public final boolean matchesContactFilter(String notificationKey) {
        if (!contactNameFilter) {
            return true;
        }

        notificationKey = notificationKey.toLowerCase();

        String medtectedName = getContactName().toLowerCase();

        // An empty contact name splits into one empty word, which every key contains, so an empty
        // name lets everything through.
        String[] infoSplit = medtectedName.split(" ");
        for (String s : infoSplit) {
            if (notificationKey.contains(s)) {
                return true;
            }
        }

        return false;
    }

    public final int getNotifUniqueId() {
        return this.notifUniqueId;
    }

    public final int getVibrateRepeat() {
        if (vibrateRepeat < 1) {
            vibrateRepeat = 1;
        }
        return vibrateRepeat;
    }

    public final boolean isFilterContentSmartDisable() {
        return filterContentSmartDisable;
    }

    public final void setClearNotificationPhone(boolean clearNotificationPhone) {
        this.clearNotificationPhone = clearNotificationPhone;
    }

    public final void setForceAllNotifications(boolean forceAllNotifications) {
        this.forceAllNotifications = forceAllNotifications;
    }

    public final void setPictureCustomUri(String pictureCustomUri) {
        this.pictureCustomUri = pictureCustomUri;
    }

    /**
     * Returns false when the text hits any entry of the exclusive list. Returns true when no entry
     * hits, or when the filter is off or has no list. The text and every entry are lower-cased
     * first, so plain matches ignore case.
     */
    public final boolean passesExclusiveFilter(String haystack) {
        if (filterContentExclusive && filterContentExclusiveWords != null) {
            haystack = haystack.toLowerCase();
            String needles = filterContentExclusiveWords.toLowerCase();

            outer:
            for (String iNeedle : needles.split(Pattern.quote(";;;||;;;"))) {
                iNeedle = iNeedle.toLowerCase();
                // An entry that starts and ends with "/" and is longer than one character is a
                // regular expression; a lone "/" is matched as plain text.
                if (iNeedle.startsWith("/") && iNeedle.endsWith("/") && iNeedle.length() > 1) {
                    // The entry goes through MiscUtils.trimSuffix(1, 1, ...) before compiling.
                    // find() below accepts a match anywhere in the text, not only a match of the
                    // whole text.
                    String iNeedleRegEx = MiscUtils.trimSuffix(1, 1, iNeedle);

                    Pattern pattern;
                    Matcher matcher;
                    boolean isMatching = false;

                    // The pattern is compiled again on every call; an invalid one leaves
                    // isMatching false.
                    try {
                        pattern = Pattern.compile(iNeedleRegEx);
                        matcher = pattern.matcher(haystack);
                        isMatching = matcher.find();
                    } catch (Exception e) {
                        // an invalid pattern counts as no match
                    }

                    if (isMatching) {
                        return false;
                    }
                } else if (iNeedle.startsWith("*")) {
                    String[] iNeedleSplit = iNeedle.split(" \\*");

                    for (String iNeedleSplitItem : iNeedleSplit) {
                        if (!haystack.contains(iNeedleSplitItem)) {
                            // One missing piece means this entry does not hit. The labelled
                            // continue moves on to the next entry, not just the inner loop's next
                            // piece.
                            continue outer;
                        }
                    }

                    return false;
                } else {
                    // A plain entry hits when it occurs anywhere in the text.
                    if (haystack.contains(iNeedle)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final int getNotificationColor() {
        return notificationColor;
    }

    public final boolean isFlashFirst() {
        return flashFirst;
    }

    public final void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public final void setHideNotificationSummaryText(boolean hideNotificationSummaryText) {
        this.hideNotificationSummaryText_v2 = hideNotificationSummaryText;
    }

    public final void setPreventWordTruncated(boolean preventWordTruncated) {
        this.preventWordTruncated_v2 = preventWordTruncated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of passesExclusiveFilter. With the filter on and a list set, the text passes only if
     * at least one entry hits; with the filter off or no list, everything passes.
     */
    public final boolean passesInclusiveFilter(String haystack) {
        if (filterContentInclusive && filterContentInclusiveWords != null) {
            // Plain and "*" entries are compared with this lower-cased copy, while the
            // regular-expression branch receives the haystack as given.
            String haystackLower = haystack.toLowerCase();
            String needles = filterContentInclusiveWords.toLowerCase();

            outer:
            for (String iNeedle : needles.split(Pattern.quote(";;;||;;;"))) {
                iNeedle = iNeedle.toLowerCase();
                if (iNeedle.startsWith("/") && iNeedle.endsWith("/") && iNeedle.length() > 1) {
                    String iNeedleRegEx = MiscUtils.trimSuffix(1, 1, iNeedle);

                    Pattern pattern;
                    Matcher matcher;
                    boolean isMatching = false;

                    try {
                        // the regular expression is matched against the text as given
                        pattern = Pattern.compile(iNeedleRegEx);
                        matcher = pattern.matcher(haystack);
                        isMatching = matcher.find();
                    } catch (Exception e) {
                        // an invalid pattern counts as no match
                    }

                    // The first entry that hits decides; later entries are not examined.
                    if (isMatching) {
                        return true;
                    }
                } else if (iNeedle.startsWith("*")) {
                    String[] iNeedleSplit = iNeedle.split(" \\*");

                    for (String iNeedleSplitItem : iNeedleSplit) {
                        if (!haystackLower.contains(iNeedleSplitItem)) {
                            continue outer;
                        }
                    }

                    return true;
                } else {
                    if (haystackLower.contains(iNeedle)) {
                        return true;
                    }
                }
            }

            // Reached when no entry hit.
            return false;
        }

        return true;
    }

    public final int getNotificationCounter() {
        return notificationCounter;
    }

    public final boolean isForceAllNotifications() {
        return forceAllNotifications;
    }

    public final void setContactNameFilter(boolean groupedMode) {
        this.contactNameFilter = groupedMode;
    }

    public final void setHideNotificationTitle(boolean hideNotificationTitle) {
        this.hideNotificationTitle_v2 = hideNotificationTitle;
    }

    public final void setRemindFixed(int remindFixed) {
        this.remindFixed_v2 = remindFixed;
    }

    public final void clearNotificationPictureUri() {
        this.notificationPictureUri = null;
    }

    public final int getNotificationId() {
        return notificationId;
    }

    public final int getZenMode() {
        return zenMode;
    }

    /**
     * Chooses the text to search for an always-allowed name by rule subclass. An IncomingCall uses
     * its display name. A CallNotification uses the notification text, then the display text, then
     * the title. Every other rule uses the title.
     */
    public final boolean isAlwaysAllowed(Context context) {
        String key;
        if (this instanceof IncomingCall) {
            key = ((IncomingCall) this).getDisplayName();
        } else if (this instanceof CallNotification) {
            if (!TextUtils.isEmpty(getNotificationText())) {
                key = getNotificationText();
            } else if (!TextUtils.isEmpty(getDisplayText())) {
                key = getDisplayText();
            } else {
                key = getNotificationTitle();
            }
        } else {
            key = getNotificationTitle();
        }
        return containsAlwaysAllowedName(context, key);
    }

    public final void setCreated(long created) {
        this.created = created;
    }

    /**
     * Sets both icon codes to the same value; use setIconMode2Only or setIconMode3 to set one
     * alone.
     */
    public final void setIconMode2(int iconMode2) {
        this.icon_m2 = iconMode2;
        icon_m3 = iconMode2;
    }

    public final void setRemindMode(int remindMode) {
        remindMode_v2 = remindMode;
    }

    /**
     * Clones the rule by writing it to a pooled Parcel and reading a PlainNotification back. The
     * copy is a PlainNotification whatever this object's class, and it carries only the fields in
     * the Parcel sequence.
     */
    public final PlainNotification copyViaParcel() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start; without this the reader would begin at the end of the written
        // data.
        parcel.setDataPosition(0);
        PlainNotification plainNotification = new PlainNotification(parcel);
        // Recycled only after the new object has read everything it needs.
        parcel.recycle();
        return plainNotification;
    }

    public final String getNotificationKey() {
        return notificationKey;
    }

    public final String getAppName() {
        if (mAppName == null) {
            mAppName = "";
        }
        return mAppName;
    }

    // Fills in the app name, band colour and per-app defaults from the package name
    public final void initFromPackage(Context context) {
        // getPackageNameSafe guarantees a non-null name for the equals calls below. An uninstalled
        // package still reaches the per-package defaults, because the lookup failure is caught.
        String packageName = getPackageNameSafe();
        PackageManager packageManager = context.getPackageManager();
        try {
            // Throws PackageManager.NameNotFoundException for a package that is not installed. The
            // catch below absorbs it, leaving mAppName and mBandColour unchanged.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            mAppName = packageManager.getApplicationLabel(applicationInfo).toString();
            Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
            // Only bitmap icons are sampled; other drawable types leave the band colour as it was.
            if (applicationIcon instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) applicationIcon).getBitmap();
                Palette palette = new Palette.Builder(bitmap).generate();
                // Prefers the vibrant swatch, then the dark vibrant one, and gives -1 when the
                // palette has neither.
                int fallbackColor = palette.getColorForTarget(Target.DARK_VIBRANT, -1);
                mBandColour = palette.getColorForTarget(Target.VIBRANT, fallbackColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApplicationMC application = ApplicationMC.instance;
        // Both display-text flags are switched on only when the environment checker's result
        // equals EnvironmentChecker.getCodeAt(78).
        if (new EnvironmentChecker().checkEnvironment(context) == EnvironmentChecker.getCodeAt(78)) {
            displayTextEnabled_v2 = true;
            displayNotificationText_v2 = true;
        }
        // The chain stops at the first matching package, so each package gets at most one set of
        // icon and display defaults. Unlisted packages keep the constructor defaults.
        if (packageName.equals("com.facebook.katana")) {
            icon_m2 = 3;
            icon_m3 = 3;
        } else if (packageName.equals(AppStrings.iconThreeApp.get())) {
            icon_m2 = 3;
            icon_m3 = 3;
        } else if (isMediaPackage(packageName)) {
            icon_m2 = 7;
            icon_m3 = 7;
            onlyClearable = true;
            hideNotificationSummaryText_v2 = true;
        } else if (packageName.equals(AppStrings.iconSixApp.get())) {
            icon_m2 = 6;
            icon_m3 = 6;
        } else if (isMessengerPackage(packageName)) {
            icon_m2 = 25;
            icon_m3 = 25;
            hideNotificationSummaryText_v2 = true;
        } else if (packageName.equals("com.twitter.android")) {
            icon_m2 = 4;
            icon_m3 = 4;
        } else if (packageName.equals(AppStrings.smartWordsApp)) {
            notificationTextSmartChangeWords = true;
            notificationTextSmartChangeWordsCount = 3;
            onlyClearable = false;
        } else if (packageName.equals(AppStrings.viberApp.get())) {
            icon_m2 = 23;
            icon_m3 = 23;
            filterContentExclusive = true;
            // The exclusive word list comes from a string resource, so it follows the device
            // language.
            filterContentExclusiveWords = context.getString(R.string.viber_filter_call);
            onlyClearable = true;
            displayLastNotificationMode_v2 = true;
            displayLastNotificationGroupedMode_v2 = true;
            hideNotificationSummaryText_v2 = true;
        } else if (packageName.equals("com.citymapper.app.release")) {
            onlyClearable = false;
        } else if (packageName.equals(AppStrings.groupedApp.get())) {
            displayLastNotificationMode_v2 = true;
            displayLastNotificationGroupedMode_v2 = true;
            hideNotificationSummaryText_v2 = true;
            onlyClearable = true;
        } else if (packageName.equals(AppStrings.hiddenSummaryApp.get())) {
            hideNotificationSummaryText_v2 = true;
        } else if (packageName.equals(AppStrings.specialIconApp.get())) {
            // The only branch that gives the two icon codes different values.
            icon_m2 = 996;
            icon_m3 = 995;
        }
    }

    public final void setIconBitmapPath(String iconBitmapPath) {
        this.iconBitmapPath = iconBitmapPath;
    }

    public final void setRemindOnlyVibrate(boolean remindOnlyVibrate) {
        this.remindOnlyVibrate_v2 = remindOnlyVibrate;
    }

    /**
     * Same choice as getEffectiveTitle, applied to the text; the fallback is the raw field, which
     * can be null.
     */
    public final String getText() {
        String ret = (displayCustomTextEnabled_v2 && !TextUtils.isEmpty(displayText_v2)) ? displayText_v2 : notificationText;
        return ret;
    }

    // Makes this rule skip the weekend and returns a copy that only applies on the weekend
    public final PlainNotification setWeekendOnly() {
        // Turns this rule into a weekday rule that skips Saturday and Sunday. It returns a copy
        // that skips Monday to Friday instead. This rule is changed first, so the copy starts with
        // these flags, and then all seven are set on it explicitly. This method does not store the
        // copy anywhere.
        this.mFilterMondayIgnore = false;
        this.mFilterTuesdayIgnore = false;
        this.mFilterWednesdayIgnore = false;
        this.mFilterThursdayIgnore = false;
        this.mFilterFridayIgnore = false;
        this.mFilterSaturdayIgnore = true;
        this.mFilterSundayIgnore = true;

        PlainNotification weekendOnly = copyViaParcel();
        weekendOnly.mFilterMondayIgnore = true;
        weekendOnly.mFilterTuesdayIgnore = true;
        weekendOnly.mFilterWednesdayIgnore = true;
        weekendOnly.mFilterThursdayIgnore = true;
        weekendOnly.mFilterFridayIgnore = true;
        weekendOnly.mFilterSaturdayIgnore = false;
        weekendOnly.mFilterSundayIgnore = false;
        return weekendOnly;
    }

    /**
     * Uses the stored app name when present. Otherwise it returns AppUtils2.getAppLabel's result,
     * passing the package name as both string arguments, without storing it.
     */
    public final String getDisplayAppName(Context context) {
        String displayAppName = getAppName();
        if (TextUtils.isEmpty(displayAppName)) {
            String packageName = getPackageNameSafe();
            return AppUtils2.getAppLabel(context, packageName, packageName);
        }
        return displayAppName;
    }

    public final boolean isHideNotificationSummaryText() {
        return hideNotificationSummaryText_v2;
    }

    public final void setDisplayCallNumberEnabled(boolean displayCallNumberEnabled) {
        this.displayCallNumberEnabled_v2 = displayCallNumberEnabled;
    }

    public final void setIconBitmapType(int iconBitmapType) {
        this.iconBitmapType = iconBitmapType;
    }

    /**
     * Zero or negative repeat counts are stored as 1.
     */
    public final void setRepeat(int repeat) {
        this.repeat = (repeat > 0) ? repeat : 1;
    }

    /**
     * Creates an empty pattern on first access and stores it, then raises a negative
     * vibrationPatternType to 0 in place. The caller receives the pattern this rule holds, not a
     * copy.
     */
    public VibrationPattern getBandVibration() {
        if (bandVibration == null) {
            bandVibration = new VibrationPattern();
        }
        if (bandVibration.vibrationPatternType <= 0) {
            bandVibration.vibrationPatternType = 0;
        }
        return bandVibration;
    }

    public final boolean isHideNotificationTitle() {
        return hideNotificationTitle_v2;
    }

    public final void setDisplayCallTextEnabled(boolean displayCallTextEnabled) {
        this.displayCallTextEnabled_v2 = displayCallTextEnabled;
    }

    public final void setIconCustom(String iconCustom) {
        this.iconCustom = iconCustom;
    }

    public final void setRepeatUntilRead(boolean repeatUntilRead) {
        this.repeatUntilRead = repeatUntilRead;
    }

    public final String getContactName() {
        if (contactName == null) {
            contactName = "";
        }
        return contactName;
    }

    public final Uri getNotificationPictureUri() {
        return notificationPictureUri;
    }

    public final int getBandColour() {
        return mBandColour;
    }

    public final boolean isIconCustomEnabled() {
        return iconCustomEnabled;
    }

    public final void setDisplayCustomTextEnabled(boolean enable) {
        this.displayCustomTextEnabled_v2 = enable;
    }

    public final void setIconCustomEnabled(boolean iconCustomEnabled) {
        this.iconCustomEnabled = iconCustomEnabled;
    }

    public final void setRepeatV2(int repeat) {
        this.repeat_v2 = repeat;
    }

    public final long getCreated() {
        return created;
    }

    public final long getNotificationSentLast() {
        return notificationSentLast;
    }

    public final Date getEndPeriodTime() {
        return mEndPeriod.getTime();
    }

    public final boolean isIgnoreGlobalMode() {
        return ignoreGlobalMode;
    }

    public final void setDisplayCustomTitleEnabled(boolean enable) {
        this.displayCustomTitleEnabled_v2 = enable;
    }

    public final void setIconRepeat(int iconRepeat) {
        this.iconRepeat = iconRepeat;
    }

    public final void setReverseStringsOrder2(boolean reverseStringsOrder2) {
        this.reverseStringsOrder2_v2 = reverseStringsOrder2;
    }

    public final int getDisplayEntireTextMode() {
        return displayEntireTextMode_v2;
    }

    public final String getNotificationSummaryText() {
        if (notificationSummaryText == null) {
            notificationSummaryText = "";
        }
        return notificationSummaryText;
    }

    /**
     * Returns the stored calendar itself, so edits by the caller change this rule's window.
     */
    public final Calendar getEndPeriod() {
        return mEndPeriod;
    }

    public final boolean isIgnoreNotificationsScreenForce() {
        return ignoreNotificationsScreenForce;
    }

    public final void setDisplayEntireTextMode(int displayEntireTextMode) {
        this.displayEntireTextMode_v2 = displayEntireTextMode;
    }

    public final void setIconRepeatDelay(int iconRepeatDelay) {
        this.iconRepeatDelay = iconRepeatDelay;
    }

    public final void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * Only 0 is replaced, by 6, and stored back.
     */
    public final int getDisplayLastNotificationBulkModeDelay() {
        if (displayLastNotificationBulkModeDelay_v2 == 0) {
            displayLastNotificationBulkModeDelay_v2 = 6;
        }
        return displayLastNotificationBulkModeDelay_v2;
    }

    public final String getNotificationText() {
        if (notificationText == null) {
            notificationText = "";
        }
        return notificationText;
    }

    /**
     * Turns a null package name into "" and stores it.
     */
    public final String getPackageNameSafe() {
        String packageNameSafe = mPackageName;
        if (packageNameSafe == null) {
            packageNameSafe = "";
            mPackageName = packageNameSafe;
        }
        return packageNameSafe;
    }

    public final boolean isIgnoreNotificationsScreenOn() {
        return ignoreNotificationsScreenOn;
    }

    public final void setDisplayEntireText(boolean displayEntireText) {
        this.displayEntireText_v2 = displayEntireText;
    }

    /**
     * The icon the band shows with the notification, in both icon modes (as setIconMode2).
     */
    public final void setNotificationIcon(int icon, boolean forceUser) {
        setIconMode2(icon);
    }

    /**
     * Leaves icon_m3 as it is, unlike setIconMode2.
     */
    public final void setIconMode2Only(int iconMode2) {
        this.icon_m2 = iconMode2;
    }

    public final void setSkipInitialNotificationText(int skipInitialNotificationTextTime) {
        this.skipInitialNotificationText_v2 = skipInitialNotificationTextTime;
    }

    /**
     * Replaces each "\n" with a space, so "Hi\nthere" becomes "Hi there"; the stored text keeps
     * its line breaks.
     */
    public final String getNotificationTextFlat() {
        String textToCheck = getNotificationText();
        textToCheck = textToCheck.replace("\n", " ");
        return textToCheck;
    }

    public final int getRemindInterval() {
        return mRemindInterval;
    }

    public final boolean isIgnoreNotificationsScreenUnlocked() {
        return ignoreNotificationsScreenUnlocked;
    }

    public final void setDisplayInvertNotificationTitleText(boolean invertText) {
        this.displayInvertNotificationTitleText_v2 = invertText;
    }

    public final void setIconMode3(int iconMode) {
        this.icon_m3 = iconMode;
    }

    /**
     * Binds a notification and copies its id, key, post time and colour into persistent fields.
     * Those survive a Parcel copy even though the StatusBarNotification itself does not. A null
     * argument changes nothing.
     */
    public final void setStatusBarNotification(StatusBarNotification statusBarNotification) {
        if (statusBarNotification != null) {
            this.statusBarNotification = statusBarNotification;
            this.notificationId = statusBarNotification.getId();
            this.notificationKey = statusBarNotification.getKey();
            this.notificationPostTime = statusBarNotification.getPostTime();
            this.notificationColor = statusBarNotification.getNotification().color;
        }
    }

    public final int getDisplayNotificationLimitText() {
        return displayNotificationLimitText_v2;
    }

    public final String getNotificationTextLast() {
        if (notificationTextLast == null) {
            notificationTextLast = "";
        }
        return notificationTextLast;
    }

    public final Date getStartPeriodTime() {
        return mStartPeriod.getTime();
    }

    public final boolean isIgnoreRepeatedNotification() {
        return ignoreRepeatedNotification;
    }

    public final void setDisplayLastNotificationAlternativeMode(boolean displayLastNotificationAlternativeMode) {
        this.displayLastNotificationAlternativeMode_v2 = displayLastNotificationAlternativeMode;
    }

    public final void setIgnoreGlobalMode(boolean ignoreGlobalMode) {
        this.ignoreGlobalMode = ignoreGlobalMode;
    }

    public final void setTextEffect(int textEffect) {
        this.textEffect_m4 = textEffect;
    }

    /**
     * Not final; values of 0 or below become 1 and are stored back.
     */
    public int getDisplayNumber() {
        if (displayNumber_v2 <= 0) {
            displayNumber_v2 = 1;
        }
        return displayNumber_v2;
    }

    public final String getNotificationTextLastCleanTransient() {
        if (notificationTextLastCleanTransient == null) {
            notificationTextLastCleanTransient = "";
        }
        return notificationTextLastCleanTransient;
    }

    public final Calendar getStartPeriod() {
        return mStartPeriod;
    }

    public final boolean isIgnoreRingMode() {
        return ignoreRingMode;
    }

    public final void setDisplayLastNotificationBulkModeDelay(int displayLastNotificationBulkModeDelay) {
        this.displayLastNotificationBulkModeDelay_v2 = displayLastNotificationBulkModeDelay;
    }

    public final void setIgnoreNotificationsScreenForce(boolean ignoreNotificationsScreenForce) {
        this.ignoreNotificationsScreenForce = ignoreNotificationsScreenForce;
    }

    /**
     * Stores TYPE_APPNOTIFICATION; setType accepts any value.
     */
    public final void setTypeAppNotification() {
        type = TYPE_APPNOTIFICATION;
    }

    /**
     * Values below 4 are raised to 4 and stored, so 2 reads as 4.
     */
    public final int getDisplayTextIconDurationMin() {
        if (displayTextIconDuration_v2 < 4) {
            displayTextIconDuration_v2 = 4;
        }
        return displayTextIconDuration_v2;
    }

    public final String getNotificationTextOriginal() {
        if (notificationTextOriginal == null) {
            notificationTextOriginal = "";
        }
        return notificationTextOriginal;
    }

    /**
     * True once a non-null picture Uri has been set or read from a Parcel, until
     * clearNotificationPictureUri runs.
     */
    public final boolean hasNotificationPictureUri() {
        return notificationPictureUri != null;
    }

    public final boolean isIgnoreSameNotification() {
        return ignoreSameNotification;
    }

    public final void setDisplayLastNotificationBulkMode(boolean displayLastNotificationBulkMode) {
        this.displayLastNotificationBulkMode_v2 = displayLastNotificationBulkMode;
    }

    public final void setIgnoreNotificationsScreenOn(boolean ignoreNotificationsScreenOn) {
        this.ignoreNotificationsScreenOn = ignoreNotificationsScreenOn;
    }

    /**
     * Unless forceUser is true, delays below 200 ms become 200. setVibrateDelayBefore,
     * setVibrateLength and setVibrateLengthBefore apply the same floor.
     */
    public final void setVibrateDelay(int vibrateDelay, boolean forceUser) {
        if (!forceUser && vibrateDelay < 200) {
            vibrateDelay = 200;
        }
        this.vibrateDelay = vibrateDelay;
    }

    public final int getDisplayTextIconType() {
        return displayTextIconType_v2;
    }

    /**
     * Only 0 is replaced, by 3, and stored back.
     */
    public final int getNotificationTextSmartChangeWordsCount() {
        if (notificationTextSmartChangeWordsCount == 0) {
            notificationTextSmartChangeWordsCount = 3;
        }
        return notificationTextSmartChangeWordsCount;
    }

    public final boolean isAddCustomVibration() {
        return addCustomVibration_v2;
    }

    public final boolean isIgnoreSilenceMode() {
        return ignoreSilenceMode;
    }

    public final void setDisplayLastNotificationGroupedMode(boolean displayLastNotificationGroupedMode) {
        this.displayLastNotificationGroupedMode_v2 = displayLastNotificationGroupedMode;
    }

    public final void setIgnoreNotificationsScreenUnlocked(boolean ignoreNotificationsScreenUnlocked) {
        this.ignoreNotificationsScreenUnlocked = ignoreNotificationsScreenUnlocked;
    }

    public final void setVibrateDelayBefore(int vibrateDelayBefore, boolean forceUser) {
        if (!forceUser && vibrateDelayBefore < 200) {
            vibrateDelayBefore = 200;
        }
        this.vibrateDelayBefore = vibrateDelayBefore;
    }

    /**
     * Returns "" while the ignore-words-line option is on, unless the caller passes
     * ignoreDisabledLine true, in which case it returns the stored words. A null field becomes ""
     * and is stored either way.
     */
    public final String getDisplayTextIgnoreWordsFiltered(boolean ignoreDisabledLine) {
        if (displayTextIgnoreWords_v2 == null) {
            displayTextIgnoreWords_v2 = "";
        }

        if (!ignoreDisabledLine) {
            if (displayTextIgnoreWordsLine_v2) {
                return "";
            }
        }

        return displayTextIgnoreWords_v2;
    }

    public final String getNotificationTitle() {
        if (notificationTitle == null) {
            notificationTitle = "";
        }
        return notificationTitle;
    }

    public final boolean isAddCustomVibrationBefore() {
        return addCustomVibration_v2_before;
    }

    public final boolean isIgnoreSleepingTime() {
        return ignoreSleepingTime;
    }

    public final void setDisplayLastNotificationMode(boolean displayLastNotificationMode) {
        this.displayLastNotificationMode_v2 = displayLastNotificationMode;
    }

    public final void setIgnoreRepeatedNotification(boolean ignoreRepeatedNotification) {
        this.ignoreRepeatedNotification = ignoreRepeatedNotification;
    }

    public final void setVibrateLength(int vibrateLength, boolean forceUser) {
        if (!forceUser && vibrateLength < 200) {
            vibrateLength = 200;
        }
        this.vibrateLength = vibrateLength;
    }

    public final String getNotificationTitleFlat() {
        String textToCheck = getNotificationTitle();
        textToCheck = textToCheck.replace("\n", " ");
        return textToCheck;
    }

    /**
     * True when reminders run always. Otherwise each time is cut to HH:mm and parsed back, so all
     * three fall on the same day and only hour and minute are compared. Both ends count: in 08:00
     * to 23:00, 23:00 passes and 23:01 does not. When end is before start, as in 22:00 to 07:00,
     * the window wraps past midnight: 23:30 and 06:00 pass and 12:00 does not.
     */
    public final boolean isInTimeWindow() {
        if (mRemindAlways) {
            return true;
        }

        Date start = mStartPeriod.getTime();
        Date end = mEndPeriod.getTime();

        try {
            // SimpleDateFormat uses the default locale and time zone. The pattern has no seconds,
            // so any moment inside a minute equals that minute.
            DateFormat fmt = new SimpleDateFormat("HH:mm");
            Date now = fmt.parse(fmt.format(new Date()));
            start = fmt.parse(fmt.format(start));
            end = fmt.parse(fmt.format(end));

            // Equal start and end take the else branch, where only the exact minute of start
            // passes.
            if (end.before(start)) {
                // e.g. start=22:00,end=07:00
                if (now.after(start) || now.before(end) || now.equals(start) || now.equals(end)) {
                    return true;
                }
            } else {
                // e.g. start=08:00,end=22:00
                if ((now.after(start) && now.before(end)) || now.equals(start)) {
                    return true;
                } else if (now.equals(end)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // an unparsable time counts as outside the window
        }

        return false;
    }

    public final boolean isIgnoreTransliteration() {
        return ignoreTransliteration;
    }

    public final void setDisplayNotificationCounter(boolean displayNotificationCounter) {
        this.displayNotificationCounter_v2 = displayNotificationCounter;
    }

    public final void setIgnoreRepeatedNotificationTime(int time) {
        this.ignoreRepeatedNotificationTime = time;
    }

    public final void setVibrateLengthBefore(int vibrateLengthBefore, boolean forceUser) {
        if (!forceUser && vibrateLengthBefore < 200) {
            vibrateLengthBefore = 200;
        }
        this.vibrateLengthBefore = vibrateLengthBefore;
    }

    public final String getDisplayText() {
        if (displayText_v2 == null) {
            displayText_v2 = "";
        }
        return displayText_v2;
    }

    public final String getNotificationTitleLast() {
        if (notificationTitleLast == null) {
            notificationTitleLast = "";
        }
        return notificationTitleLast;
    }

    /**
     * Reads the weekday in the default time zone and rejects it when that day's skip flag is set.
     */
    public final boolean isDayAllowed() {
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                if (mFilterSundayIgnore) {
                    return false;
                }
                break;
            case Calendar.MONDAY:
                if (mFilterMondayIgnore) {
                    return false;
                }
                break;
            case Calendar.TUESDAY:
                if (mFilterTuesdayIgnore) {
                    return false;
                }
                break;
            case Calendar.WEDNESDAY:
                if (mFilterWednesdayIgnore) {
                    return false;
                }
                break;
            case Calendar.THURSDAY:
                if (mFilterThursdayIgnore) {
                    return false;
                }
                break;
            case Calendar.FRIDAY:
                if (mFilterFridayIgnore) {
                    return false;
                }
                break;
            case Calendar.SATURDAY:
                if (mFilterSaturdayIgnore) {
                    return false;
                }
                break;
            default:
                break;
        }

        return true;
    }

    public final boolean isIgnoreUnknownNumbers() {
        return ignoreUnknownNumbers;
    }

    public final void setDisplayNotificationLimitText(int displayNotificationLimitText) {
        this.displayNotificationLimitText_v2 = displayNotificationLimitText;
    }

    public final void setIgnoreRingMode(boolean ignoreRingMode) {
        this.ignoreRingMode = ignoreRingMode;
    }

    public final void setVibrateMode(int vibrateMode) {
        this.vibrateMode = vibrateMode;
    }

    /**
     * A navigation step whose turn changed vibrates once, as a rule does by default.
     */
    public final void enableDirectionAlert() {
        this.vibrateMode = 1;
        this.vibrateNumber = 1;
    }

    public final int getDisplayTitleShowAppNameField() {
        return displayTitleShowAppNameField;
    }

    public final String getPictureCustomUriString() {
        return pictureCustomUri;
    }

    // Decides whether a notification with the given title, text, channel and importance passes this rule's filters
    public boolean shouldNotify(Context context, String title, String text, String channelId, int importance) {
        // A null title becomes "", so the contact filter and always-allowed check can work on it.
        if (title == null) {
            title = "";
        }
        // Title and text are joined with a space for the word filters; a null text counts as
        // empty.
        String allText = StringUtils.concat(title, " ", text == null ? "" : text);

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Without preferences nothing passes.
        if (userPreferences == null) {
            return false;
        }

        AppIntegrityChecker appIntegrityChecker = new AppIntegrityChecker();
        // When the integrity checker returns AppIntegrityChecker.getCodeAt(81), only the disabled
        // flag and the global screen settings are checked, and none of this rule's own filters
        // run.
        if (appIntegrityChecker.checkEnvironment(context) == AppIntegrityChecker.getCodeAt(81)) {
            if (isDisabled()) {
                return false;
            }
            if (userPreferences.isIgnoreNotificationsScreenOn() && userPreferences.isIgnoreNotificationsScreenUnlocked() && AppUtils2.isScreenUnlocked(context)) {
                // BaseService.lastNotifyTime is static and shared by every rule and every
                // reason. At most one "Ignored task" line is written per 20 seconds across all of
                // them, so a suppressed notification can leave no log entry.
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Phone screen is unlocked");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                return false;
            }
            // With screen-on ignoring set but not its unlocked variant, a screen that is merely on
            // rejects, whether it is locked or not.
            if (userPreferences.isIgnoreNotificationsScreenOn() && !userPreferences.isIgnoreNotificationsScreenUnlocked() && AppUtils2.isScreenOn(context)) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Phone screen is on");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                return false;
            }
            // Reached on that short path when neither screen test rejects.
            return true;
        }

        // On the full path, a disabled rule is rejected before any other check.
        if (isDisabled()) {
            return false;
        }

        // Always allowed contact names skip all other filters
        if (containsAlwaysAllowedName(context, title)) {
            return true;
        }

        // Each clause rejects on its own: the contact filter (on the title, or on the joined text
        // when the title is empty), the inclusive and exclusive words, and the channel and
        // importance allow-lists. The channel clause is skipped for an empty channel id or an
        // empty list, and the importance clause for importance -1 or an empty list. Since && binds
        // tighter than ||, each clause's conditions group as written, and channel matching relies
        // on ChannelInfo's equals.
        if (!matchesContactFilter(TextUtils.isEmpty(title) ? allText : title)
                || !passesInclusiveFilter(allText)
                || !passesExclusiveFilter(allText)
                || !TextUtils.isEmpty(channelId) && !getFilterNotificationChannels().isEmpty()
                && !getFilterNotificationChannels().contains(new ChannelInfo(channelId))
                || importance != -1 && !getFilterNotificationImportance().isEmpty()
                && !getFilterNotificationImportance().contains(Integer.valueOf(importance))) {
            return false;
        }

        // Time and weekday run after the content filters, so a notification the word filters
        // reject writes no log line here.
        if (!isInTimeWindow()) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                AppUtils2.writeLog(context, 0, "Ignored task - Time filter");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        if (!isDayAllowed()) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                AppUtils2.writeLog(context, 0, "Ignored task - Days filter");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        // The three ringer checks compare the current ringer mode with AudioManager's normal,
        // vibrate and silent constants, each guarded by its own rule flag.
        if (ignoreRingMode && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_NORMAL) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                AppUtils2.writeLog(context, 0, "Ignored task - Ring mode");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        if (ignoreVibrateMode && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_VIBRATE) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                AppUtils2.writeLog(context, 0, "Ignored task - Vibrate mode");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        if (ignoreSilenceMode && AppUtils2.getRingerMode(context) == AudioManager.RINGER_MODE_SILENT) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                AppUtils2.writeLog(context, 0, "Ignored task - Silence mode");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        // With the option on and a nonzero threshold, the rule rejects when the device's zen mode
        // is at or above the threshold: a threshold of 2 rejects at 2 and 3 and passes at 1.
        if (zenModeEnabled && zenMode != 0 && AppUtils2.getZenMode(context) >= zenMode) {
            if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                AppUtils2.writeLog(context, 0, "Ignored task - DND mode");
                BaseService.lastNotifyTime = System.currentTimeMillis();
            }
            return false;
        }

        // Reminder rules skip the remaining checks and pass here.
        if (!(this instanceof Reminder)) {
            ApplicationMC application = ApplicationMC.instance;
            // The two NotificationService50 state checks below run only when the enabled
            // notification listeners include a name containing "notifyservice". A rule with
            // ignoreGlobalMode set skips both.
            if (AppUtils2.getNotificationListeners(context).toLowerCase().contains("notifyservice")) {
                if (!ignoreGlobalMode && userPreferences.isIgnoreNotificationsAndroidAuto()) {
                    NotificationService50 notificationService = NotificationService50.instance;
                    // NotificationService50.instance is null while the service is not running, in
                    // which case neither state check can reject.
                    if (notificationService != null && notificationService.isAndroidAutoRunning()) {
                        if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                            AppUtils2.writeLog(context, 0, "Ignored task - Android Auto running");
                            BaseService.lastNotifyTime = System.currentTimeMillis();
                        }
                        return false;
                    }
                }

                if (!ignoreGlobalMode && userPreferences.isIgnoreNotificationsDigitalWellbeing()) {
                    NotificationService50 notificationService = NotificationService50.instance;
                    if (notificationService != null && notificationService.isDigitalWellbeingRunning()) {
                        if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                            AppUtils2.writeLog(context, 0, "Ignored task - Digital Wellbeing running");
                            BaseService.lastNotifyTime = System.currentTimeMillis();
                        }
                        return false;
                    }
                }
            }

            // The screen-unlocked rejection comes from the global settings when the rule does not
            // force its own. When ignoreNotificationsScreenForce is set, it comes from the rule's
            // ignoreNotificationsScreenUnlocked.
            if ((!ignoreNotificationsScreenForce && userPreferences.isIgnoreNotificationsScreenOn() && userPreferences.isIgnoreNotificationsScreenUnlocked() && AppUtils2.isScreenUnlocked(context))
                    || (ignoreNotificationsScreenForce && ignoreNotificationsScreenUnlocked && AppUtils2.isScreenUnlocked(context))) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Screen is unlocked");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                return false;
            }

            // The global path rejects a lit screen only when screen-on ignoring is set without the
            // unlocked variant and notify-when-screen-on is off. The forced path uses the rule's
            // own screen-on flag but still honours those two global settings.
            if ((!ignoreNotificationsScreenForce && userPreferences.isIgnoreNotificationsScreenOn() && !userPreferences.isIgnoreNotificationsScreenUnlocked() && !userPreferences.isNotifyWhenScreenOn() && AppUtils2.isScreenOn(context))
                    || (ignoreNotificationsScreenForce && !userPreferences.isNotifyWhenScreenOn() && !userPreferences.isIgnoreNotificationsScreenUnlocked() && ignoreNotificationsScreenOn && AppUtils2.isScreenOn(context))) {
                if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000L) {
                    AppUtils2.writeLog(context, 0, "Ignored task - Screen is on");
                    BaseService.lastNotifyTime = System.currentTimeMillis();
                }
                return false;
            }
        }

        // Every check passed.
        return true;
    }

    public final boolean isIgnoreVibrateMode() {
        return ignoreVibrateMode;
    }

    public final void setDisplayNotificationPrivacy(boolean displayNotificationPrivacy) {
        this.displayNotificationPrivacy_v2 = displayNotificationPrivacy;
    }

    public final void setIgnoreSameNotification(boolean ignoreSameNotification) {
        this.ignoreSameNotification = ignoreSameNotification;
    }

    /**
     * Values below 1 are stored as 1.
     */
    public final void setVibrateNumber(int vibrateNumber) {
        this.vibrateNumber = (vibrateNumber < 1) ? 1 : vibrateNumber;
    }

    public final String getDisplayTitle() {
        if (displayTitle_v2 == null) {
            displayTitle_v2 = "";
        }
        return displayTitle_v2;
    }

    /**
     * A null or empty stored value gives null. Otherwise it resolves the value through
     * BackupPaths.getFile and returns a file Uri, or null if that throws.
     */
    public final Uri getPictureCustomUri() {
        if (TextUtils.isEmpty(pictureCustomUri)) {
            return null;
        }

        try {
            File backupPictureFile = BackupPaths.getFile(pictureCustomUri);
            return Uri.fromFile(backupPictureFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public final boolean isBeepBefore() {
        return beepBefore;
    }

    public final boolean isKeepBandScreenOn() {
        return keepBandScreenOn;
    }

    public final void setDisplayNotificationText(boolean enable) {
        this.displayNotificationText_v2 = enable;
    }

    public final void setIgnoreSameNotificationSeconds(int ignoreSameNotificationSeconds) {
        this.ignoreSameNotificationSeconds = ignoreSameNotificationSeconds;
    }

    public final void setVibrateNumberBefore(int vibrateNumberBefore) {
        this.vibrateNumberBefore = (vibrateNumberBefore < 1) ? 1 : vibrateNumberBefore;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(workoutNotification ? (byte) 1 : 0);
        out.writeInt(type);
        out.writeString(mAppName);
        out.writeString(mPackageName);
        out.writeInt(mRemindInterval);
        out.writeInt(mBandColour);
        out.writeInt(flashMode);
        out.writeInt(repeat);
        out.writeInt(flashNumber);
        out.writeInt(flashLength);
        out.writeInt(flashDelay);
        out.writeByte(flashFirst ? (byte) 1 : 0);
        out.writeInt(vibrateMode);
        out.writeInt(vibrateRepeat);
        out.writeInt(vibrateNumber);
        out.writeInt(vibrateLength);
        out.writeInt(vibrateDelay);
        out.writeInt(vibratePatternMode);
        out.writeString(vibratePatternCustom);
        out.writeInt(vibrateNumberBefore);
        out.writeInt(vibrateLengthBefore);
        out.writeInt(vibrateDelayBefore);
        out.writeInt(vibratePatternModeBefore);
        out.writeString(vibratePatternCustomBefore);
        out.writeByte(vibrateWithLED ? (byte) 1 : 0);
        out.writeByte(disabled ? (byte) 1 : 0);
        out.writeByte(ignoreRepeatedNotification ? (byte) 1 : 0);
        out.writeInt(ignoreRepeatedNotificationTime);
        out.writeByte(ignoreRingMode ? (byte) 1 : 0);
        out.writeByte(ignoreVibrateMode ? (byte) 1 : 0);
        out.writeByte(ignoreSilenceMode ? (byte) 1 : 0);
        out.writeInt(initialDelay);
        out.writeInt(zenMode);
        out.writeInt(ignoreSameNotificationSeconds);
        out.writeByte(ignoreNotificationsScreenForce ? (byte) 1 : 0);
        out.writeByte(ignoreNotificationsScreenOn ? (byte) 1 : 0);
        out.writeByte(ignoreNotificationsScreenUnlocked ? (byte) 1 : 0);
        out.writeByte(ignoreSleepingTime ? (byte) 1 : 0);
        out.writeByte(onlyClearable ? (byte) 1 : (byte) 0);
        out.writeByte(zenModeEnabled ? (byte) 1 : 0);
        out.writeByte(ignoreGlobalMode ? (byte) 1 : 0);
        out.writeByte(ignoreUnknownNumbers ? (byte) 1 : 0);
        out.writeByte(displayUnknownNumbers ? (byte) 1 : 0);
        out.writeByte(ignoreSameNotification ? (byte) 1 : 0);
        out.writeByte(filterContentSmartDisable ? (byte) 1 : 0);
        out.writeByte(filterContentIgnoreGroups ? (byte) 1 : 0);
        out.writeByte(filterContentInclusive ? (byte) 1 : 0);
        out.writeString(filterContentInclusiveWords);
        out.writeByte(filterContentExclusive ? (byte) 1 : 0);
        out.writeString(filterContentExclusiveWords);
        out.writeByte(contactNameFilter ? (byte) 1 : 0);
        out.writeString(contactName);
        out.writeString(ruleName);
        // A null calendar is written as 0, so the reader still finds a long at this position.
        if (mStartPeriod == null) {
            out.writeLong(0L);
        } else {
            out.writeLong(mStartPeriod.getTimeInMillis());
        }
        if (mEndPeriod == null) {
            out.writeLong(0L);
        } else {
            out.writeLong(mEndPeriod.getTimeInMillis());
        }
        out.writeByte(mRemindAlways ? (byte) 1 : 0);
        out.writeByte(mFilterMondayIgnore ? (byte) 1 : 0);
        out.writeByte(mFilterTuesdayIgnore ? (byte) 1 : 0);
        out.writeByte(mFilterWednesdayIgnore ? (byte) 1 : 0);
        out.writeByte(mFilterThursdayIgnore ? (byte) 1 : 0);
        out.writeByte(mFilterFridayIgnore ? (byte) 1 : 0);
        out.writeByte(mFilterSaturdayIgnore ? (byte) 1 : 0);
        out.writeByte(mFilterSundayIgnore ? (byte) 1 : 0);
        // icon_m3 first, then icon_m2, as readFromParcel expects.
        out.writeInt(icon_m3);
        out.writeInt(icon_m2);
        out.writeInt(iconRepeat);
        out.writeInt(iconRepeatDelay);
        out.writeInt(mode_v2);
        out.writeInt(repeat_v2);
        out.writeInt(remindMode_v2);
        out.writeInt(remindFixed_v2);
        out.writeInt(displayNumber_v2);
        out.writeInt(displayTextIconType_v2);
        out.writeInt(displayTextIconDuration_v2);
        out.writeInt(displayEntireTextMode_v2);
        out.writeInt(displayNotificationLimitText_v2);
        out.writeInt(skipInitialNotificationText_v2);
        out.writeInt(notificationCounter);
        out.writeInt(iconBitmapType);
        out.writeByte(addCustomVibration_v2 ? (byte) 1 : 0);
        out.writeByte(addCustomVibration_v2_before ? (byte) 1 : 0);
        out.writeByte(displayNumberEnabled_v2 ? (byte) 1 : 0);
        out.writeByte(displayTextEnabled_v2 ? (byte) 1 : 0);
        out.writeByte(displayTextSmartWords_v2 ? (byte) 1 : 0);
        out.writeByte(displayTextShowAppName_v2 ? (byte) 1 : 0);
        out.writeByte(displayTextContactName_v2 ? (byte) 1 : 0);
        out.writeByte(displayTextContactNameOnly_v2 ? (byte) 1 : 0);
        out.writeByte(displayEntireText_v2 ? (byte) 1 : 0);
        out.writeByte(hideNotificationTitle_v2 ? (byte) 1 : 0);
        out.writeByte(onlyNotificationTitle_v2 ? (byte) 1 : 0);
        out.writeByte(preventWordTruncated_v2 ? (byte) 1 : 0);
        out.writeByte(reverseStringsOrder2_v2 ? (byte) 1 : 0);
        out.writeByte(hideNotificationSummaryText_v2 ? (byte) 1 : 0);
        out.writeByte(displayTextCompact_v2 ? (byte) 1 : 0);
        out.writeByte(displayCallNumberEnabled_v2 ? (byte) 1 : 0);
        out.writeByte(displayCallTextEnabled_v2 ? (byte) 1 : 0);
        out.writeByte(displayNotificationCounter_v2 ? (byte) 1 : 0);
        out.writeByte(displayNotificationText_v2 ? (byte) 1 : 0);
        out.writeByte(displayCustomTitleEnabled_v2 ? (byte) 1 : 0);
        out.writeByte(displayCustomTextEnabled_v2 ? (byte) 1 : 0);
        out.writeByte(displayLastNotificationMode_v2 ? (byte) 1 : 0);
        out.writeByte(displayLastNotificationGroupedMode_v2 ? (byte) 1 : 0);
        out.writeByte(displayInvertNotificationTitleText_v2 ? (byte) 1 : 0);
        out.writeString(displayTitle_v2);
        out.writeString(displayText_v2);
        out.writeString(displayTextIgnoreWords_v2);
        out.writeString(notificationTitle);
        out.writeString(notificationText);
        out.writeString(notificationSummaryText);
        out.writeString(notificationTitleLast);
        out.writeString(notificationTextLast);
        out.writeString(notificationSummaryTextLast);
        out.writeString(notificationTextLastCleanTransient);
        out.writeString(iconBitmapPath);
        out.writeByte(repeatUntilRead ? (byte) 1 : 0);
        out.writeInt(notificationId);
        out.writeLong(notificationSentLast);
        out.writeByte(displayLastNotificationBulkMode_v2 ? (byte) 1 : 0);
        out.writeInt(displayLastNotificationBulkModeDelay_v2);
        out.writeString(iconCustom);
        out.writeByte(iconCustomEnabled ? (byte) 1 : 0);
        out.writeByte(notificationTextSmartChangeWords ? (byte) 1 : 0);
        out.writeInt(notificationTextSmartChangeWordsCount);
        out.writeByte(voipCalls ? (byte) 1 : 0);
        out.writeByte(keepBandScreenOn ? (byte) 1 : 0);
        out.writeByte(keepBandScreenOnNew ? (byte) 1 : 0);
        out.writeByte(ignoreTransliteration ? (byte) 1 : 0);
        out.writeInt(keepBandScreenOnTimeout);
        out.writeByte(remindOnlyVibrate_v2 ? (byte) 1 : 0);
        out.writeByte(displayTextIgnoreWordsLine_v2 ? (byte) 1 : 0);
        out.writeString(notificationKey);
        out.writeByte(clearNotificationPhone ? (byte) 1 : 0);
        out.writeInt(textEffect_m4);
        // writeParcelable also records null, so a missing Uri or pattern keeps the sequence
        // aligned.
        out.writeParcelable(notificationPictureUri, 0);
        out.writeByte(notifPicture ? (byte) 1 : 0);
        out.writeString(uuid);
        out.writeString(pictureCustomUri);
        out.writeInt(notifUniqueId);
        out.writeParcelable(bandVibration, 0);
        out.writeByte(displayLastNotificationAlternativeMode_v2 ? (byte) 1 : 0);
        out.writeByte(displayNotificationPrivacy_v2 ? (byte) 1 : 0);
        out.writeByte(filterContentIgnoreWeb ? (byte) 1 : 0);
        out.writeString(mainFilterText);
        out.writeByte(mixTextVibration ? (byte) 1 : 0);
        out.writeByte(beepBefore ? (byte) 1 : 0);
        out.writeByte(displayUppercaseText ? (byte) 1 : 0);
        out.writeByte(forceAllNotifications ? (byte) 1 : 0);
        out.writeByte(notificationRecentOnlyDisabled ? (byte) 1 : 0);
        out.writeInt(displayTitleShowAppNameField);
        out.writeByte(displayTitleShowAppName ? (byte) 1 : 0);
        out.writeByte(oneTimeNotification ? (byte) 1 : 0);
        out.writeInt(notificationColor);
        // Both lists are written with writeList and read back with readList into new lists.
        out.writeList(filterNotificationChannels);
        out.writeList(filterNotificationImportance);
        out.writeString(notificationTextOriginal);
        out.writeLong(notificationPostTime);
        out.writeByte(filterContentIgnoreMe ? (byte) 1 : 0);
        out.writeInt(alertType);
        out.writeString(prefix);
        out.writeByte(prefixEnabled ? (byte) 1 : 0);
        out.writeString(fixedText);
        out.writeString(replaceText);
        out.writeString(keywordFilter);
        out.writeString(subtitle);
        out.writeString(textToSubtract);
        out.writeByte(subtractText ? (byte) 1 : 0);
        out.writeString(matchTitle);
        out.writeString(matchText);
        out.writeInt(matchOptions);
        out.writeString(sampleText);
        out.writeString(value);
        out.writeByte(silent ? (byte) 1 : 0);
        out.writeByte(systemNotification ? (byte) 1 : 0);
        out.writeByte(systemNotificationOnly ? (byte) 1 : 0);
        out.writeByte(additionalSilentTimeMode ? (byte) 1 : 0);
        out.writeByte(cycleAll ? (byte) 1 : 0);
        out.writeByte(flagged ? (byte) 1 : 0);
        out.writeByte(flashAlternate ? (byte) 1 : 0);
        out.writeByte(formatTextAsTitle ? (byte) 1 : 0);
        out.writeByte(genericMessage ? (byte) 1 : 0);
        out.writeByte(genericMessageEnabled ? (byte) 1 : 0);
        out.writeByte(hasBigTextFallback ? (byte) 1 : 0);
        out.writeByte(keepNotificationId ? (byte) 1 : 0);
        out.writeByte(renewNotificationId ? (byte) 1 : 0);
        out.writeByte(noRepeat ? (byte) 1 : 0);
        out.writeByte(preTextStepEnabled ? (byte) 1 : 0);
        out.writeByte(screenOnRequired ? (byte) 1 : 0);
        out.writeByte(skipNoHit ? (byte) 1 : 0);
        out.writeByte(skipSilent ? (byte) 1 : 0);
        out.writeByte(smartSender ? (byte) 1 : 0);
        out.writeByte(textTruncated ? (byte) 1 : 0);
        out.writeByte(useBigText ? (byte) 1 : 0);
        out.writeByte(useBigTextExtra ? (byte) 1 : 0);
        out.writeByte(upperCaseOverride ? (byte) 1 : 0);
        out.writeByte(vibrationBoosted ? (byte) 1 : 0);
        out.writeByte(wordFilterEnabled ? (byte) 1 : 0);
        out.writeInt(displayMode);
        out.writeInt(vibrateEnabled);
        out.writeInt(flashEnabled);
        out.writeByte(hidden ? (byte) 1 : 0);
        out.writeByte(addToHistory ? (byte) 1 : 0);
        out.writeByte(colorEnabled ? (byte) 1 : 0);
        out.writeInt(colorType);
        out.writeInt(contentMode);
        out.writeInt(delayMode);
        out.writeInt(extraMode);
        out.writeInt(flashModeSecondary);
        out.writeInt(minDelay);
        out.writeInt(notifyMode);
        out.writeInt(priority);
        out.writeInt(sourceType);
        out.writeInt(textMode);
        out.writeInt(times);
        out.writeInt(trackingFlag);
        out.writeInt(callbackMode);
        out.writeInt(vibratePower);
        out.writeByte(marked ? (byte) 1 : 0);
        out.writeByte(missedCall ? (byte) 1 : 0);
        out.writeByte(muteAll ? (byte) 1 : 0);
        out.writeByte(muteIncoming ? (byte) 1 : 0);
        out.writeByte(muteMissed ? (byte) 1 : 0);
        out.writeByte(muteRing ? (byte) 1 : 0);
        out.writeByte(muteVibrate ? (byte) 1 : 0);
        out.writeByte(remindEnabled ? (byte) 1 : 0);
        out.writeByte(reminderNativeFixMode ? (byte) 1 : 0);
        out.writeByte(repeatEnabled ? (byte) 1 : 0);
        out.writeByte(repeatFlag ? (byte) 1 : 0);
        out.writeByte(settingsMismatch ? (byte) 1 : 0);
        out.writeByte(showOnBand ? (byte) 1 : 0);
        out.writeByte(smartHomeApp ? (byte) 1 : 0);
        out.writeByte(vibrateOnce ? (byte) 1 : 0);
        // Must stay the final write, matching the last read in readFromParcel.
        out.writeInt(repeatTimeSlot);
    }

    /**
     * Null becomes "" and is stored. passesExclusiveFilter reads the field directly and treats
     * null as no filter.
     */
    public final String getFilterContentExclusiveWords() {
        if (filterContentExclusiveWords == null) {
            filterContentExclusiveWords = "";
        }
        return filterContentExclusiveWords;
    }

    public final boolean isClearNotificationPhone() {
        return clearNotificationPhone;
    }

    public final boolean isKeepBandScreenOnNew() {
        return keepBandScreenOnNew;
    }

    public final void setDisplayNumberEnabled(boolean displayNumberEnabled) {
        this.displayNumberEnabled_v2 = displayNumberEnabled;
    }

    public final void setIgnoreSilenceMode(boolean ignoreSilenceMode) {
        this.ignoreSilenceMode = ignoreSilenceMode;
    }

    public final void setVibratePatternCustom(String vibratePatternCustom) {
        this.vibratePatternCustom = vibratePatternCustom;
    }

    /**
     * Same handling as the exclusive words; passesInclusiveFilter also reads the field directly.
     */
    public final String getFilterContentInclusiveWords() {
        if (filterContentInclusiveWords == null) {
            filterContentInclusiveWords = "";
        }
        return filterContentInclusiveWords;
    }

    public final int getRemindFixed() {
        return remindFixed_v2;
    }

    public final boolean isContactNameFilter() {
        return contactNameFilter;
    }

    public final boolean isNotifPicture() {
        return notifPicture;
    }

    public final void setDisplayNumber(int displayNumber) {
        this.displayNumber_v2 = displayNumber;
    }

    public final void setIgnoreSleepingTime(boolean ignoreSleepingTime) {
        this.ignoreSleepingTime = ignoreSleepingTime;
    }

    public final void setVibratePatternCustomBefore(String vibratePatternCustomBefore) {
        this.vibratePatternCustomBefore = vibratePatternCustomBefore;
    }

    /**
     * Created on first access and stored, like the importance list.
     */
    public final List<ChannelInfo> getFilterNotificationChannels() {
        if (filterNotificationChannels == null) {
            filterNotificationChannels = new ArrayList<>();
        }
        return filterNotificationChannels;
    }

    public final int getRemindMode() {
        return remindMode_v2;
    }

    public final boolean isDisplayCallNumberEnabled() {
        return displayCallNumberEnabled_v2;
    }

    public final boolean isNotificationRecentOnlyDisabled() {
        return notificationRecentOnlyDisabled;
    }

    public final void setDisplayTextCompact(boolean displayTextCompact) {
        this.displayTextCompact_v2 = displayTextCompact;
    }

    public final void enableIgnoreTransliteration() {
        this.ignoreTransliteration = true;
    }

    public final void setVibratePatternMode(int vibratePatternMode) {
        this.vibratePatternMode = vibratePatternMode;
    }

    /**
     * The prefix, fixed-text, replace-text, text-to-subtract, match-title, match-text and
     * sample-text getters turn null into "" and store it. keywordFilter, subtitle and value are
     * returned raw and may be null.
     */
    public final String getPrefix() {
        if (prefix == null) {
            prefix = "";
        }
        return prefix;
    }

    public final boolean isPrefixEnabled() {
        return prefixEnabled;
    }

    public final String getFixedText() {
        if (fixedText == null) {
            fixedText = "";
        }
        return fixedText;
    }

    public final String getReplaceText() {
        if (replaceText == null) {
            replaceText = "";
        }
        return replaceText;
    }

    /**
     * Returned as stored, so null is possible, unlike the getters around it.
     */
    public final String getKeywordFilter() {
        return keywordFilter;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getTextToSubtract() {
        if (textToSubtract == null) {
            textToSubtract = "";
        }
        return textToSubtract;
    }

    public final boolean isSubtractText() {
        return subtractText;
    }

    public final String getMatchTitle() {
        if (matchTitle == null) {
            matchTitle = "";
        }
        return matchTitle;
    }

    public final String getMatchText() {
        if (matchText == null) {
            matchText = "";
        }
        return matchText;
    }

    public final int getMatchOptions() {
        return matchOptions;
    }

    public final String getSampleText() {
        if (sampleText == null) {
            sampleText = "";
        }
        return sampleText;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isSilent() {
        return silent;
    }

    public final boolean isSystemNotification() {
        return systemNotification;
    }

    public final boolean isSystemNotificationOnly() {
        return systemNotificationOnly;
    }

    public final boolean isAdditionalSilentTimeMode() {
        return additionalSilentTimeMode;
    }

    public final boolean isCycleAll() {
        return cycleAll;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    public final boolean isFlashAlternate() {
        return flashAlternate;
    }

    public final boolean isFormatTextAsTitle() {
        return formatTextAsTitle;
    }

    public final boolean isGenericMessage() {
        return genericMessage;
    }

    public final boolean isGenericMessageEnabled() {
        return genericMessageEnabled;
    }

    public final boolean isHasBigTextFallback() {
        return hasBigTextFallback;
    }

    public final boolean isKeepNotificationId() {
        return keepNotificationId;
    }

    public final boolean isRenewNotificationId() {
        return renewNotificationId;
    }

    public final boolean isNoRepeat() {
        return noRepeat;
    }

    public final boolean isPreTextStepEnabled() {
        return preTextStepEnabled;
    }

    public final boolean isScreenOnRequired() {
        return screenOnRequired;
    }

    public final boolean isSkipNoHit() {
        return skipNoHit;
    }

    public final boolean isSkipSilent() {
        return skipSilent;
    }

    public final boolean isSmartSender() {
        return smartSender;
    }

    public final boolean isTextTruncated() {
        return textTruncated;
    }

    public final boolean isUseBigText() {
        return useBigText;
    }

    public final boolean isUseBigTextExtra() {
        return useBigTextExtra;
    }

    public final boolean hasUpperCaseOverride() {
        return upperCaseOverride;
    }

    public final boolean isVibrationBoosted() {
        return vibrationBoosted;
    }

    public final boolean isWordFilterEnabled() {
        return wordFilterEnabled;
    }

    /**
     * The fields behind the getters and setters from here on are set only through those setters or
     * readFromParcel, and no check in this class reads them.
     */
    public final int getDisplayMode() {
        return displayMode;
    }

    public final int getVibrateEnabled() {
        return vibrateEnabled;
    }

    public final void setVibrateEnabled(int vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public final int getFlashEnabled() {
        return flashEnabled;
    }

    public final void setFlashEnabled(int flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final void setAddToHistory(boolean addToHistory) {
        this.addToHistory = addToHistory;
    }

    public final void setColorEnabled(boolean colorEnabled) {
        this.colorEnabled = colorEnabled;
    }

    public final void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public final void setContentMode(int contentMode) {
        this.contentMode = contentMode;
    }

    public final void setDelayMode(int delayMode) {
        this.delayMode = delayMode;
    }

    public final void setExtraMode(int extraMode) {
        this.extraMode = extraMode;
    }

    public final void setFlashModeSecondary(int flashModeSecondary) {
        this.flashModeSecondary = flashModeSecondary;
    }

    public final void setMinDelay(int minDelay) {
        this.minDelay = minDelay;
    }

    public final void setNotifyMode(int notifyMode) {
        this.notifyMode = notifyMode;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public final void setTextMode(int textMode) {
        this.textMode = textMode;
    }

    public final void setTimes(int times) {
        this.times = times;
    }

    public final void setTrackingFlag(int trackingFlag) {
        this.trackingFlag = trackingFlag;
    }

    public final void setCallbackMode(int callbackMode) {
        this.callbackMode = callbackMode;
    }

    public final void setVibratePower(int vibratePower) {
        this.vibratePower = vibratePower;
    }

    public final void setMarked(boolean marked) {
        this.marked = marked;
    }

    public final void setMissedCall(boolean missedCall) {
        this.missedCall = missedCall;
    }

    public final void setMuteAll(boolean muteAll) {
        this.muteAll = muteAll;
    }

    public final void setMuteIncoming(boolean muteIncoming) {
        this.muteIncoming = muteIncoming;
    }

    public final void setMuteMissed(boolean muteMissed) {
        this.muteMissed = muteMissed;
    }

    public final void setMuteRing(boolean muteRing) {
        this.muteRing = muteRing;
    }

    public final void setMuteVibrate(boolean muteVibrate) {
        this.muteVibrate = muteVibrate;
    }

    public final void setRemindEnabled(boolean remindEnabled) {
        this.remindEnabled = remindEnabled;
    }

    public final void setReminderNativeFixMode(boolean reminderNativeFixMode) {
        this.reminderNativeFixMode = reminderNativeFixMode;
    }

    public final void setRepeatEnabled(boolean repeatEnabled) {
        this.repeatEnabled = repeatEnabled;
    }

    public final void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public final void setSettingsMismatch(boolean settingsMismatch) {
        this.settingsMismatch = settingsMismatch;
    }

    public final void setShowOnBand(boolean showOnBand) {
        this.showOnBand = showOnBand;
    }

    public final void setSmartHomeApp(boolean smartHomeApp) {
        this.smartHomeApp = smartHomeApp;
    }

    public final void setVibrateOnce(boolean vibrateOnce) {
        this.vibrateOnce = vibrateOnce;
    }

    public final void setCustomTextUsed(boolean customTextUsed) {
        this.customTextUsed = customTextUsed;
    }

    public final void setTest(boolean test) {
        this.test = test;
    }

    public final void setPreview(boolean preview) {
        this.preview = preview;
    }

    public final void setPreviewTitle(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    public final void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    /**
     * A transient field returned as held; no other method in this class assigns it.
     */
    public final String getBigText() {
        return bigText;
    }

    /**
     * Any object a caller wants attached at runtime; it is not written to the Parcel.
     */
    public final Object getPackageData() {
        return packageData;
    }

    public final void setPackageData(Object packageData) {
        this.packageData = packageData;
    }

    /**
     * Reads the transient delayedClear flag, which copies start at false.
     */
    public final boolean needsDelayedClear() {
        return delayedClear;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * True only for a non-null, non-empty subtitle.
     */
    public final boolean hasSubtitle() {
        return !TextUtils.isEmpty(subtitle);
    }

    /**
     * Hidden rules belong to apps whose notifications the user set aside.
     */
    public final boolean isIgnoredApp(Context context) {
        return hidden;
    }

    /**
     * Stores 2 in priority; setPriority stores any value unchanged.
     */
    public final void setHighPriority() {
        this.priority = 2;
    }

    /**
     * Unless forceUser is true, negative slots become 0, so -5 is stored as 0.
     */
    public final void setRepeatTimeSlot(int repeatTimeSlot, boolean forceUser) {
        this.repeatTimeSlot = (!forceUser && repeatTimeSlot < 0) ? 0 : repeatTimeSlot;
    }

    /**
     * Same effect as setPreview(true).
     */
    public final void markAsPreview() {
        this.preview = true;
    }

    /**
     * Records the current time in the transient lastUsed field, which a Parcel copy does not
     * carry.
     */
    public final void markUsed() {
        this.lastUsed = System.currentTimeMillis();
    }
}
