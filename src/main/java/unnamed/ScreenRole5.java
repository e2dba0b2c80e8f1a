package unnamed;

// A role that AlexaFragment declares under the name Refreshable5 (the activities' refresh
// callback, whose member the screen does not hold); no caller reads a member of it, so it has none.
public interface ScreenRole5 {
}
