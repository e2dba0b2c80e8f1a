/*
 * Handles the HTTP result of a weight upload and retries through the weight data handler when it
 * fails. The outcome goes into the shared args array: slot 0 holds success, and slot 1 holds the
 * parsed body composition. A failed call or an unusable reply starts another uploadWeight with the
 * count raised by one while the count is below 4. Otherwise the result callback is told the
 * outcome.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.io.IOException;

public final class WeightUploadCallback implements ErrorHandler {
    public final Context context;
    public final Weight syncParams;
    public final ResultCallback3 callback;
    public final UserPreferences preferences;
    public final WeightDataHandler2 client;
    public final Object[] args;
    public final int retryCount;

    public WeightUploadCallback(WeightDataHandler2 weightDataHandler, Object[] objArr, int retryCount, Context context, Weight cancelParams, ResultCallback3 callback, UserPreferences preferences) {
        this.args = objArr;
        this.retryCount = retryCount;
        this.context = context;
        this.syncParams = cancelParams;
        this.callback = callback;
        this.preferences = preferences;
        this.client = weightDataHandler;
    }

    @Override // unnamed.ErrorHandler
    public final void onFailure(CopyableMarker call, IOException e) {
        e.printStackTrace();
        this.args[0] = false;
        // Counts 0 to 3 retry. Starting from 0, the fifth failed call reports false.
        if (retryCount < 4) {
            this.client.uploadWeight(this.context, this.syncParams, this.callback, retryCount + 1);
        } else {
            this.callback.handle(false);
        }
    }

    @Override // unnamed.ErrorHandler
    public final void onResponse(CopyableMarker call, HttpResponse response) {
        try {
            String text = response.body.string();
            // A body that does not start with "{" is treated as error text and goes to the retry
            // path below.
            if (!text.startsWith("{")) {
                throw new Exception("failed ".concat(text));
            }
            BodyComposition composition = (BodyComposition) new Gson().fromJson(text, BodyComposition.class);
            this.syncParams.getWeightInfo().fillFrom(composition);
            this.syncParams.getWeightInfo().setScaleModel(this.preferences.getWeightScaleType());
            // Success is recorded only after the weight info has been filled from the parsed
            // reply.
            this.args[0] = true;
            this.args[1] = composition;
        } catch (Exception e) {
            this.args[0] = false;
            // Returning after a retry leaves the result callback to the retried upload.
            if (retryCount < 4) {
                this.client.uploadWeight(this.context, this.syncParams, this.callback, retryCount + 1);
                return;
            }
        }
        this.callback.handle(true);
    }
}
