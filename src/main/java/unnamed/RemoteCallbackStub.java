/*
 * Binder stub for a CustomTabsCallbackInterface: asInterface turns an IBinder into that interface,
 * and onTransact decodes incoming calls from the parcel. onTransact casts itself to
 * ActivityCallbacks3, so a subclass of any other type fails with ClassCastException on every
 * handled code. Calls arriving while callback is null are dropped. Otherwise most are posted as
 * tasks through f, while code 7 calls extraCallbackWithResult directly and writes back the Bundle
 * it returns.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteCallbackStub extends Binder implements CustomTabsCallbackInterface {
    public RemoteCallbackStub() {
        // Registers this object as the local implementation for DESCRIPTOR, which lets asInterface
        // in the same process return it directly.
        attachInterface(this, CustomTabsCallbackInterface.DESCRIPTOR);
    }

    public static CustomTabsCallbackInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // In the same process the local object is returned and used without marshalling. Any other
        // binder is wrapped in a BinderWrapper proxy holding it.
        IInterface localInterface = binder.queryLocalInterface(CustomTabsCallbackInterface.DESCRIPTOR);
        if (localInterface != null && (localInterface instanceof CustomTabsCallbackInterface)) {
            return (CustomTabsCallbackInterface) localInterface;
        }
        BinderWrapper proxy = new BinderWrapper();
        proxy.binder = binder;
        return proxy;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Bundle result;
        String DESCRIPTOR = CustomTabsCallbackInterface.DESCRIPTOR;
        // 1 to 16777215 is the range Binder reserves for user calls (FIRST_CALL_TRANSACTION to
        // LAST_CALL_TRANSACTION). Only those codes must carry this interface's token, and
        // enforceInterface throws SecurityException when the token differs.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(DESCRIPTOR);
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION. The reply is only the descriptor, which
        // tells a caller which interface this binder implements.
        if (i == 1598968902) {
            parcel2.writeString(DESCRIPTOR);
            return true;
        }
        // Each case reads its arguments in the order the sender wrote them, and before the null
        // check, so reordering a read shifts every later value.
        switch (i) {
            case 2:
                int i3 = parcel.readInt();
                Bundle bundle = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks3 = (ActivityCallbacks3) this;
                // Codes 2, 3, 6, 8, 9, 10, 11 and 12 return without writing a reply. Codes 4, 5
                // and 7 call writeNoException, so their caller can read a status.
                if (activityCallbacks3.callback == null) {
                    return true;
                }
                // Posting hands the work to f, so this transaction returns at once instead of
                // running the callback on the binder thread.
                activityCallbacks3.f.post(new TaskRunnable8(activityCallbacks3, i3, bundle, 4));
                return true;
            case 3:
                String readString = parcel.readString();
                Bundle bundle2 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks32 = (ActivityCallbacks3) this;
                if (activityCallbacks32.callback == null) {
                    return true;
                }
                activityCallbacks32.f.post(new WebMessageTask(activityCallbacks32, readString, bundle2, 0));
                return true;
            case 4:
                Bundle bundle3 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks33 = (ActivityCallbacks3) this;
                if (activityCallbacks33.callback != null) {
                    // Codes 4, 9, 11 and 12 all post a CallbackDispatchTask and differ only in its
                    // last argument: 1, 2, 3 and 0.
                    activityCallbacks33.f.post(new CallbackDispatchTask(activityCallbacks33, bundle3, 1));
                }
                // Written even when callback is null, so the caller still reads a success status.
                parcel2.writeNoException();
                return true;
            case 5:
                String readString2 = parcel.readString();
                Bundle bundle4 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks34 = (ActivityCallbacks3) this;
                if (activityCallbacks34.callback != null) {
                    activityCallbacks34.f.post(new WebMessageTask(activityCallbacks34, readString2, bundle4, 1));
                }
                parcel2.writeNoException();
                return true;
            case 6:
                int readInt = parcel.readInt();
                Uri uri = (Uri) ParcelUtils2.readTypedObject(parcel, Uri.CREATOR);
                // A boolean travels as an int, and any nonzero value reads as true.
                boolean z = parcel.readInt() != 0;
                Bundle bundle5 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks35 = (ActivityCallbacks3) this;
                if (activityCallbacks35.callback == null) {
                    return true;
                }
                activityCallbacks35.f.post(new RelationshipValidationRunnable(activityCallbacks35, readInt, uri, z, bundle5));
                return true;
            case 7:
                String readString3 = parcel.readString();
                Bundle bundle6 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                // The only synchronous call: it runs on the binder thread, and its result must
                // exist before the reply is written.
                o11 callback = ((ActivityCallbacks3) this).callback;
                if (callback == null) {
                    result = null;
                } else {
                    result = callback.extraCallbackWithResult(readString3, bundle6);
                }
                parcel2.writeNoException();
                // A flag int precedes the result: 1 followed by the bundle's contents, or 0 alone
                // for null. Flag 1 passed to writeToParcel is
                // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                if (result != null) {
                    parcel2.writeInt(1);
                    result.writeToParcel(parcel2, 1);
                    return true;
                }
                parcel2.writeInt(0);
                return true;
            case 8:
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                Bundle bundle7 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks36 = (ActivityCallbacks3) this;
                if (activityCallbacks36.callback == null) {
                    return true;
                }
                activityCallbacks36.f.post(new MultiTaskRunnable2(activityCallbacks36, readInt2, readInt3, bundle7, 3));
                return true;
            case 9:
                Bundle bundle8 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks37 = (ActivityCallbacks3) this;
                if (activityCallbacks37.callback == null) {
                    return true;
                }
                activityCallbacks37.f.post(new CallbackDispatchTask(activityCallbacks37, bundle8, 2));
                return true;
            case 10:
                // Five ints are read in sequence, then a Bundle, and passed to
                // ActivityLayoutRunnable in that same order.
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                int readInt6 = parcel.readInt();
                int readInt7 = parcel.readInt();
                int readInt8 = parcel.readInt();
                Bundle bundle9 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks38 = (ActivityCallbacks3) this;
                if (activityCallbacks38.callback == null) {
                    return true;
                }
                activityCallbacks38.f.post(new ActivityLayoutRunnable(activityCallbacks38, readInt4, readInt5, readInt6, readInt7, readInt8, bundle9));
                return true;
            case 11:
                Bundle bundle10 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks39 = (ActivityCallbacks3) this;
                if (activityCallbacks39.callback == null) {
                    return true;
                }
                activityCallbacks39.f.post(new CallbackDispatchTask(activityCallbacks39, bundle10, 3));
                return true;
            case 12:
                Bundle bundle11 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                ActivityCallbacks3 activityCallbacks310 = (ActivityCallbacks3) this;
                if (activityCallbacks310.callback == null) {
                    return true;
                }
                activityCallbacks310.f.post(new CallbackDispatchTask(activityCallbacks310, bundle11, 0));
                return true;
            default:
                // Any other code goes to Binder's default handling, which answers standard codes
                // such as dump and returns false for the rest.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
