/*
 * Turns one reflected class into annotation data for its declared methods, constructors and
 * fields. Each member gets a visitor keyed by its name plus a descriptor string built from its
 * parameter and return types. Every annotation on the member, and on each of its parameters, is
 * fed to that visitor, and the visitor is flushed before the next member starts. All visitors
 * share one MapHolder built over the first two of three new maps. The third map is not given to
 * MapHolder and goes to AbstractQueryHandler.Results with the other two.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Acts as a one-argument function (super(1) sets the arity) whose argument must be a ClassSource
 * that is a ReflectKotlinClass.
 */
public final class ClassSchemaReader extends Lambda implements Function1 {
    public final AbstractQueryHandler loader;

    public ClassSchemaReader(AbstractQueryHandler loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassSource kotlinJvmBinaryClass = (ClassSource) obj;
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        AbstractQueryHandler loader = this.loader;
        MapHolder mapHolder = new MapHolder(loader, hashMap, hashMap2);
        // Any other ClassSource type fails here with a ClassCastException.
        Class cls = ((ReflectKotlinClass) kotlinJvmBinaryClass).klass;
        Method[] methods = cls.getDeclaredMethods();
        for (Method it : methods) {
            Name name = Name.identifier(it.getName());
            StringBuilder sb = new StringBuilder();
            sb.append('(');
            Class<?>[] parameterTypes = it.getParameterTypes();
            for (Class<?> it2 : parameterTypes) {
                sb.append(ListBuilder.descriptorOf(it2));
            }
            sb.append(")");
            Class<?> returnType = it.getReturnType();
            sb.append(ListBuilder.descriptorOf(returnType));
            // The key is the method name followed by '(', the ListBuilder.descriptorOf text of each parameter type,
            // ')' and the return type's ListBuilder.descriptorOf text.
            String signature = sb.toString();
            // For example, a method named run gets the key "run(" + each parameter's descriptor +
            // ")" + the return descriptor.
            ListenerRegistry visitor = new ListenerRegistry(mapHolder, new MemberKey(name.asString().concat(signature)));
            Annotation[] declaredAnnotations = it.getDeclaredAnnotations();
            for (Annotation annotation : declaredAnnotations) {
                ReflectAnnotationReader.processAnnotation(visitor, annotation);
            }
            Annotation[][] parameterAnnotations = it.getParameterAnnotations();
            int length = parameterAnnotations.length;
            int i = 0;
            int i2 = 0;
            // i2 is the parameter's position, so the annotation is filed under that parameter in
            // subscribe.
            while (i2 < length) {
                Annotation[] annotations = parameterAnnotations[i2];
                int length2 = annotations.length;
                int i3 = i;
                while (i3 < length2) {
                    Annotation annotation2 = annotations[i3];
                    Class javaClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation2));
                    // subscribe may return null; that annotation's arguments are then skipped.
                    ResponseHandler annotationVisitor = visitor.subscribe(i2, ListBuilder.of(javaClass), new AnnotationSource(annotation2));
                    if (annotationVisitor != null) {
                        ReflectAnnotationReader.processArguments(annotationVisitor, annotation2, javaClass);
                    }
                    i3++;
                }
                i2++;
                // Resetting i makes the next parameter's inner loop start at its first annotation.
                i = 0;
            }
            // Flushing here, after the member's own and parameter annotations, commits what this
            // visitor collected before the next member gets a new visitor.
            visitor.flushPending();
        }
        Constructor[] declaredConstructors = cls.getDeclaredConstructors();
        for (Constructor it3 : declaredConstructors) {
            Name constructorName = BuiltinNames.INIT;
            StringBuilder sb2 = new StringBuilder();
            sb2.append('(');
            Class<?>[] parameterTypes2 = it3.getParameterTypes();
            for (Class<?> it4 : parameterTypes2) {
                sb2.append(ListBuilder.descriptorOf(it4));
            }
            // Constructors always end with V and use the fixed name BuiltinNames.INIT rather than their own
            // name.
            sb2.append(")V");
            String signature2 = sb2.toString();
            ListenerRegistry visitor2 = new ListenerRegistry(mapHolder, new MemberKey(constructorName.asString().concat(signature2)));
            Annotation[] declaredAnnotations2 = it3.getDeclaredAnnotations();
            for (Annotation annotation3 : declaredAnnotations2) {
                ReflectAnnotationReader.processAnnotation(visitor2, annotation3);
            }
            Annotation[][] parameterAnnotations2 = it3.getParameterAnnotations();
            // An empty annotation array skips the offset step and the loop.
            if (!(parameterAnnotations2.length == 0)) {
                // Parameter annotations may omit leading synthetic parameters
                int length3 = it3.getParameterTypes().length - parameterAnnotations2.length;
                int length4 = parameterAnnotations2.length;
                for (int i4 = 0; i4 < length4; i4++) {
                    Annotation[] annotations2 = parameterAnnotations2[i4];
                    for (Annotation annotation4 : annotations2) {
                        Class javaClass2 = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation4));
                        // Example: three parameter types with two annotation arrays give an offset
                        // of 1, so array entry 0 is filed under parameter 1.
                        ResponseHandler annotationVisitor2 = visitor2.subscribe(i4 + length3, ListBuilder.of(javaClass2), new AnnotationSource(annotation4));
                        if (annotationVisitor2 != null) {
                            ReflectAnnotationReader.processArguments(annotationVisitor2, annotation4, javaClass2);
                        }
                    }
                }
            }
            visitor2.flushPending();
        }
        Field[] declaredFields = cls.getDeclaredFields();
        for (Field field : declaredFields) {
            Name name4 = Name.identifier(field.getName());
            Class<?> type = field.getType();
            String desc = ListBuilder.descriptorOf(type);
            // A field's key is its name and the ListBuilder.descriptorOf text of its type.
            BufferedRequestHandler visitor3 = new BufferedRequestHandler(mapHolder, MemberKey.Factory.fromFieldNameAndDesc(name4.asString(), desc));
            // Fields have no parameters, so only their own annotations are read.
            Annotation[] declaredAnnotations3 = field.getDeclaredAnnotations();
            for (Annotation annotation5 : declaredAnnotations3) {
                ReflectAnnotationReader.processAnnotation(visitor3, annotation5);
            }
            visitor3.flushPending();
        }
        return new AbstractQueryHandler.Results(hashMap, hashMap2, hashMap3);
    }
}
