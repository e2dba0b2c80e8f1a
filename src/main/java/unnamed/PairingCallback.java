/*
 * Adds a single onFinished callback to the ProgressDialog2 contract.
 */
package unnamed;

public interface PairingCallback extends ProgressDialog2
{
	void onFinished();
}
