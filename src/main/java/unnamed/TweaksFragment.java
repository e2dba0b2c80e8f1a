/*
 * Builds and wires a settings screen of cards. After the layout is inflated, setupViews registers
 * a broadcast receiver, reads UserPreferences once, attaches a click listener to each card, and
 * hides cards based on preferences, installed packages, SDK level and the results of checker
 * classes. App icons for several cards are loaded through Glide from the PackageManager. The
 * receiver is unregistered in onDestroy, and the host taken in onAttach is cleared in onDetach.
 * ThrottledClickListener subclasses share one lastClickTime, so the one-second window covers all
 * of them in a fragment instance.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public class TweaksFragment extends BaseFragment implements ViewCallback, ActivityHost {
    /**
     * Elapsed-realtime milliseconds of the last click accepted by any ThrottledClickListener; it
     * starts at 0, so clicks are accepted once elapsedRealtime reaches 1000.
     */
    public long lastClickTime;
    /**
     * Set in onAttach and reset to null in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public FragmentHost callback;

    /**
     * Registered in setupViews and unregistered in onDestroy; this one instance serves the
     * fragment's whole lifetime.
     */
    public final ActionReceiver syncReceiver = new ActionReceiver(6);

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void setupViews(View view) {
        // Registration is skipped when the fragment has no context, and onDestroy tolerates that
        // case by catching the unregister failure.
        Context appContext = this.getContext();
        if (appContext != null) {
            IntentFilter extensionFilter = ColorMath.createFilter("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6");
            String permission = (String) AppStrings.broadcastPermission.get();
            // Only senders holding the supplied permission reach the receiver. Flag 2 is
            // ContextCompat's exported-receiver flag, and a null scheduler delivers broadcasts on
            // the main thread.
            ContextCompat.registerReceiver(appContext, syncReceiver, extensionFilter, permission, null, 2);
        }

        Context context = this.getContext();
        if (context != null) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);

            View musicButton = view.findViewById(R.id.cardViewButtonMusic);
            musicButton.setOnClickListener(new MusicClickListener(this, userPreferences));

            View actionsButton = view.findViewById(R.id.cardViewButtonActions);
            actionsButton.setOnClickListener(new ActionsClickListener(this, userPreferences));

            // Hiding the actions card here can be undone by the block below, which sets it VISIBLE
            // on a version-6 band when the workout card is not shown.
            if (userPreferences.isKnownBandSource()) {
                actionsButton = view.findViewById(R.id.cardViewButtonActions);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                }
            }

            View quickReplyCard = view.findViewById(R.id.cardViewQuickReply);
            quickReplyCard.setOnClickListener(new QuickReplyClickListener(this));

            // With force-disable off on a version-6 band, music and quick reply are hidden only
            // when shouldShowWorkoutCard is false. If it is true, nothing here changes. In every
            // other case, music and quick reply are always hidden, and the actions card keeps the
            // state set above.
            if ((!userPreferences.isDisableTabButtonForce()) && (userPreferences.isMiBandVersion6())) {
                if (!userPreferences.shouldShowWorkoutCard()) {
                    actionsButton = view.findViewById(R.id.cardViewButtonActions);
                    if (actionsButton != null) {
                        actionsButton.setVisibility(View.VISIBLE);
                    }

                    musicButton = view.findViewById(R.id.cardViewButtonMusic);
                    if (musicButton != null) {
                        musicButton.setVisibility(View.GONE);
                    }

                    // The actionsButton variable is reused here to hold the quick-reply card, not
                    // the actions card.
                    actionsButton = view.findViewById(R.id.cardViewQuickReply);
                    if (actionsButton != null) {
                        actionsButton.setVisibility(View.GONE);
                    }
                }
            } else {
                musicButton = view.findViewById(R.id.cardViewButtonMusic);
                if (musicButton != null) {
                    musicButton.setVisibility(View.GONE);
                }

                actionsButton = view.findViewById(R.id.cardViewQuickReply);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                }
            }

            boolean sleepAsAndroidInstalled = AppUtils2.isPackageInstalled(context, "com.urbandroid.sleep");
            if (sleepAsAndroidInstalled) {
                ImageView imgMi = view.findViewById(R.id.imageViewSleepAsAndroid);
                try {
                    PackageManager psm = context.getPackageManager();
                    // getApplicationInfo throws NameNotFoundException for an absent package. The
                    // Throwable catch below then leaves the ImageView with its layout image.
                    ApplicationInfo info = psm.getApplicationInfo("com.urbandroid.sleep", PackageManager.GET_META_DATA);
                    Drawable d = psm.getApplicationIcon(info);

                    // Glide.with(this) ties the load to the fragment's lifecycle, so the request
                    // is cancelled when the fragment stops.
                    com.bumptech.glide.Glide.with(this)
                            .load(d)
                            .into(imgMi);
                } catch (Throwable ignored) {
                }

                View cardViewSleepAsAndroid = view.findViewById(R.id.cardViewSleepAsAndroid);
                // The integer passed to ServiceLinkClickListener selects which card's action runs;
                // the cards below pass 0 to 8.
                UiHelper.setClickOrTouch(new ServiceLinkClickListener(this, 4), cardViewSleepAsAndroid);
            } else {
                actionsButton = view.findViewById(R.id.cardViewSleepAsAndroid);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                    // Besides the card, the view that siblingAt returns for offset 1 is hidden
                    // when tagged line or lineSection, so no stray divider remains. The same steps
                    // repeat for cardViewButtonsAlexaApp.
                    ViewParent parent = actionsButton.getParent();
                    if (parent instanceof ViewGroup) {
                        View next = StringUtils.siblingAt(1, actionsButton, (ViewGroup)parent);
                        if (next != null && ("line".equals(next.getTag()) || "lineSection".equals(next.getTag()))) {
                            next.setVisibility(View.GONE);
                        }
                    }
                }
            }


            ImageView imgMi = view.findViewById(R.id.imageViewGFit);
            try {
                PackageManager psm = context.getPackageManager();
                // The card below gets its listener whether or not this icon lookup succeeds.
                ApplicationInfo info = psm.getApplicationInfo(AppStrings.googleFitPackage, PackageManager.GET_META_DATA);
                Drawable d = psm.getApplicationIcon(info);
                com.bumptech.glide.Glide.with(this)
                        .load(d)
                        .into(imgMi);
            } catch (Throwable ignored) {
            }

            actionsButton = view.findViewById(R.id.cardViewGoogleFitSync);
            UiHelper.setClickOrTouch(new ServiceLinkClickListener(this, 5), actionsButton);
            ImageView imgHealth = view.findViewById(R.id.imageViewHealthConnect);
            try {
                PackageManager psm = context.getPackageManager();
                Supplier permissionSupplier = AppStrings.broadcastPermission;
                ApplicationInfo info = psm.getApplicationInfo(new StringSelector(12).toString(),
                        PackageManager.GET_META_DATA);
                com.bumptech.glide.Glide.with(this)
                        .load(psm.getApplicationIcon(info))
                        .into(imgHealth);
            } catch (Throwable ignored) {}

            View cardHealthConnectSync = view.findViewById(R.id.cardViewHealthConnect);
            UiHelper.setClickOrTouch(new ServiceLinkClickListener(this, 6), cardHealthConnectSync);
            actionsButton = view.findViewById(R.id.cardViewExportData);
            UiHelper.setClickOrTouch(new ServiceLinkClickListener(this, 7), actionsButton);
            // Below API 26 the Health Connect card is hidden, but its click listener is still
            // attached above.
            if (Build.VERSION.SDK_INT < 26) {
                UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.cardViewHealthConnect));
            }

            ImageView imgAlexa = view.findViewById(R.id.imageViewAlexaIcon);

            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppStrings.alexaPackage, PackageManager.GET_META_DATA);
                Drawable icon = packageManager.getApplicationIcon(applicationInfo);
                // Unlike the other icon loads, this one keys Glide on the context rather than the
                // fragment.
                com.bumptech.glide.Glide.with(this.getContext())
                        .load(icon)
                        .into(imgAlexa);
            } catch (Throwable ignored) {
            }
                actionsButton = view.findViewById(R.id.cardViewAlexa);
                actionsButton.setOnClickListener(new ServiceLinkClickListener(this, 8));
                actionsButton = view.findViewById(R.id.cardViewButtonsAlexaApp);
                actionsButton.setOnClickListener(new ServiceLinkClickListener(this, 0));

            boolean resolvedAppInstalled = AppUtils2.isPackageInstalled(this.getContext(), AppUtils2.resolvePackage(""));
            // Trace of the condition. If the resolved package is installed, the card is hidden. If
            // it is absent but alexaPackage is installed, the card stays. If both are absent, the
            // card is hidden only when AlexaSupport.isAvailable is false.
            if (!resolvedAppInstalled && !AppUtils2.isPackageInstalled(this.getContext(), AppStrings.alexaPackage)
                    ? !AlexaSupport.isAvailable(userPreferences) : resolvedAppInstalled) {
                actionsButton = view.findViewById(R.id.cardViewButtonsAlexaApp);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                    ViewParent parent = actionsButton.getParent();
                    if (parent instanceof ViewGroup) {
                        View next = StringUtils.siblingAt(1, actionsButton, (ViewGroup)parent);
                        if (next != null && ("line".equals(next.getTag()) || "lineSection".equals(next.getTag()))) {
                            next.setVisibility(View.GONE);
                        }
                    }
                }
            }

            actionsButton = view.findViewById(R.id.cardViewHomeAssistant);
            actionsButton.setOnClickListener(new ServiceLinkClickListener(this, 1));
            actionsButton = view.findViewById(R.id.cardViewTasker);
            actionsButton.setOnClickListener(new ServiceLinkClickListener(this, 2));
            actionsButton = view.findViewById(R.id.cardViewCustomTriggers);
            actionsButton.setOnClickListener(new ServiceLinkClickListener(this, 3));

            // This hides the five integration cards but not their dividers; it runs after their
            // listeners are set, so those stay attached.
            if (userPreferences.isIntegrationsHidden()) {
                actionsButton = view.findViewById(R.id.cardViewAlexa);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                }

                actionsButton = view.findViewById(R.id.cardViewButtonsAlexaApp);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                }

                actionsButton = view.findViewById(R.id.cardViewHomeAssistant);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                }

                actionsButton = view.findViewById(R.id.cardViewTasker);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                }

                actionsButton = view.findViewById(R.id.cardViewCustomTriggers);
                if (actionsButton != null) {
                    actionsButton.setVisibility(View.GONE);
                }
            }

            actionsButton = view.findViewById(R.id.cardViewScreenMirror);
            actionsButton.setOnClickListener(new ClickDispatcher2(8, this, userPreferences));
            // The listener is attached first; the card and its parent are hidden when
            // isLimitedByFeatures returns false.
            if (!BandUtils.isLimitedByFeatures(userPreferences)) {
                UiHelper.hideWithParent(view.findViewById(R.id.cardViewScreenMirror));
            }

            CompoundButton pulsoidSwitch = view.findViewById(R.id.switchPulsoid);
            // The initial state is set before the listener is attached, so restoring the
            // preference does not fire MultiModeCheckedListener.
            pulsoidSwitch.setChecked(userPreferences.isPulsoidEnabled());
            pulsoidSwitch.setOnCheckedChangeListener(new MultiModeCheckedListener(7, this, context));

            View cardViewPulsoid = view.findViewById(R.id.cardViewPulsoid);
            // Tapping the card is handed to PulsoidClickListener together with the switch, so the
            // card drives the same switch.
            cardViewPulsoid.setOnClickListener(new PulsoidClickListener(pulsoidSwitch, 17));
            if (userPreferences.isSimpleUIMode()) {
                // Simple UI mode hides the screen-mirror and Tasker cards even if earlier steps
                // left them visible.
                MiscUtils.setVisibilities(view, R.id.cardViewScreenMirror, View.GONE, R.id.cardViewTasker, View.GONE);
            }

            // When the checker's state equals the value from lookupI(69), every view tagged
            // proBand is hidden.
            if (new AppUpdateChecker().checkState(this.getContext()) == AppUpdateChecker.lookupI(69)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsWithTag((ViewGroup)view, "proBand"));
            }

            // When detect, called with false, returns the same value as code(117), every view
            // tagged extBand is hidden.
            if (new BandDetector().detect(this.getContext(), false) == BandDetector.code(117)) {
                ArrayList<View> extBands = (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup)view, "extBand");
                Iterator<View> iterator = extBands.iterator();

                while(iterator.hasNext()) {
                    View vl = iterator.next();
                    vl.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onViewReady(View view) {
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentHost; any other context is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof FragmentHost) {
            this.callback = (FragmentHost)context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_fragment_tweaks12, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, as happens when setupViews saw no context. Catching it keeps onDestroy from
        // failing.
        try {
            Context context = this.getContext();
            if (context != null) {
                context.unregisterReceiver(this.syncReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the host reference keeps the detached fragment from holding on to the old
        // activity.
        this.callback = null;
    }

    // Ignores clicks that arrive within one second of the previously accepted click.
    public abstract class ThrottledClickListener implements View.OnClickListener {
        public ThrottledClickListener(boolean throttling) {
        }

        public ThrottledClickListener() {
            this(false);
        }

        @Override
        public final void onClick(View view) {
            // Example: with lastClickTime 5000, a click at 5800 differs by 800 and is dropped; a
            // click at 6000 differs by 1000, runs, and sets lastClickTime to 6000.
            if (SystemClock.elapsedRealtime() - TweaksFragment.this.lastClickTime < 1000L) return;
            TweaksFragment.this.lastClickTime = SystemClock.elapsedRealtime();
            this.onThrottledClick();
        }

        /**
         * Subclasses put their action here rather than in onClick, which is final so the throttle
         * cannot be bypassed.
         */
        public abstract void onThrottledClick();
    }
}
