/*
 * Keeps the app's shared text, colour and supplier values as static members of one class. Most
 * values are built once when the class loads, by helper classes that take an integer selector
 * (StringConstantSupplier, ConstantStringSupplier, StringDecoder, StringByIndex, KeyStringTable,
 * StringBuilderAlt, HelpPage) or by AppUtils2 and Base64 decoding. The static methods rebuild
 * their text on every call, and several of them pick a different selector depending on the Android
 * API level. Five label fields stay null until loadStrings(Context) copies them from string
 * resources. isTrialValid checks a code against three built values inside a fixed time window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Base64;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;

import java.util.ArrayList;

/**
 * Abstract with only static members, so it is never instantiated and serves as a namespace. Field
 * initializers and static blocks run once, top to bottom, on first use of any member that is not a
 * compile-time constant; reading codeNumber, stringTwentyOne or stringTwentyTwo is inlined by
 * javac and does not load the class. If any initializer throws, the first access fails with
 * ExceptionInInitializerError and every later access with NoClassDefFoundError, so one bad entry
 * disables the whole class.
 */
public abstract class AppStrings {

    /**
     * These five fields are the only non-final values that loadStrings assigns; they are null
     * until it has run with a Context, and each later call overwrites them with the current
     * locale's text.
     */
    public static String versionProLabel;
    public static String versionAdsLabel;
    public static String bleDeviceInvalidMessage;
    public static String proOnlyMessage;
    public static String buyDiscountNotice;

    static {
        byte[] bytes = { 95 };
        new String(bytes);
    }

    /**
     * A raw Supplier, so get() is typed Object and callers must cast, as the stringList block does
     * with supplierW0; a value that is not a String there would throw ClassCastException during
     * class initialization.
     */
    public static Supplier supplierA = new StringConstantSupplier(6);

    /**
     * Parsed once at class load into packed ARGB ints; Color.parseColor throws
     * IllegalArgumentException on text it cannot parse, which would stop the class from loading.
     */
    public static final int colorOne = Color.parseColor("");
    public static final int colorTwo = Color.parseColor("");

    static {
        Color.rgb(244, 117, 117);
    }

    public static final int colorThree = Color.parseColor("");

    static {
        Color.parseColor("");
    }

    public static final int colorFour = Color.parseColor("");
    /**
     * Like the colours above, this is a final int, but it is not a compile-time constant because
     * it comes from a method call, so callers read it at run time rather than having it inlined.
     */
    public static final int colorFive = Color.parseColor("");
    // The calories chart colour; hidden like the colours above.
    public static final int caloriesColor = Color.parseColor("");

    /**
     * Decoded once during class initialization and kept for the life of the process; unlike the
     * getText methods further down, no decoding happens on later reads.
     */
    public static final String stringOne = AppUtils2.decodeString("");
    public static final String stringTwo = AppUtils2.decodeString("");
    public static final String stringThree = AppUtils2.decodeString("");
    public static final String stringFour = AppUtils2.decodeString("");

    public static Supplier supplierK = new StringConstantSupplier(7);

    public static final String stringFive = AppUtils2.decodeString("");

    /**
     * The integer only selects an entry inside the named helper class. Equal numbers passed to the
     * two classes, such as 19 here and in lowerSupplierP, go to different constructors, so keep
     * the class when moving or copying an entry.
     */
    public static Supplier lowerSupplierM = new StringConstantSupplier(19);
    public static Supplier lowerSupplierN = new ConstantStringSupplier(1);
    public static Supplier lowerSupplierO = new ConstantStringSupplier(13);
    public static Supplier lowerSupplierP = new ConstantStringSupplier(19);
    public static Supplier lowerSupplierQ = new ConstantStringSupplier(21);
    public static Supplier lowerSupplierR = new ConstantStringSupplier(22);
    public static Supplier lowerSupplierS = new ConstantStringSupplier(23);
    public static Supplier lowerSupplierT = new ConstantStringSupplier(24);
    public static Supplier lowerSupplierU = new StringConstantSupplier(17);
    public static Supplier lowerSupplierV = new StringConstantSupplier(28);
    public static Supplier lowerSupplierW = new ConstantStringSupplier(9);
    public static Supplier lowerSupplierX = new ConstantStringSupplier(20);

    /**
     * new String(byte[]) is not a constant expression, so unlike stringTwentyOne this field is
     * filled at class load and is not inlined into callers.
     */
    public static final String stringSix = ( new String( new byte[] {} ) );
    public static Supplier lowerSupplierZ = new ConstantStringSupplier(25);

    public static Supplier supplierUpperA = new ConstantStringSupplier(26);
    public static Supplier supplierUpperB = new ConstantStringSupplier(27);
    public static Supplier supplierUpperC = new ConstantStringSupplier(28);

    /**
     * Evaluated once through toString() at class load, whereas the Supplier fields around it hand
     * their text out only when a caller invokes get().
     */
    public static final String stringSeven = new StringDecoder(20).toString();

    public static final String stringEight = ( new String( new byte[] {} ) );

    public static final String stringNine = ( new String( new byte[] {} ) );

    public static final String stringTen = ( new String( new byte[] {} ) );

    public static Supplier supplierUpperH = new ConstantStringSupplier(29);

