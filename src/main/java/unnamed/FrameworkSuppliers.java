/*
 * Static helpers that each wrap one framework call, a cast, or an exception throw, plus two
 * interface methods: create passes the component container to AbtRegistrar.a, and get decodes a
 * string, stores it in a static holder and returns it.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.res.Configuration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.core.util.Supplier;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.time.Duration;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.WatchKey;

public final class FrameworkSuppliers implements ComponentFactory, Supplier {

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * These casts are unchecked, so an object of the wrong type throws ClassCastException at the
     * call.
     */
    public static CompanionDeviceManager asCompanionDeviceManager(Object o) {
        return (CompanionDeviceManager) o;
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object o) {
        return (OnBackInvokedDispatcher) o;
    }

    public static Class<CompanionDeviceManager> companionDeviceManagerClass() {
        return CompanionDeviceManager.class;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static Path asPath(Object o) {
        return (Path) o;
    }

    public static WatchKey asWatchKey(Object o) {
        return (WatchKey) o;
    }

    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo o) {
        return o.getMinDurationBetweenContentChanges();
    }

    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo node, Duration o) {
        node.setMinDurationBetweenContentChanges(o);
    }

    /**
     * The message is str, j, obj and j2 joined with no separators, so "at ", 5, "/", 9 gives "at
     * 5/9".
     */
    public static void throwIoException(String str, long j, Object obj, long j2) throws IOException {
        throw new IOException(new StringBuilder(str).append(j).append(obj).append(j2).toString());
    }

    public static void throwIndexOutOfBounds(String format, Object[] args) {
        throw new IndexOutOfBoundsException(String.format(format, args));
    }

    /**
     * left and right are appended to the caller's builder, which stays changed after the throw,
     * and its full text becomes the message.
     */
    public static void throwIllegalState(StringBuilder builder, Object left, Object right) {
        builder.append(left);
        builder.append(right);
        throw new IllegalStateException(builder.toString().toString());
    }

    @Override
    public Object create(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }

    @Override
    public Object get() {
        // Each get() call stores a new StringHolder of kind 2 in a static field on another class,
        // replacing the previous one, and returns the same string.
        final String message = AppUtils2.decodeString("");
        AlexaAudioManager.keySupplier = new StringHolder(message, 2);
        return message;
    }
}
