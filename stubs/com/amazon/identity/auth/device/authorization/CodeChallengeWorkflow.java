// Stand-in for Login with Amazon (not served by any registry here): the code challenge of a sign-in (none is ever started); resetting the sign-in state clears its shared instance.
package com.amazon.identity.auth.device.authorization;

public final class CodeChallengeWorkflow {
    /** The shared instance; null until it is first asked for. */
    public static CodeChallengeWorkflow d;

    private CodeChallengeWorkflow() {
    }

    public static synchronized CodeChallengeWorkflow a() {
        if (d == null) {
            d = new CodeChallengeWorkflow();
        }
        return d;
    }
}
