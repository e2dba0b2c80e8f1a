/*
 * Runs one of many small, unrelated actions on an untyped target, chosen by the integer kind fixed
 * at construction. run casts target to the type that its kind expects and performs that action
 * once. The general constructor accepts any pairing, while the other two constructors fix kind 9
 * for a DeviceScanCallback and kind 16 for a Violation. Some kinds drive others: kind 1 steps
 * every registered spring callback by one frame and reposts the dispatcher's frame runnable while
 * any remain, and kind 10 attaches a kind 11 instance that cancels its constraint job once the
 * worker's result completes. Most kinds cast without checking, so a mismatched target fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.CoroutineWorker;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.ListenableFuture;
import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds only kind and target, so one instance can be posted to handlers, executors or the
 * Choreographer and run again; any state lives in the target.
 */
public final class ActionRunnable2 implements Runnable {
   /**
    * Picks the branch of run. Values 0 to 28 each have their own case, and any other value falls
    * to the default, which treats target as a TextInputLayout.
    */
   public final int kind;
   /**
    * Object the chosen action works on. Its runtime type must match the type that kind's branch
    * casts it to.
    */
   public final Object target;

   /**
    * Fixes kind 9 and keeps only the scan callback as target; the device and the three ints are
    * not stored.
    */
   public ActionRunnable2(DeviceScanCallback deviceFilter, BluetoothDevice device, int extra1, int extra2, int extra3) {
      this.kind = 9;
      this.target = deviceFilter;
   }

