/*
 * Holds four ints stored under the short JSON keys a, b, c and d. They can be set only through the
 * four setters below, and there are no getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class QuadIntSettings {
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

    public final void setA(int i) {
        this.a = i;
    }

    public final void setB(int i) {
        this.b = i;
    }

    public final void setC(int i) {
        this.c = i;
    }

    public final void setD(int i) {
        this.d = i;
    }

}
