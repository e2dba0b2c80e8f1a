/*
 * Turns a notification's title, text and app name into ordered BLE write steps (Refreshable4) for
 * a band. buildActions is the entry point: it picks one encoding from the UserPreferences flags,
 * the BLEManager handshake state and the app icon code. The choices are the encrypted command,
 * 17-byte multi-packet frames, a chunked payload capped near 1000 bytes, packets built by
 * BandDataHandler, progressive wrap sequences, or a single padded icon+text write. Each builder
 * lays out a header of type and flag bytes, then zero-terminated fields, and the chunkers put an
 * ordered 3-byte header on each slice. The shared singletons BLEManager.instance, UserPreferences
 * and NotificationService50 are only read.
 */
package com.mc.miband1.bluetooth.action;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.Application;
import com.mc.miband1.model.UserPreferences;

import androidx.core.app.NotificationCompat;

import unnamed.BleUuids;
import unnamed.BandDataHandler;
import unnamed.BandUtils;
import unnamed.BleScanManager;
import unnamed.TextTransliterator;

import unnamed.BandActions;
import unnamed.Refreshable4;
import unnamed.DelayStep;

import unnamed.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AppUtils2;
import unnamed.StringUtils;

import com.mc.miband1.model2.PrefsHelper;

import unnamed.ContactIconGate;

import unnamed.NotificationTextBuilder;

import unnamed.AppCodeUtils;

/**
 * Instances only carry a target UUID and a finished payload for WriteAction; all layout and
 * splitting happen in the static factories, which return the steps in the order they must be
 * written.
 */
public class WriteIconTextDisplayAction extends WriteAction {

    public static final String TAG = WriteIconTextDisplayAction.class.getSimpleName();

    /**
     * Used by the chunkers to address each slice to BleUuids.WRITE_CHARACTERISTIC.
     */
    public WriteIconTextDisplayAction(UUID serviceUUID, byte[] payload) {
        super(serviceUUID, payload);
    }

    /**
     * Single-write factories use this form, which targets BleUuids.SERVICE.
     */
    public WriteIconTextDisplayAction(byte[] payload) {
        super(BleUuids.SERVICE, payload);
    }

    /**
     * Makes one entry per growing prefix, each a character longer than the last, so the band shows
     * the text appearing letter by letter. Prefixes ending in a space are skipped; "ab c" gives
     * "a", "ab", "ab c". Empty text gives an empty list, so buildLineActions emits only the start
     * and end steps.
     */
    public static List<Refreshable4> wrapTextByChar(BLEManager bluetoothIO, String title, String text, Application app) {
        ArrayList<String> l = new ArrayList<>();
        // The bound is length + 1 so the last pass, with i equal to the length, takes the whole
        // text.
        for (int i = 1; i < text.length() + 1; i++) {
            String sub = text.substring(0, i);
            if (sub.endsWith(" ")) {
                continue;
            }
            // Caps the sequence: prefixes 1..79 are added as usual, then at i = 80 the whole text
            // is added and i jumps past the bound, so at most 80 entries are made.
            if (i >= 80) {
                sub = text;
                i = text.length() + 1;
            }
            l.add(sub);
        }
        return buildLineActions(bluetoothIO, l, title, app);
    }

    /**
     * Builds prefixes that end at word boundaries. For "hi there you", i moves from 1 to the space
     * at 2 ("hi"), then from 3 to the space at 8 ("hi there"), then to the end ("hi there you").
     */
    public static List<Refreshable4> wrapTextBySpace(BLEManager bluetoothIO, String title, String text, Application app) {
        ArrayList<String> l = new ArrayList<>();
        for (int i = 1; i < text.length() + 1; i++) {
            // Moves i to the next space or to the end. The substring then stops before that space.
            while (i < text.length() && text.charAt(i) != ' ') {
                i++;
            }
            String sub = text.substring(0, i);
            // Catches consecutive spaces and trailing spaces: with "a  b" the second space gives
            // the prefix "a ", which is dropped.
            if (sub.endsWith(" ")) {
                continue;
            }
            // i here is the boundary index, so text whose boundary falls at 80 or later is sent
            // whole as the final entry.
            if (i >= 80) {
                sub = text;
                i = text.length() + 1;
            }
            l.add(sub);
        }
        return buildLineActions(bluetoothIO, l, title, app);
    }

    /**
     * Ends each prefix at the next space or after limit + 1 further non-space characters,
     * whichever comes first. With limit 11 and a 17-letter word, the first entry is 13 characters
     * and the next is the whole word.
     */
    public static List<Refreshable4> wrapTextByLimit(BLEManager bluetoothIO, String title, String text, Application app, int limit) {
        ArrayList<String> l = new ArrayList<>();
        int cut = 0;
        for (int i = 1; i < text.length() + 1; i++) {
            // cut counts the characters advanced in this pass only, so it is reset for every
            // prefix.
            cut = 0;
            for (; i < text.length() && cut <= limit; i++) {
                if (text.charAt(i) == ' ') {
                    break;
                }
                cut++;
            }
            // Unlike the char and space variants, no prefix is dropped here for ending in a space.
            String sub = text.substring(0, i);
            if (i >= 80) {
                sub = text;
                i = text.length() + 1;
            }
            l.add(sub);
        }
        return buildLineActions(bluetoothIO, l, title, app);
    }

