/*
 * Reports a message to the user or to another app, depending on the mode fixed at construction.
 * Mode 0 shows a preview-unavailable toast only when the message carries a status 2 field. Mode 1
 * shows a wrong-URL toast. Modes 2 and 3 broadcast a plugin fire-setting intent with the message
 * in its bundle. Every other mode shows a sync-started toast followed by the message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.mc.amazfit1.R;

public final class MessageRunnable implements Runnable {
    public final int mode;
    public final String message;
    public final Context context;

    /**
     * This constructor always selects mode 0, the status check.
     */
    public MessageRunnable(String message, Context context) {
        this.mode = 0;
        this.message = message;
        this.context = context;
    }

    public MessageRunnable(AudioPlayerStatus dispatcher, Context ctx, String errMessage, int mode) {
        this.mode = mode;
        this.context = ctx;
        this.message = errMessage;
    }

    public MessageRunnable(Context ctx, int mode, String message) {
        this.mode = mode;
        this.context = ctx;
        this.message = message;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                String msg = message;
                Context ctx = context;
                // The text is lowercased first, so case does not matter, but spacing does. The
                // substring must appear with the comma and no spaces: {"status":2,"x":1} matches,
                // while {"status": 2} and {"status":2} do not.
                if (msg.toLowerCase().contains("\"status\":2,")) {
                    Toast.makeText(ctx, R.string.watchface_preview_not_available, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 1:
                AudioPlayerStatus.showToast(context, "Url wrong ".concat(message));
                break;
            case 2: {
                // Both broadcast modes put the plugin id in the bundle. Mode 2 stores the message
                // under a decoded key, while mode 3 stores it as a label extra.
                Bundle bundle = new Bundle();
                bundle.putInt(AppUtils2.decodeKey(""), AppUtils2.getPluginId(context));
                bundle.putString(AppUtils2.decodeKey(""), message);
                // setPackage limits the broadcast to one package, so only that app receives it.
                Intent intent = new Intent("com.twofortyfouram.locale.intent.action.FIRE_SETTING");
                intent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle);
                intent.setPackage(AppUtils2.decodePackageName(""));
                this.context.sendBroadcast(intent);
                break;
            }
            case 3: {
                Bundle bundle = new Bundle();
                bundle.putInt(AppUtils2.decodeKey(""), AppUtils2.getPluginId(context));
                bundle.putString("com.mc.alexawidget.extra.LABEL", message);
                Intent intent = new Intent("com.twofortyfouram.locale.intent.action.FIRE_SETTING");
                intent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle);
                intent.setPackage(AppUtils2.decodePackageName(""));
                this.context.sendBroadcast(intent);
                break;
            }
            case 4: {
                Context ctx = context;
                String msg = message;
                StringBuilder b = new StringBuilder();
                // Modes 4, 5 and 6 and the default branch all build the same toast.
                ColorMath.appendString(ctx, R.string.gfit_sync_started, b, "\n");
                b.append(msg);
                Toast.makeText(ctx, b.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                Context ctx = context;
                String msg = message;
                StringBuilder b = new StringBuilder();
                ColorMath.appendString(ctx, R.string.gfit_sync_started, b, "\n");
                b.append(msg);
                Toast.makeText(ctx, b.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                Context ctx = context;
                String msg = message;
                StringBuilder b = new StringBuilder();
                ColorMath.appendString(ctx, R.string.gfit_sync_started, b, "\n");
                b.append(msg);
                Toast.makeText(ctx, b.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                Context ctx = context;
                String msg = message;
                StringBuilder b = new StringBuilder();
                ColorMath.appendString(ctx, R.string.gfit_sync_started, b, "\n");
                b.append(msg);
                Toast.makeText(ctx, b.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
