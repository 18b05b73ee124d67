/*
 * Base Binder that registers itself under a descriptor and routes incoming transactions to
 * handleTransaction, which subclasses supply.
 */
package app.tagmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String str) {
        this.attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Overridden by concrete services to handle their transaction codes.
    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        throw null;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215, the last user transaction code, go to Binder's own handling first.
        // Smaller codes must carry this stub's interface descriptor, which enforceInterface
        // checks.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // Also reached when Binder does not handle a system code.
        return this.handleTransaction(i, parcel, parcel2);
    }
}
