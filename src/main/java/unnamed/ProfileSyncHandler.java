/*
 * Parses packets the band sends to the phone's notification module and answers them. handle reads
 * the first byte as an opcode and takes one of five paths: a module-version report stored in the
 * band preferences and broadcast when it changes, a text reply to a notification, a button action
 * passed to the command handler, an icon request and an image request. The icon and image paths
 * build a bitmap, encode it to the requested size and format and upload it through uploadImage.
 * Replies go back as type-30 packets from sendFailure, sendAck and sendStatus. The version flags,
 * the latch and uriCache are public fields that other code can read or set.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.DeviceInfo;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

/**
 * Extends BleCommandHandler, whose bleManager supplies the context, alert and pairing state and
 * the connection that every reply below is sent over.
 */
public class ProfileSyncHandler extends BleCommandHandler {
    /**
     * Last version byte read from an opcode-2 packet, masked to 0..255; it decides how many
     * optional fields that packet carries.
     */
    public int moduleVersion;
    /**
     * Set from the first flag byte of an opcode-2 packet only when moduleVersion is 5 or more;
     * lower versions leave the previous value.
     */
    public boolean keyEnabled;
    /**
     * Set from the second flag byte under the same version rule as keyEnabled.
     */
    public boolean picturesEnabled;
    /**
     * Holds pairs of image id and content Uri; opcode 25 finds an entry by scanning them while
     * locked on the cache itself.
     */
    public final IntUriCache uriCache = new IntUriCache(16);
    /**
     * Counted down when the band answers with its module version (opcode 2), for a sender that
     * waits on it.
     */
    public CountDownLatch latch;
    /**
     * Base of the query URL built for opcode-16 icon uploads.
     */
    public final String contactBaseUrl = new MultiKindFormatter(28).toString();
    /**
     * Query parameter names and file name parts joined into the opcode-16 and opcode-25 upload
     * URLs and file names; each is assembled from a byte table in the constructor.
     */
    public final String sourceKey;
    public final String widthKey;
    public final String heightKey;
    public final String formatKey;
    /**
     * Extension shared by both upload file names.
     */
    public final String fileExtension;
    public final String contactFilePrefix;
    /**
     * Base of the query URL built for opcode-25 image uploads.
     */
    public final String baseUrl;
    /**
     * Parameter name for the image id, used only in the opcode-25 URL.
     */
    public final String idKey;
    /**
     * Prefix of the opcode-25 file name, followed by an underscore and the image id.
     */
    public final String fileNamePrefix;

    /**
     * Only builds the constant strings; no packet is read or sent here.
     */
    public ProfileSyncHandler(BLEManager bleManager) {
        super(bleManager);
        sourceKey = new String(new byte[]{
                (byte) (-1439377285 >>> 6), (byte) (-1648126440 >>> 18),
                (byte) (-1227038398 >>> 9), (byte) (482215537 >>> 17),
                (byte) (80953075 >>> 17), (byte) (-334612927 >>> 4)});
        widthKey = new String(new byte[]{
                (byte) (-2007109811 >>> 14), (byte) (1275812682 >>> 3),
                (byte) (1947085971 >>> 5), (byte) (-147861040 >>> 2),
                (byte) (1365833879 >>> 16)});
        heightKey = new String(new byte[]{
                (byte) (635126244 >>> 11), (byte) (1324665781 >>> 9),
                (byte) (-2056690133 >>> 16), (byte) (418696814 >>> 9),
                (byte) (-1988439927 >>> 9), (byte) (-832801612 >>> 8)});
        formatKey = new String(new byte[]{
                (byte) (53786634 >>> 19), (byte) (2007031408 >>> 9),
                (byte) (542798372 >>> 8), (byte) (-383331727 >>> 12),
                (byte) (-2126021243 >>> 2), (byte) (-293573412 >>> 21)});
        fileExtension = new String(new byte[]{
                (byte) (-975577838 >>> 6), (byte) (122474012 >>> 9),
                (byte) (-240007657 >>> 4)});
        contactFilePrefix = new String(new byte[]{
                (byte) (911169341 >>> 23), (byte) (1580349439 >>> 7),
                (byte) (1827698764 >>> 21), (byte) (-768492077 >>> 10)});
        baseUrl = new MultiKindFormatter(29).toString();
        idKey = new String(new byte[]{(byte) (1392988820 >>> 12), (byte) (-1355989391 >>> 13), (byte) (-700395628 >>> 20)});
        fileNamePrefix = new String(new byte[]{(byte) (-600936989 >>> 22), (byte) (-1568238859 >>> 12), (byte) (-1924369348 >>> 13), (byte) (-1197617125 >>> 10), (byte) (578112786 >>> 16), (byte) (1914768376 >>> 24), (byte) (-648830694 >>> 22)});
    }

