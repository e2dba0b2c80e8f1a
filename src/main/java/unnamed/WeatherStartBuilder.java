/*
 * Protobuf-lite builder for WeatherStart, seeded with the default instance that the caller passes
 * in.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of WeatherStart messages.
 */
public final class WeatherStartBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public WeatherStartBuilder(WeatherStart defaultInstance) {
        super(defaultInstance);
    }
}
