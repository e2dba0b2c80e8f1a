/*
 * Holds the program's shared string table and the cipher used to recover one encrypted value. All
 * members are static and are filled in textual order when the class is first initialised. The
 * cipher is built first; then come the constant fields, several of which call LookupStringA or
 * LookupStringB once and keep their text. The accessor methods build their result again on every
 * call. The exception is decodedValue, which decrypts once through the cipher and stores the
 * result in decodedCache.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

/**
 * Abstract and made up only of static members, so it is used through the class name and is never
 * instantiated directly.
 */
public abstract class StringConstants {

	/**
	 * Null when the random algorithm named by the parameters is not available, so every user of
	 * it, decodedValue included, has to allow for a null cipher.
	 */
	public static final CallbackDispatcher cipher;

	static {
		// A local is needed because a static final field may be assigned only once, and assigning
		// cipher in both the try and the catch branch would not compile.
		CallbackDispatcher session;
		// Only NoSuchAlgorithmException is caught here; any other exception escapes the block, and
		// class initialisation then fails with ExceptionInInitializerError.
		try {
			final CipherParams params = CipherParams.create(new String(new byte[]{}), new byte[]{}, new String(new byte[]{}));

			// SecureRandom.getInstance throws NoSuchAlgorithmException for an unknown algorithm
			// name, and the catch below turns that case into a null cipher.
			params.random = SecureRandom.getInstance(params.randomAlgorithm);
			// params.iv must already be set by create, because IvParameterSpec throws
			// NullPointerException for a null array.
			params.ivSpec = new IvParameterSpec(params.iv);
			// The random source and IV spec are set on params before the dispatcher is built, so
			// it receives them already filled in.
			session = new CallbackDispatcher(params, 23);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			session = null;
		}
		cipher = session;
	}

	public static final StringCodec CODEC = new StringCodec();

	public static final String emptyText = new String(new byte[]{});

	// Payload of the wear sport request (ServiceCommandTask2); hidden like the texts of this table.
	public static final byte[] blankFirst = new byte[]{};

	// Class names of the parcelled notification types that ParcelUtils.resolveClassName maps; the
	// texts are hidden, like the other strings of this table.
	public static final String classPrefix = new String(new byte[]{});

	public static final String notificationDataClassName = new String(new byte[]{});

	public static final String notificationPartClassName = new String(new byte[]{});

	public static final String notificationItemClassName = new String(new byte[]{});

	public static final String notificationDetailClassName = new String(new byte[]{});

	public static final String pageInfoClassName = new String(new byte[]{});

	public static final String remoteInputDataClassName = new String(new byte[]{});

	public static final String parcelablePayloadClassName = new String(new byte[]{});

	public static final String auxTypesClassName = new String(new byte[]{});

	/**
	 * Each text field is computed once, at class initialisation, by building a LookupStringA with
	 * the given index and keeping its toString result; later reads do not repeat that work.
	 */
	public static final String textC = new LookupStringA(17).toString(); 

	public static final String textD = new LookupStringA(21).toString(); 

	public static final String textE = new LookupStringA(22).toString(); 

	public static final String textF = new LookupStringA(23).toString(); 

	public static final String textG = new LookupStringA(25).toString(); 

	public static final String textH = new LookupStringA(26).toString(); 

	public static final String textI = new LookupStringA(28).toString(); 

	public static final String textJ = new LookupStringA(29).toString(); 

	static {
		new LookupStringB(0).toString();
	}

	/**
	 * These fields follow the same once-only pattern with LookupStringB, and they run after the
	 * static block above because static initialisers run in textual order.
	 */
	public static final String textL = new LookupStringB(2).toString(); 

	public static final String textM = new LookupStringB(3).toString(); 

	public static final String textN = new LookupStringB(4).toString(); 

	public static final String textO = new LookupStringB(5).toString(); 

	public static final String textQ = new LookupStringB(12).toString(); 

	/**
	 * Built once at class load, so the value always holds the looked-up text followed by a literal
	 * "$" and then the second part.
	 */
	public static final String textR = new LookupStringB(13).toString() + "$" + new String(new byte[]{}); 

	public static final String textS = new LookupStringB(14).toString() + "$" + new String(new byte[]{}); 

	public static final String textT = new LookupStringB(15).toString() + "$" + new String(new byte[]{}); 

	public static final String textV = new LookupStringB(17).toString(); 

	public static final String textW = new LookupStringB(18).toString(); 

	public static final String textX = new LookupStringB(19).toString(); 

	public static final String textZ = new LookupStringB(20).toString(); 

	public static final String emptyW = new String(new byte[]{});

	public static final String emptyX = new String(new byte[]{});

	public static final String textaa = new LookupStringB(21).toString(); 

	/**
	 * Public and not final, so other code can read or reset it. Null means decodedValue has not
	 * yet stored a result, and the next call decrypts again.
	 */
	public static String decodedCache = null;

	public static final String empty1 = new String(new byte[]{});

	/** The hidden labels of the notification parcel types (CoreTypes); the texts are hidden. */
	public static final String notificationLabel = new String(new byte[]{});

	public static final String actionLabel = new String(new byte[]{});

	public static final String styleLabel = new String(new byte[]{});

	public static final String wearableLabel = new String(new byte[]{});

	public static final String empty2 = new String(new byte[]{});

	/**
	 * Each call returns a new String object, so callers must compare results with equals rather
	 * than ==.
	 */
	public static String blankC() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankD() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankE() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankF() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankG() {
		byte[] decoy = {};
		return new String(decoy);
	}

	/**
	 * Unlike the text fields, the lookup methods build a new LookupStringC or LookupStringB on
	 * every call, so that work is repeated each time and nothing is kept.
	 */
	public static String lookupC3() {
		return new LookupStringC(3).toString();
	}

