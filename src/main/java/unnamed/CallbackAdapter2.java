/*
 * Packs many small callbacks into one class: each instance holds a target object and a kind
 * number, and whichever interface method the caller invokes casts the target to the type that
 * method expects. Methods that switch on kind pick a branch per kind; the rest ignore kind and act
 * on the target alone. An instance must therefore be created with a target that matches the one
 * method its receiver will call. Results go out through the target, such as an activity's views, a
 * latch or a returned task, rather than through fields of this class.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.health.HealthMeasurementActivity;
import com.mc.miband1.ui.welcome.WelcomeActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Implements many unrelated callback interfaces so one object type can stand in for any of them;
 * which one applies depends on where the instance is registered, and a target of the wrong type
 * fails with ClassCastException when the method runs.
 */
public final class CallbackAdapter2 implements ObserverSink, RestoreCallback, EventDescriber, AccessibilityViewCommand, SuccessContinuation, ObjectConstructor, Deferred.DeferredHandler, TimeListener2, InputConnectionCompat.OnCommitContentListener, TabLayoutMediator.TabConfigurationStrategy, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, AnimatableView.Listener, StaticLayoutBuilderConfigurer, SynchronizationGuard.CriticalSection, Continuation, SupportSQLiteOpenHelper.Factory {
    /**
     * Branch selector read by the methods that switch on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * Object the callback acts on, cast per method: an activity, fragment, latch, animator, byte
     * array, store or reflection handle.
     */
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Shows the token count string in textViewTokensValue and fades it in from alpha 0 to 1 over
     * 1000 ms.
     */
    @Override // unnamed.ObserverSink
    public void onResult(Object paramObject) {
        AppCompatActivity activity = (AiSettingsActivity) this.target;
        String tokenString = (String) paramObject;
        int REQUEST_CODE = AiSettingsActivity.DEFAULT_CODE;
        ((TextView) activity.findViewById(R.id.textViewTokensValue)).setText(tokenString);
        // A new animation is built on each call, so each result restarts the fade from fully
        // transparent.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
        fadeInAnimation.setDuration(1000L);
        activity.findViewById(R.id.textViewTokensValue).startAnimation(fadeInAnimation);
    }

