package unnamed;

import com.mc.miband1.ui.ls.LLoginActivity;

/**
 * Gives a picker the value it shows as chosen; kind picks which setting is read and owner is cast
 * to the type that kind expects.
 */
public final class FormulaSelectListener extends CountProvider {
    public final int kind;
    public final Object owner;

    public FormulaSelectListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 6:
                // The account type the login screen holds (set from the stored type, then by
                // each choice).
                return ((LLoginActivity) this.owner).accountType;
            default:
                return 0;
        }
    }
}
