package unnamed;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback whose kind picks what it does with its target.
 * Kind 12: plays the given animation on the showcase (Tooltip) as it is added.
 */
public final class FilterCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public FilterCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 12:
                ((Tooltip) this.target).startAnimation((Animation) argument);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
