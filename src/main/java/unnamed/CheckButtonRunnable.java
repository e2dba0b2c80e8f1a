/*
 * Sets the given compound button to checked when run; cases 0 and 1 and any other type value each
 * end in setChecked(true).
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckButtonRunnable implements Runnable
{

    public final int type;
    public final CompoundButton button;

    public CheckButtonRunnable(CompoundButton compoundbutton, int i)
    {
        type = i;

        button = compoundbutton;
    }

    @Override
    public final void run()
    {
        // The type is fixed at construction, so one instance always takes the same branch.
        switch (type)
        {
            case 0 :
                button.setChecked(true);
                return;
            case 1 :
                button.setChecked(true);
                return;
        }
        button.setChecked(true);
    }
}
