/*
 * Mirrors one colour channel's seek bar into its matching text field and then refreshes the colour
 * preview inside the given view on every progress change. index selects the channel, and view is
 * the root that holds the editTextR, editTextG and editTextB fields. The touch-tracking callbacks
 * leave everything unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.mc.amazfit1.R;

public final class ColorSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final View view;

    public ColorSeekBarListener(int index, View view) {
        this.index = index;
        this.view = view;
    }

    private final void placeholderA(SeekBar seekBar) {
    }

    private final void placeholderB(SeekBar seekBar) {
    }

    private final void placeholderC(SeekBar seekBar) {
    }

    private final void placeholderD(SeekBar seekBar) {
    }

    private final void placeholderE(SeekBar seekBar) {
    }

    private final void placeholderF(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any index other than 0 or 1, negatives included, is handled as blue.
        int channelIndex = this.index;
        View root = this.view;

        // 0 = red, 1 = green, otherwise blue
        if (channelIndex == 0) {
            EditText editText = root.findViewById(R.id.editTextR);
            // Progress is written as its decimal string, so 128 becomes "128"; fromUser is not
            // checked, so changes made in code update the field too.
            editText.setText(String.valueOf(progress));
            // The preview refresh follows the text update on each path.
            ArrayUtils.refreshColorPreview(root);
        } else if (channelIndex == 1) {
            EditText editText = root.findViewById(R.id.editTextG);
            editText.setText(String.valueOf(progress));
            ArrayUtils.refreshColorPreview(root);
        } else {
            EditText editText = root.findViewById(R.id.editTextB);
            editText.setText(String.valueOf(progress));
            ArrayUtils.refreshColorPreview(root);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The switch has no cases, so the start and end of a touch change nothing.
        switch (this.index) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
        }
    }
}
