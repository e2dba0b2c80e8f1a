package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One supporter in the supporter list: the server sends these in StatusResponse's "sl" list, and
 * SupporterNotifier builds the user's own entry from the stored support purchases. The level
 * sets the row's width and colour; starred rows show a star.
 */
public class SupporterInfo {

    @JsonField(name = "n")
    @SerializedName("n")
    public String name;

    @JsonField(name = "l")
    @SerializedName("l")
    public int level;

    @JsonField(name = "s")
    @SerializedName("s")
    public boolean starred;

    public SupporterInfo() {
    }

    public SupporterInfo(String name, int level, boolean starred) {
        this.name = name;
        this.level = level;
        this.starred = starred;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupporterInfo)) {
            return false;
        }
        SupporterInfo other = (SupporterInfo) o;
        return this.level == other.level && this.starred == other.starred && Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.level, this.starred);
    }
}
