package unnamed;

import android.graphics.Bitmap;

/**
 * The direction part of a navigation step, as a map app's notification shows it: when it was
 * read, the direction icon's key, hint and text, the direction type and transport type, and the
 * icon itself. NavData copies every field.
 */
public class NavInfo {
    public long timestamp;
    public String directionIconKey;
    public String directionHint;
    public String directionText;
    public NavDirectionIconType directionType;
    public NavTransportType transportType;
    public Bitmap icon;
}
