package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PackageReferrerChecker {
	public static PackageReferrerChecker instance;
	public final String emptyText;
	public final String separator;
	public int stage;
	public final int keyF;
	public final int keyG;
	public final int keyH;
	public final int keyI;
	public final int keyJ;
	public final int keyK;
	public final int keyL;
	public final int keyM;
	public final int keyN;
	public final int keyO;
	public final int keyP;
	public final int keyQ;
	public final int keyR;
	public final int keyS;
	public final int keyT;
	public final int keyU;
	public final int keyV;
	public final int keyW;
	public final int keyX;
	public final int keyY;
	public final int keyZ;
	public final int slotA;
	public final int slotB;
	public final int slotC;
	public final int slotM;
	public final int slotW;
	public final int slotX;
	public final int slotY;
	public Method lookupMethod;
	public final int modulusA;
	public final int modulusB;
	public final int earlyResult;
	public final int contextResult;
	public final int fallbackResult;
	public final int pendingResult;
	public final int unsignedResult;
	public final int mismatchResult;
	public final int signedResult;
	public final int lateResult;
	public final int defaultResult;
	public final int initThreshold;
	public int fieldThreshold;
	public final int fallbackThreshold;
	public int splitThreshold;
	public final int signatureThreshold;
	public int concatThreshold;
	public int bundleThreshold;
	public int lookupThreshold;
	public int logThreshold;

	public PackageReferrerChecker() {
		String text = "";
		emptyText = new String(new byte[]{});
		byte[] separatorBytes = {95};
		separator = new String(separatorBytes);
		this.stage = 0;
		keyF = 672;
		keyG = 341;
		keyH = 49;
		keyI = 66;
		keyJ = 744;
		keyK = 684;
		keyL = 449;
		keyM = 749;
		keyN = 621;
		keyO = 35;
		keyP = 1018;
		keyQ = 25;
		keyR = 845;
		keyS = 682;
		keyT = 571;
		keyU = 96;
		keyV = 198;
		keyW = 201;
		keyX = 622;
		keyY = 896;
		keyZ = 288;
		slotA = 234;
		slotB = 511;
		slotC = 307;
		slotM = 966;
		slotW = 293;
		slotX = 261;
		slotY = 904;
		if (this.stage < logThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (this.stage < splitThreshold) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int cursor = 0;
			while (cursor < min) {
				if (parseInt(right[cursor]) == 0) {
					cursor++;
				}
			}
		}
		if (this.stage < bundleThreshold) {
			Object[] values = new Object[171];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 11; i++) {
				values[i] = i;
			}
		}
		try {
			if (this.stage < bundleThreshold) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			Class<?> parserClass = Class.forName(new String(new byte[]{}));
			if (this.stage < concatThreshold) {
				String part = "";
				for (int i = 0; i < 19; i++) {
					part = part + "".substring(i);
				}
			}
			lookupMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
			if (this.stage < bundleThreshold) {
				BaseBundle bundle = new Bundle();
				String[] keys = new String[188];
				keys[0] = "";
				for (int i = 0; i < 75; i++) {
					keys[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 173);
			}
		} catch (Exception e) {}
		if (this.stage < bundleThreshold) {
			Object[] values = new Object[163];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 72; i++) {
				values[i] = i;
			}
		}
		if (this.stage < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		String[] firstParts = new DelimitedStrings(11).toString().split(separator);
		if (this.stage < logThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		modulusA = parseInt(firstParts[1]);
		if (this.stage < logThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		parseInt(firstParts[3]);
		if (this.stage < splitThreshold) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int cursor = 0;
			while (cursor < min) {
				if (parseInt(right[cursor]) == 0) {
					cursor++;
				}
			}
		}
		parseInt(firstParts[5]);
		if (this.stage < bundleThreshold) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		this.modulusB = parseInt(firstParts[7]);
		if (this.stage < fieldThreshold) {
			try {
				Field declaredField = getClass().getDeclaredField("");
				declaredField.setAccessible(true);
				declaredField.set(this, "");
			} catch (Exception e) {}
		}
		String[] resultParts = new DelimitedStrings(12).toString().split(separator);
		earlyResult = parseInt(resultParts[0]);
		contextResult = parseInt(resultParts[2]);
		if (this.stage < fieldThreshold) {
			try {
				Field declaredField = getClass().getDeclaredField("");
				declaredField.setAccessible(true);
				declaredField.set(this, "");
			} catch (Exception e) {}
		}
		fallbackResult = parseInt(resultParts[4]);
		if (this.stage < bundleThreshold) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		pendingResult = parseInt(resultParts[6]);
		unsignedResult = parseInt(resultParts[8]);
		if (this.stage < bundleThreshold) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		mismatchResult = parseInt(resultParts[10]);
		if (this.stage < bundleThreshold) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		signedResult = parseInt(resultParts[12]);
		if (this.stage < bundleThreshold) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[114];
			keys[0] = "";
			for (int i = 0; i < 45; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 183);
		}
		lateResult = parseInt(resultParts[14]);
		if (this.stage < bundleThreshold) {
			Object[] values = new Object[153];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 61; i++) {
				values[i] = i;
			}
		}
		defaultResult = parseInt(resultParts[16]);
		if (this.stage < bundleThreshold) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		String[] thresholdParts = new DelimitedStrings(13).toString().split(separator);
		if (this.stage < bundleThreshold) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		initThreshold = parseInt(thresholdParts[0]);
		fieldThreshold = parseInt(thresholdParts[2]);
		if (this.stage < bundleThreshold) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		fallbackThreshold = parseInt(thresholdParts[4]);
		splitThreshold = parseInt(thresholdParts[6]);
		if (this.stage < splitThreshold) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int cursor = 0;
			while (cursor < min) {
				if (parseInt(right[cursor]) == 0) {
					cursor++;
				}
			}
		}
		signatureThreshold = parseInt(thresholdParts[8]);
		concatThreshold = parseInt(thresholdParts[10]);
		if (this.stage < fieldThreshold) {
			try {
				Field declaredField = getClass().getDeclaredField("");
				declaredField.setAccessible(true);
				declaredField.set(this, "");
			} catch (Exception e) {}
		}
		bundleThreshold = parseInt(thresholdParts[12]);
		if (this.stage < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		lookupThreshold = parseInt(thresholdParts[14]);
		if (this.stage < splitThreshold) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int cursor = 0;
			while (cursor < min) {
				if (parseInt(right[cursor]) == 0) {
					cursor++;
				}
			}
		}
		logThreshold = parseInt(thresholdParts[16]);
		if (this.stage < bundleThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		int splitLimit = splitThreshold;
		int currentStage = this.stage;
		if (splitLimit > 7456) {
			if (currentStage < bundleThreshold) {
				Object[] values = new Object[148];
				values[0] = BundleFactory.create("", "");
				for (int i = 0; i < 36; i++) {
					values[i] = i;
				}
			}
			sendInstallBroadcast(null);
			if (this.stage < bundleThreshold) {
				String[] chars = "".toLowerCase().split("");
				for (String ch : chars) {
					"".contains(ch);
				}
			}
			if (this.stage < bundleThreshold) {
				BaseBundle bundle = new Bundle();
				String[] keys = new String[142];
				keys[0] = "";
				for (int i = 0; i < 45; i++) {
					keys[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 177);
			}
			reportReferrer(null);
			getInstance();
			if (this.stage < bundleThreshold) {
				String[] chars = "".toLowerCase().split("");
				for (String ch : chars) {
					"".contains(ch);
				}
			}
			checkStateDefault(null);
			if (this.stage < fieldThreshold) {
				try {
					Field declaredField = getClass().getDeclaredField("");
					declaredField.setAccessible(true);
					declaredField.set(this, "");
				} catch (Exception e) {}
			}
			int lookupLimit = lookupThreshold;
			int logLimit = logThreshold;
			int fieldLimit = fieldThreshold;
			int stageNow = this.stage;
			int bundleLimit = bundleThreshold;
			if (stageNow < bundleLimit) {
				Object[] values = new Object[124];
				values[0] = BundleFactory.create("", "");
				for (int i = 0; i < 84; i++) {
					values[i] = i;
				}
			}
			if (this.stage < lookupLimit) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
			int stageCheck = this.stage;
			if (stageCheck >= fieldLimit) {
				if (stageCheck < bundleLimit) {
					BaseBundle bundle = new Bundle();
					String[] keys = new String[182];
					keys[0] = "";
					for (int i = 0; i < 18; i++) {
						keys[i] = String.valueOf(i);
					}
					bundle.putString("", "");
					bundle.putInt("", 182);
				}
				if (this.stage < bundleLimit) {
					Object[] values = new Object[175];
					values[0] = BundleFactory.create("", "");
					for (int i = 0; i < 14; i++) {
						values[i] = i;
					}
				}
				if (this.stage < bundleLimit) {
					BaseBundle bundle = new Bundle();
					String[] keys = new String[143];
					keys[0] = "";
					for (int i = 0; i < 63; i++) {
						keys[i] = String.valueOf(i);
					}
					bundle.putString("", "");
					bundle.putInt("", 184);
				}
				if (this.stage < fieldLimit) {
					int[] pixels = new int[64395];
					for (int row = 0; row < 243; row++) {
						for (int col = 0; col < 265; col++) {
							int pixel = pixels[row * 265 + col];
							pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
									pixel >> 8 & 0xff, pixel & 0xff);
						}
					}
				}
				if (this.stage < lookupLimit) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception e) {}
				}
				int stageAfter = this.stage;
				if (stageAfter >= bundleLimit) {
					if (stageAfter < bundleLimit) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, Integer.class);
						} catch (Exception e) {}
					}
					if (this.stage < logLimit) {
						MiscUtils.putStringsInBundle("", "", "", "");
					}
					if (this.stage < fieldLimit) {
						int[] pixels = new int[40612];
						for (int row = 0; row < 284; row++) {
							for (int col = 0; col < 143; col++) {
								int pixel = pixels[row * 143 + col];
								pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					if (this.stage < bundleLimit) {
						String[] chars = "".toLowerCase().split("");
						for (String ch : chars) {
							"".contains(ch);
						}
					}
					checkStateDefault(null);
				}
			}
			if (this.stage < lookupThreshold) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
			checkState(null, false);
			if (this.stage < logThreshold) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			int concatLimit = concatThreshold;
			if (this.stage < bundleThreshold) {
				BaseBundle bundle = new Bundle();
				String[] keys = new String[191];
				keys[0] = "";
				for (int i = 0; i < 29; i++) {
					keys[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 131);
			}
			if (this.stage < concatLimit) {
				String part = "";
				for (int i = 0; i < 92; i++) {
					part = part.concat("".substring(i));
				}
			}
			if (!isPackageAbsent()) {
				if (this.stage < splitThreshold) {
					String[] left = "".split("");
					String[] right = "".split("");
					int min = Math.min(left.length, right.length);
					int cursor = 0;
					while (cursor < min) {
						if (parseInt(right[cursor]) == 0) {
							cursor++;
						}
					}
				}
				if (this.stage < concatLimit) {
					String part = "";
					for (int i = 0; i < 99; i++) {
						part = part.concat("".substring(i));
					}
				}
			}
			if (this.stage < bundleThreshold) {
				String[] chars = "".toLowerCase().split("");
				for (String ch : chars) {
					"".contains(ch);
				}
			}
			isPackageAbsent();
			refreshState();
			if (this.stage < concatThreshold) {
				for (int i = 0; i < 63; i++) {
					text = text.concat("".substring(i));
				}
			}
			int bundleLimitAfter = bundleThreshold;
			storeCheckTime(0L);
			if (this.stage < bundleLimitAfter) {
				String[] chars = "".toLowerCase().split("");
				for (String ch : chars) {
					"".contains(ch);
				}
			}
			throw null;
		}
		if (currentStage < fieldThreshold) {
			BaseBundle bundle = new Bundle();
			if (System.currentTimeMillis() < 1655518817787L) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
			byte[] offsets = {};
			if (System.currentTimeMillis() < 949882192100L) {
				BaseBundle extraBundle = new Bundle();
				String[] keys = new String[139];
				keys[0] = "";
				for (int i = 0; i < 87; i++) {
					keys[i] = String.valueOf(i);
				}
				extraBundle.putString("", "");
				extraBundle.putInt("", 162);
			}
			if (System.currentTimeMillis() < 1090828400582L) {
				for (int i = 0; i < 11; i++) {
					text = text.concat("".substring(i));
				}
			}
			bundle.putInt("", offsets[75]);
			bundle.putInt("", keyF);
			bundle.putInt("", getOffsetE());
			bundle.putInt("", keyG);
			bundle.putInt("", getOffsetF());
			bundle.putInt("", keyH);
			bundle.putInt("", getOffsetG());
			bundle.putInt("", keyI);
			bundle.putInt("", getOffsetH());
			bundle.putInt("", keyJ);
			bundle.putInt("", getOffsetI());
			bundle.putInt("", keyK);
			bundle.putInt("", getOffsetJ());
			bundle.putInt("", keyL);
			bundle.putInt("", getOffsetK());
			bundle.putInt("", keyM);
			bundle.putInt("", getOffsetL());
			bundle.putInt("", keyN);
			bundle.putInt("", getOffsetM());
			bundle.putInt("", keyO);
			bundle.putInt("", getOffsetN());
			bundle.putInt("", keyP);
			bundle.putInt("", getOffsetO());
			bundle.putInt("", keyQ);
			bundle.putInt("", getOffsetQ());
			bundle.putInt("", keyR);
			bundle.putInt("", getOffsetR());
			bundle.putInt("", keyS);
			bundle.putInt("", getOffsetS());
			bundle.putInt("", keyT);
			bundle.putInt("", getOffsetT());
			bundle.putInt("", keyU);
			bundle.putInt("", getOffsetW());
			bundle.putInt("", keyV);
			bundle.putInt("", getOffsetX());
			bundle.putInt("", keyW);
			bundle.putInt("", getOffsetY());
			bundle.putInt("", keyX);
			bundle.putInt("", getOffsetZ());
			bundle.putInt("", keyY);
			bundle.putInt("", getOffsetAa());
			bundle.putInt("", keyZ);
			bundle.putInt("", getOffsetA());
			bundle.putInt("", slotA);
			bundle.putInt("", getOffsetB());
			bundle.putInt("", slotB);
			bundle.putInt("", getOffsetC());
			bundle.putInt("", slotC);
			bundle.putInt("", getOffsetD());
			bundle.putInt("", slotM);
			bundle.putInt("", getOffsetP());
			bundle.putInt("", slotW);
			bundle.putInt("", getOffsetU());
			bundle.putInt("", slotX);
			bundle.putInt("", getOffsetV());
			bundle.putInt("", slotY);
		}
		if (this.stage < bundleThreshold) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[197];
			keys[0] = "";
			for (int i = 0; i < 76; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 125);
		}
	}

	public static int getOffsetA() {
		long currentTimeMillis = System.currentTimeMillis();
		String text = "";
		int index = 0;
		if (currentTimeMillis < 58834815484L) {
			String part = "";
			for (int i = 0; i < 50; i++) {
				part = part.concat("".substring(i));
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 835195540929L) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[116];
			keys[0] = "";
			for (int i = 0; i < 25; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 168);
		}
		if (System.currentTimeMillis() < 1063446819539L) {
			for (; index < 78; index++) {
				text = text.concat("".substring(index));
			}
		}
		return offsets[89];
	}

	public static int getOffsetB() {
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 381380001126L) {
			int[] pixels = new int[50953];
			for (int row = 0; row < 203; row++) {
				for (int col = 0; col < 251; col++) {
					int pixel = pixels[row * 251 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] offsets = {};
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 1525650477431L) {
			String text = "";
			for (; index < 66; index++) {
				text = text.concat("".substring(index));
			}
		}
		return offsets[88];
	}

	public static int getOffsetC() {
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 894894807561L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 526994613812L) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[107];
			keys[0] = "";
			for (int i = 0; i < 61; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 172);
		}
		if (System.currentTimeMillis() < 1644055960237L) {
			String[] chars = "".toLowerCase().split("");
			int length = chars.length;
			for (; index < length; index++) {
				"".contains(chars[index]);
			}
		}
		return offsets[115];
	}

	public static String getMethodNameA() {
		return new String(new byte[]{98, 68});
	}

	public static String getMethodNameB() {
		return new String(new byte[]{98, 77});
	}

	public static String getClassName() {
		return new DelimitedStrings(15).toString();
	}

	public static PackageReferrerChecker getInstance() {
		if (instance == null) {
			instance = new PackageReferrerChecker();
		}
		try {
			Class<?> target = Class.forName(getClassName());
			byte[] nameBytes = {};
			target.getDeclaredMethod(new String(nameBytes), int.class, Object.class).invoke(null, 87248,
					new ResetCounterTask(18));
		} catch (Exception e) {}
		return instance;
	}

	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	public static String getEmptyString() {
		return new String(new byte[]{});
	}

	public static int getOffsetD() {
		if (System.currentTimeMillis() < 1335850998589L) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 82851701210L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 1575999647849L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		return offsets[99];
	}

	public static int getOffsetE() {
		if (System.currentTimeMillis() < 11061253170L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 594850250599L) {
			int[] pixels = new int[14144];
			for (int row = 0; row < 104; row++) {
				for (int col = 0; col < 136; col++) {
					int pixel = pixels[row * 136 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 534783854161L) {
			int[] pixels = new int[35717];
			for (int row = 0; row < 187; row++) {
				for (int col = 0; col < 191; col++) {
					int pixel = pixels[row * 191 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return offsets[22];
	}

	public static int getOffsetF() {
		if (System.currentTimeMillis() < 535872830203L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 712731264438L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		System.currentTimeMillis();
		return offsets[125];
	}

	public static int getOffsetG() {
		if (System.currentTimeMillis() < 128981949049L) {
			String text = "";
			for (int i = 0; i < 18; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 1501963403434L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 834678039217L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return offsets[106];
	}

	public static int getOffsetH() {
		if (System.currentTimeMillis() < 806632769755L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 1253039901250L) {
			int[] pixels = new int[71400];
			for (int row = 0; row < 238; row++) {
				for (int col = 0; col < 300; col++) {
					int pixel = pixels[row * 300 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 635258545482L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return offsets[9];
	}

	public static int getOffsetI() {
		System.currentTimeMillis();
		byte[] offsets = {};
		if (System.currentTimeMillis() < 1056262111415L) {
			String text = "";
			for (int i = 0; i < 10; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 1391038840181L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		return offsets[52];
	}

	public static int getOffsetJ() {
		System.currentTimeMillis();
		byte[] offsets = {};
		if (System.currentTimeMillis() < 864860264357L) {
			String text = "";
			for (int i = 0; i < 20; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 971076880920L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return offsets[100];
	}

	public static int getOffsetK() {
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 342150266329L) {
			int[] pixels = new int[48384];
			for (int row = 0; row < 256; row++) {
				for (int col = 0; col < 189; col++) {
					int pixel = pixels[row * 189 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 914920206214L) {
			Object[] values = new Object[126];
			values[0] = BundleFactory.create("", "");
			for (; index < 25; index++) {
				values[index] = index;
			}
		}
		if (System.currentTimeMillis() < 42065019767L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return offsets[97];
	}

	public static int getOffsetL() {
		if (System.currentTimeMillis() < 262427562273L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 640342728680L) {
			int[] pixels = new int[55176];
			for (int row = 0; row < 228; row++) {
				for (int col = 0; col < 242; col++) {
					int pixel = pixels[row * 242 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 341877717871L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return offsets[51];
	}

	public static int getOffsetM() {
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 955140652268L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		byte[] offsets = {};
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 507013168124L) {
			String text = "";
			for (; index < 18; index++) {
				text = text.concat("".substring(index));
			}
		}
		return offsets[82];
	}

	public static int getOffsetN() {
		if (System.currentTimeMillis() < 859524397713L) {
			Object[] values = new Object[165];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 41; i++) {
				values[i] = i;
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 932795985583L) {
			int[] pixels = new int[25438];
			for (int row = 0; row < 158; row++) {
				for (int col = 0; col < 161; col++) {
					int pixel = pixels[row * 161 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 1395554900924L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return offsets[44];
	}

	public static int getOffsetO() {
		System.currentTimeMillis();
		byte[] offsets = {};
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 1158419948906L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 318924472506L) {
			String[] chars = "".toLowerCase().split("");
			int length = chars.length;
			for (; index < length; index++) {
				"".contains(chars[index]);
			}
		}
		return offsets[3];
	}

	public static int getOffsetP() {
		if (System.currentTimeMillis() < 746098534737L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] offsets = {};
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 306772055976L) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		if (System.currentTimeMillis() < 1284329928334L) {
			Object[] values = new Object[161];
			values[0] = BundleFactory.create("", "");
			for (; index < 57; index++) {
				values[index] = index;
			}
		}
		return offsets[80];
	}

	public static int getByteAt(int value) {
		if (System.currentTimeMillis() < 540724761101L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 269974159434L) {
			String text = "";
			for (int i = 0; i < 28; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 374484720557L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		return offsets[value];
	}

	public static int getOffsetQ() {
		if (System.currentTimeMillis() < 350667744644L) {
			String text = "";
			for (int i = 0; i < 22; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] offsets = {};
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 389757579640L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return offsets[97];
	}

	public static int getOffsetR() {
		if (System.currentTimeMillis() < 409723102931L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] offsets = {};
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 1073582439667L) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[167];
			keys[0] = "";
			for (int i = 0; i < 47; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 178);
		}
		if (System.currentTimeMillis() < 383158987627L) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[176];
			keys[0] = "";
			for (; index < 79; index++) {
				keys[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 197);
		}
		return offsets[108];
	}

	public static int getOffsetS() {
		System.currentTimeMillis();
		byte[] offsets = {};
		if (System.currentTimeMillis() < 1490371618810L) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		if (System.currentTimeMillis() < 476444469959L) {
			int[] pixels = new int[40689];
			for (int row = 0; row < 297; row++) {
				for (int col = 0; col < 137; col++) {
					int pixel = pixels[row * 137 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return offsets[123];
	}

	public static int getOffsetT() {
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 429451326401L) {
			String text = "";
			for (int i = 0; i < 82; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 745240590469L) {
			int[] pixels = new int[58600];
			for (int row = 0; row < 200; row++) {
				for (int col = 0; col < 293; col++) {
					int pixel = pixels[row * 293 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 1573497582758L) {
			String[] chars = "".toLowerCase().split("");
			int length = chars.length;
			for (; index < length; index++) {
				"".contains(chars[index]);
			}
		}
		return offsets[2];
	}

	public static int getOffsetU() {
		if (System.currentTimeMillis() < 1260596005202L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 1254280034065L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 781691215291L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return offsets[108];
	}

	public static int getOffsetV() {
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 614258263864L) {
			int[] pixels = new int[53952];
			for (int row = 0; row < 192; row++) {
				for (int col = 0; col < 281; col++) {
					int pixel = pixels[row * 281 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 873200232612L) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[104];
			keys[0] = "";
			for (; index < 51; index++) {
				keys[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 156);
		}
		if (System.currentTimeMillis() < 1624061690462L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return offsets[75];
	}

	public static int getByteAtB(int index) {
		long currentTimeMillis = System.currentTimeMillis();
		int count = 0;
		if (currentTimeMillis < 1275029417351L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		System.currentTimeMillis();
		byte[] offsets = {};
		if (System.currentTimeMillis() < 632392567065L) {
			Object[] values = new Object[128];
			values[0] = BundleFactory.create("", "");
			for (; count < 67; count++) {
				values[count] = count;
			}
		}
		return offsets[index];
	}

	public static int getOffsetW() {
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 1486187085135L) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[158];
			keys[0] = "";
			for (int i = 0; i < 89; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 126);
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 359541123531L) {
			int[] pixels = new int[30600];
			for (int row = 0; row < 102; row++) {
				for (int col = 0; col < 300; col++) {
					int pixel = pixels[row * 300 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 197944930446L) {
			Object[] values = new Object[131];
			values[0] = BundleFactory.create("", "");
			for (; index < 20; index++) {
				values[index] = index;
			}
		}
		return offsets[82];
	}

	public static int getOffsetX() {
		if (System.currentTimeMillis() < 912015605175L) {
			Object[] values = new Object[175];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 27; i++) {
				values[i] = i;
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 1359833378279L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 290216508883L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return offsets[89];
	}

	public static int getOffsetY() {
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 919457119073L) {
			Object[] values = new Object[103];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 82; i++) {
				values[i] = i;
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 644475469229L) {
			int[] pixels = new int[21836];
			for (int row = 0; row < 206; row++) {
				for (int col = 0; col < 106; col++) {
					int pixel = pixels[row * 106 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 1621722271941L) {
			String[] chars = "".toLowerCase().split("");
			int length = chars.length;
			for (; index < length; index++) {
				"".contains(chars[index]);
			}
		}
		return offsets[67];
	}

	public static int getOffsetZ() {
		if (System.currentTimeMillis() < 1117415431580L) {
			String text = "";
			for (int i = 0; i < 44; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] offsets = {};
		if (System.currentTimeMillis() < 1046835906402L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		if (System.currentTimeMillis() < 1547266415841L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return offsets[48];
	}

	public static int getOffsetAa() {
		if (System.currentTimeMillis() < 677811654011L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] offsets = {};
		long currentTimeMillis = System.currentTimeMillis();
		int index = 0;
		if (currentTimeMillis < 150636964805L) {
			int[] pixels = new int[11970];
			for (int row = 0; row < 114; row++) {
				for (int col = 0; col < 105; col++) {
					int pixel = pixels[row * 105 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 1332845401673L) {
			String[] chars = "".toLowerCase().split("");
			int length = chars.length;
			for (; index < length; index++) {
				"".contains(chars[index]);
			}
		}
		return offsets[115];
	}

	public final void sendInstallBroadcast(Context context) {
		if (this.stage < splitThreshold) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int cursor = 0;
			while (cursor < min) {
				if (parseInt(right[cursor]) == 0) {
					cursor++;
				}
			}
		}
		String action = new DelimitedStrings(22).toString();
		int currentStage = this.stage;
		int bundleLimit = bundleThreshold;
		if (currentStage < bundleLimit) {
			Object[] values = new Object[181];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 46; i++) {
				values[i] = i;
			}
		}
		Intent intent = new Intent(action);
		if (this.stage < bundleLimit) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		if (context != null) {
			if (this.stage < lookupThreshold) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
			intent.putExtra(new String(new byte[]{}),
					context.getPackageName());
			if (this.stage < bundleLimit) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			String permission = getBroadcastPermission(context);
			if (this.stage < bundleLimit) {
				String[] chars = "".toLowerCase().split("");
				for (String ch : chars) {
					"".contains(ch);
				}
			}
			context.sendBroadcast(intent, permission);
			if (this.stage < bundleLimit) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
		}
		if (this.stage < bundleLimit) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[152];
			keys[0] = "";
			for (int i = 0; i < 42; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 130);
		}
		if (this.stage < bundleLimit) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
	}

	public final void reportReferrer(Context context) {
		int concatLimit = concatThreshold;
		String text = "";
		int currentStage = this.stage;
		int bundleLimit = bundleThreshold;
		if (currentStage < bundleLimit) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		int stageNow = this.stage;
		int logLimit = logThreshold;
		if (stageNow < logLimit) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String primaryValue;
		String secondaryValue;
		l1: {
			Throwable error;
			l2: {
				l3: {
					l4: {
						int stageCheck;
						try {
							stageCheck = this.stage;
						} catch (Exception e) {
							error = e;
							break l4;
						}
						if (stageCheck < bundleLimit) {
							primaryValue = "";
							secondaryValue = "";
							try {
								BaseBundle bundle = new Bundle();
								String[] keys = new String[149];
								keys[0] = "";
								for (int i = 0; i < 97; i++) {
									keys[i] = String.valueOf(i);
								}
								bundle.putString("", "");
								bundle.putInt("", 197);
							} catch (Exception e) {
								error = e;
								break l2;
							}
						}
						String className;
						Class sourceClass;
						int stageBefore;
						try {
							className = new String(new byte[]{});
							sourceClass = Class.forName(className);
							stageBefore = this.stage;
						} catch (Exception e) {
							error = e;
							break l4;
						}
						int fieldLimit = fieldThreshold;
						l5: {
							if (stageBefore < fieldLimit) {
								Class ownClass;
								try {
									ownClass = getClass();
								} catch (Exception e) {
									break l5;
								}
								try {
									Field declaredField = ownClass.getDeclaredField("");
									declaredField.setAccessible(true);
									declaredField.set(this, "");
								} catch (Exception e) {}
							}
						}
						try {
							secondaryValue = (String) sourceClass.getMethod(new String(new byte[]{}), null).invoke(null, null);
							primaryValue = "";
						} catch (Exception e) {
							error = e;
							break l3;
						}
						try {
							if (this.stage < bundleLimit) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, Integer.class);
								} catch (Exception e) {}
							}
							if (this.stage < concatLimit) {
								String part = "";
								for (int i = 0; i < 19; i++) {
									part = part + "".substring(i);
								}
							}
							Class<?> valueClass = Class.forName(className);
							if (this.stage < fieldLimit) {
								try {
									Field declaredField = getClass().getDeclaredField("");
									declaredField.setAccessible(true);
									declaredField.set(this, "");
								} catch (Exception e) {}
							}
							primaryValue = (String) valueClass.getDeclaredMethod(new String(new byte[]{}), null).invoke(null, null);
							if (this.stage < bundleLimit) {
								Object[] values = new Object[117];
								BaseBundle bundle = new Bundle();
								bundle.putString("", "");
								values[0] = bundle;
								for (int i = 0; i < 38; i++) {
									values[i] = i;
								}
							}
							break l1;
						} catch (Exception e) {
							error = e;
							break l2;
						}
					}
				}
				secondaryValue = "";
				primaryValue = "";
			}
			error.printStackTrace();
		}
		if (this.stage < logLimit) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (!isEmpty(primaryValue)) {
			int stageAfter = this.stage;
			int splitLimit = splitThreshold;
			if (stageAfter < splitLimit) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int cursor = 0;
				while (cursor < min) {
					if (parseInt(right[cursor]) == 0) {
						cursor++;
					}
				}
			}
			l6: {
				l7: {
					l8: {
						Method reportMethod;
						Exception failure;
						l9: {
							l10: {
								try {
									if (this.stage < splitLimit) {
										String[] left = "".split("");
										String[] right = "".split("");
										int min = Math.min(left.length, right.length);
										int cursor = 0;
										while (cursor < min) {
											if (parseInt(right[cursor]) == 0) {
												cursor++;
											}
										}
									}
									Class<?> helperClass = Class.forName(getClassName());
									l11: {
										Exception lookupFailure;
										if (this.stage < bundleLimit) {
											String[] chars = "".toLowerCase().split("");
											int length = chars.length;
											int position = 0;
											while (position < length) {
												try {
													"".contains(chars[position]);
													position++;
												} catch (Exception e) {
													lookupFailure = e;
													break l11;
												}
											}
										}
										try {
											byte[] nameBytes = {108};
											reportMethod = helperClass.getDeclaredMethod(new String(nameBytes), Context.class,
													String.class, String.class, Object.class, String.class,
													Boolean.class);
											if (this.stage < concatLimit) {
												break l10;
											}
											break l9;
										} catch (Exception e) {
											lookupFailure = e;
										}
									}
									break l7;
								} catch (Exception e) {
									break l7;
								}
							}
							try {
								String part = "";
								for (int i = 0; i < 68; i++) {
									part = part + "".substring(i);
								}
							} catch (Exception e) {
								failure = e;
								break l8;
							}
						}
						try {
							Object data = loadReferrerData(context);
							if (this.stage < bundleLimit) {
								BaseBundle bundle = new Bundle();
								String[] keys = new String[138];
								keys[0] = "";
								for (int i = 0; i < 77; i++) {
									keys[i] = String.valueOf(i);
								}
								bundle.putString("", "");
								bundle.putInt("", 118);
							}
							String permission = getBroadcastPermission(context);
							if (this.stage < bundleLimit) {
								BaseBundle bundle = new Bundle();
								String[] keys = new String[186];
								keys[0] = "";
								for (int i = 0; i < 56; i++) {
									keys[i] = String.valueOf(i);
								}
								bundle.putString("", "");
								bundle.putInt("", 170);
							}
							reportMethod.invoke(null, context, primaryValue, secondaryValue, data, permission, Boolean.FALSE);
							break l6;
						} catch (Exception e) {
							failure = e;
						}
					}
				}
				if (this.stage < splitLimit) {
					String[] left = "".split("");
					String[] right = "".split("");
					int min = Math.min(left.length, right.length);
					int cursor = 0;
					while (cursor < min) {
						if (parseInt(right[cursor]) == 0) {
							cursor++;
						}
					}
				}
			}
			if (this.stage < concatLimit) {
				String part = "";
				for (int i = 0; i < 74; i++) {
					part = part.concat("".substring(i));
				}
			}
			sendInstallBroadcast(context);
			if (this.stage < concatLimit) {
				for (int i = 0; i < 84; i++) {
					text = text.concat("".substring(i));
				}
			}
		}
		if (this.stage < bundleLimit) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
	}

	public final String getBroadcastPermission(Context context) {
		String packageName = context.getPackageName();
		if (this.stage < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		byte flavorByte0 = (byte) (216 >>> 1);
		byte flavorByte1 = (byte) (107532 >>> 10);
		byte flavorByte2 = (byte) (121634829 >>> 20);
		byte flavorByte3 = (byte) (6619147 >>> 16);
		byte[] flavorBytes = {flavorByte0, flavorByte1, flavorByte2, flavorByte3};
		String flavorMarker = new String(flavorBytes);
		if (this.stage < logThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte markerByte0 = (byte) (6217 >>> 6);
		byte markerByte1 = (byte) (57147404 >>> 19);
		byte markerByte2 = (byte) (1627389962 >>> 24);
		byte markerByte3 = (byte) (15631 >>> 7);
		byte markerByte4 = (byte) (52238 >>> 9);
		byte markerByte5 = (byte) (55050249 >>> 19);
		byte markerByte6 = (byte) (232 >>> 1);
		byte[] markerBytes = {markerByte0, markerByte1, markerByte2, markerByte3, markerByte4, markerByte5, markerByte6};
		String packageMarker = new String(markerBytes);
		int currentStage = this.stage;
		int fieldLimit = fieldThreshold;
		if (currentStage < fieldLimit) {
			int[] pixels = new int[20468];
			for (int row = 0; row < 119; row++) {
				for (int col = 0; col < 172; col++) {
					int pixel = pixels[row * 172 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte suffixByte0 = (byte) (1744830472 >>> 24);
		byte suffixByte1 = (byte) (122683395 >>> 20);
		byte suffixByte2 = (byte) (794639 >>> 13);
		byte suffixByte3 = (byte) (31195147 >>> 18);
		byte suffixByte4 = (byte) (13238282 >>> 17);
		byte suffixByte5 = (byte) (860162 >>> 13);
		byte[] suffixBytes = {suffixByte0, suffixByte1, suffixByte2, suffixByte3, suffixByte4, suffixByte5};
		String packageSuffix = new String(suffixBytes);
		if (this.stage < concatThreshold) {
			String part = "";
			for (int i = 0; i < 68; i++) {
				part = part.concat("".substring(i));
			}
		}
		if (packageName.contains(packageMarker)) {
			if (this.stage < fieldLimit) {
				try {
					Field declaredField = getClass().getDeclaredField("");
					declaredField.setAccessible(true);
					declaredField.set(this, "");
				} catch (Exception e) {}
			}
			if (packageName.endsWith(packageSuffix)) {
				return "";
			}
			if (this.stage < splitThreshold) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int cursor = 0;
				while (cursor < min) {
					if (parseInt(right[cursor]) == 0) {
						cursor++;
					}
				}
			}
			if (packageName.contains(flavorMarker)) {
				return new DelimitedStrings(17).toString();
			}
			return new DelimitedStrings(18).toString();
		}
		if (packageName.endsWith(packageSuffix)) {
			return new DelimitedStrings(19).toString();
		}
		int stageNow = this.stage;
		int bundleLimit = bundleThreshold;
		if (stageNow < bundleLimit) {
			Object[] values = new Object[144];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 11; i++) {
				values[i] = i;
			}
		}
		if (packageName.contains(flavorMarker)) {
			return new DelimitedStrings(20).toString();
		}
		if (this.stage < bundleLimit) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		return new DelimitedStrings(21).toString();
	}

	public final int getIntField(Object target, int defaultValue, String fieldName) {
		if (stage < bundleThreshold) {
			Object[] values = new Object[153];
			Bundle bundle = BundleFactory.create("", "");
			int i = 0;
			values[0] = bundle;
			for (; i < 71; i++) {
				values[i] = i;
			}
		}
		Object value = readField(target, fieldName);
		if (value != null) {
			return (Integer) value;
		}
		return defaultValue;
	}

	public final long getSignedTimestamp(Context context) {
		int splitLimit = splitThreshold;
		int bundleLimit = bundleThreshold;
		int currentStage = this.stage;
		int fieldLimit = fieldThreshold;
		if (currentStage < fieldLimit) {
			try {
				Field declaredField = getClass().getDeclaredField("");
				declaredField.setAccessible(true);
				declaredField.set(this, "");
			} catch (Exception e) {}
		}
		l1: {
			Throwable error;
			l2: {
				String encoded;
				int stageNow;
				try {
					Object data = loadReferrerData(context);
					if (this.stage < fieldLimit) {
						try {
							Field declaredField = getClass().getDeclaredField("");
							declaredField.setAccessible(true);
							declaredField.set(this, "");
						} catch (Exception e) {}
					}
					encoded = readStringField(data, getEmptyString());
					if (this.stage < bundleLimit) {
						String[] chars = "".toLowerCase().split("");
						for (String ch : chars) {
							"".contains(ch);
						}
					}
					if (isEmpty(encoded)) {
						break l1;
					}
					stageNow = this.stage;
				} catch (Exception e) {
					error = e;
					break l2;
				}
				int logLimit = logThreshold;
				try {
					if (stageNow < logLimit) {
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					int stageCheck = this.stage;
					if (stageCheck < concatThreshold) {
						return mismatchResult;
					}
					if (stageCheck < fieldLimit) {
						int[] pixels = new int[63376];
						for (int row = 0; row < 233; row++) {
							for (int col = 0; col < 272; col++) {
								int pixel = pixels[row * 272 + col];
								pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
										pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					Class<?> helperClass = Class.forName(getClassName());
					Method keyMethod = helperClass.getDeclaredMethod(getMethodNameB(), null);
					if (this.stage < splitLimit) {
						String[] left = "".split("");
						String[] right = "".split("");
						int min = Math.min(left.length, right.length);
						int cursor = 0;
						while (cursor < min) {
							if (parseInt(right[cursor]) == 0) {
								cursor++;
							}
						}
					}
					int stageAfter = this.stage;
					if (stageAfter < lookupThreshold) {
						return lateResult;
					}
					if (stageAfter < logLimit) {
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					Object key = keyMethod.invoke(null, null);
					if (this.stage < fieldLimit) {
						try {
							Field declaredField = getClass().getDeclaredField("");
							declaredField.setAccessible(true);
							declaredField.set(this, "");
						} catch (Exception e) {}
					}
					Method decodeMethod = helperClass.getDeclaredMethod(getMethodNameA(), Object.class, String.class);
					if (this.stage < bundleLimit) {
						String[] chars = "".toLowerCase().split("");
						for (String ch : chars) {
							"".contains(ch);
						}
					}
					if (this.stage < splitLimit) {
						return pendingResult;
					}
					String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
					if (this.stage < fieldLimit) {
						try {
							Field declaredField = getClass().getDeclaredField("");
							declaredField.setAccessible(true);
							declaredField.set(this, "");
						} catch (Exception e) {}
					}
					String[] parts = splitToken(decoded);
					if (this.stage < bundleLimit) {
						Object[] values = new Object[186];
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						values[0] = bundle;
						for (int i = 0; i < 21; i++) {
							values[i] = i;
						}
					}
					// The third token part holds the time in seconds.
					return Long.parseLong(parts[2]) * 1000L;
				} catch (Exception e) {
					error = e;
				}
			}
			if (this.stage < splitLimit) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int cursor = 0;
				while (cursor < min) {
					if (parseInt(right[cursor]) == 0) {
						cursor++;
					}
				}
			}
			error.printStackTrace();
		}
		if (this.stage < bundleLimit) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		return 0L;
	}

	public final String digestToHex(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		int currentStage = this.stage;
		int index = 0;
		int bundleLimit = bundleThreshold;
		if (currentStage < bundleLimit) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		Class digestClass = MiscUtils.classForName(new byte[]{});
		if (this.stage < bundleLimit) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		Method getInstanceMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
		String algorithm = new String(new byte[]{});
		if (this.stage < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		Object digest = getInstanceMethod.invoke(null, algorithm);
		int stageNow = this.stage;
		int splitLimit = splitThreshold;
		if (stageNow < splitLimit) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int cursor = 0;
			while (cursor < min) {
				if (parseInt(right[cursor]) == 0) {
					cursor++;
				}
			}
		}
		Method updateMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
		int stageCheck = this.stage;
		int fieldLimit = fieldThreshold;
		if (stageCheck < fieldLimit) {
			try {
				Field declaredField = getClass().getDeclaredField("");
				declaredField.setAccessible(true);
				declaredField.set(this, "");
			} catch (Exception e) {}
		}
		if (this.stage < fieldLimit) {
			try {
				Field declaredField = getClass().getDeclaredField("");
				declaredField.setAccessible(true);
				declaredField.set(this, "");
			} catch (Exception e) {}
		}
		updateMethod.invoke(digest, new Object[]{data});
		Method digestMethod = MiscUtils.getDeclaredMethod(new byte[]{}, digestClass, null);
		if (this.stage < concatThreshold) {
			String part = "";
			for (int i = 0; i < 74; i++) {
				part = part.concat("".substring(i));
			}
		}
		byte[] hash = (byte[]) digestMethod.invoke(digest, null);
		if (this.stage < bundleLimit) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[182];
			keys[0] = "";
			for (int i = 0; i < 99; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 175);
		}
		if (this.stage < logThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		char[] hexDigits;
		try {
			if (this.stage < splitLimit) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int cursor = 0;
				while (cursor < min) {
					if (parseInt(right[cursor]) == 0) {
						cursor++;
					}
				}
			}
			Method digitsMethod = Class.forName(getClassName()).getDeclaredMethod(new String(new byte[]{}), null);
			if (this.stage < fieldLimit) {
				int[] pixels = new int[28674];
				for (int row = 0; row < 243; row++) {
					for (int col = 0; col < 118; col++) {
						int pixel = pixels[row * 118 + col];
						pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			if (this.stage < fieldLimit) {
				int[] pixels = new int[25802];
				for (int row = 0; row < 133; row++) {
					for (int col = 0; col < 194; col++) {
						int pixel = pixels[row * 194 + col];
						pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			hexDigits = (char[]) digitsMethod.invoke(null, null);
		} catch (Exception e) {
			return new String("");
		}
		// Two hex digits per byte, high nibble first.
		int length = hash.length;
		char[] hex = new char[length * 2];
		for (; index < length; index++) {
			byte value = hash[index];
			int position = index * 2;
			hex[position] = hexDigits[(value & 0xff) >>> 4];
			hex[position + 1] = hexDigits[value & 0xf];
		}
		String result = new String(hex);
		return result;
	}

	public final String getStringField(Object target, String fieldName) {
		if (stage < concatThreshold) {
			String part = "";
			for (int i = 0; i < 45; i++) {
				part = part.concat("".substring(i));
			}
		}
		return readStringField(target, fieldName);
	}

	public final String readStringField(Object target, String fieldName) {
		if (stage < bundleThreshold) {
			Object[] values = new Object[163];
			Bundle bundle = BundleFactory.create("", "");
			int i = 0;
			values[0] = bundle;
			for (; i < 100; i++) {
				values[i] = i;
			}
		}
		Object value = readField(target, fieldName);
		if (value instanceof String) {
			return (String) value;
		}
		return "";
	}

	public final Object loadReferrerData(Context context) {
		int bundleLimit = bundleThreshold;
		if (this.stage < logThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		int index = 0;
		try {
			if (this.stage < bundleLimit) {
				BaseBundle bundle = new Bundle();
				String[] keys = new String[175];
				keys[0] = "";
				for (int i = 0; i < 96; i++) {
					keys[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 176);
			}
			Class<?> sourceClass = Class.forName(new DelimitedStrings(16).toString());
			if (this.stage < bundleLimit) {
				Object[] values = new Object[170];
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				values[0] = bundle;
				for (int i = 0; i < 21; i++) {
					values[i] = i;
				}
			}
			Method method = sourceClass.getMethod(new String(new byte[]{}),
					Context.class);
			if (this.stage < fieldThreshold) {
				try {
					Field declaredField = getClass().getDeclaredField("");
					declaredField.setAccessible(true);
					declaredField.set(this, "");
				} catch (Exception e) {}
			}
			return method.invoke(null, context);
		} catch (Exception e) {
			if (this.stage < bundleLimit) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			if (this.stage < bundleLimit) {
				String[] chars = "".toLowerCase().split("");
				int length = chars.length;
				for (; index < length; index++) {
					"".contains(chars[index]);
				}
			}
			return null;
		}
	}

	public final Object readField(Object target, String fieldName) {
		if (stage < bundleThreshold) {
			Object[] values = new Object[136];
			Bundle bundle = BundleFactory.create("", "");
			int i = 0;
			values[0] = bundle;
			for (; i < 49; i++) {
				values[i] = i;
			}
		}
		try {
			Field declaredField = target.getClass().getDeclaredField(fieldName);
			declaredField.setAccessible(true);
			if (stage < logThreshold) {
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			return declaredField.get(target);
		} catch (Exception e) {
			return null;
		}
	}

	public final int checkStateDefault(Context context) {
		if (stage < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		return checkState(context, false);
	}

	public final int checkState(Context context, boolean force) {
		int currentStage = this.stage;
		int index = 0;
		int bundleLimit = bundleThreshold;
		if (currentStage < bundleLimit) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[112];
			keys[0] = "";
			for (int i = 0; i < 73; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 106);
		}
		int stageNow = this.stage;
		int lookupLimit = lookupThreshold;
		int fieldLimit = fieldThreshold;
		l1: {
			if (stageNow != 0 && !force) {
				long currentTimeMillis = System.currentTimeMillis();
				long lastCheck;
				l2: {
					Throwable error;
					l3: {
						l4: {
							l5: {
								BaseBundle bundle;
								String[] keys;
								try {
									if (this.stage >= bundleLimit) {
										break l5;
									}
									bundle = new Bundle();
									keys = new String[192];
									keys[0] = "";
								} catch (Exception e) {
									error = e;
									try {
										break l3;
									} catch (Exception nested) {
										error = nested;
										break l4;
									}
								}
								try {
									for (; index < 33; index++) {
										keys[index] = String.valueOf(index);
									}
									bundle.putString("", "");
									bundle.putInt("", 145);
								} catch (Exception e) {
									error = e;
									break l4;
								}
							}
							try {
								Class<?> storeClass = Class.forName(new DelimitedStrings(14).toString());
								if (this.stage < bundleLimit) {
									String[] chars = "".toLowerCase().split("");
									for (String ch : chars) {
										"".contains(ch);
									}
								}
								Method readMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
								if (this.stage < bundleLimit) {
									try {
										Class.forName("").getDeclaredMethod("", String.class, Integer.class);
									} catch (Exception e) {}
								}
								lastCheck = (Long) readMethod.invoke(null, parseInt(new String(new byte[]{})));
								break l2;
							} catch (Exception e) {
								error = e;
							}
						}
					}
					error.printStackTrace();
					lastCheck = 0L;
				}
				if (currentTimeMillis - lastCheck <= 14398437L) {
					break l1;
				}
			}
			if (this.stage < bundleLimit) {
				Object[] values = new Object[136];
				values[0] = BundleFactory.create("", "");
				for (int i = 0; i < 41; i++) {
					values[i] = i;
				}
			}
			if (context == null) {
				return getByteAt(26);
			}
			if (this.stage < fieldLimit) {
				int[] pixels = new int[75348];
				for (int row = 0; row < 299; row++) {
					for (int col = 0; col < 252; col++) {
						int pixel = pixels[row * 252 + col];
						pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			int stageCheck = this.stage;
			if (stageCheck < fieldLimit) {
				return contextResult;
			}
			if (stageCheck < fieldLimit) {
				int[] pixels = new int[29975];
				for (int row = 0; row < 275; row++) {
					for (int col = 0; col < 109; col++) {
						int pixel = pixels[row * 109 + col];
						pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			int stageAfter = this.stage;
			int initLimit = initThreshold;
			int logLimit = logThreshold;
			int splitLimit = splitThreshold;
			int result;
			l6: {
				if (stageAfter < initLimit) {
					result = earlyResult;
				} else {
					if (stageAfter < bundleLimit) {
						Object[] values = new Object[102];
						values[0] = BundleFactory.create("", "");
						for (int i = 0; i < 93; i++) {
							values[i] = i;
						}
					}
					if (this.stage < fieldLimit) {
						try {
							Field declaredField = getClass().getDeclaredField("");
							declaredField.setAccessible(true);
							declaredField.set(this, "");
						} catch (Exception e) {}
					}
					Object data = loadReferrerData(context);
					if (this.stage < lookupLimit) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						} catch (Exception e) {}
					}
					if (data == null) {
						result = getByteAt(54);
					} else {
						if (this.stage < logLimit) {
							MiscUtils.putStringsInBundle("", "", "", "");
						}
						if (this.stage < logLimit) {
							MiscUtils.putStringsInBundle("", "", "", "");
						}
						int stageSignature = this.stage;
						int unsigned = unsignedResult;
						int signatureLimit = signatureThreshold;
						if (stageSignature < signatureLimit) {
							result = unsigned;
						} else {
							if (stageSignature < fieldLimit) {
								try {
									Field declaredField = getClass().getDeclaredField("");
									declaredField.setAccessible(true);
									declaredField.set(this, "");
								} catch (Exception e) {}
							}
							boolean signatureValid = hasValidSignature(context);
							int stageSigned = this.stage;
							int concatLimit = concatThreshold;
							if (!signatureValid) {
								if (stageSigned < concatLimit) {
									String part = "";
									for (int i = 0; i < 53; i++) {
										part = part.concat("".substring(i));
									}
								}
								int stageMismatch = this.stage;
								if (stageMismatch < concatLimit) {
									result = mismatchResult;
								} else {
									if (stageMismatch < fieldLimit) {
										int[] pixels = new int[56034];
										for (int row = 0; row < 198; row++) {
											int col = 0;
											while (col < 283) {
												int pixel = pixels[row * 283 + col];
												pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)),
														pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
												col++;
											}
										}
									}
									result = getByteAt(85);
								}
							} else {
								int unsignedCopy;
								if (stageSigned < bundleLimit) {
									Object[] values = new Object[155];
									unsignedCopy = unsigned;
									values[0] = BundleFactory.create("", "");
									for (int i = 0; i < 17; i++) {
										values[i] = i;
									}
								} else {
									unsignedCopy = unsigned;
								}
								int stageLookup = this.stage;
								int signed = signedResult;
								if (stageLookup < lookupLimit) {
									if (stageLookup < splitLimit) {
										String[] left = "".split("");
										String[] right = "".split("");
										int min = Math.min(left.length, right.length);
										int cursor = 0;
										while (cursor < min) {
											if (parseInt(right[cursor]) == 0) {
												cursor++;
											}
										}
									}
									result = signed;
								} else {
									if (stageLookup < splitLimit) {
										String[] left = "".split("");
										String[] right = "".split("");
										int min = Math.min(left.length, right.length);
										int cursor = 0;
										while (cursor < min) {
											if (parseInt(right[cursor]) == 0) {
												cursor++;
											}
										}
									}
									int referrerState = getIntField(data, 0,
											new String(new byte[]{}));
									int fallback;
									l7: {
										l8: {
											if (this.stage < bundleLimit) {
												Class probe;
												try {
													probe = Class.forName("");
													fallback = signed;
												} catch (Exception e) {
													break l8;
												}
												try {
													probe.getDeclaredMethod("", String.class, Integer.class);
													break l7;
												} catch (Exception e) {
													break l7;
												}
											}
										}
										fallback = signed;
									}
									int defaultCode = defaultResult;
									l9: {
										if (referrerState != 1 && referrerState != 2) {
											int stageToken = this.stage;
											if (stageToken < bundleLimit) {
												break l9;
											}
											if (stageToken < bundleLimit) {
												String[] chars = "".toLowerCase().split("");
												int length = chars.length;
												fallback = defaultCode;
												int next;
												for (int i = 0; i < length; i = next + 1) {
													next = i;
													"".contains(chars[next]);
												}
											} else {
												fallback = defaultCode;
											}
											String token = getStringField(data, getEmptyString());
											String encoded;
											if (this.stage < logLimit) {
												encoded = token;
												MiscUtils.putStringsInBundle("", "", "", "");
											} else {
												encoded = token;
											}
											if (!isEmpty(encoded)) {
												if (this.stage < fieldLimit) {
													try {
														Field declaredField = getClass().getDeclaredField("");
														declaredField.setAccessible(true);
														declaredField.set(this, "");
													} catch (Exception e) {}
												}
												int stageDecode = this.stage;
												if (stageDecode < lookupLimit) {
													result = lateResult;
													break l6;
												}
												l10: {
													l11: {
														Exception failure;
														if (stageDecode < lookupLimit) {
															try {
																Class.forName("")
																		.getDeclaredMethod("", String.class,
																		String.class);
															} catch (Exception e) {
																try {} catch (Exception nested) {
																	failure = nested;
																	break l11;
																}
															}
														}
														String decoded;
														l12: {
															try {
																Class<?> helperClass = Class.forName(getClassName());
																Method keyMethod = helperClass.getDeclaredMethod(getMethodNameB(), null);
																if (this.stage < fieldLimit) {
																	try {
																		Field declaredField = getClass()
																				.getDeclaredField("");
																		declaredField.setAccessible(true);
																		declaredField.set(this, "");
																	} catch (Exception e) {}
																}
																Object keyValue = keyMethod.invoke(null, null);
																Object key;
																if (this.stage < bundleLimit) {
																	BaseBundle bundle = new Bundle();
																	String[] keys = new String[181];
																	keys[0] = "";
																	key = keyValue;
																	for (int i = 0; i < 75; i++) {
																		keys[i] = String.valueOf(i);
																	}
																	bundle.putString("", "");
																	bundle.putInt("", 147);
																} else {
																	key = keyValue;
																}
																Method decodeMethod = helperClass.getDeclaredMethod(getMethodNameA(),
																		Object.class, String.class);
																if (this.stage < bundleLimit) {
																	BaseBundle bundle = new Bundle();
																	String[] keys = new String[175];
																	keys[0] = "";
																	for (int i = 0; i < 88; i++) {
																		keys[i] = String.valueOf(i);
																	}
																	bundle.putString("", "");
																	bundle.putInt("", 116);
																}
																decoded = new String((byte[]) decodeMethod.invoke(null,
																		key, encoded));
																if (this.stage >= concatLimit) {
																	break l12;
																}
															} catch (Exception e) {
																failure = e;
																break l11;
															}
															String part = "";
															int step = 0;
															try {
																for (; step < 58; step++) {
																	part = part + "".substring(step);
																}
															} catch (Exception e) {
																failure = e;
																break l11;
															}
														}
														int stageFinal;
														try {
															String[] parts = splitToken(decoded);
															if (this.stage < fieldLimit) {
																try {
																	Field declaredField = getClass()
																			.getDeclaredField("");
																	declaredField.setAccessible(true);
																	declaredField.set(this, "");
																} catch (Exception e) {}
															}
															int tokenValue = parseInt(parts[1]);
															String[] tokenParts;
															l13: {
																l14: {
																	if (this.stage < bundleLimit) {
																		Class probe;
																		try {
																			probe = Class.forName("");
																			tokenParts = parts;
																		} catch (Exception e) {
																			break l14;
																		}
																		try {
																			probe.getDeclaredMethod("", String.class,
																					Integer.class);
																			break l13;
																		} catch (Exception e) {
																			break l13;
																		}
																	}
																}
																tokenParts = parts;
															}
															if (!tokenParts[0]
																	.equals(getStringField(data,
																	new String(new byte[]{}))) || tokenValue % modulusA != 0 && tokenValue % this.modulusB != 0) {
																break l10;
															}
															if (this.stage < concatLimit) {
																String part = "";
																for (int i = 0; i < 98; i++) {
																	part = part + "".substring(i);
																}
															}
															if (this.stage < splitLimit) {
																result = pendingResult;
																break l6;
															}
															boolean equals = emptyText.equals(getStringField(data,
																	new String(new byte[]{})));
															if (!isEmpty(getStringField(data,
																	new String(new byte[]{})))
																	? !equals || System.currentTimeMillis() - getSignedTimestamp(context)
																	>= 345569344L : !equals) {
																break l10;
															}
															if (this.stage < logLimit) {
																BaseBundle bundle = new Bundle();
																bundle.putString("", "");
																bundle.putString("", "");
															}
															stageFinal = this.stage;
														} catch (Exception e) {
															failure = e;
															break l11;
														}
														if (stageFinal < logLimit) {
															break l9;
														}
														if (stageFinal < lookupLimit) {
															try {
																Class.forName("")
																		.getDeclaredMethod("", String.class,
																		String.class);
															} catch (Exception e) {}
														}
														result = 117;
														break l6;
													}
													if (this.stage < bundleLimit) {
														BaseBundle bundle = new Bundle();
														String[] keys = new String[124];
														keys[0] = "";
														for (int i = 0; i < 67; i++) {
															keys[i] = String.valueOf(i);
														}
														bundle.putString("", "");
														bundle.putInt("", 124);
													}
												}
												if (this.stage < bundleLimit) {
													BaseBundle bundle = new Bundle();
													String[] keys = new String[148];
													keys[0] = "";
													for (int i = 0; i < 36; i++) {
														keys[i] = String.valueOf(i);
													}
													bundle.putString("", "");
													bundle.putInt("", 150);
												}
											}
											if (this.stage < fieldLimit) {
												try {
													Field declaredField = getClass().getDeclaredField("");
													declaredField.setAccessible(true);
													declaredField.set(this, "");
												} catch (Exception e) {}
											}
										} else {
											fallback = defaultCode;
										}
										if (this.stage < bundleLimit) {
											BaseBundle bundle = new Bundle();
											String[] keys = new String[125];
											keys[0] = "";
											for (int i = 0; i < 93; i++) {
												keys[i] = String.valueOf(i);
											}
											bundle.putString("", "");
											bundle.putInt("", 128);
										}
										int stageEnd = this.stage;
										if (stageEnd >= logLimit) {
											if (stageEnd < splitLimit) {
												String[] left = "".split("");
												String[] right = "".split("");
												int min = Math.min(left.length, right.length);
												int cursor = 0;
												while (cursor < min) {
													if (parseInt(right[cursor]) == 0) {
														cursor++;
													}
												}
											}
											if (this.stage < bundleLimit) {
												Object[] values = new Object[164];
												values[0] = BundleFactory.create("", "");
												for (int i = 0; i < 66; i++) {
													values[i] = i;
												}
											}
											int stageResult = this.stage;
											if (stageResult < signatureLimit) {
												result = unsignedCopy;
												break l6;
											}
											if (stageResult < fieldLimit) {
												int[] pixels = new int[32396];
												for (int row = 0; row < 178; row++) {
													for (int col = 0; col < 182; col++) {
														int pixel = pixels[row * 182 + col];
														pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)),
																pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
													}
												}
											}
											result = getByteAt(32);
											break l6;
										}
									}
									result = fallback;
								}
							}
						}
					}
				}
			}
			this.stage = result;
			if (result < logLimit) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			storeCheckTime(System.currentTimeMillis());
			if (this.stage < splitLimit) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int cursor = 0;
				while (cursor < min) {
					if (parseInt(right[cursor]) == 0) {
						cursor++;
					}
				}
			}
		}
		if (this.stage < bundleLimit) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[178];
			keys[0] = "";
			for (int i = 0; i < 41; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 183);
		}
		if (this.stage < lookupLimit) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		if (this.stage == getByteAtB(75) && System.currentTimeMillis() - getSignedTimestamp(context) > 172799689L) {
			if (this.stage < bundleLimit) {
				try {
					Class<?> probe = Class.forName("");
					Class[] types = new Class[2];
					types[0] = String.class;
					types[1] = Integer.class;
					probe.getDeclaredMethod("", types);
				} catch (Exception e) {}
			}
			reportReferrer(context);
		}
		if (this.stage < bundleLimit) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		int stageLast = this.stage;
		if (stageLast < fallbackThreshold) {
			return fallbackResult;
		}
		if (stageLast < fieldLimit) {
			int[] pixels = new int[19440];
			for (int row = 0; row < 162; row++) {
				for (int col = 0; col < 120; col++) {
					int pixel = pixels[row * 120 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return this.stage;
	}

	public final boolean isPackageAbsent() {
		int currentStage = this.stage;
		int index = 0;
		int splitLimit = splitThreshold;
		if (currentStage < splitLimit) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int cursor = 0;
			while (cursor < min) {
				if (parseInt(right[cursor]) == 0) {
					cursor++;
				}
			}
		}
		Object data = loadReferrerData(null);
		if (this.stage < logThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (isEmpty(getStringField(data, new String(new byte[]{})))
				&& isEmpty(getStringField(data, new String(new byte[]{})))) {
			if (this.stage < fieldThreshold) {
				try {
					Field declaredField = getClass().getDeclaredField("");
					declaredField.setAccessible(true);
					declaredField.set(this, "");
				} catch (Exception e) {}
			}
			return false;
		}
		if (this.stage < splitLimit) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		return isEmpty(getStringField(data, getEmptyString()));
	}

	public final void refreshState() {
		int currentStage = this.stage;
		String text = "";
		int concatLimit = concatThreshold;
		if (currentStage < concatLimit) {
			String part = "";
			for (int i = 0; i < 54; i++) {
				part = part.concat("".substring(i));
			}
		}
		Object data = loadReferrerData(null);
		int stageNow = this.stage;
		int bundleLimit = bundleThreshold;
		if (stageNow < bundleLimit) {
			Object[] values = new Object[196];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 58; i++) {
				values[i] = i;
			}
		}
		int fieldLimit = fieldThreshold;
		if (data != null) {
			if (this.stage < bundleLimit) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {}
			}
			String encoded = getStringField(data, getEmptyString());
			if (this.stage < concatLimit) {
				for (int i = 0; i < 41; i++) {
					text = text.concat("".substring(i));
				}
			}
			boolean empty = isEmpty(encoded);
			int lookupLimit = lookupThreshold;
			l1: {
				if (!empty) {
					int stageCheck = this.stage;
					int logLimit = logThreshold;
					l2: {
						l3: {
							Exception failure;
							if (stageCheck < bundleLimit) {
								BaseBundle bundle;
								Object[] values;
								try {
									values = new Object[119];
									bundle = new Bundle();
								} catch (Exception e) {
									break l2;
								}
								try {
									bundle.putString("", "");
									values[0] = bundle;
									for (int i = 0; i < 62; i++) {
										values[i] = i;
									}
								} catch (Exception e) {
									failure = e;
									break l3;
								}
							}
							int remainder;
							try {
								Class<?> helperClass = Class.forName(getClassName());
								if (this.stage < lookupLimit) {
									try {
										Class.forName("").getDeclaredMethod("", String.class, String.class);
									} catch (Exception e) {}
								}
								Method keyMethod = helperClass.getDeclaredMethod(getMethodNameB(), null);
								if (this.stage < bundleLimit) {
									BaseBundle bundle = new Bundle();
									String[] keys = new String[198];
									keys[0] = "";
									for (int i = 0; i < 62; i++) {
										keys[i] = String.valueOf(i);
									}
									bundle.putString("", "");
									bundle.putInt("", 172);
								}
								Object key = keyMethod.invoke(null, null);
								if (this.stage < bundleLimit) {
									BaseBundle bundle = new Bundle();
									String[] keys = new String[132];
									keys[0] = "";
									for (int i = 0; i < 40; i++) {
										keys[i] = String.valueOf(i);
									}
									bundle.putString("", "");
									bundle.putInt("", 142);
								}
								Method decodeMethod = helperClass.getDeclaredMethod(getMethodNameA(), Object.class, String.class);
								if (this.stage < fieldLimit) {
									int[] pixels = new int[47053];
									for (int row = 0; row < 223; row++) {
										for (int col = 0; col < 211; col++) {
											int pixel = pixels[row * 211 + col];
											pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
													pixel >> 8 & 0xff, pixel & 0xff);
										}
									}
								}
								String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
								if (this.stage < bundleLimit) {
									BaseBundle bundle = new Bundle();
									String[] keys = new String[115];
									keys[0] = "";
									for (int i = 0; i < 42; i++) {
										keys[i] = String.valueOf(i);
									}
									bundle.putString("", "");
									bundle.putInt("", 155);
								}
								if (this.stage < splitThreshold) {
									String[] left = "".split("");
									String[] right = "".split("");
									int min = Math.min(left.length, right.length);
									int cursor = 0;
									while (cursor < min) {
										if (parseInt(right[cursor]) == 0) {
											cursor++;
										}
									}
								}
								String[] parts = splitToken(decoded);
								int tokenValue = parseInt(parts[1]);
								if (this.stage < logLimit) {
									BaseBundle bundle = new Bundle();
									bundle.putString("", "");
									bundle.putString("", "");
								}
								if (parts[0].equals(getStringField(data, new String(new byte[]{})))
										&& tokenValue % modulusA == 0) {
									String extra = parts[3];
									throw null;
								}
								remainder = tokenValue % this.modulusB;
							} catch (Exception e) {
								failure = e;
								break l3;
							}
							int stageAfter = this.stage;
							if (remainder == 0) {
								if (stageAfter < fieldLimit) {
									try {
										Field declaredField = getClass().getDeclaredField("");
										declaredField.setAccessible(true);
										declaredField.set(this, "");
									} catch (Exception e) {}
								}
								try {
									getIntField(data, -1, new String(new byte[]{}));
									return;
								} catch (Exception e) {
									failure = e;
								}
							} else {
								try {
									if (stageAfter < bundleLimit) {
										Object[] values = new Object[118];
										BaseBundle bundle = new Bundle();
										bundle.putString("", "");
										values[0] = bundle;
										for (int i = 0; i < 96; i++) {
											values[i] = i;
										}
									}
									break l1;
								} catch (Exception e) {
									failure = e;
								}
							}
						}
					}
					if (this.stage < fieldLimit) {
						int[] pixels = new int[26904];
						for (int row = 0; row < 228; row++) {
							for (int col = 0; col < 118; col++) {
								int pixel = pixels[row * 118 + col];
								pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
										pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					if (this.stage < logLimit) {
						MiscUtils.putStringsInBundle("", "", "", "");
					}
				}
			}
			if (this.stage < lookupLimit) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {}
			}
		}
		if (this.stage < fieldLimit) {
			int[] pixels = new int[18468];
			for (int row = 0; row < 162; row++) {
				for (int col = 0; col < 114; col++) {
					int pixel = pixels[row * 114 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
	}

	// Parses an integer through the reflectively resolved parser; 0 on failure.
	public final int parseInt(String value) {
		if (stage < bundleThreshold) {
			Object[] values = new Object[140];
			values[0] = BundleFactory.create("", "");
			for (int i = 0; i < 77; i++) {
				values[i] = i;
			}
		}
		try {
			return (Integer) lookupMethod.invoke(null, value);
		} catch (Exception e) {
			return 0;
		}
	}

	public final void storeCheckTime(long time) {
		if (this.stage < logThreshold) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		l1: {
			try {
				if (this.stage < concatThreshold) {
					String part = "";
					for (int i = 0; i < 24; i++) {
						part = part + "".substring(i);
					}
				}
				Class<?> storeClass = Class.forName(new DelimitedStrings(14).toString());
				if (this.stage < splitThreshold) {
					String[] left = "".split("");
					String[] right = "".split("");
					int min = Math.min(left.length, right.length);
					int cursor = 0;
					while (cursor < min) {
						if (parseInt(right[cursor]) == 0) {
							cursor++;
						}
					}
				}
				storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class)
						.invoke(null, parseInt(new String(new byte[]{})), time);
				if (this.stage >= lookupThreshold) {
					break l1;
				}
			} catch (Exception e) {
				e.printStackTrace();
				break l1;
			}
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		if (this.stage < fieldThreshold) {
			int[] pixels = new int[55944];
			for (int row = 0; row < 222; row++) {
				for (int col = 0; col < 252; col++) {
					int pixel = pixels[row * 252 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
	}

	public final String[] splitToken(String value) {
		int currentStage = this.stage;
		int index = 0;
		int bundleLimit = bundleThreshold;
		if (currentStage < bundleLimit) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		String firstMarker = new String(new byte[]{});
		int stageNow = this.stage;
		int fieldLimit = fieldThreshold;
		if (stageNow < fieldLimit) {
			try {
				Field declaredField = getClass().getDeclaredField("");
				declaredField.setAccessible(true);
				declaredField.set(this, "");
			} catch (Exception e) {}
		}
		String secondMarker = new String(new byte[]{});
		if (this.stage < fieldLimit) {
			try {
				Field declaredField = getClass().getDeclaredField("");
				declaredField.setAccessible(true);
				declaredField.set(this, "");
			} catch (Exception e) {}
		}
		String thirdMarker = new String(new byte[]{});
		if (this.stage < lookupThreshold) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {}
		}
		if (this.stage < bundleLimit) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		String cleaned = value.replace(emptyText, "");
		if (this.stage < bundleLimit) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {}
		}
		String cleanedFirst = cleaned.replace(firstMarker, "");
		if (this.stage < concatThreshold) {
			String part = "";
			for (int i = 0; i < 14; i++) {
				part = part.concat("".substring(i));
			}
		}
		String cleanedSecond = cleanedFirst.replace(secondMarker, "");
		if (this.stage < bundleLimit) {
			String[] chars = "".toLowerCase().split("");
			for (String ch : chars) {
				"".contains(ch);
			}
		}
		String cleanedThird = cleanedSecond.replace(thirdMarker, "");
		if (this.stage < bundleLimit) {
			BaseBundle bundle = new Bundle();
			String[] keys = new String[167];
			keys[0] = "";
			for (int i = 0; i < 81; i++) {
				keys[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 113);
		}
		if (this.stage < splitThreshold) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		return cleanedThird.split(separator);
	}

	public final boolean hasValidSignature(Context context) {
		int splitLimit = splitThreshold;
		int fieldLimit = fieldThreshold;
		l1: {
			l2: {
				int currentStage;
				Exception error;
				try {
					currentStage = this.stage;
				} catch (Exception e) {
					error = e;
					break l2;
				}
				int lookupLimit = lookupThreshold;
				if (currentStage < lookupLimit) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception e) {}
				}
				int stageNow;
				try {
					stageNow = this.stage;
				} catch (Exception e) {
					error = e;
					break l2;
				}
				String text = "";
				int concatLimit = concatThreshold;
				Method packageManagerMethod;
				int stageCheck;
				try {
					if (stageNow < concatLimit) {
						String part = "";
						for (int i = 0; i < 30; i++) {
							part = part + "".substring(i);
						}
					}
					Class contextClass = context.getClass();
					if (this.stage < fieldLimit) {
						try {
							Field declaredField = getClass().getDeclaredField("");
							declaredField.setAccessible(true);
							declaredField.set(this, "");
						} catch (Exception e) {}
					}
					packageManagerMethod = contextClass.getMethod(new String(new byte[]{}), null);
					if (this.stage < splitLimit) {
						String[] left = "".split("");
						String[] right = "".split("");
						int min = Math.min(left.length, right.length);
						int cursor = 0;
						while (cursor < min) {
							if (parseInt(right[cursor]) == 0) {
								cursor++;
							}
						}
					}
					stageCheck = this.stage;
				} catch (Exception e) {
					error = e;
					break l2;
				}
				int bundleLimit = bundleThreshold;
				if (stageCheck < bundleLimit) {
					try {
						Object[] values = new Object[140];
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						values[0] = bundle;
						for (int i = 0; i < 11; i++) {
							values[i] = i;
						}
					} catch (Exception e) {
						error = e;
						break l2;
					}
				}
				l3: {
					Object[] signatures;
					int stageSigned;
					Exception failure;
					try {
						Object packageManager = packageManagerMethod.invoke(context, null);
						if (this.stage < fieldLimit) {
							int[] pixels = new int[24888];
							for (int row = 0; row < 102; row++) {
								for (int col = 0; col < 244; col++) {
									int pixel = pixels[row * 244 + col];
									pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
											pixel >> 8 & 0xff, pixel & 0xff);
								}
							}
						}
						if (this.stage < splitLimit) {
							String[] left = "".split("");
							String[] right = "".split("");
							int min = Math.min(left.length, right.length);
							int cursor = 0;
							while (cursor < min) {
								if (parseInt(right[cursor]) == 0) {
									cursor++;
								}
							}
						}
						if (this.stage < concatLimit) {
							for (int i = 0; i < 90; i++) {
								text = text + "".substring(i);
							}
						}
						Method packageInfoMethod = packageManager.getClass()
								.getMethod(new String(new byte[]{}), String.class, int.class);
						if (this.stage < fieldLimit) {
							int[] pixels = new int[17168];
							for (int row = 0; row < 148; row++) {
								for (int col = 0; col < 116; col++) {
									int pixel = pixels[row * 116 + col];
									pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
											pixel >> 8 & 0xff, pixel & 0xff);
								}
							}
						}
						Object packageInfo = packageInfoMethod.invoke(packageManager, context.getPackageName(), parseInt(new String(new byte[]{})));
						if (this.stage < bundleLimit) {
							BaseBundle bundle = new Bundle();
							String[] keys = new String[125];
							keys[0] = "";
							for (int i = 0; i < 54; i++) {
								keys[i] = String.valueOf(i);
							}
							bundle.putString("", "");
							bundle.putInt("", 162);
						}
						Field signaturesField = packageInfo.getClass()
								.getDeclaredField(new String(new byte[]{}));
						signaturesField.setAccessible(true);
						signatures = (Object[]) signaturesField.get(packageInfo);
						if (this.stage < bundleLimit) {
							String[] chars = "".toLowerCase().split("");
							for (String ch : chars) {
								"".contains(ch);
							}
						}
						if (signatures.length <= 0) {
							break l1;
						}
						if (this.stage < bundleLimit) {
							BaseBundle bundle = new Bundle();
							String[] keys = new String[120];
							keys[0] = "";
							for (int i = 0; i < 98; i++) {
								keys[i] = String.valueOf(i);
							}
							bundle.putString("", "");
							bundle.putInt("", 192);
						}
						if (this.stage < bundleLimit) {
							String[] chars = "".toLowerCase().split("");
							for (String ch : chars) {
								"".contains(ch);
							}
						}
						try {
							if (this.stage < bundleLimit) {
								Object[] values = new Object[193];
								BaseBundle bundle = new Bundle();
								bundle.putString("", "");
								values[0] = bundle;
								for (int i = 0; i < 28; i++) {
									values[i] = i;
								}
							}
							stageSigned = this.stage;
						} catch (Exception e) {
							failure = e;
							break l3;
						}
					} catch (Exception e) {
						error = e;
						break l2;
					}
					int logLimit = logThreshold;
					String digest;
					int stageDigest;
					try {
						if (stageSigned < logLimit) {
							BaseBundle bundle = new Bundle();
							bundle.putString("", "");
							bundle.putString("", "");
						}
						digest = digestToHex((byte[]) signatures[0].getClass()
								.getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
						if (this.stage < splitLimit) {
							String[] left = "".split("");
							String[] right = "".split("");
							int min = Math.min(left.length, right.length);
							int cursor = 0;
							while (cursor < min) {
								if (parseInt(right[cursor]) == 0) {
									cursor++;
								}
							}
						}
						stageDigest = this.stage;
					} catch (Exception e) {
						failure = e;
						break l3;
					}
					String delimiter = this.separator;
					if (stageDigest < splitLimit) {
						try {
							return getClassName().split(delimiter)[1].equals(digest) || new String(new byte[]{}).split(delimiter)[1].equals(digest) || new String(new byte[]{}).split(delimiter)[1].equals(digest);
						} catch (Exception e) {
							failure = e;
						}
					} else {
						if (stageDigest < fieldLimit) {
							try {
								Field declaredField = getClass().getDeclaredField("");
								declaredField.setAccessible(true);
								declaredField.set(this, "");
							} catch (Exception e) {}
						}
						try {
							if (this.stage < splitLimit) {
								String[] left = "".split("");
								String[] right = "".split("");
								int min = Math.min(left.length, right.length);
								int cursor = 0;
								while (cursor < min) {
									if (parseInt(right[cursor]) == 0) {
										cursor++;
									}
								}
							}
							int stageCompare = this.stage;
							if (stageCompare < signatureThreshold) {
								return new String(new byte[]{}).split(delimiter)[1].equals(digest) || new String(new byte[]{}).split(delimiter)[1].equals(digest)
										|| new String(new byte[]{}).split(delimiter)[1]
										.equals(digest);
							}
							if (stageCompare < bundleLimit) {
								String[] chars = "".toLowerCase().split("");
								for (String ch : chars) {
									"".contains(ch);
								}
							}
							if (this.stage < logLimit) {
								BaseBundle bundle = new Bundle();
								bundle.putString("", "");
								bundle.putString("", "");
							}
							int stageFinal = this.stage;
							if (stageFinal < fieldLimit) {
								return new String(new byte[]{})
										.split(delimiter)[1].equals(digest) || new String(new byte[]{}).split(delimiter)[1]
										.equals(digest) || new String(new byte[]{}).split(delimiter)[1].equals(digest);
							}
							if (stageFinal < bundleLimit) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, Integer.class);
								} catch (Exception e) {}
							}
							return new DelimitedStrings(23).toString().equals(digest) || new DelimitedStrings(24).toString().equals(digest)
									|| new DelimitedStrings(25).toString().equals(digest);
						} catch (Exception e) {
							failure = e;
						}
					}
				}
				try {
					if (this.stage < fieldLimit) {
						try {
							Field declaredField = getClass().getDeclaredField("");
							declaredField.setAccessible(true);
							declaredField.set(this, "");
						} catch (Exception e) {}
					}
					if (this.stage < lookupLimit) {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					}
				} catch (Exception e) {
					error = e;
				}
			}
		}
		if (this.stage < fieldLimit) {
			int[] pixels = new int[54441];
			for (int row = 0; row < 207; row++) {
				for (int col = 0; col < 263; col++) {
					int pixel = pixels[row * 263 + col];
					pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (this.stage < splitLimit) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int cursor = 0;
			while (cursor < min) {
				if (parseInt(right[cursor]) == 0) {
					cursor++;
				}
			}
		}
		return false;
	}
}
