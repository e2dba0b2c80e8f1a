/*
 * Saves a Bundle from a target chosen by kind: 0 calls ComponentActivity.Y, 1 calls
 * FragmentManager V, and anything else calls BundleProvider.save.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class StateSaver implements StateSaver2 {
    public final int kind;
    public final Object target;


    public StateSaver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        // The target must match the type its kind expects, or the cast throws ClassCastException.
        Object thiz = this.target;
        switch (kind) {
            case 0:
                return ComponentActivity.Y((ComponentActivity) thiz);
            case 1:
                return ((androidx.fragment.app.FragmentManager) thiz).V();
            default:
                return BundleProvider.save((BundleProvider) thiz);
        }
    }
}
