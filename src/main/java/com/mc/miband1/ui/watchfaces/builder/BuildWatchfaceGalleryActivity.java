/*
 * Lets the user choose from a three-column grid of watchface builder entries for a picture URI
 * passed in the "picture" intent extra. onCreate styles the toolbar and builds the grid with an
 * adapter that gets the URI, the initially empty pictures list and an ActivityCallback with code
 * 8. It then sends an asynchronous HTTP GET whose response goes to a CallbackDispatcher, also with
 * code 8. The up arrow returns RESULT_CANCELED.
 */
package com.mc.miband1.ui.watchfaces.builder;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.ActivityCallback;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CallbackDispatcher;
import unnamed.HttpCall;
import unnamed.HttpRequests;
import unnamed.UiFormatter;
import unnamed.WatchfaceBuilderAdapter;

public class BuildWatchfaceGalleryActivity extends BaseInsetsActivity {

    /**
     * Taken from the "picture" extra; getParcelableExtra gives null when the extra is missing, and
     * the value goes to the adapter unchecked.
     */
    public Uri pictureUri;
    /**
     * Created empty in onCreate and handed to the adapter together with the picture URI.
     */
    public ArrayList<WatchfaceBuilder> pictures;
    public WatchfaceBuilderAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_build_watchface_gallery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.choose));

        {
            int primaryDarkColor = ContextCompat.getColor(this, R.color.toolbarTab);
            AppUtils2.setStatusBarColor(getWindow(), primaryDarkColor, false);
            toolbar.setBackgroundColor(primaryDarkColor);
        }

        RecyclerView mRecyclerView = findViewById(R.id.recyclerMain);

        // The RecyclerView is looked up before this check, but nothing is attached to it when the
        // activity finishes here.
        if (getIntent() == null) {
            finish();
            return;
        }

        pictureUri = getIntent().getParcelableExtra("picture");

        pictures = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter = new WatchfaceBuilderAdapter(this, pictureUri, pictures, new ActivityCallback(this, 8)));

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // The URL is buildSystemKey() followed by one of two resolved suffixes, picked by
        // isMiBand5(); the call is enqueued, so onCreate returns before any response arrives.
        new HttpCall(
                HttpRequests.newClient(20),
                HttpRequests.getRequest(AppStrings.buildSystemKey() + (userPreferences.isMiBand5() ? AppUtils2.resolveString("") : AppUtils2.resolveString(""))),
                false
        ).enqueue(new CallbackDispatcher(this, 8));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Marks the result as cancelled so the caller can tell no entry was chosen.
                setResult(RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
