package unnamed;

/**
 * Told the size a target will be drawn at, once the view has been laid out.
 */
public interface ModuleKey {
    void onSizeReady(int width, int height);
}
