package unnamed;

import com.mc.miband1.model.ButtonAction;

/**
 * Subclasses supply the ButtonAction returned by getModel.
 */
public abstract class ModelSource {
    public abstract ButtonAction getModel();
}
