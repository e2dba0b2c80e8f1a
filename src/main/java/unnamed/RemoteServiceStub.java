/*
 * Server side of a Binder interface. Each incoming transaction is checked against the
 * CustomTabsServiceBinder descriptor, and its arguments are unmarshalled in the order the caller
 * wrote them. The code is then dispatched to a method, and the method's result is written to the
 * reply parcel. Callback binders become CustomTabsCallbackInterface proxies through
 * RemoteCallbackStub.asInterface. Most answers are booleans sent as 1 or 0 after writeNoException;
 * code 5 returns a Bundle and code 8 returns an int.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements CustomTabsServiceBinder {
    /**
     * Always 0; it is assigned in the static initializer at the end of the class.
     */
    public static final int defaultFlags;

    /**
     * Registers this object under the descriptor, so queryLocalInterface with that descriptor
     * returns this object.
     */
    public RemoteServiceStub() {
        attachInterface(this, CustomTabsServiceBinder.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = CustomTabsServiceBinder.DESCRIPTOR;
        // Only user transaction codes carry the interface token
        if (i >= 1) {
            if (i <= 16777215) {
                parcel.enforceInterface(str);
            }
        }
        // Interface descriptor query
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        // i3 and z hold the 1 or 0 reply for the cases that set them; both start at 0 or false, so
        // a false result needs no assignment.
        int i3 = 0;
        boolean z = false;
        switch (i) {
            case 2:
                // Consumes the long the caller wrote before applyFlags is asked for the answer.
                parcel.readLong();
                boolean flagsApplied = applyFlags();
                parcel2.writeNoException();
                parcel2.writeInt(flagsApplied ? 1 : 0);
                return true;
            case 3:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // asInterface wraps the binder in a proxy, and the boolean result goes back to the
                // caller as 1 or 0.
                if (registerCallback((CustomTabsCallbackInterface) RemoteCallbackStub.asInterface(readStrongBinder))) {
                    z = true;
                }
                parcel2.writeNoException();
                parcel2.writeInt(z ? 1 : 0);
                return true;
            case 4:
                // Reads a callback binder, a Uri, a Bundle and a list of Bundles in that order;
                // the order must match the caller's writes, or later fields are misread.
                RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                Uri uri = (Uri) ParcelUtils2.readTypedObject(parcel, Uri.CREATOR);
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils2.readTypedObject(parcel, creator);
                parcel.createTypedArrayList(creator);
                boolean uriAccepted = acceptUriWithExtras();
                parcel2.writeNoException();
                parcel2.writeInt(uriAccepted ? 1 : 0);
                return true;
            case 5:
                // Consumes a String and then a Bundle before getExtraCommandResult builds the
                // reply, which is written as a typed Bundle rather than a 1 or 0 int.
                parcel.readString();
                Bundle bundle2 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                Bundle extraCommandResult = getExtraCommandResult();
                parcel2.writeNoException();
                ParcelUtils2.writeTypedObject(parcel2, extraCommandResult, 1);
                return true;
            case 6:
                RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                Bundle bundle3 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                boolean extrasAccepted = acceptCallbackExtras();
                parcel2.writeNoException();
                parcel2.writeInt(extrasAccepted ? 1 : 0);
                return true;
            case 7:
                CustomTabsCallbackInterface asInterface = RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                Uri uri2 = (Uri) ParcelUtils2.readTypedObject(parcel, Uri.CREATOR);
                if (mayLaunchUrl((CustomTabsCallbackInterface) asInterface, uri2)) {
                    z = true;
                }
                parcel2.writeNoException();
                parcel2.writeInt(z ? 1 : 0);
                return true;
            case 8:
                CustomTabsCallbackInterface asInterface2 = RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                String readString = parcel.readString();
                Bundle bundle4 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                // Unlike the other cases, the int from postMessage goes to the caller unchanged
                // instead of being reduced to 1 or 0.
                int postMessage = postMessage((CustomTabsCallbackInterface) asInterface2, readString, bundle4);
                parcel2.writeNoException();
                parcel2.writeInt(postMessage);
                return true;
            case 9:
                RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                // This int sits between the callback binder and the Uri, so it must be read here
                // to keep the following reads aligned.
                parcel.readInt();
                Uri uri3 = (Uri) ParcelUtils2.readTypedObject(parcel, Uri.CREATOR);
                Bundle bundle5 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                boolean uriChecked = checkUriWithMode();
                parcel2.writeNoException();
                parcel2.writeInt(uriChecked ? 1 : 0);
                return true;
            case 10:
                CustomTabsCallbackInterface asInterface3 = RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                Bundle bundle6 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                if (updateVisuals((CustomTabsCallbackInterface) asInterface3, bundle6)) {
                    z = true;
                }
                parcel2.writeNoException();
                parcel2.writeInt(z ? 1 : 0);
                return true;
            case 11:
                CustomTabsCallbackInterface asInterface4 = RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                Uri uri4 = (Uri) ParcelUtils2.readTypedObject(parcel, Uri.CREATOR);
                Bundle bundle7 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                if (validateRelationship((CustomTabsCallbackInterface) asInterface4, uri4, bundle7)) {
                    z = true;
                }
                parcel2.writeNoException();
                parcel2.writeInt(z ? 1 : 0);
                return true;
            case 12:
                RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                Uri uri5 = (Uri) ParcelUtils2.readTypedObject(parcel, Uri.CREATOR);
                // Here the int follows the Uri, the reverse of the layout for code 9.
                parcel.readInt();
                Bundle bundle8 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                boolean purposeAccepted = acceptUriWithPurpose();
                parcel2.writeNoException();
                parcel2.writeInt(purposeAccepted ? 1 : 0);
                return true;
            case 13:
                RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                Bundle bundle9 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                boolean supported = queryCallbackSupport();
                parcel2.writeNoException();
                parcel2.writeInt(supported ? 1 : 0);
                return true;
            case 14:
                RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                // Two binders arrive back to back, the callback and then a second binder, before
                // the Bundle.
                parcel.readStrongBinder();
                Bundle bundle10 = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
                boolean attached = attachBinderCallback();
                parcel2.writeNoException();
                if (attached) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            default:
                // Codes other than 2 to 14, such as 1, go to Binder.onTransact, which handles its
                // standard system codes and otherwise returns false.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    // The service's answers to transactions 2, 4, 6, 9, 12, 13 and 14; the subclass that serves
    // them decides (none is in the checkout).
    public abstract boolean applyFlags();

    public abstract boolean acceptUriWithExtras();

    public abstract boolean acceptCallbackExtras();

    public abstract boolean checkUriWithMode();

    public abstract boolean acceptUriWithPurpose();

    public abstract boolean queryCallbackSupport();

    public abstract boolean attachBinderCallback();

    static {
        defaultFlags = 0;
    }
}
