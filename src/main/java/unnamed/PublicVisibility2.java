/*
 * Single shared visibility named "public", passing true as NamedVisibility's flag.
 */
package unnamed;

public final class PublicVisibility2 extends NamedVisibility {
    public static final PublicVisibility2 INSTANCE = new PublicVisibility2("public", true);

    public PublicVisibility2(String str, boolean z) {
        super(str, z);
    }
}
