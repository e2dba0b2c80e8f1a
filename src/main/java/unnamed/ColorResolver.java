/*
 * Abstract fragment base whose resolveId returns the sleep color resource, or Integer.MIN_VALUE
 * when the context is null.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

public abstract class ColorResolver extends BaseFragment implements IdResolver {
    public ColorResolver() {
    }

    @Override
    public final int resolveId(Context context) {
        return context == null ? Integer.MIN_VALUE : ContextCompat.getColor(context, R.color.sleep);
    }
}
