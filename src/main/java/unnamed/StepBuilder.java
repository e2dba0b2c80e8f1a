package unnamed;

public interface StepBuilder extends ExtendedContract, TrackStatus {
    StepBuilder withOptions(SessionState sessionState, Name name, int i);
}
