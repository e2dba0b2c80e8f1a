package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner selection listener; kind picks which setting the selected position goes to and owner and arg are cast to the types that kind expects.
 */
public final class IndexedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object target;

    public IndexedListener(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.target = owner;
    }

    public IndexedListener(Object owner, int kind) {
        this(kind, owner, null);
    }
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
