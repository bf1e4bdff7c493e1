package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab extends Binder implements IInterface {

    private static zad o;

    public zab(String str) {
        // Makes queryLocalInterface(str) return this object in-process.
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean a3(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handleTransaction;
        // 16777215 is 0x00FFFFFF, LAST_CALL_TRANSACTION; higher codes are Binder's own system
        // transactions.
        if (i > 16777215) {
            handleTransaction = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // User codes must carry the matching token, else a SecurityException is thrown before
            // a3 runs.
            parcel.enforceInterface(getInterfaceDescriptor());
            handleTransaction = false;
        }
        if (handleTransaction) {
            return true;
        }
        return a3(i, parcel, parcel2, i2);
    }
}
