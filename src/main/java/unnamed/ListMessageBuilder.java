/*
 * Builds ItemListMessage instances, whose only field set here is the item list, and uses
 * copy-on-write for that list. Bit 1 of bitField means values is a private mutable ArrayList.
 * buildPartial freezes the list into an unmodifiable view and clears the bit, so mergeFromProto
 * copies it again before the next append. Parsing goes through parseAndMerge, which merges
 * whatever was parsed into this builder, even when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends AbstractBuilder implements BaseDiveSession {
   public int bitField;
   public List values = Collections.emptyList();

   /**
    * Throws MissingRequiredFieldsException instead of returning a message that fails
    * isInitialized.
    */
   @Override
   public final DiveSession build() {
      ItemListMessage result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw new MissingRequiredFieldsException(result);
      }
   }

   @Override
   public final Object clone() {
      // The copy starts out sharing the frozen list that buildPartial leaves behind; whichever
      // builder merges next copies it first.
      ListMessageBuilder builder = new ListMessageBuilder();
      builder.mergeFromProto(this.buildPartial());
      return builder;
   }

   @Override
   public final MessageFramework.BuilderType copyInstance() {
      ListMessageBuilder builder = new ListMessageBuilder();
      builder.mergeFromProto(this.buildPartial());
      return builder;
   }

   @Override
   public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final AbstractBuilder mergeFrom(BuilderInput other) {
      this.mergeFromProto((ItemListMessage)other);
      return this;
   }

   @Override
   public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   public final ItemListMessage buildPartial() {
      ItemListMessage result = new ItemListMessage(this);
      if ((this.bitField & 1) == 1) {
         this.values = Collections.unmodifiableList(this.values);
         // Clearing the bit makes the next merge copy the list rather than append to the view
         // handed to result.
         this.bitField &= -2;
      }

      result.items = this.values;
      return result;
   }

   public final void mergeFromProto(ItemListMessage other) {
      // Merging the default instance changes nothing, not even the unknown fields.
      if (other != ItemListMessage.DEFAULT_INSTANCE) {
         if (!other.items.isEmpty()) {
            // An empty list adopts the other message's list as is, with the bit cleared so that
            // list is never changed in place.
            if (this.values.isEmpty()) {
               this.values = other.items;
               this.bitField &= -2;
            } else {
               if ((this.bitField & 1) != 1) {
                  this.values = new ArrayList<>(this.values);
                  this.bitField |= 1;
               }

               this.values.addAll(other.items);
            }
         }

         this.unknownFields = this.unknownFields.merge(other.unknownFields);
      }

   }

   public final void parseAndMerge(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      ItemListMessage unfinished = null;

        ItemListMessage parsedMessage;
        try {
             parsedMessage = new ItemListMessage(input, extensionRegistry);
        } catch (InvalidProtocolBufferException2 e) {
             // A parse failure carries the partial message, which the finally block merges before
             // the exception propagates.
             unfinished = (ItemListMessage) e.unfinishedMessage;
             throw e;
        } finally {
             // keep whatever was parsed before the failure
             if (unfinished != null) {
                  mergeFromProto(unfinished);
             }
        }
        mergeFromProto(parsedMessage);
   }
}
