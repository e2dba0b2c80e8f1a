/*
 * Extends SimpleFunctionBase with five values (proto table, name resolver, type table, container
 * source and container info) that are set once in the constructor and handed back by the
 * DeserializedMember accessors. newCopy builds a fresh instance for a new owner, kind, name or
 * source. It carries all five values and the copy state across unchanged.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeserializedFunction extends SimpleFunctionBase implements DeserializedMember {
   public final ProtoTable proto;
   public final KeyResolver nameResolver;
   public final ValidatedItemList typeTable;
   public final ContainerSource containerSource;
   public final Named containerInfo;

   public DeserializedFunction(DeclarationDescriptor containingDeclaration, ProtoContainer original, Collection2 annotations, Name name, MemberKind kind, ProtoTable proto, KeyResolver nameResolver, ValidatedItemList typeTable, ContainerSource containerSource, Named containerInfo, Origin source) {
      // A null source becomes Origin.NONE, so the base class is never given a null source by this
      // constructor.
      super(containingDeclaration, original, annotations, name, kind, source == null ? Origin.NONE : source);
      this.proto = proto;
      this.nameResolver = nameResolver;
      this.typeTable = typeTable;
      this.containerSource = containerSource;
      this.containerInfo = containerInfo;
   }

   @Override
   public final KeyResolver getSettings() {
      return this.nameResolver;
   }

   @Override
   public final Named getConfig() {
      return this.containerInfo;
   }

   @Override
   public final DiveSession getStatus() {
      return this.proto;
   }

   @Override
   public final FunctionBase newCopy(Collection2 annotations, MemberKind newKind, DeclarationDescriptor newOwner, FunctionDescriptor original, Name name, Origin source) {
      Name newName;
      if (name == null) {
         newName = this.getName();
      } else {
         newName = name;
      }

      ProtoContainer originalFunction = (ProtoContainer)original;
      ProtoTable proto = this.proto;
      KeyResolver nameResolver = this.nameResolver;
      ValidatedItemList typeTable = this.getConnection();
      ContainerSource containerSource = this.containerSource;
      Named containerInfo = this.getConfig();
      FunctionBase copy = new DeserializedFunction(newOwner, originalFunction, annotations, newName, newKind, proto, nameResolver, typeTable, containerSource, containerInfo, source);
      // copyState is not a constructor argument, so it has to be set after construction for the
      // copy to match this function's state.
      copy.copyState = this.copyState;
      return copy;
   }

   @Override
   public final ValidatedItemList getConnection() {
      return this.typeTable;
   }

   /**
    * When bit 0x400 of mask is set (for example mask 1024, since 1024 & 0x400 is nonzero), the
    * given source is dropped and null is passed on. The main constructor then turns that null into
    * Origin.NONE. marker is not read.
    */
   public DeserializedFunction(DeclarationDescriptor containingDeclaration, ProtoContainer original, Collection2 annotations, Name name, MemberKind kind, ProtoTable proto, KeyResolver nameResolver, ValidatedItemList typeTable, ContainerSource containerSource, Named containerInfo, Origin source, int mask, DefaultConstructorMarker marker) {
      this(containingDeclaration, original, annotations, name, kind, proto, nameResolver, typeTable, containerSource, containerInfo, (mask & 0x400) != 0 ? null : source);
   }
}
