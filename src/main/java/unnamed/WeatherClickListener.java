/*
 * Click handler for the weather screen whose integer code picks the target: code 0 opens the
 * in-app browser, and any other code hands a fixed web address to an external viewer through an
 * ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.weather.WeatherActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class WeatherClickListener implements View.OnClickListener {
    public final int action;
    public final WeatherActivity activity;

    public WeatherClickListener(WeatherActivity weatherActivity, int action) {
        this.action = action;
        this.activity = weatherActivity;
    }

    @Override
    public void onClick(View view) {
        String url;
        switch (this.action) {
            case 0:
                WeatherActivity weatherActivity = this.activity;
                // The page suffix is built from a byte array and appended to the base returned by
                // AppStrings.buildSystemKeyZ() to form the full browser address.
                url = new String(new byte[]{116, 97, 115, 107, 101, 114, 95, 119, 101, 97, 116, 104, 101, 114, 46, 112, 104, 112});
                // The browser opens with the weather settings string as its title, keeping the
                // user inside the app rather than in an external browser.
                WebBrowserActivity.startBrowserActivity(weatherActivity, weatherActivity.getString(R.string.settings_weather), AppStrings.buildSystemKeyZ().concat(url));
                return;
            default:
                WeatherActivity weatherActivity2 = this.activity;
                // The generic VIEW action lets the system choose which installed app opens the
                // link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.weatherapp.example/link/translateWeather.php"));
                weatherActivity2.startActivity(intent);
                return;
        }
    }
}
