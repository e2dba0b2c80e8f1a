/*
 * Collects method metadata into one map keyed by full signature strings. A MethodBuilder is bound
 * to a single owner class name. Its addMethod creates a ParamsBuilder and lets the caller's
 * callback fill in parameters and a return type. It then builds the "owner.name(params)return" key
 * and stores an ItemGroup2 that holds the return's SegmentMap and each parameter's SegmentMap.
 * Every MethodBuilder of one ClassBuilder writes into the same signatures map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClassBuilder {
    /**
     * Keeps insertion order. A repeated signature replaces the earlier value but keeps its
     * original position.
     */
    public final LinkedHashMap signatures = new LinkedHashMap<>();

    public final class MethodBuilder {
        public final String owner;

        public MethodBuilder(String owner) {
            this.owner = owner;
        }

        /**
         * The callback runs before params and returnType are read, so everything it adds shows up
         * in the signature. A method with no parameters gets "()", and one with no return set ends
         * in V.
         */
        public final void addMethod(String name, Function1 init) {
            Map signatureMap = ClassBuilder.this.signatures;
            ParamsBuilder builder = new ParamsBuilder(name);
            init.invoke(builder);
            String className = this.owner;
            ArrayList params = builder.params;
            // Sized for one descriptor per parameter, with 10 used when the size is unknown.
            ArrayList descriptors = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(params, 10));
            // Only the descriptor half of each pair goes into the signature. The descriptors are
            // joined with no separator and no limit, each passed through ParamTransform first.
            for (ValuePair param : (ArrayList<ValuePair>) params) {
                descriptors.add((String) param.first);
            }
            String returnDescriptor = (String) builder.returnType.first;
            // Signature: name(params)return, with object return types written as L...;
            String signature = new StringBuilder(builder.name).append('(')
                    .append(kotlin.collections.CollectionsKt.joinToString(descriptors, "", "", "", -1, "...", ParamTransform.INSTANCE)).append(')')
                    .append(returnDescriptor.length() > 1 ? "L" + returnDescriptor + ";" : returnDescriptor).toString();
            // For example, owner "a/B" and signature "f()V" give the key "a/B.f()V".
            String fullSignature = new StringBuilder(className).append('.').append(signature).toString();
            SegmentMap returnInfo = (SegmentMap) builder.returnType.second;
            ArrayList<SegmentMap> paramInfos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(params, 10));
            for (ValuePair param : (ArrayList<ValuePair>) params) {
                paramInfos.add((SegmentMap) param.second);
            }
            // Parameter infos stay in declaration order, matching the descriptors in the key.
            // Entries for parameters added without schemas are null.
            ItemGroup2 info = new ItemGroup2(returnInfo, paramInfos);
            ValuePair entry = new ValuePair(fullSignature, info);
            signatureMap.put(entry.first, entry.second);
        }

        public final class ParamsBuilder {
            public final String name;
            public final ArrayList params;
            /**
             * Starts as "V" with no info until setReturnType or setReturn replaces it; the last of
             * those calls wins.
             */
            public ValuePair returnType;

            public ParamsBuilder(String name) {
                this.name = name;
                this.params = new ArrayList<>();
                this.returnType = new ValuePair("V", null);
            }

            /**
             * With no schemas the parameter gets a null SegmentMap. Otherwise each schema is
             * stored under the index IndexedIterable gives it.
             */
            public final void addParam(String name, ConfigHolder... schemas) {
                SegmentMap segmentMap;
                if (schemas.length != 0) {
                    IndexedIterable indexed = new IndexedIterable(new ArraySource(schemas, 1));
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexed, 10));
                    // The LinkedHashMap never starts smaller than 16 entries.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map<Integer, ConfigHolder> segments = new LinkedHashMap<>(initialCapacity);
                    Iterator iterator = indexed.iterator();
                    while (true) {
                        IndexedIterator indexedIterator = (IndexedIterator) iterator;
                        if (!indexedIterator.source.hasNext()) {
                            break;
                        }
                        IndexedItem item = (IndexedItem) indexedIterator.next();
                        segments.put(item.index, (ConfigHolder) item.value);
                    }
                    segmentMap = new SegmentMap(segments);
                } else {
                    segmentMap = null;
                }
                ValuePair param = new ValuePair(name, segmentMap);
                params.add(param);
            }

            /**
             * Only the descriptor is kept, so any SegmentMap set earlier by setReturn is dropped.
             */
            public final void setReturnType(TypeDescriptor type) {
                String descriptor = type.toString();
                this.returnType = new ValuePair(descriptor, null);
            }

            /**
             * Unlike addParam, an empty schema list still yields an empty SegmentMap rather than
             * null.
             */
            public final void setReturn(String name, ConfigHolder... schemas) {
                IndexedIterable indexed = new IndexedIterable(new ArraySource(schemas, 1));
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexed, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map<Integer, ConfigHolder> segments = new LinkedHashMap<>(initialCapacity);
                Iterator iterator = indexed.iterator();
                while (true) {
                    IndexedIterator indexedIterator = (IndexedIterator) iterator;
                    if (!indexedIterator.source.hasNext()) {
                        break;
                    }
                    IndexedItem item = (IndexedItem) indexedIterator.next();
                    segments.put(item.index, (ConfigHolder) item.value);
                }
                SegmentMap segmentMap = new SegmentMap(segments);
                this.returnType = new ValuePair(name, segmentMap);
            }
        }
    }
}
