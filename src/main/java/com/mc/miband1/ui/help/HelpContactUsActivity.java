/*
 * Shows the support queue status and help shortcuts. The screen reads a HelpResponse passed in the
 * launching intent and uses its counter, maximum and hint fields to fill and color a progress bar
 * and a text label. Each help button gets a HelpClickListener2 with its own index. A region check
 * picks which of the last two social buttons stays visible. The toolbar's up arrow closes the
 * screen.
 */
package com.mc.miband1.ui.help;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;


import unnamed.HelpClickListener2;
import unnamed.AppUtils2;
import unnamed.RegionUtils;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;

public class HelpContactUsActivity extends BaseInsetsActivity {
    public static final int DEFAULT_VALUE = 0;
    public HelpResponse queueInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_help_contact_us);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.fixit_help));
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        if (getIntent() == null) {
            finish();
            return;
        }

        // May be null when the intent carries no such extra; every later step checks for null
        // before reading queue fields.
        queueInfo = getIntent().getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        ((ViewGroup) findViewById(R.id.contactSupportQueueContainer)).setVisibility(View.VISIBLE);

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBarContactSupportQueue);

        // With no queue data the bar shows a full red state: ProgressBar clamps the progress of
        // 100 to the maximum of 30.
        if (queueInfo == null) {
            progressBar.setMax(30);
            progressBar.setProgress(100);
            progressBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
        } else {
            // The maximum is one above the reported queue size, so a counter equal to queueMax
            // leaves a thin unfilled sliver instead of a completely full bar.
            progressBar.setMax(queueInfo.getQueueMax() + 1);
            progressBar.setProgress(queueInfo.getQueueCounter());
            // The color uses the ratio of counter to queueMax, not to the bar's own maximum. For
            // example, counter 5 and max 10 gives 0.5, which is orange; 7 of 10 is red; 3 of 10 is
            // green.
            if (queueInfo.getQueueCounter() * 1f / queueInfo.getQueueMax() >= 0.6) {
                progressBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
            } else if (queueInfo.getQueueCounter() * 1f / queueInfo.getQueueMax() >= 0.4) {
                progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#ff9800")));
            } else {
                progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#4caf50")));
            }
        }


        TextView textView = findViewById(R.id.textViewContactSupportQueue);
        try {
            // The built-in hint is used when there is no queue data or the hint code is 1; any
            // other code shows the manually written hint from the response.
            String description = queueInfo == null || queueInfo.getQueueHint() == 1 ? getString(R.string.helpcenter_queue_hint1) : queueInfo.getQueueHintManual();
            // The localized title takes the queue counter as its single format argument, and the
            // hint goes on the next line.
            String queue = String.format(getString(R.string.helpcenter_queue_title), String.valueOf(queueInfo.getQueueCounter())) + "\n" + description;
            textView.setText(queue);
        } catch (Exception e) {
            if (queueInfo != null) {
                String queue = String.valueOf(queueInfo.getQueueCounter()) + " other users asked for help!";
                queue += "\n" + "We may not be able to reply you soon, please remember to check the common questions";
                textView.setText(queue);
            }
        }

        // The integer passed to each listener selects the action for that button, so these indices
        // must stay in step with HelpClickListener2.
        findViewById(R.id.buttonContactSupport).setOnClickListener(new HelpClickListener2(this, 0));
        findViewById(R.id.buttonKnownBugs).setOnClickListener(new HelpClickListener2(this, 1));
        findViewById(R.id.buttonAppSlow).setOnClickListener(new HelpClickListener2(this, 2));
        findViewById(R.id.buttonHelpPairing).setOnClickListener(new HelpClickListener2(this, 3));
        findViewById(R.id.buttonHelpSocialTelegramChannel).setOnClickListener(new HelpClickListener2(this, 4));
        findViewById(R.id.buttonHelpSocialDiscord).setOnClickListener(new HelpClickListener2(this, 5));
        findViewById(R.id.buttonHelpSocialYoutubeChannel).setOnClickListener(new HelpClickListener2(this, 6));
        findViewById(R.id.buttonHelpSocialBandbbs).setOnClickListener(new HelpClickListener2(this, 7));

        // In a Chinese locale the button at index 6 is hidden and the one at index 7 is shown.
        // Elsewhere only the index 7 button is hidden, leaving the index 6 button with its layout
        // visibility.
        if (RegionUtils.isChineseLocale()) {
            findViewById(R.id.buttonHelpSocialYoutubeChannel).setVisibility(View.GONE);
            findViewById(R.id.buttonHelpSocialBandbbs).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.buttonHelpSocialBandbbs).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity instead of going to a parent screen; other
        // items go to the default handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }
}
