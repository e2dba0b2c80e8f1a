/*
 * A concrete work request. Its Builder, given a ListenableWorker class, builds a TypedConfig from
 * the builder's id, work spec and tags. Companion holds no members.
 */
package unnamed;

import androidx.work.ListenableWorker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypedConfig extends WorkRequestBase {
    public static final Companion Companion = new Companion(null);

    public TypedConfig(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequestBase.Builder {
        public Builder(Class<? extends ListenableWorker> clazz) {
            super(clazz);
        }

        @Override
        public final WorkRequestBase buildInternal() {
            return new TypedConfig(this);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
