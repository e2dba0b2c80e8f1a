package unnamed;

import java.util.ArrayList;

public abstract class WorkDataFactory {
    /**
     * Combines a list of inputs into one androidx.work.b value.
     */
    public abstract androidx.work.b merge(ArrayList arrayList);
}
