/*
 * Gathers static helpers that cast an Object to a platform type and static helpers that build an
 * exception message by string concatenation and throw it. It also holds a Task continuation that
 * deletes a delivered report's file. The static helpers share no state. The throw helpers are
 * declared void yet never return normally. Several take their arguments in a different order from
 * where they appear in the message.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.os.ProfilingManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.DependencyException;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import io.netty.channel.ChannelException;

import java.io.File;
import java.io.InvalidObjectException;
import java.net.ProtocolFamily;

import javax.net.ssl.X509ExtendedTrustManager;

public final class CloseableUtils implements Continuation {
	/**
	 * Each cast helper throws ClassCastException for an object of another type and passes null
	 * through unchanged.
	 */
	public static ShortcutInfo asShortcutInfo(Object parent) {
		return (ShortcutInfo)parent;
	}
	public static ShortcutManager asShortcutManager(Object parent) {
		return (ShortcutManager)parent;
	}
	public static Bitmap.Config getRgba16FConfig() {
		return Bitmap.Config.RGBA_F16;
	}
	public static ProfilingManager asProfilingManager(Object parent) {
		return (ProfilingManager)parent;
	}
	public static Class getShortcutManagerClass() {
		return ShortcutManager.class;
	}
	public static ProtocolFamily asProtocolFamily(Object obj) {
		return (ProtocolFamily) obj;
	}
	public static X509ExtendedTrustManager asTrustManager(Object parent) {
		return (X509ExtendedTrustManager)parent;
	}
	public static void throwIllegalArgument() {
		throw new IllegalArgumentException();
	}
	/**
	 * The message text comes first and the value after it: "x=" and 2.5 give "x=2.5".
	 */
	public static void throwIllegalArgumentWithValue(double value, String message) {
		throw new IllegalArgumentException(message + value);
	}
	public static void throwIllegalStateWithIndex(int index, String prefix) {
		throw new IllegalStateException(prefix + index);
	}
	public static void throwIllegalStateWithCause(Object prefix, Object value, Object suffix, Throwable cause) {
		// The leading empty string makes + a string concatenation even though prefix is an Object;
		// any null part prints as "null".
		throw new IllegalStateException("" + prefix + value + suffix, cause);
	}
	public static void throwIllegalStateQuoted(Object value, String prefix) {
		// The text is prefix, then value, then a closing single quote: prefix "key '" and value 7
		// give "key '7'".
		throw new IllegalStateException(prefix + value + '\'');
	}
	public static void throwIllegalStateWithPair(Object value, String prefix, Object suffix) {
		throw new IllegalStateException(prefix + value + suffix);
	}
	public static void throwIllegalArgumentFloat(String message, float value) {
		throw new IllegalArgumentException(message + value);
	}
	public static void throwIllegalStateFormatted(String prefix, Object value, Object middle, Object suffix) {
		throw new IllegalStateException(prefix + value + middle + suffix);
	}
	public static void throwIllegalArgumentWithCause(String prefix, Object value, Throwable cause) {
		throw new IllegalArgumentException(prefix + value, cause);
	}
	public static void throwRuntime(String message, Throwable cause) {
		throw new RuntimeException(message, cause);
	}
	public static void throwChannel(Throwable cause) {
		throw new ChannelException(cause);
	}
	public static void throwInvalidObject(int value, String label) throws InvalidObjectException {
		// Appends a period after the value: label "size " and 3 give "size 3.".
		throw new InvalidObjectException(label + value + '.');
	}
	public static void throwIllegalStateMessage(Object message, String prefix) {
		throw new IllegalStateException(prefix + message);
	}
	public static void throwDependency(Object interfaceObj, String message, Object dependency) {
		throw new DependencyException(message + interfaceObj + dependency);
	}
	public static void throwNamedFailure(String name, Object code, Object value, Object details) throws FailureException {
		// The parts are joined in argument order and closed with ')'.
		throw new FailureException(name + code + value + details + ')');
	}
	public static void throwIllegalStateText(Object remaining, String message) {
		throw new IllegalStateException(message + remaining);
	}

	/**
	 * Deletes the report file once the report was handed over; the result tells whether that succeeded.
	 */
	@Override
	public Object then(Task task) {
		// A failed task returns false without touching any file.
		if (task.isSuccessful()) {
			// A result of any other type would throw ClassCastException here.
			File fileToDelete = ((CrashlyticsReportWithSessionId) task.getResult()).getReportFile();
			// The boolean from delete() is discarded, so true reports only that the task
			// succeeded.
			fileToDelete.delete();
			return true;
		} else {
			return false;
		}
	}
}
