/*
 * Models a notification icon by integer code and maps codes to drawables, labels and a per-device
 * choice list. getAvailableIcons builds an ordered list for the band that UserPreferences
 * describes, and indexOfIcon turns a code into its position in that list. getIconResource and
 * getIconLabel translate a code into a bundled drawable and a string. getIconLabel and
 * loadIconBitmap first ask UserPreferences.findNotifIcon for a custom icon with the same code and
 * use it when one is found. normalizeIconCode remaps codes 11 to 14 onto -1 and 995 to 997.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class NotificationIcon {

    /**
     * The code this instance stands for; fixed at construction and compared by value in
     * indexOfIcon.
     */
    public final int iconCode;

    public NotificationIcon(int iconCode) {
        this.iconCode = iconCode;
    }

    /**
     * Maps 11 to -1, 12 to 995, 13 to 996 and 14 to 997, and returns every other code unchanged;
     * for example normalizeIconCode(13) is 996, and getIconResource(996) then gives
     * ico_996_message rather than ico_13_momo.
     */
    public static int normalizeIconCode(int iconCode) {
        if (iconCode == 11) {
            return -1;
        }
        if (iconCode == 12) {
            return 995;
        }
        if (iconCode == 13) {
            return 996;
        }
        return iconCode == 14 ? 997 : iconCode;
    }

    /**
     * Resolves a code to a bundled drawable id. The cases are split over three nested switches by
     * value range; a code that reaches the last default, such as 34 or 60, gets ico_unknown. Codes
     * 36 and 997 return the same drawable, ico_997_sms_love.
     */
    public static int getIconResource(int iconCode) {
        switch (iconCode) {
            case -2:
                return R.drawable.ico_n2_luckymoney;
            case -1:
                return R.drawable.ico_n1_app;
            case 0:
                return R.drawable.ico_0_chat;
            case 1:
                return R.drawable.ico_1_penguin;
            case 2:
                return R.drawable.ico_2_michat;
            case 3:
                return R.drawable.ico_3_facebook;
            case 4:
                return R.drawable.ico_4_twitter;
            case 5:
                return R.drawable.ico_5_mifit;
            case 6:
                return R.drawable.ico_6_snapchat;
            case 7:
                return R.drawable.ico_7_whatsapp;
            case 8:
                return R.drawable.ico_8_eye;
            case 9:
                return R.drawable.ico_9_symbol;
            case 10:
                return R.drawable.ico_10_reminder;
            case 11:
                return R.drawable.ico_11_amazfit;
            case 12:
                return R.drawable.ico_12_instagram;
            case 13:
                return R.drawable.ico_13_momo;
            case 14:
                return R.drawable.ico_14_qianniu;
            case 15:
                return R.drawable.ico_15_alibaba;
            case 16:
                return R.drawable.ico_16_alipay;
            case 17:
                return R.drawable.ico_17_qzone;
            case 18:
                return R.drawable.ico_18_xianyu;
            case 19:
                return R.drawable.ico_19_jingdong;
            case 20:
                return R.drawable.ico_20_dingding;
            case 21:
                return R.drawable.ico_21_calendar;
            case 22:
                return R.drawable.ico_22_messenger;
            case 23:
                return R.drawable.ico_23_viber;
            case 24:
                return R.drawable.ico_24_line;
            case 25:
                return R.drawable.ico_25_telegram;
            case 26:
                return R.drawable.ico_26_kakaotalk;
            case 27:
                return R.drawable.ico_27_skype;
            case 28:
                return R.drawable.ico_28_vk;
            case 29:
                return R.drawable.ico_29_pokemongo;
            case 30:
                return R.drawable.ico_30_hangouts;
            case 31:
                return R.drawable.ico_31_mi;
            case 32:
                return R.drawable.ico_32_tim;
            case 33:
                return R.drawable.ico_33_youtube;
            case 35:
                return R.drawable.ico_35_cloud;
            case 36:
                return R.drawable.ico_997_sms_love;
            case 38:
                return R.drawable.ico_38_mija;
            default:
                // Reached by every code not matched above; only 61 and 63 are handled at this
                // level.
                switch (iconCode) {
                    case 61:
                        return R.drawable.ico_61_tiktok;
                    case 63:
                        return R.drawable.ico_63_gmail;
                    default:
                        // Last level covers 995 to 999; all other codes end here at ico_unknown.
                        switch (iconCode) {
                            case 995:
                                return R.drawable.ico_995_email;
                            case 996:
                                return R.drawable.ico_996_message;
                            case 997:
                                return R.drawable.ico_997_sms_love;
                            case 998:
                                return R.drawable.ico_998_call;
                            case 999:
                                return R.drawable.ico_999_none;
                            default:
                                return R.drawable.ico_unknown;
                        }
                }
        }
    }

    /**
     * Returns the string for defaultId unless it is empty or equal to the generic v2_icon_unknown
     * text; then the unknown text is formatted with a value MiscUtils.newBuilderWithInt builds
     * from the code, "#" and " - ", so codes without their own name still get a label that carries
     * their number.
     */
    public static String getIconName(Context context, int iconCode, int defaultId) {
        String title = context.getString(defaultId);
        if (title.isEmpty() || title.equals(context.getString(R.string.v2_icon_unknown))) {
            return ColorMath.getStringWithArgs(context, R.string.v2_icon_unknown, MiscUtils.newBuilderWithInt(iconCode, "#", " - "));
        }
        return title;
    }

    /**
     * Returns the position of the first entry with this code in the list getAvailableIcons builds
     * for these preferences, or 0 when the code is absent. Index 0 holds code 0 in both branches
     * of that list, so a missing code and code 0 give the same result. Example: code 12 is at
     * index 10 when isAnyBandFeatureOrPaSupported is true, since 10 and 11 are not listed there
     * before it, and at index 12 otherwise.
     */
    public static int indexOfIcon(UserPreferences userPreferences, int iconCode) {
        int i = 0;
        // The list is rebuilt on every call, so the index follows the current preferences.
        for (NotificationIcon icon : (ArrayList<NotificationIcon>) getAvailableIcons(userPreferences)) {
            if (icon.iconCode == iconCode) {
                return i;
            }
            i++;
        }
        return 0;
    }

    /**
     * Builds the icon choices for the band in a fixed order; indexOfIcon depends on the positions,
     * so inserting or moving an entry shifts the index of every later code. The raw ArrayList
     * holds only NotificationIcon objects.
     */
    public static ArrayList getAvailableIcons(UserPreferences userPreferences) {
        ArrayList icons = new ArrayList();
        // Throws NullPointerException at once when userPreferences is null.
        userPreferences.getClass();
        String s = RandomTokens.TOKEN;
        // First branch: codes 0 to 9, 12 to 33 and 35 to 38 (36 entries), then optional 61 and 63,
        // then -1, 995, 996 and 998, optional -2 and 10, and 999 last. That gives 41 entries at
        // least and 45 when both optional pairs are added; 11 and 997 never appear here.
        if (userPreferences.isAnyBandFeatureOrPaSupported()) {
            icons.add(new NotificationIcon(0));
            icons.add(new NotificationIcon(1));
            icons.add(new NotificationIcon(2));
            icons.add(new NotificationIcon(3));
            icons.add(new NotificationIcon(4));
            icons.add(new NotificationIcon(5));
            icons.add(new NotificationIcon(6));
            icons.add(new NotificationIcon(7));
            icons.add(new NotificationIcon(8));
            icons.add(new NotificationIcon(9));
            icons.add(new NotificationIcon(12));
            icons.add(new NotificationIcon(13));
            icons.add(new NotificationIcon(14));
            icons.add(new NotificationIcon(15));
            icons.add(new NotificationIcon(16));
            icons.add(new NotificationIcon(17));
            icons.add(new NotificationIcon(18));
            icons.add(new NotificationIcon(19));
            icons.add(new NotificationIcon(20));
            icons.add(new NotificationIcon(21));
            icons.add(new NotificationIcon(22));
            icons.add(new NotificationIcon(23));
            icons.add(new NotificationIcon(24));
            icons.add(new NotificationIcon(25));
            icons.add(new NotificationIcon(26));
            icons.add(new NotificationIcon(27));
            icons.add(new NotificationIcon(28));
            icons.add(new NotificationIcon(29));
            icons.add(new NotificationIcon(30));
            icons.add(new NotificationIcon(31));
            icons.add(new NotificationIcon(32));
            icons.add(new NotificationIcon(33));
            icons.add(new NotificationIcon(35));
            icons.add(new NotificationIcon(36));
            icons.add(new NotificationIcon(37));
            icons.add(new NotificationIcon(38));
            // 61 and 63 are offered only when isKnownBandSource is true.
            if (userPreferences.isKnownBandSource()) {
                icons.add(new NotificationIcon(61));
                icons.add(new NotificationIcon(63));
            }
            icons.add(new NotificationIcon(-1));
            icons.add(new NotificationIcon(995));
            icons.add(new NotificationIcon(996));
            icons.add(new NotificationIcon(998));
            // -2 and 10 are left out for GTR sources and for the 77/78/245 sources.
            if (!userPreferences.isBandSourceGtr() && !userPreferences.isBandSource77Or78Or245()) {
                icons.add(new NotificationIcon(-2));
                icons.add(new NotificationIcon(10));
            }
            icons.add(new NotificationIcon(999));
            return icons;
        }
        // Second branch: codes 0 to 31 in order (32 entries, including 10 and 11), then the
        // optional groups, then -2, -1, 995 and 996, optional 997, with 998 and 999 last. It never
        // offers 38, 61 or 63. An Arc device drops 32, 33, 35, 36, 37 and 997, leaving 38 entries;
        // with neither restriction the list has 44.
        icons.add(new NotificationIcon(0));
        icons.add(new NotificationIcon(1));
        icons.add(new NotificationIcon(2));
        icons.add(new NotificationIcon(3));
        icons.add(new NotificationIcon(4));
        icons.add(new NotificationIcon(5));
        icons.add(new NotificationIcon(6));
        icons.add(new NotificationIcon(7));
        icons.add(new NotificationIcon(8));
        icons.add(new NotificationIcon(9));
        icons.add(new NotificationIcon(10));
        icons.add(new NotificationIcon(11));
        icons.add(new NotificationIcon(12));
        icons.add(new NotificationIcon(13));
        icons.add(new NotificationIcon(14));
        icons.add(new NotificationIcon(15));
        icons.add(new NotificationIcon(16));
        icons.add(new NotificationIcon(17));
        icons.add(new NotificationIcon(18));
        icons.add(new NotificationIcon(19));
        icons.add(new NotificationIcon(20));
        icons.add(new NotificationIcon(21));
        icons.add(new NotificationIcon(22));
        icons.add(new NotificationIcon(23));
        icons.add(new NotificationIcon(24));
        icons.add(new NotificationIcon(25));
        icons.add(new NotificationIcon(26));
        icons.add(new NotificationIcon(27));
        icons.add(new NotificationIcon(28));
        icons.add(new NotificationIcon(29));
        icons.add(new NotificationIcon(30));
        icons.add(new NotificationIcon(31));
        // 32 and 33 need a band that is neither in the second Bip family nor an Arc device; the
        // same condition gates 997 below.
        if (!userPreferences.isBipFamilyBand2() && !userPreferences.isArcDevice()) {
            icons.add(new NotificationIcon(32));
            icons.add(new NotificationIcon(33));
        }
        // 35 to 37 are dropped only for Arc devices.
        if (!userPreferences.isArcDevice()) {
            icons.add(new NotificationIcon(35));
            icons.add(new NotificationIcon(36));
            icons.add(new NotificationIcon(37));
        }
        icons.add(new NotificationIcon(-2));
        icons.add(new NotificationIcon(-1));
        icons.add(new NotificationIcon(995));
        icons.add(new NotificationIcon(996));
        if (!userPreferences.isBipFamilyBand2() && !userPreferences.isArcDevice()) {
            icons.add(new NotificationIcon(997));
        }
        icons.add(new NotificationIcon(998));
        icons.add(new NotificationIcon(999));
        return icons;
    }

    /**
     * Returns a display name for a code. A custom icon that UserPreferences.findNotifIcon finds
     * for the code supplies the name unless raw is true, which forces the built-in label. Built-in
     * labels for 11 to 38, 61 and 63 go through getIconName, so a blank or unknown string falls
     * back to a numbered generic label; the other listed codes read their string directly, and
     * unlisted codes get the code-0 chat label.
     */
    public static String getIconLabel(Context context, int iconCode, boolean raw) {
        String title;
        // The lookup runs even when raw is true; its result is then ignored.
        com.mc.miband1.model.NotificationIcon appNotifIcon = UserPreferences.getInstance(context).findNotifIcon(iconCode);
        if (raw || appNotifIcon == null) {
            switch (iconCode) {
                case -2:
                    title = context.getString(R.string.v2_icon_n2);
                    break;
                case -1:
                    title = context.getString(R.string.v2_icon_11_app);
                    break;
                case 0:
                    title = context.getString(R.string.v2_icon_0_chat);
                    break;
                case 1:
                    title = context.getString(R.string.v2_icon_1_penguin);
                    break;
                case 2:
                    title = context.getString(R.string.v2_icon_3_michat);
                    break;
                case 3:
                    title = context.getString(R.string.v2_icon_3_facebook);
                    break;
                case 4:
                    title = context.getString(R.string.v2_icon_4_twitter);
                    break;
                case 5:
                    title = context.getString(R.string.v2_icon_5_mifit);
                    break;
                case 6:
                    title = context.getString(R.string.v2_icon_6_snapchat);
                    break;
                case 7:
                    title = context.getString(R.string.v2_icon_7_whatsapp);
                    break;
                case 8:
                    title = context.getString(R.string.v2_icon_8_eye);
                    break;
                case 9:
                    title = context.getString(R.string.v2_icon_9_symbol);
                    break;
                case 10:
                    title = context.getString(R.string.v2_icon_10_reminder_long);
                    break;
                case 11:
                    title = getIconName(context, 11, R.string.v2_icon_11_new);
                    break;
                case 12:
                    title = getIconName(context, 12, R.string.v2_icon_12_new);
                    break;
                case 13:
                    title = getIconName(context, 13, R.string.v2_icon_13_new);
                    break;
                case 14:
                    title = getIconName(context, 14, R.string.v2_icon_14_new);
                    break;
                case 15:
                    title = getIconName(context, 15, R.string.v2_icon_15);
                    break;
                case 16:
                    title = getIconName(context, 16, R.string.v2_icon_16);
                    break;
                case 17:
                    title = getIconName(context, 17, R.string.v2_icon_17);
                    break;
                case 18:
                    title = getIconName(context, 18, R.string.v2_icon_18);
                    break;
                case 19:
                    title = getIconName(context, 19, R.string.v2_icon_19);
                    break;
                case 20:
                    title = getIconName(context, 20, R.string.v2_icon_20);
                    break;
                case 21:
                    title = getIconName(context, 21, R.string.v2_icon_21);
                    break;
                case 22:
                    title = getIconName(context, 22, R.string.v2_icon_22);
                    break;
                case 23:
                    title = getIconName(context, 23, R.string.v2_icon_23);
                    break;
                case 24:
                    title = getIconName(context, 24, R.string.v2_icon_24);
                    break;
                case 25:
                    title = getIconName(context, 25, R.string.v2_icon_25);
                    break;
                case 26:
                    title = getIconName(context, 26, R.string.v2_icon_26);
                    break;
                case 27:
                    title = getIconName(context, 27, R.string.v2_icon_27);
                    break;
                case 28:
                    title = getIconName(context, 28, R.string.v2_icon_28);
                    break;
                case 29:
                    title = getIconName(context, 29, R.string.v2_icon_29);
                    break;
                case 30:
                    title = getIconName(context, 30, R.string.v2_icon_30);
                    break;
                case 31:
                    title = getIconName(context, 31, R.string.v2_icon_31);
                    break;
                case 32:
                    title = getIconName(context, 32, R.string.v2_icon_32);
                    break;
                case 33:
                    title = getIconName(context, 33, R.string.v2_icon_33);
                    break;
                default:
                    // Nested switch for codes the first level did not match; 34 is not among its
                    // cases and ends with the chat label.
                    switch (iconCode) {
                        case 35:
                            title = getIconName(context, 35, R.string.v2_icon_35);
                            break;
                        case 36:
                            title = getIconName(context, 36, R.string.v2_icon_36);
                            break;
                        case 37:
                            title = getIconName(context, 37, R.string.v2_icon_37);
                            break;
                        case 38:
                            title = getIconName(context, 38, R.string.icon_38_mija);
                            break;
                        default:
                            switch (iconCode) {
                                case 61:
                                    title = getIconName(context, 61, R.string.icon_61_tiktok);
                                    break;
                                case 63:
                                    title = getIconName(context, 63, R.string.icon_63_gmail);
                                    break;
                                default:
                                    switch (iconCode) {
                                        // 995 to 999 read their strings directly, without the
                                        // getIconName fallback.
                                        case 995:
                                            title = context.getString(R.string.v2_icon_12_email);
                                            break;
                                        case 996:
                                            title = context.getString(R.string.v2_icon_13_message);
                                            break;
                                        case 997:
                                            title = context.getString(R.string.v2_icon_14_message_love);
                                            break;
                                        case 998:
                                            title = context.getString(R.string.v2_icon_998_call);
                                            break;
                                        case 999:
                                            title = context.getString(R.string.v2_icon_999_none);
                                            break;
                                        default:
                                            // Any code not matched at any level, for example 34 or
                                            // 100, is labelled with the chat string.
                                            title = context.getString(R.string.v2_icon_0_chat);
                                            break;
                                    }
                            }
                    }
            }
            return title;
        }
        return appNotifIcon.getDisplayName(context);
    }

    /**
     * Returns the custom icon's bitmap when UserPreferences has one for this code and it loads;
     * otherwise decodes the bundled drawable getIconResource picks, so an unknown code yields the
     * ico_unknown image.
     */
    public final Bitmap loadIconBitmap(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int i = this.iconCode;
        com.mc.miband1.model.NotificationIcon appNotifIcon = userPreferences.findNotifIcon(i);
        if (appNotifIcon != null) {
            Bitmap loadedBitmap = appNotifIcon.loadBitmap(context);
            // A custom icon whose bitmap cannot be loaded falls through to the bundled drawable.
            if (loadedBitmap != null) {
                return loadedBitmap;
            }
        }
        return BitmapFactory.decodeResource(context.getResources(), getIconResource(i));
    }
}
