package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Merges the outputs of its sources into one file and prefixes it with a binary header.
 */
public final class BinaryFileBundler implements Mergeable {

    public final int         format;
    public final int  duration;
    public final int           flags;
    public final boolean overwrite;

    /**
     * Sources whose outputs are merged.
     */
    public   final ArrayList<Mergeable> sources;

    public BinaryFileBundler(int format, int duration, int flags, boolean overwrite){
        super();
        this.format   = format;
        this.duration = duration;
        this.flags    = flags;
        this.overwrite = overwrite;
        this.sources  = new ArrayList<>();
    }

    @Override
    public String merge() throws IOException {

        /*
        Fetch sources.
        */
        final ArrayList<Mergeable> sources = this.sources;

        // Every source is merged first, in list order, and its output path becomes one key; the
        // keys are later concatenated in that same order.
        final int size = sources.size();
        final ArrayList<String> keys = new ArrayList<>(size);

        for(Mergeable source : sources){
            keys.add(
                    source.merge()
            );
        }

        /*
        Checks keys.
        */
        if(keys.isEmpty()){
            // With no sources there is nothing to bundle, so null is returned before any file is
            // created.
            Logger5.log("9f5c8889-b170-4084-8711-e209208fbfda");
            return null;
        }
        /*
        Directory part of the first output.
        */
        String bucket = keys.get(0);
        // The temporary and target files go into the directory of the first output; a key without
        // "/" is kept whole as the directory.
        final int slash = kotlin.text.StringsKt.lastIndexOf(bucket, "/", kotlin.text.StringsKt.getLastIndex(bucket), false);
        if(slash != -1){
            bucket = bucket.substring(0, slash);
        }
        /*
        Temporary file for the merged outputs.
        */
        final String temp =
                  bucket
                    +File.separator
                    +UUID.randomUUID().toString();

        // All source outputs are joined into the temporary file; if that fails, null is returned
        // and no header is written.
        if(!FileMerger.concatFiles(
                keys.toArray(new String[0]),
                temp,
                overwrite)){
            Logger5.log("98cf12ec-1132-412c-a565-c8dd12f95f97");
            return null;
        }
        /*
        Measure temporary file.
        */
        final long chunkSize = new File(temp).length();

        /*
        Checksum of the merged file.
        */
        final long crc32 = FileChecksum.compute(
                temp
        );
        /*
        Target file that receives the header and the merged data.
        */
        final String member =
                new StringBuilder(bucket)
                    .append(
                       File.separator
                    ).append(
                       UUID.randomUUID().toString()
                    )
                 .toString()
                 ;
        /*
        Header magic.
        */
        final int size2 = (int) chunkSize;

        // The magic passes through a String and back through AppUtils2.DEFAULT_CHARSET before it
        // is written.
        final byte[] rational =
                (new String(
                        new byte[]{0x55, 0x49, 0x48, 0x48}
                ))
                        .getBytes(AppUtils2.DEFAULT_CHARSET);

        /*
        Collect header as binary.
        */
        ByteArrayOutputStream container =
           new ByteArrayOutputStream();

        container.write(rational);

        // Header order after the magic: format, five zero bytes and a one, then checksum, flags,
        // duration and data length.
        container.write(ByteUtils2.shortToBytes((short) format));
        container.write(0);
        container.write(0);
        container.write(0);
        container.write(0);
        container.write(0);
        container.write(1);

        // The checksum covers only the merged data, not the header.
        container.write(ByteUtils2.intToBytes((int) crc32));
        container.write(ByteUtils2.shortToBytes((short) flags));
        container.write(ByteUtils2.intToBytes(duration));
        // Length of the merged data
        container.write(ByteUtils2.intToBytes(size2));
        container.write(0);
        BundleFactory.writeZeros(
                  container, 0, 0, 0, 0
        );
        container.write(0);

        // The header goes into a fresh file first, so the appended data always follows it.
        final FileOutputStream stream   =
                new FileOutputStream(member);
        byte[] pack =
                container.toByteArray();
        stream.write(pack);
        stream.close();
        /*
        Closing container
        */
        container.close();

        /*
        Append the merged data to the header file.
        */
        final boolean available = FileMerger.concatFiles(
          new String[]{
                temp
          },
                member, true
        );
        /*
        Verify availability of merged output.
        */
        if(available){
           // Returns the file holding header and data; this method does not delete the temporary
           // file.
           return member;
        }
        else{
            Logger5.log("83697c71-f302-4c3e-995b-abc7928fd858");
        }

        return null;
    }

    /**
     * Constructor taking the default for the overwrite flag, which is always true here.
     */
    public BinaryFileBundler(int format, int duration, int flags, boolean overwrite, int mask, DefaultConstructorMarker marker){
        // mask and marker are ignored.
        this(format, duration, flags, true);
    }
}
