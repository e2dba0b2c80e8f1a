/*
 * Builds a list of text values for a notification rule's content filter and returns the checked
 * ones to the caller. Values come from the text box or from the display name of a contact picked
 * through the system contacts picker. addValue trims each value, skips duplicates and checks the
 * value's row. The ListView's checked positions, not the values list, decide what is returned.
 * finishWithValues joins the checked values with newlines and sends back the rule key under the
 * same extra it was read from, so the caller can match the result to its rule.
 */
package com.mc.miband1.ui.appsettings;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;

import java.util.ArrayList;

import unnamed.DispatchTask2;

/**
 * Collects the names or texts that a notification rule's filter is to match: typed in, or taken
 * from a picked contact (mode 1 opens the contact picker at once). OK returns the checked entries
 * one per line, together with the key of the rule they belong to, as the callers'
 * onActivityResult expects.
 */
public class ContentFilterWizardActivity extends AppCompatActivity {

    /**
     * onActivityResult compares against this request code to recognise the contact pick result.
     */
    private static final int REQUEST_PICK_CONTACT = 10200;

    public String ruleKey;
    public int mode;
    public final ArrayList<String> values = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_filter_wizard);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.content_filter_wizard_title));

        // Both extras are optional: ruleKey may be null, and mode defaults to 0, which skips the
        // automatic contact picker.
        ruleKey = getIntent().getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        mode = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0);

        ListView listView = findViewById(R.id.listViewFilterValues);
        // The adapter is backed by the values list itself, so each add followed by
        // notifyDataSetChanged shows the new row; the multiple-choice row layout shows the check
        // state that finishWithValues reads.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, values);
        listView.setAdapter(adapter);

        final EditText editTextValue = findViewById(R.id.editTextFilterValue);
        findViewById(R.id.buttonAddFilterValue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue(editTextValue.getText().toString());
                // The box is cleared even when its text was blank or already listed and so was not
                // added.
                editTextValue.setText("");
            }
        });

        findViewById(R.id.buttonPickContactName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                try {
                    // The try keeps the screen open when no app can handle the pick request,
                    // because startActivityForResult throws in that case instead of returning.
                    startActivityForResult(pickIntent, REQUEST_PICK_CONTACT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.buttonOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithValues();
            }
        });

        // Names mode starts with the contact picker, once the screen is laid out.
        if (mode == 1 && savedInstanceState == null) {
            // Posting delays DispatchTask2 until onCreate has returned; the savedInstanceState
            // check keeps a recreated screen, such as after a rotation, from opening the picker a
            // second time.
            new Handler(Looper.getMainLooper()).post(new DispatchTask2(this, 1));
        }
    }

    /**
     * Adds a trimmed, non-empty value once and checks it.
     */
    public final void addValue(String value) {
        if (value == null) {
            return;
        }
        value = value.trim();
        if (value.isEmpty()) {
            return;
        }
        // A duplicate is not added again, but its existing row is checked, so adding "work" twice
        // leaves one checked "work".
        int index = values.indexOf(value);
        if (index < 0) {
            values.add(value);
            adapter.notifyDataSetChanged();
            // The new value is last in the list, so its row index is size minus one: 2 after the
            // third value.
            index = values.size() - 1;
        }
        ((ListView) findViewById(R.id.listViewFilterValues)).setItemChecked(index, true);
    }

    public final void finishWithValues() {
        ListView listView = findViewById(R.id.listViewFilterValues);
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // getCheckedItemPositions can return null, hence the check; when nothing is checked,
            // picked stays empty.
            if (checked != null && checked.get(i)) {
                picked.add(values.get(i));
            }
        }
        Intent result = new Intent();
        result.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", ruleKey);
        // Checked values "a" and "b" are sent as the single string "a\nb".
        result.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", TextUtils.join("\n", picked));
        // An empty pick is reported as RESULT_CANCELED, still carrying the rule key and an empty
        // value string.
        setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a result without a contact URI are all
        // ignored.
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri contactUri = data.getData();
            // Only the display name column is queried. Try-with-resources closes the cursor, and
            // an error from the query is printed and leaves the list unchanged.
            try (Cursor cursor = getContentResolver().query(contactUri, new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Goes through addValue, so a null or blank name is dropped and a name already
                    // listed is only checked.
                    addValue(cursor.getString(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
