/*
 * Supplies the content-provider variant of the package lookup. It asks PackageManager, with no
 * flags, for the providers that answer an intent, and reads each match's ProviderInfo from its
 * ResolveInfo.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

// Resolves the content providers that match an intent.
public class ProviderQuery extends PackageSignatureHelper {

    @Override
    public final ProviderInfo getProviderInfo(ResolveInfo o) {
        return o.providerInfo;
    }

    @Override
    public final List queryProviders(PackageManager packageManager, Intent intent) {
        return packageManager.queryIntentContentProviders(intent, 0);
    }
}
