/*
 * Edits the message text and the recipient contacts of a button's send-message action. onCreate
 * resolves the AutomationAction from preferences by a key in the launching intent, or creates a
 * new one, then fills the text field and builds one row per stored contact. A picked contact comes
 * back with request code 10005: its name and phone are looked up in the contacts provider, added
 * to the action, and the rows are rebuilt. The toolbar home button calls saveMessage, and system
 * back goes to a BackPressedCallback registered at the start of onCreate.
 */
package com.mc.miband1.ui.button;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.modelVirtual.ContactInfo;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BackPressedCallback;
import unnamed.BackgroundTask;
import unnamed.BaseInsetsActivity;
import unnamed.CallbackAdapter2;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class ButtonSendMessageActivity extends BaseInsetsActivity {

    /**
     * Registered in onCreate, since result launchers must be registered before the activity
     * starts; CallbackAdapter2 mode 4 receives its results.
     */
    public androidx.activity.result.ActivityResultLauncher contactPickerLauncher;

   public EditText messageEditText;
    public AutomationAction buttonAction;


    /**
     * Contacts go into the action as they are picked, so only the text is copied here before
     * preferences are saved and the screen closes.
     */
    public final void saveMessage() {
        buttonAction.setSendMessageText2(messageEditText.getText().toString());
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());

        finish();
    }


    /**
     * Clears the container first, so repeated calls do not duplicate rows; an empty contact list
     * leaves it empty.
     */
    public final void refreshContacts() {
       ViewGroup container = findViewById(R.id.containerContacts);
        container.removeAllViews();
       LayoutInflater inflater = LayoutInflater.from(this);

        // 8 dp converted to pixels, used as each row's top and bottom padding.
        int paddingSize = AppUtils2.dpToPx(this, 8.0f);

        for (ContactInfo contactInfo : (ArrayList<ContactInfo>) buttonAction.getSendMessageContacts()) {
            // Reuses the BLE device row: the icon is hidden, the name and MAC text views show the
            // contact name and phone, and the select button becomes an "X" delete button.
            View rowView = inflater.inflate(R.layout.list_row_ble_device, null);
            rowView.findViewById(R.id.imageViewIcon).setVisibility(View.GONE);
            // The tag carries the contact with the row that ClickActionListener mode 1 receives
            // for deletion.
            rowView.setTag(contactInfo);
            rowView.setPadding(0, paddingSize, 0, paddingSize);
            View containerDevice = rowView.findViewById(R.id.containerDevice);
           TextView textViewDeviceName = rowView.findViewById(R.id.textViewDeviceName);
           TextView textViewDeviceMAC = rowView.findViewById(R.id.textViewDeviceMAC);
           Button buttonDelete = rowView.findViewById(R.id.buttonSelect);

            UiFormatter.clearMargins(containerDevice);

            buttonDelete.setContentDescription(getString(R.string.settings_erase_all_button));
            buttonDelete.setText("X");
            buttonDelete.setOnClickListener(new ClickActionListener(1, ButtonSendMessageActivity.this, rowView));

            textViewDeviceName.setText(contactInfo.name);
            textViewDeviceMAC.setText(contactInfo.phone);
            container.addView(rowView);

        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10005) {

            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String contactId = uri.getLastPathSegment();
                String contactName = "";
                String phoneNumber = "";

                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                // The name comes from the first row; without a row it stays empty, but the contact
                // can still be added if a number is found.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
                    contactName = cursor.getString(index);
                    cursor.close();
                }

                // The first matching phone row wins, so a contact with several numbers contributes
                // only its first.
                cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    cursor.close();
                }

                // A contact without a phone number is not stored; a toast reports it and the list
                // is left unchanged.
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(this, "Error: No phone number found", Toast.LENGTH_LONG).show();
                    return;
                }
                buttonAction.addContact(uri.toString(), contactId, contactName, phoneNumber);
                // The rows are rebuilt so the new contact shows at once.
                refreshContacts();
            }

        }
    }


    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System back is handed to BackPressedCallback mode 3 instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this,3));
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_button_send_message);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.button_action_send_message));
        int statusBarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), statusBarColor, false);
        toolbar.setBackgroundColor(statusBarColor);
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());

        this.contactPickerLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CallbackAdapter2(this, 4));

        buttonAction = (AutomationAction) myPrefs.getTransientObj(getIntent().getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));

        if (buttonAction == null) {
            buttonAction = new AutomationAction();
        }

        messageEditText = findViewById(R.id.editTextMessage);
        messageEditText.setText(buttonAction.getSendMessageText2());

        // The add-contact button goes through ClickDispatcher mode 8.
        findViewById(R.id.buttonAddContact).setOnClickListener(new ClickDispatcher(ButtonSendMessageActivity.this, 8));

        refreshContacts();

        // The location row is hidden by default and shown, with a location hint, only when the
        // intent's boolean extra is true.
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeLocation));

        if (getIntent() != null && getIntent().getBooleanExtra("a98c4c93-e5c1-468c-88ad-9f82ef8906c3", false)) {
            UiHelper.setVisibleFlag(findViewById(R.id.relativeLocation), true);
            AppUtils2.showLocationHint(ButtonSendMessageActivity.this);
        }
        // Posted to the text field, so BackgroundTask 24 runs after the view is attached.
        messageEditText.post(new BackgroundTask(ButtonSendMessageActivity.this, 24));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            saveMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
