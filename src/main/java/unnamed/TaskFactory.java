/*
 * Builds a ResponseHandler from a class id and display options.
 */
package unnamed;

public interface TaskFactory {
    ResponseHandler create(ClassId2 classId, DisplayOptions options);
}
