/*
 * Groups small static helpers (exception throwers, font-weight and code point access,
 * TopicsManager casts) with one object implementing several callback interfaces, where kind, fixed
 * at construction, picks the behaviour. As a firebase ComponentFactory it builds datatransport
 * factories. As a TransitionNotifier it forwards one transition event. As a Guava Function it
 * turns a Map into an iterator of its keys. As a LengthCounter it counts text length, and schedule
 * callbacks are ignored.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.Destination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.stream.IntStream;

import java.io.FileNotFoundException;
import java.util.Map;
import java.util.NoSuchElementException;

public final class Log3 implements TextInputLayout.LengthCounter, TransitionNotifier, TransportScheduleCallback, ComponentFactory, Function {
    // Selects which behaviour the shared callbacks use.
    public final int kind;

    public Log3(int kind) {
        this.kind = kind;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        // Configuration.fontWeightAdjustment exists from API level 31, so calling this on older
        // platforms fails.
        return configuration.fontWeightAdjustment;
    }

    public static TopicsManager toTopicsManager(Object obj) {
        // Unchecked cast: a non-TopicsManager argument throws ClassCastException.
        return (TopicsManager) obj;
    }

    public static Class getTopicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * Returns the sequence's platform code point stream.
     */
    public static IntStream codePoints(CharSequence sequence) {
        return sequence.codePoints();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwArrayIndexWrite(int i, int i2) {
        // The int is printed as a char, so 65 and 3 give "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    public static void throwIllegalArgument(long j, String str) {
        // The number follows the message with no separator, so "bad size: " and 5 give "bad size:
        // 5".
        throw new IllegalArgumentException(str + j);
    }

    public static void throwFileNotFound(Object obj, String str) throws FileNotFoundException {
        throw new FileNotFoundException(str + obj);
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalArgument3(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3);
    }

    public static void throwIllegalArgument5(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4 + obj5);
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(str + obj, th);
    }

    public static void throwFormatted(String str, Object[] objArr) {
        // The message is built with String.format, so objArr must fit the format's specifiers or
        // an IllegalFormatException is thrown instead.
        throw new ArrayIndexOutOfBoundsException(String.format(str, objArr));
    }

    public static IntStream chars(CharSequence sequence) {
        return sequence.chars();
    }

    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(str + obj);
    }

    public static void throwMessageException(String str) {
        try {
            // The exception is thrown and caught at once, then rethrown through sneakyThrow, so it
            // leaves unwrapped without a throws clause.
            throw new MessageException(str);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // The transport factories of firebase's TransportRegistrar, in its order: kinds 14 and 15
        // (the plain and the legacy-backend factory) send to the legacy endpoint; every other kind
        // (the backend factory) to the current one.
        switch (this.kind) {
            case 14:
                return newTransportFactory(componentContainer, CCTDestination.LEGACY_INSTANCE);
            case 15:
                return newTransportFactory(componentContainer, CCTDestination.LEGACY_INSTANCE);
            default:
                return newTransportFactory(componentContainer, CCTDestination.INSTANCE);
        }
    }

    private static TransportFactory newTransportFactory(ComponentContainer componentContainer, Destination destination) {
        // TransportRuntime must be initialized with the container's Context before getInstance
        // works; it is initialized again each time a factory is made.
        TransportRuntime.initialize((Context) componentContainer.get(Context.class));
        return TransportRuntime.getInstance().newFactory(destination);
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // Returns an iterator over the map's live key set; a non-Map argument throws
        // ClassCastException.
        return ((Map) obj).keySet().iterator();
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exc) {
    }

    @Override // unnamed.TransitionNotifier
    public void notifyTransition(TransitionListener transitionListener, AnimatorHost transition2, boolean z) {
        // Kinds 8 to 11 pick start, end, cancel and pause; any other kind resumes.
        switch (this.kind) {
            case 8:
                transitionListener.onTransitionStart(transition2, z);
                return;
            case 9:
                transitionListener.onTransitionEnd(transition2, z);
                return;
            case 10:
                transitionListener.onTransitionCancel(transition2);
                return;
            case 11:
                transitionListener.onTransitionPause(transition2);
                return;
            default:
                transitionListener.onTransitionResume(transition2);
                return;
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        // TextInputLayout's default counter: the text's length, 0 for none.
        return editable != null ? editable.length() : 0;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so any Throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
