/*
 * Holds three int constants; as compile-time constants they are inlined into any code that reads
 * them.
 */
package unnamed;

public abstract class ResourceIds2 {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int ms_rtlEnabled = 2131034119;
}
