/*
 * SqlStatement backed by a PreparedStatement: the label is its SQL text, and writeTo binds every
 * argument. Each index has a type code in types, and the value sits at the same index in the array
 * for that type.
 */
package unnamed;

public final class TypedFieldWriter implements SqlStatement {
    public final PreparedStatement entry;

    public TypedFieldWriter(PreparedStatement entry) {
        this.entry = entry;
    }

    @Override
    public final String getLabel() {
        return this.entry.sql;
    }

    @Override
    public final void writeTo(StatementBinder binder) {
        PreparedStatement entry = this.entry;
        // count is the types array length, so with length 3 only indexes 1 and 2 are bound and
        // slot 0 is never read.
        int count = entry.types.length;

        // Argument indexes start at 1; each kind selects the matching bind call.
        for (int index = 1; index < count; ++index) {
            int kind = entry.types[index];
            // Codes 1 to 5 mean long, double, string, blob and null; any other code binds nothing
            // for that index.
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind == 5) {
                                binder.bindNull(index);
                            }
                        } else {
                            byte[] blob = entry.blobs[index];
                            // A null blob for a code 4 slot throws NullPointerException here; the
                            // same holds for strings below.
                            blob.getClass();
                            binder.bindBlob(index, blob);
                        }
                    } else {
                        String text = entry.strings[index];
                        text.getClass();
                        binder.bindString(index, text);
                    }
                } else {
                    // bindDouble takes the value first and the index second, unlike the other bind
                    // calls.
                    binder.bindDouble(entry.doubles[index], index);
                }
            } else {
                long value = entry.longs[index];
                binder.bindLong(index, value);
            }
        }

    }
}
