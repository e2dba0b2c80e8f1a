package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Id 0 matches the "#0" that toString prints.
 */
public final class LoaderInfo extends iv4 implements vt3 {
    public final wt3 mLoader;
    public kg6 mData;
    public LifecycleOwner mOwner;

    public LoaderInfo(wt3 loader) {
        this.mLoader = loader;
        loader.registerListener(0, this);
    }

    @Override
    public final void f() {
        mLoader.startLoading();
    }

    @Override
    public final void g() {
        mLoader.stopLoading();
    }

    @Override
    public final void h(o55 observer) {
        super.h(observer);
        // Any removal also forgets owner and data, so deliverResult does nothing until both are
        // set again.
        mOwner = null;
        mData = null;
    }

    // Re-registers the observer with its owner so that it is notified again.
    public final void deliverResult() {
        LifecycleOwner owner = mOwner;
        kg6 data = mData;
        if (owner != null && data != null) {
            // Removing first means d adds it back once, not twice.
            super.h(data);
            d(owner, data);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #0 : ");
        Class<? extends wt3> loaderClass = mLoader.getClass();
        sb.append(loaderClass.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(loaderClass)));
        sb.append("}}");
        return sb.toString();
    }
}
