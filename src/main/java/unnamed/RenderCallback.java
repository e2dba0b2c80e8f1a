package unnamed;

/**
 * The receiver that MapSnapshotTask hands its finished map bitmap to. The task casts it to the
 * class that holds the target view, so the type declares nothing itself.
 */
public interface RenderCallback {
}
