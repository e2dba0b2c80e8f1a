/*
 * Holds named int constants. The fields assigned in the static block are not constant expressions,
 * so code that uses them reads the field at runtime, which initializes this class first. The two
 * assigned inline are compile-time constants, which callers copy in directly.
 */
package unnamed;

public abstract class StringResources {
    public static final int app_name;
    public static final int error_code;
    public static final int error_code_description;
    public static final int error_message;
    public static final int error_message_description;
    /**
     * Being compile-time constants, these two are copied into callers when compiled and read no
     * field at runtime.
     */
    public static final int explanation_for_special_use_action = 2131953282;
    public static final int explanation_for_special_use_condition = 2131953283;
    public static final int running_tasker_plugin;
    public static final int tasker_plugin_service;
    public static final int tasker_plugin_service_description;

    static {
        app_name = 2131952092;
        error_code = 2131953221;
        error_code_description = 2131953222;
        error_message = 2131953226;
        error_message_description = 2131953227;
        running_tasker_plugin = 2131956027;
        tasker_plugin_service = 2131957037;
        tasker_plugin_service_description = 2131957038;
    }
}
