/*
 * Notification record holding a time, an id, a type and a text that NotifyDb formats from the type
 * and id. It can write itself into a Parcel in two layouts, and instances sort by time.
 */
package unnamed;

import android.os.Parcel;

import com.mc.miband1.NotifyDb;

import java.util.ArrayList;

public class NotificationEntry implements GSheetsContainer, Cloneable, RushEntity, Comparable{
    public long time;
    public long id;
    public int type;
    public String text;

    public NotificationEntry(){}

    public NotificationEntry(long t, long i, int ty) {
        time = t;
        id = i;
        type = ty;
        // The text is derived when the entry is built; it is not recomputed if type or id change
        // later.
        text = NotifyDb.formatDate(ty, id);
    }

    @Override
    public void writeParcelContainer(Parcel out) {

        int i = 0;
        out.writeLong(time);
        out.writeLong(id);
        out.writeString(text);

        out.writeInt(i);
        out.writeInt(i);

        out.writeInt(i);
        out.writeInt(i);

        out.writeInt(i);
        out.writeInt(i);

        out.writeInt(i);
        out.writeInt(i);

        // A null list is replaced in place with an empty one, so a count of 0 is written and later
        // calls see a list.
        if (children == null) {
            children = new ArrayList<>();
        }
        out.writeInt(children.size());
        for (TimeRange timeRange : children) {
            timeRange.writeParcelContainer(out);
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch(CloneNotSupportedException cnse) {
            cnse.printStackTrace(System.err);
        }

        return this;
    }

    public ArrayList<TimeRange> children;

    @Override
    public void writeParcelContainerGSheets(Parcel out) {
        int toolong = 1;
        out.writeInt(toolong);
        out.writeLong(time);
        out.writeLong(id);
        out.writeInt(type);
        out.writeString(text);

        toolong = 0;
        out.writeInt(toolong);
        out.writeInt(toolong);
        out.writeInt(toolong);
        out.writeInt(toolong);
        out.writeInt(toolong);
        out.writeInt(toolong);
        out.writeInt(toolong);
        out.writeInt(toolong);
    }

    @Override
    public int compareTo(Object o) {
        NotificationEntry temp = (NotificationEntry) o;
        return Long.compare(time, temp.time);
    }
}
