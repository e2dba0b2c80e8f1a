/*
 * Item view holder that, after the base binding, attaches a ClickDispatcher built with this holder
 * and the code 20 to the home-reorder button.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.amazfit1.R;

import java.lang.ref.WeakReference;

public class HomeReorderViewHolder extends ItemViewHolder {

    public static final int DEFAULT_POSITION = 0;

    public HomeReorderViewHolder(View view, WeakReference<Context> context, ResultCallback callback, int position) {
        super(view, context, callback, position);
    }

    @Override
    public final void bindContent() {
        super.bindContent();

        // setOnClickListener replaces any earlier listener, so binding again does not stack
        // handlers.
        itemView.findViewById(R.id.buttonHomeReorder).setOnClickListener(new ClickDispatcher(this,
                20));
    }
}