   /**
    * Kind 15 fetches the emoji font described by the FontRequestWorker target, builds a Typeface
    * and a memory-mapped buffer from it, and reads the emoji metadata. It then reports the
    * resulting OldVersionsController to the worker's callback, or reports any Throwable as a
    * failure. cleanup runs after either outcome.
    */
   private final void loadEmojiTypeface() {
      FontRequestWorker fontRequestWorker = (FontRequestWorker)this.target;
      // If the callback has already been cleared, there is no one to report to, so the fetch is
      // skipped entirely.
      synchronized (fontRequestWorker.lock) {
         if (fontRequestWorker.callback == null) {
            return;
         }
      }

      try {
         FontsContractCompat.FontInfo fontInfo = fontRequestWorker.fetchFont();
         int resultCode = fontInfo.getResultCode();
         if (resultCode == 2) {
            Object lock = fontRequestWorker.lock;
            synchronized (lock) {
            }
         }

         // Any non-zero result code, 2 included, ends up here, and the outer catch passes the
         // exception to onFailure.
         if (resultCode != 0) {
            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
         }

         OldVersionsController metadataRepo;
         try {
            TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            FontRequestLoader.FontLoaderCallback fontLoader = fontRequestWorker.fontLoader;
            Context context = fontRequestWorker.context;
            fontLoader.getClass();
            Typeface typeface = FontsContractCompat.buildTypeface(context, null, new FontsContractCompat.FontInfo[]{fontInfo});
            ByteBuffer buffer = TypefaceCompatUtil.mmap(fontRequestWorker.context, null, fontInfo.getUri());
            // Both are required, because the metadata is parsed from the mapped bytes and then
            // paired with the typeface.
            if (buffer == null || typeface == null) {
               throw new RuntimeException("Unable to open file.");
            }

            // The sections are nested: the inner finally ends the metadata section before the
            // outer one ends the typeface section, so each section is closed once even when
            // parsing throws.
            try {
               TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
               metadataRepo = new OldVersionsController(typeface, EmojiMetadataReader.readMetadata(buffer));
            } finally {
               TraceCompat.endSection();
            }
         } finally {
            TraceCompat.endSection();
         }

         // The callback is read again under the lock because it may have been cleared while the
         // font loaded; a cleared callback simply drops the result.
         synchronized (fontRequestWorker.lock) {
            ResponseCallback callback = fontRequestWorker.callback;
            if (callback != null) {
               callback.onResponse(metadataRepo);
            }
         }

         fontRequestWorker.cleanup();
      } catch (Throwable error) {
         synchronized (fontRequestWorker.lock) {
            ResponseCallback callback = fontRequestWorker.callback;
            if (callback != null) {
               callback.onFailure(error);
            }
         }

         fontRequestWorker.cleanup();
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Kind 0 recreates the target activity.
            ActivityCompat.recreate((Activity)this.target);
            return;
         case 1: {
            // Kind 1 advances one animation frame for every spring callback registered with the
            // dispatcher that the target's frameCallback points to.
            FrameDurationDispatcher dispatcher = (FrameDurationDispatcher)this.target;
            ThreadLocal threadInstance = FrameDurationDispatcher.CHOREOGRAPHER_THREAD_LOCAL;
            FrameDurationDispatcher handler = (FrameDurationDispatcher)dispatcher.frameCallback.target;
            // frameTime is the timestamp given to every callback in this frame, while currentTime
            // decides which delayed starts are due.
            long frameTime = SystemClock.uptimeMillis();
            ArrayList callbacks = handler.callbacks;
            long currentTime = SystemClock.uptimeMillis();

            // Finished callbacks are set to null rather than removed, so indices stay valid while
            // this loop runs.
            for (int index = 0; index < callbacks.size(); ++index) {
               FrameCallback callback = (FrameCallback)callbacks.get(index);
               if (callback != null) {
                  SimpleArrayMap delayedStartTimes = handler.pendingTasks;
                  Long startTime = (Long)delayedStartTimes.get(callback);
                  // A callback whose start time is not yet in the past is skipped. Once it is due,
                  // its entry is removed so later frames do not check it again.
                  if (startTime != null) {
                     if (startTime >= currentTime) {
                        continue;
                     }

                     delayedStartTimes.remove(callback);
                  }

                  float maxValue = callback.maxValue;
                  float minValue = callback.minValue;
                  long lastFrameTime = callback.lastFrameTime;
                  // On the first frame of a run there is no elapsed interval to integrate yet, so
                  // only the time is recorded and the current value is pushed to the property.
                  if (lastFrameTime == 0L) {
                     callback.lastFrameTime = frameTime;
                     callback.setPropertyValue(callback.value);
                  } else {
                     callback.lastFrameTime = frameTime;
                     float durationScale = FrameCallback.getDispatcher().durationScale;
                     // Elapsed time is divided by the animation duration scale, so a 16 ms frame
                     // at scale 0.5 advances the spring by 32 ms. A scale of 0 sets the step to
                     // 2147483647 ms, the int maximum.
                     long deltaTime = durationScale == 0.0F ? 2147483647L : (long)((frameTime - lastFrameTime) / durationScale);
                     boolean endRequested = callback.endRequested;
                     float pendingPosition = callback.pendingPosition;
                     boolean finished;
                     // An end request jumps straight to the final position, adopting any pending
                     // target first, and marks the run as finished.
                     if (endRequested) {
                        if (pendingPosition != Float.MAX_VALUE) {
                           callback.spring.finalPosition = pendingPosition;
                           callback.pendingPosition = Float.MAX_VALUE;
                        }

                        callback.value = (float)callback.spring.finalPosition;
                        callback.velocity = 0.0F;
                        callback.endRequested = false;
                        finished = true;
                     } else {
                        SpringForce spring = callback.spring;
                        float value = callback.value;
                        float velocity = callback.velocity;
                        float newValue;
                        if (pendingPosition != Float.MAX_VALUE) {
                           // Advance half the frame towards the old target, then the rest towards the pending one
                           long halfDelta = deltaTime / 2L;
                           MassState state = spring.updateValues(halfDelta, value, velocity);
                           SpringForce updatedSpring = callback.spring;
                           updatedSpring.finalPosition = callback.pendingPosition;
                           callback.pendingPosition = Float.MAX_VALUE;
                           // The second half starts from the state reached after the first. With
                           // an odd delta such as 33 ms, each half is 16 ms, so 1 ms of the frame
                           // is not simulated.
                           MassState finalState = updatedSpring.updateValues(halfDelta, state.value, state.velocity);
                           newValue = finalState.value;
                           callback.value = newValue;
                           callback.velocity = finalState.velocity;
                        } else {
                           MassState state = spring.updateValues(deltaTime, value, velocity);
                           newValue = state.value;
                           callback.value = newValue;
                           callback.velocity = state.velocity;
                        }

                        // The new value is clamped into [minValue, maxValue] before the rest test
                        // below.
                        float clampedValue = callback.value = Math.min(callback.value = Math.max(newValue, minValue), maxValue);
                        float currentVelocity = callback.velocity;
                        SpringForce currentSpring = callback.spring;
                        currentSpring.getClass();
                        // The run finishes only when speed is below velocityThreshold and the
                        // distance to the final position is below valueThreshold. The value then
                        // snaps to the target with zero velocity.
                        if (!(Math.abs(currentVelocity) < currentSpring.velocityThreshold) || !(Math.abs(clampedValue - (float)currentSpring.finalPosition) < currentSpring.valueThreshold)) {
                           finished = false;
                        } else {
                           callback.value = (float)callback.spring.finalPosition;
                           callback.velocity = 0.0F;
                           finished = true;
                        }
                     }

                     // The value is clamped again because the end-request and snap branches set
                     // the final position without clamping. The clamped value is both stored and
                     // applied to the property.
                     callback.setPropertyValue(callback.value = Math.max(callback.value = Math.min(callback.value, maxValue), minValue));
                     // On finish, the callback stops running, leaves the delayed-start map and is
                     // set to null in the owner's list, which is marked dirty for compaction after
                     // the loop.
                     if (finished) {
                        ArrayList endListeners = callback.endListeners;
                        callback.running = false;
                        FrameDurationDispatcher owner = FrameCallback.getDispatcher();
                        owner.pendingTasks.remove(callback);
                        ArrayList ownerCallbacks = owner.callbacks;
                        int position = ownerCallbacks.indexOf(callback);
                        if (position >= 0) {
                           ownerCallbacks.set(position, null);
                           owner.listDirty = true;
                        }

                        // Resetting lastFrameTime makes a later restart take the first-frame path
                        // again.
                        callback.lastFrameTime = 0L;
                        callback.startValueIsSet = false;

                        for (int listenerIndex = 0; listenerIndex < endListeners.size(); ++listenerIndex) {
                           if (endListeners.get(listenerIndex) != null) {
                              endListeners.get(listenerIndex).getClass();
                              PrintWriterJsonSink.notifyEnd();
                              return;
                           }
                        }

                        // Null listener slots are removed walking backwards, so each removal does
                        // not shift indices that are still to be visited.
                        for (int listenerIndex = endListeners.size() - 1; listenerIndex >= 0; --listenerIndex) {
                           if (endListeners.get(listenerIndex) == null) {
                              endListeners.remove(listenerIndex);
                           }
                        }
                     }
                  }
               }
            }

            // Removes the nulled slots once iteration is over. On API 33 and later, the
            // duration-scale observer is unregistered when no callbacks remain.
            if (handler.listDirty) {
               for (int index = callbacks.size() - 1; index >= 0; --index) {
                  if (callbacks.get(index) == null) {
                     callbacks.remove(index);
                  }
               }

               if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                  handler.durationScaleObserver.unregister();
               }

               handler.listDirty = false;
            }

            // While any callback remains, the frame runnable is posted to the Choreographer again,
            // giving one step per frame until all callbacks finish.
            if (callbacks.size() > 0) {
               DispatcherHost frameProvider = handler.host;
               ActionRunnable2 frameRunnable = handler.vsyncCallback;
               ((Choreographer)((TaskDispatcher)frameProvider).first).postFrameCallback(new FrameCallbackWrapper(frameRunnable));
            }
            return;
         }
         case 2: {
            // Kind 2 shows the Actions section only when actions are not hidden in user
            // preferences and at least one of its four rows is visible. The Advanced label and
            // card stay visible if Actions is shown or the Advanced title is itself visible.
            AppSettingsZeppOSActivity activity = (AppSettingsZeppOSActivity)this.target;
            int defaultValue = AppSettingsZeppOSActivity.DEFAULT_VALUE;
            boolean showActions = !UserPreferences.getInstance(activity.getApplicationContext()).isActionsHidden() && (activity.isVisibleById(R.id.relativeVoipCalls) || activity.isVisibleById(R.id.relativeIgnoreUnknownNumbers) || activity.isVisibleById(R.id.relativeDisplayUnknownNumbers) || activity.isVisibleById(R.id.relativeClearNotificationPhone));

            View actionsTitle = activity.findViewById(R.id.relativeContainerActionsTitle);
            if (actionsTitle != null) {
               // 0 is View.VISIBLE and 8 is View.GONE.
               actionsTitle.setVisibility(showActions ? 0 : 8);
            }

            if (!showActions) {
               View actionsBox = activity.findViewById(R.id.containerBoxActions);
               if (actionsBox != null) {
                  actionsBox.setVisibility(8);
               }
            }

            View advancedTitle = activity.findViewById(R.id.relativeContainerAdvancedTitle);
            boolean showAdvanced = true;
            // A missing Advanced title view counts as not visible.
            if (!showActions && (advancedTitle == null || advancedTitle.getVisibility() != 0)) {
               showAdvanced = false;
            }

            View advancedLabel = activity.findViewById(R.id.labelProfileAdvanced);
            View advancedCard = activity.findViewById(R.id.cardProfileAdvanced);
            if (advancedLabel != null) {
               advancedLabel.setVisibility(showAdvanced ? 0 : 8);
            }

            if (advancedCard != null) {
               advancedCard.setVisibility(showAdvanced ? 0 : 8);
            }
            return;
         }
         case 3: {
            // Kind 3 clears the focus-requested flag on the AutoFocusManager behind the
            // FocusCallback target, then schedules another attempt.
            AutoFocusManager controller = (AutoFocusManager)((FocusCallback)this.target).target;
            controller.focusRequested = false;
            controller.scheduleRetry();
            return;
         }
         case 4: {
            // Kind 4 reads records and stats through DbExecutor, then posts both lists in a kind 1
            // ViewUpdateRunnable to the holder's main handler, where the view update runs.
            HealthViewHolder holder = (HealthViewHolder)this.target;
            int viewType = HealthViewHolder.VIEW_TYPE;
            List records = (List)DbExecutor.execute(NotifyDb.getInstance().getRecordDao().config, true, false, new FunctionDispatcher(5));
            List stats = (List)DbExecutor.execute(NotifyDb.getInstance().getStatsDao().context, true, false, new LatestBloodGlucoseQuery(14));
            holder.mainHandler.post(new ViewUpdateRunnable(1, holder, records, stats));
            return;
         }
         case 5: {
            // The barcode scanner's camera preview after a display rotation. Its rotationChanged and
            // the class constant read here are private to the served library; the public form of
            // what rotationChanged does is a pause and resume of the preview.
            com.journeyapps.barcodescanner.CameraPreview preview = (com.journeyapps.barcodescanner.CameraPreview)((CallbackDispatcher)this.target).target;
            preview.pause();
            preview.resume();
            return;
         }
         case 6:
            // The carousel recomputes its keylines for the new item size.
            ((CarouselLayoutManager)this.target).notifyItemSizeChanged();
            return;
         case 7: {
            // ComponentActivity.c (the activity's fully-drawn executor and its pending runnable i) is
            // internal to the served library. Nothing creates this kind, so it only runs the target
            // when that is a runnable.
            if (this.target instanceof Runnable) {
               ((Runnable)this.target).run();
            }
            return;
         }
         case 8:
            // Kind 8 hands the target to PendingAction.execute.
            PendingAction.execute((PendingAction)this.target);
            return;
         case 9:
            if (((DeviceScanCallback)this.target).callback != null) {
               try {
                  throw new ClassCastException();
               } catch (Throwable ignored) {
               }
            }
            return;
         case 10: {
            // Kind 10 settles the result of a ConstraintTrackingWorker and does nothing once
            // worker.w already holds an Outcome2. A missing or empty delegate class name, a
            // delegate the factory cannot build, or an unknown WorkSpec each set failure. Met
            // constraints start the delegate, and unmet ones set retry.
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
            if (!(worker.w.value instanceof Outcome2)) {
               String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
               WorkManagerInstance.getInstance().getClass();
               if (className != null && className.length() != 0) {
                  // worker.x receives the created delegate; null means the factory could not build
                  // the named class.
                  if ((worker.x = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.f)) == null) {
                     int tagId = ConstraintTrackingTags.DEFAULT_VALUE;
                     DeferredResult result = worker.w;
                     result.getClass();
                     result.setValue(androidx.work.ListenableWorker.Result.failure());
                  } else {
                     androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(worker.getApplicationContext());
                     workManager.getClass();
                     androidx.work.impl.model.WorkSpecDao workSpecDao = workManager.getWorkDatabase().workSpecDao();
                     String id = worker.getId().toString();
                     id.getClass();
                     // The WorkSpec is looked up by this worker's own id; without it, no
                     // constraints can be tracked.
                     androidx.work.impl.model.WorkSpec workSpec = workSpecDao.getWorkSpec(id);
                     if (workSpec == null) {
                        DeferredResult result = worker.w;
                        result.getClass();
                        int tagId = ConstraintTrackingTags.DEFAULT_VALUE;
                        result.setValue(androidx.work.ListenableWorker.Result.failure());
                     } else {
                        androidx.work.impl.constraints.WorkConstraintsTracker constraints = new androidx.work.impl.constraints.WorkConstraintsTracker(Objects.requireNonNull(workManager.getTrackers()));
                        kotlinx.coroutines.CoroutineDispatcher executor = workManager.getWorkTaskExecutor().getTaskCoroutineDispatcher();
                        executor.getClass();
                        // Starts listening for constraint changes with the worker as the listener.
                        // The kind 11 runnable added next cancels that job as soon as worker.w
                        // completes, whatever the result.
                        kotlinx.coroutines.Job job = androidx.work.impl.constraints.WorkConstraintsTrackerKt.listen(constraints, workSpec, executor, worker);
                        worker.w.addListener(new ActionRunnable2(job, 11), new DirectExecutor());
                        if (constraints.areAllConstraintsMet(workSpec)) {
                           int tagId = ConstraintTrackingTags.DEFAULT_VALUE;
                           "Constraints met for delegate ".concat(className);
                           try {
                              androidx.work.ListenableWorker delegate = worker.x;
                              delegate.getClass();
                              // The delegate's future is forwarded back to this worker by a kind
                              // 10 ContinuationTask on the background executor.
                              ListenableFuture future = delegate.startWork();
                              future.getClass();
                              future.addListener(new ContinuationTask(10, worker, future), worker.getBackgroundExecutor());
                           } catch (Throwable error) {
                              int errorTagId = ConstraintTrackingTags.DEFAULT_VALUE;
                              synchronized (worker.i) {
                                 if (worker.q) {
                                    DeferredResult result = worker.w;
                                    result.getClass();
                                    result.setValue(androidx.work.ListenableWorker.Result.retry());
                                 } else {
                                    DeferredResult result = worker.w;
                                    result.getClass();
                                    result.setValue(androidx.work.ListenableWorker.Result.failure());
                                 }
                              }
                           }
                        } else {
                           // Constraints are not yet met, so retry leaves WorkManager to schedule
                           // the work again.
                           int tagId = ConstraintTrackingTags.DEFAULT_VALUE;
                           DeferredResult result = worker.w;
                           result.getClass();
                           result.setValue(androidx.work.ListenableWorker.Result.retry());
                        }
                     }
                  }
               } else {
                  int tagId = ConstraintTrackingTags.DEFAULT_VALUE;
                  DeferredResult result = worker.w;
                  result.getClass();
                  result.setValue(androidx.work.ListenableWorker.Result.failure());
               }
            }
            return;
         }
         case 11:
            ((kotlinx.coroutines.Job)this.target).cancel((java.util.concurrent.CancellationException) null);
            return;
         case 12: {
            CoroutineWorker worker = (CoroutineWorker)this.target;
            // worker.i (its result future) and worker.f (the job run for it) are internal to the
            // served library, whose CoroutineWorker cancels that job itself when the work is
            // stopped. Nothing creates this kind, so there is nothing left to cancel here.
            worker.getClass();
            return;
         }
         case 13:
            // Kind 13 shows a long toast on the activity held in the TaskDispatcher's second
            // field.
            Toast.makeText((CustomNotificationActivity2)((TaskDispatcher)this.target).second, "Unable download image", 1).show();
            return;
         case 14: {
            // Kind 14 attaches the showcase overlay to the view two levels above
            // android.R.id.content. It does nothing if the activity is finishing or a view tagged
            // ShowCaseViewTag is already there, so only one overlay is shown at a time.
            Tooltip tooltip = (Tooltip)this.target;
            Tooltip.Companion companion = Tooltip.COMPANION;
            TouchHitTester presenter = tooltip.presenter;
            TooltipParams params = tooltip.params;
            Activity activity = tooltip.activity;
            // activity, presenter and animationPresenter are set late; reading one before it is
            // set throws through throwUninitialized.
            if (activity == null) {
               ObjectUtils.throwUninitialized("activity");
               throw null;
            }

            if (!activity.isFinishing()) {
               View content = activity.findViewById(android.R.id.content);
               content.getClass();
               ViewParent parent = ((ViewGroup)content).getParent().getParent();
               parent.getClass();
               Tooltip existing = (Tooltip)((ViewGroup)parent).findViewWithTag("ShowCaseViewTag");
               // Click-through overlays are made non-clickable so that touches reach the views
               // below.
               tooltip.setClickable(!params.clickThrough);
               if (existing == null) {
                  tooltip.setTag("ShowCaseViewTag");
                  tooltip.setId(ResourceIds.fscv_id);
                  tooltip.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                  ViewGroup root = tooltip.root;
                  if (root != null) {
                     root.addView(tooltip);
                  }

                  tooltip.setOnTouchListener(new ShowcaseTouchListener(tooltip, 1));
                  if (presenter == null) {
                     ObjectUtils.throwUninitialized("presenter");
                     throw null;
                  }

                  // If the presenter already has a focus target, its offset becomes the reveal
                  // origin.
                  if (presenter.enabled) {
                     tooltip.revealX = presenter.offsetX;
                     tooltip.revealY = presenter.offsetY;
                  }

                  TooltipParams focusParams = presenter.config;
                  int rectWidth = focusParams.rectWidth;
                  // A rectangle focus needs both sides to be positive. A positive circle radius is
                  // checked afterwards, so it overrides the rectangle when both are configured.
                  if (rectWidth > 0) {
                     int rectHeight = focusParams.rectHeight;
                     if (rectHeight > 0) {
                        int positionX = focusParams.positionX;
                        int positionY = focusParams.positionY;
                        presenter.offsetX = positionX;
                        presenter.offsetY = positionY;
                        presenter.width = rectWidth;
                        presenter.height = rectHeight;
                        presenter.shape = ShapeType.ROUNDED_RECTANGLE;
                        presenter.enabled = true;
                     }
                  }

                  int circleRadius = focusParams.circleRadius;
                  if (circleRadius > 0) {
                     int positionX = focusParams.positionX;
                     int positionY = focusParams.positionY;
                     presenter.offsetX = positionX;
                     presenter.radius = circleRadius;
                     presenter.offsetY = positionY;
                     presenter.shape = ShapeType.CIRCLE;
                     presenter.enabled = true;
                  }

                  ShowcaseBackgroundView.companion.getClass();
                  ShowcaseBackgroundView background = new ShowcaseBackgroundView(activity);
                  background.setPresenter$fancyshowcaseview_release(presenter);
                  background.setBgColor(params.backgroundColor);
                  background.setFocusAnimationMaxValue(params.animationMaxValue);
                  background.setFocusAnimationStep(params.animationStep);
                  background.setFocusAnimationEnabled(params.animationEnabled);
                  background.setFocusBorderColor(params.borderColor);
                  background.setFocusBorderSize(params.borderSize);
                  background.setRoundRectRadius(params.roundRectRadius);
                  ShowcaseBackgroundView.applyBorderStyle(background, params.borderStyle);
                  background.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                  tooltip.addView(background);
                  int layoutId = params.layoutId;
                  // A layout id of 0 means no custom layout, so the built-in title layout is
                  // inflated with the overlay's own callback.
                  if (layoutId == 0) {
                     tooltip.inflateContent(R.layout.fancy_showcase_view_layout_title, new CallbackDispatcher(tooltip, 26));
                  } else {
                     tooltip.inflateContent(layoutId, params.layoutListener);
                  }

                  AnimationPresenter animationPresenter = tooltip.animationPresenter;
                  if (animationPresenter == null) {
                     ObjectUtils.throwUninitialized("animationPresenter");
                     throw null;
                  }

                  RevealAnimationAction revealAction = new RevealAnimationAction(tooltip, 5);
                  FilterCallback animationCallback = new FilterCallback(tooltip, 12);
                  Animation enterAnimation = animationPresenter.animations.enterAnimation;
                  if (enterAnimation != null) {
                     // A fade-in enter animation runs through the reveal action; any other
                     // animation is passed to the callback.
                     if (enterAnimation instanceof FadeInAnimation) {
                        revealAction.getValue2();
                     } else {
                        animationCallback.invoke(enterAnimation);
                     }
                  }

                  String showOnceKey = params.showOnceKey;
                  // The show-once key is stored as true as soon as the overlay is shown. A missing
                  // preference store or editor skips this silently.
                  if (showOnceKey != null) {
                     SharedPreferences preferences = ((ShowCaseStore)presenter.host).prefs;
                     if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                           editor.putBoolean(showOnceKey, true);
                           editor.apply();
                        }
                     }
                  }
               }
            }
            return;
         }
         case 15:
            loadEmojiTypeface();
            return;
         case 16:
            // Kind 16 rethrows the Violation target, which the (String, Violation) constructor
            // stores, on whichever thread runs this.
            throw (Violation)this.target;
         case 17:
            // Kind 17 shows a short toast on the icons gallery activity behind the listener.
            Toast.makeText((IconsGalleryActivity)((ChartSelectListener)this.target).target, "Failed to retrieve data", 0).show();
            return;
         case 18:
            // Kind 18 lets WorkerService decide whether it can stop itself.
            WorkerService.stopServiceIfDone((WorkerService)this.target);
            return;
         case 19: {
            RuntimeException exception = (RuntimeException)this.target;
            int interval = WorkerService.DEFAULT_START_ID;
            // Kind 19 rethrows the RuntimeException target on whichever thread runs this.
            throw exception;
         }
         case 20: {
            // Kind 20 redraws the heart chart, provided the fragment's view and the chart still
            // exist.
            HeartMonitorFragment fragment = (HeartMonitorFragment)((EventReceiver)this.target).target;
            View rootView = fragment.rootView;
            if (rootView != null) {
               LineChart chart = (LineChart)rootView.findViewById(R.id.heart_chart);
               if (chart != null) {
                  try {
                     // The chart gets copies of heartData, and the update is skipped on an
                     // interrupted thread; any exception is printed and dropped.
                     fragment.drawChartData(chart, new ArrayList<>(fragment.heartData));
                     if (!Thread.currentThread().isInterrupted()) {
                        fragment.showHeartRecords(new ArrayList<>(fragment.heartData), false, true);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         case 21: {
            LineChart chart = (LineChart)this.target;
            // Kind 21 clears the chart's data and forces a redraw.
            chart.clear();
            chart.invalidate();
            return;
         }
         case 22:
            // MaterialButton.a is an obfuscated member that the served library lacks; nothing creates
            // this kind, so the button is only laid out again.
            ((MaterialButton)this.target).requestLayout();
            return;
         case 23: {
            AlertDialog.Builder builder = (MaterialAlertDialogBuilder)this.target;
            try {
               // Kind 23 shows the dialog; any exception from show is printed and ignored.
               builder.show();
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         case 24:
            // MaterialTimePicker.D is an obfuscated member that the served library lacks; nothing
            // creates this kind, so it leaves the picker as it is.
            ((MaterialTimePicker)this.target).getClass();
            return;
         case 25:
            ((MaterialBackOrchestrator)this.target).startListeningForBackCallbacksWithPriorityOverlay();
            return;
         case 26: {
            // Kind 26 sends ON_PAUSE when resumedCount is 0, then ON_STOP when startedCount is 0
            // and the resumed flag is set. The order matters because ON_STOP follows a pause sent
            // now or earlier.
            ActivityLifecycleTracker tracker = (ActivityLifecycleTracker)this.target;
            androidx.lifecycle.LifecycleRegistry registry = tracker.registry;
            if (tracker.resumedCount == 0) {
               tracker.resumed = true;
               registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
            }

            if (tracker.startedCount == 0 && tracker.resumed) {
               registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
               tracker.visibleFlag = true;
            }
            return;
         }
         case 27:
            // Kind 27 shows a long toast on the reminder settings activity held by the callback.
            Toast.makeText((ReminderSettingsBaseActivity)((ActionCallback)this.target).host, "Unable download image", 1).show();
            return;
         case 28:
            // SearchBar.a is the posted start of the bar's on-load animation; the served library's
            // public form of it is startOnLoadAnimation.
            ((SearchBar)this.target).startOnLoadAnimation();
            return;
         default:
            ((TextInputLayout)this.target).getEditText().requestLayout();
            return;
      }
   }

   /**
    * General constructor; the caller must pair kind with a target of the type that kind's branch
    * casts to.
    */
   public ActionRunnable2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Fixes kind 16 so that run rethrows the violation; the message is not kept.
    */
   public ActionRunnable2(String message, Violation error) {
      this.kind = 16;
      this.target = error;
   }
}
