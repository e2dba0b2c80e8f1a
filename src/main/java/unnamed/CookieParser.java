/*
 * Reads the Cookie headers from the client's first source and merges them into a map from name to
 * value. Each header goes through a lazy chain: matches of CookieConstants.PATTERN become pairs, a
 * filter drops some of them, and a stripper maps the values. Nothing runs until the chain is
 * iterated. The static block registers a rawCookies property reference for this class with the
 * reflection helper.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;
import kotlin.text.Regex;

public class CookieParser {
   public final SourceProvider3 client;

   static {
      // Registers a property named rawCookies, with getter signature
      // getRawCookies()Ljava/util/Map;, against this class's KClass.
      ClassRef reflection = ImplLoader.instance;
      KClass kClass = reflection.classOf(CookieParser.class);
      reflection.property(new vi5(kClass, "rawCookies", "getRawCookies()Ljava/util/Map;"));
   }

   public CookieParser(SourceProvider3 client) {
      this.client = client;
      new ConcurrentHashMap<>();
      TrackerFactory.createDefaultTracker(new MultiSupplier(this, 7));
   }

   /**
    * No Cookie headers gives the shared empty map. Otherwise all headers merge into one HashMap, and
    * a later header overwrites an earlier cookie of the same name.
    */
   public Map getRawCookies2() {
      List headers = this.client.getFirstSource().getAll("Cookie");
      Map emptyMap = kotlin.collections.MapsKt.emptyMap();
      if(headers != null) {
         HashMap cookies = new HashMap<>(headers.size());
         for(String header : (List<String>) headers) {
            Set attributes = CookieConstants.ATTRIBUTES;
            Regex pattern = CookieConstants.PATTERN;
            if(header.length() < 0) {
               throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + header.length());
            }

            // The sequences only wrap one another here: matching starts from index 0 of the
            // header, and no work happens until the iterator below pulls elements.
            SuppliedValue firstMatch = new SuppliedValue(pattern, 3, header);
            CharsetHolder nextMatch = CharsetHolder.DEFAULT;
            CookieSequence matches = new CookieSequence(firstMatch, nextMatch);
            SwitchFunction3 pairBuilder = SwitchFunction3.SOURCE_PAIR_BUILDER;
            MappedSequence pairs = new MappedSequence(matches, pairBuilder);
            FilterFunction filter = new FilterFunction(1, 29);
            FilteredSequence filtered = new FilteredSequence(pairs, true, filter);
            SwitchFunction3 valueStripper = SwitchFunction3.QUOTED_VALUE_STRIPPER;
            MappedSequence stripped = new MappedSequence(filtered, valueStripper);

            LinkedHashMap parsed = new LinkedHashMap<>();
            Map result = parsed;
            // Drains the chain by hand. It iterates the filtered source and applies the stripping
            // transformer to each element, so a repeated name within one header keeps its last
            // value.
            Iterator iterator = stripped.source.iterator();
            while(iterator.hasNext()) {
               ValuePair pair = (ValuePair) stripped.transformer.invoke(iterator.next());
               result.put(pair.first, pair.second);
            }

            // Zero entries become the shared empty map and one entry becomes a singleton map. In
            // every case the entries are then copied into cookies.
            int size = result.size();
            if(size != 0) {
               if(size == 1) {
                  Map.Entry entry = (Map.Entry) parsed.entrySet().iterator().next();
                  result = Collections.singletonMap(entry.getKey(), entry.getValue());
               }
            } else {
               result = emptyMap;
            }

            cookies.putAll(result);
         }

         return cookies;
      }

      return emptyMap;
   }
}
