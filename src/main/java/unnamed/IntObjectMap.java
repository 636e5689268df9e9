/*
 * Maps int keys to objects in an open-addressing table. groups holds one control byte per slot,
 * eight to a long, and keys and values are parallel arrays indexed by slot. containsKey and get
 * hash the key, split the hash into a 7-bit tag and a start bucket, compare the tag against eight
 * control bytes at once, and confirm each candidate against keys. equals, hashCode and toString
 * walk the control bytes group by group and visit every full slot. Nothing here writes groups,
 * keys, values, size or mask.
 */
package unnamed;

public abstract class IntObjectMap {
    public long[] groups;
    public int[] keys;
    public int size;
    public Object[] values;
    public int mask;

    // Open-addressing lookup: each group packs 8 control bytes, the low 7 bits of a
    // full slot's byte hold the low 7 bits of the key's hash.
    public final boolean containsKey(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        hash = hash ^ hash << 16;
        // The rest of the hash, masked by mask, picks the start bucket, which therefore stays
        // within 0 to mask.
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int bucket = (hash >>> 7) & mask;
        int offset = 0;
        while (true) {
            long[] groups = this.groups;
            int groupIndex = bucket >> 3;
            // The eight control bytes starting at bucket can straddle two longs. For example,
            // bucket 13 gives groupIndex 1 and shift 40, taking bytes 5 to 7 of groups[1] and
            // bytes 0 to 4 of groups[2]. When shift is 0 the sign mask clears the second term,
            // because a Java shift by 64 leaves the value unshifted. groups therefore needs one
            // long after the last group.
            int shift = (bucket & 7) << 3;
            long low = groups[groupIndex] >>> shift;
            long group = ((groups[groupIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | low;
            // The multiply copies the tag into all eight bytes, so the XOR leaves a zero byte
            // wherever a control byte equals the tag. The next line marks such bytes by their high
            // bit. A marked byte is only a candidate, which is why the key itself is compared
            // below.
            long repeated = (h2 * 72340172838076673L) ^ group;
            long matches = (~repeated) & (repeated - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    // The trailing zero count divided by 8 gives the lowest candidate's byte
                    // position; it is added to bucket and wrapped by mask.
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + bucket) & mask;
                    if (keys[index] != key) {
                        // Clears the lowest candidate bit so the next candidate in the same group
                        // is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        // The probe step grows by 8 each round, giving offsets of 8, 16, 24 and so
                        // on. For example, with mask 31 a probe starting at bucket 5 visits 13,
                        // then 29, then 21.
                        offset += 8;
                        bucket = (bucket + offset) & mask;
                        break;
                    }
                    // An empty slot in this group ends the search, so the key is absent.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        hash = hash ^ hash << 16;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int bucket = (hash >>> 7) & mask;
        int offset = 0;
        while (true) {
            long[] groups = this.groups;
            int groupIndex = bucket >> 3;
            int shift = (bucket & 7) << 3;
            long low = groups[groupIndex] >>> shift;
            long group = ((groups[groupIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | low;
            long repeated = (h2 * 72340172838076673L) ^ group;
            long matches = (~repeated) & (repeated - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + bucket) & mask;
                    if (keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        offset += 8;
                        bucket = (bucket + offset) & mask;
                        break;
                    }
                    index = -1;
                }
                // A null result covers both a missing key and a key mapped to null; containsKey
                // tells them apart.
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectMap)) {
            return false;
        }
        IntObjectMap otherMap = (IntObjectMap) other;
        // Sizes must match before entries are compared, and the comparison runs one way, from this
        // map into other.
        if (otherMap.size != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] groups = this.groups;
        int lastIndex = groups.length - 2;
        if (lastIndex >= 0) {
            int slot = 0;
            while (true) {
                long group = groups[slot];
                if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Eight bytes are scanned per group but only 7 in the last one. slot minus
                    // lastIndex is negative before the last group and 0 at it, so the complement
                    // shifted right by 31 gives 0 and then 1.
                    int bitCount = 8 - (~(slot - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        // A control byte below 0x80 marks a full slot
                        if ((0xffL & group) < 128L) {
                            int index = (slot << 3) + i;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only if other also maps this key to null
                                // and actually contains the key.
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (bitCount != 8) {
                        return true;
                    }
                }
                if (slot == lastIndex) {
                    return true;
                }
                slot++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] groups = this.groups;
        int lastIndex = groups.length - 2;
        if (lastIndex >= 0) {
            int slot = 0;
            int result = 0;
            while (true) {
                long group = groups[slot];
                if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitCount = 8 - (~(slot - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        if ((0xffL & group) < 128L) {
                            int index = (slot << 3) + i;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Each entry adds its value hash XOR its key hash; for example, key 3
                            // with a value hashing to 5 adds 6. Summing makes the result
                            // independent of slot order, and a map with no groups hashes to 0.
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        group >>= 8;
                    }
                    if (bitCount != 8) {
                        return result;
                    }
                }
                if (slot == lastIndex) {
                    return result;
                }
                slot++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] groups = this.groups;
        int lastIndex = groups.length - 2;
        if (lastIndex >= 0) {
            int slot = 0;
            int count = 0;
            while (true) {
                long group = groups[slot];
                if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitCount = 8 - (~(slot - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        if ((0xffL & group) < 128L) {
                            int index = (slot << 3) + i;
                            int key = keys[index];
                            Object value = values[index];
                            s.append(key);
                            s.append("=");
                            // A map stored as its own value prints as (this) instead of recursing
                            // into its own toString.
                            if (value == this) {
                                value = "(this)";
                            }
                            s.append(value);
                            count++;
                            // Counting against size puts a comma between entries and none after
                            // the last, as in {1=a, 2=b}. Entries appear in slot order.
                            if (count < size) {
                                s.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (slot == lastIndex) {
                    break;
                }
                slot++;
            }
        }
        return s.append('}').toString();
    }
}
