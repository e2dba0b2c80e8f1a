/*
 * Packs ten unrelated one-argument callbacks into one Function1 class. caseId picks the body, and
 * first and second carry that body's two captured objects, whose types must match its casts. The
 * bodies complete a future from a finished job, test a buffer delimiter, remove a posted runnable,
 * and look up classifiers or classes by name. They also release a dispatcher or a lock, filter and
 * then transform a collection, set a field reflectively, and ask a plugin runner whether to add an
 * output.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.joaomgcd.taskerpluginlibrary.input.TaskerInput;
import com.joaomgcd.taskerpluginlibrary.output.TaskerOuputBase;
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginRunner;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 8 have their own bodies. Any other value runs the default body, which casts its
     * arguments for the plugin-output check.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public SwitchLambda(int caseId, Object first, Object second) {
        // The 1 passed to Lambda is this function's arity.
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseId) {
            case 0: {
                // The completion handler of a deferred result handed out as a ListenableFuture: it
                // completes the future's completer the way the coroutine ended.
                Throwable th = (Throwable) value;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) first;
                if (th != null) {
                    // A CancellationException maps to cancellation rather than failure, so
                    // listeners see the future as cancelled. A null throwable means normal
                    // completion, and the job's result becomes the future's value.
                    if (th instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(th);
                    }
                } else {
                    completer.set(((SuspendingInvoker) second).getResult());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BufferSource source = (BufferSource) value;
                source.getClass();
                kotlin.jvm.internal.Ref.BooleanRef flag = (kotlin.jvm.internal.Ref.BooleanRef) first;
                ByteBuffer byteBuffer = (ByteBuffer) second;
                // The flag becomes true only when skipExactDelimiter returns exactly the number of
                // bytes still remaining in the buffer.
                flag.element = ActivityImageUtils.skipExactDelimiter(source, byteBuffer) != byteBuffer.remaining() ? false : true;
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable th = (Throwable) value;
                android.os.Handler view = ((ViewHost) first).view;
                Object post = second;
                // The throwable is ignored; whatever the outcome, the pending runnable is taken
                // off the handler so it does not run later.
                view.removeCallbacks((NotifyRunnable) post);
                return Unit.INSTANCE;
            }
            case 3: {
                Name name = (Name) value;
                ReflectedClassData resolver = (ReflectedClassData) second;
                name.getClass();
                Classifier obj = (Classifier) first;
                // When the name is the owner classifier's own, only that classifier is returned.
                // Otherwise outer matches come before local ones in the combined list.
                if (ObjectUtils.areEqual(((TypeHolder) obj).getName(), name)) {
                    return (Collection) ProtoUtils.singletonListOf(obj);
                }
                List locals = resolver.findLocal(name);
                List outers = resolver.findOuter(name);
                return kotlin.collections.CollectionsKt.plus(outers, locals);
            }
            case 4: {
                Name name = (Name) value;
                ServiceHolder2 serviceHolder2 = (ServiceHolder2) second;
                ServiceComponents serviceHolder22 = serviceHolder2.components;
                name.getClass();
                ReflectedClassData resolver = (ReflectedClassData) first;
                Set ALL_NAMES = (Set) resolver.classNames.get();
                ActivitySession collector = resolver.owner;
                Object obj = null;
                // Names are tried in turn: known class names through the class finder, then
                // generated names, then names mapped to a file contract. A name that none of these
                // resolves returns null.
                if (ALL_NAMES.contains(name)) {
                    ClassFinder dataSource = serviceHolder22.dataSource;
                    ClassId2 ownerId = TypeUtilsKt.getClassIdOf(collector);
                    ownerId.getClass();
                    ClassId2 classId = ownerId.child(name);
                    ClassSource source = resolver.source;
                    ClassRequest request = new ClassRequest(classId, null, source, 2, null);
                    ResolveRequest diffElement = ((ClassLoaderFinder) dataSource).find(request);
                    // A finder miss leaves obj null, so the lookup returns null rather than
                    // throwing.
                    if (diffElement != null) {
                        JavaClassDescriptor moduleClassDescriptor = new JavaClassDescriptor(serviceHolder2, resolver.owner, diffElement, null, 8, null);
                        serviceHolder2.components.options.getClass();
                        obj = moduleClassDescriptor;
                    }
                } else {
                    if (((Set) resolver.generatedClassNames.get()).contains(name)) {
                        kotlin.collections.builders.ListBuilder results = ProtoUtils.newEmptyInstance();
                        ((ReminderWriter) serviceHolder22.writer).write(serviceHolder2, collector, name, results);
                        List prepareResultsList = ProtoUtils.finalizeOrDefault(results);
                        int size = prepareResultsList.size();
                        // Zero generated results give null and one gives that class; more than one
                        // is reported through throwIllegalStateMessage.
                        if (size != 0) {
                            if (size != 1) {
                                Preconditions2.throwIllegalStateMessage(prepareResultsList, "Multiple classes with same name are generated: ");
                            } else {
                                obj = kotlin.collections.CollectionsKt.first(prepareResultsList);
                            }
                        }
                        return (ActivitySession) obj;
                    }
                    Map ALL_FILE_BY_CLASS_NAMES = (Map) resolver.filesByClassName.get();
                    Contract contract = (Contract) ALL_FILE_BY_CLASS_NAMES.get(name);
                    if (contract != null) {
                        CacheScope cacheScope = serviceHolder22.cacheScope;
                        LazyEnumEntries lazyEnumEntries = new LazyEnumEntries(resolver, 2);
                        CacheProvider cacheProvider = (CacheProvider) cacheScope;
                        // The member data is wrapped in a lazy value from the cache provider, so
                        // it is computed on first use rather than here.
                        CacheProvider.Supplier result = cacheProvider.createLazyValue(lazyEnumEntries);
                        CacheScope cacheScope2 = serviceHolder22.cacheScope;
                        ActivitySession collector2 = resolver.owner;
                        obj = LazyDescriptorFactory.create(cacheScope2, collector2, name, result,
                                DescriptorLookups.sourceFor(serviceHolder2, contract),
                                ((HomeCardController) serviceHolder22.controller).configFor(contract));
                    }
                    return (ActivitySession) obj;
                }
                return (ActivitySession) obj;
            }
            case 5: {
                Throwable th = (Throwable) value;
                Dispatcher dispatcher = (Dispatcher) first;
                // second is released through the dispatcher however the job ended.
                dispatcher.release(second);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable th = (Throwable) value;
                // Closes the listener first and then releases the gate's lock, passing null,
                // whatever throwable arrived.
                BlockTableK.close((CombinedListener) first);
                ((Gate) second).lock.release(null);
                return Unit.INSTANCE;
            }
            case 7: {
                Iterable iterable = (Iterable) value;
                iterable.getClass();
                Function1 transform = (Function1) first;
                Function1 selector = (Function1) second;
                // Elements for which selector returns true are copied in order into a new list,
                // and transform's result on that list is returned; for example, [1, 2, 3] with an
                // is-odd selector passes [1, 3] to transform.
                ArrayList destination = new ArrayList<>();
                for (Object element : iterable) {
                    if ((boolean) selector.invoke(element)) {
                        destination.add(element);
                    }
                }
                return transform.invoke(destination);
            }
            case 8: {
                Field declaredField = (Field) first;
                try {
                    // setAccessible allows writing even a private field; second is the object
                    // whose field is set, and an IllegalAccessException leaves through rethrow
                    // unwrapped.
                    declaredField.setAccessible(true);
                    declaredField.set(second, value);
                } catch (IllegalAccessException e) {
                    throw rethrow(e);
                }
                return Unit.INSTANCE;
            }
            default: {
                TaskerOuputBase output = (TaskerOuputBase) value;
                output.getClass();
                AbstractTaskerPlugin taskerPluginBase = (AbstractTaskerPlugin) first;
                TaskerInput keyedValue = (TaskerInput) second;
                // Returns the runner's answer to whether this output should be added for the given
                // input, using the activity's context; the runner comes from a lazily created
                // delegate.
                return ((TaskerPluginRunner) taskerPluginBase.renamesProvider$delegate.getValue()).shouldAddOutput(taskerPluginBase.activity.getContext(), keyedValue, output);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged; the
        // RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
