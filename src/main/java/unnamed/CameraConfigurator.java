/*
 * Holds the starting settings for a camera setup: the given Android context, a lens-position
 * selector built from back, front and external position functions in that order, a center-crop
 * scale mode, a new event sink and a default configuration. The view, selector and unit consumer
 * fields stay mutable, so they can be replaced after construction. The remaining fields are fixed
 * once the constructor returns.
 */
package unnamed;

import android.content.Context;

import io.fotoapparat.view.CameraView;

public final class CameraConfigurator {

    public final Context context;
    public final DefaultEventSink cameraRenderer;
    public CameraView cameraView;

    public Function1 positionSelector;
    public Function1 unitConsumer;

    public final ImageScaleMode scaleType;
    public final CameraConfiguration configuration;

    public CameraConfigurator(Context context) {
        // getClass() throws NullPointerException on a null context before any field is set.
        context.getClass();
        this.context = context;
        this.positionSelector = new SettingList(new Function1[]{new ComposedOrFindFunction(BackLensPosition.instance, 1), new ComposedOrFindFunction(FrontLensPosition.FRONT, 1), new ComposedOrFindFunction(ExternalLensPosition.EXTERNAL, 1)}, 29);
        this.unitConsumer = SwitchFunction3.CONSUMER_UNIT_THREE;
        this.scaleType = ImageScaleMode.CenterCrop;
        this.cameraRenderer = new DefaultEventSink();
        CameraConfiguration.Companion.getClass();
        this.configuration = ((CameraConfiguration.Companion) null).defaults();
    }
}
