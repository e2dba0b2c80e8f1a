/*
 * Supplies, on demand, the reflected Java field that backs the property described by the held
 * descriptor, or null when there is none. It maps the descriptor's resolved data to a JVM
 * signature. For a property signature it matches a field name through JvmMappings, works out the
 * declaring class through a chain of declaration-kind checks, and then looks the field up by name.
 * A field signature yields its stored field directly, and method or pair signatures yield null.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Lambda;

public final class BackingFieldLookup extends Lambda implements ValueSupplier {
    public final Resolver2 descriptor;

    public BackingFieldLookup(Resolver2 descriptor) {
        super(0);
        this.descriptor = descriptor;
    }

    @Override
    public final Object getValue2() {
        ClassId2 emptyClassId = SignatureMapper.EMPTY_CLASS_ID;
        Resolver2 descriptor = this.descriptor;
        SleepSessionData resolved = descriptor.resolveData();
        OwnerProvider ownerProvider = descriptor.ownerProvider;
        JvmSignature signature = SignatureMapper.mapSignature(resolved);
        if (signature instanceof JvmSignature.PropertySignature) {
            JvmSignature.PropertySignature propertySignature = (JvmSignature.PropertySignature) signature;
            NameResolver nameResolver = propertySignature.nameResolver;
            SleepSessionData container = propertySignature.container;
            MappingTable mappingTable = JvmMappings.MAPPING_TABLE;
            KeyResolver getterSignature = propertySignature.getterSignature;
            ValidatedItemList setterSignature = propertySignature.setterSignature;
            // A null match means the property has no backing field, so control falls through to
            // the final return null.
            MemberSignature.FieldMatch field = JvmMappings.matchField(nameResolver, getterSignature, setterSignature, true);
            if (field != null) {
                // A null container is reported as argument 0, and then throw null raises a
                // NullPointerException.
                if (container == null) {
                    ErrorLogger.reportNullArgument(0);
                    throw null;
                }
                // Find the class that declares the backing field
                Class owner;
                // Each break in this labeled block fixes the owner and skips the remaining checks.
                // A path that reaches the end takes the owner from the class-level test below.
                resolveOwner:
                {
                    // Fake overrides skip both classifier checks and go straight to the
                    // class-level test.
                    if (container.getKind() != MemberKind.FAKE_OVERRIDE) {
                        DeclarationDescriptor containingDeclaration = container.getContainingDeclaration();
                        if (containingDeclaration == null) {
                            ErrorLogger.reportNullArgument(1);
                            throw null;
                        }
                        if (DescriptorKinds.isClassifier(containingDeclaration)) {
                            DeclarationDescriptor outerDeclaration = containingDeclaration.getContainingDeclaration();
                            // This applies when the property sits in a classifier whose own parent
                            // is a class or enum class and that classifier is not local. The field
                            // then lives on the enclosing class of the owner class.
                            if (DescriptorKinds.isKind(outerDeclaration, ClassKind2.CLASS) || DescriptorKinds.isKind(outerDeclaration, ClassKind2.ENUM_CLASS)) {
                                ActivitySession session = (ActivitySession) containingDeclaration;
                                LinkedHashSet mappedIds = MappedClasses.IDS;
                                if (!SharedTypes.isLocal(session)) {
                                    owner = ownerProvider.getOwnerClass().getEnclosingClass();
                                    break resolveOwner;
                                }
                            }
                        }
                        if (DescriptorKinds.isClassifier(container.getContainingDeclaration())) {
                            BackingField backingField = container.getWakeTime();
                            // A JVM_FIELD annotation on either the backing field or the property
                            // itself also places the field on the enclosing class.
                            if ((backingField != null && backingField.getAnnotations().hasAnnotation(AnnotationBase.JVM_FIELD))
                                    || container.getAnnotations().hasAnnotation(AnnotationBase.JVM_FIELD)) {
                                owner = ownerProvider.getOwnerClass().getEnclosingClass();
                                break resolveOwner;
                            }
                        }
                    }
                    // For a non-class-level name, an ActivitySession parent supplies its
                    // containing class, and any other parent uses the owner class itself.
                    // Class-level names use the enclosing class.
                    if (!JvmMappings.isClassLevel(nameResolver)) {
                        DeclarationDescriptor containingDeclaration2 = container.getContainingDeclaration();
                        if (containingDeclaration2 instanceof ActivitySession) {
                            owner = DescriptorUtils.getContainingClass((ActivitySession) containingDeclaration2);
                        } else {
                            owner = ownerProvider.getOwnerClass();
                        }
                    } else {
                        owner = ownerProvider.getOwnerClass().getEnclosingClass();
                    }
                }
                // getEnclosingClass returns null for a top-level class, and in that case the
                // lookup is skipped and null is returned.
                if (owner != null) {
                    try {
                        // A field name that the owner does not declare gives null rather than an
                        // exception.
                        return owner.getDeclaredField(field.name);
                    } catch (NoSuchFieldException e) {
                        return null;
                    }
                }
            }
        } else {
            if (signature instanceof JvmSignature.FieldSignature) {
                return ((JvmSignature.FieldSignature) signature).field;
            }
            // Any signature kind other than property, field, method or pair is passed to
            // Preconditions2.throwDefaultException.
            if (!(signature instanceof JvmSignature.MethodSignature) && !(signature instanceof JvmSignature.PairSignature)) {
                Preconditions2.throwDefaultException();
                return null;
            }
        }
        return null;
    }
}
