/*
 * Holds an immutable record of type, count, start time and end time. It saves to a 24-byte binary
 * file of two ints followed by two longs, written with DataOutputStream, and reads back in the
 * same order. equals and hashCode both use all four fields.
 */
package unnamed;

import java.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class StatsFileRecord {
    public final int type;
    public final int count;
    public final long startTime;
    public final long endTime;

    public StatsFileRecord(int type, int count, long startTime, long endTime) {
        this.type = type;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static StatsFileRecord readFromFile(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Fields are read in the order writeToFile writes them. A file shorter than 24 bytes
            // makes readInt or readLong throw EOFException. The stream is closed either way.
            return new StatsFileRecord(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    public final void writeToFile(File file) throws IOException {
        // The result of delete is not checked. Opening FileOutputStream creates or truncates the
        // file anyway.
        file.delete();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(this.type);
            out.writeInt(this.count);
            out.writeLong(this.startTime);
            out.writeLong(this.endTime);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof StatsFileRecord)) {
            StatsFileRecord other = (StatsFileRecord) obj;
            // Equal only when all four fields match.
            if (!(this.count != other.count || this.startTime != other.startTime || this.type != other.type || this.endTime != other.endTime)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so equal records hash alike.
        return Objects.hash(Integer.valueOf(this.count), Long.valueOf(this.startTime), Integer.valueOf(this.type), Long.valueOf(this.endTime));
    }
}
