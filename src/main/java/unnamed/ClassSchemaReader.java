package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Reads a class by reflection and feeds each method, constructor and field, with its annotations,
 * into the visitors built on mapHolder.
 */
public final class ClassSchemaReader extends Lambda implements Function1 {
    public final AbstractQueryHandler loader;

    public ClassSchemaReader(AbstractQueryHandler loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        ca3 kotlinJvmBinaryClass = (ca3) obj;
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        AbstractQueryHandler loader = this.loader;
        // The first two maps are filled through mapHolder; the third is passed to the result as
        // created here.
        v0 mapHolder = new v0(loader, hashMap, hashMap2);
        Class cls = ((ReflectKotlinClass) kotlinJvmBinaryClass).klass;
        Method[] methods = cls.getDeclaredMethods();
        for (Method it : methods) {
            Name name = Name.identifier(it.getName());
            StringBuilder sb = new StringBuilder();
            sb.append('(');
            Class<?>[] parameterTypes = it.getParameterTypes();
            for (Class<?> it2 : parameterTypes) {
                sb.append(it5.b(it2));
            }
            sb.append(")");
            Class<?> returnType = it.getReturnType();
            sb.append(it5.b(returnType));
            // The key is the method name followed by '(', the it5.b text of each parameter type,
            // ')' and the return type's it5.b text.
            String signature = sb.toString();
            t0 visitor = new t0(mapHolder, new om4(name.asString().concat(signature), null));
            Annotation[] declaredAnnotations = it.getDeclaredAnnotations();
            for (Annotation annotation : declaredAnnotations) {
                d31.w(visitor, annotation);
            }
            Annotation[][] parameterAnnotations = it.getParameterAnnotations();
            int length = parameterAnnotations.length;
            int i = 0;
            int i2 = 0;
            // Each row of parameterAnnotations is passed on with its row index as the parameter
            // index.
            while (i2 < length) {
                Annotation[] annotations = parameterAnnotations[i2];
                int length2 = annotations.length;
                int i3 = i;
                while (i3 < length2) {
                    Annotation annotation2 = annotations[i3];
                    Class javaClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation2));
                    z93 annotationVisitor = visitor.c(i2, it5.a(javaClass), new ft5(annotation2));
                    if (annotationVisitor != null) {
                        d31.x(annotationVisitor, annotation2, javaClass);
                    }
                    i3++;
                }
                i2++;
                i = 0;
            }
            // b is called only after every annotation of this method has been visited.
            visitor.b();
        }
        Constructor[] declaredConstructors = cls.getDeclaredConstructors();
        for (Constructor it3 : declaredConstructors) {
            Name constructorName = wl6.e;
            StringBuilder sb2 = new StringBuilder();
            sb2.append('(');
            Class<?>[] parameterTypes2 = it3.getParameterTypes();
            for (Class<?> it4 : parameterTypes2) {
                sb2.append(it5.b(it4));
            }
            // Constructors always end with V and use the fixed name wl6.e rather than their own
            // name.
            sb2.append(")V");
            String signature2 = sb2.toString();
            t0 visitor2 = new t0(mapHolder, new om4(constructorName.asString().concat(signature2), null));
            Annotation[] declaredAnnotations2 = it3.getDeclaredAnnotations();
            for (Annotation annotation3 : declaredAnnotations2) {
                d31.w(visitor2, annotation3);
            }
            Annotation[][] parameterAnnotations2 = it3.getParameterAnnotations();
            // A constructor with no parameter annotation rows skips the offset step.
            if (!(parameterAnnotations2.length == 0)) {
                // Parameter annotations may omit leading synthetic parameters
                int length3 = it3.getParameterTypes().length - parameterAnnotations2.length;
                int length4 = parameterAnnotations2.length;
                for (int i4 = 0; i4 < length4; i4++) {
                    Annotation[] annotations2 = parameterAnnotations2[i4];
                    for (Annotation annotation4 : annotations2) {
                        Class javaClass2 = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation4));
                        z93 annotationVisitor2 = visitor2.c(i4 + length3, it5.a(javaClass2), new ft5(annotation4));
                        if (annotationVisitor2 != null) {
                            d31.x(annotationVisitor2, annotation4, javaClass2);
                        }
                    }
                }
            }
            visitor2.b();
        }
        Field[] declaredFields = cls.getDeclaredFields();
        for (Field field : declaredFields) {
            Name name4 = Name.identifier(field.getName());
            Class<?> type = field.getType();
            String desc = it5.b(type);
            // A field's key is its name and the it5.b text of its type.
            u0 visitor3 = new u0(mapHolder, om4.a.a(name4.asString(), desc));
            Annotation[] declaredAnnotations3 = field.getDeclaredAnnotations();
            for (Annotation annotation5 : declaredAnnotations3) {
                d31.w(visitor3, annotation5);
            }
            visitor3.b();
        }
        return new AbstractQueryHandler.Results(hashMap, hashMap2, hashMap3);
    }
}
