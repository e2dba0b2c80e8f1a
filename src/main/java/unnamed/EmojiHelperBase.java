package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Emoji support of a text view (TextViewHelper's delegate). The base leaves filters and the
 * transformation method as they are and keeps no state.
 */
public class EmojiHelperBase {
    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }

    public boolean isEnabled() {
        return false;
    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return filters;
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return method;
    }
}
