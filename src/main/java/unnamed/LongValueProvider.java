/*
 * Supplies a time value from the reminder settings activity. Kind 2 returns the reminder's end
 * time, and every other kind returns the owner's reminderTime field.
 */
package unnamed;

public final class LongValueProvider extends LongSupplierBase {
    public final int kind;
    public final ReminderSettingsBaseActivity owner;

    public LongValueProvider(ReminderSettingsBaseActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final long getAsLong() {
        switch(this.kind) {
            case 0:
                return this.owner.reminderTime;
            case 1:
                return this.owner.reminderTime;
            case 2:
                return this.owner.reminder.getTimeEnd();
            case 3:
                return this.owner.reminderTime;
            default:
                return this.owner.reminderTime;
        }
    }
}