    /**
     * First inserts a newline after every maxSideCharacters characters of the original text, then
     * emits trimmed prefixes that end at each newline. Width 11 and 25 characters give newlines at
     * 11 and 23 of the expanded text, so the prefixes are 11 characters, 23 characters (with the
     * newline) and the full 27.
     */
    public static List<Refreshable4> wrapTextByWidth(BLEManager bluetoothIO, String title, String text, Application app, int maxSideCharacters) {
        StringBuilder stringBuilder = new StringBuilder(text);
        int insert = 0;
        // Stopping before text.length() means a text whose length is an exact multiple of the
        // width gets no trailing newline.
        for (int i = 1; i < text.length(); i++) {
            if (i % maxSideCharacters == 0) {
                // insert shifts the position by the newlines already added, so breaks land after
                // every width characters of the original text.
                stringBuilder.insert(i + insert, "\n");
                insert++;
            }
        }
        text = stringBuilder.toString();
        ArrayList<String> l = new ArrayList<>();
        for (int i = 1; i < text.length() + 1; i++) {
            // Cumulative prefix ending at each line break
            while (i < text.length() && text.charAt(i) != '\n') {
                i++;
            }
            String sub = text.substring(0, i);
            // The 80 cap counts the inserted newlines, because i indexes the expanded text.
            if (i >= 80) {
                sub = text;
                i = text.length() + 1;
            }
            // trim() strips the leading newline that prefixes ending at a break would otherwise
            // keep.
            l.add(sub.trim());
        }
        return buildLineActions(bluetoothIO, l, title, app);
    }

    /**
     * Wraps a prefix list in one band session: start steps, then for each prefix a full
     * notification from buildActions with a 300 ms pause, then end steps with the default
     * vibration. Passing defaultSplit = true forces wrapText off inside buildActions, so the
     * prefixes are never wrapped again.
     */
    public static List<Refreshable4> buildLineActions(BLEManager bluetoothIO, ArrayList<String> l, String title, Application app) {
        Context context = bluetoothIO.context;
        List<Refreshable4> actions = new ArrayList<>();
        actions.addAll(BandActions.createStartActions(context));
        int size = l.size();
        for (int i = 0; i < size; i++) {
            actions.addAll(WriteIconTextDisplayAction.buildActions(bluetoothIO, title, l.get(i), app, true));
            // The pause lets the band show each prefix before the next one replaces it.
            actions.add(new DelayStep(300L));
            // Sends the notification id once, after the second-to-last prefix, so it comes just
            // before the final full text. With a single prefix, size - 2 is -1 and this step never
            // runs.
            if (i == size - 2) {
                actions.add(BandActions.createNotifyIdAction(app.getNotificationId()));
                actions.add(new DelayStep(300L));
            }
        }
        actions.addAll(BandActions.createEndActions(context, (byte) 0, UserPreferences.getInstance(context).getNotificationsDefaultVibration(), true, false));
        return actions;
    }

    /** Builds the notification payload and splits it into ordered chunks. */
    public static List<Refreshable4> buildBlePayloadActions(Context context, String title, String text, Application app) {
        // Layout: the getAppCode type byte, a zero, the notification id bytes, the raw icon byte
        // only when AppCodeUtils.isSingleByte accepts it, then the title/text/app-name block. For
        // icon 998 on a band with feature bit 26 the full text and a zero follow, and for 998 on
        // protocol version 6 or later a final 0x02.
        int appCode = app.getIcon3();
        ByteArrayOutputStream blePayload = new ByteArrayOutputStream();

        int code = getAppCode(app.getIcon3());

        // write(int) keeps the low 8 bits, so -6 goes out as 0xFA and -2 as 0xFE.
        blePayload.write(code);

        byte[] msgId = AppUtils2.toIdBytes(app.getNotificationId());
        blePayload.write(0);
        blePayload.write(msgId, 0, msgId.length);

        String appName = app.getAppName();
        int maxBodyBytes = 1000;
        // Without a feature set from pairing, the body is not attached.
        boolean canLargePayload = BLEManager.instance.pairingState.features != null
                ? BLEManager.instance.pairingState.features.isBit1Set(26) : false;
        boolean attachMessageBody = appCode == 998 && canLargePayload;
        if (attachMessageBody) {
            // Reserves room for the body appended later: a 300-character text leaves 700 for
            // buildTextPayload, and a null text reserves 1.
            maxBodyBytes -= text != null ? text.length() : 1;
        }
        // maxLines 2 makes buildTextPayload use maxBodyBytes as given instead of its fixed 240.
        byte[] content = buildTextPayload(title, text, appName, 2, maxBodyBytes);
        if (AppCodeUtils.isSingleByte(appCode)) {
            blePayload.write(appCode);
        }
        if (content != null) {
            blePayload.write(content, 0, content.length);
        }
        if (attachMessageBody) {
            if (text != null) {
                byte[] temp = text.getBytes(Charset.defaultCharset());
                blePayload.write(temp, 0, temp.length);
            }
            blePayload.write(0);
        }
        if (appCode == 998) {
            if (BLEManager.instance.pairingState.protocolVersion >= 6) {
                blePayload.write(0X2);
            }
        }

        // The finished buffer is cut into ordered slices by splitIntoChunks.
        return splitIntoChunks(context, blePayload.toByteArray());
    }

