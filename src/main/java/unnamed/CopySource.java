package unnamed;

/**
 * The source that a suspended file copy (FileCopyContinuation) reads from. The copy only keeps it
 * between resumptions and calls no member of it.
 */
public interface CopySource {
}
