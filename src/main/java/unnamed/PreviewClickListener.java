package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

/**
 * Opens the preview picture at index of a community watchface in the viewer the system offers.
 * A missing picture does nothing.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final Object owner;
    public final List images;
    public final int index;

    public PreviewClickListener(Object owner, List images, int index) {
        this.owner = owner;
        this.images = images;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (images == null || index >= images.size()) {
            return;
        }
        String url = ((BandBbsImage) images.get(index)).getUrl();
        if (url == null) {
            return;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
