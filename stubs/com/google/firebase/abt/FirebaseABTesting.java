// Stand-in for firebase-abt (not served by any registry here): the experiments in force: it keeps those it is given (none come from a server).
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> mExperiments = new ArrayList<>();

    /** Replaces the experiments in force with the given ones. */
    public void b(List<Map<String, String>> replacementExperiments) throws AbtException {
        if (replacementExperiments == null) {
            throw new AbtException("The replacementExperiments list is null.");
        }
        mExperiments.clear();
        mExperiments.addAll(replacementExperiments);
    }

    public void removeAllExperiments() {
        mExperiments.clear();
    }

    public List<Map<String, String>> getAllExperiments() {
        return new ArrayList<>(mExperiments);
    }
}
