/*
 * Models a property's JVM signature string in four forms, and callers only use getSignature().
 * PropertySignature computes its string once from metadata when constructed. PairSignature returns
 * its first entry's descriptor, and MethodSignature delegates to the getter method. FieldSignature
 * builds getter name + "()" + type descriptor from a reflected field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class JvmSignature {
    /**
     * The marker is ignored; every subclass passes null.
     */
    public JvmSignature(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public abstract String getSignature();

    public static final class PropertySignature extends JvmSignature {

        public final SleepSessionData container;

        public final SensorDataMessage fieldSignature;

        public final KeyResolver getterSignature;

        public final NameResolver nameResolver;

        public final ValidatedItemList setterSignature;

        /**
         * Computed once in the constructor and returned unchanged by getSignature().
         */
        public final String signatureString;

        public PropertySignature(SleepSessionData z, NameResolver v, SensorDataMessage t, KeyResolver o, ValidatedItemList e) {
            super(null);
            // The getClass() calls null-check every argument, throwing NullPointerException before
            // any field is set.
            z.getClass();
            v.getClass();
            t.getClass();
            o.getClass();
            e.getClass();
            String strConcat;
            this.container = z;
            this.nameResolver = v;
            this.fieldSignature = t;
            this.getterSignature = o;
            this.setterSignature = e;

            // When bit 4 of bitField0 is set, the signature is simply the name string joined to
            // the descriptor string, both resolved from secondary's indices.
            if ((fieldSignature.bitField0 & 4) == 4) {
                strConcat = getterSignature.getString(fieldSignature.secondary.header).concat(getterSignature.getString(fieldSignature.secondary.primary));
            } else {
                WorkRegistry work = SignatureHelper.REGISTRY;
                // Otherwise the signature is derived from the field signature; a null result means
                // there is none, and construction fails.
                MemberSignatures.FieldRef worker = SignatureHelper.fieldSignatureOf(nameResolver, getterSignature, setterSignature, true);
                if (worker == null) {
                    ReflectionErrors.fail(z, "No field signature for property: ");
                    // If fail returns instead of throwing, throw null raises NullPointerException,
                    // so this branch never falls through with name and desc unset.
                    throw null;
                }
                String name = worker.name;
                String desc = worker.desc;

                // The signature is built as the getter name from the field name, an optional
                // suffix, "()", and then the field descriptor. For example, field "count" with
                // descriptor "I" and no suffix gives getterName("count") + "()I".
                StringBuilder signature = new StringBuilder(JvmPropertyNames.getterName(name));
                DeclarationDescriptor declarationDescriptor = z.getContainingDeclaration();
                String strReplace;

                declarationDescriptor.getClass();
                // A MAIN-visibility property in a WidgetRepository gets "$" plus the module name,
                // with characters matched by NON_LETTER_DIGIT replaced by "_". With no NUMBER_KEY
                // entry, the suffix is "$main".
                if (ObjectUtils.areEqual(z.getVisibility(), Visibilities.MAIN) && declarationDescriptor instanceof WidgetRepository) {
                    KeyedItem item = ((WidgetRepository) declarationDescriptor).item;
                    ValueDelegate numberKey = ItemKeys.NUMBER_KEY;
                    numberKey.getClass();
                    Number lookup = (Integer) ErrorLogger.lookup(item, numberKey);
                    String string = lookup != null ? getterSignature.getString(lookup.intValue()) : "main";
                    strReplace = "$".concat(Patterns.NON_LETTER_DIGIT.replace(string, "_"));
                } else if (ObjectUtils.areEqual(z.getVisibility(), Visibilities.PRIVATE) && (declarationDescriptor instanceof DeserializedProperty)) {
                    Named persistentHdMetadata2 = ((DeserializedFunctionDescriptor) z).extensionReceiver;
                    if (persistentHdMetadata2 instanceof KotlinClassDescriptor) {
                        KotlinClassDescriptor jvmClassName = (KotlinClassDescriptor) persistentHdMetadata2;
                        if (jvmClassName.facadeName != null) {
                            StringBuilder implementationPackageFqName = new StringBuilder("$");
                            String strAsString = jvmClassName.className.asString();
                            strAsString.getClass();
                            // A result of -1 means the name has no '/', so the whole class name is
                            // used; for example "a/b/FooKt" yields the suffix "$FooKt".
                            int iLastIndexOf = StringSearch.lastIndexOf(strAsString, '/', 0, 6);
                            implementationPackageFqName.append(Name.identifier(iLastIndexOf != -1 ? strAsString.substring(iLastIndexOf + 1, strAsString.length()) : strAsString).asString());
                            strReplace = implementationPackageFqName.toString();
                        } else {
                            strReplace = "";
                        }
                    } else {
                        strReplace = "";
                    }
                } else {
                    strReplace = "";
                }

                // Joins the builder, suffix, "()" and descriptor into the final string.
                strConcat = ColorMath.concat(signature, strReplace, "()", desc);
            }
            this.signatureString = strConcat;
        }

        @Override
        public final String getSignature() {
            return this.signatureString;
        }
    }

    public static final class PairSignature extends JvmSignature {
        public final MethodSignatures.Entry first;
        public final MethodSignatures.Entry second;

        public PairSignature(MethodSignatures.Entry first, MethodSignatures.Entry second) {
            super(null);
            first.getClass();
            this.first = first;
            this.second = second;
        }

        /**
         * Only the first entry is null-checked and used; second may be null.
         */
        @Override
        public final String getSignature() {
            return this.first.desc;
        }
    }

    public static final class MethodSignature extends JvmSignature {

        public final Method getter;

        public final Method setter;

        public MethodSignature(Method method, Method method2) {
            super(null);
            // The getter is required to be non-null; the setter may be null.
            method.getClass();
            this.getter = method;
            this.setter = method2;
        }

        @Override
        public final String getSignature() {
            return SqliteSettings.signatureOf(this.getter);
        }
    }

    public static final class FieldSignature extends JvmSignature {

        public final Field field;

        public FieldSignature(Field field) {
            super(null);
            field.getClass();
            this.field = field;
        }

        @Override
        public final String getSignature() {
            // For example, field "name" gives getterName("name") + "()" followed by whatever
            // descriptorOf returns for the field's type.
            Field field = this.field;
            String name = field.getName();
            name.getClass();
            String str = JvmPropertyNames.getterName(name);
            StringBuilder sb = new StringBuilder(str);
            sb.append("()");
            Class<?> type = field.getType();
            type.getClass();
            sb.append(ListBuilder.descriptorOf(type));
            return sb.toString();
        }
    }
}
