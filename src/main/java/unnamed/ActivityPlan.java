/*
 * Holds one notification plan: the rule it came from, an ordered list of steps, and flags and
 * counters that the code running the plan updates. Every constructor funnels into the
 * three-argument one, which stamps the creation time, marks the plan active and fixes keepAlive. A
 * plan can be copied in two ways: clone gives a shallow copy that shares the step list and the
 * rule, while deepCopy round-trips the plan through Java serialization. The step list can also be
 * pruned of linked step groups, or searched for particular characteristic steps.
 */
package unnamed;

import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ActivityPlan implements Cloneable, Serializable {

    public final boolean keepAlive;
    /**
     * May be null; getKey, getAccountName and isAccountValid each check for that before using it.
     */
    public final NotificationRule account;
    public long timestamp;
    /**
     * Raw list of Refreshable4 steps; the constructors without a list argument start it as a new
     * empty ArrayList.
     */
    public List items;
    public boolean active;
    public boolean locked;
    public boolean pending;
    public int attempts;
    public boolean started;
    public long createdAt;
    public int progress;
    public int revision;
    public int priority;
    // Repeat counts copied from the rule when the plan is built; the queue counts them down in
    // the rule's mode 2 (vibration, flash and remind/call alert).
    public int vibrateRepeat;
    public int flashRepeat;
    public int callAlertRepeat;
    public boolean done;
    public boolean failed;
    public boolean prepared;
    public boolean handled;
    public boolean skipDuplicateCheck;
    // Set on the copy that the queue sends again as a repeat; the statistics count it only in the
    // totals, not as a new notification.
    public boolean repeated;
    public int notificationId;

    public ActivityPlan(NotificationRule account, List<Refreshable4> items, boolean sticky) {
        this.started = false;
        this.progress = 0;
        this.attempts = 0;
        this.revision = 0;
        this.account = account;
        this.items = items;
        this.timestamp = BundleFactory.now();
        this.started = false;
        this.locked = false;
        this.active = true;
        // Parsed as sticky || (account != null && ...): sticky is enough even when the rule is
        // null, and a null rule otherwise gives false.
        this.keepAlive = sticky || account != null && account.isKeepBandScreenOn();
    }

    public ActivityPlan(NotificationRule account, List<Refreshable4> items) {
        this(account, items, false);
    }

    public ActivityPlan(NotificationRule account, boolean sticky) {
        this(account, new ArrayList(), sticky);
    }

    public ActivityPlan(NotificationRule account) {
        this(account, new ArrayList(), false);
    }

    /**
     * Writes the whole plan, with its rule and steps, into memory and reads it back, so the copy
     * shares none of the serialized objects with this plan. Every referenced object must be
     * Serializable, and any failure returns null instead of throwing.
     */
    public final ActivityPlan deepCopy() {
        ActivityPlan result = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(this);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            result = (ActivityPlan)objectInputStream.readObject();
        } catch (Throwable t) {

        }
        return result;
    }

    /**
     * Identifies the notification a plan sends: its package and the posted notification's key.
     */
    public final String getKey() {
        // Example: package "com.app" with key "k1" gives "com.app:k1".
        return this.account == null ? "" : this.account.getPackageNameSafe() + ":" + this.account.getNotificationKey();
    }

    public final String getAccountName() {
        return this.account == null ? "" : this.account.getPackageNameSafe();
    }

    public final boolean isAccountValid() {
        // A type-1 rule passes on its type alone; any other rule needs a non-empty package name
        // that does not start with "test".
        return this.account != null && (this.account.getType() == 1 || !this.account.getPackageNameSafe().equals("") && !this.account.getPackageNameSafe().startsWith("test") && !this.account.getPackageNameSafe().isEmpty());
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the fields one by one, so the copy shares this plan's items list
            // and rule; because the class implements Cloneable, the null branch is not reached.
            return super.clone();
        } catch (CloneNotSupportedException e1) {
            return null;
        }
    }

    public final boolean containsWorkoutItem(UserPreferences prefs) {
        // The steps are scanned only when the preferences report an unknown band source, do not
        // ignore connection priority, and report either band capability; otherwise the result is
        // false without looking at the steps.
        if (!prefs.isKnownBandSource() && !prefs.isIgnoreRequestConnectionPriority() && (prefs.isAnyBandFeatureSupportedAlt() || prefs.isBipFamilyBand2())) {
            for (Refreshable4 item : (List<Refreshable4>) this.items) {
                if (item instanceof SchemeData) {
                    UUID characteristicId = ((SchemeData) item).uuid;
                    if (characteristicId != null && (characteristicId.equals(BleUuids.uuid29) || characteristicId.equals(BleUuids.uuid20)))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects each StepFactory step, the DelayStep directly after it, and an EndMarkerStep two
     * places after it, then removes them all at the end so indices stay valid during the scan. The
     * two followers are checked separately: [StepFactory, X, EndMarkerStep, Y] becomes [X, Y].
     * removeAll also drops any equal step elsewhere in the list.
     */
    public final void removeLinkedItems() {
        ArrayList itemsToRemove = new ArrayList<>();
        for(int index = 0; index < this.items.size(); index++) {
            Refreshable4 item = (Refreshable4)this.items.get(index);
            if (item instanceof StepFactory) {
                itemsToRemove.add(item);
                if (this.items.size() > index + 1 && this.items.get(index + 1) instanceof DelayStep)
                    itemsToRemove.add((Refreshable4) this.items.get(index + 1));
                if (this.items.size() > index + 2 && this.items.get(index + 2) instanceof EndMarkerStep)
                    itemsToRemove.add((Refreshable4) this.items.get(index + 2));
            }
        }
        this.items.removeAll(itemsToRemove);
    }

}
