/*
 * Picks a menu-ordering provider for the connected band from the user's preferences and supplies
 * shared helpers that turn numeric menu item ids into localized labels. forPreferences walks a
 * fixed chain of band checks and returns a new instance of the first matching subclass, or null if
 * none match. getItemName resolves each known id to a string resource through the given Context.
 * formatSummary calls getItemName for each key in order and joins the labels with bullet
 * separators. The class keeps no fields, so nothing is shared between calls.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.MenuOrderActivity;

/**
 * Base for the band-specific providers, which inherit the shared id-to-label lookup and summary
 * formatting below.
 */
public abstract class MenuProvider implements MenuOrderProvider {

    /**
     * Instantiate the appropriate provider for the current user preferences.
     * First matching condition wins.
     */
    public static MenuProvider forPreferences(UserPreferences prefs) {
        // Order matters: a band that satisfies several of these checks gets the provider of the
        // earliest one, so moving a branch can change which menu layout a band receives.
        if (prefs.isBandSourceGtr()) {
            return new CardOrderProvider();
        } else if (prefs.isBandSupportingFeatureB()) {
            return new CardListProvider();
        } else if (prefs.isBandSource77Or78Or245()) {
            return new ModeThreeMenu();
        } else if (prefs.isSpecialBandSource2()) {
            return new ToolsMenuList();
        } else if (prefs.isGtr2eBand()) {
            return new EnabledIdProvider();
        } else if (prefs.isBandSource207Or210()) {
            return new ItemIdProvider();
        }
        String token = RandomTokens.TOKEN;
        if (prefs.isMiBand5()) {
            // Mi Band 5 devices split again, with Amazfit Band 5 getting StandardMenu and the rest
            // getting AlternateMenu.
            return prefs.isAmazfitBand5() ? new StandardMenu() : new AlternateMenu();
        } else if (prefs.usesItemListMenu()) {
            return new MenuOrderItems();
        } else if (prefs.isNeoBand()) {
            return new SportMenu();
        } else if (prefs.isBandSourceAres()) {
            return new HealthMenu();
        } else if (prefs.isBandSource53OrCrossFamily()) {
            return new MenuOrderDefaults2();
        } else if (prefs.isRexSeriesBand()) {
            return new NotificationIdProvider();
        } else if (prefs.isRexBand()) {
            return new IdListProvider();
        } else if (prefs.isBandSource256Or257()) {
            return new ReminderMenu();
        } else if (prefs.isVergeLBand() || prefs.isGtrSeries() || prefs.isGtsBand()) {
            return new FallbackMenu();
        } else if (prefs.isBandWithExtendedFeatures()) {
            return new DefaultFeatureSet();
        } else if (prefs.isPopOrBipUBand()) {
            return new MenuOrderDefaults();
        } else if (prefs.isBipFiveVariantBand()) {
            return new BandDisplayMenuOrder();
        } else if (prefs.isAnyAmazfitBand()) {
            return new MenuOrderDefaults3();
        }
        // No branch matched.
        return null;
    }

    /**
     * Returns an empty title whatever the activity or position.
     */
    @Override
    public String getMenuTitle(MenuOrderActivity activity, int position) {
        return "";
    }

