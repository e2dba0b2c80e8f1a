package unnamed;

// A role that AlexaFragment declares under the name Refreshable4 (the band write steps' interface,
// whose members the screen does not hold); no caller reads a member of it, so it has none.
public interface ScreenRole4 {
}
