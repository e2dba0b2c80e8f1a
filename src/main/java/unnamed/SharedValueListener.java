package unnamed;

import androidx.constraintlayout.widget.SharedValues;

// A layout's shared-value listener by kind (SharedValueRegistry registers kind 10); the caller hands it nothing to act on, so what a kind does on a new value is not in the checkout and onNewValue does nothing.
public final class SharedValueListener implements SharedValues.SharedValuesListener {
    public final int kind;

    public SharedValueListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNewValue(int key, int newValue, int oldValue) {
    }
}
