/*
 * At class load, builds a descriptor for an abstract interface in Registry2.PACKAGE_NAME, named by
 * Registry2.INTERFACE_NAME, and exposes it as CLASS_DESCRIPTOR. The descriptor has default
 * visibility and a single type parameter T, in-variant, at index 0. The builder receives its
 * type-parameter list first and then a ClassTypeConstructor built from that list. Each null check
 * calls reportNull and then throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeParameterHolder {
    public static final ClassDescriptorBuilder CLASS_DESCRIPTOR;

    static {
        ClassDescriptorBuilder descriptor = null;
        ClassKind2 classKind = ClassKind2.INTERFACE;
        ClassDescriptorBuilder contravariant = new ClassDescriptorBuilder(new PackageFragment(ErrorFactory.MODULE, Registry2.PACKAGE_NAME), classKind, false, false, Registry2.INTERFACE_NAME.shortName(), Origin.NONE, CacheProvider.EMPTY);
        contravariant.modality = Owner2.ABSTRACT;
        ClassDescriptorBuilder functionClassWithContravariantParameter = contravariant;
        Visibility visibility = Visibilities.DEFAULT;
        if (visibility == null) {
            ClassDescriptorBuilder.reportNull(9);
            throw null;
        }
        functionClassWithContravariantParameter.visibility = visibility;
        List c = ProtoUtils.listOf(TypeParameterFactory.create(functionClassWithContravariantParameter, Variance.IN_VARIANCE, Name.identifier("T"), 0, CacheProvider.EMPTY));
        // Type parameters are set only when none exist yet; the ClassTypeConstructor is created
        // right after because it takes the list just stored.
        if (functionClassWithContravariantParameter.typeParameters == null) {
            functionClassWithContravariantParameter.typeParameters = new ArrayList(c);
            functionClassWithContravariantParameter.typeConstructor = new ClassTypeConstructor(functionClassWithContravariantParameter, functionClassWithContravariantParameter.typeParameters, functionClassWithContravariantParameter.supertypes, functionClassWithContravariantParameter.storageManager);
            Set set = Collections.EMPTY_SET;
            if (set == null) {
                ClassDescriptorBuilder.reportNull(13);
                throw null;
            }
            Iterator it = set.iterator();
            while (it.hasNext()) {
                ((ConstructorDescriptor) ((FunctionDescriptor) it.next())).returnType = functionClassWithContravariantParameter.getDefaultType();
            }
            descriptor = functionClassWithContravariantParameter;
        } else {
            // When parameters were already present, fail is called and CLASS_DESCRIPTOR stays null
            // unless fail throws.
            CrashReportCleaner.fail(functionClassWithContravariantParameter.getName(), "Type parameters are already set for ");
        }
        CLASS_DESCRIPTOR = descriptor;
    }
}
