/*
 * Base for the jobs that send a file to a connected band, plus static helpers that feed them.
 * create picks the transfer subclass from the protocol and user preferences, and createProcessor
 * picks the parser for the file's contents from the band type. prepareAgpsFile turns the file at
 * getCacheFile into a packaged AGPS file in the cache directory, and downloadFirmware uploads such
 * a file through the band's capability 13. startItem runs one list entry as a transfer and
 * attaches a runnable that is given the same index and list. Subclasses supply startTransfer,
 * isWatchface, setCallback and runOnFinish.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public abstract class FirmwareStorage {

    /**
     * New protocol wins first (BleFirmwareTransfer), then the extended variant (FirmwareUploader)
     * when isAnyBandFeatureOrPaSupported holds, else the default (FirmwareWriter). All arguments
     * pass through unchanged.
     */
    public static FirmwareStorage create(BLEManager manager, byte[] bytes, 
                                         boolean bool, boolean enable, boolean bool3, ResourceType manualFit) {
        // isNewProtocol is checked first, so the preference-based choice below only applies when
        // it returns false.
        if (isNewProtocol(manager)) {
            return new BleFirmwareTransfer(manager, bytes, bool, enable, bool3, manualFit);
        } else {
            UserPreferences preferences = UserPreferences.getInstance(manager.context);
            if (preferences.isAnyBandFeatureOrPaSupported()) {
                return new FirmwareUploader(manager, bytes, bool, enable, bool3, manualFit);
            } else {
                return new FirmwareWriter(manager, bytes, bool, enable, bool3, manualFit);
            }
        }
    }

    /**
     * prepareAgpsFile compares these nine bytes with the start of a raw, non-zip file. A match,
     * together with the size window there, makes the whole file a single LTO entry.
     */
    public static final byte[] MAGIC_HEADER = { (byte) 0xb5, 0x62, 0x13, 0x20, 0x4c, 0, 0, 0, 1 };

    /**
     * startItem sets this to true on the handler it creates, before it starts the transfer.
     */
    public boolean cached = false;

    /**
     * The band predicates are tested in a fixed order and the first match wins, so a band that
     * satisfies several gets the earliest handler. The special-band handler is the only one built
     * from the context instead of bool and type. ExtendedFileInfo is reachable from two branches,
     * and FirmwareImage is the fallback when nothing matches.
     */
    public static FileInfo2 createProcessor(Context context, byte[] data, boolean bool, ResourceType type) {
        UserPreferences pref =  UserPreferences.getInstance(context);
        FileInfo2 newFileHandler;

        if (pref.isSpecialBand()) {
            newFileHandler = new SpecialBandFileInfo(context, data);
        } else if (pref.isBandWithExtendedFeatures()) {
            newFileHandler = new ExtendedFileInfo(data, bool, type);
        } else if (pref.isBipFiveVariantBand()) {
            newFileHandler = new BipFiveFileInfo(data, bool, type);
        } else if (pref.isAmazfitCorOrBand()) {
            newFileHandler = new BinaryFileInfo(data, bool, type);
        } else if (pref.isAmazfitBand()) {
            newFileHandler = new AmazfitFileInfo(data, bool, type);
        } else {
            String tag = RandomTokens.TOKEN;
            if (pref.isKnownBandSource()) {
                newFileHandler = new ZipPackageDetector(data, bool, type);
            } else if (pref.isWeatherOrBandEnabled() || pref.hasAnyBandFlag() ||
                    pref.isRexSeriesBand() || pref.isPopOrBipUBand() ||
                    pref.isNextGenBand() || pref.isBandTypeNewer()) {
                newFileHandler = new NewBandFileInfo(data, bool, type);
            } else if (pref.isMiBand5()) {
                newFileHandler = new K9FileInfo(data, bool, type);
            } else if (pref.isVergeLBand()) {
                newFileHandler = new GpsFileTypeDetector(data, bool, type);
            } else if (pref.isGtrSeries() ||
                    pref.isGtsBand() || pref.isRexBand() ||
                    pref.isBandSourceAres()) {
                newFileHandler = new ExtendedFileInfo(data, bool, type);
            } else if (pref.isBandSource53OrCrossFamily()) {
                newFileHandler = new CrossFamilyFileInfo(data, bool, type);
            } else {
                newFileHandler = new FirmwareImage(data, bool, type);
            }
        }

        ResourceType fileResult = newFileHandler.getType();

        if (fileResult == ResourceType.WATCHFACE) {
            String tag = RandomTokens.TOKEN;
        }

        return newFileHandler;

    }

    public abstract boolean startTransfer(boolean bool);


    public abstract boolean isWatchface();

    public abstract void setCallback(CharacteristicEvent characteristicEvent);

    public abstract void runOnFinish(Runnable runnable);

    /**
     * There are three outcomes, and in each successful case the result is written to a fixed-name
     * cache file, which is returned. A zip becomes EPO or LTO package bytes, and a raw file with
     * MAGIC_HEADER becomes a single LTO entry. An already packed file is written unchanged if it
     * validates, and otherwise the method returns null without writing. Unknown or unreadable zip
     * contents throw.
     */
    public static File prepareAgpsFile(Context context) throws Exception {
        String fileName = new String(new byte[] { 'u', 'i', 'h', 'h' });

        File outputFile = new File(context.getCacheDir(), fileName);

        File file = getCacheFile(context);

        // 16777216 is 16 MiB, the limit handed to readFileBytes for this input.
        byte[] bytes = FileUtils2.readFileBytes(file, 16777216);

        ZipFile zipFile = null;
        ZipInputStream zis = null;
        ZipEntry entry = null;
        boolean isZip = false;

        Charset charset = AppUtils2.DEFAULT_CHARSET;

        // isZip becomes true only if ZipFile opens the file, the stream yields at least one entry
        // and both close without error. A zip with no entries therefore takes the raw-file path.
        try {
            zipFile = new ZipFile(file);
            zis = new ZipInputStream(new FileInputStream(file));
            entry = zis.getNextEntry();

            if (entry != null) {
                while (entry != null) {
                    zipFile.getInputStream(entry);

                    long crc = entry.getCrc();
                    int size = (int) entry.getCompressedSize();
                    String name = entry.getName();

                    entry = zis.getNextEntry();
                }
                isZip = true;
            }
        } catch (ZipException zipException) {
            // Not a readable zip: handled as a raw file below
        } catch (IOException iOException) {
            // Not a readable zip: handled as a raw file below
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
                if (zis != null) {
                    zis.close();
                }
            } catch (IOException iOException) {
                // If closing fails, the file is treated as raw even when the entries were read.
                isZip = false;
            }
        }

        if(isZip){
            AgpsPackage agpsFirmware = new AgpsPackage();
            boolean hasEpoFiles;
            try {
                // The EPO layout requires all four entries. Any exception while checking counts as
                // the layout being absent, so the LTO check follows.
                hasEpoFiles = AppUtils2.zipHasEntry(file, "META-INF/MANIFEST.MF") && AppUtils2
                        .zipHasEntry(file, "EPO_BDS_3.DAT") && AppUtils2.zipHasEntry(file, "EPO_GAL_7.DAT") && AppUtils2.zipHasEntry(
                        file, "EPO_GR_3.DAT");
            } catch (Exception e) {
                hasEpoFiles = false;
            }
            try {
                // A zip with neither layout throws here, and the catch below wraps that exception
                // as "Failed to read file from zip" with it as the cause.
                if (!hasEpoFiles) {
                    boolean hasLto = false;
                    try {
                        hasLto = AppUtils2.zipHasEntry(file, "lto7dv5.brm");
                    } catch (Exception e) {
                    }
                    if (!hasLto) {
                        throw new Exception("Unknown agps zip file - this should never happen");
                    }
                    // The entries are read from the in-memory bytes loaded above, not from the
                    // file on disk.
                    agpsFirmware.addEntry(AgpsType.AGPS_BRM_LTO_7D, AppUtils2.readZipEntry("lto7dv5.brm", bytes));
                } else {
                    agpsFirmware.addEntry(AgpsType.AGPS_EPO_GR_3, AppUtils2.readZipEntry("EPO_GR_3.DAT", bytes));
                    agpsFirmware.addEntry(AgpsType.AGPS_EPO_GAL_7, AppUtils2.readZipEntry("EPO_GAL_7.DAT", bytes));
                    agpsFirmware.addEntry(AgpsType.AGPS_EPO_BDS_3, AppUtils2.readZipEntry("EPO_BDS_3.DAT",
                            bytes));
                }
            } catch (Exception exception) {
                throw new Exception("Failed to read file from zip", exception);
            }

            // From here the serialized package replaces the original zip bytes as the output.
            bytes = agpsFirmware.toBytes();
        } else {
            // Both size bounds are exclusive, so a 300000-byte file with the magic header falls
            // through to the packed-format check.
            if (ByteMatcher.matchesAt(bytes, 0, MAGIC_HEADER) && bytes.length > 300000 && bytes.length < 800000) {
                AgpsPackage agpsFirmware = new AgpsPackage();
                agpsFirmware.addEntry(AgpsType.AGPS_BRM_LTO_7D, bytes);
                bytes = agpsFirmware.toBytes();
            } else {
                AgpsPackage agpsFirmware = null;

                int startPosition = 0;
                boolean valid = false;

                // Packed file: CRC32 of the payload at 12, payload length at 22, records from offset 32
                if (bytes.length >= 32 && ByteMatcher.matchesAt(bytes, startPosition, AgpsPackage.HEADER)) {
                    startPosition += 12;

                    // The skip of 4 plus 6 bytes puts the length read at 22. With a 100-byte
                    // payload the file must be exactly 132 bytes for the check below to pass.
                    int crc32 = AppUtils2.bytesToInt(ByteMatcher.slice(startPosition, startPosition + 4, bytes));
                    startPosition += 4;

                    startPosition += 6;

                    int dataLength = AppUtils2.bytesToInt(ByteMatcher.slice(startPosition, startPosition + 4, bytes));

                    if (32 + dataLength == bytes.length) {
                        // The CRC covers everything after the 32-byte header, that is, the
                        // concatenated records.
                        if (crc32 == Checksums.crc32AsInt(ByteMatcher.slice(32, bytes.length, bytes))) {
                            valid = true;
                        }
                    }
                }

                if (valid) {
                    agpsFirmware = new AgpsPackage();
                    startPosition = 32;
                    // Each record: marker 1, type, size, CRC32, data
                    while (valid && startPosition < bytes.length) {
                        // A record needs its 10 header bytes plus at least one more byte before
                        // the end of the file. With a length of 132, a record starting at 122 is
                        // rejected because 132 >= 132.
                        if ((startPosition + 6 + 4) >= bytes.length || bytes[startPosition] != 1) {
                            valid = false;
                        } else {
                            byte kind = bytes[startPosition + 1];
                            AgpsType kindType = null;
                            // The record's type byte is matched by a linear search over AgpsType
                            // codes. An unknown code invalidates the whole file.
                            for (AgpsType candidate : AgpsType.values()) {
                                if (candidate.code == kind) {
                                    kindType = candidate;
                                    break;
                                }
                            }
                            if (kindType == null) {
                                valid = false;
                            } else {
                                startPosition += 2;
                                int size = AppUtils2.bytesToInt(ByteMatcher.slice(startPosition, startPosition + 4, bytes));
                                startPosition += 4;
                                int crc32 = AppUtils2.bytesToInt(ByteMatcher.slice(startPosition, startPosition + 4, bytes));
                                startPosition += 4;
                                int endRecord = startPosition + size;
                                // A size that runs past the end of the file invalidates it, and so
                                // does a CRC mismatch on the record data.
                                if (endRecord > bytes.length) {
                                    valid = false;
                                } else {
                                    byte[] recordBytes = ByteMatcher.slice(startPosition, endRecord, bytes);
                                    if (crc32 != Checksums.crc32AsInt(recordBytes)) {
                                        valid = false;
                                    } else {
                                        AgpsPackage.Entry record = new AgpsPackage.Entry(kindType, recordBytes);
                                        agpsFirmware.entries.add(record);
                                        // The loop ends cleanly only when the last record finishes
                                        // exactly at bytes.length.
                                        startPosition = endRecord;
                                    }
                                }
                            }
                        }
                    }
                    // One bad record discards every record parsed before it.
                    if (!valid) {
                        agpsFirmware = null;
                    }
                }

                // Only a packed file whose header and every record validated gets past this point.
                // Its entries serve only as the check, so the bytes written are the input bytes.
                if(agpsFirmware == null){
                    Logger5.log("Invalid file");
                    return null;
                }
            }
        }

        FileUtils2.writeBytes(outputFile, bytes);

        return outputFile;
    }

    /**
     * The firmware file that the update page hands to the band service (as a content URI), kept
     * in the app cache directory under the name the update page downloads to.
     */
    public static File getFirmwareFile(Context context) {
        return new File(context.getCacheDir(), "firmware.bin");
    }

    /**
     * The file name is computed from shifted integer constants each time, giving the same cache
     * path on every call. That path is the input prepareAgpsFile reads.
     */
    public static File getCacheFile(Context context){
        byte[] nameBytes = new byte[]{ (byte) (-1942352089 >>> 21), (byte) (-830859653 >>> 4),
                (byte) (-1917290789 >>> 15), (byte) (120252158 >>> 9), (byte) (-605963914 >>> 3),
                (byte) (-1017216723 >>> 14), (byte) (1777559008 >>> 24), (byte) (-499629643 >>> 15)};
        String cacheFileName = new String(nameBytes);

        File cacheFile =  new File(context.getCacheDir(), cacheFileName);
        return cacheFile;
    }

    /**
     * The file is read with a 24 MiB limit and passed to the capability's uploadFile with a
     * destination and name built from byte arrays. callbackFuture is wrapped, together with the
     * context, the bytes and 2, in the CycleChartData given to the upload.
     */
    public static void downloadFirmware(final BLEManager manager, File outputFile, final BleCommandHandler callbackFuture) {
        Context context = manager.context;

        // Uploads only when the band's module 13 is present. Otherwise it returns without
        // calling callbackFuture.
        if (manager.pairingState.getCapability(13) != null) {
            FileTransferService ftpClient = (FileTransferService) manager.pairingState.getCapability(13);
            if (ftpClient == null) {
                return;
            }

            String hostname = new String(new byte[] { 'a', 'g', 'p', 's', ':', '/', '/', 'u', 'p', 'g', 'r', 'a', 'd', 'e' });
            String fileToGet = new String(new byte[] {'u', 'i', 'h','.', 'b', 'i', 'n'});

            byte[] fileContent = FileUtils2.readFileBytes(outputFile, 24*1024*1024);

            final byte[] fileBytes = fileContent;

            ftpClient.uploadFile(hostname, fileToGet, fileContent, false, new CycleChartData(callbackFuture, context, fileBytes, 2));
        }
    }

    /**
     * Any of four preference flags forces the new protocol. Otherwise it is used only when
     * isAnyBandFeatureOrPaSupported holds and the paired features record passes isBit1Set(3). A
     * null features record gives false.
     */
    public static boolean isNewProtocol(BLEManager manager) {
        boolean useNewProtocol = false;
        Context context = manager.context;
        UserPreferences preferences = UserPreferences.getInstance(context);

        if (preferences.isKnownBandSource() ||
                preferences.isNextGenBand() || preferences.isWeatherOrBandEnabled() ||
                preferences.hasAnyBandFlag()) {
            useNewProtocol = true;
        } else {
            String tag = RandomTokens.TOKEN;
            if (preferences.isAnyBandFeatureOrPaSupported()) {
                ParsedRecord record = manager.pairingState.features;
                if(record != null) {
                    useNewProtocol = record.isBit1Set(3);
                }
            }
        }

        return useNewProtocol;
    }

    /**
     * The element at index must be a NamedEntry, whose name is used as the file path and whose
     * descriptor is used as the resource type. An out-of-range index or another element type
     * throws. The file is read with a 40 MiB limit.
     */
    public static void startItem(final int index, final BLEManager manager, final ArrayList items) {
        NamedEntry item = (NamedEntry) items.get(index);
        Context context = manager.context;
        File outputFile = new File(item.name);
        byte[] fileBytes = FileUtils2.readFileBytes(outputFile, 40*1024*1024);
        FirmwareStorage handler = FirmwareStorage.create(manager, fileBytes, false, false, true, item.descriptor);
        handler.cached = true;
        // The handler becomes the protocol handler's current update only when a protocol handler
        // exists.
        if(manager.protocolHandler != null){
            manager.protocolHandler.currentUpdate = handler;
        }
        // The finish runnable is attached before startTransfer, so it is already in place however
        // soon the transfer completes.
        handler.runOnFinish(new BleTaskRunnable(index, manager, items));
        handler.startTransfer(false);
    }

}
