/*
 * Singleton function object that takes a ModuleContext, reads the member list of the package view
 * named by CLONEABLE_PACKAGE_FQ_NAME through StorageUtils.getValue, keeps only the
 * ClassDescriptorRef entries, and returns the first one, or null when there is none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class FirstMatchSelector extends Lambda implements Function1 {
	
	public static final FirstMatchSelector INSTANCE = new FirstMatchSelector(1);
	
	public FirstMatchSelector(int i) {
		super(i);
	}
	
	@Override
	public final Object invoke(Object p1) {
		ModuleContext module = (ModuleContext) p1;
		// The discarded getClass() call is a null check: a null module throws NullPointerException
		// here.
		module.getClass();
		Iterable result = (Iterable) (List) StorageUtils.getValue(module.getPackageView(BuiltInClassDescriptors.CLONEABLE_PACKAGE_FQ_NAME).members, PackageViewFields.PROPERTIES[0]);
		ArrayList destination = new ArrayList<>();
		for (Object element : result) {
			if (element instanceof ClassDescriptorRef) {
				destination.add(element);
			}
		}
		return (ClassDescriptorRef) kotlin.collections.CollectionsKt.firstOrNull(destination);
	}
}
