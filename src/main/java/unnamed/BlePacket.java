/*
 * Builds the byte payloads that carry phone notifications to a paired band over Bluetooth LE.
 * buildNotificationCommands is the entry point: it reads the band family from UserPreferences and
 * picks one of three formats. The first is a single type-30 ShortParameterCommand, the second is a
 * buffered payload or one compact BlePacket, and the third is a budgeted payload cut into
 * sequenced chunks. When a text effect asks for an animated reveal, buildChunkedCommands calls
 * back into buildNotificationCommands with fake set, once per partial message, with delays between
 * sends. Several branches read or update shared state on BLEManager.instance.pairingState
 * (readiness, pendingCalls, capability 30, features, protocolVersion).
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.MissedCallSettings;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A SchemeData that pairs a characteristic UUID with raw bytes; the static builders here return
 * instances or lists that mix BlePacket, SchemeData, ShortParameterCommand and DelayStep entries.
 */
public final class BlePacket extends SchemeData {
    /**
     * Returns a rule that labels the notification with this app's own package name and short app
     * name, enabled and without keeping the band screen on; priority and initial delay are both
     * set to -1.
     */
    public static NotificationRule buildNotificationModel(Context context, String title, String text) {
        NotificationRule rule = new NotificationRule(context.getPackageName(), context.getString(R.string.app_name_short));
        rule.setDisabled(false);
        rule.setKeepBandScreenOn(false);
        rule.setNotificationText(text);
        rule.setNotificationTitle(title);
        rule.setPriority(-1);
        rule.setInitialDelay(-1);
        return rule;
    }

    /**
     * Appends one notification record to packetWriter: a two-byte header chosen by iconMode, an
     * icon byte only in the default case, then title, body and package bytes, each followed by a
     * zero terminator.
     */
    public static void writeNotificationPacket(ByteArrayOutputStream packetWriter, byte[] titleBytes, byte[] bodyBytes, byte[] packageNameBytes, int iconMode) throws IOException {
        // Modes above 900 are marker values, not icon indexes, so they become -1 (0xFF) when they
        // reach the default branch, e.g. 997 or 999.
        int iconValue = iconMode > 900 ? -1 : iconMode;
        if (iconMode == 996) {
            packetWriter.write(5);
            packetWriter.write(1);
        } else if (iconMode == 1998) {
            packetWriter.write(3);
            packetWriter.write(1);
        } else if (iconMode == 998) {
            packetWriter.write(4);
            packetWriter.write(1);
        } else if (iconMode == 995) {
            packetWriter.write(1);
            packetWriter.write(1);
        } else {
            // Default header is 0xFA, 0x01, followed by the icon byte; the four special modes
            // carry no icon byte.
            packetWriter.write(-6);
            packetWriter.write(1);

            packetWriter.write((byte) iconValue);
        }
        packetWriter.write(titleBytes);
        packetWriter.write(0);
        packetWriter.write(bodyBytes);
        packetWriter.write(0);
        packetWriter.write(packageNameBytes);
        packetWriter.write(0);
        // Padding counts everything already in the stream, not just this record. Empty title, body
        // and package in the default branch give 3 + 3 = 6 bytes, so 12 zeros are added to reach
        // 18.
        while (packetWriter.size() < 18) {
            packetWriter.write(0);
        }
    }

    /**
     * Returns the longest character prefix of msg whose encoded size fits limitC bytes. Returns
     * null for an empty or null msg or a non-positive limit.
     */
    public static String truncateToBytes(int limitC, String msg) {

        // Safety checks
        if (TextUtils.isEmpty(msg) || limitC <= 0) {
            return null;
        }

        // We check if the complete string has already the valid size
        if (msg.getBytes().length <= limitC) {
            return msg;
        }

        // Otherwise iterate until we find the right length
        final int len = msg.length();
        // Grows the prefix one char at a time. For "héllo" with limit 2: "h" is 1 byte and "hé" is
        // 3 bytes, which is over the limit, so "h" is returned.
        for (int i=0; i<=len; i++) {
            String subStr = msg.substring(0, i);
            int byteLen = subStr.getBytes().length;
            if (byteLen > limitC) {
                if (i == 0) {
                    return subStr;
                }
                return msg.substring(0, i - 1);
            } else if (byteLen == limitC) {
                return subStr;
            }
        }
        return null;
    }

