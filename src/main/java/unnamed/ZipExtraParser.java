/*
 * Handles one zip extra-field record per invoke call, given its header id and data size. It reads
 * from a shared ByteReader and writes results into the mutable holders it was built with. Zip64
 * records replace the sizes and offset that hold the sentinel, NTFS records go to an
 * NtfsFieldReader, and other ids are left alone. A malformed record logs an error and yields null
 * instead of Unit.
 */
package unnamed;

public final class ZipExtraParser implements Function2 {
   public final LoadState state;
   public final long minSize;
   public final MutableLong uncompressedSize;
   public final ByteReader input;
   public final MutableLong compressedSize;
   public final MutableLong localHeaderOffset;
   public final NodeRef nameField;
   public final NodeRef commentField;
   public final NodeRef extraField;

   public ZipExtraParser(LoadState state, long minSize, MutableLong uncompressedSize, ByteReader input, MutableLong compressedSize, MutableLong localHeaderOffset, NodeRef nameField, NodeRef commentField, NodeRef extraField) {
      this.state = state;
      this.minSize = minSize;
      this.uncompressedSize = uncompressedSize;
      this.input = input;
      this.compressedSize = compressedSize;
      this.localHeaderOffset = localHeaderOffset;
      this.nameField = nameField;
      this.commentField = commentField;
      this.extraField = extraField;
   }

   // Header id 1 is the zip64 extra, 10 the NTFS extra.
   @Override
   public final Object invoke(Object id, Object size) {
      int headerId = (Integer)id;
      long dataSize = (Long)size;
      ByteReader input = this.input;
      if (headerId != 1) {
         if (headerId == 10) {
            if (dataSize < 4L) {
               Logger2.error("bad zip: NTFS extra too short");
               return null;
            }

            // Skips the four reserved bytes, which the size check above guarantees are present,
            // and hands the remaining bytes to readFields.
            input.skip(4L);
            ComposerUtils.readFields(input, (int)(dataSize - 4L), new NtfsFieldReader(this.nameField, input, this.commentField, this.extraField));
         }

         return Unit.a;
      } else if (this.state.value) {
         Logger2.error("bad zip: zip64 extra repeated");
         return null;
      } else {
         // The flag is set before the size check, so a second zip64 record is reported as repeated
         // even when the first one was too short.
         this.state.value = true;
         if (dataSize < this.minSize) {
            Logger2.error("bad zip: zip64 extra too short");
            return null;
         } else {
            // A value is stored here only when its header field holds the 0xFFFFFFFF sentinel.
            MutableLong field = this.uncompressedSize;
            // The fields are handled in zip64 order (uncompressed size, compressed size, local
            // header offset), reading one long for each. A field without the sentinel consumes no
            // bytes, so the next field reads from that position.
            long current = field.value;
            if (current == 4294967295L) {
               current = input.readLong();
            }

            field.value = current;
            field = this.compressedSize;
            current = field.value;
            if (current == 4294967295L) {
               current = input.readLong();
            }

            field.value = current;
            field = this.localHeaderOffset;
            current = field.value;
            if (current == 4294967295L) {
               current = input.readLong();
            }

            field.value = current;
            return Unit.a;
         }
      }
   }
}
