/*
 * Handles two buttons of the band contact setup screen, chosen by mode: mode 0 adds a contact and
 * any other mode saves the list. Adding checks a limit held in pendingRequest against the current
 * contact count, then the contacts permission, and only then opens the system contact picker,
 * whose result comes back with request code 10005. Saving copies the adapter's contacts into user
 * preferences, persists them, broadcasts the same list in an intent, and closes the activity.
 */
package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.BandContactSetupActivity;

import java.util.ArrayList;
import java.util.List;

public final class ContactPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final BandContactSetupActivity activity;

    public ContactPickerClickListener(BandContactSetupActivity bandContactSetupActivity, int i) {
        this.mode = i;
        this.activity = bandContactSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BandContactSetupActivity bandContactSetupActivity = this.activity;
        int defaultState = BandContactSetupActivity.DEFAULT_STATE;
        switch (mode) {
            case 0:
                List list = bandContactSetupActivity.contactsAdapter.contacts;
                // The limit counts as reached when pendingRequest is not above the list size; e.g.
                // with pendingRequest 5 and 5 contacts the toast shows and the picker does not
                // open.
                if (bandContactSetupActivity.pendingRequest <= list.size()) {
                    Toast.makeText(bandContactSetupActivity, "Max contacts reached", 0).show();
                    return;
                } else if (ContextCompat.checkSelfPermission(bandContactSetupActivity, "android.permission.READ_CONTACTS") != 0) {
                    // The contact picker needs the contacts permission first
                    ActivityCompat.requestPermissions(bandContactSetupActivity, new String[]{"android.permission.READ_CONTACTS"}, 10034);
                    return;
                } else {
                    bandContactSetupActivity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 10005);
                    return;
                }
            default:
                // A copy of the adapter's list is taken, so the stored preferences and the
                // broadcast extra hold their own list object.
                ArrayList arrayList = new ArrayList(bandContactSetupActivity.contactsAdapter.contacts);
                UserPreferences instance = UserPreferences.getInstance(bandContactSetupActivity.getApplicationContext());
                instance.setBandContactsSetup(arrayList);
                // Preferences are saved before the broadcast so that any receiver reading them
                // sees the new list.
                instance.savePreferences(bandContactSetupActivity.getApplicationContext());
                Intent intent = AppUtils2.createIntent("6af90c95-c351-45e0-85fe-d2e7ee1dd165");
                intent.putParcelableArrayListExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", arrayList);
                AppUtils2.sendIntent(bandContactSetupActivity.getApplicationContext(), intent);
                Toast.makeText(bandContactSetupActivity, bandContactSetupActivity.getString(R.string.done), 0).show();
                bandContactSetupActivity.finish();
                return;
        }
    }
}
