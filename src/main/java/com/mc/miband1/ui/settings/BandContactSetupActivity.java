/*
 * Lets the user build the band's contact list. The list starts from
 * UserPreferences.getBandContactsSetup and is shown in a RecyclerView whose touch gestures go to
 * ItemTouchCallback. It grows when a contact picked in the system picker has a phone number. The
 * add and save buttons share ContactPickerClickListener, with indices 0 and 1. A loading dialog
 * opens in onCreate while a request with CallbackAdapter4 (code 6) is sent. A permission result
 * with code 10034 opens the picker with request code 10005, whose result onActivityResult reads.
 */
package com.mc.miband1.ui.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.modelVirtual.ContactInfo;

import java.util.List;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CallbackAdapter4;
import unnamed.ContactPickerClickListener;
import unnamed.ContactsAdapter;
import unnamed.ItemTouchCallback;

public class BandContactSetupActivity extends BaseInsetsActivity {

    public RecyclerView contactsList;
    public ContactsAdapter contactsAdapter;
    /**
     * Shown at the end of onCreate and kept in a field, so it outlives onCreate while the request
     * sent there is pending.
     */
    public ProgressDialog loadingDialog;
    public int pendingRequest;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_band_contact_setup);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.permission_contacts));

        int accentColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), accentColor, false);

        toolbar.setBackgroundColor(accentColor);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        this.contactsList = (RecyclerView) findViewById(R.id.recyclerViewContacts);

        List<ContactInfo> list = userPreferences.getBandContactsSetup();
        // onActivityResult appends picked contacts to contactsAdapter.contacts and notifies the
        // adapter directly.
        this.contactsAdapter = new ContactsAdapter(list);

        this.contactsList.setLayoutManager(new LinearLayoutManager(this));
        this.contactsList.setAdapter(contactsAdapter);

        ItemTouchCallback callback = new ItemTouchCallback(this);
        // The helper is attached after the adapter is set; ItemTouchCallback receives this
        // activity.
        new ItemTouchHelper(callback).attachToRecyclerView(contactsList);

        findViewById(R.id.fabAddContact).setOnClickListener(new ContactPickerClickListener(this, 0));
        findViewById(R.id.btnSave).setOnClickListener(new ContactPickerClickListener(this, 1));

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setIndeterminate(true);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(getString(R.string.loading));
        dialog.setMessage(getString(R.string.loading));
        dialog.show();
        this.loadingDialog = dialog;

        // Sent with a timeout value of 10000 and a CallbackAdapter4 bound to this activity with
        // code 6. The loading dialog stays up until something outside onCreate closes it.
        AppUtils2.sendRequest(getApplicationContext(), "", "", new CallbackAdapter4(this, 6), 10000);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10034 is the contacts permission request. When it is granted, the picker opens right
        // away with request code 10005, which onActivityResult matches.
        if (requestCode == 10034) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 10005);
            } else {
                Toast.makeText(this, "Permission denied. Cannot pick contacts.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick that carries data goes on; a cancelled pick leaves the list
        // unchanged.
        if (requestCode == 10005 && resultCode == RESULT_OK && data != null) {
            Uri contactUri = data.getData();
            // The last path segment of the contact URI is the contact id, used below as the
            // CONTACT_ID filter for phone rows.
            String id = contactUri.getLastPathSegment();

            // Get Name
            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
            // The name stays empty if the query returns no row.
            String name = "";
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                cursor.close();
            }

            // Get Phone Number
            String phone = "";
            Cursor phoneCursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{id}, null);

            if (phoneCursor != null) {
                // When a contact has several numbers, only the first phone row is used; phone
                // stays empty if there are none.
                if (phoneCursor.moveToFirst()) {
                    phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phoneCursor.close();
            }

            // A contact without a phone number is not added; the user gets an error toast instead.
            if (!TextUtils.isEmpty(phone)) {
                // Add to list
                ContactInfo contact = new ContactInfo(contactUri.toString(), id, name, phone);
                contactsAdapter.contacts.add(contact);
                // Notifying only the new position, size minus one, updates just the added row;
                // with three contacts after the add, position 2 is notified.
                contactsAdapter.notifyItemInserted(contactsAdapter.contacts.size() - 1);
            } else {
                Toast.makeText(this, "Error: No phone number found", Toast.LENGTH_LONG).show();
            }
        }
    }
}
