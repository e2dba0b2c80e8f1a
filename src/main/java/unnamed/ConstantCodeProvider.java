/*
 * An IntValueProvider whose computeValue always returns the code 17 fixed in the constructor.
 */
package unnamed;

import com.mc.miband1.ui.helper.IntValueProvider;

public final class ConstantCodeProvider extends IntValueProvider {

    public final int code;

    public ConstantCodeProvider() {
        super(false, null);
        code = 17;
    }

    @Override
    public final int computeValue() {
        return code;
    }
}
