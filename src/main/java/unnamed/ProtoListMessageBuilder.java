package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ProtoListMessage. Bit 1 of bitField means items is this builder's own mutable copy;
 * bit 2 means number was set.
 */
public final class ProtoListMessageBuilder extends AbstractBuilder implements BaseDiveSession {
   public int bitField;
   public List items = Collections.emptyList();
   public int number = -1;

   @Override
   public final DiveSession build() {
      ProtoListMessage result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw new MissingRequiredFieldsException(result);
      }
   }

   @Override
   public final Object clone() {
      ProtoListMessageBuilder builder = new ProtoListMessageBuilder();
      builder.mergeFromProto(this.buildPartial());
      return builder;
   }

   @Override
   public final MessageFramework.BuilderType copyInstance() {
      ProtoListMessageBuilder builder = new ProtoListMessageBuilder();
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
      this.mergeFromProto((ProtoListMessage) other);
      return this;
   }

   @Override
   public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   /**
    * Makes items unmodifiable and clears bit 1, so the message and the builder share the list and
    * a later merge copies before adding. The presence of number moves to bit 0 of the message.
    */
   public final ProtoListMessage buildPartial() {
      ProtoListMessage result = new ProtoListMessage(this);
      int from = this.bitField;
      if ((from & 1) == 1) {
         this.items = Collections.unmodifiableList(this.items);
         this.bitField &= -2;
      }
      result.items = this.items;
      result.number = this.number;
      result.bitField0 = (from & 2) == 2 ? 1 : 0;
      return result;
   }

   public final void mergeFromProto(ProtoListMessage other) {
      if (other != ProtoListMessage.DEFAULT_INSTANCE) {
         if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
               this.items = other.items;
               this.bitField &= -2;
            } else {
               // The first append after sharing makes a private copy.
               if ((this.bitField & 1) != 1) {
                  this.items = new ArrayList<>(this.items);
                  this.bitField |= 1;
               }
               this.items.addAll(other.items);
            }
         }
         if ((other.bitField0 & 1) == 1) {
            this.number = other.number;
            this.bitField |= 2;
         }
         this.unknownFields = this.unknownFields.merge(other.unknownFields);
      }
   }

   /**
    * On a parse failure the partly parsed message is merged before the exception propagates, so
    * the fields read before the error are kept.
    */
   public final void parseAndMerge(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
      ProtoListMessage unfinished = null;
      ProtoListMessage parsedMessage;
      try {
         parsedMessage = new ProtoListMessage(input, extensionRegistry);
      } catch (InvalidProtocolBufferException2 e) {
         unfinished = (ProtoListMessage) e.unfinishedMessage;
         throw e;
      } finally {
         if (unfinished != null) {
            mergeFromProto(unfinished);
         }
      }
      mergeFromProto(parsedMessage);
   }
}
