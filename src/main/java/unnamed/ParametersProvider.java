package unnamed;

import android.hardware.Camera;

/**
 * Gives access to the parameters of one opened camera.
 */
public final class ParametersProvider {
    public final Camera camera;

    public ParametersProvider(Camera camera) {
        this.camera = camera;
    }
}