    /**
     * Builds one compact notification packet on the default characteristic. For channel "Mail",
     * text "hi" and mode 5 the bytes are FA 01 05 "Mail" 00 "hi   " 00. Amazfit bands get the
     * text-first layout from buildExtendedPacket instead.
     */
    public static BlePacket buildPacket(Context context, int id, String channelId, String text) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences.isAmazfitBand()) {
            return buildExtendedPacket(context, id, channelId, text);
        }
        byte[] data = new byte[]{(byte) -6, (byte) 1, (byte) id};
        // Pads short text to exactly five characters. "hi" has start 1, so three spaces are added
        // for i = 1..3; empty text gets five spaces.
        if (text.length() < 5) {
            StringBuilder sb = new StringBuilder(text);
            int start = sb.length() - 1;
            for (int i = start; i < 4; i++) {
                sb.append(" ");
            }
            text = sb.toString();
        }
        // The channel is cut to 40 characters before TextCommand.prepareTextSimple runs, so the
        // cap applies to the raw string.
        if (channelId.length() > 40) {
            channelId = channelId.substring(0, 40);
        }
        String fixedChannelId = TextCommand.prepareTextSimple(context, channelId, true);
        try {
            byte[] channelArray = fixedChannelId.getBytes("UTF-8");
            // Text is padded to 240 and then trimmed, so trailing padding spaces are removed again
            // before encoding.
            byte[] textArray = AppUtils2.padText(240, text).trim().getBytes("UTF-8");

            byte[] byteArray;
            // Layout for 995/996/997 is [mode, 1, channel, 0, text, 0], with no id byte. The array
            // is channel + text + 4 bytes, and the final zero sits at index length + 1.
            if (id == 996 || id == 995 || id == 997) {
                int length = channelArray.length + 2 + textArray.length;
                byteArray = new byte[length + 2];
                if (id == 996) {
                    byteArray[0] = (byte) 5;
                } else if (id == 995) {
                    byteArray[0] = (byte) 1;
                } else if (id == 997) {
                    byteArray[0] = (byte) 5;
                }
                byteArray[1] = (byte) 1;
                System.arraycopy(channelArray, 0, byteArray, 2, channelArray.length);
                byteArray[channelArray.length + 2] = (byte) 0;
                System.arraycopy(textArray, 0, byteArray, channelArray.length + 3, textArray.length);
                byteArray[length + 1] = (byte) 0;
            } else if (id == 998) {
                int length = channelArray.length + 2 + textArray.length;
                byteArray = new byte[length + 2];
                byteArray[0] = (byte) 4;
                byteArray[1] = (byte) 1;
                System.arraycopy(channelArray, 0, byteArray, 2, channelArray.length);
                byteArray[channelArray.length + 2] = (byte) 0;
                System.arraycopy(textArray, 0, byteArray, channelArray.length + 3, textArray.length);
                byteArray[length + 1] = (byte) 0;
            } else {
                // Default layout adds the id byte after FA 01. The array is channel + text + 5
                // bytes, and both terminators line up at channel + 3 and length + 1.
                int length = channelArray.length + 3 + textArray.length;
                byteArray = new byte[length + 2];
                byteArray[0] = (byte) -6;
                byteArray[1] = (byte) 1;
                // 999 is sent as icon 0; any other id keeps only its low 8 bits.
                byteArray[2] = (byte) (id == 999 ? 0 : id);
                System.arraycopy(channelArray, 0, byteArray, 3, channelArray.length);
                byteArray[channelArray.length + 3] = (byte) 0;
                System.arraycopy(textArray, 0, byteArray, channelArray.length + 4, textArray.length);
                byteArray[length + 1] = (byte) 0;
            }
            data = byteArray;
        } catch (Exception e) {
        }
        // If encoding threw, data is still the 3-byte FA 01 id header. A result this short is
        // rebuilt with "-" added to the prepared channel and prefixed to the text.
        if (data.length <= 5) {
            return buildPacket(context, id, MiscUtils.concatTwo("-", fixedChannelId), "-".concat(text));
        }
        return new BlePacket(data);
    }

    /**
     * Same inputs as buildPacket, but the text comes before the channel, and both the 995–998 and
     * default layouts get an extra zero byte after the header.
     */
    public static BlePacket buildExtendedPacket(Context context, int id, String channelId, String text) {
        byte[] data = new byte[]{(byte) -6, (byte) 1, (byte) id};
        if (text.length() < 5) {
            StringBuilder sb = new StringBuilder(text);
            int start = sb.length() - 1;
            for (int i = start; i < 4; i++) {
                sb.append(" ");
            }
            text = sb.toString();
        }
        if (channelId.length() > 40) {
            channelId = channelId.substring(0, 40);
        }
        String fixedChannelId = TextCommand.prepareTextSimple(context, channelId, true);
        try {
            byte[] channelArray = fixedChannelId.getBytes("UTF-8");
            byte[] textArray;
            // With right-aligned RTL text the padding spaces are kept, because trimming would
            // remove the alignment. The text budget is 240 minus the channel bytes and five header
            // and terminator bytes.
            if (UserPreferences.getInstance(context).isRTLNotificationRightAlign()) {
                textArray = AppUtils2.padText(240 - (channelArray.length + 5), text).getBytes("UTF-8");
            } else {
                textArray = AppUtils2.padText(240 - (channelArray.length + 5), text).trim().getBytes("UTF-8");
            }

            byte[] byteArray;
            // Layout is [mode, 1, 0, text, 0, channel, 0] in channel + text + 5 bytes. The last
            // zero at length + 2 is the final index.
            if (id == 996 || id == 995 || id == 997) {
                int length = channelArray.length + 2 + textArray.length;
                byteArray = new byte[length + 3];
                if (id == 996) {
                    byteArray[0] = (byte) 5;
                } else if (id == 995) {
                    byteArray[0] = (byte) 1;
                } else if (id == 997) {
                    byteArray[0] = (byte) 5;
                }
                byteArray[1] = (byte) 1;
                byteArray[2] = (byte) 0;
                System.arraycopy(textArray, 0, byteArray, 3, textArray.length);
                byteArray[textArray.length + 3] = (byte) 0;
                System.arraycopy(channelArray, 0, byteArray, textArray.length + 4, channelArray.length);
                byteArray[length + 2] = (byte) 0;

            } else if (id == 998) {
                int length = channelArray.length + 2 + textArray.length;
                byteArray = new byte[length + 3];
                byteArray[0] = (byte) 4;
                byteArray[1] = (byte) 1;
                byteArray[2] = (byte) 0;
                System.arraycopy(textArray, 0, byteArray, 3, textArray.length);
                byteArray[textArray.length + 3] = (byte) 0;
                System.arraycopy(channelArray, 0, byteArray, textArray.length + 4, channelArray.length);
                byteArray[length + 2] = (byte) 0;

            } else {
                // Default layout is [FA, 1, id or 0 for 999, 0, text, 0, channel, 0] in channel +
                // text + 6 bytes.
                int length = channelArray.length + 3 + textArray.length;
                byteArray = new byte[length + 3];
                byteArray[0] = (byte) -6;
                byteArray[1] = (byte) 1;
                byteArray[2] = (byte) (id == 999 ? 0 : id);
                byteArray[3] = (byte) 0;
                System.arraycopy(textArray, 0, byteArray, 4, textArray.length);
                byteArray[textArray.length + 4] = (byte) 0;
                System.arraycopy(channelArray, 0, byteArray, textArray.length + 5, channelArray.length);
                byteArray[length + 2] = (byte) 0;
            }
            data = byteArray;
        } catch (Exception e) {
        }

        // Unlike buildPacket there is no short-result retry; an encoding failure returns the
        // 3-byte header alone.
        return new BlePacket(data);
    }


    /**
     * Returns the ordered steps that deliver one notification; the band family in UserPreferences
     * selects the format. Callers get an empty list when a payload cannot be built. When fake is
     * true the text is never split into animation steps, which is how buildChunkedCommands sends
     * each partial message.
     */
    public static ArrayList buildNotificationCommands(BLEManager manager, String title, String text, NotificationRule rule, boolean fake) {

        Charset charset = StandardCharsets.UTF_8;
        Context context = manager.context;

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // Known band sources take a single type-30 command whose fields are zero-terminated
        // strings.
        if (userPreferences.isKnownBandSource()) {
            // Until the band reports ready, WearNotificationSender builds the steps instead.
            if (!manager.pairingState.ready) {
                // Until pairingState reports ready, WearNotificationSender supplies the steps
                // instead of the command built below.
                return new ArrayList<>(WearNotificationSender.create(rule, title, text));
            }

            ShortParameterCommand command = null;

            // Icon bitmap type 5 skips the payload, so the method returns an empty list for it.
            if (rule.getIconBitmapType() != 5) {

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                int iconMode = rule.getIconMode3();
                {
                    try {
                        // Payload starts with 3, then the encoded unique id, so the band can refer
                        // back to this notification.
                        stream.write(3);

                        stream.write(AppUtils2.encodeLong(rule.getNotifUniqueId()));

                        // Category byte: 996 maps to 5, 1998 and 998 map to 3, and everything else
                        // maps to 0xFA, followed by a zero byte.
                        if (iconMode == 996) {
                            stream.write(5);
                        } else if (iconMode == 1998 || iconMode == 998) {
                            stream.write(3);
                        } else {
                            stream.write(-6);
                        }
                        stream.write(0);
                        if (rule.getPackageNameSafe() != null) {
                            // Call rules with bitmap type 0 use the fixed incoming or missed call
                            // names. Other package names are kept only if they are a call marker,
                            // the current package or installed, and otherwise become this app's
                            // package.
                            String packageName = "com.mc.miband.incomingCall";
                            if (rule instanceof MissedCallSettings && rule.getIconBitmapType() == 0) {
                                packageName = "com.mc.miband.missedCall";
                            } else if (rule instanceof IncomingCall && rule.getIconBitmapType() == 0) {

                            } else {
                                packageName = rule.getPackageNameSafe();
                                if (packageName.equals("com.mc.miband.missedCall")
                                        || packageName.equals("com.mc.miband.incomingCall") ||
                                        packageName.equals(PackageRegistry.currentPackage.get()) ||
                                        AppUtils2.isPackageInstalled(context, packageName)) {
                                } else {
                                    packageName = context.getPackageName();
                                }
                            }
                            // Icon suffixes are only appended when the integrity status matches.
                            // Type 4 adds "contact_" and a mapped id for the bitmap path, and
                            // other non-zero types add the path itself.
                            if (new IntegrityChecker10().checkStatus(context) == IntegrityChecker10.readLimit(112)) {
                                if (rule.getIconBitmapType() == 4) {
                                    packageName = packageName + "contact_" + PrefsHelper.getOrCreateMappedValue(context, rule.getIconBitmapPath());
                                } else if (rule.getIconBitmapType() != 0) {
                                    packageName = packageName + rule.getIconBitmapPath();
                                }
                            }
                            if (BLEManager.instance != null) {
                                // The rule is stored under the exact name written to the band,
                                // suffix included.
                                BLEManager.instance.pairingState.pendingCalls.put(packageName, rule);
                            }
                            stream.write(packageName.getBytes(charset));
                        } else {
                            // Rules without a package name are sent under this app's own package
                            // string.
                            stream.write("com.mc.amazfit1".getBytes(charset));
                        }
                        stream.write(0);
                        if (!TextUtils.isEmpty(title)) {
                            stream.write(title.getBytes(charset));
                        }
                        stream.write(0);
                        if (!TextUtils.isEmpty(text)) {
                            // Text is capped at 960 characters before encoding; the title is not
                            // capped on this path.
                            stream.write((text != null ? text.substring(0, Math.min(text.length(), 960)) : "").getBytes(charset));
                        }
                        stream.write(0);
                        if (rule.getPackageNameSafe() != null) {
                            String packageName = rule.getPackageNameSafe();
                            // The readable app name for the package goes in its own
                            // zero-terminated field after the text.
                            stream.write(AppUtils2.getAppName(context, packageName, packageName).getBytes(charset));
                        }

                        stream.write(0);
                        boolean hasReplyAction = false;

                        // The reply flag is set for the sleep app, or when the live notification
                        // found by key has a wearable action with remote inputs.
                        if ("com.urbandroid.sleep".equals(rule.getPackageNameSafe())) {
                            hasReplyAction = true;
                        } else {
                            NotificationService50 service = NotificationService50.instance;
                            if (service != null) {
                                android.service.notification.StatusBarNotification active = service.findNotification(rule.getNotificationKey());
                                Notification n = active != null ? active.getNotification() : null;
                                if (n != null) {
                                    NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender(n);
                                    List<NotificationCompat.Action> actions = wearableExtender.getActions();
                                    if (actions != null && actions.size() > 0) {
                                        for (int i = 0; i < actions.size(); i++) {
                                            NotificationCompat.Action action = actions.get(i);
                                            if (action.getRemoteInputs() != null && action.getRemoteInputs().length > 0) {
                                                hasReplyAction = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        stream.write((byte) (hasReplyAction ? 1 : 0));
                        boolean pictures = false;
                        ProfileSyncHandler instance = null;
                        if (BLEManager.instance != null) {
                            // Capability 30 is cast to ProfileSyncHandler; when it is absent, the
                            // version byte, picture flag and big text below are all omitted.
                            ProfileSyncHandler command1 = (ProfileSyncHandler) BLEManager.instance.pairingState.getCapability(30);
                            instance = command1;
                        }
                        // Module version 5 and above expects one extra zero byte at this point.
                        if (instance != null && instance.moduleVersion >= 5) {

                            stream.write(0);
                        }

                        // When the key flag is on, a picture flag byte is written, and any picture
                        // URI is queued by notification id.
                        if (instance != null && instance.keyEnabled) {
                            stream.write((byte) (rule.getNotificationPictureUri() != null ? 1 : 0));
                            if (rule.getNotificationPictureUri() != null) {
                                IntUriCache pendingUris = instance.uriCache;
                                Integer id = rule.getNotifUniqueId();
                                Uri uri = rule.getNotificationPictureUri();
                                // Keep only the most recent entries
                                synchronized (pendingUris) {
                                    // Evicts the oldest entry once the size reaches capacity. With
                                    // capacity 3 and 3 entries, one is removed and one is added,
                                    // so there are again 3.
                                    if (pendingUris.entries.size() > pendingUris.capacity - 1) {
                                        pendingUris.entries.removeFirst();
                                    }
                                    pendingUris.entries.add(new Pair<>(id, uri));
                                }
                            }
                        }

                        if (instance != null) {
                            pictures = instance.picturesEnabled;
                        }
                        // The big text field and its terminator are only present when pictures are
                        // enabled.
                        if (pictures) {
                            if (rule.getBigText() != null) {
                                stream.write(rule.getBigText().getBytes(StandardCharsets.UTF_8));
                            }
                            stream.write(0);
                        }

                        // Any exception above leaves command null, so the caller receives an empty
                        // list rather than a partial payload.
                        command = new ShortParameterCommand((short) 30, stream.toByteArray());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            ArrayList list = new ArrayList<>();
            if (command != null) {
                list.add(command);
            }


            return list;
        }
        // Non-legacy bands that are not in the source-53 or cross-family group are handled here;
        // all others drop to the chunked path at the end.
        if (!userPreferences.isLegacyBandSource() && !userPreferences.isBandSource53OrCrossFamily()) {
            // Older models sending mode 995, 996 or 998 get one compact text-first packet. This
            // includes Verge L before firmware 1.3.4.00.
            if (!userPreferences.isKnownBandSource() && !userPreferences.isGtsBand()
                    && !userPreferences.isGtrSeries() && !userPreferences.isBandWithExtendedFeatures() && !userPreferences.isRexBand() && !userPreferences.isRexSeriesBand() && !userPreferences.isNeoBand() && !userPreferences.isBandSourceAres() &&
                    (!userPreferences.isVergeLBand() || (ColorMath.compareVersion(userPreferences, "1.3.4.00") < 0)) &&
                    (rule.getIconMode3() == 995 || rule.getIconMode3() == 996 || rule.getIconMode3() == 998)) {
                ArrayList list = new ArrayList<>();

                list.add(buildExtendedPacket(context, rule.getIconMode3(), title, text));
                return list;
            }
            ArrayList list = new ArrayList<>();
            // Line width in characters is used by the text effects: 9 for the common Amazfit
            // language setting, otherwise 11.
            int width = userPreferences.isAmazfitLangCommon() ? 9 : 11;
            boolean splitLongMessages = true;
            // Splitting is off for fake calls, so each partial message from buildChunkedCommands
            // is not split again, and for the listed band families.
            if (
                    fake ||
                            userPreferences.isVergeLBand() ||
                            userPreferences.isGtrSeries() ||
                            userPreferences.isBandWithExtendedFeatures() ||
                            userPreferences.isGtsBand() ||
                            userPreferences.isRexBand() ||
                            userPreferences.isRexSeriesBand() ||
                            userPreferences.isBandSourceAres()
            ) {
                splitLongMessages = false;
            }
            // Effect 2 needs at least one space and effects 3 and 4 need text longer than one
            // line; otherwise the text is sent whole.
            if (rule.getTextEffect() == 2) {
                if (splitLongMessages && text.contains(" ")) {
                    splitLongMessages = true;
                } else {
                    splitLongMessages = false;
                }
            } else if (rule.getTextEffect() == 4 || rule.getTextEffect() == 3) {
                if (splitLongMessages && text.length() > width) {
                    splitLongMessages = true;
                } else {
                    splitLongMessages = false;
                }
            }
            // Effect 1 reveals one character at a time. "ab c" gives "a", "ab", "ab c"; "ab " is
            // skipped because it ends in a space.
            if (splitLongMessages && rule.getTextEffect() == 1) {
                ArrayList<String> incrementMessages = new ArrayList<>();
                for (int i = 1; i < text.length() + 1; i++) {
                    String part = text.substring(0, i);
                    if (!part.endsWith(" ")) {
                        // Once the prefix reaches 80 characters, the full text is added as the
                        // final step and the loop ends.
                        if (i < 80) {
                            incrementMessages.add(part);
                        } else {
                            i = text.length() + 1;
                            part = text;
                            incrementMessages.add(part);
                        }
                    }
                }
                // Send the messages
                return buildChunkedCommands(manager, incrementMessages, title, rule);
            } else if (splitLongMessages && rule.getTextEffect() == 2) {
                // Effect 2 reveals word by word: the inner loop moves i to the next space. "hi
                // there" gives "hi" and then "hi there".
                ArrayList<String> incrementMessages = new ArrayList<>();
                for (int i = 1; i < text.length() + 1; i++) {
                    for (int j = i; j < text.length(); j++) {
                        if (text.charAt(j) != ' ') {
                            i++;
                        } else {
                            break;
                        }
                    }
                    String part = text.substring(0, i);
                    if (!part.endsWith(" ")) {
                        if (i < 80) {
                            incrementMessages.add(part);
                        } else {
                            i = text.length() + 1;
                            part = text;
                            incrementMessages.add(part);
                        }

                    }

                }
                // Send the messages
                return buildChunkedCommands(manager, incrementMessages, title, rule);
            } else if (splitLongMessages && rule.getTextEffect() == 4) {


                // Inserts a newline every width characters of the original text. With width 11 and
                // 25 characters, breaks go in at 11 and then 23, because the first insertion
                // shifts the second.
                StringBuilder sb = new StringBuilder(text);
                int insertions = 0;
                for (int i = 1; i < text.length(); i++) {
                    if (i % width == 0) {
                        sb.insert(i + insertions, "\n");
                        insertions++;
                    }
                }

                text = sb.toString();
                ArrayList<String> incrementMessages = new ArrayList<>();
                // Each step shows one more line, as a trimmed prefix ending at the next newline.
                // The 80 limit counts the inserted newlines.
                for (int i = 1; i < text.length() + 1; i++) {
                    for (int j = i; j < text.length(); j++) {
                        if (text.charAt(j) != '\n') {
                            i++;
                        } else {
                            break;
                        }
                    }
                    String part = text.substring(0, i);
                    if (i < 80) {
                        incrementMessages.add(part.trim());
                    } else {
                        incrementMessages.add(text.trim());
                        i = text.length() + 1;
                    }
                }


                // Send the messages
                return buildChunkedCommands(manager, incrementMessages, title, rule);
            } else if (splitLongMessages && rule.getTextEffect() == 3) {

                // Build list of partial messages
                ArrayList<String> incrementMessages = new ArrayList<>();
                // Like effect 2, but one step moves at most width + 1 characters past i, so long
                // words appear in pieces. With width 9, a 16-letter word gives 11 letters and then
                // all 16.
                for (int i = 1; i < text.length() + 1; i++) {
                    for (int j = i, k = 0; j < text.length() && k <= width; j++, k++) {
                        if (text.charAt(j) != ' ') {
                            i++;
                        } else {
                            break;
                        }
                    }
                    String part = text.substring(0, i);
                    if (i < 80) {
                        incrementMessages.add(part);
                    } else {
                        i = text.length() + 1;
                        part = text;
                        incrementMessages.add(part);
                    }

                }


                // Send the messages
                return buildChunkedCommands(manager, incrementMessages, title, rule);
            } else {

                // Modes 10 and -2 send only the three header bytes, with no text.
                if (rule.getIconMode3() == 10 || rule.getIconMode3() == -2) {
                    byte[] data = new byte[]{(byte) -6, (byte) 1, (byte) rule.getIconMode3()};
                    list.add(new BlePacket(data));
                } else {
                    UserPreferences userPreferences2 = UserPreferences.getInstance(context);
                    if (userPreferences2.isKnownBandSource() || userPreferences2.isGtsBand() || userPreferences2.isGtrSeries() || userPreferences2.isRexBand() ||
                            userPreferences2.isRexSeriesBand() || userPreferences2.isBandWithExtendedFeatures() || userPreferences2.isNeoBand() || userPreferences2.isBandSourceAres() || (userPreferences2.isVergeLBand() && (ColorMath.compareVersion(userPreferences2, "1.3.4.00") >= 0)) || !(rule.getIconMode3() == 995 || rule.getIconMode3() == 996 || rule.getIconMode3() == 998)) {
                        // Same five-character minimum as buildPacket.
                        if (text.length() < 5) {
                            StringBuilder sb = new StringBuilder(text);
                            int start = sb.length() - 1;
                            for (int i = start; i < 4; i++) {
                                sb.append(" ");
                            }
                            text = sb.toString();
                        }

                        // The title falls back to the app name, which is also sent as the app
                        // name below. It is capped at 120 characters and newlines become spaces.
                        if (TextUtils.isEmpty(title)) {
                            title = rule.getAppName();
                        }


                        if (title.length() > 120) {
                            title = title.substring(0, 120);
                        }
                        title = title.replace("\n", " ");
                        userPreferences2.checkCustomFontRussianMode();


                        try {
                            byte[] titleArray;
                            byte[] textArray;
                            // Right-aligned RTL keeps leading and trailing spaces in the title and
                            // text; otherwise both are trimmed after padding the text to 960.
                            if (userPreferences2.isRTLNotificationRightAlign()) {
                                titleArray = title.getBytes("UTF-8");
                                textArray = AppUtils2.padText(960, text).getBytes("UTF-8");
                            } else {
                                titleArray = title.trim().getBytes("UTF-8");
                                textArray = AppUtils2.padText(960, text).trim().getBytes("UTF-8");
                            }


                            // Only the app name fills the third string field, for both the Neo
                            // record and the default title-first order.
                            byte[] AppNameArray = rule.getAppName().trim().getBytes("UTF-8");


                            int iconMode = rule.getIconMode3();
                            {

                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                // Neo bands use writeNotificationPacket's layout, which has no
                                // notification id.
                                if (userPreferences2.isNeoBand()) {
                                    writeNotificationPacket(stream, titleArray, textArray, AppNameArray, iconMode);
                                } else {


                                    // Header per mode is [code, 0, encoded id]; only the default
                                    // branch appends an icon byte.
                                    if (iconMode == 996) {
                                        stream.write(5);

                                        stream.write(0);
                                        stream.write(AppUtils2.encodeLong(rule.getNotifUniqueId()));
                                    } else if (iconMode == 1998) {
                                        stream.write(3);

                                        stream.write(0);
                                        // Mode 1998 sends id 0 instead of the rule's unique id.
                                        stream.write(AppUtils2.encodeLong(0L));
                                    } else if (iconMode == 998) {
                                        stream.write(4);

                                        stream.write(0);
                                        stream.write(AppUtils2.encodeLong(rule.getNotifUniqueId()));
                                    } else if (iconMode == 995) {
                                        stream.write(1);

                                        stream.write(0);
                                        stream.write(AppUtils2.encodeLong(rule.getNotifUniqueId()));
                                    } else {
                                        // The adjusted value, -1 for marker modes, is also what
                                        // hasFeatureForMode receives below.
                                        if (iconMode > 900) {
                                            iconMode = -1;
                                        }
                                        stream.write(-6);

                                        stream.write(0);
                                        stream.write(AppUtils2.encodeLong(rule.getNotifUniqueId()));
                                        stream.write((byte) iconMode);
                                    }

                                    // When the mode feature is present, the order is title, text,
                                    // app name. Otherwise it is an empty field, then text, then
                                    // title, with no app name.
                                    if (BandUtils.hasFeatureForMode(userPreferences2, iconMode)) {
                                        stream.write(titleArray);
                                        stream.write(0);
                                        stream.write(textArray);
                                        stream.write(0);
                                        stream.write(AppNameArray);
                                        stream.write(0);
                                    } else {
                                        stream.write(0);
                                        stream.write(textArray);
                                        stream.write(0);
                                        stream.write(titleArray);
                                        stream.write(0);
                                    }
                                    // Short payloads are zero-padded to 18 bytes.
                                    while (stream.size() < 18) {
                                        stream.write(0);
                                    }
                                }


                                // BandDataHandler splits the buffer into packets for uuid20, with
                                // sizes depending on whether the extended scan is usable.
                                list.addAll(BandDataHandler.buildPackets(BLEManager.instance, BleUuids.uuid20, 0, stream.toByteArray(), BleScanManager.canUseExtendedScan(BLEManager.instance)));
                                return list;

                            }
                        } catch (Exception e) {

                            e.printStackTrace();

                            // On failure the list is still empty here.
                            return list;
                        }
                    }
                    list.add(buildExtendedPacket(context, rule.getIconMode3(), title, text));
                    return list;
                }


                // Only the bare header branch for modes 10 and -2 reaches this return.
                return list;

            }
        }

        // Chunked format: header, id, optional icon byte and three zero-terminated strings fitted
        // into a 1000-byte budget. The result is split into sequenced pieces on uuid20.
        int iconMode = rule.getIconMode3();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int headerMode = rule.getIconMode3();
        // Header byte: 995 maps to 1, 998 to 4, 996 to 5, 997 to 0xFE, and anything else to 0xFA.
        stream.write(headerMode == 995 ? 1 : headerMode == 998 ? 4 : headerMode == 996 ? 5 : headerMode == 997 ? -2 : -6);
        byte[] idBytes = AppUtils2.encodeLong(rule.getNotifUniqueId());
        stream.write(0);
        // Only the first four bytes of the encoded id are sent.
        stream.write(idBytes, 0, 4);
        String appName = rule.getAppName();
        // Feature bit 26 allows the text to be repeated in full after the fixed fields.
        boolean extraTextSupported = BLEManager.instance.pairingState.features != null ? BLEManager.instance.pairingState.features.isBit1Set(26) : false;
        boolean repeatText = iconMode == 998 && extraTextSupported;
        int maxLength = 1000;
        if (repeatText) {
            // The budget is reduced by the text's character count, or by 1 when text is null.
            maxLength = 1000 - (text != null ? text.length() : 1);
        }
        int appNameLength;
        if (TextUtils.isEmpty(appName)) {
            appNameLength = 0;
        } else {
            appNameLength = appName.getBytes(Charset.defaultCharset()).length;
        }
        // The app name gets at most 30 bytes.
        if (appNameLength > 30) {
            appNameLength = 30;
        }
        // Title budget is what remains after the app name, but no more than the title needs. With
        // app name 12 bytes and title 40 bytes: min(988, 40) = 40, leaving 960 for text.
        int titleLength = maxLength - appNameLength;
        int titleByteCount;
        if (TextUtils.isEmpty(title)) {
            titleByteCount = 0;
        } else {
            titleByteCount = title.getBytes(Charset.defaultCharset()).length;
        }
        if (titleByteCount <= titleLength) {
            titleLength = titleByteCount;
        }
        // Text gets the budget minus the title share; the app name bytes are not subtracted here.
        int textLength = maxLength - titleLength;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (!TextUtils.isEmpty(title)) {
            String part = truncateToBytes(titleLength, title);
            if (!TextUtils.isEmpty(part)) {
                body.write(part.getBytes(Charset.defaultCharset()), 0, part.getBytes(Charset.defaultCharset()).length);
            }
        }
        body.write(0);
        if (!TextUtils.isEmpty(text)) {
            int length = text.getBytes(Charset.defaultCharset()).length;
            boolean tooLong = length > textLength;
            // Overlong text is cut three bytes short, and "..." is appended. With a 960-byte
            // budget that gives 957 + 3 = 960 bytes.
            String part = truncateToBytes(tooLong ? textLength - "...".getBytes().length : length, text);
            if (!TextUtils.isEmpty(part)) {
                if (tooLong) {
                    part = StringConcat.join(part, "...");
                }
                body.write(part.getBytes(Charset.defaultCharset()), 0, part.getBytes(Charset.defaultCharset()).length);
            }
        }
        body.write(0);
        if (!TextUtils.isEmpty(appName)) {
            String part = truncateToBytes(appNameLength, appName);
            if (!TextUtils.isEmpty(part)) {
                body.write(part.getBytes(Charset.defaultCharset()), 0, part.getBytes(Charset.defaultCharset()).length);
            }
        }
        body.write(0);
        byte[] bodyBytes = body.toByteArray();
        // Marker modes above 900 carry no icon byte.
        if (iconMode <= 900) {
            stream.write(iconMode);
        }
        if (bodyBytes != null) {
            stream.write(bodyBytes, 0, bodyBytes.length);
        }
        // The repeated text is untruncated and zero-terminated.
        if (repeatText) {
            if (text != null) {
                byte[] textBytes = text.getBytes(Charset.defaultCharset());
                stream.write(textBytes, 0, textBytes.length);
            }
            stream.write(0);
        }
        // Mode 998 on protocol version 6 or later ends with a 2.
        if (iconMode == 998 && BLEManager.instance.pairingState.protocolVersion >= 6) {
            stream.write(2);
        }
        byte[] payload = stream.toByteArray();
        ArrayList list = new ArrayList<>();
        int chunkSize;
        // 241-byte chunks when the extended scan is usable, otherwise 17-byte chunks.
        if (BleScanManager.canUseExtendedScan(BLEManager.instance)) {
            chunkSize = 241;
        } else {
            chunkSize = 17;
        }
        // Split the payload into chunks, each with a 3 byte sequence header
        int chunkCount = Math.max((int) Math.ceil(payload.length / (chunkSize * 1.0)), 1);
        int offset = 0;
        for (int chunk = 0; chunk < chunkCount; chunk++) {
            int size = Math.min(chunkSize, payload.length - chunkSize * chunk);
            byte[] packet = new byte[size + 3];
            // Second header byte: 0xC0 for a single chunk, 0x00 for the first, 0x40 for a middle
            // chunk and 0x80 for the last. The third byte is the chunk index.
            if (chunk == 0 && chunkCount == 1) {
                packet[0] = 0;
                packet[1] = -64;
                packet[2] = 0;
            } else if (chunk == 0) {
                packet[0] = 0;
                packet[1] = 0;
                packet[2] = 0;
            } else if (chunk == chunkCount - 1) {
                packet[0] = 0;
                packet[1] = -128;
                packet[2] = (byte) chunk;
            } else {
                packet[0] = 0;
                packet[1] = 64;
                packet[2] = (byte) chunk;
            }
            for (int j = 0; j < size; j++) {
                packet[j + 3] = payload[offset];
                offset++;
            }
            // These chunks go to uuid20, not the default characteristic used by the single-packet
            // builders.
            list.add(new BlePacket(BleUuids.uuid20, packet));
        }
        return list;
    }

    /**
     * Plays an animated text effect by sending every partial message as its own notification. An
     * opening packet comes first, then a 300 ms delay after each message, and a closing packet
     * with the default vibration pattern at the end.
     */
    public static ArrayList buildChunkedCommands(BLEManager manager, ArrayList<String> messages, String title, NotificationRule rule) {


        Context context = manager.context;
        ArrayList list = new ArrayList<>();
        // Opens the sequence with a packet carrying the {10, 0} pattern.
        list.addAll(BandPacketBuilder.buildPacketWithData((byte) 0, new int[]{10, 0}, true, false));
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            // fake = true keeps each partial message from being split again, so there is no
            // further recursion.
            list.addAll(BlePacket.buildNotificationCommands(manager, title, messages.get(i), rule, true));
            list.add(new DelayStep(300L));
            // After the second-to-last message, a single-chunk packet FA 02 with the notification
            // id is sent. With only one message, size - 2 is -1, so it is never sent.
            if (i == size - 2) {

                int id = rule.getNotifUniqueId();
                byte[] data = new byte[]{(byte) 0, (byte) -64, (byte) 0, (byte) -6, (byte) 2, (byte) 0, (byte) 0, (byte) 0, (byte) 0};

                // Writes the id into bytes 5 to 8, right after the C0 00 header and FA 02.
                AppUtils2.writeInt(5, id, data);
                list.add(new SchemeData(BleUuids.uuid20, data));

                list.add(new DelayStep(300L));
            }
        }


        // Ends with a packet built from the user's default notification vibration.
        list.addAll(BandPacketBuilder.buildPacketWithData(
                (byte) 0,
                UserPreferences.getInstance(context).getNotificationsDefaultVibration().toIntArray(),
                true,
                false));
        return list;
    }

    /**
     * Targets the given characteristic, e.g. uuid20 for the chunked payloads.
     */
    public BlePacket(UUID characteristicUuid, byte[] data) {
        super(characteristicUuid, data);
    }

    /**
     * Defaults to uuid29, the characteristic used by the compact single-packet builders.
     */
    public BlePacket(byte[] data) {
        super(BleUuids.uuid29, data);
    }
}
