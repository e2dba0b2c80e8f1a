/*
 * Lets the user give each notification icon a custom name and image. onCreate registers a
 * broadcast receiver, attaches an adapter over an empty list and posts a task to the list view;
 * ReloadIconsTask refills that list in place from preferences and the icon provider. Row dialogs
 * store a result handler in pendingCallback and start another activity, and onActivityResult turns
 * each result into a bitmap or a download. onDestroy writes every listed icon back to preferences.
 */
package com.mc.miband1.ui.appsettings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationIcon;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BackgroundTask2;
import unnamed.BaseInsetsActivity;
import unnamed.ClickDispatcher2;
import unnamed.ActionCallback;
import unnamed.DownloadContext;
import unnamed.FitHeartChecker;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest2;
import unnamed.IntentDispatchReceiver;
import unnamed.IntentFilterUtils;
import unnamed.ManifestData;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.RequestBuilder;
import unnamed.ResultHandler;
import unnamed.StringBuilderAlt;
import unnamed.UiFormatter;

public class NotificationIconsBuilderActivity extends BaseInsetsActivity {
    public static final int defaultValue = 0;
    public RecyclerView iconList;
    public NotificationIconsAdapter adapter;
    public View installButton;
    public ProgressBar progressBar;
    public long timestamp;

