package unnamed;

public interface AdapterChangeListener {
    void onAdapterChanged(CustomViewPagerHost customViewPagerHost, ia5 oldAdapter, ia5 newAdapter);
}
