package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;

/**
 * Id 0 matches the "#0" that toString prints.
 */
public final class LoaderInfo extends MutableLiveData implements Loader.OnLoadCompleteListener {
    public final Loader mLoader;
    public Observer mData;
    public LifecycleOwner mOwner;

    public LoaderInfo(Loader loader) {
        this.mLoader = loader;
        loader.registerListener(0, this);
    }

    @Override
    public final void onActive() {
        mLoader.startLoading();
    }

    @Override
    public final void onInactive() {
        mLoader.stopLoading();
    }

    @Override
    public final void removeObserver(Observer observer) {
        super.removeObserver(observer);
        // Any removal also forgets owner and data, so deliverResult does nothing until both are
        // set again.
        mOwner = null;
        mData = null;
    }

    /**
     * The loader's result becomes this value: set at once on the main thread, posted to it from
     * any other.
     */
    @Override
    public final void onLoadComplete(Loader loader, Object data) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(data);
        } else {
            postValue(data);
        }
    }

    // Re-registers the observer with its owner so that it is notified again.
    public final void deliverResult() {
        LifecycleOwner owner = mOwner;
        Observer data = mData;
        if (owner != null && data != null) {
            // Removing first means observe adds it back once, not twice.
            super.removeObserver(data);
            observe(owner, data);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #0 : ");
        Class<? extends Loader> loaderClass = mLoader.getClass();
        sb.append(loaderClass.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(loaderClass)));
        sb.append("}}");
        return sb.toString();
    }
}
