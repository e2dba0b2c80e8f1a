package unnamed;

/**
 * Hidden string table of the external sync's upload addresses (WorkoutSyncTask): each index
 * stands for one stored text, built from its bytes. The bytes are blanked in this checkout and
 * the texts are hidden, so every index gives the empty string. It stood under the name UrlHolder,
 * which the module list uses for a website entry.
 */
public final class UploadUrlTable {
    public final int index;

    public UploadUrlTable(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
