/*
 * Basic package queries. getSignatures reads a named package's signatures through getPackageInfo
 * with flag 64 (GET_SIGNATURES), and an unknown name throws NameNotFoundException. queryProviders
 * always returns an empty list, and getProviderInfo always throws IllegalStateException.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import java.util.Collections;
import java.util.List;

public class PackageSignatureHelper {
    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public List queryProviders(PackageManager packageManager, Intent intent) {
        return Collections.emptyList();
    }
}
