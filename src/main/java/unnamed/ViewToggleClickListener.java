package unnamed;

import android.view.View;

import com.mc.amazfit1.R;

/**
 * Kind 2: the map icon of the running workout panel (WorkoutsFragment2) shows the panel's map when
 * it is hidden and hides it when it is shown. The map starts hidden.
 */
public final class ViewToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final View container;

    public ViewToggleClickListener(int kind, View container) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        View map = this.container.findViewById(R.id.mapWC_container);
        if (map != null) {
            map.setVisibility(map.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
