/*
 * A BlockTableK task whose compute passes the stored key and argument bundle to
 * ContentProviderDB.queryData and returns the Bundle it gets back.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.mc.miband1.helper.db.ContentProviderDB;

public final class ContentProviderQueryTask extends BlockTableK {
    public final String key;
    public final Bundle args;
    public final ContentProviderDB provider;

    public ContentProviderQueryTask(ContentProviderDB provider, String key, Bundle args) {
        super();
        this.key = key;
        this.args = args;
        this.provider = provider;
    }

    @Override
    public final Bundle compute() {
        // Any exception from the query is printed and becomes a null result, so callers must
        // handle null.
        try {
            Uri contentUri = ContentProviderDB.contentUri;
            return this.provider.queryData(this.args, this.key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
