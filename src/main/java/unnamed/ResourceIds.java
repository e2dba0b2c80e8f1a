/*
 * Holds a fixed table of named int constants and no behaviour. Each is a compile-time constant, so
 * its value is inlined into the code that uses it. Names are listed in character-code order, with
 * digits before uppercase letters and uppercase before underscore. The values climb strictly along
 * that order, from 2131361822 at the first name to 2131367091 at the last.
 */
package unnamed;

/**
 * Declared abstract with nothing but static fields, so it cannot be created with new and all
 * access is through the class name.
 */
public abstract class ResourceIds
{
    /**
     * Smallest value in the table. The thirty-two numbered entries after it take the next
     * consecutive values, 2131361823 through 2131361854.
     */
    public static final int accessibility_action_clickable_span = 2131361822;
    public static final int accessibility_custom_action_0 = 2131361823;
    public static final int accessibility_custom_action_1 = 2131361824;
    public static final int accessibility_custom_action_10 = 2131361825;
    public static final int accessibility_custom_action_11 = 2131361826;
    public static final int accessibility_custom_action_12 = 2131361827;
    public static final int accessibility_custom_action_13 = 2131361828;
    public static final int accessibility_custom_action_14 = 2131361829;
    public static final int accessibility_custom_action_15 = 2131361830;
    public static final int accessibility_custom_action_16 = 2131361831;
    public static final int accessibility_custom_action_17 = 2131361832;
    public static final int accessibility_custom_action_18 = 2131361833;
    public static final int accessibility_custom_action_19 = 2131361834;
    /**
     * Suffixes sort as strings, not numbers, so _2 follows _19 and gets 2131361835. The value for
     * suffix k equals 2131361823 plus k only for k of 0 and 1.
     */
    public static final int accessibility_custom_action_2 = 2131361835;
    public static final int accessibility_custom_action_20 = 2131361836;
    public static final int accessibility_custom_action_21 = 2131361837;
    public static final int accessibility_custom_action_22 = 2131361838;
    public static final int accessibility_custom_action_23 = 2131361839;
    public static final int accessibility_custom_action_24 = 2131361840;
    public static final int accessibility_custom_action_25 = 2131361841;
    public static final int accessibility_custom_action_26 = 2131361842;
    public static final int accessibility_custom_action_27 = 2131361843;
    public static final int accessibility_custom_action_28 = 2131361844;
    public static final int accessibility_custom_action_29 = 2131361845;
    public static final int accessibility_custom_action_3 = 2131361846;
    public static final int accessibility_custom_action_30 = 2131361847;
    public static final int accessibility_custom_action_31 = 2131361848;
    public static final int accessibility_custom_action_4 = 2131361849;
    public static final int accessibility_custom_action_5 = 2131361850;
    public static final int accessibility_custom_action_6 = 2131361851;
    public static final int accessibility_custom_action_7 = 2131361852;
    public static final int accessibility_custom_action_8 = 2131361853;
    public static final int accessibility_custom_action_9 = 2131361854;
    /**
     * Values jump here from 2131361854 to 2131361865, so the table is not one contiguous run and
     * no constant can be derived from another by a fixed offset.
     */
    public static final int action_bar = 2131361865;
    public static final int action_bar_activity_content = 2131361866;
    public static final int action_bar_container = 2131361867;
    public static final int action_bar_root = 2131361868;
    public static final int action_bar_spinner = 2131361869;
    public static final int action_bar_subtitle = 2131361870;
    public static final int action_bar_title = 2131361871;
    /**
     * Steps between neighbours vary even within one prefix: action_bar_title is 2131361871 and
     * action_container is 2131361874, a step of three.
     */
    public static final int action_container = 2131361874;
    public static final int action_context_bar = 2131361875;
    public static final int action_divider = 2131361879;
    public static final int action_image = 2131361887;
    public static final int action_menu_divider = 2131361889;
    public static final int action_menu_presenter = 2131361890;
    public static final int action_mode_bar = 2131361893;
    public static final int action_mode_bar_stub = 2131361894;
    public static final int action_mode_close_button = 2131361895;
    public static final int action_text = 2131361931;
    public static final int actions = 2131361936;
    public static final int activity_chooser_view_content = 2131361937;
    public static final int add = 2131361941;
    public static final int alertTitle = 2131361952;
    public static final int async = 2131361996;
    public static final int blocking = 2131362022;
    /**
     * Neighbouring values can be far apart, here 2131362022 before this and 2131362298 for
     * buttonPanel.
     */
    public static final int buttonPanel = 2131362298;
    public static final int checkbox = 2131362635;
    public static final int checked = 2131362665;
    public static final int chronometer = 2131362672;
    public static final int content = 2131363070;
    public static final int contentPanel = 2131363071;
    public static final int custom = 2131363096;
    public static final int customPanel = 2131363097;
    public static final int decor_content_parent = 2131363143;
    public static final int default_activity_button = 2131363144;
    public static final int dialog_button = 2131363152;
    public static final int edit_query = 2131363289;
    public static final int expand_activities_button = 2131363304;
    public static final int expanded_menu = 2131363306;
    public static final int fcsv_title_container = 2131363341;
    public static final int forever = 2131363364;
    public static final int fragment_container_view_tag = 2131363365;
    public static final int fscv_id = 2131363368;
    public static final int fscv_title = 2131363369;
    public static final int group_divider = 2131363381;
    public static final int home = 2131363425;
    public static final int icon = 2131363435;
    public static final int icon_group = 2131363437;
    public static final int image = 2131363442;
    public static final int info = 2131363874;
    public static final int italic = 2131363895;
    /**
     * line1 and line3 hold the adjacent values 2131363940 and 2131363941, so the digits in a name
     * do not predict its distance from a neighbour.
     */
    public static final int line1 = 2131363940;
    public static final int line3 = 2131363941;
    /**
     * listMode precedes list_item because uppercase M sorts before underscore, and the values
     * still ascend, 2131363976 then 2131363983.
     */
    public static final int listMode = 2131363976;
    public static final int list_item = 2131363983;
    public static final int message = 2131364044;
    public static final int multiply = 2131364102;
    public static final int none = 2131364173;
    public static final int normal = 2131364174;
    public static final int notification_background = 2131364188;
    public static final int notification_main_column = 2131364189;
    public static final int notification_main_column_container = 2131364190;
    public static final int off = 2131364206;
    public static final int on = 2131364210;
    public static final int parentPanel = 2131364247;
    public static final int progress_circular = 2131364277;
    public static final int progress_horizontal = 2131364278;
    public static final int radio = 2131364279;
    public static final int right_icon = 2131365157;
    public static final int right_side = 2131365158;
    public static final int screen = 2131365184;
    public static final int scrollIndicatorDown = 2131365186;
    public static final int scrollIndicatorUp = 2131365187;
    public static final int scrollView = 2131365188;
    /**
     * The ten search_ entries from search_badge to search_voice_btn form one consecutive run,
     * 2131365217 through 2131365226.
     */
    public static final int search_badge = 2131365217;
    public static final int search_bar = 2131365218;
    public static final int search_button = 2131365219;
    public static final int search_close_btn = 2131365220;
    public static final int search_edit_frame = 2131365221;
    public static final int search_go_btn = 2131365222;
    public static final int search_mag_icon = 2131365223;
    public static final int search_plate = 2131365224;
    public static final int search_src_text = 2131365225;
    public static final int search_voice_btn = 2131365226;
    public static final int select_dialog_listview = 2131365241;
    public static final int shortcut = 2131365255;
    public static final int spacer = 2131365319;
    public static final int special_effects_controller_view_tag = 2131365320;
    public static final int split_action_bar = 2131365358;
    public static final int src_atop = 2131365364;
    public static final int src_in = 2131365365;
    public static final int src_over = 2131365366;
    public static final int submenuarrow = 2131365402;
    public static final int submit_area = 2131365403;
    public static final int tabMode = 2131365801;
    /**
     * The tag_ entries span 2131365812 to 2131365826, but 2131365816 and 2131365822 belong to no
     * name here. That leaves thirteen members over fifteen values.
     */
    public static final int tag_accessibility_actions = 2131365812;
    public static final int tag_accessibility_clickable_spans = 2131365813;
    public static final int tag_accessibility_heading = 2131365814;
    public static final int tag_accessibility_pane_title = 2131365815;
    public static final int tag_on_apply_window_listener = 2131365817;
    public static final int tag_on_receive_content_listener = 2131365818;
    public static final int tag_on_receive_content_mime_types = 2131365819;
    public static final int tag_screen_reader_focusable = 2131365820;
    public static final int tag_state_description = 2131365821;
    public static final int tag_transition_group = 2131365823;
    public static final int tag_unhandled_key_event_manager = 2131365824;
    public static final int tag_unhandled_key_listeners = 2131365825;
    public static final int tag_window_insets_animation_callback = 2131365826;
    /**
     * text2 sorts before textSpacerNoButtons because digits precede letters, so 2131365829 comes
     * ahead of 2131365846.
     */
    public static final int text = 2131365828;
    public static final int text2 = 2131365829;
    public static final int textSpacerNoButtons = 2131365846;
    public static final int textSpacerNoTitle = 2131365847;
    /**
     * The widest step in the table is here, from 2131365847 at textSpacerNoTitle to 2131366979 at
     * time, a gap of 1132.
     */
    public static final int time = 2131366979;
    public static final int title = 2131366983;
    public static final int titleDividerNoCustom = 2131366985;
    public static final int title_template = 2131366986;
    public static final int topPanel = 2131366993;
    public static final int unchecked = 2131367013;
    public static final int uniform = 2131367014;
    public static final int up = 2131367016;
    public static final int view_tree_lifecycle_owner = 2131367052;
    public static final int view_tree_saved_state_registry_owner = 2131367054;
    public static final int view_tree_view_model_store_owner = 2131367055;
    public static final int visible_removing_fragment_view_tag = 2131367057;
    /**
     * Last and largest value. A name sorting after wrap_content would need a value above
     * 2131367091 for the values to keep ascending in name order.
     */
    public static final int wrap_content = 2131367091;
}
