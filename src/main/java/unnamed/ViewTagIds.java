/*
 * Holds two int ID constants, assigned once in the static initializer.
 */
package unnamed;

public abstract class ViewTagIds {
    public static final int is_pooling_container_tag;
    public static final int pooling_container_listener_holder_tag;

    static {
        is_pooling_container_tag = 2131363894;
        pooling_container_listener_holder_tag = 2131364259;
    }
}
