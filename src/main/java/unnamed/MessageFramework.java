/*
 * Abstract message base whose builder type forwards clone and parseFrom to the abstract
 * copyInstance and parseFromInstance, so each concrete builder supplies only those two.
 */
package unnamed;

public abstract class MessageFramework implements DiveSession {

    public static abstract class BuilderType
            implements MessageBuilder5 {
        @Override
        public Object clone() {
            // Returns the copy made by the subclass, not the shallow field copy of Object.clone.
            return copyInstance();
        }

        @Override
        public MessageBuilder5 parseFrom(
                CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
            return parseFromInstance(input, registry);
        }

        public abstract BuilderType copyInstance();

        public abstract BuilderType parseFromInstance(
                CodedInput input, WorkRegistry workRegistry)
                throws InvalidProtocolBufferException2;
    }
}
