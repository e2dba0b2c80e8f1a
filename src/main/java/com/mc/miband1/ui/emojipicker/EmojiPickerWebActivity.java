package com.mc.miband1.ui.emojipicker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;

import unnamed.BaseInsetsActivity;
import unnamed.EmojiPickerJsBridge;
import unnamed.UiFormatter;

/**
 * Lets the user pick an emoji as the icon of a profile (extra: the profile's name). The emoji
 * grid is a page in a WebView; a tap goes through EmojiPickerJsBridge and comes back with the
 * profile's name and the emoji.
 */
public class EmojiPickerWebActivity extends BaseInsetsActivity {

    public static final String EXTRA_TARGET = "4bcf0ea6-e0da-4998-bedb-dd248d108d67";

    public String targetId;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_emoji_picker_web);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        targetId = getIntent() != null ? getIntent().getStringExtra(EXTRA_TARGET) : null;

        WebView webView = findViewById(R.id.webViewEmojiPicker);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new EmojiPickerJsBridge(this), "EmojiPicker");
        webView.loadDataWithBaseURL(null, pickerPage(), "text/html", "UTF-8", null);
    }

    /**
     * A grid of the emoticon and symbol blocks; each cell hands its emoji to the bridge.
     */
    public static String pickerPage() {
        StringBuilder sb = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>span{font-size:32px;display:inline-block;width:48px;text-align:center}</style></head><body>");
        int[][] blocks = {{0x1F600, 0x1F64F}, {0x1F300, 0x1F3FF}, {0x1F680, 0x1F6C5}, {0x1F90D, 0x1F9FF}};
        for (int[] block : blocks) {
            for (int codePoint = block[0]; codePoint <= block[1]; codePoint++) {
                String emoji = new String(Character.toChars(codePoint));
                sb.append("<span onclick=\"EmojiPicker.emojiPicked('").append(emoji).append("')\">").append(emoji).append("</span>");
            }
        }
        return sb.append("</body></html>").toString();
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
