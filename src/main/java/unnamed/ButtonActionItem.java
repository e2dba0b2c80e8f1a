/*
 * Builds, caches and labels the set of button action choices, each a ButtonActionItem wrapping an
 * integer type code. getActions fills one shared static list on its first call. It picks which
 * codes to offer from UserPreferences flags, a band feature check and which packages are installed
 * on the device, and every later call returns that same list. getLabelForType maps a code to
 * display text from string resources, and describe and toString both route through it, differing
 * only in where the Context comes from. Equality and getType work on the code alone, so two items
 * with the same code are interchangeable.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

/**
 * A selectable entry for one button action. All of its behaviour hangs off the int type and the
 * instance holds no other state, so making a new item per code is cheap and items with the same
 * code compare equal.
 */
public class ButtonActionItem implements Selectable {

    /**
     * Shared cache for getActions, null until the first call fills it. After that it is the same
     * list for every caller and every Context, so a change made through the returned reference is
     * seen by all later callers.
     */
    public static ArrayList actions;

    /**
     * Action code this item stands for; it selects the label in getLabelForType and is the only
     * field equals compares.
     */
    public final int type;

    /**
     * No range check is made, so any int is accepted; a code with no case in getLabelForType
     * simply labels as an empty string.
     */
    public ButtonActionItem(int type) {
        this.type = type;
    }