    /**
     * Builds encrypted command 30 with this layout: 3, the id bytes, 5 for icon 996 or 0xFA
     * otherwise, 0, then zero-terminated fields (package prefix, title, message, app alias), then
     * a reply flag. Any exception is printed and null is returned.
     */
    public static WriteEncryptAction buildEncryptAction(Context context, Application app, String title, String msg) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        int icon3 = app.getIcon3();
        try {
            payload.write(3);
            byte[] msgId = AppUtils2.toIdBytes(app.getNotificationId());
            payload.write(msgId);
            if (icon3 == 996) {
                payload.write(5);
            } else {
                payload.write(0xfa);
            }
            payload.write(0);

            if (app.getPackageName() != null) {
                // The prefix comes from NotificationTextBuilder. An icon suffix is added only when
                // the ContactIconGate version differs from codeOf(112).
                String pkgName = NotificationTextBuilder.buildPrefix(context, app);
                if (new ContactIconGate().getVersion(context) != ContactIconGate.codeOf(112)) {
                    // Type 4 appends "contact_" plus the value PrefsHelper maps the icon path to.
                    // Other non-zero types append the path itself, and type 0 adds nothing.
                    if (app.getIconBitmapType() == 4) { // contact
                        pkgName = pkgName + "contact_" + PrefsHelper.getOrCreateMappedValue(context, app.getIconBitmapPath());
                    } else if (app.getIconBitmapType() != 0) {
                        pkgName = pkgName + app.getIconBitmapPath();
                    }
                }
                payload.write(pkgName.getBytes(StandardCharsets.UTF_8));
            } else {
                // A notification with no package name is labelled with this app's own package
                // instead.
                payload.write("com.mc.amazfit1".getBytes(StandardCharsets.UTF_8));
            }

            payload.write(0);
            if (!TextUtils.isEmpty(title)) {
                payload.write(title.getBytes(StandardCharsets.UTF_8));
            }
            payload.write(0);
            if (!TextUtils.isEmpty(msg)) {
                // The message goes through StringUtils.limitBytes with 960 before UTF-8 encoding.
                // An empty title or message still leaves its zero separator.
                payload.write(StringUtils.limitBytes(msg, 960).getBytes(StandardCharsets.UTF_8));
            }
            payload.write(0);
            if (app.getPackageName() != null) {
                // The alias field is written only when a package name exists, but its terminator
                // below is always written.
                payload.write(AppUtils2.getAppAlias(context, app.getPackageName()).getBytes(StandardCharsets.UTF_8));
            }
            payload.write(0);

            // The flag is 1 only when the live notification has at least one wearable action with
            // remote inputs (a reply action). It stays 0 when the notification service instance is absent or the
            // notification is gone.
            boolean hasActions = false;
            if (NotificationService50.getInstance() != null) {
                Notification n = NotificationService50.getInstance().getNotification(app.getNotificationKey());
                if (n != null) {
                    NotificationCompat.WearableExtender actionReader = new NotificationCompat.WearableExtender(n);
                    List<NotificationCompat.Action> notificationActions = actionReader.getActions();
                    if (notificationActions != null && notificationActions.size() > 0) {
                        for (int i = 0; i < notificationActions.size(); i++) {
                            NotificationCompat.Action action = notificationActions.get(i);
                            if (action.getRemoteInputs() != null && action.getRemoteInputs().length > 0) {
                                hasActions = true;
                            }
                        }
                    }
                }
            }
            payload.write(hasActions ? (byte) 0x1 : (byte) 0x0);

            // Reached only if every write succeeded. The catch below returns null instead of
            // throwing.
            return new WriteEncryptAction((short) 30, payload.toByteArray());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Pads the message to exactly 5 characters ("ok" becomes "ok" plus three spaces) and cuts it
     * to 40. It then writes [type, 1, UTF-8 bytes], with type 5 when icon is 1 and 3 otherwise.
     */
    public static WriteTextDisplayAction createTextDisplayAction(Context context, String msg, int icon) {
        byte[] startPayload = {(byte) 0x03, 1};
        // If encoding throws, this 2-byte array stays, and the type and flag bytes are still set
        // below.
        byte[] payload = startPayload;

        if (msg.length() < 5) {
            StringBuilder sb = new StringBuilder(msg);
            // Starting at length - 1 and running while i < 4 appends 5 - length spaces, which
            // gives 5 spaces for an empty string.
            for (int i = sb.length() - 1; i < 4; i++) {
                sb.append(" ");
            }
            msg = sb.toString();
        }

        if (msg.length() > 40) {
            msg = msg.substring(0, 40);
        }

        try {
            byte[] smsPayload = msg.getBytes("UTF-8");
            payload = new byte[smsPayload.length + 2];
            System.arraycopy(smsPayload, 0, payload, 2, smsPayload.length);
        } catch (Exception ex) {
        }

        if (icon == 1) {
            payload[0] = 0x05;
        } else {
            payload[0] = 0x03;
        }

        payload[1] = 1;

        return new WriteTextDisplayAction(payload);
    }

    public static WriteTextDisplayAction createTextDisplayActionForApp(Context context, String msg, int icon, String title, Application application) {
        // Formats title and message through formatTextForApp, passing the app's custom icon text
        // or null, before the fixed-size layout.
        return createTextDisplayAction(context, WriteTextDisplayAction.formatTextForApp(context, msg, title, true, (application != null ? application.getIconCustomOrEmpty() : null), application), icon);
    }

    /**
     * Returns title\0text\0appName\0 in the default charset, within maxCharacters bytes (240
     * unless maxLines is 2). The app name counts at most 30 bytes, and the title may use what
     * remains. Example: budget 240, app name 10, title 50 leaves 190 for the text, so a 500-byte
     * text becomes 187 bytes plus "...".
     */
    public static byte[] buildTextPayload(String title, String text, String appName, int maxLines, int maxCharacters) {
        int MAX_APP_NAME_BYTE = 30;
        int appNameByteLength = !TextUtils.isEmpty(appName) ? appName.getBytes(Charset.defaultCharset()).length : 0;
        if (appNameByteLength > MAX_APP_NAME_BYTE) {
            appNameByteLength = MAX_APP_NAME_BYTE;
        }

        if (maxLines != 2) {
            maxCharacters = 240;
        }
        int maxNbByte = maxCharacters - appNameByteLength;

        int titleByteLength = !TextUtils.isEmpty(title) ? title.getBytes(Charset.defaultCharset()).length : 0;
        if (titleByteLength > maxNbByte) {
            titleByteLength = maxNbByte;
        }

        // The text budget subtracts only the title, not the app name.
        int textByteLength = maxCharacters - titleByteLength;

        ByteArrayOutputStream payload = new ByteArrayOutputStream();

        if (!TextUtils.isEmpty(title)) {
            title = truncateToBytes(title, titleByteLength);

            if (!TextUtils.isEmpty(title)) {
                byte[] temp = title.getBytes(Charset.defaultCharset());
                payload.write(temp, 0, temp.length);
            }
        }
        // Both separators and the final zero are written even for empty fields, so the result is
        // at least 3 bytes.
        payload.write(0); // null terminator

        boolean truncated = false;
        if (!TextUtils.isEmpty(text)) {
            byte[] t = text.getBytes(Charset.defaultCharset());
            int nbByteMessage = t.length;
            if (nbByteMessage > textByteLength) {
                truncated = true;
                // When textByteLength is 3 or less, truncateToBytes gets a size of 0 or less and
                // returns null, so the text field stays empty and no ellipsis is added.
                nbByteMessage = textByteLength - "...".getBytes().length;
            }
            text = truncateToBytes(text, nbByteMessage);

            if (!TextUtils.isEmpty(text)) {
                if (truncated) {
                    text += "...";
                }
                t = text.getBytes(Charset.defaultCharset());
                payload.write(t, 0, t.length);
            }
        }
        payload.write(0); // null terminator
        if (!TextUtils.isEmpty(appName)) {
            appName = truncateToBytes(appName, appNameByteLength);
            if (!TextUtils.isEmpty(appName)) {
                byte[] temp = appName.getBytes(Charset.defaultCharset());
                payload.write(temp, 0, temp.length);
            }
        }
        payload.write(0);

        return payload.toByteArray();
    }

    /**
     * Maps an icon code to the header type byte: 995→1, 998→4, 996→5, 997→-2; every other code
     * gives -6.
     */
    public static int getAppCode(int appCode) {
        int code = -6;
        if (appCode == 995) {
            code = 1;
        } else if (appCode == 998) {
            code = 4;
        } else if (appCode == 996) {
            code = 5;
        } else if (appCode == 997) {
            code = -2;
        }
        return code;
    }

    /**
     * Builds an Application for this app's own package and short name, with display text on, the
     * app name hidden, and the icon stored as both icon2 and icon3.
     */
    public static Application createApplication(Context context, int icon, String title, String msg) {
        Application app = new Application(context.getPackageName(), context.getString(R.string.app_name_short));
        app.setDisplayTextEnabled(true);
        app.setDisplayTextShowAppName(false);
        app.setDisplayText(msg);
        app.setDisplayTitle(title);
        app.setIcon2Only(icon);
        app.setIcon3(icon);
        return app;
    }

    /**
     * Cuts the payload into 17-byte slices, or 241 when extended scan is available, each behind a
     * header [0, flag, index]. 40 bytes give 00 00 00, 00 40 01 and 00 80 02 for slices of 17, 17
     * and 6. An empty payload still gives one header-only slice, 00 C0 00.
     */
    public static List<Refreshable4> splitIntoChunks(Context context, byte[] payload) {
        List<Refreshable4> actions = new ArrayList<>();
        int chunkSize = 17;
        if (BleScanManager.canUseExtendedScan(BLEManager.instance)) {
            chunkSize = 241;
        }

        // Math.max keeps at least one slice when the payload is empty.
        int nbChunksPayload = (int) Math.max(Math.ceil(payload.length / (chunkSize * 1.0)), 1);

        int payloadIndex = 0;
        for (int chunkId = 0; chunkId < nbChunksPayload; chunkId++) {

            // Only the last slice can be shorter than chunkSize.
            int chunkSizeLarge = Math.min(chunkSize, payload.length - chunkSize * chunkId);

            byte[] array;
            int payloadBffIndex = 3;
            array = new byte[chunkSizeLarge + payloadBffIndex];

            if (chunkId == 0 && nbChunksPayload == 1) {
                // ordered start / ordered end
                array[0] = 0;
                array[1] = (byte) 0xC0;
                array[2] = 0;
            } else if (chunkId == 0) {
                // ordered start
                array[0] = 0;
                array[1] = 0;
                array[2] = 0;
            } else if (chunkId == nbChunksPayload - 1) {
                // ordered end
                array[0] = 0;
                array[1] = (byte) 0x80;
                // The index is cast to a byte, so it wraps after chunk 255.
                array[2] = (byte) chunkId;
            } else {
                // ordered middle
                array[0] = 0;
                array[1] = (byte) 0x40;
                array[2] = (byte) chunkId;
            }

            for (int i = 0; i < chunkSizeLarge; i++) {
                array[i + payloadBffIndex] = payload[payloadIndex];
                payloadIndex++;
            }

            actions.add(new WriteIconTextDisplayAction(BleUuids.WRITE_CHARACTERISTIC, array));
        }
        return actions;
    }

    /**
     * Writes the header-layout form: type and flag bytes with no notification id (0xFA, 1 and the
     * icon for unlisted codes), then title\0text\0appName\0. The stream is then zero-filled until
     * it holds 18 bytes, counting anything already in it.
     */
    public static void writeTextHeader(ByteArrayOutputStream payload, byte[] title, byte[] text, byte[] appName, int icon, Application application) throws IOException {
        if (icon == 996) {
            payload.write(5);
            payload.write(1);
        } else if (icon == 1998) {
            payload.write(3);
            payload.write(1);
        } else if (icon == 998) {
            payload.write(4);
            payload.write(1);
        } else if (icon == 995) {
            payload.write(1);
            payload.write(1);
        } else {
            if (icon > 900) {
                // Codes above 900 that match none of the branches go out as -1, the byte 0xFF.
                icon = -1;
            }
            payload.write(0xfa); // -6
            payload.write(1);
            payload.write((byte) icon);
        }
        payload.write(title);
        payload.write(0);
        payload.write(text);
        payload.write(0);
        payload.write(appName);
        payload.write(0);
        int fillup = 18;
        for (int i = payload.size(); i < fillup; i++) {
            payload.write(0);
        }
    }

    /**
     * Returns str unchanged if its default-charset bytes fit maxSize. Otherwise it returns the
     * longest character prefix whose bytes fit. It returns null for an empty or null string or a
     * maxSize of 0 or less. Example in UTF-8: "héllo" with max 2 gives "h", because "hé" is 3
     * bytes.
     */
    public static String truncateToBytes(String str, int maxSize) {
        if (!TextUtils.isEmpty(str) && maxSize > 0) {
            if (str.getBytes().length <= maxSize) {
                return str;
            } else {
                int length = str.length();
                for (int i = 0; i <= length; i++) {
                    String r = str.substring(0, i);
                    int rLength = r.getBytes().length;
                    if (rLength > maxSize) {
                        if (i != 0) {
                            // The prefix i characters long is just over the limit, so the one
                            // before it is returned.
                            return str.substring(0, i - 1);
                        } else {
                            return r;
                        }
                    } else if (rLength == maxSize) {
                        return r;
                    }
                }
            }
        }

        return null;
    }

    public static WriteIconTextDisplayAction createIconOnlyAction(int icon) {
        // Three bytes only: 0xFA, 1 and the icon, with no text fields.
        return new WriteIconTextDisplayAction(new byte[]{(byte) 0xfa, 1, (byte) icon});
    }

    /**
     * Title-first single write: [type, 1, (icon), title, 0, text, 0]. Types: 996 and 997→5, 995→1,
     * 998→4, and anything else 0xFA plus the icon byte. With the text-first preference it hands
     * off to createPaddedIconTextAction.
     */
    public static WriteIconTextDisplayAction createIconTextAction(Context context, String msgOrig, String textOrig, int icon) {
        if (UserPreferences.getInstance(context).isTextFirstLayout()) {
            return createPaddedIconTextAction(context, msgOrig, textOrig, icon);
        }

        // This 3-byte array is what remains if encoding throws.
        byte[] startPayload = {(byte) 0xfa, 1, (byte) icon};

        String text = textOrig;
        if (text.length() < 5) {
            StringBuilder sb = new StringBuilder(text);
            for (int i = sb.length() - 1; i < 4; i++) {
                sb.append(" ");
            }
            text = sb.toString();
        }

        String msg = msgOrig;
        if (msg.length() > 40) {
            msg = msg.substring(0, 40);
        }
        msg = WriteTextDisplayAction.formatText(context, msg, null, true);
        byte[] payload = startPayload;
        try {
            byte[] msgPayload = msg.getBytes("UTF-8");
            int size = 80;

            // The text goes through fitText with 240 (80 × 3) and is trimmed, so text padded with
            // spaces only can trim to nothing.
            byte[] iconTextPayload = AppUtils2.fitText(text, size * 3).trim().getBytes("UTF-8");

            if (icon == 996 ||
                    icon == 995 ||
                    icon == 997) {
                // Size is the title, plus 2 header bytes, plus the text, plus 2 zero terminators.
                payload = new byte[msgPayload.length + 2 + iconTextPayload.length + 2];
                if (icon == 996) {
                    payload[0] = 0x05;
                } else if (icon == 995) {
                    payload[0] = 0x01;
                } else if (icon == 997) {
                    payload[0] = 0x05;
                }
                payload[1] = 1;
                System.arraycopy(msgPayload, 0, payload, 2, msgPayload.length);
                payload[2 + msgPayload.length] = 0;
                System.arraycopy(iconTextPayload, 0, payload, 2 + msgPayload.length + 1, iconTextPayload.length);
                payload[payload.length - 1] = 0;
            } else if (icon == 998) {
                payload = new byte[msgPayload.length + 2 + iconTextPayload.length + 2];
                payload[0] = 0x04;
                payload[1] = 0x1;
                System.arraycopy(msgPayload, 0, payload, 2, msgPayload.length);
                payload[2 + msgPayload.length] = 0;
                System.arraycopy(iconTextPayload, 0, payload, 2 + msgPayload.length + 1, iconTextPayload.length);
                payload[payload.length - 1] = 0;
            } else {
                // The generic layout needs one more byte for the icon id.
                payload = new byte[msgPayload.length + 3 + iconTextPayload.length + 2];
                payload[0] = (byte) 0xfa;
                payload[1] = 0x1;
                if (icon == 999) {
                    // 999 is sent as icon 0.
                    icon = 0;
                }
                payload[2] = (byte) icon;
                System.arraycopy(msgPayload, 0, payload, 3, msgPayload.length);
                payload[3 + msgPayload.length] = 0x0;
                System.arraycopy(iconTextPayload, 0, payload, 3 + msgPayload.length + 1, iconTextPayload.length);
                payload[payload.length - 1] = 0;

            }
        } catch (Exception ex) {
        }

        // A payload this small has almost nothing in its fields. For instance an empty title and a
        // text that trims away give 4 bytes for 995. The call is repeated with "-" before msg and
        // text so each field gains a character.
        if (payload.length <= 5) {
            return createIconTextAction(context, "-" + msg, "-" + text, icon);
        }

        return new WriteIconTextDisplayAction(payload);
    }

    /**
     * Text-first single write: [type, 1, (icon), 0, text, 0, title, 0], where the zero after the
     * header is an empty leading field. The text gets 240 minus (title bytes + 5), so a 20-byte
     * title lets fitText use 215.
     */
    public static WriteIconTextDisplayAction createPaddedIconTextAction(Context context, String msgOrig, String textOrig, int icon) {
        byte[] startPayload = {(byte) 0xfa, 1, (byte) icon};

        String text = textOrig;
        if (text.length() < 5) {
            StringBuilder sb = new StringBuilder(text);
            for (int i = sb.length() - 1; i < 4; i++) {
                sb.append(" ");
            }
            text = sb.toString();
        }

        String msg = msgOrig;
        if (msg.length() > 40) {
            msg = msg.substring(0, 40);
        }
        msg = WriteTextDisplayAction.formatText(context, msg, null, true);
        byte[] payload = startPayload;
        try {
            byte[] msgPayload = msg.getBytes("UTF-8");
            int maxTextBytes = 240 - (msgPayload.length + 2 + 3);
            byte[] iconTextPayload;

            String rawText = AppUtils2.fitText(text, maxTextBytes);
            // When the clean-up-disable preference is set, leading and trailing whitespace in the
            // text is kept.
            if (UserPreferences.getInstance(context).isCleanUpDisableNotificationText()) {
                iconTextPayload = rawText.getBytes("UTF-8");
            } else {
                iconTextPayload = rawText.trim().getBytes("UTF-8");
            }

            // Text is placed before the title
            if (icon == 996 ||
                    icon == 995 ||
                    icon == 997) {
                // Size is the title, plus 2 header bytes, plus the text, plus 3 zeros: the leading
                // empty field, the separator and the end.
                payload = new byte[msgPayload.length + 2 + iconTextPayload.length + 3];
                if (icon == 996) {
                    payload[0] = 0x05;
                } else if (icon == 995) {
                    payload[0] = 0x01;
                } else if (icon == 997) {
                    payload[0] = 0x05;
                }
                payload[1] = 1;
                payload[2] = 0;
                System.arraycopy(iconTextPayload, 0, payload, 3, iconTextPayload.length);
                payload[3 + iconTextPayload.length] = 0;
                System.arraycopy(msgPayload, 0, payload, 3 + iconTextPayload.length + 1, msgPayload.length);
                payload[payload.length - 1] = 0;
            } else if (icon == 998) {
                payload = new byte[msgPayload.length + 2 + iconTextPayload.length + 3];
                payload[0] = 0x04;
                payload[1] = 0x1;
                payload[2] = 0x0;
                System.arraycopy(iconTextPayload, 0, payload, 3, iconTextPayload.length);
                payload[3 + iconTextPayload.length] = 0;
                System.arraycopy(msgPayload, 0, payload, 3 + iconTextPayload.length + 1, msgPayload.length);
                payload[payload.length - 1] = 0;
            } else {
                payload = new byte[msgPayload.length + 3 + iconTextPayload.length + 3];
                payload[0] = (byte) 0xfa;
                payload[1] = 0x1;
                // 999 becomes icon 0 here too.
                payload[2] = (byte) (icon == 999 ? 0 : icon);
                payload[3] = 0x0;
                System.arraycopy(iconTextPayload, 0, payload, 3 + 1, iconTextPayload.length);
                payload[4 + iconTextPayload.length] = 0;
                System.arraycopy(msgPayload, 0, payload, 4 + iconTextPayload.length + 1, msgPayload.length);
                payload[payload.length - 1] = 0;
            }
        } catch (Exception ex) {
        }

        // If encoding throws, the 3-byte start array is sent.
        return new WriteIconTextDisplayAction(payload);
    }

    public static List<Refreshable4> buildNotificationActions(BLEManager bluetoothIO, String title, String text, Application app) {
        // defaultSplit false leaves the wrap branches open, based on the text effect and screen
        // preferences.
        return buildActions(bluetoothIO, title, text, app, false);
    }

    /**
     * Checks the preferences in order: encrypted protocol, then multi-packet, then chunked
     * payload, then the wide group. Only the wide group can choose a wrap sequence, and only for a
     * top-level call (defaultSplit false) on a device with none of the full or long screen flags.
     */
    public static List<Refreshable4> buildActions(BLEManager bluetoothIO, String title, String text, Application app, boolean defaultSplit) {
        Context context = bluetoothIO.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences.isEncryptedProtocol()) {
            if (!bluetoothIO.handshakeDone) {
                // Until the handshake is done, encrypted-protocol devices get the plain
                // phone-notification steps instead of command 30.
                return new ArrayList<>(WritePhoneNotificationAction.createNotificationActions(context, app, title, text));
            } else {
                WriteEncryptAction notificationAction = buildEncryptAction(context, app, title, text);
                List<Refreshable4> l = new ArrayList<>();
                l.add(notificationAction);
                return l;
            }
        } else if (userPreferences.isMultiPacketText()) {
            return buildMultiPacketActions(context, title, text, app);
        } else if (userPreferences.isChunkedPayloadText() || userPreferences.isChunkedPayloadDevice()) {
            return buildBlePayloadActions(context, title, text, app);
        } else if (userPreferences.isFullTextDisplay() || userPreferences.isFullTextScreen()
                || userPreferences.isRichTextScreen() || userPreferences.isLongTextDisplay()
                || userPreferences.isLongTextScreen() || userPreferences.isHeaderTextLayout()
                || userPreferences.isWideTextScreen()
                || (userPreferences.isVersionedTextDevice() && AppUtils2.compareVersion(userPreferences.getFirmwareVersion(), "1.3.4.00").intValue() >= 0)
                || (app.getIcon3() != 995 && app.getIcon3() != 996 && app.getIcon3() != 998)) {
            // Width in characters, used as the wrap width for effect 4 and the run limit for
            // effect 3; small screens use 9.
            int maxSideCharacters = 11;

            if (userPreferences.isSmallScreen()) {
                maxSideCharacters = 9;
            }

            boolean wrapText = false;

            // isVersionedTextDevice turns wrapping off here whatever the firmware version, while
            // isHeaderTextLayout does not.
            if (defaultSplit || userPreferences.isVersionedTextDevice() || userPreferences.isFullTextScreen() || userPreferences.isRichTextScreen() || userPreferences.isFullTextDisplay() || userPreferences.isLongTextDisplay() || userPreferences.isLongTextScreen() || userPreferences.isWideTextScreen()) {
                wrapText = false;
            } else {
                wrapText = true;
            }

            // Effect 2 wraps only if the text has a space, and effects 3 and 4 only if it is
            // longer than the width. Effect 1 has no such check.
            if (app.getTextEffect() == 2) { // Split by spaces
                if (wrapText && text.contains(" ")) {
                    wrapText = true;
                } else {
                    wrapText = false;
                }
            } else if (app.getTextEffect() == 4) {// width
                if (wrapText && text.length() > maxSideCharacters) {
                    wrapText = true;
                } else {
                    wrapText = false;
                }
            } else if (app.getTextEffect() == 3) {// width
                if (wrapText && text.length() > maxSideCharacters) {
                    wrapText = true;
                } else {
                    wrapText = false;
                }
            }

            if (wrapText && app.getTextEffect() == 1) {// Split by char
                return wrapTextByChar(bluetoothIO, title, text, app);
            } else if (wrapText && app.getTextEffect() == 2) {// Split by spaces
                return wrapTextBySpace(bluetoothIO, title, text, app);
            } else if (wrapText && app.getTextEffect() == 4) {// width
                return wrapTextByWidth(bluetoothIO, title, text, app, maxSideCharacters);
            } else if (wrapText && app.getTextEffect() == 3) {// width
                return wrapTextByLimit(bluetoothIO, title, text, app, maxSideCharacters);
            } else {
                // With no wrap chosen, one full notification is built through buildPacketActions.
                return buildPacketActions(context, title, text, app);
            }
        } else {
            List<Refreshable4> l = new ArrayList<>();
            // Reached only for icons 995, 996 and 998 when none of the wide-group preferences
            // apply.
            l.add(createPaddedIconTextAction(context, title, text, app.getIcon3()));
            return l;
        }
    }

