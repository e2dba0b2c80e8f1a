package unnamed;

import android.content.Context;

import com.mc.miband1.modelVirtual.ContactInfo;

import java.util.ArrayList;

/**
 * A callback for a list or an answer. ContentProviderDB hands it the rows that a query returned
 * (onList), which reach onItemsLoaded; AppUtils2.sendRequest hands it the answer of a request
 * (handle). Made with a status, an action and contacts, the answer (or its timeout) sends the
 * action's message text to the contacts.
 */
public class ListCallback extends ResultHandler {
    public final int kind;
    public final AudioPlayerStatus status;
    public final AutomationAction automationAction;
    public final Context context;
    public final ArrayList<ContactInfo> contacts;

    public ListCallback() {
        this(0);
    }

    public ListCallback(int kind) {
        this.kind = kind;
        this.status = null;
        this.automationAction = null;
        this.context = null;
        this.contacts = null;
    }

    public ListCallback(AudioPlayerStatus status, AutomationAction automationAction, Context context, ArrayList<ContactInfo> contacts) {
        this.kind = 3;
        this.status = status;
        this.automationAction = automationAction;
        this.context = context;
        this.contacts = contacts;
    }

    public final void onList(ArrayList arrayList) {
        onItemsLoaded(arrayList);
    }

    public void onItemsLoaded(ArrayList arrayList) {
    }

    public void onItemsUpdated(ArrayList arrayList) {
    }

    @Override
    public void handle(Object obj) {
        if (kind == 3 && status != null) {
            status.sendSmsToContacts(context, automationAction.getSendMessageText(), contacts);
        }
    }
}
