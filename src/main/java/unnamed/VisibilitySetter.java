/*
 * SafeRunnable that hides its TextView when executed; kind 0 and every other kind both set it to
 * GONE.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class VisibilitySetter extends SafeRunnable {
    public final int kind;
    public final TextView target;

    public VisibilitySetter(TextView target, int value) {
        super();
        this.kind = value;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                target.setVisibility(View.GONE);
                break;
            default:
                target.setVisibility(View.GONE);
        }
    }
}