    /**
     * A linear chain where the first equal id wins and any id not listed yields an empty string
     * rather than an error. Ids 12 and 27 both resolve to the stopwatch label, so two entries in a
     * menu can show identical text.
     */
    @Override
    public String getItemName(int itemId, Context context) {
        if (itemId == 9) return context.getString(R.string.alarm);
        if (itemId == 17) return context.getString(R.string.v2_icon_16);
        if (itemId == 51) return context.getString(R.string.band_menu_breath);
        if (itemId == 32) return context.getString(R.string.v2_icon_21);
        if (itemId == 22) return context.getString(R.string.settings_miband2_display_compass);
        if (itemId == 12) return context.getString(R.string.stopwatch);
        if (itemId == 18) return context.getString(R.string.band_menu_dial);
        if (itemId == 8) return context.getString(R.string.dnd);
        if (itemId == 21) return context.getString(R.string.home_reminder);
        if (itemId == 29) return context.getString(R.string.band_menu_female_health);
        if (itemId == 14) return context.getString(R.string.button_find_phone);
        if (itemId == 2) return context.getString(R.string.settings_miband2_display_heartrate);
        if (itemId == 5) return context.getString(R.string.v2_icon_31);
        if (itemId == 7) return context.getString(R.string.menu_more_options);
        if (itemId == 11) return context.getString(R.string.band_menu_music);
        if (itemId == 16) return context.getString(R.string.settings_miband2_display_nfc);
        if (itemId == 6) return context.getString(R.string.main_tab_notifications);
        if (itemId == 25) return context.getString(R.string.PAI);
        if (itemId == 15) return context.getString(R.string.settings_miband_silent);
        if (itemId == 10) return context.getString(R.string.settings_miband_camera);
        if (itemId == 28) return context.getString(R.string.settings_miband_stress);
        if (itemId == 19) return context.getString(R.string.settings);
        if (itemId == 3) return context.getString(R.string.main_tab_workouts);
        if (itemId == 20) return context.getString(R.string.band_menu_sport_record);
        if (itemId == 30) return context.getString(R.string.band_menu_sport_state);
        if (itemId == 1) return context.getString(R.string.settings_band_display_status);
        if (itemId == 13) return context.getString(R.string.home_timer);
        if (itemId == 27) return context.getString(R.string.stopwatch);
        // Id 57 is the only label built from two resources, band_menu_voice and alexa, passed with
        // a " - " separator to TextHelpers.appendResourceStrings. It does not reuse the id 31
        // branch, which returns band_menu_voice alone.
        if (itemId == 57) return TextHelpers.appendResourceStrings(context, R.string.band_menu_voice, new StringBuilder(), " - ", R.string.alexa);
        if (itemId == 31) return context.getString(R.string.band_menu_voice);
        if (itemId == 4) return context.getString(R.string.settings_weather);
        if (itemId == 26) return context.getString(R.string.band_menu_world_clock);
        if (itemId == 36) return context.getString(R.string.spo2);
        if (itemId == 33) return context.getString(R.string.menu_goal);
        if (itemId == 35) return context.getString(R.string.main_tab_sleep);
        if (itemId == 38) return context.getString(R.string.menu_schedule);
        if (itemId == 39) return context.getString(R.string.menu_album);
        if (itemId == 40) return context.getString(R.string.menu_widget);
        if (itemId == 41) return context.getString(R.string.menu_netease_music);
        if (itemId == 64) return context.getString(R.string.band_menu_body_temperature);
        if (itemId == 56) return context.getString(R.string.band_menu_pomodoro_tracker);
        if (itemId == 62) return context.getString(R.string.band_menu_todo);
        if (itemId == 65) return context.getString(R.string.band_menu_barometer);
        if (itemId == 37) return context.getString(R.string.band_menu_phone);
        if (itemId == 60) return context.getString(R.string.v2_icon_13_message);
        if (itemId == 52) return context.getString(R.string.main_tab_steps);
        if (itemId == 53) return context.getString(R.string.settings_miband2_display_distance);
        if (itemId == 54) return context.getString(R.string.settings_menu_calories_burned);
        if (itemId == 58) return context.getString(R.string.battery);
        if (itemId == 67) return context.getString(R.string.settings_menu_flashlight);
        return "";
    }

    @Override
    public String formatSummary(BandSettingsActivity activity, int[] keys) {
        // Each label is followed by a bare "•", so after the loop a non-empty key array always
        // leaves one trailing separator. An empty array leaves an empty string, which is returned
        // unchanged.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            sb.append(getItemName(keys[i], activity));
            sb.append("•");
        }
        String summary = sb.toString();
        // If the labels are A and B, keys build "A•B•", which becomes "A•B" after the trailing
        // bullet is dropped and trimmed, then "A • B". An unknown id contributes an empty label,
        // so labels A, empty and B give "A • • B" with two spaces between the inner bullets. Any
        // "•" already inside a label is also widened, because replaceAll rewrites every
        // occurrence.
        return (summary.endsWith("•") ? summary.substring(0, summary.length() - 1).trim() : summary).replaceAll("•", " • ");
    }
}
