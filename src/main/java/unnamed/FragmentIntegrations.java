/*
 * A settings fragment that lists integration cards. During setupViews it wires each card's click
 * handler and hides cards based on UserPreferences, installed packages and several status checks.
 * The host context must be a FragmentHost. The broadcast receiver registered in setupViews is
 * unregistered in onDestroy, and on every resume the screen-mirror button's label and icon are
 * refreshed from the active notifications.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class FragmentIntegrations extends BaseFragment implements ViewCallback, ActivityHost {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to a FragmentHost.
     */
    public FragmentHost listener;
    /**
     * One receiver per fragment, registered in setupViews and unregistered in onDestroy; both
     * calls must use this same instance.
     */
    public final ActionReceiver receiver = new ActionReceiver(3);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host context that is not a FragmentHost is handed to Preconditions2.throwRuntime and
        // is not stored.
        if (context instanceof FragmentHost) {
            listener = (FragmentHost) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_fragment_integrations20, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate so the orientation and locale are applied before onCreateView inflates
        // the layout.
        UiFormatter.applyOrientationAndLocale(getContext());
    }

    @Override
    public Fragment getFragment() {
        // Returns the fragment itself, so callers of ActivityHost get this instance.
        return this;
    }

    @Override
    public void onViewReady(View rootView) {

    }

    @Override
    public void setupViews(View rootView) {
        Context context = getContext();
        if (context != null) {
            // Exported, but guarded by the permission string from AppStrings: Android delivers
            // only broadcasts from senders that hold that permission. A null context skips
            // registration entirely.
            ContextCompat.registerReceiver(
                    context,
                    receiver,
                    ColorMath.createIntentFilter("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6"),
                    (String) AppStrings.PERMISSION_SETTINGS.get(),
                    null,
                    ContextCompat.RECEIVER_EXPORTED
            );
        }

        // getContext returns null once the fragment is detached, so this check is repeated here
        // and a detached fragment skips all view wiring below.
        context = getContext();
        if (context != null) {

            UserPreferences userPreferences = UserPreferences.getInstance(context);

            // One DialogAction is shared by the card and its go-button, which CardActionRunner
            // tells apart by the indices 0 and 1.
            DialogAction dialogAction = new DialogAction(this, 18);

            rootView.findViewById(R.id.cardViewButton).setOnClickListener(new CardActionRunner(this, dialogAction, 0));
            rootView.findViewById(R.id.buttonGoButton).setOnClickListener(new CardActionRunner(this, dialogAction, 1));
            rootView.findViewById(R.id.buttonGoButtonMusic).setOnClickListener(new ButtonActionTask(this, 0));
            // Either condition alone hides the music button: a known band source, or a workout
            // card that should not be shown.
            if (userPreferences.isKnownBandSource()) {
                View view = rootView.findViewById(R.id.buttonGoButtonMusic);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            if (!userPreferences.shouldShowWorkoutCard()) {
                View view = rootView.findViewById(R.id.buttonGoButtonMusic);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            rootView.findViewById(R.id.cardViewQuickReply).setOnClickListener(new ButtonActionTask(this, 1));
            rootView.findViewById(R.id.buttonGoQuickReply).setOnClickListener(new ButtonActionTask(this, 2));
            // The button and quick-reply cards are both hidden unless the forced tab-button
            // disable is off, the band is version 6 and button actions are enabled. When all three
            // hold and the workout card should not show, the button card is forced visible and
            // quick reply hidden; if the workout card should show, both keep their layout
            // visibility.
            if (!userPreferences.isDisableTabButtonForce() &&
                    userPreferences.isMiBandVersion6() && !userPreferences.isButtonActionsDisabled()
            ) {
                if (!userPreferences.shouldShowWorkoutCard()) {
                    View cardView = rootView.findViewById(R.id.cardViewButton);
                    if (cardView != null) {
                        cardView.setVisibility(View.VISIBLE);
                    }
                    cardView = rootView.findViewById(R.id.cardViewQuickReply);
                    if (cardView != null) {
                        cardView.setVisibility(View.GONE);
                    }
                }
            } else {
                View cardView = rootView.findViewById(R.id.cardViewButton);
                if (cardView != null) {
                    cardView.setVisibility(View.GONE);
                }
                cardView = rootView.findViewById(R.id.cardViewQuickReply);
                if (cardView != null) {
                    cardView.setVisibility(View.GONE);
                }
            }
            // When the com.urbandroid.sleep package is installed, its card gets handler 9 and the
            // app's own icon; otherwise it gets handler 10 and keeps the layout icon.
            if (AppUtils2.isPackageInstalled(context, "com.urbandroid.sleep")) {
                ImageView imageView = rootView.findViewById(R.id.imageViewSleepAsAndroid);
                // Any failure here, including NameNotFoundException for a missing package, is
                // swallowed so the default icon from the layout stays in place.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.urbandroid.sleep", PackageManager.GET_META_DATA);
                    com.bumptech.glide.Glide.with(this).load(packageManager.getApplicationIcon(applicationInfo)).into(imageView);
                } catch (Throwable e) {
                    // keep the default icon
                }
                UiHelper.setClickOrTouch(new CardClickListener(this, 9), rootView.findViewById(R.id.cardViewSleepAsAndroid));
            } else {
                UiHelper.setClickOrTouch(new CardClickListener(this, 10), rootView.findViewById(R.id.cardViewSleepAsAndroid));
            }

            // This and the next icon follow the same pattern, with package names from
            // AppStrings.stringEighteen and IndexedString(12); each card's click handler is
            // attached whether or not its icon loads.
            ImageView imageView = rootView.findViewById(R.id.imageViewGFit);
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppStrings.stringEighteen, PackageManager.GET_META_DATA);
                com.bumptech.glide.Glide.with(this).load(packageManager.getApplicationIcon(applicationInfo)).into(imageView);
            } catch (Throwable e) {
                // keep the default icon
            }
            UiHelper.setClickOrTouch(new CardClickListener(this, 0), rootView.findViewById(R.id.cardViewGoogleFitSync));

            imageView = rootView.findViewById(R.id.imageViewHealthConnect);
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(new IndexedString(12).toString(), PackageManager.GET_META_DATA);
                com.bumptech.glide.Glide.with(this).load(packageManager.getApplicationIcon(applicationInfo)).into(imageView);
            } catch (Throwable e) {
                // keep the default icon
            }
            UiHelper.setClickOrTouch(new CardClickListener(this, 1), rootView.findViewById(R.id.cardViewHealthConnect));
            UiHelper.setClickOrTouch(new CardClickListener(this, 2), rootView.findViewById(R.id.cardViewGSheet));
            UiHelper.setClickOrTouch(new CardClickListener(this, 3), rootView.findViewById(R.id.cardViewExportData));

            // Same icon pattern, with the package name from AppStrings.stringSixteen, which the
            // visibility check below also uses.
            imageView = rootView.findViewById(R.id.imageViewAlexaIcon);
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppStrings.stringSixteen, PackageManager.GET_META_DATA);
                com.bumptech.glide.Glide.with(getContext()).load(packageManager.getApplicationIcon(applicationInfo)).into(imageView);
            } catch (Throwable e) {
                // keep the default icon
            }
            rootView.findViewById(R.id.cardViewAlexa).setOnClickListener(new CardClickListener(this, 4));
            rootView.findViewById(R.id.cardViewButtonsAlexaApp).setOnClickListener(new CardClickListener(this, 5));
            boolean hasAlexa = AppUtils2.isPackageInstalled(getContext(), AppUtils2.resolvePackageName(""));
            // With neither app installed, the card depends on Alexa support; otherwise it is hidden when the first app is present
            if (!hasAlexa && !AppUtils2.isPackageInstalled(getContext(), AppStrings.stringSixteen) ? !AlexaSupport.isAvailable(userPreferences) : hasAlexa) {
                View view = rootView.findViewById(R.id.cardViewButtonsAlexaApp);
                if (view != null) {
                    view.setVisibility(View.GONE);

                    // Hiding a card also hides the sibling that StringUtils.siblingAt returns for
                    // offset 1, but only if that sibling is tagged line or lineSection, so divider
                    // rows don't pile up.
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ViewGroup) {
                        View lineView = StringUtils.siblingAt(1, view, (ViewGroup) viewParent);
                        if (lineView != null && ("line".equals(lineView.getTag()) || "lineSection".equals(lineView.getTag()))) {
                            lineView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            rootView.findViewById(R.id.cardViewHomeAssistant).setOnClickListener(new CardClickListener(this, 6));
            rootView.findViewById(R.id.cardViewTasker).setOnClickListener(new CardClickListener(this, 7));
            rootView.findViewById(R.id.cardViewCustomTriggers).setOnClickListener(new CardClickListener(this, 8));
            // Five cards go at once here: cardViewAlexa, cardViewButtonsAlexaApp,
            // cardViewHomeAssistant, cardViewTasker and cardViewCustomTriggers.
            if (userPreferences.isAlexaHidden()) {
                MiscUtils.setVisibilities(rootView, R.id.cardViewAlexa, View.GONE, R.id.cardViewButtonsAlexaApp, View.GONE);
                MiscUtils.setVisibilities(rootView, R.id.cardViewHomeAssistant, View.GONE, R.id.cardViewTasker, View.GONE);
                rootView.findViewById(R.id.cardViewCustomTriggers).setVisibility(View.GONE);
            }

            rootView.findViewById(R.id.cardViewScreenMirror).setOnClickListener(new ClickDispatcher2(1, this, userPreferences));
            rootView.findViewById(R.id.buttonGoScreenMirror).setOnClickListener(new ActionClickListener2(7, this, userPreferences, rootView));
            // The screen mirror card is removed together with its parent whenever
            // BandUtils.isLimitedByFeatures returns false.
            if (!BandUtils.isLimitedByFeatures(userPreferences)) {
                UiHelper.hideWithParent(rootView.findViewById(R.id.cardViewScreenMirror));
            }

            CompoundButton switchPulsoid = rootView.findViewById(R.id.switchPulsoid);
            // The checked state is set before the listener is attached, so restoring it does not
            // fire MultiModeCheckedListener. The card receives the switch, so a tap on the card
            // goes through PulsoidClickListener.
            switchPulsoid.setChecked(userPreferences.isPulsoidEnabled());
            switchPulsoid.setOnCheckedChangeListener(new MultiModeCheckedListener(4, this, context));
            rootView.findViewById(R.id.cardViewPulsoid).setOnClickListener(new PulsoidClickListener(switchPulsoid, 16));
            if (!userPreferences.isHeartRateSupported()) {
                View view = rootView.findViewById(R.id.cardViewPulsoid);
                if (view != null) {
                    view.setVisibility(View.GONE);

                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ViewGroup) {
                        View lineView = StringUtils.siblingAt(1, view, (ViewGroup) viewParent);
                        if (lineView != null && ("line".equals(lineView.getTag()) || "lineSection".equals(lineView.getTag()))) {
                            lineView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Any one of these three conditions hides the cardViewAlexa card and its trailing
            // divider, in addition to the isAlexaHidden block above.
            if (!BandUtils.hasSupportedBand(userPreferences)
                    || !BandUtils.isNotLinked(getContext()) || userPreferences.isAlexaHidden()) {
                View view = rootView.findViewById(R.id.cardViewAlexa);
                if (view != null) {
                    view.setVisibility(View.GONE);

                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ViewGroup) {
                        View lineView = StringUtils.siblingAt(1, view, (ViewGroup) viewParent);
                        if (lineView != null && ("line".equals(lineView.getTag()) || "lineSection".equals(lineView.getTag()))) {
                            lineView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Simple UI mode hides the screen mirror card together with its parent, and the Tasker
            // card, whatever the earlier checks decided.
            if (userPreferences.isSimpleUIMode()) {
                UiHelper.hideWithParent(rootView.findViewById(R.id.cardViewScreenMirror));
                rootView.findViewById(R.id.cardViewTasker).setVisibility(View.GONE);
            }

            // Tag-based hiding: when the AppUpdateChecker state equals lookupI(69), every view
            // tagged proBand is hidden, and when the SecurityGuard status also equals
            // readByteAt(47), so are views tagged addon23Band.
            if (new AppUpdateChecker().checkState(getContext()) == AppUpdateChecker.lookupI(69)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsWithTag((ViewGroup) rootView, "proBand"));

                if (new SecurityGuard().resolveStatus(getContext()) == SecurityGuard.readByteAt(47)) {
                    UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsWithTag((ViewGroup) rootView, "addon23Band"));
                }
            }
            // Independently of the check above, a BandDetector state equal to stateFor(117) hides
            // every view tagged extBand.
            if (new BandDetector().checkState(getContext(), false) == BandDetector.stateFor(117)) {
                for (View view : (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup) rootView, "extBand")) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, as happens when setupViews ran without a context; the catch logs it so
        // destruction goes on.
        try {
            Context context = getContext();
            if (context != null) {
                context.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the mirror service as running when one of this app's active notifications has id
     * 10143. The button then reads stop with a stop icon; otherwise it reads start with a play
     * icon, which is also what it shows when there is no context.
     */
    public final void updateScreenMirrorButton() {
        // rootView is null before the view exists and after it is destroyed, so the method does
        // nothing then.
        if (this.rootView != null) {
            MaterialButton buttonGoScreenMirror = this.rootView.findViewById(R.id.buttonGoScreenMirror);
            if (buttonGoScreenMirror != null) {
                boolean screenMirrorServiceRunning = false;
                Context context = getContext();
                if (context != null) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
                        if (statusBarNotification.getId() == 10143) {
                            screenMirrorServiceRunning = true;
                            break;
                        }
                    }
                }
                if (screenMirrorServiceRunning) {
                    buttonGoScreenMirror.setText(getString(R.string.stop));
                    buttonGoScreenMirror.setIconResource(R.drawable.ic_stop_black_24dp);
                } else {
                    buttonGoScreenMirror.setText(getString(R.string.start));
                    buttonGoScreenMirror.setIconResource(R.drawable.ic_play_circle_filled_black_24dp);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the button follows a mirror service that was started or stopped
        // while the screen was away.
        updateScreenMirrorButton();
    }
}
