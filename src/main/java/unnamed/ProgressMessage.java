/*
 * Protocol-buffer message with two optional int32 fields, progress as field 1 and total as field
 * 2. The parsing constructor reads tags until the end, sets a presence bit in bitField0 for each
 * known field, and copies every other field into an unknownFields byte string. getSerializedSize
 * counts only the present fields plus the unknown bytes and caches the result; writeTo emits the
 * same fields in field order followed by the unknown bytes, so unrecognised data survives a parse
 * and write round trip.
 */
package unnamed;

import java.io.IOException;

public final class ProgressMessage extends BuilderInput implements BaseDiveSession {
   public static final IntDefault PARSER = new IntDefault(0);
   public static final ProgressMessage DEFAULT_INSTANCE_MUTABLE = new ProgressMessage();
   /**
    * -1 means not yet checked, 1 initialized, 0 not initialized.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSerializedSize = -1;
   public final UnknownFieldSet2 unknownFields;
   public int progress;
   public int total;
   /**
    * Bit 1 marks progress as present and bit 2 marks total; only fields with their bit set are
    * sized and written.
    */
   public int bitField0;

   static {
      ProgressMessage.DEFAULT_INSTANCE_MUTABLE.progress = 0;
      ProgressMessage.DEFAULT_INSTANCE_MUTABLE.total = 0;
   }

   public ProgressMessage(CodedInput input) throws InvalidProtocolBufferException2 {
      try {
         this.progress = 0;
         this.total = 0;
         ByteOutputBuffer output = new ByteOutputBuffer();
         CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(output, 1);
         boolean done = false;

         try {
            while (!done) {
               try {
                  int tag = input.readTag();
                  // A zero tag means the input is exhausted.
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 8) {
                     // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 likewise is
                     // field 2.
                     this.bitField0 |= 1;
                     this.progress = input.readInt32();
                  } else if (tag == 16) {
                     this.bitField0 |= 2;
                     this.total = input.readInt32();
                  } else if (!input.skipField(tag, unknownFieldsOutput)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException2 e) {
                  // The partly filled message is attached so callers can inspect what was read
                  // before the failure.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  // Plain I/O errors are rewrapped so callers see only the protocol exception
                  // type, again carrying the partial message.
                  InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw wrapped;
               }
            }
         } finally {
            try {
               unknownFieldsOutput.close();
            } catch (IOException e) {
               // ignored, the collected unknown fields are kept anyway
            } finally {
               // Being in finally, unknownFields is assigned even when parsing throws, which keeps
               // the final field set.
               this.unknownFields = output.toByteString();
            }
         }
      } catch (Throwable e) {
         // sneakyThrow rethrows the original throwable unchanged, so checked exceptions escape
         // without wrapping.
         throw sneakyThrow(e);
      }
   }

   public ProgressMessage() {
      this.unknownFields = UnknownFieldSet2.EMPTY;
   }

   public ProgressMessage(IntPairBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final MessageBuilder5 toBuilder() {
      IntPairBuilder builder = new IntPairBuilder();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final MessageBuilder5 newBuilderForType() {
      return new IntPairBuilder();
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // No condition is checked, so the message is marked initialized on first query.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            // For example, progress 5 and total 100 each take one tag byte plus one varint byte,
            // giving 4 with no unknown fields.
            size = 0 + CodedOutputStream2.computeInt32Size(1, this.progress);
         }

         int fieldsSize = size;
         if ((this.bitField0 & 2) == 2) {
            fieldsSize = size + CodedOutputStream2.computeInt32Size(2, this.total);
         }

         size = fieldsSize + this.unknownFields.size();
         // Later calls return this cached value without recounting, so the fields must not change
         // after sizing.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream2 output) {
      // The size is computed and cached before writing; the returned value is not used here.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.progress);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeInt32(2, this.total);
      }

      output.writeRawBytes(this.unknownFields);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked and the throwable leaves unchanged; the
      // RuntimeException return type lets callers write throw.
      throw (T) thrown;
   }
}
