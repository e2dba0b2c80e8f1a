/*
 * Lets the user check, upload, install and share a watchface file for the paired band, starting
 * from intent data, a picker or crop result, install extras or a Watchface parcel. Incoming files
 * are copied into the cache dir and exposed through watchfaceUri. validateFirmwareFile then checks
 * them off the main thread, and submitWatchface either stores them through installWatchfaceFromUri
 * or sends an intent carrying the uri, name and flags. The static helpers build multipart uploads
 * carrying encrypted t and u tokens and deliver every outcome through Handlers on the main looper.
 * firmwareInProgress blocks leaving the screen, and workDir is a per-instance scratch folder that
 * finish deletes.
 */
package com.mc.miband1.ui.watchfaces;

import com.loopj.android.http.RequestParams;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Supplier;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import unnamed.AdLoadListener;
import unnamed.AdManager;
import unnamed.FirmwareUpdateToggleListener;
import unnamed.AdUnitIds;
import unnamed.AppStateStore;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BackPressedCallback;
import unnamed.BackupPaths;
import unnamed.BaseInsetsActivity;
import unnamed.FirmwareStorage;
import unnamed.CallbackAdapter4;
import unnamed.CallbackStub;
import unnamed.ConstantTask;
import unnamed.CropResult;
import unnamed.DispatchReceiver;
import unnamed.FileRequestBody;
import unnamed.FileUtils2;
import unnamed.FileInfo2;
import unnamed.FormBody;
import unnamed.FormBody2;
import unnamed.HeartMonitorFragment;
import unnamed.HexAesCipher;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest2;
import unnamed.HttpResponse;
import unnamed.HttpUtils;
import unnamed.ImageRequestManager;
import unnamed.LabelProvider;
import unnamed.LoadException3;
import unnamed.LogEncoder;
import okhttp3.MediaType;
import unnamed.MessageRunnable;
import unnamed.Mode;
import unnamed.PreferenceStore;
import unnamed.PriorityRunnable;
import unnamed.PurchaseChecker;
import unnamed.RandomTokens;
import unnamed.ResourceType;
import unnamed.ResourceUtils;
import unnamed.HttpResponseBody;
import unnamed.ResultCallback3;
import unnamed.ResultHandler;
import unnamed.StreamRequestBody;
import unnamed.StreamSource2;
import unnamed.StringUtils;
import unnamed.BundleFactory;
import unnamed.ToggleListener2;
import unnamed.UiActionRunnable;
import unnamed.UiFormatter;
import unnamed.UiHelper;
import unnamed.UploadActivityHolder3;
import unnamed.UsernameChecker;
import unnamed.Watchface2;
import unnamed.WatchfaceDownloadTask;
import unnamed.WatchfaceDownloader;
import unnamed.WatchfaceHelper;
import unnamed.WatchfaceReportCallback;
import unnamed.WatchfaceUploadClickListener2;
import unnamed.WatchfaceUploadDialogListener;
import unnamed.WatchfaceUploadTask;
import unnamed.WatchfaceUploadTask2;
import unnamed.WatchfaceUploader;
import unnamed.WfzFirmwareFile;

public class AmazfitWatchfaceUploadActivity extends BaseInsetsActivity {

    public static final int DEFAULT_FLAGS = 0;
    public long lastProgressTime;
    /**
     * Per-instance scratch folder created in onCreate. unzipWatchface extracts into it,
     * readPreviewFromXml resolves preview names against it, and finish deletes it recursively.
     */
    public File workDir;
    public ImageView imagePreview;
    public Watchface watchface;
    public boolean fromWatchface;
    public MenuItem reportAbuseItem;
    public String watchfaceName;
    public String watchfaceDescription;
    /**
     * Uris from the exitRemove extra whose backing files finish deletes. Only entries that are Uri
     * instances are touched.
     */
    public Parcelable[] exitRemoveUris;
    public View loadingView;
    public CompoundButton privateSwitch;
    public AdManager adHelper;
    public Button startUpdateButton;
    public View noPreviewView;
    public TextView progressText;
    public RingProgressBar uploadProgressBar;
    public View progressBarBg;
    public MenuItem refreshPreviewItem;
    /**
     * Read only in finish. When true and no firmware transfer is running, the connection flag is
     * set and the heart-monitor service is refreshed.
     */
    public boolean shouldSave;
    /**
     * True only when the privateMode extra equals 10097. It hides sharing, the settings container
     * and the preview loader, and is forwarded as the private flag in outgoing intents.
     */
    public boolean privateMode;
    /**
     * While true, the toolbar home action refuses to close the screen and finish skips its first
     * action broadcast. submitWatchface clears it.
     */
    public boolean firmwareInProgress;
    /**
     * Current file to validate, install or share. importWatchfaceFile sets it to a FileProvider
     * uri of a cache copy, or to the original uri if copying failed.
     */
    public Uri watchfaceUri;
    /**
     * Time of the last accepted validateFirmwareFile call, on the BundleFactory.now() clock. It is
     * used to drop calls that come less than 400 apart.
     */
    public long lastAttemptTime;
    /**
     * Cleared whenever a preview image is supplied up front or the watchface type is 2 or 3, so
     * validateFirmwareFile does not start its loading task.
     */
    public boolean showLoading = true;
    /**
     * Registered in onCreate with the filter built there and unregistered in onDestroy.
     */
    public final DispatchReceiver actionReceiver = new DispatchReceiver(this, 3);

    /**
     * Runs a background WatchfaceUploader for watchfaces of type 0 or 2 that are not recently
     * seen. Null and other types are ignored.
     */
    public static void prepareWatchface(Watchface watchface2) {
        if (watchface2 != null && (watchface2.getType() == 0 || watchface2.getType() == 2)) {
            if (!watchface2.isRecentlySeen()) {
                // The seen mark is set on the calling thread before the worker thread starts.
                watchface2.updateLastSeen();
                new Thread(new WatchfaceUploader(watchface2)).start();
            }
        }
    }

