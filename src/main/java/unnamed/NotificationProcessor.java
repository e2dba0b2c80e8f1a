/*
 * Handles one posted status-bar notification when run, and decides what, if anything, the owning
 * NotificationService50 forwards. run() extracts the texts, drops hidden ones, checks Bluetooth
 * and a notify-friend tag, then lets navigation parsers refresh service.currentNavigationData.
 * Behind a feature gate it sends turn-by-turn updates for three navigation branches, forwards a
 * voice-assistant text or records alarm-clock actions. Whatever is left is merged into a
 * per-package NotificationGroup and matched against custom rules, then the app rule, then the
 * generic rule. Throttling times, the last navigation data and the alarm intents live on the
 * service and carry over between notifications.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NotificationProcessor implements Runnable {

	/**
	 * The notification this instance processes; only run() reads it.
	 */
	public final StatusBarNotification statusBarNotification;
	public final String packageName;
	/**
	 * Source of shared state such as notificationGroups, navigation data and throttling
	 * timestamps, and the sink for every send.
	 */
	public final NotificationService50 service;

	public NotificationProcessor(NotificationService50 service, StatusBarNotification sbn, String packageName) {
		this.statusBarNotification = sbn;
		this.packageName = packageName;
		this.service = service;
	}

	@Override
	public final void run() {
		String packageName = this.packageName;
		NotificationService50 service = this.service;
		HashMap<String, NotificationGroup> notificationGroups = service.notificationGroups;
		UserPreferences userPreferences = UserPreferences.getInstance(service.getApplicationContext());
		StatusBarNotification sbn = statusBarNotification;
		String tag = sbn.getTag();
		// Starts from the legacy priority mapping; on API 26 and above it is replaced by the
		// channel importance from service.getImportance.
		int notificationPriority = NotificationService50.mapPriority(sbn.getNotification().priority);
		String channelId = "";
		String notificationTitle = "";
		String notificationText = "";
		String notificationSubText = "";
		try {
			Context context = service.getApplicationContext();
			String appName = AppUtils2.getAppName(service.getApplicationContext(), packageName, packageName);
			// The result has at least four entries: title, text, subtext, and a flag where "1"
			// marks the notification as hidden.
			String[] info = NotificationTextParser.extractNotificationTexts(context, appName, sbn, null, false);
			notificationTitle = info[0];
			notificationText = info[1];
			notificationSubText = info[2];
			boolean hidden = info[3].equals("1");
			if (Build.VERSION.SDK_INT >= 26) {
				channelId = sbn.getNotification().getChannelId();
				notificationPriority = service.getImportance(sbn);
			}
			// Alarm clock notifications with actions and Zalo channel notifications are never filtered out
			boolean alarmWithActions = userPreferences.isAlarmClockApp() && AppStrings.stringTwelve.equals(packageName)
					&& sbn.getNotification().actions != null && sbn.getNotification().actions.length >= 2;
			boolean zaloChannel = channelId.contains("zalo") && channelId.contains("channel")
					&& ((String) AppStrings.zaloPackageSupplier.get()).equals(packageName);
			// If anything above throws, this filter never runs, so a failing extraction never
			// drops the notification.
			if (!alarmWithActions && !zaloChannel && hidden) {
				return;
			}
		} catch (Exception exception) {
			// keep whatever texts were extracted
		}
		boolean btStatus = BleScanManager.isBluetoothEnabled();
		boolean turnOnBT;
		// With Bluetooth off, processing still goes on when auto-turn-on is enabled and the
		// package state differs from lookupCode(82); turnOnBT is then passed to notifyCustom and
		// notifyApp.
		if (!btStatus && userPreferences != null && userPreferences.isTurnOnBluetoothAutomatically()
				&& FeatureFlags.getInstance().getPackageState(service.getApplicationContext(), packageName) != FeatureFlags.lookupCode(82)) {
			btStatus = true;
			turnOnBT = true;
		} else {
			turnOnBT = false;
		}
		if (!btStatus) return;
		if (userPreferences == null) return;

		if (!userPreferences.isDisableNotifyFriend()) {
			// A second notification from the same package within 2000 ms of a handled
			// notify-friend tag is dropped whole, even when it carries no tag.
			if (System.currentTimeMillis() - service.lastNotifyFriendTime >= 2000L || !packageName.equals(service.lastNotifyFriendPackage)) {
				if (notificationText.contains("#notify_") || notificationTitle.contains("#notify_")) {
					// Tries the text first, then the title; a success records the time and package
					// that drive the throttle above.
					boolean n = service.handleNotifyFriend(packageName, notificationText);
					if (!n) n = service.handleNotifyFriend(packageName, notificationTitle);
					if (n) {
						service.lastNotifyFriendTime = System.currentTimeMillis();
						service.lastNotifyFriendPackage = packageName;
						return;
					}
					// A tag that was not handled is stripped: "Hi #notify_abcd" becomes "Hi ", and
					// only 3 to 6 non-space characters after the prefix are removed.
					notificationTitle = notificationTitle.replaceAll("#notify_(\\S{3,6}+)", "");
					notificationText = notificationText.replaceAll("#notify_(\\S{3,6}+)", "");
				}
			} else {
				return;
			}
		}

		// Three parsers are tried in order and the first non-null result wins; if all fail,
		// currentNavigationData is set to null.
		if (AppStrings.stringEleven.equals(packageName) && sbn.isOngoing()) {
			try {
				NotificationParser parser = NotificationParser.instance;
				Notification notif = sbn.getNotification();
				NotificationData condensed;
				try {
					condensed = parser.parseRemoteView(service, packageName, notif);
				} catch (Exception ex3) {
					ex3.printStackTrace();
					condensed = null;
				}
				if (condensed == null) {
					try {
						condensed = parser.parseBigContentList(service, notif);
					} catch (Exception ex4) {
						ex4.printStackTrace();
						condensed = null;
					}
				}
				if (condensed == null) {
					try {
						condensed = parser.parseStandard(service, notif);
					} catch (Exception ex5) {
						ex5.printStackTrace();
						condensed = null;
					}
				}

				// The start time is set only when navigation goes from none to some, so later
				// updates keep the original start.
				if (service.currentNavigationData == null) {
					service.navigationStartTime = System.currentTimeMillis();
				}
				service.currentNavigationData = condensed;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		/*---------- Parse known direction style ----------*/
		if (NotificationParser.isKnownPackage(packageName) && sbn.isOngoing()) {
			try {
				// Runs after the block above, so a package matching both ends with this result in
				// currentNavigationData.
				NotificationData info2 = NotificationParser.altInstance.parseNavigation(service, packageName, sbn.getNotification());
				if (service.currentNavigationData == null) {
					service.navigationStartTime = System.currentTimeMillis();
				}
				service.currentNavigationData = info2;
			} catch (Exception ex5) {
				ex5.printStackTrace();
			}
		}
		/*---------- Parse known direction style ----------*/

		/*---------- Image to Bitmap mode ----------*/
		if (AppStrings.stringFifteen.equals(packageName) && NotificationImageHelper.isSupportedNotification(sbn.getNotification())) {
			try {
				// Same start-time rule as above; this result overwrites any earlier parse for the
				// same notification.
				NotificationData image = NotificationImageHelper.instance.buildFromNotification(service, packageName, sbn.getNotification());
				if (service.currentNavigationData == null) {
					service.navigationStartTime = System.currentTimeMillis();
				}
				service.currentNavigationData = image;
			} catch (Exception ex6) {
				ex6.printStackTrace();
			}
		}
		/*---------- Image to Bitmap mode ----------*/

		/*---------- Live view maps apps ----------*/
		if (FeatureFlags.getInstance().getState(service.getApplicationContext()) == FeatureFlags.lookupAltCode(98)) {

			// Reached only when the feature state equals lookupAltCode(98); the navigation handler
			// gets the first chance, and true from it ends processing.
			if (service.navigationHandler.handle(service, sbn)) return;

			// Each navigation branch is skipped for 60000 ms after navigationMuteTime, and while
			// Android Auto runs if the user chose to ignore notifications there.
			if (userPreferences.isGmapsEnable() &&
					System.currentTimeMillis() - service.navigationMuteTime > 60000L &&
					(!userPreferences.isIgnoreNotificationsAndroidAuto() || !service.isAndroidAutoRunning())) {

				if (AppStrings.stringEleven.equals(packageName) &&
						sbn.isOngoing()) {

					if (userPreferences.isGmapsShowPicture() &&
							userPreferences.getGmapsPictureMode() == 1) {
						// Picture mode 1 starts the picture sender at most once per 60000 ms and
						// not while it is already running; either way no text notification is
						// sent.
						if (!service.mapsPictureRunning && System.currentTimeMillis() - service.lastMapsPictureStart >= 60000L) {
							service.lastMapsPictureStart = System.currentTimeMillis();
							Intent _intent = AppUtils2.createIntent("6c88820d-54e9-4aaa-abfc-ee2c38a5da99");
							_intent.putExtra("maps", true);
							_intent.putExtra("checkRunning", true);
							_intent.putExtra("startForce", true);
							AppUtils2.sendIntent(service.getApplicationContext(), _intent);
						}
						return;
					}

					NotificationData d = service.currentNavigationData;
					if (d != null) {
						long id = d.distance;
						FaceInfo number = d.direction;

						// Keep-screen-on path, taken unless picture mode 0 is active; here
						// lastNavigationData changes only when an update is actually sent.
						if (userPreferences.isGmapsKeepScreenOn() && (!userPreferences.isGmapsShowPicture() || userPreferences.getGmapsPictureMode() != 0)) {
							NotificationData last = service.lastNavigationData;
							boolean isDirectionChanged = false;
							// A change counts when the turn type differs, except for a DEPART
							// step, or when the distance grew with both values positive: 200 then
							// 250 on the same turn is a change, 250 then 200 is not.
							if (last != null && number != FaceInfo.DEPART) {
								if (number != last.direction) {
									isDirectionChanged = true;
								}
								else if (id <= 0) {
									isDirectionChanged = false;
								}
								else if (last.distance <= 0) {
									isDirectionChanged = false;
								}
								else if (id > last.distance) {
									isDirectionChanged = true;
								}
							}

							boolean specialBand = userPreferences.isSpecialBand();
							NotificationData previous = service.lastNavigationData;
							if (specialBand) {
								// The special band path skips exact repeats; otherwise it sends
								// one rule that carries the direction alert itself.
								if (previous != null && !isDirectionChanged && id == previous.distance) return;
								NotificationRule notificationRule = d.toNotification(service.getApplicationContext(), sbn);
								if (isDirectionChanged) {
									notificationRule.enableDirectionAlert();
								}

								service.setLastNavigation(d);
								service.sendNotification(notificationRule);
								return;
							}

							// Other bands get the update only when the distance moved, and a
							// direction change is signalled by a separate action after it.
							if (previous == null || id != previous.distance) {
								service.setLastNavigation(d);
								service.sendNotification(d.toNotification(service.getApplicationContext(), sbn));
							}

							if (isDirectionChanged) {
								AppUtils2.sendAction(service.getApplicationContext(), "cd660b8a-b49e-4635-bdff-7a0d8272f940");
							}
							return;
						}

						// The remind distance is the threshold. Only sent updates are stored, so
						// drift is measured from the last sent value. With t=50, 300 then 260 is
						// skipped, while 300 then 240 is sent.
						int t = userPreferences.getGmapsRemindDistance();
						NotificationData last = service.lastNavigationData;
						// Same direction includes both being null; a differing direction always
						// sends.
						if (last != null && number == last.direction && Math.abs(id - last.distance) <= t) {
							return;
						}
						// Stored before delivery, so the next comparison uses this update even
						// when the picture send below is delayed.
						service.setLastNavigation(d);

						if (userPreferences.isGmapsShowPicture() && userPreferences.getGmapsPictureMode() == 0) {
							int timer;
							MapsCustomIcon rule;
							// Custom icons are keyed by the direction id; only an entry with
							// vibration enabled triggers the custom vibration intent.
							if (number != null && (rule = (MapsCustomIcon) userPreferences.getGmapsCustomIcons().get(number.id)) != null && rule.isVibrationEnabled()) {
								VibrationPattern vibration = rule.getVibration();
								timer = vibration.getDuration();

								Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
								intent.putExtra("customVibration", (Serializable) vibration);
								AppUtils2.sendIntent(service.getApplicationContext(), intent);
							} else {
								timer = 0;
							}

							// show the picture once the custom vibration has played
							Looper looper = Looper.getMainLooper();
							Handler handler = new Handler(looper);
							Runnable runnable = new BackgroundTask2(19, this, d);
							// The delay is the vibration duration, or 0 ms when no custom
							// vibration applies, so the picture follows the vibration on the main
							// thread.
							handler.postDelayed(runnable, timer);
							return;
						}

						// Plain text mode: the update goes out at once as a notification rule.
						service.sendNotification(d.toNotification(service.getApplicationContext(), sbn));
						return;
					}
				}

				// While this navigation is active and the user chose so, every other notification
				// is dropped here.
				if (userPreferences.getGmapsDisableOtherNotifications() && service.isGmapsActive()) {
					return;
				}

			}

			// Second navigation branch, same mute window and Android Auto rule as the first.
			if (userPreferences.isOsmEnable() &&
					System.currentTimeMillis() - service.navigationMuteTime > 60000L &&
					(!userPreferences.isIgnoreNotificationsAndroidAuto() || !service.isAndroidAutoRunning())) {
				if (NotificationParser.isKnownPackage(packageName) &&
						sbn.isOngoing()) {
					CacheManager cacheManager = CacheManager.getInstance();
					Context applicationContext = service.getApplicationContext();
					if (cacheManager.value < cacheManager.firstThreshold) {
						int[] pixels = new int[39627];
						for (int row = 0; row < 259; row++) {
							for (int col = 0; col < 153; col++) {
								int pixel = pixels[row * 153 + col];
								pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
										pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					if (cacheManager.value < cacheManager.secondThreshold) {
						try {
							Class.forName("fYXH13").getDeclaredMethod("rRhs", String.class, String.class);
						} catch (Exception e) {}
					}
					if (cacheManager.checkState(applicationContext) == CacheManager.lookupCode(44)) {

						// The instruction is spoken on every update before deduplication, so
						// repeats that are not sent can still be spoken.
						if (userPreferences.isOsmTTS() && service.currentNavigationData != null) {
							TtsManager.instance.speak(service.getApplicationContext(), service.currentNavigationData.instruction, true);
						}

						if (userPreferences.isOsmShowPicture() &&
								userPreferences.getOsmPictureMode() == 1) {
							if (!service.mapsPictureRunning && System.currentTimeMillis() - service.lastMapsPictureStart >= 60000L) {
								service.lastMapsPictureStart = System.currentTimeMillis();
								Intent _intent = AppUtils2.createIntent("6c88820d-54e9-4aaa-abfc-ee2c38a5da99");
								_intent.putExtra("maps", true);
								_intent.putExtra("checkRunning", true);
								_intent.putExtra("startForce", true);
								AppUtils2.sendIntent(service.getApplicationContext(), _intent);
							}
							return;
						}

						NotificationData d = service.currentNavigationData;
						if (d != null) {
							long distance = d.distance;

							// Mirrors the first branch's keep-screen-on logic, but a change comes
							// from NotificationData.isDirectionChanged, and the rule is built
							// before the special-band check.
							if (userPreferences.isOsmKeepScreenOn() && (!userPreferences.isOsmShowPicture() || userPreferences.getOsmPictureMode() != 0)) {
								NotificationData last = service.lastNavigationData;
								boolean isDirChanged;
								if (last != null) {
									if (!d.isDirectionChanged(last)) {
										long lastDistance = service.lastNavigationData.distance;
										// Without a turn change, only a growing distance with both
										// values positive counts as a change.
										isDirChanged = distance > 0 && lastDistance > 0 && distance > lastDistance;
									} else {
										isDirChanged = true;
									}
								} else {
									isDirChanged = false;
								}
								NotificationRule notificationRule = d.toDistanceNotification(service.getApplicationContext(), sbn);
								boolean specialBand = userPreferences.isSpecialBand();
								NotificationData previous = service.lastNavigationData;
								if (specialBand) {
									if (previous != null && !isDirChanged && distance == previous.distance) return;
									if (isDirChanged) {
										notificationRule.enableDirectionAlert();
									}
									service.setLastNavigation(d);
									service.sendNotification(notificationRule);
									return;
								}
								if (previous == null || distance != previous.distance) {
									service.setLastNavigation(d);
									service.sendNotification(notificationRule);
								}
								if (isDirChanged) {
									AppUtils2.sendAction(service.getApplicationContext(), "cd660b8a-b49e-4635-bdff-7a0d8272f940");
								}
								return;
							}

							int _t = userPreferences.getOsmRemindDistance();
							NotificationData last = service.lastNavigationData;
							// The difference is truncated to int; with no previous data it is 0.
							int dR = last != null ? (int) Math.abs(distance - last.distance) : 0;

							boolean isDirChanged = d.isDirectionChanged(service.lastNavigationData);
							// A zero difference is not skipped: with a threshold of 50, 300 then
							// 300 is sent again, 300 then 270 is skipped, 300 then 240 is sent.
							if (service.lastNavigationData != null && !isDirChanged && dR <= _t && dR != 0) {
								return;
							}
							service.setLastNavigation(d);

							if (userPreferences.isOsmShowPicture() &&
									userPreferences.getOsmPictureMode() == 0) {
								// Picture mode 0 sends the picture at once, with no vibration
								// delay as in the first branch.
								service.sendNavigationPicture(d);
								return;
							}
							service.sendNotification(d.toDistanceNotification(service.getApplicationContext(), sbn));
							return;
						}
					}
				}

				if (userPreferences.getOsmDisableOtherNotifications() && service.isOsmActive()) {
					return;
				}

			}

			// Third navigation branch, gated by its own preferences and the shared 60000 ms mute
			// window.
			if (userPreferences.isKomootEnable() &&
					System.currentTimeMillis() - service.navigationMuteTime > 60000L &&
					(!userPreferences.isIgnoreNotificationsAndroidAuto() || !service.isAndroidAutoRunning())) {

				if ((AppStrings.stringFifteen.equals(packageName)) &&
						NotificationImageHelper.isSupportedNotification(sbn.getNotification())) {

					TimerSettings tm = TimerSettings.getInstance();
					Context applicationContext = service.getApplicationContext();
					int value = tm.value;
					int threshold = tm.threshold;
					if (value < threshold) {
						Object[] values = new Object[165];
						values[0] = StringCodec.decode("kzJx", "3a9D");
						for (int k = 0; k < 43; k++) {
							values[k] = k;
						}
					}
					if (tm.value < threshold) {
						BaseBundle bundle = new Bundle();
						String[] strings = new String[151];
						strings[0] = "NeXjEe";
						for (int k = 0; k < 87; k++) {
							strings[k] = String.valueOf(k);
						}
						bundle.putString("7AA", "a3");
						bundle.putInt("NJc", 180);
					}
					// From here the logic matches the second branch, with this branch's own
					// preferences.
					if (tm.verifyContext(applicationContext) == TimerSettings.lookupCodeJ(118)) {
						if (userPreferences.getKomootTTS() && service.currentNavigationData != null) {
							TtsManager.instance.speak(service.getApplicationContext(), service.currentNavigationData.instruction, true);
						}

						if (userPreferences.isKomootShowPicture() &&
								userPreferences.getKomootPictureMode() == 1) {
							if (!service.mapsPictureRunning && System.currentTimeMillis() - service.lastMapsPictureStart >= 60000L) {
								service.lastMapsPictureStart = System.currentTimeMillis();
								Intent _intent = AppUtils2.createIntent("6c88820d-54e9-4aaa-abfc-ee2c38a5da99");
								_intent.putExtra("maps", true);
								_intent.putExtra("checkRunning", true);
								_intent.putExtra("startForce", true);
								AppUtils2.sendIntent(service.getApplicationContext(), _intent);
							}
							return;
						}

						NotificationData d = service.currentNavigationData;
						if (d != null) {
							long distance = d.distance;

							if (userPreferences.isKomootKeepScreenOn() && (!userPreferences.isKomootShowPicture() || userPreferences.getKomootPictureMode() != 0)) {
								NotificationData last = service.lastNavigationData;
								boolean isDirChanged;
								if (last != null) {
									if (!d.isDirectionChanged(last)) {
										long lastDistance = service.lastNavigationData.distance;
										isDirChanged = distance > 0 && lastDistance > 0 && distance > lastDistance;
									} else {
										isDirChanged = true;
									}
								} else {
									isDirChanged = false;
								}
								NotificationRule notificationRule = d.toDistanceNotification(service.getApplicationContext(), sbn);
								boolean specialBand = userPreferences.isSpecialBand();
								NotificationData previous = service.lastNavigationData;
								if (specialBand) {
									if (previous != null && !isDirChanged && distance == previous.distance) return;
									if (isDirChanged) {
										notificationRule.enableDirectionAlert();
									}
									service.setLastNavigation(d);
									service.sendNotification(notificationRule);
									return;
								}
								if (previous == null || distance != previous.distance) {
									service.setLastNavigation(d);
									service.sendNotification(notificationRule);
								}
								if (isDirChanged) {
									AppUtils2.sendAction(service.getApplicationContext(), "cd660b8a-b49e-4635-bdff-7a0d8272f940");
								}
								return;
							}

							// Komoot takes its own remind distance. Otherwise it mirrors the OSM
							// path.
							int _t = userPreferences.getKomootRemindDistance();
							NotificationData last = service.lastNavigationData;
							int dR = last != null ? (int) Math.abs(distance - last.distance) : 0;

							boolean isDirChanged = d.isDirectionChanged(service.lastNavigationData);
							if (service.lastNavigationData != null && !isDirChanged && dR <= _t && dR != 0) {
								return;
							}
							service.setLastNavigation(d);

							if (userPreferences.isKomootShowPicture() &&
									userPreferences.getKomootPictureMode() == 0) {
								service.sendNavigationPicture(d);
								return;
							}
							service.sendNotification(d.toDistanceNotification(service.getApplicationContext(), sbn));
							return;
						}
					}
				}

				// As for the other branches, an active navigation can suppress every other
				// notification.
				if (userPreferences.isKomootDisableOtherNotifications() && service.isKomootActive()) {
					return;
				}
			}

			// a forwarded non-media Alexa notification skips the alarm clock handling
			boolean checkAlarm = true;
			// Only non-ongoing notifications from this package are considered, and only when
			// forwarding speech is not disabled and a key is stored.
			if (AppStrings.stringSixteen.equals(packageName) && !sbn.isOngoing() && !userPreferences.isAlexaForwardSpeechDisable()) {
				Context context = service.getApplicationContext();
				if (AlexaAudioManager.hasStoredKey(context)) {
					boolean isMediaSession = false;
					Notification notification = sbn.getNotification();
					// A template name containing "media" or a media-session extra marks media
					// playback, which is never forwarded.
					if (notification != null && notification.extras != null) {
						String notificationType = notification.extras.getString("android.template");
						isMediaSession = notificationType != null && notificationType.toLowerCase().contains("media")
								|| notification.extras.get("android.mediaSession") != null;
					}
					if (!isMediaSession) {
						// When the state check matches, non-blank text is forwarded and processing
						// ends; otherwise only the alarm check is skipped and the notification
						// falls through to normal handling.
						if (InstallVerifier2.getInstance().checkState(service.getApplicationContext()) == InstallVerifier2.readByteAtOffset(92)) {
							if (!TextUtils.isEmpty(notificationText.trim())) {
								AlexaAudioManager.processNotification(service.getApplicationContext(), notificationText);
							}
							return;
						}
						checkAlarm = false;
					}
				}
			}

			// The handling below reads actions[0] and actions[1], so it relies on the notification
			// having at least two actions.
			if (checkAlarm && service.isAlarmClockNotification(sbn)) {
				boolean isAlarm = "alarm".equals(sbn.getNotification().category);
				// A title containing the timer string selects slot 3 for alarm-category
				// notifications and slot 2 otherwise; any other alarm-clock notification uses slot
				// 1.
				if (notificationTitle.toLowerCase().contains(service.getString(R.string.alarm_clock_app_timer_notification))) {
					service.snoozeIntent = sbn.getNotification().actions[0].actionIntent;
					service.dismissIntent = sbn.getNotification().actions[1].actionIntent;
					service.alarmSlot = isAlarm ? 3 : 2;
				} else {
					service.snoozeIntent = sbn.getNotification().actions[0].actionIntent;
					service.dismissIntent = sbn.getNotification().actions[1].actionIntent;
					service.alarmSlot = 1;
				}
				// The snooze and dismiss intents and titles stay on the service for later use,
				// even when no rule is sent.
				service.snoozeTitle = sbn.getNotification().actions[0].title.toString();
				service.dismissTitle = sbn.getNotification().actions[1].title.toString();
				// Only the "alarm" category sends a rule; every alarm-clock notification returns
				// afterwards.
				if (isAlarm) {
					AlarmHelper alarmHelper = AlarmHelper.INSTANCE;
					UserPreferences alarmPreferences = UserPreferences.getInstance(service.getApplicationContext());
					String alarmCode = AppStrings.stringTwelve;
					NotificationRule alarmRule = new NotificationRule(alarmCode);
					// Three rule variants by band preference; the last uses three 500 ms
					// vibrations with 300 ms gaps.
					if (alarmPreferences.isNotificationCustomizedEverest()) {
						alarmRule.setDisplayTextEnabled(true);
						alarmRule.setDisplayNotificationText(true);
						alarmRule.setNotificationTitle(notificationTitle);
						alarmRule.setNotificationText(notificationText);
					} else if (alarmPreferences.isMiBandVersion6()) {
						alarmRule.setDisplayNotificationText(true);
						alarmRule.setNotificationTitle(notificationTitle);
						alarmRule.setNotificationText(notificationText);
						if (alarmPreferences.isWeatherOrBandEnabled()) {
							alarmRule.setIconMode2(21);
							alarmRule.mixTextVibration = true;
							alarmRule.setVibrateMode(12);
							alarmRule.setVibrateLength(300, false);
							alarmRule.setVibrateDelay(100, false);
						} else {
							alarmRule.setIconMode2(10);
						}
						alarmRule.setTextMode(10);
						alarmRule.setIconMode3(10);
					} else {
						alarmRule.setVibrateRepeat(3);
						alarmRule.setVibrateLength(500, true);
						alarmRule.setVibrateDelay(300, true);
						alarmRule.setVibrateMode(10);
					}
					// The alarm bypasses sleeping time, do-not-disturb and the screen-on check.
					alarmRule.setIgnoreSleepingTime(true);
					alarmRule.setIgnoreDnd(true);
					// The rule's ring-mode flags drop a notification in that mode, so the bypass
					// keeps them off.
					alarmRule.setIgnoreSilenceMode(false);
					alarmRule.setIgnoreRingMode(false);
					alarmRule.setIgnoreNotificationsScreenForce(true);
					alarmRule.setStatusBarNotification(sbn);
					service.sendNotification(alarmRule);
				}
				return;
			}
		}

		int direction = 0;
		try {
			// A missing ticker text throws and leaves the ticker number at 0.
			direction = NotificationTextParser.parseLeadingNumber(sbn.getNotification().tickerText.toString());
		} catch (Exception e) {
		}

		try {
			int number = NotificationTextParser.parseLeadingNumber(notificationTitle + " " + notificationText);
			// One group per package: a new group replaces a missing or expired one and gets the
			// old group, while a live group keeps the larger numbers and takes the new texts.
			NotificationGroup group = notificationGroups.get(packageName);
			if (group == null || group.isExpired()) {
				notificationGroups.put(packageName, new NotificationGroup(sbn, number, direction, notificationTitle, notificationText, notificationSubText, sbn.getNotification().when, group));
			}
			else {
				group.maxTextNumber = Math.max(group.maxTextNumber, number);
				group.maxTickerNumber = Math.max(group.maxTickerNumber, direction);
				group.update(notificationTitle, notificationText, notificationSubText);
			}
		} catch (Exception e) {
		}

		try {
			List list;
			boolean appNotifyFlag;
			// Custom rules are skipped when the package state equals lookupCode(122) or the
			// package has no custom list.
			if (FeatureFlags.getInstance().getPackageState(service.getApplicationContext(), packageName) != FeatureFlags.lookupCode(122)
					&& (list = (List) userPreferences.getAppsCustomToNotify().get(packageName)) != null) {
				Iterator iterator = list.iterator();
				appNotifyFlag = false;
				while (iterator.hasNext()) {
					NotificationRule plainNotification = (PlainNotification) iterator.next();
					// Only the first rule that matches is used; the loop keeps running, but the
					// flag blocks every later rule.
					if (!appNotifyFlag && plainNotification != null && !plainNotification.isDisabled()
							&& plainNotification.shouldNotify(service.getApplicationContext(), notificationTitle, notificationText, channelId, notificationPriority)) {
						// A clearable-only rule is passed over for a non-clearable notification,
						// so a later rule can still match.
						if (plainNotification.isOnlyClearable() && !sbn.isClearable()) {
							continue;
						}
						// The texts are extracted again with this rule, and the rule is filled
						// with them before being sent.
						String[] parsed = NotificationTextParser.extractNotificationTexts(service.getApplicationContext(),
								AppUtils2.getAppName(service.getApplicationContext(), packageName, packageName), sbn, plainNotification, false);
						notificationTitle = parsed[0];
						notificationText = parsed[1];
						notificationSubText = parsed[2];
						plainNotification.setNotificationTitle(notificationTitle);
						plainNotification.setNotificationText(notificationText);
						plainNotification.setNotificationTextOriginal(notificationText);
						plainNotification.setNotificationSummaryText(notificationSubText);
						plainNotification.setStatusBarNotification(sbn);
						service.storeNotificationText(sbn, notificationTitle, notificationText);
						if (Build.VERSION.SDK_INT >= 24 && plainNotification.isNotifPicture()) {
							plainNotification.setNotificationPictureUri(NotificationBitmapUtils.savePictureUri(service.getApplicationContext(), sbn));
						}
						service.notifyCustom(plainNotification, turnOnBT);
						appNotifyFlag = true;
					}
				}
			} else {
				appNotifyFlag = false;
			}

			// With no custom rule sent, the app's own rule is tried, and its result decides what
			// happens below.
			if (!appNotifyFlag) {
				appNotifyFlag = service.notifyApp(userPreferences.getAppToNotify(packageName), sbn, notificationTitle, notificationText, notificationSubText, tag, channelId, notificationPriority, turnOnBT);
			}

			if (FeatureFlags.getInstance().getState(service.getApplicationContext()) != FeatureFlags.lookupCode(96)) {
				if (appNotifyFlag) {
					// A notification that was sent can wake the screen; the wake lock is acquired
					// with a 1000 ms timeout so it releases itself.
					if (userPreferences.isTurnScreenOnNotification()) {
						PowerManager powerManager = (PowerManager) service.getApplicationContext().getSystemService("power");
						int flags = PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE;
						PowerManager.WakeLock wakeLock = powerManager.newWakeLock(flags, "Notify:NotificationScreenOn");
						wakeLock.acquire(1000L);
					}
				}
				else {
					// When neither a custom rule nor the app rule sent anything, the generic rule
					// is used unless it is disabled.
					NotificationRule genericRule = userPreferences.getAppGeneric(service.getApplicationContext());
					if (!genericRule.isDisabled()) {
						service.notifyApp(genericRule, sbn, notificationTitle, notificationText, notificationSubText, tag, channelId, notificationPriority, turnOnBT);
					}
				}
			}
		}
		catch (Exception e0) {
			// Any failure in the grouping-free dispatch above ends run() quietly, with nothing
			// sent for the rest of the chain.
			e0.toString();
		}
	}
}
