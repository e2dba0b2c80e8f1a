/*
 * Records a key and a type together with the current time from BundleFactory and the value of
 * NotifyDb.getUtcOffsetSeconds, stored in notificationId; the no-argument constructor leaves every
 * field at its default.
 */
package unnamed;

import com.mc.miband1.NotifyDb;

public class TimedEntry {
    public String key;
    public int notificationId;
    public int type;
    public long timestamp;

    public TimedEntry(String str, int i) {
        this.key = str;
        this.type = i;
        this.timestamp = BundleFactory.currentTime();
        this.notificationId = NotifyDb.getUtcOffsetSeconds();
    }

    public TimedEntry() {
    }
}
