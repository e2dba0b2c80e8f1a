/*
 * Stores a kind number and two untyped arguments so that one ValueSupplier type can run any of
 * twenty-five separate bodies when getValue2 is called. The constructor only stores the three
 * values and does no other work. getValue2 casts firstArg and secondArg to whatever the selected
 * body expects, so each kind must be paired with arguments of matching types or the cast throws
 * ClassCastException. The bodies range from formatting an annotation as text and reading a field
 * reflectively to building class descriptors and resolving a function by JVM signature. Any
 * Throwable raised in a body leaves getValue2 as the same object, unwrapped.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.constraints.ConstraintListener;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// One lambda class shared by many call sites; kind selects which body runs.
public final class DispatchLambda extends Lambda implements ValueSupplier {
   /**
    * Kinds 0 to 23 each select their own case in getValue2. Any other value runs the default case.
    */
   public final int kind;
   /**
    * The type and meaning of both arguments depend on kind. For example, kind 23 expects a Field
    * first and the object to read it from second.
    */
   public final Object firstArg;
   public final Object secondArg;

   public DispatchLambda(int kind, Object firstArg, Object secondArg) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      super(0);
   }

   @Override
   public final Object getValue2() {
      try {
         switch (this.kind) {
            // Renders an annotation as '@', its canonical class name, then the map entries inside
            // parentheses separated by ", ", each entry written by MAP_ENTRY_FORMATTER. The -1
            // limit means every entry is written and "..." never appears. An empty map gives
            // "@pkg.Ann()".
            case 0: {
               Class annotationClass = (Class)this.firstArg;
               Map values = (Map)this.secondArg;
               StringBuilder builder = new StringBuilder();
               builder.append('@');
               String canonicalName = annotationClass.getCanonicalName();
               builder.append(canonicalName);
               Iterable entries = (Iterable)values.entrySet();
               kotlin.collections.CollectionsKt.joinTo(entries, builder, ", ", "(", ")", -1, "...", EntryFormatter.MAP_ENTRY_FORMATTER);
               return builder.toString();
            }
            // Unpacks the class loader and callback from the task and passes them, with the name
            // from firstArg, to host.load.
            case 1: {
               LambdaTask task = (LambdaTask)this.secondArg;
               StartupHost host = (StartupHost)task.owner;
               ClassLoader classLoader = (ClassLoader)task.secondary;
               String name = (String)this.firstArg;
               LoadCallback callback = (LoadCallback)task.extra;
               KPropertyRef[] properties = StartupHost.delegatedProperties;
               host.load(classLoader, name, callback);
               return Unit.INSTANCE;
            }
            case 2: {
               StreamContent content = null;
               // The file is read only while the holder is not disposed. A disposed holder goes to
               // Preconditions2.fail, and if that call returns, the result is null.
               if (!((ResourceHolder)this.firstArg).disposed) {
                  File file = (File)this.secondArg;
                  content = StreamReader.read(new FileInputStream(file));
               } else {
                  Preconditions2.fail("Already disposed");
               }

               return content;
            }
            // Removal and the empty check run under notifier.lock, so other code holding that lock
            // never sees the list between the two. stop runs only when this call removed the
            // listener and left the list empty. Removing an absent listener does not trigger a
            // second stop.
            case 3: {
               ValueNotifier notifier = ((ValueHolder)this.firstArg).notifier;
               ConstraintListener listener = (ConstraintListener)this.secondArg;
               synchronized(notifier.lock) {
                  if (notifier.listeners.remove(listener) && notifier.listeners.isEmpty()) {
                     notifier.stop();
                  }
               }

               return Unit.INSTANCE;
            }
            // Kinds 4 and 5 both evaluate annotations against the qualifier defaults from
            // typeParameterResolver. Kind 4 takes the annotations from the element given as
            // secondArg, while kind 5 receives them directly.
            case 4: {
               ComponentContext context = (ComponentContext)this.firstArg;
               Collection2 annotations = ((MarkerInterface2)this.secondArg).getAnnotations();
               return context.components.healthMonitor.evaluate((QualifierDefaults)context.typeParameterResolver.getValue(), annotations);
            }
            case 5: {
               ComponentContext context = (ComponentContext)this.firstArg;
               Collection2 annotations = (Collection2)this.secondArg;
               return context.components.healthMonitor.evaluate((QualifierDefaults)context.typeParameterResolver.getValue(), annotations);
            }
            case 6: {
               ((MainThreadFunction)this.firstArg).block.invoke((ChainedRuntimeException)this.secondArg);
               return Unit.INSTANCE;
            }
            case 7: {
               Context context = (Context)this.secondArg;
               CameraSession session = ((ImageRequestManager)this.firstArg).processor;
               return new ControllerHolder2(context, session);
            }
            case 8: {
               ComponentContext context = (ComponentContext)this.firstArg;
               AnnotatedType type = context.components.pairingManager.getTypes().withArgs(((ValueHolderBase)this.secondArg).value).build();
               return type;
            }
            // Builds an abstract interface descriptor named CLONEABLE_NAME whose only supertype is
            // the module's Any type. It sits in the container that the class factory returns for
            // the module and has no source.
            case 9: {
               BuiltInClassDescriptors descriptors = (BuiltInClassDescriptors)this.firstArg;
               Function1 classFactory = descriptors.classFactory;
               ModuleDescriptor module = descriptors.storageManager;
               DeclarationDescriptor container = (DeclarationDescriptor)classFactory.invoke(module);
               Name name = BuiltInClassDescriptors.CLONEABLE_NAME;
               DiveSessionKind modality = DiveSessionKind.ABSTRACT;
               ClassKind2 classKind = ClassKind2.INTERFACE;
               Collection supertypes = (Collection)ProtoUtils.listOf(module.getBuiltIns().getAnyType());
               NoSourceElement source = SourceElement.NO_SOURCE;
               CacheScope cacheScope = (CacheScope)this.secondArg;
               ClassDescriptorImpl descriptor = new ClassDescriptorImpl(container, name, modality, classKind, supertypes, source, false, cacheScope);
               // initialize must come after construction because the CloneFunctionDescriptor it
               // receives refers back to the descriptor just built. It also gets an empty set and
               // null.
               descriptor.initialize(new CloneFunctionDescriptor(cacheScope, descriptor), kotlin.collections.SetsKt.emptySet(), null);
               return descriptor;
            }
            case 10: {
               Object properties = LazyClassDescriptor.delegatedProperties;
               ClassDescriptorHolder holder = (ClassDescriptorHolder)this.firstArg;
               ClassMembers members = holder.getMembers();
               CacheScope cacheScope = (CacheScope)this.secondArg;
               LazyBuiltinsHolder builtins = new LazyBuiltinsHolder(holder);
               return new LazyClassDescriptor(members, cacheScope, builtins);
            }
            // Makes a JavaClassResolver for the annotation class that shares this resolver's
            // containing declaration, owner, type system and type parameter resolver. Its
            // components are rebuilt from the old ones. The old components object is not modified
            // here.
            case 11: {
               JavaClassResolver resolver = (JavaClassResolver)this.firstArg;
               ResolverSetting setting = ResolverDefaults.DEFAULT;
               ClassDescriptor2 annotationDescriptor = (ClassDescriptor2)this.secondArg;
               Object properties = JavaClassResolver.delegatedProperties;
               ComponentContext context = resolver.context;
               ServiceHolder2 components = context.components;
               CacheScope cacheScope = components.cacheScope;
               ClassFinder packageSource = components.packageSource;
               ClassFinder classFinder = components.classFinder;
               MetadataReader metadataReader = components.metadataReader;
               Defaults2 defaults = components.defaults;
               DataListener dataListener = components.dataListener;
               Resolver typeResolver = components.resolver;
               ValueParameters valueParameters = components.valueParameters;
               ParameterResolver parameterResolver = components.parameterResolver;
               ClassResolver classResolver = components.classResolver;
               LazyItemsHolder lazyItemsHolder = components.lazyItemsHolder;
               Signature signature = components.signature;
               TypeChecker typeChecker = components.typeChecker;
               ModuleDescriptor pairingManager = components.pairingManager;
               ClassSourceHolder classSourceHolder = components.classSourceHolder;
               ConfigReader healthMonitor = components.healthMonitor;
               ProtoProvider protoProvider = components.protoProvider;
               ScopeProvider scopeProvider = components.scopeProvider;
               JavaTypeSource javaTypeSource = components.javaTypeSource;
               AttributeHolder attributeHolder = components.attributeHolder;
               JavaTypeEnhancementState enhancementState = components.enhancementState;
               LazyItems lazyItems = components.lazyItems;
               // Same components with the default resolver setting in seventh place
               ServiceHolder2 newComponents = new ServiceHolder2(cacheScope, packageSource, classFinder, metadataReader, defaults, dataListener, setting, typeResolver, valueParameters, parameterResolver, classResolver, lazyItemsHolder, signature, typeChecker, pairingManager, classSourceHolder, healthMonitor, protoProvider, scopeProvider, javaTypeSource, attributeHolder, enhancementState, lazyItems, null, 8388608, null);
               TypeSystemHolder typeSystem = context.typeSystem;
               TypeParameterResolver typeParameterResolver = context.typeParameterResolver;
               ComponentContext newContext = new ComponentContext(newComponents, typeSystem, typeParameterResolver);
               DeclarationDescriptor containingDeclaration = resolver.getContainingDeclaration();
               ClassOwner owner = resolver.owner;
               return new JavaClassResolver(newContext, containingDeclaration, owner, annotationDescriptor);
            }
            // Finds the one function in the scope whose mapped JVM signature string equals
            // memberScope.signature.
            case 12: {
               MemberScope memberScope = (MemberScope)this.firstArg;
               ResolutionScope scope = memberScope.scope;
               String name = (String)this.secondArg;
               String signature = memberScope.signature;
               // The name "<init>" selects the constructors. Any other name selects the functions
               // with that identifier.
               Iterable candidates = (Iterable)(name.equals("<init>") ? (Collection)kotlin.collections.CollectionsKt.toList((Iterable)scope.getConstructors()) : scope.getFunctions(Name.identifier(name)));
               Collection matches = new ArrayList();
               Iterator iterator = candidates.iterator();

               while(iterator.hasNext()) {
                  Object candidate = iterator.next();
                  ClassDescriptorBase function = (ClassDescriptorBase)candidate;
                  if (ObjectUtils.areEqual(SignatureMapper.mapSignature(function).asString(), signature)) {
                     matches.add(candidate);
                  }
               }

               List matchList = (List)matches;
               // Zero or several matches both fail. For example, two overloads that map to the
               // same signature string give two matches. The message lists every candidate, one
               // per line, or says " no members found" when the scope has none.
               if (matchList.size() != 1) {
                  String members = kotlin.collections.CollectionsKt.joinToString(candidates, "\n", "", "", -1, "...", FunctionFormatter.INSTANCE);
                  StringBuilder message = new StringBuilder();
                  message.append("Function '");
                  message.append(name);
                  message.append("' (JVM signature: ");
                  message.append(signature);
                  message.append(") not resolved in ");
                  message.append(scope);
                  message.append(':');
                  CharSequence suffix;
                  if (members.length() == 0) {
                     suffix = " no members found";
                  } else {
                     suffix = "\n".concat(members);
                  }

                  message.append(suffix);
                  String text = message.toString();
                  throw new ResolutionException(text);
               }

               return (ClassDescriptorBase)kotlin.collections.CollectionsKt.single(matchList);
            }
            case 13: {
               Object properties = LazyAnnotationScope.delegatedProperties;
               ComponentContext context = ((ModuleLazyScope)this.firstArg).context;
               AnnotationWrapper wrapper = (AnnotationWrapper)this.secondArg;
               return new LazyAnnotationScope(context, wrapper);
            }
            case 14: {
               ClassFinder packageSource = ((ComponentContext)this.firstArg).components.packageSource;
               JavaClassHandle javaClass = ((LazyPackageScope)this.secondArg).owner.javaClass;
               return null;
            }
            case 15:
               return ((AbstractConfigBuilder)this.firstArg).resolve((DataSourceBase)((ProviderHolder)this.secondArg).provider.get());
            // A null supertypes value counts as an empty list and gives an empty result. Otherwise
            // each item is mapped through withPolicy(builder), keeping its order.
            case 16: {
               List supertypes = (List)((CapturedTypeConstructor2)this.firstArg).supertypes.getValue();
               Iterable types = (Iterable)(supertypes == null ? Collections.EMPTY_LIST : supertypes);
               AbstractConfigBuilder builder = (AbstractConfigBuilder)this.secondArg;
               ArrayList result = new ArrayList(IterableUtils.sizeOrDefault(10, types));
               Iterator iterator = types.iterator();

               while(iterator.hasNext()) {
                  ConfigurableItem item = (ConfigurableItem)iterator.next();
                  result.add(item.withPolicy(builder));
               }

               return result;
            }
            case 17: {
               ((ActionHandler)((BackgroundTask2)this.firstArg).target).invoke(this.secondArg);
               return Unit.INSTANCE;
            }
            // Joins the name with ".preferences_pb" and "datastore/" through concatPaths. The
            // result is resolved against the files directory of the application context, not of
            // the Context that was passed.
            case 18: {
               Context context = (Context)this.firstArg;
               String fileName = ObjectUtils.concatPaths(".preferences_pb", ((NameHolder)this.secondArg).name);
               File filesDir = context.getApplicationContext().getFilesDir();
               String relativePath = ObjectUtils.concatPaths(fileName, "datastore/");
               return new File(filesDir, relativePath);
            }
            case 19: {
               UiHelper companion = Parameters.Companion;
               // A fresh builder receives the call origin's parameters first, then the given
               // parameters, each copied by a MultiActionLambda (kinds 3 and 4).
               ParametersBuilder builder = new ParametersBuilder(0, 1, null);
               ParametersList parameters = ((RoutingApplicationCall)this.firstArg).origin.getParameters();
               parameters.forEach(new MultiActionLambda(builder, 3));
               ((Parameters)this.secondArg).forEach(new MultiActionLambda(builder, 4));
               return builder.build();
            }
            case 20:
               ((ActivityOwner)this.firstArg).camera.getCamera().applyOrientation((OrientationState)this.secondArg);
               return Unit.INSTANCE;
            case 21: {
               CameraSession session = ((ActivityOwner)this.firstArg).camera;
               FocalRequest request = (FocalRequest)this.secondArg;
               // Returns the FocusResult that ObjectUtils.runBlocking produces from a
               // FocusRequestTask for this session and request.
               FocusRequestTask task = new FocusRequestTask(session, request, null, 4);
               return (FocusResult)ObjectUtils.runBlocking(EmptyContext.INSTANCE, task);
            }
            case 22: {
               Map values = (Map)this.secondArg;
               Map result;
               // A case-insensitive instance copies the entries into a CaseInsensitiveMap so that
               // later lookups ignore key case. Otherwise the map goes through
               // MapUtils.toSingletonOrCopy.
               if (((StringValuesImpl)this.firstArg).caseInsensitive) {
                  CaseInsensitiveMap map = new CaseInsensitiveMap();
                  result = map;
                  map.putAll(values);
               } else {
                  result = MapUtils.toSingletonOrCopy(values);
               }

               return result;
            }
            case 23: {
               Field field = (Field)this.firstArg;
               // setAccessible(true) lets private or otherwise inaccessible fields be read.
               // secondArg is the instance to read from, and reflection ignores it for static
               // fields. Primitive values come back boxed.
               field.setAccessible(true);
               return field.get(this.secondArg);
            }
            default: {
               // Every kind outside 0 to 23 lands here and resolves the profile config with the
               // context's settings.
               ResolutionContext context = ((ContextHolder)this.firstArg).context;
               return context.session.resolver.resolve((ProfileConfig2)this.secondArg, context.settings);
            }
         }
      } catch (Throwable thrown) {
         // Rethrowing through sneakyThrow lets checked exceptions leave getValue2 without being
         // declared or wrapped. Examples are FileNotFoundException from kind 2 and
         // IllegalAccessException from kind 23.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at run time, so the original Throwable is thrown as it is. The
    * RuntimeException return type only lets callers write throw and is never actually returned.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
