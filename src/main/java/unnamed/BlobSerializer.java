/*
 * Converts byte arrays to and from text under the key "blob". Writing Base64-encodes with flag 0,
 * Android's default mode, which wraps long output, and passes the text through the Interceptor.
 * Reading accepts that Base64 text or a bracketed, comma-separated list of signed byte values.
 */
package unnamed;

import android.util.Base64;

// Parser/formatter for byte[] values using Base64 encoding.
public class BlobSerializer implements ValueResolver {

    @Override
    public final String getKey() {
        return "blob";
    }

    @Override
    public final String resolve(Object value, Interceptor settings) {
        return settings.transform(Base64.encodeToString((byte[]) value, 0));
    }

    @Override
    public final Object find(String str) {
        try {
            // Accepts either a bracketed list of byte values or Base64 text
            if (str.length() > 0 && str.charAt(0) == '[') {
                // The brackets are stripped and each piece goes through Byte.parseByte, so
                // "[1,-2,3]" yields {1, -2, 3}. A space after a comma, a value outside -128..127,
                // or "[]" (which splits into one empty piece) throws, and the method returns null.
                String str2 = str.replace("[", "").replace("]", "");
                String[] split = str2.split(",");
                byte[] rgba = new byte[split.length];
                for (int i = 0; i < rgba.length; i++) {
                    rgba[i] = Byte.parseByte(split[i]);
                }
                return rgba;
            }
            // Any failure, including malformed Base64, is printed and reported as null rather than
            // thrown.
            return Base64.decode(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final Class[] getClassTypes() {
        return new Class[]{byte[].class};
    }
}
