/*
 * Carries out one media command for a player: next for action 0, previous for action 1, and
 * play/pause for any other action. If a MediaController is given and keyCode differs from that
 * command's excluded code (112, 110 or 111), it uses the controller's transport controls.
 * Otherwise it sends an ordered MEDIA_BUTTON broadcast with a key-down event followed by a key-up
 * event, limited to packageName when that is non-empty. After either path, if the song-title
 * preference is on, it sends a local broadcast carrying the package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.UserPreferences;

public final class MediaKeyTask implements Runnable
{
    /**
     * Selects the branch in run; the four-argument constructor fixes it at 2, which falls to the
     * play/pause default.
     */
    public final int action;
    public final Context context;
    /**
     * May be null, which forces the broadcast path.
     */
    public final MediaController controller;
    /**
     * Each branch compares it against one value only: 112 for next, 110 for previous and 111 for
     * play/pause.
     */
    public final int keyCode;
    /**
     * Must be non-null on the broadcast path, where isEmpty is called on it.
     */
    public final String packageName;
    
    public MediaKeyTask(final MediaController controller, final int keyCode, final String packageName, final Context context, final int action) {
        this.action = action;
        this.controller = controller;
        this.keyCode = keyCode;
        this.packageName = packageName;
        this.context = context;
    }
    
    public MediaKeyTask(final int keyCode, final Context context, final MediaController controller, final String packageName) {
        this.action = 2;
        this.context = context;
        this.controller = controller;
        this.keyCode = keyCode;
        this.packageName = packageName;
    }
    
    @Override
    public final void run() {
        final int keyCode = this.keyCode;
        final String packageName = this.packageName;
        final int action = this.action;
        final MediaController controller = this.controller;
        final Context context = this.context;
        switch (action) {
            default: {
                final MediaController mediaController = controller;
                final Context context2 = context;
                final String s = packageName;
                boolean b = false;
                // Read before the branch but used only for the song-title check at the end.
                final UserPreferences instance = UserPreferences.getInstance(context2);
                if (mediaController != null && keyCode != 111) {
                    // State 3 is PlaybackState.STATE_PLAYING, so a playing session is paused. A
                    // null state or any other state goes to play.
                    if (mediaController.getPlaybackState() != null && mediaController.getPlaybackState().getState() == 3) {
                        mediaController.getTransportControls().pause();
                    }
                    else {
                        // Reads and clears the service's delayNextPlay flag, so a delay applies to
                        // only one play; with no service instance there is no delay.
                        final NotificationService50 service = NotificationService50.instance;
                        if (service != null) {
                            b = service.delayNextPlay;
                            service.delayNextPlay = false;
                        }
                        if (b) {
                            // Instead of calling play now, posts a TaskRunnable12 built with the
                            // same context and controller to the main looper 200 ms later.
                            new Handler(context2.getMainLooper()).postDelayed((Runnable)new TaskRunnable12(context2, mediaController, false, 2), 200L);
                        }
                        else {
                            mediaController.getTransportControls().play();
                        }
                    }
                }
                else {
                    // One uptime is used as both the down time and the event time of the two
                    // events, so they form one press.
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    final Intent intent = new Intent("android.intent.action.MEDIA_BUTTON", null);
                    // Action 0 is KeyEvent.ACTION_DOWN and key code 85 is
                    // KEYCODE_MEDIA_PLAY_PAUSE, with a repeat count of 0.
                    intent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(uptimeMillis, uptimeMillis, 0, 85, 0));
                    // The XOR with true negates the check, so an empty package name leaves the
                    // intent open to every matching receiver.
                    if (s.isEmpty() ^ true) {
                        intent.setPackage(s);
                    }
                    // The down event is broadcast before the up event is built, so receivers get
                    // them in press order.
                    context2.sendOrderedBroadcast(intent, null);
                    final Intent intent2 = new Intent("android.intent.action.MEDIA_BUTTON", null);
                    // Action 1 is KeyEvent.ACTION_UP, which completes the press started above.
                    intent2.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(uptimeMillis, uptimeMillis, 1, 85, 0));
                    if (s.isEmpty() ^ true) {
                        intent2.setPackage(s);
                    }
                    context2.sendOrderedBroadcast(intent2, null);
                }
                // Runs after both the controller path and the broadcast path. The intent action
                // string is the same in all three branches.
                if (instance.getButtonDisplaySongTitle()) {
                    final Intent f0 = AppUtils2.createIntent("c5759d5d-e9ca-415f-bf11-1effd583ee8f");
                    f0.putExtra("packageName", s);
                    LocalBroadcastHelper.getInstance(context2).sendBroadcast(f0);
                    break;
                }
                break;
            }
            case 1: {
                final int n = keyCode;
                final MediaController mediaController2 = controller;
                final Context context3 = context;
                final String s2 = packageName;
                if (mediaController2 != null && n != 110) {
                    mediaController2.getTransportControls().skipToPrevious();
                }
                else {
                    final long uptimeMillis2 = SystemClock.uptimeMillis();
                    final Intent intent3 = new Intent("android.intent.action.MEDIA_BUTTON", null);
                    // Key code 88 is KEYCODE_MEDIA_PREVIOUS, sent down then up as in the
                    // play/pause branch.
                    intent3.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(uptimeMillis2, uptimeMillis2, 0, 88, 0));
                    if (s2.isEmpty() ^ true) {
                        intent3.setPackage(s2);
                    }
                    context3.sendOrderedBroadcast(intent3, null);
                    final Intent intent4 = new Intent("android.intent.action.MEDIA_BUTTON", null);
                    intent4.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(uptimeMillis2, uptimeMillis2, 1, 88, 0));
                    if (s2.isEmpty() ^ true) {
                        intent4.setPackage(s2);
                    }
                    context3.sendOrderedBroadcast(intent4, null);
                }
                // Unlike the default branch, the preferences are read only here, after the command
                // has been sent.
                if (UserPreferences.getInstance(context3).getButtonDisplaySongTitle()) {
                    final Intent f2 = AppUtils2.createIntent("c5759d5d-e9ca-415f-bf11-1effd583ee8f");
                    f2.putExtra("packageName", s2);
                    LocalBroadcastHelper.getInstance(context3).sendBroadcast(f2);
                    break;
                }
                break;
            }
            case 0: {
                final MediaController mediaController3 = controller;
                final Context context4 = context;
                final int n2 = keyCode;
                final String s3 = packageName;
                if (mediaController3 != null && n2 != 112) {
                    mediaController3.getTransportControls().skipToNext();
                }
                else {
                    final long uptimeMillis3 = SystemClock.uptimeMillis();
                    final Intent intent5 = new Intent("android.intent.action.MEDIA_BUTTON", null);
                    // Key code 87 is KEYCODE_MEDIA_NEXT, sent down then up.
                    intent5.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(uptimeMillis3, uptimeMillis3, 0, 87, 0));
                    if (s3.isEmpty() ^ true) {
                        intent5.setPackage(s3);
                    }
                    context4.sendOrderedBroadcast(intent5, null);
                    final Intent intent6 = new Intent("android.intent.action.MEDIA_BUTTON", null);
                    intent6.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(uptimeMillis3, uptimeMillis3, 1, 87, 0));
                    if (s3.isEmpty() ^ true) {
                        intent6.setPackage(s3);
                    }
                    context4.sendOrderedBroadcast(intent6, null);
                }
                if (UserPreferences.getInstance(context4).getButtonDisplaySongTitle()) {
                    final Intent f3 = AppUtils2.createIntent("c5759d5d-e9ca-415f-bf11-1effd583ee8f");
                    f3.putExtra("packageName", s3);
                    LocalBroadcastHelper.getInstance(context4).sendBroadcast(f3);
                    break;
                }
                break;
            }
        }
    }
}
