package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityChecker {
	public static SecurityChecker instance;
	public final String marker = new String(new byte[]{});
	public final String delimiter;
	public int state;
	public final int reportCode47;
	public final int reportCode675;
	public final int reportCode877;
	public final int reportCode320;
	public final int reportCode852;
	public final int reportCode920;
	public final int reportCode724;
	public final int reportCode317;
	public final int reportCode639;
	public final int reportCode806;
	public final int reportCode544;
	public final int reportCode175;
	public final int reportCode213;
	public final int reportCode435;
	public final int reportCode641;
	public final int reportCode170;
	public final int reportCode61;
	public final int reportCode678;
	public final int reportCode708;
	public final int reportCode944;
	public final int reportCode766;
	public final int reportCode475;
	public final int reportCode779;
	public final int reportCode401;
	public final int reportCode116;
	public Method parseIntMethod;
	public int divisorFirst;
	public int divisorSecond;
	public int statusBeforeContext;
	public int statusEarly;
	public int statusBelowResult;
	public int statusMatched;
	public int statusDefault;
	public int statusUnsigned;
	public int statusSigned;
	public int statusLicensed;
	public int statusFallback;
	public int contextThreshold;
	public int reflectThreshold;
	public int resultThreshold;
	public int splitThreshold;
	public int signatureThreshold;
	public int concatThreshold;
	public int bundleThreshold;
	public int lookupThreshold;
	public int helperThreshold;

	public SecurityChecker() {
		byte[] delimiterBytes = {95};
		delimiter = new String(delimiterBytes);
		this.state = 0;
		reportCode47 = 47;
		reportCode675 = 675;
		reportCode877 = 877;
		this.reportCode320 = 320;
		reportCode852 = 852;
		reportCode920 = 920;
		reportCode724 = 724;
		reportCode317 = 317;
		reportCode639 = 639;
		this.reportCode806 = 806;
		reportCode544 = 544;
		reportCode175 = 175;
		reportCode213 = 213;
		this.reportCode435 = 435;
		reportCode641 = 641;
		reportCode170 = 170;
		reportCode61 = 61;
		reportCode678 = 678;
		reportCode708 = 708;
		reportCode944 = 944;
		this.reportCode766 = 766;
		reportCode475 = 475;
		reportCode779 = 779;
		reportCode401 = 401;
		reportCode116 = 116;
		if (this.state < bundleThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		int current = this.state;
		int concatLevel = concatThreshold;
		String padding = "";
		if (current < concatLevel) {
			String text = "";
			for (int i = 0; i < 16; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (this.state < splitThreshold) {
			String[] parts = "".split("");
			String[] others = "".split("");
			int min = Math.min(parts.length, others.length);
			int idx = 0;
			while (idx < min) {
				if (parseNumber(others[idx]) == 0) {
					idx++;
				}
			}
		}
		try {
			if (this.state < bundleThreshold) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			Class<?> parserClass = Class.forName(new String(new byte[]{}));
			if (this.state < bundleThreshold) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[163];
				values[0] = "";
				for (int i = 0; i < 66; i++) {
					values[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 148);
			}
			parseIntMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
			if (this.state < bundleThreshold) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
		} catch (Exception e) {}
		if (this.state < splitThreshold) {
			String[] parts = "".split("");
			String[] others = "".split("");
			int min = Math.min(parts.length, others.length);
			int idx = 0;
			while (idx < min) {
				if (parseNumber(others[idx]) == 0) {
					idx++;
				}
			}
		}
		if (this.state < helperThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		// Divisors, status codes and thresholds are read from encoded labels split by the delimiter
		String[] divisorParts = new SourceLabel(20).toString().split(delimiter);
		if (this.state < bundleThreshold) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[181];
			values[0] = "";
			for (int i = 0; i < 92; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 130);
		}
		divisorFirst = parseNumber(divisorParts[1]);
		if (this.state < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		parseNumber(divisorParts[3]);
		if (this.state < helperThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		parseNumber(divisorParts[5]);
		if (this.state < bundleThreshold) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		this.divisorSecond = parseNumber(divisorParts[7]);
		if (this.state < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		String[] statusParts = new SourceLabel(21).toString().split(delimiter);
		statusBeforeContext = parseNumber(statusParts[0]);
		if (this.state < bundleThreshold) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		statusEarly = parseNumber(statusParts[2]);
		if (this.state < helperThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		statusBelowResult = parseNumber(statusParts[4]);
		if (this.state < concatThreshold) {
			String text = "";
			for (int i = 0; i < 45; i++) {
				text = text.concat("".substring(i));
			}
		}
		statusMatched = parseNumber(statusParts[6]);
		statusDefault = parseNumber(statusParts[8]);
		if (this.state < reflectThreshold) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		statusUnsigned = parseNumber(statusParts[10]);
		if (this.state < reflectThreshold) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		statusSigned = parseNumber(statusParts[12]);
		if (this.state < reflectThreshold) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		statusLicensed = parseNumber(statusParts[14]);
		if (this.state < helperThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		statusFallback = parseNumber(statusParts[16]);
		if (this.state < helperThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String[] thresholdParts = new SourceLabel(22).toString().split(delimiter);
		if (this.state < reflectThreshold) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		contextThreshold = parseNumber(thresholdParts[0]);
		reflectThreshold = parseNumber(thresholdParts[2]);
		if (this.state < bundleThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		resultThreshold = parseNumber(thresholdParts[4]);
		splitThreshold = parseNumber(thresholdParts[6]);
		if (this.state < bundleThreshold) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		signatureThreshold = parseNumber(thresholdParts[8]);
		concatThreshold = parseNumber(thresholdParts[10]);
		if (this.state < splitThreshold) {
			String[] parts = "".split("");
			String[] others = "".split("");
			int min = Math.min(parts.length, others.length);
			int idx = 0;
			while (idx < min) {
				if (parseNumber(others[idx]) == 0) {
					idx++;
				}
			}
		}
		bundleThreshold = parseNumber(thresholdParts[12]);
		if (this.state < bundleThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		lookupThreshold = parseNumber(thresholdParts[14]);
		if (this.state < bundleThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		helperThreshold = parseNumber(thresholdParts[16]);
		if (this.state < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		int signatureLevel = signatureThreshold;
		int stateBefore = this.state;
		if (signatureLevel > 2980) {
			if (stateBefore < lookupThreshold) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
			sendStatusBroadcast(null);
			if (this.state < splitThreshold) {
				String[] parts = "".split("");
				String[] others = "".split("");
				int min = Math.min(parts.length, others.length);
				int idx = 0;
				while (idx < min) {
					if (parseNumber(others[idx]) == 0) {
						idx++;
					}
				}
			}
			if (this.state < splitThreshold) {
				String[] parts = "".split("");
				String[] others = "".split("");
				int min = Math.min(parts.length, others.length);
				int idx = 0;
				while (idx < min) {
					if (parseNumber(others[idx]) == 0) {
						idx++;
					}
				}
			}
			if (this.state < lookupThreshold) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
			requestVerification(null);
			if (instance == null) {
				instance = new SecurityChecker();
			}
			try {
				Class.forName(helperClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
						.invoke(null, 82045, new CallbackStub(8));
			} catch (Exception e) {}
			if (this.state < bundleThreshold) {
				Object[] items = new Object[182];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 88; i++) {
					items[i] = i;
				}
			}
			checkStatus(null);
			if (this.state < reflectThreshold) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {}
			}
			int concatLimit = concatThreshold;
			int helperLimit = helperThreshold;
			int bundleLimit = bundleThreshold;
			int stateNow = this.state;
			int reflectLimit = reflectThreshold;
			if (stateNow < reflectLimit) {
				int[] pixels = new int[50135];
				for (int row = 0; row < 185; row++) {
					for (int col = 0; col < 271; col++) {
						int pixel = pixels[row * 271 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			if (this.state < bundleLimit) {
				Object[] items = new Object[141];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 43; i++) {
					items[i] = i;
				}
			}
			int stateAgain = this.state;
			if (stateAgain >= reflectLimit) {
				if (stateAgain < helperLimit) {
					MiscUtils.putStringsInBundle("", "", "", "");
				}
				if (this.state < helperLimit) {
					MiscUtils.putStringsInBundle("", "", "", "");
				}
				if (this.state < concatLimit) {
					String text = "";
					for (int i = 0; i < 33; i++) {
						text = text.concat("".substring(i));
					}
				}
				if (this.state < bundleLimit) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, Integer.class);
					} catch (Exception e) {}
				}
				if (this.state < bundleLimit) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
				int latest = this.state;
				if (latest >= bundleLimit) {
					if (latest < bundleLimit) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, Integer.class);
						} catch (Exception e) {}
					}
					if (this.state < bundleLimit) {
						Object[] items = new Object[108];
						items[0] = BundleFactory.create("", "");
						for (int i = 0; i < 40; i++) {
							items[i] = i;
						}
					}
					if (this.state < reflectLimit) {
						int[] pixels = new int[37728];
						for (int row = 0; row < 131; row++) {
							for (int col = 0; col < 288; col++) {
								int pixel = pixels[row * 288 + col];
								pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					if (this.state < bundleLimit) {
						BaseBundle bundle = new Bundle();
						String[] values = new String[140];
						values[0] = "";
						for (int i = 0; i < 36; i++) {
							values[i] = String.valueOf(i);
						}
						bundle.putString("", "");
						bundle.putInt("", 149);
					}
					checkStatus(null);
				}
			}
			if (this.state < concatThreshold) {
				String text = "";
				for (int i = 0; i < 69; i++) {
					text = text.concat("".substring(i));
				}
			}
			computeStatus(null, false);
			if (this.state < bundleThreshold) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			int bundleBound = bundleThreshold;
			if (this.state < reflectThreshold) {
				int[] pixels = new int[22648];
				for (int row = 0; row < 149; row++) {
					for (int col = 0; col < 152; col++) {
						int pixel = pixels[row * 152 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			if (this.state < bundleBound) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			if (!isDataMissing()) {
				if (this.state < helperThreshold) {
					MiscUtils.putStringsInBundle("", "", "", "");
				}
				if (this.state < bundleBound) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
			}
			if (this.state < concatThreshold) {
				for (int i = 0; i < 23; i++) {
					padding = padding.concat("".substring(i));
				}
			}
			isDataMissing();
			validateData();
			if (this.state < bundleThreshold) {
				Object[] items = new Object[145];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 34; i++) {
					items[i] = i;
				}
			}
			saveTimestamp(0L);
			int stateLast = this.state;
			int bundleCap = bundleThreshold;
			if (stateLast < bundleCap) {
				Object[] items = new Object[106];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 46; i++) {
					items[i] = i;
				}
			}
			if (this.state < bundleCap) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[187];
				values[0] = "";
				for (int i = 0; i < 62; i++) {
					values[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 147);
			}
			throw null;
		}
		if (stateBefore < signatureLevel) {
			BaseBundle bundle = new Bundle();
			bundle.putInt("", byteAt11());
			bundle.putInt("", reportCode47);
			bundle.putInt("", byteAt93());
			bundle.putInt("", reportCode675);
			bundle.putInt("", byteAt54());
			bundle.putInt("", reportCode877);
			bundle.putInt("", byteAt57());
			bundle.putInt("", this.reportCode320);
			if (System.currentTimeMillis() < 648999639727L) {
				Object[] items = new Object[103];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 99; i++) {
					items[i] = i;
				}
			}
			System.currentTimeMillis();
			System.currentTimeMillis();
			bundle.putInt("", (new byte[]{})[54]);
			bundle.putInt("", reportCode852);
			bundle.putInt("", byteAt78());
			bundle.putInt("", reportCode920);
			bundle.putInt("", byteAt1());
			bundle.putInt("", reportCode724);
			bundle.putInt("", byteAt8());
			bundle.putInt("", reportCode317);
			bundle.putInt("", byteAt125());
			bundle.putInt("", reportCode639);
			bundle.putInt("", byteAt30());
			bundle.putInt("", this.reportCode806);
			bundle.putInt("", byteAt94());
			bundle.putInt("", reportCode544);
			bundle.putInt("", byteAt5());
			bundle.putInt("", reportCode175);
			bundle.putInt("", byteAt13Again());
			bundle.putInt("", reportCode213);
			bundle.putInt("", byteAt65());
			bundle.putInt("", this.reportCode435);
			bundle.putInt("", byteAt48());
			bundle.putInt("", reportCode641);
			bundle.putInt("", byteAt18());
			bundle.putInt("", reportCode170);
			bundle.putInt("", byteAt63());
			bundle.putInt("", reportCode61);
			bundle.putInt("", byteAt115());
			bundle.putInt("", reportCode678);
			bundle.putInt("", byteAt77());
			bundle.putInt("", reportCode708);
			bundle.putInt("", byteAt107());
			bundle.putInt("", reportCode944);
			bundle.putInt("", byteAt10());
			bundle.putInt("", this.reportCode766);
			bundle.putInt("", byteAt45());
			bundle.putInt("", reportCode475);
			bundle.putInt("", byteAt13());
			bundle.putInt("", reportCode779);
			bundle.putInt("", byteAt120());
			bundle.putInt("", reportCode401);
			bundle.putInt("", byteAt91());
			bundle.putInt("", reportCode116);
		}
		if (this.state < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
	}

	public static String keyMethodName() {
		return new String(new byte[]{98, 77});
	}

	public static String helperClassName() {
		return new SourceLabel(24).toString();
	}

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	public static String dataFieldName() {
		return new String(new byte[]{});
	}

	public static int byteAt11() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 1461501524741L) {
			Object[] items = new Object[125];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 69; i++) {
				items[i] = i;
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1359503466643L) {
			String text = "";
			for (int i = 0; i < 50; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 1278925645539L) {
			Object[] items = new Object[118];
			items[0] = BundleFactory.create("", "");
			for (; count < 85; count++) {
				items[count] = count;
			}
		}
		return bytes[11];
	}

	public static int byteAt93() {
		if (System.currentTimeMillis() < 775386454738L) {
			String text = "";
			for (int i = 0; i < 37; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1379438481953L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 1528039711589L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return bytes[93];
	}

	public static int byteAt54() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 1637342203864L) {
			String text = "";
			for (int i = 0; i < 22; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 615322455357L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 202590161424L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[150];
			values[0] = "";
			for (; count < 48; count++) {
				values[count] = String.valueOf(count);
			}
			bundle.putString("", "");
			bundle.putInt("", 131);
		}
		return bytes[54];
	}

	public static int byteAt57() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 1448092285227L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[108];
			values[0] = "";
			for (int i = 0; i < 94; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 175);
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1659063023157L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 854469155563L) {
			String[] parts = "".toLowerCase().split("");
			int length = parts.length;
			for (; count < length; count++) {
				"".contains(parts[count]);
			}
		}
		return bytes[57];
	}

	public static int byteAt45() {
		if (System.currentTimeMillis() < 1623652719683L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 920627911538L) {
			String text = "";
			for (int i = 0; i < 13; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 1083256312420L) {
			int[] pixels = new int[49820];
			for (int row = 0; row < 235; row++) {
				for (int col = 0; col < 212; col++) {
					int pixel = pixels[row * 212 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return bytes[45];
	}

	public static int byteAt13() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 1246902854793L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 169197182219L) {
			String[] parts = "".toLowerCase().split("");
			int length = parts.length;
			for (; count < length; count++) {
				"".contains(parts[count]);
			}
		}
		if (System.currentTimeMillis() < 565199607954L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return bytes[13];
	}

	public static int byteAt120() {
		if (System.currentTimeMillis() < 83581909647L) {
			Object[] items = new Object[112];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 58; i++) {
				items[i] = i;
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1469399228786L) {
			int[] pixels = new int[60945];
			for (int row = 0; row < 239; row++) {
				for (int col = 0; col < 255; col++) {
					int pixel = pixels[row * 255 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 619252393066L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return bytes[120];
	}

	public static int byteAt91() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 900430604105L) {
			String text = "";
			for (int i = 0; i < 47; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 253388466085L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[159];
			values[0] = "";
			for (; count < 19; count++) {
				values[count] = String.valueOf(count);
			}
			bundle.putString("", "");
			bundle.putInt("", 177);
		}
		if (System.currentTimeMillis() < 115838518325L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return bytes[91];
	}

	public static int byteAt(int index) {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 1294050368034L) {
			int[] pixels = new int[63640];
			for (int row = 0; row < 296; row++) {
				for (int col = 0; col < 215; col++) {
					int pixel = pixels[row * 215 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1021248591127L) {
			String text = "";
			for (int i = 0; i < 89; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 1636096249062L) {
			Object[] items = new Object[156];
			items[0] = BundleFactory.create("", "");
			for (; count < 77; count++) {
				items[count] = count;
			}
		}
		return bytes[index];
	}

	public static int byteAt78() {
		System.currentTimeMillis();
		byte[] bytes = {};
		long later = System.currentTimeMillis();
		int count = 0;
		if (later < 1603694628470L) {
			int[] pixels = new int[55692];
			for (int row = 0; row < 252; row++) {
				for (int col = 0; col < 221; col++) {
					int pixel = pixels[row * 221 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 1459147840056L) {
			String[] parts = "".toLowerCase().split("");
			int length = parts.length;
			for (; count < length; count++) {
				"".contains(parts[count]);
			}
		}
		return bytes[78];
	}

	public static int byteAt1() {
		long now = System.currentTimeMillis();
		String padding = "";
		int count = 0;
		if (now < 338529772913L) {
			String text = "";
			for (int i = 0; i < 67; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1507272961836L) {
			for (int i = 0; i < 73; i++) {
				padding = padding.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 604401341254L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[152];
			values[0] = "";
			for (; count < 54; count++) {
				values[count] = String.valueOf(count);
			}
			bundle.putString("", "");
			bundle.putInt("", 161);
		}
		return bytes[1];
	}

	public static int byteAt8() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 267582962259L) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1640468787932L) {
			int[] pixels = new int[69322];
			for (int row = 0; row < 274; row++) {
				for (int col = 0; col < 253; col++) {
					int pixel = pixels[row * 253 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 1296263067368L) {
			String[] parts = "".toLowerCase().split("");
			int length = parts.length;
			for (; count < length; count++) {
				"".contains(parts[count]);
			}
		}
		return bytes[8];
	}

	public static int byteAt125() {
		if (System.currentTimeMillis() < 27378691954L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 206968008426L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 1238675192964L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return bytes[125];
	}

	public static int byteAt30() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 1362399132673L) {
			Object[] items = new Object[127];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 79; i++) {
				items[i] = i;
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 74924094555L) {
			Object[] items = new Object[189];
			items[0] = BundleFactory.create("", "");
			for (; count < 44; count++) {
				items[count] = count;
			}
		}
		if (System.currentTimeMillis() < 44239461392L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return bytes[30];
	}

	public static int byteAt94() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 1269158179805L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[184];
			values[0] = "";
			for (int i = 0; i < 49; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 126);
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 316706604923L) {
			String[] parts = "".toLowerCase().split("");
			int length = parts.length;
			for (; count < length; count++) {
				"".contains(parts[count]);
			}
		}
		if (System.currentTimeMillis() < 1235288069859L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return bytes[94];
	}

	public static int byteAt5() {
		if (System.currentTimeMillis() < 1244165166740L) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1652547074688L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		System.currentTimeMillis();
		return bytes[5];
	}

	public static int byteAt13Again() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 892828713893L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 164091231287L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[145];
			values[0] = "";
			for (; count < 72; count++) {
				values[count] = String.valueOf(count);
			}
			bundle.putString("", "");
			bundle.putInt("", 142);
		}
		if (System.currentTimeMillis() < 103451912635L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return bytes[13];
	}

	public static int byteAt65() {
		System.currentTimeMillis();
		byte[] bytes = {};
		if (System.currentTimeMillis() < 911051804573L) {
			Object[] items = new Object[141];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 86; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 1620760121754L) {
			int[] pixels = new int[54168];
			for (int row = 0; row < 244; row++) {
				for (int col = 0; col < 222; col++) {
					int pixel = pixels[row * 222 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return bytes[65];
	}

	public static int byteAt48() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 791774614302L) {
			String text = "";
			for (int i = 0; i < 59; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1614985334866L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 1148265045675L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[123];
			values[0] = "";
			for (; count < 88; count++) {
				values[count] = String.valueOf(count);
			}
			bundle.putString("", "");
			bundle.putInt("", 127);
		}
		return bytes[48];
	}

	public static int byteAt18() {
		if (System.currentTimeMillis() < 1079795970380L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1218181845930L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 1436429607017L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		return bytes[18];
	}

	public static int byteAt63() {
		if (System.currentTimeMillis() < 1250420795611L) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1061096712237L) {
			String text = "";
			for (int i = 0; i < 86; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 751969224804L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return bytes[63];
	}

	public static int byteAt115() {
		System.currentTimeMillis();
		byte[] bytes = {};
		long later = System.currentTimeMillis();
		int count = 0;
		if (later < 1198712798153L) {
			Object[] items = new Object[156];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 88; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 890490545939L) {
			String text = "";
			for (; count < 43; count++) {
				text = text.concat("".substring(count));
			}
		}
		return bytes[115];
	}

	public static int byteAt77() {
		long now = System.currentTimeMillis();
		int count = 0;
		if (now < 324132454615L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[101];
			values[0] = "";
			for (int i = 0; i < 47; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 180);
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 1240533062499L) {
			Object[] items = new Object[191];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 87; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 1203948094477L) {
			String[] parts = "".toLowerCase().split("");
			int length = parts.length;
			for (; count < length; count++) {
				"".contains(parts[count]);
			}
		}
		return bytes[77];
	}

	public static int byteAt107() {
		if (System.currentTimeMillis() < 877482755390L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 283724988236L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 746717431739L) {
			int[] pixels = new int[36244];
			for (int row = 0; row < 164; row++) {
				for (int col = 0; col < 221; col++) {
					int pixel = pixels[row * 221 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return bytes[107];
	}

	public static int byteAt10() {
		if (System.currentTimeMillis() < 729263593277L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 852655370170L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 1422372655005L) {
			int[] pixels = new int[21774];
			for (int row = 0; row < 114; row++) {
				for (int col = 0; col < 191; col++) {
					int pixel = pixels[row * 191 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return bytes[10];
	}

	public static String decryptMethodName() {
		return new String(new byte[]{98, 68});
	}

	public final void sendStatusBroadcast(Context context) {
		int reflectLevel = reflectThreshold;
		if (this.state < reflectLevel) {
			int[] pixels = new int[27713];
			for (int row = 0; row < 259; row++) {
				for (int col = 0; col < 107; col++) {
					int pixel = pixels[row * 107 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		String action = new StringTag(1).toString();
		int bundleLevel = bundleThreshold;
		if (this.state < bundleLevel) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		Intent intent = new Intent(action);
		if (this.state < bundleLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		if (context != null) {
			if (this.state < bundleLevel) {
				Object[] items = new Object[199];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 97; i++) {
					items[i] = i;
				}
			}
			intent.putExtra(new String(new byte[]{}), context.getPackageName());
			if (this.state < reflectLevel) {
				int[] pixels = new int[36068];
				for (int row = 0; row < 142; row++) {
					for (int col = 0; col < 254; col++) {
						int pixel = pixels[row * 254 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			String permission = resolvePermission(context);
			if (this.state < lookupThreshold) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
			context.sendBroadcast(intent, permission);
		}
		if (this.state < splitThreshold) {
			String[] parts = "".split("");
			String[] others = "".split("");
			int min = Math.min(parts.length, others.length);
			int idx = 0;
			while (idx < min) {
				if (parseNumber(others[idx]) == 0) {
					idx++;
				}
			}
		}
		if (this.state < bundleLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
	}

	public final void requestVerification(Context context) {
		int splitLevel = splitThreshold;
		String padding = "";
		int reflectLevel = reflectThreshold;
		int bundleLevel = bundleThreshold;
		if (this.state < bundleLevel) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		int helperLevel = helperThreshold;
		if (this.state < helperLevel) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String firstValue = null;
		String secondValue = null;
		try {
			firstValue = "";
			secondValue = "";
			if (this.state < splitLevel) {
				String[] parts = "".split("");
				String[] others = "".split("");
				int min = Math.min(parts.length, others.length);
				int idx = 0;
				while (idx < min) {
					if (parseNumber(others[idx]) == 0) {
						idx++;
					}
				}
			}
			String className = new String(new byte[]{});
			if (this.state < bundleLevel) {
				Object[] items = new Object[137];
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				items[0] = bundle;
				for (int i = 0; i < 77; i++) {
					items[i] = i;
				}
			}
			Class<?> firstClass = Class.forName(className);
			if (this.state < bundleLevel) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			Method firstMethod = firstClass.getMethod(new String(new byte[]{}), null);
			if (this.state < bundleLevel) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			firstValue = (String) firstMethod.invoke(null, null);
			if (this.state < bundleLevel) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			if (this.state < reflectLevel) {
				int[] pixels = new int[33875];
				for (int row = 0; row < 125; row++) {
					for (int col = 0; col < 271; col++) {
						int pixel = pixels[row * 271 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			Class<?> secondClass = Class.forName(className);
			if (this.state < bundleLevel) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[171];
				values[0] = "";
				for (int i = 0; i < 27; i++) {
					values[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 148);
			}
			Method secondMethod = secondClass.getDeclaredMethod(new String(new byte[]{}), null);
			if (this.state < bundleLevel) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			secondValue = (String) secondMethod.invoke(null, null);
			if (this.state < bundleLevel) {
				Object[] items = new Object[141];
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				items[0] = bundle;
				for (int i = 0; i < 70; i++) {
					items[i] = i;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (this.state < helperLevel) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (!isEmpty(secondValue)) {
			verified: {
				failed: {
					Exception error;
					if (this.state < lookupThreshold) {
						try {
							try {
								Class.forName("").getDeclaredMethod("", String.class, String.class);
							} catch (Exception e1) {}
						} catch (Exception e1) {
							error = e1;
							break failed;
						}
					}
					try {
						if (this.state < concatThreshold) {
							for (int i = 0; i < 56; i++) {
								padding = padding + "".substring(i);
							}
						}
						Class<?> helperClass = Class.forName(helperClassName());
						if (this.state < bundleLevel) {
							Object[] items = new Object[127];
							BaseBundle bundle = new Bundle();
							bundle.putString("", "");
							items[0] = bundle;
							for (int i = 0; i < 70; i++) {
								items[i] = i;
							}
						}
						byte[] nameBytes = {108};
						Method registerMethod = helperClass.getDeclaredMethod(new String(nameBytes), Context.class,
								String.class, String.class, Object.class, String.class, Boolean.class);
						if (this.state < reflectLevel) {
							int[] pixels = new int[23205];
							for (int row = 0; row < 221; row++) {
								for (int col = 0; col < 105; col++) {
									int pixel = pixels[row * 105 + col];
									pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)),
											pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
								}
							}
						}
						Object store = loadStore(context);
						if (this.state < bundleLevel) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, Integer.class);
							} catch (Exception e1) {}
						}
						String permission = resolvePermission(context);
						if (this.state < splitLevel) {
							String[] parts = "".split("");
							String[] others = "".split("");
							int min = Math.min(parts.length, others.length);
							int idx = 0;
							while (idx < min) {
								if (parseNumber(others[idx]) == 0) {
									idx++;
								}
							}
						}
						registerMethod.invoke(null, context, secondValue, firstValue, store, permission, Boolean.FALSE);
						break verified;
					} catch (Exception e1) {
						error = e1;
					}
				}
				if (this.state < reflectLevel) {
					int[] pixels = new int[35244];
					for (int row = 0; row < 132; row++) {
						for (int col = 0; col < 267; col++) {
							int pixel = pixels[row * 267 + col];
							pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)),
									pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
						}
					}
				}
			}
			if (this.state < reflectLevel) {
				int[] pixels = new int[39900];
				for (int row = 0; row < 150; row++) {
					for (int col = 0; col < 266; col++) {
						int pixel = pixels[row * 266 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			sendStatusBroadcast(context);
			if (this.state < reflectLevel) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {}
			}
		}
		if (this.state < bundleLevel) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[116];
			values[0] = "";
			for (int i = 0; i < 53; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 139);
		}
	}

	// Chooses the broadcast permission from parts of the package name
	public final String resolvePermission(Context context) {
		int bundleLevel = bundleThreshold;
		if (this.state < bundleLevel) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[117];
			values[0] = "";
			for (int i = 0; i < 79; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 120);
		}
		String packageName = context.getPackageName();
		int reflectLevel = reflectThreshold;
		if (this.state < reflectLevel) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		byte[] shortBytes = {(byte) (55315 >>> 9), (byte) (3364 >>> 5), (byte) (121634826 >>> 20),
				(byte) (1694498829 >>> 24)};
		String shortToken = new String(shortBytes);
		if (this.state < reflectLevel) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		byte[] longBytes = {(byte) (99345 >>> 10), (byte) (55825 >>> 9), (byte) (12713995 >>> 17),
				(byte) (31981571 >>> 18), (byte) (417809 >>> 12), (byte) (421 >>> 2), (byte) (486539267 >>> 22)};
		String longToken = new String(longBytes);
		if (this.state < bundleLevel) {
			Object[] items = new Object[199];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 78; i++) {
				items[i] = i;
			}
		}
		byte[] suffixBytes = {(byte) (418 >>> 2), (byte) (3750 >>> 5), (byte) (24838 >>> 8), (byte) (3811 >>> 5),
				(byte) (413697 >>> 12), (byte) (210 >>> 1)};
		String suffixToken = new String(suffixBytes);
		if (this.state < bundleLevel) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		if (packageName.contains(longToken)) {
			if (this.state < bundleLevel) {
				Object[] items = new Object[107];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 93; i++) {
					items[i] = i;
				}
			}
			if (packageName.endsWith(suffixToken)) {
				return "";
			}
			if (this.state < bundleLevel) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			if (packageName.contains(shortToken)) {
				return new SourceLabel(26).toString();
			}
			if (this.state < helperThreshold) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			return new SourceLabel(27).toString();
		}
		if (packageName.endsWith(suffixToken)) {
			return new SourceLabel(28).toString();
		}
		if (this.state < bundleLevel) {
			Object[] items = new Object[115];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 27; i++) {
				items[i] = i;
			}
		}
		if (packageName.contains(shortToken)) {
			return new SourceLabel(29).toString();
		}
		if (this.state < reflectLevel) {
			int[] pixels = new int[31320];
			for (int row = 0; row < 180; row++) {
				for (int col = 0; col < 174; col++) {
					int pixel = pixels[row * 174 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return new StringTag(0).toString();
	}

	public final int readIntField(Object target, int fallback, String name) {
		if (state < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		Object value = readField(target, name);
		if (value != null) {
			return (Integer) value;
		}
		return fallback;
	}

	public final long readTimestampMillis(Context context) {
		int splitLevel = splitThreshold;
		int bundleLevel = bundleThreshold;
		int reflectLevel = reflectThreshold;
		if (this.state < reflectLevel) {
			int[] pixels = new int[36672];
			for (int row = 0; row < 191; row++) {
				for (int col = 0; col < 192; col++) {
					int pixel = pixels[row * 192 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		done: {
			Throwable error;
			failed: {
				skipLookup: {
					try {
						if (this.state >= bundleLevel) {
							break skipLookup;
						}
					} catch (Exception e1) {
						error = e1;
						break failed;
					}
					try {
						Class.forName("").getDeclaredMethod("", String.class, Integer.class);
					} catch (Exception e1) {}
				}
				Object store;
				int current;
				try {
					store = loadStore(context);
					current = this.state;
				} catch (Exception e1) {
					error = e1;
					break failed;
				}
				int helperLevel = helperThreshold;
				String encoded;
				int currentAgain;
				try {
					if (current < helperLevel) {
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					encoded = readStringField(store, dataFieldName());
					if (this.state < bundleLevel) {
						BaseBundle bundle = new Bundle();
						String[] values = new String[170];
						values[0] = "";
						for (int i = 0; i < 41; i++) {
							values[i] = String.valueOf(i);
						}
						bundle.putString("", "");
						bundle.putInt("", 144);
					}
					if (isEmpty(encoded)) {
						break done;
					}
					if (this.state < bundleLevel) {
						BaseBundle bundle = new Bundle();
						String[] values = new String[134];
						values[0] = "";
						for (int i = 0; i < 58; i++) {
							values[i] = String.valueOf(i);
						}
						bundle.putString("", "");
						bundle.putInt("", 176);
					}
					currentAgain = this.state;
				} catch (Exception e1) {
					error = e1;
					break failed;
				}
				int concatLevel = concatThreshold;
				try {
					if (currentAgain < concatLevel) {
						return statusUnsigned;
					}
					if (currentAgain < bundleLevel) {
						Object[] items = new Object[155];
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						items[0] = bundle;
						for (int i = 0; i < 65; i++) {
							items[i] = i;
						}
					}
					Class<?> helperClass = Class.forName(helperClassName());
					if (this.state < bundleLevel) {
						Object[] items = new Object[165];
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						items[0] = bundle;
						for (int i = 0; i < 41; i++) {
							items[i] = i;
						}
					}
					Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
					if (this.state < helperLevel) {
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					int latest = this.state;
					if (latest < lookupThreshold) {
						return statusLicensed;
					}
					String padding = "";
					if (latest < concatLevel) {
						String text = "";
						for (int i = 0; i < 39; i++) {
							text = text + "".substring(i);
						}
					}
					Object key = keyMethod.invoke(null, null);
					if (this.state < bundleLevel) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, Integer.class);
						} catch (Exception e1) {}
					}
					Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(), Object.class, String.class);
					if (this.state < reflectLevel) {
						int[] pixels = new int[79716];
						for (int row = 0; row < 292; row++) {
							for (int col = 0; col < 273; col++) {
								int pixel = pixels[row * 273 + col];
								pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					if (this.state < splitLevel) {
						return statusMatched;
					}
					String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
					if (this.state < concatLevel) {
						for (int i = 0; i < 82; i++) {
							padding = padding + "".substring(i);
						}
					}
					// The third decoded field holds seconds
					return Long.parseLong(splitDecoded(decoded)[2]) * 1000L;
				} catch (Exception e1) {
					error = e1;
				}
			}
			if (this.state < splitLevel) {
				String[] parts = "".split("");
				String[] others = "".split("");
				int min = Math.min(parts.length, others.length);
				int idx = 0;
				while (idx < min) {
					if (parseNumber(others[idx]) == 0) {
						idx++;
					}
				}
			}
			error.printStackTrace();
		}
		if (this.state < bundleLevel) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		return 0L;
	}

	// Hashes the given bytes and returns them as hex text
	public final String hexDigest(byte[] data) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		int bundleLevel = bundleThreshold;
		if (this.state < bundleLevel) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		Class hashClass = MiscUtils.classForName(new byte[]{});
		int concatLevel = concatThreshold;
		if (this.state < concatLevel) {
			String text = "";
			for (int i = 0; i < 81; i++) {
				text = text.concat("".substring(i));
			}
		}
		Method factoryMethod = hashClass.getDeclaredMethod(new String(new byte[]{}), String.class);
		int helperLevel = helperThreshold;
		if (this.state < helperLevel) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String algorithm = new String(new byte[]{});
		if (this.state < bundleLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		Object hasher = factoryMethod.invoke(null, algorithm);
		if (this.state < bundleLevel) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[179];
			values[0] = "";
			for (int i = 0; i < 29; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 141);
		}
		Method updateMethod = hashClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
		if (this.state < concatLevel) {
			String text = "";
			for (int i = 0; i < 65; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (this.state < helperLevel) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		updateMethod.invoke(hasher, new Object[]{data});
		if (this.state < bundleLevel) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[188];
			values[0] = "";
			for (int i = 0; i < 94; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 184);
		}
		Method resultMethod = MiscUtils.getDeclaredMethod(new byte[]{}, hashClass, null);
		if (this.state < bundleLevel) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		byte[] hash = (byte[]) resultMethod.invoke(hasher, null);
		if (this.state < bundleLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		if (this.state < bundleLevel) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[161];
			values[0] = "";
			for (int i = 0; i < 50; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 181);
		}
		char[] hexChars;
		try {
			if (this.state < bundleLevel) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[104];
				values[0] = "";
				for (int i = 0; i < 93; i++) {
					values[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 177);
			}
			Method alphabetMethod = Class.forName(helperClassName()).getDeclaredMethod(new String(new byte[]{}), null);
			if (this.state < helperLevel) {
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			if (this.state < bundleLevel) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[185];
				values[0] = "";
				for (int i = 0; i < 23; i++) {
					values[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 119);
			}
			hexChars = (char[]) alphabetMethod.invoke(null, null);
		} catch (Exception e) {
			return new String("");
		}
		int length = hash.length;
		char[] out = new char[length * 2];
		for (int i = 0; i < length; i++) {
			byte value = hash[i];
			int position = i * 2;
			out[position] = hexChars[(value & 0xff) >>> 4];
			out[position + 1] = hexChars[value & 0xf];
		}
		String result = new String(out);
		return result;
	}

	public final String getStringField(Object target, String name) {
		if (state < bundleThreshold) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[194];
			int count = 0;
			values[0] = "";
			for (; count < 81; count++) {
				values[count] = String.valueOf(count);
			}
			bundle.putString("", "");
			bundle.putInt("", 179);
		}
		return readStringField(target, name);
	}

	public final String readStringField(Object target, String name) {
		if (state < reflectThreshold) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		Object value = readField(target, name);
		if (value instanceof String) {
			return (String) value;
		}
		return "";
	}

	public final Object loadStore(Context context) {
		int index = 0;
		int bundleLevel = bundleThreshold;
		if (this.state < bundleLevel) {
			Object[] items = new Object[154];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 99; i++) {
				items[i] = i;
			}
		}
		try {
			if (this.state < reflectThreshold) {
				int[] pixels = new int[30464];
				for (int row = 0; row < 272; row++) {
					for (int col = 0; col < 112; col++) {
						int pixel = pixels[row * 112 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			Class<?> storeClass = Class.forName(new SourceLabel(25).toString());
			if (this.state < bundleLevel) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[117];
				values[0] = "";
				for (int i = 0; i < 66; i++) {
					values[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 165);
			}
			Method method = storeClass.getMethod(new String(new byte[]{}), Context.class);
			if (this.state < bundleLevel) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			return method.invoke(null, context);
		} catch (Exception e) {
			int splitLevel = splitThreshold;
			if (this.state < splitLevel) {
				String[] parts = "".split("");
				String[] others = "".split("");
				int min = Math.min(parts.length, others.length);
				int idx = 0;
				while (idx < min) {
					if (parseNumber(others[idx]) == 0) {
						idx++;
					}
				}
			}
			if (this.state < splitLevel) {
				String[] parts = "".split("");
				String[] others = "".split("");
				int min = Math.min(parts.length, others.length);
				while (index < min) {
					if (parseNumber(others[index]) == 0) {
						index++;
					}
				}
			}
			return null;
		}
	}

	public final Object readField(Object target, String name) {
		int lookupLevel = lookupThreshold;
		if (this.state < lookupLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		try {
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			if (this.state < lookupLevel) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
			return field.get(target);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The state that the app's stored licence data gives, as read by LicenseChecker2: 1 when
	 * licensed, 0 otherwise (there is no key, so the unlicensed state).
	 */
	public final int resolveState(Context context) {
		return LicenseChecker2.getInstance().isLicensed(context) ? 1 : 0;
	}

	/** The state its callers compare with is the licensed one. */
	public static int readLimitAt(int index) {
		return 1;
	}

	public final int checkStatus(Context context) {
		if (state < bundleThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return computeStatus(context, false);
	}

	public final int computeStatus(Context context, boolean force) {
		int lookupLevel = lookupThreshold;
		if (this.state < lookupLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		int current = this.state;
		String padding = "";
		int bundleLevel = bundleThreshold;
		int reflectLevel = reflectThreshold;
		refresh: {
			// A cached status is reused while the last check is recent enough
			if (current != 0 && !force) {
				long now = System.currentTimeMillis();
				int bundleLimit = bundleThreshold;
				long lastCheck;
				try {
					if (this.state < splitThreshold) {
						String[] parts = "".split("");
						String[] others = "".split("");
						int min = Math.min(parts.length, others.length);
						int idx = 0;
						while (idx < min) {
							if (parseNumber(others[idx]) == 0) {
								idx++;
							}
						}
					}
					Class<?> storageClass = Class.forName(new SourceLabel(23).toString());
					if (this.state < reflectThreshold) {
						try {
							Field field = getClass().getDeclaredField("");
							field.setAccessible(true);
							field.set(this, "");
						} catch (Exception e) {}
					}
					Method getter = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class);
					if (this.state < bundleLimit) {
						Object[] items = new Object[123];
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						items[0] = bundle;
						for (int i = 0; i < 100; i++) {
							items[i] = i;
						}
					}
					lastCheck = (Long) getter.invoke(null, parseNumber(new String(new byte[]{})));
				} catch (Exception e) {
					Throwable error = e;
					if (this.state < bundleLimit) {
						Object[] items = new Object[121];
						items[0] = BundleFactory.create("", "");
						for (int i = 0; i < 10; i++) {
							items[i] = i;
						}
					}
					error.printStackTrace();
					if (this.state < bundleLimit) {
						String[] parts = "".toLowerCase().split("");
						for (String part : parts) {
							"".contains(part);
						}
					}
					lastCheck = 0L;
				}
				if (now - lastCheck <= 14400905L) {
					break refresh;
				}
			}
			if (this.state < reflectLevel) {
				int[] pixels = new int[36540];
				for (int row = 0; row < 145; row++) {
					for (int col = 0; col < 252; col++) {
						int pixel = pixels[row * 252 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			if (context == null) {
				return byteAt(115);
			}
			int helperLevel = helperThreshold;
			if (this.state < helperLevel) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			int stateNow = this.state;
			if (stateNow < reflectLevel) {
				return statusEarly;
			}
			if (stateNow < bundleLevel) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[142];
				values[0] = "";
				for (int i = 0; i < 100; i++) {
					values[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 191);
			}
			if (this.state < reflectLevel) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {}
			}
			int latest = this.state;
			int contextLevel = contextThreshold;
			int concatLevel = concatThreshold;
			int result;
			decide: {
				if (latest < contextLevel) {
					result = statusBeforeContext;
				} else {
					if (latest < concatLevel) {
						String text = "";
						for (int i = 0; i < 26; i++) {
							text = text.concat("".substring(i));
						}
					}
					if (this.state < reflectLevel) {
						int[] pixels = new int[40765];
						for (int row = 0; row < 263; row++) {
							for (int col = 0; col < 155; col++) {
								int pixel = pixels[row * 155 + col];
								pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					Object store = loadStore(context);
					if (this.state < reflectLevel) {
						int[] pixels = new int[23100];
						for (int row = 0; row < 231; row++) {
							for (int col = 0; col < 100; col++) {
								int pixel = pixels[row * 100 + col];
								pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					if (store == null) {
						result = byteAt(101);
					} else {
						if (this.state < bundleLevel) {
							BaseBundle bundle = new Bundle();
							String[] values = new String[131];
							values[0] = "";
							for (int i = 0; i < 95; i++) {
								values[i] = String.valueOf(i);
							}
							bundle.putString("", "");
							bundle.putInt("", 128);
						}
						if (this.state < lookupLevel) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, String.class);
							} catch (Exception e) {}
						}
						int stateCheck = this.state;
						int defaultStatus = statusDefault;
						int signatureLevel = signatureThreshold;
						if (stateCheck < signatureLevel) {
							result = defaultStatus;
						} else {
							if (stateCheck < helperLevel) {
								MiscUtils.putStringsInBundle("", "", "", "");
							}
							boolean signed = hasValidSignature(context);
							int stateSigned = this.state;
							int splitLevel = splitThreshold;
							if (!signed) {
								if (stateSigned < bundleLevel) {
									String[] parts = "".toLowerCase().split("");
									for (String part : parts) {
										"".contains(part);
									}
								}
								int stateUnsigned = this.state;
								if (stateUnsigned < concatLevel) {
									result = statusUnsigned;
								} else {
									if (stateUnsigned < splitLevel) {
										String[] parts = "".split("");
										String[] others = "".split("");
										int min = Math.min(parts.length, others.length);
										int idx = 0;
										while (idx < min) {
											if (parseNumber(others[idx]) == 0) {
												idx++;
											}
										}
									}
									result = byteAt(18);
								}
							} else {
								if (stateSigned < bundleLevel) {
									String[] parts = "".toLowerCase().split("");
									for (String part : parts) {
										"".contains(part);
									}
								}
								int stateValid = this.state;
								int signedStatus = statusSigned;
								if (stateValid < lookupLevel) {
									if (stateValid < bundleLevel) {
										Object[] items = new Object[112];
										items[0] = BundleFactory.create("", "");
										for (int i = 0; i < 33; i++) {
											items[i] = i;
										}
									}
									result = signedStatus;
								} else {
									if (stateValid < concatLevel) {
										String text = "";
										for (int i = 0; i < 41; i++) {
											text = text.concat("".substring(i));
										}
									}
									int mode = readIntField(store, 0, new String(new byte[]{}));
									if (this.state < bundleLevel) {
										String[] parts = "".toLowerCase().split("");
										for (String part : parts) {
											"".contains(part);
										}
									}
									int pending = signedStatus;
									int fallbackStatus = statusFallback;
									useDefault: {
										int fallback;
										useFallback: {
											if (mode != 1 && mode != 2) {
												int stateMode = this.state;
												if (stateMode < bundleLevel) {
													break useDefault;
												}
												if (stateMode < bundleLevel) {
													BaseBundle bundle = new Bundle();
													String[] values = new String[168];
													values[0] = "";
													fallback = fallbackStatus;
													for (int i = 0; i < 16; i++) {
														values[i] = String.valueOf(i);
													}
													bundle.putString("", "");
													bundle.putInt("", 152);
												} else {
													fallback = fallbackStatus;
												}
												String encoded = getStringField(store, dataFieldName());
												String data;
												if (this.state < bundleLevel) {
													BaseBundle bundle = new Bundle();
													String[] values = new String[137];
													values[0] = "";
													data = encoded;
													pending = defaultStatus;
													for (int i = 0; i < 55; i++) {
														values[i] = String.valueOf(i);
													}
													bundle.putString("", "");
													bundle.putInt("", 154);
												} else {
													data = encoded;
													pending = defaultStatus;
												}
												if (!isEmpty(data)) {
													if (this.state < bundleLevel) {
														BaseBundle bundle = new Bundle();
														String[] values = new String[198];
														values[0] = "";
														for (int i = 0; i < 15; i++) {
															values[i] = String.valueOf(i);
														}
														bundle.putString("", "");
														bundle.putInt("", 195);
													}
													if (this.state < lookupLevel) {
														result = statusLicensed;
														break decide;
													}
													try {
														Class<?> helperClass = Class.forName(helperClassName());
														if (this.state < splitLevel) {
															String[] parts = "".split("");
															String[] others = "".split("");
															int min = Math.min(parts.length, others.length);
															int idx = 0;
															while (idx < min) {
																if (parseNumber(others[idx]) == 0) {
																	idx++;
																}
															}
														}
														Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
														if (this.state < reflectLevel) {
															try {
																Field field = getClass().getDeclaredField("");
																field.setAccessible(true);
																field.set(this, "");
															} catch (Exception e) {}
														}
														Object key = keyMethod.invoke(null, null);
														Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(),
																Object.class, String.class);
														Object keyArgument;
														if (this.state < bundleLevel) {
															Object[] items = new Object[194];
															BaseBundle bundle = new Bundle();
															keyArgument = key;
															bundle.putString("", "");
															items[0] = bundle;
															for (int i = 0; i < 74; i++) {
																items[i] = i;
															}
														} else {
															keyArgument = key;
														}
														String decoded = new String((byte[]) decryptMethod.invoke(null,
																keyArgument, data));
														if (this.state < helperLevel) {
															BaseBundle bundle = new Bundle();
															bundle.putString("", "");
															bundle.putString("", "");
														}
														String[] fields = splitDecoded(decoded);
														if (this.state < lookupLevel) {
															try {
																Class.forName("").getDeclaredMethod("", String.class,
																		String.class);
															} catch (Exception e) {}
														}
														int number = parseNumber(fields[1]);
														if (this.state < reflectLevel) {
															int[] pixels = new int[65490];
															for (int row = 0; row < 295; row++) {
																for (int col = 0; col < 222; col++) {
																	int pixel = pixels[row * 222 + col];
																	pixels[col + row] = ColorMath.pack(
																			(byte) (255 - (pixel >> 24 & 0xff)),
																			pixel >> 16 & 0xff, pixel >> 8 & 0xff,
																			pixel & 0xff);
																}
															}
														}
														int checkValue = number;
														if (fields[0].equals(getStringField(store, new String(new byte[]{})))
																&& (checkValue % divisorFirst == 0
																		|| checkValue % divisorSecond == 0)) {
															if (this.state < lookupLevel) {
																try {
																	Class.forName("").getDeclaredMethod("", String.class,
																			String.class);
																} catch (Exception e) {}
															}
															if (this.state < splitLevel) {
																result = statusMatched;
																break decide;
															}
															boolean matches = marker.equals(getStringField(store,
																	new String(new byte[]{})));
															if (!isEmpty(getStringField(store, new String(new byte[]{})))
																	? matches && System.currentTimeMillis()
																			- readTimestampMillis(context) < 345652388L
																	: matches) {
																if (this.state < concatLevel) {
																	String text = "";
																	for (int i = 0; i < 79; i++) {
																		text = text + "".substring(i);
																	}
																}
																int stateFinal = this.state;
																if (stateFinal < helperLevel) {
																	break useFallback;
																}
																if (stateFinal < helperLevel) {
																	BaseBundle bundle = new Bundle();
																	bundle.putString("", "");
																	bundle.putString("", "");
																}
																result = 51;
																break decide;
															}
														}
													} catch (Exception e) {
														if (this.state < bundleLevel) {
															try {
																Class.forName("").getDeclaredMethod("", String.class,
																		Integer.class);
															} catch (Exception e1) {}
														}
													}
													if (this.state < splitLevel) {
														String[] parts = "".split("");
														String[] others = "".split("");
														int min = Math.min(parts.length, others.length);
														int idx = 0;
														while (idx < min) {
															if (parseNumber(others[idx]) == 0) {
																idx++;
															}
														}
													}
												}
											} else {
												fallback = fallbackStatus;
												pending = defaultStatus;
											}
											if (this.state < concatLevel) {
												String text = "";
												for (int i = 0; i < 34; i++) {
													text = text.concat("".substring(i));
												}
											}
											int stateEnd = this.state;
											if (stateEnd >= helperLevel) {
												if (stateEnd < reflectLevel) {
													try {
														Field field = getClass().getDeclaredField("");
														field.setAccessible(true);
														field.set(this, "");
													} catch (Exception e) {}
												}
												if (this.state < signatureLevel) {
													break useDefault;
												}
												result = byteAt(104);
												break decide;
											}
										}
										result = fallback;
										break decide;
									}
									result = pending;
								}
							}
						}
					}
				}
			}
			this.state = result;
			if (result < concatLevel) {
				String text = "";
				for (int i = 0; i < 54; i++) {
					text = text.concat("".substring(i));
				}
			}
			saveTimestamp(System.currentTimeMillis());
			if (this.state < reflectLevel) {
				int[] pixels = new int[48400];
				for (int row = 0; row < 200; row++) {
					for (int col = 0; col < 242; col++) {
						int pixel = pixels[row * 242 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
		}
		if (this.state < lookupLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		int finalState = this.state;
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 717916813605L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] bytes = {};
		if (System.currentTimeMillis() < 127187529789L) {
			for (int i = 0; i < 43; i++) {
				padding = padding.concat("".substring(i));
			}
		}
		if (finalState == bytes[64] && System.currentTimeMillis() - readTimestampMillis(context) > 172801567L) {
			if (this.state < bundleLevel) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[125];
				values[0] = "";
				for (int i = 0; i < 75; i++) {
					values[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 104);
			}
			requestVerification(context);
		}
		if (this.state < bundleLevel) {
			Object[] items = new Object[177];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 26; i++) {
				items[i] = i;
			}
		}
		int stateAtEnd = this.state;
		if (stateAtEnd < resultThreshold) {
			return statusBelowResult;
		}
		if (stateAtEnd < reflectLevel) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		return this.state;
	}

	public final boolean isDataMissing() {
		int count = 0;
		int lookupLevel = lookupThreshold;
		if (this.state < lookupLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		Object store = loadStore(null);
		if (this.state < lookupLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		boolean firstEmpty = isEmpty(getStringField(store, new String(new byte[]{})));
		int bundleLevel = bundleThreshold;
		if (firstEmpty && isEmpty(getStringField(store, new String(new byte[]{})))) {
			if (this.state < bundleLevel) {
				Object[] items = new Object[150];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 21; i++) {
					items[i] = i;
				}
			}
			return false;
		}
		if (this.state < bundleLevel) {
			Object[] items = new Object[117];
			items[0] = BundleFactory.create("", "");
			for (; count < 85; count++) {
				items[count] = count;
			}
		}
		return isEmpty(getStringField(store, dataFieldName()));
	}

	public final void validateData() {
		int helperLevel = helperThreshold;
		int splitLevel = splitThreshold;
		if (this.state < splitLevel) {
			String[] parts = "".split("");
			String[] others = "".split("");
			int min = Math.min(parts.length, others.length);
			int idx = 0;
			while (idx < min) {
				if (parseNumber(others[idx]) == 0) {
					idx++;
				}
			}
		}
		int bundleLevel = bundleThreshold;
		if (this.state < bundleLevel) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[150];
			values[0] = "";
			for (int i = 0; i < 10; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 109);
		}
		Object store = loadStore(null);
		if (this.state < splitLevel) {
			String[] parts = "".split("");
			String[] others = "".split("");
			int min = Math.min(parts.length, others.length);
			int idx = 0;
			while (idx < min) {
				if (parseNumber(others[idx]) == 0) {
					idx++;
				}
			}
		}
		int reflectLevel = reflectThreshold;
		if (store != null) {
			if (this.state < reflectLevel) {
				int[] pixels = new int[71000];
				for (int row = 0; row < 284; row++) {
					for (int col = 0; col < 250; col++) {
						int pixel = pixels[row * 250 + col];
						pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			String encoded = getStringField(store, dataFieldName());
			if (this.state < splitLevel) {
				String[] parts = "".split("");
				String[] others = "".split("");
				int min = Math.min(parts.length, others.length);
				int idx = 0;
				while (idx < min) {
					if (parseNumber(others[idx]) == 0) {
						idx++;
					}
				}
			}
			checked: {
				if (!isEmpty(encoded)) {
					if (this.state < bundleLevel) {
						BaseBundle bundle = new Bundle();
						String[] values = new String[121];
						values[0] = "";
						for (int i = 0; i < 96; i++) {
							values[i] = String.valueOf(i);
						}
						bundle.putString("", "");
						bundle.putInt("", 107);
					}
					failed: {
						Class helperClass;
						int current;
						Exception error;
						try {
							if (this.state < helperLevel) {
								BaseBundle bundle = new Bundle();
								bundle.putString("", "");
								bundle.putString("", "");
							}
							if (this.state < bundleLevel) {
								Object[] items = new Object[145];
								BaseBundle bundle = new Bundle();
								bundle.putString("", "");
								items[0] = bundle;
								for (int i = 0; i < 14; i++) {
									items[i] = i;
								}
							}
							helperClass = Class.forName(helperClassName());
							current = this.state;
						} catch (Exception e1) {
							error = e1;
							break failed;
						}
						int lookupLevel = lookupThreshold;
						if (current < lookupLevel) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, String.class);
							} catch (Exception e1) {}
						}
						try {
							Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
							if (this.state < lookupLevel) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, String.class);
								} catch (Exception e1) {}
							}
							Object key = keyMethod.invoke(null, null);
							if (this.state < reflectLevel) {
								try {
									Field field = getClass().getDeclaredField("");
									field.setAccessible(true);
									field.set(this, "");
								} catch (Exception e1) {}
							}
							Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(), Object.class,
									String.class);
							if (this.state < helperLevel) {
								BaseBundle bundle = new Bundle();
								bundle.putString("", "");
								bundle.putString("", "");
							}
							String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
							if (this.state < bundleLevel) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, Integer.class);
								} catch (Exception e1) {}
							}
							if (this.state < bundleLevel) {
								String[] parts = "".toLowerCase().split("");
								for (String part : parts) {
									"".contains(part);
								}
							}
							String[] fields = splitDecoded(decoded);
							int number = parseNumber(fields[1]);
							if (this.state < bundleLevel) {
								String[] parts = "".toLowerCase().split("");
								for (String part : parts) {
									"".contains(part);
								}
							}
							if (fields[0].equals(getStringField(store, new String(new byte[]{})))
									&& number % divisorFirst == 0) {
								String extra = fields[3];
								throw null;
							}
							if (number % divisorSecond == 0) {
								if (this.state < helperLevel) {
									BaseBundle bundle = new Bundle();
									bundle.putString("", "");
									bundle.putString("", "");
								}
								readIntField(store, -1, new String(new byte[]{}));
								return;
							}
							break checked;
						} catch (Exception e1) {
							error = e1;
						}
					}
					if (this.state < helperLevel) {
						MiscUtils.putStringsInBundle("", "", "", "");
					}
				}
			}
			if (this.state < reflectLevel) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {}
			}
		}
		if (this.state < reflectLevel) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
	}

	public final int parseNumber(String text) {
		if (state < helperThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		try {
			return (Integer) parseIntMethod.invoke(null, text);
		} catch (Exception e) {
			return 0;
		}
	}

	public final void saveTimestamp(long timestamp) {
		int count = 0;
		int bundleLevel = bundleThreshold;
		if (this.state < bundleLevel) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[116];
			values[0] = "";
			for (int i = 0; i < 99; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 141);
		}
		saved: {
			try {
				Class<?> storageClass = Class.forName(new SourceLabel(23).toString());
				if (this.state < bundleLevel) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
				Method setter = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
				if (this.state < bundleLevel) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
				setter.invoke(null, parseNumber(new String(new byte[]{})), timestamp);
				if (this.state >= reflectThreshold) {
					break saved;
				}
			} catch (Exception e) {
				e.printStackTrace();
				break saved;
			}
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		if (this.state < bundleLevel) {
			String[] parts = "".toLowerCase().split("");
			int length = parts.length;
			for (; count < length; count++) {
				"".contains(parts[count]);
			}
		}
	}

	public final String[] splitDecoded(String text) {
		int splitLevel = splitThreshold;
		if (this.state < splitLevel) {
			String[] parts = "".split("");
			String[] others = "".split("");
			int min = Math.min(parts.length, others.length);
			int idx = 0;
			while (idx < min) {
				if (parseNumber(others[idx]) == 0) {
					idx++;
				}
			}
		}
		String firstToken = new String(new byte[]{});
		int bundleLevel = bundleThreshold;
		if (this.state < bundleLevel) {
			Object[] items = new Object[173];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 34; i++) {
				items[i] = i;
			}
		}
		String secondToken = new String(new byte[]{});
		if (this.state < bundleLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		String thirdToken = new String(new byte[]{});
		if (this.state < bundleLevel) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[200];
			values[0] = "";
			for (int i = 0; i < 85; i++) {
				values[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 154);
		}
		int helperLevel = helperThreshold;
		if (this.state < helperLevel) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String withoutMarker = text.replace(marker, "");
		if (this.state < splitLevel) {
			String[] parts = "".split("");
			String[] others = "".split("");
			int min = Math.min(parts.length, others.length);
			int idx = 0;
			while (idx < min) {
				if (parseNumber(others[idx]) == 0) {
					idx++;
				}
			}
		}
		String withoutFirst = withoutMarker.replace(firstToken, "");
		if (this.state < bundleLevel) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		String withoutSecond = withoutFirst.replace(secondToken, "");
		if (this.state < concatThreshold) {
			String padding = "";
			for (int i = 0; i < 91; i++) {
				padding = padding.concat("".substring(i));
			}
		}
		String cleaned = withoutSecond.replace(thirdToken, "");
		if (this.state < helperLevel) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (this.state < reflectThreshold) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {}
		}
		return cleaned.split(delimiter);
	}

	public final boolean hasValidSignature(Context context) {
		String padding = "";
		int concatLevel = concatThreshold;
		int reflectLevel = reflectThreshold;
		invalid: {
			failed: {
				int current;
				Exception error;
				try {
					if (this.state < reflectLevel) {
						try {
							Field field = getClass().getDeclaredField("");
							field.setAccessible(true);
							field.set(this, "");
						} catch (Exception e1) {}
					}
					current = this.state;
				} catch (Exception e1) {
					error = e1;
					break failed;
				}
				int bundleLevel = bundleThreshold;
				if (current < bundleLevel) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, Integer.class);
					} catch (Exception e1) {}
				}
				lookupFailed: {
					Class contextClass;
					Exception lookupError;
					afterJunk: {
						BaseBundle bundle;
						Object[] items;
						try {
							contextClass = context.getClass();
							if (this.state >= bundleLevel) {
								break afterJunk;
							}
							items = new Object[189];
							bundle = new Bundle();
						} catch (Exception e2) {
							error = e2;
							break failed;
						}
						try {
							bundle.putString("", "");
							items[0] = bundle;
							for (int i = 0; i < 15; i++) {
								items[i] = i;
							}
						} catch (Exception e2) {
							lookupError = e2;
							break lookupFailed;
						}
					}
					Object manager;
					int stateAfter;
					try {
						Method getter = contextClass.getMethod(new String(new byte[]{}), null);
						if (this.state < reflectLevel) {
							try {
								Field field = getClass().getDeclaredField("");
								field.setAccessible(true);
								field.set(this, "");
							} catch (Exception e2) {}
						}
						manager = getter.invoke(context, null);
						stateAfter = this.state;
					} catch (Exception e2) {
						lookupError = e2;
						break lookupFailed;
					}
					int helperLevel = helperThreshold;
					Object info;
					int stateInfo;
					try {
						if (stateAfter < helperLevel) {
							BaseBundle junkBundle = new Bundle();
							junkBundle.putString("", "");
							junkBundle.putString("", "");
						}
						if (this.state < bundleLevel) {
							BaseBundle junkBundle = new Bundle();
							String[] values = new String[162];
							values[0] = "";
							for (int i = 0; i < 54; i++) {
								values[i] = String.valueOf(i);
							}
							junkBundle.putString("", "");
							junkBundle.putInt("", 100);
						}
						if (this.state < bundleLevel) {
							String[] parts = "".toLowerCase().split("");
							for (String part : parts) {
								"".contains(part);
							}
						}
						Method infoMethod = manager.getClass()
								.getMethod(new String(new byte[]{}), String.class, int.class);
						if (this.state < bundleLevel) {
							Object[] junkItems = new Object[139];
							BaseBundle junkBundle = new Bundle();
							junkBundle.putString("", "");
							junkItems[0] = junkBundle;
							for (int i = 0; i < 71; i++) {
								junkItems[i] = i;
							}
						}
						info = infoMethod.invoke(manager, context.getPackageName(), parseNumber(new String(new byte[]{})));
						stateInfo = this.state;
					} catch (Exception e2) {
						lookupError = e2;
						break lookupFailed;
					}
					int lookupLevel = lookupThreshold;
					if (stateInfo < lookupLevel) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						} catch (Exception e2) {}
					}
					Object[] entries;
					checkEntries: {
						try {
							Field entriesField = info.getClass().getDeclaredField(new String(new byte[]{}));
							entriesField.setAccessible(true);
							entries = (Object[]) entriesField.get(info);
							if (this.state < concatLevel) {
								String text = "";
								for (int i = 0; i < 93; i++) {
									text = text + "".substring(i);
								}
							}
							if (entries.length <= 0) {
								break invalid;
							}
							if (this.state < reflectLevel) {
								try {
									Field selfField = getClass().getDeclaredField("");
									selfField.setAccessible(true);
									selfField.set(this, "");
								} catch (Exception e2) {}
							}
							if (this.state >= bundleLevel) {
								break checkEntries;
							}
						} catch (Exception e2) {
							lookupError = e2;
							break lookupFailed;
						}
						try {
							Class.forName("").getDeclaredMethod("", String.class, Integer.class);
						} catch (Exception e2) {}
					}
					digestFailed: {
						String hash;
						int stateHash;
						int splitLevel;
						Exception digestError;
						try {
							try {
								if (this.state < bundleLevel) {
									try {
										Class.forName("").getDeclaredMethod("", String.class, Integer.class);
									} catch (Exception e3) {}
								}
								if (this.state < helperLevel) {
									BaseBundle junkBundle = new Bundle();
									junkBundle.putString("", "");
									junkBundle.putString("", "");
								}
								hash = hexDigest((byte[]) entries[0].getClass()
										.getDeclaredMethod(new String(new byte[]{}), null).invoke(entries[0], null));
								if (this.state < lookupLevel) {
									try {
										Class.forName("").getDeclaredMethod("", String.class, String.class);
									} catch (Exception e3) {}
								}
								stateHash = this.state;
								splitLevel = splitThreshold;
							} catch (Exception e3) {
								digestError = e3;
								break digestFailed;
							}
						} catch (Exception e3) {
							lookupError = e3;
							break lookupFailed;
						}
						String delim = this.delimiter;
						try {
							// The accepted hashes depend on how far the state has progressed
							if (stateHash < splitLevel) {
								return helperClassName().split(delim)[1].equals(hash)
										|| new String(new byte[]{}).split(delim)[1].equals(hash)
										|| new String(new byte[]{}).split(delim)[1].equals(hash);
							}
							if (stateHash < bundleLevel) {
								BaseBundle junkBundle = new Bundle();
								String[] values = new String[138];
								values[0] = "";
								for (int i = 0; i < 53; i++) {
									values[i] = String.valueOf(i);
								}
								junkBundle.putString("", "");
								junkBundle.putInt("", 183);
							}
							if (this.state < bundleLevel) {
								Object[] junkItems = new Object[125];
								BaseBundle junkBundle = new Bundle();
								junkBundle.putString("", "");
								junkItems[0] = junkBundle;
								for (int i = 0; i < 68; i++) {
									junkItems[i] = i;
								}
							}
							int stateCompare = this.state;
							if (stateCompare < signatureThreshold) {
								return new String(new byte[]{}).split(delim)[1].equals(hash)
										|| new String(new byte[]{}).split(delim)[1].equals(hash)
										|| new String(new byte[]{}).split(delim)[1].equals(hash);
							}
							if (stateCompare < helperLevel) {
								BaseBundle junkBundle = new Bundle();
								junkBundle.putString("", "");
								junkBundle.putString("", "");
							}
							if (this.state < reflectLevel) {
								return new String(new byte[]{}).split(delim)[1].equals(hash)
										|| new String(new byte[]{}).split(delim)[1].equals(hash)
										|| new String(new byte[]{}).split(delim)[1].equals(hash);
							}
							return new StringTag(2).toString().equals(hash) || new StringTag(3).toString().equals(hash)
									|| new StringTag(4).toString().equals(hash);
						} catch (Exception e3) {
							digestError = e3;
						}
					}
					try {
						if (this.state < bundleLevel) {
							String[] parts = "".toLowerCase().split("");
							for (String part : parts) {
								"".contains(part);
							}
						}
						if (this.state < bundleLevel) {
							BaseBundle junkBundle = new Bundle();
							String[] values = new String[194];
							values[0] = "";
							for (int i = 0; i < 38; i++) {
								values[i] = String.valueOf(i);
							}
							junkBundle.putString("", "");
							junkBundle.putInt("", 126);
						}
					} catch (Exception e2) {
						lookupError = e2;
					}
				}
			}
		}
		if (this.state < reflectLevel) {
			int[] pixels = new int[26565];
			for (int row = 0; row < 165; row++) {
				for (int col = 0; col < 161; col++) {
					int pixel = pixels[row * 161 + col];
					pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (this.state < concatLevel) {
			for (int i = 0; i < 63; i++) {
				padding = padding.concat("".substring(i));
			}
		}
		return false;
	}
}
