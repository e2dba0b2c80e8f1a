/*
 * Handles the result of an HTTP call for the firmware update screen, in one of two modes chosen by
 * kind. With kind 0 the body is JSON that Gson turns into a LanguageDictionaries object, whose
 * entries label, wire and show or hide the screen's download buttons. With any other kind the body
 * is a firmware file. It is streamed into a cache file, copied to the FirmwareStorage location,
 * exposed as a content URI on the activity and announced through an intent. Download errors post
 * FirmwareMessageTask code 1 to the main looper, and code 0 is posted once the file is written and
 * the activity is still alive.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class DownloadTask implements ErrorHandler {
    /**
     * Selects the mode in every callback: 0 for the dictionary list, any other value for a file
     * download.
     */
    public final int kind;

    /**
     * Screen whose views, cache directory, context and firmwareUri field the callbacks read and
     * write.
     */
    public final UpdateFirmwareActivity activity;

    public DownloadTask(UpdateFirmwareActivity updateFirmwareActivity, int i) {
        this.kind = i;
        this.activity = updateFirmwareActivity;
    }

    private final void ignoreFailure(CopyableMarker call, IOException iOException) {
    }

    @Override
    public final void onFailure(CopyableMarker call, IOException iOException) {
        // List failures (kind 0) go to ignoreFailure, which does nothing, so the buttons keep
        // their current state; download failures are reported through showError.
        switch (this.kind) {
            case 0:
                ignoreFailure(call, iOException);
                return;
            default:
                showError(iOException);
                return;
        }
    }

    public void showError(IOException iOException) {
        // Logs the trace, then posts the message through a Handler on the main looper so the
        // FirmwareMessageTask runs on the UI thread whatever thread calls this.
        iOException.printStackTrace();
        new Handler(Looper.getMainLooper()).post(new FirmwareMessageTask(this, 1));
    }

    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) {
        Button button;
        Button button2;
        Button button3;
        Button button4;
        Button button5;
        Button button6;
        Button button7;
        // Stays 0 throughout; it is the mode passed to the English button's listener and the
        // message code posted after a successful download.
        int i = 0;
        int i2 = this.kind;
        UpdateFirmwareActivity updateFirmwareActivity = this.activity;
        switch (i2) {
            case 0:
                // Firmware list: one button per available download
                try {
                    // Reads the whole body as a string; a read or JSON error lands in the catch
                    // below and ends the callback without any message.
                    String json = response.body.string();
                    UserPreferences instance = UserPreferences.getInstance(updateFirmwareActivity.getApplicationContext());
                    final LanguageDictionaries languageDictionaries = (LanguageDictionaries) new Gson().fromJson(json, LanguageDictionaries.class);
                    // Gson yields null for an empty body, and then nothing on screen changes.
                    if (languageDictionaries != null) {
                        button = (Button) updateFirmwareActivity.findViewById(R.id.buttonFirmwareEN);
                        button2 = (Button) updateFirmwareActivity.findViewById(R.id.buttonFirmwareIT);
                        button3 = (Button) updateFirmwareActivity.findViewById(R.id.buttonFirmwareCZ);
                        button4 = (Button) updateFirmwareActivity.findViewById(R.id.buttonFirmwareSK);
                        button5 = (Button) updateFirmwareActivity.findViewById(R.id.buttonFirmwareES);
                        button6 = (Button) updateFirmwareActivity.findViewById(R.id.buttonFirmwareEmojiLatin);
                        button7 = (Button) updateFirmwareActivity.findViewById(R.id.buttonFirmwareEmojiAsiatic);
                        // Each language button shows its name and the entry's version on two
                        // lines, the name, a newline, then the version string.
                        button.setText("English\n" + languageDictionaries.getEnglish().getVersion());
                        button2.setText("Italiano\n" + languageDictionaries.getItalian().getVersion());
                        button3.setText("Czech\n" + languageDictionaries.getCzech().getVersion());
                        button4.setText("Slovak\n" + languageDictionaries.getSlovak().getVersion());
                        button5.setText("Español\n" + languageDictionaries.getSpanish().getVersion());
                        // The emoji entries are read the same way, except the Latin lookup also
                        // takes the user preferences and the label is passed through
                        // UiFormatter.insertLineBreaks.
                        button6.setText(UiFormatter.insertLineBreaks(updateFirmwareActivity.getString(R.string.emoji_font_latin) + " (v" + languageDictionaries.getEmojiLatin(instance).getVersion() + ")"));
                        button7.setText(UiFormatter.insertLineBreaks(updateFirmwareActivity.getString(R.string.emoji_font_asiatic) + " (v" + languageDictionaries.getEmojiAsiatic().getVersion() + ")"));
                        // English and both emoji buttons share FirmwareDownloadClickListener, told
                        // apart by the third argument: 0 (from i), 1 for Latin, 2 for Asiatic; the
                        // other languages each have their own listener class.
                        button.setOnClickListener(new FirmwareDownloadClickListener(this, languageDictionaries, i));
                        button2.setOnClickListener(new ItalianClickListener(this, languageDictionaries));
                        button3.setOnClickListener(new FirmwareFileClickListener(this, languageDictionaries));
                        button4.setOnClickListener(new SlovakClickListener(this, languageDictionaries));
                        button5.setOnClickListener(new FirmwareSelectClickListener2(this, languageDictionaries));
                        button6.setOnClickListener(new FirmwareDownloadClickListener(this, languageDictionaries, 1));
                        button7.setOnClickListener(new FirmwareDownloadClickListener(this, languageDictionaries, 2));
                        // An empty URL means the entry has no download, so its button is hidden
                        // with visibility 8 (View.GONE); otherwise it is shown with 0
                        // (View.VISIBLE).
                        if (languageDictionaries.getEnglish().getUrl().isEmpty()) {
                            button.setVisibility(8);
                        } else {
                            button.setVisibility(0);
                        }
                        if (languageDictionaries.getItalian().getUrl().isEmpty()) {
                            button2.setVisibility(8);
                        } else {
                            button2.setVisibility(0);
                        }
                        if (languageDictionaries.getCzech().getUrl().isEmpty()) {
                            button3.setVisibility(8);
                        } else {
                            button3.setVisibility(0);
                        }
                        if (languageDictionaries.getSlovak().getUrl().isEmpty()) {
                            button4.setVisibility(8);
                        } else {
                            button4.setVisibility(0);
                        }
                        if (languageDictionaries.getSpanish().getUrl().isEmpty()) {
                            button5.setVisibility(8);
                        } else {
                            button5.setVisibility(0);
                        }
                        if (languageDictionaries.getEmojiLatin(instance).getUrl().isEmpty()) {
                            button6.setVisibility(8);
                        } else {
                            button6.setVisibility(0);
                        }
                        if (languageDictionaries.getEmojiAsiatic().getUrl().isEmpty()) {
                            button7.setVisibility(8);
                        } else {
                            button7.setVisibility(0);
                        }
                        // Overrides the Asiatic check above: when the preferences report this band
                        // variant and compareVersions of its firmware against the fixed version
                        // gives zero or more, that button is hidden even if a URL exists.
                        if (instance.isBipFiveVariantBand() && AppUtils2.compareVersions(instance.getFirmwareVersion2(), "1.1.5.36").intValue() >= 0) {
                            button7.setVisibility(8);
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
            default:
                // Firmware file download
                if (!response.isSuccessful()) {
                    showError(new IOException("HTTP " + response.code));
                    return;
                }
                // Fixed-name scratch file in the app cache; Okio.sink opens it without append, so
                // each download replaces the previous contents.
                File file2 = new File(updateFirmwareActivity.getCacheDir(), "5e720ae4-e2e9-48bd-ac17-8d23007ccb93");
                // The resources close in reverse order, flushing the buffer before the sink, so
                // the file is complete once the block exits; a write failure is reported and stops
                // the download.
                try (Sink source2 = Okio.sink(file2);
                     BufferedSink buffer = Okio.buffer(source2)) {
                    buffer.writeAll(response.body.source());
                } catch (IOException e5) {
                    showError(e5);
                    return;
                }
                // Copying and announcing only happen while the activity is alive; otherwise the
                // callback returns and the scratch file stays in the cache.
                if (!updateFirmwareActivity.isDestroyed() && !updateFirmwareActivity.isFinishing()) {
                    new Handler(Looper.getMainLooper()).post(new FirmwareMessageTask(this, i));
                    // The old firmware file is removed before copying so no earlier firmware
                    // remains at that path.
                    File firmwareFile = FirmwareStorage.getFirmwareFile(updateFirmwareActivity.getApplicationContext());
                    firmwareFile.delete();
                    try {
                        Charset charset = AppUtils2.defaultCharset;
                        FileInputStream fileInputStream = new FileInputStream(file2);
                        AppUtils2.copyToFile(firmwareFile, fileInputStream);
                    } catch (IOException e4) {
                        // A failed copy is logged and reported with code 1, and leaves the scratch
                        // file in place.
                        e4.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new FirmwareMessageTask(this, 1));
                        return;
                    }
                    // The scratch file is only removed after a successful copy.
                    if (file2.exists()) {
                        file2.delete();
                    }
                    // The URI from GenericFileProvider is stored on the activity and also sent as
                    // the firmwareFile extra, so both refer to the same file.
                    updateFirmwareActivity.firmwareUri = GenericFileProvider.getUriForFile(updateFirmwareActivity.getApplicationContext(), firmwareFile);
                    Intent intent = AppUtils2.createIntent("fc53784d-e0be-463a-924d-bd6c1d8a11a3");
                    intent.putExtra("firmwareFile", updateFirmwareActivity.firmwareUri);
                    // The second extra carries whatever getFirmwareExtra returns; sendIntent is
                    // given the application context, which outlives the activity.
                    intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", updateFirmwareActivity.getFirmwareExtra());
                    AppUtils2.sendIntent(updateFirmwareActivity.getApplicationContext(), intent);
                }
                return;
        }
    }
}
