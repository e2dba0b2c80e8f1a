/*
 * Statement sink that notifies the model store's listeners and then executes each incoming
 * statement on the store's database helper, passing the stored callback.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionListener3 implements StatementSink {
    public final ResultValue callback;
    public final ModelStore owner;

    public SelectionListener3(ModelStore owner, ArrayList modelObjectList, ResultValue callback) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void addStatement(String value) {
        ModelStore modelStorage = this.owner;
        ((ListenerHolder) modelStorage.listenerHolder).notifyListeners();
        // Listeners are notified before the statement runs, not after it completes.
        modelStorage.dbHelper.execute(value, callback);
    }
}
