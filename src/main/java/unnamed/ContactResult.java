package unnamed;

/**
 * A caller found in the contacts: its contact id and the name to show. notInContacts marks a
 * number that matched no contact.
 */
public final class ContactResult {
    public final CallHandler callHandler;
    public final String id;
    public final String name;
    public final boolean notInContacts;

    public ContactResult(CallHandler callHandler, String id, String name, boolean notInContacts) {
        this.callHandler = callHandler;
        this.id = id;
        this.name = name;
        this.notInContacts = notInContacts;
    }
}
