/*
 * Adds nothing to ChartValueListener; implementers provide only its methods.
 */
package unnamed;

public interface ChartDataListener extends ChartValueListener {
}
