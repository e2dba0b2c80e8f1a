/*
 * Marker interface adding nothing beyond the ProgressDialog2 contract it extends.
 */
package unnamed;

public interface RemindersListener extends ProgressDialog2 {
}
