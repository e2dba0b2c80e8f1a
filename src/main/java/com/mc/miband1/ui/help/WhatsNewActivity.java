/*
 * Shows a chat-style feed of announcement messages fetched from a server, and offers a Telegram
 * channel button and a forum menu item. onCreate sets up the toolbar, registers picture and video
 * view holders (chosen through hasContentFor), connects the adapter to Glide for images, and
 * attaches share and open-media callbacks. It then posts request parameters to the API. On
 * success, the JSON body is parsed by Gson into ServerResponse and its messages are appended on
 * the main thread; on failure a toast is shown. The adapter field is shared between onCreate and
 * the HTTP callbacks, and it is assigned before the request is sent.
 */
package com.mc.miband1.ui.help;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.whatsnew.IncomingPictureMessageViewHolder;
import com.mc.miband1.ui.help.whatsnew.IncomingVideoMessageViewHolder;
import com.mc.miband1.ui.help.whatsnew.OutcomingPictureMessageViewHolder;
import com.mc.miband1.ui.help.whatsnew.OutcomingVideoMessageViewHolder;
import com.mc.miband1.ui.helper.ImageFullScreenActivity;
import com.mc.miband1.ui.helper.VideoFullScreenActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.ApiPaths;
import unnamed.UiFormatter;
import unnamed.FlagProvider;

import unnamed.AppStrings;
import unnamed.AppUtils2;

import unnamed.WhatsNewMessage;
import unnamed.JsonName;


/**
 * Implements ContentChecker so that the MessageHolders built in onCreate ask this activity,
 * through hasContentFor, whether a message gets a custom picture or video layout.
 */
public class WhatsNewActivity extends AppCompatActivity implements MessageHolders.ContentChecker<WhatsNewMessage> {


    /**
     * Gson target for the response body; each field carries both Gson's SerializedName and the
     * project's JsonName with the same key.
     */
    public class ServerResponse {

        /**
         * onSuccess treats any value below zero as a rejected response and shows nothing for it.
         */
        @SerializedName("status")
        @JsonName(name = "status")
        public int status;

        /**
         * Read only when status is zero or more; it is then passed straight to addAll, so it must
         * be present in that case.
         */
        @SerializedName("messages")
        @JsonName(name = "messages")
        public ArrayList<WhatsNewMessage> messages;

    }

    /**
     * Created in onCreate and later filled from the HTTP success callback, which is why it is a
     * field and not a local.
     */
    public MessagesListAdapter<IMessage> messagesAdapter;

