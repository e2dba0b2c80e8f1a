/*
 * Builds the weather client, schedules and cancels the alarms that drive weather refreshes, and
 * formats wind direction, addresses and temperatures. refresh is the usual entry point: when
 * isFwLimitationActive is false it reschedules the main update alarm. When Bluetooth is on and the
 * last sync is over ten minutes old, it also starts a background fetch through refreshAsync. Both
 * schedulers follow one pattern: a broadcast to RemindReceiver keyed by a request code, and a
 * next-refresh time kept in UserPreferences. An Activity saves that time itself; any other context
 * sends it to the service. cancelAlarms rebuilds the same intents, so it cancels the same
 * PendingIntents.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Address;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.NotifyLocationWeatherService;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;
import com.survivingwithandroid.weather.lib.StandardHttpClient;
import com.survivingwithandroid.weather.lib.WeatherClient;
import com.survivingwithandroid.weather.lib.WeatherConfig;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;
import com.survivingwithandroid.weather.lib.model.DayForecast;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Date;

public final class WeatherHelper {
	public static final WeatherHelper INSTANCE;
	public long lastUpdate;

	static {
		WeatherHelper weatherHelper = new WeatherHelper();
		weatherHelper.lastUpdate = 0;
		INSTANCE = weatherHelper;
	}

	public static WeatherClient createWeatherClient(Context context) {
		UserPreferences instance = UserPreferences.getInstance(context);

		WeatherClient.ClientBuilder builder = new WeatherClient.ClientBuilder();
		WeatherClientConfig config = new WeatherClientConfig();
		config.contextRef = new WeakReference(context);

		String translateLang = "en";

		// Provider 0: the locale code is lowercased and reduced to a bare language, keeping zh_cn
		// and zh_tw whole and turning any Portuguese form into pt. Example: "de-rat" splits on
		// "-r" to "de", and "fr_fr" splits on "_" to "fr".
		if (instance.getWeatherProvider() == 0) {
			translateLang = AppUtils2.getLanguageCode(context).toLowerCase();
			if (translateLang.startsWith("zh_cn")) {
				translateLang = "zh_cn";
			} else if (translateLang.startsWith("zh_tw")) {
				translateLang = "zh_tw";
			} else if (translateLang.startsWith("pt-r") || translateLang.startsWith("pt_")) {
				translateLang = "pt";
			} else if (translateLang.contains("-r")) {
				translateLang = translateLang.split("-r")[0];
			} else if (translateLang.contains("_")) {
				translateLang = translateLang.split("_")[0];
			}
			// A few language codes are then replaced by other codes for this provider, for example
			// cs becomes cz and sv becomes se.
			if ("cs".equals(translateLang)) {
				translateLang = "cz";
			} else if ("lv".equals(translateLang)) {
				translateLang = "la";
			} else if ("sv".equals(translateLang)) {
				translateLang = "se";
			} else if ("uk".equals(translateLang)) {
				translateLang = "ua";
			}
		} else if (instance.getWeatherProvider() == 2) {
			// Provider 2 uses hyphens and keeps only the ten languages listed below, falling back
			// to en. Example: "it_it" becomes "it-it", then "it", which is kept; "ko" becomes
			// "en". Providers other than 0 and 2 keep "en".
			translateLang = AppUtils2.getLanguageCode(context).toLowerCase().replace("_", "-");
			if (translateLang.startsWith("zh-cn")) {
				translateLang = "zh";
			} else if (translateLang.startsWith("zh-tw")) {
				translateLang = "zh-tw";
			} else if (!translateLang.startsWith("pt-r") && !translateLang.startsWith("pt_")) {
				if (translateLang.contains("-r")) {
					translateLang = translateLang.split("-r")[0];
				} else if (translateLang.contains("-")) {
					translateLang = translateLang.split("-")[0];
				}
				if (!translateLang.equals("de") && !translateLang.equals("en") && !translateLang.equals("es") && !translateLang.equals("fr") && !translateLang.equals("it") && !translateLang.equals("nl") && !translateLang.equals("tr") && !translateLang.equals("ar") && !translateLang.equals("zh") && !translateLang.equals("ja")) {
					translateLang = "en";
				}
			} else {
				translateLang = "pt";
			}
		}
		config.lang = translateLang;
		config.numDays = 7;
		config.maxResult = 1;
		// Temperature unit 1 forces metric and 2 forces imperial; any other value follows the
		// distance unit, where 1 selects imperial.
		if (instance.getTemperatureUnit() == 1) {
			config.unitSystem = WeatherConfig.UNIT_SYSTEM.M;
		} else if (instance.getTemperatureUnit() == 2) {
			config.unitSystem = WeatherConfig.UNIT_SYSTEM.I;
		} else if (instance.getDistanceUnit() == 1) {
			config.unitSystem = WeatherConfig.UNIT_SYSTEM.I;
		} else {
			config.unitSystem = WeatherConfig.UNIT_SYSTEM.M;
		}
		try {
			// isFwLimitationActive or provider 6 selects WeatherProviderType2 with no key set;
			// provider 0 uses the key stored in preferences; every other provider uses
			// DefaultWeatherProvider with the key built here.
			if (BandUtils.isFwLimitationActive(context)) {
				return builder.attach(context).provider(new WeatherProviderType2()).httpClient(StandardHttpClient.class).config(config).build();
			} else if (instance.getWeatherProvider() == 6) {
				return builder.attach(context).provider(new WeatherProviderType2()).httpClient(StandardHttpClient.class).config(config).build();
			} else if (instance.getWeatherProvider() == 0) {
				config.ApiKey = instance.getWeatherOpenWeatherKey();
				return builder.attach(context).provider(new WeatherProviderType()).httpClient(StandardHttpClient.class).config(config).build();
			} else {
				byte[] bArr = "YOUR_API_KEY".getBytes();
				config.ApiKey = new String(bArr);
				WeatherClient build = builder.attach(context).provider(new DefaultWeatherProvider()).httpClient(StandardHttpClient.class).config(config).build();
				build.updateWeatherConfig(config);
				return build;
			}
		} catch (Exception e) {
			// A failed build is printed and returns null, so callers must handle a null client.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * AlarmManager matches a PendingIntent by request code and by the intent's action and target,
	 * not its extras, so each block rebuilds exactly the intent used when scheduling. Request
	 * codes 38, 43 and 39 pair with weatherUpdate, weatherRescue and weatherUpdateCurrent.
	 */
	public static void cancelAlarms(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
		intent.putExtra("type", 38);
		intent.setAction("weatherUpdate");
		PendingIntent broadcast = PendingIntent.getBroadcast(context, 38, intent, AppUtils2.getPendingIntentFlags());
		alarmManager.cancel(broadcast);

		Intent intent2 = AppUtils2.createIntent(context, RemindReceiver.class);
		intent2.putExtra("type", 43);
		intent2.setAction("weatherRescue");
		PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 43, intent2, AppUtils2.getPendingIntentFlags());
		alarmManager.cancel(broadcast2);

		Intent intent3 = AppUtils2.createIntent(context, RemindReceiver.class);
		intent3.putExtra("type", 39);
		intent3.setAction("weatherUpdateCurrent");
		PendingIntent broadcast3 = PendingIntent.getBroadcast(context, 39, intent3, AppUtils2.getPendingIntentFlags());
		alarmManager.cancel(broadcast3);
	}

	/**
	 * If the value is above the current maximum and the distance unit is 0, it is treated as
	 * Fahrenheit and converted to Celsius; the result is kept only if it lies strictly between min
	 * and max. In every other case the rounded midpoint of min and max is returned. Example: with
	 * min 10 and max 20, value 59 gives round(27 × 5/9) = 15, which is inside the range, so 15 is
	 * returned; value 12 also gives the midpoint, 15.
	 */
	public static int toDisplayTemperature(UserPreferences userPreferences, CurrentWeather currentWeather, int value) {
		boolean valueValid = false;
		if (value > currentWeather.weather.temperature.getMaxTemp() && userPreferences.getDistanceUnit() == 0) {
			Charset charset = AppUtils2.DEFAULT_CHARSET;
			value = (int) Math.round(((double) (value - 32)) * 0.5555555555555556d);
			if (((float) value) > currentWeather.weather.temperature.getMinTemp() && ((float) value) < currentWeather.weather.temperature.getMaxTemp()) {
				valueValid = true;
			} else {
				valueValid = false;
			}
		}
		if (!valueValid) {
			value = (int) Math.round((double) ((currentWeather.weather.temperature.getMinTemp() + currentWeather.weather.temperature.getMaxTemp()) / 2.0f));
		}
		return value;
	}

	/**
	 * Divides the compass into eight 45° sectors centered on each point. North covers 337.5–360
	 * and 0–22.5, and angles outside 0–360 also fall back to north. Example: 100° lies in (67.5,
	 * 112.5], so it is east; exactly 22.5 is north.
	 */
	public static String windDirection(Context context, float winddir) {
		if ((((double) winddir) >= 337.5d && winddir <= 360.0f) || (winddir >= 0.0f && ((double) winddir) <= 22.5d)) {
			return context.getString(R.string.wind_dir_n);
		} else if (((double) winddir) > 22.5d && ((double) winddir) <= 67.5d) {
			return context.getString(R.string.wind_dir_ne);
		} else if (((double) winddir) > 67.5d && ((double) winddir) <= 112.5d) {
			return context.getString(R.string.wind_dir_e);
		} else if (((double) winddir) > 112.5d && ((double) winddir) <= 157.5d) {
			return context.getString(R.string.wind_dir_se);
		} else if (((double) winddir) > 157.5d && ((double) winddir) <= 202.5d) {
			return context.getString(R.string.wind_dir_s);
		} else if (((double) winddir) > 202.5d && ((double) winddir) <= 247.5d) {
			return context.getString(R.string.wind_dir_sw);
		} else if (((double) winddir) > 247.5d && ((double) winddir) <= 292.5d) {
			return context.getString(R.string.wind_dir_w);
		} else if (((double) winddir) > 292.5d && ((double) winddir) <= 337.5d) {
			return context.getString(R.string.wind_dir_nw);
		} else {
			return context.getString(R.string.wind_dir_n);
		}
	}

	/**
	 * Joins feature name, sub-locality, locality and country with ", ", skipping null or empty
	 * parts, then strips the leading separator left when the feature name is absent. Any exception
	 * gives an empty string. Example: no feature name, locality "Rome" and country "Italy" give
	 * "Rome, Italy".
	 */
	public static String formatAddress(Address address) {
		String address2 = "";
		try {
			if (address.getFeatureName() != null) {
				address2 = "" + address.getFeatureName();
			}
			if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
				address2 = address2 + ", " + address.getSubLocality();
			}
			if (address.getLocality() != null && !address.getLocality().isEmpty()) {
				address2 = address2 + ", " + address.getLocality();
			}
			if (address.getCountryName() != null && !address.getCountryName().isEmpty()) {
				address2 = address2 + ", " + address.getCountryName();
			}
			if (address2.startsWith(", ")) {
				address2 = address2.substring(2).trim();
			}
		} catch (Exception e) {
			address2 = "";
		}
		return address2;
	}

	public static float getForecastMaxTemp(DayForecast forecast) {
		// A min and max both exactly 0 are treated as unset, so forecastTemp is used when present;
		// getForecastMinTemp applies the same rule.
		if (forecast.weather.temperature.getMinTemp() == 0.0f && forecast.weather.temperature.getMaxTemp() == 0.0f && forecast.forecastTemp != null) {
			return forecast.forecastTemp.max;
		} else {
			return forecast.weather.temperature.getMaxTemp();
		}
	}

	public static float getForecastMinTemp(DayForecast forecast) {
		if (forecast.weather.temperature.getMinTemp() == 0.0f && forecast.weather.temperature.getMaxTemp() == 0.0f && forecast.forecastTemp != null) {
			return forecast.forecastTemp.min;
		} else {
			return forecast.weather.temperature.getMinTemp();
		}
	}

	public static void scheduleWeatherUpdate(Context context) {
		Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
		intent.putExtra("type", 38);
		intent.setAction("weatherUpdate");
		PendingIntent broadcast = PendingIntent.getBroadcast(context, 38, intent, AppUtils2.getPendingIntentFlags());
		UserPreferences instance = UserPreferences.getInstance(context);
		// With weather disabled or no location set, the pending alarm is cancelled instead of
		// scheduled.
		if (instance.isWeatherDisable() || !instance.hasWeatherLocation()) {
			((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
			return;
		}
		long weatherNextAutoRefresh = instance.getWeatherNextAutoRefresh();
		boolean isValid = false;
		// A stored time is reused only if it is after BundleFactory.now() and less than 43200001
		// ms, about twelve hours, past the current Date time.
		if (weatherNextAutoRefresh > 0 && weatherNextAutoRefresh > BundleFactory.now() && weatherNextAutoRefresh < new Date().getTime() + 43200001) {
			isValid = true;
		}
		if (!isValid) {
			// Otherwise the next time is BundleFactory.now() plus the update interval in minutes,
			// less two minutes. Example: an interval of 60 gives now + 3,600,000 − 120,000 ms,
			// which is 58 minutes ahead.
			weatherNextAutoRefresh = BundleFactory.now() + instance.getWeatherUpdateInterval() * 60000 - 120000L;
			instance.setWeatherNextAutoRefresh(weatherNextAutoRefresh);
			// An Activity saves the preferences directly; any other context sends the new time to
			// the service as an intent extra.
			if (context instanceof Activity) {
				instance.savePreferences(context);
			} else {
				Intent intent2 = AppUtils2.createIntent(AppStrings.stringSeven);
				intent2.putExtra("type", "d0fc9524-c51e-46b4-8fde-5a10bed94c20");
				intent2.putExtra("nextAutoRefresh", instance.getWeatherNextAutoRefresh());
				BaseService.dispatchIntent(context, intent2);
			}
		}
		AppUtils2.scheduleAlarm(context, weatherNextAutoRefresh, broadcast);
	}

	public static void scheduleCurrentWeatherUpdate(Context context) {
		Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
		intent.putExtra("type", 39);
		intent.setAction("weatherUpdateCurrent");
		PendingIntent broadcast = PendingIntent.getBroadcast(context, 39, intent, AppUtils2.getPendingIntentFlags());
		UserPreferences instance = UserPreferences.getInstance(context);
		// Runs only for isBipFiveVariantBand with a location set and
		// isIgnoreRequestConnectionPriority false; unlike scheduleWeatherUpdate, it returns here
		// without cancelling an existing alarm.
		if (instance.isIgnoreRequestConnectionPriority() || !instance.isBipFiveVariantBand() || !instance.hasWeatherLocation()) {
			return;
		}
		long weatherNextAutoRefreshCurrent = instance.getWeatherNextAutoRefreshCurrent();
		// A missing or past time is replaced by now plus 3,000,000 ms, which is fifty minutes; a
		// future time is kept however far ahead it is.
		if (weatherNextAutoRefreshCurrent <= 0 || weatherNextAutoRefreshCurrent <= System.currentTimeMillis()) {
			weatherNextAutoRefreshCurrent = System.currentTimeMillis() + 3000000;
			instance.setWeatherNextAutoRefreshCurrent(weatherNextAutoRefreshCurrent);
			if (context instanceof Activity) {
				instance.savePreferences(context);
			} else {
				Intent intent2 = AppUtils2.createIntent(AppStrings.stringSeven);
				intent2.putExtra("type", "04069ca8-cf0c-4c25-b033-6c24eb140423");
				intent2.putExtra("nextAutoRefreshCurrent", instance.getWeatherNextAutoRefreshCurrent());
				BaseService.dispatchIntent(context, intent2);
			}
		}
		AppUtils2.scheduleAlarm(context, weatherNextAutoRefreshCurrent, broadcast);
	}

	public static void scheduleWeatherUpdates(Context context) {
		ApplicationMC app = ApplicationMC.instance;
		// Both alarms are scheduled only when isFwLimitationActive is false and a weather location
		// exists.
		if (!BandUtils.isFwLimitationActive(context)) {
			if (UserPreferences.getInstance(context).hasWeatherLocation()) {
				scheduleWeatherUpdate(context);
				scheduleCurrentWeatherUpdate(context);
			}
		}
	}

	public static boolean isAutoRefreshDue(UserPreferences userPreferences) {
		// A refresh is due when a location is set and the last sync is more than 600000 ms, ten
		// minutes, in the past.
		return userPreferences.hasWeatherLocation() && userPreferences.getWeatherLastSync() < System.currentTimeMillis() - 600000;
	}

	public final void refresh(Context context) {
		UserPreferences instance = UserPreferences.getInstance(context);
		if (!BandUtils.isFwLimitationActive(context)) {
			if (instance.hasWeatherLocation()) {
				scheduleWeatherUpdate(context);
			}
			BleScanManager bleScanManager = BleScanManager.INSTANCE;
			// A fetch needs Bluetooth on and a due refresh; with automatic location,
			// NotifyLocationWeatherService is started before the fetch.
			if (BleScanManager.isBluetoothEnabled() && isAutoRefreshDue(instance)) {
				if (instance.isWeatherLocationAuto()) {
					NotifyLocationWeatherService.start(0, context);
				}
				refreshAsync(context);
			}
		}
	}

	public final void refreshAsync(Context context) {
		// The fetch runs on a new plain thread, so the caller does not wait and nothing is
		// reported back here.
		new Thread(new MultiTaskRunnable4(3, this, context)).start();
	}
}
