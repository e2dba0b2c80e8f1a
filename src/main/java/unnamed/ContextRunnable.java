/*
 * Runnable that carries a kind, an int value and one payload, and on run performs the action
 * chosen by kind, casting the payload to the type that action needs. Kind 0 shows a home-screen
 * card for a Context, picked by value. Kinds 1 to 5 hand value to a callback, listener, font
 * callback or side sheet. Any other kind sends a band command if the value still matches the
 * session. Throwables escaping run are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.Uri;
import android.os.HandlerThread;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.mc.miband1.GenericFileProvider;

import java.io.File;

public final class ContextRunnable implements Runnable {
    /**
     * Picks the branch in run; the payload must be of that branch's type or the cast throws.
     */
    public final int kind;
    public final Object payload;
    public final int value;

    /**
     * Always kind 0, so run takes the home-card branch with this context.
     */
    public ContextRunnable(int i, Context context) {
        this.kind = 0;
        this.value = i;
        this.payload = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = this.kind;
            int i2 = this.value;
            Object obj = this.payload;
            switch (i) {
                case 0:
                    Context context = (Context) obj;
                    try {
                        // Values 1 to 8 each pick a card; any other value, such as 0 or 9, shows
                        // the weight card.
                        switch (i2) {
                            case 1:
                                new HomeCardController(new ViewHelper(), 13).showSleepCard(context, new SleepCardCallback(context, i2));
                                return;
                            case 2:
                                new HomeCardController(new ViewHelper(), 14).showSpo2Card(context, new Spo2CardCallback(context, i2));
                                return;
                            case 3:
                                new HomeCardController(new ViewHelper(), 15).showStressCard(context, new StressCardCallback(context, i2));
                                return;
                            case 4:
                                new HomeCardController(new ViewHelper(), 18).showCovidCard(context, new CovidCardCallback(context, i2));
                                return;
                            case 5:
                                new HomeCardController(new ViewHelper(), 19).showWorkoutLastCard(context, new BitmapResultCallback(context, i2));
                                return;
                            case 6:
                                new HomeCardController(new ViewHelper(), 17).showStreakCard(context, new StreakCardCallback(context, i2));
                                return;
                            case 7:
                                new HomeCardController(new ViewHelper(), 12).showHeartCard(context, new BitmapLoadCallback(context, i2));
                                return;
                            case 8:
                                new HomeCardController(new ViewHelper(), 20).showStepsCard(context, new StepsCardCallback(context, i2));
                                return;
                            default:
                                new HomeCardController(new ViewHelper(), 16).showWeightCard(context, new BitmapTarget(context, i2));
                                return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        File file = new File(context.getCacheDir(), "ar.png");
                        file.createNewFile();
                        Uri arUri = GenericFileProvider.getUriForFile(context, file);
                        ArNotifyBridge.Companion.broadcastUri(context, 1001, arUri);
                        return;
                    }
                case 1:
                    a30 wrapper = ((c30) obj).b;
                    o76 settings = wrapper.g;
                    i76 callback = wrapper.h;
                    // When C is already false or w is 1, the callback gets the value at once;
                    // otherwise C is cleared first, so a later run on the same settings takes the
                    // direct path.
                    if (!settings.C || settings.w == 1) {
                        callback.b(i2);
                        return;
                    }
                    settings.C = false;
                    e30 scanner = e30.I();
                    // A failure in L is ignored so J still runs; a failure in J is ignored as
                    // well.
                    try {
                        scanner.L(callback);
                    } catch (Exception e2) {
                    }
                    try {
                        scanner.J(wrapper.f, settings, callback, wrapper.i);
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                case 2:
                    // A null listener is skipped, and anything the listener throws is swallowed.
                    StatusListener statusListener = ((StatusReporter) obj).listener;
                    if (statusListener != null) {
                        try {
                            statusListener.onStatus(i2);
                            return;
                        } catch (Throwable th) {
                            return;
                        }
                    }
                    return;
                case 3:
                    IntCallback intCallback = ((BleOperation) obj).failCallback;
                    if (intCallback != null) {
                        try {
                            intCallback.accept(i2);
                            return;
                        } catch (Throwable th2) {
                            return;
                        }
                    }
                    return;
                case 4:
                    ((ResourcesCompat.FontCallback) obj).onFontRetrievalFailed(i2);
                    return;
                case 5:
                    ((SideSheetBehavior) obj).setState(i2);
                    return;
                default:
                    // Here value is the session id captured when the task was made, so a run after
                    // the id has changed sends nothing.
                    BandSession session = (BandSession) obj;
                    HandlerThread handlerThread = BandSession.handlerThread;
                    // Only send when the session is still the current one and not closed
                    if (i2 == session.sessionId.get() && !session.connection.closedFlag.get()) {
                        BleCommands.send(session.connection, 74, new byte[]{3});
                        return;
                    }
                    return;
            }
        } catch (Throwable th3) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler.
            throw sneakyThrow(th3);
        }
    }

    /**
     * Kind comes from the last argument and value from the one before it.
     */
    public ContextRunnable(BleOperation bleOperation, BluetoothDevice bluetoothDevice, int i, int i2) {
        this.kind = i2;
        this.payload = bleOperation;
        this.value = i;
    }

    /**
     * Argument order is value first, then kind.
     */
    public ContextRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
        this.value = i;
    }

    // Rethrows checked exceptions from run() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
