/*
 * Serves map tiles from a GEMF archive loaded by open(), which must run before openStream, close
 * or toString. openStream finds the range covering the tile's zoom, x and y, then reads the tile's
 * 12-byte index entry (8-byte offset, 4-byte length) from the first file. It maps that offset onto
 * the right part file and copies the tile bytes into memory. The GemfFile object holds the open
 * files, their sizes and names, and the range list.
 */
package unnamed;

import org.osmdroid.util.MapTileIndex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;

public class GemfFileArchive implements ArchiveEntry {
   public GemfFile mGEMFFile;

   @Override
   public final void open(File file) throws IOException {
      this.mGEMFFile = new GemfFile(file);
   }

   @Override
   public final void setIgnoreErrors(boolean enabled) {
   }

   @Override
   public final InputStream openStream(long tileIndex, CacheValue source) {
      GemfFile gemfFile = this.mGEMFFile;
      int x = MapTileIndex.getX(tileIndex);
      int y = MapTileIndex.getY(tileIndex);
      // The zoom sits in the bits from 58 upward of the tile index.
      int zoom = (int)(tileIndex >> 58);
      ArrayList files = gemfFile.files;
      ArrayList fileSizes = gemfFile.fileSizes;
      GemfRange range = null;
      Iterator iterator = gemfFile.rangeList.iterator();

      // find the range that holds the requested tile
      while(iterator.hasNext()) {
         GemfRange candidate = (GemfRange)iterator.next();
         // The first range whose zoom and inclusive x/y bounds contain the tile wins.
         if (zoom == candidate.zoom.intValue() && x >= candidate.xMin.intValue() && x <= candidate.xMax.intValue()
               && y >= candidate.yMin.intValue() && y <= candidate.yMax.intValue()) {
            range = candidate;
            break;
         }
      }

      if (range == null) {
         // No covering range means the tile is not in the archive, and the caller gets null.
         return null;
      }

      ByteArrayOutputStream output = null;
      RangeInputStream input = null;
      ByteArrayInputStream result = null;
      try {
         int rangeHeight = range.yMax.intValue() + 1 - range.yMin.intValue();
         // Index entries run column by column. With xMin 10, yMin 20 and yMax 23 (height 4), tile
         // (12, 21) sits (2*4+1)*12 = 108 bytes past range.offset.
         long indexOffset = ((x - range.xMin.intValue()) * rangeHeight + (y - range.yMin.intValue())) * 12L + range.offset;
         RandomAccessFile indexFile = (RandomAccessFile)files.get(0);
         indexFile.seek(indexOffset);
         long dataOffset = indexFile.readLong();
         int dataLength = indexFile.readInt();
         RandomAccessFile dataFile = (RandomAccessFile)files.get(0);
         int fileIndex;
         if (dataOffset > (Long)fileSizes.get(0)) {
            // the data lies in one of the following part files
            int size = fileSizes.size();
            fileIndex = 0;
            // Offsets span the part files back to back. With sizes 1000 and 500, offset 1200
            // exceeds 1000, becomes 200 and points into file 1. The loop never moves past the last
            // file.
            while(fileIndex < size - 1 && dataOffset > (Long)fileSizes.get(fileIndex)) {
               dataOffset -= (Long)fileSizes.get(fileIndex);
               fileIndex++;
            }
            dataFile = (RandomAccessFile)files.get(fileIndex);
         } else {
            fileIndex = 0;
         }

         dataFile.seek(dataOffset);
         String fileName = (String)gemfFile.fileNames.get(fileIndex);
         RangeInputStream opened = new RangeInputStream();
         // Reading goes through a new handle opened by file name, so closing the stream leaves the
         // archive's own files open.
         RandomAccessFile dataStream = new RandomAccessFile(fileName, "r");
         opened.file = dataStream;
         dataStream.seek(dataOffset);
         opened.remaining = dataLength;
         input = opened;

         output = new ByteArrayOutputStream();
         byte[] buffer = new byte[1024];

         // Copies all dataLength bytes into memory, so the returned stream holds no open file.
         while(input.remaining > 0) {
            int read = input.read(buffer);
            if (read > 0) {
               output.write(buffer, 0, read);
            }
         }

         byte[] bytes = output.toByteArray();
         result = new ByteArrayInputStream(bytes);
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException closeError) {
               closeError.printStackTrace();
            }
         }

         if (input != null) {
            try {
               input.close();
            } catch (IOException closeError) {
               closeError.printStackTrace();
            }
         }
      }

      return result;
   }

   @Override
   public final void close() {
      try {
         // An IOException from any close ends the loop and is not rethrown.
         Iterator iterator = this.mGEMFFile.files.iterator();

         while(iterator.hasNext()) {
            ((RandomAccessFile)iterator.next()).close();
         }
      } catch (IOException e) {
      }

   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GEMFFileArchive [mGEMFFile=");
      builder.append(this.mGEMFFile.location);
      builder.append("]");
      return builder.toString();
   }
}
