/*
 * Supplies a fixed default menu layout as integer item ids. The ids are 3, 33, 2, 36, 28, 4, 21,
 * 9, 19 and 7, and 16 goes between 21 and 9 only when the user preferences report isBandSource53.
 * getMenuItems builds that sequence as a list and getOrderArray returns it as an array, so the two
 * must change together. getItemName turns each id into a localized label, and getMenuTitle gives
 * an empty title for any index.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class MenuOrderDefaults2 extends MenuProvider {
    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        ArrayList result = new ArrayList();
        ColorMath.addAllIds(3, result, 33, 2, 36);
        // The ids appended from here match the tail of getOrderArray's arrays in the same order;
        // adding or moving an item means editing both methods.
        result.add(28);
        result.add(4);
        result.add(21);
        // Id 16 is conditional here just as in getOrderArray, so the list has 11 entries with the
        // flag and 10 without.
        if (userPreferences.isBandSource53())
            result.add(16);
        result.add(9);
        result.add(19);
        result.add(7);
        return result;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        // With the flag the array has 11 ids, with 16 between 21 and 9; without it, 10 ids.
        if (userPreferences.isBandSource53())
            return new int[]{3, 33, 2, 36, 28, 4, 21, 16, 9, 19, 7};
        return new int[]{3, 33, 2, 36, 28, 4, 21, 9, 19, 7};
    }

    @Override
    public final String getMenuTitle(MenuOrderActivity menuOrderActivity, int n) {
        // The title is empty for every index n.
        return "";
    }

    @Override
    public final String getItemName(int n, Context context) {
        String str;
        // Each nested test rules out one id, and the first id that matches picks the string. For
        // example, n = 16 passes the checks for 9, 33, 36, 21, 2 and 7, fails the check for 16,
        // and gets the NFC display label. The full mapping is 9 alarm, 33 goal, 36 SpO2, 21
        // reminder, 2 heart rate, 7 more options, 16 NFC, 28 stress, 19 settings, 3 workouts and 4
        // weather.
        if (n != 9) {
            if (n != 33) {
                if (n != 36) {
                    if (n != 21) {
                        if (n != 2) {
                            if (n != 7) {
                                if (n != 16) {
                                    if (n != 28) {
                                        if (n != 19) {
                                            if (n != 3) {
                                                // Any id outside the eleven handled above, such as
                                                // 5, reaches this point and gets an empty name
                                                // instead of a resource lookup.
                                                if (n != 4)
                                                    return "";
                                                str
                                                        =
                                                        context.getString(R.string
                                                                .settings_weather);
                                            } else {
                                                str
                                                        =
                                                        context.getString(R.string
                                                                .main_tab_workouts);
                                            }
                                        } else {
                                            str
                                                    =
                                                    context.getString(R.string
                                                            .settings);
                                        }
                                    } else {
                                        str
                                                =
                                                context.getString(R.string
                                                        .settings_miband_stress);
                                    }
                                } else {
                                    str = context.getString(R.string
                                            .settings_miband2_display_nfc);
                                }
                            } else {
                                str
                                        =
                                        context.getString(R.string
                                                .menu_more_options);
                            }
                        } else {
                            str = context.getString(R.string
                                    .settings_miband2_display_heartrate);
                        }
                    } else {
                        str
                                =
                                context.getString(R.string
                                        .home_reminder);
                    }
                } else {
                    str
                            =
                            context.getString(R.string
                                    .spo2);
                }
            } else {
                str
                        =
                        context.getString(R.string
                                .menu_goal);
            }
        } else {
            str = context.getString(R.string
                    .alarm);
        }


        // str is assigned on every path that reaches this line, because the only unmatched case
        // has already returned.
        return str;
    }
}
