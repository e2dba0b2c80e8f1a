/*
 * Supplies a fresh Android companion-device AssociationRequest builder, plus an empty no-op
 * method.
 */
package unnamed;

import android.companion.AssociationRequest;

public abstract class AssociationRequests {

    public static AssociationRequest.Builder newBuilder() {
        return new AssociationRequest.Builder();
    }

    public static void doNothing() { }

}