    /**
     * Icons 10 and -2 send only their icon. Otherwise it builds a header, three zero-terminated
     * fields and zero fill to 18 bytes, and cuts that into 17-byte frames with ordered headers.
     * Because of the fill there are always at least two frames, so the 0xC0 single-frame header is
     * never needed.
     */
    public static List<Refreshable4> buildMultiPacketActions(Context context, String title, String text, Application application) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        List<Refreshable4> actionList = new ArrayList<>();
        if (application.getIcon3() == 10 || application.getIcon3() == -2) {
            actionList.add(createIconOnlyAction(application.getIcon3()));
        } else {
            List<Byte> payload;
            String fullText = text;

            if (fullText.length() < 5) {
                StringBuilder sb = new StringBuilder(fullText);
                for (int i = sb.length() - 1; i < 4; i++) {
                    sb.append(" ");
                }
                fullText = sb.toString();
            }

            if (TextUtils.isEmpty(title)) {
                title = application.getAppName();
            }

            // The title is capped at 200 characters, after an empty title has been replaced by the
            // app name.
            if (title.length() > 200) {
                title = title.substring(0, 200);
            }

            try {
                byte[] titlePayload;
                byte[] iconTextPayload;
                if (userPreferences.isCleanUpDisableNotificationText()) {
                    titlePayload = title.getBytes("UTF-8");
                    // With clean-up disabled, the text gets a 960 budget and is left untrimmed.
                    // Otherwise it gets 240 and is trimmed.
                    iconTextPayload = AppUtils2.fitText(fullText, 320 * 3).getBytes("UTF-8");
                } else {
                    titlePayload = title.trim().getBytes("UTF-8");
                    iconTextPayload = AppUtils2.fitText(fullText, 80 * 3).trim().getBytes("UTF-8");
                }
                byte[] appNamePayload = application.getAppName().trim().getBytes("UTF-8");

                int iconId = application.getIcon3();

                payload = new ArrayList<>();
                if (iconId == 998) {
                    payload.add((byte) 0x04);
                    payload.add((byte) 0x01);
                } else if (iconId == 996) {
                    payload.add((byte) 0x05);
                    payload.add((byte) 0x01);
                } else if (iconId == 25) {
                    payload.add((byte) 0x01);
                    payload.add((byte) 0x01);
                } else {
                    payload.add((byte) 0xfa);
                    payload.add((byte) 0x01);
                    payload.add((byte) iconId);
                }

                // Icon 996 or the invert preference gives title, text, app name. Otherwise the
                // order is an empty field, the text, then the title, and the app name is left out.
                if (iconId == 996) {
                    payload.addAll(AppUtils2.toByteList(titlePayload));
                    payload.add((byte) 0x0);
                    payload.addAll(AppUtils2.toByteList(iconTextPayload));
                    payload.add((byte) 0x0);
                    payload.addAll(AppUtils2.toByteList(appNamePayload));
                    payload.add((byte) 0x0);
                } else if (application.isDisplayInvertNotificationTitleText()) {
                    payload.addAll(AppUtils2.toByteList(titlePayload));
                    payload.add((byte) 0x0);
                    payload.addAll(AppUtils2.toByteList(iconTextPayload));
                    payload.add((byte) 0x0);
                    payload.addAll(AppUtils2.toByteList(appNamePayload));
                    payload.add((byte) 0x0);
                } else {
                    payload.add((byte) 0x0);
                    payload.addAll(AppUtils2.toByteList(iconTextPayload));
                    payload.add((byte) 0x0);
                    payload.addAll(AppUtils2.toByteList(titlePayload));
                    payload.add((byte) 0x0);
                }

                int fillup = 18;
                for (int i = payload.size(); i < fillup; i++) {
                    payload.add((byte) 0x0);
                }

                int nbBytesPayload = payload.size();

                int chunkSize = 17;
                int nbChunksPayload = (int) Math.max(Math.ceil(nbBytesPayload / (chunkSize * 1.0)), 1);

                int payloadIndex = 0;
                for (int chunkId = 0; chunkId < nbChunksPayload; chunkId++) {

                    int chunkSizeLarge = Math.min(chunkSize, nbBytesPayload - chunkSize * chunkId);

                    byte[] array;
                    int payloadBffIndex = 3;
                    array = new byte[chunkSizeLarge + payloadBffIndex];

                    if (chunkId == 0) {
                        // ordered start
                        array[0] = 0;
                        array[1] = 0;
                        array[2] = 0;
                    } else if (chunkId == nbChunksPayload - 1) {
                        // ordered end
                        array[0] = 0;
                        array[1] = (byte) 0x80;
                        array[2] = (byte) chunkId;
                    } else {
                        // ordered middle
                        array[0] = 0;
                        array[1] = 0x40;
                        array[2] = (byte) chunkId;
                    }

                    // This bound equals chunkSizeLarge, so payloadIndex moves through the list
                    // exactly once.
                    for (int i = 0; i < Math.min(chunkSize, payload.size() - (chunkId * chunkSize)); i++) {
                        array[i + payloadBffIndex] = payload.get(payloadIndex);
                        payloadIndex++;
                    }

                    WriteIconTextDisplayAction writeIconTextDisplayAction = new WriteIconTextDisplayAction(BleUuids.WRITE_CHARACTERISTIC, array);
                    actionList.add(writeIconTextDisplayAction);
                }
            } catch (Exception ex) {
                // An exception partway leaves any frames built so far in the returned list.
                ex.printStackTrace();
            }
        }

