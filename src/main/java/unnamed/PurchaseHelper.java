package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The text of a screen's label kept as a live value: the screen attaches its observer, which
 * hears every text that is set while the screen is started.
 */
public final class PurchaseHelper {
    public final MutableLiveData<String> text = new MutableLiveData<>();

    public final void attach(LifecycleOwner owner, final ObserverSink observer) {
        this.text.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                observer.onResult(value);
            }
        });
    }

    public final void setText(String value) {
        this.text.setValue(value);
    }
}
