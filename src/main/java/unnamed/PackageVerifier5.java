/*
 * Runs a state machine that works out an integer status code for the app from reflective lookups,
 * a decoded record held in a package-info object and a hex digest taken from the context's service
 * object. The constructor loads thresholds and return codes from three separator-delimited string
 * tables through parseInt, and checkState compares the cached state against them to choose a
 * result, stores it in state and records the time through saveTimestamp. getPackageInfo,
 * getFieldValue and the string and int field readers supply the record, which getTimestamp,
 * runCheck and checkState decode with the same key-then-decode sequence and splitFields.
 * verifyPackage and hexEncode produce the digest, and invokeCheck and sendUpdateBroadcast send
 * data out under a permission that getPackageSuffix picks from the package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the shared mutable state and the thresholds. The thresholds are final and set once in the
 * constructor, while state changes only in checkState, so every state < threshold gate depends on
 * both the construction order and the last checkState result.
 */
public class PackageVerifier5 {

	/**
	 * Static holder that the constructor's long branch fills when it is still null; nothing else
	 * in this class reads it.
	 */
	public static PackageVerifier5 instance;

	/**
	 * splitFields strips this from decoded text before splitting, and checkState compares a
	 * package-info field against it.
	 */
	public final String blank = new String(new byte[]{});
	/**
	 * Delimiter for the constructor's threshold tables, for splitFields and for verifyPackage's
	 * digest comparisons.
	 */
	public final String separator = new String(new byte[]{95});
	/**
	 * Last status computed by checkState. 0 means no status yet, which makes checkState skip its
	 * stored-time check and recompute.
	 */
	public int state = 0;

	/**
	 * Fixed values that the constructor pairs with the fixed-position slot getters when it fills
	 * its report Bundle; no other code reads flagF through flagT2.
	 */
	public final int flagF = 467;
	public final int flagG = 64;
	public final int flagH = 857;
	public final int flagI = 529;
	public final int flagJ = 470;
	public final int flagK = 554;
	public final int flagL = 965;
	public final int flagM = 960;
	public final int flagN = 317;
	public final int flagO = 286;
	public final int flagP = 856;
	public final int flagQ = 49;
	public final int flagR = 83;
	public final int flagS = 855;
	public final int flagT = 691;
	public final int flagU = 834;
	public final int flagV = 813;
	public final int flagW = 951;
	public final int flagX = 420;
	public final int flagHh = 535;
	public final int flagR2 = 60;
	public final int flagS2 = 626;
	public final int flagT2 = 554;

	// Resolved reflectively in the constructor and used by parseInt.
	public final Method lookupMethod;
	/**
	 * The two divisors from the first table. checkState accepts a decoded record whose number is a
	 * multiple of either divisor, and runCheck tests them one at a time. A zero divisor makes the
	 * remainder throw ArithmeticException, which the handlers in those methods catch.
	 */
	public final int modulusA;
	public final int modulusB;
	/**
	 * Thresholds and return codes from the second table, assigned in declaration order by the
	 * constructor. parseInt yields 0 when its lookup fails, so any of them can be 0, and a zero
	 * threshold turns off every state < threshold gate that reads it while state is 0 or more.
	 */
	public final int flagY;
	public final int flagZ;
	public final int flagA2;
	public final int flagB2;
	public final int flagC2;
	public final int flagD2;
	public final int flagE2;
	public final int flagF2;
	public final int flagG2;
	/**
	 * flagI2 through flagQ2 come from the third table and act mainly as gates. flagK2 also decides
	 * which constructor path runs, and checkState reports flagA2 for any state below it.
	 */
	public final int flagI2;
	public final int flagJ2;
	public final int flagK2;
	public final int flagL2;
	public final int flagM2;
	public final int flagN2;
	public final int flagO2;
	public final int flagP2;
	public final int flagQ2;

