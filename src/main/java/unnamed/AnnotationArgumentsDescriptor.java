/*
 * Exposes an annotation's argument map as a stored value obtained from the component context's
 * storage manager. The single property reference in PROPERTIES names that accessor and is passed
 * along with the stored value when it is read back.
 */
package unnamed;

import java.util.Map;

public final class AnnotationArgumentsDescriptor extends ValueHolderBase {
    public static final KPropertyRef[] PROPERTIES;
    public final CacheProvider.Value valueArguments;

    static {
        ClassRef classRef = ImplLoader.Companion;
        KClassRef ownerClass = classRef.getOrCreateKotlinClass(AnnotationArgumentsDescriptor.class);
        PROPERTIES = new KPropertyRef[]{classRef.createPropertyRef(new PropertyReferenceEntry(ownerClass,
                "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public AnnotationArgumentsDescriptor(TrackableSource source, ComponentContext context) {
        super(context, source, AppConfig.DEFAULT);
        CacheScope storageManager = context.components.storageManager;
        // The Initializer receives this object and the number 15, and getAllValueArguments later
        // reads its result through valueArguments.
        this.valueArguments = ((CacheProvider) storageManager).get(new Initializer(this, 15));
    }

    @Override
    public final Map getAllValueArguments() {
        Map value = (Map) StorageValues.getValue(valueArguments, PROPERTIES[0]);
        return value;
    }
}
