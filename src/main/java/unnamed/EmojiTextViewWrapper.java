/*
 * Forwards a TextView's emoji caps, enabled state, input filters and transformation method to an
 * EmojiTextViewDelegate, checking EmojiCompat.isConfigured() on every call.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Until EmojiCompat is configured, calls pass their input through unchanged.
 */
public final class EmojiTextViewWrapper extends EmojiHelperBase {

    public final EmojiTextViewDelegate delegate;

    public EmojiTextViewWrapper(TextView textView) {
        this.delegate = new EmojiTextViewDelegate(textView);
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        // Before configuration the caps request is dropped rather than stored, unlike setEnabled.
        if (!EmojiCompat.isConfigured()) return;
        delegate.setAllCaps(allCaps);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (!EmojiCompat.isConfigured()) {
            // Not configured yet: only remember the requested state
            delegate.enabled = enabled;
            return;
        }
        delegate.setEnabled(enabled);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the delegate flag directly, so it also reports a value that was set before
        // configuration.
        return this.delegate.enabled;
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        // Returning the same array leaves the view's filters unchanged.
        if (!EmojiCompat.isConfigured()) return filters;
        return this.delegate.filterInputs(filters);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(
            TransformationMethod method
    ) {
        if (!EmojiCompat.isConfigured()) return method;
        return this.delegate.wrapTransformationMethod(method);
    }
}
