package unnamed;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

/**
 * Maps SDK callback that does not act on the chosen renderer.
 */
public final class MapsInitCallback implements OnMapsSdkInitializedCallback {

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // The only effect is a NullPointerException when renderer is null.
        renderer.ordinal();
    }
}
