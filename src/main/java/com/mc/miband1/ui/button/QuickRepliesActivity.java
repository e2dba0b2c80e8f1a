/*
 * A quick-reply list screen built on MenuOrderActivity2 that carries a contact name through.
 * onCreate reads "contactName" from the launching intent, and finishWithResult adds it to the
 * intent from buildResultIntent, returns RESULT_OK and finishes.
 */
package com.mc.miband1.ui.button;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mc.amazfit1.R;

import unnamed.ClickHandler3;
import unnamed.DeferredActionTask;
import unnamed.MenuOrderActivity2;

public class QuickRepliesActivity extends MenuOrderActivity2 {

    public String contactName;

    @Override
    public final void finishWithResult() {
        Intent intent = buildResultIntent();
        intent.putExtra("contactName", contactName);
        setResult(RESULT_OK, intent);
        finish();
    }

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DeferredActionTask mode 0 is posted to the container, so it runs after the view is
        // attached; the fab is made visible and wired to ClickHandler3 mode 20.
        findViewById(R.id.container).post(new DeferredActionTask(this, 0));

        contactName = getIntent().getStringExtra("contactName");

        findViewById(R.id.fabButton).setVisibility(View.VISIBLE);
        findViewById(R.id.fabButton).setOnClickListener(new ClickHandler3(this, 20));

    }
}
