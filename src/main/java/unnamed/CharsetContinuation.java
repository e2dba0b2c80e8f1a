/*
 * Resume point for TextDecoding.decode: it stores the resumed value, sets the top bit of label,
 * and calls decode again with this object and two null arguments.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetContinuation extends InterceptedContinuation {

    public int label;
    public Object result;
    public Charset charset;

    public CharsetContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextDecoding.decode(null, null, this);
    }
}
