/*
 * An interceptor that lets the request proceed, then rebuilds the response. Its body is wrapped in
 * a ProgressResponseBody that reports through a DownloadProgressListener tied to the firmware
 * activity and its ProgressDialog.
 */
package unnamed;

import android.app.ProgressDialog;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class ProgressInterceptor implements ResultFactory {
    public final ProgressDialog progressDialog;
    public final UpdateFirmwareActivity activity;

    public ProgressInterceptor(UpdateFirmwareActivity updateFirmwareActivity, ProgressDialog progressDialog2) {
        this.progressDialog = progressDialog2;
        this.activity = updateFirmwareActivity;
    }

    @Override
    public final HttpResponse convert(InterceptorChain chain) {
        HttpResponse proceed = chain.proceed(chain.request);
        HttpResponse.Builder newBuilder = new HttpResponse.Builder(proceed);
        // Only the body is replaced; everything else the builder took from proceed is kept.
        newBuilder.body = new ProgressResponseBody(proceed.body, new DownloadProgressListener(this, this.progressDialog));
        return newBuilder.build();
    }
}
