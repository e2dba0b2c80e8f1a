/*
 * Reads an installed package's signatures; flag 64 is GET_SIGNATURES, and an unknown package
 * throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class PackageSignatureProvider extends ProviderQuery {
    @Override
    public final Signature[] getSignatures(PackageManager pm, String str) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(str, 64).signatures;
    }
}
