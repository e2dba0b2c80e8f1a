package unnamed;

import java.io.Serializable;

// What receives the photo that the camera screen took (CameraTask); what the screen does with the photo is not in the checkout, so it only holds the screen.
public final class PhotoResultCallback implements Serializable {
    public final int arity;
    public final int kind;
    public final transient ActivityRef screen;

    public PhotoResultCallback(int arity, int kind, ActivityRef screen) {
        this.arity = arity;
        this.kind = kind;
        this.screen = screen;
    }
}