    public static void openTelegramChannel(Activity context) {
        // The string is assembled at runtime from shifted values
        String telegramDomain = new Object() {
            public int t;

            public String toString() {
                // Each byte keeps only the low 8 bits of its unsigned-right-shifted constant, and
                // new String decodes the array with the platform default charset.
                byte[] buf = new byte[13];
                buf[0] = (byte) (-2056345028 >>> 16);
                buf[1] = (byte) (1852815888 >>> 16);
                buf[2] = (byte) (-2138618699 >>> 12);
                buf[3] = (byte) (-782968233 >>> 6);
                buf[4] = (byte) (783653762 >>> 10);
                buf[5] = (byte) (-1129839413 >>> 23);
                buf[6] = (byte) (1344694948 >>> 12);
                buf[7] = (byte) (-1264583746 >>> 23);
                buf[8] = (byte) (-2027275360 >>> 3);
                buf[9] = (byte) (-1464377207 >>> 15);
                buf[10] = (byte) (-1789327157 >>> 1);
                buf[11] = (byte) (-831695889 >>> 21);
                t = -1442367072;
                buf[12] = (byte) (-1442367072 >>> 12);
                return new String(buf);
            }
        }.toString();

        try {
            Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain="+telegramDomain));
            context.startActivity(telegram);
        } catch (Exception e){
            // The catch covers ActivityNotFoundException, which startActivity throws when no
            // installed app handles the tg scheme.
            e.printStackTrace();
            String prefix = new Object() {
                public int t;

                public String toString() {
                    byte[] buf = new byte[60];
                    buf[0] = (byte) (1881756617 >>> 6);
                    buf[1] = (byte) (-558046781 >>> 2);
                    buf[2] = (byte) (1462661241 >>> 13);
                    buf[3] = (byte) (1645319261 >>> 1);
                    buf[4] = (byte) (-1315273276 >>> 5);
                    buf[5] = (byte) (751536701 >>> 14);
                    buf[6] = (byte) (-1640751018 >>> 8);
                    buf[7] = (byte) (-538862930 >>> 3);
                    buf[8] = (byte) (460341738 >>> 19);
                    buf[9] = (byte) (1750618932 >>> 14);
                    buf[10] = (byte) (1932157447 >>> 8);
                    buf[11] = (byte) (-305296497 >>> 13);
                    buf[12] = (byte) (-1673130293 >>> 1);
                    buf[13] = (byte) (1212418442 >>> 13);
                    buf[14] = (byte) (1859353585 >>> 11);
                    buf[15] = (byte) (-1934066633 >>> 15);
                    buf[16] = (byte) (-34817915 >>> 13);
                    buf[17] = (byte) (-915504774 >>> 16);
                    buf[18] = (byte) (822594044 >>> 19);
                    buf[19] = (byte) (-492333771 >>> 19);
                    buf[20] = (byte) (1751328941 >>> 11);
                    buf[21] = (byte) (-634548571 >>> 13);
                    buf[22] = (byte) (-1785009361 >>> 3);
                    buf[23] = (byte) (1450283019 >>> 20);
                    buf[24] = (byte) (632434245 >>> 5);
                    buf[25] = (byte) (139209870 >>> 13);
                    buf[26] = (byte) (1054547890 >>> 17);
                    buf[27] = (byte) (-128169889 >>> 17);
                    buf[28] = (byte) (-737930930 >>> 13);
                    buf[29] = (byte) (1323692678 >>> 3);
                    buf[30] = (byte) (1584620866 >>> 11);
                    buf[31] = (byte) (1709923452 >>> 24);
                    buf[32] = (byte) (1513131985 >>> 15);
                    buf[33] = (byte) (738760496 >>> 4);
                    buf[34] = (byte) (2144405072 >>> 4);
                    buf[35] = (byte) (910433742 >>> 13);
                    buf[36] = (byte) (-461178436 >>> 2);
                    buf[37] = (byte) (-1280582650 >>> 6);
                    buf[38] = (byte) (537794922 >>> 6);
                    buf[39] = (byte) (-1500137110 >>> 10);
                    buf[40] = (byte) (1142929108 >>> 21);
                    buf[41] = (byte) (1765261986 >>> 3);
                    buf[42] = (byte) (1626298689 >>> 6);
                    buf[43] = (byte) (425394307 >>> 14);
                    buf[44] = (byte) (-1659804075 >>> 4);
                    buf[45] = (byte) (1242762478 >>> 5);
                    buf[46] = (byte) (-1759310390 >>> 20);
                    buf[47] = (byte) (2026051830 >>> 17);
                    buf[48] = (byte) (1359442139 >>> 1);
                    buf[49] = (byte) (-1739037631 >>> 1);
                    buf[50] = (byte) (-1138227835 >>> 2);
                    buf[51] = (byte) (-1085573697 >>> 11);
                    buf[52] = (byte) (1676445710 >>> 13);
                    buf[53] = (byte) (-1551988697 >>> 6);
                    buf[54] = (byte) (1640834137 >>> 18);
                    buf[55] = (byte) (695772566 >>> 2);
                    buf[56] = (byte) (532099263 >>> 7);
                    buf[57] = (byte) (240710777 >>> 21);
                    buf[58] = (byte) (1275659038 >>> 3);
                    t = 1340929443;
                    buf[59] = (byte) (1340929443 >>> 2);
                    return new String(buf);
                }
            }.toString();
            // The fallback names the handle with an @ prefix so the user can look the channel up
            // by hand.
            AppUtils2.showMessage(context, prefix + " @"+telegramDomain);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the layout is inflated after the orientation and locale
        // settings are applied.
        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_whats_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.whatsnew));

