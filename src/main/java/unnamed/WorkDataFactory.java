package unnamed;

import java.util.ArrayList;

public abstract class WorkDataFactory {
    /**
     * Combines a list of inputs into one androidx.work.Data value.
     */
    public abstract androidx.work.Data merge(ArrayList arrayList);
}
