/*
 * Concatenates a list of source files onto the end of a destination file and can delete the
 * sources afterwards. It first drops empty paths, then any path that does not exist or is not a
 * regular file. It then appends each remaining file in array order through NIO channels and
 * reports success as a boolean.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public final class FileMerger {
  public static boolean concatFiles(String[] srcFiles, String dstFile, boolean deleteSrc) {
    // An empty array or an empty destination returns false without touching any file, while a null
    // element in srcFiles throws NullPointerException at length().
    if (srcFiles.length == 0 || TextUtils.isEmpty(dstFile)) {
      return false;
    } else {
      ArrayList validSrcFiles = new ArrayList();
  
      for (String srcFile : srcFiles) {
        if (srcFile.length() > 0) {
          validSrcFiles.add(srcFile);
        }
      }
  
      Holder.HELPER.getClass();
      ArrayList srcFileList = new ArrayList(validSrcFiles.size());
  
      for (Object item : validSrcFiles) {
        File itemFile = new File((String) item);
        srcFileList.add(itemFile);
      }
  
      List existFiles = new ArrayList();
  
      for (Object element : srcFileList) {
        File f = (File) element;
        // Missing paths and directories are skipped without any notice, so success can mean that
        // nothing was copied.
        if (f.exists() && f.isFile()) {
          existFiles.add(element);
        }
      }
  
      File output = new File(dstFile);
  
      FileOutputStream fileOutputStream;
      try {
        // append every existing source file to the end of the destination
        fileOutputStream = new FileOutputStream(output, true);
        FileChannel outChannel = fileOutputStream.getChannel();
        int count = existFiles.size();
    
        int i = 0;
    
        while (i < count) {
          File source = (File) existFiles.get(i);
          FileInputStream inFileInputStream = new FileInputStream(source);
          FileChannel inChannel = inFileInputStream.getChannel();
          // Writing at the current channel size puts each file after the previous one; for
          // example, a 10-byte destination plus files of 5 and 3 bytes ends up at 18 bytes.
          outChannel.transferFrom(inChannel, outChannel.size(), inChannel.size());
          inChannel.close();
          ++i;
        }
    
        outChannel.close();
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
  
      // Deletion runs only after every copy has succeeded, and the results of delete() are
      // ignored.
      if (deleteSrc) {
        int i = 0;
        int count = existFiles.size();
    
        while (i < count) {
          File element = (File) existFiles.get(i);
          element.delete();
          ++i;
        }
      }
  
      return true;
    }
  }
}
