/*
 * Three states, CONTINUE, LAST and NONE, with no fields or behaviour beyond their declared order.
 */
package unnamed;

public enum ContinuationState {
	CONTINUE,
	LAST,
	NONE;
}
