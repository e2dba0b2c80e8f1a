package unnamed;

import android.view.View;
import android.widget.ImageView;

import org.osmdroid.views.MapView;

public class MapMarkerItem extends InfoBubble {

    public MarkerOverlay marker;

    public MapMarkerItem(int layoutResId, MapView mapView) {
        super(layoutResId, mapView);
    }


    @Override
    public final void reset() {
        this.marker = null;
    }

    @Override
    public final void bindMarker(BaseOverlay bubble) {
        super.bindMarker(bubble);
        this.marker = (MarkerOverlay) bubble;
        if (this.view == null) {
            return;
        }
        ImageView imageView = this.view.findViewById(InfoBubble.iconViewId);
        MarkerOverlay current = this.marker;
        current.getClass();
        imageView.setVisibility(View.GONE);
    }

}
