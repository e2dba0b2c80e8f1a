// Stand-in for stepstone material-stepper (not served by any registry here): the error a step reports when it cannot be left.
package com.stepstone.stepper;

public class VerificationError {
    private final String mErrorMessage;

    public VerificationError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
