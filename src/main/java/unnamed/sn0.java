/*
 * Function that the owner rn0 invokes with a key holding a class id and optional source data. It
 * returns a provider's result, a new rd1, or null. For a nested id it calls owner.a on the parent
 * id first, so the enclosing ids are resolved before the ids inside them.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.Objects;

// Tries each registered provider first; otherwise builds the result from the
// class data, through the outer class's result when there is one.
public final class sn0 extends Lambda implements Function1 {
    public final rn0 i;

    public sn0(rn0 owner) {
        super(1);
        this.i = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        rn0.a key = (rn0.a) obj;
        wn0 classId = key.a;
        rn0 owner = this.i;

        fd1 components = owner.a;
        // Providers in components.k are asked in iteration order, and the first non-null answer is
        // returned unchanged.
        Iterator<pn0> it = ((Iterable<pn0>) components.k).iterator();
        while (it.hasNext()) {
            nn0 resolvedByProvider = it.next().a(classId);
            if (resolvedByProvider != null) {
                return resolvedByProvider;
            }
        }

        // Ids in the static set rn0.d are never built here.
        if (rn0.d.contains(classId)) {
            return null;
        }
        jn0 source = key.b;
        // Source data comes from the key, or else from components.d.a; if both are null, the
        // result is null.
        if (source == null && (source = components.d.a(classId)) == null) {
            return null;
        }
        gw4 nameResolver = source.a;
        mj5 classProto = source.b;
        a00 metadataVersion = source.c;
        fl6 outerContext = source.d;
        wn0 parent = classId.f();
        id1 resolved;
        if (parent == null) {
            // For a top-level id, the first candidate from m31.x for the id's g() value is taken
            // if it is not a ke1, or if its name set contains classId.i(). If no candidate
            // matches, the result is null.
            Iterator iterator = m31.x(components.f, classId.g()).iterator();
            Object found = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                s95 candidate = (s95) next;
                // A candidate of another kind is taken as it is.
                if (!(candidate instanceof ke1)) {
                    found = next;
                    break;
                }
                ke1 fragment = (ke1) candidate;
                if (((je1) ((me1) fragment).C()).m().contains(classId.i())) {
                    found = next;
                    break;
                }
            }
            s95 descriptor = (s95) found;
            if (descriptor == null) {
                return null;
            }
            // requireNonNull throws NullPointerException when classProto.X is null.
            pj7 table = new pj7(Objects.requireNonNull(classProto.X));
            br7 requirements = br7.b.a(classProto.Z);
            resolved = new id1(components, nameResolver, descriptor, table, requirements, metadataVersion, null, null, to1.f);
        } else {
            // The parent must come back as an rd1 whose v0().m() set lists this id's i() value.
            // Its F is then reused instead of a new one being built.
            nn0 parentResult = owner.a(parent, null);
            rd1 parentDescriptor = null;
            if (parentResult instanceof rd1) {
                parentDescriptor = (rd1) parentResult;
            }
            if (parentDescriptor == null) {
                return null;
            }
            if (!parentDescriptor.v0().m().contains(classId.i())) {
                return null;
            }
            resolved = parentDescriptor.F;
        }
        return new rd1(resolved, classProto, nameResolver, metadataVersion, outerContext);
    }
}
