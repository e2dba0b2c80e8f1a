package unnamed;

/**
 * What TaskRunnable6 kind 18 closes the band contact setup screen through: the screen's
 * contact-picker listener, which holds the screen. Nothing creates that kind, so this only holds
 * what it is given. The task used ActivityHolder's name, which holds the settings screen.
 */
public final class ContactSetupHolder {
    public final ContactPickerClickListener holder;

    public ContactSetupHolder(ContactPickerClickListener holder) {
        this.holder = holder;
    }
}
