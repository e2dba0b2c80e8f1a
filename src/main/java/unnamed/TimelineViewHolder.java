/*
 * A home-screen list view holder that, when bound, attaches a click animation and starts a
 * background thread to load its content, using LoadTask2 with arguments 0 and 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.time.format.DateTimeFormatter;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class TimelineViewHolder extends HomeAdapter.BaseViewHolder {
    public final CycleCalendarUtils helper = new CycleCalendarUtils();
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault());
    public static final int STATE_NONE = 0;

    public TimelineViewHolder(View view, WeakReference<Context> context, ResultCallback resultCallback) {
        super(view, context, resultCallback);
    }

    /**
     * Scales only the alpha channel by f, rounds it, and keeps RGB; for example, alpha 200 with f
     * 0.5 becomes 100.
     */
    public static int withScaledAlpha(float f, int i) {
        return Color.argb(Math.round(((float) Color.alpha(i)) * f), Color.red(i), Color.green(i), Color.blue(i));
    }

    @Override
    public final void bindContent() {
        // Skips binding when no context is available, so nothing is animated or loaded.
        if (getContext() == null) {
            return;
        }
        animateClick(this.itemView, new LoadTask2(this, 0));
        // Content is loaded off the UI thread
        new Thread(new LoadTask2(this, 1)).start();
    }

    public final int dpToPx(int i) {
        Context context = getContext();
        if (context == null) {
            // Without a context, the dp value is returned unscaled.
            return i;
        }
        // For example, 16 dp at density 2.0 rounds to 32 px.
        return Math.round(((float) i) * context.getResources().getDisplayMetrics().density);
    }
}
