/*
 * Reads a Kotlin class's package metadata through its lazily loaded class. When the class, its
 * header and both the header's data and strings arrays are present, it parses them into a name
 * table and a package proto. It returns those two with the header's metadata version as a Triple.
 * Any missing piece yields null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TrackInfoLoader extends Lambda implements ValueSupplier {

    public final FacadeHolder.FacadeData facadeData;

    public TrackInfoLoader(FacadeHolder.FacadeData facadeData) {
        super(0);
        this.facadeData = facadeData;
    }

    @Override
    public final Object getValue2() {
        SoftLazyValue kotlinClassValue = this.facadeData.kotlinClass;
        // Reading the soft lazy value may compute it; the cast expects a ReflectKotlinClass or
        // null.
        ReflectKotlinClass kotlinClass = (ReflectKotlinClass) kotlinClassValue.getValue2();
        if (kotlinClass != null) {
            KotlinClassHeader header = kotlinClass.metaData;
            if (header != null) {
                String[] data = header.data;
                String[] strings = header.strings;
                if (data != null) {
                    if (strings != null) {
                        // The pair holds the name table first and the package proto second,
                        // matching the casts below.
                        ValuePair pair = ProtoBufReader.readPackageData(data, strings);
                        NameTable nameTable = (NameTable)pair.first;
                        PackageProto packageProto = (PackageProto)pair.second;
                        return new Triple(nameTable, packageProto, header.metadataVersion);
                    }
                }
            }
        }
        return null;
    }
}
