package unnamed;

/** How a member found by NodeFilter is treated: hidden, visible, dropped, or not looked at. */
public enum NodeVisibility {
    HIDDEN,
    VISIBLE,
    NOT_CONSIDERED,
    DROP
}
