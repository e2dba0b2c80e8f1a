package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.amazfit1.R;

public final class ViewHintBinder extends SafeRunnable {
    public final int index;
    public final Context context;
    public final View view;

    public ViewHintBinder(DataSyncReceiver.ResultCallback callback, View view, Context context, int index) {
        super();
        this.index = index;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void execute() {
        // Both branches show the same hint view and attach an ActionClickListener3 (the last-sync screen); they differ only
        // in the code passed. Index 0 passes 4, and every other index passes 5.
        switch (this.index) {
            case 0: {
                View view = this.view;
                UiHelper.setVisibilityInt(0, view.findViewById(R.id.textViewDataSyncHint));
                // The view is looked up again for the listener rather than reusing the first
                // lookup.
                View hintView = this.view.findViewById(R.id.textViewDataSyncHint);
                UiHelper.setClickOrTouch(new ActionClickListener3(this, this.context, 4), hintView);
                break;
            }
            default: {
                View view = this.view;
                UiHelper.setVisibilityInt(0, view.findViewById(R.id.textViewDataSyncHint));
                View hintView = this.view.findViewById(R.id.textViewDataSyncHint);
                UiHelper.setClickOrTouch(new ActionClickListener3(this, this.context, 5), hintView);
                break;
            }
        }
    }
}