    /**
     * Opcodes other than 2, 4, 5, 16 and 25 fall to default and are ignored.
     */
    @Override
    public final void handle(BatteryNotifier command, int length, byte[] data) {
        // Little-endian order applies to every multi-byte field read from this buffer, and the
        // first get() consumes the opcode, so later reads start at offset 1.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        switch(buffer.get()) {
            case 2:
                CountDownLatch countDownLatch = this.latch;
                if(countDownLatch != null) {
                    countDownLatch.countDown();
                }
                // The mask makes the version unsigned, so a byte of -1 reads as 255.
                moduleVersion = 255 & buffer.get();
                // From version 4 the packet adds a short, a byte and a flag byte; a nonzero flag
                // is followed by a short length and that many bytes, all read only to move past
                // them.
                if(moduleVersion >= 4) {
                    buffer.getShort();
                    buffer.get();
                    if(buffer.get() != 0) {
                        buffer.get(new byte[buffer.getShort()]);
                    }
                }

                if(moduleVersion >= 5) {
                    keyEnabled = buffer.get() != 0;
                    picturesEnabled = buffer.get() != 0;
                    // A trailing byte after the two flags is optional and ignored.
                    if(buffer.hasRemaining()) {
                        buffer.get();
                    }
                }

                DeviceInfo deviceInfoPrefs = UserPreferences.getInstance(bleManager.context).getBandInfo();
                // Preferences and the broadcast change only when the version differs from the
                // stored one: a stored 4 and a reported 5 store 5 and send the intent, while a
                // second report of 5 does nothing even if the flags differ.
                if(deviceInfoPrefs.getNotificationModuleVersion() != moduleVersion) {
                    deviceInfoPrefs.setNotificationModuleVersion(moduleVersion);
                    deviceInfoPrefs.setNotificationModulePictures(keyEnabled ? 1 : 0);
                    deviceInfoPrefs.setNotificationModuleNotificationKey(picturesEnabled ? 1 : 0);
                    // The intent carries the new version and the two flag values as read back from
                    // the preferences, and is handed to BaseService.dispatchIntent.
                    Intent intent = AppUtils2.createIntent(AppStrings.stringSeven);
                    intent.putExtra("type", "52792f51-0be5-4e72-b623-ec8bab488598");
                    intent.putExtra("notificationModuleVersion", moduleVersion);
                    intent.putExtra("notificationModulePictures", deviceInfoPrefs.getNotificationModulePictures());
                    intent.putExtra("notificationModuleNotificationKey", deviceInfoPrefs.getNotificationModuleNotificationKey());
                    BaseService.dispatchIntent(bleManager.context, intent);
                }
                break;
            case 4:
                // Bytes 1 to 4 hold the notification id and the reply text starts at offset 5;
                // both are read from the raw array, not the buffer.
                int id = AppUtils2.readInt(ByteMatcher.slice(1, 5, data));
                String reply = BytesHelper.readString(5, data);
                if(reply != null) {
                    // With the alert state enabled and the device type matching code 59, the reply
                    // goes to no app: a forced broadcast is sent, the text is classified as
                    // emoji-only or not, an action is sent and the same id is acknowledged.
                    if(bleManager.alertState.isEnabled() && DeviceConfig.getInstance().getDeviceType(bleManager.context) == DeviceConfig.codeOf(59)) {
                        Intent e = new Intent("5533acf8-a035-45c2-bd70-ed7546552523");
                        e.putExtra("force", true);
                        AppUtils2.sendBroadcast(bleManager.context, e);
                        EmojiUtil emojiUtil = EmojiUtil.INSTANCE;
                        // The reply counts as emoji-only when, ignoring whitespace, every code point is an emoji,
                        // a flag letter, a zero-width joiner, a variation selector or a skin tone modifier
                        boolean onlyEmojis = false;
                        // A blank reply leaves onlyEmojis false, so it is marked as not
                        // emoji-only.
                        if(!reply.trim().isEmpty()) {
                            String compact = reply.replaceAll("\\s+", "");
                            if(!compact.isEmpty()) {
                                onlyEmojis = true;
                                int index = 0;
                                // Stepping by code point means an emoji above the 16-bit range,
                                // such as 128077, advances two chars and is tested once, while a
                                // letter such as 'o' (111) matches no range and ends the loop with
                                // false.
                                while(index < compact.length()) {
                                    int codePoint = compact.codePointAt(index);
                                    if((codePoint < 128512 || codePoint > 128591)
                                            && (codePoint < 127744 || codePoint > 128511)
                                            && (codePoint < 128640 || codePoint > 128767)
                                            && (codePoint < 127462 || codePoint > 127487)
                                            && (codePoint < 9728 || codePoint > 9983)
                                            && (codePoint < 9984 || codePoint > 10175)
                                            && (codePoint < 129280 || codePoint > 129535)
                                            && (codePoint < 129648 || codePoint > 129791)
                                            && codePoint != 8205
                                            && (codePoint < 65024 || codePoint > 65039)
                                            && (codePoint < 127995 || codePoint > 127999)) {
                                        onlyEmojis = false;
                                        break;
                                    }
                                    index += Character.charCount(codePoint);
                                }
                            }
                        }
                        if(onlyEmojis) {
                            bleManager.alertState.markEmojiOnly();
                        } else {
                            bleManager.alertState.markNotEmojiOnly();
                        }

                        AppUtils2.sendAction(bleManager.context, "cd660b8a-b49e-4635-bdff-7a0d8272f940");
                        sendAck(id);
                        sendStatus(id);
                        return;
                    }

                    // Otherwise the id selects a rule from the running notification service; its
                    // status bar notification supplies the app label and texts used to find a
                    // reply action.
                    NotificationService50 service;
                    if((service = NotificationService50.instance) != null) {
                        NotificationRule rule = (NotificationRule) service.rulesById.get(id);
                        StatusBarNotification sbn;
                        if(rule != null) {
                            sbn = rule.getStatusBarNotification();
                        } else {
                            sbn = null;
                        }

                        // A missing rule, notification or reply action returns without the ack and
                        // status, whereas a missing service still sends them below.
                        if(sbn == null) {
                            return;
                        }

                        String pkg = sbn.getPackageName();
                        String result = AppUtils2.resolveLabel(service, pkg, pkg);
                        String[] texts = NotificationTextParser.extractNotificationTexts(service, result, sbn, null, false);
                        AiReplyState ai = NotificationReplyFinder.findReplyAction(service, sbn, texts[0], texts[1]);
                        if(ai == null) {
                            return;
                        }

                        // The band's text is delivered through the reply action found for that
                        // notification.
                        ai.sendReply(service, reply);
                    }

                    // Ack then status, both keyed by the notification id from bytes 1 to 4.
                    this.sendAck(id);
                    this.sendStatus(id);
                }
                break;
            case 5:
                // Throws ClassCastException unless the command is the protocol handler that passes
                // the packets on (BandSyncCommandHandler, as MultiTaskRunnable2 does).
                BandSyncCommandHandler reminder = (BandSyncCommandHandler)command;
                // Action byte at offset 1: 1 and 2 post tasks built on the handler, 3 removes the
                // notification whose id is in bytes 2 to 5, and other values do nothing.
                byte action = data[1];
                if(action == 1) {
                    BLEManager service1 = reminder.bleManager;
                    // When capability 19 is present the task is posted with a delay of 500 rather
                    // than 0.
                    AppUtils2.postDelayed(service1.context, new RejectCallRunnable(reminder), service1.pairingState.getCapability(19) != null ? 500 : 0);
                } else if(action == 2) {
                    BLEManager service2 = reminder.bleManager;
                    AppUtils2.postDelayed(service2.context, new ButtonActionTask2(reminder), service2.pairingState.getCapability(19) != null ? 500 : 0);
                } else if(action == 3) {
                    reminder.removeNotification(AppUtils2.readInt(ByteMatcher.slice(2, 6, data)));
                }
                break;
            case 16:
                // Layout: opcode, source name from offset 1 with one end byte, format byte, then
                // width and height as little-endian shorts.
                String source = BytesHelper.readString(1, data);
                // The check needs exactly seven bytes beyond the name: for source "abc" the packet
                // is 10 bytes, with format at 5, width at 6 and 7, and height at 8 and 9.
                if(source != null && data.length == source.length() + 1 + 6) {
                    byte format = data[source.length() + 2];
                    buffer = ByteBuffer.wrap(ByteMatcher.slice(source.length() + 3, source.length() + 5, data)).order(ByteOrder.LITTLE_ENDIAN);
                    Charset charset = AppUtils2.charset;
                    // Masking reads the width as unsigned 0..65535; the height below is read the
                    // same way.
                    int width = 65535 & buffer.getShort();
                    buffer = ByteBuffer.wrap(ByteMatcher.slice(source.length() + 5, source.length() + 7, data)).order(ByteOrder.LITTLE_ENDIAN);
                    int height = 65535 & buffer.getShort();
                    // An unknown format code gives null and the request is dropped with no reply.
                    ImageFormat extension1 = ImageFormat.forCode(format);
                    if(extension1 != null) {
                        Bitmap key = null;
                        // Only with settings matching code 23 are icons looked up by "ico_" name,
                        // contact or pending call; otherwise only the fixed names below or the
                        // default icon supply the bitmap.
                        if(new SettingsResolver().resolveSettings(bleManager.context) == SettingsResolver.expectedSettings(23)) {
                            if(source.contains("ico_")) {
                                // The split must yield exactly two parts: "x.ico_5" gives "x." and
                                // "5", rebuilt as "ico_5", while a name containing "ico_" twice is
                                // skipped.
                                String[] iconParts = source.split("ico_");
                                if(iconParts.length == 2) {
                                    String iconValue = "ico_" + iconParts[1];
                                    key = NotificationRule.loadIconBitmap(bleManager.context, iconValue);
                                }
                            } else if(source.contains("contact_")) {
                                String[] contactParts = source.split("contact_");
                                if(contactParts.length == 2) {
                                    // The part after "contact_" is the key of a cached photo Uri
                                    // string.
                                    String photoUri = PrefsHelper.getCachedValue(bleManager.context, contactParts[1]);

                                    try {
                                        Uri contactUri = Uri.parse(photoUri);
                                        key = AppUtils2.loadContactPhoto(bleManager.context, contactUri);
                                    } catch (Exception key2) {
                                        key2.printStackTrace();
                                        Drawable contactDrawable = ContextCompat.getDrawable(bleManager.context, R.drawable.call_contact);
                                        if(contactDrawable != null) {
                                            key = AppUtils2.drawableToBitmap(contactDrawable);
                                        }
                                    }
                                }
                            } else {
                                // A pending call rule keyed by the source name supplies an icon
                                // only when its package is one of four known names and its type is
                                // 3; its value is then an integer id matched against the FaceInfo
                                // entries.
                                NotificationRule rule3 = (NotificationRule) bleManager.pairingState.pendingCalls.get(source);
                                if(rule3 != null && (rule3.getPackageNameSafe().equals(AppStrings.stringEleven) || rule3.getPackageNameSafe().equals(AppStrings.stringFifteen) || rule3.getPackageNameSafe().equals(AppStrings.stringThirteen) || rule3.getPackageNameSafe().equals(AppStrings.stringFourteen)) && rule3.getType() == 3) {
                                    try {
                                        int iconId = Integer.parseInt(rule3.getValue());
                                        FaceInfo faceInfo = null;
                                        FaceInfo[] faces = FaceInfo.values();
                                        int index = 0;

                                        for(int count = faces.length; index < count; ++index) {
                                            FaceInfo icon = faces[index];
                                            if(icon.id == iconId) {
                                                faceInfo = icon;
                                                break;
                                            }
                                        }

                                        if(faceInfo != null) {
                                            Drawable faceDrawable = ContextCompat.getDrawable(bleManager.context, faceInfo.getDrawableRes());
                                            if(faceDrawable != null) {
                                                key = AppUtils2.drawableToBitmap(faceDrawable);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The pending entry is removed whether or not it supplied an icon.
                                bleManager.pairingState.pendingCalls.remove(source);
                            }
                        }

                        // These fixed names are checked after the lookups above and replace any
                        // bitmap those found.
                        if(source.equals("com.mc.miband.missedCall")) {
                            Drawable drawable = ContextCompat.getDrawable(bleManager.context, R.drawable.call_missed);
                            if(drawable != null) {
                                key = AppUtils2.drawableToBitmap(drawable);
                            }
                        } else if(source.equals("com.mc.miband.incomingCall")) {
                            Drawable drawable = ContextCompat.getDrawable(bleManager.context, R.drawable.call_incoming);
                            if(drawable != null) {
                                key = AppUtils2.drawableToBitmap(drawable);
                            }
                        } else if(source.equals(AppStrings.supplierK.get())) {
                            Drawable drawable = ContextCompat.getDrawable(bleManager.context, R.drawable.icon_sms_native);
                            if(drawable != null) {
                                key = AppUtils2.drawableToBitmap(drawable);
                            }
                        } else if(source.equals("com.mc.miband.customCall")) {
                            Drawable drawable = ContextCompat.getDrawable(bleManager.context, R.drawable.call_contact);
                            if(drawable != null) {
                                key = AppUtils2.drawableToBitmap(drawable);
                            }
                        }

                        // A source still without a bitmap gets the default icon for that name.
                        if(key == null) {
                            key = AppUtils2.getDefaultIcon(bleManager.context, source);
                        }

                        // The bitmap is encoded to the requested size; a null result skips the
                        // upload and nothing is sent.
                        byte[] bytes = extension1.encode(key, width, height);
                        if(bytes != null) {
                            String url = (new StringBuilder(contactBaseUrl)).append("?").append(sourceKey).append("=").append(source).append("&").append(widthKey).append("=").append(width).append("&").append(heightKey).append("=").append(height).append("&").append(formatKey).append("=").append(extension1.formatValue).toString();
                            // Dots in the source become underscores, so "com.example.app" gives
                            // the prefix, "_com_example_app", a dot and the extension.
                            String extension2 = new StringBuilder(contactFilePrefix).append("_").append(source.replace(".", "_")).append(".").append(fileExtension).toString();
                            // The result goes to a ResultCallback3 built with code 14, this
                            // handler and the source name.
                            this.uploadImage(url, extension2, bytes, new ResultCallback3(14, this, source));
                        }
                    }
                }
                break;
            case 25:
                // The name, then the id, format, width and height, are read in sequence from the
                // buffer, which starts just past the opcode.
                String source1 = BytesHelper.readString(buffer);
                if(source1 != null) {
                    int imageId = buffer.getInt();
                    byte formatCode = buffer.get();
                    short imageWidth = buffer.getShort();
                    // The requested height is read and discarded; the height used is derived from
                    // the bitmap's aspect ratio below.
                    buffer.getShort();
                    ImageFormat imageFormat = ImageFormat.forCode(formatCode);
                    // An unknown format, an id missing from uriCache or an image that fails to
                    // decode each send a failure packet with the flag false.
                    if(imageFormat == null) {
                        this.sendFailure(imageId, source1, false);
                        return;
                    }

                    IntUriCache cache = this.uriCache;
                    Integer cacheKey = imageId;
                    Object found = null;
                    // The scan holds the cache's lock, and the first pair with an equal id wins.
                    synchronized (cache) {
                        Iterator iterator = cache.entries.iterator();
                        while(iterator.hasNext()) {
                            Pair pair = (Pair) iterator.next();
                            if(cacheKey.equals(pair.first)) {
                                found = pair.second;
                                break;
                            }
                        }
                    }

                    Uri uri = (Uri) found;
                    if(uri == null) {
                        this.sendFailure(imageId, source1, false);
                        return;
                    }

                    Bitmap bitmap = null;

                    try {
                        // The Uri is opened through the content resolver and decoded; any
                        // exception is printed and leaves bitmap null.
                        InputStream stream = bleManager.context.getContentResolver().openInputStream(uri);
                        bitmap = BitmapFactory.decodeStream(stream);
                        if(stream != null) {
                            stream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if(bitmap == null) {
                        this.sendFailure(imageId, source1, false);
                        return;
                    }

                    double bitmapHeight = (double)bitmap.getHeight();
                    // Height keeps the source aspect ratio: a requested width of 120 on a 240 by
                    // 180 bitmap gives 120 / 240 * 180 = 90, rounded to the nearest integer.
                    int imageHeight = (int)Math.round((double)imageWidth / (double)bitmap.getWidth() * bitmapHeight);
                    byte[] imageBytes = imageFormat.encode(bitmap, imageWidth, imageHeight);
                    String url = new StringBuilder(baseUrl).append("?").append(sourceKey).append("=").append(source1).append("&").append(idKey).append("=").append(imageId).append("&").append(widthKey).append("=").append(imageWidth).append("&").append(heightKey).append("=").append(imageHeight).append("&").append(formatKey).append("=").append(imageFormat.formatValue).toString();
                    // File name is the prefix, an underscore, the image id and the shared
                    // extension.
                    String fileName = new StringBuilder(fileNamePrefix).append("_").append(imageId).append(".").append(fileExtension).toString();
                    this.uploadImage(url, fileName, imageBytes, new BitmapResultHandler(this, source1, imageId));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a packet of 7 + n bytes with opcode 26: the source as n UTF-8 bytes, a zero end byte,
     * the id as a little-endian int, then 1 when success is true or 2 when false.
     */
    public final void sendFailure(int notificationId, String source, boolean success) {
        byte[] sourceBytes = source.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(7 + sourceBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte)26);
        buffer.put(sourceBytes);
        buffer.put((byte)0);
        buffer.putInt(notificationId);
        buffer.put(success ? (byte)1 : 2);
        // Every reply in this handler goes out through BleCommands.send with type 30.
        BleCommands.send(this.bleManager, 30, buffer.array());
    }

    /**
     * Nine-byte packet: opcode 6, the code as a little-endian int, then four zero bytes.
     */
    public final void sendAck(int code) {
        ByteBuffer buffer = ByteBuffer.allocate(9);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte)6);
        buffer.putInt(code);
        buffer.put((byte)0);
        buffer.put((byte)0);
        buffer.put((byte)0);
        buffer.put((byte)0);
        BleCommands.send(this.bleManager, 30, buffer.array());
    }

    /**
     * Twelve-byte packet: opcode 3, the id as a little-endian int, a byte -6, a byte 2, then five
     * zero bytes.
     */
    public final void sendStatus(int id) {
        ByteBuffer buffer = ByteBuffer.allocate(12);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte)3);
        buffer.putInt(id);
        buffer.put((byte)-6);
        buffer.put((byte)2);
        buffer.put((byte)0);
        buffer.put((byte)0);
        buffer.put((byte)0);
        buffer.put((byte)0);
        buffer.put((byte)0);
        BleCommands.send(this.bleManager, 30, buffer.array());
    }

    /**
     * Uploads only when pairingState offers capability 13, used as a FileTransferService; without
     * it the data is dropped and the handler is never called.
     */
    public final void uploadImage(String url, String fileName, byte[] data, ResultHandler handler) {
        int sequence = this.bleManager.sequenceNumber;
        if(this.bleManager.pairingState.getCapability(13) != null) {
            // The caller's handler is wrapped in a TaskDispatcher2 with code 7, and true is passed
            // as upload's fourth argument.
            TaskDispatcher2 callback = new TaskDispatcher2(handler, 7);
            FileTransferService connection = (FileTransferService) this.bleManager.pairingState.getCapability(13);
            connection.upload(url, fileName, data, true, callback);
        }

    }

}
