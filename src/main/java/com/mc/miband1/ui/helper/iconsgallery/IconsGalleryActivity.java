package com.mc.miband1.ui.helper.iconsgallery;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mc.amazfit1.R;

import unnamed.AppStrings;
import unnamed.ChartSelectListener;
import unnamed.ClickActionListener;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequests;

/**
 * Searches icon images on the app's server. The search button runs searchIcons with the typed
 * text (ClickActionListener kind 8); the answer is listed in resultsContainer (DeferredAction kind
 * 10), and a tap on a result returns its address in the "image" extra and its type in "imageType",
 * with RESULT_OK (ClickActionListener kind 9). The search path on the server is hidden and not in
 * the checkout, so it stays blank here.
 */
public class IconsGalleryActivity extends AppCompatActivity {

    public LinearLayout resultsContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icons_gallery);
        setTitle(R.string.gallery);
        resultsContainer = (LinearLayout) findViewById(R.id.containerResults);
        EditText editTextSearch = (EditText) findViewById(R.id.editTextSearch);
        findViewById(R.id.buttonSearch).setOnClickListener(new ClickActionListener(8, this, editTextSearch));
    }

    public final void searchIcons(String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        HttpClient httpClient = HttpRequests.newClient(20);
        String address = AppStrings.buildSystemKey().concat(new String(new byte[]{})).concat(Uri.encode(query.trim()));
        new HttpCall(httpClient, HttpRequests.getRequest(address), false).enqueue(new ChartSelectListener(this, 10));
    }
}
