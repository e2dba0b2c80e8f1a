package unnamed;

import android.content.Context;

// The translation server's answer (the contributors of the app's translations), as Gson reads it for HelpAppTranslateActivity; the answer's field layout is not in the checkout, so it holds nothing and prepare has nothing to do.
public final class TranslationInfo {
    public final void prepare(Context context) {
    }
}
