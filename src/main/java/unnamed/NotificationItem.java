package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

/**
 * One phone notification as sent to the band's notification list: its title and text, the app's
 * name and icon colour, the time it was posted, and its position in the list and the list size.
 * Two items are equal when all their values are, which is how duplicates are dropped.
 */
public final class NotificationItem {
    public int type;
    public String title;
    public String text;
    public String appName;
    public int color;
    public String time;
    public int index;
    public int total;

    public NotificationItem(int type, String title, String text, String appName, int color, String time, int index, int total) {
        this.type = type;
        this.title = title;
        this.text = text;
        this.appName = appName;
        this.color = color;
        this.time = time;
        this.index = index;
        this.total = total;
    }

    // Bits 6 and 7 of the mask leave index and total at 0.
    public NotificationItem(int type, String title, String text, String appName, int color, String time, int index, int total, int mask, DefaultConstructorMarker marker) {
        this(type, title, text, appName, color, time, (mask & 64) != 0 ? 0 : index, (mask & 128) != 0 ? 0 : total);
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationItem)) {
            return false;
        }
        NotificationItem other = (NotificationItem) obj;
        return this.type == other.type && Objects.equals(this.title, other.title) && Objects.equals(this.text, other.text)
                && Objects.equals(this.appName, other.appName) && this.color == other.color
                && Objects.equals(this.time, other.time) && this.index == other.index && this.total == other.total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.title, this.text, this.appName, this.color, this.time, this.index, this.total);
    }
}
