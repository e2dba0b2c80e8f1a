package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppUpdateChecker {

	public static AppUpdateChecker worker;
	public final String emptyText = new String(new byte[] {});
	public final String separator;
	public int state;

	// Expected values, paired with the lookup methods in the constructor
	public final int limitB2;
	public final int limitC2;
	public final int limitA2;
	public final int limitI2;
	public final int limitF2;
	public final int limitK2;
	public final int limitE2;
	public final int limitF2b;
	public final int limitH2;
	public final int limitG2;
	public final int limitL2;
	public final int limitH2b;
	public final int limitR;
	public final int limitS;
	public final int limitT;
	public final int limitU;
	public final int limitV;
	public final int limitW;
	public final int limitX;
	public final int limitY;
	public final int limitZ;
	public final int limitA;
	public final int limitB;
	public final int limitC;
	public final int limitD;
	public final int limitE;
	public final int limitF;
	public final int limitG;
	public final int limitH;
	public final int limitI;
	public final int limitJ;
	public final int limitK;
	public final int limitL;
	public final int limitM;
	public final int limitN;
	public final int limitO;
	public final int limitP;
	public final int limitQ;
	public final int limitA0;
	public final int limitK0;
	public final int limitL0;
	public final int limitM0;

	public Method parseIntMethod;
	public final int divisorA;
	public final int divisorB;

	// Result codes parsed from the name table
	public final int codeR;
	public final int codeS;
	public final int codeT;
	public final int codeU;
	public final int codeV;
	public final int codeW;
	public final int codeX;
	public final int codeY;
	public final int codeZ;

	// State thresholds parsed from the name table; guarded blocks run only while the state is below them
	public int limitB0;
	public int limitC0;
	public int limitD0;
	public int limitE0;
	public int limitF0;
	public int limitG0;
	public int limitH0;
	public int limitI0;
	public int limitJ0;

	public AppUpdateChecker() {
		separator = new String(new byte[] { 95 });
		this.state = 0;
		limitB2 = 566;
		limitC2 = 136;
		limitA2 = 655;
		this.limitI2 = 568;
		limitF2 = 495;
		limitK2 = 672;
		limitE2 = 693;
		limitF2b = 693;
		limitH2 = 510;
		this.limitG2 = 572;
		limitL2 = 756;
		limitH2b = 180;
		limitR = 23;
		this.limitS = 701;
		limitT = 801;
		limitU = 716;
		limitV = 242;
		limitW = 15;
		limitX = 15;
		limitY = 28;
		limitZ = 446;
		limitA = 75;
		limitB = 20;
		limitC = 124;
		limitD = 476;
		limitE = 372;
		limitF = 821;
		limitG = 893;
		limitH = 440;
		limitI = 693;
		limitJ = 451;
		limitK = 261;
		limitL = 123;
		limitM = 534;
		limitN = 931;
		limitO = 212;
		limitP = 909;
		limitQ = 598;
		limitA0 = 327;
		limitK0 = 909;
		limitL0 = 799;
		this.limitM0 = 797;
		if (this.state < this.limitI0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		try {
			if (this.state < this.limitH0) {
				Bundle bundle = new Bundle();
				String[] words = new String[187];
				words[0] = "";
				for (int i = 0; i < 48; i++) {
					words[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 120);
			}
			Class<?> parserClass = Class.forName(new String(new byte[] {}));
			if (this.state < this.limitJ0) {
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			parseIntMethod = parserClass.getDeclaredMethod(new String(new byte[] {}), String.class);
			if (this.state < this.limitJ0) {
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
		} catch (Exception e) {
		}
		if (this.state < this.limitH0) {
			Object[] items = new Object[124];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 17; i++) {
				items[i] = i;
			}
		}
		if (this.state < this.limitJ0) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String[] divisorParts = new NameTable(15).toString().split(separator);
		if (this.state < this.limitH0) {
			Object[] items = new Object[152];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 42; i++) {
				items[i] = i;
			}
		}
		divisorA = parseViaReflection(divisorParts[1]);
		if (this.state < this.limitE0) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(second[i]) == 0) {
					i++;
				}
			}
		}
		parseViaReflection(divisorParts[3]);
		if (this.state < this.limitH0) {
			Object[] items = new Object[172];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 91; i++) {
				items[i] = i;
			}
		}
		parseViaReflection(divisorParts[5]);
		if (this.state < this.limitJ0) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		this.divisorB = parseViaReflection(divisorParts[7]);
		if (this.state < this.limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		String[] codeParts = new NameTable(16).toString().split(separator);
		codeR = parseViaReflection(codeParts[0]);
		String padding = "";
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 32; i++) {
				text = text.concat("".substring(i));
			}
		}
		codeS = parseViaReflection(codeParts[2]);
		if (this.state < this.limitH0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		codeT = parseViaReflection(codeParts[4]);
		if (this.state < this.limitH0) {
			Object[] items = new Object[174];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 34; i++) {
				items[i] = i;
			}
		}
		codeU = parseViaReflection(codeParts[6]);
		codeV = parseViaReflection(codeParts[8]);
		if (this.state < this.limitH0) {
			Bundle bundle = new Bundle();
			String[] words = new String[200];
			words[0] = "";
			for (int i = 0; i < 49; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 159);
		}
		codeW = parseViaReflection(codeParts[10]);
		codeX = parseViaReflection(codeParts[12]);
		if (this.state < this.limitJ0) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		codeY = parseViaReflection(codeParts[14]);
		if (this.state < this.limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		codeZ = parseViaReflection(codeParts[16]);
		if (this.state < this.limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		String[] limitParts = new NameTable(17).toString().split(separator);
		if (this.state < this.limitI0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		this.limitB0 = parseViaReflection(limitParts[0]);
		this.limitC0 = parseViaReflection(limitParts[2]);
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 13; i++) {
				text = text.concat("".substring(i));
			}
		}
		limitD0 = parseViaReflection(limitParts[4]);
		this.limitE0 = parseViaReflection(limitParts[6]);
		if (this.state < this.limitJ0) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		this.limitF0 = parseViaReflection(limitParts[8]);
		this.limitG0 = parseViaReflection(limitParts[10]);
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		this.limitH0 = parseViaReflection(limitParts[12]);
		if (this.state < this.limitH0) {
			Bundle bundle = new Bundle();
			String[] words = new String[189];
			words[0] = "";
			for (int i = 0; i < 34; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 111);
		}
		this.limitI0 = parseViaReflection(limitParts[14]);
		if (this.state < this.limitH0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		this.limitJ0 = parseViaReflection(limitParts[16]);
		if (this.state < this.limitC0) {
			int[] pixels = new int[69454];
			for (int row = 0; row < 242; row++) {
				for (int col = 0; col < 287; col++) {
					int pixel = pixels[row * 287 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (this.limitB0 > 7832) {
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			sendPackageBroadcast(null);
			if (this.state < this.limitH0) {
				Object[] items = new Object[142];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 25; i++) {
					items[i] = i;
				}
			}
			if (this.state < this.limitH0) {
				Object[] items = new Object[185];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 86; i++) {
					items[i] = i;
				}
			}
			if (this.state < this.limitC0) {
				int[] pixels = new int[24963];
				for (int row = 0; row < 157; row++) {
					for (int col = 0; col < 159; col++) {
						int pixel = pixels[row * 159 + col];
						pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			reportAndBroadcast(null);
			if (worker == null) {
				worker = new AppUpdateChecker();
			}
			try {
				Class.forName(className()).getDeclaredMethod(new String(new byte[] {}), int.class, Object.class)
						.invoke(null, 48093, new ActionToken(3));
			} catch (Exception e) {
			}
			if (this.state < this.limitH0) {
				Bundle bundle = new Bundle();
				String[] words = new String[184];
				words[0] = "";
				for (int i = 0; i < 14; i++) {
					words[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 197);
			}
			checkState(null);
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			int current = this.state;
			if (current >= this.limitC0) {
				if (current < this.limitH0) {
					String[] letters = "".toLowerCase().split("");
					for (String letter : letters) {
						"".contains(letter);
					}
				}
				if (this.state < this.limitJ0) {
					MiscUtils.putStringsInBundle("", "", "", "");
				}
				if (this.state < this.limitH0) {
					Bundle bundle = new Bundle();
					String[] words = new String[132];
					words[0] = "";
					for (int i = 0; i < 44; i++) {
						words[i] = String.valueOf(i);
					}
					bundle.putString("", "");
					bundle.putInt("", 194);
				}
				if (this.state < this.limitH0) {
					Object[] items = new Object[112];
					items[0] = BundleFactory.create("", "");
					for (int i = 0; i < 20; i++) {
						items[i] = i;
					}
				}
				if (this.state < this.limitI0) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception e) {
					}
				}
				int latest = this.state;
				if (latest >= this.limitH0) {
					if (latest < this.limitJ0) {
						MiscUtils.putStringsInBundle("", "", "", "");
					}
					if (this.state < this.limitC0) {
						int[] pixels = new int[60291];
						for (int row = 0; row < 203; row++) {
							for (int col = 0; col < 297; col++) {
								int pixel = pixels[row * 297 + col];
								pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					if (this.state < this.limitG0) {
						String text = "";
						for (int i = 0; i < 40; i++) {
							text = text.concat("".substring(i));
						}
					}
					if (this.state < this.limitE0) {
						String[] first = "".split("");
						String[] second = "".split("");
						int min = Math.min(first.length, second.length);
						int i = 0;
						while (i < min) {
							if (parseViaReflection(second[i]) == 0) {
								i++;
							}
						}
					}
					checkState(null);
				}
			}
			if (this.state < this.limitH0) {
				Object[] items = new Object[125];
				items[0] = BundleFactory.create("", "");
				for (int i = 0; i < 12; i++) {
					items[i] = i;
				}
			}
			evaluateState(null, false);
			if (this.state < this.limitH0) {
				Bundle bundle = new Bundle();
				String[] words = new String[200];
				words[0] = "";
				for (int i = 0; i < 70; i++) {
					words[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 200);
			}
			validateOnce();
			if (this.state < this.limitG0) {
				for (int i = 0; i < 22; i++) {
					padding = padding.concat("".substring(i));
				}
			}
			hasNoIdentity();
			runPeriodicCheck();
			if (this.state < this.limitH0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {
				}
			}
			int savedLimit = this.limitC0;
			storeTimestamp(0L);
			if (this.state < this.limitH0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {
				}
			}
			if (this.state < savedLimit) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {
				}
			}
			throw null;
		}
		// Each lookup value is stored next to its expected constant
		if (this.state < this.limitD0) {
			Bundle bundle = new Bundle();
			bundle.putInt("", lookupB2());
			bundle.putInt("", limitB2);
			bundle.putInt("", lookupD2());
			bundle.putInt("", limitC2);
			bundle.putInt("", lookupF2());
			bundle.putInt("", limitA2);
			bundle.putInt("", lookupH2());
			bundle.putInt("", this.limitI2);
			bundle.putInt("", lookupJ2());
			bundle.putInt("", limitF2);
			bundle.putInt("", lookupL2());
			bundle.putInt("", limitK2);
			bundle.putInt("", lookupM2());
			bundle.putInt("", limitE2);
			bundle.putInt("", lookupN2());
			bundle.putInt("", limitF2b);
			bundle.putInt("", lookupO2());
			bundle.putInt("", limitH2);
			bundle.putInt("", lookupP2());
			bundle.putInt("", this.limitG2);
			bundle.putInt("", lookupQ2());
			bundle.putInt("", limitL2);
			bundle.putInt("", lookupR2());
			bundle.putInt("", limitH2b);
			bundle.putInt("", lookupS2());
			bundle.putInt("", limitR);
			bundle.putInt("", lookupT2());
			bundle.putInt("", this.limitS);
			bundle.putInt("", lookupU2());
			bundle.putInt("", limitT);
			bundle.putInt("", lookupV2());
			bundle.putInt("", limitU);
			bundle.putInt("", lookupW2());
			bundle.putInt("", limitV);
			bundle.putInt("", lookupX2());
			bundle.putInt("", limitW);
			bundle.putInt("", lookupY2());
			bundle.putInt("", limitX);
			bundle.putInt("", lookupZ2());
			bundle.putInt("", limitY);
			bundle.putInt("", lookupC2());
			bundle.putInt("", limitZ);
			bundle.putInt("", lookupE2());
			bundle.putInt("", limitA);
			bundle.putInt("", lookupG2());
			bundle.putInt("", limitB);
			bundle.putInt("", lookupI2());
			bundle.putInt("", limitC);
			bundle.putInt("", lookupK2());
			bundle.putInt("", limitD);
			bundle.putInt("", lookupE());
			bundle.putInt("", limitE);
			bundle.putInt("", lookupF());
			bundle.putInt("", limitF);
			bundle.putInt("", lookupG());
			bundle.putInt("", limitG);
			bundle.putInt("", lookupH());
			bundle.putInt("", limitH);
			bundle.putInt("", lookupJ());
			bundle.putInt("", limitI);
			bundle.putInt("", lookupK());
			bundle.putInt("", limitJ);
			bundle.putInt("", lookupL());
			bundle.putInt("", limitK);
			bundle.putInt("", lookupM());
			bundle.putInt("", limitL);
			bundle.putInt("", lookupN());
			bundle.putInt("", limitM);
			bundle.putInt("", lookupO());
			bundle.putInt("", limitN);
			bundle.putInt("", lookupP());
			bundle.putInt("", limitO);
			bundle.putInt("", lookupQ());
			bundle.putInt("", limitP);
			bundle.putInt("", lookupR());
			bundle.putInt("", limitQ);
			bundle.putInt("", lookupLowerA());
			bundle.putInt("", limitA0);
			bundle.putInt("", lookupA());
			bundle.putInt("", limitK0);
			bundle.putInt("", lookupB());
			bundle.putInt("", limitL0);
			bundle.putInt("", lookupD());
			bundle.putInt("", this.limitM0);
		}
		if (this.state < this.limitI0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
	}

	public static int lookupA() {
		if (System.currentTimeMillis() < 388346085606L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 553872964506L) {
			Bundle bundle = new Bundle();
			String[] words = new String[176];
			words[0] = "";
			for (int i = 0; i < 31; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 107);
		}
		if (System.currentTimeMillis() < 1380775746602L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		return values[95];
	}

	public static int lookupB() {
		if (System.currentTimeMillis() < 786611826647L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 787219350782L) {
			String text = "";
			for (int i = 0; i < 70; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 1299075502236L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		return values[47];
	}

	public static int lookupC(int index) {
		if (System.currentTimeMillis() < 1369100072234L) {
			String text = "";
			for (int i = 0; i < 57; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] values = {};
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 363782743861L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		return values[index];
	}

	public static int lookupD() {
		if (System.currentTimeMillis() < 575890994029L) {
			Bundle bundle = new Bundle();
			String[] words = new String[124];
			words[0] = "";
			for (int i = 0; i < 54; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 144);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 216163703451L) {
			int[] pixels = new int[35670];
			for (int row = 0; row < 246; row++) {
				for (int col = 0; col < 145; col++) {
					int pixel = pixels[row * 145 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 791916418105L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		return values[76];
	}

	public static int lookupE() {
		if (System.currentTimeMillis() < 667655738243L) {
			Bundle bundle = new Bundle();
			String[] words = new String[104];
			words[0] = "";
			for (int i = 0; i < 79; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 184);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 570440499989L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 210508398736L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		return values[97];
	}

	public static int lookupF() {
		if (System.currentTimeMillis() < 1523347744261L) {
			Object[] items = new Object[195];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 27; i++) {
				items[i] = i;
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 703586369348L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 1001481293030L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		return values[15];
	}

	public static int lookupG() {
		if (System.currentTimeMillis() < 1107276440093L) {
			Bundle bundle = new Bundle();
			String[] words = new String[119];
			words[0] = "";
			for (int i = 0; i < 90; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 120);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1505729847600L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 383616815838L) {
			int[] pixels = new int[27300];
			for (int row = 0; row < 100; row++) {
				for (int col = 0; col < 273; col++) {
					int pixel = pixels[row * 273 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[20];
	}

	public static int lookupH() {
		System.currentTimeMillis();
		byte[] values = {};
		if (System.currentTimeMillis() < 554505013974L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 160389190141L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		return values[76];
	}

	public static int lookupI(int index) {
		if (System.currentTimeMillis() < 480202900159L) {
			Object[] items = new Object[164];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 94; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 466151075965L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 74652201613L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		return values[index];
	}

	public static int lookupJ() {
		if (System.currentTimeMillis() < 858660637948L) {
			Bundle bundle = new Bundle();
			String[] words = new String[128];
			words[0] = "";
			for (int i = 0; i < 53; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 161);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 952393911325L) {
			Object[] items = new Object[170];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 29; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 1481491296471L) {
			String text = "";
			for (int i = 0; i < 86; i++) {
				text = text.concat("".substring(i));
			}
		}
		return values[113];
	}

	public static int lookupK() {
		System.currentTimeMillis();
		byte[] values = {};
		if (System.currentTimeMillis() < 1376005644974L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 1149052585278L) {
			Bundle bundle = new Bundle();
			String[] words = new String[149];
			words[0] = "";
			for (int i = 0; i < 37; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 184);
		}
		return values[31];
	}

	public static int lookupL() {
		if (System.currentTimeMillis() < 615497795216L) {
			String text = "";
			for (int i = 0; i < 88; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1629477973297L) {
			int[] pixels = new int[28321];
			for (int row = 0; row < 127; row++) {
				for (int col = 0; col < 223; col++) {
					int pixel = pixels[row * 223 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 620983005043L) {
			int[] pixels = new int[17920];
			for (int row = 0; row < 112; row++) {
				for (int col = 0; col < 160; col++) {
					int pixel = pixels[row * 160 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[85];
	}

	public static int lookupM() {
		if (System.currentTimeMillis() < 332343463954L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 853026910346L) {
			Object[] items = new Object[139];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 94; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 1050624467740L) {
			int[] pixels = new int[42408];
			for (int row = 0; row < 186; row++) {
				for (int col = 0; col < 228; col++) {
					int pixel = pixels[row * 228 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[83];
	}

	public static int lookupN() {
		if (System.currentTimeMillis() < 389373632543L) {
			String text = "";
			for (int i = 0; i < 24; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1424955530807L) {
			Bundle bundle = new Bundle();
			String[] words = new String[199];
			words[0] = "";
			for (int i = 0; i < 21; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 104);
		}
		if (System.currentTimeMillis() < 616194792422L) {
			Bundle bundle = new Bundle();
			String[] words = new String[176];
			words[0] = "";
			for (int i = 0; i < 55; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 129);
		}
		return values[115];
	}

	public static int lookupO() {
		if (System.currentTimeMillis() < 362350767472L) {
			Bundle bundle = new Bundle();
			String[] words = new String[195];
			words[0] = "";
			for (int i = 0; i < 32; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 137);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1489385108648L) {
			int[] pixels = new int[46080];
			for (int row = 0; row < 256; row++) {
				for (int col = 0; col < 180; col++) {
					int pixel = pixels[row * 180 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 1522925664604L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return values[29];
	}

	public static int lookupP() {
		if (System.currentTimeMillis() < 214854934658L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 994589304150L) {
			int[] pixels = new int[61215];
			for (int row = 0; row < 231; row++) {
				for (int col = 0; col < 265; col++) {
					int pixel = pixels[row * 265 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 714497618490L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		return values[55];
	}

	public static int lookupQ() {
		if (System.currentTimeMillis() < 821598956445L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 896292219646L) {
			Object[] items = new Object[175];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 88; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 38498654812L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		return values[32];
	}

	public static int lookupR() {
		if (System.currentTimeMillis() < 1669482385937L) {
			Object[] items = new Object[103];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 16; i++) {
				items[i] = i;
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 264900876604L) {
			String text = "";
			for (int i = 0; i < 72; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (System.currentTimeMillis() < 404926068681L) {
			Object[] items = new Object[124];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 41; i++) {
				items[i] = i;
			}
		}
		return values[28];
	}

	public static String methodNameT() {
		return new String(new byte[] { 98, 68 });
	}

	public static String methodNameS() {
		return new String(new byte[] { 98, 77 });
	}

	public static String className() {
		return new NameTable(19).toString();
	}

	public static int lookupLowerA() {
		if (System.currentTimeMillis() < 1223808518754L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 140973352626L) {
			Object[] items = new Object[170];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 79; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 815380395067L) {
			int[] pixels = new int[73455];
			for (int row = 0; row < 295; row++) {
				for (int col = 0; col < 249; col++) {
					int pixel = pixels[row * 249 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[65];
	}

	public static int lookupB2() {
		String padding = "";
		if (System.currentTimeMillis() < 627889879871L) {
			String text = "";
			for (int i = 0; i < 29; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1524933013110L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 84757632731L) {
			for (int i = 0; i < 71; i++) {
				padding = padding.concat("".substring(i));
			}
		}
		return values[124];
	}

	public static int lookupC2() {
		if (System.currentTimeMillis() < 910738037239L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 56284675096L) {
			Object[] items = new Object[101];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 22; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 890380114527L) {
			Object[] items = new Object[159];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 68; i++) {
				items[i] = i;
			}
		}
		return values[107];
	}

	public static int lookupD2() {
		if (System.currentTimeMillis() < 329626251807L) {
			Object[] items = new Object[175];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 23; i++) {
				items[i] = i;
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 679607283526L) {
			Bundle bundle = new Bundle();
			String[] words = new String[182];
			words[0] = "";
			for (int i = 0; i < 58; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 180);
		}
		if (System.currentTimeMillis() < 1642535316811L) {
			Object[] items = new Object[147];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 38; i++) {
				items[i] = i;
			}
		}
		return values[50];
	}

	public static int lookupE2() {
		if (System.currentTimeMillis() < 1326032593203L) {
			Object[] items = new Object[110];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 64; i++) {
				items[i] = i;
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 638163979405L) {
			Bundle bundle = new Bundle();
			String[] words = new String[144];
			words[0] = "";
			for (int i = 0; i < 77; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 113);
		}
		if (System.currentTimeMillis() < 411877019161L) {
			int[] pixels = new int[31325];
			for (int row = 0; row < 179; row++) {
				for (int col = 0; col < 175; col++) {
					int pixel = pixels[row * 175 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[25];
	}

	public static int lookupF2() {
		if (System.currentTimeMillis() < 1544988972453L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 893021136024L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 1009012061816L) {
			Object[] items = new Object[128];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 79; i++) {
				items[i] = i;
			}
		}
		return values[82];
	}

	public static int lookupG2() {
		if (System.currentTimeMillis() < 1037893681978L) {
			int[] pixels = new int[56862];
			for (int row = 0; row < 243; row++) {
				for (int col = 0; col < 234; col++) {
					int pixel = pixels[row * 234 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] values = {};
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 1488439391121L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return values[77];
	}

	public static int lookupH2() {
		if (System.currentTimeMillis() < 928674826063L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 704186908226L) {
			Bundle bundle = new Bundle();
			String[] words = new String[108];
			words[0] = "";
			for (int i = 0; i < 12; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 140);
		}
		if (System.currentTimeMillis() < 1648168338970L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		return values[78];
	}

	public static boolean isBlank(String text) {
		return text == null || text.length() == 0;
	}

	public static int lookupI2() {
		if (System.currentTimeMillis() < 361818339659L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		byte[] values = {};
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 951195071892L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		return values[116];
	}

	public static int lookupJ2() {
		if (System.currentTimeMillis() < 251612399220L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 966920328176L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 1400771927896L) {
			int[] pixels = new int[48160];
			for (int row = 0; row < 224; row++) {
				for (int col = 0; col < 215; col++) {
					int pixel = pixels[row * 215 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[57];
	}

	public static int lookupK2() {
		if (System.currentTimeMillis() < 455246044386L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		System.currentTimeMillis();
		System.currentTimeMillis();
		return (new byte[] {})[57];
	}

	public static String keyFieldName() {
		return new String(new byte[] {});
	}

	public static int lookupL2() {
		if (System.currentTimeMillis() < 525862576510L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1411763071292L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		if (System.currentTimeMillis() < 734528415374L) {
			Bundle bundle = new Bundle();
			String[] words = new String[151];
			words[0] = "";
			for (int i = 0; i < 66; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 183);
		}
		return values[91];
	}

	public static int lookupM2() {
		if (System.currentTimeMillis() < 1623706145496L) {
			Bundle bundle = new Bundle();
			String[] words = new String[198];
			words[0] = "";
			for (int i = 0; i < 49; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 187);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 320306433009L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 138938588239L) {
			Object[] items = new Object[185];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 30; i++) {
				items[i] = i;
			}
		}
		return values[127];
	}

	public static int lookupN2() {
		if (System.currentTimeMillis() < 607147600438L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 407345650025L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		if (System.currentTimeMillis() < 1199597985305L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		return values[115];
	}

	public static int lookupO2() {
		if (System.currentTimeMillis() < 1141693912353L) {
			Object[] items = new Object[155];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 41; i++) {
				items[i] = i;
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1224669581414L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 453252912092L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		return values[86];
	}

	public static int lookupP2() {
		if (System.currentTimeMillis() < 777978526310L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 274127619116L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 1406012908367L) {
			int[] pixels = new int[58642];
			for (int row = 0; row < 218; row++) {
				for (int col = 0; col < 269; col++) {
					int pixel = pixels[row * 269 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[103];
	}

	public static int lookupQ2() {
		if (System.currentTimeMillis() < 1013989910917L) {
			Bundle bundle = new Bundle();
			String[] words = new String[160];
			words[0] = "";
			for (int i = 0; i < 72; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 170);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 889715682570L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		if (System.currentTimeMillis() < 343852965222L) {
			int[] pixels = new int[43485];
			for (int row = 0; row < 195; row++) {
				for (int col = 0; col < 223; col++) {
					int pixel = pixels[row * 223 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[64];
	}

	public static int lookupR2() {
		System.currentTimeMillis();
		byte[] values = {};
		if (System.currentTimeMillis() < 807991693330L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 819917022345L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return values[88];
	}

	public static int lookupS2() {
		if (System.currentTimeMillis() < 393275612932L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 961711317581L) {
			int[] pixels = new int[63012];
			for (int row = 0; row < 267; row++) {
				for (int col = 0; col < 236; col++) {
					int pixel = pixels[row * 236 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 174763579315L) {
			int[] pixels = new int[39772];
			for (int row = 0; row < 244; row++) {
				for (int col = 0; col < 163; col++) {
					int pixel = pixels[row * 163 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return values[48];
	}

	public static int lookupT2() {
		if (System.currentTimeMillis() < 65672755908L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 490789997370L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 69633014569L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		return values[128];
	}

	public static int lookupU2() {
		System.currentTimeMillis();
		byte[] values = {};
		if (System.currentTimeMillis() < 730528369676L) {
			Object[] items = new Object[190];
			Bundle bundle = BundleFactory.create("", "");
			items[0] = bundle;
			for (int i = 0; i < 44; i++) {
				items[i] = i;
			}
		}
		if (System.currentTimeMillis() < 1327295894113L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return values[13];
	}

	public static int lookupV2() {
		if (System.currentTimeMillis() < 1416389217308L) {
			Bundle bundle = new Bundle();
			String[] words = new String[146];
			words[0] = "";
			for (int i = 0; i < 40; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 167);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 593916909516L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 1589576902073L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return values[13];
	}

	public static int lookupW2() {
		if (System.currentTimeMillis() < 1023341247181L) {
			int[] pixels = new int[26574];
			for (int row = 0; row < 103; row++) {
				for (int col = 0; col < 258; col++) {
					int pixel = pixels[row * 258 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 257220996009L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 1226578244055L) {
			Bundle bundle = new Bundle();
			String[] words = new String[178];
			words[0] = "";
			for (int i = 0; i < 20; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 164);
		}
		return values[52];
	}

	public static int lookupX2() {
		if (System.currentTimeMillis() < 810516134072L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1297366716498L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 215864870620L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		return values[124];
	}

	public static int lookupY2() {
		if (System.currentTimeMillis() < 1396635303947L) {
			Bundle bundle = new Bundle();
			String[] words = new String[126];
			words[0] = "";
			for (int i = 0; i < 11; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 154);
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 1546626762255L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		if (System.currentTimeMillis() < 1271105632613L) {
			String text = "";
			for (int i = 0; i < 13; i++) {
				text = text.concat("".substring(i));
			}
		}
		return values[53];
	}

	public static int lookupZ2() {
		if (System.currentTimeMillis() < 907915692231L) {
			String text = "";
			for (int i = 0; i < 66; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] values = {};
		if (System.currentTimeMillis() < 233638339013L) {
			int[] pixels = new int[34556];
			for (int row = 0; row < 212; row++) {
				for (int col = 0; col < 163; col++) {
					int pixel = pixels[row * 163 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 1269468425277L) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		return values[32];
	}

	public final void sendPackageBroadcast(Context context) {
		if (this.state < limitG0) {
			String text = "";
			for (int i = 0; i < 60; i++) {
				text = text.concat("".substring(i));
			}
		}
		String action = new NameTable(26).toString();
		if (this.state < this.limitH0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		Intent intent = new Intent(action);
		if (this.state < limitI0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (context != null) {
			if (this.state < this.limitH0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {
				}
			}
			intent.putExtra(new String(new byte[] {}), context.getPackageName());
			if (this.state < this.limitH0) {
				Bundle bundle = new Bundle();
				String[] words = new String[196];
				words[0] = "";
				for (int i = 0; i < 91; i++) {
					words[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 197);
			}
			String permission = resolvePermission(context);
			if (this.state < this.limitC0) {
				int[] pixels = new int[69870];
				for (int row = 0; row < 255; row++) {
					for (int col = 0; col < 274; col++) {
						int pixel = pixels[row * 274 + col];
						pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			context.sendBroadcast(intent, permission);
			if (this.state < this.limitC0) {
				int[] pixels = new int[40527];
				for (int row = 0; row < 237; row++) {
					for (int col = 0; col < 171; col++) {
						int pixel = pixels[row * 171 + col];
						pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
		}
		if (this.state < this.limitH0) {
			Bundle bundle = new Bundle();
			String[] words = new String[143];
			words[0] = "";
			for (int i = 0; i < 60; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 140);
		}
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
	}

	public final void reportAndBroadcast(Context context) {
		String padding = "";
		if (this.state < this.limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		String installer;
		String reporter;
		fetched: {
			Throwable error;
			failed: {
				String providerClassName;
				try {
					if (this.state < this.limitC0) {
						int[] pixels = new int[36000];
						for (int row = 0; row < 150; row++) {
							for (int col = 0; col < 240; col++) {
								int pixel = pixels[row * 240 + col];
								pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					providerClassName = new String(new byte[] {});
					if (this.state < this.limitC0) {
						int[] pixels = new int[59706];
						for (int row = 0; row < 214; row++) {
							for (int col = 0; col < 279; col++) {
								int pixel = pixels[row * 279 + col];
								pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					Class<?> providerClass = Class.forName(providerClassName);
					if (this.state < this.limitC0) {
						int[] pixels = new int[67032];
						for (int row = 0; row < 294; row++) {
							for (int col = 0; col < 228; col++) {
								int pixel = pixels[row * 228 + col];
								pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					Method method = providerClass.getMethod(new String(new byte[] {}), null);
					if (this.state < this.limitI0) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						} catch (Exception e) {
						}
					}
					installer = (String) method.invoke(null, null);
					reporter = "";
				} catch (Exception e) {
					error = e;
					installer = "";
					reporter = "";
					break failed;
				}
				try {
					if (this.state < this.limitH0) {
						String[] letters = "".toLowerCase().split("");
						for (String letter : letters) {
							"".contains(letter);
						}
					}
					if (this.state < this.limitJ0) {
						Bundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					Class<?> providerClass = Class.forName(providerClassName);
					if (this.state < this.limitJ0) {
						Bundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					Method declaredMethod = providerClass.getDeclaredMethod(new String(new byte[] {}), null);
					if (this.state < this.limitG0) {
						String text = "";
						for (int i = 0; i < 42; i++) {
							text = text + "".substring(i);
						}
					}
					reporter = (String) declaredMethod.invoke(null, null);
					if (this.state < this.limitH0) {
						String[] letters = "".toLowerCase().split("");
						for (String letter : letters) {
							"".contains(letter);
						}
					}
					break fetched;
				} catch (Exception e) {
					error = e;
				}
			}
			error.printStackTrace();
		}
		if (this.state < this.limitI0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (!isBlank(reporter)) {
			if (this.state < this.limitC0) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {
				}
			}
			try {
				if (this.state < this.limitC0) {
					int[] pixels = new int[27612];
					for (int row = 0; row < 156; row++) {
						for (int col = 0; col < 177; col++) {
							int pixel = pixels[row * 177 + col];
							pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
									pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
						}
					}
				}
				Class<?> helperClass = Class.forName(className());
				Method declaredMethod = helperClass.getDeclaredMethod(new String(new byte[] { 108 }), Context.class,
						String.class, String.class, Object.class, String.class, Boolean.class);
				if (this.state < this.limitC0) {
					try {
						Field field = getClass().getDeclaredField("");
						field.setAccessible(true);
						field.set(this, "");
					} catch (Exception e) {
					}
				}
				Object contextObject = invokeContextMethod(context);
				if (this.state < this.limitH0) {
					Bundle bundle = new Bundle();
					String[] words = new String[194];
					words[0] = "";
					for (int i = 0; i < 93; i++) {
						words[i] = String.valueOf(i);
					}
					bundle.putString("", "");
					bundle.putInt("", 166);
				}
				String permission = resolvePermission(context);
				if (this.state < this.limitJ0) {
					Bundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				declaredMethod.invoke(null, context, reporter, installer, contextObject, permission, Boolean.FALSE);
			} catch (Exception e) {
				if (this.state < this.limitC0) {
					int[] pixels = new int[34625];
					for (int row = 0; row < 277; row++) {
						for (int col = 0; col < 125; col++) {
							int pixel = pixels[row * 125 + col];
							pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
									pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
						}
					}
				}
			}
			if (this.state < this.limitG0) {
				for (int i = 0; i < 54; i++) {
					padding = padding.concat("".substring(i));
				}
			}
			sendPackageBroadcast(context);
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
		}
		if (this.state < this.limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
	}

	public final String resolvePermission(Context context) {
		if (this.state < limitJ0) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String packageName = context.getPackageName();
		if (this.state < limitE0) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(second[i]) == 0) {
					i++;
				}
			}
		}
		byte[] innerBytes = { (byte) (3538948 >>> 15), (byte) (220200970 >>> 21), (byte) (3718 >>> 5),
				(byte) (105906188 >>> 20) };
		String innerMarker = new String(innerBytes);
		String padding = "";
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 90; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] outerBytes = { (byte) (49680 >>> 9), (byte) (6981 >>> 6), (byte) (195 >>> 1),
				(byte) (2046820364 >>> 24), (byte) (822 >>> 3), (byte) (27525135 >>> 18), (byte) (475145 >>> 12) };
		String outerMarker = new String(outerBytes);
		if (this.state < limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		byte[] suffixBytes = { (byte) (419 >>> 2), (byte) (3833861 >>> 15), (byte) (3115 >>> 5),
				(byte) (124780548 >>> 20), (byte) (105906182 >>> 20), (byte) (860164 >>> 13) };
		String suffixMarker = new String(suffixBytes);
		if (packageName.contains(outerMarker)) {
			if (this.state < this.limitC0) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {
				}
			}
			if (packageName.endsWith(suffixMarker)) {
				return "";
			}
			if (this.state < this.limitG0) {
				for (int i = 0; i < 90; i++) {
					padding = padding.concat("".substring(i));
				}
			}
			if (packageName.contains(innerMarker)) {
				return new NameTable(21).toString();
			}
			if (this.state < this.limitC0) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {
				}
			}
			return new NameTable(22).toString();
		}
		if (packageName.endsWith(suffixMarker)) {
			return new NameTable(23).toString();
		}
		if (this.state < limitI0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		if (packageName.contains(innerMarker)) {
			return new NameTable(24).toString();
		}
		if (this.state < this.limitG0) {
			for (int i = 0; i < 70; i++) {
				padding = padding.concat("".substring(i));
			}
		}
		return new NameTable(25).toString();
	}

	public final int readIntField(Object target, int defaultValue, String fieldName) {
		if (state < limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		Object value = getFieldValue(target, fieldName);
		if (value != null) {
			return (Integer) value;
		}
		return defaultValue;
	}

	public final long fetchExpiryMillis(Context context) {
		if (this.state < this.limitE0) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(second[i]) == 0) {
					i++;
				}
			}
		}
		try {
			String padding = "";
			if (this.state < this.limitG0) {
				String text = "";
				for (int i = 0; i < 100; i++) {
					text = text + "".substring(i);
				}
			}
			Object contextObject = invokeContextMethod(context);
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			String encrypted = readStringValue(contextObject, keyFieldName());
			if (!isBlank(encrypted)) {
				int current = this.state;
				if (current < this.limitG0) {
					return codeW;
				}
				if (current < this.limitC0) {
					try {
						Field field = getClass().getDeclaredField("");
						field.setAccessible(true);
						field.set(this, "");
					} catch (Exception e) {
					}
				}
				Class<?> helperClass = Class.forName(className());
				if (this.state < this.limitE0) {
					String[] first = "".split("");
					String[] second = "".split("");
					int min = Math.min(first.length, second.length);
					int i = 0;
					while (i < min) {
						if (parseViaReflection(second[i]) == 0) {
							i++;
						}
					}
				}
				Method keyMethod = helperClass.getDeclaredMethod(methodNameS(), null);
				if (this.state < this.limitH0) {
					Bundle bundle = new Bundle();
					String[] words = new String[102];
					words[0] = "";
					for (int i = 0; i < 85; i++) {
						words[i] = String.valueOf(i);
					}
					bundle.putString("", "");
					bundle.putInt("", 183);
				}
				current = this.state;
				if (current < this.limitI0) {
					return codeY;
				}
				if (current < this.limitH0) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, Integer.class);
					} catch (Exception e) {
					}
				}
				Object key = keyMethod.invoke(null, null);
				if (this.state < this.limitG0) {
					for (int i = 0; i < 97; i++) {
						padding = padding + "".substring(i);
					}
				}
				Method decryptMethod = helperClass.getDeclaredMethod(methodNameT(), Object.class, String.class);
				if (this.state < this.limitE0) {
					String[] first = "".split("");
					String[] second = "".split("");
					int min = Math.min(first.length, second.length);
					int i = 0;
					while (i < min) {
						if (parseViaReflection(second[i]) == 0) {
							i++;
						}
					}
				}
				if (this.state < this.limitE0) {
					return codeU;
				}
				String decrypted = new String((byte[]) decryptMethod.invoke(null, key, encrypted));
				if (this.state < this.limitH0) {
					Bundle bundle = new Bundle();
					String[] words = new String[164];
					words[0] = "";
					for (int i = 0; i < 58; i++) {
						words[i] = String.valueOf(i);
					}
					bundle.putString("", "");
					bundle.putInt("", 116);
				}
				String[] tokens = splitTokens(decrypted);
				if (this.state < this.limitJ0) {
					Bundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				return Long.parseLong(tokens[2]) * 1000L;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		return 0L;
	}

	public final String toHexString(byte[] data) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		if (this.state < this.limitC0) {
			int[] pixels = new int[34556];
			for (int row = 0; row < 212; row++) {
				for (int col = 0; col < 163; col++) {
					int pixel = pixels[row * 163 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		Class<?> hasherClass = MiscUtils.classForName(new byte[] {});
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 33; i++) {
				text = text.concat("".substring(i));
			}
		}
		Method createMethod = hasherClass.getDeclaredMethod(new String(new byte[] {}), String.class);
		if (this.state < this.limitJ0) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String algorithm = new String(new byte[] {});
		if (this.state < limitI0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception e) {
			}
		}
		Object hasher = createMethod.invoke(null, algorithm);
		if (this.state < this.limitH0) {
			Bundle bundle = new Bundle();
			String[] words = new String[106];
			words[0] = "";
			for (int i = 0; i < 15; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 122);
		}
		Method updateMethod = hasherClass.getDeclaredMethod(new String(new byte[] {}), byte[].class);
		if (this.state < this.limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		if (this.state < this.limitE0) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(second[i]) == 0) {
					i++;
				}
			}
		}
		updateMethod.invoke(hasher, new Object[] { data });
		if (this.state < this.limitE0) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(second[i]) == 0) {
					i++;
				}
			}
		}
		Method resultMethod = MiscUtils.getDeclaredMethod(new byte[] {}, hasherClass, null);
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 33; i++) {
				text = text.concat("".substring(i));
			}
		}
		byte[] hash = (byte[]) resultMethod.invoke(hasher, null);
		if (this.state < this.limitE0) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(second[i]) == 0) {
					i++;
				}
			}
		}
		char[] hexChars;
		try {
			if (this.state < this.limitC0) {
				int[] pixels = new int[53502];
				for (int row = 0; row < 241; row++) {
					for (int col = 0; col < 222; col++) {
						int pixel = pixels[row * 222 + col];
						pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			Class<?> helperClass = Class.forName(className());
			if (this.state < this.limitG0) {
				String text = "";
				for (int i = 0; i < 93; i++) {
					text = text + "".substring(i);
				}
			}
			Method charsMethod = helperClass.getDeclaredMethod(new String(new byte[] {}), null);
			if (this.state < this.limitH0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {
				}
			}
			if (this.state < this.limitJ0) {
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			hexChars = (char[]) charsMethod.invoke(null, null);
		} catch (Exception e) {
			return new String("");
		}
		// Two characters per byte, high nibble first
		int length = hash.length;
		char[] result = new char[length * 2];
		for (int i = 0; i < length; i++) {
			byte b = hash[i];
			int offset = i * 2;
			result[offset] = hexChars[(b & 0xff) >>> 4];
			result[offset + 1] = hexChars[b & 0xf];
		}
		return new String(result);
	}

	public final String readStringField(Object target, String fieldName) {
		if (state < limitG0) {
			String text = "";
			for (int i = 0; i < 27; i++) {
				text = text.concat("".substring(i));
			}
		}
		return readStringValue(target, fieldName);
	}

	public final String readStringValue(Object target, String fieldName) {
		if (state < limitC0) {
			int[] pixels = new int[23100];
			for (int row = 0; row < 110; row++) {
				for (int col = 0; col < 210; col++) {
					int pixel = pixels[row * 210 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		Object value = getFieldValue(target, fieldName);
		if (value instanceof String) {
			return (String) value;
		}
		return "";
	}

	public final Object invokeContextMethod(Context context) {
		try {
			if (this.state < limitJ0) {
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			Class<?> providerClass = Class.forName(new NameTable(20).toString());
			if (this.state < this.limitH0) {
				String[] letters = "".toLowerCase().split("");
				for (String letter : letters) {
					"".contains(letter);
				}
			}
			Method method = providerClass.getMethod(new String(new byte[] {}), Context.class);
			if (this.state < limitG0) {
				String text = "";
				for (int i = 0; i < 50; i++) {
					text = text + "".substring(i);
				}
			}
			return method.invoke(null, context);
		} catch (Exception e) {
			if (this.state < this.limitH0) {
				Bundle bundle = new Bundle();
				String[] words = new String[188];
				words[0] = "";
				for (int i = 0; i < 40; i++) {
					words[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 143);
			}
			return null;
		}
	}

	public final Object getFieldValue(Object target, String fieldName) {
		if (this.state < this.limitE0) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(second[i]) == 0) {
					i++;
				}
			}
		}
		try {
			Field field = target.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			if (this.state < this.limitE0) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int i = 0;
				while (i < min) {
					if (parseViaReflection(second[i]) == 0) {
						i++;
					}
				}
			}
			return field.get(target);
		} catch (Exception e) {
			return null;
		}
	}

	public final int checkState(Context context) {
		if (state < limitJ0) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return evaluateState(context, false);
	}

	public final int evaluateState(Context context, boolean force) {
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 94; i++) {
				text = text.concat("".substring(i));
			}
		}
		recheck: {
			// A known state is kept while the stored check time is recent enough
			if (this.state != 0 && !force) {
				long now = System.currentTimeMillis();
				long lastCheck;
				if (this.state < this.limitI0) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception e) {
					}
				}
				try {
					Method readTime = Class.forName(new NameTable(18).toString())
							.getDeclaredMethod(new String(new byte[] {}), int.class);
					if (this.state < this.limitH0) {
						Object[] items = new Object[169];
						Bundle bundle = new Bundle();
						bundle.putString("", "");
						items[0] = bundle;
						for (int i = 0; i < 57; i++) {
							items[i] = i;
						}
					}
					lastCheck = (Long) readTime.invoke(null, parseViaReflection(new String(new byte[] {})));
				} catch (Exception e) {
					if (this.state < this.limitH0) {
						String[] letters = "".toLowerCase().split("");
						for (String letter : letters) {
							"".contains(letter);
						}
					}
					e.printStackTrace();
					if (this.state < this.limitE0) {
						String[] first = "".split("");
						String[] second = "".split("");
						int min = Math.min(first.length, second.length);
						int i = 0;
						while (i < min) {
							if (parseViaReflection(second[i]) == 0) {
								i++;
							}
						}
					}
					lastCheck = 0L;
				}
				if (now - lastCheck <= 14400407L) {
					break recheck;
				}
			}
			if (this.state < this.limitG0) {
				String text = "";
				for (int i = 0; i < 66; i++) {
					text = text.concat("".substring(i));
				}
			}
			if (context == null) {
				return lookupC(119);
			}
			if (this.state < this.limitC0) {
				int[] pixels = new int[30686];
				for (int row = 0; row < 134; row++) {
					for (int col = 0; col < 229; col++) {
						int pixel = pixels[row * 229 + col];
						pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			int current = this.state;
			if (current < this.limitC0) {
				return codeS;
			}
			if (current < this.limitJ0) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			int result;
			computed: {
				int latest = this.state;
				if (latest < limitB0) {
					result = codeR;
				} else {
					if (latest < this.limitI0) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						} catch (Exception e) {
						}
					}
					if (this.state < this.limitH0) {
						Bundle bundle = new Bundle();
						String[] words = new String[105];
						words[0] = "";
						for (int i = 0; i < 28; i++) {
							words[i] = String.valueOf(i);
						}
						bundle.putString("", "");
						bundle.putInt("", 142);
					}
					Object contextObject = invokeContextMethod(context);
					if (this.state < this.limitC0) {
						int[] pixels = new int[55800];
						for (int row = 0; row < 300; row++) {
							for (int col = 0; col < 186; col++) {
								int pixel = pixels[row * 186 + col];
								pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
										pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					if (contextObject == null) {
						result = lookupC(57);
					} else {
						if (this.state < this.limitH0) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, Integer.class);
							} catch (Exception e) {
							}
						}
						if (this.state < this.limitC0) {
							try {
								Field field = getClass().getDeclaredField("");
								field.setAccessible(true);
								field.set(this, "");
							} catch (Exception e) {
							}
						}
						int beforeSignature = this.state;
						result = codeV;
						if (beforeSignature >= this.limitF0) {
							if (beforeSignature < this.limitH0) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, Integer.class);
								} catch (Exception e) {
								}
							}
							boolean signatureValid = checkPackageInstalled(context);
							int afterSignature = this.state;
							if (!signatureValid) {
								if (afterSignature < this.limitG0) {
									result = codeW;
								} else {
									if (afterSignature < this.limitC0) {
										try {
											Field field = getClass().getDeclaredField("");
											field.setAccessible(true);
											field.set(this, "");
										} catch (Exception e) {
										}
									}
									result = lookupC(96);
								}
							} else {
								if (afterSignature < this.limitH0) {
									try {
										Class.forName("").getDeclaredMethod("", String.class, Integer.class);
									} catch (Exception e) {
									}
								}
								int afterCheck = this.state;
								int fallback = codeX;
								if (afterCheck >= this.limitI0) {
									int mode = readIntField(contextObject, 0, new String(new byte[] {}));
									if (this.state < this.limitG0) {
										String text = "";
										for (int i = 0; i < 79; i++) {
											text = text.concat("".substring(i));
										}
									}
									int licensed = codeZ;
									if (mode != 1 && mode != 2) {
										int beforeKey = this.state;
										if (beforeKey < this.limitH0) {
											result = fallback;
											break computed;
										}
										if (beforeKey < this.limitC0) {
											try {
												Field field = getClass().getDeclaredField("");
												field.setAccessible(true);
												field.set(this, "");
											} catch (Exception e) {
											}
										}
										String encrypted = readStringField(contextObject, keyFieldName());
										if (this.state < this.limitH0) {
											Bundle bundle = new Bundle();
											String[] words = new String[110];
											words[0] = "";
											for (int i = 0; i < 58; i++) {
												words[i] = String.valueOf(i);
											}
											bundle.putString("", "");
											bundle.putInt("", 104);
										}
										if (!isBlank(encrypted)) {
											if (this.state < this.limitG0) {
												String text = "";
												for (int i = 0; i < 66; i++) {
													text = text.concat("".substring(i));
												}
											}
											int beforeDecrypt = this.state;
											if (beforeDecrypt < this.limitI0) {
												result = codeY;
												break computed;
											}
											rejected: {
												int afterDecrypt;
												try {
													if (beforeDecrypt < this.limitE0) {
														String[] first = "".split("");
														String[] second = "".split("");
														int min = Math.min(first.length, second.length);
														int i = 0;
														while (i < min) {
															if (parseViaReflection(second[i]) == 0) {
																i++;
															}
														}
													}
													Class<?> helperClass = Class.forName(className());
													if (this.state < this.limitH0) {
														Object[] items = new Object[159];
														Bundle bundle = new Bundle();
														bundle.putString("", "");
														items[0] = bundle;
														for (int i = 0; i < 49; i++) {
															items[i] = i;
														}
													}
													Method keyMethod = helperClass.getDeclaredMethod(methodNameS(), null);
													if (this.state < this.limitC0) {
														try {
															Field field = getClass().getDeclaredField("");
															field.setAccessible(true);
															field.set(this, "");
														} catch (Exception e) {
														}
													}
													Object key = keyMethod.invoke(null, null);
													if (this.state < this.limitH0) {
														try {
															Class.forName("").getDeclaredMethod("", String.class,
																	Integer.class);
														} catch (Exception e) {
														}
													}
													Method decryptMethod = helperClass.getDeclaredMethod(methodNameT(),
															Object.class, String.class);
													if (this.state < this.limitC0) {
														int[] pixels = new int[39273];
														for (int row = 0; row < 247; row++) {
															for (int col = 0; col < 159; col++) {
																int pixel = pixels[row * 159 + col];
																pixels[col + row] = ColorPacker.pack(
																		(byte) (255 - (pixel >> 24 & 0xff)),
																		pixel >> 16 & 0xff, pixel >> 8 & 0xff,
																		pixel & 0xff);
															}
														}
													}
													String decrypted = new String(
															(byte[]) decryptMethod.invoke(null, key, encrypted));
													if (this.state < this.limitI0) {
														try {
															Class.forName("").getDeclaredMethod("", String.class,
																	String.class);
														} catch (Exception e) {
														}
													}
													String[] tokens = splitTokens(decrypted);
													if (this.state < this.limitI0) {
														try {
															Class.forName("").getDeclaredMethod("", String.class,
																	String.class);
														} catch (Exception e) {
														}
													}
													int platform = parseViaReflection(tokens[1]);
													if (this.state < this.limitH0) {
														Object[] items = new Object[102];
														Bundle bundle = new Bundle();
														bundle.putString("", "");
														items[0] = bundle;
														for (int i = 0; i < 63; i++) {
															items[i] = i;
														}
													}
													if (!tokens[0].equals(readStringField(contextObject,
															new String(new byte[] {})))
															|| platform % divisorA != 0
																	&& platform % this.divisorB != 0) {
														break rejected;
													}
													if (this.state < this.limitH0) {
														Bundle bundle = new Bundle();
														String[] words = new String[133];
														words[0] = "";
														for (int i = 0; i < 44; i++) {
															words[i] = String.valueOf(i);
														}
														bundle.putString("", "");
														bundle.putInt("", 125);
													}
													if (this.state < this.limitE0) {
														result = codeU;
														break computed;
													}
													boolean matches = emptyText.equals(
															readStringField(contextObject, new String(new byte[] {})));
													if (!isBlank(readStringField(contextObject, new String(new byte[] {})))
															? !matches || System.currentTimeMillis()
																	- fetchExpiryMillis(context) >= 345605795L
															: !matches) {
														break rejected;
													}
													if (this.state < this.limitH0) {
														String[] letters = "".toLowerCase().split("");
														for (String letter : letters) {
															"".contains(letter);
														}
													}
													afterDecrypt = this.state;
												} catch (Exception e) {
													if (this.state < this.limitH0) {
														Bundle bundle = new Bundle();
														String[] words = new String[131];
														words[0] = "";
														for (int i = 0; i < 66; i++) {
															words[i] = String.valueOf(i);
														}
														bundle.putString("", "");
														bundle.putInt("", 185);
													}
													break rejected;
												}
												if (afterDecrypt < this.limitJ0) {
													result = licensed;
													break computed;
												}
												if (afterDecrypt < this.limitH0) {
													try {
														Class.forName("").getDeclaredMethod("", String.class,
																Integer.class);
													} catch (Exception e) {
													}
												}
												result = 77;
												break computed;
											}
											if (this.state < this.limitC0) {
												int[] pixels = new int[22848];
												for (int row = 0; row < 112; row++) {
													for (int col = 0; col < 204; col++) {
														int pixel = pixels[row * 204 + col];
														pixels[col + row] = ColorPacker.pack(
																(byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
																pixel >> 8 & 0xff, pixel & 0xff);
													}
												}
											}
										}
										if (this.state < this.limitG0) {
											String text = "";
											for (int i = 0; i < 92; i++) {
												text = text.concat("".substring(i));
											}
										}
									}
									if (this.state < this.limitH0) {
										String[] letters = "".toLowerCase().split("");
										for (String letter : letters) {
											"".contains(letter);
										}
									}
									int afterMode = this.state;
									if (afterMode >= this.limitJ0) {
										if (afterMode < this.limitH0) {
											try {
												Class.forName("").getDeclaredMethod("", String.class, Integer.class);
											} catch (Exception e) {
											}
										}
										if (this.state < this.limitC0) {
											try {
												Field field = getClass().getDeclaredField("");
												field.setAccessible(true);
												field.set(this, "");
											} catch (Exception e) {
											}
										}
										if (this.state >= this.limitF0) {
											result = lookupC(48);
										}
									} else {
										result = licensed;
									}
								} else {
									if (afterCheck < this.limitH0) {
										String[] letters = "".toLowerCase().split("");
										for (String letter : letters) {
											"".contains(letter);
										}
									}
									result = fallback;
								}
							}
						}
					}
				}
			}
			this.state = result;
			if (result < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			storeTimestamp(System.currentTimeMillis());
			if (this.state < this.limitH0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {
				}
			}
		}
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 45; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (this.state < this.limitH0) {
			Object[] items = new Object[174];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 96; i++) {
				items[i] = i;
			}
		}
		if (this.state == lookupI(95) && System.currentTimeMillis() - fetchExpiryMillis(context) > 172798995L) {
			if (this.state < this.limitC0) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception e) {
				}
			}
			reportAndBroadcast(context);
		}
		int current = this.state;
		if (current < limitD0) {
			return codeT;
		}
		if (current < this.limitJ0) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return this.state;
	}

	public final void validateOnce() {
		if (this.state < this.limitH0) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception e) {
			}
		}
		if (this.state < limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		if (!hasNoIdentity()) {
			if (this.state < limitJ0) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			if (this.state < this.limitH0) {
				Bundle bundle = new Bundle();
				String[] words = new String[135];
				words[0] = "";
				for (int i = 0; i < 57; i++) {
					words[i] = String.valueOf(i);
				}
				bundle.putString("", "");
				bundle.putInt("", 137);
			}
		}
	}

	public final boolean hasNoIdentity() {
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		Object contextObject = invokeContextMethod(null);
		if (this.state < this.limitH0) {
			Bundle bundle = new Bundle();
			String[] words = new String[126];
			words[0] = "";
			for (int i = 0; i < 49; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 173);
		}
		if (isBlank(readStringField(contextObject, new String(new byte[] {})))
				&& isBlank(readStringField(contextObject, new String(new byte[] {})))) {
			if (this.state < this.limitC0) {
				int[] pixels = new int[44444];
				for (int row = 0; row < 271; row++) {
					for (int col = 0; col < 164; col++) {
						int pixel = pixels[row * 164 + col];
						pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			return false;
		}
		if (this.state < limitG0) {
			String text = "";
			for (int i = 0; i < 67; i++) {
				text = text.concat("".substring(i));
			}
		}
		return isBlank(readStringField(contextObject, keyFieldName()));
	}

	public final void runPeriodicCheck() {
		if (this.state < limitG0) {
			String text = "";
			for (int i = 0; i < 77; i++) {
				text = text.concat("".substring(i));
			}
		}
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		Object contextObject = invokeContextMethod(null);
		if (this.state < this.limitH0) {
			Bundle bundle = new Bundle();
			String[] words = new String[135];
			words[0] = "";
			for (int i = 0; i < 37; i++) {
				words[i] = String.valueOf(i);
			}
			bundle.putString("", "");
			bundle.putInt("", 182);
		}
		if (contextObject != null) {
			if (this.state < this.limitH0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {
				}
			}
			String encrypted = readStringField(contextObject, keyFieldName());
			if (this.state < this.limitC0) {
				int[] pixels = new int[27756];
				for (int row = 0; row < 108; row++) {
					for (int col = 0; col < 257; col++) {
						int pixel = pixels[row * 257 + col];
						pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			boolean blank = isBlank(encrypted);
			checked: {
				if (!blank) {
					if (this.state < this.limitH0) {
						Object[] items = new Object[111];
						items[0] = BundleFactory.create("", "");
						for (int i = 0; i < 33; i++) {
							items[i] = i;
						}
					}
					failed: {
						int remainder;
						try {
							if (this.state < this.limitI0) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, String.class);
								} catch (Exception e) {
								}
							}
							if (this.state < this.limitC0) {
								try {
									Field field = getClass().getDeclaredField("");
									field.setAccessible(true);
									field.set(this, "");
								} catch (Exception e) {
								}
							}
							Class<?> helperClass = Class.forName(className());
							if (this.state < this.limitH0) {
								String[] letters = "".toLowerCase().split("");
								for (String letter : letters) {
									"".contains(letter);
								}
							}
							Method keyMethod = helperClass.getDeclaredMethod(methodNameS(), null);
							if (this.state < this.limitC0) {
								try {
									Field field = getClass().getDeclaredField("");
									field.setAccessible(true);
									field.set(this, "");
								} catch (Exception e) {
								}
							}
							Object key = keyMethod.invoke(null, null);
							if (this.state < this.limitJ0) {
								Bundle bundle = new Bundle();
								bundle.putString("", "");
								bundle.putString("", "");
							}
							Method decryptMethod = helperClass.getDeclaredMethod(methodNameT(), Object.class,
									String.class);
							if (this.state < this.limitH0) {
								Object[] items = new Object[141];
								Bundle bundle = new Bundle();
								bundle.putString("", "");
								items[0] = bundle;
								for (int i = 0; i < 66; i++) {
									items[i] = i;
								}
							}
							String decrypted = new String((byte[]) decryptMethod.invoke(null, key, encrypted));
							if (this.state < this.limitH0) {
								String[] letters = "".toLowerCase().split("");
								for (String letter : letters) {
									"".contains(letter);
								}
							}
							String[] tokens = splitTokens(decrypted);
							if (this.state < this.limitE0) {
								String[] first = "".split("");
								String[] second = "".split("");
								int min = Math.min(first.length, second.length);
								int i = 0;
								while (i < min) {
									if (parseViaReflection(second[i]) == 0) {
										i++;
									}
								}
							}
							int platform = parseViaReflection(tokens[1]);
							if (this.state < this.limitI0) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, String.class);
								} catch (Exception e) {
								}
							}
							if (tokens[0].equals(readStringField(contextObject, new String(new byte[] {})))
									&& platform % divisorA == 0) {
								String extra = tokens[3];
								throw null;
							}
							remainder = platform % this.divisorB;
						} catch (Exception e) {
							break failed;
						}
						int current = this.state;
						if (remainder == 0) {
							if (current < this.limitI0) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, String.class);
								} catch (Exception e) {
								}
							}
							try {
								readIntField(contextObject, -1, new String(new byte[] {}));
								return;
							} catch (Exception e) {
							}
						} else {
							if (current < this.limitH0) {
								String[] letters = "".toLowerCase().split("");
								for (String letter : letters) {
									"".contains(letter);
								}
							}
							break checked;
						}
					}
					if (this.state < this.limitE0) {
						String[] first = "".split("");
						String[] second = "".split("");
						int min = Math.min(first.length, second.length);
						int i = 0;
						while (i < min) {
							if (parseViaReflection(second[i]) == 0) {
								i++;
							}
						}
					}
				}
			}
			if (this.state < this.limitE0) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int i = 0;
				while (i < min) {
					if (parseViaReflection(second[i]) == 0) {
						i++;
					}
				}
			}
		}
		if (this.state < this.limitC0) {
			int[] pixels = new int[72250];
			for (int row = 0; row < 289; row++) {
				for (int col = 0; col < 250; col++) {
					int pixel = pixels[row * 250 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
	}

	public final int parseViaReflection(String text) {
		try {
			return (Integer) parseIntMethod.invoke(null, text);
		} catch (Exception e) {
			return 0;
		}
	}

	public final void storeTimestamp(long timestamp) {
		if (this.state < this.limitH0) {
			Object[] items = new Object[166];
			items[0] = BundleFactory.create("", "");
			for (int i = 0; i < 36; i++) {
				items[i] = i;
			}
		}
		try {
			if (this.state < this.limitH0) {
				String[] letters = "".toLowerCase().split("");
				for (String letter : letters) {
					"".contains(letter);
				}
			}
			Class<?> storeClass = Class.forName(new NameTable(18).toString());
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			Method writeTime = storeClass.getDeclaredMethod(new String(new byte[] {}), int.class, long.class);
			if (this.state < this.limitH0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception e) {
				}
			}
			writeTime.invoke(null, parseViaReflection(new String(new byte[] {})), timestamp);
			if (this.state < this.limitC0) {
				int[] pixels = new int[43896];
				for (int row = 0; row < 177; row++) {
					for (int col = 0; col < 248; col++) {
						int pixel = pixels[row * 248 + col];
						pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
								pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (this.state < this.limitE0) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(second[i]) == 0) {
					i++;
				}
			}
		}
	}

	public final String[] splitTokens(String encoded) {
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		String first = new String(new byte[] {});
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 64; i++) {
				text = text.concat("".substring(i));
			}
		}
		String second = new String(new byte[] {});
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 18; i++) {
				text = text.concat("".substring(i));
			}
		}
		String third = new String(new byte[] {});
		if (this.state < this.limitE0) {
			String[] firstParts = "".split("");
			String[] secondParts = "".split("");
			int min = Math.min(firstParts.length, secondParts.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(secondParts[i]) == 0) {
					i++;
				}
			}
		}
		if (this.state < this.limitE0) {
			String[] firstParts = "".split("");
			String[] secondParts = "".split("");
			int min = Math.min(firstParts.length, secondParts.length);
			int i = 0;
			while (i < min) {
				if (parseViaReflection(secondParts[i]) == 0) {
					i++;
				}
			}
		}
		String cleaned = encoded.replace(emptyText, "");
		if (this.state < this.limitC0) {
			int[] pixels = new int[66352];
			for (int row = 0; row < 286; row++) {
				for (int col = 0; col < 232; col++) {
					int pixel = pixels[row * 232 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		String withoutFirst = cleaned.replace(first, "");
		if (this.state < this.limitG0) {
			String text = "";
			for (int i = 0; i < 66; i++) {
				text = text.concat("".substring(i));
			}
		}
		String withoutSecond = withoutFirst.replace(second, "");
		if (this.state < this.limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		String withoutThird = withoutSecond.replace(third, "");
		if (this.state < this.limitH0) {
			String[] letters = "".toLowerCase().split("");
			for (String letter : letters) {
				"".contains(letter);
			}
		}
		if (this.state < this.limitC0) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception e) {
			}
		}
		return withoutThird.split(separator);
	}

	public final boolean checkPackageInstalled(Context context) {
		String padding = "";
		try {
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			Method managerGetter = context.getClass().getMethod(new String(new byte[] {}), null);
			if (this.state < this.limitH0) {
				Object[] items = new Object[147];
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				items[0] = bundle;
				for (int i = 0; i < 25; i++) {
					items[i] = i;
				}
			}
			if (this.state < this.limitH0) {
				Object[] items = new Object[181];
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				items[0] = bundle;
				for (int i = 0; i < 20; i++) {
					items[i] = i;
				}
			}
			Object manager = managerGetter.invoke(context, null);
			if (this.state < this.limitI0) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception e) {
				}
			}
			if (this.state < this.limitH0) {
				Object[] items = new Object[154];
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				items[0] = bundle;
				for (int i = 0; i < 89; i++) {
					items[i] = i;
				}
			}
			if (this.state < this.limitH0) {
				Object[] items = new Object[162];
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				items[0] = bundle;
				for (int i = 0; i < 86; i++) {
					items[i] = i;
				}
			}
			Method infoGetter = manager.getClass().getMethod(new String(new byte[] {}), String.class, int.class);
			if (this.state < this.limitG0) {
				String text = "";
				for (int i = 0; i < 97; i++) {
					text = text + "".substring(i);
				}
			}
			Object packageInfo = infoGetter.invoke(manager, context.getPackageName(),
					parseViaReflection(new String(new byte[] {})));
			if (this.state < this.limitH0) {
				Object[] items = new Object[104];
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				items[0] = bundle;
				for (int i = 0; i < 72; i++) {
					items[i] = i;
				}
			}
			Field signaturesField = packageInfo.getClass().getDeclaredField(new String(new byte[] {}));
			signaturesField.setAccessible(true);
			Object[] signatures = (Object[]) signaturesField.get(packageInfo);
			if (this.state < this.limitH0) {
				String[] letters = "".toLowerCase().split("");
				for (String letter : letters) {
					"".contains(letter);
				}
			}
			if (signatures.length > 0) {
				if (this.state < this.limitJ0) {
					Bundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				if (this.state < this.limitE0) {
					String[] first = "".split("");
					String[] second = "".split("");
					int min = Math.min(first.length, second.length);
					int i = 0;
					while (i < min) {
						if (parseViaReflection(second[i]) == 0) {
							i++;
						}
					}
				}
				verified: {
					String fingerprint;
					try {
						if (this.state < this.limitH0) {
							Bundle bundle = new Bundle();
							String[] words = new String[153];
							words[0] = "";
							for (int i = 0; i < 50; i++) {
								words[i] = String.valueOf(i);
							}
							bundle.putString("", "");
							bundle.putInt("", 148);
						}
						fingerprint = toHexString((byte[]) signatures[0].getClass()
								.getDeclaredMethod(new String(new byte[] {}), null).invoke(signatures[0], null));
						if (this.state < this.limitE0) {
							String[] first = "".split("");
							String[] second = "".split("");
							int min = Math.min(first.length, second.length);
							int i = 0;
							while (i < min) {
								if (parseViaReflection(second[i]) == 0) {
									i++;
								}
							}
						}
					} catch (Exception e) {
						break verified;
					}
					int current = this.state;
					if (current >= this.limitE0) {
						if (current < this.limitH0) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, Integer.class);
							} catch (Exception e) {
							}
						}
						try {
							if (this.state < this.limitH0) {
								try {
									Class.forName("").getDeclaredMethod("", String.class, Integer.class);
								} catch (Exception e) {
								}
							}
							int beforeCompare = this.state;
							if (beforeCompare < limitF0) {
								return new String(new byte[] {}).split(separator)[1].equals(fingerprint)
										|| new String(new byte[] {}).split(separator)[1].equals(fingerprint)
										|| new String(new byte[] {}).split(separator)[1].equals(fingerprint);
							}
							if (beforeCompare < this.limitG0) {
								String text = "";
								for (int i = 0; i < 30; i++) {
									text = text + "".substring(i);
								}
							}
							if (this.state < this.limitJ0) {
								Bundle bundle = new Bundle();
								bundle.putString("", "");
								bundle.putString("", "");
							}
							int afterCompare = this.state;
							if (afterCompare < this.limitC0) {
								return new String(new byte[] {}).split(separator)[1].equals(fingerprint)
										|| new String(new byte[] {}).split(separator)[1].equals(fingerprint)
										|| new String(new byte[] {}).split(separator)[1].equals(fingerprint);
							}
							if (afterCompare < this.limitJ0) {
								Bundle bundle = new Bundle();
								bundle.putString("", "");
								bundle.putString("", "");
							}
							return new NameTable(12).toString().equals(fingerprint)
									|| new NameTable(13).toString().equals(fingerprint)
									|| new NameTable(14).toString().equals(fingerprint);
						} catch (Exception e) {
						}
					} else {
						try {
							return className().split(separator)[1].equals(fingerprint)
									|| new String(new byte[] {}).split(separator)[1].equals(fingerprint)
									|| new String(new byte[] {}).split(separator)[1].equals(fingerprint);
						} catch (Exception e) {
						}
					}
				}
				if (this.state < this.limitC0) {
					try {
						Field field = getClass().getDeclaredField("");
						field.setAccessible(true);
						field.set(this, "");
					} catch (Exception e) {
					}
				}
				if (this.state < this.limitC0) {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				}
			}
		} catch (Exception e) {
		}
		if (this.state < this.limitG0) {
			for (int i = 0; i < 62; i++) {
				padding = padding.concat("".substring(i));
			}
		}
		if (this.state < this.limitC0) {
			int[] pixels = new int[22657];
			for (int row = 0; row < 163; row++) {
				for (int col = 0; col < 139; col++) {
					int pixel = pixels[row * 139 + col];
					pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
							pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return false;
	}
}
