package unnamed;

/**
 * What the supporter screen shows about the user's support: the nickname, a score summed from
 * the recent support purchases, and whether it is shown.
 */
public final class SupportInfo {
    public String nickname;
    public int score;
    public boolean enabled;
}
