/*
 * Runs one of four deferred jobs, picked by kind, and uses the three objects passed at
 * construction as its inputs. Kind 0 runs the startup functions named by a StartupHost and guards
 * against re-entry on the same thread. Kind 1 and the default kind fetch certificates through a
 * CertificateSource filter. Kind 2 builds a members collector for a class descriptor. Each call to
 * getValue2 recomputes its result, since this class keeps none between calls.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LambdaTask extends Lambda implements ValueSupplier {
    public final int kind;
    public final Object owner;
    public final Object secondary;
    public final Object extra;

    public LambdaTask(int i2, Object obj, Object obj2, Object obj3) {
        super(0);
        this.kind = i2;
        this.owner = obj;
        this.secondary = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object getValue2() {
        int i = kind;
        Object obj = extra;
        Object obj2 = secondary;
        Object obj3 = owner;
        switch (i) {
            case 0:
                Iterable<String> iterable = (Iterable)((StartupHost)obj3).functionNames;
                if (iterable != null) {
                    for (String str : iterable) {
                        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(1,str, this);
                        // The per-thread list records names whose startup is running now, so a
                        // function that triggers its own startup again is caught.
                        ThreadLocal<List<String>> threadLocal = StartupHost.startupsInProgress;
                        List<String> list = threadLocal.get();
                        if (list == null) {
                            list = new ArrayList<>(1);
                            threadLocal.set(list);
                        }
                        if (!list.contains(str)) {
                            list.add(str);
                            try {
                                dispatchFunction2.getValue2();
                            } finally {
                                list.remove(str);
                            }
                        } else {
                            // If throwIllegalState returns instead of throwing, null is returned
                            // and the remaining names are skipped.
                            StringConstantSupplier.throwIllegalState(StringUtils.concat("Module startup is already in progress for function ", str, " (recursive module startup from module main?)"));
                            return null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj2;
                CertificateFilter certificateFilter = ((CertificateSource)obj3).certificateFilter;
                if (certificateFilter != null) {
                    // When a filter is present, the extra object is the key passed to select along
                    // with the raw list; without a filter, the list is used as is.
                    list2 = (List) certificateFilter.select((String) obj, list2);
                }
                Iterable iterable2 = (Iterable) list2;
                // Each element is cast to X509Certificate, so any other certificate type raises
                // ClassCastException; the size hint is the list's size, or 10 for a plain
                // iterable.
                Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    Certificate next = (Certificate) it.next();
                    arrayList.add((X509Certificate) next);
                }
                return arrayList;
            case 2:
                ClassDescriptorBase classDescriptorBase = (ClassDescriptorBase) obj3;
                CacheScope cacheScope = classDescriptorBase.context.components.cacheScope;
                ListenerContract listenerContract = (ListenerContract) obj2;
                return new CacheProvider.Collector((CacheProvider) cacheScope, new ScopeMembersProvider(classDescriptorBase, listenerContract, (Provider2) obj));
            default:
                CertificateFilter certificateFilter2 = ((CertificateSource) obj3).certificateFilter;
                List<Certificate> list3 = ((ListProvider2) obj2).getList();
                RequestAddress requestContext2 = ((RequestContext3) obj).target;
                return certificateFilter2.select(requestContext2.key, list3);
        }
    }
}