    public static Supplier supplierUpperI = new StringConstantSupplier(8);
    public static Supplier supplierUpperJ = new StringConstantSupplier(9);
    public static Supplier supplierUpperK = new StringConstantSupplier(10);
    public static Supplier supplierUpperL = new StringConstantSupplier(11);
    public static Supplier supplierUpperM = new StringConstantSupplier(12);
    public static Supplier supplierUpperN = new StringConstantSupplier(13);
    public static Supplier supplierUpperO = new StringConstantSupplier(14);
    public static Supplier supplierUpperP = new StringConstantSupplier(15);
    public static Supplier supplierUpperQ = new StringConstantSupplier(16);
    public static Supplier supplierUpperR = new StringConstantSupplier(18);
    public static Supplier supplierUpperS = new StringConstantSupplier(20);
    public static Supplier supplierUpperT = new StringConstantSupplier(21);
    public static Supplier supplierUpperU = new StringConstantSupplier(22);
    public static Supplier supplierUpperV = new StringConstantSupplier(23);
    public static Supplier supplierUpperW = new StringConstantSupplier(24);

    public static final String stringEleven = ( new String( new byte[] {} ) );

    public static final String stringTwelve = ( new String( new byte[] {} ) );

    public static final String stringThirteen = ( new String( new byte[] {} ) );

    public static final String stringFourteen = ( new String( new byte[] {} ) );

    public static final String stringFifteen = ( new String( new byte[] {} ) );

    public static Supplier supplierC0 = new StringConstantSupplier(25);
    public static Supplier supplierD0 = new StringConstantSupplier(26);
    public static Supplier supplierE0 = new StringConstantSupplier(27);
    public static Supplier supplierF0 = new StringConstantSupplier(29);
    public static Supplier supplierG0 = new ConstantStringSupplier(0);
    public static Supplier supplierH0 = new ConstantStringSupplier(2);
    public static Supplier supplierI0 = new ConstantStringSupplier(3);
    public static Supplier supplierJ0 = new ConstantStringSupplier(4);
    public static Supplier supplierK0 =  new ConstantStringSupplier(5);
    public static Supplier supplierL0 =  new ConstantStringSupplier(6);
    public static Supplier supplierM0 =  new ConstantStringSupplier(7);

    /**
     * Base64.DEFAULT decoding throws IllegalArgumentException on malformed input, and new
     * String(bytes) uses the platform default charset, which is UTF-8 on Android.
     */
    public static final String stringSixteen = ( new String( Base64.decode("", Base64.DEFAULT) ) );
    public static final String stringSeventeen = ( new String( Base64.decode("", Base64.DEFAULT) ) );
    public static final String stringEighteen = ( new String( Base64.decode("", Base64.DEFAULT) ) );
    public static final String stringNineteen = ( new String( Base64.decode("", Base64.DEFAULT) ) );
    public static final String stringTwenty = ( new String( new byte[] {} ) );

    /**
     * A compile-time constant: javac copies 10038 into every class that reads it, so a change here
     * needs those classes rebuilt too.
     */
    public static final int codeNumber = 10038;
    public static final String stringTwentyOne = "";
    public static final String stringTwentyTwo = "";
    /**
     * Built once at class load and final, so every reader sees the same token for as long as the
     * class stays loaded; a fresh token needs a new process.
     */
    public static final String stringTwentyThree = new RandomTokenGenerator(0).toString();

    public static Supplier supplierW0 = new ConstantStringSupplier(8);

    public static final String stringTwentyFour = new StringByIndex(5).toString();
    /**
     * The array reference is final but its elements are not, so any caller can overwrite an entry
     * for everyone; index 1 holds "ogg".
     */
    public static final String[] fileExtensions = {"", "ogg"};
    public static final String stringTwentyFive = ( new String( Base64.decode("", Base64.DEFAULT) ) );
    public static final String stringTwentySix = ( new String( new byte[] {} ) );
    public static final String stringTwentySeven = ( new String( new byte[] {} ) );
    public static final String stringTwentyEight = ( new String( new byte[] {} ) );

    // Hidden broadcast action names of the service's receivers (blanked in this checkout).
    public static final String commandAction = ( new String( new byte[] {} ) );
    public static final String alternateCommandAction = ( new String( new byte[] {} ) );
    public static final String contextAction = ( new String( new byte[] {} ) );
    public static final String contextCommandAction = ( new String( new byte[] {} ) );
    public static final String standaloneAction = ( new String( new byte[] {} ) );
    public static final String receiverAction = ( new String( new byte[] {} ) );
    public static final String followUpAction = ( new String( new byte[] {} ) );
    public static final String broadcastAction = ( new String( new byte[] {} ) );

    /**
     * Filled by the static block below into exactly 33 entries, in the order they are added, so
     * readers that use fixed indexes depend on that order. The list is public, raw-typed and
     * unsynchronized, so changes made after class load are seen by every user, and threads need
     * their own locking to share it.
     */
    public static final ArrayList stringList = new ArrayList<>();

