/*
 * Wraps each HTTP response so that reading its body reports progress to the given dialog. convert
 * lets the chain run the request unchanged, copies the response into a builder and swaps in a
 * ProgressResponseBody fed by a new DownloadProgressListener. Percent tracking therefore starts
 * fresh for every response.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import android.app.ProgressDialog;

import unnamed.HttpRequest2;
import unnamed.HttpResponse;
import unnamed.InterceptorChain;
import unnamed.ProgressResponseBody;
import unnamed.ResultFactory;

public final class ProgressInterceptor implements ResultFactory {
    public final ProgressDialog dialog;

    public ProgressInterceptor(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final HttpResponse convert(InterceptorChain chain) {
        HttpRequest2 originalRequest = chain.request;

        HttpResponse originalResponse = chain.proceed(originalRequest);

        HttpResponse.Builder newBuilder = new HttpResponse.Builder(originalResponse);
        ProgressResponseBody newBody = new ProgressResponseBody(originalResponse.body, new DownloadProgressListener(dialog));

        newBuilder.body = newBody;
        return newBuilder.build();
    }
}
