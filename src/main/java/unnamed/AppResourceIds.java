/*
 * Holds integer resource identifiers as constants that code passes where Android expects a
 * resource id. Three of them are assigned in the static initializer instead of inline.
 */
package unnamed;

public abstract class AppResourceIds {
    public static final int abc_action_bar_home_description = 2131951620;
    public static final int abc_action_bar_up_description = 2131951621;
    public static final int abc_action_menu_overflow_description = 2131951622;
    public static final int abc_action_mode_done = 2131951623;
    public static final int abc_activity_chooser_view_see_all = 2131951624;
    public static final int abc_activitychooserview_choose_application = 2131951625;
    public static final int abc_capital_off = 2131951626;
    public static final int abc_capital_on = 2131951627;
    public static final int abc_search_hint = 2131951638;
    public static final int abc_searchview_description_clear = 2131951639;
    public static final int abc_searchview_description_query = 2131951640;
    public static final int abc_searchview_description_search = 2131951641;
    public static final int abc_searchview_description_submit = 2131951642;
    public static final int abc_searchview_description_voice = 2131951643;
    public static final int abc_shareactionprovider_share_with = 2131951644;
    public static final int abc_shareactionprovider_share_with_application = 2131951645;
    public static final int abc_toolbar_collapse_description = 2131951646;
    /**
     * This one is assigned in the static block below, so it is not a compile-time constant.
     * Callers therefore read its value from this class at run time instead of having it copied
     * into their own code.
     */
    public static final int ms_back;
    public static final int ms_circle_path = 2131955138;
    public static final int ms_complete;
    public static final int ms_next;
    public static final int ms_warning_path = 2131955141;
    public static final int search_menu_title = 2131956064;
    public static final int status_bar_notification_info_overflow = 2131956847;

    static {
        // Each blank final must be assigned exactly once here before class initialization ends, or
        // the class does not compile. Temporaries like i only carry the value into the field.
        int i = 2131955137;
        ms_back = i;
        int i2 = 2131955139;
        ms_complete = i2;
        int i3 = 2131955140;
        ms_next = i3;
    }
}
