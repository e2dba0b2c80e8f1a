/*
 * Holds mutable scan state in public fields with no behavior. values starts null, head and tail
 * start at zero, and items starts empty.
 */
package unnamed;

import java.util.ArrayList;

public class ScanState {
	public ScanOwner source;
	public int count;
	public int limit;
	public int width;
	public int height;
	public int offset;
	public boolean closed;
	public int[] values = null;
	public int head = 0;
	public int tail = 0;
	public final ArrayList items = new ArrayList();
}
