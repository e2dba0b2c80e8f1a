/*
 * Builds a DataCollectionConfigStorage for one FirebaseApp when get is called, combining the app's
 * persistence key, its Publisher component and the captured context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp firebaseApp;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call to get creates and returns a new storage object.
        FirebaseApp data = this.firebaseApp;
        String config = data.getPersistenceKey();
        Publisher publisher1 = (Publisher) data.get(Publisher.class);
        Context context1 = this.context;
        DataCollectionConfigStorage store;
        return (store = new DataCollectionConfigStorage(context1, config, publisher1));
    }
}
