/*
 * Implements many unrelated callback interfaces, almost all with empty bodies, and works as a
 * table of constant strings chosen by the type field. toString maps type to a fresh String, built
 * from a byte table or from one of three private char builders. Values with no case fall back to
 * Object's default text. calculate always yields zero. onItemsLoaded only rejects a null first
 * argument. The other callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mc.miband1.model2.Weight;

import java.util.ArrayList;

public final class StringTableProvider implements FragmentReadyCallback, DataListener, WeightCalculator2, ResultCallback9, BitmapReadyListener, ResetListener, HierarchyErrorReporter, EventHandler {
    /**
     * Final and set only by a constructor, so one instance always returns the same text from
     * toString.
     */
    public final int type;

    /**
     * The boolean argument is ignored. Type 12 has no case in toString, so such an instance prints
     * as the default Object text: class name plus identity hash.
     */
    public StringTableProvider(boolean z) {
        this.type = 12;
    }

    /**
     * Appends each int code cast to char, one at a time, and returns a new String on every call.
     * It is reached only through toString case 27.
     */
    private final String firstStoredString() {
        StringBuilder sb = new StringBuilder();
        sb.append((char) 99);
        sb.append((char) 111);
        sb.append((char) 109);
        sb.append((char) 46);
        sb.append((char) 109);
        sb.append((char) 99);
        sb.append((char) 46);
        sb.append((char) 115);
        sb.append((char) 105);
        sb.append((char) 109);
        sb.append((char) 112);
        sb.append((char) 108);
        sb.append((char) 101);
        sb.append((char) 104);
        sb.append((char) 101);
        sb.append((char) 97);
        sb.append((char) 108);
        sb.append((char) 116);
        sb.append((char) 104);
        sb.append((char) 46);
        sb.append((char) 115);
        sb.append((char) 121);
        sb.append((char) 110);
        sb.append((char) 99);
        sb.append((char) 46);
        sb.append((char) 83);
        sb.append((char) 121);
        sb.append((char) 110);
        sb.append((char) 99);
        sb.append((char) 83);
        sb.append((char) 101);
        sb.append((char) 114);
        sb.append((char) 118);
        sb.append((char) 105);
        sb.append((char) 99);
        sb.append((char) 101);
        return sb.toString();
    }

    /**
     * Same char-by-char pattern, reached only through case 28. Its opening run of codes matches
     * firstStoredString's, and the two differ after that.
     */
    private final String secondStoredString() {
        StringBuilder sb = new StringBuilder();
        sb.append((char) 99);
        sb.append((char) 111);
        sb.append((char) 109);
        sb.append((char) 46);
        sb.append((char) 109);
        sb.append((char) 99);
        sb.append((char) 46);
        sb.append((char) 115);
        sb.append((char) 105);
        sb.append((char) 109);
        sb.append((char) 112);
        sb.append((char) 108);
        sb.append((char) 101);
        sb.append((char) 104);
        sb.append((char) 101);
        sb.append((char) 97);
        sb.append((char) 108);
        sb.append((char) 116);
        sb.append((char) 104);
        sb.append((char) 46);
        sb.append((char) 115);
        sb.append((char) 121);
        sb.append((char) 110);
        sb.append((char) 71);
        sb.append((char) 83);
        sb.append((char) 104);
        sb.append((char) 101);
        sb.append((char) 101);
        sb.append((char) 116);
        sb.append((char) 115);
        return sb.toString();
    }

    /**
     * Same char-by-char pattern, reached only through case 29.
     */
    private final String thirdStoredString() {
        StringBuilder sb = new StringBuilder();
        sb.append((char) 71);
        sb.append((char) 97);
        sb.append((char) 108);
        sb.append((char) 108);
        sb.append((char) 97);
        sb.append((char) 103);
        sb.append((char) 104);
        sb.append((char) 101);
        sb.append((char) 114);
        sb.append((char) 32);
        sb.append((char) 101);
        sb.append((char) 116);
        sb.append((char) 46);
        sb.append((char) 32);
        sb.append((char) 97);
        sb.append((char) 108);
        sb.append((char) 32);
        sb.append((char) 91);
        sb.append((char) 110);
        sb.append((char) 111);
        sb.append((char) 110);
        sb.append((char) 45);
        sb.append((char) 97);
        sb.append((char) 115);
        sb.append((char) 105);
        sb.append((char) 97);
        sb.append((char) 110);
        sb.append((char) 93);
        sb.append((char) 32);
        sb.append((char) 40);
        sb.append((char) 50);
        sb.append((char) 48);
        sb.append((char) 48);
        sb.append((char) 48);
        sb.append((char) 41);
        return sb.toString();
    }

    @Override
    public float calculate(UserProfile userProfile, Weight weight) {
        return 0.0f;
    }

    /**
     * Empty body, so registering this instance for fragment readiness has no effect.
     */
    @Override
    public void onFragmentReady(androidx.fragment.app.FragmentActivity nVar) {
    }

    /**
     * Empty body: any object passed in, including null, is dropped.
     */
    @Override
    public void accept(Object obj) {
    }

    /**
     * Empty body, so a reset changes nothing here.
     */
    @Override
    public void onReset() {
    }

    /**
     * Empty body: neither the bitmap nor the pool is read or released here.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap, BitmapPool2 iVar) {
    }

    @Override
    public void onItemsLoaded(ActivitySession activitySession, ArrayList<ActivitySession> arrayList) {
        if (activitySession == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportIncompleteHierarchy");
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public void handleEvent(TypeWithArguments eVar) {
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // The bytes are turned into text with the platform default charset. Every value in
                // these tables is below 128, so any ASCII-compatible charset gives the same
                // result.
                return new String(new byte[]{101, 54, 54, 54, 50, 97, 52, 101, 45, 57, 50, 99, 57, 45, 52, 53, 100, 49,
                        45, 57, 100, 52, 99, 45, 55, 54, 48, 54, 102, 51, 51, 98, 51, 56, 53, 51, 48, 54, 56, 51, 57,
                        49, 52, 49, 45, 100, 51, 97, 53, 45, 52, 53, 51, 99, 45, 98, 48, 49, 57, 45, 101, 99, 53, 98,
                        100, 50, 50, 54, 50, 101, 54, 100, 95, 117, 86, 95, 51, 54, 52, 54, 100, 49, 57, 99, 45, 56, 99,
                        48, 101, 45, 52, 102, 54, 56, 45, 97, 53, 102, 57, 45, 51, 56, 53, 54, 54, 49, 50, 54, 56, 55,
                        101, 52, 56, 53, 54, 48, 55, 54, 102, 52, 45, 102, 97, 55, 49, 45, 52, 55, 99, 55, 45, 97, 48,
                        101, 50, 45, 101, 98, 56, 98, 54, 101, 100, 99, 55, 49, 57, 51});
            case 1:
                // This table matches case 0's except for a short run in the middle, so the two
                // strings differ only there.
                return new String(new byte[]{101, 54, 54, 54, 50, 97, 52, 101, 45, 57, 50, 99, 57, 45, 52, 53, 100, 49,
                        45, 57, 100, 52, 99, 45, 55, 54, 48, 54, 102, 51, 51, 98, 51, 56, 53, 51, 48, 54, 56, 51, 57,
                        49, 52, 49, 45, 100, 51, 97, 53, 45, 52, 53, 51, 99, 45, 98, 48, 49, 57, 45, 101, 99, 53, 98,
                        100, 50, 50, 54, 50, 101, 54, 100, 95, 98, 70, 78, 95, 51, 54, 52, 54, 100, 49, 57, 99, 45, 56,
                        99, 48, 101, 45, 52, 102, 54, 56, 45, 97, 53, 102, 57, 45, 51, 56, 53, 54, 54, 49, 50, 54, 56,
                        55, 101, 52, 56, 53, 54, 48, 55, 54, 102, 52, 45, 102, 97, 55, 49, 45, 52, 55, 99, 55, 45, 97,
                        48, 101, 50, 45, 101, 98, 56, 98, 54, 101, 100, 99, 55, 49, 57, 51});
            case 14:
                // A short table, returned through the same default-charset conversion as the other
                // cases.
                return new String(new byte[]{47, 97, 109, 97, 122, 102, 105, 116, 47, 97, 109, 97, 122, 102, 105, 116,
                        110, 111, 116, 105, 102, 121});
            case 15:
                // A fixed-length table, turned into text the same way as the other cases.
                return new String(new byte[]{48, 53, 57, 101, 98, 50, 98, 54, 45, 101, 56, 51, 56, 45, 52, 97, 55, 53,
                        45, 97, 97, 100, 57, 45, 57, 54, 53, 98, 99, 48, 48, 56, 54, 48, 51, 98});
            case 16:
                // Cases 16 to 21 share the same leading run of bytes and differ in the trailing
                // group. Case 17 also uses a different byte where that group joins the prefix.
                return new String(new byte[]{99, 97, 45, 97, 112, 112, 45, 112, 117, 98, 45, 49, 51, 48, 57, 55, 49, 57,
                        52, 55, 48, 56, 50, 52, 57, 56, 57, 47, 50, 56, 48, 50, 50, 56, 52, 53, 53, 52});
            case 17:
                return new String(new byte[]{99, 97, 45, 97, 112, 112, 45, 112, 117, 98, 45, 49, 51, 48, 57, 55, 49, 57,
                        52, 55, 48, 56, 50, 52, 57, 56, 57, 126, 51, 53, 57, 54, 52, 57, 49, 52, 55, 54});
            case 18:
                return new String(new byte[]{99, 97, 45, 97, 112, 112, 45, 112, 117, 98, 45, 49, 51, 48, 57, 55, 49, 57,
                        52, 55, 48, 56, 50, 52, 57, 56, 57, 47, 49, 52, 54, 49, 49, 56, 53, 50, 48, 52});
            case 19:
                return new String(new byte[]{99, 97, 45, 97, 112, 112, 45, 112, 117, 98, 45, 49, 51, 48, 57, 55, 49, 57,
                        52, 55, 48, 56, 50, 52, 57, 56, 57, 47, 56, 53, 52, 56, 52, 50, 53, 48, 48, 50});
            case 20:
                return new String(new byte[]{99, 97, 45, 97, 112, 112, 45, 112, 117, 98, 45, 49, 51, 48, 57, 55, 49, 57,
                        52, 55, 48, 56, 50, 52, 57, 56, 57, 47, 57, 49, 50, 50, 48, 57, 49, 53, 50, 48});
            case 21:
                return new String(new byte[]{99, 97, 45, 97, 112, 112, 45, 112, 117, 98, 45, 49, 51, 48, 57, 55, 49, 57,
                        52, 55, 48, 56, 50, 52, 57, 56, 57, 47, 50, 57, 51, 57, 57, 56, 50, 54, 50, 52});
            case 22:
                // Cases 22 and 23 hold the longest tables. They share an opening run and a closing
                // run, and differ in between.
                return new String(new byte[]{77, 73, 73, 66, 73, 106, 65, 78, 66, 103, 107, 113, 104, 107, 105, 71, 57,
                        119, 48, 66, 65, 81, 69, 70, 65, 65, 79, 67, 65, 81, 56, 65, 77, 73, 73, 66, 67, 103, 75, 67,
                        65, 81, 69, 65, 105, 86, 51, 100, 99, 69, 73, 74, 47, 87, 78, 67, 84, 101, 115, 109, 115, 43,
                        98, 119, 68, 72, 50, 114, 57, 56, 99, 73, 116, 115, 73, 84, 121, 81, 103, 121, 116, 48, 52, 66,
                        69, 88, 109, 74, 103, 118, 75, 99, 117, 110, 68, 105, 86, 65, 86, 113, 47, 51, 111, 78, 82, 102,
                        109, 87, 112, 43, 118, 69, 105, 110, 87, 100, 73, 112, 55, 98, 100, 50, 121, 51, 99, 69, 117,
                        65, 98, 98, 112, 82, 122, 72, 54, 84, 71, 99, 73, 50, 106, 122, 73, 114, 51, 117, 101, 103, 122,
                        118, 111, 75, 114, 65, 78, 78, 65, 97, 73, 71, 121, 116, 53, 50, 75, 87, 118, 51, 114, 55, 104,
                        53, 43, 65, 76, 86, 106, 109, 121, 57, 84, 65, 65, 69, 49, 70, 90, 83, 115, 86, 55, 115, 108,
                        114, 75, 82, 72, 70, 113, 81, 103, 51, 77, 97, 117, 112, 71, 109, 103, 79, 49, 90, 111, 81, 105,
                        50, 79, 114, 109, 49, 76, 114, 120, 76, 109, 54, 85, 104, 119, 49, 54, 85, 54, 87, 113, 51, 119,
                        108, 115, 82, 113, 66, 55, 49, 51, 85, 55, 75, 122, 73, 119, 89, 70, 66, 51, 51, 76, 66, 108,
                        68, 85, 104, 100, 75, 119, 49, 115, 73, 69, 114, 47, 56, 79, 107, 112, 66, 111, 50, 66, 105, 81,
                        78, 90, 56, 51, 100, 84, 106, 55, 50, 115, 80, 82, 50, 102, 110, 55, 49, 121, 77, 99, 75, 85,
                        81, 90, 79, 103, 113, 49, 73, 119, 71, 111, 109, 56, 53, 70, 99, 115, 72, 88, 100, 111, 43, 86,
                        83, 56, 55, 113, 51, 105, 56, 114, 69, 116, 69, 79, 112, 99, 80, 47, 90, 51, 53, 114, 43, 103,
                        115, 70, 80, 78, 57, 74, 117, 99, 102, 114, 90, 100, 88, 102, 110, 74, 72, 90, 107, 99, 112, 98,
                        118, 114, 51, 118, 116, 119, 51, 43, 107, 115, 102, 120, 98, 73, 121, 111, 119, 73, 68, 65, 81,
                        65, 66});
            case 23:
                return new String(new byte[]{77, 73, 73, 66, 73, 106, 65, 78, 66, 103, 107, 113, 104, 107, 105, 71, 57,
                        119, 48, 66, 65, 81, 69, 70, 65, 65, 79, 67, 65, 81, 56, 65, 77, 73, 73, 66, 67, 103, 75, 67,
                        65, 81, 69, 65, 111, 53, 77, 57, 102, 106, 57, 70, 110, 67, 115, 82, 48, 110, 47, 67, 68, 86,
                        100, 79, 99, 114, 112, 103, 79, 69, 104, 114, 48, 70, 98, 106, 55, 86, 77, 104, 72, 68, 119, 52,
                        82, 89, 100, 90, 122, 70, 85, 97, 111, 105, 84, 76, 113, 81, 79, 47, 118, 74, 83, 87, 53, 69,
                        69, 102, 110, 108, 54, 69, 52, 98, 67, 55, 73, 79, 78, 43, 55, 116, 115, 69, 90, 116, 54, 74,
                        115, 48, 109, 104, 74, 109, 73, 115, 83, 54, 77, 85, 105, 83, 56, 106, 116, 86, 116, 77, 119,
                        101, 84, 68, 119, 97, 70, 68, 48, 50, 54, 107, 75, 109, 81, 107, 52, 69, 75, 90, 86, 54, 55, 90,
                        90, 115, 51, 116, 81, 99, 53, 83, 56, 121, 70, 80, 100, 55, 88, 75, 113, 65, 72, 57, 99, 70,
                        114, 89, 100, 72, 51, 104, 110, 83, 112, 73, 79, 110, 122, 115, 53, 69, 84, 66, 55, 51, 87, 52,
                        69, 90, 75, 57, 43, 114, 79, 108, 100, 118, 122, 106, 72, 97, 50, 86, 69, 99, 56, 110, 53, 118,
                        84, 90, 119, 65, 115, 99, 65, 54, 105, 116, 115, 98, 122, 43, 103, 110, 73, 83, 50, 112, 67,
                        109, 71, 87, 55, 109, 112, 113, 65, 83, 103, 87, 121, 113, 66, 81, 55, 118, 88, 121, 67, 88, 54,
                        108, 70, 121, 76, 87, 47, 112, 84, 114, 43, 56, 66, 109, 81, 97, 114, 115, 90, 98, 109, 83, 68,
                        85, 87, 51, 79, 118, 68, 97, 52, 107, 76, 70, 56, 47, 51, 110, 111, 66, 89, 70, 65, 111, 112,
                        72, 75, 107, 77, 67, 106, 55, 80, 56, 71, 54, 81, 76, 87, 86, 109, 82, 77, 114, 87, 90, 115, 76,
                        122, 68, 81, 53, 72, 101, 79, 77, 98, 115, 90, 72, 56, 107, 90, 71, 53, 71, 80, 77, 88, 77, 111,
                        57, 54, 50, 77, 113, 103, 73, 70, 112, 110, 122, 54, 57, 72, 119, 73, 68, 65, 81, 65, 66});
            case 25:
                // Case 26's table equals the first nineteen bytes of this one, so case 26's string
                // is a prefix of case 25's.
                return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 115, 105, 109, 112, 108, 101, 104, 101, 97,
                        108, 116, 104, 46, 117, 105, 46, 71, 83, 104, 101, 101, 116, 115, 65, 99, 116, 105, 118, 105,
                        116, 121});
            case 26:
                return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 115, 105, 109, 112, 108, 101, 104, 101, 97,
                        108, 116, 104});
            case 27:
                // Cases 27 to 29 delegate to the private char builders instead of byte tables. The
                // result is again a new String on each call.
                return firstStoredString();
            case 28:
                return secondStoredString();
            case 29:
                return thirdStoredString();
            default:
                // Reached for 2 to 13, 24, any negative value and anything above 29. This includes
                // type 12 from the boolean constructor.
                return super.toString();
        }
    }

    /**
     * Any int is stored unchecked. A value with no case in toString produces the default Object
     * text.
     */
    public StringTableProvider(int i) {
        this.type = i;
    }
}
