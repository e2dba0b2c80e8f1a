package unnamed;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

public class ConsentHelper {

    public final Runnable onSuccess;
    public final zzj consentInformation;

    public ConsentHelper(Activity activity, Runnable onSuccess) {
        this.onSuccess = onSuccess;
        consentInformation = zza.zza(activity).zzb();
    }
}
