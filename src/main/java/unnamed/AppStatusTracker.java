/*
 * Works out a status code for the app from several inputs and caches it in state: a provider
 * object loaded by reflection, a digest of the app's own package data, a timestamp and counter
 * kept in SharedPreferences, and values decoded from provider fields. The constructor first
 * resolves an integer parser by reflection. It then splits three StringTable7 strings on the
 * delimiter and parses the pieces into return codes, divisors and the codeCap thresholds that
 * nearly every method compares state against. evaluate is the main entry point. It recomputes only
 * when state is 0 or a refresh is forced, walks a tree of threshold comparisons and provider
 * checks, stores the result, and can call checkAndReport, which in turn sends a broadcast through
 * sendInstallBroadcast. Decoding of stored text always goes through a reflected class whose
 * no-argument method yields an object that a second method takes together with the encoded string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * One instance holds both the parsed constants and the mutable state, so every method on it
 * depends on the constructor having finished parsing. Thresholds that are not final stay at their
 * default 0 until the constructor reaches their assignment.
 */
public class AppStatusTracker {
	
	/**
	 * Name of the SharedPreferences file and the two keys read by isRecentlyChecked: one holds an
	 * encoded timestamp string, the other an int counter.
	 */
	public final String prefsName = new String(new byte[] {});
	public final String prefsStringKey = new String(new byte[] {});
	public final String prefsCountKey = new String(new byte[] {});
	/**
	 * Single-character separator built from one byte in the constructor. It splits the
	 * StringTable7 tables, the decoded provider payloads and the digest strings in
	 * verifyPackageDigest.
	 */
	public final String delimiter;
	/**
	 * Cached result of evaluate. 0 means not yet computed, and evaluate recomputes only in that
	 * case or when forced. Most guards in this class compare it against the codeCap thresholds.
	 */
	public int state;
	/**
	 * Fixed codes that the constructor writes into its bundle, alternating with readSlot values in
	 * a set order (codeH after the first slot, codeI after the second, and so on up to codeX2).
	 */
	public final int codeH;
	public final int codeI;
	public final int codeJ;
	public final int codeK;
	public final int codeL;
	public final int codeM;
	public final int codeN;
	public final int codeO;
	public final int codeP;
	public final int codeQ;
	public final int codeR;
	public final int codeS;
	public final int codeT;
	public final int codeU;
	public final int codeV;
	public final int codeW;
	public final int codeX;
	public final int codeY;
	public final int codeZ;
	public final int codeA;
	public final int codeB;
	public final int codeC;
	public final int codeD;
	public final int codeE;
	public final int codeN2;
	public final int codeX2;
	// parser used by parseIntSafe, looked up by reflection in the constructor
	public Method parseIntMethod;
	/**
	 * Moduli applied to the number taken from a decoded payload. evaluate accepts the number when
	 * it is a multiple of either divisor. verifyAndCheck tests divisorA and divisorB separately. A
	 * zero divisor makes the modulus throw ArithmeticException, which the surrounding catch blocks
	 * absorb.
	 */
	public final int divisorA;
	public final int divisorB;
	/**
	 * Return codes parsed from the second table. evaluate hands these back for the branches it
	 * takes, for example codeF when state is below codeCapO.
	 */
	public final int codeF;
	public final int codeG;
	public final int codeCap;
	public final int codeCapI;
	public final int codeCapJ;
	public final int codeCapK;
	public final int codeCapL;
	public final int codeCapM;
	/**
	 * Threshold from the third table. The constructor runs its extra check sequence only when this
	 * exceeds 1086, and evaluate returns codeF whenever state is below it.
	 */
	public final int codeCapO;
	// read by the constructor before they are parsed, so not final
	public int codeCapP;
	public final int codeCapQ;
	public int codeCapR;
	public final int codeCapS;
	public int codeCapT;
	public int codeCapU;
	public int codeCapV;
	public int codeCapW;
	