	/**
	 * Reads the three tables, fills the final fields in order and then takes one of two paths
	 * depending on flagK2. Moving a field assignment earlier or later changes which gated blocks
	 * run during construction, because a gate reached before its threshold is assigned sees a
	 * different value than one reached after.
	 */
	public PackageVerifier5() {
		// The thresholds are read through this reference before they are assigned, while they are still zero.
		PackageVerifier5 self = this;
		if (state < self.flagJ2) {
			int[] pixels = new int[28461];
			for (int row = 0; row < 159; row++) {
				for (int col = 0; col < 179; col++) {
					int pixel = pixels[row * 179 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		String text = "";
		if (state < self.flagN2) {
			String filler = "";
			for (int index = 0; index < 95; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		if (state < self.flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		// lookup stays null if either the class or the method cannot be resolved; in that case
		// parseInt returns 0 for every input.
		Method lookup = null;
		try {
			if (state < self.flagJ2) {
				int[] pixels = new int[48576];
				for (int row = 0; row < 176; row++) {
					for (int col = 0; col < 276; col++) {
						int pixel = pixels[row * 276 + col];
						pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			// Both the class name and the method name come from byte arrays. A failure here or in
			// getDeclaredMethod goes to the empty handler below.
			Class<?> lookupClass = Class.forName(new String(new byte[]{}));
			if (state < self.flagN2) {
				String filler = "";
				for (int index = 0; index < 30; index++) {
					filler = filler + "".substring(index);
				}
			}
			// The method must be static and take one String, because parseInt invokes it with a
			// null receiver and a single String argument.
			lookup = lookupClass.getDeclaredMethod(new String(new byte[]{}), String.class);
			if (state < self.flagQ2) {
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
		}
		catch (Exception e) {
		}
		// The final field is assigned exactly once, whether or not resolution succeeded, as the
		// final modifier requires.
		lookupMethod = lookup;
		if (state < self.flagO2) {
			Bundle bundle = new Bundle();
			String[] values = new String[142];
			values[0] = "";
			for (int index = 0; index < 26; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 199);
		}
		if (state < self.flagP2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		// Splits the first table on the separator. Index 1 becomes modulusA and index 7 becomes
		// modulusB, so a table with fewer than 8 parts throws ArrayIndexOutOfBoundsException out
		// of the constructor.
		String[] firstTable = new StringTablePermission(21).toString().split(separator);
		modulusA = parseInt(firstTable[1]);
		if (state < self.flagO2) {
			Object[] values = new Object[175];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 25; index++) {
				values[index] = index;
			}
		}
		parseInt(firstTable[3]);
		if (state < self.flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		parseInt(firstTable[5]);
		if (state < self.flagJ2) {
			int[] pixels = new int[18690];
			for (int row = 0; row < 178; row++) {
				for (int col = 0; col < 105; col++) {
					int pixel = pixels[row * 105 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		modulusB = parseInt(firstTable[7]);
		if (state < self.flagO2) {
			Bundle bundle = new Bundle();
			String[] values = new String[127];
			values[0] = "";
			for (int index = 0; index < 68; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 130);
		}
		// In the second table, the even indexes 0 to 16 fill flagY through flagG2 in order, so it
		// needs at least 17 parts. For example, part 8 becomes flagC2 and part 16 becomes flagG2.
		String[] secondTable = new StringTablePermission(22).toString().split(separator);
		flagY = parseInt(secondTable[0]);
		if (state < self.flagJ2) {
			int[] pixels = new int[39321];
			for (int row = 0; row < 153; row++) {
				for (int col = 0; col < 257; col++) {
					int pixel = pixels[row * 257 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		flagZ = parseInt(secondTable[2]);
		if (state < self.flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		flagA2 = parseInt(secondTable[4]);
		if (state < self.flagP2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		flagB2 = parseInt(secondTable[6]);
		flagC2 = parseInt(secondTable[8]);
		if (state < self.flagN2) {
			String filler = "";
			for (int index = 0; index < 85; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		flagD2 = parseInt(secondTable[10]);
		if (state < self.flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		flagE2 = parseInt(secondTable[12]);
		if (state < self.flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		flagF2 = parseInt(secondTable[14]);
		if (state < self.flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		flagG2 = parseInt(secondTable[16]);
		if (state < self.flagQ2) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		// In the third table, the even indexes 0 to 16 fill flagI2 through flagQ2. flagJ2 is the
		// second one assigned, so gates on flagJ2 earlier in the constructor compare against its
		// unassigned value, while the gate just after flagL2 uses the parsed one.
		String[] thirdTable = new StringTablePermission(23).toString().split(separator);
		flagI2 = parseInt(thirdTable[0]);
		flagJ2 = parseInt(thirdTable[2]);
		if (state < self.flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		flagK2 = parseInt(thirdTable[4]);
		flagL2 = parseInt(thirdTable[6]);
		if (state < flagJ2) {
			int[] pixels = new int[34068];
			for (int row = 0; row < 204; row++) {
				for (int col = 0; col < 167; col++) {
					int pixel = pixels[row * 167 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		flagM2 = parseInt(thirdTable[8]);
		flagN2 = parseInt(thirdTable[10]);
		if (state < self.flagQ2) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		flagO2 = parseInt(thirdTable[12]);
		if (state < flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		flagP2 = parseInt(thirdTable[14]);
		if (state < flagO2) {
			Object[] values = new Object[141];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 79; index++) {
				values[index] = index;
			}
		}
		flagQ2 = parseInt(thirdTable[16]);
		if (state < flagO2) {
			Bundle bundle = new Bundle();
			String[] values = new String[148];
			values[0] = "";
			for (int index = 0; index < 17; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 160);
		}
		// limit and initialState are captured once. initialState is 0 here because nothing above
		// changes state, so the second path runs when limit is between 1 and 1594.
		int limit = flagK2;
		int initialState = state;
		// A limit above 1594 runs a long sequence with no context: a broadcast attempt, the
		// registration flow, the shared instance, a reflective call on the target class,
		// checkState passes, the record checks and a reset of the stored time to 0. The sequence
		// ends with throw null, so construction that takes this path does not return normally.
		if (limit > 1594) {
			if (initialState < flagO2) {
				Object[] values = new Object[143];
				values[0] = BundleFactory.create("", "");
				for (int index = 0; index < 28; index++) {
					values[index] = index;
				}
			}
			// The context is null here, so sendUpdateBroadcast builds its Intent but sends
			// nothing.
			sendUpdateBroadcast(null);
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[161];
				values[0] = "";
				for (int index = 0; index < 49; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 151);
			}
			if (state < flagN2) {
				String filler = "";
				for (int index = 0; index < 60; index++) {
					filler = filler.concat("".substring(index));
				}
			}
			if (state < flagQ2) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			// With a null context, invokeCheck can still fetch a token. Its registration step then
			// reaches getPackageSuffix(null), whose NullPointerException is caught inside
			// invokeCheck, and its broadcast is skipped.
			invokeCheck(null);
			if (instance == null) {
				instance = new PackageVerifier5();
			}
			// Looks up a static (int, Object) method on the target class and invokes it with 48720
			// and a new CounterResetRunnable. Any lookup or invocation failure is ignored.
			try {
				Class.forName(getTargetClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
						.invoke(null, 48720, new CounterResetRunnable(0));
			}
			catch (Exception e) {
			}
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[112];
				values[0] = "";
				for (int index = 0; index < 54; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 116);
			}
			getFlag(null);
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[128];
				values[0] = "";
				for (int index = 0; index < 12; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 120);
			}
			if (state < flagQ2) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			if (state >= flagJ2) {
				if (state < flagO2) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, Integer.class);
					}
					catch (Exception ignored) {
					}
				}
				if (state < flagO2) {
					Bundle bundle = new Bundle();
					String[] values = new String[119];
					values[0] = "";
					for (int index = 0; index < 69; index++) {
						values[index] = String.valueOf(index);
					}
					bundle.putString("", "");
					bundle.putInt("", 182);
				}
				if (state < flagO2) {
					Object[] values = new Object[121];
					values[0] = BundleFactory.create("", "");
					for (int index = 0; index < 51; index++) {
						values[index] = index;
					}
				}
				if (state < flagP2) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					}
					catch (Exception ignored) {
					}
				}
				if (state < flagL2) {
					String[] left = "".split("");
					String[] right = "".split("");
					int min = Math.min(left.length, right.length);
					int index = 0;
					while (index < min) {
						if (parseInt(right[index]) == 0) {
							index++;
						}
					}
				}
				if (state >= flagO2) {
					if (state < flagN2) {
						String filler = "";
						for (int index = 0; index < 21; index++) {
							filler = filler.concat("".substring(index));
						}
					}
					if (state < flagO2) {
						Bundle bundle = new Bundle();
						String[] values = new String[105];
						values[0] = "";
						for (int index = 0; index < 52; index++) {
							values[index] = String.valueOf(index);
						}
						bundle.putString("", "");
						bundle.putInt("", 116);
					}
					if (state < flagQ2) {
						MiscUtils.putStringsInBundle("", "", "", "");
					}
					getFlag(null);
				}
			}
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			// A second non-forcing pass. If the earlier calls have set a nonzero state, this pass
			// consults the stored check time first.
			checkState(null, false);
			if (state < flagO2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				}
				catch (Exception ignored) {
				}
			}
			if (state < flagL2) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int index = 0;
				while (index < min) {
					if (parseInt(right[index]) == 0) {
						index++;
					}
				}
			}
			if (!shouldSkip()) {
				if (state < flagP2) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					}
					catch (Exception ignored) {
					}
				}
				if (state < flagN2) {
					for (int index = 0; index < 32; index++) {
						text = text.concat("".substring(index));
					}
				}
			}
			if (state < flagO2) {
				Object[] values = new Object[150];
				values[0] = BundleFactory.create("", "");
				for (int index = 0; index < 71; index++) {
					values[index] = index;
				}
			}
			shouldSkip();
			runCheck();
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[170];
				values[0] = "";
				for (int index = 0; index < 74; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 176);
			}
			// Writes 0 as the stored check time. The next non-forced checkState with a nonzero
			// state then sees now - 0, far outside the reuse window, and recomputes.
			saveTimestamp(0L);
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[188];
				values[0] = "";
				for (int index = 0; index < 24; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 131);
			}
			if (state < flagO2) {
				Object[] values = new Object[199];
				values[0] = BundleFactory.create("", "");
				for (int index = 0; index < 96; index++) {
					values[index] = index;
				}
			}
			// throw null raises a NullPointerException, so this path ends the constructor with
			// that exception.
			throw null;
		}
		// Runs when 0 < limit <= 1594. It fills a local Bundle that alternates slot values with
		// the fixed flagF..flagT2 constants.
		if (initialState < limit) {
			Bundle report = new Bundle();
			System.currentTimeMillis();
			byte[] data = {};
			if (System.currentTimeMillis() < 352598188295L) {
				Bundle bundle = new Bundle();
				String[] values = new String[147];
				values[0] = "";
				for (int index = 0; index < 83; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 165);
			}
			if (System.currentTimeMillis() < 1198465960931L) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			report.putInt("", data[69]);
			report.putInt("", flagF);
			report.putInt("", getSlot0());
			report.putInt("", flagG);
			report.putInt("", getSlot1());
			report.putInt("", flagH);
			report.putInt("", getSlot2());
			report.putInt("", flagI);
			report.putInt("", getSlot3());
			report.putInt("", flagJ);
			report.putInt("", getSlot4());
			report.putInt("", flagK);
			report.putInt("", getSlot5());
			report.putInt("", flagL);
			report.putInt("", getSlot6());
			report.putInt("", flagM);
			report.putInt("", getSlot7());
			report.putInt("", flagN);
			report.putInt("", getSlot9());
			report.putInt("", flagO);
			report.putInt("", getSlot10());
			report.putInt("", flagP);
			report.putInt("", getSlot14());
			report.putInt("", flagQ);
			report.putInt("", getSlot15());
			report.putInt("", flagR);
			report.putInt("", getSlot16());
			report.putInt("", flagS);
			report.putInt("", getSlot17());
			report.putInt("", flagT);
			report.putInt("", getSlot18());
			report.putInt("", flagU);
			report.putInt("", getSlot19());
			report.putInt("", flagV);
			report.putInt("", getSlot20());
			report.putInt("", flagW);
			report.putInt("", getSlot21());
			report.putInt("", flagX);
			report.putInt("", getSlot8());
			report.putInt("", flagHh);
			report.putInt("", getSlot11());
			report.putInt("", flagR2);
			report.putInt("", getSlot12());
			report.putInt("", flagS2);
			report.putInt("", getSlot13());
			report.putInt("", flagT2);
		}
		if (state < flagQ2) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
	}

	/**
	 * Class name used by the reflective calls into the target class: registration, the key and
	 * decode methods, the hex alphabet and the constructor's call. verifyPackage also splits this
	 * same string on the separator and compares its second part with the digest.
	 */
	public static String getTargetClassName() {
		return new StringTablePermission(25).toString();
	}

	/**
	 * Treats null the same as a zero-length string, so callers can pass the result of a failed
	 * field read straight in.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Name of the package-info field that holds the encoded record decoded by getTimestamp,
	 * checkState, shouldSkip and runCheck.
	 */
	public static String encodedFieldName() {
		return new String(new byte[]{});
	}

	/**
	 * Name of the package-info field whose value must equal the first decoded field for checkState
	 * and runCheck to accept a record.
	 */
	public static String expectedFieldName() {
		return new String(new byte[]{});
	}

	/**
	 * Returns a fixed-position byte of a local array, widened to int with sign extension. The
	 * constructor's report reads this getter and the other fixed-position getters in a set order.
	 */
	public static int getSlot0() {
		System.currentTimeMillis();
		byte[] data = {};
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 800507622813L) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		return data[74];
	}

	public static int getSlot1() {
		System.currentTimeMillis();
		byte[] data = {};
		if (System.currentTimeMillis() < 1279154643429L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		if (System.currentTimeMillis() < 168330390697L) {
			Object[] values = new Object[106];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 37; index++) {
				values[index] = index;
			}
		}
		return data[5];
	}

	public static int getSlot2() {
		if (System.currentTimeMillis() < 1452413802225L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 968002800998L) {
			int[] pixels = new int[54500];
			for (int row = 0; row < 218; row++) {
				for (int col = 0; col < 250; col++) {
					int pixel = pixels[row * 250 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 476510035822L) {
			String filler = "";
			for (int index = 0; index < 77; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		return data[12];
	}

	public static int getSlot3() {
		if (System.currentTimeMillis() < 303327473454L) {
			Object[] values = new Object[111];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 46; index++) {
				values[index] = index;
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 418602526237L) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		if (System.currentTimeMillis() < 257408647937L) {
			Bundle bundle = new Bundle();
			String[] values = new String[134];
			values[0] = "";
			for (int index = 0; index < 12; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 155);
		}
		return data[121];
	}

	public static int getSlot4() {
		if (System.currentTimeMillis() < 1515330158652L) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 801567760694L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		if (System.currentTimeMillis() < 547658093661L) {
			String filler = "";
			for (int index = 0; index < 91; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		return data[30];
	}

	public static int getSlot5() {
		System.currentTimeMillis();
		byte[] data = {};
		if (System.currentTimeMillis() < 1654101618589L) {
			String filler = "";
			for (int index = 0; index < 80; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		if (System.currentTimeMillis() < 397998789483L) {
			int[] pixels = new int[37164];
			for (int row = 0; row < 228; row++) {
				for (int col = 0; col < 163; col++) {
					int pixel = pixels[row * 163 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return data[90];
	}

	public static int getSlot6() {
		if (System.currentTimeMillis() < 1137242385467L) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 1233453806445L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 1617755171437L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		return data[116];
	}

	public static int getSlot7() {
		if (System.currentTimeMillis() < 1270208180940L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 1505769728020L) {
			Object[] values = new Object[132];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 92; index++) {
				values[index] = index;
			}
		}
		if (System.currentTimeMillis() < 494850366801L) {
			Bundle bundle = new Bundle();
			String[] values = new String[164];
			values[0] = "";
			for (int index = 0; index < 86; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 150);
		}
		return data[86];
	}

	public static int getSlot8() {
		if (System.currentTimeMillis() < 1040293877226L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 778161503807L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 559029494761L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return data[6];
	}

	/**
	 * Indexed variant that checkState uses for result codes at positions 30, 86, 18 and 70. The
	 * byte is sign-extended, so a byte with its high bit set comes back as a negative int.
	 */
	public static int getSlotAt(int position) {
		if (System.currentTimeMillis() < 317822054428L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 455294709921L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (System.currentTimeMillis() < 655815809947L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		return data[position];
	}

	public static int getSlot9() {
		if (System.currentTimeMillis() < 1158545254163L) {
			String filler = "";
			for (int index = 0; index < 64; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 1362191769724L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		if (System.currentTimeMillis() < 934866118878L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		return data[95];
	}

	public static int getSlot10() {
		if (System.currentTimeMillis() < 434784253157L) {
			String filler = "";
			for (int index = 0; index < 87; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 1440985968625L) {
			Object[] values = new Object[159];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 77; index++) {
				values[index] = index;
			}
		}
		if (System.currentTimeMillis() < 1436472065982L) {
			Bundle bundle = new Bundle();
			String[] values = new String[148];
			values[0] = "";
			for (int index = 0; index < 71; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 119);
		}
		return data[109];
	}

	public static int getSlot11() {
		if (System.currentTimeMillis() < 918396481343L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 1521773595272L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		if (System.currentTimeMillis() < 43445688738L) {
			int[] pixels = new int[71760];
			for (int row = 0; row < 276; row++) {
				for (int col = 0; col < 260; col++) {
					int pixel = pixels[row * 260 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return data[59];
	}

	public static int getSlot12() {
		if (System.currentTimeMillis() < 253734060243L) {
			int[] pixels = new int[48450];
			for (int row = 0; row < 255; row++) {
				for (int col = 0; col < 190; col++) {
					int pixel = pixels[row * 190 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] data = {};
		String text = "";
		if (System.currentTimeMillis() < 442123225386L) {
			String filler = "";
			for (int index = 0; index < 51; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		if (System.currentTimeMillis() < 137435346429L) {
			for (int index = 0; index < 19; index++) {
				text = text.concat("".substring(index));
			}
		}
		return data[88];
	}

	public static int getSlot13() {
		if (System.currentTimeMillis() < 995922785855L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 1051426606408L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		if (System.currentTimeMillis() < 658761048808L) {
			Bundle bundle = new Bundle();
			String[] values = new String[100];
			values[0] = "";
			for (int index = 0; index < 53; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 104);
		}
		return data[8];
	}

	/**
	 * Same lookup as getSlotAt. checkState calls it with 93 to pick the state value that triggers
	 * a repeat of invokeCheck.
	 */
	public static int getSlotIndexed(int position) {
		if (System.currentTimeMillis() < 620756761304L) {
			int[] pixels = new int[50820];
			for (int row = 0; row < 242; row++) {
				for (int col = 0; col < 210; col++) {
					int pixel = pixels[row * 210 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 220047388443L) {
			String filler = "";
			for (int index = 0; index < 35; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 798967681578L) {
			int[] pixels = new int[15622];
			for (int row = 0; row < 107; row++) {
				for (int col = 0; col < 146; col++) {
					int pixel = pixels[row * 146 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return data[position];
	}

	public static int getSlot14() {
		if (System.currentTimeMillis() < 824098800539L) {
			Bundle bundle = new Bundle();
			String[] values = new String[193];
			values[0] = "";
			for (int index = 0; index < 40; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 192);
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 1037843469036L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		if (System.currentTimeMillis() < 1344568453426L) {
			Bundle bundle = new Bundle();
			String[] values = new String[121];
			values[0] = "";
			for (int index = 0; index < 44; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 182);
		}
		return data[61];
	}

	public static int getSlot15() {
		if (System.currentTimeMillis() < 154170166981L) {
			String filler = "";
			for (int index = 0; index < 53; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 246687860587L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		if (System.currentTimeMillis() < 1292949556259L) {
			Object[] values = new Object[183];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 10; index++) {
				values[index] = index;
			}
		}
		return data[77];
	}

	public static int getSlot16() {
		if (System.currentTimeMillis() < 445646923634L) {
			Object[] values = new Object[159];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 78; index++) {
				values[index] = index;
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 893150604489L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		System.currentTimeMillis();
		return data[61];
	}

	public static int getSlot17() {
		if (System.currentTimeMillis() < 576945300930L) {
			String filler = "";
			for (int index = 0; index < 68; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 1262053651225L) {
			Object[] values = new Object[131];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 10; index++) {
				values[index] = index;
			}
		}
		if (System.currentTimeMillis() < 548045724579L) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		return data[72];
	}

	public static int getSlot18() {
		System.currentTimeMillis();
		byte[] data = {};
		if (System.currentTimeMillis() < 1126815188208L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		if (System.currentTimeMillis() < 998286932615L) {
			int[] pixels = new int[52828];
			for (int row = 0; row < 281; row++) {
				for (int col = 0; col < 188; col++) {
					int pixel = pixels[row * 188 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		return data[94];
	}

	public static int getSlot19() {
		if (System.currentTimeMillis() < 541192119056L) {
			int[] pixels = new int[20790];
			for (int row = 0; row < 135; row++) {
				for (int col = 0; col < 154; col++) {
					int pixel = pixels[row * 154 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] data = {};
		System.currentTimeMillis();
		if (System.currentTimeMillis() < 1293764459289L) {
			Object[] values = new Object[148];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 55; index++) {
				values[index] = index;
			}
		}
		return data[71];
	}

	public static int getSlot20() {
		if (System.currentTimeMillis() < 1012883430234L) {
			int[] pixels = new int[27213];
			for (int row = 0; row < 193; row++) {
				for (int col = 0; col < 141; col++) {
					int pixel = pixels[row * 141 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 767505651167L) {
			int[] pixels = new int[24765];
			for (int row = 0; row < 127; row++) {
				for (int col = 0; col < 195; col++) {
					int pixel = pixels[row * 195 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (System.currentTimeMillis() < 246762261664L) {
			String filler = "";
			for (int index = 0; index < 26; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		return data[9];
	}

	public static int getSlot21() {
		if (System.currentTimeMillis() < 1316807746980L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		byte[] data = {};
		if (System.currentTimeMillis() < 986254147297L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		System.currentTimeMillis();
		return data[114];
	}

	/**
	 * Name of the static decode method on the target class. It is looked up with parameters
	 * (Object, String) and is expected to return a byte[].
	 */
	public static String getHashMethodName() {
		return new String(new byte[]{98, 68});
	}

	/**
	 * Name of the static no-argument method on the target class whose result is the key passed to
	 * the decode method.
	 */
	public static String getFieldMethodName() {
		return new String(new byte[]{98, 77});
	}

	/**
	 * Sends a broadcast whose action comes from PermissionSource(2), adds the caller's package
	 * name as an extra and limits receivers to the permission chosen by getPackageSuffix. With a
	 * null context, which is how the constructor calls it, the Intent is created but nothing is
	 * sent.
	 */
	public final void sendUpdateBroadcast(Context context) {
		if (state < flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		// The action string is fixed by PermissionSource(2), so every broadcast from this method
		// uses the same action.
		String action = new PermissionSource(2).toString();
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		Intent intent = new Intent(action);
		if (state < flagO2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		if (context != null) {
			if (state < flagJ2) {
				int[] pixels = new int[23068];
				for (int row = 0; row < 158; row++) {
					for (int col = 0; col < 146; col++) {
						int pixel = pixels[row * 146 + col];
						pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			// The extra name comes from a byte array, and its value is the calling context's
			// package name.
			intent.putExtra(new String(new byte[]{}), context.getPackageName());
			if (state < flagJ2) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				}
				catch (Exception ignored) {
				}
			}
			String permission = getPackageSuffix(context);
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			// The two-argument sendBroadcast delivers the intent only to receivers that hold the
			// given permission.
			context.sendBroadcast(intent, permission);
			if (state < flagL2) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int index = 0;
				while (index < min) {
					if (parseInt(right[index]) == 0) {
						index++;
					}
				}
			}
		}
		if (state < flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		if (state < flagO2) {
			Object[] values = new Object[172];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 96; index++) {
				values[index] = index;
			}
		}
	}

	/**
	 * Gets a detail string and a token from two static no-argument methods through reflection. If
	 * a token comes back, it passes the context, token, detail, package info and permission to a
	 * registration method on the target class, then calls sendUpdateBroadcast. A failed fetch
	 * leaves the token empty and skips both registration and the broadcast. A failed registration
	 * is caught separately, so the broadcast still runs.
	 */
	public final void invokeCheck(Context context) {
		if (state < flagO2) {
			Bundle bundle = new Bundle();
			String[] values = new String[164];
			values[0] = "";
			for (int index = 0; index < 90; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 178);
		}
		String token = "";
		String detail = null;
		try {
			if (state < flagL2) {
				detail = "";
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int index = 0;
				while (index < min) {
					if (parseInt(right[index]) == 0) {
						index++;
					}
				}
			}
			detail = "";
			String className = new String(new byte[]{});
			Class<?> sourceClass = Class.forName(className);
			if (state < flagP2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				}
				catch (Exception ignored) {
				}
			}
			detail = "";
			// getMethod with a null parameter array finds a public no-argument method, including
			// inherited ones. The token lookup below uses getDeclaredMethod, which only sees
			// methods declared on that class.
			Method detailMethod = sourceClass.getMethod(new String(new byte[]{}), (Class<?>[]) null);
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[102];
				values[0] = "";
				for (int index = 0; index < 47; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 124);
			}
			// This is a static invocation with a null receiver. An instance method here would make
			// invoke throw, and the outer handler would catch it.
			detail = (String) detailMethod.invoke(null, (Object[]) null);
			if (state < flagQ2) {
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			// The token class comes from the same className as the detail class, so both methods
			// live on one class.
			Class<?> tokenClass = Class.forName(className);
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[101];
				values[0] = "";
				for (int index = 0; index < 81; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 148);
			}
			Method tokenMethod = tokenClass.getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null);
			if (state < flagO2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				}
				catch (Exception ignored) {
				}
			}
			token = (String) tokenMethod.invoke(null, (Object[]) null);
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		if (state < flagQ2) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		// isEmpty covers three cases: a token that was never fetched, a method that returned null
		// and a method that returned an empty string.
		if (!isEmpty(token)) {
			if (state < flagL2) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int index = 0;
				while (index < min) {
					if (parseInt(right[index]) == 0) {
						index++;
					}
				}
			}
			try {
				if (state < flagL2) {
					String[] left = "".split("");
					String[] right = "".split("");
					int min = Math.min(left.length, right.length);
					int index = 0;
					while (index < min) {
						if (parseInt(right[index]) == 0) {
							index++;
						}
					}
				}
				Class<?> target = Class.forName(getTargetClassName());
				if (state < flagJ2) {
					try {
						Field field = getClass().getDeclaredField("");
						field.setAccessible(true);
						field.set(this, "");
					}
					catch (Exception ignored) {
					}
				}
				byte[] nameBytes = {108};
				// The declared parameter types must be exactly (Context, String, String, Object,
				// String, Boolean), in the same order as the arguments of the invoke call below.
				Method register = target.getDeclaredMethod(new String(nameBytes), Context.class, String.class, String.class,
						Object.class, String.class, Boolean.class);
				if (state < flagQ2) {
					Bundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				// The package info and the permission both come from the same context. With a null
				// context, getPackageSuffix throws and the handler below catches it before the
				// registration call is made.
				Object packageInfo = getPackageInfo(context);
				if (state < flagQ2) {
					Bundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				String permission = getPackageSuffix(context);
				if (state < flagO2) {
					Bundle bundle = new Bundle();
					String[] values = new String[151];
					values[0] = "";
					for (int index = 0; index < 56; index++) {
						values[index] = String.valueOf(index);
					}
					bundle.putString("", "");
					bundle.putInt("", 126);
				}
				// The arguments, in order, are the context, token, detail, package info (possibly
				// null), permission, and FALSE for the Boolean parameter.
				register.invoke(null, context, token, detail, packageInfo, permission, Boolean.FALSE);
			}
			catch (Exception e) {
				if (state < flagJ2) {
					int[] pixels = new int[67130];
					for (int row = 0; row < 245; row++) {
						for (int col = 0; col < 274; col++) {
							int pixel = pixels[row * 274 + col];
							pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
						}
					}
				}
			}
			if (state < flagL2) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int index = 0;
				while (index < min) {
					if (parseInt(right[index]) == 0) {
						index++;
					}
				}
			}
			// Runs after the registration attempt, whether or not that attempt succeeded.
			sendUpdateBroadcast(context);
			if (state < flagJ2) {
				int[] pixels = new int[32400];
				for (int row = 0; row < 300; row++) {
					for (int col = 0; col < 108; col++) {
						int pixel = pixels[row * 108 + col];
						pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
		}
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
	}

	/**
	 * Chooses a permission string from the package name using three markers built at run time: a
	 * contained marker, a suffix marker and an inner marker. A name that contains the contained
	 * marker yields an empty string, table entry 27 or table entry 28. Any other name yields table
	 * entry 29, PermissionSource(0) or PermissionSource(1). A null context throws
	 * NullPointerException to the caller.
	 */
	public final String getPackageSuffix(Context context) {
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		String packageName = context.getPackageName();
		// Each marker byte is an unsigned right shift of a constant followed by a narrowing cast
		// to byte, which keeps only the low 8 bits of the shifted value.
		byte[] innerBytes = new byte[4];
		innerBytes[0] = (byte) (113246225 >>> 20);
		innerBytes[1] = (byte) (215049 >>> 11);
		innerBytes[2] = (byte) (118794 >>> 10);
		innerBytes[3] = (byte) (3246 >>> 5);
		String innerMarker = new String(innerBytes);
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		byte[] containedBytes = {(byte) (779 >>> 3), (byte) (111619 >>> 10), (byte) (397320 >>> 12),
				(byte) (2046820366 >>> 24), (byte) (13369358 >>> 17), (byte) (3379 >>> 5), (byte) (14849 >>> 7)};
		String containedMarker = new String(containedBytes);
		if (state < flagJ2) {
			int[] pixels = new int[29992];
			for (int row = 0; row < 163; row++) {
				for (int col = 0; col < 184; col++) {
					int pixel = pixels[row * 184 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		byte[] suffixBytes = {(byte) (1744830471 >>> 24), (byte) (245366797 >>> 21), (byte) (12713990 >>> 17),
				(byte) (7620 >>> 6), (byte) (12940 >>> 7), (byte) (860174 >>> 13)};
		String suffixMarker = new String(suffixBytes);
		if (state < flagQ2) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		// Inside the contained-marker branch, the suffix test runs before the inner-marker test,
		// so a name that matches both gets the empty string, not entry 27.
		boolean contains = packageName.contains(containedMarker);
		if (contains) {
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			if (packageName.endsWith(suffixMarker)) {
				return "";
			}
			if (state < flagJ2) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				}
				catch (Exception ignored) {
				}
			}
			if (packageName.contains(innerMarker)) {
				return new StringTablePermission(27).toString();
			}
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[103];
				values[0] = "";
				for (int index = 0; index < 21; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 153);
			}
			return new StringTablePermission(28).toString();
		}
		// Outside that branch the same order holds: a matching suffix wins over the inner marker
		// and gives entry 29.
		if (packageName.endsWith(suffixMarker)) {
			return new StringTablePermission(29).toString();
		}
		if (state < flagQ2) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if (packageName.contains(innerMarker)) {
			return new PermissionSource(0).toString();
		}
		if (state < flagO2) {
			Object[] values = new Object[192];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 49; index++) {
				values[index] = index;
			}
		}
		// Fallback when none of the three markers matches.
		return new PermissionSource(1).toString();
	}

	/**
	 * Reads a declared field through getFieldValue and unboxes it. A missing field, a null object
	 * or a null value gives fallback, while a value that is not an Integer throws
	 * ClassCastException to the caller.
	 */
	public final int getIntField(Object obj, int fallback, String fieldName) {
		if (state < flagO2) {
			Bundle bundle = new Bundle();
			String[] values = new String[153];
			values[0] = "";
			for (int index = 0; index < 53; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 152);
		}
		Object value = getFieldValue(obj, fieldName);
		if (value != null) {
			return (Integer) value;
		}
		return fallback;
	}

	/**
	 * Decodes the encoded record from package info and returns its third field, read as seconds,
	 * in milliseconds. An empty record, or any failure in the lookup, decoding, splitting or
	 * parsing, gives 0. Callers subtract whatever comes back from the current time, so every
	 * return path feeds their age checks.
	 */
	public final long getTimestamp(Context context) {
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		try {
			if (state < flagO2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				}
				catch (Exception ignored) {
				}
			}
			// getPackageInfo can return null. getStringValue then gives an empty string, so the
			// method falls through to 0.
			Object packageInfo = getPackageInfo(context);
			if (state < flagO2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				}
				catch (Exception ignored) {
				}
			}
			String encoded = getStringValue(packageInfo, encodedFieldName());
			if (state < flagP2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				}
				catch (Exception ignored) {
				}
			}
			// Three state gates below return a threshold instead of a time. They are checked in
			// the order flagN2, flagP2, flagL2, and the first one that holds decides; its int
			// value is widened to long.
			if (!isEmpty(encoded)) {
				if (state < flagQ2) {
					Bundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				if (state < flagN2) {
					return flagD2;
				}
				if (state < flagL2) {
					String[] left = "".split("");
					String[] right = "".split("");
					int min = Math.min(left.length, right.length);
					int index = 0;
					while (index < min) {
						if (parseInt(right[index]) == 0) {
							index++;
						}
					}
				}
				Class<?> target = Class.forName(getTargetClassName());
				if (state < flagO2) {
					Bundle bundle = new Bundle();
					String[] values = new String[131];
					values[0] = "";
					for (int index = 0; index < 86; index++) {
						values[index] = String.valueOf(index);
					}
					bundle.putString("", "");
					bundle.putInt("", 195);
				}
				Method keyMethod = target.getDeclaredMethod(getFieldMethodName(), (Class<?>[]) null);
				if (state < flagO2) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
				if (state < flagP2) {
					return flagF2;
				}
				if (state < flagO2) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
				// The key comes from a static no-argument method and is passed unchanged to the
				// decode method along with the encoded text.
				Object key = keyMethod.invoke(null, (Object[]) null);
				if (state < flagJ2) {
					try {
						Field field = getClass().getDeclaredField("");
						field.setAccessible(true);
						field.set(this, "");
					}
					catch (Exception ignored) {
					}
				}
				Method decodeMethod = target.getDeclaredMethod(getHashMethodName(), Object.class, String.class);
				if (state < flagJ2) {
					int[] pixels = new int[50784];
					for (int row = 0; row < 184; row++) {
						for (int col = 0; col < 276; col++) {
							int pixel = pixels[row * 276 + col];
							pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
						}
					}
				}
				if (state < flagL2) {
					return flagB2;
				}
				// The decode method must return a byte[]. The bytes become a String using the
				// platform default charset before they are split.
				String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
				if (state < flagO2) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, Integer.class);
					}
					catch (Exception ignored) {
					}
				}
				String[] fields = splitFields(decoded);
				if (state < flagQ2) {
					Bundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				// fields[2] holds seconds, and multiplying by 1000L converts it to milliseconds in
				// long arithmetic; for example, 1500 becomes 1500000. A record with fewer than
				// three fields, or a third field that is not numeric, throws and is caught below.
				return Long.parseLong(fields[2]) * 1000L;
			}
		}
		catch (Exception e) {
			if (state < flagP2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				}
				catch (Exception ignored) {
				}
			}
			e.printStackTrace();
		}
		if (state < flagO2) {
			Object[] values = new Object[181];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 46; index++) {
				values[index] = index;
			}
		}
		return 0L;
	}

	/**
	 * Runs input through an engine object made by a static factory method, then turns the engine's
	 * byte[] result into text, two characters per byte, using a character table from the target
	 * class. Failures while creating or driving the engine propagate as the declared reflective
	 * exceptions. Only a failure to get the alphabet is caught, and that case returns an empty
	 * string.
	 */
	public final String hexEncode(byte[] input) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (state < flagP2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		Class<?> engineClass = MiscUtils.classForName(new byte[]{});
		Method factoryMethod = engineClass.getDeclaredMethod(new String(new byte[]{}), String.class);
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		String argument = new String(new byte[]{});
		if (state < flagO2) {
			Object[] values = new Object[141];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 37; index++) {
				values[index] = index;
			}
		}
		// The factory is static and is invoked with a null receiver. The engine it returns is the
		// receiver for the update call and the result call.
		Object engine = factoryMethod.invoke(null, argument);
		if (state < flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		Method updateMethod = engineClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
		if (state < flagJ2) {
			int[] pixels = new int[11220];
			for (int row = 0; row < 110; row++) {
				for (int col = 0; col < 102; col++) {
					int pixel = pixels[row * 102 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (state < flagP2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		// The array is wrapped explicitly in an Object[] so that invoke passes it as the single
		// byte[] parameter.
		updateMethod.invoke(engine, new Object[]{input});
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		Method resultMethod = MiscUtils.getDeclaredMethod(new byte[]{}, engineClass, null);
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		byte[] result = (byte[]) resultMethod.invoke(engine, (Object[]) null);
		if (state < flagJ2) {
			int[] pixels = new int[53020];
			for (int row = 0; row < 220; row++) {
				for (int col = 0; col < 241; col++) {
					int pixel = pixels[row * 241 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		char[] alphabet;
		try {
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			Class<?> target = Class.forName(getTargetClassName());
			if (state < flagO2) {
				Object[] values = new Object[189];
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				values[0] = bundle;
				for (int index = 0; index < 38; index++) {
					values[index] = index;
				}
			}
			Method alphabetMethod = target.getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null);
			if (state < flagJ2) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				}
				catch (Exception ignored) {
				}
			}
			alphabet = (char[]) alphabetMethod.invoke(null, (Object[]) null);
		}
		catch (Exception e) {
			return new String("");
		}
		// Each byte becomes two characters: the high nibble, from (value & 0xff) >>> 4, and then
		// the low nibble, from value & 0xf. Masking before the shift avoids sign extension. For
		// byte 0xA7 (-89) the indexes are 10 and 7, giving alphabet[10] then alphabet[7]. The
		// alphabet needs at least 16 entries, and the output is twice as long as the result.
		int length = result.length;
		char[] hex = new char[length * 2];
		for (int index = 0; index < length; index++) {
			byte value = result[index];
			int position = index * 2;
			hex[position] = alphabet[(value & 0xff) >>> 4];
			hex[position + 1] = alphabet[value & 0xf];
		}
		return new String(hex);
	}

	/**
	 * Same result as getStringValue. checkState, shouldSkip and runCheck call this wrapper rather
	 * than getStringValue.
	 */
	public final String getStringField(Object obj, String fieldName) {
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		return getStringValue(obj, fieldName);
	}

	/**
	 * Returns the field's value only when it is a String. A missing field, a null object, a null
	 * value or a value of another type all become an empty string, so callers only need isEmpty.
	 */
	public final String getStringValue(Object obj, String fieldName) {
		if (state < flagQ2) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		Object value = getFieldValue(obj, fieldName);
		if (value instanceof String) {
			return (String) value;
		}
		return "";
	}

	/**
	 * Calls a public static method that takes a Context on the class named by table entry 26 and
	 * returns its result. A lookup or invocation failure gives null. shouldSkip and runCheck pass
	 * a null context here.
	 */
	public final Object getPackageInfo(Context context) {
		String text = "";
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		try {
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			Method method = Class.forName(new StringTablePermission(26).toString())
					.getMethod(new String(new byte[]{}), Context.class);
			if (state < flagN2) {
				String filler = "";
				for (int index = 0; index < 13; index++) {
					filler = filler + "".substring(index);
				}
			}
			return method.invoke(null, context);
		}
		catch (Exception e) {
			if (state < flagP2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				}
				catch (Exception ignored) {
				}
			}
			if (state < flagN2) {
				for (int index = 0; index < 95; index++) {
					text = text.concat("".substring(index));
				}
			}
			return null;
		}
	}

	/**
	 * Reads a field declared directly on obj's runtime class, opening access first. Fields
	 * inherited from a superclass are not found, because getDeclaredField does not search
	 * supertypes. Any failure, including a null obj, returns null.
	 */
	public final Object getFieldValue(Object obj, String fieldName) {
		if (state < flagO2) {
			Object[] values = new Object[194];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 37; index++) {
				values[index] = index;
			}
		}
		try {
			Field field = obj.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			return field.get(obj);
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * Non-forcing entry point into checkState; passing force as false lets a recent stored check
	 * be reused.
	 */
	public final int getFlag(Context context) {
		if (state < flagO2) {
			Object[] values = new Object[123];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 55; index++) {
				values[index] = index;
			}
		}
		return checkState(context, false);
	}

	/**
	 * Computes the status code and caches it in state. With a nonzero state and force false, it
	 * first reads the last check time from the store class and keeps the cached state if that time
	 * is recent enough. Otherwise it recomputes through threshold gates, package-info reads,
	 * verifyPackage and record decoding, stores the result and saves the current time. Afterwards
	 * it may re-run invokeCheck, and it returns flagA2 for any state below flagK2, otherwise state
	 * itself.
	 */
	public final int checkState(Context context, boolean force) {
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		refresh: {
			// A state of 0 or a force of true skips straight to recomputation, so a fresh instance
			// recomputes on its first call.
			if (state != 0 && !force) {
				long now = System.currentTimeMillis();
				long lastCheck;
				try {
					if (state < flagL2) {
						String[] left = "".split("");
						String[] right = "".split("");
						int min = Math.min(left.length, right.length);
						int index = 0;
						while (index < min) {
							if (parseInt(right[index]) == 0) {
								index++;
							}
						}
					}
					Class<?> storeClass = Class.forName(new StringTablePermission(24).toString());
					if (state < flagJ2) {
						try {
							Field field = getClass().getDeclaredField("");
							field.setAccessible(true);
							field.set(this, "");
						}
						catch (Exception ignored) {
						}
					}
					Method readMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
					if (state < flagQ2) {
						Bundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					// The slot key is parseInt of a byte-array string, the same expression
					// saveTimestamp uses when writing, so the read and the write use the same
					// slot. The stored value must be a Long; any failure sets lastCheck to 0.
					lastCheck = (Long) readMethod.invoke(null, parseInt(new String(new byte[]{50, 52})));
				}
				catch (Exception e) {
					if (state < flagP2) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						}
						catch (Exception ignored) {
						}
					}
					e.printStackTrace();
					if (state < flagP2) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						}
						catch (Exception ignored) {
						}
					}
					// Zero forces a recompute below, because now - 0 is far larger than the reuse
					// window.
					lastCheck = 0L;
				}
				// A recent stored check is reused.
				if (now - lastCheck <= 14400238L) {
					// The window is 14,400,238 ms, which is 4 hours plus 238 ms. A check stored 3
					// hours ago gives 10,800,000 and is reused. Leaving the block here skips both
					// the state assignment and saveTimestamp, so reusing the result does not push
					// the stored time forward.
					break refresh;
				}
			}
			if (state < flagJ2) {
				int[] pixels = new int[14278];
				for (int row = 0; row < 118; row++) {
					for (int col = 0; col < 121; col++) {
						int pixel = pixels[row * 121 + col];
						pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			// A null context returns here before state is assigned or the time is saved, so
			// context-free calls leave state unchanged.
			if (context == null) {
				return getSlotAt(30);
			}
			if (state < flagN2) {
				String filler = "";
				for (int index = 0; index < 23; index++) {
					filler = filler.concat("".substring(index));
				}
			}
			// This early return also skips the state assignment and the time save.
			if (state < flagJ2) {
				return flagZ;
			}
			if (state < flagJ2) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				}
				catch (Exception ignored) {
				}
			}
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[179];
				values[0] = "";
				for (int index = 0; index < 86; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 138);
			}
			// Every exit from the decide block assigns result first, and the first gate that
			// matches wins, so the order of these checks decides which code is stored.
			int result;
			decide: {
				// A state below flagI2 skips every lookup and yields flagY.
				if (state < flagI2) {
					result = flagY;
					break decide;
				}
				if (state < flagO2) {
					Bundle bundle = new Bundle();
					String[] values = new String[118];
					values[0] = "";
					for (int index = 0; index < 47; index++) {
						values[index] = String.valueOf(index);
					}
					bundle.putString("", "");
					bundle.putInt("", 192);
				}
				if (state < flagJ2) {
					int[] pixels = new int[19600];
					for (int row = 0; row < 100; row++) {
						for (int col = 0; col < 196; col++) {
							int pixel = pixels[row * 196 + col];
							pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
						}
					}
				}
				// Fetched with the real context here, unlike shouldSkip and runCheck, which pass
				// null.
				Object packageInfo = getPackageInfo(context);
				if (state < flagO2) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
				// Without package info, no field or record check can run, so the result comes from
				// getSlotAt(86).
				if (packageInfo == null) {
					result = getSlotAt(86);
					break decide;
				}
				if (state < flagL2) {
					String[] left = "".split("");
					String[] right = "".split("");
					int min = Math.min(left.length, right.length);
					int index = 0;
					while (index < min) {
						if (parseInt(right[index]) == 0) {
							index++;
						}
					}
				}
				if (state < flagM2) {
					result = flagC2;
					break decide;
				}
				if (state < flagO2) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, Integer.class);
					}
					catch (Exception ignored) {
					}
				}
				// verifyPackage returns false both when a step fails and when the digest does not
				// match, so both cases take this branch.
				boolean verified = verifyPackage(context);
				if (!verified) {
					if (state < flagN2) {
						String filler = "";
						for (int index = 0; index < 96; index++) {
							filler = filler.concat("".substring(index));
						}
					}
					if (state < flagN2) {
						result = flagD2;
						break decide;
					}
					if (state < flagL2) {
						String[] left = "".split("");
						String[] right = "".split("");
						int min = Math.min(left.length, right.length);
						int index = 0;
						while (index < min) {
							if (parseInt(right[index]) == 0) {
								index++;
							}
						}
					}
					result = getSlotAt(18);
					break decide;
				}
				if (state < flagO2) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
				if (state < flagP2) {
					if (state < flagO2) {
						Bundle bundle = new Bundle();
						String[] values = new String[150];
						values[0] = "";
						for (int index = 0; index < 13; index++) {
							values[index] = String.valueOf(index);
						}
						bundle.putString("", "");
						bundle.putInt("", 168);
					}
					result = flagE2;
					break decide;
				}
				if (state < flagO2) {
					String[] parts = "".toLowerCase().split("");
					for (String part : parts) {
						"".contains(part);
					}
				}
				// The mode field defaults to 0 when it is absent. Modes 1 and 2 skip the record
				// check and go straight to the gates after the block.
				int mode = getIntField(packageInfo, 0, new String(new byte[]{}));
				if (mode != 1 && mode != 2) {
					if (state < flagO2) {
						result = flagE2;
						break decide;
					}
					if (state < flagL2) {
						String[] left = "".split("");
						String[] right = "".split("");
						int min = Math.min(left.length, right.length);
						int index = 0;
						while (index < min) {
							if (parseInt(right[index]) == 0) {
								index++;
							}
						}
					}
					// An empty record skips decoding and falls through to the same final gates as
					// modes 1 and 2.
					String encoded = getStringField(packageInfo, encodedFieldName());
					if (state < flagJ2) {
						try {
							Field field = getClass().getDeclaredField("");
							field.setAccessible(true);
							field.set(this, "");
						}
						catch (Exception ignored) {
						}
					}
					if (!isEmpty(encoded)) {
						if (state < flagO2) {
							String[] parts = "".toLowerCase().split("");
							for (String part : parts) {
								"".contains(part);
							}
						}
						if (state < flagP2) {
							result = flagF2;
							break decide;
						}
						if (state < flagP2) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, String.class);
							}
							catch (Exception ignored) {
							}
						}
						boolean rejected = false;
						try {
							Class<?> target = Class.forName(getTargetClassName());
							if (state < flagL2) {
								String[] left = "".split("");
								String[] right = "".split("");
								int min = Math.min(left.length, right.length);
								int index = 0;
								while (index < min) {
									if (parseInt(right[index]) == 0) {
										index++;
									}
								}
							}
							// This is the same key-then-decode sequence as in getTimestamp and
							// runCheck. All three rely on the same method names and signatures: no
							// parameters for the key method, then (Object, String) for decoding.
							Method keyMethod = target.getDeclaredMethod(getFieldMethodName(), (Class<?>[]) null);
							if (state < flagO2) {
								Object[] values = new Object[109];
								Bundle bundle = new Bundle();
								bundle.putString("", "");
								values[0] = bundle;
								for (int index = 0; index < 52; index++) {
									values[index] = index;
								}
							}
							Object key = keyMethod.invoke(null, (Object[]) null);
							if (state < flagO2) {
								String[] parts = "".toLowerCase().split("");
								for (String part : parts) {
									"".contains(part);
								}
							}
							Method decodeMethod = target.getDeclaredMethod(getHashMethodName(), Object.class, String.class);
							if (state < flagO2) {
								Bundle bundle = new Bundle();
								String[] values = new String[189];
								values[0] = "";
								for (int index = 0; index < 88; index++) {
									values[index] = String.valueOf(index);
								}
								bundle.putString("", "");
								bundle.putInt("", 181);
							}
							String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
							if (state < flagO2) {
								String[] parts = "".toLowerCase().split("");
								for (String part : parts) {
									"".contains(part);
								}
							}
							// The first field is compared with the expected package-info field,
							// the second is the number tested against the divisors, and the third
							// is the seconds value that getTimestamp reads.
							String[] fields = splitFields(decoded);
							if (state < flagQ2) {
								Bundle bundle = new Bundle();
								bundle.putString("", "");
								bundle.putString("", "");
							}
							// Parsed through parseInt, so a failed lookup gives 0 here rather than
							// an exception.
							int number = parseInt(fields[1]);
							if (state < flagQ2) {
								Bundle bundle = new Bundle();
								bundle.putString("", "");
								bundle.putString("", "");
							}
							// A record is accepted when its first field equals the expected field
							// and its number is divisible by modulusA or modulusB. With divisors 7
							// and 11, for example, 77 and 14 pass but 15 does not. A zero divisor
							// throws ArithmeticException, which the handler below catches, leaving
							// rejected false.
							if (fields[0].equals(getStringField(packageInfo, expectedFieldName()))
									&& (number % modulusA == 0 || number % modulusB == 0)) {
								if (state < flagL2) {
									String[] left = "".split("");
									String[] right = "".split("");
									int min = Math.min(left.length, right.length);
									int index = 0;
									while (index < min) {
										if (parseInt(right[index]) == 0) {
											index++;
										}
									}
								}
								if (state < flagL2) {
									result = flagB2;
									break decide;
								}
								// matches starts as whether one field equals blank. When a second
								// field is non-empty, matches also requires the record time from
								// getTimestamp to be less than 345,585,753 ms old, which is just
								// under 4 days. An empty second field skips the time test.
								boolean matches = blank.equals(getStringField(packageInfo, new String(new byte[]{})));
								boolean missing = isEmpty(getStringField(packageInfo, new String(new byte[]{})));
								if (!missing) {
									matches = matches && System.currentTimeMillis() - getTimestamp(context) < 345585753L;
								}
								if (matches) {
									if (state < flagJ2) {
										try {
											Field field = getClass().getDeclaredField("");
											field.setAccessible(true);
											field.set(this, "");
										}
										catch (Exception ignored) {
										}
									}
									if (state < flagQ2) {
										result = flagG2;
										break decide;
									}
									if (state < flagL2) {
										String[] left = "".split("");
										String[] right = "".split("");
										int min = Math.min(left.length, right.length);
										int index = 0;
										while (index < min) {
											if (parseInt(right[index]) == 0) {
												index++;
											}
										}
									}
									// Both tests passed and state is at or above flagQ2, so the
									// stored code is the literal 46.
									result = 46;
									break decide;
								}
							}
							rejected = true;
						}
						catch (Exception e) {
						}
						if (!rejected) {
							if (state < flagO2) {
								Bundle bundle = new Bundle();
								String[] values = new String[126];
								values[0] = "";
								for (int index = 0; index < 87; index++) {
									values[index] = String.valueOf(index);
								}
								bundle.putString("", "");
								bundle.putInt("", 196);
							}
						}
						if (state < flagO2) {
							Bundle bundle = new Bundle();
							String[] values = new String[136];
							values[0] = "";
							for (int index = 0; index < 43; index++) {
								values[index] = String.valueOf(index);
							}
							bundle.putString("", "");
							bundle.putInt("", 128);
						}
					}
				}
				if (state < flagO2) {
					Object[] values = new Object[196];
					values[0] = BundleFactory.create("", "");
					for (int index = 0; index < 38; index++) {
						values[index] = index;
					}
				}
				// After the record path, a state at or above flagQ2 yields flagC2 if it is below
				// flagM2, otherwise getSlotAt(70). A lower state yields flagG2.
				if (state >= flagQ2) {
					if (state < flagP2) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						}
						catch (Exception ignored) {
						}
					}
					if (state < flagO2) {
						Bundle bundle = new Bundle();
						String[] values = new String[182];
						values[0] = "";
						for (int index = 0; index < 29; index++) {
							values[index] = String.valueOf(index);
						}
						bundle.putString("", "");
						bundle.putInt("", 159);
					}
					if (state < flagM2) {
						result = flagC2;
						break decide;
					}
					if (state < flagJ2) {
						int[] pixels = new int[16456];
						for (int row = 0; row < 136; row++) {
							for (int col = 0; col < 121; col++) {
								int pixel = pixels[row * 121 + col];
								pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
							}
						}
					}
					result = getSlotAt(70);
					break decide;
				}
				result = flagG2;
			}
			// The only assignment to state after construction; gates in later calls read this
			// value.
			state = result;
			if (result < flagO2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				}
				catch (Exception ignored) {
				}
			}
			// Saving the current time starts a new reuse window for the next non-forced call.
			saveTimestamp(System.currentTimeMillis());
			if (state < flagO2) {
				Object[] values = new Object[101];
				values[0] = BundleFactory.create("", "");
				for (int index = 0; index < 76; index++) {
					values[index] = index;
				}
			}
		}
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		// This runs after both a recompute and a reuse. If state equals getSlotIndexed(93) and the
		// record time is more than 172,799,592 ms (just under 2 days) old, the registration flow
		// runs again with this context. When getTimestamp returns 0 the age is the whole current
		// time, so this test passes.
		if (state == getSlotIndexed(93) && System.currentTimeMillis() - getTimestamp(context) > 172799592L) {
			if (state < flagO2) {
				Object[] values = new Object[159];
				values[0] = BundleFactory.create("", "");
				for (int index = 0; index < 64; index++) {
					values[index] = index;
				}
			}
			invokeCheck(context);
		}
		// Every state below flagK2 is reported as flagA2, so callers see one code for that whole
		// range.
		if (state < flagK2) {
			return flagA2;
		}
		if (state < flagO2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		return state;
	}

	/**
	 * Reads package info without a context. Returns true only when at least one of two named
	 * fields is non-empty and the encoded record field is empty. Null package info makes every
	 * read empty, so the method then returns false.
	 */
	public final boolean shouldSkip() {
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		Object packageInfo = getPackageInfo(null);
		if (state < flagO2) {
			Bundle bundle = new Bundle();
			String[] values = new String[114];
			values[0] = "";
			for (int index = 0; index < 65; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 178);
		}
		if (isEmpty(getStringField(packageInfo, new String(new byte[]{})))
				&& isEmpty(getStringField(packageInfo, new String(new byte[]{})))) {
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			return false;
		}
		if (state < flagO2) {
			Bundle bundle = new Bundle();
			String[] values = new String[103];
			values[0] = "";
			for (int index = 0; index < 51; index++) {
				values[index] = String.valueOf(index);
			}
			bundle.putString("", "");
			bundle.putInt("", 163);
		}
		return isEmpty(getStringField(packageInfo, encodedFieldName()));
	}

	/**
	 * Decodes the record from context-free package info and checks it against the expected field
	 * and the two divisors. It returns nothing, and its handler catches failures during decoding
	 * and checking.
	 */
	public final void runCheck() {
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		if (state < flagP2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
		Object packageInfo = getPackageInfo(null);
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		if (packageInfo != null) {
			if (state < flagJ2) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				}
				catch (Exception ignored) {
				}
			}
			String encoded = getStringField(packageInfo, encodedFieldName());
			if (state < flagL2) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int index = 0;
				while (index < min) {
					if (parseInt(right[index]) == 0) {
						index++;
					}
				}
			}
			if (!isEmpty(encoded)) {
				if (state < flagL2) {
					String[] left = "".split("");
					String[] right = "".split("");
					int min = Math.min(left.length, right.length);
					int index = 0;
					while (index < min) {
						if (parseInt(right[index]) == 0) {
							index++;
						}
					}
				}
				String text = "";
				try {
					if (state < flagN2) {
						String filler = "";
						for (int index = 0; index < 16; index++) {
							filler = filler + "".substring(index);
						}
					}
					if (state < flagO2) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, Integer.class);
						}
						catch (Exception ignored) {
						}
					}
					Class<?> target = Class.forName(getTargetClassName());
					if (state < flagO2) {
						String[] parts = "".toLowerCase().split("");
						for (String part : parts) {
							"".contains(part);
						}
					}
					Method keyMethod = target.getDeclaredMethod(getFieldMethodName(), (Class<?>[]) null);
					if (state < flagN2) {
						String filler = "";
						for (int index = 0; index < 59; index++) {
							filler = filler + "".substring(index);
						}
					}
					Object key = keyMethod.invoke(null, (Object[]) null);
					if (state < flagO2) {
						String[] parts = "".toLowerCase().split("");
						for (String part : parts) {
							"".contains(part);
						}
					}
					Method decodeMethod = target.getDeclaredMethod(getHashMethodName(), Object.class, String.class);
					if (state < flagO2) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, Integer.class);
						}
						catch (Exception ignored) {
						}
					}
					String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
					if (state < flagL2) {
						String[] left = "".split("");
						String[] right = "".split("");
						int min = Math.min(left.length, right.length);
						int index = 0;
						while (index < min) {
							if (parseInt(right[index]) == 0) {
								index++;
							}
						}
					}
					if (state < flagN2) {
						for (int index = 0; index < 89; index++) {
							text = text + "".substring(index);
						}
					}
					String[] fields = splitFields(decoded);
					if (state < flagJ2) {
						try {
							Field field = getClass().getDeclaredField("");
							field.setAccessible(true);
							field.set(this, "");
						}
						catch (Exception ignored) {
						}
					}
					int number = parseInt(fields[1]);
					if (state < flagJ2) {
						try {
							Field field = getClass().getDeclaredField("");
							field.setAccessible(true);
							field.set(this, "");
						}
						catch (Exception ignored) {
						}
					}
					// A match with modulusA reaches throw null, and the NullPointerException lands
					// in the handler below. Reading fields[3] needs four fields; a shorter record
					// throws ArrayIndexOutOfBoundsException first, which also goes to the handler.
					if (fields[0].equals(getStringField(packageInfo, expectedFieldName())) && number % modulusA == 0) {
						String detail = fields[3];
						throw null;
					}
					// Otherwise, a multiple of modulusB reads an int field with fallback -1 and
					// returns early. A zero modulusB throws ArithmeticException into the handler.
					int remainder = number % modulusB;
					if (remainder != 0) {
						if (state < flagO2) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, Integer.class);
							}
							catch (Exception ignored) {
							}
						}
					}
					else {
						if (state < flagO2) {
							Bundle bundle = new Bundle();
							String[] values = new String[169];
							values[0] = "";
							for (int index = 0; index < 69; index++) {
								values[index] = String.valueOf(index);
							}
							bundle.putString("", "");
							bundle.putInt("", 119);
						}
						getIntField(packageInfo, -1, new String(new byte[]{}));
						return;
					}
				}
				catch (Exception e) {
					if (state < flagL2) {
						String[] left = "".split("");
						String[] right = "".split("");
						int min = Math.min(left.length, right.length);
						int index = 0;
						while (index < min) {
							if (parseInt(right[index]) == 0) {
								index++;
							}
						}
					}
				}
			}
			if (state < flagL2) {
				String[] left = "".split("");
				String[] right = "".split("");
				int min = Math.min(left.length, right.length);
				int index = 0;
				while (index < min) {
					if (parseInt(right[index]) == 0) {
						index++;
					}
				}
			}
		}
		if (state < flagP2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			}
			catch (Exception ignored) {
			}
		}
	}

	/**
	 * Invokes the reflectively resolved lookupMethod as a static call. A null lookupMethod, a
	 * thrown exception, a non-Integer result or a null result all give 0, so callers cannot tell a
	 * failure from a parsed zero.
	 */
	public final int parseInt(String text) {
		if (state < flagJ2) {
			int[] pixels = new int[63987];
			for (int row = 0; row < 277; row++) {
				for (int col = 0; col < 231; col++) {
					int pixel = pixels[row * 231 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		try {
			return (Integer) lookupMethod.invoke(null, text);
		}
		catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Writes timestamp to the store class from table entry 24, under the same slot key that
	 * checkState reads; the store method must be static with parameters (int, long). A failure
	 * only prints a stack trace, so the old value stays and the next non-forced checkState decides
	 * from it.
	 */
	public final void saveTimestamp(long timestamp) {
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
		try {
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[105];
				values[0] = "";
				for (int index = 0; index < 46; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 117);
			}
			Method writeMethod = Class.forName(new StringTablePermission(24).toString())
					.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
			if (state < flagO2) {
				Object[] values = new Object[165];
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				values[0] = bundle;
				for (int index = 0; index < 37; index++) {
					values[index] = index;
				}
			}
			// invoke boxes timestamp to a Long, which fills the long parameter of the store
			// method.
			writeMethod.invoke(null, parseInt(new String(new byte[]{50, 52})), timestamp);
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		if (state < flagJ2) {
			try {
				Field field = getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			}
			catch (Exception ignored) {
			}
		}
	}

	/**
	 * Removes blank and then three marker strings from value, in that order, and splits what is
	 * left on the separator. String.split drops trailing empty strings: with S as the separator,
	 * xSySS gives two parts, not four. Callers index up to fields[3] and rely on their handlers
	 * when the array is short. A null value throws NullPointerException.
	 */
	public final String[] splitFields(String value) {
		if (state < flagJ2) {
			int[] pixels = new int[40260];
			for (int row = 0; row < 220; row++) {
				for (int col = 0; col < 183; col++) {
					int pixel = pixels[row * 183 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		String firstMarker = new String(new byte[]{});
		if (state < flagO2) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			}
			catch (Exception ignored) {
			}
		}
		String secondMarker = new String(new byte[]{});
		if (state < flagQ2) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		String thirdMarker = new String(new byte[]{});
		if (state < flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		if (state < flagO2) {
			String[] parts = "".toLowerCase().split("");
			for (String part : parts) {
				"".contains(part);
			}
		}
		String text = "";
		String withoutBlank = value.replace(blank, "");
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		String withoutFirst = withoutBlank.replace(firstMarker, "");
		if (state < flagN2) {
			String filler = "";
			for (int index = 0; index < 98; index++) {
				filler = filler.concat("".substring(index));
			}
		}
		String withoutSecond = withoutFirst.replace(secondMarker, "");
		if (state < flagO2) {
			Object[] values = new Object[167];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 84; index++) {
				values[index] = index;
			}
		}
		String withoutThird = withoutSecond.replace(thirdMarker, "");
		if (state < flagN2) {
			for (int index = 0; index < 63; index++) {
				text = text.concat("".substring(index));
			}
		}
		if (state < flagO2) {
			Object[] values = new Object[113];
			values[0] = BundleFactory.create("", "");
			for (int index = 0; index < 60; index++) {
				values[index] = index;
			}
		}
		return withoutThird.split(separator);
	}

	/**
	 * Gets a service object from a public no-argument method on the context's class. It asks that
	 * service for an info object for this package name, reads an array field from it and
	 * hex-encodes the byte[] returned by the first element's no-argument method. The digest is
	 * compared with candidate strings, and state gates choose which set is used. An empty array, a
	 * reflective failure or no match returns false.
	 */
	public final boolean verifyPackage(Context context) {
		try {
			if (state < flagJ2) {
				int[] pixels = new int[11700];
				for (int row = 0; row < 100; row++) {
					for (int col = 0; col < 117; col++) {
						int pixel = pixels[row * 117 + col];
						pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			if (state < flagO2) {
				Bundle bundle = new Bundle();
				String[] values = new String[110];
				values[0] = "";
				for (int index = 0; index < 65; index++) {
					values[index] = String.valueOf(index);
				}
				bundle.putString("", "");
				bundle.putInt("", 190);
			}
			Class<?> contextClass = context.getClass();
			if (state < flagJ2) {
				int[] pixels = new int[76160];
				for (int row = 0; row < 280; row++) {
					for (int col = 0; col < 272; col++) {
						int pixel = pixels[row * 272 + col];
						pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			Method serviceGetter = contextClass.getMethod(new String(new byte[]{}), (Class<?>[]) null);
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			Object service = serviceGetter.invoke(context, (Object[]) null);
			String text = "";
			if (state < flagN2) {
				String filler = "";
				for (int index = 0; index < 93; index++) {
					filler = filler + "".substring(index);
				}
			}
			if (state < flagO2) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				}
				catch (Exception ignored) {
				}
			}
			if (state < flagJ2) {
				int[] pixels = new int[24108];
				for (int row = 0; row < 164; row++) {
					for (int col = 0; col < 147; col++) {
						int pixel = pixels[row * 147 + col];
						pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
					}
				}
			}
			Method infoGetter = service.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
			if (state < flagO2) {
				String[] parts = "".toLowerCase().split("");
				for (String part : parts) {
					"".contains(part);
				}
			}
			// The int argument comes from parseInt, so it is 0 when the lookup fails.
			Object info = infoGetter.invoke(service, context.getPackageName(), parseInt(new String(new byte[]{})));
			if (state < flagQ2) {
				Bundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			Field entriesField = info.getClass().getDeclaredField(new String(new byte[]{}));
			entriesField.setAccessible(true);
			Object[] entries = (Object[]) entriesField.get(info);
			if (state < flagJ2) {
				try {
					Field field = getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				}
				catch (Exception ignored) {
				}
			}
			// Only the first array element is encoded and compared; the later elements are not
			// read.
			if (entries.length > 0) {
				if (state < flagO2) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, Integer.class);
					}
					catch (Exception ignored) {
					}
				}
				if (state < flagQ2) {
					Bundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				try {
					if (state < flagQ2) {
						Bundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					if (state < flagO2) {
						String[] parts = "".toLowerCase().split("");
						for (String part : parts) {
							"".contains(part);
						}
					}
					String digest = hexEncode((byte[]) entries[0].getClass()
							.getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null).invoke(entries[0], (Object[]) null));
					if (state < flagP2) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						}
						catch (Exception ignored) {
						}
					}
					if (state < flagL2) {
						// split(separator)[1] needs at least two parts. A shorter candidate throws
						// ArrayIndexOutOfBoundsException, which is caught below and leads to
						// false.
						return getTargetClassName().split(separator)[1].equals(digest)
								|| new String(new byte[]{}).split(separator)[1].equals(digest)
								|| new String(new byte[]{}).split(separator)[1].equals(digest);
					}
					if (state < flagN2) {
						for (int index = 0; index < 95; index++) {
							text = text + "".substring(index);
						}
					}
					if (state < flagO2) {
						Object[] values = new Object[129];
						Bundle bundle = new Bundle();
						bundle.putString("", "");
						values[0] = bundle;
						for (int index = 0; index < 25; index++) {
							values[index] = index;
						}
					}
					if (state < flagM2) {
						return new String(new byte[]{}).split(separator)[1].equals(digest)
								|| new String(new byte[]{}).split(separator)[1].equals(digest)
								|| new String(new byte[]{}).split(separator)[1].equals(digest);
					}
					if (state < flagQ2) {
						Bundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					if (state < flagP2) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						}
						catch (Exception ignored) {
						}
					}
					if (state < flagJ2) {
						return new String(new byte[]{}).split(separator)[1].equals(digest)
								|| new String(new byte[]{}).split(separator)[1].equals(digest)
								|| new String(new byte[]{}).split(separator)[1].equals(digest);
					}
					if (state < flagO2) {
						Bundle bundle = new Bundle();
						String[] values = new String[151];
						values[0] = "";
						for (int index = 0; index < 87; index++) {
							values[index] = String.valueOf(index);
						}
						bundle.putString("", "");
						bundle.putInt("", 104);
					}
					// These three candidates are compared as whole strings, unlike the split
					// comparisons above, so the digest must match each one exactly, including
					// letter case.
					return new PermissionSource(3).toString().equals(digest) || new PermissionSource(4).toString().equals(digest)
							|| new PermissionSource(5).toString().equals(digest);
				}
				catch (Exception e) {
					if (state < flagL2) {
						String[] left = "".split("");
						String[] right = "".split("");
						int min = Math.min(left.length, right.length);
						int index = 0;
						while (index < min) {
							if (parseInt(right[index]) == 0) {
								index++;
							}
						}
					}
					if (state < flagQ2) {
						Bundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
				}
			}
		}
		catch (Exception e) {
		}
		if (state < flagJ2) {
			int[] pixels = new int[60672];
			for (int row = 0; row < 237; row++) {
				for (int col = 0; col < 256; col++) {
					int pixel = pixels[row * 256 + col];
					pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
				}
			}
		}
		if (state < flagL2) {
			String[] left = "".split("");
			String[] right = "".split("");
			int min = Math.min(left.length, right.length);
			int index = 0;
			while (index < min) {
				if (parseInt(right[index]) == 0) {
					index++;
				}
			}
		}
		// Reached after a caught failure or when the array is empty.
		return false;
	}
}
