/*
 * Forwards context and callback to its base; describe returns the text of a new
 * MultiKindFormatter(24).
 */
package unnamed;

import android.content.Context;

public class ContextDescriptor extends ContextDescriptorBase {

    public ContextDescriptor(Context context, BandCallback config) {
        super(context, config);
    }

    @Override
    public final String describe() {
        return new MultiKindFormatter(24).toString();
    }
}
