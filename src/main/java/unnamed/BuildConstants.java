/*
 * Builds string constants once, when the class is first initialised. The static block decodes
 * fixed byte arrays with the platform default charset and takes further texts from HelpPage
 * objects by number. Each final field is assigned exactly once, in the order the block lists them.
 * buildSuffix is instead computed on every call: it picks a HelpPage text by the running SDK level
 * and appends three bytes derived from fixed integers.
 */
package unnamed;

import android.os.Build;

public abstract class BuildConstants {

    public final static String firstPageText;
    public final static String secondPageText;
    public final static String trailingKey;

    public final static String leadingKey;

    public static final String baseValue;

    public static final String middleKey;

    static {
        byte[] typeArray1 = new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 110, 102, 45, 97, 117, 116, 104, 46, 98, 97, 110, 100, 98, 98, 115, 46, 99, 110, 47};
        byte[] typeArray2 = new byte[]{118, 49, 47};
        byte[] typeArray3 = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 104, 101, 99, 107, 73, 110, 65, 112, 112};

        separators = new String[]{"A", "B", "C", "D", new String(new byte[]{0x5F}), "|", "%", "&"};

        baseValue = new String(typeArray1)+ new String(typeArray2);

        new String(typeArray3);

        leadingKey = new String(new byte[]{99, 104, 101, 99, 107, 73, 110, 65, 112, 112, 95, 99, 111, 109, 112, 108, 101, 116, 101, 100});

        firstPageText = new HelpPage(12).toString();

        byte[] z = new byte[] {0x75, 0x6E, 0x6C, 0x6F, 0x63, 0x6B, 0x5F, 0x70, 0x72, 0x6F};
        new String(z);

        byte[] z2 = new byte[] {0x75, 0x6E, 0x6C, 0x6F, 0x63, 0x6B, 0x5F, 0x32, 0x70, 0x72, 0x6F};
        new String(z2);

        middleKey = new String(new byte[]{0x65, 0x78, 0x74, 0x65, 0x72, 0x6e, 0x61, 0x6C, 0x5F, 0x73, 0x79, 0x6e, 0x63});

        secondPageText = new HelpPage(6).toString();

        new HelpPage(7).toString();
        new HelpPage(8).toString();
        new HelpPage(9).toString();

        trailingKey = new String(new byte[]{0x61, 0x70, 0x70, 0x4E, 0x61, 0x6D, 0x65, 0x53, 0x65, 0x63, 0x75, 0x72, 0x69, 0x74, 0x79});
    }

    /**
     * Declared below the static block, which may still assign it, because Java forbids only
     * reading a static field before its declaration, not writing it by simple name.
     */
    public static final String[] separators;

    /**
     * Appends three computed bytes to a HelpPage text that depends on the SDK level.
     */
    public static final String buildSuffix(){
        // SDK levels up to 27 take HelpPage 10 and later levels take HelpPage 11. A device on
        // level 28, for example, gets page 11's text.
        final String value = Build.VERSION.SDK_INT <= 27 ? new HelpPage(10).toString() : new HelpPage(11).toString();

        final int x = -462974228;
        final int xx = -1518495512;
        final int xxx = 1333121212;

        // The unsigned shift fills from the left with zeros, and the cast keeps only the lowest 8
        // bits. So the three bytes hold bits 1–8, 7–14 and 2–9 of their constants.
        final byte listComponent1 = (byte) (x >>> 1);
        final byte listComponent2 = (byte) (xx >>> 7);
        final byte listComponent3 = (byte) (xxx >>> 2);
        final byte[] list = new byte[]{
                listComponent1, listComponent2, listComponent3
        };

        return value.concat(new String(list));
    }

}
