/*
 * Turns the metadata stored in a ReflectKotlinClass header into decoded structures. readDescriptor
 * handles file facade and multifile part headers and returns a ScopeResult. readPackageFragment
 * handles class headers and returns a ProtoClassData. Both take the data array, falling back to
 * incompatibleData, discard it when the header kind is not one they accept, require the strings
 * array, and then decode the pair. components must be set before any call, because each path
 * reaches getComponents.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MetadataReader {

    /**
     * isPreRelease compares header versions against 1.1.11.
     */
    public static final MetadataVersion ABI_1_1_11;
    public static final MetadataVersion ABI_1_1_13;
    /**
     * Header kinds that readPackageFragment accepts; FACADE_KINDS holds the kinds readDescriptor
     * accepts.
     */
    public static final Set KNOWN_CLASS_KINDS;
    public static final Set FACADE_KINDS;
    public static final Companion COMPANION;
    public ComponentHolder components;

    public final ScopeResult readDescriptor(PackageFragmentDeclaration scope, ClassSource location) {
        location.getClass();
        KotlinClassHeader header = ((ReflectKotlinClass) location).metaData;
        String[] data = header.data;

        if (data == null) {
            data = header.incompatibleData;
        }

        if (data != null && !FACADE_KINDS.contains(header.kind)) {
            data = null;
        }

        if (data == null) {
            return null;
        }

        MetadataVersion version = header.metadataVersion;
        String[] strings = header.strings;

        if (strings == null) {
            return null;
        }

        ValuePair returnVal = null;

        // Decoding errors are first wrapped with the class name. The outer catch rethrows only for
        // headers at or above the latest version, so an older header whose data fails to decode
        // yields null instead of an exception.
        try {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException2) null;
                }
                returnVal = DataDecoder.readStrings(data, strings);
            } catch (InvalidProtocolBufferException2 ex) {
                throw new IllegalStateException("Could not read data from ".concat(((ReflectKotlinClass) location).getClassName()), ex);
            }
        } catch (Throwable ex) {
            getComponents().configuration.getClass();
            boolean isAtLeast = version.isAtLeast(getLatestVersion());

            returnVal = null;
            if (isAtLeast) {
                throw ex;
            }
        }

        if (returnVal == null) {
            return null;
        }
        // first holds the name resolver and second the decoded package; both go to the descriptor
        // and to the scope.
        JvmNameResolver fullyQualifiedNames = (JvmNameResolver) returnVal.first;
        PackageProto packageProto = (PackageProto) returnVal.second;
        KotlinClassDescriptor descriptor = new KotlinClassDescriptor(location, packageProto, fullyQualifiedNames, getSpecializedTypes(location),
                isPreRelease(location), getStability(location));
        ComponentHolder scopeComponents = this.getComponents();

        // The text argument names the scope as "scope for <descriptor> in <scope>".
        return new ScopeResult(scope, packageProto, fullyQualifiedNames, version, descriptor, scopeComponents, "scope for " + descriptor + " in " + scope, ProviderSupplier.instance);
    }

    /**
     * Bit 32 in extraFlags cancels both unstable results. Otherwise bit 64 gives FIR_UNSTABLE,
     * checked first, and bit 16 gives IR_UNSTABLE. For example, flags 80 (64 + 16) give
     * FIR_UNSTABLE and 48 (32 + 16) give STABLE.
     */
    public final StabilityKind getStability(ClassSource versionRequirements) {
        getComponents().configuration.getClass();
        int extraFlag = ((ReflectKotlinClass) versionRequirements).metaData.extraFlags;
        if (((extraFlag & 64) != 0) && ((extraFlag & 32) == 0)) {return StabilityKind.FIR_UNSTABLE;}

        extraFlag = ((ReflectKotlinClass) versionRequirements).metaData.extraFlags;
        if (((extraFlag & 16) != 0) && ((extraFlag & 32) == 0)) {return StabilityKind.IR_UNSTABLE;}

        return StabilityKind.STABLE;
    }

    /**
     * Throws through ObjectUtils when components was never set.
     */
    public final ComponentHolder getComponents() {
        if (components != null) {return components;}
        else {ObjectUtils.throwUninitializedProperty("components"); throw null;}
    }

    /**
     * Returns null for headers at or above the latest version. For older headers it records the
     * header version, LATEST and a chosen version. The chosen version starts as LATEST when
     * isExtra is set and as PREVIOUS otherwise, and it is replaced by the latest whenever it is
     * not newer by major and minor. It therefore ends as the higher of the two: 1.3 against a
     * latest of 1.5 gives 1.5.
     */
    public final ClassInfo getSpecializedTypes(ClassSource header) {
        getComponents().configuration.getClass();

        if (((ReflectKotlinClass) header).metaData.metadataVersion.isAtLeast(getLatestVersion())) {
            return null;
        }

        ReflectKotlinClass kotlinClass = (ReflectKotlinClass) header;
        MetadataVersion source = kotlinClass.metaData.metadataVersion;
        BinaryVersion target = MetadataVersion.LATEST;
        MetadataVersion latest = getLatestVersion();
        BinaryVersion prerelease = getLatestVersion();
        boolean isPrerelease = kotlinClass.metaData.metadataVersion.isExtra;
        prerelease.getClass();

        BinaryVersion actualVersion = (isPrerelease ? target : MetadataVersion.PREVIOUS);

        // Use the latest version when it is not older than the chosen one
        if (actualVersion.major <= prerelease.major && (actualVersion.major < prerelease.major || actualVersion.minor <= prerelease.minor)) {
            actualVersion = prerelease;
        }
        String className = kotlinClass.getClassName();
        ClassId classId = ClassIdFactory.of(kotlinClass.className);

        return new ClassInfo(source, target, latest, actualVersion, className, classId);
    }

    /**
     * Reaches getComponents first, so it throws while components is unset even though the result
     * is always LATEST.
     */
    public final MetadataVersion getLatestVersion() {
        getComponents().configuration.getClass();

        return MetadataVersion.LATEST;
    }

    /**
     * True only when extraFlags has bit 2 set and the version is exactly 1.1.11; the same bit on
     * 1.1.13 gives false.
     */
    public final boolean isPreRelease(ClassSource version) {
        getComponents().configuration.getClass();
        getComponents().configuration.getClass();

        return (((ReflectKotlinClass) version).metaData.extraFlags & 2) != 0 && ((ReflectKotlinClass) version).metaData.metadataVersion.equals(ABI_1_1_11);
    }

    public final ProtoClassData readPackageFragment(ClassSource location) {
        String[] data = ((ReflectKotlinClass) location).metaData.data;
        if (data == null) {data = ((ReflectKotlinClass) location).metaData.incompatibleData;}

        if (data != null && !KNOWN_CLASS_KINDS.contains(((ReflectKotlinClass) location).metaData.kind)) {data = null;}

        MetadataVersion version = ((ReflectKotlinClass) location).metaData.metadataVersion;
        String[] strings = ((ReflectKotlinClass) location).metaData.strings;

        if (data == null) {return null;}
        if (strings == null) {return null;}

        ValuePair returnVal = null;

        try {
            try {
                returnVal = DataDecoder.readBytes(data, strings);
            } catch (InvalidProtocolBufferException2 ex) {
                throw new IllegalStateException("Could not read data from ".concat(((ReflectKotlinClass) location).getClassName()), ex);
            }
        } catch (Throwable ex) {
            getComponents().configuration.getClass();
            boolean isAtLeast = version.isAtLeast(getLatestVersion());

            returnVal = null;
            if (isAtLeast) {throw ex;}
        }

        if (returnVal == null) {return null;}

        JvmNameResolver nameResolver = (JvmNameResolver) returnVal.first;
        KeyedItem classData = (KeyedItem) returnVal.second;
        ClassDataContext dataContext = new ClassDataContext(location, getSpecializedTypes(location), isPreRelease(location), getStability(location));

        return new ProtoClassData(nameResolver, classData, version, dataContext);
    }

    static {
        new MetadataVersion(1, 1, 2);
        ABI_1_1_11 = new MetadataVersion(1, 1, 11);
        ABI_1_1_13 = new MetadataVersion(1, 1, 13);
        KNOWN_CLASS_KINDS = SetFactory.of(HeaderKind.CLASS);
        FACADE_KINDS = kotlin.collections.SetsKt.setOf(new HeaderKind[]{HeaderKind.FILE_FACADE, HeaderKind.MULTIFILE_CLASS_PART});
        COMPANION = new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {}
    }
}
