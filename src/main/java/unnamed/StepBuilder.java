package unnamed;

/**
 * Interface joining ExtendedContract and TrackStatus, adding withOptions, which returns another
 * StepBuilder.
 */
public interface StepBuilder extends ExtendedContract, TrackStatus {
    StepBuilder withOptions(CallableMember sessionState, Name name, int i);
}
