package unnamed;

import android.view.View;

import com.mc.amazfit1.R;

/**
 * Click on the auth key step's manual entry link: the key options under root are shown and the
 * link itself is hidden, as the two are never visible together.
 */
public final class HelloClickListener9 implements View.OnClickListener {
    public final int kind;
    public final View root;

    public HelloClickListener9(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final void onClick(View view) {
        View pairingOptions = this.root.findViewById(R.id.relativeAuthKey);
        if (pairingOptions != null) {
            pairingOptions.setVisibility(View.VISIBLE);
        }
        view.setVisibility(View.GONE);
    }
}
