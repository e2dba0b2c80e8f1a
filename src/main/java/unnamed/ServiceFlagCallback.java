/*
 * When a Boolean result is true, records the current time in the mibandservice shared preferences
 * under a key chosen by kind. Kinds 0 to 3, 6 and 7, and every other value, write through
 * ColorMath.putLongPref. Kinds 4 and 5 first read the stored value and keep the larger of it and
 * now, so their timestamp never moves backwards even if the clock does. A false result leaves
 * preferences untouched.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mc.miband1.bluetooth.BaseService;

public final class ServiceFlagCallback extends ResultHandler {
    /**
     * Chooses which preference key is written; any value outside 0 to 7 uses the default key.
     */
    public final int kind;
    public final BaseService service;

    public ServiceFlagCallback(BaseService service, int kind) {
        super();
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void handle(Object result) {
        switch(this.kind) {
            case 0:
                // The cast requires a Boolean: a null result throws NullPointerException when
                // unboxed, and another type throws ClassCastException, in both cases before
                // anything is written.
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    ColorMath.putLongPref(prefs, "1efb6fd6-6068-4a10-8642-50a4e4ceb5b5", now);
                }
                break;
            case 1:
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    ColorMath.putLongPref(prefs, "5621d062-a2a4-47b5-ad43-079d5b8ad709", now);
                }
                break;
            case 2:
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    ColorMath.putLongPref(prefs, "a2473305-5181-4498-b0f3-1c4ff1362775", now);
                }
                break;
            case 3:
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    ColorMath.putLongPref(prefs, "b87298e5-d949-41a0-a224-39f5b022a083", now);
                }
                break;
            case 4:
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    // A missing key reads as 0, so the first write stores now.
                    long last = prefs.getLong("d66f77d7-3931-4a8d-970e-c0b814a2932d", 0L);
                    SharedPreferences.Editor editor = prefs.edit();
                    // For example, a stored 1000 with now at 900 after a clock change keeps 1000.
                    editor.putLong("d66f77d7-3931-4a8d-970e-c0b814a2932d", Math.max(last, now));
                    // apply writes asynchronously, so the value may not be on disk when handle
                    // returns.
                    editor.apply();
                }
                break;
            case 5:
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    long last = prefs.getLong("d0d5f117-53b1-4269-b230-95fe2a7b302b", 0L);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("d0d5f117-53b1-4269-b230-95fe2a7b302b", Math.max(last, now));
                    editor.apply();
                }
                break;
            case 6:
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    ColorMath.putLongPref(prefs, "e406c95f-90a5-474b-b428-5d1ee37a3c82", now);
                }
                break;
            case 7:
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    ColorMath.putLongPref(prefs, "533d0efa-e488-4256-95ef-d2cc59b52a13", now);
                }
                break;
            default:
                // Reached for any kind not matched above, such as 8 or a negative value.
                if ((Boolean)result) {
                    Context context = this.service.getApplicationContext();
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                    ColorMath.putLongPref(prefs, "a78736a4-146c-466c-83c4-7bcb812d018f", now);
                }
        }

    }
}
