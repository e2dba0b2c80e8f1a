/*
 * Keeps one EmojiInputFilter for the view's lifetime, so filterInputs can find it by identity;
 * setEnabled stores the flag first, then wrapTransformationMethod and filterInputs both read it to
 * add or strip the emoji pieces. setAllCaps re-wraps only when caps are turned on.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Emoji support of a text view through EmojiCompat: while enabled, the view's filters hold one
 * EmojiInputFilter and its transformation method is wrapped in EditModeTransformation (password
 * fields are left alone); disabling takes both out again.
 */
public class EmojiTextViewDelegate extends EmojiHelperBase {
    public final TextView textView;
    public final EmojiInputFilter emojiInputFilter;
    public boolean enabled = true;

    public EmojiTextViewDelegate(TextView textView) {
        this.textView = textView;
        this.emojiInputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        if (allCaps) {
            updateTransformationMethod();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        this.textView.setFilters(filterInputs(this.textView.getFilters()));
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public InputFilter[] filterInputs(InputFilter[] filters) {
        // Identity search; found stays -1 when the filter is absent, and only the first copy is
        // looked for.
        int found = -1;
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] == this.emojiInputFilter) {
                found = i;
                break;
            }
        }
        if (!this.enabled) {
            if (found < 0) {
                return filters;
            }
            // Removal copies around the found slot: with filters {a, emoji, b}, found is 1, a goes
            // to result[0] and b to result[1].
            InputFilter[] result = new InputFilter[filters.length - 1];
            System.arraycopy(filters, 0, result, 0, found);
            System.arraycopy(filters, found + 1, result, found, filters.length - found - 1);
            return result;
        }
        if (found >= 0) {
            return filters;
        }
        // Enabled and absent: the emoji filter is appended last, after the existing filters.
        InputFilter[] result = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, result, 0, filters.length);
        result[filters.length] = this.emojiInputFilter;
        return result;
    }

    @Override
    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        if (this.enabled) {
            // Already wrapped or a password field: returned as is, so the wrapper is never doubled
            // and password text is never processed.
            if (method instanceof EditModeTransformation || method instanceof PasswordTransformationMethod) {
                return method;
            }
            return new EditModeTransformation(method);
        }
        // Disabled: unwrap to the inner method held by the wrapper; anything else passes through
        // unchanged.
        if (method instanceof EditModeTransformation) {
            return ((EditModeTransformation) method).delegate;
        }
        return method;
    }

    public void updateTransformationMethod() {
        this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
    }
}
