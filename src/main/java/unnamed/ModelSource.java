package unnamed;

import com.mc.miband1.model.ModelData;

/**
 * Subclasses supply the ModelData returned by getModel.
 */
public abstract class ModelSource {
    public abstract ModelData getModel();
}
