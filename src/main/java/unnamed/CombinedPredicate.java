package unnamed;

import androidx.core.util.Predicate;

/**
 * mode 0 is first OR second, mode 1 is first AND second, and any other mode accepts a value that
 * is an instance of the Class in second and passes first.
 */
public final class CombinedPredicate implements Predicate {
    public final int mode;
    public final Predicate first;
    public final Object second;

    public CombinedPredicate(Predicate first, Predicate second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * This form always uses mode 2, so second holds a Class, not a Predicate.
     */
    public CombinedPredicate(Class<?> type, Predicate predicate) {
        mode = 2;
        this.second = type;
        this.first = predicate;
    }

    @Override
    public Predicate and(Predicate other) {
        switch(mode) {
            default:
                return StringUtils.andOf(this, other);
            case 0: 
            case 1: 
                return StringUtils.andOf(this, other);
        }
    }
    
    @Override
    public Predicate negate() {
        switch(mode) {
            default:
                return new NegatedPredicate(this, 2);
            case 0: 
            case 1: 
            	return new NegatedPredicate(this, 2);
        }
    }
    
    @Override
    public Predicate or(Predicate other) {
        switch(mode) {
            default:
                return StringUtils.orOf(this, other);
            case 0: 
            case 1: 
                return StringUtils.orOf(this, other);
        }
    }

    @Override
    public boolean test(Object value) {
        switch(mode) {
            case 0: 
                Predicate pred1 = (Predicate)this.second;
                // Short-circuits, so second is not tested once first returns true.
                return this.first.test(value) || pred1.test(value);
            case 1:
                Predicate pred2 = (Predicate)this.second;
            	// Short-circuits, so second is not tested once first returns false.
            	return (this.first.test(value) && pred2.test(value));
            default:
                // The value must be an instance of the class, then the predicate tests it.
                return ((Class)this.second).isInstance(value) && this.first.test(((Class)this.second).cast(value));
        }
    }
}
