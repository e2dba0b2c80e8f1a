// Stand-in for firebase-abt (not served by any registry here): registers no components.
package com.google.firebase.abt.component;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class AbtRegistrar implements ComponentRegistrar {
    /** The A/B testing component: a new experiment holder. */
    public static FirebaseABTesting a(ComponentContainer container) {
        return new FirebaseABTesting();
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
