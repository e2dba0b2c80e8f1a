/*
 * Asks a web service for the day's sun times at the weather location saved in the user's
 * preferences. The request is sent asynchronously. The latch goes to ResponseCallback2, so the
 * code that waits on it is released from there. If building or enqueuing the request throws, the
 * latch is counted down here instead, so a waiting thread is not left blocked.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

public final class SunTimesFetchTask implements Runnable {
    
	public final Context context;
	public final CountDownLatch latch;
	
    public SunTimesFetchTask(Context context, CountDownLatch latch){
    	this.context = context;
    	this.latch = latch;
    }

    @Override
    public final void run() {
        Context context = this.context;
        CountDownLatch latch = this.latch;
        try{
            UserPreferences prefs = UserPreferences.getInstance(context);
            // Formats with the device's default time zone, so the date is the local calendar day.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String url = new ServiceUrl(20).toString();
            HttpClient httpClient = new HttpClient();
            // For latitude 45.5 and longitude 9.2 this gives
            // "?lat=45.5&lng=9.2&date=<today>&formatted=0&tzid=UTC", appended to the base URL.
            String param = "?lat=" + prefs.getWeatherLat() +
                    "&lng=" + prefs.getWeatherLong() +
                    "&date=" + dateFormat.format(new Date()) +
                    "&formatted=0&tzid=UTC";
            HttpRequest2.Builder httpRequestBuilder = new HttpRequest2.Builder();
            httpRequestBuilder.url(url + param);
            httpRequestBuilder.addHeader(AppStrings.getLabelU(), new StringBuilderAlt(11).toString());
            HttpCall call = new HttpCall(httpClient, httpRequestBuilder.build(), false);
            // The request runs asynchronously, so failures after this point never reach the catch
            // below.
            call.enqueue(new ResponseCallback2(latch, context, 0));
        }catch (Exception e){
            e.printStackTrace();
            // Counts down at most once and only while the count is still above zero.
            if (latch.getCount() > 0){
                latch.countDown();
            }
        }
    }
}
