/*
 * Shows the app development screen. onCreate styles the toolbar, hides the thank-you container
 * when SupporterNotifier.buildSupportInfo returns null, and starts an asynchronous POST whose
 * result reaches an ActionConsumer with code 13 through TaskDispatcher2. The options menu reuses
 * menu_sensors with share hidden, and its help item opens an in-app browser. handleSupportAction
 * branches on its argument: below 100 it starts a service or composes a support email, and at 100
 * or above it records a supporter level and opens a purchase dialog.
 */
package com.mc.miband1.ui.ls;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import unnamed.ActionConsumer;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ColorMath;
import unnamed.FormBody2;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest2;
import unnamed.HttpRequests;
import unnamed.MiFitConflictHelper;
import unnamed.QueryKind;
import unnamed.RequestTokens;
import unnamed.TaskDispatcher2;
import unnamed.ServiceStarter;
import unnamed.StatusResponse;
import unnamed.StringUtils;
import unnamed.SupporterPurchaseHandler;
import unnamed.SupportAppDialogBuilder;
import unnamed.SupportConstants;
import unnamed.SupporterNotifier;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class SupporterProjectsActivity extends BaseInsetsActivity {

    public static final int STATE_DEFAULT = 0;
    public StatusResponse pendingDialog;
    /**
     * Assigned in onCreate and stays null before then.
     */
    public ViewGroup container;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_supporter_projects);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.app_development));

        int appColor = ContextCompat.getColor(this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(
                getWindow(),
                appColor,
                false);

        toolbar.setBackgroundColor(appColor);

        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        container = findViewById(R.id.container);

        // A null result means there is no supporter information for these preferences; code 91 in
        // handleSupportAction applies the same test.
        if (SupporterNotifier.getInstance().buildSupportInfo(userPreferences) == null) {
            findViewById(R.id.containerThankyou).setVisibility(View.GONE);
        }

        // Requests the remote supporter information and hands the result to the consumer.
        SupporterNotifier.getInstance();
        ActionConsumer actionConsumer = new ActionConsumer(this, 13);
        String path = new String(new byte[] {});
        FormBody2.Builder formBuilder = new FormBody2.Builder();
        // The form carries a single field whose value comes from RequestTokens.create().
        formBuilder.add("", RequestTokens.create());
        FormBody2 formBody = formBuilder.build();
        HttpClient httpClient = HttpRequests.newClient(20);
        HttpRequest2 request = HttpRequests.postRequest(AppStrings.getApiBaseUrl().concat(path), formBody);
        // enqueue runs the call asynchronously, so onCreate returns before any response arrives.
        new HttpCall(httpClient, request, false).enqueue(new TaskDispatcher2(actionConsumer, 8));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Reuses menu_sensors with share hidden; returning true lets the menu show.
        getMenuInflater().inflate(R.menu.menu_sensors, menu);
        menu.findItem(R.id.action_share).setVisible(false);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // Help opens WebBrowserActivity, titled app_development, at a URL built from
            // buildSystemKeyZ plus QueryKind(12).
            case R.id.action_help:

                WebBrowserActivity.startBrowserActivity(
                        this,
                        getString(R.string.app_development),
                        AppStrings.buildSystemKeyZ().concat(new QueryKind(12).toString())
                );
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Codes below 100 are actions: 1 starts ServiceStarter, and 90 and 91 compose emails; any
     * other code below 100 does nothing. Codes of 100 or more are treated as a supporter level.
     * For example, i = 91 without supporter info shows notify_supporter_only and returns, while i
     * = 150 with a live main activity sets supporterLevel to 150 and shows the dialog.
     */
    public final void handleSupportAction(int i) {
        if (i < 100) {
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            if (i == 1) {
                ServiceStarter.start(0, this);

            } else if (i == 91) {
                if (SupporterNotifier.getInstance().buildSupportInfo(userPreferences) == null) {
                    UiHelper.showNotice(this, getString(R.string.notify_supporter_only));
                    return;
                }

                // ACTION_SEND_MULTIPLE with type message/rfc822 offers apps that handle
                // email-style messages; only the recipient and subject are set.
                Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {AppStrings.getLabelA()});

                String defaultValue = SupportConstants.DEFAULT_VALUE;
                // The subject is the short app name, band name and MAC, then the band source and 1
                // or 0 for whether the official app is installed, in parentheses. For example,
                // source 2 with that app installed gives "(2-1)".
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name_short) + "" +
                        userPreferences.getMiBandName() +
                        "" +
                        userPreferences.getMiBandMAC() +
                        "(" +
                        userPreferences.getBandSource() +
                        "-" +
                        (MiFitConflictHelper.isOfficialAppInstalled(this, false) ? "1" : "0") +
                        ")" +
                        " - Supporter - Write to the developer");


                Intent intent = Intent.createChooser(emailIntent, getString(R.string.support_write_email));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else if (i == 90) {
                // The same email as code 91, but with no supporter check, and the subject ends
                // with help_app_suggestion.
                Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {AppStrings.getLabelA()});

                String defaultValue = SupportConstants.DEFAULT_VALUE;
                // The subject starts with the same name, MAC and source prefix as code 91; the
                // helpers receive the installed flag, ")" and " - ", and the suggestion label is
                // appended last.
                emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        StringUtils.builderOf(ColorMath.appendBoth(
                                new StringBuilder(
                                        getString(R.string.app_name_short) +
                                                "" +
                                                userPreferences.getMiBandName() +
                                                "" +
                                                userPreferences.getMiBandMAC() +
                                                "(" +
                                                userPreferences.getBandSource() +
                                                "-"
                                ),
                                (MiFitConflictHelper.isOfficialAppInstalled(this, false) ? "1" : "0"),
                                ")"
                        ), " - "
                ).append(getString(R.string.help_app_suggestion)).toString());

                Intent intent = Intent.createChooser(emailIntent, getString(R.string.support_write_email));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            SupporterNotifier supporterNotifier = SupporterNotifier.getInstance();
            // If activityRef has been cleared, nothing happens, not even the supporterLevel
            // update.
            if (ApplicationMC.activityRef.get() != null) {
                supporterNotifier.supporterLevel = i;
                MainAppActivity mainAppActivity = (MainAppActivity) ApplicationMC.activityRef.get();
                // The dialog gets a SupporterPurchaseHandler that holds the notifier, this
                // activity, the main activity and the chosen level.
                new SupportAppDialogBuilder(this, true, new SupporterPurchaseHandler(supporterNotifier, this, mainAppActivity, i)).show();
            }
        }
    }
}
