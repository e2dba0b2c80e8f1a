package unnamed;

// Stand-in for the Amazon sign-in step that the Alexa screen starts (AlexaFragment.loginHelper); the sign-in service is not rebuilt, so starting it does nothing.
public final class AlexaSignIn {
    public final void start() {
    }
}