	/**
	 * Parsing order matters here. parseIntMethod must be resolved before any table is parsed, and
	 * the codeCap thresholds are compared before they are assigned. With state 0 and a threshold
	 * still 0, a test such as state<codeCapU is 0<0 and false, so those guarded blocks are skipped
	 * until the value is parsed.
	 */
	public AppStatusTracker() {
		// The delimiter has to exist before the first split at the first table, so it is set
		// before anything else.
		byte[] delimiterBytes = new byte[1];
		int index = 0;
		delimiterBytes[0] = 95;
		delimiter = new String(delimiterBytes);
		this.state = 0;
		// These codes are plain constants, not parsed, so they are valid even when the reflected
		// parser cannot be found.
		codeH = 597;
		codeI = 929;
		codeJ = 665;
		codeK = 968;
		codeL = 333;
		codeM = 690;
		codeN = 816;
		codeO = 954;
		codeP = 800;
		codeQ = 921;
		codeR = 901;
		codeS = 338;
		codeT = 1018;
		codeU = 763;
		codeV = 824;
		codeW = 439;
		codeX = 130;
		codeY = 419;
		codeZ = 38;
		codeA = 32;
		codeB = 923;
		codeC = 269;
		codeD = 415;
		codeE = 383;
		codeN2 = 357;
		codeX2 = 896;
		if(state<codeCapU) {
			Object[] values = new Object[124];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<30; k++) {
				values[k] = k;
			}
		}
		if(state<codeCapR) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int k = 0;
			while(k<min) {
				if(parseIntSafe(second[k])==0) {
					k++;
				}
			}
		}
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		try {
			if(state<codeCapP) {
				int[] pixels = new int[36673];
				for(int y=0; y<217; y++) {
					for(int x=0; x<169; x++) {
						int color = pixels[y*169+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			// If this lookup or the method lookup below throws, the catch leaves parseIntMethod
			// null. parseIntSafe then returns 0 for every piece, so all divisors, codes and
			// thresholds become 0.
			Class<?> parserClass = Class.forName(new String(new byte[] {}));
			if(state<codeCapU) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[123];
				values[0] = "";
				for(int k=0; k<91; k++) {
					values[k] = String.valueOf(k);
				}
				bundle.putString("", "");
				bundle.putInt("", 120);
			}
			// The resolved method is static and takes one String. parseIntSafe invokes it with a
			// null receiver.
			parseIntMethod = parserClass.getDeclaredMethod(new String(new byte[] {}), String.class);
		} catch (Exception ignored) {}
		if(state<codeCapR) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int k = 0;
			while(k<min) {
				if(parseIntSafe(second[k])==0) {
					k++;
				}
			}
		}
		// The first table supplies values at odd indices only: 1 and 7 become the divisors, while
		// 3 and 5 are parsed and their results discarded. A table with fewer than eight pieces
		// throws ArrayIndexOutOfBoundsException out of the constructor.
		String[] firstParts = new StringTable7(8).toString().split(delimiter);
		divisorA = parseIntSafe(firstParts[1]);
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		parseIntSafe(firstParts[3]);
		if(state<codeCapU) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		parseIntSafe(firstParts[5]);
		divisorB = parseIntSafe(firstParts[7]);
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		// The second table is read at even indices 0 through 16, so it needs at least 17 pieces.
		// Index 8 is parsed without being stored.
		String[] secondParts = new StringTable7(9).toString().split(delimiter);
		if(state<codeCapU) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[140];
			values[0] = "";
			for(int k=0; k<10; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 147);
		}
		// codeF and codeG are the codes evaluate returns early, when state is below codeCapO or
		// below codeCapP respectively.
		codeF = parseIntSafe(secondParts[0]);
		codeG = parseIntSafe(secondParts[2]);
		if(state<codeCapP) {
			int[] pixels = new int[30690];
			for(int y=0; y<198; y++) {
				for(int x=0; x<155; x++) {
					int color = pixels[y*155+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		codeCap = parseIntSafe(secondParts[4]);
		codeCapI = parseIntSafe(secondParts[6]);
		parseIntSafe(secondParts[8]);
		if(state<codeCapP) {
			try {
				Field field = this.getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception ignored) {}
		}
		codeCapJ = parseIntSafe(secondParts[10]);
		codeCapK = parseIntSafe(secondParts[12]);
		if(state<codeCapU) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		codeCapL = parseIntSafe(secondParts[14]);
		if(state<codeCapU) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		codeCapM = parseIntSafe(secondParts[16]);
		String text = "";
		if(state<codeCapT) {
			String joined = "";
			for(int k=0; k<19; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		if(state<codeCapW) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		// The third table, read at even indices 0 through 16, fills the codeCap thresholds in
		// order O, P, Q, R, S, T, U, V, W.
		String[] thirdParts = new StringTable7(10).toString().split(delimiter);
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		codeCapO = parseIntSafe(thirdParts[0]);
		if(state<codeCapT) {
			String joined = "";
			for(int k=0; k<46; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		// From here on, state<codeCapP guards can be true, because codeCapP is no longer 0.
		codeCapP = parseIntSafe(thirdParts[2]);
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		codeCapQ = parseIntSafe(thirdParts[4]);
		codeCapR = parseIntSafe(thirdParts[6]);
		if(state<codeCapU) {
			Object[] values = new Object[100];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<85; k++) {
				values[k] = k;
			}
		}
		codeCapS = parseIntSafe(thirdParts[8]);
		codeCapT = parseIntSafe(thirdParts[10]);
		// Once codeCapU holds its parsed value, a positive value makes the state<codeCapU guards
		// after this point true while state is still 0.
		codeCapU = parseIntSafe(thirdParts[12]);
		codeCapV = parseIntSafe(thirdParts[14]);
		codeCapW = parseIntSafe(thirdParts[16]);
		if(state<codeCapU) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		// This sequence runs only when the parsed codeCapO is above 1086. Because it ends by
		// throwing, the constructor completes normally only when codeCapO is 1086 or less.
		if(codeCapO>1086) {
			// A null context means no Intent is actually sent. sendInstallBroadcast only builds
			// the Intent in that case.
			sendInstallBroadcast(null);
			if(state<codeCapU) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[184];
				values[0] = "";
				for(int k=0; k<49; k++) {
					values[k] = String.valueOf(k);
				}
				bundle.putString("", "");
				bundle.putInt("", 166);
			}
			// evaluate with a null context returns readSlotD(94) without caching it. The result is
			// compared here with the byte readSlotH returns for index 79.
			if(evaluate(null, false)!=readSlotH(79)) {
				if(state<codeCapW) {
					MiscUtils.putStringsInBundle("", "", "", "");
				}
				if(state<codeCapV) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception ignored) {}
				}
			}
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			// With a null context, checkAndReport still performs its reflective lookups, but it
			// passes null on to loadProvider and to the reporting method.
			checkAndReport(null);
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			evaluate(null, false);
			if(state<codeCapR) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int k = 0;
				while(k<min) {
					if(parseIntSafe(second[k])==0) {
						k++;
					}
				}
			}
			evaluate(null, false);
			if(state<codeCapP) {
				int[] pixels = new int[35956];
				for(int y=0; y<178; y++) {
					for(int x=0; x<202; x++) {
						int color = pixels[y*202+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			if(state<codeCapW) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			if(!isRecentlyChecked2() && state<codeCapU) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[162];
				values[0] = "";
				for(int k=0; k<48; k++) {
					values[k] = String.valueOf(k);
				}
				bundle.putString("", "");
				bundle.putInt("", 117);
			}
			if(state<codeCapP) {
				int[] pixels = new int[40227];
				for(int y=0; y<159; y++) {
					for(int x=0; x<253; x++) {
						int color = pixels[y*253+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			isRecentlyChecked2();
			if(state<codeCapP) {
				int[] pixels = new int[27945];
				for(int y=0; y<207; y++) {
					for(int x=0; x<135; x++) {
						int color = pixels[y*135+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			// verifyAndCheck loads the provider with a null context and returns without changing
			// state.
			verifyAndCheck();
			int concatLimit = codeCapT;
			int probeLimit = codeCapV;
			if(state<codeCapU) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[168];
				values[0] = "";
				for(int k=0; k<78; k++) {
					values[k] = String.valueOf(k);
				}
				bundle.putString("", "");
				bundle.putInt("", 177);
			}
			if(state<concatLimit) {
				for(int k=0; k<46; k++) {
					text = text.concat("".substring(k));
				}
			}
			if(state<probeLimit) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception ignored) {}
			}
			new String(new byte[] {});
			// Throwing null raises a NullPointerException that leaves the constructor, so no
			// instance is returned on this branch.
			throw null;
		}
		// With state 0 this block runs only when the parsed codeCapU is positive. It fills one
		// Bundle with ints under the same key, alternating a readSlot value and one of the fixed
		// code constants.
		if(state<codeCapU) {
			BaseBundle bundle = new Bundle();
			if(System.currentTimeMillis()<583363182434L) {
				BaseBundle extra = new Bundle();
				String[] values = new String[124];
				values[0] = "";
				for(int k=0; k<25; k++) {
					values[k] = String.valueOf(k);
				}
				extra.putString("", "");
				extra.putInt("", 173);
			}
			byte[] firstSlots = {};
			if(System.currentTimeMillis()<818036702639L) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			if(System.currentTimeMillis()<1100937752860L) {
				int[] pixels = new int[49698];
				for(int y=0; y<198; y++) {
					for(int x=0; x<251; x++) {
						int color = pixels[y*251+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			bundle.putInt("", firstSlots[112]);
			// Each putInt with the same key replaces the previous value, so only the last pair
			// written stays in the bundle.
			bundle.putInt("", codeH);
			if(System.currentTimeMillis()<310412927546L) {
				String joined = "";
				for(int k=0; k<55; k++) {
					joined = joined.concat("".substring(k));
				}
			}
			byte[] secondSlots = {};
			if(System.currentTimeMillis()<1224635803258L) {
				int[] pixels = new int[58500];
				for(int y=0; y<195; y++) {
					for(int x=0; x<300; x++) {
						int color = pixels[y*300+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			if(System.currentTimeMillis()<99154898661L) {
				BaseBundle extra = new Bundle();
				String[] values = new String[185];
				values[0] = "";
				for(int k=0; k<39; k++) {
					values[k] = String.valueOf(k);
				}
				extra.putString("", "");
				extra.putInt("", 180);
			}
			bundle.putInt("", secondSlots[92]);
			bundle.putInt("", codeI);
			if(System.currentTimeMillis()<1439190790040L) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			byte[] thirdSlots = {};
			if(System.currentTimeMillis()<1085003458050L) {
				String joined = "";
				for(int k=0; k<80; k++) {
					joined = joined.concat("".substring(k));
				}
			}
			if(System.currentTimeMillis()<1072976716701L) {
				for(; index<64; index++) {
					text = text.concat("".substring(index));
				}
			}
			bundle.putInt("", thirdSlots[68]);
			bundle.putInt("", codeJ);
			// From here the readSlot methods supply the values between the constants, in the fixed
			// order A, E, F, G, I, J, K, L, M, N, P through Z, then B and C.
			bundle.putInt("", readSlotA());
			bundle.putInt("", codeK);
			bundle.putInt("", readSlotE());
			bundle.putInt("", codeL);
			bundle.putInt("", readSlotF());
			bundle.putInt("", codeM);
			bundle.putInt("", readSlotG());
			bundle.putInt("", codeN);
			bundle.putInt("", readSlotI());
			bundle.putInt("", codeO);
			bundle.putInt("", readSlotJ());
			bundle.putInt("", codeP);
			bundle.putInt("", readSlotK());
			bundle.putInt("", codeQ);
			bundle.putInt("", readSlotL());
			bundle.putInt("", codeR);
			bundle.putInt("", readSlotM());
			bundle.putInt("", codeS);
			bundle.putInt("", readSlotN());
			bundle.putInt("", codeT);
			bundle.putInt("", readSlotP());
			bundle.putInt("", codeU);
			bundle.putInt("", readSlotQ());
			bundle.putInt("", codeV);
			bundle.putInt("", readSlotR());
			bundle.putInt("", codeW);
			bundle.putInt("", readSlotS());
			bundle.putInt("", codeX);
			bundle.putInt("", readSlotT());
			bundle.putInt("", codeY);
			bundle.putInt("", readSlotU());
			bundle.putInt("", codeZ);
			bundle.putInt("", readSlotV());
			bundle.putInt("", codeA);
			bundle.putInt("", readSlotW());
			bundle.putInt("", codeB);
			bundle.putInt("", readSlotX());
			bundle.putInt("", codeC);
			bundle.putInt("", readSlotY());
			bundle.putInt("", codeD);
			bundle.putInt("", readSlotZ());
			bundle.putInt("", codeE);
			bundle.putInt("", readSlotB());
			bundle.putInt("", codeN2);
			bundle.putInt("", readSlotC());
			bundle.putInt("", codeX2);
		}
		if(state<codeCapP) {
			try {
				Field field = this.getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception ignored) {}
		}
	}
	
	/**
	 * Supplies the name of the decoding method looked up on the class from lookupClassName. That
	 * method takes an object and a String.
	 */
	public static String lookupNameA() { return new String(new byte[] {98, 68}); }
	
	/**
	 * Supplies the name of the no-argument method whose result is passed as the first argument to
	 * the method named by lookupNameA.
	 */
	public static String lookupNameB() { return new String(new byte[] {98, 77}); }
	
	/**
	 * Class name shared by every reflective decode and by the digest comparison in
	 * verifyPackageDigest, where it is also split on the delimiter.
	 */
	public static String lookupClassName() { return new String(new byte[] {}); }
	
	/**
	 * A string counts as empty only when it is null or has length 0, so a string of spaces is not
	 * empty.
	 */
	public static boolean isEmpty(String s) { return s==null || s.length()==0; }
	
	public static String lookupFieldName() { return new String(new byte[] {}); }
	
	/**
	 * Returns the byte at a fixed index of a local table, widened to int with sign extension. The
	 * guarded blocks before the return do not change the table.
	 */
	public static int readSlotA() {
		if(System.currentTimeMillis()<591099894617L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[170];
			values[0] = "";
			for(int k=0; k<61; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 172);
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<219186831278L) {
			String joined = "";
			for(int k=0; k<52; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		if(System.currentTimeMillis()<961261684130L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		return slots[38];
	}
	
	public static int readSlotB() {
		if(System.currentTimeMillis()<1337101940081L) {
			Object[] values = new Object[109];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<28; k++) {
				values[k] = k;
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<937427456412L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[185];
			values[0] = "";
			for(int k=0; k<45; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 102);
		}
		if(System.currentTimeMillis()<328958705902L) {
			Object[] values = new Object[112];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<13; k++) {
				values[k] = k;
			}
		}
		return slots[86];
	}
	
	public static int readSlotC() {
		if(System.currentTimeMillis()<1332825525155L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<1476600897975L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[106];
			values[0] = "";
			for(int k=0; k<47; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 150);
		}
		if(System.currentTimeMillis()<1434410085727L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		return slots[106];
	}
	
	/**
	 * Same as the fixed-index readers, but the caller chooses the index. evaluate uses 94 and 119
	 * for its fallback and failure results.
	 */
	public static int readSlotD(int i) {
		if(System.currentTimeMillis()<1178312405608L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<1472254237899L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[179];
			values[0] = "";
			for(int k=0; k<12; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 101);
		}
		if(System.currentTimeMillis()<726865480914L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		return slots[i];
	}
	
	public static int readSlotE() {
		if(System.currentTimeMillis()<1150388047948L) {
			String joined = "";
			for(int k=0; k<41; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<283240434195L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		if(System.currentTimeMillis()<1129419208487L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		return slots[69];
	}
	
	public static int readSlotF() {
		if(System.currentTimeMillis()<509344728965L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<1427167348466L) {
			String joined = "";
			for(int k=0; k<66; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		if(System.currentTimeMillis()<1091857630851L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		return slots[105];
	}
	
	public static int readSlotG() {
		if(System.currentTimeMillis()<785470381328L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		byte[] slots = {};
		System.currentTimeMillis();
		if(System.currentTimeMillis()<1101904218285L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		return slots[20];
	}
	
	/**
	 * Index-taking reader. evaluate compares state against the value at index 56 to decide whether
	 * to call checkAndReport, and the constructor compares index 79.
	 */
	public static int readSlotH(int i) {
		if(System.currentTimeMillis()<687344034734L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		if(System.currentTimeMillis()<480593294545L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<798539137953L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		return slots[i];
	}
	
	public static int readSlotI() {
		if(System.currentTimeMillis()<1442018680785L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[135];
			values[0] = "";
			for(int k=0; k<71; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 189);
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<158229894843L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[141];
			values[0] = "";
			for(int k=0; k<15; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 162);
		}
		if(System.currentTimeMillis()<1567121812856L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return slots[64];
	}
	
	public static int readSlotJ() {
		if(System.currentTimeMillis()<289828911340L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[179];
			values[0] = "";
			for(int k=0; k<72; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 182);
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<1318761164032L) {
			String joined = "";
			for(int k=0; k<23; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		System.currentTimeMillis();
		return slots[56];
	}
	
	public static int readSlotK() {
		if(System.currentTimeMillis()<581612184453L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<364911528881L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		if(System.currentTimeMillis()<194852014296L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[100];
			values[0] = "";
			for(int k=0; k<30; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 111);
		}
		return slots[34];
	}
	
	public static int readSlotL() {
		if(System.currentTimeMillis()<962626219336L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<293648602633L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[187];
			values[0] = "";
			for(int k=0; k<49; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 104);
		}
		System.currentTimeMillis();
		return slots[75];
	}
	
	public static int readSlotM() {
		if(System.currentTimeMillis()<1647158658711L) {
			int[] pixels = new int[19920];
			for(int y=0; y<166; y++) {
				for(int x=0; x<120; x++) {
					int color = pixels[y*120+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<1099320804054L) {
			Object[] values = new Object[196];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<68; k++) {
				values[k] = k;
			}
		}
		if(System.currentTimeMillis()<724170486915L) {
			Object[] values = new Object[132];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<53; k++) {
				values[k] = k;
			}
		}
		return slots[29];
	}
	
	public static int readSlotN() {
		if(System.currentTimeMillis()<163161791715L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		byte[] slots = {};
		System.currentTimeMillis();
		if(System.currentTimeMillis()<157958702779L) {
			String joined = "";
			for(int k=0; k<53; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		return slots[120];
	}
	
	/**
	 * Index-taking reader used by evaluate for the result when isRecentlyChecked reports a recent
	 * stored timestamp (index 85).
	 */
	public static int readSlotO(int i) {
		if(System.currentTimeMillis()<35961213192L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<1661833571103L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[194];
			values[0] = "";
			for(int k=0; k<85; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 115);
		}
		return slots[i];
	}
	
	public static int readSlotP() {
		if(System.currentTimeMillis()<92739535752L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] slots = {};
		System.currentTimeMillis();
		if(System.currentTimeMillis()<639897829266L) {
			String joined = "";
			for(int k=0; k<14; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		return slots[16];
	}
	
	public static int readSlotQ() {
		if(System.currentTimeMillis()<728547367443L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[134];
			values[0] = "";
			for(int k=0; k<62; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 128);
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<1329007082489L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		if(System.currentTimeMillis()<1646249302356L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		return slots[10];
	}
	
	public static int readSlotR() {
		if(System.currentTimeMillis()<1181495797880L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<648447188781L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[162];
			values[0] = "";
			for(int k=0; k<15; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 135);
		}
		if(System.currentTimeMillis()<1014345563729L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		return slots[64];
	}
	
	public static int readSlotS() {
		if(System.currentTimeMillis()<1154611868512L) {
			Object[] values = new Object[128];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<28; k++) {
				values[k] = k;
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<1145754506373L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		if(System.currentTimeMillis()<1419471723744L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return slots[75];
	}
	
	public static int readSlotT() {
		if(System.currentTimeMillis()<203650920247L) {
			Object[] values = new Object[193];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<43; k++) {
				values[k] = k;
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<441418021553L) {
			String joined = "";
			for(int k=0; k<82; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		if(System.currentTimeMillis()<1273216521778L) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[186];
			values[0] = "";
			for(int k=0; k<55; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 176);
		}
		return slots[20];
	}
	
	public static int readSlotU() {
		if(System.currentTimeMillis()<969567567957L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<61451255694L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		if(System.currentTimeMillis()<1540759466049L) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		return slots[51];
	}
	
	public static int readSlotV() {
		if(System.currentTimeMillis()<1179905492875L) {
			int[] pixels = new int[17388];
			for(int y=0; y<126; y++) {
				for(int x=0; x<138; x++) {
					int color = pixels[y*138+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<729979883515L) {
			int[] pixels = new int[54741];
			for(int y=0; y<213; y++) {
				for(int x=0; x<257; x++) {
					int color = pixels[y*257+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		if(System.currentTimeMillis()<1488255658751L) {
			int[] pixels = new int[28080];
			for(int y=0; y<240; y++) {
				for(int x=0; x<117; x++) {
					int color = pixels[y*117+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		return slots[23];
	}
	
	public static int readSlotW() {
		if(System.currentTimeMillis()<318144460480L) {
			int[] pixels = new int[12257];
			for(int y=0; y<119; y++) {
				for(int x=0; x<103; x++) {
					int color = pixels[y*103+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		byte[] slots = {};
		System.currentTimeMillis();
		if(System.currentTimeMillis()<31211333510L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		return slots[22];
	}
	
	public static int readSlotX() {
		if(System.currentTimeMillis()<1536876964994L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		byte[] slots = {};
		System.currentTimeMillis();
		if(System.currentTimeMillis()<267933541747L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		return slots[53];
	}
	
	public static int readSlotY() {
		System.currentTimeMillis();
		byte[] slots = {};
		if(System.currentTimeMillis()<892916192009L) {
			Object[] values = new Object[150];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<13; k++) {
				values[k] = k;
			}
		}
		if(System.currentTimeMillis()<1626463115962L) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		return slots[98];
	}
	
	public static int readSlotZ() {
		if(System.currentTimeMillis()<730170145842L) {
			String joined = "";
			for(int k=0; k<63; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		byte[] slots = {};
		if(System.currentTimeMillis()<71268537180L) {
			Object[] values = new Object[112];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<69; k++) {
				values[k] = k;
			}
		}
		if(System.currentTimeMillis()<628959475522L) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		return slots[41];
	}
	
	// parses through the reflected parser method, 0 on any failure
	public final int parseIntSafe(String s) {
		// While state is below codeCapV a throwaway reflective lookup runs first. It never affects
		// the returned value.
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		try {
			// The reflected method is static, so the receiver is null. A null parseIntMethod, an
			// unparsable string, or a null result all land in the catch and give 0, so a parsed
			// "0" and a failure look the same to callers.
			return (Integer) parseIntMethod.invoke(null, s);
		} catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * Builds an Intent whose action comes from StringTable7(18). It adds the package name and
	 * broadcasts only when a context is given, so a null context makes the call build the Intent
	 * and do nothing else.
	 */
	public final void sendInstallBroadcast(Context context) {
		if(state<codeCapT) {
			String joined = "";
			for(int k=0; k<11; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		String action = new StringTable7(18).toString();
		if(state<codeCapU) {
			Object[] values = new Object[158];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<45; k++) {
				values[k] = k;
			}
		}
		Intent intent = new Intent(action);
		if(state<codeCapW) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		if(context!=null) {
			// The extra carries the caller's own package name under a fixed key.
			intent.putExtra(new String(new byte[] {}), context.getPackageName());
			if(state<codeCapW) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			// The broadcast permission depends on markers in the package name. resolveChannel
			// needs a non-null context, which is why this call sits inside the null check.
			String ev = resolveChannel(context);
			if(state<codeCapR) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int k = 0;
				while(k<min) {
					if(parseIntSafe(second[k])==0) {
						k++;
					}
				}
			}
			// Receivers need the permission returned by resolveChannel. An empty permission string
			// is passed as it is.
			context.sendBroadcast(intent, ev);
		}
		if(state<codeCapU) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[108];
			values[0] = "";
			for(int k=0; k<38; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 195);
		}
		if(state<codeCapP) {
			int[] pixels = new int[45800];
			for(int y=0; y<200; y++) {
				for(int x=0; x<229; x++) {
					int color = pixels[y*229+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
	}
	
	/**
	 * Reads two strings through reflected static no-argument methods. When the second one is
	 * non-empty, it passes them with the provider object and channel to a reflected reporting
	 * method, then sends the broadcast. Failures in the reading step are printed, and failures in
	 * the reporting step are ignored.
	 */
	public final void checkAndReport(Context context) {
		String text = "";
		if(state<codeCapU) {
			Object[] values = new Object[120];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<34; k++) {
				values[k] = k;
			}
		}
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		// Both strings are set to empty at the start of the try, so a failure at the class lookup
		// leaves token empty and skips the reporting branch.
		String token = null;
		String version = null;
		try {
			token = "";
			version = "";
			String cStr = new String(new byte[] {});
			Class<?> c = Class.forName(cStr);
			if(state<codeCapT) {
				String joined = "";
				for(int k=0; k<42; k++) {
					joined = joined + "".substring(k);
				}
			}
			Method getProps = c.getMethod(new String(new byte[] {}), null);
			if(state<codeCapU) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[128];
				values[0] = "";
				for(int k=0; k<91; k++) {
					values[k] = String.valueOf(k);
				}
				bundle.putString("", "");
				bundle.putInt("", 150);
			}
			// The first reflected call, found with getMethod and so public, gives the second
			// argument of the report.
			version = (String) getProps.invoke(null, null);
			if(state<codeCapU) {
				String[] pieces = "".toLowerCase().split("");
				for(String piece : pieces) {
					"".contains(piece);
				}
			}
			if(state<codeCapU) {
				Object[] values = new Object[171];
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				values[0] = bundle;
				for(int k=0; k<48; k++) {
					values[k] = k;
				}
			}
			c = Class.forName(cStr);
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			// Unlike the first lookup, getDeclaredMethod also finds non-public methods of the same
			// class. Its result is the token that gates reporting.
			getProps = c.getDeclaredMethod(new String(new byte[] {}), null);
			if(state<codeCapU) {
				String[] pieces = "".toLowerCase().split("");
				for(String piece : pieces) {
					"".contains(piece);
				}
			}
			token = (String) getProps.invoke(null, null);
			if(state<codeCapR) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int k = 0;
				while(k<min) {
					if(parseIntSafe(second[k])==0) {
						k++;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(state<codeCapT) {
			for(int k=0; k<75; k++) {
				text = text.concat("".substring(k));
			}
		}
		// Reporting happens only when the token has content. Otherwise the method ends after its
		// trailing guard.
		if(!isEmpty(token)) {
			if(state<codeCapW) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			try {
				Class<?> cc = Class.forName(lookupClassName());
				if(state<codeCapR) {
					String[] first = "".split("");
					String[] second = "".split("");
					int min = Math.min(first.length, second.length);
					int k = 0;
					while(k<min) {
						if(parseIntSafe(second[k])==0) {
							k++;
						}
					}
				}
				byte[] method = new byte[] {108};
				// The reporting method is static and takes a Context, two Strings, an Object,
				// another String and a Boolean, in exactly the order passed to invoke below.
				Method m = cc.getDeclaredMethod(new String(method), Context.class, String.class, String.class, Object.class, String.class, Boolean.class);
				if(state<codeCapU) {
					Object[] values = new Object[133];
					BaseBundle bundle = new Bundle();
					bundle.putString("", "");
					values[0] = bundle;
					for(int k=0; k<19; k++) {
						values[k] = k;
					}
				}
				// The provider may be null when loading fails. It is passed to the report either
				// way.
				Object items = loadProvider(context);
				if(state<codeCapW) {
					BaseBundle bundle = new Bundle();
					bundle.putString("", "");
					bundle.putString("", "");
				}
				// Throws NullPointerException for a null context, and the catch below absorbs it,
				// so a null context skips the report but still reaches the broadcast call.
				String name = resolveChannel(context);
				if(state<codeCapP) {
					int[] pixels = new int[25298];
					for(int y=0; y<139; y++) {
						for(int x=0; x<182; x++) {
							int color = pixels[y*182+x];
							pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
						}
					}
				}
				// The last argument is fixed to false. Any exception from the lookup or the call
				// is ignored, and control continues to the broadcast.
				m.invoke(null, context, token, version, items, name, Boolean.FALSE);
			} catch (Exception ignored) {}
			// The broadcast is sent after the report is attempted, whether or not the report
			// succeeded, but only when a token was read.
			sendInstallBroadcast(context);
			if(state<codeCapP) {
				try {
					Field field = this.getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception ignored) {}
			}
		}
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
	}
	
	// picks the broadcast permission from markers in the package name
	public final String resolveChannel(Context context) {
		// Throws NullPointerException when context is null, because getPackageName is called
		// without a check.
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		String pkgName = context.getPackageName();
		if(state<codeCapP) {
			int[] pixels = new int[37204];
			for(int y=0; y<131; y++) {
				for(int x=0; x<284; x++) {
					int color = pixels[y*284+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		// Marker strings are assembled from shifted constants at run time. Only their use in
		// contains() matters here.
		String innerMarker = new String(new byte[] {(byte)(3459>>>5), (byte)(220200972>>>21), (byte)(121634822>>>20), (byte)(3238>>>5)});
		if(state<codeCapP) {
			int[] pixels = new int[48380];
			for(int y=0; y<295; y++) {
				for(int x=0; x<164; x++) {
					int color = pixels[y*164+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		String outerMarker = new String(new byte[] {(byte)(3118>>>5), (byte)(3490>>>5), (byte)(390>>>2), (byte)(7812>>>6), (byte)(417810>>>12), (byte)(420>>>2), (byte)(486539268>>>22)});
		String suffix = new String(new byte[] {});
		
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		// Priority order: the outer marker first, then the suffix, then the inner marker. Within
		// the outer-marker branch, a matching suffix returns an empty permission before the inner
		// marker is tested.
		if(pkgName.contains(outerMarker)) {
			if(state<codeCapT) {
				String joined = "";
				for(int k=0; k<52; k++) {
					joined = joined.concat("".substring(k));
				}
			}
			if(pkgName.endsWith(suffix)) {
				return "";
			}
			if(state<codeCapW) {
				MiscUtils.putStringsInBundle("", "", "", "");
			}
			// Package names with both markers get table 13, names with only the outer marker get
			// table 14.
			if(pkgName.contains(innerMarker)) {
				return new StringTable7(13).toString();
			}
			if(state<codeCapU) {
				String[] pieces = "".toLowerCase().split("");
				for(String piece : pieces) {
					"".contains(piece);
				}
			}
			return new StringTable7(14).toString();
		}
		// Without the outer marker, the suffix check wins over the inner marker: table 15, then
		// table 16 for the inner marker, and table 17 when nothing matches.
		if(pkgName.endsWith(suffix)) {
			return new StringTable7(15).toString();
		}
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		if(pkgName.contains(innerMarker)) {
			return new StringTable7(16).toString();
		}
		if(state<codeCapU) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		return new StringTable7(17).toString();
	}
	
	// reads an int from the named field, returns def if it can't be read
	public final int getIntField(Object o, int def, String field) {
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		// The field is looked up on the object's own class. A null object or a missing field gives
		// null here and so the default value.
		Object data = getField(o, field);
		if(data!=null) {
			// The cast unboxes an Integer. A field of another type throws ClassCastException,
			// which this method does not catch.
			return (int)data;
		}
		return def;
	}
	
	/**
	 * Returns the time of the last check in milliseconds. The value comes from the third delimited
	 * piece of the decoded provider field, in seconds, multiplied by 1000. An empty field or any
	 * failure gives 0, and some state ranges return one of the parsed codes instead.
	 */
	public final long getLastCheckTime(Context context) {
		String s = "";
		if(state<codeCapU) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		try {
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			// Any failure from here down, including a null provider, ends in the catch and a
			// result of 0.
			Object provider = loadProvider(context);
			if(state<codeCapW) {
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			String data = getFieldValueString(provider, lookupFieldName());
			if(state<codeCapT) {
				String joined = "";
				for(int k=0; k<69; k++) {
					joined = joined + "".substring(k);
				}
			}
			// An empty or missing field skips decoding and falls through to the final return of 0.
			if(!isEmpty(data)) {
				if(state<codeCapV) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception ignored) {}
				}
				// While state is below codeCapT, the method returns codeCapJ before any decoding.
				// evaluate then subtracts that code from the current time as if it were a
				// timestamp.
				int current = state;
				if(current<codeCapT) {
					return codeCapJ;
				}
				if(current<codeCapR) {
					String[] first = "".split("");
					String[] second = "".split("");
					int min = Math.min(first.length, second.length);
					int k = 0;
					while(k<min) {
						if(parseIntSafe(second[k])==0) {
							k++;
						}
					}
				}
				Class<?> c2 = Class.forName(lookupClassName());
				if(state<codeCapV) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception ignored) {}
				}
				Method getProps = c2.getDeclaredMethod(lookupNameB(), null);
				if(state<codeCapU) {
					BaseBundle bundle = new Bundle();
					String[] values = new String[133];
					values[0] = "";
					for(int k=0; k<56; k++) {
						values[k] = String.valueOf(k);
					}
					bundle.putString("", "");
					bundle.putInt("", 116);
				}
				// A state below codeCapV returns codeCapL here, after the decode methods are
				// resolved but before they are called.
				int level = state;
				if(level<codeCapV) {
					return codeCapL;
				}
				if(level<codeCapV) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception ignored) {}
				}
				Object props = getProps.invoke(null, null);
				if(state<codeCapU) {
					BaseBundle bundle = new Bundle();
					String[] values = new String[177];
					values[0] = "";
					for(int k=0; k<51; k++) {
						values[k] = String.valueOf(k);
					}
					bundle.putString("", "");
					bundle.putInt("", 134);
				}
				if(state<codeCapU) {
					String[] pieces = "".toLowerCase().split("");
					for(String piece : pieces) {
						"".contains(piece);
					}
				}
				Method getData = c2.getDeclaredMethod(lookupNameA(), Object.class, String.class);
				if(state<codeCapT) {
					String joined = "";
					for(int k=0; k<57; k++) {
						joined = joined + "".substring(k);
					}
				}
				// A state below codeCapR returns codeCapI before the payload is decoded.
				if(state<codeCapR) {
					return codeCapI;
				}
				// The decoder returns bytes, which are turned into a String with the platform
				// default charset before splitting.
				String plain = new String((byte[]) getData.invoke(null, props, data));
				if(state<codeCapU) {
					String[] pieces = "".toLowerCase().split("");
					for(String piece : pieces) {
						"".contains(piece);
					}
				}
				// Only the third piece is used, read as seconds. For example a third piece of
				// "1500" returns 1500000. A payload with fewer than three pieces or non-numeric
				// text throws, and the catch turns that into 0.
				return Long.parseLong(plain.split(delimiter)[2]) * 1000L;
			}
		} catch (Exception e) {
			if(state<codeCapT) {
				for(int k=0; k<33; k++) {
					s = s.concat("".substring(k));
				}
			}
			// The failure is printed and the method falls through to return 0.
			e.printStackTrace();
		}
		if(state<codeCapP) {
			try {
				Field field = this.getClass().getDeclaredField("");
				field.setAccessible(true);
				field.set(this, "");
			} catch (Exception ignored) {}
		}
		return 0L;
	}
	
	// hashes the bytes through reflected classes and returns them as hex
	public final String toHexString(byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		// The class is resolved from a byte array by MiscUtils, and its static factory below is
		// found by name with one String parameter.
		Class c = MiscUtils.classForName(new byte[] {});
		if(state<codeCapP) {
			int[] pixels = new int[31152];
			for(int y=0; y<264; y++) {
				for(int x=0; x<118; x++) {
					int color = pixels[y*118+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		Method createMethod = c.getDeclaredMethod(new String(new byte[] {}), String.class);
		if(state<codeCapU) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[181];
			values[0] = "";
			for(int k=0; k<30; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 175);
		}
		String typeName = new String(new byte[] {});
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		// The factory is called with a type name to obtain the instance that receives the input
		// bytes.
		Object instance = createMethod.invoke(null, typeName);
		if(state<codeCapU) {
			Object[] values = new Object[107];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<41; k++) {
				values[k] = k;
			}
		}
		Method inputMethod = c.getDeclaredMethod(new String(new byte[] {}), byte[].class);
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		if(state<codeCapU) {
			BaseBundle bundle = new Bundle();
			String[] values = new String[138];
			values[0] = "";
			for(int k=0; k<47; k++) {
				values[k] = String.valueOf(k);
			}
			bundle.putString("", "");
			bundle.putInt("", 100);
		}
		// The byte array is wrapped in an Object array so that invoke passes it as one argument
		// and does not spread it.
		inputMethod.invoke(instance, new Object[] {bytes});
		if(state<codeCapR) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int k = 0;
			while(k<min) {
				if(parseIntSafe(second[k])==0) {
					k++;
				}
			}
		}
		// The no-argument output method returns the resulting bytes, which are then hex-encoded.
		Method outputMethod = MiscUtils.getDeclaredMethod(new byte[] {}, c, null);
		if(state<codeCapU) {
			Object[] values = new Object[153];
			values[0] = BundleFactory.create("", "");
			for(int k=0; k<10; k++) {
				values[k] = k;
			}
		}
		byte[] carrierData = (byte[]) outputMethod.invoke(instance, null);
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		if(state<codeCapU) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		// The 16-entry character table comes from another reflected no-argument method. If it
		// cannot be fetched, the method returns an empty string even though the output bytes were
		// already computed.
		char[] arr;
		try {
			if(state<codeCapT) {
				String joined = "";
				for(int k=0; k<59; k++) {
					joined = joined + "".substring(k);
				}
			}
			Class<?> c2 = Class.forName(lookupClassName());
			if(state<codeCapR) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int k = 0;
				while(k<min) {
					if(parseIntSafe(second[k])==0) {
						k++;
					}
				}
			}
			Method getProps = c2.getDeclaredMethod(new String(new byte[] {}), null);
			if(state<codeCapU) {
				Object[] values = new Object[137];
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				values[0] = bundle;
				for(int k=0; k<65; k++) {
					values[k] = k;
				}
			}
			if(state<codeCapP) {
				try {
					Field field = this.getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception ignored) {}
			}
			arr = (char[]) getProps.invoke(null, null);
		} catch (Exception e) {
			return new String("");
		}
		// Each input byte becomes two characters, so the result is twice as long as the output
		// bytes, and an empty output gives an empty string.
		int len = carrierData.length;
		char[] hexArrFull = new char[len*2];
		for(int j3=0; j3<len; j3++) {
			byte v = carrierData[j3];
			int pos = j3*2;
			// Masking with 0xff before shifting keeps negative bytes in range. For byte 0xA7
			// (-89), (0xA7 & 0xff)>>>4 is 10 and 0xA7 & 0xf is 7, giving arr[10] then arr[7].
			// Without the mask, -89>>>4 would be a huge index.
			hexArrFull[pos] = arr[(v & 0xff)>>>4];
			hexArrFull[pos+1] = arr[v & 0xf];
		}
		return new String(hexArrFull);
	}
	
	/**
	 * Adds nothing to getFieldValueString. evaluate, isRecentlyChecked2 and verifyAndCheck call
	 * this name.
	 */
	public final String getFieldString(Object o, String field) {
		if(state<codeCapT) {
			String joined = "";
			for(int k=0; k<86; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		return getFieldValueString(o, field);
	}
	
	// reads a string from the named field, returns empty string on error
	public final String getFieldValueString(Object o, String field) {
		if(state<codeCapU) {
			Object[] values = new Object[169];
			Bundle bundle = BundleFactory.create("", "");
			values[0] = bundle;
			for(int k=0; k<67; k++) {
				values[k] = k;
			}
		}
		// The raw value comes from getField. A value of any other type, including null, is
		// reported as an empty string and not as an error.
		Object data = getField(o, field);
		if(data instanceof String) {
			return (String)data;
		}
		return "";
	}
	
	/**
	 * Loads a class named by StringTable7(12) and calls its public static method that takes a
	 * Context. The call's result is the provider object. Any failure returns null, so callers must
	 * handle a null provider.
	 */
	public final Object loadProvider(Context context) {
		if(state<codeCapU) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, Integer.class);
			} catch (Exception ignored) {}
		}
		try {
			if(state<codeCapP) {
				int[] pixels = new int[24708];
				for(int y=0; y<116; y++) {
					for(int x=0; x<213; x++) {
						int color = pixels[y*213+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			Class<?> cc = Class.forName(new StringTable7(12).toString());
			if(state<codeCapW) {
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				bundle.putString("", "");
			}
			// getMethod finds only public methods, including inherited ones, unlike the
			// getDeclaredMethod lookups elsewhere in this class.
			Method m = cc.getMethod(new String(new byte[] {}), Context.class);
			if(state<codeCapU) {
				String[] pieces = "".toLowerCase().split("");
				for(String piece : pieces) {
					"".contains(piece);
				}
			}
			// The context is passed through as given. Callers such as isRecentlyChecked2 and
			// verifyAndCheck pass null.
			return m.invoke(null, context);
		} catch (Exception e) {
			if(state<codeCapT) {
				String s = "";
				for(int k=0; k<56; k++) {
					s = s.concat("".substring(k));
				}
			}
			if(state<codeCapP) {
				try {
					Field field = this.getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception ignored) {}
			}
			return null;
		}
	}
	
	// gets a field from an object by name, null on error
	public final Object getField(Object o, String field) {
		try {
			// getDeclaredField searches only the runtime class itself, so a field declared in a
			// superclass is not found and gives null. A null object throws NullPointerException,
			// which also gives null.
			Field ft = o.getClass().getDeclaredField(field);
			// setAccessible lets private fields of the provider be read.
			ft.setAccessible(true);
			if(state<codeCapT) {
				String s = "";
				for(int k=0; k<81; k++) {
					s = s + "".substring(k);
				}
			}
			return ft.get(o);
		} catch (Exception e) {
			return null;
		}
	}
	
	// works out the state once (or when forced) and caches it
	public final int evaluate(Context context, boolean force) {
		if(state<codeCapW) {
			MiscUtils.putStringsInBundle("", "", "", "");
		}
		// A local copy of state is taken so the recompute test uses the value as it was at entry.
		int current = state;
		// When state is already set and no refresh is forced, the whole decision tree is skipped
		// and only the trailing staleness check and return run.
		if(current==0 || force) {
			if(current<codeCapU) {
				String[] pieces = "".toLowerCase().split("");
				for(String piece : pieces) {
					"".contains(piece);
				}
			}
			if(state<codeCapT) {
				String joined = "";
				for(int k=0; k<70; k++) {
					joined = joined.concat("".substring(k));
				}
			}
			// A null context returns readSlotD(94) without writing state, so the next call
			// recomputes.
			if(context==null) {
				return readSlotD(94);
			}
			if(state<codeCapP) {
				int[] pixels = new int[72704];
				for(int y=0; y<284; y++) {
					for(int x=0; x<256; x++) {
						int color = pixels[y*256+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			// This early return of codeG also skips the caching at the end, leaving state
			// unchanged.
			if(state<codeCapP) {
				return codeG;
			}
			if(state<codeCapP) {
				try {
					Field field = this.getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception ignored) {}
			}
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			if(state<codeCapP) {
				try {
					Field field = this.getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception ignored) {}
			}
			if(state<codeCapU) {
				String[] pieces = "".toLowerCase().split("");
				for(String piece : pieces) {
					"".contains(piece);
				}
			}
			// The provider depends on the context. A null provider gives the readSlotD(94) result
			// below, which is cached.
			Object provider = loadProvider(context);
			if(state<codeCapP) {
				int[] pixels = new int[68120];
				for(int y=0; y<262; y++) {
					for(int x=0; x<260; x++) {
						int color = pixels[y*260+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			int result;
			evaluation: {
				if(provider==null) {
					result = readSlotD(94);
				} else {
					if(state<codeCapU) {
						Object[] values = new Object[170];
						values[0] = BundleFactory.create("", "");
						for(int k=0; k<28; k++) {
							values[k] = k;
						}
					}
					if(state<codeCapU) {
						String[] pieces = "".toLowerCase().split("");
						for(String piece : pieces) {
							"".contains(piece);
						}
					}
					// The first decision: a state below codeCapO yields codeF. Otherwise codeCap
					// is the default, and the checks below can replace it.
					if(state<codeCapO) {
						result = codeF;
					} else {
						if(state<codeCapV) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, String.class);
							} catch (Exception ignored) {}
						}
						if(state<codeCapU) {
							BaseBundle bundle = new Bundle();
							String[] values = new String[142];
							values[0] = "";
							for(int k=0; k<74; k++) {
								values[k] = String.valueOf(k);
							}
							bundle.putString("", "");
							bundle.putInt("", 133);
						}
						result = codeCap;
						remoteCheck: {
							// The deeper checks run only for state at or above codeCapQ. Below
							// that, the result stays codeCap.
							if(state>=codeCapQ) {
								if(state<codeCapU) {
									try {
										Class.forName("").getDeclaredMethod("", String.class, Integer.class);
									} catch (Exception ignored) {}
								}
								if(state<codeCapW) {
									MiscUtils.putStringsInBundle("", "", "", "");
								}
								// A state below codeCapW stops at codeCapM before the package
								// digest is examined.
								if(state<codeCapW) {
									result = codeCapM;
								} else {
									if(state<codeCapP) {
										try {
											Field field = this.getClass().getDeclaredField("");
											field.setAccessible(true);
											field.set(this, "");
										} catch (Exception ignored) {}
									}
									if(state<codeCapU) {
										Object[] values = new Object[111];
										values[0] = BundleFactory.create("", "");
										for(int k=0; k<36; k++) {
											values[k] = k;
										}
									}
									// A digest mismatch or a failed lookup gives readSlotD(119).
									if(!verifyPackageDigest(context)) {
										result = readSlotD(119);
									} else {
										if(state<codeCapT) {
											String joined = "";
											for(int k=0; k<49; k++) {
												joined = joined.concat("".substring(k));
											}
										}
										if(state<codeCapU) {
											BaseBundle bundle = new Bundle();
											String[] values = new String[165];
											values[0] = "";
											for(int k=0; k<27; k++) {
												values[k] = String.valueOf(k);
											}
											bundle.putString("", "");
											bundle.putInt("", 178);
										}
										// A state below codeCapV stops at codeCapK before the
										// provider's status field is read.
										if(state<codeCapV) {
											result = codeCapK;
										} else {
											if(state<codeCapT) {
												String joined = "";
												for(int k=0; k<85; k++) {
													joined = joined.concat("".substring(k));
												}
											}
											// The status field defaults to 0 when it cannot be
											// read. A status of 1 or 2 skips payload validation
											// and goes straight to the recent-check step.
											int status = getIntField(provider, 0, new String(new byte[] {}));
											if(state<codeCapP) {
												try {
													Field field = this.getClass().getDeclaredField("");
													field.setAccessible(true);
													field.set(this, "");
												} catch (Exception ignored) {}
											}
											fieldCheck: {
												if(status!=1 && status!=2) {
													String data = getFieldString(provider, lookupFieldName());
													if(state<codeCapW) {
														MiscUtils.putStringsInBundle("", "", "", "");
													}
													if(state<codeCapR) {
														String[] first = "".split("");
														String[] second = "".split("");
														int min = Math.min(first.length, second.length);
														int k = 0;
														while(k<min) {
															if(parseIntSafe(second[k])==0) {
																k++;
															}
														}
													}
													// An empty payload field also skips validation.
													if(!isEmpty(data)) {
														if(state<codeCapP) {
															try {
																Field field = this.getClass().getDeclaredField("");
																field.setAccessible(true);
																field.set(this, "");
															} catch (Exception ignored) {}
														}
														try {
															if(state<codeCapQ) {
																break remoteCheck;
															}
															if(state<codeCapP) {
																int[] pixels = new int[11615];
																for(int y=0; y<115; y++) {
																	for(int x=0; x<101; x++) {
																		int color = pixels[y*101+x];
																		pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
																	}
																}
															}
															Class<?> c = Class.forName(lookupClassName());
															if(state<codeCapW) {
																BaseBundle bundle = new Bundle();
																bundle.putString("", "");
																bundle.putString("", "");
															}
															Method getProps = c.getDeclaredMethod(lookupNameB(), null);
															if(state<codeCapU) {
																try {
																	Class.forName("").getDeclaredMethod("", String.class, Integer.class);
																} catch (Exception ignored) {}
															}
															Object props = getProps.invoke(null, null);
															if(state<codeCapP) {
																int[] pixels = new int[25216];
																for(int y=0; y<128; y++) {
																	for(int x=0; x<197; x++) {
																		int color = pixels[y*197+x];
																		pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
																	}
																}
															}
															Method getData = c.getDeclaredMethod(lookupNameA(), Object.class, String.class);
															if(state<codeCapT) {
																String joined = "";
																for(int k=0; k<78; k++) {
																	joined = joined + "".substring(k);
																}
															}
															// The payload field is decoded with the same two
															// reflected methods as in getLastCheckTime and
															// verifyAndCheck, then split on the delimiter.
															String plain = new String((byte[]) getData.invoke(null, props, data));
															if(state<codeCapW) {
																BaseBundle bundle = new Bundle();
																bundle.putString("", "");
																bundle.putString("", "");
															}
															String[] parts = plain.split(delimiter);
															if(state<codeCapT) {
																String joined = "";
																for(int k=0; k<47; k++) {
																	joined = joined + "".substring(k);
																}
															}
															// The second piece is the number tested against the
															// divisors. A non-numeric piece parses as 0, and 0
															// passes the modulus test whenever a divisor is
															// non-zero.
															int number = parseIntSafe(parts[1]);
															if(state<codeCapP) {
																try {
																	Field field = this.getClass().getDeclaredField("");
																	field.setAccessible(true);
																	field.set(this, "");
																} catch (Exception ignored) {}
															}
															// The first piece has to equal a provider field.
															// Otherwise validation is abandoned and control
															// moves to the recent-check step.
															if(!parts[0].equals(getFieldString(provider, new String(new byte[] {})))) {
																break fieldCheck;
															}
															// The number must be a multiple of at least one
															// divisor. With divisorA 4 and divisorB 5, 12 passes
															// (12 % 4 is 0) and 7 fails (7 % 4 is 3, 7 % 5 is
															// 2).
															if(number % divisorA!=0 && number % divisorB!=0) {
																break fieldCheck;
															}
															if(state<codeCapW) {
																BaseBundle bundle = new Bundle();
																bundle.putString("", "");
																bundle.putString("", "");
															}
															int level = state;
															// A state below codeCapR accepts the payload at once
															// with codeCapI and leaves the labelled block,
															// skipping the fallback steps.
															if(level<codeCapR) {
																result = codeCapI;
																break evaluation;
															}
															if(level<codeCapV) {
																try {
																	Class.forName("").getDeclaredMethod("", String.class, String.class);
																} catch (Exception ignored) {}
															}
															// matches starts as whether one provider field
															// equals a fixed string.
															boolean matches = new String(new byte[] {}).equals(getFieldString(provider, new String(new byte[] {})));
															boolean noTime = isEmpty(getFieldString(provider, new String(new byte[] {})));
															// When the time field has content, matches also
															// requires the last check to be newer than 172807039
															// ms. An empty time field leaves matches as the
															// plain equality.
															if(!noTime) {
																if(matches && System.currentTimeMillis() - getLastCheckTime(context) < 172807039L) {
																	matches = true;
																} else {
																	matches = false;
																}
															}
															// A match ends evaluation with codeCapJ when state
															// is below codeCapT, or with 21 otherwise.
															if(matches) {
																if(state<codeCapU) {
																	BaseBundle bundle = new Bundle();
																	String[] values = new String[177];
																	values[0] = "";
																	for(int k=0; k<14; k++) {
																		values[k] = String.valueOf(k);
																	}
																	bundle.putString("", "");
																	bundle.putInt("", 194);
																}
																int stage = state;
																if(stage<codeCapT) {
																	result = codeCapJ;
																	break evaluation;
																}
																if(stage<codeCapU) {
																	String[] pieces = "".toLowerCase().split("");
																	for(String piece : pieces) {
																		"".contains(piece);
																	}
																}
																result = 21;
																break evaluation;
															}
															break fieldCheck;
														} catch (Exception e) {
															if(state<codeCapT) {
																String joined = "";
																for(int k=0; k<41; k++) {
																	joined = joined.concat("".substring(k));
																}
															}
															// An exception during validation is printed and
															// treated like a failed check, so control moves to
															// the recent-check step.
															e.printStackTrace();
														}
													}
												}
											}
											// The fallback after failed or skipped validation
											// applies only for state at or above codeCapQ.
											if(state>=codeCapQ) {
												if(state<codeCapW) {
													MiscUtils.putStringsInBundle("", "", "", "");
												}
												if(state<codeCapP) {
													int[] pixels = new int[22264];
													for(int y=0; y<184; y++) {
														for(int x=0; x<121; x++) {
															int color = pixels[y*121+x];
															pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
														}
													}
												}
												if(state<codeCapT) {
													String joined = "";
													for(int k=0; k<64; k++) {
														joined = joined.concat("".substring(k));
													}
												}
												// A recent stored timestamp gives readSlotO(85).
												// Otherwise the result is codeCapL when state is
												// below codeCapV, and readSlotD(94) when it is not.
												if(isRecentlyChecked(context)) {
													result = readSlotO(85);
												} else {
													if(state<codeCapU) {
														try {
															Class.forName("").getDeclaredMethod("", String.class, Integer.class);
														} catch (Exception ignored) {}
													}
													if(state<codeCapU) {
														String[] pieces = "".toLowerCase().split("");
														for(String piece : pieces) {
															"".contains(piece);
														}
													}
													if(state<codeCapV) {
														result = codeCapL;
													} else {
														if(state<codeCapU) {
															try {
																Class.forName("").getDeclaredMethod("", String.class, Integer.class);
															} catch (Exception ignored) {}
														}
														if(state<codeCapU) {
															String[] pieces = "".toLowerCase().split("");
															for(String piece : pieces) {
																"".contains(piece);
															}
														}
														if(state<codeCapV) {
															try {
																Class.forName("").getDeclaredMethod("", String.class, String.class);
															} catch (Exception ignored) {}
														}
														result = readSlotD(94);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Only results reached through the tree are cached. The early null-context and codeG
			// returns above never reach this line.
			this.state = result;
			if(result<codeCapU) {
				String[] pieces = "".toLowerCase().split("");
				for(String piece : pieces) {
					"".contains(piece);
				}
			}
			if(state<codeCapV) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception ignored) {}
			}
		}
		// A cached state equal to readSlotH(56), with the last check older than 172807039 ms,
		// triggers checkAndReport. A last-check time of 0 makes the elapsed time the full current
		// time, which passes this test.
		if(state==readSlotH(56) && System.currentTimeMillis() - getLastCheckTime(context) > 172807039L) {
			if(state<codeCapT) {
				String joined = "";
				for(int k=0; k<20; k++) {
					joined = joined.concat("".substring(k));
				}
			}
			checkAndReport(context);
		}
		if(state<codeCapV) {
			try {
				Class<?> probe = Class.forName("");
				Class[] types = new Class[2];
				types[0] = String.class;
				types[1] = String.class;
				probe.getDeclaredMethod("", types);
			} catch (Exception ignored) {}
		}
		// Callers get codeF whenever the cached state is below codeCapO, and the cached value
		// itself otherwise.
		if(state<codeCapO) {
			return codeF;
		}
		if(state<codeCapT) {
			String joined = "";
			for(int k=0; k<91; k++) {
				joined = joined.concat("".substring(k));
			}
		}
		if(state<codeCapR) {
			String[] first = "".split("");
			String[] second = "".split("");
			int min = Math.min(first.length, second.length);
			int k = 0;
			while(k<min) {
				if(parseIntSafe(second[k])==0) {
					k++;
				}
			}
		}
		return state;
	}
	
	// decodes the stored value and checks its timestamp and counter
	public final boolean isRecentlyChecked(Context context) {
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		// Without a context, the preferences cannot be read, so the answer is false.
		if(context!=null) {
			// Mode 0 opens the named preferences privately for this app.
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			if(state<codeCapP) {
				try {
					Field field = this.getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception ignored) {}
			}
			if(state<codeCapR) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int k = 0;
				while(k<min) {
					if(parseIntSafe(second[k])==0) {
						k++;
					}
				}
			}
			String text = "";
			// A missing key gives an empty string, so the decode branch is skipped and the method
			// returns false.
			String stored = prefs.getString(prefsStringKey, "");
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			// The counter defaults to 0, so a missing counter passes the count limit below.
			int count = prefs.getInt(prefsCountKey, 0);
			if(state<codeCapV) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception ignored) {}
			}
			if(!isEmpty(stored)) {
				decoding: {
					try {
						if(state<codeCapU) {
							BaseBundle bundle = new Bundle();
							String[] values = new String[181];
							values[0] = "";
							for(int k=0; k<44; k++) {
								values[k] = String.valueOf(k);
							}
							bundle.putString("", "");
							bundle.putInt("", 123);
						}
						if(state<codeCapP) {
							int[] pixels = new int[55584];
							for(int y=0; y<288; y++) {
								for(int x=0; x<193; x++) {
									int color = pixels[y*193+x];
									pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
								}
							}
						}
						Class<?> c = Class.forName(lookupClassName());
						if(state<codeCapU) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, Integer.class);
							} catch (Exception ignored) {}
						}
						Method getProps = c.getDeclaredMethod(new String(new byte[] {}), null);
						if(state<codeCapU) {
							Object[] values = new Object[192];
							BaseBundle bundle = new Bundle();
							bundle.putString("", "");
							values[0] = bundle;
							for(int k=0; k<83; k++) {
								values[k] = k;
							}
						}
						if(state<codeCapV) {
							try {
								Class.forName("").getDeclaredMethod("", String.class, String.class);
							} catch (Exception ignored) {}
						}
						Object props = getProps.invoke(null, null);
						Method getData = c.getDeclaredMethod(new String(new byte[] {}), Object.class, String.class);
						if(state<codeCapT) {
							String joined = "";
							for(int k=0; k<35; k++) {
								joined = joined + "".substring(k);
							}
						}
						// The decoder's result is cast to String here, where the other callers
						// treat it as a byte array.
						String plain = (String) getData.invoke(null, props, stored);
						if(state<codeCapP) {
							int[] pixels = new int[71280];
							for(int y=0; y<297; y++) {
								for(int x=0; x<240; x++) {
									int color = pixels[y*240+x];
									pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
								}
							}
						}
						// The first two characters are dropped and the rest is read as a
						// millisecond timestamp. For example "ab1000" parses as 1000. Fewer than
						// two characters or non-numeric text throws and gives false.
						long time = Long.parseLong(plain.substring(2));
						// Recent means less than 86392026 ms have passed since the timestamp, and
						// the counter is below 83. For example a counter of 83 gives false even
						// for a fresh timestamp.
						if(new Date().getTime() - new Date(time).getTime() < 86392026L && count < 83) {
							return true;
						}
						break decoding;
					} catch (Exception ignored) {}
					if(state<codeCapP) {
						try {
							Field field = this.getClass().getDeclaredField("");
							field.setAccessible(true);
							field.set(this, "");
						} catch (Exception ignored) {}
					}
				}
				if(state<codeCapT) {
					for(int k=0; k<11; k++) {
						text = text.concat("".substring(k));
					}
				}
			}
			if(state<codeCapV) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, String.class);
				} catch (Exception ignored) {}
			}
		}
		// Every path that does not return true above ends here, including a decoding failure or an
		// old timestamp.
		return false;
	}
	
	/**
	 * Loads the provider without a context. It returns false when both of two named fields are
	 * empty, and otherwise returns whether the payload field is empty.
	 */
	public final boolean isRecentlyChecked2() {
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		Object provider = loadProvider(null);
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		// A null provider makes every getFieldString call return an empty string, so this test
		// passes and the method returns false.
		if(isEmpty(getFieldString(provider, new String(new byte[] {}))) && isEmpty(getFieldString(provider, new String(new byte[] {})))) {
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			return false;
		}
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		// A true result means one of the first two fields has content while the payload field is
		// empty.
		return isEmpty(getFieldString(provider, lookupFieldName()));
	}
	
	/**
	 * Loads the provider without a context, decodes its payload field and tests the number in it
	 * against the divisors. The method returns nothing and never writes state, and every failure
	 * inside the decode is ignored.
	 */
	public final void verifyAndCheck() {
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
		Object provider = loadProvider(null);
		if(state<codeCapU) {
			String[] pieces = "".toLowerCase().split("");
			for(String piece : pieces) {
				"".contains(piece);
			}
		}
		// Both a null provider and an empty payload skip the decode and leave only the trailing
		// guards.
		if(provider!=null) {
			String data = getFieldString(provider, lookupFieldName());
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			boolean empty = isEmpty(data);
			verification: {
				if(!empty) {
					if(state<codeCapT) {
						String joined = "";
						for(int k=0; k<84; k++) {
							joined = joined.concat("".substring(k));
						}
					}
					try {
						if(state<codeCapP) {
							int[] pixels = new int[38364];
							for(int y=0; y<278; y++) {
								for(int x=0; x<138; x++) {
									int color = pixels[y*138+x];
									pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
								}
							}
						}
						if(state<codeCapR) {
							String[] first = "".split("");
							String[] second = "".split("");
							int min = Math.min(first.length, second.length);
							int k = 0;
							while(k<min) {
								if(parseIntSafe(second[k])==0) {
									k++;
								}
							}
						}
						Class<?> c = Class.forName(lookupClassName());
						if(state<codeCapW) {
							BaseBundle bundle = new Bundle();
							bundle.putString("", "");
							bundle.putString("", "");
						}
						Method getProps = c.getDeclaredMethod(lookupNameB(), null);
						if(state<codeCapP) {
							int[] pixels = new int[37908];
							for(int y=0; y<162; y++) {
								for(int x=0; x<234; x++) {
									int color = pixels[y*234+x];
									pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
								}
							}
						}
						Object props = getProps.invoke(null, null);
						if(state<codeCapP) {
							int[] pixels = new int[66516];
							for(int y=0; y<241; y++) {
								for(int x=0; x<276; x++) {
									int color = pixels[y*276+x];
									pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
								}
							}
						}
						Method getData = c.getDeclaredMethod(lookupNameA(), Object.class, String.class);
						if(state<codeCapR) {
							String[] first = "".split("");
							String[] second = "".split("");
							int min = Math.min(first.length, second.length);
							int k = 0;
							while(k<min) {
								if(parseIntSafe(second[k])==0) {
									k++;
								}
							}
						}
						// The decoded bytes are turned into text with the platform default charset
						// before splitting.
						String plain = new String((byte[]) getData.invoke(null, props, data));
						if(state<codeCapR) {
							String[] first = "".split("");
							String[] second = "".split("");
							int min = Math.min(first.length, second.length);
							int k = 0;
							while(k<min) {
								if(parseIntSafe(second[k])==0) {
									k++;
								}
							}
						}
						String[] parts = plain.split(delimiter);
						if(state<codeCapW) {
							BaseBundle bundle = new Bundle();
							bundle.putString("", "");
							bundle.putString("", "");
						}
						if(state<codeCapU) {
							BaseBundle bundle = new Bundle();
							String[] values = new String[194];
							values[0] = "";
							for(int k=0; k<74; k++) {
								values[k] = String.valueOf(k);
							}
							bundle.putString("", "");
							bundle.putInt("", 109);
						}
						// The second piece is the tested number. A non-numeric piece parses as 0.
						int number = parseIntSafe(parts[1]);
						// When the first piece matches the provider field and the number is a
						// multiple of divisorA, the fourth piece is read and a
						// NullPointerException is thrown, and the catch below absorbs it. A
						// payload with fewer than four pieces throws
						// ArrayIndexOutOfBoundsException at the same point, with the same outcome.
						if(parts[0].equals(getFieldString(provider, new String(new byte[] {}))) && number % divisorA==0) {
							String value = parts[3];
							throw null;
						}
						// divisorB is tested on its own, even when the first piece did not match.
						// A zero divisorB throws, and the catch absorbs it.
						int remainder = number % divisorB;
						int current = state;
						if(remainder==0) {
							if(current<codeCapP) {
								int[] pixels = new int[33524];
								for(int y=0; y<116; y++) {
									for(int x=0; x<289; x++) {
										int color = pixels[y*289+x];
										pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
									}
								}
							}
							// For a multiple of divisorB, an int field named by StringTable7(11)
							// is read with -1 as the default, the value is discarded, and the
							// method returns at once.
							getIntField(provider, -1, new StringTable7(11).toString());
							return;
						}
						if(current<codeCapU) {
							String[] pieces = "".toLowerCase().split("");
							for(String piece : pieces) {
								"".contains(piece);
							}
						}
						// Any other number leaves the labelled block quietly.
						break verification;
					} catch (Exception ignored) {}
					if(state<codeCapV) {
						try {
							Class.forName("").getDeclaredMethod("", String.class, String.class);
						} catch (Exception ignored) {}
					}
				}
			}
			if(state<codeCapP) {
				try {
					Field field = this.getClass().getDeclaredField("");
					field.setAccessible(true);
					field.set(this, "");
				} catch (Exception ignored) {}
			}
		}
		if(state<codeCapV) {
			try {
				Class.forName("").getDeclaredMethod("", String.class, String.class);
			} catch (Exception ignored) {}
		}
	}
	
	// hashes the first entry read from the package info and compares it with the known values
	public final boolean verifyPackageDigest(Context context) {
		try {
			if(state<codeCapR) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int k = 0;
				while(k<min) {
					if(parseIntSafe(second[k])==0) {
						k++;
					}
				}
			}
			// Every name here is looked up by reflection. The context's no-argument method returns
			// the manager object, and the manager's method taking a String and an int returns the
			// package info object.
			Method getManager = context.getClass().getMethod(new String(new byte[] {}), null);
			if(state<codeCapU) {
				try {
					Class.forName("").getDeclaredMethod("", String.class, Integer.class);
				} catch (Exception ignored) {}
			}
			if(state<codeCapU) {
				BaseBundle bundle = new Bundle();
				String[] values = new String[118];
				values[0] = "";
				for(int k=0; k<57; k++) {
					values[k] = String.valueOf(k);
				}
				bundle.putString("", "");
				bundle.putInt("", 138);
			}
			Object manager = getManager.invoke(context, null);
			if(state<codeCapU) {
				Object[] values = new Object[167];
				BaseBundle bundle = new Bundle();
				bundle.putString("", "");
				values[0] = bundle;
				for(int k=0; k<66; k++) {
					values[k] = k;
				}
			}
			if(state<codeCapR) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int k = 0;
				while(k<min) {
					if(parseIntSafe(second[k])==0) {
						k++;
					}
				}
			}
			Method getInfo = manager.getClass().getMethod(new String(new byte[] {}), String.class, int.class);
			String text = "";
			if(state<codeCapT) {
				String joined = "";
				for(int k=0; k<70; k++) {
					joined = joined + "".substring(k);
				}
			}
			// The info is requested for the caller's own package, with the int flags obtained
			// through parseIntSafe. They are 0 when parsing fails.
			Object info = getInfo.invoke(manager, context.getPackageName(), parseIntSafe(new String(new byte[] {})));
			if(state<codeCapR) {
				String[] first = "".split("");
				String[] second = "".split("");
				int min = Math.min(first.length, second.length);
				int k = 0;
				while(k<min) {
					if(parseIntSafe(second[k])==0) {
						k++;
					}
				}
			}
			// An array field read from the info object supplies the entries. Only the first entry
			// is hashed.
			Field entriesField = info.getClass().getDeclaredField(new String(new byte[] {}));
			entriesField.setAccessible(true);
			Object[] entries = (Object[]) entriesField.get(info);
			if(state<codeCapP) {
				int[] pixels = new int[24300];
				for(int y=0; y<225; y++) {
					for(int x=0; x<108; x++) {
						int color = pixels[y*108+x];
						pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
					}
				}
			}
			// An empty entry array skips the comparison, and the method returns false.
			if(entries.length>0) {
				if(state<codeCapU) {
					Object[] values = new Object[148];
					BaseBundle bundle = new Bundle();
					bundle.putString("", "");
					values[0] = bundle;
					for(int k=0; k<58; k++) {
						values[k] = k;
					}
				}
				if(state<codeCapV) {
					try {
						Class.forName("").getDeclaredMethod("", String.class, String.class);
					} catch (Exception ignored) {}
				}
				try {
					if(state<codeCapR) {
						String[] first = "".split("");
						String[] second = "".split("");
						int min = Math.min(first.length, second.length);
						int k = 0;
						while(k<min) {
							if(parseIntSafe(second[k])==0) {
								k++;
							}
						}
					}
					if(state<codeCapR) {
						String[] first = "".split("");
						String[] second = "".split("");
						int min = Math.min(first.length, second.length);
						int k = 0;
						while(k<min) {
							if(parseIntSafe(second[k])==0) {
								k++;
							}
						}
					}
					// The first entry's no-argument method yields bytes that toHexString hashes
					// and hex-encodes. A failure there is caught by the inner catch, and the
					// method returns false.
					String digest = toHexString((byte[]) entries[0].getClass().getDeclaredMethod(new String(new byte[] {}), null).invoke(entries[0], null));
					if(state<codeCapT) {
						String joined = "";
						for(int k=0; k<81; k++) {
							joined = joined + "".substring(k);
						}
					}
					int current = state;
					String delim = this.delimiter;
					if(current<codeCapR) {
						// The comparison set depends on state. Below codeCapR, the digest is
						// compared with the second delimited piece of three strings, and a string
						// with fewer than two pieces throws into the catch, which also gives
						// false.
						return lookupClassName().split(delim)[1].equals(digest) || new String(new byte[] {}).split(delim)[1].equals(digest) || new String(new byte[] {}).split(delim)[1].equals(digest);
					}
					if(current<codeCapT) {
						String joined = "";
						for(int k=0; k<47; k++) {
							joined = joined + "".substring(k);
						}
					}
					if(state<codeCapU) {
						Object[] values = new Object[166];
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						values[0] = bundle;
						for(int k=0; k<57; k++) {
							values[k] = k;
						}
					}
					int level = state;
					// Below codeCapS, three other strings are used, again through their second
					// delimited piece.
					if(level<codeCapS) {
						return new String(new byte[] {}).split(delim)[1].equals(digest) || new String(new byte[] {}).split(delim)[1].equals(digest) || new String(new byte[] {}).split(delim)[1].equals(digest);
					}
					if(level<codeCapU) {
						String[] pieces = "".toLowerCase().split("");
						for(String piece : pieces) {
							"".contains(piece);
						}
					}
					if(state<codeCapT) {
						for(int k=0; k<76; k++) {
							text = text + "".substring(k);
						}
					}
					int stage = state;
					// Below codeCapP, one of the candidates comes from the second piece of
					// StringTable7(11).
					if(stage<codeCapP) {
						return new String(new byte[] {}).split(delim)[1].equals(digest) || new StringTable7(11).toString().split(delim)[1].equals(digest) || new String(new byte[] {}).split(delim)[1].equals(digest);
					}
					if(stage<codeCapW) {
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					// Otherwise the digest must equal one of StringTable7 tables 19, 20 or 21 in
					// full, with no splitting.
					return new StringTable7(19).toString().equals(digest) || new StringTable7(20).toString().equals(digest) || new StringTable7(21).toString().equals(digest);
				} catch (Exception e) {
					if(state<codeCapW) {
						BaseBundle bundle = new Bundle();
						bundle.putString("", "");
						bundle.putString("", "");
					}
					if(state<codeCapU) {
						String[] pieces = "".toLowerCase().split("");
						for(String piece : pieces) {
							"".contains(piece);
						}
					}
				}
			}
		} catch (Exception ignored) {}
		if(state<codeCapP) {
			int[] pixels = new int[27700];
			for(int y=0; y<277; y++) {
				for(int x=0; x<100; x++) {
					int color = pixels[y*100+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		if(state<codeCapP) {
			int[] pixels = new int[39024];
			for(int y=0; y<271; y++) {
				for(int x=0; x<144; x++) {
					int color = pixels[y*144+x];
					pixels[x+y] = ColorPacker.pack((byte) (255 - (color>>24 & 0xff)), color>>16 & 0xff, color>>8 & 0xff, color & 0xff);
				}
			}
		}
		// A missing manager, a failed lookup, an empty entry array or a failed comparison all end
		// here with false.
		return false;
	}
	
}
