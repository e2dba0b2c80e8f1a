/*
 * Runnable that multiplexes many small jobs: each instance holds an integer kind, a target and a
 * payload, and run() switches on kind to cast those two objects and do one job. The jobs cover BLE
 * scan batching, media keys, toasts, an encrypted settings upload, image download, RecyclerView
 * change animations, view and fragment wiring, and geocoding. Some kinds post new TaskRunnable12
 * instances that wrap this one as their target, so a follow-up kind reaches earlier state through
 * target.target (kind 16 posts 15, the default branch posts 28). Every caller must pair kind with
 * the target and payload types its branch casts, or run() throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpSearchInstruction;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.MissedCallSettings;
import com.mc.miband1.model.NotificationSettings;
import com.mc.miband1.modelVirtual.ContactInfo;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.emojipicker.EmojiPickerWebActivity;
import com.mc.miband1.ui.externalSync.GSheetsActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;
import com.mc.miband1.widget.CaloriesWidget;

import io.fotoapparat.view.CameraView;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;

import org.json.JSONObject;

public final class TaskRunnable12 implements Runnable {
    /**
     * Object the selected branch casts and acts on; its type depends on kind.
     */
    public final Object target;
    /**
     * Second argument of the selected branch, such as a Handler, Context, list, message or view;
     * its type also depends on kind.
     */
    public final Object payload;

    /**
     * Chooses the branch in run(); 0 to 28 are explicit cases and any other value goes to the
     * default geocoding branch.
     */
    public final int kind;

    public TaskRunnable12(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload before target, the reverse of the first constructor; the boolean is never
     * read.
     */
    public TaskRunnable12(Object payload, Object target, boolean unused, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 8, the missed-call notification; the string argument is not stored.
     */
    public TaskRunnable12(CallHandler target, MissedCallSettings payload, String ignored) {
        this.kind = 8;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 18 with the Rect as target; the ViewHelper argument is not stored.
     */
    public TaskRunnable12(ViewHelper viewHelper, View payload, Rect target) {
        this.kind = 18;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Periodic flush of batched BLE scan results. The task reposts itself on the payload
            // Handler every settings.timestamp milliseconds until helper.stopped is true. When
            // batching is off, it still reposts itself but flushes nothing.
            case 0: {
                BleScanDispatcher helper = (BleScanDispatcher) target;
                if (!helper.stopped) {
                    if (helper.batching && !helper.stopped) {
                        synchronized (helper.lock) {
                            // The callback gets a new list, so clearing pendingResults next does
                            // not empty what it received. The lock keeps the copy and both clears
                            // as one step for any other code that synchronizes on the same lock.
                            helper.callback.onItems(new ArrayList<>(helper.pendingResults));
                            helper.pendingResults.clear();
                            helper.pendingAddresses.clear();
                        }
                    }
                    ((Handler) payload).postDelayed(this, helper.settings.timestamp);
                }
                break;
            }
            case 1:
                ((AudioPlayerStatus) target).stopFindPhone((Context) payload);
                break;
            // Sends a simulated PLAY_PAUSE press only when no music is playing. If AudioManager is
            // null or music is active, nothing is sent.
            case 2: {
                MediaController mb = (MediaController) target;
                Context context = (Context) payload;
                AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (am != null && !am.isMusicActive()) {
                    mb.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));

                    try {
                        // Blocks the running thread for 80 ms between key down and key up; an
                        // interrupt only shortens the gap, and the up event is still sent.
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                    mb.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));

                }
                break;
            }
            // Long toast of the localized failed text, a newline and the IOException message; a
            // null message appends the text null.
            case 3: {
                Context c = (Context) payload;
                StringBuilder builder = new StringBuilder();
                BundleFactory.appendString(c, R.string.failed, builder, "\n");
                Toast.makeText(c, builder.append(((IOException) target).getMessage()).toString(), Toast.LENGTH_LONG).show();
                break;
            }
            // Toggles the voice-message player with the target context; only when togglePlayback
            // returns true is the fixed action sent through AppUtils2.sendAction.
            case 4: {
                PlaybackController playbackController = ((NotificationService50) payload).voiceMessagePlayer;
                Context context2 = (Context) target;
                if (playbackController.togglePlayback(context2)) {
                    AppUtils2.sendAction(context2, "0180a134-2d0a-4cad-a257-76e73204f128");
                }
                break;
            }
            case 5: {
                // Target is a BackgroundTask whose own target is the QrCodeResultHandler. Nothing
                // is launched once the activity is finishing or destroyed, which avoids starting
                // an intent from a dead activity.
                QrCodeResultHandler releasableRunnable = (QrCodeResultHandler) ((BackgroundTask) target).target;
                if (!releasableRunnable.activity.isFinishing() &&
                        !releasableRunnable.activity.isDestroyed()) {
                    Intent intent = AppUtils2.createIntent(releasableRunnable.activity.getApplicationContext(), WatchfacesList11Activity.class);
                    intent.putExtra("type", 1);
                    intent.putParcelableArrayListExtra("data", (ArrayList) payload);
                    ButtonQrCodeActivity activity = releasableRunnable.activity;
                    try {
                        TaskDispatcher holder = activity.taskDispatcher;
                        // The dispatcher's second slot is replaced with a kind-9
                        // CallbackDispatcher before launch is called on its first slot. An
                        // exception from either step is printed, and the intent is dropped.
                        holder.second = new CallbackDispatcher(activity, 9);
                        ((ActivityResultLauncher) holder.first).launch(intent, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 6: {
                // Target is a ClickActionListener wrapping the activity, and the payload is the
                // clicked view whose tag holds the ContactInfo to remove; the list is then
                // redrawn.
                final ButtonSendMessageActivity sendMessageActivity = ((ButtonSendMessageActivity) ((ClickActionListener) target).target);
                sendMessageActivity.buttonAction.removeContact(((ContactInfo) ((View) payload).getTag()));
                sendMessageActivity.refreshContacts();
                break;
            }
            // Catching Throwable stops any error from the calendar sync from escaping run().
            case 7:
                try {
                    ((CalendarReminderSync) target).syncEvents(((BLEManager) payload).context);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;

            case 8: {
                CallHandler callHandler = (CallHandler) target;
                MissedCallSettings missedCallSettings = (MissedCallSettings) payload;
                Context callHandlerContext = callHandler.context;
                // The notification is sent first, and Notifier.update then runs with the same
                // context.
                callHandler.sendCallNotification(missedCallSettings, callHandlerContext);
                Notifier.update(callHandlerContext);
                break;
            }
            case 9:
                // Runs a refresh only when one is pending. Both static flags are cleared before
                // refresh is called, so the task does nothing while pendingRefresh is false.
                if (CaloriesWidget.pendingRefresh) {
                    CaloriesWidget.pendingRefresh = false;
                    CaloriesWidget.refreshing = false;
                    ((CaloriesWidget) target).refresh((Context) payload);
                }
                break;
            case 10: {
                CameraView cameraView = (CameraView) payload;
                // Stores the target Resolution in the view's field i, then requestLayout schedules
                // a new measure and layout pass.
                cameraView.i = (Resolution) target;
                cameraView.requestLayout();
                break;
            }
            case 11: {
                TaskRunnable12 outer = (TaskRunnable12) ((ActivityCallback) target).target;
                // The activity is reached through three levels: target is an ActivityCallback, its
                // target is a TaskRunnable12, and that runnable's target is a ClickDispatcher
                // holding the CustomNotificationActivity. The toast shows the failed text, a space
                // and the payload string.
                Toast.makeText(((CustomNotificationActivity) ((ClickDispatcher) outer.target).target), ((CustomNotificationActivity) ((ClickDispatcher) outer.target).target).getString(R.string.failed) + " " + ((String) payload), Toast.LENGTH_LONG).show();
                break;
            }
            case 12: {
                // Encrypts, compresses and uploads the notification settings, then reports the returned tag
                final CustomNotificationActivity notificationActivity = (CustomNotificationActivity) ((ClickDispatcher) target).target;
                final NotificationSettings notificationSettings = NotificationSettings.copyOf(notificationActivity, notificationActivity.notification);
                final ProgressDialog dialog = (ProgressDialog) payload;
                // Both result handlers wrap this runnable: success goes to a kind-7
                // ResultCallback3 together with the dialog, and every error path goes to a kind-9
                // ActivityCallback.
                final ResultCallback3 onProgress = new ResultCallback3(7, this, dialog);
                final ActivityCallback onError = new ActivityCallback(this, 9);

                try {
                    HexAesCipher cipher = new HexAesCipher(new String(new byte[]{}), new String(new byte[]{}));
                    String picturePath = notificationSettings.pictureCustom;
                    // The picture path is cleared before serializing, so it is left out of the
                    // JSON and sent on its own in the picture field.
                    notificationSettings.pictureCustom = null;
                    String settingsJson = new Gson().toJson(notificationSettings);
                    byte[] encrypted = cipher.encrypt(settingsJson);
                    // The ciphertext is turned into hex text, and those hex characters, not the
                    // raw bytes, are what gets compressed.
                    String encryptedHex = HexAesCipher.toHex(encrypted);

                    byte[] data = encryptedHex.getBytes();

                    Deflater deflater = new Deflater();
                    deflater.setLevel(Deflater.BEST_COMPRESSION);
                    deflater.setInput(data);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
                    // finish() marks the end of input. Each deflate call then fills up to 1024
                    // bytes until finished() is true. For example, 2500 compressed bytes are
                    // written in passes of 1024, 1024 and 452.
                    deflater.finish();
                    byte[] buffer = new byte[1024];
                    while (!deflater.finished()) {
                        int count = deflater.deflate(buffer);
                        outputStream.write(buffer, 0, count);
                    }
                    outputStream.close();
                    byte[] output = outputStream.toByteArray();
                    // URL_SAFE uses '-' and '_' in place of '+' and '/'. Without NO_WRAP, the
                    // Android encoder also adds line breaks every 76 characters and keeps '='
                    // padding.
                    String encryptedAndCompressed = new String(Base64.encode(output, Base64.URL_SAFE));
                    // With no picture path, the picture field is sent as an empty string.
                    String pictureBase64 = "";
                    if (picturePath != null) {
                        pictureBase64 = new String(Base64.encode(picturePath.getBytes(), Base64.URL_SAFE));
                    }

                    HttpClient client = HttpRequests.newClient(20);

                    FormBody2.Builder formBuilder = new FormBody2.Builder();
                    formBuilder.add("data", encryptedAndCompressed);
                    formBuilder.add("picture", pictureBase64);

                    FormBody2 body = formBuilder.build();
                    String command = new String(new byte[]{});
                    // try-with-resources closes the response on every path, including the throw
                    // for a failed status.
                    try (HttpResponse response = new HttpCall(client, HttpRequests.postRequest(AppStrings.buildSystemKey() + command, body), false).execute()) {

                        // A non-success status throws with the code and the response text, and the
                        // catch below passes that message to onError.
                        if (response.isSuccessful()) {
                            try {
                                HttpResponseBody responseBody = response.body;
                                // A null body, or an exception thrown outside the innermost try,
                                // ends with neither onProgress nor onError called.
                                if (responseBody != null) {
                                    try {
                                        String string = responseBody.string();
                                        // An empty body counts as a failure. A JSON body without a
                                        // tag key also fails in getString. Both reach onError with
                                        // the exception message.
                                        if (string.equals("")) {
                                            throw new Exception("No result");
                                        }
                                        JSONObject jsonObject = new JSONObject(string);
                                        onProgress.handle(jsonObject.getString("tag"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        onError.handle(e.getMessage());

                                    }
                                }

                            } catch (Exception e) {
                                // ignore
                            }
                        } else {
                            throw new Exception("failed: " + response.code + " " + response.toString());
                        }

                    } catch (Exception e) {
                        onError.handle(e.getMessage());
                    }

                } catch (Exception e) {
                    onError.handle(e.getMessage());
                }

                break;
            }
            case 13: {
                // The CustomNotificationActivity2 sits in the dispatcher's second slot; the toast
                // shows the failed text, a newline and the exception message.
                CustomNotificationActivity2 activity = (CustomNotificationActivity2) ((TaskDispatcher) target).second;
                Toast.makeText(activity, activity.getString(R.string.failed) + "\n" + ((Exception) payload).getMessage(), Toast.LENGTH_LONG).show();

                break;
            }
            case 14: {
                CustomNotificationActivity2 activity = (CustomNotificationActivity2) ((TaskDispatcher) target).second;
                // Switches the icon to type 1 with the payload file name, then redraws the
                // preview.
                activity.iconType = 1;
                activity.iconFileName = ((String) payload);
                activity.updateIconPreview();
                break;
            }
            case 15: {
                // Posted by kind 16 with that runnable as target, so target.target is the
                // CustomNotificationActivity2 that started the download.
                CustomNotificationActivity2 activity = (CustomNotificationActivity2) ((TaskRunnable12) target).target;
                Toast.makeText(activity, activity.getString(R.string.failed) + "\n" + ((Exception) payload).getMessage(), Toast.LENGTH_LONG).show();

                break;
            }
            case 16: {
                // Downloads an image from the payload URL and replaces the activity's picture file
                // with it. The network read blocks, so this kind cannot run on the main thread,
                // where Android throws NetworkOnMainThreadException. On success, DispatchTask2
                // kind 4 is posted to the main looper; on any exception, a kind-15 error toast is
                // posted there instead.
                CustomNotificationActivity2 activity = (CustomNotificationActivity2) target;
                try {
                    URL url = new URL((String) payload);
                    // decodeStream returns null for data it cannot decode; the compress call below
                    // then throws, and the catch sends a kind-15 toast.
                    Bitmap bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());

                    String picturePathOld = activity.picturePath;
                    if (picturePathOld != null) {
                        try {
                            // A failed delete of the old file is ignored, so the new image is
                            // still saved.
                            BackupPaths.getFile(picturePathOld).delete();
                        } catch (Exception ex) {
                        }
                    }

                    File f = CustomNotificationActivity2.createTempImageFile(activity.getApplicationContext());

                    FileOutputStream fos = new FileOutputStream(f);
                    // PNG is lossless, so Bitmap.compress ignores the quality value 90.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.close();
                    // The picture path is stored before the bitmap is recycled and before the
                    // main-thread post, so the posted task sees the new path.
                    activity.picturePath = Uri.fromFile(f).getPath();

                    // The bitmap is recycled only after it has been written and the stream closed.
                    bitmap.recycle();
                    (new Handler(Looper.getMainLooper())).post(new DispatchTask2(this, 4));

                } catch (Exception e) {
                    e.printStackTrace();
                    (new Handler(Looper.getMainLooper())).post(new TaskRunnable12(15, this, e));

                }
                break;
            }
            case 17: {
                // Starts one batch of RecyclerView change animations over changeDuration. For
                // example, with fromX 0 and toX 120, the old view slides 120 px right and fades to
                // alpha 0, while the new view slides back to translation 0 and fades in to alpha
                // 1.
                ItemChangeAnimator itemAnimator = (ItemChangeAnimator) target;
                ArrayList<ItemChangeInfo> moves = (ArrayList<ItemChangeInfo>) payload;
                for (ItemChangeInfo moveInfo : moves) {
                    ArrayList mAddAnimations = itemAnimator.changeAnimations;
                    long duration = itemAnimator.changeDuration;
                    RecyclerView.ViewHolder holder = moveInfo.oldHolder;
                    final View view = holder == null ? null : holder.itemView;
                    RecyclerView.ViewHolder newHolder = moveInfo.newHolder;
                    final View newView = newHolder != null ? newHolder.itemView : null;
                    if (view != null) {
                        final ViewPropertyAnimator oldViewAnim = view.animate().setDuration(duration);
                        // Each holder is recorded in changeAnimations before its animation starts,
                        // so the animator counts it as running.
                        mAddAnimations.add(moveInfo.oldHolder);
                        oldViewAnim.translationX(moveInfo.toX - moveInfo.fromX);
                        oldViewAnim.translationY(moveInfo.toY - moveInfo.fromY);
                        // The end listener gets the change info, the animator and the view, with
                        // flag 0 for the old view and 1 for the new one.
                        oldViewAnim.alpha(0).setListener(new ItemChangeEndListener(itemAnimator, moveInfo, oldViewAnim, view, 0)).start();
                    }
                    if (newView != null) {
                        final ViewPropertyAnimator newViewAnimation = newView.animate();
                        mAddAnimations.add(moveInfo.newHolder);
                        newViewAnimation.translationX(0).translationY(0).setDuration(duration).alpha(1)
                                .setListener(new ItemChangeEndListener(itemAnimator, moveInfo, newViewAnimation, newView, 1)).start();
                    }
                }
                // The batch is emptied before being taken off changesList, and later changes are
                // queued elsewhere.
                moves.clear();
                itemAnimator.changesList.remove(moves);
                break;
            }

            case 18: {
                View view = (View) payload;
                // Delegates to ViewHelper.applyBounds with the target Rect and the payload view.
                ViewHelper.applyBounds((Rect) target, view);
                break;
            }
            case 19:
                ((TransitionFragmentTransition) payload).complete();
                // Level 2 is Log.VERBOSE. The toString result is discarded, so the check changes
                // no state.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString((androidx.fragment.app.SpecialEffectsController.Operation) target);
                }
                break;
            case 20: {
                WorkManagerInstance instance = WorkManagerInstance.getInstance();
                int defaultCount = DelayedWorkTracker.TAG;
                TaskItem taskItem = (TaskItem) payload;
                // The discarded getClass() is a null check on the WorkManager instance before the
                // task's filters are added to the tracker's scheduler; defaultCount is never read.
                instance.getClass();
                ((DelayedWorkTracker) target).mScheduler.addFilters(taskItem);
                break;
            }
            case 21: {
                // Closes the progress dialog only if it is still showing, then runs the wrapped
                // runnable on the same thread.
                ProgressDialog dialog1 = (ProgressDialog) payload;
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                ((Runnable) target).run();
                break;
            }
            case 22: {
                // Saves the chosen emoji to preferences, returns it with the activity's targetId
                // as RESULT_OK extras, and finishes the activity.
                EmojiPickerWebActivity activity1 = ((EmojiPickerWebActivity) target);
                Context applicationContext = activity1.getApplicationContext();
                String key = AppUtils2.prefKey("");
                String emoji = (String) payload;
                PreferenceStore.putString(applicationContext, key, emoji);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("4bcf0ea6-e0da-4998-bedb-dd248d108d67", activity1.targetId);
                resultIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", emoji);
                activity1.setResult(Activity.RESULT_OK, resultIntent);
                activity1.finish();
                break;
            }
            case 23: {
                // Records that the first draw has happened. It calls MainThread.check, sets the
                // shared done flag, marks the observer finished, detaches the payload
                // OnDrawListener and clears the observer's listener list.
                FirstDrawState viewDrawFinishListener = FirstDrawState.getInstance();
                viewDrawFinishListener.getClass();
                MainThread.check();
                viewDrawFinishListener.done.set(true);
                ViewDrawListener viewDrawListener = (ViewDrawListener) target;
                viewDrawListener.observer.finished = true;
                // ViewTreeObserver throws IllegalStateException when an OnDrawListener is removed
                // during onDraw dispatch, so this removal must not run inside that callback.
                viewDrawListener.view.getViewTreeObserver().removeOnDrawListener((ViewDrawListener) payload);
                viewDrawListener.observer.listeners.clear();
                break;
            }
            case 24: {
                // Wires the options layout after inflation: the wrapper gets the fragment's cached
                // view, or null when there is no fragment. Optional views are then hidden or
                // moved, help highlighting runs if the intent asks for it, and onMoreOptionsView
                // runs last.
                FragmentWrapperActivity wrapper = (FragmentWrapperActivity) ((ActivityCallback) target).target;
                View rootView = (View) payload;
                LazyLoadFragment fragment = wrapper.contentFragment;
                View contentView = fragment != null ? fragment.cachedView : null;

                wrapper.setContentFragmentView(contentView);
                // Both extraFlag and settingsMode are view ids; 0 or a negative value means there
                // is nothing to hide or move.
                if (wrapper.extraFlag > 0) {
                    rootView.findViewById(wrapper.extraFlag).setVisibility(View.GONE);
                }
                if (wrapper.settingsMode > 0) {
                    View viewById = rootView.findViewById(wrapper.settingsMode);
                    viewById.setBackgroundResource(0);
                    UiFormatter.clearMargins(viewById);
                    viewById.setVisibility(View.VISIBLE);
                    // The view is detached from its old parent first, since addView throws
                    // IllegalStateException for a view that still has one.
                    ViewGroup viewGroup = (ViewGroup) viewById.getParent();
                    viewGroup.removeView(viewById);
                    viewGroup = (ViewGroup) wrapper.findViewById(R.id.containerMoreOptions);
                    viewGroup.addView(viewById);

                }
                if (wrapper.getIntent() != null) {
                    // The extra is read only when the wrapper has an intent; when the extra is
                    // missing, no highlight is shown.
                    HelpSearchInstruction listener = (HelpSearchInstruction) wrapper.getIntent().getParcelableExtra("99fdc503-93dd-480e-9b3a-cde48108e6bc");
                    if (listener != null) {
                        listener.highlightView(wrapper, null);
                    }
                }
                wrapper.onMoreOptionsView(rootView);

                break;
            }
            case 25: {
                GSheetsActivity sheetsActivity = (GSheetsActivity) ((ActivityCallback) target).target;
                // Clears the access-check flag. A true payload shows the main scroll view and
                // hides the instructions; false does the reverse and updates the step indicators.
                // Every findViewById result is null-checked, so a layout missing one of these
                // views is skipped without error.
                sheetsActivity.checkingAccess = false;
                boolean user = (Boolean) payload;
                if (user) {
                    View view1 = sheetsActivity.findViewById(R.id.containerInstructions);
                    if (view1 != null) {
                        view1.setVisibility(View.GONE);
                    }
                    view1 = sheetsActivity.findViewById(R.id.scrollViewMain);
                    if (view1 != null) {
                        view1.setVisibility(View.VISIBLE);
                    }
                } else {
                    View view1 = sheetsActivity.findViewById(R.id.scrollViewMain);
                    if (view1 != null) {
                        view1.setVisibility(View.GONE);
                    }
                    view1 = sheetsActivity.findViewById(R.id.containerInstructions);
                    if (view1 != null) {
                        view1.setVisibility(View.VISIBLE);
                    }

                    // When the package named by checkAction is installed, step 1 shows as done,
                    // its button is hidden and step 2 appears; otherwise step 1 shows as pending
                    // with its button and step 2 stays hidden.
                    if (AppUtils2.isPackageInstalled(sheetsActivity.getApplicationContext(), HealthDataSync2.checkAction)) {
                        view1 = sheetsActivity.findViewById(R.id.imageViewStep1No);
                        if (view1 != null) {
                            view1.setVisibility(View.GONE);
                        }
                        view1 = sheetsActivity.findViewById(R.id.imageViewStep1Ok);
                        if (view1 != null) {
                            view1.setVisibility(View.VISIBLE);
                        }
                        view1 = sheetsActivity.findViewById(R.id.buttonStep1);
                        if (view1 != null) {
                            view1.setVisibility(View.GONE);
                        }
                        view1 = sheetsActivity.findViewById(R.id.containerStep2);
                        if (view1 != null) {
                            view1.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view1 = sheetsActivity.findViewById(R.id.imageViewStep1Ok);
                        if (view1 != null) {
                            view1.setVisibility(View.GONE);
                        }
                        view1 = sheetsActivity.findViewById(R.id.imageViewStep1No);
                        if (view1 != null) {
                            view1.setVisibility(View.VISIBLE);
                        }
                        view1 = sheetsActivity.findViewById(R.id.buttonStep1);
                        if (view1 != null) {
                            view1.setVisibility(View.VISIBLE);
                        }
                        view1 = sheetsActivity.findViewById(R.id.containerStep2);
                        if (view1 != null) {
                            view1.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            // Hands the loaded places to the listener, then asks it to refresh.
            case 26:
                ((ListLoadTask) target).locationHelper.listener.onPlacesUpdated((List) payload);
                ((ListLoadTask) target).locationHelper.listener.onRefresh();
                break;
            // Same as kind 26, but reached through a SearchTask's helper.
            case 27:
                ((SearchTask) target).helper.listener.onPlacesUpdated((List) payload);
                ((SearchTask) target).helper.listener.onRefresh();
                break;
            // Posted by the default branch with that runnable as target, so target.target is the
            // ListLoadTask; the results go to onGeofencesAdded, then onRefresh.
            case 28:
                ((ListLoadTask) ((TaskRunnable12) target).target).locationHelper.listener.onGeofencesAdded((List) payload);
                ((ListLoadTask) ((TaskRunnable12) target).target).locationHelper.listener.onRefresh();
                break;
            default: {
                // Geocodes the payload text on the running thread and posts the result to
                // mainHandler as kind 28. Any exception is swallowed, so a failed lookup posts
                // nothing and the listener is not called.
                LocationHelper helper1 = ((ListLoadTask) target).locationHelper;
                try {
                    // Falls back to the second source when the first has no results
                    List all = helper1.host.primary.geocode(((String) payload));
                    if (all.isEmpty()) {
                        all = helper1.host.fallback.geocode(((String) payload));
                    }

                    final List finalAll = all;
                    // Passing this runnable as the new task's target is how kind 28 finds the
                    // ListLoadTask again.
                    helper1.mainHandler.post(new TaskRunnable12(28, this, finalAll));
                } catch (Exception e) {

                }
                break;
            }


        }
    }
}
