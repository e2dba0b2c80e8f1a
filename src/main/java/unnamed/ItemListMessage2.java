/*
 * Protocol-buffer-style message holding one repeated field, number 1, of nested messages read with
 * Options2.PARSER, plus the raw bytes of any fields it does not recognise. The parsing constructor
 * fills items and unknownFields from a CodedInput, and toBuilder and newBuilderForType supply
 * builders. isInitialized and getSerializedSize compute once and cache their answers, with -1
 * meaning not yet computed, so the message must not change after construction.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage2 extends BuilderInput implements BaseDiveSession {
   public List items;
   public byte memoizedIsInitialized;
   public int memoizedSerializedSize;
   public final UnknownFieldSet2 unknownFields;
   public static final IntDefault PARSER = new IntDefault(10);
   public static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();

   static{
      // The default instance gets the shared empty list so its loops see zero items rather than
      // null.
      DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
   }

   public ItemListMessage2(final ArrayListMessageBuilder builder0){
      super();
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      unknownFields = builder0.unknownFields;
   }

   public ItemListMessage2(){
      super();
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      unknownFields = UnknownFieldSet2.EMPTY;
   }

   public ItemListMessage2(final CodedInput codedInput, final WorkRegistry workRegistry) throws InvalidProtocolBufferException2{
      super();
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      try {
         items = Collections.EMPTY_LIST;
         final ByteOutputBuffer output = new ByteOutputBuffer();
         final CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(output, 1);
         // mutable records whether items has been replaced by a private ArrayList; the first
         // field-1 element flips it, so a message without that field keeps the shared empty list.
         boolean mutable = false;
         try {
            boolean done = false;
            while(!done) {
               final int tag = codedInput.readTag();
               // Tag 0 means end of input; tag 10 is field 1 with the length-delimited wire type,
               // (1 << 3) | 2.
               if(tag == 0) {
                  done = true;
               }
               else if(tag == 10) {
                  if(!mutable) {
                     items = new ArrayList<>();
                     mutable = true;
                  }
                  items.add(codedInput.readMessage(Options2.PARSER, workRegistry));
               }
               else if(!codedInput.skipField(tag, unknownFieldsOutput)) {
                  done = true;
               }
            }
         }
         catch(InvalidProtocolBufferException2 invalidProtocolBufferException) {
            // The partly built message is attached so a caller can inspect what was read before
            // the failure.
            invalidProtocolBufferException.unfinishedMessage = this;
            throw invalidProtocolBufferException;
         }
         catch(IOException ex) {
            final InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(ex.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
         }
         finally {
            // The finally block runs on success and failure alike, so items is always wrapped
            // read-only and unknownFields is always set, even on the unfinished message attached
            // to an exception.
            if(mutable) {
               items = Collections.unmodifiableList(items);
            }
            try {
               unknownFieldsOutput.flush();
            }
            catch(IOException ex) {
            }
            finally {
               unknownFields = output.toByteString();
            }
         }
      }
      catch(Throwable thrown) {
         // sneakyThrow lets checked exceptions pass out unchanged even though this constructor
         // declares only InvalidProtocolBufferException2.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final MessageBuilder5 toBuilder() {
      final ArrayListMessageBuilder arrayListMessageBuilder = new ArrayListMessageBuilder();
      arrayListMessageBuilder.mergeFromMessage(this);
      return (MessageBuilder5)arrayListMessageBuilder;
   }

   @Override
   public final MessageBuilder5 newBuilderForType(){
      return new ArrayListMessageBuilder();
   }

   @Override
   public final boolean isInitialized(){
      // Cache values are -1 unknown, 0 known false and 1 known true; any nested item failing its
      // own check makes this message uninitialized.
      final byte memoizedIsInitialized = this.memoizedIsInitialized;
      if(memoizedIsInitialized == 1) {
         return true;
      }
      if(memoizedIsInitialized == 0) {
         return false;
      }
      for(int i = 0; i < this.items.size(); ++i) {
         if(!((Options2)this.items.get(i)).isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final int getSerializedSize(){
      final int memoizedSerializedSize = this.memoizedSerializedSize;
      if(memoizedSerializedSize != -1) {
         return memoizedSerializedSize;
      }
      int n = 0;
      for(int i = 0; i < this.items.size(); ++i) {
         n += CodedOutputStream2.computeMessageSize(1, (DiveSession)this.items.get(i));
      }
      // The total is each item's field-1 encoding plus the saved unknown bytes, cached for later
      // calls.
      return this.memoizedSerializedSize = n + this.unknownFields.size();
   }

   @Override
   public final void writeTo(final CodedOutputStream2 codedOutputStream2){
      // Called first so the size cache is filled before any bytes are written.
      this.getSerializedSize();
      for(int i = 0; i < this.items.size(); ++i) {
         codedOutputStream2.writeMessage(1, (DiveSession)this.items.get(i));
      }
      codedOutputStream2.writeRawBytes(this.unknownFields);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
