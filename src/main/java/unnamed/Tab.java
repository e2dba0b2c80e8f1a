package unnamed;

/**
 * What a stepper tab shows for its step: a title and an optional subtitle.
 */
public final class Tab {
    public final CharSequence title;
    public final CharSequence subtitle;

    public Tab(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
