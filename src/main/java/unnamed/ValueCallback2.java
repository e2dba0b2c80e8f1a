/*
 * Callback interface that receives a value change as a from, to and step triple.
 */
package unnamed;

public interface ValueCallback2 {
    public void onValuesChanged(int from, int to, int step);
}
