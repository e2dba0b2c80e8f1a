package unnamed;

import java.util.HashMap;

/**
 * The offline map archive types by lower-case file extension, for FileArchiveSource's scan of the
 * map folder: each class is an ArchiveEntry made with its no-argument constructor. It stood under
 * the name ArchiveRegistry, which the annotation loader uses for an extendable proto message.
 */
public final class ArchiveTypeRegistry {
    public static final HashMap<String, Class<? extends ArchiveEntry>> extensionClasses = new HashMap<>();

    static {
        extensionClasses.put("zip", ZipFileArchive.class);
        extensionClasses.put("gemf", GemfFileArchive.class);
    }

    private ArchiveTypeRegistry() {
    }
}
