package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ItemListView extends ag7 {
    public ItemListView() {
        initItems();
    }

    public final void initItems() {
        i(1);
        e(new ww1(2));
        e(new gk0());
        e(new ww1(1));
    }

    public ItemListView(Context context, AttributeSet attributes) {
        super(context, attributes);
        initItems();
    }
}
