/*
 * Kotlin function reference to takePhoto, bound to a camera session receiver. getValue2 hands a
 * SuspendTask for that session to ObjectUtils.runSuspend with ContextKey2.DISPATCHER and casts the
 * result to CapturedImage. The name, owner and signature describe the referenced function to
 * Kotlin reflection.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class TakePhotoReference extends FunctionReference implements ValueSupplier {
    public TakePhotoReference(int n, Object receiver) {
        super(n, receiver);
    }

    @Override
    public final Object getValue2() {
        CameraSession session = (CameraSession) this.receiver;
        return (CapturedImage) ObjectUtils.runSuspend(ContextKey2.DISPATCHER, new SuspendTask(session, null, 4));
    }

    @Override
    public final String getName() {
        return "takePhoto";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ImplLoader.instance.packageOf(BlockTableG.class, "fotoapparat_release");
    }

    @Override
    public final String getSignature() {
        return "takePhoto(Lio/fotoapparat/hardware/Device;)Lio/fotoapparat/result/Photo;";
    }
}
