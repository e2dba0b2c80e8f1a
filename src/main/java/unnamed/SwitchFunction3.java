/*
 * One Function1 class that picks its behaviour from an opcode fixed at construction, with one
 * shared public constant for each opcode from 0 to 29. invoke casts its single argument to the
 * type that opcode expects and returns a result. The results include formatted map entries,
 * parameter checks and counts for a callable, Kotlin class and package lookups, camera flash and
 * focus modes parsed from strings, and conversions between case-insensitive keys and strings.
 * Others build pairs from regex groups, and several branches only touch their argument and return
 * Unit. An argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KParameter;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class SwitchFunction3 extends Lambda implements Function1 {

   public static final SwitchFunction3 MAP_ENTRY_FORMATTER = new SwitchFunction3(1, 0);
   public static final SwitchFunction3 HAS_PARAMETERS_CHECK = new SwitchFunction3(1, 1);
   public static final SwitchFunction3 COUNT_PARAMETERS = new SwitchFunction3(1, 2);
   public static final SwitchFunction3 PARAMETER_SIZE = new SwitchFunction3(1, 3);
   public static final SwitchFunction3 UNIT_CONSUMER = new SwitchFunction3(1, 4);
   public static final SwitchFunction3 TRIM_TO_STRING = new SwitchFunction3(1, 5);
   public static final SwitchFunction3 CLASS_TO_CACHE = new SwitchFunction3(1, 6);
   public static final SwitchFunction3 CLASS_TO_CACHE_SOFT = new SwitchFunction3(1, 7);
   public static final SwitchFunction3 CLASS_TO_CACHE_ORDERED = new SwitchFunction3(1, 8);
   public static final SwitchFunction3 CLASS_TO_PROVIDER = new SwitchFunction3(1, 9);
   public static final SwitchFunction3 CLASS_TO_SERVICE = new SwitchFunction3(1, 10);
   public static final SwitchFunction3 ANNOTATION_CONSUMER = new SwitchFunction3(1, 11);
   public static final SwitchFunction3 FLASH_MODE_PARSER = new SwitchFunction3(1, 12);
   public static final SwitchFunction3 FOCUS_MODE_PARSER = new SwitchFunction3(1, 13);
   public static final SwitchFunction3 INT_ARRAY_TO_SIZE = new SwitchFunction3(1, 14);
   public static final SwitchFunction3 ENTRY_TO_TAGGED_VALUE = new SwitchFunction3(1, 15);
   public static final SwitchFunction3 ENTRY_TO_TAGGED_KEY = new SwitchFunction3(1, 16);
   public static final SwitchFunction3 TAG_TO_STRING = new SwitchFunction3(1, 17);
   public static final SwitchFunction3 STRING_TO_TAG = new SwitchFunction3(1, 18);
   public static final SwitchFunction3 TEXT_LENGTH = new SwitchFunction3(1, 19);
   public static final SwitchFunction3 SOURCE_PAIR_BUILDER = new SwitchFunction3(1, 20);
   public static final SwitchFunction3 QUOTED_VALUE_STRIPPER = new SwitchFunction3(1, 21);
   public static final SwitchFunction3 NO_OP_CONSUMER = new SwitchFunction3(1, 22);
   public static final SwitchFunction3 SWAPPED_PAIR_BUILDER = new SwitchFunction3(1, 23);
   public static final SwitchFunction3 IDENTITY = new SwitchFunction3(1, 24);
   public static final SwitchFunction3 CONSUMER_UNIT_TWO = new SwitchFunction3(1, 25);
   public static final SwitchFunction3 CONSUMER_UNIT_THREE = new SwitchFunction3(1, 26);
   public static final SwitchFunction3 INT_TIMES_EIGHT = new SwitchFunction3(1, 27);
   /**
    * Opcode 28 has no case in invoke, so this instance returns Boolean.FALSE through the default
    * branch for any argument.
    */
   public static final SwitchFunction3 DEFAULT_FALSE = new SwitchFunction3(1, 28);
   // The Netty server's configure block when none is given: it leaves the configuration's defaults.
   public static final SwitchFunction3 ROOT = new SwitchFunction3(1, 29);
   /**
    * Selects the branch of invoke. A value with no case, such as 28, falls to the default branch.
    */
   public final int opcode;

   /**
    * arity is passed to Lambda, and every constant here passes 1.
    */
   public SwitchFunction3(int arity, int opcode) {
      super(arity);
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object argument) {
      // Used only as the empty type-argument list for the typeOf calls in opcodes 6 and 8.
      List noArguments = CollectionsKt.emptyList();
      switch(this.opcode) {
         case 0: {
            // The key must be a String. Array values are formatted element by element, so an int[]
            // {1, 2} under key k gives "k=[1, 2]" rather than an identity string. A null value
            // throws NullPointerException at toString.
            Map.Entry entry = (Map.Entry)argument;
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            String text;
            if(value instanceof boolean[]) {
               text = Arrays.toString((boolean[])value);
            } else if(value instanceof char[]) {
               text = Arrays.toString((char[])value);
            } else if(value instanceof byte[]) {
               text = Arrays.toString((byte[])value);
            } else if(value instanceof short[]) {
               text = Arrays.toString((short[])value);
            } else if(value instanceof int[]) {
               text = Arrays.toString((int[])value);
            } else if(value instanceof float[]) {
               text = Arrays.toString((float[])value);
            } else if(value instanceof long[]) {
               text = Arrays.toString((long[])value);
            } else if(value instanceof double[]) {
               text = Arrays.toString((double[])value);
            } else if(value instanceof Object[]) {
               text = Arrays.toString((Object[])value);
            } else {
               text = value.toString();
            }

            return key + "=" + text;
         }
         case 1: {
            KCallable callable = (KCallableImpl)argument;
            // The XOR with true negates isEmpty, and && stops before get(0) on an empty list. The
            // result is true only when a first parameter exists and kk.a.b accepts it together
            // with kk.t.
            return Boolean.valueOf(callable.getParameters().isEmpty() ^ true && kk.a.b((KParameter)callable.getParameters().get(0), kk.t));
         }
         case 2: {
            KCallable callable = (KCallableImpl)argument;
            Iterable parameters = (Iterable)callable.getParameters();
            // An empty Collection returns 0 without creating an iterator. For example, parameters
            // [required, optional, required] count as 2.
            if(parameters instanceof Collection && ((Collection)parameters).isEmpty()) {
               return Integer.valueOf(0);
            }

            Iterator iterator = parameters.iterator();
            int count = 0;

            while(true) {
               // The inner loop skips every optional parameter, so only required parameters are
               // counted.
               do {
                  if(!iterator.hasNext()) {
                     return Integer.valueOf(count);
                  }
               } while(((KParameter)iterator.next()).isOptional());

               ++count;
               // The int count wraps negative after Integer.MAX_VALUE, and the wrap is caught
               // here.
               if(count < 0) {
                  throw new ArithmeticException("Count overflow has happened.");
               }
            }
         }
         case 3: {
            KCallable callable = (KCallableImpl)argument;
            // Counts every parameter, optional ones included. For [required, optional] this gives
            // 2, where opcode 2 gives 1.
            return Integer.valueOf(callable.getParameters().size());
         }
         // The cast and getClass throw on a wrong type or on null; nothing else happens before
         // Unit is returned.
         case 4: {
            ((r85)argument).getClass();
            return Unit.INSTANCE;
         }
         case 5: {
            // Only converts the CharSequence to a String, leaving its characters unchanged.
            return ((CharSequence)argument).toString();
         }
         case 6: {
            // Opcodes 6 and 8 differ only in the nullable argument of typeOf: false here, true for
            // CLASS_TO_CACHE_ORDERED.
            return ImplLoader.instance.typeOf(Reflection.getOrCreateKotlinClass((Class)argument), noArguments, false);
         }
         case 7: {
            // Ignores the argument and returns a new empty ConcurrentHashMap on each call.
            return new ConcurrentHashMap();
         }
         case 8: {
            return ImplLoader.instance.typeOf(Reflection.getOrCreateKotlinClass((Class)argument), noArguments, true);
         }
         case 9: {
            // Builds a new KClassImpl around the Class on every call.
            return new KClassImpl((Class)argument);
         }
         case 10: {
            // Returns the Kotlin package container for the Class through Reflection.
            return Reflection.getOrCreateKotlinPackage((Class)argument);
         }
         // As with opcode 4, only the cast and the null check on the argument take effect.
         case 11: {
            ((bk)argument).getClass();
            return Unit.INSTANCE;
         }
         case 12: {
            // Matching is exact and case sensitive, so "On" returns null, as does any unlisted
            // name. A null name throws NullPointerException in the string switch.
            String name = (String)argument;
            Object mode = null;
            switch(name) {
               case "on":
                  mode = OnFlashMode.INSTANCE;
                  break;
               case "off":
                  mode = FlashMode.OFF;
                  break;
               case "auto":
                  mode = AutoFlashMode.INSTANCE;
                  break;
               case "torch":
                  mode = TorchFlashMode.INSTANCE;
                  break;
               case "red-eye":
                  mode = RedEyeFlashMode.INSTANCE;
                  break;
               default:
                  break;
            }

            return mode;
         }
         case 13: {
            // This is a separate table from opcode 12, so "auto" yields AutoFocusMode here.
            // Unlisted names return null.
            String name = (String)argument;
            Object mode = null;
            switch(name) {
               case "continuous-video":
                  mode = ContinuousFocusVideoMode.CONTINUOUS_FOCUS_VIDEO;
                  break;
               case "auto":
                  mode = AutoFocusMode.INSTANCE;
                  break;
               case "edof":
                  mode = EdofFocusMode.INSTANCE;
                  break;
               case "fixed":
                  mode = FixedFocusMode.INSTANCE;
                  break;
               case "macro":
                  mode = MacroFocusMode.INSTANCE;
                  break;
               case "infinity":
                  mode = InfinityFocusMode.INSTANCE;
                  break;
               case "continuous-picture":
                  mode = ContinuousPictureFocusMode.CONTINUOUS_PICTURE;
                  break;
               default:
                  break;
            }

            return mode;
         }
         case 14: {
            int[] range = (int[])argument;
            // The array needs at least two elements. Only indices 0 and 1 are read, so {15, 30,
            // 60} gives FpsRange(15, 30).
            int lower = range[0];
            return new FpsRange(lower, range[1]);
         }
         case 15: {
            Map.Entry entry = (Map.Entry)argument;
            // Turns a case-insensitive key back into its text. Opcode 16 does the reverse, and
            // opcodes 17 and 18 do the same for bare keys.
            return new KeyValuePair2(((CaseInsensitiveKey)entry.getKey()).text, entry.getValue());
         }
         case 16: {
            Map.Entry entry = (Map.Entry)argument;
            String key = (String)entry.getKey();
            return new KeyValuePair2(new CaseInsensitiveKey(key), entry.getValue());
         }
         case 17: {
            return ((CaseInsensitiveKey)argument).text;
         }
         case 18: {
            return new CaseInsensitiveKey((String)argument);
         }
         case 19: {
            return Integer.valueOf(((eo2)argument).a.length());
         }
         case 20: {
            // Regex groups 2 and 4 become the name and the value. A group that took no part in the
            // match is null and becomes an empty string.
            MatchGroupCollection groups = ((MatchResult)argument).getGroups();
            MatchGroup group = groups.get(2);
            String name;
            if(group != null) {
               name = group.getValue();
            } else {
               name = "";
            }

            group = groups.get(4);
            String value;
            if(group != null) {
               value = group.getValue();
            } else {
               value = "";
            }

            return new ValuePair(name, value);
         }
         case 21: {
            // For example, the value "\"abc\"" becomes abc in a new pair, while "abc" or "\"abc"
            // return the same pair object.
            ValuePair pair = (ValuePair)argument;
            String value = (String)pair.second;
            // The pair is rebuilt only when the value both starts and ends with a double quote,
            // keeping the key in pair.first. The length check leaves a lone quote as it is.
            return !StringsKt.startsWith(value, "\"", false) || !value.endsWith("\"")?pair:new ValuePair(pair.first, value.length() >= 2 && StringsKt.startsWith((CharSequence)value, (CharSequence)"\"", false) && value.endsWith("\"")?value.substring(1, value.length() - 1):value);
         }
         // Only the cast and the null check on the argument take effect before Unit is returned.
         case 22: {
            ((gk)argument).getClass();
            return Unit.INSTANCE;
         }
         case 23: {
            ValuePair pair = (ValuePair)argument;
            // This returns a new pair with first and second swapped; the argument is not changed.
            return new ValuePair(pair.second, pair.first);
         }
         case 24: {
            // Returns the argument itself, null included.
            return argument;
         }
         // Opcodes 25 and 26 behave the same: they cast to CameraException, check for null, and
         // return Unit.
         case 25: {
            ((CameraException)argument).getClass();
            return Unit.INSTANCE;
         }
         case 26: {
            ((CameraException)argument).getClass();
            return Unit.INSTANCE;
         }
         case 27: {
            // The argument is truncated to int before multiplying, so 2.9 gives 16. The product
            // uses int arithmetic and wraps past Integer.MAX_VALUE.
            return Integer.valueOf(((Number)argument).intValue() * 8);
         }
         case 29: {
            ((NettyServer.ServerConfig)argument).getClass();
            return Unit.INSTANCE;
         }
         // Reached by opcode 28 and by any opcode outside 0 to 29.
         default: {
            return Boolean.FALSE;
         }
      }
   }
}
