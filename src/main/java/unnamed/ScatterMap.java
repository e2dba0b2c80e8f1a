/*
 * Implements the read side of an open-addressing hash map whose slot state lives in packed control
 * bytes. metadata holds one byte per slot, eight per long with slot 0 in the lowest byte; a byte
 * below 128 marks a full slot and keeps the low seven bits of its key's hash, while keys and
 * values are parallel arrays indexed by slot. get probes eight control bytes at once, equals walks
 * each full slot and looks its key up in the other map, and hashCode sums entry hashes. Filling
 * the arrays and mask is left to subclasses.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScatterMap {
    /**
     * Each probe index is reduced with & mask, so only slots 0 to mask are reached.
     */
    public int mask;

    public long[] metadata;

    public Object[] keys;

    public Object[] values;

    /**
     * Starts empty: metadata is the shared EmptyGroup, keys and values share one empty array, and
     * mask stays 0 until a subclass replaces them.
     */
    public ScatterMap(DefaultConstructorMarker marker) {
        this.metadata = androidx.collection.ScatterMapKt.EmptyGroup;
        Object[] emptyArray = EmptyArrays.EMPTY_OBJECTS;
        this.keys = emptyArray;
        this.values = emptyArray;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ScatterMap)) {
            return false;
        }
        ScatterMap otherMap = (ScatterMap) other;
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        // With fewer than two metadata words there is nothing to scan, so equals returns true and
        // hashCode returns 0.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long slots = metadata[groupIndex];
                // Using the 0x8080808080808080 high-bit mask, a word is skipped when all eight
                // bytes have the high bit set and bit 0 clear, which means none of them holds an
                // entry.
                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                    // Yields 8 for each word before lastGroup and 7 for lastGroup itself. With
                    // lastGroup 1, word 0 gives ~(-1) = 0, so 8 slots; word 1 gives ~0 = -1, whose
                    // top bit makes 7.
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & slots) < 128) {
                            // The slot index is the word number times eight plus the position, so
                            // word 1, position 3 is slot 11.
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            Object value = values[index];
                            // get returns null both for a missing key and for a key mapped to
                            // null, so after this check the key is searched for directly in the
                            // other map.
                            if (value == null) {
                                if (otherMap.get(key) != null) {
                                    return false;
                                }
                                // a null value only matches when the other map holds the key
                                int keyHash = (key != null ? key.hashCode() : 0) * (-862048943);
                                int hash = keyHash ^ (keyHash << 16);
                                int hashLow = hash & 127;
                                int otherMask = otherMap.mask;
                                int probeIndex = (hash >>> 7) & otherMask;
                                int probeOffset = 0;
                                boolean found = false;
                                probe:
                                while (true) {
                                    long[] otherMetadata = otherMap.metadata;
                                    int wordIndex = probeIndex >> 3;
                                    int bitOffset = (probeIndex & 7) << 3;
                                    // Reads eight control bytes starting at probeIndex, which may
                                    // span two words: probeIndex 11 gives word 1 at bit offset 24,
                                    // topped up from word 2. At offset 0 the sign mask is zero,
                                    // cancelling the shift by 64 that Java would treat as a shift
                                    // by 0.
                                    long group = (otherMetadata[wordIndex] >>> bitOffset) | ((otherMetadata[wordIndex + 1] << (64 - bitOffset)) & ((-(long) bitOffset) >> 63));
                                    // Multiplying by 0x0101010101010101 copies the 7-bit hash into
                                    // every byte, so the xor leaves zero bytes where a control
                                    // byte matches.
                                    long matched = (hashLow * 72340172838076673L) ^ group;
                                    // Flags each zero byte by its high bit. False flags can occur,
                                    // so each candidate is confirmed by key equality, and clearing
                                    // the lowest set bit moves on to the next candidate.
                                    for (long matches = (matched - 72340172838076673L) & (~matched) & -9187201950435737472L; matches != 0; matches &= matches - 1) {
                                        int candidate = (probeIndex + (Long.numberOfTrailingZeros(matches) >> 3)) & otherMask;
                                        if (ObjectUtils.equal(otherMap.keys[candidate], key)) {
                                            found = true;
                                            break probe;
                                        }
                                    }
                                    // A byte with the high bit set and bit 1 clear marks an empty
                                    // slot, so the key cannot lie further along and the search
                                    // stops.
                                    if ((group & ((~group) << 6) & -9187201950435737472L) != 0) {
                                        break;
                                    }
                                    probeOffset += 8;
                                    // The step grows by eight each round (8, 16, 24, and so on),
                                    // and the mask wraps the index around the table.
                                    probeIndex = (probeIndex + probeOffset) & otherMask;
                                }
                                if (!found) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    // Only the final word is scanned with seven slots, so finishing it ends the
                    // walk.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        } else {
            return true;
        }
    }

    /**
     * Sums value hash xor key hash over full slots, so slot order does not matter; a null key or
     * value contributes 0 for its part.
     */
    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int result = 0;
            while (true) {
                long slots = metadata[groupIndex];
                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & slots) < 128) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            Object value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (groupIndex == lastGroup) {
                    return result;
                }
                groupIndex++;
            }
        } else {
            return 0;
        }
    }

    /**
     * Scrambles the key's hash, uses its low seven bits as the control byte to match and the
     * remaining bits as the start slot, then probes as equals does. Returns the stored value, or
     * null once an empty slot ends the search.
     */
    public final Object get(Object obj) {
        int probeOffset = 0;
        int keyHash = (obj != null ? obj.hashCode() : 0) * (-862048943);
        int hash = keyHash ^ (keyHash << 16);
        int hashLow = hash & 127;
        int mask = this.mask;
        int probeIndex = (hash >>> 7) & mask;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeIndex >> 3;
            int bitOffset = (probeIndex & 7) << 3;
            long group = (metadata[wordIndex] >>> bitOffset) | ((metadata[wordIndex + 1] << (64 - bitOffset)) & ((-(long) bitOffset) >> 63));
            long matched = (hashLow * 72340172838076673L) ^ group;
            for (long matches = (~matched) & (matched - 72340172838076673L) & (-9187201950435737472L); matches != 0; matches &= matches - 1) {
                int index = (probeIndex + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (ObjectUtils.equal(this.keys[index], obj)) {
                    return this.values[index];
                }
            }
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return null;
            }
            probeOffset += 8;
            probeIndex = (probeIndex + probeOffset) & mask;
        }
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
