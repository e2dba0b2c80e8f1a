package unnamed;

/**
 * The part of a function descriptor copy that CodedBuilder.withBody sets. The builder only hands
 * it on; nothing reads a member of it.
 */
public interface BodyHelper {
}
