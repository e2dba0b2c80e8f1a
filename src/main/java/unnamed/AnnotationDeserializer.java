/*
 * Turns annotation data into constant values and collects whole annotations for the module. Raw
 * argument values are boxed with the module, and a value that cannot be boxed becomes an error
 * constant naming the argument. Signed integer constants can be turned into unsigned ones. Each
 * annotation visitor is an AnnotationCollector2 built for the class found through the resolver. It
 * fills a caller-supplied list. The inner argument-visitor type turns each kind of visited value
 * into a constant and hands it to one storeValue hook.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationDeserializer extends AbstractQueryHandler {
    public final ModuleDescriptor module;
    public final ProtoAnnotationMapper constantMapper;
    public final ClassResolverContext resolver;
    /**
     * Unlike the other fields this is not final; it starts at LATEST in the constructor and is
     * what getScope reports.
     */
    public MetadataVersion scope;

    public AnnotationDeserializer(ModuleDescriptor module, ClassResolverContext resolver, CacheScope storageManager, ClassFinder kotlinClassFinder) {
        super(storageManager, kotlinClassFinder);
        this.module = module;
        this.resolver = resolver;
        // The mapper is built from the same module and resolver, so property mapping and class
        // lookup agree on one context.
        this.constantMapper = new ProtoAnnotationMapper(module, resolver);
        this.scope = MetadataVersion.LATEST;
    }

    @Override
    public final MetadataVersion getScope() {
        return this.scope;
    }

    @Override
    public final BaseHolder2 wrapResult(Object obj) {
        // Each of the four signed integer constant kinds becomes its unsigned counterpart with the
        // same bits. For example, a ByteConstant whose value is -1 becomes UByteConstant((byte)
        // -1). Any other constant is returned as is.
        BaseHolder2 baseHolder2 = (BaseHolder2) obj;
        if (baseHolder2 instanceof ByteConstant) {
            return new UByteConstant(((Number) ((ByteConstant) baseHolder2).value).byteValue());
        } else if (baseHolder2 instanceof ShortConstant) {
            return new UShortConstant(((Number) ((ShortConstant) baseHolder2).value).shortValue());
        } else if (baseHolder2 instanceof IntValueConstant) {
            return new UnsignedIntConstant(((Number) ((IntValueConstant) baseHolder2).value).intValue());
        } else {
            return baseHolder2 instanceof LongConstant ? new ULongConstant(((Number) ((LongConstant) baseHolder2).value).longValue()) : baseHolder2;
        }
    }

    @Override
    public final MappedAnnotation resolveProperty(CommandMessage commandMessage, KeyResolver target) {
        return this.constantMapper.map(commandMessage, target);
    }

    @Override
    public final AnnotationCollector2 createAnnotationVisitor(ClassId2 annotationClassId, Origin source, List result) {
        // The class descriptor found for the id is passed along with the id itself. The collector
        // appends what it builds to the given result list.
        return new AnnotationCollector2(this, LazyDescriptorFactory.findClass(this.module, annotationClassId, this.resolver), annotationClassId, result, source);
    }

    public final BaseHolder2 resolveArgument(Name name, Object value) {
        // boxValue returning null means the value's type is unsupported. In that case the
        // argument's name goes into the error text instead of failing.
        BaseHolder2 constant = UiHelper.boxValue(value, this.module);
        if (constant != null) {
            return constant;
        }
        return new ConstantExpression.ConstantError("Unsupported annotation argument: " + name);
    }

    /**
     * Every visit except arrays ends in storeValue with one constant. Arrays are handed to a
     * DataBinderSubscriber that gets this visitor back so it can report the collected elements.
     */
    public abstract class AbstractArgumentVisitor implements ResponseHandler {

        public abstract void storeValue(Name name, BaseHolder2 constant);

        public abstract void visitArrayElements(Name name, ArrayList elements);

        @Override
        public final void visitConstantValue(Name name, KotlinArrayTypeKey value) {
            storeValue(name, new ClassValueConstant(value));
        }

        @Override
        public final SessionCallbacks visitArray(Name name) {
            return new DataBinderSubscriber(AnnotationDeserializer.this, name, this);
        }

        @Override
        public final void visitEnumEntry(Name name, ClassId2 annotationFqName, Name enumEntryName) {
            storeValue(name, new ClassConstant(annotationFqName, enumEntryName));
        }

        @Override
        public final ResponseHandler visitAnnotation(ClassId2 annotationClassId, Name name) {
            // A fresh list receives the nested annotation, which is built with Origin.NONE because
            // it has no source of its own.
            ArrayList arrayList = new ArrayList();
            AnnotationCollector2 collector = AnnotationDeserializer.this.createAnnotationVisitor(annotationClassId, Origin.NONE, arrayList);
            return new NestedAnnotationVisitor(collector, this, name, arrayList);
        }

        @Override
        public final void visitOther(Name name, Object value) {
            // Routed through resolveArgument, so an unsupported value is stored as an error
            // constant rather than null.
            storeValue(name, AnnotationDeserializer.this.resolveArgument(name, value));
        }
    }
}
