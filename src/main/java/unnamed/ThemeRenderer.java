/*
 * A renderer built from a module descriptor and a schema; getTheme always returns the shared
 * EmptyPermissionSet instance.
 */
package unnamed;

public final class ThemeRenderer extends BaseRenderer {

    @Override
    public final KeyedDataSource getTheme() {
        return EmptyPermissionSet.INSTANCE;
    }

    public ThemeRenderer(ModuleDescriptor moduleDescriptor, ClassDescriptor2 schema) {
        super(moduleDescriptor, schema);
    }
}
