/*
 * Holds fixed integer style resource ids for notification text appearances, notification action
 * widgets and a coordinator layout style; the abstract class offers only these constants and has
 * no behaviour.
 */
package unnamed;

public abstract class StyleResources {
    public static final int TextAppearance_Compat_Notification = 2132018019;
    public static final int TextAppearance_Compat_Notification_Info = 2132018020;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132018022;
    public static final int TextAppearance_Compat_Notification_Time = 2132018025;
    public static final int TextAppearance_Compat_Notification_Title = 2132018027;
    public static final int Widget_Compat_NotificationActionContainer = 2132018448;
    public static final int Widget_Compat_NotificationActionText = 2132018449;
    public static final int Widget_Support_CoordinatorLayout = 2132018787;
}
