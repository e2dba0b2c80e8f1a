/*
 * Two bitmap pixel-format preferences, with DEFAULT set to ARGB_8888.
 */
package unnamed;

public enum BitmapConfigPreference
{
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapConfigPreference DEFAULT;
    static
    {
        DEFAULT = PREFER_ARGB_8888;
    }
}
