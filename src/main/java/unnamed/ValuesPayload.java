/*
 * A payload of five ints, each serialized under the same single-letter key for both Gson and
 * JsonName. It has setters but no getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ValuesPayload {

    /**
     * Each field stays 0 until its setter runs, so an unset field serializes as 0.
     */
    @SerializedName("a")
    @JsonName(name = "a")
    private int a;

    @SerializedName("b")
    @JsonName(name = "b")
    private int b;

    @SerializedName("c")
    @JsonName(name = "c")
    private int c;

    @SerializedName("d")
    @JsonName(name = "d")
    private int d;

    @SerializedName("e")
    @JsonName(name = "e")
    private int e;

    public final void setC(int c) {
        this.c = c;
    }

    public final void setB(int b) {
        this.b = b;
    }

    public final void setE(int e) {
        this.e = e;
    }

    public final void setD(int d) {
        this.d = d;
    }

    public final void setA(int a) {
        this.a = a;
    }
}
