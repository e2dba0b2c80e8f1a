package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.woxthebox.draglistview.DragItem;

/**
 * Floating copy of a row while it is dragged: it shows only the title and hides the switch and
 * remove button. kind tells the screens apart and does not change the look.
 */
public final class DragCustomItem extends DragItem {

    public final int kind;

    public DragCustomItem(Context context, int layoutId, int kind) {
        super(context, layoutId);
        this.kind = kind;
    }

    @Override
    public final void onBindDragView(View clickedView, View dragView) {
        CharSequence text = ((TextView) clickedView.findViewById(R.id.text)).getText();
        ((TextView) dragView.findViewById(R.id.text)).setText(text);
        dragView.findViewById(R.id.switchButton).setVisibility(View.GONE);
        dragView.findViewById(R.id.buttonRemove).setVisibility(View.GONE);
    }
}
