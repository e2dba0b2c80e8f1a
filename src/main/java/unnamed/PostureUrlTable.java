package unnamed;

/**
 * Hidden string table of the posture picture pages' addresses (PosturePictureFragment): each index
 * stands for one stored text, built from its bytes. The bytes are blanked in this checkout and the
 * texts are hidden, so every index gives the empty string. It stood under the name StringConstant,
 * the string constant of the reflection code.
 */
public final class PostureUrlTable {
    public final int index;

    public PostureUrlTable(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
