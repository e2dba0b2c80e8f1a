/*
 * Holds the integer resource identifier of the crop image menu.
 */
package unnamed;

public abstract class CropImageResources {
    public static final int crop_image_menu = 2131689472;
}