    /**
     * Rebuilds the requested configuration against the target context, keeping the requested name
     * and callback but forcing two options, then hands it to the framework factory.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        SupportSQLiteOpenHelper.Configuration.Builder localBuilder = new SupportSQLiteOpenHelper.Configuration.Builder((Context) this.target);
        localBuilder.name(config.name);
        SupportSQLiteOpenHelper.Callback localLegacy = config.callback;
        localBuilder.callback(localLegacy);
        // noBackupDirectory(true) puts the file in the app's no-backup directory, and
        // allowDataLossOnRecovery(true) lets the helper delete and recreate a database it cannot
        // open.
        localBuilder.noBackupDirectory(true);
        localBuilder.allowDataLossOnRecovery(true);
        SupportSQLiteOpenHelper.Configuration youtubeImageLoader = localBuilder.build();

        return new FrameworkSQLiteOpenHelperFactory().create(youtubeImageLoader);
    }

    /**
     * Kind 1 forwards any result to a callback held by a TaskDispatcher. Kinds 4 and 11 and every
     * other kind read the result as an ActivityResult and set the pairing flag only on RESULT_OK,
     * so a cancelled screen leaves the flag unchanged.
     */
    @Override // unnamed.RestoreCallback
    public void onActivityResult(Object object) {
        switch (this.kind) {
            case 1:
                final Callback3 normalAction = (Callback3) ((TaskDispatcher) this.target).second;
                // A missing callback drops the result silently.
                if (normalAction != null) {
                    normalAction.accept(object);
                    return;
                }
                return;
            case 4:
                final ButtonSendMessageActivity acthch = (ButtonSendMessageActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;
                final int defaultValueCode = ButtonSendMessageActivity.defaultValue;
                // RESULT_OK is -1; any other code, including RESULT_CANCELED (0), skips the flag.
                if (result.getResultCode() == Activity.RESULT_OK)
                        WelcomeActivity.setPairingFlag(acthch);
                return;
            case 11:
                final SettingsCallFragment callFragment = (SettingsCallFragment) this.target;
                if (((androidx.activity.result.ActivityResult) object).getResultCode() == Activity.RESULT_OK)
                        WelcomeActivity.setPairingFlag(callFragment.getContext());
                return;
            default:
                final ButtonSettingsFragment fragment = (ButtonSettingsFragment) this.target;
                if (((androidx.activity.result.ActivityResult) object).getResultCode() == Activity.RESULT_OK)
                        WelcomeActivity.setPairingFlag(fragment.getContext());
                return;
        }
    }

    /**
     * Runs when the deferred remote-config provider becomes available; every kind except 8
     * registers the target listener as a rollouts-state subscriber under the name "firebase".
     */
    @Override
    public void handle(Provider event) {
        switch (this.kind) {
            // Stores the native component for later use by the proxy.
            // Crashlytics' own proxy keeps its native component itself; nothing in the app creates
            // this kind, so it does nothing.
            case 8:
                return;
            default:
                CrashlyticsRemoteConfigListener listener = (CrashlyticsRemoteConfigListener) this.target;
                ((FirebaseRemoteConfigInterop) event.get()).registerRolloutsStateSubscriber("firebase", listener);
                Logger logger2 = Logger.getLogger();
                logger2.getClass();
                return;
        }}

    @Override
    public void configure(StaticLayout.Builder builder) {
        // TextInputLayout's own layout step, which the served library runs itself; nothing in the
        // app creates this kind, so it does nothing.
    }

    /**
     * Kind 6 allocates an object of the target class without calling any constructor, so its
     * fields keep their default values; every other kind calls the target no-argument constructor.
     */
    @Override
    public Object construct() {
        int i = this.kind;
        Object paramType = this.target;
        switch (i) {
            case 6:
                Class rawType = (Class) paramType;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(rawType);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                Constructor constructor = (Constructor) paramType;
                Object result = null;
                try {
                    // Passing null as the varargs array means no arguments, which matches the
                    // no-argument constructor.
                    result = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception, unwrapped with getCause, is what gets
                    // reported, not the reflection wrapper around it.
                    CrashReportCleaner.throwRuntime("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    CrashReportCleaner.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                // result is still null here only when a catch branch above returns normally.
                return result;
        }
    }

    /**
     * Formats a log description of a characteristic write, with the target bytes as hex.
     */
    @Override
    public String describe() {
        return "characteristic.setValue(" + HexAesCipher.toHex((byte[]) this.target) + ")";
    }

    /**
     * Counts the latch down once when the task completes, so a thread waiting on the latch can
     * continue; the task's result is ignored and null is returned.
     */
    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    /**
     * Each branch is the body of a critical section. Kind 23 loads metrics and 24 cleans up the
     * event store.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 23:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 24:
                return ((EventStore) this.target).cleanUp();
            // The uploader's and the work initializer's own critical sections, which the served
            // transport library runs itself; nothing in the app creates these kinds, so they do
            // nothing.
            default:
                return null;
        }
    }

    /**
     * Stores the remaining countdown milliseconds on the activity and redraws its date and time
     * label, so the label follows each tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        HealthMeasurementActivity act = (HealthMeasurementActivity) this.target;

        act.measurementTime = millisUntilFinished;
        act.updateDateTimeLabel();
    }

    /**
     * Starts the target animator again when its animation ends, so it repeats each time it
     * finishes.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat commit, int image, Bundle flags) {
        // androidx's own content-commit step of the view; nothing in the app creates this kind, so
        // it takes nothing.
        return false;
    }

    /**
     * Titles the four tabs by position: apps, calls, reminders, then more; any other position
     * leaves the tab's text unchanged.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        final MainTabsFragment3 fragment = (MainTabsFragment3) this.target;
        
        switch (position) {
            case 0:
                tab.setText(fragment.getString(R.string.main_tab_apps));
                break;
            case 1:
                tab.setText(fragment.getString(R.string.main_tab_calls));
                break;
            case 2:
                tab.setText(fragment.getString(R.string.main_tab_reminders));
                break;
            case 3:
                tab.setText(fragment.getString(R.string.more));
                break;
        }
    }

    @Override
    public void onCornerSizeChange(float radius) {
        // MaterialButton's own corner step, which the served library runs itself; nothing in the
        // app creates this kind, so it does nothing.
    }

    @Override
    public boolean perform(View handle, CommandArguments view) {
        // The drag handle's own accessibility action, which the served library runs itself;
        // nothing in the app creates this kind, so it performs nothing.
        return false;
    }

    @Override
    public void run(Canvas canvas) {
        int j = this.kind;
        switch (j) {
            // The views' own clipping steps, which the served library runs itself; nothing in the
            // app creates these kinds, so they draw nothing.
            default:
                break;
        }
    }

    /**
     * Ignores the fetched config container and returns an already completed task that carries the
     * fetch response stored as the target.
     */
    @Override
    public Task then(Object response) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        ConfigContainer container = (ConfigContainer) response;
        Task forResult = Tasks.forResult(fetchResponse);
        return forResult;
    }
}
