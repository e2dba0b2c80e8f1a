/*
 * Builds ItemListMessage2 values holding one repeated list, items, by parsing input or merging
 * other messages. Bit 1 of bitField0_ marks items as a private ArrayList this builder may append
 * to. When the bit is clear, the list may be shared with a built or merged message, so it is
 * copied before any append. buildPartial freezes the list and hands it to the result, and build
 * adds an initialized check on top.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArrayListMessageBuilder extends AbstractBuilder implements BaseDiveSession {
   /**
    * Only bit 1 is used, and it is set while items is a builder-owned mutable copy.
    */
   public int bitField0_;
   public List items = Collections.emptyList();

   @Override
   public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      this.parsePartialFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final DiveSession build() {
      ItemListMessage2 result = this.buildPartial();
      if (!result.isInitialized()) {
         throw new MissingRequiredFieldsException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      ArrayListMessageBuilder result = new ArrayListMessageBuilder();
      // buildPartial freezes this builder's list as a side effect, so the clone and this builder
      // share it until one of them appends.
      result.mergeFromMessage(this.buildPartial());
      return result;
   }

   @Override
   public final MessageFramework.BuilderType copyInstance() {
      ArrayListMessageBuilder result = new ArrayListMessageBuilder();
      result.mergeFromMessage(this.buildPartial());
      return result;
   }

   @Override
   public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      this.parsePartialFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final AbstractBuilder mergeFrom(BuilderInput other) {
      this.mergeFromMessage((ItemListMessage2)other);
      return this;
   }

   public final ItemListMessage2 buildPartial() {
      ItemListMessage2 result = new ItemListMessage2(this);
      if ((this.bitField0_ & 1) == 1) {
         // Wraps the list and clears bit 1 (-2 masks it off), so the next append on this builder
         // copies first instead of changing the list the result now holds.
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0_ &= -2;
      }

      result.items = this.items;
      return result;
   }

   public final void mergeFromMessage(ItemListMessage2 other) {
      // Merging the default instance changes nothing, unknown fields included.
      if (other != ItemListMessage2.DEFAULT_INSTANCE) {
         if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
               // Adopts the other list without copying; clearing the bit stops it from being
               // appended to in place.
               this.items = other.items;
               this.bitField0_ &= -2;
            } else {
               // copy before the first append so a shared list is never changed
               if ((this.bitField0_ & 1) != 1) {
                  this.items = new ArrayList(this.items);
                  this.bitField0_ |= 1;
               }

               this.items.addAll(other.items);
            }
         }

         this.unknownFields = this.unknownFields.merge(other.unknownFields);
      }
   }

   public final void parsePartialFrom(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      ItemListMessage2 parsedMessage = null;

      try {
         parsedMessage = new ItemListMessage2(input, extensionRegistry);
      } catch (InvalidProtocolBufferException2 e) {
         parsedMessage = (ItemListMessage2)e.unfinishedMessage;
         // finally still merges whatever was read before the error, then the exception propagates;
         // if anything else is thrown, parsedMessage stays null and nothing is merged.
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeFromMessage(parsedMessage);
         }

      }

   }
}