        return actionList;
    }

    /**
     * Builds the non-wrapped notification. Its screen check is the same as in buildActions, except
     * that isRichTextScreen is missing. So a rich-text-only device with icon 995, 996 or 998 ends
     * up in the padded single write at the end.
     */
    public static List<Refreshable4> buildPacketActions(Context context, String title, String text, Application application) {
        List<Refreshable4> actionList = new ArrayList<>();
        if (application.getIcon3() == 10 || application.getIcon3() == -2) {
            actionList.add(createIconOnlyAction(application.getIcon3()));
        } else {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            if (userPreferences.isFullTextDisplay() || userPreferences.isFullTextScreen()
                    || userPreferences.isLongTextDisplay() || userPreferences.isLongTextScreen()
                    || userPreferences.isHeaderTextLayout() || userPreferences.isWideTextScreen()
                    || (userPreferences.isVersionedTextDevice() && AppUtils2.compareVersion(userPreferences.getFirmwareVersion(), "1.3.4.00").intValue() >= 0)
                    || (application.getIcon3() != 995 && application.getIcon3() != 996 && application.getIcon3() != 998)) {
                byte[] payload;
                String fullText = text;

                if (fullText.length() < 5) {
                    StringBuilder sb = new StringBuilder(fullText);
                    for (int i = sb.length() - 1; i < 4; i++) {
                        sb.append(" ");
                    }
                    fullText = sb.toString();
                }

                if (TextUtils.isEmpty(title)) {
                    title = application.getAppName();
                }

                // The title is capped at 120 characters, then its newlines become spaces so they
                // do not break the title field.
                if (title.length() > 120) {
                    title = title.substring(0, 120);
                }

                title = title.replace("\n", " ");

                if (userPreferences.isTransliterationNotificationText()) {
                    title = TextTransliterator.transliterate(title);
                    fullText = TextTransliterator.transliterate(fullText);
                }

                try {
                    byte[] titlePayload;
                    byte[] iconTextPayload;
                    if (userPreferences.isCleanUpDisableNotificationText()) {
                        titlePayload = title.getBytes("UTF-8");
                        iconTextPayload = AppUtils2.fitText(fullText, 320 * 3).getBytes("UTF-8");
                    } else {
                        titlePayload = title.trim().getBytes("UTF-8");
                        // The text budget is 960 in both branches; only the trimming differs.
                        iconTextPayload = AppUtils2.fitText(fullText, 320 * 3).trim().getBytes("UTF-8");
                    }
                    byte[] appNamePayload = application.getAppName().trim().getBytes("UTF-8");

                    int iconId = application.getIcon3();

                    ByteArrayOutputStream payloadBff = new ByteArrayOutputStream();

                    // The header-layout form carries no notification id. Every other form puts
                    // type, 0 and the id bytes first.
                    if (userPreferences.isHeaderTextLayout()) {
                        writeTextHeader(payloadBff, titlePayload, iconTextPayload, appNamePayload, iconId, application);
                    } else {
                        if (iconId == 996) {
                            payloadBff.write(5);
                            payloadBff.write(0);
                            payloadBff.write(AppUtils2.toIdBytes(application.getNotificationId()));
                        } else if (iconId == 1998) {
                            payloadBff.write(3);
                            payloadBff.write(0);
                            // Type 1998 always sends id 0 instead of the notification id.
                            payloadBff.write(AppUtils2.toIdBytes(0L));
                        } else if (iconId == 998) {
                            payloadBff.write(4);
                            payloadBff.write(0);
                            payloadBff.write(AppUtils2.toIdBytes(application.getNotificationId()));
                        } else if (iconId == 995) {
                            payloadBff.write(1);
                            payloadBff.write(0);
                            payloadBff.write(AppUtils2.toIdBytes(application.getNotificationId()));
                        } else {
                            if (iconId > 900) {
                                iconId = -1;
                            }
                            payloadBff.write(0xfa); // -6
                            payloadBff.write(0);
                            payloadBff.write(AppUtils2.toIdBytes(application.getNotificationId()));
                            payloadBff.write((byte) iconId);
                        }
                        // iconId has already become -1 for unlisted values above 900, so
                        // hasFeatureForMode sees -1 for those.
                        if (BandUtils.hasFeatureForMode(userPreferences, iconId)) {
                            payloadBff.write(titlePayload);
                            payloadBff.write(0);
                            payloadBff.write(iconTextPayload);
                            payloadBff.write(0);
                            payloadBff.write(appNamePayload);
                            payloadBff.write(0);
                        } else {
                            payloadBff.write(0);
                            payloadBff.write(iconTextPayload);
                            payloadBff.write(0);
                            payloadBff.write(titlePayload);
                            payloadBff.write(0);
                        }
                        int fillup = 18;
                        for (int i = payloadBff.size(); i < fillup; i++) {
                            payloadBff.write(0);
                        }
                    }

                    payload = payloadBff.toByteArray();

                    // Splitting into packets is left to BandDataHandler, which also gets the
                    // extended-scan flag.
                    actionList.addAll(BandDataHandler.buildPackets(BLEManager.instance, BleUuids.WRITE_CHARACTERISTIC, 0, payload, BleScanManager.canUseExtendedScan(BLEManager.instance)));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                actionList.add(createPaddedIconTextAction(context, title, text, application.getIcon3()));
            }
        }
        return actionList;
    }

}
