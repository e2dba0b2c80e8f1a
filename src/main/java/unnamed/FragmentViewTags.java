/*
 * Declares three resource ids used as view tags, assigned once in the static initializer and fixed
 * afterwards.
 */
package unnamed;

public abstract class FragmentViewTags {
    public static final int fragment_container_view_tag;
    public static final int special_effects_controller_view_tag;
    public static final int visible_removing_fragment_view_tag;

    static {
        fragment_container_view_tag = 2131363365;
        special_effects_controller_view_tag = 2131365320;
        visible_removing_fragment_view_tag = 2131367057;
    }
}
