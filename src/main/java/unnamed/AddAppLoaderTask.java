/*
 * The task makes one pass. It reads the search text, asks the package manager for launcher
 * activities, and turns them into AppEntry items with duplicates and non-matches dropped. It sorts
 * those by label with a Collator, then posts them to the main looper, where the activity's appList
 * is replaced and refreshed.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.AppListUpdateRunnable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Loads the phone's apps for the add-app screen off the UI thread: every app with a launcher
 * entry, once, by label, keeping those whose label or package holds the search text. The list is
 * then shown on the UI thread (AppListUpdateRunnable).
 */
public final class AddAppLoaderTask implements Runnable {
    public final AddAppActivity activity;

    public AddAppLoaderTask(AddAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final AddAppActivity activity = this.activity;
        PackageManager packageManager = activity.getPackageManager();
        // A missing search view counts as an empty search, which keeps every app. The text is
        // trimmed and lower-cased in the default locale, so " Map " becomes "map".
        String search = activity.searchView == null ? "" : activity.searchView.getText().toString().trim().toLowerCase(Locale.getDefault());
        Intent launcher = new Intent(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolved;
        // Any failure of the query leaves the list empty rather than ending the task, so the
        // screen then shows no apps.
        try {
            resolved = packageManager.queryIntentActivities(launcher, 0);
        } catch (Exception e) {
            resolved = Collections.emptyList();
        }
        ArrayList<AddAppActivity.AppEntry> apps = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (ResolveInfo info : resolved) {
            String packageName = info.activityInfo == null ? null : info.activityInfo.packageName;
            // seen.add returns false for a package already taken, so an app with several launcher
            // activities appears once, under the label of its first match. Entries without
            // activity info are skipped.
            if (packageName == null || !seen.add(packageName)) {
                continue;
            }
            String label = String.valueOf(info.loadLabel(packageManager));
            // An app is kept when the search is empty, or when its label (default locale) or its
            // package name (root locale) contains it. With "map", a label "Maps" matches.
            if (!search.isEmpty() && !label.toLowerCase(Locale.getDefault()).contains(search)
                    && !packageName.toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            apps.add(new AddAppActivity.AppEntry(packageName, label));
        }
        // The Collator orders labels by the default locale's rules rather than by raw UTF-16
        // values, where every capital would sort before lower case.
        final Collator collator = Collator.getInstance();
        Collections.sort(apps, new Comparator<AddAppActivity.AppEntry>() {
            @Override
            public int compare(AddAppActivity.AppEntry a, AddAppActivity.AppEntry b) {
                return collator.compare(a.appName, b.appName);
            }
        });
        // appList is changed only on the main thread, after the whole list is built, so the screen
        // never sees it half filled. AppListUpdateRunnable is then run directly on that thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.appList.clear();
                activity.appList.addAll(apps);
                new AppListUpdateRunnable(AddAppLoaderTask.this).run();
            }
        });
    }
}
