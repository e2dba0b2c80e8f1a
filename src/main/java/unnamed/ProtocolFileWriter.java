/*
 * Writes a binary record file: a 14-byte header at the start, then definition and data records
 * appended through a CheckedOutputStream that feeds each appended byte into a Crc16Checksum, then
 * a two-byte trailer. The constructor deletes the file, writes a placeholder header and opens the
 * stream in append mode. write emits a definition whenever the layout in slots[0] does not cover
 * the record, then the data. close rewrites the header with the final data length and appends the
 * checksum. After close, or with the no-argument constructor, file is null and every method
 * throws.
 */
package unnamed;

import java.util.Collections;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.CheckedOutputStream;

public class ProtocolFileWriter {
	public File file;
	public ProtocolVersion version;
	public CheckedOutputStream output;
	public Crc16Checksum checksum;
	public ServiceUrl features;
	/**
	 * Holds definitions by slot; write reads and replaces only slots[0].
	 */
	public final RuleBundle[] slots = new RuleBundle[16];

	public ProtocolFileWriter() {
	}

	@Deprecated
	public ProtocolFileWriter(File file) {
		this(file, ProtocolVersion.V1_0);
	}

	public ProtocolFileWriter(File file, ProtocolVersion version) {
		this.version = version;
		// Version ordinal 0 selects feature kind 4, the restricted kind that write checks for;
		// every other version gets kind 5.
		this.features = version.ordinal() != 0 ? new ServiceUrl(5) : new ServiceUrl(4);

		// Deleting first makes writeHeader see an empty file, so its length minus 14 is negative
		// and is clamped to a data length of 0.
		file.delete();
		this.checksum = new Crc16Checksum();
		this.file = file;
		this.writeHeader();

		try {
			// The stream is opened after the header exists and in append mode, so records land
			// after byte 14; only bytes written through it update checksum, so the header is not
			// part of that value.
			this.output = new CheckedOutputStream(new FileOutputStream(this.file, true), this.checksum);
		} catch (IOException e) {
			throw new IoRuntimeException(e);
		}
	}

	public final void close() {
		if (this.file == null) {
			throw new IoRuntimeException("File not open.");
		} else {
			try {
				// Rewriting the header now records the real data length; for example, a 114-byte
				// file gives 114 - 14 = 100.
				this.writeHeader();
				long v = this.output.getChecksum().getValue();
				// The trailer is written low byte first, so checksum 0x1A2B writes 0x2B and then
				// 0x1A; the value was read before these bytes pass through the stream.
				this.output.write((int) (v & 255L));
				this.output.write((int) (v >> 8 & 255L));
				this.output.close();
				// With file cleared, later write, close and writeHeader calls throw File not open.
				this.file = null;
			} catch (IOException e) {
				throw new IoRuntimeException(e);
			}
		}
	}

