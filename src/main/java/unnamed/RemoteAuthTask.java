/*
 * Background task that sends three encrypted values and decides an outcome from the server's
 * encrypted reply. doInBackground builds the values from the task's fields, reflected fields of
 * the device object and the current time. It posts them as a form and hands a successful body to
 * processResponse. processResponse checks that the reply echoes a device field, then uses
 * divisibility of a returned number to choose between a positive result, a negative result or
 * silence, reported through AuthCallback. When the first request fails, doInBackground enqueues a
 * multipart retry, so its result can arrive after doInBackground has already returned. The Context
 * is held weakly, so both methods stop early once it is gone.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * The Boolean from doInBackground is false only when the context is gone, the device is null or
 * building the values throws. It is true whenever a request was attempted, even a failed one.
 * onPostExecute ignores it, so callers learn the outcome only through the callback.
 */
public class RemoteAuthTask extends AsyncTask<Void, Void, Boolean> {
    public static final int FLAG_NONE = 0;
    public final int mode;
    public final String payload;
    public final String deviceKey;
    public final String partB;
    public final String sourceId;
    public final Object device;
    public final String partA;
    /**
     * A WeakReference does not keep the Context reachable. Once it is cleared, doInBackground
     * returns false and processResponse returns without notifying the callback.
     */
    public final WeakReference<Context> contextRef;
    public final AuthCallback callback;
    /**
     * These form field names are built from shifted integer constants. paramKeyA also names the
     * JSON field that processResponse reads back from the reply.
     */
    public final String paramKeyA = new String(new byte[]{(byte) (1068711942 >>> 15), (byte) (-541298469 >>> 8)});
    public final String paramKeyB = new String(new byte[]{(byte) (-2136274016 >>> 3)});
    public final String paramKeyC = new String(new byte[]{(byte) (496506086 >>> 18)});

