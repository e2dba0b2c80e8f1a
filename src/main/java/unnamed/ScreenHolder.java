package unnamed;

import android.app.Activity;
import android.widget.EditText;

// A search screen as AdapterClickHandler's default mode reads it (its query field and the support
// link of each suggestion row); nothing creates that mode, so this only holds what it is given.
public final class ScreenHolder {
    public final Host host;

    public ScreenHolder(Host host) {
        this.host = host;
    }

    public interface LinkSource {
        String getLink(int position);
    }

    public abstract static class Host extends Activity {
        public LinkSource linkProvider;
        public EditText queryText;
    }
}
