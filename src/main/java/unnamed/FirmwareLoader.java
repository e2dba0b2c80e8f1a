/*
 * Unpacks an archive into a fixed subfolder of the app cache directory and turns the extracted
 * files into a list of NamedEntry items, each pairing a file path with a ResourceType.
 * extractFirmwareFiles unzips the archive, picks files by fixed names, deletes files that carry
 * one prefix, and can merge entries into batch entries through FileBundler.write.
 * loadFirmwareFiles chooses the three flags for that call from the feature record captured from
 * the BLEManager at construction. When that record is null, it calls with every flag false and
 * then filters the result for some band models. The extracted files stay in the cache folder, and
 * the returned paths point to them.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FirmwareLoader {
    public final BLEManager bleManager;
    public final File zipFile;
    public final ParsedRecord preferences;

    public FirmwareLoader(BLEManager bleManager, File zipFile) {
        this.bleManager = bleManager;
        this.zipFile = zipFile;
        // Only the reference is taken here, so if pairingState.features is later replaced, this
        // loader keeps using the old record.
        this.preferences = bleManager.pairingState.features;
    }

    /**
     * Does a case-insensitive substring match on file names and returns the first match in list
     * order, or null when nothing matches or the list is empty. For example, the term "ABC"
     * matches "x_abc.bin".
     */
    public static File findFileContaining(String term, ArrayList<File> files) {
        String lower = term.toLowerCase();
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (name.contains(lower)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Returns an empty list when there is no archive, when nothing could be extracted, or when
     * neither the almanac nor the pak file is present. The first flag turns off the almanac
     * presence check, supportsLpeEpo switches from the pak file to the lle files, and useLpeEpo
     * merges everything into one batch entry. Extraction errors are printed and swallowed, so the
     * files written before a failure are still used.
     */
    public ArrayList<NamedEntry> extractFirmwareFiles(boolean isHuamiDevice, boolean supportsLpeEpo, boolean useLpeEpo) throws IOException {
        ArrayList result = new ArrayList();

        // The subfolder name comes from a byte array. mkdir simply returns false when the folder
        // already exists.
        String folderName = new String(new byte[]{97, 103, 112, 115});
        File cacheDir = bleManager.context.getCacheDir();
        File outputDir = new File(cacheDir, folderName);
        outputDir.mkdir();
        String outputPath = outputDir.getAbsolutePath() + File.separator;

        File outputRef = new File(outputPath);

        Charset charset = AppUtils2.DEFAULT_CHARSET;

        File sourceFile = this.zipFile;
        List<NamedEntry> assistanceResult = null;
        ArrayList<File> extractedFiles;
        if (sourceFile == null) {
            extractedFiles = null;
        } else {
            extractedFiles = new ArrayList<>();
            try {
                if (!outputRef.exists() || !outputRef.isDirectory()) {
                    outputRef.mkdirs();
                }
                // Each entry is copied in 1024-byte chunks, and the same buffer is reused for
                // every entry.
                byte[] buffer = new byte[1024];
                ZipFile archive = new ZipFile(sourceFile);
                Enumeration<? extends ZipEntry> entries = archive.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String absolutePath = outputRef.getAbsolutePath();
                    String separator = File.separator;
                    String entryPath = absolutePath + separator + entry.getName();
                    String entryName = entry.getName();
                    // Skip entries that would resolve outside the output folder
                    if (!new File(outputRef, entryName).getCanonicalPath().startsWith(outputRef.getCanonicalPath())) {
                        continue;
                    }
                    // The parent folder is everything before the last separator of the joined
                    // path, so an entry inside nested folders gets those folders created first.
                    // For a top-level entry, the parent is the output folder itself.
                    int lastIndexOf = entryPath.lastIndexOf(separator);
                    String parentPath = lastIndexOf != -1 ? entryPath.substring(0, lastIndexOf) : "";
                    File parentDir = new File(parentPath);
                    if (!parentDir.exists() || !parentDir.isDirectory()) {
                        parentDir.mkdirs();
                    }
                    File outFile = new File(entryPath);
                    // A file left from an earlier run under the same path is deleted before the
                    // new copy is written.
                    if (outFile.exists()) {
                        new SecurityManager().checkDelete(entryPath);
                        outFile.delete();
                    }
                    FileOutputStream fileStream = new FileOutputStream(outFile);
                    BufferedOutputStream outStream = new BufferedOutputStream(fileStream);
                    InputStream inputStream = archive.getInputStream(entry);
                    BufferedInputStream inStream = new BufferedInputStream(inputStream);
                    // Reads until the end of the stream, and only then flushes, closes and records
                    // the file. A copy that throws therefore never reaches extractedFiles, and the
                    // catch below ends extraction of all later entries.
                    while (true) {
                        int read = inStream.read(buffer, 0, 1024);
                        if (read == -1) {
                            outStream.flush();
                            outStream.close();
                            extractedFiles.add(outFile);
                            break;
                        }
                        outStream.write(buffer, 0, read);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Extraction produced at least one file, so the name-based selection runs.
        if (extractedFiles != null && extractedFiles.size() != 0) {
            String gpsAlmanacName = new String(new byte[]{103, 112, 115, 95, 97, 108, 109, 46, 98, 105, 110});
            String gpsPakName = new String(new byte[]{99, 101, 112, 95, 112, 97, 107, 46, 98, 105, 110});

            // The almanac counts toward this check only when the first flag is false. If neither
            // file is found, the still-empty result is returned.
            boolean hasGpsAlmanac = !isHuamiDevice && findFileContaining(gpsAlmanacName, extractedFiles) != null;
            boolean hasGpsPak = findFileContaining(gpsPakName, extractedFiles) != null;
            if (!hasGpsAlmanac && !hasGpsPak) {
                return result;
            }

            for (File file : extractedFiles) {
                String name = file.getName();
                // The pak file is matched by a name that contains it and used only when LPE/EPO is
                // unsupported. The almanac needs an exact name.
                if (name.contains(gpsPakName) && !supportsLpeEpo) {
                    String path = file.getAbsolutePath();
                    ResourceType typeGpsCep = ResourceType.GPS_CEP;
                    result.add(new NamedEntry(path, typeGpsCep));
                } else if (name.equals(gpsAlmanacName)) {
                    String path = file.getAbsolutePath();
                    ResourceType typeGpsAlmanac = ResourceType.GPS_ALMANAC;
                    result.add(new NamedEntry(path, typeGpsAlmanac));
                }
            }

            // Only the entries from the loop above are ordered by ByteValueComparator. Everything
            // appended later keeps its extraction order after them.
            if (result.size() > 1) {
                ByteValueComparator comparator = new ByteValueComparator();
                if (result.size() > 1) {
                    Collections.sort(result, comparator);
                }
            }

            String satPrefix = new String(new byte[]{99, 101, 112, 95, 115, 95});
            String gnsAlmanacName = new String(new byte[]{103, 108, 110, 95, 97, 108, 109, 46, 98, 105, 110});

            // This second pass appends an entry for each file whose name contains gnsAlmanacName.
            // Files whose names start with satPrefix are deleted from disk but stay in
            // extractedFiles, and an error while deleting is only printed.
            for (File file : extractedFiles) {
                String name = file.getName();
                if (name.contains(gnsAlmanacName)) {
                    String path = file.getAbsolutePath();
                    ResourceType typeGnsAlm = ResourceType.GNS_ALM;
                    result.add(new NamedEntry(path, typeGnsAlm));
                } else if (name.startsWith(satPrefix)) {
                    try {
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            ArrayList<NamedEntry> lleList = new ArrayList();
            // The lle files are considered only when supportsLpeEpo is true and some extracted
            // file name contains lleMarker, ignoring case.
            if (supportsLpeEpo) {
                String lleMarker = new String(new byte[]{108, 108, 101});
                if (findFileContaining(lleMarker, extractedFiles) != null) {
                    ArrayList<NamedEntry> lleResults = new ArrayList();
                    Charset lleCharset = AppUtils2.DEFAULT_CHARSET;

                    int totalFiles = extractedFiles.size();
                    if (totalFiles != 0) {
                        String beidouPrefix = new String(new byte[]{108, 108, 101, 95, 98, 100, 115, 46, 108, 108, 101});
                        String gpsPrefix = new String(new byte[]{108, 108, 101, 95, 103, 112, 115, 46, 108, 108, 101});
                        String gloPrefix = new String(new byte[]{108, 108, 101, 95, 103, 108, 111, 46, 108, 108, 101});
                        String galPrefix = new String(new byte[]{108, 108, 101, 95, 103, 97, 108, 46, 108, 108, 101});
                        String qzssPrefix = new String(new byte[]{108, 108, 101, 95, 113, 122, 115, 115, 46, 108, 108, 101});

                        // Each file is compared with five exact names. A file that matches none
                        // keeps the FIRMWARE_QUERY placeholder and is skipped. A null element
                        // makes the whole method return null instead of a list.
                        for (File lleFile : extractedFiles) {
                            if (lleFile == null) {
                                Logger5.warn("null");
                                return null;
                            }

                            String fileName = lleFile.getName();

                            ResourceType typeBdsLle = ResourceType.FIRMWARE_GPS_SONY_LLE_BEIDOU;
                            ResourceType typeGpsLle = ResourceType.FIRMWARE_GPS_SONY_LLE_GPS;
                            ResourceType typeGloLle = ResourceType.FIRMWARE_GPS_SONY_LLE_GLONASS;
                            ResourceType typeGalLle = ResourceType.FIRMWARE_GPS_SONY_LLE_GALILEO;
                            ResourceType typeQzssLle = ResourceType.FIRMWARE_GPS_SONY_LLE_QZSS;
                            ResourceType typeDefault = ResourceType.FIRMWARE_QUERY;

                            ResourceType matchedType = typeDefault;

                            if (beidouPrefix.equals(fileName)) {
                                matchedType = typeBdsLle;
                            } else {
                                String name = lleFile.getName();
                                if (gpsPrefix.equals(name)) {
                                    matchedType = typeGpsLle;
                                } else {
                                    name = lleFile.getName();
                                    if (gloPrefix.equals(name)) {
                                        matchedType = typeGloLle;
                                    } else {
                                        name = lleFile.getName();
                                        if (galPrefix.equals(name)) {
                                            matchedType = typeGalLle;
                                        } else {
                                            name = lleFile.getName();
                                            if (qzssPrefix.equals(name)) {
                                                matchedType = typeQzssLle;
                                            }
                                        }
                                    }
                                }
                            }

                            if (matchedType == typeDefault) {
                                continue;
                            }

                            String absolutePath = lleFile.getAbsolutePath();
                            lleResults.add(new NamedEntry(absolutePath, matchedType));
                        }
                    }
                    assistanceResult = lleResults;
                }

                // assistanceResult stays null when no marker file exists, and then lleList stays
                // empty.
                if (assistanceResult != null && !assistanceResult.isEmpty()) {
                    lleList.addAll(assistanceResult);
                }
            }

            // With useLpeEpo, the result entries and the lle entries go together into one
            // FIRMWARE_AGPS_BATCH entry, even when both lists are empty. Otherwise the result
            // entries are returned one by one, followed by a single FIRMWARE_BATCH entry when lle
            // entries exist.
            ArrayList<NamedEntry> finalResult = new ArrayList();
            if (useLpeEpo) {
                ArrayList combinedList = new ArrayList();
                combinedList.addAll(result);
                combinedList.addAll(lleList);
                NamedEntry bundledEntry = FileBundler.write(ResourceType.FIRMWARE_AGPS_BATCH, combinedList);
                finalResult.add(bundledEntry);
            } else {
                finalResult.addAll(result);
                if (!lleList.isEmpty()) {
                    NamedEntry bundledEntry = FileBundler.write(ResourceType.FIRMWARE_BATCH, lleList);
                    finalResult.add(bundledEntry);
                }
            }

            return finalResult;
        }

        // Reached when there is no archive or no file could be extracted, so result is still empty
        // here.
        return result;
    }

    public ArrayList<NamedEntry> loadFirmwareFiles() throws IOException {
        new ArrayList();

        ParsedRecord preferences = this.preferences;

        // Without a feature record, all three flags are false: the almanac check is active, the
        // pak file is used instead of lle files, and nothing is batched.
        if (preferences == null) {
            String agpsFile = new String(new byte[]{103, 108, 110, 95, 97, 108, 109});
            ArrayList<NamedEntry> agpsList = extractFirmwareFiles(false, false, false);

            UserPreferences instance = UserPreferences.getInstance(bleManager.context);
            // For the three band models reported by UserPreferences, entries whose name contains
            // agpsFile, ignoring case, are collected and then removed together. This avoids
            // removing from the list while iterating it.
            if (instance.isBipFiveVariantBand() || instance.isRexBand() || instance.isVergeLBand()) {
                String filter = agpsFile.toLowerCase();
                ArrayList<NamedEntry> excludes = new ArrayList();

                for (Object objEntry : agpsList) {
                    NamedEntry entry = (NamedEntry) objEntry;
                    String entryName = entry.name;
                    // A null name is replaced by an empty string on the entry itself, so the entry
                    // is changed and the lowercase check below cannot hit null.
                    if (entryName == null) {
                        entryName = "";
                        entry.name = "";
                    }

                    String lowerName = entryName.toLowerCase();
                    if (lowerName.contains(filter)) {
                        excludes.add(entry);
                    }
                }

                if (excludes.size() > 0) {
                    agpsList.removeAll(excludes);
                }
            }
            return agpsList;
        } else {
            // Bits 8 and 22 read with isBit2Set, and bit 3 read with isBit1Set, become the three
            // extraction flags in parameter order.
            boolean isAgpsEnabled = preferences.isBit2Set(8);
            boolean isAgpsLleEnabled = preferences.isBit2Set(22);

            boolean isLowPowerMode = preferences.isBit1Set(3);

            ArrayList<NamedEntry> extractedAgpsList = extractFirmwareFiles(isAgpsEnabled, isAgpsLleEnabled, isLowPowerMode);

            return extractedAgpsList;
        }
    }
}