    /**
     * Single slot for the handler that receives the next picked image. IconActionListener sets it
     * just before starting a picker, and onActivityResult reads it for the app-picker and
     * image-picker results.
     */
    public ResultHandler pendingCallback;
    /**
     * Read by the icon callbacks for the target size of each icon id and by ReloadIconsTask to
     * build the list; its depth and version also name the cache folder in showLoadingIfCached.
     */
    public ManifestData iconProvider;

    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 8);

    /**
     * Acts only when the versioned folder already exists and the checker's state equals the value
     * from stateOf(43); it then shows a loading toast and sends an app action. With no folder it
     * does nothing.
     */
    public final void showLoadingIfCached() {
        Context ctx = this.getApplicationContext();
        ManifestData provider = this.iconProvider;
        File cacheDir = ctx.getFilesDir();
        // Folder name joins the provider's depth and version, so depth 7 at version 3 gives "r7_3" under
        // the files dir. A new version gets a fresh folder name.
        File localDir = new File(cacheDir, "r" + provider.getDepth() + "_" + provider.getVersion());
        if (localDir.exists()) {
            if (new FitHeartChecker().getState(this.getApplicationContext()) == FitHeartChecker.stateOf(43)) {
                Toast.makeText(this, this.getString(R.string.loading), Toast.LENGTH_LONG).show();
                AppUtils2.sendAction(this.getApplicationContext(), "047d7566-c676-45e0-82d9-db3a97bda99b");
            }
        }
    }

    /**
     * Adds every icon now in the adapter to preferences through addNotifIconCustom, then saves the
     * preferences once after the loop. With an empty list only the save runs.
     */
    public final void saveAppIcons() {
        Context ctx = this.getApplicationContext();

        UserPreferences mUserPreferences = UserPreferences.getInstance(ctx);

        List<NotificationIcon> icons = adapter.icons;
        for (NotificationIcon item : icons) {
            mUserPreferences.addNotifIconCustom(item);
        }

        mUserPreferences.savePreferences(this.getApplicationContext());
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10154 comes from the app-picker choice in IconActionListener.
        if (requestCode == 10154) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Parcelable installed = data.getParcelableExtra("app");
                    // The "app" extra must hold a NotificationRule, and its package name selects
                    // whose icon is loaded. An unknown package throws NameNotFoundException, which
                    // the catch turns into a failure toast.
                    String packageName = ((NotificationRule) installed).getPackageNameSafe();
                    try {
                        PackageManager pm = getPackageManager();
                        Drawable iconDrawable = pm.getApplicationIcon(pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                        Bitmap bitmap;
                        if (iconDrawable instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable) iconDrawable).getBitmap();
                        } else {
                            // Drawables that aren't bitmaps, such as vector or adaptive icons, are
                            // drawn onto a new ARGB_8888 bitmap at their intrinsic size; for
                            // example, 192 by 192 gives a 192 by 192 bitmap. A size of -1 makes
                            // createBitmap throw and ends in the failure toast.
                            bitmap = Bitmap.createBitmap(iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(bitmap);
                            iconDrawable.setBounds(0, 0, c.getWidth(), c.getHeight());
                            iconDrawable.draw(c);
                        }
                        pendingCallback.handle(bitmap);
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (requestCode == 10155) {
            // 10155 is the system image picker result; the chosen content URI is decoded into a
            // full-size bitmap.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        Uri willBeUsedImageUri = data.getData();
                        InputStream imageStream = getContentResolver().openInputStream(willBeUsedImageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                        // The stream is closed before the bitmap is handed on; a failure to open,
                        // decode or close shows the failure toast instead.
                        imageStream.close();
                        pendingCallback.handle(bitmap);
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (requestCode == 10053) {
            // 10053 is the icons gallery result. It carries an image URL and a file extension
            // rather than a bitmap, so the image is downloaded asynchronously into the cache dir.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String imageUrl = data.getStringExtra("image");
                    String imageType = data.getStringExtra("imageType");
                    Toast.makeText(this.getApplicationContext(), getString(R.string.new_app_downloading), Toast.LENGTH_SHORT).show();

                    // The file name is the current time in milliseconds plus the given type, so
                    // type "png" gives "<millis>.png". Any existing file with that name is deleted
                    // first.
                    String fileName = System.currentTimeMillis() + "." + imageType;
                    File file = new File(getCacheDir(), fileName);
                    if (file.exists()) {
                        file.delete();
                    }

                    HttpClient httpClient = new HttpClient();
                    String url = imageUrl;
                    HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
                    requestBuilder.url(url);
                    Supplier supplier = AppStrings.supplierA;
                    // The request is a GET with a User-Agent header. enqueue returns at once, and
                    // the ActionCallback, which holds the target file, is the callback for the
                    // response.
                    requestBuilder.header("User-Agent", new StringBuilderAlt(11).toString());
                    requestBuilder.get();
                    HttpRequest2 request = requestBuilder.build();
                    HttpCall httpCall = new HttpCall(httpClient, request, false);
                    httpCall.enqueue(new ActionCallback(18, this, file));

                }
            }
        } else if (requestCode == 10156) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // 10156 passes the returned URI to BackgroundTask2 on a new thread, so that
                    // work runs off the main thread.
                    Uri uri = data.getData();
                    (new Thread(new BackgroundTask2(16, this, uri))).start();
                }
            }
        } else if (requestCode == 10157) {
            if (resultCode == RESULT_OK) {
                String iconsUrl = data.getStringExtra("71d054f2-538b-4213-9060-db73286304d0");
                // The dialog is indeterminate, with max 100 and progress 0 preset, and it is
                // handed to DownloadContext together with the target file and URL.
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMax(100);
                progressDialog.setProgress(0);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setTitle(this.getString(R.string.new_app_downloading));
                progressDialog.setMessage(this.getString(R.string.main_deleting_wait));
                progressDialog.show();
                Handler handler = new Handler(Looper.getMainLooper());
                // The archive always goes to the fixed name tempResDown.zip in the cache dir, and
                // any earlier copy is deleted before the download is queued.
                File file = new File(getCacheDir(), "tempResDown.zip");
                if (file.exists()) {
                    file.delete();
                }
                HttpClient httpClient = new HttpClient();

                String url = iconsUrl;

                HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
                requestBuilder.url(url);
                requestBuilder.get();
                HttpRequest2 request = requestBuilder.build();
                HttpCall httpCall = new HttpCall(httpClient, request, false);
                httpCall.enqueue(new DownloadContext(this, file, progressDialog, iconsUrl));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_notification_icons_builder);
        AppUtils2.sendAction(this.getApplicationContext(), "3fdab696-6097-4f8a-86d8-9ed09baf0730");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(this.getString(R.string.customize_notifications_icon));
        int tabColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), tabColor, false);
        toolbar.setBackgroundColor(tabColor);

        Context ctx = this.getApplicationContext();
        UserPreferences mUserPreferences = UserPreferences.getInstance(ctx);

        // The receiver listens for these action strings and the ones added below. The string from
        // AppStrings.supplierA is passed as the broadcast permission, so only senders that hold it
        // reach the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("f4f955f2-5ab9-467a-b22a-6c78ffac493d");
        filter.addAction("97fdc00c-c7f1-42c0-91e8-17ac6d402ac1");
        filter.addAction("2c1cdc19-8e2f-46c2-9d53-05832e1c0240");
        filter.addAction("4e6f2413-e4bb-4340-8cb3-644164e5edae");
        filter.addAction("f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
        IntentFilterUtils.addActions(filter, "35aaa635-3166-4d9d-a48c-d37f954b432f", "d288b5ef-4b71-4432-9c49-ec641bf0c788",
                "440d7eaf-9aa2-426f-84cf-be56656c6b03", "2bc128ac-7a29-4a68-aad1-f9684058b77f");

        String pt = (String) AppStrings.supplierA.get();
        ContextCompat.registerReceiver(this, receiver, filter, pt, null, 2);

        adapter = new NotificationIconsBuilderActivity.NotificationIconsAdapter(this, new ArrayList<>());
        this.iconList = (RecyclerView) this.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        iconList.setLayoutManager(linearLayoutManager);
        iconList.setAdapter(adapter);

        progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        installButton = this.findViewById(R.id.buttonInstall);
        // The install button's handler gets the preferences. The button's enabled state also gates
        // the up button in onOptionsItemSelected.
        installButton.setOnClickListener(new ClickDispatcher2(12, this, mUserPreferences));

        // Posting to the list defers this task to the main thread's message queue, so it runs
        // after onCreate returns.
        iconList.post(new BackgroundTask2(14, this, mUserPreferences));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Every listed icon is written to preferences here, so renames and image changes kept only
        // in memory are saved when the screen is destroyed.
        this.saveAppIcons();
        try {
            // Any exception from unregistering, such as a receiver that isn't registered, is
            // ignored.
            this.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // While the install button is disabled, the up button shows a toast and stays on this
            // screen; the event still counts as handled.
            if (!this.installButton.isEnabled()) {
                Toast.makeText(this, getString(R.string.fixit_connecting), Toast.LENGTH_LONG).show();
                return true;
            }
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Binds the shared icons list to rows that show the default icon, the name and the custom
     * image. The context is held weakly, and a row is left unbound once that context has been
     * collected.
     */
    public class NotificationIconsAdapter extends RecyclerView.Adapter {
        // Owning activity, used by the row dialog and the icon result callbacks.
        public final NotificationIconsBuilderActivity activity = NotificationIconsBuilderActivity.this;
        public final LayoutInflater inflater;
        /**
         * The same list object serves the adapter's whole life; ReloadIconsTask clears and refills
         * it, and row positions index into it.
         */
        public final List icons;
        public final WeakReference contextRef;

        public NotificationIconsAdapter(Context context, List<NotificationIcon> data) {
            this.contextRef = new WeakReference(context);
            this.inflater = LayoutInflater.from(context);
            this.icons = data;
        }

        @Override
        public final int getItemCount() {
            return icons.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            Context context = (Context) contextRef.get();
            if (context != null) {
                if (viewHolder instanceof IconViewHolder) {
                    UserPreferences mUserPreferences = UserPreferences.getInstance(context);
                    IconViewHolder holder = (IconViewHolder) viewHolder;
                    ImageView customIcon = holder.customIcon;
                    NotificationIcon item = (NotificationIcon) icons.get(position);
                    com.bumptech.glide.Glide.with(context).load(unnamed.NotificationIcon.getIconResource(item.getIcon())).into(holder.icon);
                    holder.name.setText(item.getDisplayName(context));
                    File f = item.getFile(context);
                    // A saved custom image file is shown if one exists, otherwise a placeholder.
                    // The item key is the Glide signature, so it becomes part of the cache key for
                    // these loads.
                    if (f.exists()) {
                        ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(f).signature(new ObjectKey(item.getKey()))).into(customIcon);
                    } else {
                        ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(R.drawable.ic_baseline_add_photo_alternate_24).signature(new ObjectKey(item.getKey()))).into(customIcon);
                    }
                    // A new click listener is attached on every bind. It reads the holder's
                    // position at click time, so a recycled holder acts on its new item.
                    holder.view.setOnClickListener(new IconItemClickListener(this, viewHolder));
                }
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int idx) {
            Context context = (Context) contextRef.get();
            // All rows use one layout, so the view type argument is not consulted; the context may
            // be null, and the holder doesn't use it.
            return new IconViewHolder(inflater.inflate(R.layout.notification_icon_custom_row, parent, false), context);
        }

        public class IconViewHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final ImageView customIcon;
            public final TextView name;
            public final View view;

            public IconViewHolder(View layout, Context context) {
                super(layout);
                view = layout.findViewById(R.id.view);
                icon = layout.findViewById(R.id.imageViewIcon);
                customIcon = layout.findViewById(R.id.imageViewIconCustom);
                name = layout.findViewById(R.id.textViewName);
            }
        }
    }
}