    static {
        stringList.add((( new String( new byte[] {} ) )));
        // Entry 1 comes from getLabelP, which builds StringBuilderAlt(16) at this moment; a later
        // change to that method also changes this entry.
        stringList.add( (getLabelP()) );
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        // Entries 7, 9 and 10 come from StringByIndex selectors 0, 1 and 2, between entries built
        // from byte arrays.
        stringList.add( (new StringByIndex(0).toString()) );
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add( (new StringByIndex(1).toString()) );
        stringList.add( (new StringByIndex(2).toString()) );
        // Entry 11 works only because supplierW0 is assigned higher up in the file; moving that
        // field below this block would leave it null here and throw NullPointerException during
        // class initialization.
        stringList.add( (((String)supplierW0.get())) );
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((( new String( new byte[] {} ) )));
        // Entries 18, 19 and 21 to 27 take StringDecoder selectors 21 to 29, skipping index 20,
        // which goes to a byte-built string.
        stringList.add((new StringDecoder(21).toString()));
        stringList.add((new StringDecoder(22).toString()));
        stringList.add((( new String( new byte[] {} ) )));
        stringList.add((new StringDecoder(23).toString()));
        stringList.add((new StringDecoder(24).toString()));
        stringList.add((new StringDecoder(25).toString()));
        stringList.add((new StringDecoder(26).toString()));
        stringList.add((new StringDecoder(27).toString()));
        stringList.add((new StringDecoder(28).toString()));
        stringList.add((new StringDecoder(29).toString()));
        // Entries 28 to 30 use KeyStringTable selectors 0 to 2, and entries 31 and 32 use
        // StringByIndex selectors 3 and 4.
        stringList.add((new KeyStringTable(0).toString()));
        stringList.add((new KeyStringTable(1).toString()));
        stringList.add((new KeyStringTable(2).toString()));
        stringList.add((new StringByIndex(3).toString()));
        stringList.add((new StringByIndex(4).toString()));
    }

    /**
     * Declared after the stringList block, so these suppliers are still null while that block
     * runs; the block cannot use them unless they are moved above it.
     */
    public static Supplier supplierE0Upper = new ConstantStringSupplier(10);

    public static Supplier supplierF0Upper = new ConstantStringSupplier(11);

    public static Supplier supplierG0Upper = new ConstantStringSupplier(12);
    public static Supplier supplierH0Upper = new ConstantStringSupplier(14);
    public static Supplier supplierI0Upper = new ConstantStringSupplier(15);
    public static Supplier supplierJ0Upper = new ConstantStringSupplier(16);
    public static Supplier supplierK0Upper = new ConstantStringSupplier(17);
    public static Supplier supplierL0Upper = new ConstantStringSupplier(18);

