package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One text replacement for notifications: the text to look for (pattern), what replaces it, and
 * whether the pattern is a regular expression or must match whole words only. A rule without a
 * pattern is not valid.
 */
public class ReplaceRule implements Parcelable {
    public static final Creator<ReplaceRule> CREATOR = new Creator<ReplaceRule>() {
        @Override
        public ReplaceRule createFromParcel(Parcel src) {
            return new ReplaceRule(src);
        }

        @Override
        public ReplaceRule[] newArray(int size) {
            return new ReplaceRule[size];
        }
    };

    public String pattern;
    public String replace;
    public boolean regex;
    public boolean wholeWord;

    public ReplaceRule() {
        this.pattern = "";
        this.replace = "";
    }

    public ReplaceRule(Parcel src) {
        pattern = src.readString();
        replace = src.readString();
        regex = src.readByte() != 0;
        wholeWord = src.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPattern() {
        return pattern;
    }

    public String getSearch() {
        return pattern;
    }

    public String getText() {
        return pattern;
    }

    public String getTitle() {
        return pattern;
    }

    public String getReplace() {
        return replace;
    }

    public String getReplacement() {
        return replace;
    }

    /**
     * True when the rule uses one of the options beyond plain text.
     */
    public boolean hasExtraOptions() {
        return regex || wholeWord;
    }

    public boolean isRegex() {
        return regex;
    }

    public boolean isValid() {
        return pattern != null && !pattern.isEmpty();
    }

    public boolean isWholeWord() {
        return wholeWord;
    }

    public boolean isWordOnly() {
        return wholeWord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(pattern);
        dest.writeString(replace);
        dest.writeByte((byte) (regex ? 1 : 0));
        dest.writeByte((byte) (wholeWord ? 1 : 0));
    }
}
