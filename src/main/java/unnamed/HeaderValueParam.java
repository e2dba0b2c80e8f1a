/*
 * Holds a name/value pair whose equality ignores case in both parts; hashCode lowercases both so
 * that equal pairs hash alike, and toString prints HeaderValueParam(name=..., value=...).
 */
package unnamed;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String name, String value) {
        // getClass makes a null name or value fail at once with NullPointerException.
        name.getClass();
        this.name = name;
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HeaderValueParam) {
            HeaderValueParam headerValueParam = (HeaderValueParam) obj;
            if (headerValueParam.name.equalsIgnoreCase(this.name) && headerValueParam.value.equalsIgnoreCase(this.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.toLowerCase().hashCode();
        // Works out to 32 times the name hash plus the value hash; for name "A" and value "B" that
        // is 97 * 32 + 98 = 3202.
        return this.value.toLowerCase().hashCode() + (hashCode * 31) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HeaderValueParam(name=");
        builder.append(this.name);
        builder.append(", value=");
        return ColorMath.appendToString(builder, this.value, ")");
    }
}