    // Builds the list of selectable button actions once and caches it
    public static ArrayList getActions(Context context) {

        // The list is built only while the cache is null, so preferences and installed packages
        // are read once. A preference change or an app installed later does not alter the list
        // until the field is set back to null.
        if (actions == null) {
            // Every preference test below reads from this one instance, so all of them reflect the
            // same moment.
            UserPreferences pref = UserPreferences.getInstance(context);

            // Insertion order is the order callers see, so the sequence of calls below is the
            // display order of the actions; moving a call moves that action in the list.
            actions = new ArrayList<Selectable>();
            // When this preference is on, code 136 (labelled with the quick reply title) goes
            // first, ahead of the general music controls; when it is off, 136 is not offered at
            // all.
            if (pref.isButtonMusicQuickReply())
                TextHelpers.addItem(136, actions);
            // Codes 0, 28 and 1 give the next, previous and play/stop track labels with no player
            // suffix. The seek codes 108, 131, 109 and 132 follow them.
            TextHelpers.addItem(0, actions);
            TextHelpers.addItem(28, actions);
            TextHelpers.addItem(1, actions);
            TextHelpers.addItem(108, actions);
            TextHelpers.addItem(131, actions);
            TextHelpers.addItem(109, actions);
            TextHelpers.addItem(132, actions);
            TextHelpers.addItem(40, actions);

            // Code 114 is appended as a new ButtonActionItem directly rather than through
            // TextHelpers.addItem, so whatever that helper does for other codes is not applied
            // here; the same direct pattern recurs for 116, 49, 95, 104 and 110.
            actions.add(new ButtonActionItem(114));
            // Code 115 is offered only when shouldShowWorkoutCard is true, and when present it
            // directly follows 114.
            if (pref.shouldShowWorkoutCard())
                TextHelpers.addItem(115, actions);

            TextHelpers.addItem(118, actions);
            TextHelpers.addItem(138, actions);
            TextHelpers.addItem(101, actions);
            TextHelpers.addItem(41, actions);
            TextHelpers.addItem(45, actions);

            // Code 116 opens a group where the band type matters. On a special band the workout
            // codes 43 and 59 are left out, while 42, 91 and the rest of this run up to 48 are
            // always added.
            actions.add(new ButtonActionItem(116));
            if (!pref.isSpecialBand()) {
                TextHelpers.addItem(43, actions);
                TextHelpers.addItem(59, actions);
            }
            TextHelpers.addItem(42, actions);
            TextHelpers.addItem(91, actions);
            TextHelpers.addItem(44, actions);
            TextHelpers.addItem(102, actions);
            TextHelpers.addItem(100, actions);
            TextHelpers.addItem(133, actions);
            TextHelpers.addItem(137, actions);
            TextHelpers.addItem(134, actions);
            TextHelpers.addItem(135, actions);
            TextHelpers.addItem(119, actions);
            TextHelpers.addItem(125, actions);
            TextHelpers.addItem(47, actions);
            TextHelpers.addItem(48, actions);

            // Another direct add, code 49, whose label is the mute toggle; it heads the run of
            // volume and camera related codes that follows.
            actions.add(new ButtonActionItem(49));
            // Code 61 needs both a non-special band and heart rate support, and if either test
            // fails the list goes from 49 straight to 50. For example, heart rate supported but
            // isSpecialBand true gives no 61.
            if (!pref.isSpecialBand() && pref.isHeartRateSupported())
                TextHelpers.addItem(61, actions);
            TextHelpers.addItem(50, actions);
            TextHelpers.addItem(46, actions);
            TextHelpers.addItem(62, actions);

            actions.add(new ButtonActionItem(95));
            // Codes 97 and 96 (the two power nap toggles) are skipped on a special band. Code 98
            // below adds a second condition, a saved weather location, so a special band that has
            // a location still gets no 98.
            if (!pref.isSpecialBand()) {
                TextHelpers.addItem(97, actions);
                TextHelpers.addItem(96, actions);
            }
            if (!pref.isSpecialBand() && pref.hasWeatherLocation())
                TextHelpers.addItem(98, actions);
            TextHelpers.addItem(99, actions);

            TextHelpers.addItem(103, actions);

            actions.add(new ButtonActionItem(104));
            // Code 105 requires isAnyBandFeatureOrPaSupported to be true and isNeoBand to be
            // false; both must hold.
            if (pref.isAnyBandFeatureOrPaSupported() && !pref.isNeoBand())
                TextHelpers.addItem(105, actions);

            // Code 123 depends on a helper that reads the same preferences instance and is added
            // only when that check returns true.
            if (BandUtils.isLimitedByFeatures(pref))
                TextHelpers.addItem(123, actions);

            // From here to 111 the codes are added unconditionally, including the five codes 126
            // to 130 that isHomeAssistantType recognises.
            TextHelpers.addItem(106, actions);
            TextHelpers.addItem(107, actions);
            TextHelpers.addItem(121, actions);
            TextHelpers.addItem(122, actions);
            TextHelpers.addItem(120, actions);
            TextHelpers.addItem(117, actions);
            TextHelpers.addItem(126, actions);
            TextHelpers.addItem(127, actions);
            TextHelpers.addItem(128, actions);
            TextHelpers.addItem(129, actions);
            TextHelpers.addItem(130, actions);
            TextHelpers.addItem(112, actions);
            TextHelpers.addItem(111, actions);

            // After code 110, the list continues only with blocks tied to installed packages, each
            // package adding its own codes, and then ends with a fixed tail.
            actions.add(new ButtonActionItem(110));

            // Each package check adds a block of related codes, and when a package is missing its
            // whole block is skipped, so the list length varies by device. For this package, seven
            // codes from 501 to 507 are added together in the order written.
            if (AppUtils2.isPackageInstalled(context, "com.urbandroid.sleep")) {
                TextHelpers.addItem(506, actions);
                TextHelpers.addItem(505, actions);
                TextHelpers.addItem(501, actions);
                TextHelpers.addItem(502, actions);
                TextHelpers.addItem(503, actions);
                TextHelpers.addItem(504, actions);
                TextHelpers.addItem(507, actions);
            }

            // This block needs the package to be present and also its version code to be below the
            // fixed number. A newer install adds none of 2, 3 and 29, even though their labels
            // still exist in getLabelForType.
            if (AppUtils2.isPackageInstalled(context, "com.spotify.music") && AppUtils2.getAppVersionCode(context, "com.spotify.music") < 44306747) {
                TextHelpers.addItem(2, actions);
                TextHelpers.addItem(3, actions);
                TextHelpers.addItem(29, actions);
            }
            // The blocks from here on share one shape: one package present adds its next,
            // play/stop and previous codes, in the order written in that block.
            if (AppUtils2.isPackageInstalled(context, "com.google.android.music")) {
                TextHelpers.addItem(4, actions);
                TextHelpers.addItem(5, actions);
                TextHelpers.addItem(30, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.maxmpz.audioplayer")) {
                TextHelpers.addItem(6, actions);
                TextHelpers.addItem(7, actions);
                TextHelpers.addItem(31, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.vkontakte.android")) {
                TextHelpers.addItem(10, actions);
                TextHelpers.addItem(11, actions);
                TextHelpers.addItem(33, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.perm.kate")) {
                TextHelpers.addItem(12, actions);
                TextHelpers.addItem(13, actions);
                TextHelpers.addItem(52, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "deezer.android.app")) {
                TextHelpers.addItem(14, actions);
                TextHelpers.addItem(15, actions);
                TextHelpers.addItem(34, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "ru.yandex.music")) {
                TextHelpers.addItem(16, actions);
                TextHelpers.addItem(17, actions);
                TextHelpers.addItem(35, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "ru.yandex.radio")) {
                TextHelpers.addItem(18, actions);
                TextHelpers.addItem(19, actions);
                TextHelpers.addItem(36, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.amazon.mp3")) {
                TextHelpers.addItem(20, actions);
                TextHelpers.addItem(21, actions);
                TextHelpers.addItem(37, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.kabouzeid.gramophone")) {
                TextHelpers.addItem(22, actions);
                TextHelpers.addItem(23, actions);
                TextHelpers.addItem(38, actions);
            }
            // Either of the two package names enables the block, and the or-test runs once, so
            // having both installed still adds 24, 25 and 39 a single time.
            if (AppUtils2.isPackageInstalled(context, "com.kodarkooperativet.blackplayer") || AppUtils2.isPackageInstalled(context, "com.kodarkooperativet.blackplayerex")) {
                TextHelpers.addItem(24, actions);
                TextHelpers.addItem(25, actions);
                TextHelpers.addItem(39, actions);
            }
            // Same either-or rule. Here codes 55, 54 and 53 give the next, play/stop and previous
            // labels built from the generic strings plus a fixed suffix.
            if (AppUtils2.isPackageInstalled(context, "com.tbig.playerpro") || AppUtils2.isPackageInstalled(context, "com.tbig.playerprotrial")) {
                TextHelpers.addItem(55, actions);
                TextHelpers.addItem(54, actions);
                TextHelpers.addItem(53, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.turkcell.gncplay")) {
                TextHelpers.addItem(26, actions);
                TextHelpers.addItem(27, actions);
                TextHelpers.addItem(51, actions);
            }
            // Only the play/stop code 64 is offered for this package. Codes 63 and 65 have labels
            // but are never added, and the same single-code pattern holds for 66 below.
            if (AppUtils2.isPackageInstalled(context, "com.google.android.youtube")) {
                TextHelpers.addItem(64, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.doubleTwist.cloudPlayer")) {
                TextHelpers.addItem(66, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.Project100Pi.themusicplayer")) {
                TextHelpers.addItem(69, actions);
                TextHelpers.addItem(68, actions);
                TextHelpers.addItem(67, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.soundcloud.android")) {
                TextHelpers.addItem(72, actions);
                TextHelpers.addItem(71, actions);
                TextHelpers.addItem(70, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.hyperionics.avar")) {
                TextHelpers.addItem(75, actions);
                TextHelpers.addItem(74, actions);
                TextHelpers.addItem(73, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "org.videolan.vlc")) {
                TextHelpers.addItem(78, actions);
                TextHelpers.addItem(77, actions);
                TextHelpers.addItem(76, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "app.ymusic.android")) {
                TextHelpers.addItem(81, actions);
                TextHelpers.addItem(80, actions);
                TextHelpers.addItem(79, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.nivelapp.musicallv2")) {
                TextHelpers.addItem(84, actions);
                TextHelpers.addItem(83, actions);
                TextHelpers.addItem(82, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.kapp.youtube.final")) {
                TextHelpers.addItem(87, actions);
                TextHelpers.addItem(86, actions);
                TextHelpers.addItem(85, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.doubleTwist.androidPlayer")) {
                TextHelpers.addItem(90, actions);
                TextHelpers.addItem(89, actions);
                TextHelpers.addItem(88, actions);
            }
            if (AppUtils2.isPackageInstalled(context, "com.google.android.apps.youtube.music")) {
                TextHelpers.addItem(94, actions);
                TextHelpers.addItem(93, actions);
                TextHelpers.addItem(92, actions);
            }
            // This tail is added on every device regardless of preferences or packages. The list
            // therefore always ends with 8, 9, 32 and then 60, whose label is the button_nothing
            // string.
            TextHelpers.addItem(8, actions);
            TextHelpers.addItem(9, actions);
            TextHelpers.addItem(32, actions);
            TextHelpers.addItem(60, actions);
        }
        // Returns the cached field itself, so callers share one list instance across calls.
        return actions;
    }

    /**
     * Maps a code to its label with a switch over fixed cases. Text comes from the given Context's
     * string resources, some joined from two resources or from a resource and a fixed suffix
     * through helper methods.
     */
    public static String getLabelForType(int type, Context context) {
        // A null Context yields an empty string instead of throwing, the same value an unknown
        // code gets, so callers cannot tell the two apart from the result.
        if (context == null) return "";

        // The switch also covers codes that getActions never adds, such as 56 to 58, 63, 65, 113,
        // 124 and 9001 to 9006, so a label can be produced for any of them.
        switch (type) {
            case 0:
                return context.getString(R.string.button_action_nextmusictrack);
            case 1:
                return context.getString(R.string.button_action_playstopmusic);
            case 2:
                return context.getString(R.string.button_action_nextmusictrack_spotify);
            case 3:
                return context.getString(R.string.button_action_playstopmusic_spotify);
            case 4:
                return context.getString(R.string.button_action_nextmusictrack_googlemusic);
            case 5:
                return context.getString(R.string.button_action_playstopmusic_googlemusic);
            case 6:
                return context.getString(R.string.button_action_nextmusictrack_poweramp);
            case 7:
                return context.getString(R.string.button_action_playstopmusic_poweramp);
            case 8:
                return context.getString(R.string.button_action_nextmusictrack_android);
            case 9:
                return context.getString(R.string.button_action_playstopmusic_android);
            case 10:
                return context.getString(R.string.button_action_nextmusictrack_vk);
            case 11:
                return context.getString(R.string.button_action_playstopmusic_vk);
            case 12:
                return context.getString(R.string.button_action_nextmusictrack_katemobile);
            case 13:
                return context.getString(R.string.button_action_playstopmusic_katemobile);
            case 14:
                return context.getString(R.string.button_action_nextmusictrack_deezer);
            case 15:
                return context.getString(R.string.button_action_playstopmusic_deezer);
            case 16:
                return context.getString(R.string.button_action_nextmusictrack_yandex);
            case 17:
                return context.getString(R.string.button_action_playstopmusic_yandex);
            case 18:
                return context.getString(R.string.button_action_nextmusictrack_yandexradio);
            case 19:
                return context.getString(R.string.button_action_playstopmusic_yandexradio);
            case 20:
                return context.getString(R.string.button_action_nextmusictrack_amazonmusic);
            case 21:
                return context.getString(R.string.button_action_playstopmusic_amazonmusic);
            case 22:
                return context.getString(R.string.button_action_nextmusictrack_phonograph);
            case 23:
                return context.getString(R.string.button_action_playstopmusic_phonograph);
            case 24:
                return context.getString(R.string.button_action_nextmusictrack_blackplayer);
            case 25:
                return context.getString(R.string.button_action_playstopmusic_blackplayer);
            case 26:
                // Codes 26 and 27 reuse the generic next and play/stop strings and pass a fixed
                // suffix to BundleFactory.appendResource with a fresh StringBuilder, instead of a
                // dedicated resource like the codes above.
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - Fizy");
            case 27:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - Fizy");
            case 28:
                return context.getString(R.string.button_action_previousmusictrack);
            case 29:
                return context.getString(R.string.button_action_previousmusictrack_spotify);
            case 30:
                return context.getString(R.string.button_action_previousmusictrack_googlemusic);
            case 31:
                return context.getString(R.string.button_action_previousmusictrack_poweramp);
            case 32:
                return context.getString(R.string.button_action_previousmusictrack_android);
            case 33:
                return context.getString(R.string.button_action_previousmusictrack_vk);
            case 34:
                return context.getString(R.string.button_action_previousmusictrack_deezer);
            case 35:
                return context.getString(R.string.button_action_previousmusictrack_yandex);
            case 36:
                return context.getString(R.string.button_action_previousmusictrack_yandexradio);
            case 37:
                return context.getString(R.string.button_action_previousmusictrack_amazonmusic);
            case 38:
                return context.getString(R.string.button_action_previousmusictrack_phonograph);
            case 39:
                return context.getString(R.string.button_action_previousmusictrack_blackplayer);
            case 40:
                return context.getString(R.string.button_action_tasker);
            case 41:
                return context.getString(R.string.button_action_stopnotifreminder);
            case 42:
                return context.getString(R.string.timer);
            case 43:
                return context.getString(R.string.button_action_startstopworkout);
            case 44:
                // Two resources joined with " - ", with the second lowercased using the default
                // locale. Code 102 below uses the same pattern with repeated_alarm in place of
                // main_screen_app_repeat.
                return context.getString(R.string.button_find_phone) + " - " + context.getString(R.string.main_screen_app_repeat).toLowerCase();
            case 45:
                return context.getString(R.string.button_action_sendlastnotification);
            case 46:
                return context.getString(R.string.button_take_photo_rear_camera);
            case 47:
                return context.getString(R.string.button_volume_raise);
            case 48:
                return context.getString(R.string.button_volume_lower);
            case 49:
                return context.getString(R.string.button_volume_mutetoggle);
            case 50:
                return context.getString(R.string.button_notify_last_heart_value);
            case 51:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - Fizy");
            case 52:
                return context.getString(R.string.button_action_previousmusictrack_katemobile);
            case 53:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - PlayerPro");
            case 54:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - PlayerPro");
            case 55:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - PlayerPro");
            case 56:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - Apple Music");
            case 57:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - Apple Music");
            case 58:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - Apple Music");
            case 59:
                return context.getString(R.string.button_workout_toggle_pause);
            case 60:
                return context.getString(R.string.button_nothing);
            case 61:
                return context.getString(R.string.button_toggle_heart_assistance);
            case 62:
                return context.getString(R.string.button_take_photo_frontal_camera);
            case 63:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - Youtube");
            case 64:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - Youtube");
            case 65:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - Youtube");
            case 66:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - CloudPlayer");
            case 67:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - Pi Music Player");
            case 68:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - Pi Music Player");
            case 69:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - Pi Music Player");
            case 70:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - SoundCloud");
            case 71:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - SoundCloud");
            case 72:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - SoundCloud");
            case 73:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - @Voice");
            case 74:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - @Voice");
            case 75:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - @Voice");
            case 76:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - VLC");
            case 77:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - VLC");
            case 78:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - VLC");
            case 79:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - YMusic");
            case 80:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - YMusic");
            case 81:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - YMusic");
            case 82:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - MusicAll");
            case 83:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - MusicAll");
            case 84:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - MusicAll");
            // Codes 85 to 87 pass the same suffix as 79 to 81. When both related packages are
            // installed, the list holds pairs of entries with identical labels that differ only by
            // code.
            case 85:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - YMusic");
            case 86:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - YMusic");
            case 87:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - YMusic");
            case 88:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - doubleTwist");
            case 89:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - doubleTwist");
            case 90:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - doubleTwist");
            case 91:
                return context.getString(R.string.start_voice_assistance);
            case 92:
                return BundleFactory.appendResource(context, R.string.button_action_previousmusictrack, new StringBuilder(), " - Youtube Music");
            case 93:
                return BundleFactory.appendResource(context, R.string.button_action_playstopmusic, new StringBuilder(), " - Youtube Music");
            case 94:
                return BundleFactory.appendResource(context, R.string.button_action_nextmusictrack, new StringBuilder(), " - Youtube Music");
            case 95:
                return context.getString(R.string.notification_phone_remove);
            case 96:
                return context.getString(R.string.toggle_powernap);
            case 97:
                return context.getString(R.string.toggle_on_powernap);
            case 98:
                return context.getString(R.string.weather_update);
            case 99:
                return context.getString(R.string.toggle_phone_flash);
            case 100:
                return context.getString(R.string.button_toggle_silent_phone);
            case 101:
                return context.getString(R.string.ifttt_webhook);
            case 102:
                return context.getString(R.string.button_find_phone) + " - " + context.getString(R.string.repeated_alarm).toLowerCase();
            case 103:
                return context.getString(R.string.sleep_notification_title);
            case 104:
                return context.getString(R.string.button_action_phone_mic);
            case 105:
                return context.getString(R.string.button_action_band_notif_clear_all);
            case 106:
                return context.getString(R.string.button_action_start_ext_app);
            case 107:
                return context.getString(R.string.button_action_make_call);
            case 108:
                return context.getString(R.string.button_action_nextmusicseek);
            case 109:
                return context.getString(R.string.button_action_previousmusicseek);
            case 110:
                // Codes 110 to 112 join two resources through TextHelpers.concatStrings with a
                // single space, while codes 126 to 130 below use " - " as the separator.
                return TextHelpers.concatStrings(context, R.string.button_action_previousmusictrack, new StringBuilder(), " ", R.string.button_music_simulate_phone);
            case 111:
                return TextHelpers.concatStrings(context, R.string.button_action_playstopmusic, new StringBuilder(), " ", R.string.button_music_simulate_phone);
            case 112:
                return TextHelpers.concatStrings(context, R.string.button_action_nextmusictrack, new StringBuilder(), " ", R.string.button_music_simulate_phone);
            case 113:
                return context.getString(R.string.button_action_record_audio);
            case 114:
                return context.getString(R.string.alexa);
            case 115:
                return context.getString(R.string.alexa_list);
            case 116:
                return context.getString(R.string.quick_note_resend);
            case 117:
                return context.getString(R.string.button_action_http_request);
            case 118:
                return context.getString(R.string.alexa_widget_app);
            case 119:
                return context.getString(R.string.button_toggle_silent_notify);
            case 120:
                return context.getString(R.string.phone_battery);
            case 121:
                return context.getString(R.string.button_action_send_message);
            case 122:
                return context.getString(R.string.button_action_send_sos_message);
            case 123:
                return context.getString(R.string.button_action_qrcode);
            case 124:
                return context.getString(R.string.button_action_google_routine);
            case 125:
                return context.getString(R.string.shower_mode);
            case 126:
                // Codes 126 to 130 share the home_assistant prefix resource and differ only by the
                // second resource, one per code.
                return TextHelpers.concatStrings(context, R.string.home_assistant, new StringBuilder(), " - ", R.string.home_assistant_states);
            case 127:
                return TextHelpers.concatStrings(context, R.string.home_assistant, new StringBuilder(), " - ", R.string.home_assistant_events);
            case 128:
                return TextHelpers.concatStrings(context, R.string.home_assistant, new StringBuilder(), " - ", R.string.home_assistant_services);
            case 129:
                return TextHelpers.concatStrings(context, R.string.home_assistant, new StringBuilder(), " - ", R.string.home_assistant_template);
            case 130:
                return TextHelpers.concatStrings(context, R.string.home_assistant, new StringBuilder(), " - ", R.string.home_assistant_intent_handle);
            case 131:
                return context.getString(R.string.button_action_nextmusicseek1min);
            case 132:
                return context.getString(R.string.button_action_previousmusicseek30sec);
            case 133:
                return context.getString(R.string.button_phone_mode_silent);
            case 134:
                return context.getString(R.string.button_phone_mode_vibrate);
            case 135:
                return context.getString(R.string.button_phone_mode_normal);
            case 136:
                return context.getString(R.string.button_quick_reply_title);
            case 137:
                // Like 44, this joins with " - " and lowercases the second part. Its first part is
                // the same string as code 133, so 133 and 137 are told apart only by the suffix.
                return context.getString(R.string.button_phone_mode_silent) + " - " + context.getString(R.string.button_phone_mode_no_dnd).toLowerCase();
            case 138:
                return BundleFactory.appendResource(context, R.string.alexa_widget_app, new StringBuilder(), " - Label");
            case 501:
                return BundleFactory.appendResource(context, R.string.sleep_as_android_title, new StringBuilder(), " - Start sleep tracking");
            case 502:
                return BundleFactory.appendResource(context, R.string.sleep_as_android_title, new StringBuilder(), " - Start sleep tracking and set ideal alarm");
            case 503:
                return BundleFactory.appendResource(context, R.string.sleep_as_android_title, new StringBuilder(), " - Stop sleep tracking");
            case 504:
                return BundleFactory.appendResource(context, R.string.sleep_as_android_title, new StringBuilder(), " - Pause sleep tracking");
            case 505:
                return BundleFactory.appendResource(context, R.string.sleep_as_android_title, new StringBuilder(), " - Snooze alarm");
            case 506:
                return BundleFactory.appendResource(context, R.string.sleep_as_android_title, new StringBuilder(), " - Dismiss alarm");
            case 507:
                return BundleFactory.appendResource(context, R.string.sleep_as_android_title, new StringBuilder(), " - Stop Lullaby");
            // Two pairs of codes fall through to shared labels: 9001 and 9003 both give the snooze
            // string, and 9002 and 9004 both give the dismiss string.
            case 9001:
            case 9003:
                return context.getString(R.string.wakeup_snooze);
            case 9002:
            case 9004:
                return context.getString(R.string.dismiss);
            case 9005:
                return context.getString(R.string.button_answer_call);
            case 9006:
                return context.getString(R.string.button_reject_call);
        }
        // Reached for any code without a case, for example 139, 500 or a negative value.
        return "";
    }

    /**
     * True only for the five codes 126 to 130, the ones whose labels start with the home_assistant
     * string; any other value, including zero, gives false.
     */
    public static boolean isHomeAssistantType(int type) {
        return type == 127 || type == 128 || type == 126 || type == 129 || type == 130;
    }

    /**
     * Returns false for every item, whatever its type.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Label for this item in the given Context; a null Context gives an empty string.
     */
    @Override
    public final String describe(Context context) {
        return getLabelForType(type, context);
    }

    /**
     * Same text as toString, so it depends on the application context rather than on any Context
     * passed in.
     */
    @Override
    public final CharSequence getSummary() {
        return toString();
    }

    /**
     * Two items are equal when their codes match, regardless of identity. For any other object,
     * including null, the identity test that follows cannot succeed, so the result is false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof ButtonActionItem) return ((ButtonActionItem) o).type == type;
        return this == o;
    }

    /**
     * Returns the stored code unchanged, with no mapping or validation.
     */
    @Override
    public final int getType() {
        return type;
    }

    /**
     * Uses the application context held by ApplicationMC instead of a caller's Context, so labels
     * for toString and getSummary can be produced without passing one.
     */
    @Override
    public final String toString() {
        Context context = ApplicationMC.getAppContext();
        // Before an application context is available, this returns an empty string rather than
        // failing.
        if (context == null) return "";

        return getLabelForType(type, context);
    }
}