    /**
     * ignoredValue is not stored, and nothing is validated here. A null payload makes
     * doInBackground throw NullPointerException inside its try, so it returns false without
     * sending anything.
     */
    public RemoteAuthTask(Context context, String sourceId, String deviceKey, Object device, String ignoredValue,
                          String partA, String partB, int mode, String payload, AuthCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
        this.sourceId = sourceId;
        this.deviceKey = deviceKey;
        this.device = device;
        this.partA = partA;
        this.partB = partB;
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * Looks up a public method that takes one Context on the device's runtime class and calls it.
     * Any failure, including a missing method, is printed and swallowed, so callers cannot tell
     * whether it ran.
     */
    public static void invokeMethodReflectively(Context context, Object device) {
        String methodName = new String(new byte[]{115, 97, 118, 101, 80, 114, 101, 102, 101, 114, 101, 110, 99, 101, 115});
        try {
            device.getClass().getMethod(methodName, new Class[]{Context.class}).invoke(device, new Object[]{context});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, and
     * setAccessible bypasses access checks. A null device, a missing field, a null or non-String
     * value, or any error yields the empty string.
     */
    public static String getFieldValue(Object device, String fieldName) {
        try {
            Class<?> deviceClass = device.getClass();
            Field field = deviceClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(device);
            return value instanceof String ? ((String) value) : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Names the device field whose value is sent first inside signedB and later compared with the
     * first decrypted part of the reply.
     */
    public static String lookupFieldName() {
        return new String(new byte[]{109, 105, 66, 97, 110, 100, 77, 65, 67});
    }

    @Override
    public final Boolean doInBackground(Void... voids) {
        Context context = this.contextRef.get();
        if (context != null) {
            Object device = this.device;
            if (device != null) {
                // A single cipher instance is created here and passed on to processResponse and
                // the fallback handler, so the reply is decrypted with the same cipher that
                // encrypted the request.
                HexAesCipher signer = new HexAesCipher();
                String pathToken = new String(new byte[]{115, 118, 120, 104, 82, 86, 90, 51, 106, 76, 75, 83, 55, 115, 80, 53,
                        89, 102, 74, 85, 114, 70, 106, 68});
                String currentSeparators = BuildConstants.separators[4];
                // The separator is entry 5 on both sides of entry 4. For example, if entry 5 were
                // "x" and entry 4 were "|", separator would be "x|x".
                String separator = BuildConstants.separators[5] + currentSeparators + BuildConstants.separators[5];
                String signedA;
                String signedB;
                String signedC;
                try {
                    // The time is in whole seconds, not milliseconds: 1700000123456 ms becomes
                    // 1700000123, joined to the fixed token with an underscore.
                    signedA = HexAesCipher.toHex(signer.encrypt(String.valueOf(System.currentTimeMillis() / 1000) + "_" + pathToken));
                    StringBuilder builder = new StringBuilder();
                    // signedB's plain text is: device field, sourceId, int field one, int field
                    // two, deviceKey, package name, mode and cleaned payload, with the separator
                    // between each pair.
                    builder.append(getFieldValue(device, lookupFieldName())).append(separator).append(this.sourceId).append(separator);
                    String firstFieldName = new String(new byte[]{118, 101, 114, 115, 105, 111, 110});
                    int firstFieldValue;
                    try {
                        Field field = device.getClass().getDeclaredField(firstFieldName);
                        field.setAccessible(true);
                        Object value = field.get(device);
                        // A non-Integer value throws ClassCastException, and the catch turns it
                        // into 0, the same result as a missing field or a null value.
                        firstFieldValue = value != null ? (Integer) value : 0;
                    } catch (Exception e) {
                        firstFieldValue = 0;
                    }
                    builder.append(firstFieldValue).append(separator);
                    String secondFieldName = new String(new byte[]{98, 97, 110, 100, 83, 111, 117, 114, 99, 101});
                    int secondFieldValue;
                    try {
                        Field field = device.getClass().getDeclaredField(secondFieldName);
                        field.setAccessible(true);
                        Object value = field.get(device);
                        secondFieldValue = value != null ? (Integer) value : 0;
                    } catch (Exception e) {
                        secondFieldValue = 0;
                    }
                    builder.append(secondFieldValue).append(separator).append(this.deviceKey).append(separator).append(context.getPackageName()).append(separator).append(this.mode).append(separator);
                    String rawPayload = this.payload;
                    // Keeps at most the first 64 characters and then removes single and double
                    // quotes. For example, a 70-character payload with two quotes among its first
                    // 64 characters is sent as 62 characters.
                    String truncatedPayload = rawPayload.length() > 64 ? rawPayload.substring(0, 64) : rawPayload;
                    String cleanPayload = truncatedPayload.replace("'", "").replace("\"", "");
                    builder.append(cleanPayload);
                    signedB = HexAesCipher.toHex(signer.encrypt(builder.toString()));
                    signedC = HexAesCipher.toHex(signer.encrypt(separator + this.partA + separator + this.partB));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return false;
                }
                String endpoint = new String(new byte[]{99, 104, 101, 99, 107, 83, 117, 112, 112, 111, 114, 116, 101, 114});
                // The one-element array lets the flag be written in nested blocks. It becomes true
                // only when the first request throws, answers with a non-success status, or has no
                // body.
                boolean[] fallbackRequired = new boolean[1];
                fallbackRequired[0] = false;
                HttpClient client = HttpRequests.newClient(20);
                FormBody2.Builder formBuilder = new FormBody2.Builder();
                // The three values go under the field names in the order B, C, A. The fallback
                // repeats the same mapping, so the server sees identical fields either way.
                formBuilder.add(this.paramKeyB, signedA);
                formBuilder.add(this.paramKeyC, signedB);
                formBuilder.add(this.paramKeyA, signedC);
                FormBody2 formBody = formBuilder.build();
                try {
                    String baseSuffix = BuildConstants.buildSuffix();
                    String url = baseSuffix.concat(endpoint);
                    HttpRequest2 httpRequest = HttpRequests.postRequest(url, formBody);
                    HttpCall call = new HttpCall(client, httpRequest, false);
                    HttpResponse response = call.execute();
                    try {
                        if (response.isSuccessful() && response.body != null) {
                            fallbackRequired[0] = false;
                            // processResponse runs on this worker thread and reports through the
                            // callback itself. An exception that escapes it, such as one from its
                            // divisor parsing or from reading the body, also starts the fallback.
                            this.processResponse(response.body.bytes(), signer);
                        } else {
                            StringBuilder errorBuilder = new StringBuilder();
                            String errorMsg = response.message;
                            errorBuilder.append("failed: ").append(errorMsg).append(" ").append(response.toString());
                            // A non-success status is turned into an exception so that the
                            // close-and-rethrow block and the outer catch treat it like a network
                            // error.
                            throw new Exception(errorBuilder.toString());
                        }
                    } catch (Throwable throwable) {
                        // Mirrors try-with-resources: the response is closed on any error, and a
                        // failure while closing is attached to the original throwable instead of
                        // replacing it.
                        try {
                            response.close();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                        throw throwable;
                    }
                    // Closes the response on the success path; the error path closes it above.
                    response.close();
                } catch (Exception e) {
                    fallbackRequired[0] = true;
                    e.printStackTrace();
                }
                // The fallback resends the same three values as multipart form data. It uses
                // baseValue when the int field read through ChatSyncTask.getIntField is 1, and
                // buildSuffix otherwise.
                if (fallbackRequired[0]) {
                    // The fallback call is enqueued rather than executed, so its result is handled
                    // on another thread after this method has returned true.
                    FormBody.Builder fallbackBuilder = new FormBody.Builder();
                    fallbackBuilder.setType(FormBody.FORM);
                    fallbackBuilder.addField(this.paramKeyB, signedA);
                    fallbackBuilder.addField(this.paramKeyC, signedB);
                    fallbackBuilder.addField(this.paramKeyA, signedC);
                    FormBody fallbackBody = fallbackBuilder.build();
                    HttpRequest2.Builder fallbackRequest = new HttpRequest2.Builder();
                    StringBuilder urlBuilder = new StringBuilder();
                    String emptyValue = ChatSyncTask.EMPTY_STRING;
                    String intFieldName = new String(new byte[]{108, 65, 99, 99, 111, 117, 110, 116, 84, 121, 112, 101});
                    int serverSelector = ChatSyncTask.getIntField(device, 0, intFieldName);
                    String fallbackBaseUrl = serverSelector == 1 ? BuildConstants.baseValue : BuildConstants.buildSuffix();
                    urlBuilder.append(fallbackBaseUrl).append(endpoint);
                    String finalUrl = urlBuilder.toString();
                    fallbackRequest.setUrl(finalUrl);
                    fallbackRequest.setMethod("POST", fallbackBody);
                    HttpRequest2 fallbackHttpRequest = fallbackRequest.build();
                    HttpClient fallbackClient = new HttpClient();
                    try {
                        HttpCall fallbackCall = new HttpCall(fallbackClient, fallbackHttpRequest, false);
                        fallbackCall.enqueue(new BleHolder(4, this, signer));
                    } catch (Exception ex) {
                        AuthCallback cb = this.callback;
                        if (cb != null) {
                            cb.showProgressDialog(false);
                        }
                    }
                }
                // True here means a request was attempted, not that it succeeded.
                return true;
            }
        }
        return false;
    }

    /**
     * The primary path passes the raw body of a successful response and the same cipher that
     * encrypted the request.
     */
    public final void processResponse(byte[] rawData, HexAesCipher signer) {
        AuthCallback cb = this.callback;
        Object device = this.device;
        Context context = this.contextRef.get();
        if (context == null) return;

        // Each divisor is the text before the first separators[4] in a NumberToken, parsed as an
        // int; split treats that separator as a regular expression. These lines sit outside the
        // try blocks, so a NumberFormatException escapes to the caller. A zero divisor makes the
        // modulo below throw ArithmeticException, which the inner catch reports as false.
        int firstDivisor = Integer.parseInt(new NumberToken(8).toString().split(BuildConstants.separators[4])[0]);
        int secondDivisor = Integer.parseInt(new NumberToken(9).toString().split(BuildConstants.separators[4])[0]);
        int thirdDivisor = Integer.parseInt(new NumberToken(10).toString().split(BuildConstants.separators[4])[0]);
        int fourthDivisor = Integer.parseInt(new NumberToken(11).toString().split(BuildConstants.separators[4])[0]);

        try {
            // The body is decoded with the platform default charset.
            String jsonStr = new String(rawData);
            JSONObject response = new JSONObject(jsonStr);
            try {
                // A missing key makes getString throw JSONException, which is reported as false.
                String encodedAuth = response.getString(this.paramKeyA);
                byte[] decodedAuth = signer.decrypt(encodedAuth);
                String decodedStr = new String(decodedAuth);
                String[] parts = decodedStr.split(BuildConstants.separators[4]);

                // Fewer than three parts ends silently, without a callback. Only parts[0] and
                // parts[1] are read, so the third part only has to exist.
                if (parts.length < 3) return;

                String fieldName = lookupFieldName();
                String deviceValue = getFieldValue(device, fieldName);
                // The reply must echo the device field value that was sent at the start of
                // signedB. A mismatch also ends without a callback.
                if (!deviceValue.equals(parts[0])) return;

                // A non-numeric value throws NumberFormatException, which ends in a false
                // callback.
                int serverThreshold = Integer.parseInt(parts[1]);

                // The divisors decide between a positive result, a negative result or no result
                if (serverThreshold % firstDivisor != 0 && serverThreshold % fourthDivisor != 0) {
                    // Worked example, with the divisors 2, 3, 5 and 7 in that order. 14 is
                    // divisible by 2, so it skips this block and takes the positive path. 9 fails
                    // both 2 and 7 but is divisible by 3, so it runs the reflective method and
                    // reports false. 11 fits none of them and returns without a callback.
                    if (serverThreshold % secondDivisor != 0 && serverThreshold % thirdDivisor != 0) return;
                    try {
                        invokeMethodReflectively(context, device);
                    } catch (Exception ignored) {
                    }
                    if (cb != null) {
                        cb.showProgressDialog(false);
                    }
                    return;
                }
                // Positive path: replaceEntry records partB under the task's mode for this device.
                // Only after that does the reflective method run, and the callback is then told
                // true.
                SupporterNotifier store = SupporterNotifier.getInstance();
                int notifyId = this.mode;
                String entryValue = this.partB;
                SupporterNotifier.replaceEntry(device, notifyId, entryValue);
                try {
                    invokeMethodReflectively(context, device);
                } catch (Exception ignored) {
                }
                if (cb != null) {
                    cb.showProgressDialog(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cb != null) {
                    cb.showProgressDialog(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cb != null) {
                cb.showProgressDialog(false);
            }
        }
    }

    @Override
    public final void onPostExecute(Boolean result) {
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
