/*
 * A protobuf-lite message with six int fields for the starting weather: type, temperature, wind
 * speed, wind level, wind direction and humidity, numbered 1 to 6 in that order. The protobuf
 * runtime reaches it through dynamicMethod, which picks by the MethodToInvoke ordinal and returns
 * the initialized flag, the field layout, a new instance, a builder, the shared default instance,
 * or the parser, created lazily.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WeatherStart extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<WeatherStart> PARSER;
    public static final int STARTHUMIDITY_FIELD_NUMBER = 6;
    public static final int STARTTEMPERATURE_FIELD_NUMBER = 2;
    public static final int STARTWEATHERTYPE_FIELD_NUMBER = 1;
    public static final int STARTWINDDIRECTION_FIELD_NUMBER = 5;
    public static final int STARTWINDLEVEL_FIELD_NUMBER = 4;
    public static final int STARTWINDSPEED_FIELD_NUMBER = 3;
    private static final WeatherStart DEFAULT_INSTANCE;

    private int bitField0_;
    private int startHumidity_;
    private int startTemperature_;
    private int startWeatherType_;
    private int startWindDirection_;
    private int startWindLevel_;
    private int startWindSpeed_;

    static {
        // The default instance is created and registered when the class loads, before any builder
        // or parser uses it.
        DEFAULT_INSTANCE = new WeatherStart();
        GeneratedMessageLite.registerDefaultInstance(WeatherStart.class, DEFAULT_INSTANCE);
    }

    public static WeatherStart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks whether the message is initialized, and the answer is always 1.
                // Ordinal 1, which would store that result, needs no action.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The runtime reads these fields by their names, with the presence bits first and
                // the rest in field-number order, so the Java fields must keep these names.
                Object[] fields = new Object[]{"bitField0_", "startWeatherType_", "startTemperature_", "startWindSpeed_", "startWindLevel_", "startWindDirection_", "startHumidity_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new WeatherStart();
            case 4:
                return new WeatherStartBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<WeatherStart> parser = PARSER;
                // The volatile PARSER is read again inside the lock, so only one parser is kept
                // even when threads race.
                if (parser == null) {
                    synchronized (WeatherStart.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                // Any other ordinal is unsupported and throws.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
