/*
 * Parses a coded input into one of 24 message classes, chosen by the type fixed at construction.
 * Each apply call builds a new message by handing the stream, and for most types the registry, to
 * that class's constructor.
 */
package unnamed;

/**
 * One parser serves several message types, picked by type; each type is read by its message's
 * parsing constructor.
 */
public final class IntDefault extends AbstractMessageParser {
    /**
     * Fixed for the parser's life, so an instance always yields the same message class. The
     * numbering has gaps (7, 8, 11, 13 to 17 and others), and those values reach the default
     * branch.
     */
    public final int type;

    public IntDefault(int type) {
        this.type = type;
    }

    /**
     * The parser reads nothing from input itself, so any parse failure comes from the chosen
     * constructor as InvalidProtocolBufferException2.
     */
    @Override
    public final Object apply(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        switch (this.type) {
            // Types 0, 1, 4, 20, 34 and 35 build from the input alone and ignore registry; every
            // other mapped type passes registry on.
            case 0:
                return new ProgressMessage(input);
            case 1:
                return new MessageImpl(input);
            case 2:
                return new SensorDataMessage(input, registry);
            case 3:
                return new ProtoIdListMessage(input, registry);
            case 4:
                return new ProtoMessage(input);
            case 5:
                return new CommandMessage(input, registry);
            case 6:
                return new ProfileConfig2(input, registry);
            case 9:
                return new MessageWithLists(input, registry);
            case 10:
                return new ItemListMessage2(input, registry);
            case 12:
                return new DefaultMessage(input, registry);
            case 18:
                return new RepeatedMessage(input, registry);
            case 20:
                return new RepeatedBytesMessage(input);
            case 22:
                return new DirectionalMessage(input, registry);
            case 23:
                return new WristTemperatureSettings(input, registry);
            case 25:
                return new ProtoListMessage(input, registry);
            case 26:
                return new SettingsMessage(input, registry);
            case 28:
                return new ItemListMessage(input, registry);
            case 30:
                return new CommandItem(input, registry);
            case 31:
                return new BuiltMessage(input, registry);
            case 32:
                return new BaseVisibility(input, registry);
            case 33:
                return new Options2(input, registry);
            case 34:
                return new ItemMessage(input);
            case 35:
                return new ProtoMessage2(input);
            case 36:
                return new ControlMessage(input, registry);
            // An unmapped type fails only when apply is called, not when the parser is created.
            // For example, new IntDefault(7) builds fine, but its apply throws "Unknown message
            // type 7".
            default:
                throw new IllegalArgumentException("Unknown message type " + this.type);
        }
    }
}
