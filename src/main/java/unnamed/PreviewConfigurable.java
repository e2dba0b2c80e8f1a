/*
 * Contract for objects exposing a camera preview with settable resolution and scaling.
 */
package unnamed;

public interface PreviewConfigurable {
    CameraPreview getPreview();

    void setPreviewResolution(Resolution resolution);

    void setScaleType(ImageScaleMode scaleType);
}
