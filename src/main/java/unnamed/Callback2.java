/*
 * Callback pair: a success carrying any object, or an exception.
 */
package unnamed;

public interface Callback2 {
	public void onSuccess(Object o);
	public void onError(Exception e);
}