        // The same resolved color is used for both the status bar and the toolbar, so the two
        // match.
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color);
        toolbar.setBackgroundColor(color);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        MessagesList messagesList = (MessagesList) findViewById(R.id.messagesList);
        // ChatKit compares this sender id with each message's user id to pick the incoming or
        // outgoing layout.
        String userId = userPreferences.getSenderIdPrefix() + "_" + userPreferences.getSenderIdSuffix();

        // Content type 3 is video, 2 is picture
        MessageHolders holders = new MessageHolders()
                .registerContentType(
                        (byte) 3,
                        IncomingVideoMessageViewHolder.class, R.layout.item_custom_incoming_video_message,
                        OutcomingVideoMessageViewHolder.class, R.layout.item_custom_outcoming_video_message,
                        this)
                .registerContentType((byte) 2,
                        IncomingPictureMessageViewHolder.class, R.layout.item_custom_incoming_picture_message,
                        OutcomingPictureMessageViewHolder.class, R.layout.item_custom_outcoming_picture_message,
                        this);

        // Images are loaded with Glide bound to this activity; the payload argument is ignored.
        messagesAdapter = new MessagesListAdapter<>(userId, holders, new ImageLoader() {
            @Override
            public void loadImage(final ImageView imageView, String url, Object payload) {
                com.bumptech.glide.Glide.with(WhatsNewActivity.this)
                        .load(url)
                        .into(imageView);
            }
        });

        messagesList.setAdapter(messagesAdapter);

        // Date headers show only the time for today's messages, and day, month and year for any
        // other day.
        messagesAdapter.setDateHeadersFormatter(new DateFormatter.Formatter() {
            @Override
            public String format(Date date) {
                if (DateFormatter.isToday(date)) {
                    return DateFormatter.format(date, DateFormatter.Template.TIME);
                } else {
                    return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
                }
            }
        });
        // The callback registered here shares the message's share text as plain text through a
        // chooser; messages that are not WhatsNewMessage are ignored.
        messagesAdapter.F(new MessagesListAdapter.e_2<IMessage>() {
            @Override
            public void a(IMessage message) {
                if (message instanceof WhatsNewMessage) {
                    WhatsNewMessage message2 = (WhatsNewMessage) message;
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message2.getShareText());
                    shareIntent.setType("text/plain");
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                }
            }
        });
        // The callback registered here opens a message's media. Video takes precedence over image,
        // and a message with neither does nothing.
        messagesAdapter.E(new MessagesListAdapter.d_2<IMessage>() {
            @Override
            public void a(IMessage message) {
                if (message instanceof WhatsNewMessage) {
                    WhatsNewMessage message2 = (WhatsNewMessage) message;
                    if (message2.hasVideo()) {
                        // The substring match is anywhere in the URL, so "clip.mp4?x=1" also plays
                        // in-app. A URL without ".mp4" goes to whatever app handles ACTION_VIEW,
                        // such as a browser for a web page.
                        if (message2.getVideoUrl().contains(".mp4")) {
                            Intent intent = new Intent(WhatsNewActivity.this, VideoFullScreenActivity.class);
                            intent.putExtra("videoURL", message2.getVideoUrl());
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message2.getVideoUrl())));
                        }
                    } else if (message2.hasImage()) {
                        Intent intent = new Intent(WhatsNewActivity.this, ImageFullScreenActivity.class);
                        intent.putExtra("imageURL", message2.getImageUrl());
                        startActivity(intent);
                    }
                }
            }
        });

        // Shared request parameters come from AmazfitWatchfaceUploadActivity, then the device
        // language code (for example "en") and the flag value are added.
        RequestParams params = new RequestParams();
        AmazfitWatchfaceUploadActivity.addRequestParams(this, params);
        params.put("lang", Locale.getDefault().getLanguage());
        params.put("fl", FlagProvider.getFlag());

        AsyncHttpClient client = new AsyncHttpClient();
        // The endpoint is the API base URL, then the what's-new path, then "/get".
        client.post(AppStrings.getApiBaseUrl()+ ApiPaths.getWhatsNewPath() + "/get", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                ServerResponse serverResponse = null;
                try {
                    Gson gson = new Gson();
                    // The body is decoded with the default charset. Any parse exception leaves
                    // serverResponse null, so nothing is added and no toast appears.
                    serverResponse = gson.fromJson(new String(responseBody), ServerResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (serverResponse != null && serverResponse.status >= 0) {

                    final ArrayList<IMessage> messages = new ArrayList<>();
                    messages.addAll(serverResponse.messages);


                    // Adapter changes are posted to the main Looper so they run on the UI thread,
                    // whichever thread delivers this callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // A reverse flag of false appends the messages in the order the server
                            // sent them.
                            messagesAdapter.addToEnd(messages, false);
                            messagesAdapter.notifyDataSetChanged();
                        }
                    });

                }

            }

            @Override
            public void onFailure(
                    int statusCode, Header[] headers, byte[] responseBody, Throwable
                    error) {

                // Posted to the main Looper like the success path, so the toast is created on the
                // UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WhatsNewActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    }
                });

            }

        });

        // The button reuses the static helper, so the deep link and the fallback message are the
        // same everywhere it is called.
        findViewById(R.id.buttonTelegramChannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTelegramChannel(WhatsNewActivity.this);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_whatsnew, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home only closes the screen. The forum item opens the URL returned by
        // AppUtils2.getUrl("") and also finishes this activity, so returning from the browser
        // skips this screen.
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_open_forum:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils2.getUrl(""))));
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * View type 2 maps to hasImage and 3 to hasVideo, matching the registration in onCreate. Any
     * other type returns false, so messages without media fall back to ChatKit's default holders.
     */
    @Override
    public boolean hasContentFor(WhatsNewMessage message, byte viewType) {
        switch (viewType){
            case 2:
                return message.hasImage();
            case 3:
                return message.hasVideo();
        }
        return false;
    }

}
