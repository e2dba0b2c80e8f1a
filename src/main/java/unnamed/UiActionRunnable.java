package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.identity.auth.device.AuthError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.tile.AODTileService;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.settings.AuthKeyActivity;
import com.mc.miband1.ui.settings.AuthKeyZeppOfflineActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;
import com.mc.miband1.ui.welcome.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public final class UiActionRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public UiActionRunnable(AlexaDirectiveClient client, Directive directive, int unusedValue) {
        this.type = 4;
        this.first = directive;
        this.second = client;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object first = this.first;
        Object second = this.second;
        switch (type) {
            case 0:
                int stateExtra = ((Intent) first).getIntExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0);
                ((AODTileService) ((ActivityCallback) second).target).refreshTile(stateExtra);
                return;
            case 1:
                AiSettingsActivity aiSettingsActivity = ((AiSettingsClickHandler) ((PurchaseContinueListener) second).handler).activity;
                aiSettingsActivity.sendPrompt((String) first);
                return;
            case 2:
                Toast.makeText((Context) first, ((AuthError) second).getMessage(), 1).show();
                return;
            case 3:
                ((AlexaDirectiveHandler) ((AlexaDirectiveClient) second).callback).showConnectError((IOException) first);
                return;
            case 4:
                ((AlexaDirectiveHandler) ((AlexaDirectiveClient) second).callback).handleDirective((Directive) first);
                return;
            case 5:
                ((AlexaDirectiveHandler) ((SpeechRecognizeListener) second).client.callback).showConnectError((Exception) first);
                return;
            case 6:
                ((AlexaDirectiveHandler) ((ByteSource) second).client.callback).showConnectError((Exception) first);
                return;
            case 7:
                ((AlexaDirectiveHandler) ((CallbackHolder3) second).client.callback).showConnectError((Exception) first);
                return;
            case 8:
                ((AlexaDirectiveHandler) ((AlexaDirectiveClient) ((SessionHandler) second).state).callback).showConnectError((Exception) first);
                return;
            case 9:
                AppUtils2.sendIntent(((WatchfaceUploadClickListener2) second).activity.getApplicationContext(), (Intent) first);
                return;
            case 10:
                Watchface watchface = ((AmazfitWatchfaceUploadActivity) second).watchface;
                if (watchface != null) {
                    WatchfaceHelper.fetchPictureUrl(watchface, new ResultCallback3(1, this, (ProgressDialog) first));
                    return;
                }
                return;
            case 11:
                ((WatchfaceDownloadTask) second).activity.validateFirmwareFile((Runnable) first);
                return;
            case 12:
                AmazfitWatchfaceUploadActivity validActivity = (AmazfitWatchfaceUploadActivity) second;
                validActivity.startUpdateButton.setEnabled(true);
                validActivity.setStatusText(validActivity.getString(R.string.wathface_valid_file));
                Runnable runnable = (Runnable) first;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 13:
                AmazfitWatchfaceUploadActivity invalidActivity = (AmazfitWatchfaceUploadActivity) second;
                if (invalidActivity.isDestroyed() || invalidActivity.isFinishing()) {
                    return;
                }
                if (((Exception) first) instanceof LoadException3) {
                    new MaterialAlertDialogBuilder(invalidActivity).setTitle((CharSequence) invalidActivity.getString(R.string.firmware_invalid_file)).setMessage((CharSequence) invalidActivity.getString(R.string.firmware_invalid_file_text)).setPositiveButton((CharSequence) invalidActivity.getString(android.R.string.ok), new DialogCancelListener2(3)).show();
                    return;
                }
                invalidActivity.startUpdateButton.setEnabled(false);
                invalidActivity.setStatusText(invalidActivity.getString(R.string.firmware_invalid_file));
                Toast.makeText((Context) invalidActivity, (CharSequence) invalidActivity.getString(R.string.firmware_invalid_file), 1).show();
                return;
            case 14:
                AmazfitWatchfaceUploadActivity previewActivity = ((WatchfaceUploadTask2) second).activity;
                if (previewActivity.isDestroyed() || previewActivity.isFinishing()) {
                    return;
                }
                com.bumptech.glide.Glide.with(previewActivity).load((File) first).into(previewActivity.imagePreview);
                previewActivity.loadingView.setVisibility(8);
                previewActivity.showLoading = false;
                return;
            case 15:
                ((ResultHandler) first).handle((Watchface) second);
                return;
            case 16:
                JSONObject injson = (JSONObject) first;
                AmazfitWatchfaceUploadActivity infoActivity = ((UploadActivityHolder3) second).activity;
                try {
                    UserPreferences userPreferences = UserPreferences.getInstance(infoActivity.getApplicationContext());
                    MenuItem menuItem = infoActivity.reportAbuseItem;
                    if (menuItem != null) {
                        menuItem.setVisible(true);
                    }
                    boolean editable = userPreferences.getWatchfaces().contains(infoActivity.watchface) && injson.getInt("store") == 0;
                    String fallback = "Not set";
                    String[] zenModes = infoActivity.getResources().getStringArray(R.array.zenmode_array);
                    if (zenModes != null && zenModes.length > 0) {
                        fallback = zenModes[0];
                    }
                    String lang = injson.getString("lang");
                    if (TextUtils.isEmpty(lang)) {
                        lang = infoActivity.getString(R.string.multi_language);
                    }
                    infoActivity.watchface.setLang(lang);
                    if (editable) {
                        lang = lang + "\n" + infoActivity.getString(R.string.tap_to_edit);
                    }
                    UiHelper.setVisibilityWithLine(0, infoActivity.findViewById(R.id.relativeWatchfaceLanguage));
                    ((TextView) infoActivity.findViewById(R.id.textViewWatchfaceLanguageValue)).setText(lang);
                    infoActivity.findViewById(R.id.relativeWatchfaceLanguage).setOnClickListener(new WatchfaceSourceClickListener(this, editable, 0));
                    String author = injson.getString(AppUtils2.decodeKey(""));
                    if (TextUtils.isEmpty(author)) {
                        author = fallback;
                    }
                    infoActivity.watchface.setAuthor(author);
                    infoActivity.watchfaceDescription = author;
                    if (editable && userPreferences.isSpecialBand() && TextUtils.isEmpty(author)) {
                        author = author + "\n" + infoActivity.getString(R.string.tap_to_edit);
                    }
                    UiHelper.setVisibilityWithLine(0, infoActivity.findViewById(R.id.relativeWatchfaceAuthor));
                    ((TextView) infoActivity.findViewById(R.id.textViewWatchfaceAuthorValue)).setText(author);
                    if (editable && userPreferences.isSpecialBand() && TextUtils.isEmpty(author)) {
                        infoActivity.findViewById(R.id.relativeWatchfaceAuthor).setOnClickListener(new WatchfaceUploadClickListener(this, 0));
                    }
                    String source = injson.getString(AppUtils2.decodeKey(""));
                    String sourceText;
                    if (TextUtils.isEmpty(source)) {
                        sourceText = fallback;
                    } else {
                        sourceText = source;
                    }
                    infoActivity.watchface.setSource(sourceText);
                    infoActivity.watchfaceName = sourceText;
                    if (editable) {
                        sourceText = sourceText + "\n" + infoActivity.getString(R.string.tap_to_edit);
                    }
                    UiHelper.setVisibilityWithLine(0, infoActivity.findViewById(R.id.relativeWatchfaceSource));
                    TextView textView = (TextView) infoActivity.findViewById(R.id.textViewSource);
                    textView.setText(sourceText);
                    if (source.equals("Official")) {
                        textView.setOnClickListener(new WatchfaceUploadClickListener(this, 1));
                    }
                    infoActivity.findViewById(R.id.relativeWatchfaceSource).setOnClickListener(new WatchfaceSourceClickListener(this, editable, 1));
                    String uploaded = injson.getString("uploaded");
                    String uploadedText = TextUtils.isEmpty(uploaded) ? fallback : uploaded;
                    infoActivity.watchface.setUploaded(uploadedText);
                    UiHelper.setVisibilityWithLine(0, infoActivity.findViewById(R.id.relativeWatchfaceUploaded));
                    ((TextView) infoActivity.findViewById(R.id.textViewWatchfaceUploadedValue)).setText(uploadedText);
                    MenuItem refreshItem = infoActivity.refreshPreviewItem;
                    if (refreshItem != null) {
                        refreshItem.setVisible(infoActivity.watchface.isViewUrl());
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 17:
                WatchfaceUploadDialogListener languageListener = (WatchfaceUploadDialogListener) ((TaskDispatcher) second).second;
                if (languageListener.activity.isFinishing() || languageListener.activity.isDestroyed()) {
                    return;
                }
                ((TextView) languageListener.activity.findViewById(R.id.textViewWatchfaceLanguageValue)).setText((String) first);
                Toast.makeText((Context) languageListener.activity, (int) R.string.done, 1).show();
                return;
            case 18:
                AuthorViewHolder authorViewHolder = (AuthorViewHolder) second;
                ((TextView) authorViewHolder.activity.findViewById(R.id.textViewWatchfaceAuthorValue)).setText((String) first);
                Toast.makeText((Context) authorViewHolder.activity, (int) R.string.done, 1).show();
                return;
            case 19:
                SourceViewHolder sourceViewHolder = (SourceViewHolder) second;
                ((TextView) sourceViewHolder.activity.findViewById(R.id.textViewSource)).setText((String) first);
                Toast.makeText((Context) sourceViewHolder.activity, (int) R.string.done, 1).show();
                return;
            case 20:
                AmazfitWatchfaceUploadActivity uploadActivity = (AmazfitWatchfaceUploadActivity) second;
                String description = (String) first;
                String fileName = "watchface.bin";
                if (UserPreferences.getInstance(uploadActivity.getApplicationContext()).isSpecialBand()) {
                    fileName = "watchface.wfz";
                }
                uploadActivity.watchfaceName = null;
                uploadActivity.watchfaceDescription = null;
                uploadActivity.downloadFirmwareFile(description, "", fileName, false, null, null);
                return;
            case 21:
                DiffUpdate value = (DiffUpdate) first;
                Transaction begin = ((TransactionManager) second).beginTransaction();
                switch (value.kind) {
                    case 0:
                        value.callback.applyChange(value.value, begin);
                        return;
                    case 1:
                        value.callback.retryChange(value.value, begin);
                        return;
                    default:
                        value.callback.skipChange(value.value, begin);
                        return;
                }
            case 22:
                Context context = (Context) first;
                Intent intent = AppSettingsBaseActivity.getSettingsActivityIntent(context, UserPreferences.getInstance(context));
                intent.putExtra("app", UserPreferences.getInstance(context).putTransientObject((NotificationRule) second));
                AppUtils2.startActivityForResultCompat(context, intent, 10001);
                return;
            case 23:
                ((ActivityCallback) first).handle((ArrayList) second);
                return;
            case 24:
                Activity hostActivity = (Activity) first;
                if (hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                    return;
                }
                Intent listIntent = AppUtils2.createIntent(hostActivity, WatchfacesList11Activity.class);
                listIntent.putExtra("type", 1);
                listIntent.putParcelableArrayListExtra("data", (ArrayList) second);
                hostActivity.startActivityForResult(listIntent, 10078);
                return;
            case 25:
                // Applies a finished diff to the list and dispatches the resulting updates
                TaskRunnable7 task = (TaskRunnable7) second;
                ListDiffer differ = (ListDiffer) task.extra;
                if (differ.g == task.position) {
                    ArrayList newList = (ArrayList) task.context;
                    DiffResultData diffResult = (DiffResultData) first;
                    List previousList = differ.f;
                    differ.e = newList;
                    differ.f = Collections.unmodifiableList(newList);
                    androidx.recyclerview.widget.ListUpdateCallback listUpdateCallback = differ.a;
                    int[] oldStatuses = diffResult.b;
                    ArrayList diagonals = diffResult.a;
                    int currentSize = diffResult.e;
                    ListDiffCallback listDiffCallback = diffResult.d;
                    androidx.recyclerview.widget.BatchingListUpdateCallback batchingCallback;
                    if (listUpdateCallback instanceof androidx.recyclerview.widget.BatchingListUpdateCallback) {
                        batchingCallback = (androidx.recyclerview.widget.BatchingListUpdateCallback) listUpdateCallback;
                    } else {
                        batchingCallback = new androidx.recyclerview.widget.BatchingListUpdateCallback(listUpdateCallback);
                    }
                    ArrayDeque postponedUpdates = new ArrayDeque();
                    int newPos = diffResult.f;
                    int diagonalIndex = diagonals.size() - 1;
                    int oldPos = currentSize;
                    while (diagonalIndex >= 0) {
                        DiffChunk diffChunk = (DiffChunk) diagonals.get(diagonalIndex);
                        int oldStart = diffChunk.oldStart;
                        int chunkSize = diffChunk.size;
                        int oldEnd = oldStart + chunkSize;
                        int newStart = diffChunk.newStart;
                        int newEnd = newStart + chunkSize;
                        while (oldPos > oldEnd) {
                            oldPos--;
                            int status = oldStatuses[oldPos];
                            if ((status & 12) != 0) {
                                int matchedPos = status >> 4;
                                DiffSnake update = DiffResultData.getPostponedUpdate(postponedUpdates, matchedPos, false);
                                if (update != null) {
                                    int movedPos = (currentSize - update.currentPosition) - 1;
                                    batchingCallback.onMoved(oldPos, movedPos);
                                    if ((status & 4) != 0) {
                                        listDiffCallback.getChangePayload(oldPos, matchedPos);
                                        batchingCallback.onChanged(movedPos, 1, null);
                                    }
                                } else {
                                    postponedUpdates.add(new DiffSnake(oldPos, (currentSize - oldPos) - 1, true));
                                }
                            } else {
                                batchingCallback.onRemoved(oldPos, 1);
                                currentSize--;
                            }
                        }
                        while (newPos > newEnd) {
                            newPos--;
                            int status = diffResult.c[newPos];
                            if ((status & 12) != 0) {
                                int matchedPos = status >> 4;
                                DiffSnake update = DiffResultData.getPostponedUpdate(postponedUpdates, matchedPos, true);
                                if (update == null) {
                                    postponedUpdates.add(new DiffSnake(newPos, currentSize - oldPos, false));
                                } else {
                                    batchingCallback.onMoved((currentSize - update.currentPosition) - 1, oldPos);
                                    if ((status & 4) != 0) {
                                        listDiffCallback.getChangePayload(matchedPos, newPos);
                                        batchingCallback.onChanged(oldPos, 1, null);
                                    }
                                }
                            } else {
                                batchingCallback.onInserted(oldPos, 1);
                                currentSize++;
                            }
                        }
                        int newCursor = newStart;
                        int oldCursor = oldStart;
                        for (int k = 0; k < chunkSize; k++) {
                            if ((oldStatuses[oldCursor] & 15) == 2) {
                                listDiffCallback.getChangePayload(oldCursor, newCursor);
                                batchingCallback.onChanged(oldCursor, 1, null);
                            }
                            oldCursor++;
                            newCursor++;
                        }
                        diagonalIndex--;
                        newPos = newStart;
                        oldPos = oldStart;
                    }
                    batchingCallback.dispatchLastEvent();
                    differ.a(previousList);
                    return;
                }
                return;
            case 26:
                AuthKeyActivity authKeyActivity = ((AuthKeyClickListener2) second).activity;
                UserPreferences preferences = UserPreferences.getInstance(authKeyActivity.getApplicationContext());
                preferences.setMiBandAuthKey((String) first);
                ArrayList<UserPreferences> profiles = (ArrayList<UserPreferences>) preferences.getProfiles(false);
                for (UserPreferences profile : profiles) {
                    if (profile.getMiBandMAC().equals(preferences.getMiBandMAC())) {
                        profile.setMiBandAuthKey((String) first);
                    }
                }
                preferences.savePreferences(authKeyActivity.getApplicationContext());
                Intent pairingIntent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
                pairingIntent.putExtra("completePairingInit", true);
                AppUtils2.sendIntent(authKeyActivity, pairingIntent);
                authKeyActivity.finish();
                return;
            case 27:
                Intent offlineIntent = AppUtils2.createIntent("728b7099-3417-4c54-afce-9ea33971364a");
                offlineIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", (AuthKeyResult) first);
                UiActionRunnable parentRunnable = (UiActionRunnable) ((UiActionRunnable) second).second;
                AppUtils2.sendIntent(((AuthKeyZeppOfflineActivity) parentRunnable.second).getApplicationContext(), offlineIntent);
                ((AuthKeyZeppOfflineActivity) parentRunnable.second).finish();
                return;
            case 28:
                AuthKeyResult authKeyResult = (AuthKeyResult) first;
                AuthKeyZeppOfflineActivity offlineActivity = (AuthKeyZeppOfflineActivity) ((UiActionRunnable) second).second;
                Dialog dialog = offlineActivity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    offlineActivity.progressDialog.dismiss();
                }
                if (authKeyResult == null) {
                    Toast.makeText(offlineActivity, (CharSequence) offlineActivity.getString(R.string.failed), 1).show();
                    return;
                }
                if (offlineActivity.getCallingActivity() == null) {
                    UiActionRunnable finishRunnable = new UiActionRunnable(27, this, authKeyResult);
                    if (!WelcomeActivity.sessionActive) {
                        UiHelper.showSimpleDialog((Context) offlineActivity, offlineActivity.getString(R.string.notice_alert_title), offlineActivity.getString(R.string.welcome_offline_not_pairing), new TaskRunnable6(finishRunnable, 4));
                        return;
                    } else {
                        finishRunnable.run();
                        return;
                    }
                }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", authKeyResult);
                offlineActivity.setResult(-1, resultIntent);
                offlineActivity.finish();
                return;
            default:
                // Extracts the picked zip, processes its entries and parses the resulting files
                AuthKeyZeppOfflineActivity activity = (AuthKeyZeppOfflineActivity) second;
                Uri uri = (Uri) first;
                File extractDir = new File(activity.getCacheDir(), "d1c9f3be-b8ae-487e-85f6-17758555d8db");
                AuthKeyHelper.clearDirectory(extractDir);
                File outputDir = new File(activity.getCacheDir(), "7a937b5d-2cee-4967-8845-8483949a25a3");
                AuthKeyHelper.clearDirectory(outputDir);
                AuthKeyResult zipResult = null;
                try {
                    InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                    ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                    String entryKey = new String(new byte[]{});
                    String entryExtra = new String(new byte[]{});
                    String skipPattern = new String(new byte[]{});
                    while (true) {
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        if (nextEntry == null) {
                            break;
                        }
                        String name = nextEntry.getName();
                        File extractedFile = new File(extractDir, name);
                        File outputFile = new File(outputDir, name);
                        String extractPath = extractDir.getCanonicalPath();
                        String entryPath = extractedFile.getCanonicalPath();
                        if (entryPath.equals(extractPath) || entryPath.startsWith(extractPath + File.separator)) {
                            if (!nextEntry.isDirectory()) {
                                if (name.toLowerCase().contains(skipPattern)) {
                                    continue;
                                }
                                try (FileOutputStream fileOutputStream = new FileOutputStream(extractedFile)) {
                                    byte[] buffer = new byte[4096];
                                    while (true) {
                                        int read = zipInputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                }
                                BackupEntryProcessor.processEntry(extractedFile, outputFile, entryKey, entryExtra);
                            }
                            zipInputStream.closeEntry();
                        } else {
                            throw new SecurityException("Illegal zip entry path: " + name);
                        }
                    }
                    zipInputStream.close();
                    AuthKeyResult parsedResult = null;
                    File[] listFiles = outputDir.listFiles();
                    if (listFiles != null && listFiles.length > 0) {
                        Arrays.sort(listFiles, new MultiComparator(2));
                        AuthKeyResult deviceResult = new AuthKeyResult();
                        deviceResult.status = 1004;
                        for (File listedFile : listFiles) {
                            if (listedFile.isFile()) {
                                List<DeviceInfo2> entries = ZipParser.parseFile(listedFile).entries;
                                if (!entries.isEmpty()) {
                                    for (DeviceInfo2 deviceInfo : entries) {
                                        deviceResult.addDevice(deviceInfo);
                                    }
                                }
                            }
                        }
                        Collections.reverse(deviceResult.entries);
                        parsedResult = deviceResult;
                    }
                    AuthKeyHelper.clearDirectory(extractDir);
                    AuthKeyHelper.clearDirectory(outputDir);
                    zipResult = parsedResult;
                } catch (Exception e) {
                    e.printStackTrace();
                    AuthKeyHelper.clearDirectory(extractDir);
                    AuthKeyHelper.clearDirectory(outputDir);
                }
                UiFormatter.runOnActivityUi(activity, new UiActionRunnable(28, this, zipResult));
                return;
        }
    }

    public UiActionRunnable(Object obj, Serializable serializable, int i) {
        this.type = i;
        this.first = obj;
        this.second = serializable;
    }

    public UiActionRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj2;
        this.second = obj;
    }
}
