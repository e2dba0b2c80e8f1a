/*
 * Runnable that carries one of many unrelated UI and service actions, picked by mode and applied
 * to a target object whose type depends on that mode. Each mode casts target to the type it
 * expects, so the pair given to the constructor must match or run fails with a ClassCastException.
 * The actions cover settings writes, chart refreshes, opening screens, finishing activities, media
 * projection teardown, map overlays and tile preloading. Any mode outside 0 to 28 falls to the
 * default quick-note action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.display.VirtualDisplay;
import android.location.LocationManager;
import android.media.ImageReader;
import android.os.Handler;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationControlReceiver;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.NotifyLocationService;
import com.mc.miband1.NotifyMediaProjectionService;
import com.mc.miband1.SessionWatcher;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.QuickNoteActivity;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.externalSync.PulsoidOauthActivity;
import com.mc.miband1.ui.settings.MediaProjectionSettingsActivity;
import com.mc.miband1.ui.settings.MorningSetupActivity;

import java.util.ArrayList;

import org.osmdroid.views.MapView;

public final class MapInitRunnable implements Runnable {
    /**
     * Chooses the branch of run; values 0 to 28 have their own case, and anything else takes the
     * default.
     */
    public final int mode;
    /**
     * The object run acts on; its required type is fixed by mode.
     */
    public final Object target;

    public MapInitRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Sets sleep sync mode 2 and saves it. Then, if a listener is attached, it has the
                // main activity rebuild its pages; the listener is cast to MainAppActivity.
                SleepSyncUnsetFragment fragment = ((SleepModeClickListener) this.target).fragment;
                Context context = fragment.getContext();
                UserPreferences preferences = UserPreferences.getInstance(context);
                preferences.setSleepSyncMode(2);
                context = fragment.getContext();
                preferences.savePreferences(context);
                ProgressCallback listener = fragment.listener;
                if (listener != null) {
                    ((MainAppActivity) listener).setupMainPages(ColorResolver.class);
                }
                break;
            }
            case 1: {
                StepsViewClickListener clickListener = (StepsViewClickListener) this.target;
                // Redraws the day chart of the steps fragment.
                clickListener.fragment.refreshDayChart(true);
                break;
            }
            case 2:
                // Sends a fixed action string from the timer tools fragment's context.
                AppUtils2.sendAction(((TimerToolsFragment) ((ClickDispatcher2) this.target).owner).getContext(), "6c88820d-54e9-4aaa-abfc-ee2c38a5da99");
                break;
            case 3: {
                Fragment fragment = ((ToolsItemClickListener) this.target).fragment;
                Intent intent = new Intent(fragment.getContext(), MediaProjectionSettingsActivity.class);
                // Opens media projection settings with the maps extra set to false.
                intent.putExtra("maps", false);
                fragment.startActivity(intent);
                break;
            }
            case 4: {
                // Offers the export file formats XLSX with value 0 and CSV with value 1 in a
                // single-choice dialog titled by the file format string.
                ArrayList options = new ArrayList();
                options.add(new PresetItem("XLSX", 0));
                options.add(new PresetItem("CSV", 1));

                ServiceLinkClickListener clickListener = (ServiceLinkClickListener) this.target;
                Fragment fragment = clickListener.fragment;
                UiHelper.showRadioChoiceDialog(fragment.getContext(), new IndexedCallback(this, 14), fragment.getString(R.string.settings_exp_file_format), options, new IndexedListener(this, 9));
                break;
            }
            case 5: {
                WeightFragment fragment = ((WeightChartClickListener) this.target).fragment;
                View rootView = fragment.rootView;
                // The chart is only refreshed once the fragment has a root view.
                if (rootView != null) {
                    fragment.refreshChartAsync(rootView, true, false);
                }
                break;
            }
            case 6:
                // Preloads map tiles by pulling indexes one by one from the shared iterator until
                // it is exhausted. It skips any index already in the cache and asks the providers
                // for the rest.
                while (true) {
                    TilePreloader preloader = (TilePreloader) this.target;
                    while (true) {
                        PredicateList lock = preloader.lock;
                        long index;
                        nextIndex:
                        {
                            // The lock guards only the iterator, so loading happens outside it. -1
                            // is the marker for an empty iterator and ends run at the return
                            // below.
                            synchronized (lock) {
                                if (!preloader.indexIterator.hasNext()) {
                                    index = -1L;
                                    break nextIndex;
                                }
                                index = (Long) preloader.indexIterator.next();
                            }
                            // Already cached, move on to the next index
                            if (preloader.cache.getDrawable(index) != null) {
                                // Continues the inner loop, which reads the next index.
                                continue;
                            }
                        }
                        if (index != -1L) {
                            TilePreloader owner = (TilePreloader) this.target;
                            // Ask each provider in turn until one delivers the tile
                            for (ThreadedLoader provider : (ArrayList<ThreadedLoader>) owner.providers) {
                                try {
                                    if (provider instanceof Downloader) {
                                        CacheValue spec = (CacheValue) ((Downloader) provider).sourceRef.get();
                                        // Downloader providers whose source is a ThrottledChoice
                                        // with config flag bit 2 set are skipped.
                                        if (spec instanceof ThrottledChoice && (((ThrottledChoice) spec).config.flags & 2) != 0) {
                                            continue;
                                        }
                                    }
                                    Drawable drawable = provider.createTask().loadInRange(index);
                                    // A null result or a LoadException falls through to the next
                                    // provider, and the first drawable found is cached and ends
                                    // the provider loop. Example: with providers A and B, if A
                                    // returns null and B returns a drawable, B's drawable is
                                    // stored under the index.
                                    if (drawable == null) {
                                        continue;
                                    }
                                    owner.cache.put(index, drawable);
                                    break;
                                } catch (LoadException e) {
                                }
                            }
                            // Whether or not a provider succeeded, control goes back to the outer
                            // loop for the next index.
                            break;
                        }
                        return;
                    }
                }
            // Removes the connection entry keyed by the binder of the callback's remote interface.
            case 7:
                ((BinderCallbackTask) this.target).service.connections.remove(((RemoteCallbackHolder) ((BinderCallbackTask) this.target).callback).remote.getBinder());
                break;
            case 8: {
                TaskDispatcher2 dispatcher = (TaskDispatcher2) ((WeightDataHandler2) this.target).owner;
                Handler handler = ((WeightFragment) dispatcher.target).handler;
                if (handler != null) {
                    // Posts the UI update to the weight fragment's handler; nothing happens if the
                    // handler is null.
                    handler.post(new UiUpdateTask(dispatcher, 0));
                }
                break;
            }
            // Modes 9, 10, 12, 13 and 14 each just finish the activity reached through their
            // target; 12 and 14 reach it the same way.
            case 9:
                ((MorningSetupActivity) ((MorningSetupCallback) this.target).holder.activity).finish();
                break;
            case 10:
                ((NotificationIconsBuilderActivity) ((ClickDispatcher2) this.target).owner).finish();
                break;
            case 11: {
                Context context = (NotificationIconsBuilderActivity) ((NotificationIconsTask) this.target).holder.target;
                // Shows the loading text as a long toast; 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, context.getString(R.string.loading), 1).show();
                break;
            }
            case 12:
                ((NotificationIconsBuilderActivity) ((IconsBuilderCallback) this.target).holder.activity).finish();
                break;
            case 13:
                ((NotificationIconsBuilderActivity) ((TaskDispatcher2) ((BackgroundTask2) this.target).target).target).finish();
                break;
            case 14:
                ((NotificationIconsBuilderActivity) ((IconsBuilderCallback) this.target).holder.activity).finish();
                break;
            case 15: {
                NotificationService50 service = (NotificationService50) ((IntentDispatchReceiver) this.target).target;
                NotificationService50 current = NotificationService50.instance;
                service.refreshMediaSessions();
                break;
            }
            case 16: {
                // Replies with an intent whose result extra is -1 when the listener is not
                // connected or no session is active. It is 1 when refreshMediaSessions succeeds
                // and 0 when it fails.
                Intent intent = AppUtils2.createIntent("99fd79fd-0acc-42b6-836c-19137b7d72e1");
                NotificationService50 service = ((NotificationControlReceiver) this.target).service;
                if (!service.listenerConnected) {
                    intent.putExtra("result", -1);
                } else {
                    boolean refreshed = false;
                    boolean hasSessions = false;
                    if (service.getActiveSessions().length > 0) {
                        hasSessions = true;
                    }

                    if (hasSessions) {
                        if (service.refreshMediaSessions()) {
                            refreshed = true;
                        }

                        intent.putExtra("result", refreshed ? 1 : 0);
                    } else {
                        intent.putExtra("result", -1);
                    }
                }

                Context context = service.getApplicationContext();
                // The reply is sent through the application context in every branch.
                AppUtils2.sendIntent(context, intent);
                break;
            }
            case 17: {
                NotificationService50 service = ((ServiceRunnable) this.target).service;
                boolean enabled = BandUtils.isNotificationAccessOk(service.getApplicationContext());
                // Acts only when notification access has changed since the last check. Gaining
                // access sends an intent with checkConnected set to 1, losing it sends nothing,
                // and the new value is stored either way.
                if (service.notificationAccessEnabled != enabled) {
                    if (enabled) {
                        Intent intent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
                        intent.putExtra("checkConnected", 1);
                        AppUtils2.sendIntent(service.getApplicationContext(), intent);
                    }

                    service.notificationAccessEnabled = enabled;
                }
                break;
            }
            case 18:
                ((SessionWatcher) this.target).attachToActiveSession();
                break;
            case 19: {
                HomeAdapter.BaseViewHolder holder = (FriendHelpViewHolder) this.target;
                int defaultType = FriendHelpViewHolder.TYPE_DEFAULT;
                Context context = holder.getContext();
                UserPreferences preferences = UserPreferences.getInstance(context);
                Intent intent = new Intent(holder.getContext(), CustomNotificationActivity.class);
                // Opens the custom notification editor in friend mode. The friend notification is
                // passed as whatever putTransientObject returns for it.
                intent.putExtra("customNotification", preferences.putTransientObject(preferences.getNotifyFriend(holder.getContext())));
                intent.putExtra("notifyFriendMode", true);
                holder.getContext().startActivity(intent);
                break;
            }
            case 20: {
                NotifyLocationService service = (NotifyLocationService) this.target;
                // Stops location updates for the service; any exception is ignored.
                try {
                    LocationManager locationManager = (LocationManager) service.getSystemService("location");
                    locationManager.removeUpdates(service);
                } catch (Exception e) {
                }
                break;
            }
            case 21: {
                BLEManager bleManager = ((NotifyMediaProjectionService) this.target).bleManager;
                // Clears protocol flag 0 only when both the BLE manager and its protocol handler
                // exist, then drops the projection manager and stops the service.
                if ((bleManager != null) && (bleManager.protocolHandler != null)) {
                    ((NotifyMediaProjectionService) this.target).bleManager.protocolHandler.setProtocolFlag(0, false, false);
                }

                ((NotifyMediaProjectionService) this.target).projectionManager = null;
                ((NotifyMediaProjectionService) this.target).stopSelf();
                break;
            }
            case 22: {
                ProjectionStartListener startListener = (ProjectionStartListener) ((BackgroundTask2) this.target).target;
                // Records the projection start time. Vibration feedback is sent only when this is
                // not an automatic restart and the preference is enabled.
                startListener.service.startTimeMillis = System.currentTimeMillis();
                NotifyMediaProjectionService service = startListener.service;
                if (!service.autoRestart) {
                    UserPreferences preferences = UserPreferences.getInstance(service.getApplicationContext());
                    if (preferences.isMediaProjectionVibrationFeedback()) {
                        BLEManager bleManager = startListener.service.bleManager;
                        bleManager.sendRequest(0, 200);
                    }
                }
                break;
            }
            case 23: {
                ProjectionStopCallback stopCallback = (ProjectionStopCallback) this.target;
                NotifyMediaProjectionService service = stopCallback.service;
                VirtualDisplay virtualDisplay = service.virtualDisplay;
                // Tears down in order: it releases the virtual display, detaches the image
                // listener, disables the orientation listener and unregisters this stop callback.
                // The pending action, if any, runs last, after capture has stopped.
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                }

                ImageReader imageReader = service.imageReader;
                if (imageReader != null) {
                    imageReader.setOnImageAvailableListener(null, null);
                }

                OrientationEventListener orientationListener = service.orientationListener;
                if (orientationListener != null) {
                    orientationListener.disable();
                }

                NotifyMediaProjectionService.projection.unregisterCallback(stopCallback);
                Runnable pendingAction = service.pendingAction;
                if (pendingAction != null) {
                    pendingAction.run();
                }
                break;
            }
            case 24: {
                WorkoutMapFeature feature = (WorkoutMapFeature) this.target;
                MapView mapView = feature.previewMapView;
                if (mapView != null) {
                    // Adds the route overlay to the preview map only when that map view exists.
                    mapView.getOverlayManager().add(feature.routeOverlay);
                }
                break;
            }
            case 25: {
                WorkoutMapFeature feature = ((RouteLoaderRunnable) this.target).feature;
                try {
                    // Adds the same overlay to the full workout map; any exception, including a
                    // null map view, is ignored.
                    feature.workoutMapView.getOverlayManager().add(feature.routeOverlay);
                } catch (Exception e) {
                }
                break;
            }
            case 26: {
                StatusChecker checker = new StatusChecker();
                HomeAdapter.BaseViewHolder holder = (PowerNapViewHolder) this.target;
                int defaultFlag = PowerNapViewHolder.loadCounter;
                Context context = holder.getContext();
                // When the status check equals the code for 123, the listener is dismissed.
                // Otherwise the smart alarm is toggled: it is disabled if power nap is on, and
                // enabled if power nap is off or preferences are null.
                if (checker.check(context) == StatusChecker.codeFor(123)) {
                    ResultCallback listener = holder.listener;
                    if (listener != null) {
                        listener.dismiss();
                    }
                } else {
                    context = holder.getContext();
                    UserPreferences preferences = UserPreferences.getInstance(context);
                    if ((preferences != null) && preferences.isPowerNap()) {
                        context = holder.getContext();
                        AlarmsFragment.disableSmartAlarm(context);
                    } else {
                        context = holder.getContext();
                        AlarmsFragment.enableSmartAlarm(context);
                    }
                }
                break;
            }
            case 27:
                // Reports a failed external sync sign-in as a long toast.
                Toast.makeText(((PulsoidOauthActivity) ((BrowserWebViewClient) this.target).host).getApplicationContext(), R.string.externalsync_authentication_failed, 1).show();
                break;
            case 28: {
                PulsoidOauthActivity activity = (PulsoidOauthActivity) this.target;
                UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Turns on the external sync setting, saves it and closes the activity.
                preferences.setPulsoidEnabled(true);
                preferences.savePreferences(activity.getApplicationContext());
                activity.finish();
                break;
            }
            default: {
                // Any other mode turns off the quick note picture setting, saves it and loads the
                // picture.
                QuickNoteActivity activity = ((QuickNoteCallback) this.target).activity;
                UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                preferences.setQuickNotePicture(false);
                preferences.savePreferences(activity.getApplicationContext());
                int requestCode = QuickNoteActivity.defaultCode;
                activity.loadPicture();
                break;
            }
        }
    }
}