	public final void write(AttributeCollection attribs) {
		if (this.file == null) {
			throw new IoRuntimeException("File not open.");
		}

		// Protocol kind 4 allows no entries and only base types up to 13
		boolean compatible = true;
		// The type check masks the low five bits; for example, type 142 gives 142 & 31 = 14, which
		// exceeds 13 and is rejected.
		if (this.features.kind == 4) {
			if (new RuleBundle(attribs).entries.size() > 0) {
				compatible = false;
			} else {
				Iterator fieldIterator = Collections.unmodifiableCollection(attribs.attributes).iterator();
				while (fieldIterator.hasNext()) {
					if ((((RouteData) fieldIterator.next()).getType() & 31) > 13) {
						compatible = false;
						break;
					}
				}
			}
		}
		if (!compatible) {
			throw new IoRuntimeException("Incompatible Protocol Features");
		}

		RuleBundle sch = this.slots[0];
		CheckedOutputStream out = this.output;

		// A new definition is needed unless the current one already covers the record
		boolean redefine = true;
		if (sch != null) {
			RuleBundle nf = new RuleBundle(attribs);
			// Reuse needs the same version, every new rule's index present in the old definition
			// with a size no larger, and every entry matched by mode and status with a count no
			// larger; for example, old rule index 3 with size 2 against a new size of 4 forces a
			// new definition.
			if (sch.version == nf.version) {
				redefine = false;
				for (CacheKey rule : (ArrayList<CacheKey>) nf.rules) {
					int code = rule.index;
					CacheKey previous = null;
					Iterator ruleIterator = sch.rules.iterator();
					while (ruleIterator.hasNext()) {
						CacheKey candidate = (CacheKey) ruleIterator.next();
						if (candidate.index == code) {
							previous = candidate;
							break;
						}
					}
					if (previous == null || rule.size > previous.size) {
						redefine = true;
						break;
					}
				}
				if (!redefine) {
					for (LeveledRecord entry : (ArrayList<LeveledRecord>) nf.entries) {
						short type = entry.getStatus();
						short aux = entry.mode;
						LeveledRecord previous = null;
						Iterator entryIterator = sch.entries.iterator();
						while (entryIterator.hasNext()) {
							LeveledRecord candidate = (LeveledRecord) entryIterator.next();
							if (candidate.mode == aux && candidate.getStatus() == type) {
								previous = candidate;
								break;
							}
						}
						if (previous == null || entry.count > previous.count) {
							redefine = true;
							break;
						}
					}
				}
			}
		}

		if (redefine) {
			sch = new RuleBundle(attribs);
			if (this.file == null) {
				throw new IoRuntimeException("File not open.");
			}
			ArrayList rules = sch.rules;
			ArrayList entries = sch.entries;
			boolean schemaCompatible = true;
			if (this.features.kind == 4) {
				if (entries.size() > 0) {
					schemaCompatible = false;
				} else {
					Iterator ruleIterator = rules.iterator();
					while (ruleIterator.hasNext()) {
						if ((((CacheKey) ruleIterator.next()).offset & 31) > 13) {
							schemaCompatible = false;
							break;
						}
					}
				}
			}
			if (!schemaCompatible) {
				throw new IoRuntimeException("Incompatible Protocol Features");
			}

			int timeContext = sch.version;

			try {
				// The first byte depends on whether entries exist; the version follows high byte
				// first, so 258 writes 1 and then 2.
				out.write(!entries.isEmpty() ? 96 : 64);
				out.write(0);
				out.write(1);
				out.write(timeContext >> 8);
				out.write(timeContext);
				// OutputStream.write keeps only the low 8 bits, so counts, indexes and sizes must
				// fit in a byte; 300 rules would write 44.
				out.write(rules.size());
				for (CacheKey rule : (ArrayList<CacheKey>) rules) {
					try {
						out.write(rule.index);
						out.write(rule.size);
						out.write(rule.offset);
					} catch (IOException ignored) {
					}
				}

				if (!entries.isEmpty()) {
					out.write(entries.size());
					for (LeveledRecord entry : (ArrayList<LeveledRecord>) entries) {
						try {
							out.write(entry.store.valueAt(1).shortValue());
							out.write(entry.count);
							out.write(entry.store.valueAt(0).shortValue());
						} catch (IOException e) {
							throw new IoRuntimeException(e);
						}
					}
				}
			} catch (IOException e) {
				throw new IoRuntimeException(e);
			}
			// The slot is replaced only after the whole definition has been written, so a thrown
			// IoRuntimeException leaves the previous definition in slots[0].
			this.slots[0] = sch;
		}

		sch = this.slots[0];

		// Data record header byte 0; it passes through out, so the checksum covers it.
		try {
			(new DataOutputStream(out)).writeByte(0);
		} catch (IOException e) {
			throw new IoRuntimeException(e);
		}

		if (sch == null) {
			sch = new RuleBundle(attribs);
		}

		for (CacheKey rule : (ArrayList<CacheKey>) sch.rules) {
			// A missing attribute is replaced by a default from AttributeFactory for the record's
			// profile, so every rule in the definition writes a field.
			DataField field = attribs.findAttribute(rule.index);
			if (field == null) {
				field = AttributeFactory.create(attribs.profileId, rule.index);
			}

			field.writePadding(out, rule);
		}

		for (LeveledRecord entry : (ArrayList<LeveledRecord>) sch.entries) {
			short type = entry.getStatus();
			short aux = entry.mode;
			TagValueReader reader = null;
			Iterator reportIterator = attribs.reports.iterator();

			while (reportIterator.hasNext()) {
				TagValueReader candidate = (TagValueReader) reportIterator.next();
				// Readers are matched on the same status and mode pair used when comparing
				// definitions; an unmatched entry gets a reader built from the entry itself.
				if (candidate.holder.getStatus() == type && candidate.holder.mode == aux) {
					reader = candidate;
					break;
				}
			}

			if (reader == null) {
				reader = new TagValueReader(entry);
			}

			reader.writePadding(out, entry);
		}
	}

	public final void writeHeader() {
		if (this.file == null) {
			throw new IoRuntimeException("File not open.");
		} else {
			try {
				Crc16Checksum c = new Crc16Checksum();
				RandomAccessFile f = new RandomAccessFile(this.file, "rw");
				// The data length is everything after the 14-byte header, clamped at zero for a
				// new or short file.
				long headerData = this.file.length() - 14L;
				if (headerData < 0L) {
					headerData = 0L;
				}

				// The version code fills the high four bits of the second byte, so code 2 gives
				// 32; the length follows in four bytes, low byte first, so 300 gives 44, 1, 0, 0.
				byte[] header = new byte[]{14, (byte) (this.version.versionCode << 4), -113, 82, (byte) ((int) (headerData & 255L)), (byte) ((int) (headerData >> 8 & 255L)), (byte) ((int) (headerData >> 16 & 255L)), (byte) ((int) (headerData >> 24 & 255L)), 46, 70, 73, 84};
				f.write(header);
				// The header checksum comes from a fresh Crc16Checksum over the first 12 bytes
				// only and is written low byte first, making 14 bytes in all, while the stream's
				// running checksum is left untouched.
				c.update(header, 0, 12);
				long cs = c.getValue();
				f.write((byte) ((int) (cs & 255L)));
				f.write((byte) ((int) (cs >> 8 & 255L)));
				f.close();
			} catch (IOException e) {
				throw new IoRuntimeException(e);
			}
		}
	}
}
