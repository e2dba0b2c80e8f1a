/*
 * Holds a single DecoView reference in a final field.
 */
package unnamed;

import com.hookedonplay.decoviewlib.DecoView;

public final class DecoViewWrapper {

    public final DecoView decoView;

    public DecoViewWrapper(DecoView decoView) {
        this.decoView = decoView;
    }
}
