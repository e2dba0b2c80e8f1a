/*
 * Flexible type that carries an extra enhanced type beside the flexible type it wraps, reusing the
 * wrapped type's lower and upper bounds. Queries forward to delegateType, and operations that
 * produce a new type rebuild the pair, through FileNameResolver.wrapEnhancement or a new instance,
 * so the enhancement is kept.
 */
package unnamed;

public final class EnhancedForwardingType extends FlexibleTypeBase implements ServiceProvider2 {

    public final KotlinType enhancedType;
    public final FlexibleTypeBase delegateType;


    public EnhancedForwardingType(FlexibleTypeBase delegateType, KotlinType enhancedType) {
        super(delegateType.lowerBound, delegateType.upperBound);
        this.delegateType = delegateType;
        this.enhancedType = enhancedType;
    }


    @Override
    public AbstractConfigBuilder getOrigin() {
        return delegateType;
    }

    @Override
    public AbstractConfigBuilder makeNullable(boolean newNullable) {
        // Nullability is applied to both parts so they stay in step; the enhanced side is
        // unwrapped first.
        return FileNameResolver.wrapEnhancement(delegateType.makeNullable(newNullable), enhancedType.unwrap().withEnabled(newNullable));
    }

    @Override
    public AbstractConfigBuilder refineUnwrapped(Config entry) {
        // Both parts are refined with the same entry; the cast assumes refining a FlexibleTypeBase
        // yields one again.
        return new EnhancedForwardingType((FlexibleTypeBase) entry.refineType(delegateType), entry.refineType(enhancedType));
    }

    @Override
    public AbstractConfigBuilder replaceAttributes(ChainedSelector newAttributes) {
        // Only the delegate gets the new attributes; the enhanced type is reattached unchanged.
        return FileNameResolver.wrapEnhancement(delegateType.replaceAttributes(newAttributes), enhancedType);
    }

    @Override
    public AnnotatedType getDelegate() {
        return delegateType.getDelegate();
    }

    @Override
    public String render(ConfigValue options, ConfigValue renderer) {
        // Render the enhanced type instead when the renderer asks for enhanced types
        if ((Boolean) renderer.settings.enhancedTypesOption.value) {
            return options.renderType(enhancedType);
        }
        return delegateType.render(options, renderer);
    }

    @Override
    public KotlinType getEnhancement() {
        return enhancedType;
    }

    @Override
    public KotlinType refine(Config entry) {
        return new EnhancedForwardingType((FlexibleTypeBase) entry.refineType(delegateType), entry.refineType(enhancedType));
    }

    @Override
    public String toString() {
        return "[@EnhancedForWarnings(" + enhancedType + ")] " + delegateType;
    }
}