    /**
     * Reads about forty string resources from the given Context in a fixed order but keeps only
     * five of them, in the fields at the top of the class. The discarded lookups matter only
     * because a missing resource throws, and that jump skips every assignment after it.
     */
    public static void loadStrings(Context context) {
        // Catching Throwable also swallows Errors. After a failure the method prints the trace and
        // returns normally, so the only sign of trouble is that later fields keep their previous
        // value, which is null on a first call.
        try {
            context.getString(R.string.purchase_checking);
            context.getString(R.string.purchase_checking_wait);
            context.getString(R.string.in_app_response_success);
            context.getString(R.string.in_app_response_success_title);
            context.getString(R.string.in_app_response_verification_failed);
            context.getString(R.string.in_app_response_success_hint);
            context.getString(R.string.inapp_user_already_bought);
            context.getString(R.string.inapp_user_canceled);
            context.getString(R.string.inapp_error_generic);
            context.getString(R.string.contact_me);
            context.getString(R.string.support_write_email);
            context.getString(R.string.button_continue);
            context.getString(R.string.notice_alert_title);
            context.getString(R.string.help);
            context.getString(R.string.license_need_check);
            context.getString(R.string.disclaimer_title);
            context.getString(R.string.purchase_not_found);
            context.getString(R.string.purchase_incomplete_data);
            context.getString(R.string.license_playstore_not_connected);
            context.getString(R.string.ads_enable_title);
            context.getString(R.string.ads_enable_message);
            context.getString(R.string.license_account_hint);
            context.getString(R.string.in_app_purchase_start_failed);
            context.getString(R.string.in_app_purchase_start_failed_title);
            // First kept value; it is assigned before buyDiscountNotice, the version labels and
            // bleDeviceInvalidMessage, so a throw after this line leaves those still unset.
            proOnlyMessage = context.getString(R.string.pro_only);
            context.getString(R.string.unable_check_existing_license);

            buyDiscountNotice =context.getString(R.string.buy_app_discount_notice);

            context.getString(R.string.version_free);
            versionProLabel =context.getString(R.string.version_pro);
            versionAdsLabel =context.getString(R.string.version_ads);

            context.getString(R.string.no_purchase_found);
            context.getString(R.string.no_purchase_found_play);
            context.getString(R.string.a_purchase_found);
            context.getString(R.string.externalsync_buy_title);
            context.getString(R.string.externalsync_buy);
            context.getString(R.string.externalsync_trial_started);
            context.getString(R.string.externalsync_trial_failed);
            context.getString(R.string.hm_purchase_refund);
            context.getString(R.string.hm_purchase_playstore);
            // Last lookup in the block, so it is the field most likely to stay null if any earlier
            // resource is missing.
            bleDeviceInvalidMessage = context.getString(R.string.ble_device_invalid);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    // Accepts one of three codes, only within 30 days after a fixed point in time.
    public static boolean isTrialValid(String value) {
        // The three accepted codes are rebuilt from StringBuilderAlt selectors 8, 9 and 10 on
        // every call, not cached.
        String s = new StringBuilderAlt(8).toString();
        String s2 = new StringBuilderAlt(9).toString();
        String s3 = new StringBuilderAlt(10).toString();
        // Fixed reference instant in epoch milliseconds; the window is measured forward from it.
        long diff = 1647442761000L;

        byte[] bytes = {(byte) (-1603461764 >>> 6), (byte) (451787977 >>> 22)};
        new String(bytes);
        long current = System.currentTimeMillis();
        // 2592000000 ms equals 30 × 86,400,000 ms.
        long duration = 2592000000L;
        // The time test runs first and && short-circuits, so once the window has passed a null
        // value returns false without touching it, while inside the window a null value throws
        // NullPointerException. For example, current = diff + 2,591,999,999 passes the time test,
        // and current = diff + 2,592,000,000 fails it. A device clock set before the reference
        // gives a negative difference, which also passes.
        return (current - diff) < duration && (value.equals(s) || value.equals(s2) || value.equals(s3));
    }

    /**
     * Each call makes a new String object from a fresh byte array, so results from this and its
     * sibling methods must be compared with equals, never ==.
     */
    public static String emptyStringQ() {
        byte[] bytes = {};
        return new String(bytes);
    }


    public static String emptyStringR() {
        byte[] bytes = {};
        return new String(bytes);
    }


    public static String emptyStringS() {
        byte[] bytes = {};
        return new String(bytes);
    }


    /**
     * Joins StringByIndex(10), StringByIndex(11) and two byte-built pieces in that order, building
     * every part again on each call.
     */
    public static String buildPackageName() {
        return new StringByIndex(10).toString()
                + "" + new StringByIndex(11).toString() 
                + "" + (new String(new byte[]{})) + ""
                + (new String(new byte[]{})) + "";
    }


    /**
     * Same approach as buildPackageName, with StringByIndex selectors 7 and then 9 followed by a
     * byte-built tail.
     */
    public static String buildChannelName() {
        return new StringByIndex(7).toString() + ""
                + new StringByIndex(9).toString() + ""
                + (( new String( new byte[] {} ) ));
    }

    /**
     * Delegates to getSystemTag, so the result follows the same API-level switch; buildSystemKeyO,
     * buildSystemKeyV and buildSystemKeyZ have identical bodies and return equal text.
     */
    public static String buildSystemKey() {
        String s = (getSystemTag());
        byte[] bytes = {};
        return s.concat(new String(bytes));
    }

    public static String getSystemTag() {
        // API 27 (Android 8.1) and below use KeyStringTable(8), and API 28 and above use
        // KeyStringTable(11); for example, a device reporting SDK_INT 28 takes the second branch.
        if (Build.VERSION.SDK_INT <= 27) {
            return new KeyStringTable(8).toString();
        }


        return new KeyStringTable(11).toString();
    }

    /**
     * Builds a new StringBuilderAlt with selector 7 on each call; the other getLabel methods below
     * differ only in the selector.
     */
    public static String getLabelA() {
        return new StringBuilderAlt(7).toString();
    }

    public static String emptyStringC() {
        byte[] bytes = {};
        return new String(bytes);
    }

    /**
     * Concatenates the KeyStringTable(5) text with a byte-built suffix, in that order.
     */
    public static String getWrappedName() {
        return new KeyStringTable(5).toString().concat(new String(new byte[]{}));
    }


    public static String getLabelD() {

        return new StringBuilderAlt(13).toString();
    }

    public static String emptyStringE() {
        byte[] bytes = {};
        return new String(bytes);
    }

    public static String emptyStringF() {
        byte[] bytes = {};
        return new String(bytes);
    }

    public static String emptyStringG() {
        byte[] bytes = {};
        return new String(bytes);
    }

    public static String buildSystemKeyO() {
        String s = (getSystemTag());
        byte[] bytes = {};
        return s.concat(new String(bytes));
    }

    public static String getLabelH() {
        return new StringBuilderAlt(25).toString();
    }

    public static String getLabelP() {
        return new StringBuilderAlt(16).toString();
    }

    public static String getLabelI() {
        return new StringBuilderAlt(27).toString();
    }


    public static String getLabelJ() {
        return new StringBuilderAlt(29).toString();
    }


    public static String getLabelK() {
        return new StringBuilderAlt(26).toString();
    }


    /**
     * Selector 1 of HelpPage; purchaseKeyPrefix returns this method's result, so changing the
     * selector here changes that key prefix too.
     */
    public static String getLabelL() {

        return new HelpPage(1).toString();
    }


    public static String emptyStringQ2() {
        byte[] bytes = {};
        return new String(bytes);
    }

    public static String getLabelM() {
        return new StringBuilderAlt(28).toString();
    }

    /**
     * Selector 0 of HelpPage, the counterpart of getLabelL.
     */
    public static String getLabelN() {
        return new HelpPage(0).toString();
    }

    public static String firstCharText() {
        // Takes only element 0 of the decoded characters and turns it into a one-character String;
        // if the decoded text had no characters, this throws ArrayIndexOutOfBoundsException.
        return "" + AppStrings.getCharArray()[0];
    }

    public static char[] getCharArray() {
        // Decodes again on every call, and toCharArray returns a new array each time, so a caller
        // may modify the result without affecting others.
        return AppUtils2.decodeString("").toCharArray();
    }

    public static String emptyStringT() {
        byte[] bytes = {};
        return new String(bytes);
    }


    public static String getLabelU() {
        return new StringBuilderAlt(12).toString();
    }

    public static String buildSystemKeyV() {
        String s = (getSystemTag());
        byte[] bytes = {};
        return s.concat(new String(bytes));
    }


    public static String getSdkLabel() {
        // Uses the same API-27 threshold as getSystemTag: StringBuilderAlt(5) at or below it,
        // StringBuilderAlt(6) above it.
        if (Build.VERSION.SDK_INT <= 27) {

            return new StringBuilderAlt(5).toString();
        }

        return new StringBuilderAlt(6).toString();

    }

    public static String getDisplayName() {

        // Built before the version test so both branches start from the same StringByIndex(8)
        // text.
        String leadingText = new StringByIndex(8).toString();

        if (Build.VERSION.SDK_INT <= 27) {
            return leadingText;
        }
        // Only on API 28 and above does the text pass through String.replace with the two given
        // literals before it is returned.
        return leadingText.replace("", "");
    }

    public static String getTextB() {
        // Uses AppUtils2.decodeText, a different helper from the decodeString used for the final
        // fields, and decodes again on each call; getTextC through getTextH work the same way.
        return AppUtils2.decodeText("");
    }

    public static String getTextC() {
        return AppUtils2.decodeText("");
    }

    public static String getTextD() {
        return AppUtils2.decodeText("");
    }

    public static String getTextE() {
        return AppUtils2.decodeText("");
    }

    public static String getTextF() {
        return AppUtils2.decodeText("");
    }

    public static String getTextG() {
        return AppUtils2.decodeText("");

    }

    public static String getTextH() {
        return AppUtils2.decodeText("");
    }

    public static String getLabelI2() {
        // getLabelI2, getLabelJ2, getLabelK2 and getLabelL2 use StringBuilderAlt selectors 20, 22,
        // 24 and 21, so their names do not follow the selector order.
        return new StringBuilderAlt(20).toString();

    }

    public static String getLabelJ2() {
        return new StringBuilderAlt(22).toString();

    }

    public static String getLabelK2() {
        return new StringBuilderAlt(24).toString();

    }

    public static String getLabelL2() {
        return new StringBuilderAlt(21).toString();

    }

    public static String buildSystemKeyZ() {
        String s = (getSystemTag());
        byte[] bytes = {};
        return s.concat(new String(bytes));
    }

    // Names that other classes read. Their texts are hidden like the fields above, so each
    // gives the empty string.
    public static Supplier<String> stringSupplier = () -> new String(new byte[]{});
    /**
     * Unlike the raw suppliers higher up, these are typed Supplier<String>, so get() needs no
     * cast, and each get() call builds a new String object.
     */
    public static Supplier<String> receiverPermission = () -> new String(new byte[]{});
    public static String getBaseUrl() {
        return new String(new byte[]{});
    }
    /**
     * A public static field that is not final: any class can reassign it, and the new value is
     * then seen process-wide by every reader, so treat assignment as a global change.
     */
    public static String updateAction = new String(new byte[]{});
    /**
     * Upper-case like a constant, but not final, so it is neither inlined nor protected from
     * reassignment; the same holds for the other upper-case fields further down.
     */
    public static String AI_PRO_ONLY_MESSAGE = new String(new byte[]{});
    public static Supplier<String> broadcastPermission = () -> new String(new byte[]{});
    public static String ALEXA_PACKAGE = new String(new byte[]{});
    public static String extraShortcutAction = new String(new byte[]{});
    public static Supplier<String> defaultSupplier = () -> new String(new byte[]{});
    public static String secondaryAppPackage = new String(new byte[]{});
    public static String primaryAppPackage = new String(new byte[]{});
    public static String uiUpdateAction = new String(new byte[]{});
    public static Supplier<String> supplier = () -> new String(new byte[]{});
    public static String errorMessage = new String(new byte[]{});
    public static Supplier<String> telegramPackage = () -> new String(new byte[]{});
    public static String serviceAction = new String(new byte[]{});
    public static Supplier<String> whatsappPackage = () -> new String(new byte[]{});
    public static Supplier<String> permissionSupplier = () -> new String(new byte[]{});
    public static Supplier<String> companionPackage = () -> new String(new byte[]{});
    public static String alexaPackage = new String(new byte[]{});
    public static String getLabelF() {
        return new String(new byte[]{});
    }
    public static String getHelpBaseUrl() {
        return new String(new byte[]{});
    }
    public static Supplier<String> wechatPackage = () -> new String(new byte[]{});
    public static Supplier<String> stepsRefreshAction = () -> new String(new byte[]{});
    public static Supplier<String> stepsActionSupplier = () -> new String(new byte[]{});
    public static Supplier<String> snapchatPackage = () -> new String(new byte[]{});
    public static Supplier<String> signalPackage = () -> new String(new byte[]{});
    public static String serviceUpdateAction = new String(new byte[]{});
    public static Supplier<String> messengerPackage = () -> new String(new byte[]{});
    public static String mapsPackage = new String(new byte[]{});
    public static String mainAction = new String(new byte[]{});
    public static Supplier<String> licenseProduct = () -> new String(new byte[]{});
    public static String komootPackage = new String(new byte[]{});
    public static String gmapsPackage = new String(new byte[]{});
    public static String getLabel() {
        return new String(new byte[]{});
    }
    public static String getEmptyStringG() {
        return new String(new byte[]{});
    }
    public static String getApiBaseUrl() {
        return new String(new byte[]{});
    }
    public static String widgetUpdateAction = new String(new byte[]{});
    public static Supplier<String> viberApp = () -> new String(new byte[]{});
    public static Supplier<String> userAgentSupplier = () -> new String(new byte[]{});
    public static Supplier<String> uiRefreshAction = () -> new String(new byte[]{});
    public static Supplier<String> summaryHiddenPackage = () -> new String(new byte[]{});
    public static String serviceStartedKey = new String(new byte[]{});
    public static Supplier<String> sensorDataAction = () -> new String(new byte[]{});
    public static Supplier<String> secondaryProduct = () -> new String(new byte[]{});
    public static Supplier<String> productIdProvider = () -> new String(new byte[]{});
    public static Supplier<String> primaryProduct = () -> new String(new byte[]{});
    public static Supplier<String> packageExtraKey = () -> new String(new byte[]{});
    public static Supplier<String> messengerAppVariant5 = () -> new String(new byte[]{});
    public static Supplier<String> messengerAppVariant4 = () -> new String(new byte[]{});
    public static Supplier<String> messengerAppVariant3 = () -> new String(new byte[]{});
    public static Supplier<String> messengerApp = () -> new String(new byte[]{});
    public static Supplier<String> mediaAppVariant5 = () -> new String(new byte[]{});
    public static Supplier<String> mediaAppVariant4 = () -> new String(new byte[]{});
    public static Supplier<String> mediaAppVariant3 = () -> new String(new byte[]{});
    public static Supplier<String> mediaAppVariant2 = () -> new String(new byte[]{});
    public static Supplier<String> mediaApp = () -> new String(new byte[]{});
    public static Supplier<String> latestOnlyPackage = () -> new String(new byte[]{});
    public static Supplier<String> internalExtraKey = () -> new String(new byte[]{});
    public static Supplier<String> iconThreeApp = () -> new String(new byte[]{});
    public static Supplier<String> iconSixApp = () -> new String(new byte[]{});
    public static Supplier<String> groupedApp = () -> new String(new byte[]{});
    public static String genericAppPackage = new String(new byte[]{});
    public static String alexaPackageName = new String(new byte[]{});
    /**
     * The upper-case names here mix plain String fields and Supplier<String> fields; a caller
     * reads the first directly and must call get() on the second.
     */
    public static String WORKOUT_SESSION_ACTION = new String(new byte[]{});
    public static Supplier<String> STEPS_UPDATE_ACTION = () -> new String(new byte[]{});
    public static String HEART_MONITOR_STATUS_ACTION = new String(new byte[]{});
    public static Supplier<String> DEFAULT = () -> new String(new byte[]{});
    public static String ACTION_UPDATE_PREFERENCE = new String(new byte[]{});
    public static String productPrefix() {
        return new String(new byte[]{});
    }
    public static String primaryProductId() {
        return new String(new byte[]{});
    }
    public static String licenseProductValue() {
        return new String(new byte[]{});
    }
    public static String getWazePackage() {
        return new String(new byte[]{});
    }
    public static String getTaskKey() {
        return new String(new byte[]{});
    }
    public static String getSupportEmail() {
        return new String(new byte[]{});
    }
    public static String getProOrderKey() {
        return new String(new byte[]{});
    }
    public static String getProKeyA() {
        return new String(new byte[]{});
    }
    public static String getLabelSecondary() {
        return new String(new byte[]{});
    }
    public static String getLabelR() {
        return new String(new byte[]{});
    }
    public static String getLabelPrimary() {
        return new String(new byte[]{});
    }
    public static String getLabelE() {
        return new String(new byte[]{});
    }
    public static Supplier<String> zaloPackageSupplier = () -> new String(new byte[]{});
    public static Supplier<String> zaloPackage = () -> new String(new byte[]{});
    public static String workoutWidgetAction = new String(new byte[]{});
    public static String workoutLaunchAction = new String(new byte[]{});
    public static String widgetRefreshAction = new String(new byte[]{});
    public static Supplier<String> watchedTag = () -> new String(new byte[]{});
    public static Supplier<String> voiceMessagePackage = () -> new String(new byte[]{});
    public static Supplier<String> untaggedCallPackage = () -> new String(new byte[]{});
    public static Supplier<String> ungroupedCallPackage = () -> new String(new byte[]{});
    public static Supplier<String> tickerCallPackage = () -> new String(new byte[]{});
    public static String thirdAppPackage = new String(new byte[]{});
    public static Supplier<String> textSupplier = () -> new String(new byte[]{});
    public static String testMessage = new String(new byte[]{});
    public static Supplier<String> telegramAltPackage4 = () -> new String(new byte[]{});
    public static Supplier<String> telegramAltPackage3 = () -> new String(new byte[]{});
    public static Supplier<String> telegramAltPackage2 = () -> new String(new byte[]{});
    public static Supplier<String> telegramAltPackage1 = () -> new String(new byte[]{});
    public static String syncRequestAction = new String(new byte[]{});
    public static String syncAction = new String(new byte[]{});
    public static Supplier<String> supportedModelSupplier2 = () -> new String(new byte[]{});
    public static Supplier<String> supportedModelSupplier = () -> new String(new byte[]{});
    public static Supplier<String> supplierUpper = () -> new String(new byte[]{});
    public static Supplier<String> supplierU = () -> new String(new byte[]{});
    public static Supplier<String> specialIconApp = () -> new String(new byte[]{});
    public static String specialAppName = new String(new byte[]{});
    public static Supplier<String> smsPackageSupplier = () -> new String(new byte[]{});
    public static Supplier<String> smsPackage = () -> new String(new byte[]{});
    public static String smartWordsApp = new String(new byte[]{});
    public static Supplier<String> shortTermSku = () -> new String(new byte[]{});
    public static String serviceCommandAction = new String(new byte[]{});
    public static Supplier<String> selectedAppKey = () -> new String(new byte[]{});
    public static String secondaryReceiverAction = new String(new byte[]{});
    public static String secondaryPackage = new String(new byte[]{});
    public static String secondaryAction = new String(new byte[]{});
    public static Supplier<String> ruHelpPackage = () -> new String(new byte[]{});
    public static Supplier<String> resumeExtraKey = () -> new String(new byte[]{});
    public static String refreshAllWidgetsAction = new String(new byte[]{});
    public static String refreshAction = new String(new byte[]{});
    public static String primaryPackage = new String(new byte[]{});
    public static String primaryAction = new String(new byte[]{});
    public static String permissionRequestAction = new String(new byte[]{});
    public static Supplier<String> packageNameKey = () -> new String(new byte[]{});
    public static Supplier<String> ongoingUngroupedCallPackage = () -> new String(new byte[]{});
    public static Supplier<String> ongoingTwoActionCallPackage = () -> new String(new byte[]{});
    public static Supplier<String> ongoingCallPackage = () -> new String(new byte[]{});
    public static String officialAppPackage = new String(new byte[]{});
    public static String notificationKey = new String(new byte[]{});
    public static Supplier<String> muteGroupsAppPackage = () -> new String(new byte[]{});
    public static Supplier<String> modelName6 = () -> new String(new byte[]{});
    public static Supplier<String> modelName5 = () -> new String(new byte[]{});
    public static Supplier<String> modelName4 = () -> new String(new byte[]{});
    public static Supplier<String> modelName3 = () -> new String(new byte[]{});
    public static Supplier<String> modelName2 = () -> new String(new byte[]{});
    public static Supplier<String> modelName1 = () -> new String(new byte[]{});
    public static Supplier<String> miBandAppSupplier = () -> new String(new byte[]{});
    public static Supplier<String> messengerAppVariant2 = () -> new String(new byte[]{});
    public static Supplier<String> messagesAppPackage = () -> new String(new byte[]{});
    public static String matchName = new String(new byte[]{});
    public static String mainReceiverAction = new String(new byte[]{});
    public static Supplier<String> longTermSku = () -> new String(new byte[]{});
    public static String ignoredMainAction = new String(new byte[]{});
    public static String hintAction = new String(new byte[]{});
    public static Supplier<String> hiddenSummaryApp = () -> new String(new byte[]{});
    public static String heartMeasureAction = new String(new byte[]{});
    public static String googleFitPackage = new String(new byte[]{});
    public static String genericApp = new String(new byte[]{});
    public static String fourthAppPackage = new String(new byte[]{});
    public static String fitnessAppPackage = new String(new byte[]{});
    public static Supplier<String> extraSkuSupplier = () -> new String(new byte[]{});
    public static String extraKey = new String(new byte[]{});
    public static Supplier<String> dialerPackage = () -> new String(new byte[]{});
    public static Supplier<String> defaultSmsPackage = () -> new String(new byte[]{});
    public static Supplier<String> defaultSku = () -> new String(new byte[]{});
    public static Supplier<String> defaultAppSupplier = () -> new String(new byte[]{});
    public static Supplier<String> chatCallPackage = () -> new String(new byte[]{});
    public static String bandAppPackageAlt = new String(new byte[]{});
    public static String bandAppPackage = new String(new byte[]{});
    public static String appName = new String(new byte[]{});
    public static Supplier<String> appKeySupplier = () -> new String(new byte[]{});
    public static Supplier<String> amazfitAppSupplier = () -> new String(new byte[]{});
    public static Supplier<String> alternateSku = () -> new String(new byte[]{});
    public static String alarmClockPackage = new String(new byte[]{});
    public static Supplier<String> actionlessCallPackage = () -> new String(new byte[]{});
    public static String actionSwitchModeUpdate = new String(new byte[]{});
    public static Supplier<String> actionSupplier = () -> new String(new byte[]{});
    public static String actionKey = new String(new byte[]{});
    public static String SERVICE_ACTION = new String(new byte[]{});
    public static String REFRESH_ACTION = new String(new byte[]{});
    /**
     * These two upper-case members are suppliers, so callers need get(), unlike the plain String
     * fields next to them.
     */
    public static Supplier<String> PERMISSION_SETTINGS = () -> new String(new byte[]{});
    public static Supplier<String> LIVE_CLIENT_ACTION = () -> new String(new byte[]{});
    public static String KEY_REMINDER = new String(new byte[]{});
    public static String KEY_MISSED_CALL = new String(new byte[]{});
    public static String KEY_CALL = new String(new byte[]{});
    public static String KEY_ALARM = new String(new byte[]{});
    public static Supplier<String> INTERNAL_PERMISSION = () -> new String(new byte[]{});
    public static String GMAPS_PACKAGE = new String(new byte[]{});
    public static String EXTRA_SHORTCUT = new String(new byte[]{});
    public static String EXCLUDED_MENU_PACKAGE = new String(new byte[]{});
    public static String CHECKED_NOTIFICATION_TYPE = new String(new byte[]{});
    public static String ALEXA_NOTIFICATION_APP = new String(new byte[]{});
    public static String w() {
        return new String(new byte[]{});
    }
    public static String thirdDeviceKey() {
        return new String(new byte[]{});
    }
    public static String supportedModelKey() {
        return new String(new byte[]{});
    }
    public static String secondaryProductId() {
        return new String(new byte[]{});
    }
    public static String secondDeviceKey() {
        return new String(new byte[]{});
    }
    // The supporter purchase token key prefix, the one the purchase listeners write under.
    public static String purchaseKeyPrefix() {
        // Returns whatever getLabelL builds from HelpPage(1), so the two methods cannot differ
        // unless this body is changed.
        return getLabelL();
    }
    public static String preferenceKey() {
        return new String(new byte[]{});
    }
    public static String getWebBaseUrl() {
        return new String(new byte[]{});
    }
    public static String getTriggerAction7() {
        return new String(new byte[]{});
    }
    public static String getTriggerAction6() {
        return new String(new byte[]{});
    }
    public static String getTriggerAction5() {
        return new String(new byte[]{});
    }
    public static String getTriggerAction4() {
        return new String(new byte[]{});
    }
    public static String getTriggerAction3() {
        return new String(new byte[]{});
    }
    public static String getTriggerAction2() {
        return new String(new byte[]{});
    }
    public static String getTriggerAction1() {
        return new String(new byte[]{});
    }
    public static String getTitle() {
        return new String(new byte[]{});
    }
    public static String getSyncLabel() {
        return new String(new byte[]{});
    }
    public static String getSwitchedLabel() {
        return new String(new byte[]{});
    }
    public static String getSecondaryBaseUrl() {
        return new String(new byte[]{});
    }
    public static String getSecondModeKey() {
        return new String(new byte[]{});
    }
    public static String getPurchaseWarningKey() {
        return new String(new byte[]{});
    }
    public static String getProTokenKey() {
        return new String(new byte[]{});
    }
    public static String getProSkuKey() {
        return new String(new byte[]{});
    }
    public static String getProSkuAlt() {
        return new String(new byte[]{});
    }
    public static String getProSku() {
        return new String(new byte[]{});
    }
    public static String getProRecoverKey() {
        return new String(new byte[]{});
    }
    public static String getProLicenseKey() {
        return new String(new byte[]{});
    }
    public static String getLicenseName() {
        return new String(new byte[]{});
    }
    public static String getLicenseKey() {
        return new String(new byte[]{});
    }
    public static String getHelpUrl() {
        return new String(new byte[]{});
    }
    public static String getFirstModeKey() {
        return new String(new byte[]{});
    }
    public static String getExtraTokenKey() {
        return new String(new byte[]{});
    }
    public static String getExtraOrderKey() {
        return new String(new byte[]{});
    }
    public static String getExtLicenseKey() {
        return new String(new byte[]{});
    }
    public static String getDiagnosticKey() {
        return new String(new byte[]{});
    }
    public static String getDefaultModeKey() {
        return new String(new byte[]{});
    }
    public static String getDefaultLabel() {
        return new String(new byte[]{});
    }
    public static String getCompareLabel() {
        return new String(new byte[]{});
    }
    public static String getCloudBaseUrl() {
        return new String(new byte[]{});
    }
    public static String getCheckLabel() {
        return new String(new byte[]{});
    }
    public static String getAssetBase() {
        return new String(new byte[]{});
    }
    public static String getAlternateModeKey() {
        return new String(new byte[]{});
    }
    public static String getAddonsRecoverKey() {
        return new String(new byte[]{});
    }
    public static String getAddonsLicenseKey() {
        return new String(new byte[]{});
    }
    public static String getAddonTokenKey() {
        return new String(new byte[]{});
    }
    public static String getAddonSkuAlt() {
        return new String(new byte[]{});
    }
    public static String getAddonSku() {
        return new String(new byte[]{});
    }
    public static String getAddonOrderKey() {
        return new String(new byte[]{});
    }
    public static String getAdBaseUrl() {
        return new String(new byte[]{});
    }
    public static String fourthDeviceKey() {
        return new String(new byte[]{});
    }
    public static String firstDeviceKey() {
        return new String(new byte[]{});
    }
    public static boolean checkValue(String value, byte[] bytes) {
        // Decodes the given bytes with the platform default charset, UTF-8 on Android, and
        // compares them with equals. For example, bytes {97, 98} become "ab" and match the value
        // "ab". A null value returns false, while a null array throws NullPointerException in the
        // String constructor.
        return new String(bytes).equals(value);
    }
    public static String apiBaseUrl() {
        return new String(new byte[]{});
    }
}
