package unnamed;

/**
 * Whether the user earned the reward of the rewarded ad being shown.
 */
public final class RewardState {
    public boolean earned;
}
