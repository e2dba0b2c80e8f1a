/*
 * Drives a welcome step that finds the user's device and stores its address and auth key before
 * moving the host's step flow on. The host activity is cast to PlaybackController2 in onAttach.
 * onCreateView reads its duration without a guard, so the host must be attached first.
 * onCreateView registers a status receiver and posts the version code to a status endpoint. stop
 * wires the click listeners and clears any stored device. Lookup results go through
 * handleDeviceLookup, and both lookups and picker results end in applyDevice, which saves
 * preferences and steers the controller. onDestroyView unregisters the receiver and cancels the
 * stroke pulse.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class AmazfitWelcomeStep1Fragment extends Fragment implements Controller, ActivityHost {
    public PlaybackController2 stepController;
    public AuthKeyHelper pairingHelper;
    public View onlineMethodView;
    public View offlineMethodView;
    public ValueAnimator strokeAnimator;
    /**
     * While false, a non-null lookup result with no entries shows the not-found dialog instead of
     * revealing the online card.
     */
    public boolean onlineAvailable = true;

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it lives only as long as
     * the view.
     */
    public final IntentDispatchReceiver statusReceiver = new IntentDispatchReceiver(this, 24);

    @Override
    public void setCurrent(HelpWizardState state) {
        // Shows the state's message as a short toast without storing the state, so getCurrent has
        // nothing to return and returns null.
        Toast.makeText(getContext(), state.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public HelpWizardState getCurrent() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        pairingHelper = new AuthKeyHelper(this);

        // Results from the key helper come back to this fragment through ActionConsumer with
        // selector 17.
        pairingHelper.resultListener = new ActionConsumer(this, 17);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The helper sees every result first, so its own request codes are handled even when the
        // check below ignores them.
        if (pairingHelper != null) {
            pairingHelper.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 10064) {
            String deviceName = "";
            String deviceAddress = "";
            if (data != null) {
                deviceName = data.getStringExtra("deviceName");
                deviceAddress = data.getStringExtra("deviceAddress");
            }

            // getStringExtra may return null, and TextUtils.isEmpty treats null and "" alike, so a
            // cancelled picker or a missing address does nothing.
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(deviceAddress)) {
                if (stepController != null) {
                    stepController.setMuted(false);
                }

                if (stepController != null) {
                    stepController.setLooping(false);
                }

                // Built from the picker's address and name, then stored through applyDevice
                // exactly like a lookup result.
                DeviceInfo2 device = new DeviceInfo2(deviceAddress, "", 1,
                        0, 0);
                device.displayName = deviceName;

                applyDevice(device);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Without a PlaybackController2 host the error is logged and stepController stays null.
        // onCreateView and completeStep dereference it directly, so the host must implement the
        // interface.
        if (context instanceof PlaybackController2) {
            stepController = (PlaybackController2) context;
        } else {
            Logger5.error(context.toString(), PlaybackController2
                    .class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to the detached activity.
        stepController = null;
    }

    @Override
    public void stop() {
        // Does nothing before the view exists, since every step below touches views.
        View view = getView();
        if (view == null) return;

        if (stepController != null) {
            stepController.setVolume(0);
        }

        // The next button belongs to the host layout, hence the lookup from the root view rather
        // than from this fragment's view.
        View rootView = view.getRootView();
        if (rootView != null) {
            View nextButtonView = rootView.findViewById(R.id.ms_stepNextButton);
            if (nextButtonView != null) {
                nextButtonView.setVisibility(View.GONE);
            }
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Resets any stored device and auth key so the step starts empty; applyDevice later fills
        // both.
        userPreferences.setMiBand("", "", true);
        userPreferences.setMiBandAuthKey("");

        // Each control gets its own WelcomeClickListener, and the selector code picks the action;
        // codes 8 and 9 go to clickListener and the warning text in onCreateView.
        view.findViewById(R.id.imageViewOfficialAppInfo).setOnClickListener(new WelcomeClickListener(this, 10));

        view.findViewById(R.id.containerOfflineMethod).setOnClickListener(new WelcomeClickListener(this, 0));

        view.findViewById(R.id.buttonWelcomeImportZepp).setOnClickListener(new WelcomeClickListener(this, 1));

        view.findViewById(R.id.containerOnlineMethod).setOnClickListener(new WelcomeClickListener(this, 2));

        Button undoButton = view.findViewById(R.id.buttonUndo);
        // The undo button appears only when ApplicationMC.preferences is non-null.
        undoButton.setVisibility((ApplicationMC.preferences == null) ? View.GONE : View.VISIBLE);
        undoButton.setOnClickListener(new WelcomeClickListener(this, 3));

        view.findViewById(R.id.textViewAuthKeySkip).setOnClickListener(new WelcomeClickListener(this, 4));
        view.findViewById(R.id.buttonWelcomeAssociateManual).setOnClickListener(new WelcomeClickListener(this, 5));
        view.findViewById(R.id.buttonPhoneOnly).setOnClickListener(new WelcomeClickListener(this, 6));
        view.findViewById(R.id.buttonWelcomeImportBackup).setOnClickListener(new WelcomeClickListener(this, 7));
    }

    public final WelcomeClickListener clickListener = new WelcomeClickListener(this, 8);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_step1_amazfit, container, false);

        WelcomeActivity.setPageText(getContext(), view.findViewById(R.id.textViewStepCaption), 1, stepController.getDuration());

        offlineMethodView = view.findViewById(R.id.containerOfflineMethod);
        onlineMethodView = view.findViewById(R.id.containerOnlineMethod);

        // Stays hidden until handleDeviceLookup reveals and highlights it.
        onlineMethodView.setVisibility(View.GONE);

        view.findViewById(R.id.textViewOfficialAppWarning).setOnClickListener(new WelcomeClickListener(this, 9));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("728b7099-3417-4c54-afce-9ea33971364a");
        try {
            // Registration failures are swallowed, which is why onDestroyView must also tolerate
            // unregistering a receiver that was never registered.
            ContextCompat.registerReceiver(getContext(), statusReceiver, intentFilter, (String) AppStrings.receiverPermission.get(), null, 2);
        } catch (Exception e) {
            // ignore
        }


        try {
            HttpClient client = HttpRequests.newClient(20);
            FormBody2.Builder requestParams = new FormBody2.Builder();
            // A form POST with one field, v, holding the app version code; the endpoint is
            // AppStrings.buildSystemKey plus a fixed path.
            requestParams.add("v", String.valueOf(AppUtils2.getVersionCode()));
            FormBody2 formBody = requestParams.build();
            String endpoint = AppStrings.buildSystemKey() + "/welcome/amazfit/status";
            HttpRequest2 request = HttpRequests.postRequest(endpoint, formBody);
            HttpCall requestCall = new HttpCall(client, request, false);

            // enqueue runs the call asynchronously and AppsStoreHolder with selector 3 handles the
            // response. Setup errors are ignored so the page still opens.
            requestCall.enqueue(new AppsStoreHolder(this, 3));
        } catch (Exception e) {
            // ignore
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; catching it covers the case where registration failed.
            getContext().unregisterReceiver(statusReceiver);
        } catch (Exception e) {
            // ignore
        }
        // The pulse repeats forever, so it must be cancelled here or it would keep updating a card
        // whose view is gone.
        if (strokeAnimator != null) {
            try {
                strokeAnimator.cancel();
                strokeAnimator = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }

    public final void handleDeviceLookup(AuthKeyResult result) {
        // Results that arrive while the fragment is leaving are dropped.
        if (isDetached() || isRemoving()) return;

        View view = getView();

        // One entry is applied at once, and two or more open a chooser. A null or empty result
        // falls through to the dialogs below. A null result always takes the else branch, because
        // the not-found test needs a non-null result.
        if (result != null && !result.entries.isEmpty()) {
            if (result.entries.size() == 1) {
                applyDevice(result.getEntry(0));
                return;
            } else {
                ArrayList<KeyValueFlag> items = new ArrayList<>();
                for (DeviceInfo2 device : (List<DeviceInfo2>) result.entries) {
                    items.add(new KeyValueFlag(device.resolveName(), device.address, true));
                }
                Context ctx = getContext();
                String title = getString(R.string.select_your_device);
                // The callback receives the whole result along with the fragment, and the
                // chooser's clicks are routed through it.
                ResultCallback3 resultCallback = new ResultCallback3(16, this, result);
                // Without a context no chooser appears, and the method still returns, so nothing
                // else happens.
                if (ctx != null && items.size() != 0) {
                    SelectDialogAdapter adapter = new SelectDialogAdapter(ctx, items);
                    new MaterialAlertDialogBuilder(ctx)
                            .setTitle(title)
                            .setAdapter(adapter, new ClickDispatcher3(resultCallback, 27))
                            .setNegativeButton(android.R.string.cancel, new DialogClickHandler(17))
                            .show();
                }
                return;
            }
        }

        // Status 1006, or online unavailable, shows the not-found dialog with a tutorial
        // option. Otherwise the online card is revealed and highlighted, a tip runs after 200 ms,
        // and a logs-not-found dialog follows unless the result code is 10222.
        if (result != null && (result.status == 1006 || !onlineAvailable)) {
            UiHelper.showDialog(getContext(),
                    getString(R.string.notice_alert_title),
                    getString(R.string.welcome_authkey_online_not_found),
                    new HelpTipRunnable(this, 0),
                    true,
                    null,
                    getString(R.string.open_tutorial),
                    new HelpTipRunnable(this, 1));
        } else {
            // Revealing the card needs the view; when the view is gone, only the dialog below
            // still follows.
            if (view != null) {
                if (onlineMethodView.getVisibility() != View.VISIBLE) {
                    onlineMethodView.setVisibility(View.VISIBLE);
                }
                highlightCard(onlineMethodView);
                // The tip is posted 200 ms later on the main looper, after the card has been made
                // visible.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new HelpTipRunnable(this, 2), 200);
            }
            // Also shown for a null result, which has no result code to match.
            if (result == null || result.resultCode != 10222) {
                UiHelper.showSimpleDialog(getContext(),
                        getString(R.string.notice_alert_title),
                        getString(R.string.welcome_authkey_mifitness_logs_not_found),
                        new HelpTipRunnable(this, 3));
            }
        }
    }

    public final void highlightCard(View card) {
        // Views that are not cards are ignored without any effect.
        if (!(card instanceof MaterialCardView)) return;

        MaterialCardView materialCard = (MaterialCardView) card;
        try {
            Resources resources = materialCard.getResources();
            float density = resources.getDisplayMetrics().density;
            // 2 dp in pixels, truncated: density 2.75 gives 5.5, so 5 px. startStrokeAnimation
            // then sets the width again through dpToPx.
            int strokeWidth = (int) (2 * density);
            materialCard.setStrokeWidth(strokeWidth);
            int strokeColor = UiFormatter.getThemeColor(R.attr.colorPrimary, materialCard.getContext());
            materialCard.setStrokeColor(strokeColor);
            // Card elevation is in pixels, so 6.0 is not scaled by density.
            materialCard.setCardElevation(6.0f);
            materialCard.invalidate();
            startStrokeAnimation(materialCard);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void applyDevice(DeviceInfo2 device) {
        // A null device is ignored.
        if (device != null) {
            Context ctx = getContext();
            UserPreferences prefs = UserPreferences.getInstance(ctx);
            prefs.setMiBand(device.address, device.resolveName(), true);
            prefs.setMiBandAuthKey(device.token);
            // The band source is only overwritten for a positive type, so type 0 keeps the current
            // source.
            if (device.deviceType > 0) {
                prefs.setBandSource(device.deviceType);
            }
            // Saved once, after address, name, key and source are all set.
            prefs.savePreferences(ctx);

            PreferenceStore.instance.getClass();
            // Clears the remembered ignore name and MAC, the same keys that clearPairCache resets.
            PreferenceStore.putString(getContext(), "pairDeviceIgnoreLast_Name", "");
            PreferenceStore.putString(getContext(), "pairDeviceIgnoreLast_MAC", "");

            // Example: type 0 with token "abc" gives setMuted(false) and setLooping(true); type 3
            // with no token gives setMuted(true) and setLooping(false).
            if (stepController != null) {
                stepController.setMuted(device.deviceType > 0);
            }
            if (stepController != null) {
                stepController.setLooping(!TextUtils.isEmpty(device.token));
            }
            // stop is called only while the controller's position is 0.
            if (stepController != null && stepController.getCurrentPosition() == 0) {
                stepController.stop();
            }
        }
    }

    public static final int STATE_DEFAULT = 0;

    public final void clearPairCache() {
        // Without a context the preference writes cannot run, so the call does nothing.
        if (getContext() == null) {
            return;
        }
        PreferenceStore.instance.getClass();
        PreferenceStore.putString(getContext(), "pairDeviceIgnoreLast_Name", "");
        PreferenceStore.putString(getContext(), "pairDeviceIgnoreLast_MAC", "");
    }

    public final void completeStep() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        UserPreferences prefs = UserPreferences.getInstance(ctx);

        BandUtils.assignRandomAddress(ctx, prefs);
        // Preferences are saved before the pair cache is cleared and the broadcast is sent.
        prefs.savePreferences(ctx);

        clearPairCache();

        Intent broadcast = AppUtils2.createIntent("21159446-1bc4-4334-9708-a5c89eb34f2c");
        broadcast.putExtra("c9e80b76-95cd-41f5-94ef-694cb810649c", true);
        AppUtils2.sendIntent(ctx, broadcast);
        // Seeks to the last position: a duration of 5 gives seekTo(4). There is no null check
        // here, so an attached host is required.
        stepController.seekTo(stepController.getDuration() - 1);
    }

    public final void startStrokeAnimation(MaterialCardView card) {

        if (strokeAnimator != null) {
            // Cancelling the previous animator keeps at most one pulse running for this fragment.
            strokeAnimator.cancel();
        }

        int padding = AppUtils2.dpToPx(card.getContext(), 2.0f);
        card.setStrokeWidth(padding);

        int colorFrom =
                UiFormatter.getThemeColor(R.attr.colorSurfaceVariant, card.getContext());

        int colorTo =
                UiFormatter.getThemeColor(R.attr.colorPrimary, card.getContext());

        // ArgbEvaluator blends each colour channel on its own instead of interpolating the packed
        // int as a single number.
        strokeAnimator =
                ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);

        strokeAnimator.setDuration(500);
        // REVERSE with INFINITE repeats sends the colour there and back, so one full cycle takes
        // 1000 ms.
        strokeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        strokeAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // Each animated colour goes to AnimatorDispatcher, which is bound to the card with
        // selector 8.
        strokeAnimator.addUpdateListener(new AnimatorDispatcher(card, 8));

        strokeAnimator.start();
    }
}
