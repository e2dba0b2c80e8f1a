/*
 * Describes a callable declaration: its return type, receivers, value and type parameters, the
 * members it overrides and whether it suspends, plus substitution and visitor dispatch.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableMember extends DeclarationNode, HasVisibility, Factory {

  Collection getOverriddenDescriptors();

  TypeRef getReturnType();

  ValueProvider getDispatchReceiverParameter();

  ValueProvider getExtensionReceiverParameter();

  List getContextReceiverParameters();

  CallableMember substitute();

  Object accept(DescriptorVisitor visitor);

  List getValueParameters();

  List getTypeParameters();

  boolean isSuspend();
}
