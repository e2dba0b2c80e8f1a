package unnamed;

import android.view.View;

import com.mc.amazfit1.R;

/**
 * "Show more" of a card of the purchase dialog. Kind 1 (the PRO card): the button goes and the
 * card's further details show.
 */
public final class ProMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final View root;

    public ProMoreClickListener(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            root.findViewById(R.id.buttonProShowMore).setVisibility(View.GONE);
            root.findViewById(R.id.containerProMore).setVisibility(View.VISIBLE);
        }
    }
}
