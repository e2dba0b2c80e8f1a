/*
 * Builds RepeatedBytesMessage values holding one repeated ButtonList, bytesList, by parsing input
 * or merging other messages. Bit 1 of bitField0_ means bytesList is a qd3 this builder created and
 * may append to. buildPartial hands the current list to the result and clears the bit, and build
 * rejects a result that is not initialized. Parsing reads only the input, and the extension
 * registry argument is not passed on.
 */
package unnamed;

public final class DefaultListMessageBuilder extends AbstractBuilder implements BaseDiveSession {
   public int bitField0_;
   /**
    * Starts as qd3.EMPTY with bit 1 clear, so the first merge adopts or copies a list rather than
    * appending to this one.
    */
   public ButtonList bytesList = qd3.EMPTY;

   @Override
   public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      this.parsePartialFrom(input);
      return this;
   }

   @Override
   public final DiveSession build() {
      RepeatedBytesMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw new MissingRequiredFieldsException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      DefaultListMessageBuilder result = new DefaultListMessageBuilder();
      result.mergeFromMessage(this.buildPartial());
      return result;
   }

   @Override
   public final MessageFramework.BuilderType copyInstance() {
      DefaultListMessageBuilder result = new DefaultListMessageBuilder();
      result.mergeFromMessage(this.buildPartial());
      return result;
   }

   @Override
   public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      this.parsePartialFrom(input);
      return this;
   }

   @Override
   public final AbstractBuilder mergeFrom(BuilderInput other) {
      this.mergeFromMessage((RepeatedBytesMessage)other);
      return this;
   }

   public final RepeatedBytesMessage buildPartial() {
      RepeatedBytesMessage result = new RepeatedBytesMessage(this);
      if ((this.bitField0_ & 1) == 1) {
         // After getMeta the bit is cleared, so a later merge copies into a new qd3 before
         // appending instead of touching the list the result holds.
         this.bytesList = this.bytesList.getMeta();
         this.bitField0_ &= -2;
      }

      result.bytesList = this.bytesList;
      return result;
   }

   public final void mergeFromMessage(RepeatedBytesMessage other) {
      if (other != RepeatedBytesMessage.DEFAULT_INSTANCE) {
         if (!other.bytesList.isEmpty()) {
            if (this.bytesList.isEmpty()) {
               // Shares the other message's list, and with the bit clear a later append copies it
               // first.
               this.bytesList = other.bytesList;
               this.bitField0_ &= -2;
            } else {
               // copy before the first append so a shared list is never changed
               if ((this.bitField0_ & 1) != 1) {
                  this.bytesList = new qd3(this.bytesList);
                  this.bitField0_ |= 1;
               }

               this.bytesList.addAll(other.bytesList);
            }
         }

         this.unknownFields = this.unknownFields.merge(other.unknownFields);
      }
   }

   public final void parsePartialFrom(CodedInput input) throws InvalidProtocolBufferException2 {
      RepeatedBytesMessage parsedMessage = null;

      try {
         parsedMessage = new RepeatedBytesMessage(input);
      } catch (InvalidProtocolBufferException2 e) {
         parsedMessage = (RepeatedBytesMessage)e.unfinishedMessage;
         // Partial data read before the error is still merged in finally before the exception
         // leaves.
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeFromMessage(parsedMessage);
         }

      }

   }
}
