package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.modelVirtual.ContactInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the band's contact list (BandContactSetupActivity): each contact's name over its
 * phone number. The screen adds picked
 * contacts to contacts and saves the list in the order that the rows are dragged to.
 */
public final class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactHolder> {
    public final List<ContactInfo> contacts;

    public ContactsAdapter(List<ContactInfo> contacts) {
        this.contacts = contacts != null ? new ArrayList<>(contacts) : new ArrayList<>();
    }

    public static final class ContactHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView phone;

        public ContactHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(android.R.id.text1);
            this.phone = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        ContactInfo contact = contacts.get(position);
        holder.name.setText(contact.name);
        holder.phone.setText(contact.phone);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
