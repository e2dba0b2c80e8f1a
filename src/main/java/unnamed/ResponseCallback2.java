/*
 * HTTP callback that writes weather data into UserPreferences and then counts down a shared latch.
 * Kind 0 saves the raw response body as the sunrise and sunset text. Any other kind reads the
 * "aqi" value from the body's "data" object and saves it as a string. Every response and failure
 * path counts the latch down once after the work is done, so a waiting thread resumes even when
 * reading or parsing fails.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class ResponseCallback2 implements ErrorHandler {
    public final int kind;
    public final CountDownLatch latch;
    public final Context context;

    public ResponseCallback2(CountDownLatch countDownLatch, Context context, int i) {
        this.kind = i;
        this.latch = countDownLatch;
        this.context = context;
    }

    @Override
    public final void onFailure(CopyableMarker call, IOException e) {
        int i = this.kind;
        CountDownLatch countDown = this.latch;
        // Both kinds handle a failed call in the same way: print the error and release the latch.
        switch (i) {
            case 0:
                e.printStackTrace();
                // The latch is only counted down while its count is above zero.
                if (countDown.getCount() > 0) {
                    countDown.countDown();
                    return;
                }
                return;
            default:
                e.printStackTrace();
                if (countDown.getCount() > 0) {
                    countDown.countDown();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) {
        int i = this.kind;
        Context countDown = this.context;
        CountDownLatch countDown2 = this.latch;
        switch (i) {
            case 0:
                try {
                    String returned = response.body.string();
                    // An error while reading or storing the body is printed, and the latch is
                    // still counted down below.
                    UserPreferences.getInstance(countDown).setWeatherSunRiseSet(returned);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (countDown2.getCount() > 0) {
                    countDown2.countDown();
                    return;
                }
                return;
            default:
                try {
                    String returned2 = response.body.string();
                    // A body that is not a JSON object with a "data" object goes to the outer
                    // catch, and nothing is stored.
                    JSONObject jSONObject = new JSONObject(returned2).getJSONObject("data");
                    int aqi;
                    // The index may come as an integer or as a decimal number
                    try {
                        aqi = jSONObject.getInt("aqi");
                    } catch (Exception e2) {
                        try {
                            // A decimal value that reaches this cast is truncated: 42.7 becomes
                            // 42.
                            aqi = (int) jSONObject.getDouble("aqi");
                        } catch (Exception e3) {
                            // A missing or non-numeric aqi is stored as "0".
                            aqi = 0;
                        }
                    }
                    UserPreferences.getInstance(countDown).setWeatherAqi(String.valueOf(aqi));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                if (countDown2.getCount() > 0) {
                    countDown2.countDown();
                    return;
                }
                return;
        }
    }
}
