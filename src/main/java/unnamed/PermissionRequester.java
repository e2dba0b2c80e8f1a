package unnamed;

// Asks an activity for the permissions it still lacks; the two flags of its one caller (a kind that
// nothing creates) are not read anywhere, so the request goes through BaseActivity's own prompts.
public final class PermissionRequester {

    public final void requestPermissions(BaseActivity activity, boolean onlyAsk, Boolean showHint) {
        activity.requestPermissions();
    }
}
