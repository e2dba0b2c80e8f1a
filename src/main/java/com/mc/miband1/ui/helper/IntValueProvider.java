package com.mc.miband1.ui.helper;

/**
 * Supplies the current int value shown by a picker. Subclasses implement either getValue() or
 * computeValue(); each one falls back to the other.
 */
public abstract class IntValueProvider {

    public final boolean flag;
    public final Object owner;

    public IntValueProvider() {
        this(false, null);
    }

    public IntValueProvider(boolean flag, Object owner) {
        this.flag = flag;
        this.owner = owner;
    }

    public int getValue() {
        return computeValue();
    }

    public int computeValue() {
        return getValue();
    }
}
