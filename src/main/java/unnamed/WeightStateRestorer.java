/*
 * Copies a returned Bundle into the publisher's lastWeight and lastSavedWeight fields; a null
 * bundle leaves both unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.mc.miband1.model2.Weight;

public final class WeightStateRestorer
extends DataSyncReceiver.ResultCallback
{
    public final GattClientBase publisher;

    public WeightStateRestorer(GattClientBase publisher)
    {
        this.publisher = publisher;
    }

    @Override
    public final void onResult(Bundle bundle)
    {
        if ( bundle != null ){
            // Setting the class loader lets the bundle unmarshal the Weight parcelable.
            bundle.setClassLoader(Weight.class.getClassLoader());
            // A missing key yields 0.
            publisher.lastWeight = bundle.getFloat( "data" );
            publisher.lastSavedWeight = bundle.getParcelable( "485590f4-5ec0-43e2-bb66-ed3ccb00a971" );
        }
    }
}
