/*
 * Looks up converters between classes in a list of TypeConverterEntry records, checked in list
 * order under the registry's lock.
 */
package unnamed;

import java.util.ArrayList;

public class TranscoderRegistry {

    public final java.util.ArrayList	Transcoders;

    public TranscoderRegistry() {
        super();
        this.Transcoders = new java.util.ArrayList();
    }

    /**
     * Returns the identity transformer when source already is a target. Otherwise it returns the
     * first entry that accepts source and produces a subtype of target, so list order decides
     * between matches; it throws IllegalArgumentException when nothing fits.
     */
    public final synchronized ResultTransformer findTranscoder(Class source, Class target)
    {
        if (target.isAssignableFrom(source))
        {
            return IdentityTransformer.INSTANCE;
        }
        for(TypeConverterEntry entry:(ArrayList<TypeConverterEntry>) Transcoders)
        {
            if (entry.sourceType.isAssignableFrom(source) && target.isAssignableFrom(entry.targetType))
            {
                return entry.converter;
            }
        }

        throw new IllegalArgumentException("No transcoder registered to transcode from " + source + " to " + target);
    }

    /**
     * Unlike findTranscoder, this never throws. A directly assignable source yields just
     * preferredTarget; otherwise it returns every distinct matching targetType in list order,
     * which may be an empty list.
     */
    public final synchronized java.util.ArrayList findTranscodeTargets(Class source, Class preferredTarget)
    {
        java.util.ArrayList ret = new java.util.ArrayList();
        if (preferredTarget.isAssignableFrom(source))
        {
            ret.add(preferredTarget);
            return ret;
        }
        for(TypeConverterEntry entry:(ArrayList<TypeConverterEntry>) Transcoders)
        {
            if (entry.sourceType.isAssignableFrom(source) && preferredTarget.isAssignableFrom(entry.targetType) && !ret.contains(entry.targetType))
            {
                ret.add(entry.targetType);
            }
        }

        return ret;
    }
}
