/*
 * Lists apps that a server offers for the paired watch, each row with an install button. onCreate
 * builds the toolbar, the recycler view and an AppsAdapter backed by appList. Then, if a band
 * source is stored, it posts that source to the server and enqueues the call. AppListLoader,
 * holding an AppsStoreHolder whose target is this activity, reads the reply, fills appList in
 * place and toggles progressBar, recyclerView and emptyView. The adapter's context is what
 * DownloadCallback's posted runnables use for toasts and for starting the installer.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AppsStoreHolder;
import unnamed.BaseInsetsActivity;
import unnamed.FormBody2;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest2;
import unnamed.HttpRequests;
import unnamed.ItemClickListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;
import unnamed.WorkoutActionRunnable;

public class ZeppOsAppsStoreActivity extends BaseInsetsActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Plain holder for one store entry built by AppListLoader; zpkPath and iconUrl are kept as the
     * server sent them.
     */
    public static class AppInfo {
        public final String title;
        public final String subtitle;
        public final String zpkPath;
        public final String iconUrl;

        public AppInfo(String appId, String zpkPath, String title, String subtitle, String iconUrl) {
            this.zpkPath = zpkPath;
            this.title = title;
            this.subtitle = subtitle;
            this.iconUrl = iconUrl;
        }
    }

    public RecyclerView recyclerView;
    public AppsAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by AppListLoader. Replacing the reference
     * would leave the adapter showing the old list.
     */
    public ArrayList<AppInfo> appList;
    public ProgressBar progressBar;
    public TextView emptyView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_zepp_os_apps_store);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.zeppos_notify_apps));
        int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        toolbar.setBackgroundColor(toolbarColor);

        recyclerView = findViewById(R.id.apps_recycler_view);
        progressBar = findViewById(R.id.progress_bar);
        emptyView = findViewById(R.id.empty_view);
        Button openTutorialButton = findViewById(R.id.open_tutorial_button);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        appList = new ArrayList<>();
        adapter = new AppsAdapter(this, appList);
        recyclerView.setAdapter(adapter);

        openTutorialButton.setOnClickListener(new ActionClickListener(this, 9));

        int bandSource2 = UserPreferences.getInstance(getApplicationContext()).getBandSource();

        // Without a stored band source, meaning zero or negative, no request is made: a notice
        // dialog is shown and onCreate returns, leaving the views in their layout state.
        if (bandSource2 <= 0) {
            UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), "Please repair watch correctly first", new WorkoutActionRunnable(this, 23));
            return;
        }

        // Only the spinner is shown while the request is outstanding; AppListLoader hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        HttpClient client = HttpRequests.newClient(20);
        FormBody2.Builder builder = new FormBody2.Builder();
        // The band source is the only form field, sent as "d" in decimal text, so 5 is sent as
        // "5".
        builder.add("d", String.valueOf(bandSource2));
        FormBody2 formBody = builder.build();
        byte[] apiPathBytes = {0x7A, 0x65, 0x70, 0x70, 0x6F, 0x73, 0x2F, 0x61, 0x70, 0x70, 0x73, 0x2F, 0x67, 0x65, 0x74};
        // The path bytes are turned into a string with the platform default charset and appended
        // to the base from AppStrings.buildSystemKey() to form the POST target.
        String apiPath = new String(apiPathBytes);
        HttpRequest2 getAppsInfoRequest = HttpRequests.postRequest(AppStrings.buildSystemKey().concat(apiPath), formBody);

        HttpCall call = new HttpCall(client, getAppsInfoRequest, false);
        call.enqueue(new AppsStoreHolder(this, 7));
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Adapter over the same list that the activity refills. It keeps no copy, so getItemCount and
     * binding reflect appList once notifyDataSetChanged is called.
     */
    public static class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {
        public final Context context;
        public final List<AppInfo> items;

        public AppsAdapter(Context context, List<AppInfo> items) {
            this.context = context;
            this.items = items;
        }

        public static class AppViewHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView title;
            public final TextView subtitle;
            public final Button installButton;

            public AppViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.app_icon);
                title = itemView.findViewById(R.id.app_title);
                subtitle = itemView.findViewById(R.id.app_subtitle);
                installButton = itemView.findViewById(R.id.install_button);
            }
        }

        @Override
        public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_zeppos_app, parent, false);
            return new AppViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(AppViewHolder holder, int position) {
            AppInfo app = items.get(position);
            holder.title.setText(app.title);
            holder.subtitle.setText(app.subtitle);

            // Glide loads the icon from its URL and shows the launcher icon as a placeholder until
            // the image is ready.
            com.bumptech.glide.Glide.with(context)
                    .load(app.iconUrl)
                    .placeholder(R.mipmap.ic_launcher10)
                    .into(holder.icon);

            // A new listener on each bind ties the button to this row's AppInfo, so a recycled
            // holder does not keep the previous app.
            holder.installButton.setOnClickListener(new ItemClickListener(3, this, app));
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }
}