    /**
     * Uploads a watchface and reports back on the main looper. A Watchface parsed from the reply
     * goes to resultHandler; failures go through postUploadResult. Developer mode or a watchface
     * type of 0 skips everything without any callback. Checked exceptions from streamSource are
     * rethrown unwrapped through sneakyThrow.
     */
    public static void uploadWatchface(Context context, String label, StreamSource2 streamSource, String source, String author, boolean isSponsor, ResultHandler resultHandler, Runnable runnable, boolean sendFirmware) {
        try {
            UserPreferences preferences = UserPreferences.getInstance(context);
            if (!preferences.isWatchfaceDeveloperMode() && WatchfaceHelper.getWatchfaceType(preferences) != 0) {
                InputStream openStream = streamSource.openStream();
                // A null stream ends the call silently, so neither resultHandler nor runnable
                // runs.
                if (openStream != null) {
                    // Null label, source and author become empty strings, so every form field
                    // below always gets a value.
                    String id = label == null ? "" : label;
                    String sourceValue = source == null ? "" : source;
                    String authorValue = author == null ? "" : author;
                    boolean existsUpload = getUploadCacheFile(context).exists();
                    // For a known band source the request is always sent as sponsor, without the p
                    // part, and with pE reported as 0, whatever the caller passed.
                    if (preferences.isKnownBandSource()) {
                        isSponsor = true;
                        sendFirmware = false;
                        existsUpload = false;
                    }
                    HttpClient.Builder clientBuilder = new HttpClient.Builder();
                    // Only the lighter request gets 40 second connect, read and write limits. The
                    // request carrying the cached p file keeps the builder's defaults.
                    if (!sendFirmware) {
                        TimeUnit unit = TimeUnit.SECONDS;
                        clientBuilder.connectTimeout = HttpUtils.checkDuration(40L, unit);
                        clientBuilder.readTimeout = HttpUtils.checkDuration(40L, unit);
                        clientBuilder.writeTimeout = HttpUtils.checkDuration(40L, unit);
                    }
                    HttpClient client = new HttpClient(clientBuilder);
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.setType(FormBody.FORM);

                    try {
                        // Adds the encrypted t and u tokens. If encryption fails, that helper only
                        // logs, so the form goes out without them.
                        addFormAuthParams(context, builder);
                        // The stream is sent as the file part only when no id is given. With an
                        // id, the server is asked about an existing upload and the stream is left
                        // unread.
                        if (TextUtils.isEmpty(id)) {
                            MediaType mediaType = null;
                            try {
                                mediaType = MediaType.Companion.parse("application/octet-stream");
                            } catch (IllegalArgumentException e) {
                            }

                            builder.addFormDataPart("file", "file", new StreamRequestBody(mediaType, openStream));
                        }
                        // Short field names: rP is the sponsor flag, s the source, pE whether the
                        // upload cache file existed, a the author and v the app version code.
                        builder.addField("id", id);
                        builder.addField("rP", isSponsor ? "1" : "0");
                        builder.addField("s", sourceValue);
                        builder.addField("pE", existsUpload ? "1" : "0");
                        builder.addField("a", authorValue);
                        builder.addField("v", String.valueOf(AppUtils2.getVersionCode()));
                        // Set on the retry after a status of 101. The upload cache file is then
                        // attached as the p part.
                        if (sendFirmware) {
                            File uploadCacheFile = getUploadCacheFile(context);
                            MediaType mediaType = null;

                            try {
                                mediaType = MediaType.Companion.parse("application/octet-stream");
                            } catch (IllegalArgumentException e2) {
                            }

                            builder.addFormDataPart("p", "p", new FileRequestBody(mediaType, uploadCacheFile));
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        // A failure while building the form returns with no callback at all.
                        return;
                    }
                    HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
                    requestBuilder.url(AppStrings.buildSystemKey().concat(new String(new byte[]{})));
                    requestBuilder.method("POST", builder.build());
                    HttpRequest2 request = requestBuilder.build();
                    HttpResponse execute;
                    try {
                        // The call runs on the current thread. That is why every result below is
                        // posted to a Handler on the main looper instead of being run directly.
                        execute = new HttpCall(client, request, false).execute();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        // A transport failure reports an empty message through postUploadResult.
                        postUploadResult(context, isSponsor, runnable, "");
                        return;
                    }
                    // try-with-resources closes the response whatever branch below is taken.
                    try (HttpResponse response = execute) {
                        HttpResponseBody body = response.body;
                        // A missing body is treated as empty text, which then fails JSON parsing
                        // and is reported as an error.
                        final String string = body != null ? body.string() : "";
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jSONObject = new JSONObject(string);
                                int status = jSONObject.getInt("status");
                                // Status 101 repeats the whole upload with sendFirmware true,
                                // reopening the stream. For example, a first reply of
                                // {"status":101} leads to a second POST with the p part, and that
                                // reply is handled the same way.
                                if (status == 101) {
                                    uploadWatchface(context, id, streamSource, sourceValue, authorValue, isSponsor, resultHandler, runnable, true);
                                } else if (status > 0) {
                                    Watchface watchface2 = new Watchface(0, jSONObject.getString("idS"), jSONObject.getString("picture"), jSONObject.getString("bin"));
                                    new Handler(context.getMainLooper()).post(new UiActionRunnable(resultHandler, watchface2, 15));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A reply that is not JSON, or lacks status, idS, picture or bin,
                                // is reported with the raw reply text.
                                postUploadResult(context, isSponsor, runnable, string);
                            }
                        } else {
                            postUploadResult(context, isSponsor, runnable, string);
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        postUploadResult(context, isSponsor, runnable, "");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable escaping the body is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a failed upload. For sponsors the text is first shown through MessageRunnable. Then
     * runnable is posted through PriorityRunnable. Both go to the same main-looper Handler queue,
     * so the message always runs first.
     */
    public static void postUploadResult(Context context, boolean isSponsor, Runnable runnable, String label) {
        if (isSponsor) {
            new Handler(context.getMainLooper()).post(new MessageRunnable(label, context));
        }
        new Handler(context.getMainLooper()).post(new PriorityRunnable(runnable, 1));
    }

    /**
     * Registers the file behind uri as a new custom watchface in UserPreferences, optionally as
     * the default, then sends the updated list, default and stock flag to BaseService.
     */
    public static void installWatchfaceFromUri(Context context, Uri uri, boolean setAsDefault) {
        Watchface createCustom = Watchface.createCustom();
        File binFile = createCustom.getBinFile(context);
        // Copying is skipped when uri already names this watchface's own bin file. Opening the
        // FileOutputStream would truncate the source before it was read.
        if (!GenericFileProvider.getUriForFile(context, binFile).equals(uri)) {
            try {
                InputStream openInputStream = context.getContentResolver().openInputStream(uri);

                FileOutputStream fileOutputStream = new FileOutputStream(binFile);

                // Plain 4 KB copy loop. The streams are closed only on success, and any exception
                // falls to the catch below.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = openInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                openInputStream.close();
                // The MD5 is set only after a fresh copy. When the uri already was the bin file,
                // the watchface keeps whatever createCustom set.
                createCustom.setMd5(LogEncoder.digest(new FileInputStream(binFile)));
            } catch (Exception e2) {
                // A failed copy is only logged. The watchface is still added below, with a bin
                // file that may be missing or partial.
                e2.printStackTrace();
            }
        }
        // wf_preview.png is the preview snapshot that submitWatchface writes into the cache dir
        // just before it calls this method.
        File file = new File(context.getCacheDir(), "wf_preview.png");

        File pictureFile = createCustom.getPictureFile(context);
        try {
            FileUtils2.copyFile(file, pictureFile);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        UserPreferences instance = UserPreferences.getInstance(context);
        instance.addWatchface(createCustom);
        // As default, the watchface also turns the stock flag off, so the outgoing intent carries
        // both changes together.
        if (setAsDefault) {
            instance.setWatchfaceDefault(createCustom.getId());
            instance.setWatchfaceStock(false);
        }
        // The intent carries the whole watchface list, not only the new entry, so the receiver can
        // replace its copy.
        Intent intent = AppUtils2.createIntent(AppStrings.stringSeven);
        intent.putExtra("type", "0e77fb31-d998-4631-8325-92a6e48fd58b");
        intent.putParcelableArrayListExtra("watchfaces", instance.getWatchfaces());
        intent.putExtra("watchfaceDefault", instance.getWatchfaceDefault());
        intent.putExtra("watchfaceStock", instance.isWatchfaceStock());
        BaseService.runIntent(context.getApplicationContext(), intent, true);
        AppUtils2.sendAction(context, "af935a3c-c140-4535-a284-521dbcc7991e");
    }

    /**
     * Copies source and author into watchfaceName and watchfaceDescription, turning empty values
     * into null. A null watchface clears both.
     */
    public final void loadWatchfaceInfo(Watchface watchface2) {
        if (watchface2 == null) {
            watchfaceName = null;
            watchfaceDescription = null;
            return;
        }
        String source = watchface2.getSource();
        if (TextUtils.isEmpty(source) && watchface2.getType() == 1) {
            Supplier supplier = AppStrings.receiverPermission;

            source = new String(new byte[]{});
        }
        this.watchfaceName = TextUtils.isEmpty(source) ? null : source;
        this.watchfaceDescription = TextUtils.isEmpty(watchface2.getAuthor()) ? null : watchface2.getAuthor();
    }

    /**
     * Downloads watchface2 into wfDefault in the files dir on a background WatchfaceDownloader. An
     * indeterminate dialog is shown, and the dialog, a main-looper Handler and runnable are passed
     * to the downloader. A null context does nothing.
     */
    public static void loadDefaultWatchface(Context context, Watchface watchface2, Runnable runnable) {
        if (context != null) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.setProgressStyle(1);
            progressDialog.setTitle(context.getString(R.string.new_app_downloading));
            progressDialog.setMessage(context.getString(R.string.main_deleting_wait));
            progressDialog.show();
            Handler handler = new Handler(Looper.getMainLooper());
            File filesDir = context.getFilesDir();

            File file = new File(filesDir, "wfDefault");
            // Any previous wfDefault is deleted first, so a leftover file from an earlier download
            // is not mistaken for the new one.
            if (file.exists()) {
                file.delete();
            }
            new Thread(new WatchfaceDownloader(watchface2, context, file, false, handler, progressDialog, runnable)).start();
        }
    }

    /**
     * Extracts every file entry of the zip stream into workDir. It returns false on the first
     * failure; files already written stay on disk.
     */
    public final boolean unzipWatchface(InputStream inputStream) {
        try {
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            byte[] buffer = new byte[8192];
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                } else if (!nextEntry.isDirectory()) {
                    File file = this.workDir;
                    String name = nextEntry.getName();

                    File entryFile = new File(file, name);
                    // The containment check runs only when workDir is set. It compares canonical
                    // paths, so ".." segments and links are resolved first.
                    if (file != null) {
                        String basePath = file.getCanonicalPath();
                        String entryPath = entryFile.getCanonicalPath();
                        // The separator is appended so that a sibling folder with a longer name
                        // does not pass. With base /c/wfz_1, the path /c/wfz_10/a would match a
                        // bare startsWith but fails against "/c/wfz_1/".
                        if (!entryPath.startsWith(basePath + File.separator)) {
                            throw new IOException("Zip entry outside target directory: " + name);
                        }
                    }
                    File parentFile = nextEntry.isDirectory() ? entryFile : entryFile.getParentFile();
                    // An existing parent directory passes without mkdirs. Otherwise mkdirs must
                    // succeed, or the entry fails with FileNotFoundException.
                    if (parentFile.isDirectory() || parentFile.mkdirs()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                        try {
                            while (true) {
                                int read = zipInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        } finally {
                            fileOutputStream.close();
                        }
                    } else {
                        throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                    }
                }
            }
            zipInputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Missing status views are tolerated, so this can be called whatever layout is shown.
     */
    public final void setStatusText(String statusText) {
        TextView textView = (TextView) findViewById(R.id.textViewStatus);
        if (textView != null) {
            textView.setText(statusText);
        }
    }

    /**
     * Shows the given text as a notice, then always resets the username value to the guest label
     * rather than to that text.
     */
    public final void setUsernameText(String usernameText) {
        UiHelper.showNotice(this, usernameText);
        ((TextView) findViewById(R.id.textViewWatchfaceUsernameValue)).setText(getString(R.string.guest));
    }

    /**
     * Parses an XML descriptor and returns workDir joined with the text of its first preview
     * element. For example, <preview>img/p.png</preview> gives workDir/img/p.png. It returns null
     * when there is no such element or parsing fails.
     */
    public final File readPreviewFromXml(File file) {

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Keep external entities out of the parsed document
            try {
                // Parsers that lack these features throw. The catch lets parsing go on with
                // setExpandEntityReferences still applied.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
            }
            factory.setExpandEntityReferences(false);
            Document parse = factory.newDocumentBuilder().parse(file);
            parse.getDocumentElement().normalize();
            // Only the first preview element counts. The name is resolved against workDir, not
            // against the XML file's own folder.
            NodeList elementsByTagName = parse.getElementsByTagName("preview");
            if (elementsByTagName.getLength() > 0) {
                File dir = this.workDir;
                return new File(dir, elementsByTagName.item(0).getTextContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shared location under the app cache dir. uploadWatchface checks whether it exists for the pE
     * field and sends it as the p part, and onCreate deletes it on every start.
     */
    public static File getUploadCacheFile(Context context) {
        File cacheDir = context.getCacheDir();
        return new File(cacheDir, "");
    }

    /**
     * Maps the band model in userPreferences to a watchface page address built on
     * AppUtils2.buildBaseUrl. It returns null for models matched by no check.
     */
    public static String getWatchfaceUploadPath(UserPreferences userPreferences) {

        String systemWatchfacePath = AppUtils2.buildBaseUrl("");
        // The checks run in a fixed order, and the first true one decides. A model for which
        // isAnyAmazfitBand() is true gets the cor/ page even if later checks would also match, so
        // new models must be placed before any broader check that also covers them.
        if (userPreferences.isAnyAmazfitBand()) {
            return systemWatchfacePath + "cor/";
        } else if (userPreferences.isEverestBand() || userPreferences.isHuanghePaceWatch() || userPreferences.isEverestOrStratos()) {
            return systemWatchfacePath + "pace/?wfz";
        } else {
            if (userPreferences.isSmartwatchTheme()) {
                return systemWatchfacePath + "verge/?wfz";
            }

            String watchfaceKey = RandomTokens.TOKEN;
            if (userPreferences.isMiBand5() || userPreferences.isAmazfitBand5()) {
                return systemWatchfacePath + "mi-band-5/";
            } else if (userPreferences.isAmazfitBand7()) {
                return systemWatchfacePath + "amazfit-band-7/";
            } else if (userPreferences.isVergeLBand()) {
                return systemWatchfacePath + "verge-lite/";
            } else if (userPreferences.isBandSupportingFeatureC()) {
                return systemWatchfacePath + "active/fresh?compatible=Active_2_Square";
            } else if (userPreferences.isXiaomiBandSource() || userPreferences.isActive3PremiumBand()) {
                return systemWatchfacePath + "active/fresh?compatible=Active_2_Round";
            } else if (userPreferences.isActiveEdgeBand()) {
                return systemWatchfacePath + "active/fresh?compatible=Active_Edge";
            } else if (userPreferences.isBandSourceActiveMax() || userPreferences.isRexUltra()) {
                return systemWatchfacePath + "active/fresh?compatible=Active_Max";
            } else if (userPreferences.isActiveNotEdgeBand()) {
                return systemWatchfacePath + "active/fresh?compatible=Active";
            } else if (userPreferences.isBandSourceBalance2()) {
                return systemWatchfacePath + "balance/fresh?compatible=Balance_2";
            } else if (userPreferences.isBalanceBand()) {
                return systemWatchfacePath + "balance/fresh?compatible=Balance";
            } else if (userPreferences.isSupportedBandSourceGroupTwo()) {
                return systemWatchfacePath + "gtr/fresh?compatible=42mm";
            } else if (userPreferences.isGtr47mm()) {
                return systemWatchfacePath + "gtr/fresh?compatible=47mm";
            } else if (userPreferences.isSupportedBandSourceGroupOne()) {
                return systemWatchfacePath + "";
            } else if (userPreferences.isBandSourceSupported()) {
                return systemWatchfacePath + "gtr/?compatible=GTR_3";
            } else if (userPreferences.isGtr4Pro()) {
                return systemWatchfacePath + "";
            } else if (userPreferences.isGtr4()) {
                return systemWatchfacePath + "gtr/?compatible=GTR_4";
            } else if (userPreferences.isBandSourceGtr() || userPreferences.isGtr2eBand() || userPreferences.isSpecialBandSource2()) {
                return systemWatchfacePath + "gtr/?compatible=GTR_2";
            } else if (userPreferences.isGtrSeries()) {
                return systemWatchfacePath + "gtr/";
            } else if (userPreferences.isFalconBand()) {
                return systemWatchfacePath + "falcon/";
            } else if (userPreferences.isBandSourceMinus98OrCheetahPro()) {
                return systemWatchfacePath + "cheetah/fresh?compatible=Cheetah_2Pro";
            } else if (userPreferences.isCheetahUltra2Band()) {
                return systemWatchfacePath + "cheetah/fresh?compatible=Cheetah_2Ultra";
            } else if (userPreferences.isBandSource8126Group()) {
                return systemWatchfacePath + "cheetah/fresh?compatible=Cheetah_Pro";
            } else if (userPreferences.isSpecialBandSource()) {
                return systemWatchfacePath + "cheetah/fresh?compatible=Cheetah_Square";
            } else if (userPreferences.isBandSourceGroupTwo()) {
                return systemWatchfacePath + "cheetah/fresh?compatible=Cheetah";
            } else if (userPreferences.isRexPro48Band()) {
                return systemWatchfacePath + "";
            } else if (userPreferences.isRexPro44Band()) {
                return systemWatchfacePath + "";
            } else if (userPreferences.isRex3()) {
                return systemWatchfacePath + "t-rex/fresh?compatible=T_Rex_3";
            } else if (userPreferences.isRex2() || userPreferences.isBandTypeRexUltra()) {
                return systemWatchfacePath + "t-rex/fresh?compatible=T_Rex_2";
            } else if (userPreferences.isRexSeriesBand()) {
                return systemWatchfacePath + "";
            } else if (userPreferences.isRexBand()) {
                return systemWatchfacePath + "t-rex/fresh?compatible=T_Rex";
            } else if (userPreferences.isBandSourceAres()) {
                return systemWatchfacePath + "ares/";
            } else if (userPreferences.isGtsBand()) {
                return systemWatchfacePath + "gts/fresh?compatible=GTS_4_mini";
            } else if (userPreferences.isGts4Band()) {
                return systemWatchfacePath + "gts/fresh?compatible=GTS_4";
            } else if (userPreferences.isBandSupportingFeatureD()) {
                return systemWatchfacePath + "gts/fresh?compatible=GTS_3";
            } else if (userPreferences.isBandSupportingFeatureB()) {
                return systemWatchfacePath + "gts/fresh?compatible=GTS_2_mini";
            } else if (userPreferences.isBandSource77Or78Or245()) {
                return systemWatchfacePath + "gts/fresh?compatible=GTS_2";
            } else if (userPreferences.isGtsBand()) {
                return systemWatchfacePath + "gts/fresh?compatible=GTS";
            } else if (userPreferences.isBip5() || userPreferences.isBip5Unity()) {
                return systemWatchfacePath + "bip/top?compatible=Bip_5";
            } else if (userPreferences.isBip6()) {
                return systemWatchfacePath + "bip/top?compatible=Bip_6";
            } else if (userPreferences.isBipMaxBand()) {
                return systemWatchfacePath + "bip/top?compatible=Bip_Max";
            } else if (userPreferences.isBandWithExtendedFeatures()) {
                return systemWatchfacePath + "bip/top?compatible=Bip_S";
            } else if (userPreferences.isPopOrBipUBand()) {
                return systemWatchfacePath + "bip/top?compatible=Bip_U";
            } else if (userPreferences.isBipFiveVariantBand() || userPreferences.isBipFamilyBand()) {
                return systemWatchfacePath + "bip/top?compatible=Bip";
            } else if (userPreferences.isBandSource53OrCrossFamily()) {
                return systemWatchfacePath + "amazfit-x/";
            } else {
                // No model matched. Callers get null, not a default page.
                return null;
            }
        }
    }

    /**
     * Handles three request codes. In every case super is called at the end.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 203 carries a crop result. The other codes are handled in the switch.
        if (requestCode != 203) {
            switch (requestCode) {
                case 10037:
                    // -1 is Activity.RESULT_OK. A cancelled pick leaves the screen as it is.
                    if (resultCode == -1) {
                        importWatchfaceFile(intent.getData());
                        break;
                    }
                    break;
                case 10051:
                    if (resultCode == -1) {
                        // Special bands use the .wfz file name and others .bin. The same choice is
                        // made in shareWatchface.
                        boolean isSpecialBand = UserPreferences.getInstance(getApplicationContext()).isSpecialBand();

                        String fileName = "watchface.bin";
                        if (isSpecialBand) {
                            fileName = "watchface.wfz";
                        }
                        this.watchfaceDescription = null;
                        this.watchfaceName = intent.getStringExtra("2d4eb4be-64bf-4b62-8d84-5a86b6ca891d");
                        // Here the download source is a String extra rather than a Watchface. The
                        // name comes from the result, and the description is cleared, not carried
                        // over.
                        downloadFirmwareFile(intent.getStringExtra("71d054f2-538b-4213-9060-db73286304d0"), intent.getStringExtra("01f76f31-8269-43c6-90dc-31862e70e169"), fileName, false, new UploadActivityHolder3(this, 0), null);
                        break;
                    } else {
                        // Cancelling this pick closes the whole screen.
                        finish();
                        break;
                    }
            }
        } else {
            // A missing intent yields a null result.
            CropResult cropResult = intent != null ? (CropResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;

            if (resultCode == -1) {
                Uri uri = cropResult.resultUri;
                Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
                // For an opened Watchface, the file is downloaded first and ResultCallback3
                // receives the cropped image uri. Otherwise WatchfaceUploadTask handles the uri on
                // a background thread.
                if (fromWatchface) {
                    UserPreferences.getInstance(getApplicationContext());
                    downloadFirmwareFile(this.watchface, "", "watchface.bin", true, new ResultCallback3(2, this, uri), new ConstantTask(3));
                } else {
                    new Thread(new WatchfaceUploadTask(this, uri, 0)).start();
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Copies the picked file into cache/watchface, points watchfaceUri at a FileProvider uri of
     * that copy, and starts background processing. A null uri does nothing.
     */
    public final void importWatchfaceFile(Uri uri) {
        if (uri != null) {
            // Name and description are cleared, so no values from a previous file are sent with
            // the new one.
            this.watchfaceName = null;
            this.watchfaceDescription = null;
            try {
                InputStream openInputStream = getContentResolver().openInputStream(uri);
                File cacheDir = getCacheDir();

                File file = new File(cacheDir, "watchface");
                // The old copy is deleted before the new one is written. A failed copy then leaves
                // no stale file behind.
                file.delete();
                AppUtils2.copyToFile(file, openInputStream);
                uri = GenericFileProvider.getUriForFile(this, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If opening or copying failed, the original uri is kept and used as it is.
            this.watchfaceUri = uri;
            new Thread(new WatchfaceUploadTask2(this, 5)).start();
        }
    }

    /**
     * Sets up the screen from the intent extras. Work that needs a finished layout is posted to
     * the main looper or to a view, so it runs after onCreate returns. Missing preferences or a
     * missing firmware version end setup early.
     */
    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // The back press goes through BackPressedCallback rather than the default handling.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 1));

        UiFormatter.applyOrientationAndLocale(this);
        setContentView((int) R.layout.activity_amazfit_watchface_upload);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.tools_update_watchface));
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);
        UserPreferences instance = UserPreferences.getOrCreateInstance(getApplicationContext(), true);
        // Setup stops here, before the receiver is registered. onDestroy tolerates that.
        if (instance == null) {
            Toast.makeText(this, "Reload app correctly", Toast.LENGTH_LONG).show();


            return;
        }

        try {
            // The name uses tenths of a second, for example 123456 ms gives wfz_1234. mkdir
            // failures are ignored.
            this.workDir = new File(getCacheDir(), "wfz_" + (System.currentTimeMillis() / 100));
            this.workDir.mkdir();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        AppUtils2.sendRequest(this, AppStrings.stringTwentyOne, AppStrings.stringTwentyTwo, new CallbackAdapter4(this, 1), 500);
        AppStateStore.getInstance();
        int batteryLevel = AppStateStore.getBatteryLevel(getApplicationContext());
        // The low-battery warning shows only for a level from 1 to 29. Zero or below is treated as
        // unknown and hidden.
        if (batteryLevel <= 0 || batteryLevel >= 30) {
            findViewById(R.id.containerBatteryLowWarning).setVisibility(View.GONE);
        } else {
            findViewById(R.id.containerBatteryLowWarning).setVisibility(View.VISIBLE);
        }
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeShop));
        findViewById(R.id.relativeShop).setOnClickListener(new WatchfaceUploadClickListener2(this, 5));
        // The upload cache file is cleared on each start, so uploadWatchface reports pE as 0 until
        // a new one is written.
        getUploadCacheFile(getApplicationContext()).delete();
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceLanguage));
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceAuthor));
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceSource));
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceUploaded));
        if (ResourceUtils.hasAnyDevice(instance)) {
            UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.relativeWatchfaceCustomize));
        } else {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceCustomize));
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("97fdc00c-c7f1-42c0-91e8-17ac6d402ac1");
        intentFilter.addAction("2c1cdc19-8e2f-46c2-9d53-05832e1c0240");
        intentFilter.addAction("4e6f2413-e4bb-4340-8cb3-644164e5edae");
        intentFilter.addAction("f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
        intentFilter.addAction("35aaa635-3166-4d9d-a48c-d37f954b432f");
        StringUtils.addActions(intentFilter, "435fbd9f-e231-4bdb-afbf-511dcccd3fc6", "d288b5ef-4b71-4432-9c49-ec641bf0c788", "440d7eaf-9aa2-426f-84cf-be56656c6b03", "2bc128ac-7a29-4a68-aad1-f9684058b77f");
        intentFilter.addAction("933f19c8-ad1e-4aee-b26a-c5df5c0b50ba");
        intentFilter.addAction("f4f955f2-5ab9-467a-b22a-6c78ffac493d");

        Supplier supplier = AppStrings.receiverPermission;

        // The receiver is registered as exported (flag 2, RECEIVER_EXPORTED), so senders must hold
        // the permission supplied by AppStrings.receiverPermission.
        ContextCompat.registerReceiver(this, this.actionReceiver, intentFilter, (String) supplier.get(), null, 2);
        updateLayoutForBand();
        this.progressText = findViewById(R.id.textViewProgress);
        this.progressText.setText("");
        this.progressBarBg = findViewById(R.id.progressBarUploadBg);
        this.progressBarBg.setVisibility(View.GONE);
        this.uploadProgressBar = findViewById(R.id.progressBarUpload);
        this.uploadProgressBar.setVisibility(View.GONE);
        findViewById(R.id.buttonHelp).setVisibility(View.GONE);
        setStatusText("");
        this.startUpdateButton = findViewById(R.id.buttonStartUpdate);
        try {
            Drawable drawable = getResources().getDrawable((int) R.drawable.ic_file_upload_black_24dp);
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.drawableTintColor));
            drawable.setBounds(0, 0, 60, 60);
            this.startUpdateButton.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        this.imagePreview = findViewById(R.id.imageViewPreview);
        this.loadingView = findViewById(R.id.progressBarLoading);
        this.noPreviewView = findViewById(R.id.imageViewNoPreview);
        this.noPreviewView.setVisibility(View.GONE);
        this.privateSwitch = findViewById(R.id.switchWatchfacePrivate);
        this.privateSwitch.setOnCheckedChangeListener(new ToggleListener2(this));
        // Without an intent there is nothing to load, so the screen closes.
        if (getIntent() == null) {
            finish();

            return;
        }
        // The default of 10037 differs from 10097, so a missing extra means not private.
        this.privateMode = getIntent().getIntExtra("privateMode", 10037) == 10097;
        this.exitRemoveUris = getIntent().getParcelableArrayExtra("exitRemove");
        if (getIntent().getBooleanExtra("b2df8fc7-e703-4b20-abd5-186b860012b1", false)) {
            this.privateSwitch.setChecked(true);
        }
        String picUrl = getIntent().getStringExtra("pic");
        // A supplied preview, by URL or by uri, is loaded through Glide, and showLoading is
        // cleared so validation does not start the loading task.
        if (!TextUtils.isEmpty(picUrl)) {
            com.bumptech.glide.Glide.with(this).load(picUrl).into(this.imagePreview);
            this.loadingView.setVisibility(View.GONE);
            this.showLoading = false;
        }
        Uri picUri = (Uri) getIntent().getParcelableExtra("picUri");
        if (picUri != null) {
            com.bumptech.glide.Glide.with(this).load(picUri).into(this.imagePreview);
            this.loadingView.setVisibility(View.GONE);
            this.showLoading = false;
        }
        Uri data = getIntent().getData();
        // An opened file is imported at once. Only exceptions thrown synchronously reach the
        // toast, because processing runs on a background thread.
        if (data != null) {
            try {
                importWatchfaceFile(data);


            } catch (Exception e4) {
                Toast.makeText(this, getString(R.string.settings_import_error_title), Toast.LENGTH_LONG).show();
                e4.printStackTrace();
            }
        }
        Parcelable parcelableExtra = getIntent().getParcelableExtra("watchface");
        // An opened Watchface fills name and description and may start a background upload through
        // prepareWatchface. Types 2 and 3 have no loading state.
        if (parcelableExtra instanceof Watchface) {
            this.watchface = (Watchface) parcelableExtra;
            this.fromWatchface = true;
            loadWatchfaceInfo(this.watchface);
            if (this.watchface.getType() == 2 || this.watchface.getType() == 3) {
                this.showLoading = false;
            }
            prepareWatchface(this.watchface);
            new Handler(Looper.getMainLooper()).post(new WatchfaceUploadTask2(this, 12));
        }
        // The install extras and custom actions are posted rather than run, so they run after the
        // rest of this setup.
        String installUrl = getIntent().getStringExtra("installFromURL");
        if (installUrl != null && !installUrl.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new UiActionRunnable(20, this, installUrl));
        }
        Parcelable installUri = getIntent().getParcelableExtra("installFromURI");
        if (installUri instanceof Uri) {
            new Handler(Looper.getMainLooper()).post(new WatchfaceUploadTask(this, (Uri) installUri, 1));
        }
        String customAction = getIntent().getStringExtra("customAction");
        if (customAction != null) {
            if (customAction.equals("firmwareWatchFacesCom")) {
                this.startUpdateButton.post(new WatchfaceUploadTask2(this, 13));
            } else if (customAction.equals("firmwareLastWatchFace")) {
                this.startUpdateButton.post(new WatchfaceUploadTask2(this, 0));
            }
        }
        if (getIntent().getIntExtra("e1b2c081-3681-4985-87b0-4aa062f9787b", -1) == 4) {
            // Extra value 4 opens customisation one second after layout.
            findViewById(R.id.relativeWatchfaceCustomize).postDelayed(new WatchfaceUploadTask2(this, 1), 1000);
        }
        View customizeView = findViewById(R.id.relativeWatchfaceCustomize);
        UiHelper.setClickOrTouch(new WatchfaceUploadClickListener2(this, 0), customizeView);
        UiHelper.bindCheckBox(findViewById(R.id.relativeWatchfaceSaveMyList), findViewById(R.id.switchWatchfaceSaveMyList), true);
        UiHelper.KIND_24.bindTextPickerDefault(findViewById(R.id.relativeUsername), this, getString(R.string.username), new LabelProvider(this, 1), new UsernameChecker(this), findViewById(R.id.textViewWatchfaceUsernameValue));
        // Without a Watchface the start button stays disabled until a file is processed. With a
        // Watchface the private row is always hidden.
        if (this.watchface == null) {
            this.startUpdateButton.setEnabled(false);
            if (getIntent().getIntExtra("privateMode", 0) == 10037) {
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfacePrivate));
            }
        } else {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfacePrivate));
        }
        this.startUpdateButton.setOnClickListener(new WatchfaceUploadClickListener2(this, 1));
        // Without a firmware version, the alternative-method controls, the posted task, the
        // keep-screen-on flag, the help button and ads are never set up.
        if (!instance.hasFirmwareVersion()) {
            Toast.makeText(this, "Pair band correctly first", Toast.LENGTH_LONG).show();
            return;
        }
        CheckBox checkBox = (CheckBox) findViewById(R.id.checkboxAlternativeMethod);
        // Where isAnyBandFeatureOrPaSupported holds, the stored option is forced false before it
        // is read back, so the hidden checkbox always ends up unchecked.
        if (instance.isAnyBandFeatureOrPaSupported()) {
            checkBox.setChecked(false);
            checkBox.setVisibility(View.GONE);
            PreferenceStore.putBoolean(getApplicationContext(), "firmwareUpdateAlternative1", false);
        }
        checkBox.setChecked(PreferenceStore.getBoolean(getApplicationContext(), "firmwareUpdateAlternative1", false));
        checkBox.setOnCheckedChangeListener(new FirmwareUpdateToggleListener(this, 0));
        CheckBox checkBox2 = (CheckBox) findViewById(R.id.checkboxAlternativeMethod2);
        checkBox2.setChecked(PreferenceStore.getBoolean(getApplicationContext(), "firmwareUpdateAlternative2", false));
        checkBox2.setOnCheckedChangeListener(new FirmwareUpdateToggleListener(this, 1));
        findViewById(R.id.containerUpdateAlternativeMethod).setVisibility(View.GONE);
        findViewById(R.id.imageViewIconHelpAlternativeMethod).setOnClickListener(new WatchfaceUploadClickListener2(this, 2));
        AppUtils2.sendAction(getApplicationContext(), "e42ec2c6-8c99-4249-b99e-42b20ca22dbb");
        this.startUpdateButton.post(new WatchfaceUploadTask2(this, 2));
        // In developer or private mode, the settings and loader are hidden and the no-preview
        // image is shown.
        if (instance.isWatchfaceDeveloperMode() || this.privateMode) {
            this.loadingView.setVisibility(View.GONE);
            this.noPreviewView.setVisibility(View.VISIBLE);
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerWatchfaceSettings));
        }
        try {
            // 5 is SCREEN_ORIENTATION_NOSENSOR and 128 is FLAG_KEEP_SCREEN_ON. The screen stays on
            // and does not rotate during a transfer.
            setRequestedOrientation(5);
            getWindow().addFlags(128);
        } catch (Exception e6) {
        }
        findViewById(R.id.buttonHelp).setOnClickListener(new WatchfaceUploadClickListener2(this, 3));
        // Ads are added only when the purchase status differs from PurchaseChecker.statusCode(69).
        if (new PurchaseChecker().checkStatus(this) != PurchaseChecker.statusCode(69)) {
            ViewGroup viewGroup = findViewById(R.id.containerAds);
            this.adHelper = new AdManager(this);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(AdUnitIds.bannerUnitId);
            viewGroup.addView(adView);
            adView.setAdListener(new AdLoadListener(this));
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Share is shown only outside developer and private mode. The refresh and report items are
     * kept in fields and start hidden.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_watchface_upload, menu);
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        menu.findItem(R.id.action_change_band_skin).setVisible(WatchfaceHelper.hasSkinPreference(instance));
        this.refreshPreviewItem = menu.findItem(R.id.action_refresh_image_preview);
        boolean visible = false;
        this.refreshPreviewItem.setVisible(false);
        menu.findItem(R.id.action_test).setVisible(false);
        menu.findItem(R.id.action_test2).setVisible(false);
        MenuItem shareItem = menu.findItem(R.id.action_share_wf);
        if (!instance.isWatchfaceDeveloperMode() && !this.privateMode) {
            visible = true;
        }
        shareItem.setVisible(visible);
        this.reportAbuseItem = menu.findItem(R.id.action_report_abuse);
        this.reportAbuseItem.setVisible(false);
        return true;
    }

    /**
     * unregisterReceiver throws if the receiver was never registered, for example after onCreate
     * returned early. The catch keeps onDestroy from failing before super runs.
     */
    @Override
    public final void onDestroy() {


        try {
            unregisterReceiver(this.actionReceiver);

        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Closes the screen first, then cleans up. workDir and the exitRemove files are deleted every
     * time, and cleanup errors are swallowed.
     */
    @Override
    public final void finish() {
        super.finish();


        // During a firmware transfer, the first action and the reconnect step are skipped. The
        // second action is always sent.
        if (!this.firmwareInProgress) {
            AppUtils2.sendAction(getApplicationContext(), "e7486945-fce9-4142-8f09-99920d3727c9");
            UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
            if (this.shouldSave) {
                instance.setConnected(true);
                HeartMonitorFragment.updateHeartMonitorService(getApplicationContext());
            }
        }
        AppUtils2.sendAction(getApplicationContext(), "4d03da76-7001-40b2-a007-c3031ff18bba");

        try {
            if (this.workDir != null) {
                FileUtils2.deleteRecursively(this.workDir);
            }
            if (this.exitRemoveUris != null) {
                int length = this.exitRemoveUris.length;
                for (int i = 0; i < length; i++) {
                    Parcelable parcelable = this.exitRemoveUris[i];
                    if (parcelable instanceof Uri) {
                        new File(GenericFileProvider.resolveExternalPath((Uri) parcelable)).delete();
                    }
                }
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Changing the skin redraws the device frame at once through updateLayoutForBand.
        if (id == R.id.action_change_band_skin) {
            WatchfaceHelper.cycleWatchfaceSkin(getApplicationContext());
            updateLayoutForBand();
            return true;
        } else if (id == R.id.action_refresh_image_preview) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.setProgressStyle(1);
            progressDialog.setTitle(getString(R.string.loading));
            progressDialog.setMessage(getString(R.string.main_deleting_wait));
            progressDialog.show();
            // The refresh runs on a background thread, and the dialog is handed to it to close.
            new Thread(new UiActionRunnable(10, this, progressDialog)).start();
            return true;
        } else if (id == R.id.action_upload_failed) {
            openHelpPage();
            return true;
        } else if (id == R.id.action_share_wf) {
            shareWatchface();
            return true;
        } else if (id == R.id.action_test) {
            new Thread(new WatchfaceUploadTask2(this, 3)).start();
            return true;
        } else if (id == R.id.action_test2) {
            // When no file is loaded, test2 falls back to a backed-up watchface.bin found by
            // BackupPaths.
            if (this.watchfaceUri == null) {
                this.watchfaceUri = BackupPaths.findFile(getApplicationContext(), "watchface.bin", false).getUri();
            }
            Intent intent = AppUtils2.createIntent("e7486945-fce9-4142-8f09-99920d3727c9");
            intent.putExtra("8eab4f68-627c-40cd-be99-0ac484c8b733", true);
            intent.putExtra("file", this.watchfaceUri);
            intent.putExtra("2d4eb4be-64bf-4b62-8d84-5a86b6ca891d", this.watchfaceName);
            intent.putExtra("38d43343-e669-478b-9ca1-e53b43bde3a6", this.watchfaceDescription);
            intent.putExtra("b2df8fc7-e703-4b20-abd5-186b860012b1", this.privateMode);
            AppUtils2.sendIntent(getApplicationContext(), intent);

            return true;
        } else if (id == R.id.action_report_abuse) {
            // Reporting needs an opened Watchface. Without one the item is consumed and nothing
            // happens.
            if (this.watchface == null) {
                return true;
            }
            UiHelper.KIND_24.showTextInputDialog(this, getString(R.string.report_abuse), getString(R.string.report_abuse_hint) + "\n" + getString(R.string.report_abuse_warning) + "\n\n" + getString(R.string.report_abuse_porn_report) + "\n" + getString(R.string.report_abuse_remove_hint), "", new WatchfaceReportCallback(this));
            return true;
        } else if (id == android.R.id.home) {
            // Returning false while a firmware transfer runs keeps the screen open and shows a
            // notice instead.
            if (this.firmwareInProgress) {
                Toast.makeText(this, (int) R.string.firmware_cant_exit, Toast.LENGTH_LONG).show();
                return false;
            }
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Shows a download dialog and downloads source into cache/fileName on a WatchfaceDownloadTask
     * thread. source is either a Watchface or a String from an activity result. The task gets a
     * main-looper Handler for results and the share flag for follow-up.
     */
    public final void downloadFirmwareFile(Object source, String previewUrl, String fileName, boolean share, ResultHandler resultHandler, Runnable runnable) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(1);
        progressDialog.setTitle(getString(R.string.new_app_downloading));
        progressDialog.setMessage(getString(R.string.main_deleting_wait));
        progressDialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        File cacheDir = getCacheDir();

        File file = new File(cacheDir, fileName);
        // A leftover file of the same name is deleted first, so an old download is never used in
        // place of the new one.
        if (file.exists()) {
            file.delete();
        }
        new Thread(new WatchfaceDownloadTask(this, source, file, previewUrl, handler, progressDialog, resultHandler, share, runnable)).start();
    }

    /**
     * Builds a single-choice list with the local option first, then each distinct English
     * display-language name from Locale.getAvailableLocales, in that order.
     */
    public final void showLanguagePicker() {
        Locale[] availableLocales = Locale.getAvailableLocales();
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(R.string.multi_language_local));
        int length = availableLocales.length;
        int i = 0;
        int localeIndex = 0;
        while (true) {
            if (localeIndex >= length) {
                break;
            }

            String displayLanguage = availableLocales[localeIndex].getDisplayLanguage(Locale.US);
            // Duplicates are dropped by name: en_US and en_GB both give English, which is listed
            // once.
            if (!arrayList.contains(displayLanguage)) {
                arrayList.add(displayLanguage);
            }
            localeIndex++;
        }
        // The list is copied into an array, because the dialog and its listener both take
        // CharSequence[].
        CharSequence[] languages = new CharSequence[arrayList.size()];
        while (true) {
            int index = i;
            if (index >= arrayList.size()) {
                UiHelper.showSingleChoiceDialog(this, getString(R.string.settings_language), languages, new WatchfaceUploadDialogListener(this, languages));
                return;
            }
            languages[index] = (CharSequence) arrayList.get(index);
            i = index + 1;
        }
    }

    /**
     * Sizes the device frame and preview from the Watchface2 skin for the current watch. Both
     * views are centred, bottom padding offsets them, and the device image is loaded by URL.
     */
    public final void updateLayoutForBand() {



        final Watchface2 skin = Watchface2.forWatch(this, false);
        View backgroundView;
        // Circular skins use the round background view and others the rectangular one. Only the
        // chosen one stays visible and receives the layout below.
        if (skin.circular) {
            findViewById(R.id.viewBackground).setVisibility(View.GONE);
            findViewById(R.id.viewBackgroundCircle).setVisibility(View.VISIBLE);
            backgroundView = findViewById(R.id.viewBackgroundCircle);

        } else {
            findViewById(R.id.viewBackground).setVisibility(View.VISIBLE);
            findViewById(R.id.viewBackgroundCircle).setVisibility(View.GONE);

            backgroundView = findViewById(R.id.viewBackground);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtils2.dpToPx(this, skin.bodyWidth), AppUtils2.dpToPx(this, skin.previewSize));
        // Rules 14 and 15 are CENTER_HORIZONTAL and CENTER_VERTICAL, so both views sit in the
        // middle of their parent.
        layoutParams.addRule(14);
        layoutParams.addRule(15);
        backgroundView.setLayoutParams(layoutParams);
        // The background gets offsetX as bottom padding and the preview offsetY, both converted
        // from dp.
        backgroundView.setPadding(0, 0, 0, AppUtils2.dpToPx(this, skin.offsetX));

        View previewView = findViewById(R.id.imageViewPreview);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(AppUtils2.dpToPx(this, skin.innerWidth), AppUtils2.dpToPx(this, skin.innerHeight));
        layoutParams2.addRule(14);
        layoutParams2.addRule(15);
        previewView.setLayoutParams(layoutParams2);
        previewView.setPadding(0, 0, 0, AppUtils2.dpToPx(this, skin.offsetY));
        ImageView imageView = findViewById(R.id.imageViewDevice);

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        // ALL caches the device image on disk, so skin changes need no new download.
        options = options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        try {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);

            String str = new String(new byte[]{});
            // The URL is AppStrings.getSystemTag() followed by the skin's image file name. Load
            // errors are only logged.
            requestManager.load(new StringBuilder(AppStrings.getSystemTag()).append(str).append(skin.imageFileName).toString()).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends an update step and clears firmwareInProgress. With z false, the bare action intent is
     * sent with no extras. With z true, it saves a preview snapshot, adjusts the settings rows,
     * then installs the file or sends it with its metadata, depending on the switches.
     */
    public final void submitWatchface(boolean z) {


        this.firmwareInProgress = false;
        Intent intent = AppUtils2.createIntent("e7486945-fce9-4142-8f09-99920d3727c9");

        if (z) {
            View shopView = findViewById(R.id.relativeShop);
            if (shopView != null) {
                shopView.setVisibility(View.GONE);
                ViewParent parent = shopView.getParent();
                if (parent instanceof ViewGroup) {
                    // The separator line next to the shop row is hidden too, matched by its line
                    // or lineSection tag, so no stray divider is left.
                    View sibling = StringUtils.findSibling(1, shopView, (ViewGroup) parent);
                    if (sibling != null && ("line".equals(sibling.getTag()) || "lineSection".equals(sibling.getTag()))) {
                        sibling.setVisibility(View.GONE);
                    }
                }
            }
            // The preview is captured from the view's drawing cache. installWatchfaceFromUri later
            // picks up this wf_preview.png.
            this.imagePreview.buildDrawingCache();
            Bitmap drawingCache = this.imagePreview.getDrawingCache();
            Context applicationContext = getApplicationContext();

            File file = new File(applicationContext.getCacheDir(), "wf_preview.png");
            try {
                OutputStream fileOutputStream = new FileOutputStream(file);
                // For PNG the quality value 90 is ignored, because the format is lossless. Write
                // errors are swallowed, and the install may then lack a preview.
                drawingCache.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {
            }
            // For a type-0 Watchface, only the language row stays among the settings rows, and it
            // opens showLanguagePicker.
            if (this.watchface != null && this.watchface.getType() == 0) {
                findViewById(R.id.containerWatchfaceSettings).setVisibility(View.VISIBLE);
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceCustomize));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceSaveMyList));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceDefault));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfacePrivate));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceSource));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceAuthor));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeWatchfaceUploaded));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeUsername));
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.relativeWatchfaceLanguage));
                findViewById(R.id.relativeWatchfaceLanguage).setOnClickListener(new WatchfaceUploadClickListener2(this, 4));
            }
            CompoundButton compoundButton = (CompoundButton) findViewById(R.id.switchWatchfaceDefault);
            // Install as default takes priority and returns early, so no intent is sent in that
            // case.
            if (compoundButton.isChecked() && this.watchfaceUri != null) {
                installWatchfaceFromUri(this, this.watchfaceUri, true);
                return;
            } else if (((CompoundButton) findViewById(R.id.switchWatchfaceSaveMyList)).isChecked()) {
                CompoundButton compoundButton2 = (CompoundButton) findViewById(R.id.switchWatchfacePrivate);
                // Only a non-private save with a file goes out through the intent. A private save
                // installs locally without making it the default, and the bare intent is still
                // sent afterwards.
                if (!compoundButton2.isChecked() && this.watchfaceUri != null) {
                    intent.putExtra("8eab4f68-627c-40cd-be99-0ac484c8b733", true);
                    intent.putExtra("file", this.watchfaceUri);
                    intent.putExtra("2d4eb4be-64bf-4b62-8d84-5a86b6ca891d", this.watchfaceName);
                    intent.putExtra("38d43343-e669-478b-9ca1-e53b43bde3a6", this.watchfaceDescription);
                    intent.putExtra("f3badd8b-7384-4968-b796-fd7fc5675c72", compoundButton.isChecked());
                    // Private if either the screen-wide mode or the switch says so.
                    intent.putExtra("b2df8fc7-e703-4b20-abd5-186b860012b1", this.privateMode || compoundButton2.isChecked());
                    // The Watchface parcel is attached only for types 0 and 2, the same types
                    // prepareWatchface uploads.
                    if (this.watchface != null && (this.watchface.getType() == 0 || this.watchface.getType() == 2)) {
                        intent.putExtra("watchface", (Parcelable) this.watchface);
                    }
                } else {

                    installWatchfaceFromUri(this, this.watchfaceUri, false);
                }
            }
        }
        AppUtils2.sendIntent(getApplicationContext(), intent);

    }

    /**
     * Shares the current watchface file through the system chooser. An opened Watchface is
     * downloaded first and shared by UploadActivityHolder3. Otherwise the existing watchfaceUri is
     * sent directly.
     */
    public final void shareWatchface() {
        boolean isSpecialBand = UserPreferences.getInstance(getApplicationContext()).isSpecialBand();

        String extension;
        if (isSpecialBand) {
            extension = "watchface.wfz";
        } else {
            extension = "watchface.bin";
        }
        if (this.fromWatchface) {
            downloadFirmwareFile(this.watchface, "", extension, true, new UploadActivityHolder3(this, 2), new ConstantTask(4));
        } else {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("application/bin");
            intent.putExtra("android.intent.extra.STREAM", this.watchfaceUri);
            // The ClipData, together with flag 1 (FLAG_GRANT_READ_URI_PERMISSION), lets the
            // receiving app read the content uri. The label is the file name chosen above.
            intent.setClipData(ClipData.newRawUri(extension, this.watchfaceUri));
            intent.addFlags(1);
            intent.putExtra("android.intent.extra.TEXT", getString(R.string.main_tab_watchfaces) + " - " + getString(R.string.app_name_short));
            startActivity(Intent.createChooser(intent, getString(R.string.share_watchface)));

        }
    }

    public final void openHelpPage() {
        Intent intent = AppUtils2.createIntent(this, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        // Special bands get the pace help page. Both pages receive the app language code.
        if (UserPreferences.getInstance(getApplicationContext()).isSpecialBand()) {
            intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getSystemTag() + "help/watchface_upload_help_pace.php?lang=" + AppUtils2.getLanguageCode());
        } else {
            intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getSystemTag() + "help/watchface_upload_help.php?lang=" + AppUtils2.getLanguageCode());
        }
        startActivity(intent);
    }

    /**
     * Checks that watchfaceUri holds a valid watchface file. Parsing happens on the calling
     * thread, and success (runnable) or failure (the exception) is posted to the main looper.
     */
    public final void validateFirmwareFile(final Runnable runnable) {
        // Calls without a file, or within 400 of the last accepted call, are dropped without
        // updating the time. With the last call at 1000, a call at 1300 returns, and one at 1400
        // runs and records 1400.
        if (this.watchfaceUri != null && BundleFactory.now() - this.lastAttemptTime >= 400) {
            this.lastAttemptTime = BundleFactory.now();
        } else {
            return;
        }
        // A closing or destroyed screen is not validated, so no UI is touched after it goes away.
        if (!isDestroyed() && !isFinishing()) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new WatchfaceUploadTask2(this, 6));
            try {
                if (this.showLoading) {
                    new Thread(new WatchfaceUploadTask2(this, 7)).start();
                }
                InputStream openInputStream;
                try {
                    openInputStream = getContentResolver().openInputStream(this.watchfaceUri);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the content resolver cannot open the uri, its path is opened as a plain
                    // file instead. If that also fails, the error path below runs.
                    FileInputStream fileInputStream = new FileInputStream(new File(this.watchfaceUri.getPath()).getAbsolutePath());
                    openInputStream = fileInputStream;
                }
                // Special bands parse the stream as a WfzFirmwareFile. Other bands read the bytes
                // into a FirmwareStorage processor, passing 4194304 (4 MiB) to readStreamBytes.
                FileInfo2 firmwareFile = UserPreferences.getInstance(getApplicationContext()).isSpecialBand() ? new WfzFirmwareFile(openInputStream) : FirmwareStorage.createProcessor(getApplicationContext(), FileUtils2.readStreamBytes(new BufferedInputStream(openInputStream), 4194304L), false, ResourceType.UNKNOWN);
                if (!firmwareFile.isValid(false)) {
                    // An invalid file goes through the same failure path as a read error.
                    throw new LoadException3("Invalid firmware file");
                }
                handler.post(new UiActionRunnable(12, this, runnable));
            } catch (Exception e2) {
                handler.post(new UiActionRunnable(13, this, e2));
                e2.printStackTrace();
            }
        }
    }

    /**
     * Posts the deferred task only while the screen is alive, so nothing runs against a finished
     * activity.
     */
    public final void postDeferredAction() {
        if (!isFinishing() && !isDestroyed()) {
            new Handler(Looper.getMainLooper()).post(new WatchfaceUploadTask2(this, 11));
        }
    }

    /**
     * Adds the t and u auth tokens to a FormBody2 form. Both tokens are AES-encrypted by
     * HexAesCipher and hex-encoded. On any failure neither is added, so the pair is always sent
     * together or not at all.
     */
    public static void addRequestAuthParams(Context context, FormBody2.Builder builder) {
        HexAesCipher cipher = new HexAesCipher();
        UserPreferences preferences = UserPreferences.getInstance(context);
        String timeToken;
        String userToken;
        try {
            // t encrypts the Unix time in seconds, an underscore and a nonce. For example,
            // 12345678 ms gives "12345_" followed by the nonce.
            timeToken = HexAesCipher.toHex(
                    cipher.encrypt((String.valueOf(System.currentTimeMillis() / 1000L) + "_" + generateNonce())));
            // u joins with "|_|" the band MAC, watchface type, two stored labels, firmware
            // version, app version code and account id, in that order. The receiver splits on that
            // position order.
            userToken = HexAesCipher.toHex(
                    cipher.encrypt((preferences.getMiBandMAC() + "|_|" + WatchfaceHelper.getWatchfaceType(preferences) + "|_|" + AppUtils2.readString(preferences, AppStrings.getLabelPrimary()) + "|_|" + AppUtils2.readString(preferences, AppStrings.getLabelSecondary()) + "|_|" + preferences.getFirmwareVersion2() + "|_|" + AppUtils2.getVersionCode() + "|_|" + preferences.getAccountId())));
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        builder.add("t", timeToken);
        builder.add("u", userToken);
    }

    /**
     * Builds the same t and u tokens as addRequestAuthParams, for multipart forms. The two must
     * stay in step, since they produce the same token format.
     */
    public static void addFormAuthParams(Context context, FormBody.Builder builder) {
        HexAesCipher cipher = new HexAesCipher();
        UserPreferences preferences = UserPreferences.getInstance(context);
        String timeToken;
        String userToken;
        try {
            timeToken = HexAesCipher.toHex(
                    cipher.encrypt((String.valueOf(System.currentTimeMillis() / 1000L) + "_" + generateNonce())));
            userToken = HexAesCipher.toHex(
                    cipher.encrypt((preferences.getMiBandMAC() + "|_|" + WatchfaceHelper.getWatchfaceType(preferences) + "|_|" + AppUtils2.readString(preferences, AppStrings.getLabelPrimary()) + "|_|" + AppUtils2.readString(preferences, AppStrings.getLabelSecondary()) + "|_|" + preferences.getFirmwareVersion2() + "|_|" + AppUtils2.getVersionCode() + "|_|" + preferences.getAccountId())));
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        builder.addField("t", timeToken);
        builder.addField("u", userToken);
    }

    public static void addRequestParams(Context context, RequestParams params) {
        // The t and u tokens of the form requests; they are hex, which form encoding leaves as is.
        FormBody2.Builder form = new FormBody2.Builder();
        addRequestAuthParams(context, form);
        // Names and values are copied pairwise in insertion order. If token creation failed, the
        // form is empty and nothing is added.
        for (int i = 0; i < form.names.size(); i++) {
            params.put(form.names.get(i), form.values.get(i));
        }
    }

    /**
     * A new CallbackStub is made on each call, and its text is used as the nonce in the t token.
     */
    public static final String generateNonce() {
        CallbackStub callbackStub = new CallbackStub(2);
        return callbackStub.toString();
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t),
        // which the compiler accepts as ending the method.
        throw (T) thrown;
    }
}