	public static String lookupC2() {
		return new LookupStringC(2).toString();
	}

	public static String lookupB22() {
		return new LookupStringB(22).toString();
	}

	public static String blankH() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankI() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String lookupA27() {
		return new LookupStringA(27).toString();
	}

	public static String blankJ() {
		byte[] decoy = {};
		return new String(decoy);
	}

	// Decrypts the value on first use and caches it; stays empty if decryption fails.
	public static String decodedValue() {
		// Reads the field once into a local so the null check and the returned value refer to the
		// same string.
		String cached = decodedCache;
		if(cached == null) {
			final byte[] encoded = {};
			// Starting from "" means a failure below still leaves a non-null value to store.
			cached = "";
			try {
				// Every exception is swallowed, including a NullPointerException when cipher is
				// null and an UnsupportedEncodingException from the charset name; cached then
				// stays "".
				cached = cipher.decryptString(new String(encoded, "UTF-8"));
			} catch(Exception e) {}
			// Storing even the empty result means later calls return it without trying to decrypt
			// again until decodedCache is set back to null.
			decodedCache = cached;
		}
		return cached;
	}

	public static String lookupB24() {
		return new LookupStringB(24).toString();
	}

	public static String lookupB25() {
		return new LookupStringB(25).toString();
	}

	public static String lookupC1() {
		return new LookupStringC(1).toString();
	}

	public static String lookupB28() {
		return new LookupStringB(28).toString();
	}

	public static String lookupB29() {
		return new LookupStringB(29).toString();
	}

	public static String lookupC0() {
		return new LookupStringC(0).toString();
	}

	public static String lookupB27() {
		return new LookupStringB(27).toString();
	}

	public static String blankK() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankL() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankM() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String lookupC6() {
		return new LookupStringC(6).toString();
	}

	public static String blankN() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankO() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankP() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankQ() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String blankR() {
		byte[] decoy = {};
		return new String(decoy);
	}

	public static String lookupC5() {
		return new LookupStringC(5).toString();
	}

	public static String blankS() {
		byte[] decoy = {};
		return new String(decoy);
	}

	// The watch sync keys, uris, actions and date pattern below are hidden texts: their bytes are
	// blanked in this checkout, so each gives the empty string.
	public static final String BATTERY_CHANGED_URI = new String(new byte[]{});
	public static final String BATTERY_URI = new String(new byte[]{});
	public static final String DATA_ACTION = new String(new byte[]{});
	public static final String DATE_FORMAT = new String(new byte[]{});
	public static final String HANDSHAKE_URI = new String(new byte[]{});
	public static final String HEALTH_ACTION = new String(new byte[]{});
	public static final String HEALTH_URI = new String(new byte[]{});
	public static final String KEY_DATA_URI = new String(new byte[]{});
	public static final String SETTINGS_URI = new String(new byte[]{});
	public static final String UPLOAD_URI = new String(new byte[]{});
	public static final String VERSION_ACTION = new String(new byte[]{});
	public static final String WORKOUT_EXTRA_URI = new String(new byte[]{});
	public static final String WORKOUT_SUMMARY_URI = new String(new byte[]{});
	public static final String WORKOUT_TRACK_URI = new String(new byte[]{});
	public static final String WORKOUT_URI = new String(new byte[]{});

	/**
	 * Like the accessors above, each key, sender and type accessor builds a fresh String from its
	 * own byte array on every call, so no two calls share an instance.
	 */
	public static String ackKey() {
		return new String(new byte[]{});
	}

	public static String appSender() {
		return new String(new byte[]{});
	}

	public static String batteryLevelKey() {
		return new String(new byte[]{});
	}

	public static String channelKey() {
		return new String(new byte[]{});
	}

	public static String contentKey() {
		return new String(new byte[]{});
	}

	public static String contentPrefix() {
		return new String(new byte[]{});
	}

	public static String firmwareKey() {
		return new String(new byte[]{});
	}

	public static String flagsKey() {
		return new String(new byte[]{});
	}

	public static String handshakeContent() {
		return new String(new byte[]{});
	}

	public static String handshakeSender() {
		return new String(new byte[]{});
	}

	public static String handshakeType() {
		return new String(new byte[]{});
	}

	public static String headerKey() {
		return new String(new byte[]{});
	}

	public static String healthDataType() {
		return new String(new byte[]{});
	}

	public static String healthType() {
		return new String(new byte[]{});
	}

	public static String keyDataKey() {
		return new String(new byte[]{});
	}

	public static String lastChargeKey() {
		return new String(new byte[]{});
	}

	public static String paramsKey() {
		return new String(new byte[]{});
	}

	public static String payloadKey() {
		return new String(new byte[]{});
	}

	public static String priorityKey() {
		return new String(new byte[]{});
	}

	public static String protocolValue() {
		return new String(new byte[]{});
	}

	public static String requestIdKey() {
		return new String(new byte[]{});
	}

	public static String requestUri() {
		return new String(new byte[]{});
	}

	public static String senderKey() {
		return new String(new byte[]{});
	}

	public static String sleepStagesKey() {
		return new String(new byte[]{});
	}

	public static String sportSender() {
		return new String(new byte[]{});
	}

	public static String targetKey() {
		return new String(new byte[]{});
	}

	public static String trackSender() {
		return new String(new byte[]{});
	}

	public static String typeKey() {
		return new String(new byte[]{});
	}

	public static String workoutDataType() {
		return new String(new byte[]{});
	}

	public static String workoutDetailType() {
		return new String(new byte[]{});
	}

	public static String workoutInfoType() {
		return new String(new byte[]{});
	}
}
