/*
 * Server-side Binder base: the constructor registers the object under a descriptor. onTransact
 * checks a caller's token before passing a transaction on to a3, whose default of false reports
 * the code as unhandled.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab extends Binder implements IInterface {

    private static zad o;

    public zab(String descriptor) {
        // Makes queryLocalInterface(descriptor) return this object in-process.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean a3(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handleTransaction;
        // Codes above LAST_CALL_TRANSACTION are Binder's own system transactions.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handleTransaction = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws SecurityException when the token at the start of data
            // differs from this object's descriptor, so a3 receives an application call only after
            // the token matches.
            data.enforceInterface(getInterfaceDescriptor());
            handleTransaction = false;
        }
        if (handleTransaction) {
            return true;
        }
        return a3(code, data, reply, flags);
    }
}
