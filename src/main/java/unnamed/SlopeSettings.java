/*
 * A Protocol Buffers lite message holding averageSlope, maximumSlope and minimumSlope as ints and
 * averageGlide as a float. One registered default instance backs the builders, parsing and the
 * field layout served by dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SlopeSettings extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  /**
   * The field numbers are wire tags and do not follow declaration order, so changing them breaks
   * existing encoded data.
   */
  public static final int AVERAGEGLIDE_FIELD_NUMBER = 3;
  private float averageGlide_;
  public static final int AVERAGESLOPE_FIELD_NUMBER = 1;
  private int averageSlope_;
  private int bitField0_;
  public static final int MAXIMUMSLOPE_FIELD_NUMBER = 2;
  private int maximumSlope_;
  public static final int MINIMUMSLOPE_FIELD_NUMBER = 4;
  private int minimumSlope_;

  private static final SlopeSettings DEFAULT_INSTANCE = new SlopeSettings();

  static {
    GeneratedMessageLite.registerDefaultInstance(SlopeSettings.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<SlopeSettings> PARSER;

  public static SlopeSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Returns the same shared instance as getDefaultInstance, not a new object.
   */
  public static SlopeSettings getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public final int getAverageSlope() {
    return averageSlope_;
  }

  public final int getMaximumSlope() {
    return maximumSlope_;
  }

  // Dispatches on the ordinal of the requested runtime operation.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
    switch (method.ordinal()) {
      // Ordinal 0 asks for the memoized initialization state, and 1 reports the message as
      // initialized.
      case 0:
        return (byte) 1;

      case 1:
        return null;

      // Leaves the switch so the message info is built below.
      case 2:
        break;

      case 3:
        return new SlopeSettings();

      case 4:
        return new SlopeSettingsBuilder(getDefaultInstance());

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        Parser<SlopeSettings> p = PARSER;
        // PARSER is volatile and is read again under the class lock, so concurrent callers store a
        // single parser.
        if (p == null) {
          synchronized (SlopeSettings.class) {
            p = PARSER;
            if (p == null) {
              p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = p;
            }
          }
        }
        return p;
      }

      default:
        Preconditions2.throwUnsupported();
        return null;
    }
    Object[] objects = {"bitField0_", "averageSlope_", "maximumSlope_", "averageGlide_", "minimumSlope_"};
    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
  }
}
