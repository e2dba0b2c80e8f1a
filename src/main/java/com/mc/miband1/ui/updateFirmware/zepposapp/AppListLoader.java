/*
 * Turns the app-store server reply into the list shown by ZeppOsAppsStoreActivity. run reads the
 * activity from the holder's target, hides its progress bar and parses the whole body as JSON. It
 * then either fills the activity's appList and refreshes its adapter, or puts a message into
 * emptyView. Because it touches views directly, it has to run on the main thread.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppsStoreHolder;
import unnamed.HttpResponse;

public final class AppListLoader implements Runnable {
    public final HttpResponse response;
    public final AppsStoreHolder handler;

    public AppListLoader(AppsStoreHolder handler, HttpResponse response) {
        this.response = response;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ZeppOsAppsStoreActivity activity = (ZeppOsAppsStoreActivity) handler.target;
        // The spinner is hidden first so that it goes away on every outcome, including a parse
        // failure.
        activity.progressBar.setVisibility(View.GONE);
        try {
            String jsonResponse = this.response.body.string();
            JSONObject root = new JSONObject(jsonResponse);
            // Status 1 means success. Any other value shows the server's "error" text, or a fixed
            // fallback when that field is absent.
            if (root.getInt("status") == 1) {
                JSONArray appsArray = root.getJSONArray("apps");
                // An empty array shows emptyView and returns before clearing, so appList and the
                // recycler view are left as they were.
                if (appsArray.length() == 0) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    return;
                }

                // This list is the same object the adapter holds, so it is cleared and refilled in
                // place and then announced with notifyDataSetChanged. getString throws if any of
                // the five fields is missing, which lands in the catch below and shows the
                // parse-failure message.
                activity.appList.clear();
                for (int i = 0; i < appsArray.length(); i++) {
                    JSONObject appObj = appsArray.getJSONObject(i);
                    String appId = appObj.getString("appId");
                    String zpkPath = appObj.getString("zpkPath");
                    String title = appObj.getString("title");
                    String subtitle = appObj.getString("subtitle");
                    String iconUrl = appObj.getString("iconUrl");

                    ZeppOsAppsStoreActivity.AppInfo app = new ZeppOsAppsStoreActivity.AppInfo(appId, zpkPath, title, subtitle, iconUrl);
                    activity.appList.add(app);
                }
                activity.adapter.notifyDataSetChanged();
                activity.recyclerView.setVisibility(View.VISIBLE);
            } else {
                String error = root.optString("error", "An unknown error occurred.");
                activity.emptyView.setText(error);
                activity.emptyView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            activity.emptyView.setText("Failed to parse server response.");
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
