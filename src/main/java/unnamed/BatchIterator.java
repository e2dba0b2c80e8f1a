/*
 * Interface for stepping through results as ArrayList batches, with a buffer accessor and close.
 */
package unnamed;

import java.util.ArrayList;

public interface BatchIterator
{
    ArrayList getBuffer();
    
    void close();
    
    boolean hasNext();
    
    ArrayList next();
}
